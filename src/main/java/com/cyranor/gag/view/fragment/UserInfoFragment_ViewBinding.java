/*
 * Binds a UserInfoFragment's view fields to views found inside a source view, wires three click
 * handlers, and undoes all of it on unbind. The constructor looks up each view by id, stores it
 * into the matching fragment field, and attaches debouncing click listeners for the camera icon,
 * the join button and the close button. The three view fields keep those clicked views so that
 * unbind can detach their listeners. unbind works only once: it clears target first and throws on
 * any later call.
 */
package com.cyranor.gag.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyranor.gag.R;
import com.facebook.login.widget.LoginButton;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private UserInfoFragment target;

  /**
   * Camera icon view, kept only so unbind can remove its click listener.
   */
  private View view7f0a00f7;

  /**
   * Join button view, kept for the same reason as the camera icon.
   */
  private View view7f0a00e4;

  /**
   * Close button view, which has no fragment field and is held only here.
   */
  private View view7f0a0079;

  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    View view;
    target.edUserName = Utils.findRequiredViewAsType(source, R.id.ed_fui_username, "field 'edUserName'", EditText.class);
    target.edUserDate = Utils.findRequiredViewAsType(source, R.id.ed_fui_date, "field 'edUserDate'", EditText.class);
    target.tvHello = Utils.findRequiredViewAsType(source, R.id.tv_hello, "field 'tvHello'", TextView.class);
    target.ibGirl = Utils.findRequiredViewAsType(source, R.id.ib_fui_girl, "field 'ibGirl'", FancyButton.class);
    target.ibBoy = Utils.findRequiredViewAsType(source, R.id.ib_fui_boy, "field 'ibBoy'", FancyButton.class);
    target.picture_container = Utils.findRequiredViewAsType(source, R.id.picture_container, "field 'picture_container'", CircleImageView.class);
    // The view is found as a plain View first so that the same reference can be cast for the
    // field, cached and given a listener. The description string names both the field and the
    // method, so a lookup error reports both.
    view = Utils.findRequiredView(source, R.id.camera_icon, "field 'camera_icon' and method 'onClickCameraIcon'");
    target.camera_icon = Utils.castView(view, R.id.camera_icon, "field 'camera_icon'", ImageView.class);
    view7f0a00f7 = view;
    // The anonymous listener captures target, so it calls onClickCameraIcon on the fragment that
    // was bound, with repeated clicks debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCameraIcon();
      }
    });
    target.bAddPicture = Utils.findRequiredViewAsType(source, R.id.b_fui_add_picture, "field 'bAddPicture'", TextView.class);
    // Handled like the camera icon: the view is cast for the btnjoin field, cached, and routed to
    // buttonJoinAction.
    view = Utils.findRequiredView(source, R.id.btnjoin, "field 'btnjoin' and method 'buttonJoinAction'");
    target.btnjoin = Utils.castView(view, R.id.btnjoin, "field 'btnjoin'", Button.class);
    view7f0a00e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonJoinAction();
      }
    });
    target.btnFacebook = Utils.findRequiredViewAsType(source, R.id.lb_fui_facebook, "field 'btnFacebook'", LoginButton.class);
    target.rluserinfo = Utils.findRequiredViewAsType(source, R.id.rluserinfo, "field 'rluserinfo'", RelativeLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.checkBoxTerms = Utils.findRequiredViewAsType(source, R.id.checkBoxTerms, "field 'checkBoxTerms'", CheckBox.class);
    target.relativeCheckboxSection = Utils.findRequiredViewAsType(source, R.id.relativeCheckboxSection, "field 'relativeCheckboxSection'", RelativeLayout.class);
    target.text_terms = Utils.findRequiredViewAsType(source, R.id.text_terms, "field 'text_terms'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RelativeLayout.class);
    // b_close is looked up only for its listener, and no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.b_close, "method 'onCloseActivity'");
    view7f0a0079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseActivity();
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a second unbind throws instead of
    // touching the fragment again.
    this.target = null;

    target.edUserName = null;
    target.edUserDate = null;
    target.tvHello = null;
    target.ibGirl = null;
    target.ibBoy = null;
    target.picture_container = null;
    target.camera_icon = null;
    target.bAddPicture = null;
    target.btnjoin = null;
    target.btnFacebook = null;
    target.rluserinfo = null;
    target.scrollview = null;
    target.checkBoxTerms = null;
    target.relativeCheckboxSection = null;
    target.text_terms = null;
    target.progressView = null;

    // Removing the listeners drops the views' references to the anonymous classes, which hold the
    // fragment.
    view7f0a00f7.setOnClickListener(null);
    view7f0a00f7 = null;
    view7f0a00e4.setOnClickListener(null);
    view7f0a00e4 = null;
    view7f0a0079.setOnClickListener(null);
    view7f0a0079 = null;
  }
}
