/*
 * Looks up PostActivity's views under a root view, stores each in the matching activity field, and
 * attaches click handlers to three of them. Every lookup in the constructor names a required id,
 * and ButterKnife's Utils throws when that id is absent or the view is not of the requested type.
 * The three clickable views are also kept in fields of this object, so unbind can detach their
 * listeners later. unbind nulls every field that the constructor set, then removes the listeners.
 * It clears this.target first, so a second call throws instead of repeating the work.
 */
package com.cyranor.gag.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyranor.gag.R;
import com.google.android.material.appbar.AppBarLayout;
import com.talrolin.richwysiwygeditor.RichEditor.RichEditor;

import de.hdodenhof.circleimageview.CircleImageView;

public class PostActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind, so a null value here marks the bindings as
     * already cleared.
     */
    private PostActivity target;

    /**
     * Kept only so that unbind can remove this view's listener after the activity's own field has
     * been nulled.
     */
    private View ivBtnTopClick;
    private View btnTopHeaderClick;
    private View btnBottomHeaderClick;

    public PostActivity_ViewBinding(PostActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public PostActivity_ViewBinding(PostActivity target, View source) {
        this.target = target;
        // The quoted text names the field in the error message raised when the view is absent or
        // has the wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.t_question_toolbar, "field 'toolbar'", Toolbar.class);
        target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question_list, "field 'rvQuestion'", RecyclerView.class);
        // No type is requested here, so the field receives a plain View.
        target.vbottomContainerShadow = Utils.findRequiredView(source, R.id.bottom_container_shadow, "field 'vbottomContainerShadow'");
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RelativeLayout.class);
        target.wvMain = Utils.findRequiredViewAsType(source, R.id.wvMain, "field 'wvMain'", WebView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.body_question, "field 'rlContent'", RelativeLayout.class);
        target.swRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swRecyclerView'", SwipeRefreshLayout.class);
        target.txtBibilenName = Utils.findRequiredViewAsType(source, R.id.txt_bibilen_name, "field 'txtBibilenName'", TextView.class);
        target.civBibilenAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar_bibilen, "field 'civBibilenAvatar'", CircleImageView.class);
        target.btnMakeAppointment = Utils.findRequiredViewAsType(source, R.id.btnMakeAppointment, "field 'btnMakeAppointment'", TextView.class);
        target.dlContent = Utils.findRequiredViewAsType(source, R.id.dlContent, "field 'dlContent'", DrawerLayout.class);
        target.clBibilenMeeting = Utils.findRequiredViewAsType(source, R.id.cl_bibilen_meeting, "field 'clBibilenMeeting'", ConstraintLayout.class);
        target.llAddComment = Utils.findRequiredViewAsType(source, R.id.ll_question_add_comment, "field 'llAddComment'", LinearLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_question_appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.llRadioButtons = Utils.findRequiredViewAsType(source, R.id.ll_options, "field 'llRadioButtons'", LinearLayout.class);
        target.editorOptions = Utils.findRequiredViewAsType(source, R.id.editorOptions, "field 'editorOptions'", LinearLayout.class);
        target.rlAddOpinion = Utils.findRequiredViewAsType(source, R.id.rl_add_op, "field 'rlAddOpinion'", RelativeLayout.class);
        target.tvWriteOpinionCount = Utils.findRequiredViewAsType(source, R.id.tv_opinion_count, "field 'tvWriteOpinionCount'", TextView.class);
        // The text names both the field and the handler method, because this single view serves
        // both roles.
        View clickView = Utils.findRequiredView(source, R.id.iv_btn_top, "field 'ivBtnTop' and method 'onMoveTop'");
        // castView reuses the view that was already found and only checks and casts its type, with
        // no second search.
        target.ivBtnTop = Utils.castView(clickView, R.id.iv_btn_top, "field 'ivBtnTop'", ImageView.class);
        this.ivBtnTopClick = clickView;
        // ButterKnife's debouncing listener drops repeated taps that arrive within the same frame,
        // so a double tap calls onMoveTop once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Calls the target taken from the constructor parameter, not this.target, so the
                // handler does not depend on the field that unbind nulls.
                target.onMoveTop();
            }
        });
        // clickView is reused for the next clickable view, so each view must be saved to its own
        // field before the variable is reassigned.
        clickView = Utils.findRequiredView(source, R.id.btn_top_header, "field 'btnTopHeader' and method 'onMoveTopHeader'");
        target.btnTopHeader = Utils.castView(clickView, R.id.btn_top_header, "field 'btnTopHeader'", Button.class);
        this.btnTopHeaderClick = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onMoveTopHeader();
            }
        });
        clickView = Utils.findRequiredView(source, R.id.btn_bottom_header, "field 'btnBottomHeader' and method 'onMoveBottomHeader'");
        target.btnBottomHeader = Utils.castView(clickView, R.id.btn_bottom_header, "field 'btnBottomHeader'", Button.class);
        this.btnBottomHeaderClick = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onMoveBottomHeader();
            }
        });
        // The remaining lookups are plain field bindings with no listeners, so unbind only needs
        // to null them.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.civ_ask_sett_avatar, "field 'avatar'", CircleImageView.class);
        target.optionSpinner = Utils.findRequiredViewAsType(source, R.id.choose_option_options, "field 'optionSpinner'", Spinner.class);
        target.openCamera = Utils.findRequiredViewAsType(source, R.id.take_image_from_camera, "field 'openCamera'", ImageView.class);
        target.openGallery = Utils.findRequiredViewAsType(source, R.id.take_image_from_gallery, "field 'openGallery'", ImageView.class);
        target.llOpinionImages = Utils.findRequiredViewAsType(source, R.id.ll_opinion_images, "field 'llOpinionImages'", LinearLayout.class);
        target.linearNewEditor = Utils.findRequiredViewAsType(source, R.id.linearNewEditor, "field 'linearNewEditor'", LinearLayout.class);
        target.btnSendNewEditor = Utils.findRequiredViewAsType(source, R.id.btnSendNewEditor, "field 'btnSendNewEditor'", Button.class);
        target.constraintEditorArea = Utils.findRequiredViewAsType(source, R.id.constraintEditorArea, "field 'constraintEditorArea'", ConstraintLayout.class);
        target.imgEditorSectionIcon = Utils.findRequiredViewAsType(source, R.id.imgEditorSectionIcon, "field 'imgEditorSectionIcon'", ImageView.class);
        target.editorSection = Utils.findRequiredViewAsType(source, R.id.editorSection, "field 'editorSection'", ConstraintLayout.class);
        target.imgCloseEditor = Utils.findRequiredViewAsType(source, R.id.imgCloseEditor, "field 'imgCloseEditor'", ImageView.class);
        target.imgBoldEditor = Utils.findRequiredViewAsType(source, R.id.imgBoldEditor, "field 'imgBoldEditor'", ImageView.class);
        target.imgHeaderEditor = Utils.findRequiredViewAsType(source, R.id.imgHeaderEditor, "field 'imgHeaderEditor'", ImageView.class);
        target.imgItalicEditor = Utils.findRequiredViewAsType(source, R.id.imgItalicEditor, "field 'imgItalicEditor'", ImageView.class);
        target.imgLinkEditor = Utils.findRequiredViewAsType(source, R.id.imgLinkEditor, "field 'imgLinkEditor'", ImageView.class);
        // RichEditor comes from an external editor library, and the cast check works the same as
        // for the platform widget types.
        target.reEditorWritingSection = Utils.findRequiredViewAsType(source, R.id.reEditorWritingSection, "field 'reEditorWritingSection'", RichEditor.class);
        target.avatarEditorWritingSection = Utils.findRequiredViewAsType(source, R.id.avatarEditorWritingSection, "field 'avatarEditorWritingSection'", CircleImageView.class);
        target.txtOpinionCountEditorWritingSection = Utils.findRequiredViewAsType(source, R.id.txtOpinionCountEditorWritingSection, "field 'txtOpinionCountEditorWritingSection'", TextView.class);
        target.sendOpinionEditorWritingSection = Utils.findRequiredViewAsType(source, R.id.sendOpinionEditorWritingSection, "field 'sendOpinionEditorWritingSection'", ImageView.class);
        target.txtHintEditorWritingSection = Utils.findRequiredViewAsType(source, R.id.txtHintEditorWritingSection, "field 'txtHintEditorWritingSection'", TextView.class);
        target.spinnerHeader = Utils.findRequiredViewAsType(source, R.id.spinnerHeader, "field 'spinnerHeader'", Spinner.class);
        // Bound without a type, like vbottomContainerShadow, so the field holds a plain View.
        target.viewShadowBibilen = Utils.findRequiredView(source, R.id.viewShadowBibilen, "field 'viewShadowBibilen'");
    }

    @Override
    public void unbind() {
        // Copied to a local variable so that the activity's fields can still be reached after
        // this.target is set to null.
        PostActivity target = this.target;
        // Fires on a second call, or on any call after a first unbind has already finished.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the field writes, so the object counts as unbound even if a later
            // step throws.
            this.target = null;
            // Each field that the constructor bound is set back to null, so the activity no longer
            // refers to views after unbind.
            target.toolbar = null;
            target.rvQuestion = null;
            target.vbottomContainerShadow = null;
            target.progressView = null;
            target.wvMain = null;
            target.rlContent = null;
            target.swRecyclerView = null;
            target.txtBibilenName = null;
            target.civBibilenAvatar = null;
            target.btnMakeAppointment = null;
            target.dlContent = null;
            target.clBibilenMeeting = null;
            target.llAddComment = null;
            target.appBarLayout = null;
            target.llRadioButtons = null;
            target.editorOptions = null;
            target.rlAddOpinion = null;
            target.tvWriteOpinionCount = null;
            target.ivBtnTop = null;
            target.btnTopHeader = null;
            target.btnBottomHeader = null;
            target.avatar = null;
            target.optionSpinner = null;
            target.openCamera = null;
            target.openGallery = null;
            target.llOpinionImages = null;
            target.linearNewEditor = null;
            target.btnSendNewEditor = null;
            target.constraintEditorArea = null;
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
            target.viewShadowBibilen = null;
            // Removing the listener drops the anonymous class, which holds a reference to the
            // activity, and leaves taps on this view unhandled.
            this.ivBtnTopClick.setOnClickListener((View.OnClickListener) null);
            this.ivBtnTopClick = null;
            this.btnTopHeaderClick.setOnClickListener((View.OnClickListener) null);
            this.btnTopHeaderClick = null;
            this.btnBottomHeaderClick.setOnClickListener((View.OnClickListener) null);
            this.btnBottomHeaderClick = null;
        }
    }
}
