/*
 * Binds the fragment's rvContainer and rlProgress by id after the parent binding has bound its own
 * views, and clears them on unbind. findRequiredViewAsType throws, naming the field, if a view is
 * missing or has the wrong type.
 */
package com.cyranor.gag.view.fragment.heroinfluencerpage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cyranor.gag.R;
import com.cyranor.gag.view.fragment.DiscoverListFragment_ViewBinding;

public class HeroInfluencerPageFragment_ViewBinding extends DiscoverListFragment_ViewBinding {
  private HeroInfluencerPageFragment target;

  @UiThread
  public HeroInfluencerPageFragment_ViewBinding(HeroInfluencerPageFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rvContainer, "field 'rvContainer'", RecyclerView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HeroInfluencerPageFragment target = this.target;
    // A second unbind throws because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContainer = null;
    target.rlProgress = null;

    super.unbind();
  }
}
