/*
 * Gives typed access to the fragment_about_me layout: a RelativeLayout root with a LinearLayout
 * and a TextView under it. inflate builds the view tree and passes its root to bind. bind finds
 * the two children by id in order and throws, naming the missing id, if either is absent.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class FragmentAboutMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llViewContent;

  @NonNull
  public final TextView txtTitle;

  private FragmentAboutMeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llViewContent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.llViewContent = llViewContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about_me, parent, false);
    // Requires a non-null parent when attaching; inflate itself never attaches, so the root
    // returned stays the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If llViewContent is missing, id is R.id.llViewContent when the block breaks, the message
    // names it, and txtTitle is never looked up.
    missingId: {
      id = R.id.llViewContent;
      LinearLayout llViewContent = ViewBindings.findChildViewById(rootView, id);
      if (llViewContent == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; both children are known non-null
      // here.
      return new FragmentAboutMeBinding((RelativeLayout) rootView, llViewContent, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
