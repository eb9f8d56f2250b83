/*
 * Binds FilterActivity's annotated view fields to the views with matching ids, and clears them
 * again in unbind. The one-argument constructor searches the activity window's decor view, so the
 * content layout must already be set; each lookup throws if the id is missing or the view has
 * another type, naming the field in the message.
 */
package com.cyranor.gag.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class FilterActivity_ViewBinding implements Unbinder {
  private FilterActivity target;

  public FilterActivity_ViewBinding(FilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilterActivity_ViewBinding(FilterActivity target, View source) {
    this.target = target;

    // Only these twelve fields are bound; the labels used in initializeTranslate are found
    // separately with findViewById.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_filter_list, "field 'rvList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.t_filter_toolbar, "field 'toolbar'", Toolbar.class);
    target.scMale = Utils.findRequiredViewAsType(source, R.id.sc_filter_male, "field 'scMale'", SwitchCompat.class);
    target.scFamele = Utils.findRequiredViewAsType(source, R.id.sc_filter_famele, "field 'scFamele'", SwitchCompat.class);
    target.scQuestion = Utils.findRequiredViewAsType(source, R.id.sc_filter_question, "field 'scQuestion'", SwitchCompat.class);
    target.scPoll = Utils.findRequiredViewAsType(source, R.id.sc_filter_poll, "field 'scPoll'", SwitchCompat.class);
    target.scPopular = Utils.findRequiredViewAsType(source, R.id.sc_filter_popular, "field 'scPopular'", SwitchCompat.class);
    target.scPrivate = Utils.findRequiredViewAsType(source, R.id.sc_filter_private, "field 'scPrivate'", SwitchCompat.class);
    target.tvCheckAll = Utils.findRequiredViewAsType(source, R.id.tv_filter_check_all, "field 'tvCheckAll'", TextView.class);
    target.tvUnCheckAll = Utils.findRequiredViewAsType(source, R.id.tv_filter_uncheck_all, "field 'tvUnCheckAll'", TextView.class);
    target.llCheckAll = Utils.findRequiredViewAsType(source, R.id.ll_filter_check_all, "field 'llCheckAll'", LinearLayout.class);
    target.llUnCheckAll = Utils.findRequiredViewAsType(source, R.id.ll_filter_uncheck_all, "field 'llUnCheckAll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FilterActivity target = this.target;
    // A second unbind throws, because target is cleared first; nulling the fields then drops the
    // activity's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.toolbar = null;
    target.scMale = null;
    target.scFamele = null;
    target.scQuestion = null;
    target.scPoll = null;
    target.scPopular = null;
    target.scPrivate = null;
    target.tvCheckAll = null;
    target.tvUnCheckAll = null;
    target.llCheckAll = null;
    target.llUnCheckAll = null;
  }
}
