/*
 * Binds the fragment's eight view fields to views found under a root view and clears them again on
 * unbind. The constructor fills every field at once, and each binding can be unbound only once.
 */
package com.cyranor.gag.view.fragment.myActivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class MyActivityFragment_ViewBinding implements Unbinder {
  private MyActivityFragment target;

  public MyActivityFragment_ViewBinding(MyActivityFragment target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and the view to have the given type;
    // otherwise ButterKnife throws and names the field in the message.
    target.txtTotalOpinionValue = Utils.findRequiredViewAsType(source, R.id.txtTotalOpinionValue, "field 'txtTotalOpinionValue'", TextView.class);
    target.txtTotalViewsValue = Utils.findRequiredViewAsType(source, R.id.txtTotalViewsValue, "field 'txtTotalViewsValue'", TextView.class);
    target.txtOpinionAverageWordCountValue = Utils.findRequiredViewAsType(source, R.id.txtOpinionAverageWordCountValue, "field 'txtOpinionAverageWordCountValue'", TextView.class);
    target.txtTotalReplyValue = Utils.findRequiredViewAsType(source, R.id.txtTotalReplyValue, "field 'txtTotalReplyValue'", TextView.class);
    target.txtQuestionTotalValue = Utils.findRequiredViewAsType(source, R.id.txtQuestionTotalValue, "field 'txtQuestionTotalValue'", TextView.class);
    target.txtArticleTotalValue = Utils.findRequiredViewAsType(source, R.id.txtArticleTotalValue, "field 'txtArticleTotalValue'", TextView.class);
    // The layout id progressViewMyActivity is stored in the field named progressView.
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressViewMyActivity, "field 'progressView'", RelativeLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    MyActivityFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view references, so the fragment does not keep a destroyed view
    // hierarchy alive.
    target.txtTotalOpinionValue = null;
    target.txtTotalViewsValue = null;
    target.txtOpinionAverageWordCountValue = null;
    target.txtTotalReplyValue = null;
    target.txtQuestionTotalValue = null;
    target.txtArticleTotalValue = null;
    target.progressView = null;
    target.spinner = null;
  }
}
