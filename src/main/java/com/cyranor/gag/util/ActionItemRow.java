/*
 * Declares eight callbacks for a row of poll items; implementers receive the tapped PollItem and
 * its position, edited text, title or subtitle strings, or an image URL.
 */
package com.cyranor.gag.util;

import com.cyranor.gag.data.model.PollItem;

public interface ActionItemRow {

    void onTap(PollItem pollItem, int position);

    void onChangeTitle(String title);

    void onChangeSubtitle(String subtitle);

    void changeText(PollItem pollItem, CharSequence s);

    void scrollToEnd();

    void moveToEnd();

    void showTutorials();

    void deleteImage(String url);
}
