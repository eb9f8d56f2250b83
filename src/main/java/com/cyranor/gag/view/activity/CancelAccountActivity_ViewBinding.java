/*
 * Connects CancelAccountActivity's annotated fields to views found by id and routes taps on the
 * cancel button to cancelAccountAction, then undoes all of it in unbind. The one-argument
 * constructor searches from the window's decor view, so it only works after the content layout is
 * set. Each lookup is required: a missing id or wrong view type throws at bind time, naming the
 * quoted field or method. The button is kept in a field solely so unbind can detach its listener.
 */
package com.cyranor.gag.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class CancelAccountActivity_ViewBinding implements Unbinder {
  private CancelAccountActivity target;

  private View view2131362026;

  public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancelAccountActivity_ViewBinding(final CancelAccountActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spReason = Utils.findRequiredViewAsType(source, R.id.spReason, "field 'spReason'", AppCompatSpinner.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RelativeLayout.class);
    target.spAditionalInformation = Utils.findRequiredViewAsType(source, R.id.spAditionalInformation, "field 'spAditionalInformation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_cancel_account, "method 'cancelAccountAction'");
    view2131362026 = view;
    // The debouncing listener drops rapid repeated taps, so one press leads to a single
    // cancelAccountAction call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelAccountAction();
      }
    });
  }

  @Override
  public void unbind() {
    CancelAccountActivity target = this.target;
    // unbind is one-shot: target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.spReason = null;
    target.progressView = null;
    target.spAditionalInformation = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view2131362026.setOnClickListener(null);
    view2131362026 = null;
  }
}
