/*
 * Binds the answers_list_item_header layout to typed fields: a RelativeLayout root containing a
 * header RelativeLayout and a topic TextView. inflate creates the tree and passes it to bind. bind
 * resolves both children by id and throws, naming the first absent one, before any instance
 * exists.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class AnswersListItemHeaderBinding implements ViewBinding {
  /**
   * Root of the header layout. rlHeader is a separate child found by id, not this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvRecomendedTopic;

  private AnswersListItemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvRecomendedTopic) {
    this.rootView = rootView;
    this.rlHeader = rlHeader;
    this.tvRecomendedTopic = tvRecomendedTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswersListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no LayoutParams until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswersListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answers_list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswersListItemHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // rl_header is looked up before tv_recomended_topic, so that order decides which name appears
    // when both are missing.
    missingId: {
      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_recomended_topic;
      TextView tvRecomendedTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedTopic == null) {
        break missingId;
      }

      // The root cast happens only once both children are found, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new AnswersListItemHeaderBinding((RelativeLayout) rootView, rlHeader,
          tvRecomendedTopic);
    }
    // id holds whichever lookup failed, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
