/*
 * Builds explicit intents for the app's screens, packs their arguments into Bundle extras under
 * string keys (models go in as Gson JSON strings or as Serializable objects), and starts each
 * screen with a slide or fade transition, sometimes for a result. The class keeps no state; the
 * only stored data it reads is the signed-in user under "me" via ConfigHelper, which marks a
 * profile as the viewer's own. Methods that open a post pick the screen by post type: articles go
 * to ArticleActivity, and questions or any other type go to QuestionActivity. gotoActivityWeb
 * turns custom-scheme links into in-app screens. The camera and picker entry points first check or
 * request runtime permissions, using request codes that come back to the calling activity.
 */
package com.cyranor.gag.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.commonsware.cwac.cam2.CameraActivity;
import com.commonsware.cwac.cam2.Facing;
import com.commonsware.cwac.cam2.ZoomStyle;
import com.cyranor.gag.BuildConfig;
import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.AnswerEdit;
import com.cyranor.gag.data.model.Badge;
import com.cyranor.gag.data.model.InviteToPost;
import com.cyranor.gag.data.model.ListOfUsers;
import com.cyranor.gag.data.model.Opinion;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.PostLast24;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.Replication;
import com.cyranor.gag.data.model.StoryLastContent;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.view.activity.AboutActivity;
import com.cyranor.gag.view.activity.AnswerActivity;
import com.cyranor.gag.view.activity.AnswerSettingsActivity;
import com.cyranor.gag.view.activity.BadgeDetailActivity;
import com.cyranor.gag.view.activity.ConversationActivity;
import com.cyranor.gag.view.activity.DiscoverActivity;
import com.cyranor.gag.view.activity.EditProfileActivity;
import com.cyranor.gag.view.activity.FollowersActivity;
import com.cyranor.gag.view.activity.ImageViewActivity;
import com.cyranor.gag.view.activity.InviteQuestionActivity;
import com.cyranor.gag.view.activity.MoreBridgeActivity;
import com.cyranor.gag.view.activity.OpinionActivity;
import com.cyranor.gag.view.activity.PostActivity;
import com.cyranor.gag.view.activity.ProfileActivity;
import com.cyranor.gag.view.activity.ReactionsActivity;
import com.cyranor.gag.view.activity.RecommendedActivity;
import com.cyranor.gag.view.activity.SettingsActivity;
import com.cyranor.gag.view.activity.WebActivity;
import com.cyranor.gag.view.activity.XperPointsActivity;
import com.cyranor.gag.view.activity.article.ArticleActivity;
import com.cyranor.gag.view.activity.last24.Last24Activity;
import com.cyranor.gag.view.activity.newOpinion.NewOpinionActivity;
import com.cyranor.gag.view.activity.question.QuestionActivity;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

/**
 * Every helper takes an Activity rather than a plain Context because startActivityForResult and
 * overridePendingTransition exist only on Activity. overridePendingTransition is always called
 * right after the start call, because the platform applies it only to the transition that was just
 * started.
 */
public class NavigationHelper {

    /**
     * Opens the chat screen, passing the other user's id under user_id and display name under
     * user_name. A null uname is simply stored as null.
     */
    public static void gotoConversation(Activity context, int uid, String uname) {
        Intent intent = new Intent(context, ConversationActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("user_id", uid);
        extras.putString("user_name", uname);

        intent.putExtras(extras);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    /**
     * Only the user id is passed; the edit screen must load everything else itself.
     */
    public static void gotoEditProfile(Activity context, int uid) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("user_id", uid);

        intent.putExtras(extras);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    /**
     * The Bundle stays empty, so putExtras adds nothing and the screen starts with no arguments.
     */
    public static void gotoAbout(Activity context) {
        Intent intent = new Intent(context, AboutActivity.class);
        Bundle extras = new Bundle();

        intent.putExtras(extras);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    /**
     * Uses a fade instead of the usual slide-in from the right, the same enter animation the
     * new-opinion editor uses.
     */
    public static void gotoLast24(Activity context, StoryLastContent list) {
        Intent intent = new Intent(context, Last24Activity.class);
        Bundle extras = new Bundle();
        // The story object is put on the intent directly, not as JSON, so StoryLastContent must be
        // Serializable or Parcelable for this call to compile. The empty Bundle merged in
        // afterwards adds nothing.
        intent.putExtra("STORY_LAST24", list);
        intent.putExtras(extras);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.fade_in_last24, R.anim.slide_in_null);
    }

    /**
     * Starts settings with no arguments, because the Bundle is empty.
     */
    public static void gotoSettings(Activity context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        Bundle extras = new Bundle();

        intent.putExtras(extras);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    /**
     * Always uses request code 6, so the caller's onActivityResult must recognise 6 for results
     * from the bridge screen. shouldCallwhichScreen is a free string that tells the bridge which
     * inner screen to show.
     */
    public static void gotoBridgeActivity(Activity context, String shouldCallwhichScreen, String title, Integer useriD) {
        Intent intent = new Intent(context, MoreBridgeActivity.class);
        intent.putExtra("shouldCallwhichScreen", shouldCallwhichScreen);
        // useriD is an Integer, so Java picks the Serializable overload of putExtra without
        // unboxing, and a null id does not throw here.
        intent.putExtra("userID", useriD);
        intent.putExtra("screenTitle", title);
        context.startActivityForResult(intent, 6);
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    /**
     * Identical to gotoBridgeActivity, including request code 6, except that the screen slides in
     * from the left.
     */
    public static void gotoBridgeActivityBibilen(Activity context, String shouldCallwhichScreen, String title, Integer useriD) {
        Intent intent = new Intent(context, MoreBridgeActivity.class);
        intent.putExtra("shouldCallwhichScreen", shouldCallwhichScreen);
        intent.putExtra("userID", useriD);
        intent.putExtra("screenTitle", title);
        context.startActivityForResult(intent, 6);
        context.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_null);
    }

    /**
     * Opens the opinion editor for a question. isEdit is always true on this path, and the whole
     * Question is attached as JSON only when it is supplied.
     */
    public static void gotoOpinion(Activity context, Integer qid, String qtitle, Question question, boolean focus, Integer requestCode, boolean isSelectedPost, boolean isFromLiveFeed, boolean cameForUpdate) {
        Intent intent = new Intent(context, OpinionActivity.class);
        Bundle extras = new Bundle();

        extras.putInt("question_id", qid);
        extras.putString("question_title", qtitle);
        extras.putBoolean("question_focus", focus);
        extras.putBoolean("is_selected_interest", isSelectedPost);
        extras.putBoolean("is_livefeed", isFromLiveFeed);
        extras.putBoolean("came_for_update", cameForUpdate);
        extras.putBoolean("isEdit", true);
        // Gson serialises the full object, so the receiver must parse "question" back with Gson
        // into the same Question type.
        if (question != null) {
            String gson = new Gson().toJson(question);
            extras.putString("question", gson);
        }
        intent.putExtras(extras);
        // requestCode is an Integer that gets unboxed here, so a null code throws
        // NullPointerException.
        context.startActivityForResult(intent, requestCode);
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    /**
     * isNewOpinion picks the target screen. True opens NewOpinionActivity and adds IS_ARTICLE and
     * FROM_POST_DETAIL; false opens OpinionActivity without those two keys. Both paths then get
     * the same question extras. Unlike gotoOpinion, this method never sets isEdit.
     */
    public static void gotoNewOpinion(boolean isArticle, Activity context, Integer qid, String qtitle, Question question, boolean isNewOpinion, boolean focus, Integer requestCode, boolean isSelectedPost, boolean isFromLiveFeed, boolean cameForUpdate, boolean fromPostDetail) {
        Intent intent;
        Bundle extras = new Bundle();

        if (isNewOpinion) {
            intent = new Intent(context, NewOpinionActivity.class);
            extras.putBoolean("IS_ARTICLE", isArticle);
            extras.putBoolean("FROM_POST_DETAIL",fromPostDetail);

        } else {
            intent = new Intent(context, OpinionActivity.class);

        }
        extras.putInt("question_id", qid);
        extras.putString("question_title", qtitle);
        extras.putBoolean("question_focus", focus);
        extras.putBoolean("is_selected_interest", isSelectedPost);
        extras.putBoolean("is_livefeed", isFromLiveFeed);
        extras.putBoolean("came_for_update", cameForUpdate);
        if (question != null) {
            String gson = new Gson().toJson(question);
            extras.putString("question", gson);
        }
        intent.putExtras(extras);
        context.startActivityForResult(intent, requestCode);
        // Fades in instead of sliding, whichever of the two screens was chosen.
        context.overridePendingTransition(R.anim.fade_in_last24, R.anim.slide_in_null);
    }

    /**
     * Always opens NewOpinionActivity with an existing answer loaded. answerEdit is dereferenced
     * for its id and serialised, so it must be non-null; the question extras match gotoNewOpinion.
     */
    public static void gotoEditOpinion(boolean isArticle, Activity context, Integer qid, String qtitle, Question question, boolean isNewOpinion, boolean focus, Integer requestCode, boolean isSelectedPost, boolean isFromLiveFeed, boolean cameForUpdate, boolean fromPostDetail, AnswerEdit answerEdit) {

        Bundle extras = new Bundle();

        extras.putBoolean("IS_ARTICLE", isArticle);
        extras.putBoolean("FROM_POST_DETAIL",fromPostDetail);
        Intent intent = new Intent(context, NewOpinionActivity.class);
        extras.putInt("question_id", qid);
        extras.putString("question_title", qtitle);
        extras.putBoolean("question_focus", focus);
        // answer_id is sent on its own and also inside the "answer" JSON, so the receiver can read
        // the id without parsing the JSON.
        extras.putInt("answer_id", answerEdit.getAnswerId());
        extras.putBoolean("is_selected_interest", isSelectedPost);
        extras.putBoolean("is_livefeed", isFromLiveFeed);
        extras.putBoolean("came_for_update", cameForUpdate);
        String gson = new Gson().toJson(answerEdit);
        extras.putString("answer", gson);

        intent.putExtras(extras);
        context.startActivityForResult(intent, requestCode);
        context.overridePendingTransition(R.anim.fade_in_last24, R.anim.slide_in_null);
    }


    /**
     * Starts the points screen with no extras at all.
     */
    public static void gotoXperPoints(Activity context) {
        Intent intent = new Intent(context, XperPointsActivity.class);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    /**
     * The Badge travels as a Serializable object under BADGE, not as JSON like most models here.
     */
    public static void gotoBadgeDetail(Activity context, Badge badge) {
        Intent intent = new Intent(context, BadgeDetailActivity.class);
        Bundle extras = new Bundle();

        extras.putSerializable("BADGE", badge);
        intent.putExtras(extras);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    /**
     * Both ids are unboxed by putInt, and request_code is unboxed when the activity starts, so
     * none of these Integers may be null. The screen slides up from the bottom.
     */
    public static void gotoRecommendeds(Activity context, Integer qid, Integer action_type, Integer request_code) {
        Intent intent = new Intent(context, RecommendedActivity.class);
        Bundle extras = new Bundle();

        extras.putInt("question_id", qid);
        extras.putInt("action_type", action_type);
        intent.putExtras(extras);
        context.startActivityForResult(intent, request_code);
        context.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_in_null);
    }

    /**
     * Opens a post from one of its opinions, so the post screen can find that opinion: its id goes
     * under question_opinion_id and the caller's text under question_opinion.
     */
    public static void gotoQuestionOpinion(Activity context, Opinion opinion, String question_title, boolean isAdd, String question_opinion) {
        Intent intent;
        // Routes by post type. For example, an opinion on an article opens ArticleActivity. A
        // question, or any type that matches neither constant, falls to the else branch and opens
        // QuestionActivity.
        if (opinion.getPostType() == Constants.POST_QUESTION) {

            intent = new Intent(context, QuestionActivity.class);
        } else if (opinion.getPostType() == Constants.POST_ARTICLE) {
            intent = new Intent(context, ArticleActivity.class);
        } else {
            intent = new Intent(context, QuestionActivity.class);
        }
        Bundle extras = new Bundle();

        extras.putInt("post_id", opinion.getPostId());
        if (question_title != null)
            extras.putString("post_title", question_title);
        // Flags in this class are written as the string "yes" when set and left out when not set,
        // never written as "no". Receivers must therefore test for presence or for "yes".
        if (isAdd)
            extras.putString("add_opinion", "yes");
        extras.putString("question_opinion", question_opinion);
        extras.putInt("question_opinion_id", opinion.getId());

        intent.putExtras(extras);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    /**
     * Opens a post by id. scroll_activity adds the "scroll_activity" flag, and postType picks the
     * screen the same way as in the Opinion overload.
     */
    public static void gotoQuestionOpinion(Activity context, Integer postId, String question_title, boolean scroll_activity, int postType) {
        Intent intent;
        if (postType == Constants.POST_QUESTION) {

            intent = new Intent(context, QuestionActivity.class);
        } else if (postType == Constants.POST_ARTICLE) {
            intent = new Intent(context, ArticleActivity.class);
        } else {
            intent = new Intent(context, QuestionActivity.class);
        }
        Bundle extras = new Bundle();

        extras.putInt("post_id", postId);
        if (question_title != null)
            extras.putString("post_title", question_title);
        if (scroll_activity)
            extras.putString("scroll_activity", "yes");

        intent.putExtras(extras);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    /**
     * question_title only decides whether a title is sent at all. When it is non-null, the value
     * stored is post.getTitle(), not the argument itself.
     */
    public static void gotoQuestionOpinionFromRecommended(Activity context, Post post, String question_title, boolean scroll_activity) {
        Intent intent;
        if (post.getType() == Constants.POST_QUESTION) {

            intent = new Intent(context, QuestionActivity.class);
        } else if (post.getType() == Constants.POST_ARTICLE) {
            intent = new Intent(context, ArticleActivity.class);
        } else {
            intent = new Intent(context, QuestionActivity.class);
        }
        Bundle extras = new Bundle();

        extras.putInt("post_id", post.getId());

        if (question_title != null)
            extras.putString("post_title", post.getTitle());
        if (scroll_activity)
            extras.putString("scroll_activity", "yes");
        // ecom_type is added only when the post has one; getter returns an Integer and null means
        // the key is left out.
        if (post.geteComPostType() != null)
            extras.putInt("ecom_type", post.geteComPostType());

        intent.putExtras(extras);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    /**
     * show_only_new_comments is written only when scroll_activity is true. Otherwise the key is
     * left out and the receiver falls back to its own default.
     */
    public static void gotoQuestionOpinion(Activity context, Integer postId, String question_title, boolean scroll_activity, boolean show_only_new_comments, int postType) {
        Intent intent;
        if (postType == Constants.POST_QUESTION) {

            intent = new Intent(context, QuestionActivity.class);
        } else if (postType == Constants.POST_ARTICLE) {
            intent = new Intent(context, ArticleActivity.class);
        } else {
            intent = new Intent(context, QuestionActivity.class);
        }
        Bundle extras = new Bundle();

        extras.putInt("post_id", postId);
        if (question_title != null)
            extras.putString("post_title", question_title);
        if (scroll_activity) {
            extras.putString("scroll_activity", "yes");
            extras.putBoolean("show_only_new_comments", show_only_new_comments);
        }

        intent.putExtras(extras);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    /**
     * Like the id-based overloads, but it also sends is_livefeed and ecom_type. It starts the
     * screen for a result unless resultCode is -1.
     */
    public static void gotoQuestionOpinion(Activity context, Post post, String question_title, boolean scroll_activity, Integer resultCode, boolean isComingFromHomeOrLivefeed) {
        Intent intent;
        if (post.getType() == Constants.POST_QUESTION) {

            intent = new Intent(context, QuestionActivity.class);
        } else if (post.getType() == Constants.POST_ARTICLE) {
            intent = new Intent(context, ArticleActivity.class);
        } else {
            intent = new Intent(context, QuestionActivity.class);
        }
        Bundle extras = new Bundle();

        extras.putInt("post_id", post.getId());
        extras.putBoolean("is_livefeed", isComingFromHomeOrLivefeed);

        if (question_title != null)
            extras.putString("post_title", question_title);
        if (scroll_activity)
            extras.putString("scroll_activity", "yes");
        if (post.geteComPostType() != null)
            extras.putInt("ecom_type", post.geteComPostType());


        intent.putExtras(extras);
        // -1 is the marker for "no result wanted". For example, resultCode 12 calls
        // startActivityForResult(intent, 12), while -1 calls plain startActivity. resultCode is
        // unboxed here, so null throws.
        if (resultCode!=-1) {
            context.startActivityForResult(intent,resultCode);
        }else {
            context.startActivity(intent);
        }

        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    /**
     * Same extras as gotoPostDetail but for a PostLast24. post is dereferenced before any check,
     * so it must be non-null. The scroll flag is sent as goto_opinions_section rather than
     * scroll_activity.
     */
    public static void gotoPostLast24Detail(Activity context, PostLast24 post, boolean open_new_opinion, boolean scroll_activity, Integer resultCode, boolean isComingFromHomeOrLivefeed) {
        Intent intent;
        if (post.getType() == Constants.POST_QUESTION) {

            intent = new Intent(context, QuestionActivity.class);
        } else if (post.getType() == Constants.POST_ARTICLE) {
            intent = new Intent(context, ArticleActivity.class);
        } else {
            intent = new Intent(context, QuestionActivity.class);
        }
        Bundle extras = new Bundle();

        extras.putInt("post_id", post.getId());
        extras.putBoolean("is_livefeed", isComingFromHomeOrLivefeed);

        extras.putString("post_title", post.getTitle());
        if (post.geteComPostType() != null)
            extras.putInt("ecom_type", post.geteComPostType());

        if (open_new_opinion)
            extras.putString("add_opinion", "yes");
        if (scroll_activity)
            extras.putString("goto_opinions_section", "yes");

        // post must be non-null for this method, so its full JSON is always attached under "post",
        // next to the flat id and title extras.
        if (post != null) {
            String gson = new Gson().toJson(post);
            extras.putString("post", gson);
        }

        intent.putExtras(extras);
        if (resultCode!=-1) {
            context.startActivityForResult(intent,resultCode);
        }else {
            context.startActivity(intent);
        }

        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    /**
     * Opens a post when only its type and id are known, such as from a deep link. postType is an
     * Integer compared with int constants, so it is unboxed and must not be null.
     */
    public static void gotoPostDetailWithId(Activity context, Integer postType, Integer postID, boolean open_new_opinion, boolean scroll_activity, Integer resultCode, boolean isComingFromHomeOrLivefeed) {

        Intent intent;
        if (postType == Constants.POST_QUESTION) {
            intent = new Intent(context, QuestionActivity.class);
        } else if (postType == Constants.POST_ARTICLE) {
            intent = new Intent(context, ArticleActivity.class);
        } else {
            intent = new Intent(context, QuestionActivity.class);
        }
        Bundle extras = new Bundle();

        extras.putInt("post_id", postID);
        extras.putBoolean("is_livefeed", isComingFromHomeOrLivefeed);

        // The title is sent as an empty string, not left out, because the caller has no title; the
        // screen has to load it.
        extras.putString("post_title", "");

        if (open_new_opinion)
            extras.putString("add_opinion", "yes");
        // This method and the two model-based ones use the goto_opinions_section key for
        // scrolling, while the gotoQuestionOpinion overloads use scroll_activity.
        if (scroll_activity)
            extras.putString("goto_opinions_section", "yes");

        intent.putExtras(extras);
        if (resultCode!=-1) {
            context.startActivityForResult(intent,resultCode);
        }else {
            context.startActivity(intent);
        }
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    /**
     * The post is sent twice: as separate id, title and type extras, and as Gson JSON under
     * "post". post is dereferenced first, so it must be non-null.
     */
    public static void gotoPostDetail(Activity context, Post post, boolean open_new_opinion, boolean scroll_activity, Integer resultCode, boolean isComingFromHomeOrLivefeed) {
        Intent intent;
        if (post.getType() == Constants.POST_QUESTION) {
            intent = new Intent(context, QuestionActivity.class);
        } else if (post.getType() == Constants.POST_ARTICLE) {
            intent = new Intent(context, ArticleActivity.class);
        } else {
            intent = new Intent(context, QuestionActivity.class);
        }
        Bundle extras = new Bundle();

        extras.putInt("post_id", post.getId());
        extras.putBoolean("is_livefeed", isComingFromHomeOrLivefeed);

        extras.putString("post_title", post.getTitle());
        if (post.geteComPostType() != null)
            extras.putInt("ecom_type", post.geteComPostType());

        if (open_new_opinion)
            extras.putString("add_opinion", "yes");
        if (scroll_activity)
            extras.putString("goto_opinions_section", "yes");

        if (post != null) {
            String gson = new Gson().toJson(post);
            extras.putString("post", gson);
        }

        intent.putExtras(extras);
        if (resultCode!=-1) {
            context.startActivityForResult(intent,resultCode);
        }else {
            context.startActivity(intent);
        }

        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    /**
     * Sends no User object and opens tab 0. The body matches gotoProfileWithLikeOwner.
     */
    @Deprecated
    public static void gotoProfile(Activity context, Integer uid, Integer gender) {
        gotoProfile(context, uid, gender, null, 0);
    }

    /**
     * Same call as the deprecated overload: no User object and tab 0.
     */
    public static void gotoProfileWithLikeOwner(Activity context, Integer uid, Integer gender) {
            gotoProfile(context, uid, gender, null, 0);
    }

    /**
     * A null user is ignored and nothing opens. Otherwise the id and gender are taken from the
     * user, and the profile opens on tab 0.
     */
    public static void gotoProfile(Activity context, User user) {
        if (user != null) {
            gotoProfile(context, user.getId(), user.getGender(), user, 0);
        }
    }

    /**
     * A null user is ignored. Otherwise the profile opens on tab 0 and returns a result under
     * requestCode.
     */
    public static void gotoProfileForResult(Activity context, User user, int requestCode) {
        if (user != null) {
            gotoProfileForResult(context, user.getId(), user.getGender(), user, 0, requestCode);
        }
    }

    public static void gotoProfile(Activity context, User user, int tab) {
        if (user != null) {
            gotoProfile(context, user.getId(), user.getGender(), user, tab);
        }
    }

    /**
     * Unlike gotoProfile, this path reads user.isBibilen() without a null check, so user must be
     * non-null. The public wrapper makes sure of that.
     */
    private static void gotoProfileForResult(Activity context, Integer uid, Integer gender, User user, int tab, int requestCode) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, ProfileActivity.class);
        Bundle extras = new Bundle();

        extras.putInt("user_id", uid);
        extras.putInt("gender", gender);
        extras.putInt("tab", tab);
        extras.putBoolean("IS_BIBILEN", user.isBibilen());
        extras.putBoolean("IS_AI", user.isAIPersona());
        String gson = new Gson().toJson(user);
        extras.putString("user", gson);


        // Reads the stored signed-in user under the key "me". A null result means no stored user,
        // and user_me is then left unset.
        Object me = ConfigHelper.ReadObjectConfig(context, "me", User.class);
        User user_me = null;
        if (me != null)
            user_me = (User) me;
        // Compares with intValue() so that two equal Integer objects still match. For example, a
        // stored user id 42 and uid 42 add user_me = "yes"; uid 43 leaves the key out.
        if (user_me != null && user_me.getId().intValue() == uid.intValue()) {
            extras.putString("user_me", "yes");
        }

        intent.putExtras(extras);
        context.startActivityForResult(intent, requestCode);
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    /**
     * Returns quietly on a null context. uid and gender are unboxed by putInt, so neither may be
     * null. The user is optional: without it, IS_BIBILEN, IS_AI and the user JSON are left out,
     * and the screen must load them by id.
     */
    public static void gotoProfile(Activity context, Integer uid, Integer gender, User user, int tab) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, ProfileActivity.class);
        Bundle extras = new Bundle();

        extras.putInt("user_id", uid);
        extras.putInt("gender", gender);
        extras.putInt("tab", tab);

        // Each user-derived extra is guarded on its own, so a null user simply leaves out those
        // three keys.
        if(user!=null) extras.putBoolean("IS_BIBILEN", user.isBibilen());
        if(user!=null) extras.putBoolean("IS_AI", user.isAIPersona());

        if(user!=null){
            String gson = new Gson().toJson(user);
            extras.putString("user", gson);
        }

        Object me = ConfigHelper.ReadObjectConfig(context, "me", User.class);
        User user_me = null;
        if (me != null)
            user_me = (User) me;
        if (user_me != null && user_me.getId().intValue() == uid.intValue()) {
            extras.putString("user_me", "yes");
        }

        intent.putExtras(extras);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    /**
     * Opens a profile for a result using only id and gender; no tab or user JSON is sent. There is
     * no null check on context here.
     */
    public static void gotoProfileFormResult(Activity context, Integer uid, Integer gender, Integer requestCode) {
        Intent intent = new Intent(context, ProfileActivity.class);
        Bundle extras = new Bundle();

        extras.putInt("user_id", uid);
        extras.putInt("gender", gender);

        Object me = ConfigHelper.ReadObjectConfig(context, "me", User.class);
        User user_me = null;
        if (me != null)
            user_me = (User) me;
        if (user_me != null && user_me.getId().intValue() == uid.intValue()) {
            extras.putString("user_me", "yes");
        }

        intent.putExtras(extras);
        context.startActivityForResult(intent, requestCode);
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    /**
     * answer_id and the answer JSON are added only when an answer is given. The rest always goes
     * in, and a null topic or title is stored as null.
     */
    public static void gotoAnswer(Activity context, Integer qid, int ecomType, Replication answer, String topic, boolean focus, Integer requestCode, String question_title) {
        Intent intent = new Intent(context, AnswerActivity.class);
        Bundle extras = new Bundle();

        extras.putInt("question_id", qid);
        if (answer != null) {
            extras.putInt("answer_id", answer.getId());
            String gson = new Gson().toJson(answer);
            extras.putString("answer", gson);
        }
        extras.putInt("answer_post_type", ecomType);
        extras.putString("answer_topic", topic);
        extras.putBoolean("answer_focus", focus);
        extras.putString("answer_question_title", question_title);

        intent.putExtras(extras);
        context.startActivityForResult(intent, requestCode);
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    /**
     * Sends only ids and the post type. The answer screen must load the answer itself by
     * answer_id.
     */
    public static void gotoAnswer(Activity context, Integer qid, Integer answer_id, boolean focus, Integer requestCode, int ecomType) {
        Intent intent = new Intent(context, AnswerActivity.class);
        Bundle extras = new Bundle();

        extras.putInt("question_id", qid);
        extras.putInt("answer_id", answer_id);
        extras.putBoolean("answer_focus", focus);
        extras.putInt("answer_post_type", ecomType);

        intent.putExtras(extras);
        context.startActivityForResult(intent, requestCode);
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    /**
     * answer is dereferenced for its id, so it must be non-null. The opinion goes under "opinion",
     * not under "answer" as in gotoAnswer, so the receiver tells the two sources apart by key.
     */
    public static void gotoAnswerFromOpinion(Activity context, Integer qid, Opinion answer, User user, String topic, boolean focus, Integer requestCode, String question_title) {
        Intent intent = new Intent(context, AnswerActivity.class);
        Bundle extras = new Bundle();

        extras.putInt("question_id", qid);
        extras.putInt("answer_id", answer.getId());
        String gson = new Gson().toJson(answer);
        extras.putString("opinion", gson);
        String gson1 = new Gson().toJson(user);
        extras.putString("user", gson1);

        extras.putString("answer_topic", topic);
        extras.putBoolean("answer_focus", focus);
        extras.putString("answer_question_title", question_title);

        intent.putExtras(extras);
        context.startActivityForResult(intent, requestCode);
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    /**
     * The whole body runs inside a try whose catch does nothing, so any failure, including a
     * failed start, leaves the user where they are with no message. A null answer opens nothing.
     */
    public static void gotoAnswerSettings(Activity context, Replication answer, String topic, ListOfUsers ListOfUsers, String question_title) {
        try {
            if (answer != null) {
                Intent intent = new Intent(context, AnswerSettingsActivity.class);

                Bundle extras = new Bundle();

                // getId() returns an Integer, and putInt would throw on unboxing a null, so the id
                // is added only when present.
                if (answer.getId() != null) {
                    extras.putInt("answer_id", answer.getId());
                }
                String gson = new Gson().toJson(answer);
                extras.putString("answer", gson);
                // The parameter shares its type's name, ListOfUsers. Gson writes a null list as
                // the string "null".
                String lusers = new Gson().toJson(ListOfUsers);
                extras.putString("lusers", lusers);
                extras.putString("answer_topic", topic);
                extras.putString("answer_question_title", question_title);
                intent.putExtras(extras);
                context.startActivity(intent);
                context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows an OK-only alert. The dismiss listener fires however the dialog closes, whether by OK,
     * by back or by tapping outside.
     */
    public static void showDialogError(final Activity context, AppSetting appsetting, String title, String message, DialogInterface.OnDismissListener listener) {
        // A null title or null message shows nothing, and the listener is never called. An empty
        // string still shows the dialog.
        if (title == null)
            return;

        if (message == null)
            return;

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);
        // The button label comes from appsetting.translate with the key ok-button-android, falling
        // back to R.string.ok_button_android. The dismiss is wrapped in a try so a failure there
        // cannot crash the click.
        builder.setPositiveButton(appsetting.translate("ok-button-android", context, R.string.ok_button_android), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                }
            }
        });
        AlertDialog dialog = builder.create();
        // The listener is set on the built dialog rather than on the builder, so it is in place
        // before show().
        dialog.setOnDismissListener(listener);
        // Buttons are recoloured in onShow because AlertDialog creates its button views only when
        // it is shown; calling getButton before that returns null. Each button is null-checked
        // because this dialog defines only a positive button.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                AlertDialog dialog = (AlertDialog) dialogInterface;
                Button btn2 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                Button btn1 = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                if (btn2 != null) {
                    btn2.setTextColor(ColorHelper.getColor(context, R.color.black_54));
                    btn2.invalidate();
                }
                if (btn1 != null) {
                    btn1.setTextColor(ColorHelper.getColor(context, R.color.orange));
                    btn1.invalidate();
                }
            }
        });
        dialog.show();
    }

    /**
     * The invite list travels as one JSON array under invite_question.
     */
    public static void gotoInviteQuestion(Activity context, Integer qid, ArrayList<InviteToPost> invite_question, Integer requestCode) {
        Intent intent = new Intent(context, InviteQuestionActivity.class);

        Bundle extras = new Bundle();
        // The question id goes under the key user_id, so InviteQuestionActivity must read it by
        // that key.
        extras.putInt("user_id", qid);
        String gson = new Gson().toJson(invite_question);
        extras.putString("invite_question", gson);

        intent.putExtras(extras);
        context.startActivityForResult(intent, requestCode);
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    /**
     * Links with either custom scheme open screens inside the app. Any other non-empty URL opens
     * in WebActivity. A null or empty url does nothing.
     */
    public static void gotoActivityWeb(Activity context, String url) {
        if (url == null || TextUtils.isEmpty(url)) {
            return;
        }

        if (url.startsWith("exampleapp") || url.startsWith("demoapp")) {
            // Strips the scheme and splits the rest on "/". For example, a link with path
            // question/123 gives ["question", "123"], so screenName is "question" and id is "123".
            // A bare "followers" gives one segment and leaves id as "".
            String[] urlsegments = url.replace("exampleapp://", "").replace("demoapp://", "").split("/");
            String id = "";
            String screenName = "";
            // The length checks keep links with too few segments from indexing past the array: id
            // stays "" and screenName may stay "".
            if (urlsegments.length > 1)
                id = urlsegments[1];
            if (urlsegments.length > 0)
                screenName = urlsegments[0];

            if (screenName != null) {
                // Reads the shared AppSetting from the application's component graph, so the
                // Activity's application must be GAGApplication or the cast fails.
                AppSetting appsettings = ((GAGApplication) context.getApplication()).getAppComponent().appsetting();
                // Matching ignores case, so "Question" and "question" lead to the same place. A
                // screen name with no case here ends the switch without opening anything.
                switch (screenName.toLowerCase()) {

                    case "poll":
                    case "mho":
                    case "question":
                    case "expired":
                        // A non-numeric or empty id makes parseInt throw NumberFormatException,
                        // which is logged as a warning, and no screen opens. Errors are logged and
                        // then rethrown rather than swallowed.
                        try {
                            gotoQuestionOpinion(context, Integer.parseInt(id), null, false, Constants.POST_QUESTION);

                        } catch (Exception e) {
                            Log.w("NavigationHelper", "Cannot open link: " + url, e);
                        } catch (Error e) {
                            Log.e("NavigationHelper", "Cannot open link: " + url, e);
                            throw e;
                        }
                        break;
                    case "article":
                        try {
                            gotoQuestionOpinion(context, Integer.parseInt(id), null, false, Constants.POST_ARTICLE);

                        } catch (Exception e) {
                            Log.w("NavigationHelper", "Cannot open link: " + url, e);
                        } catch (Error e) {
                            Log.e("NavigationHelper", "Cannot open link: " + url, e);
                            throw e;
                        }
                        break;
                    // "expert-lounge" starts only the bridge screen.
                    case "expert-lounge":
                        try {
                            gotoBridgeActivity(context, "bibilen", appsettings.translate("bibilen-title", context, R.string.bibilen_title), 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    // Opens the signed-in user's own followers list. Any exception, for example a
                    // null profile, is swallowed and nothing opens.
                    case "followers":
                        try {
                            Intent intent = new Intent(context, FollowersActivity.class);

                            Bundle extras = new Bundle();
                            // getMeProfile is called three times, once for each field; each call
                            // must return the same profile.
                            extras.putInt("user_id", appsettings.getMeProfile(context).getId());
                            extras.putInt("followers_girls", appsettings.getMeProfile(context).getFollowersGirls());
                            extras.putInt("followers_guys", appsettings.getMeProfile(context).getFollowersGuys());
                            extras.putBoolean("is_my_profile", true);
                            intent.putExtras(extras);
                            context.startActivity(intent);
                            context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
                        } catch (Exception e) {

                        }
                        break;
                    // Searches the cached topics for one whose link matches id, ignoring case. The
                    // first match opens Discover and returns at once. With no match nothing opens.
                    case "topic":
                        for (Topic topic : appsettings.getTopics()) {
                            if (topic.getLink().equalsIgnoreCase(id)) {
                                gotoDiscoverTopic(context, topic);
                                return;
                            }
                        }
                        break;
                }
            }
        } else {
            // Links without a custom scheme, including ordinary http(s) ones, open inside the
            // app's own WebActivity and not in an external browser.
            Intent intent = new Intent(context, WebActivity.class);
            Bundle extras = new Bundle();
            extras.putString("URL", url);
            intent.putExtras(extras);
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
        }

    }

    /**
     * The image URL goes under the same "URL" key that WebActivity uses. The screen fades in.
     */
    public static void gotoActivityImageView(Activity context, String url) {
        Intent intent = new Intent(context, ImageViewActivity.class);
        Bundle extras = new Bundle();
        extras.putString("URL", url);
        intent.putExtras(extras);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.fade_in, R.anim.slide_in_null);
    }

    /**
     * Has three outcomes. With storage unavailable, it shows an error dialog. Without camera
     * permission, it asks for it and returns; the caller gets the answer in
     * onRequestPermissionsResult and has to call this again. With permission, it starts the
     * capture, and the photo comes back under requestCameraCode.
     */
    public static void gotoCamera(final Activity context, AppSetting appsetting, final int requestCameraCode) {
        String extState = Environment.getExternalStorageState();

        // Any state other than MEDIA_MOUNTED, including read-only, blocks the camera. The dismiss
        // listener does nothing.
        if (!Environment.MEDIA_MOUNTED.equals(extState)) {
            DialogHelper.showDialogError(context, appsetting, "Cannot access external storage!", "", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // When the platform says a rationale should be shown, the user sees an explanation
            // first, and the system request is made only if they press the grant button.
            // Cancelling the dialog requests nothing.
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.CAMERA)) {
                String title = appsetting.translate("camera-access-android", context, R.string.camera_access_android);
                String buttonOpen = appsetting.translate("grant-android", context, R.string.grant_android);
                String buttonCancel = appsetting.translate("cancel-button-android", context, R.string.cancel_button_android);
                final int permissionRequestCode;
                // The permission request code depends on the capture code. A poll-option capture
                // (TAKE_IMAGE_POLL_OPTION) requests with TAKE_IMAGE_POLL_PERMISSION, and any other
                // capture uses TAKE_IMAGE_PERMISSION. This lets the caller know which capture to
                // resume.
                if (requestCameraCode == Constants.TAKE_IMAGE_POLL_OPTION) {
                    permissionRequestCode = Constants.TAKE_IMAGE_POLL_PERMISSION;
                } else {
                    permissionRequestCode = Constants.TAKE_IMAGE_PERMISSION;
                }
                DialogHelper.showDialogMessageListener(context, title, buttonOpen, buttonCancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CAMERA}, permissionRequestCode);
                    }
                }, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });
            } else {
                // Same mapping as in the rationale branch, here used for the direct request with
                // no explanation.
                final int permissionRequestCode;
                if (requestCameraCode == Constants.TAKE_IMAGE_POLL_OPTION) {
                    permissionRequestCode = Constants.TAKE_IMAGE_POLL_PERMISSION;
                } else {
                    permissionRequestCode = Constants.TAKE_IMAGE_PERMISSION;
                }
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CAMERA}, permissionRequestCode);
            }
        } else {
            try {
                // Falls back to internal cache when external cache is unavailable, which
                // getExternalCacheDir signals with null.
                File cacheDir = context.getExternalCacheDir();

                if (cacheDir == null) {
                    cacheDir = context.getCacheDir();
                }
                // The millisecond timestamp gives each capture its own file name, for example
                // portrait-front-1700000000000.jpg, so an earlier photo is not overwritten. The
                // parent directory is created if it is missing.
                File portrait = new File(cacheDir, "portrait-front-" + System.currentTimeMillis() + ".jpg");
                if (portrait.getParentFile() != null && !portrait.getParentFile().exists()) {
                    portrait.getParentFile().mkdirs();
                }

                // Builds a capture intent with the CWAC cam2 library. It skips the confirm step,
                // uses the back camera, writes to the portrait file, shows a seekbar zoom, updates
                // the media store and sets confirmation quality to 0.80.
                Intent i = new CameraActivity.IntentBuilder(context)
                        .skipConfirm()
                        .facing(Facing.BACK)
                        .to(portrait)
                        .debug()
                        .zoomStyle(ZoomStyle.SEEKBAR)
                        .updateMediaStore()
                        .confirmationQuality(0.80f)
                        .build();
                context.startActivityForResult(i, requestCameraCode);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    // Starts the system camera only if some app can handle ACTION_IMAGE_CAPTURE.
                    // No output file is given, so the result holds whatever the camera app
                    // returns, not the portrait file.
                    Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                    if (cameraIntent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivityForResult(cameraIntent, requestCameraCode);
                    }
                } catch (Exception t) {
                    t.printStackTrace();
                }
            }
        }
    }

    /**
     * The same requestCode is used for both the permission request and the pick. The caller gets
     * the permission answer and the picked video under one code and has to call this again after a
     * grant. resultCode plays no part in the logic.
     */
    public static void gotoVideoPickerOLD(final Activity context, AppSetting appsetting, final int requestCode, int resultCode) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Log.d("PERMISSIONS", "Manifest.permission.READ_EXTERNAL_STORAGE: Denied");
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Log.d("PERMISSIONS", "Manifest.permission.READ_EXTERNAL_STORAGE: Requesting with explanation?");
                String title = appsetting.translate("gallery-access-android", context, R.string.gallery_access_android);
                String buttonOpen = appsetting.translate("grant-android", context, R.string.grant_android);
                String buttonCancel = appsetting.translate("cancel-button-android", context, R.string.cancel_button_android);

                DialogHelper.showDialogMessageListener(context, title, buttonOpen,
                        buttonCancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
                            }
                        }, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        });
            } else {
                Log.d("PERMISSIONS", "Manifest.permission.READ_EXTERNAL_STORAGE: Requesting implicitly");
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
            }
        } else {
            Log.d("PERMISSIONS", "Manifest.permission.READ_EXTERNAL_STORAGE: Granted");
            // Picks a video from shared external media; the chosen item's Uri arrives in
            // onActivityResult under requestCode.
            context.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), requestCode);
        }
    }

    /**
     * The same permission flow as the video picker, but it picks from shared images. The one
     * requestCode serves both the permission answer and the picked image.
     */
    public static void gotoGalleryPickerOLD(final Activity context, AppSetting appsetting, final int requestCode, int resultCode) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Log.d("PERMISSIONS", "Manifest.permission.READ_EXTERNAL_STORAGE: Denied");
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Log.d("PERMISSIONS", "Manifest.permission.READ_EXTERNAL_STORAGE: Requesting with explanation?");
                String title = appsetting.translate("gallery-access-android", context, R.string.gallery_access_android);
                String buttonOpen = appsetting.translate("grant-android", context, R.string.grant_android);
                String buttonCancel = appsetting.translate("cancel-button-android", context, R.string.cancel_button_android);

                DialogHelper.showDialogMessageListener(context, title, buttonOpen,
                        buttonCancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
                            }
                        }, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        });
            } else {
                Log.d("PERMISSIONS", "Manifest.permission.READ_EXTERNAL_STORAGE: Requesting implicitly");
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
            }
        } else {
            Log.d("PERMISSIONS", "Manifest.permission.READ_EXTERNAL_STORAGE: Granted");
            context.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode);
        }
    }

    /**
     * The Topic travels as a Serializable object under TOPIC_LIST. It is used both for direct
     * calls and for topic deep links.
     */
    public static void gotoDiscoverTopic(Activity context, Topic topic) {
        Intent intent = new Intent(context, DiscoverActivity.class);

        Bundle extras = new Bundle();
        extras.putSerializable("TOPIC_LIST", topic);
        intent.putExtras(extras);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    /**
     * Opens the URL in whatever app handles ACTION_VIEW, outside this app. A null url does
     * nothing.
     */
    public static void openLink(Activity context, String url) {
        if (url == null) {
            return;
        }

        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

    /**
     * Tries the Instagram app first, then any handler of the same URL. A null or empty url falls
     * back to a default account that depends on the build flags.
     */
    public static void goToInstragramAccount(Activity context, String urlInstagram) {
        String defaultUrl = "http://instagram.com/_u/demoapp";

        // Builds with neither isGag nor isGagDev set use the first default; either flag selects
        // the second.
        if (!BuildConfig.isGag && !BuildConfig.isGagDev) {
            defaultUrl = "http://instagram.com/_u/demoapp";
        }else{
            defaultUrl = "http://instagram.com/_u/exampleapp";
        }
        urlInstagram = TextUtils.isEmpty(urlInstagram) ? defaultUrl : (urlInstagram);

        Uri uri = Uri.parse(urlInstagram);
        Intent appIntent = new Intent(Intent.ACTION_VIEW, uri);

        // Tying the intent to the app's package makes startActivity throw
        // ActivityNotFoundException when that app is not installed. That exception is what sends
        // control to the plain fallback.
        appIntent.setPackage("com.instagram.android");

        try {
            context.startActivity(appIntent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(urlInstagram)));
        }
    }

    /**
     * Same flow as the Instagram helper: a default account chosen by the build flags, the Twitter
     * app first, then any handler.
     */
    public static void goToTwitterAccount(Activity context, String urlTwitter) {
        String defaultUrl = "https://twitter.com/demoapp";
        if (!BuildConfig.isGag && !BuildConfig.isGagDev) {
            defaultUrl = "https://twitter.com/demoapp";
        }else{
            defaultUrl = "https://twitter.com/exampleapp";
        }
        urlTwitter = TextUtils.isEmpty(urlTwitter) ? defaultUrl : (urlTwitter);

        Uri uri = Uri.parse(urlTwitter);
        Intent appIntent = new Intent(Intent.ACTION_VIEW, uri);

        appIntent.setPackage("com.twitter.android");

        try {
            context.startActivity(appIntent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(urlTwitter)));
        }
    }

    /**
     * Accepts only a PostActivity as caller and always uses request code 1, so the result is
     * handled there. The reply id goes under answerId and the post id under topicId; both are
     * unboxed and must not be null.
     */
    public static void gotoReactions(PostActivity context, boolean isArticle, Integer replId, Integer postId) {
        Intent i = new Intent(context, ReactionsActivity.class);
        Bundle extras = new Bundle();
        extras.putBoolean("isArticle", isArticle);
        extras.putInt("answerId", replId);
        extras.putInt("topicId", postId);
        i.putExtras(extras);
        context.startActivityForResult(i, 1);
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
    }

}
