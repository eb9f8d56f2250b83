/*
 * Holds typed references to the views of the activity_post layout, whose root is a DrawerLayout,
 * so callers reach them without their own findViewById calls. Either inflate builds the view tree
 * from R.layout.activity_post and hands its root to bind, or a caller passes an already inflated
 * root to bind directly. bind looks up each required id under the root in a fixed order and wraps
 * the two included sections in their own binding classes. Only then does it call the private
 * constructor, so a returned instance has every field set. If any lookup returns null, bind throws
 * instead of returning a partly filled binding.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Final, and constructed only through the static methods; all view fields are public final, so the
 * references are fixed once bind returns.
 */
public final class ActivityPostBinding implements ViewBinding {
  /**
   * The DrawerLayout returned by getRoot; bind also passes this same object in as dlContent.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout ablQuestionAppbar;

  @NonNull
  public final RelativeLayout bodyQuestion;

  /**
   * Declared as plain View, like viewShadowBibilen, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View bottomContainerShadow;

  @NonNull
  public final Button btnBottomHeader;

  @NonNull
  public final AppCompatButton btnMakeAppointment;

  @NonNull
  public final Button btnSendNewEditor;

  @NonNull
  public final Button btnTopHeader;

  @NonNull
  public final CircleImageView civAskSettAvatar;

  @NonNull
  public final CircleImageView civAvatarBibilen;

  @NonNull
  public final ConstraintLayout clBibilenMeeting;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Not a view but the binding of the included editor section, built by
   * ViewEditorWritingSectionBinding.bind from the view found under R.id.constraintEditorArea; its
   * own children are reached through this object.
   */
  @NonNull
  public final ViewEditorWritingSectionBinding constraintEditorArea;

  /**
   * Same instance as rootView: bind casts the root itself rather than searching for it, so no
   * child lookup can fail for this field.
   */
  @NonNull
  public final DrawerLayout dlContent;

  /**
   * Binding of the included options section, built from the view under R.id.editorOptions in the
   * same way as constraintEditorArea.
   */
  @NonNull
  public final ViewAddImageToOpinionBinding editorOptions;

  @NonNull
  public final EditText etWriteOpinion;

  @NonNull
  public final ImageView ivBtnTop;

  @NonNull
  public final ImageButton ivSendOpinion;

  @NonNull
  public final LinearLayout linearNewEditor;

  @NonNull
  public final LinearLayoutCompat llMakeAppointment;

  @NonNull
  public final LinearLayout llQuestionAddComment;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RelativeLayout rlAddOp;

  @NonNull
  public final RecyclerView rvQuestionList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar tQuestionToolbar;

  @NonNull
  public final TextView tvOpinionCount;

  @NonNull
  public final TextView txtBibilenName;

  @NonNull
  public final TextView txtBibilenTag;

  @NonNull
  public final View viewShadowBibilen;

  @NonNull
  public final WebView wvMain;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null here; the
   * values are stored without further checks.
   */
  private ActivityPostBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout ablQuestionAppbar, @NonNull RelativeLayout bodyQuestion,
      @NonNull View bottomContainerShadow, @NonNull Button btnBottomHeader,
      @NonNull AppCompatButton btnMakeAppointment, @NonNull Button btnSendNewEditor,
      @NonNull Button btnTopHeader, @NonNull CircleImageView civAskSettAvatar,
      @NonNull CircleImageView civAvatarBibilen, @NonNull ConstraintLayout clBibilenMeeting,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ViewEditorWritingSectionBinding constraintEditorArea,
      @NonNull DrawerLayout dlContent, @NonNull ViewAddImageToOpinionBinding editorOptions,
      @NonNull EditText etWriteOpinion, @NonNull ImageView ivBtnTop,
      @NonNull ImageButton ivSendOpinion, @NonNull LinearLayout linearNewEditor,
      @NonNull LinearLayoutCompat llMakeAppointment, @NonNull LinearLayout llQuestionAddComment,
      @NonNull CoordinatorLayout mainContent, @NonNull RelativeLayout progressView,
      @NonNull RelativeLayout rlAddOp, @NonNull RecyclerView rvQuestionList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar tQuestionToolbar,
      @NonNull TextView tvOpinionCount, @NonNull TextView txtBibilenName,
      @NonNull TextView txtBibilenTag, @NonNull View viewShadowBibilen, @NonNull WebView wvMain) {
    this.rootView = rootView;
    this.ablQuestionAppbar = ablQuestionAppbar;
    this.bodyQuestion = bodyQuestion;
    this.bottomContainerShadow = bottomContainerShadow;
    this.btnBottomHeader = btnBottomHeader;
    this.btnMakeAppointment = btnMakeAppointment;
    this.btnSendNewEditor = btnSendNewEditor;
    this.btnTopHeader = btnTopHeader;
    this.civAskSettAvatar = civAskSettAvatar;
    this.civAvatarBibilen = civAvatarBibilen;
    this.clBibilenMeeting = clBibilenMeeting;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintEditorArea = constraintEditorArea;
    this.dlContent = dlContent;
    this.editorOptions = editorOptions;
    this.etWriteOpinion = etWriteOpinion;
    this.ivBtnTop = ivBtnTop;
    this.ivSendOpinion = ivSendOpinion;
    this.linearNewEditor = linearNewEditor;
    this.llMakeAppointment = llMakeAppointment;
    this.llQuestionAddComment = llQuestionAddComment;
    this.mainContent = mainContent;
    this.progressView = progressView;
    this.rlAddOp = rlAddOp;
    this.rvQuestionList = rvQuestionList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tQuestionToolbar = tQuestionToolbar;
    this.tvOpinionCount = tvOpinionCount;
    this.txtBibilenName = txtBibilenName;
    this.txtBibilenTag = txtBibilenTag;
    this.viewShadowBibilen = viewShadowBibilen;
    this.wvMain = wvMain;
  }

  /**
   * Narrows ViewBinding's View return type to DrawerLayout, so callers can use drawer methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes from the XML are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_post and binds it; when attachToParent is true, parent must be
   * non-null, or parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the layout's own root is returned rather
    // than parent; parent still supplies the layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing id, and a ClassCastException if
   * rootView is not a DrawerLayout or a found view is not of its field's type.
   */
  @NonNull
  public static ActivityPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the code after it; reaching the return
    // inside means every required view was found.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found; for example, if R.id.btnMakeAppointment is absent, the four earlier lookups pass
      // and the exception names that id.
      id = R.id.abl_question_appbar;
      AppBarLayout ablQuestionAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablQuestionAppbar == null) {
        break missingId;
      }

      id = R.id.body_question;
      RelativeLayout bodyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (bodyQuestion == null) {
        break missingId;
      }

      id = R.id.bottom_container_shadow;
      View bottomContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerShadow == null) {
        break missingId;
      }

      id = R.id.btn_bottom_header;
      Button btnBottomHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomHeader == null) {
        break missingId;
      }

      id = R.id.btnMakeAppointment;
      AppCompatButton btnMakeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeAppointment == null) {
        break missingId;
      }

      id = R.id.btnSendNewEditor;
      Button btnSendNewEditor = ViewBindings.findChildViewById(rootView, id);
      if (btnSendNewEditor == null) {
        break missingId;
      }

      id = R.id.btn_top_header;
      Button btnTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnTopHeader == null) {
        break missingId;
      }

      id = R.id.civ_ask_sett_avatar;
      CircleImageView civAskSettAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAskSettAvatar == null) {
        break missingId;
      }

      id = R.id.civ_avatar_bibilen;
      CircleImageView civAvatarBibilen = ViewBindings.findChildViewById(rootView, id);
      if (civAvatarBibilen == null) {
        break missingId;
      }

      id = R.id.cl_bibilen_meeting;
      ConstraintLayout clBibilenMeeting = ViewBindings.findChildViewById(rootView, id);
      if (clBibilenMeeting == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraintEditorArea;
      // Found as a plain View because it is an included layout; its children are resolved by its
      // own binding class in the next step.
      View constraintEditorArea = ViewBindings.findChildViewById(rootView, id);
      if (constraintEditorArea == null) {
        break missingId;
      }
      ViewEditorWritingSectionBinding binding_constraintEditorArea = ViewEditorWritingSectionBinding.bind(constraintEditorArea);

      // The root itself is the DrawerLayout, so this cast replaces a lookup; it throws
      // ClassCastException if bind is given a root of another type.
      DrawerLayout dlContent = (DrawerLayout) rootView;

      id = R.id.editorOptions;
      View editorOptions = ViewBindings.findChildViewById(rootView, id);
      if (editorOptions == null) {
        break missingId;
      }
      ViewAddImageToOpinionBinding binding_editorOptions = ViewAddImageToOpinionBinding.bind(editorOptions);

      id = R.id.et_write_opinion;
      EditText etWriteOpinion = ViewBindings.findChildViewById(rootView, id);
      if (etWriteOpinion == null) {
        break missingId;
      }

      id = R.id.iv_btn_top;
      ImageView ivBtnTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnTop == null) {
        break missingId;
      }

      id = R.id.iv_send_opinion;
      ImageButton ivSendOpinion = ViewBindings.findChildViewById(rootView, id);
      if (ivSendOpinion == null) {
        break missingId;
      }

      id = R.id.linearNewEditor;
      LinearLayout linearNewEditor = ViewBindings.findChildViewById(rootView, id);
      if (linearNewEditor == null) {
        break missingId;
      }

      id = R.id.llMakeAppointment;
      LinearLayoutCompat llMakeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llMakeAppointment == null) {
        break missingId;
      }

      id = R.id.ll_question_add_comment;
      LinearLayout llQuestionAddComment = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionAddComment == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rl_add_op;
      RelativeLayout rlAddOp = ViewBindings.findChildViewById(rootView, id);
      if (rlAddOp == null) {
        break missingId;
      }

      id = R.id.rv_question_list;
      RecyclerView rvQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.t_question_toolbar;
      Toolbar tQuestionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tQuestionToolbar == null) {
        break missingId;
      }

      id = R.id.tv_opinion_count;
      TextView tvOpinionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinionCount == null) {
        break missingId;
      }

      id = R.id.txt_bibilen_name;
      TextView txtBibilenName = ViewBindings.findChildViewById(rootView, id);
      if (txtBibilenName == null) {
        break missingId;
      }

      id = R.id.txtBibilenTag;
      TextView txtBibilenTag = ViewBindings.findChildViewById(rootView, id);
      if (txtBibilenTag == null) {
        break missingId;
      }

      id = R.id.viewShadowBibilen;
      View viewShadowBibilen = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowBibilen == null) {
        break missingId;
      }

      id = R.id.wvMain;
      WebView wvMain = ViewBindings.findChildViewById(rootView, id);
      if (wvMain == null) {
        break missingId;
      }

      // rootView appears twice in this call: once as the stored root and once, through dlContent,
      // as a public field.
      return new ActivityPostBinding((DrawerLayout) rootView, ablQuestionAppbar, bodyQuestion,
          bottomContainerShadow, btnBottomHeader, btnMakeAppointment, btnSendNewEditor,
          btnTopHeader, civAskSettAvatar, civAvatarBibilen, clBibilenMeeting, collapsingToolbar,
          binding_constraintEditorArea, dlContent, binding_editorOptions, etWriteOpinion,
          ivBtnTop, ivSendOpinion, linearNewEditor, llMakeAppointment, llQuestionAddComment,
          mainContent, progressView, rlAddOp, rvQuestionList, swipeRefreshLayout,
          tQuestionToolbar, tvOpinionCount, txtBibilenName, txtBibilenTag, viewShadowBibilen,
          wvMain);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
