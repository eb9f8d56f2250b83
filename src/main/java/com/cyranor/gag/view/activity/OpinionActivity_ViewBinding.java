/*
 * Binds OpinionActivity's views: the constructor finds each required view in the source tree,
 * checks its type and stores it in a field of the activity. These cover the toolbar, the option
 * list, the image pickers and the rich-text editor section with its formatting icons. No click
 * listeners are attached, so unbind() only has to clear those fields. The object keeps just the
 * target reference, which marks whether the binding is still live.
 */
package com.cyranor.gag.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;
import com.cyranor.gag.util.customview.CustomNestedScrollView2;
import com.cyranor.gag.util.customview.UserHeaderView;
import com.talrolin.richwysiwygeditor.RichEditor.RichEditor;

import de.hdodenhof.circleimageview.CircleImageView;

public class OpinionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind() sets it to null and relies on that to reject a second call.
   */
  private OpinionActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set. If any
   * required id is missing there, binding throws.
   */
  public OpinionActivity_ViewBinding(OpinionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of a class other than the one requested,
   * throws IllegalStateException naming the quoted field. Fields assigned before the failure stay
   * set.
   */
  public OpinionActivity_ViewBinding(OpinionActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.t_opinion_toolbar, "field 'toolbar'", Toolbar.class);
    // Two CircleImageView avatars are bound from separate ids, this one and
    // avatarEditorWritingSection in the editor section.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.civ_ask_sett_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvWriteOpinionCount = Utils.findRequiredViewAsType(source, R.id.tv_chars_count, "field 'tvWriteOpinionCount'", TextView.class);
    target.rvOpinion = Utils.findRequiredViewAsType(source, R.id.rv_question_list, "field 'rvOpinion'", RecyclerView.class);
    target.llRadioButtons = Utils.findRequiredViewAsType(source, R.id.ll_options, "field 'llRadioButtons'", LinearLayout.class);
    target.llOpinionOptions = Utils.findRequiredViewAsType(source, R.id.ll_opinion_options, "field 'llOpinionOptions'", LinearLayout.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.optionSpinner = Utils.findRequiredViewAsType(source, R.id.choose_option_options, "field 'optionSpinner'", Spinner.class);
    target.openCamera = Utils.findRequiredViewAsType(source, R.id.take_image_from_camera, "field 'openCamera'", ImageView.class);
    target.openGallery = Utils.findRequiredViewAsType(source, R.id.take_image_from_gallery, "field 'openGallery'", ImageView.class);
    target.llOpinionImages = Utils.findRequiredViewAsType(source, R.id.ll_opinion_images, "field 'llOpinionImages'", LinearLayout.class);
    target.userHeaderView = Utils.findRequiredViewAsType(source, R.id.userHeaderView, "field 'userHeaderView'", UserHeaderView.class);
    target.customNestedScroll = Utils.findRequiredViewAsType(source, R.id.customNestedScroll, "field 'customNestedScroll'", CustomNestedScrollView2.class);
    target.imgEditorSectionIcon = Utils.findRequiredViewAsType(source, R.id.imgEditorSectionIcon, "field 'imgEditorSectionIcon'", ImageView.class);
    target.editorSection = Utils.findRequiredViewAsType(source, R.id.editorSection, "field 'editorSection'", ConstraintLayout.class);
    target.imgCloseEditor = Utils.findRequiredViewAsType(source, R.id.imgCloseEditor, "field 'imgCloseEditor'", ImageView.class);
    target.imgBoldEditor = Utils.findRequiredViewAsType(source, R.id.imgBoldEditor, "field 'imgBoldEditor'", ImageView.class);
    target.imgHeaderEditor = Utils.findRequiredViewAsType(source, R.id.imgHeaderEditor, "field 'imgHeaderEditor'", ImageView.class);
    target.imgItalicEditor = Utils.findRequiredViewAsType(source, R.id.imgItalicEditor, "field 'imgItalicEditor'", ImageView.class);
    target.imgLinkEditor = Utils.findRequiredViewAsType(source, R.id.imgLinkEditor, "field 'imgLinkEditor'", ImageView.class);
    // Looked up as the library's RichEditor class, so the activity's field must be declared with
    // that type or a supertype of it.
    target.reEditorWritingSection = Utils.findRequiredViewAsType(source, R.id.reEditorWritingSection, "field 'reEditorWritingSection'", RichEditor.class);
    target.avatarEditorWritingSection = Utils.findRequiredViewAsType(source, R.id.avatarEditorWritingSection, "field 'avatarEditorWritingSection'", CircleImageView.class);
    target.txtOpinionCountEditorWritingSection = Utils.findRequiredViewAsType(source, R.id.txtOpinionCountEditorWritingSection, "field 'txtOpinionCountEditorWritingSection'", TextView.class);
    target.sendOpinionEditorWritingSection = Utils.findRequiredViewAsType(source, R.id.sendOpinionEditorWritingSection, "field 'sendOpinionEditorWritingSection'", ImageView.class);
    target.txtHintEditorWritingSection = Utils.findRequiredViewAsType(source, R.id.txtHintEditorWritingSection, "field 'txtHintEditorWritingSection'", TextView.class);
    target.spinnerHeader = Utils.findRequiredViewAsType(source, R.id.spinnerHeader, "field 'spinnerHeader'", Spinner.class);
  }

  /**
   * Releases the activity's view references. Since no listeners were set, nulling the fields is
   * enough to stop the activity holding the views.
   */
  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the clearing below after the field is
    // nulled.
    OpinionActivity target = this.target;
    // Thrown on a second call, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor set is cleared here. A field added to the constructor needs a
    // matching line, or its view stays referenced after unbind.
    target.toolbar = null;
    target.ivAvatar = null;
    target.tvWriteOpinionCount = null;
    target.rvOpinion = null;
    target.llRadioButtons = null;
    target.llOpinionOptions = null;
    target.progressView = null;
    target.rlContent = null;
    target.optionSpinner = null;
    target.openCamera = null;
    target.openGallery = null;
    target.llOpinionImages = null;
    target.userHeaderView = null;
    target.customNestedScroll = null;
    target.imgEditorSectionIcon = null;
    target.editorSection = null;
    target.imgCloseEditor = null;
    target.imgBoldEditor = null;
    target.imgHeaderEditor = null;
    target.imgItalicEditor = null;
    target.imgLinkEditor = null;
    target.reEditorWritingSection = null;
    target.avatarEditorWritingSection = null;
    target.txtOpinionCountEditorWritingSection = null;
    target.sendOpinionEditorWritingSection = null;
    target.txtHintEditorWritingSection = null;
    target.spinnerHeader = null;
  }
}
