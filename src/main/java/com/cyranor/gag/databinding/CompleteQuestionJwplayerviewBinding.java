/*
 * Wraps the complete_question_jwplayerview layout so callers get typed references instead of
 * calling findViewById. Both inflate overloads build the view tree and pass it to bind, which uses
 * the root RelativeLayout as playerContainer and requires the player_placeholder child.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class CompleteQuestionJwplayerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout playerContainer;

  @NonNull
  public final ImageView playerPlaceholder;

  private CompleteQuestionJwplayerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout playerContainer, @NonNull ImageView playerPlaceholder) {
    this.rootView = rootView;
    this.playerContainer = playerContainer;
    this.playerPlaceholder = playerPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteQuestionJwplayerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteQuestionJwplayerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent; attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.complete_question_jwplayerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteQuestionJwplayerviewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The root itself is the player container, so there is no lookup for it; the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout playerContainer = (RelativeLayout) rootView;

      ImageView playerPlaceholder = ViewBindings.findChildViewById(rootView, R.id.player_placeholder);
      if (playerPlaceholder == null) {
        // The resource name is resolved only on failure, giving a message in package:id/name form.
        missingId = rootView.getResources().getResourceName(R.id.player_placeholder);
        break missingId;
      }

      return new CompleteQuestionJwplayerviewBinding((RelativeLayout) rootView, playerContainer,
          playerPlaceholder);
    }
    // Reached only through the break above, so a missing placeholder crashes at binding time
    // rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
