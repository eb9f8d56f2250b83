/*
 * Butter Knife binding for AskActivity that finds the toolbar, view flipper, navigation buttons,
 * poll views, gallery, settings list and page indicators by id and writes them into the activity's
 * fields. It also wires four views to activity methods through debouncing click listeners. Those
 * four views are kept in this object's own fields, so unbind can detach their listeners after it
 * clears the activity's fields. The layout must be set before construction, and unbind may be
 * called only once.
 */
package com.cyranor.gag.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class AskActivity_ViewBinding implements Unbinder {
  private AskActivity target;

  /**
   * Views that received click listeners are held here, so unbind can reach the same view objects
   * after the activity's fields are nulled.
   */
  private View backBTNClickView;

  private View nextBTNClickView;

  private View rlGalleryClickView;

  private View rlPollMenuClickView;

  @UiThread
  public AskActivity_ViewBinding(AskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskActivity_ViewBinding(final AskActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable view: the view is found untyped, then cast into
    // its field, then given a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    // The description names both the field and the click method, so a missing id reports both in
    // the thrown error.
    view = Utils.findRequiredView(source, R.id.backBTN, "field 'backBTN' and method 'backClick'");
    target.backBTN = Utils.castView(view, R.id.backBTN, "field 'backBTN'", LinearLayout.class);
    backBTNClickView = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so
    // fast double taps do not call backClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBTN, "field 'nextBTN' and method 'nextClick'");
    target.nextBTN = Utils.castView(view, R.id.nextBTN, "field 'nextBTN'", LinearLayout.class);
    nextBTNClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick();
      }
    });
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txtNext, "field 'txtNext'", TextView.class);
    target.pollMenu = Utils.findRequiredViewAsType(source, R.id.iv_poll_menu, "field 'pollMenu'", ImageView.class);
    target.pollForm = Utils.findRequiredViewAsType(source, R.id.rl_poll_list, "field 'pollForm'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_poll_list, "field 'rvList'", RecyclerView.class);
    target.progressViewAsk = Utils.findRequiredViewAsType(source, R.id.progressViewAsk, "field 'progressViewAsk'", RelativeLayout.class);
    // rl_gallery is both a stored field and a click target that opens the camera roll through
    // showCameraRoll.
    view = Utils.findRequiredView(source, R.id.rl_gallery, "field 'rlGallery' and method 'showCameraRoll'");
    target.rlGallery = Utils.castView(view, R.id.rl_gallery, "field 'rlGallery'", RelativeLayout.class);
    rlGalleryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCameraRoll();
      }
    });
    // The id rv_poll_menu is bound to rlPollMenu and is a different view from iv_poll_menu, which
    // is bound to pollMenu above.
    view = Utils.findRequiredView(source, R.id.rv_poll_menu, "field 'rlPollMenu' and method 'tapPollMenu'");
    target.rlPollMenu = Utils.castView(view, R.id.rv_poll_menu, "field 'rlPollMenu'", RelativeLayout.class);
    rlPollMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tapPollMenu();
      }
    });
    target.tvCreateAPoll = Utils.findRequiredViewAsType(source, R.id.tvCreateAPoll, "field 'tvCreateAPoll'", TextView.class);
    target.checkBoxAiSupport = Utils.findRequiredViewAsType(source, R.id.checkBoxAiSupport, "field 'checkBoxAiSupport'", CheckBox.class);
    target.askSettingsRV = Utils.findRequiredViewAsType(source, R.id.rv_ask_settings, "field 'askSettingsRV'", RecyclerView.class);
    target.frameLayoutNavigatiorContainer = Utils.findRequiredViewAsType(source, R.id.frameLayoutNavigatorContainer, "field 'frameLayoutNavigatiorContainer'", FrameLayout.class);
    // The three indicator views are gathered into one list in the order indicator1, indicator2,
    // indicator3, so list index 0 is indicator1.
    target.indicators = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.indicator1, "field 'indicators'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.indicator2, "field 'indicators'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.indicator3, "field 'indicators'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    AskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewFlipper = null;
    target.backBTN = null;
    target.nextBTN = null;
    target.txtNext = null;
    target.pollMenu = null;
    target.pollForm = null;
    target.rvList = null;
    target.progressViewAsk = null;
    target.rlGallery = null;
    target.rlPollMenu = null;
    target.tvCreateAPoll = null;
    target.checkBoxAiSupport = null;
    target.askSettingsRV = null;
    target.frameLayoutNavigatiorContainer = null;
    target.indicators = null;

    // Listeners are detached through the kept view references, so clicks after unbind no longer
    // call into the activity.
    backBTNClickView.setOnClickListener(null);
    backBTNClickView = null;
    nextBTNClickView.setOnClickListener(null);
    nextBTNClickView = null;
    rlGalleryClickView.setOnClickListener(null);
    rlGalleryClickView = null;
    rlPollMenuClickView.setOnClickListener(null);
    rlPollMenuClickView = null;
  }
}
