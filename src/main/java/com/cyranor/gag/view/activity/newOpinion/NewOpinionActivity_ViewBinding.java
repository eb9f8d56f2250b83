/*
 * Looks up the views of the new-opinion screen by id, assigns them to the activity's fields, and
 * clears those fields again on unbind. Binding happens once, in the constructor, against a root
 * view that defaults to the window's decor view. unbind may be called only once and releases the
 * target. Every field set in the constructor is nulled in unbind, so the two lists must be kept in
 * step whenever a view is added or removed.
 */
package com.cyranor.gag.view.activity.newOpinion;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;
import com.talrolin.richwysiwygeditor.RichEditor.RichEditor;

public class NewOpinionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as already cleared.
   */
  private NewOpinionActivity target;

  public NewOpinionActivity_ViewBinding(NewOpinionActivity target) {
    // The decor view is the root of the window, so ids anywhere in the content are found; the
    // content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the activity fields can be bound from a view other than the window.
   */
  public NewOpinionActivity_ViewBinding(NewOpinionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or if the view found is not of the
    // given class; the quoted text names the field in that error.
    target.linearPublicSharing = Utils.findRequiredViewAsType(source, R.id.linearPublicSharing, "field 'linearPublicSharing'", LinearLayout.class);
    target.txtPublicSharing = Utils.findRequiredViewAsType(source, R.id.txtPublicSharing, "field 'txtPublicSharing'", TextView.class);
    target.imgPublicSharing = Utils.findRequiredViewAsType(source, R.id.imgPublicSharing, "field 'imgPublicSharing'", ImageView.class);
    // The field name and the id differ here: imgVideoRecording is bound to the view with id
    // imgVideo.
    target.imgVideoRecording = Utils.findRequiredViewAsType(source, R.id.imgVideo, "field 'imgVideoRecording'", ImageView.class);
    target.linearAnonymousSharing = Utils.findRequiredViewAsType(source, R.id.linearAnonymousSharing, "field 'linearAnonymousSharing'", LinearLayout.class);
    target.txtAnonymousSharing = Utils.findRequiredViewAsType(source, R.id.txtAnonymousSharing, "field 'txtAnonymousSharing'", TextView.class);
    target.imgAnonymousSharing = Utils.findRequiredViewAsType(source, R.id.imgAnonymousSharing, "field 'imgAnonymousSharing'", ImageView.class);
    target.autoCompleteMention = Utils.findRequiredViewAsType(source, R.id.autoComplete_mention, "field 'autoCompleteMention'", AutoCompleteTextView.class);
    target.imgMention = Utils.findRequiredViewAsType(source, R.id.imgMention, "field 'imgMention'", ImageView.class);
    target.imgCloseEditorScreen = Utils.findRequiredViewAsType(source, R.id.imgCloseEditorScreen, "field 'imgCloseEditorScreen'", ImageView.class);
    target.imgBold = Utils.findRequiredViewAsType(source, R.id.imgBold, "field 'imgBold'", ImageView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", ImageView.class);
    target.imgItalic = Utils.findRequiredViewAsType(source, R.id.imgItalic, "field 'imgItalic'", ImageView.class);
    target.imgAudio = Utils.findRequiredViewAsType(source, R.id.imgAudio, "field 'imgAudio'", ImageView.class);
    target.imgLink = Utils.findRequiredViewAsType(source, R.id.imgLink, "field 'imgLink'", ImageView.class);
    // The layout must declare a RichEditor at this id, or the lookup throws.
    target.reEditorWritingSection = Utils.findRequiredViewAsType(source, R.id.reEditorWritingSection, "field 'reEditorWritingSection'", RichEditor.class);
    target.imgList = Utils.findRequiredViewAsType(source, R.id.imgList, "field 'imgList'", ImageView.class);
    target.txtQuestionSum = Utils.findRequiredViewAsType(source, R.id.txtQuestionSum, "field 'txtQuestionSum'", TextView.class);
    target.imgMedia = Utils.findRequiredViewAsType(source, R.id.imgMedia, "field 'imgMedia'", ImageView.class);
    target.linearEditorSection = Utils.findRequiredViewAsType(source, R.id.linearEditorSection, "field 'linearEditorSection'", LinearLayout.class);
    target.txtHintEditorWritingSection = Utils.findRequiredViewAsType(source, R.id.txtHintEditorWritingSection, "field 'txtHintEditorWritingSection'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RelativeLayout.class);
    // The three spinners are bound by separate ids, and each one must be a Spinner in the layout.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.spinnerImage = Utils.findRequiredViewAsType(source, R.id.spinnerImage, "field 'spinnerImage'", Spinner.class);
    target.spinnerVideo = Utils.findRequiredViewAsType(source, R.id.spinnerVideo, "field 'spinnerVideo'", Spinner.class);
    target.txtWordsCount = Utils.findRequiredViewAsType(source, R.id.txtWordsCount, "field 'txtWordsCount'", TextView.class);
    target.frameSendOpinion = Utils.findRequiredViewAsType(source, R.id.frameSendOpinion, "field 'frameSendOpinion'", FrameLayout.class);
    target.linearSharingSection = Utils.findRequiredViewAsType(source, R.id.linearSharingSection, "field 'linearSharingSection'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewOpinionActivity target = this.target;
    // A second call to unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its own reference to the activity as well.
    this.target = null;

    // Nulling the fields lets the views be freed while the activity object lives on; reading any
    // of these fields after unbind gives null.
    target.linearPublicSharing = null;
    target.txtPublicSharing = null;
    target.imgPublicSharing = null;
    target.imgVideoRecording = null;
    target.linearAnonymousSharing = null;
    target.txtAnonymousSharing = null;
    target.imgAnonymousSharing = null;
    target.autoCompleteMention = null;
    target.imgMention = null;
    target.imgCloseEditorScreen = null;
    target.imgBold = null;
    target.imgTitle = null;
    target.imgItalic = null;
    target.imgAudio = null;
    target.imgLink = null;
    target.reEditorWritingSection = null;
    target.imgList = null;
    target.txtQuestionSum = null;
    target.imgMedia = null;
    target.linearEditorSection = null;
    target.txtHintEditorWritingSection = null;
    target.progressView = null;
    target.spinner = null;
    target.spinnerImage = null;
    target.spinnerVideo = null;
    target.txtWordsCount = null;
    target.frameSendOpinion = null;
    target.linearSharingSection = null;
  }
}
