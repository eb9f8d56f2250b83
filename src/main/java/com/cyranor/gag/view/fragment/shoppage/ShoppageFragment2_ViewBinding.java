/*
 * Connects the views of a ShoppageFragment2 layout to its fields through Butter Knife. The
 * constructor first lets DiscoverListFragment_ViewBinding bind its own views. It then looks up
 * nine more views by id in the source view and stores each one on the fragment, cast to the
 * declared type. unbind reverses this by clearing these fields and then calling the superclass
 * unbind.
 */
package com.cyranor.gag.view.fragment.shoppage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.cyranor.gag.R;
import com.cyranor.gag.view.fragment.DiscoverListFragment_ViewBinding;

import me.relex.circleindicator.CircleIndicator;

public class ShoppageFragment2_ViewBinding extends DiscoverListFragment_ViewBinding {
  private ShoppageFragment2 target;

  public ShoppageFragment2_ViewBinding(ShoppageFragment2 target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressViewShoppage, "field 'progressView'", RelativeLayout.class);
    target.llShoppageEmpty = Utils.findRequiredViewAsType(source, R.id.ll_shoppage_empty, "field 'llShoppageEmpty'", LinearLayout.class);
    target.vpHighlightImages = Utils.findRequiredViewAsType(source, R.id.vpHighlightImages, "field 'vpHighlightImages'", ViewPager.class);
    target.photoIndicator = Utils.findRequiredViewAsType(source, R.id.photoIndicator, "field 'photoIndicator'", CircleIndicator.class);
    target.ivGoLeft = Utils.findRequiredViewAsType(source, R.id.ivGoLeft, "field 'ivGoLeft'", ImageView.class);
    target.ivGoRight = Utils.findRequiredViewAsType(source, R.id.ivGoRight, "field 'ivGoRight'", ImageView.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShoppageFragment2 target = this.target;
    // target also serves as the bound flag: a second unbind call finds it null and fails instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.progressView = null;
    target.llShoppageEmpty = null;
    target.vpHighlightImages = null;
    target.photoIndicator = null;
    target.ivGoLeft = null;
    target.ivGoRight = null;
    target.rvCategory = null;
    target.recyclerView = null;

    // Called last, so the subclass fields are cleared before the superclass releases its own
    // bindings.
    super.unbind();
  }
}
