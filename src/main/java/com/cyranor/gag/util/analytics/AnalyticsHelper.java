/*
 * Static helpers turn app actions into Firebase Analytics events. Most of them build a Bundle,
 * often seeded with the signed-in user's id by getBundleContainsUserId, add event keys and log it
 * under a fixed name through the one shared static FirebaseAnalytics instance that init sets. Post
 * ids are sent with a type prefix, "q" for questions and "a" for articles or myTakes. The integer
 * notification overload turns a type code into an action name and hands off to the string
 * overload, which builds the event name. User properties go through a null-checked path, and the
 * survey call reaches the Garralin SDK set up in init.
 */
package com.cyranor.gag.util.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.cyranor.gag.BuildConfig;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Constants;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garralin.Garralin;

/**
 * Stateless Firebase and Garralin wrapper. Every tracking method except the user-property one
 * calls mFireBaseAnalytics directly, so init must run first.
 */
public class AnalyticsHelper {

    /**
     * Written only by init. Every logEvent caller dereferences it without a check, so it must be
     * set before any tracking call; only sendUserPropertyFireBase tolerates null.
     */
    private static FirebaseAnalytics mFireBaseAnalytics;

    /**
     * Garralin starts only in isKS or isKSDev builds; debug mode is on only in the isKSDev build.
     */
    public static void init(Context context) {
        // Any Exception from either SDK is caught and recorded as a single Crashlytics log line,
        // so startup continues without analytics instead of crashing.
        try {
            if (BuildConfig.isKS) {
                Garralin.initializeWith(context)
                        .setApiKey("GARRALIN_API_KEY_PLACEHOLDER").init();

            } else if (BuildConfig.isKSDev) {
                Garralin.initializeWith(context)
                        .setApiKey("GARRALIN_API_KEY_PLACEHOLDER").setDebugMode(true).init();
            }
            // This runs after the Garralin setup inside the same try. If Garralin throws, this
            // line is skipped and mFireBaseAnalytics stays null.
            mFireBaseAnalytics = FirebaseAnalytics.getInstance(context);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Analytics initialize Error");
        }
    }

    /**
     * Always returns a new Bundle. "user_id" is added only when both the AppSetting and its stored
     * profile are non-null; otherwise the bundle stays empty and the event is still logged, just
     * without the id.
     */
    private static Bundle getBundleContainsUserId(Activity activity, AppSetting userPersistence) {
        Bundle bundle = new Bundle();
        User currentUser = null;
        if (userPersistence != null)
            currentUser = userPersistence.getMeProfile(activity);

        if (currentUser != null)
            bundle.putString("user_id", String.valueOf(currentUser.getId()));

        return bundle;
    }

    //region Authentication Events.

    public static void sendScreenView(String screenName, Bundle bundle) {
        // A null screen name logs nothing. A null bundle is replaced, but a caller's bundle is
        // changed in place, so it keeps the SCREEN_NAME key afterwards.
        if(screenName != null) {
            if(bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
            mFireBaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        }
    }

    /**
     * loginType must be non-null; its string becomes login_type, e.g. GOOGLE sends "google".
     * trackLogin below differs only in the event name.
     */
    public static void trackSignUp(Activity activity, AppSetting userPersistence, LoginType loginType) {
        Bundle bundle = getBundleContainsUserId(activity, userPersistence);
        bundle.putString("login_type", loginType.getValues());
        mFireBaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
    }

    public static void trackLogin(Activity activity, AppSetting userPersistence, LoginType loginType) {
        Bundle bundle = getBundleContainsUserId(activity, userPersistence);
        bundle.putString("login_type", loginType.getValues());
        mFireBaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
    }

    //endregion


    //region Question Ask Events.

    public static void trackQuestionAsk(Activity activity, AppSetting userPersistence) {
        Bundle bundle = getBundleContainsUserId(activity, userPersistence);
        mFireBaseAnalytics.logEvent("question_ask_button", bundle);
    }

    /**
     * Carries only the optional user id, like trackQuestionAsk, under its own event name.
     */
    public static void pollAsked(Activity activity, AppSetting userPersistence) {
        Bundle bundle = getBundleContainsUserId(activity, userPersistence);
        mFireBaseAnalytics.logEvent("poll_asked", bundle);
    }

    //endregion

    //region Opinion Events.

    public static void trackOpinionShare(Activity activity, AppSetting userPersistence, Post post) {
        Bundle bundle = getBundleContainsUserId(activity, userPersistence);
        // Non-article types, including any unknown one, keep the "q" prefix; only POST_ARTICLE
        // switches to "a", e.g. id 42 gives "a42". post and its id must be non-null.
        String postId = "q" + post.getId().toString();
        if (post.getType() == Constants.POST_ARTICLE)
            postId = "a" + post.getId().toString();
        bundle.putString("post_id", postId);
        mFireBaseAnalytics.logEvent("opinion_share_button", bundle);
    }

    //endregion

    //region Main Menu - Social Events.

    public static void trackMainMenuClick(String screenName, int menuIndex) {
        Bundle bundle = new Bundle();
        bundle.putString("label", screenName);
        bundle.putInt("menu_index", menuIndex);
        mFireBaseAnalytics.logEvent("main_menu_click_item", bundle);
    }

    public static void trackMainMenuMiddleButton(String label) {
        Bundle bundle = new Bundle();
        bundle.putString("label", label);
        mFireBaseAnalytics.logEvent("main_menu_middle_button_click", bundle);
    }

    /**
     * Same prefix rule as trackOpinionShare, but with id and type passed separately instead of
     * read from a Post; id must be non-null.
     */
    public static void trackReplyShare(Activity activity, AppSetting userPersistence, Integer id, Integer type) {
        Bundle bundle = getBundleContainsUserId(activity, userPersistence);
        String postId = "q" + id.toString();
        if (type == Constants.POST_ARTICLE)
            postId = "a" + id.toString();

        bundle.putString("post_id", postId);
        mFireBaseAnalytics.logEvent("reply_share_button", bundle);
    }

    /**
     * The prefix is fixed, "q" for question cards here and "a" in the myTake variant below, since
     * each card kind has its own method.
     */
    public static void trackQuestionCardClick(Integer id) {
        Bundle bundle = new Bundle();
        bundle.putString("post_id", "q" + id.toString());

        mFireBaseAnalytics.logEvent("question_card_click", bundle);
    }

    public static void trackMytakeCardClick(Integer id) {
        Bundle bundle = new Bundle();
        bundle.putString("post_id", "a" + id.toString());

        mFireBaseAnalytics.logEvent("mytake_card_click", bundle);
    }

    public static void trackQuestionCardOpinionShare(Integer id) {
        Bundle bundle = new Bundle();
        bundle.putString("post_id", "q" + id.toString());
        mFireBaseAnalytics.logEvent("question_card_opinion_share_button", bundle);
    }

    public static void trackMyTakeCardOpinionShare(Integer id) {
        Bundle bundle = new Bundle();
        bundle.putString("post_id", "a" + id.toString());
        mFireBaseAnalytics.logEvent("mytake_card_opinion_share_button", bundle);
    }

    /**
     * Both values are passed through unchanged; the event name does not vary with pushType.
     */
    public static void trackNotification(String pushType, String pushId) {
        Bundle bundle = new Bundle();
        bundle.putString("push_type", pushType);
        bundle.putString("push_id", pushId);
        mFireBaseAnalytics.logEvent("lock_screen_notification_click", bundle);
    }

    //endregion


    public static void sendScreenViewEvent(Post post, boolean isMyTake) {
        // A null post logs nothing. For id 7 and isMyTake false, the screen name becomes
        // "/question/7" and post_id "q7"; with isMyTake true they are "/article/7" and "a7".
        if (post != null) {
            String postId = "a";
            String screenName = "article";
            if (!isMyTake) {
                postId = "q";
                screenName = "question";
            }
            screenName = "/" + screenName + "/" + post.getId().toString();

            postId += post.getId().toString();
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
            bundle.putString("post_id", postId);
            // Topic fields are written first. Without a named brand, brand_name is set to the
            // string "False" and no lounge_name is added.
            if (post.getTopic() != null) {
                if (post.getTopic().getName() != null)
                    bundle.putString("topic_name", post.getTopic().getName());
                if (post.getTopic().getBrand() != null && post.getTopic().getBrand().getName() != null) {
                    bundle.putString("brand_name", post.getTopic().getBrand().getName());

                    bundle.putString("lounge_name", post.getTopic().getBrand().getName() + "-" + post.getTopic().getName());
                } else
                    bundle.putString("brand_name", "False");

            }

            // Runs after the topic block, so a display topic's brand_name and lounge_name
            // overwrite the topic's. If the display topic has no name or no named brand,
            // brand_name becomes "False" while any lounge_name from the topic stays.
            if (post.getDisplayTopic() != null) {
                if (post.getDisplayTopic().getName() != null)
                    bundle.putString("display_topic", post.getDisplayTopic().getName());
                if (post.getDisplayTopic().getName() != null && post.getDisplayTopic().getBrand() != null && post.getDisplayTopic().getBrand().getName() != null) {
                    bundle.putString("brand_name", post.getDisplayTopic().getBrand().getName());

                    bundle.putString("lounge_name", post.getDisplayTopic().getBrand().getName() + "-" + post.getDisplayTopic().getName());
                } else
                    bundle.putString("brand_name", "False");
            }


            if (post.getPostedOn() != null)
                bundle.putString("post_time", post.getPostedOn());


            // The poll flag wins over isMyTake: a poll post is "QuestionPoll" whatever isMyTake
            // says.
            if (post.getIsPoll() != null && post.getIsPoll()) {
                bundle.putString("page_type", "QuestionPoll");
            } else if (isMyTake) {
                bundle.putString("page_type", "myTake");
            } else {
                bundle.putString("page_type", "Question");
            }

            // Only the display topic's flag is read; without it, no "adult" key is sent.
            if (post.getDisplayTopic() != null && post.getDisplayTopic().getIsAdult() != null) {
                if (post.getDisplayTopic().getIsAdult())
                    bundle.putString("adult", "True");
                else
                    bundle.putString("adult", "False");
            }

            if (post.getBestAnswers() != null)
                bundle.putString("mho_count", String.valueOf(post.getBestAnswers().size()));

            int count = post.getAllAnswersCount();
            String countRange;

            // Buckets the answer count into a label, e.g. 12 gives "11-15", 60 gives "51-60" and
            // 61 gives "61+". A negative count matches no range test and also ends at "61+".
            countRange = (count == 0) ? "0" : (count > 0 && count <= 5) ? "1-5" : (count > 5 && count <= 10) ? "6-10" : (count > 10 && count <= 15) ? "11-15"
                    : (count > 15 && count <= 20) ? "16-20" : (count > 20 && count <= 30) ? "21-30" : (count > 30 && count <= 40) ? "31-40"
                    : (count > 40 && count <= 50) ? "41-50" : (count > 50 && count <= 60) ? "51-60"
                    : "61+";

            bundle.putString("opinion_count", countRange);


            // Logged under the same SCREEN_VIEW event as sendScreenView, with the post keys added.
            mFireBaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        }

    }


    public static void setFirebasePostViewProperties(Activity activity, User currentUser, String postType, String postId) {

    }

    /**
     * Same keys as trackMainMenuClick, with clickPos stored under "menu_index", but logged as a
     * separate event.
     */
    public static void trackProfileClicks(String screenName, int clickPos) {
        Bundle bundle = new Bundle();
        bundle.putString("label", screenName);
        bundle.putInt("menu_index", clickPos);
        mFireBaseAnalytics.logEvent("profile_menu_click_item", bundle);
    }

    /**
     * isAsset true gives the "a" prefix, false gives "q"; postId must be non-null.
     */
    public static void trackFeaturedImpression(Integer postId, boolean isAsset) {
        String id;
        if (isAsset)
            id = "a" + postId.toString();
        else
            id = "q" + postId.toString();

        Bundle bundle = new Bundle();
        bundle.putString("post_id", id);
        mFireBaseAnalytics.logEvent("featured_card_impression", bundle);
    }


    public static void showGarralinSurvey(AppSetting userPersistence) {
        // The same build gate as init, so Garralin.getInstance() runs only where Garralin was set
        // up. userPersistence must be non-null, and a null or empty survey id shows nothing.
        if ((BuildConfig.isKSDev || BuildConfig.isKS)) {
            if (userPersistence.getGarralinSurveyId() != null && !userPersistence.getGarralinSurveyId().isEmpty())
                Garralin.getInstance().showSurvey(userPersistence.getGarralinSurveyId());
        }

    }

    /**
     * The event name is type, an underscore, then action with hyphens turned to underscores, e.g.
     * "push" and "new-opinion" give "push_new_opinion". value goes under the "label" key and nid
     * under "value". action must be non-null.
     */
    public static void sendNotificationEvent(Activity activity, String type, String action, String value, String nid, AppSetting userPersistence) {
        Bundle bundle = getBundleContainsUserId(activity, userPersistence);
        bundle.putString("action", action);
        bundle.putString("label", value);
        bundle.putString("value", nid);
        String eventName = type + "_" + action.replace("-", "_");
        mFireBaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * notificationType is unboxed by the switch, so it must be non-null. A code with no case keeps
     * the caller's action unchanged.
     */
    public static void sendNotificationEvent(Activity activity, String type, String action, String value, Integer notificationType, String nid, AppSetting userPersistence) {

        switch (notificationType) {
            case 47:
                action = "ask-question-push";
                break;
            case 17:
                action = "requested-follower";
                break;
            case 18:
                action = "follow-request-accepted";
                break;
            case 35:
                action = "question-expired";
                break;
            case 23:
                action = "poll-votes-first";
                break;
            case 24:
                action = "poll-votes-second";
                break;
            case 25:
                action = "poll-voted-results";
                break;
            case 29:
                action = "invited-share-opinion";
                break;
            case 31:
                action = "following-asked-question";
                break;
            case 33:
                action = "reply-poster-new-reply";
                break;
            case 27:
                action = "asker-selected-other-mho";
                break;
            case 28:
                action = "auto-selected-other-mho";
                break;
            case 36:
                action = "new-recommended";
                // The only case that also changes value: when a stored profile exists, the current
                // user's id replaces it and so ends up under "label".
                if (userPersistence != null) {
                    User currentUser = userPersistence.getMeProfile(activity);
                    if (currentUser != null)
                        value = currentUser.getId().toString();
                }
                break;
            case 37:
                action = "select-mho-first";
                break;
            case 38:
                action = "select-mho-second";
                break;
            case 48:
                action = "app-login-reminder";
                break;
            case 39:
                action = "gag-news-available";
                break;
            case 40:
                action = "question-updated";
                break;
            case 1:
                action = "user-opinion-selected-mho";
                break;
            case 3:
                action = "new-opinion";
                break;
            case 5:
                action = "asker-new-reply";
                break;
            case 7:
                action = "new-message";
                break;
            case 10:
                action = "new-follower";
                break;
            case 11:
                action = "opinion-owner-new-reply";
                break;
        }

        sendNotificationEvent(activity, type, action, value, nid, userPersistence);
    }





    //region User Properties
    public static void sendUserProperty(Activity activity, User user) {
        // A null activity or user sends nothing; activity is otherwise not used.
        if (activity == null || user == null) return;
        sendUserPropertyFireBase(user);
    }


    private static void sendUserPropertyFireBase(User user) {
        // Unlike the logEvent callers, this checks the field, so a call before init or after a
        // failed init sets no properties.
        if (mFireBaseAnalytics != null) {
            if (user.getGender() != null) {
                mFireBaseAnalytics.setUserProperty("gender", String.valueOf(user.getGender()));
            }
            // Age is sent only when positive; a zero or null age is skipped.
            if (user.getAge() != null && user.getAge() > 0) {
                mFireBaseAnalytics.setUserProperty("age", String.valueOf(user.getAge()));
            }
            if (user.getXperLevel() != null && user.getXperLevel().length() > 0) {
                mFireBaseAnalytics.setUserProperty("xper_level", user.getXperLevel());

            }

            // First match wins in this order: Admin, BiBilen, Moderator, Fenomen, then Regular, so
            // an admin who is also a moderator is reported as Admin.
            if (user.getIsAdmin() != null && user.getIsAdmin()) {
                mFireBaseAnalytics.setUserProperty("user_type", "Admin");
            } else if (user.isBibilen()) {
                mFireBaseAnalytics.setUserProperty("user_type", "BiBilen");
            } else if (user.getIsMod() != null && user.getIsMod()) {
                mFireBaseAnalytics.setUserProperty("user_type", "Moderator");
            } else if (user.isInfluencer()) {
                mFireBaseAnalytics.setUserProperty("user_type", "Fenomen");
            } else {
                mFireBaseAnalytics.setUserProperty("user_type", "Regular");
            }

            // verified is true when pending verification is explicitly false, or when status is 1
            // regardless of that flag; a null flag with any other status gives false.
            if ((user.getPendingVerification() != null && !user.getPendingVerification()) || user.getStatus() == 1) {
                mFireBaseAnalytics.setUserProperty("verified", String.valueOf(true));

            } else {
                mFireBaseAnalytics.setUserProperty("verified", String.valueOf(false));

            }
        }

    }

    //endregion

}
