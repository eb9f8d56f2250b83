/*
 * Binds the voice_recording_layout views (a mic image, a stop image and a countdown text) to typed
 * fields. inflate builds the layout and passes the root to bind. bind looks up each child by id
 * and builds the binding only if all three are found; otherwise it throws with the missing id's
 * resource name. The root must be a CardView.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class VoiceRecordingLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgViewMic;

  @NonNull
  public final ImageView imgViewStop;

  @NonNull
  public final TextView txtVoiceCountdown;

  private VoiceRecordingLayoutBinding(@NonNull CardView rootView, @NonNull ImageView imgViewMic,
      @NonNull ImageView imgViewStop, @NonNull TextView txtVoiceCountdown) {
    this.rootView = rootView;
    this.imgViewMic = imgViewMic;
    this.imgViewStop = imgViewStop;
    this.txtVoiceCountdown = txtVoiceCountdown;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voice_recording_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRecordingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id holding that view's id. For example, a missing stop image
    // leaves id at R.id.imgView_stop and skips the remaining lookups and the return.
    missingId: {
      id = R.id.imgView_mic;
      ImageView imgViewMic = ViewBindings.findChildViewById(rootView, id);
      if (imgViewMic == null) {
        break missingId;
      }

      id = R.id.imgView_stop;
      ImageView imgViewStop = ViewBindings.findChildViewById(rootView, id);
      if (imgViewStop == null) {
        break missingId;
      }

      id = R.id.txt_voice_countdown;
      TextView txtVoiceCountdown = ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceCountdown == null) {
        break missingId;
      }

      // Unlike the Twitter binding, the CardView cast runs only after all lookups succeed, so a
      // missing child is reported before a wrong root type.
      return new VoiceRecordingLayoutBinding((CardView) rootView, imgViewMic, imgViewStop,
          txtVoiceCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
