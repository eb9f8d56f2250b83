/*
 * Binds the activity_video_editor layout, whose root is a ScrollView. inflate builds the tree and
 * passes the root to bind. bind fetches fifteen child views by resource ID, including a
 * RangeSeekBar and a VideoView, and uses the root itself as mainlayout. The lookups follow a fixed
 * order and stop at the first absent ID. That ID's resource name goes into a NullPointerException,
 * so a binding is returned only with every field filled.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

import org.florescu.android.rangeseekbar.RangeSeekBar;

public final class ActivityVideoEditorBinding implements ViewBinding {
  /**
   * getRoot() returns this ScrollView. bind casts its argument to ScrollView, so a layout with
   * another root type throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView compressVideo;

  @NonNull
  public final TextView cropVideo;

  @NonNull
  public final TextView decreaseSpeed;

  @NonNull
  public final TextView extractAudio;

  @NonNull
  public final TextView extractImages;

  @NonNull
  public final TextView fadeEffect;

  @NonNull
  public final TableLayout footer;

  @NonNull
  public final TextView increaseSpeed;

  /**
   * Refers to the same ScrollView as rootView; it is not a separate descendant.
   */
  @NonNull
  public final ScrollView mainlayout;

  /**
   * Typed as the RangeSeekBar class from org.florescu.android.rangeseekbar. A view at rangeSeekBar
   * of a different class fails with ClassCastException on assignment in bind, not with the
   * missing-ID error.
   */
  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final TextView reverseVideo;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView uploadVideo;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so every instance comes from bind after all fifteen child lookups have succeeded.
   */
  private ActivityVideoEditorBinding(@NonNull ScrollView rootView, @NonNull TextView compressVideo,
      @NonNull TextView cropVideo, @NonNull TextView decreaseSpeed, @NonNull TextView extractAudio,
      @NonNull TextView extractImages, @NonNull TextView fadeEffect, @NonNull TableLayout footer,
      @NonNull TextView increaseSpeed, @NonNull ScrollView mainlayout,
      @NonNull RangeSeekBar rangeSeekBar, @NonNull TextView reverseVideo,
      @NonNull TextView tvInstructions, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView uploadVideo, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.compressVideo = compressVideo;
    this.cropVideo = cropVideo;
    this.decreaseSpeed = decreaseSpeed;
    this.extractAudio = extractAudio;
    this.extractImages = extractImages;
    this.fadeEffect = fadeEffect;
    this.footer = footer;
    this.increaseSpeed = increaseSpeed;
    this.mainlayout = mainlayout;
    this.rangeSeekBar = rangeSeekBar;
    this.reverseVideo = reverseVideo;
    this.tvInstructions = tvInstructions;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.uploadVideo = uploadVideo;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up layout params from parent
    // without being added yet. A true attachToParent with a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_video_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves this labelled block early. The constructor call is skipped, and
    // the error path below builds its message from whatever id was set last.
    missingId: {
      // id is reassigned before every lookup so the error names the view that failed. Lookups run
      // in declaration order: if compressVideo and videoView were both absent, compressVideo would
      // be reported because it is checked first.
      id = R.id.compressVideo;
      TextView compressVideo = ViewBindings.findChildViewById(rootView, id);
      if (compressVideo == null) {
        break missingId;
      }

      id = R.id.cropVideo;
      TextView cropVideo = ViewBindings.findChildViewById(rootView, id);
      if (cropVideo == null) {
        break missingId;
      }

      id = R.id.decreaseSpeed;
      TextView decreaseSpeed = ViewBindings.findChildViewById(rootView, id);
      if (decreaseSpeed == null) {
        break missingId;
      }

      id = R.id.extractAudio;
      TextView extractAudio = ViewBindings.findChildViewById(rootView, id);
      if (extractAudio == null) {
        break missingId;
      }

      id = R.id.extractImages;
      TextView extractImages = ViewBindings.findChildViewById(rootView, id);
      if (extractImages == null) {
        break missingId;
      }

      id = R.id.fadeEffect;
      TextView fadeEffect = ViewBindings.findChildViewById(rootView, id);
      if (fadeEffect == null) {
        break missingId;
      }

      id = R.id.footer;
      TableLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.increaseSpeed;
      TextView increaseSpeed = ViewBindings.findChildViewById(rootView, id);
      if (increaseSpeed == null) {
        break missingId;
      }

      // The root is used as mainlayout by a cast rather than a search, so this step never takes
      // the missing-ID path. It leaves id as it was, so a later failure still reports a child.
      ScrollView mainlayout = (ScrollView) rootView;

      id = R.id.rangeSeekBar;
      RangeSeekBar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.reverseVideo;
      TextView reverseVideo = ViewBindings.findChildViewById(rootView, id);
      if (reverseVideo == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.uploadVideo;
      TextView uploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideo == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The one ScrollView is passed twice,
      // as rootView and as mainlayout.
      return new ActivityVideoEditorBinding((ScrollView) rootView, compressVideo, cropVideo,
          decreaseSpeed, extractAudio, extractImages, fadeEffect, footer, increaseSpeed, mainlayout,
          rangeSeekBar, reverseVideo, tvInstructions, tvLeft, tvRight, uploadVideo, videoView);
    }
    // Example message: "Missing required view with ID: com.cyranor.gag:id/videoView". The label
    // and this String share a name without conflict in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
