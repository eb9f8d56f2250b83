package com.cyranor.gag.util.tagview;

import android.view.View;
import android.widget.TextView;

/**
 * Told when a tag of a TagView is tapped; position is the tag's index in the view. The second
 * call also hands over the tag's view and text view, for TagView.updateTag.
 */
public interface OnTagClickListener {
    void onTagClick(Tag tag, int position);

    void onTagClickWithView(Tag tag, int position, View parentView, TextView textView);
}
