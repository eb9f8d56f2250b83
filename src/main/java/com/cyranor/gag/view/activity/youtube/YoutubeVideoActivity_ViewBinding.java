/*
 * Wires the activity's toolbar field to the view with id toolbar and clears that field on unbind.
 * The one-argument constructor looks in the window's decor view. unbind works only once.
 */
package com.cyranor.gag.view.activity.youtube;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class YoutubeVideoActivity_ViewBinding implements Unbinder {
  private YoutubeVideoActivity target;

  public YoutubeVideoActivity_ViewBinding(YoutubeVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YoutubeVideoActivity_ViewBinding(YoutubeVideoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has the wrong type, and the quoted
    // field name goes into the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    YoutubeVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field means a second unbind reaches the null check and throws.
    this.target = null;

    target.toolbar = null;
  }
}
