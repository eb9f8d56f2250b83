/*
 * Wraps the activity_new_opinion layout so callers reach its views through typed final fields
 * instead of repeated findViewById calls. Every instance comes from bind. The two inflate
 * overloads inflate the layout and pass its root to bind. bind then looks up 30 child views by ID
 * in a fixed order and stops at the first one that is absent. The object keeps no state beyond the
 * root and those view references.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.talrolin.richwysiwygeditor.RichEditor.RichEditor;

/**
 * Because the constructor is private and bind returns only after every lookup has succeeded, each
 * public field of an instance refers to a real view in the inflated tree.
 */
public final class ActivityNewOpinionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding interface contract is met while
   * callers still get the FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteMention;

  @NonNull
  public final ConstraintLayout constraintHeader;

  @NonNull
  public final FrameLayout frameSendOpinion;

  @NonNull
  public final ImageView imgAnonymousSharing;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView imgBold;

  @NonNull
  public final ImageView imgCloseEditorScreen;

  @NonNull
  public final ImageView imgItalic;

  @NonNull
  public final ImageView imgLink;

  @NonNull
  public final ImageView imgList;

  @NonNull
  public final ImageView imgMedia;

  @NonNull
  public final ImageView imgMention;

  @NonNull
  public final ImageView imgPublicSharing;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final LinearLayout linearAnonymousSharing;

  @NonNull
  public final LinearLayout linearEditorSection;

  @NonNull
  public final LinearLayout linearPublicSharing;

  @NonNull
  public final LinearLayout linearSharingSection;

  @NonNull
  public final RelativeLayout progressView;

  /**
   * The rich text editor comes from an external library but is resolved the same way as the
   * platform views, by ID under the root.
   */
  @NonNull
  public final RichEditor reEditorWritingSection;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final AppCompatSpinner spinnerImage;

  @NonNull
  public final AppCompatSpinner spinnerVideo;

  @NonNull
  public final TextView txtAnonymousSharing;

  @NonNull
  public final TextView txtHintEditorWritingSection;

  @NonNull
  public final TextView txtPublicSharing;

  @NonNull
  public final TextView txtQuestionSum;

  @NonNull
  public final TextView txtSendOpinion;

  @NonNull
  public final TextView txtWordsCount;

  private ActivityNewOpinionBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteMention,
      @NonNull ConstraintLayout constraintHeader, @NonNull FrameLayout frameSendOpinion,
      @NonNull ImageView imgAnonymousSharing, @NonNull ImageView imgAudio,
      @NonNull ImageView imgBold, @NonNull ImageView imgCloseEditorScreen,
      @NonNull ImageView imgItalic, @NonNull ImageView imgLink, @NonNull ImageView imgList,
      @NonNull ImageView imgMedia, @NonNull ImageView imgMention, @NonNull ImageView imgPublicSharing,
      @NonNull ImageView imgTitle, @NonNull ImageView imgVideo,
      @NonNull LinearLayout linearAnonymousSharing, @NonNull LinearLayout linearEditorSection,
      @NonNull LinearLayout linearPublicSharing, @NonNull LinearLayout linearSharingSection,
      @NonNull RelativeLayout progressView, @NonNull RichEditor reEditorWritingSection,
      @NonNull AppCompatSpinner spinner, @NonNull AppCompatSpinner spinnerImage,
      @NonNull AppCompatSpinner spinnerVideo, @NonNull TextView txtAnonymousSharing,
      @NonNull TextView txtHintEditorWritingSection, @NonNull TextView txtPublicSharing,
      @NonNull TextView txtQuestionSum, @NonNull TextView txtSendOpinion,
      @NonNull TextView txtWordsCount) {
    this.rootView = rootView;
    this.autoCompleteMention = autoCompleteMention;
    this.constraintHeader = constraintHeader;
    this.frameSendOpinion = frameSendOpinion;
    this.imgAnonymousSharing = imgAnonymousSharing;
    this.imgAudio = imgAudio;
    this.imgBold = imgBold;
    this.imgCloseEditorScreen = imgCloseEditorScreen;
    this.imgItalic = imgItalic;
    this.imgLink = imgLink;
    this.imgList = imgList;
    this.imgMedia = imgMedia;
    this.imgMention = imgMention;
    this.imgPublicSharing = imgPublicSharing;
    this.imgTitle = imgTitle;
    this.imgVideo = imgVideo;
    this.linearAnonymousSharing = linearAnonymousSharing;
    this.linearEditorSection = linearEditorSection;
    this.linearPublicSharing = linearPublicSharing;
    this.linearSharingSection = linearSharingSection;
    this.progressView = progressView;
    this.reEditorWritingSection = reEditorWritingSection;
    this.spinner = spinner;
    this.spinnerImage = spinnerImage;
    this.spinnerVideo = spinnerVideo;
    this.txtAnonymousSharing = txtAnonymousSharing;
    this.txtHintEditorWritingSection = txtHintEditorWritingSection;
    this.txtPublicSharing = txtPublicSharing;
    this.txtQuestionSum = txtQuestionSum;
    this.txtSendOpinion = txtSendOpinion;
    this.txtWordsCount = txtWordsCount;
  }

  /**
   * Narrows the interface's View return type to FrameLayout; bind's cast guarantees the root is
   * one.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: with no parent, the root's layout params come only from the XML
   * and nothing is attached.
   */
  @NonNull
  public static ActivityNewOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true the caller must supply a
   * non-null parent.
   */
  @NonNull
  public static ActivityNewOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to that container, while
    // attachToRoot stays false so attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_new_opinion, parent, false);
    // Attaching happens only after a successful inflate; with attachToParent true and a null
    // parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding's getRoot is this same root, so callers can pass it to setContentView
    // or add it elsewhere.
    return bind(root);
  }

  /**
   * Resolves all child views beneath rootView and returns a binding, or throws when any required
   * view is missing; rootView must be a FrameLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityNewOpinionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup leaves this labeled block through break, skipping the return and falling
    // through to the error path below. There is no flag variable to track.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the resource ID
      // of the first missing view; for example, if imgBold is absent, id is R.id.imgBold when the
      // error is built.
      id = R.id.autoComplete_mention;
      // ViewBindings.findChildViewById searches the descendants of rootView but never matches
      // rootView itself, and the result is cast to the declared type.
      AutoCompleteTextView autoCompleteMention = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteMention == null) {
        break missingId;
      }

      id = R.id.constraintHeader;
      ConstraintLayout constraintHeader = ViewBindings.findChildViewById(rootView, id);
      if (constraintHeader == null) {
        break missingId;
      }

      id = R.id.frameSendOpinion;
      FrameLayout frameSendOpinion = ViewBindings.findChildViewById(rootView, id);
      if (frameSendOpinion == null) {
        break missingId;
      }

      id = R.id.imgAnonymousSharing;
      ImageView imgAnonymousSharing = ViewBindings.findChildViewById(rootView, id);
      if (imgAnonymousSharing == null) {
        break missingId;
      }

      id = R.id.imgAudio;
      ImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.imgBold;
      ImageView imgBold = ViewBindings.findChildViewById(rootView, id);
      if (imgBold == null) {
        break missingId;
      }

      id = R.id.imgCloseEditorScreen;
      ImageView imgCloseEditorScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseEditorScreen == null) {
        break missingId;
      }

      id = R.id.imgItalic;
      ImageView imgItalic = ViewBindings.findChildViewById(rootView, id);
      if (imgItalic == null) {
        break missingId;
      }

      id = R.id.imgLink;
      ImageView imgLink = ViewBindings.findChildViewById(rootView, id);
      if (imgLink == null) {
        break missingId;
      }

      id = R.id.imgList;
      ImageView imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.imgMedia;
      ImageView imgMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgMedia == null) {
        break missingId;
      }

      id = R.id.imgMention;
      ImageView imgMention = ViewBindings.findChildViewById(rootView, id);
      if (imgMention == null) {
        break missingId;
      }

      id = R.id.imgPublicSharing;
      ImageView imgPublicSharing = ViewBindings.findChildViewById(rootView, id);
      if (imgPublicSharing == null) {
        break missingId;
      }

      id = R.id.imgTitle;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.linearAnonymousSharing;
      LinearLayout linearAnonymousSharing = ViewBindings.findChildViewById(rootView, id);
      if (linearAnonymousSharing == null) {
        break missingId;
      }

      id = R.id.linearEditorSection;
      LinearLayout linearEditorSection = ViewBindings.findChildViewById(rootView, id);
      if (linearEditorSection == null) {
        break missingId;
      }

      id = R.id.linearPublicSharing;
      LinearLayout linearPublicSharing = ViewBindings.findChildViewById(rootView, id);
      if (linearPublicSharing == null) {
        break missingId;
      }

      id = R.id.linearSharingSection;
      LinearLayout linearSharingSection = ViewBindings.findChildViewById(rootView, id);
      if (linearSharingSection == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.reEditorWritingSection;
      RichEditor reEditorWritingSection = ViewBindings.findChildViewById(rootView, id);
      if (reEditorWritingSection == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnerImage;
      AppCompatSpinner spinnerImage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerImage == null) {
        break missingId;
      }

      id = R.id.spinnerVideo;
      AppCompatSpinner spinnerVideo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVideo == null) {
        break missingId;
      }

      id = R.id.txtAnonymousSharing;
      TextView txtAnonymousSharing = ViewBindings.findChildViewById(rootView, id);
      if (txtAnonymousSharing == null) {
        break missingId;
      }

      id = R.id.txtHintEditorWritingSection;
      TextView txtHintEditorWritingSection = ViewBindings.findChildViewById(rootView, id);
      if (txtHintEditorWritingSection == null) {
        break missingId;
      }

      id = R.id.txtPublicSharing;
      TextView txtPublicSharing = ViewBindings.findChildViewById(rootView, id);
      if (txtPublicSharing == null) {
        break missingId;
      }

      id = R.id.txtQuestionSum;
      TextView txtQuestionSum = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionSum == null) {
        break missingId;
      }

      id = R.id.txtSendOpinion;
      TextView txtSendOpinion = ViewBindings.findChildViewById(rootView, id);
      if (txtSendOpinion == null) {
        break missingId;
      }

      id = R.id.txtWordsCount;
      TextView txtWordsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtWordsCount == null) {
        break missingId;
      }

      // Reached only when all 30 lookups found a view; the argument order must match the
      // constructor's parameter order, because several neighbours share a type and a swap would
      // still compile.
      return new ActivityNewOpinionBinding((FrameLayout) rootView, autoCompleteMention,
          constraintHeader, frameSendOpinion, imgAnonymousSharing, imgAudio, imgBold,
          imgCloseEditorScreen, imgItalic, imgLink, imgList, imgMedia, imgMention, imgPublicSharing,
          imgTitle, imgVideo, linearAnonymousSharing, linearEditorSection, linearPublicSharing,
          linearSharingSection, progressView, reEditorWritingSection, spinner, spinnerImage,
          spinnerVideo, txtAnonymousSharing, txtHintEditorWritingSection, txtPublicSharing,
          txtQuestionSum, txtSendOpinion, txtWordsCount);
    }
    // Converts the numeric ID of the first missing view into its package:type/name form so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException with the view name appended, rather than
    // as a null field that fails later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
