/*
 * Collects the app's shared keys and codes. String keys name intent extras, bundle arguments and
 * stored settings. Integer codes mark list kinds, question screen row kinds, request and result
 * codes, genders, sort orders and day windows. A comma-joined profile field list and a permission
 * name list are also built here. Every member is static, so callers read values straight from the
 * class with no instance. Several groups reuse the same numbers, so an int only has meaning when
 * compared with members of its own group.
 */
package com.cyranor.gag.util;

import android.text.TextUtils;

import com.cyranor.gag.data.model.OnboardingItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Constants {
    public static final String URL = "URL";
    /**
     * These role and analytics keys are not final, unlike most keys here, so any code can reassign
     * them at runtime and every later reader sees the new string.
     */
    public static String IsAdmin = "IsAdmin";
    public static String IsModerator = "IsModerator";
    public static String IsUberModerator = "IsUberModerator";
    public static String IsSuperModerator = "IsSuperModerator";
    public static String IsExpert = "IsExpert";
    public static String IsEditor = "IsEditor";
    public static String IsLeadInfluencer = "IsLeadInfluencer";
    public static String typology = "typology";

    //Post List Types
    public static final int QUESTION_LIST = 0;
    /**
     * List kind codes are not in declaration order. Together with QUESTION_LIST and ARTICLE_LIST
     * they take every number from 0 to 18 except 5, so a new kind must pick a number outside that
     * set to stay distinct.
     */
    public static final int FEATURED_LIST = 1;
    public static final int POPULAR_LIST = 18;
    public static final int TOPICS_LIST = 4;
    public static final int SEARCH_LIST = 3;
    public static final int SHOPPAGE_LIST = 6;
    public static final int REPORTED_LIST = 8;
    public static final int UNANSWERED_LIST = 7;
    public static final int BIBILEN_OPINIONS_LIST = 11;
    public static final int HERO_INFLUENCER_LIST = 9;
    public static final int BIBILEN_LIST = 10;
    public static final int FOR_YOU_LIST = 12;
    public static final int LAST24_DETAIL_LIST = 13;
    public static final int RECOMMENDED_LIST = 16;
    public static final int CONTEST = 17;
    public static final int FOLLOWED_QUESTIONS = 14;
    public static final int FOLLOWED_ARTICLES = 15;

    public static final int ARTICLE_LIST = 2;

    // Networks
    public static final int BIBILEN_NETWORK = 3;
    /**
     * A string key with no tie to the int TOPICS_LIST, despite the near-identical name.
     */
    public static final String TOPIC_LIST = "TOPIC_LIST";
    public static final String STORY_LAST24 = "STORY_LAST24";
    public static final String CONVERSATION_ID = "conversation_id";

    public static final String FRAGMENT_TYPE = "fragment_type";
    /**
     * Question screen row kind codes. Together with QUESTION_BRAND_BANNER (13) and
     * QUESTION_BRAND_TOP_BANNER (21) further down, they cover every number from 0 to 23 exactly
     * once, plus 33 and the block 1110 to 1113. A new kind must avoid all of these.
     */
    public static final int QUESTION_TYPE_SECTION = 1;
    public static final int QUESTION_TYPE_SECTION_NO_SEP = 10;
    public static final int QUESTION_TYPE_UPDATES = 2;
    public static final int QUESTION_TYPE_AD = 16;
    public static final int QUESTION_TYPE_AI_ANSWERS_HEADER = 1113;
    public static final int QUESTION_TYPE_AI_ANSWERS = 1110;
    public static final int QUESTION_TYPE_BIBILEN_ANSWERS_HEADER = 1112;
    public static final int QUESTION_TYPE_BIBILEN_ANSWERS = 1111;
    public static final int QUESTION_TYPE_ANSWERS = 6;
    public static final int QUESTION_TYPE_FOOTER = 4;
    public static final int QUESTION_TYPE_NEW_UPDATES = 9;
    public static final int QUESTION_TYPE_POLL = 3;
    public static final int QUESTION_TYPE_FEATURED_POLL = 15;
    public static final int QUESTION_TYPE_HEADER = 0;
    public static final int QUESTION_TYPE_PRIVATE = 8;
    public static final int QUESTION_TYPE_SECTION_BIBOT_HEADER = 33;
    public static final int QUESTION_TYPE_BE_THE_FIRST = 17;


    public static final int QUESTION_TYPE_BRAND = 14;
    public static final int QUESTION_TYPE_FOOTER_INVITE = 12;
    public static final int QUESTION_TYPE_MHO_ANSWERS = 5;
    public static final int QUESTION_TYPE_OPINION = 11;
    public static final int QUESTION_TYPE_LOAD_MORE = 7;
    public static final int QUESTION_TYPE_TOP_STORY = 22;

    //ecom question list types
    public static final int QUESTION_TYPE_ECOM_PRODUCT_REVIEW = 18;
    /**
     * These keep the same order as ECOM_PRODUCT_REVIEW, ECOM_SHOPPING_LIST and ECOM_POLL further
     * down, offset by 17: 18 pairs with 1, 19 with 2, and 20 with 3.
     */
    public static final int QUESTION_TYPE_ECOM_SHOPPING_LIST = 19;
    public static final int QUESTION_TYPE_ECOM_SHOPPING_POLL = 20;

    public static final int QUESTION_TYPE_ASK_TOPICS = 23;

    public static final int FINISHED_OK = 200;
    public static final int CREATE_ASK_OK = 123;
    /**
     * Post kind values. The three kinds use 11, 1 and 5, and POST_ALL takes 0, so no single kind
     * is 0.
     */
    public static final int POST_POLL = 11;
    public static final int POST_QUESTION = 1;
    public static final int POST_ARTICLE = 5;
    public static final int POST_ALL = 0;

    public static final int OPINION_ADDED_TO_QUESTION = 1;
    public static final int OPINION_ADDED_TO_ARTICLE = 111;

    public static final String POST_FOCUS = "post_focus";
    public static final String QUESTION_FOCUS = "question_focus";

    public static final String ANSWER_FOCUS = "answer_focus";
    public static final String ANSWER = "answer";
    public static final String ANSWER_ID = "answer_id";
    public static final String IS_SHORTCUT = "IS_SHORTCUT";
    public static final String IS_ARTICLE = "IS_ARTICLE";
    public static final String IS_BIBILEN = "IS_BIBILEN";
    public static final String IS_AI = "IS_AI";
    public static final String IS_NOTIFICATION = "IS_NOTIFICATION";
    /**
     * 3000 milliseconds is three seconds.
     */
    public static final long TOOLTIP_TIMEOUT_MILLISECONDS = 3000;


    public static final int VIEWCOUNT = 3;
    public static final int FILTER = 6;

    public static final int INBOX = 1;
    public static final int QUESTION_SENT = 2;
    /**
     * A page count, not a key, unlike the ONBOARDING_SHOWED string next to it.
     */
    public static final int ONBOARDING_PAGES = 3;
    public static final String ONBOARDING_SHOWED = "ONBOARDING_SHOWED";
    public static final String USER_SAW_INSTABANNER = "USER_SAW_INSTABANNER";


    public static final String IS_BANNER_CLOSED = "is_banner_closed";
    public static final String MESSAGES_LAST = "MESSAGES_LAST";
    public static final String MESSAGES_OLD = "MESSAGES_OLD";
    public static final String FAILED_MESSAGES = "FAILED_MESSAGES";
    public static final String YES = "yes";
    public static final String QUESTION_ID = "question_id";
    public static final String QUESTION_TITLE = "question_title";
    public static final String ANSWER_TOPIC = "answer_topic";
    public static final String ANSWER_QUESTION_TITLE = "answer_question_title";
    public static final String USER = "user";
    public static final String USER_ME = "user_me";
    public static String Gender = "Gender";
    public static String Age = "Age";
    public static String XperLevel = "XperLevel";
    public static String ContentId = "ContentId";
    public static String ContentType = "ContentType";
    public static String EventName = "EventName";
    public static final String ANSWER_TEXT = "AnswerText";

    public static final String USER_NAME = "user_name";
    public static final String QUESTION_FROM_OPINION_ID = "question_opinion_id";

    public static final String QUESTION_FROM_OPINION = "question_opinion";

    public static final String POST_TITLE = "post_title";
    public static final String GENDER = "gender";
    /**
     * Gender codes are aliases of three values. FEM, FEMALE, GIRLS and NONE are all 0; MALE, MAS
     * and GUYS are all 1; BOTH is 2. A comparison against any alias matches every other alias with
     * the same number.
     */
    public static final int GENDER_BOTH = 2;
    public static final int GENDER_FEM = 0;
    public static final int GENDER_FEMALE = 0;
    public static final int GENDER_GIRLS = 0;
    public static final int GENDER_GUYS = 1;
    public static final int GENDER_MALE = 1;
    public static final int GENDER_MAS = 1;
    public static final int GENDER_NONE = 0;
    public static final String BIRTHDAY = "birthday";
    /**
     * The stored key string is "ecomcat_id", not the constant's name.
     */
    public static final String CAT_ID = "ecomcat_id";
    public static final String FIELDS = "fields";
    public static final String OPINION = "opinion";
    public static final String INVITE_FRIEND_TYPE = "INVITE_FRIEND_TYPE";
    public static final String INVITE_FRIEND_TYPE_ARTICLE = "ARTICLE";
    public static final String INVITE_FRIEND_TYPE_QUESTION = "QUESTION";
    public static final String INVITE_FRIEND_TYPE_ASK_SETTINGS = "ASK_SETTINGS";
    public static final String DFP = "DFP";
    public static final String DFP_COUNTER = "dfp_counter";
    public static final String DFP_LAST_UPDATE_DATE = "dfp_last_update_date";

    /**
     * These hold the same strings as DFP_COUNTER and DFP_LAST_UPDATE_DATE. Reading or writing
     * through either pair touches the same stored entry.
     */
    public static final String ADMOB_COUNTER = "dfp_counter";
    public static final String ADMOB_LAST_UPDATE_DATE = "dfp_last_update_date";

    /**
     * Unlike the pair above, these strings are their own, so this counter and date are stored
     * apart from the others.
     */
    public static final String ADCOLONY_COUNTER = "adcolony_counter";
    public static final String ADCOLONY_LAST_UPDATE_DATE = "adcolony_last_update_date";

    public static final String GRANT_TYPE_PASSWORD = "password";
    public static final String GRANT_TYPE_FACEBOOK = "facebook";
    public static final String GRANT_TYPE_GOOGLE = "google";
    public static final int ASK_PICK_IMG_POLL_OPTION = 7;
    public static final int GO_TO_ECOM_CATEGORY = 945;


    public static final int ASK_ADD_IMG_ROW = 0;
    public static final int PICK_IMAGE = 1;
    public static final int PICK_VIDEO = 2;
    public static final int TAKE_IMAGE_POLL_OPTION = 6;
    public static final int TAKE_IMAGE = 4;
    public static final int CROP_IMAGE = 3;
    public static final int RC_SIGN_IN = 5;
    public static final int RC_SIGN_IN_PICK = 1000;
    public static final int RC_SIGN_IN_REQUIRED = 1010;
    public static final int TOKEN_TYPE = 555;
    public static final int PROFILE_FOLLOW_STATE_HAS_CHANGED = 11111;
    public static final int TAKE_IMAGE_PERMISSION = 5;
    public static final int TAKE_IMAGE_POLL_PERMISSION = 666;
    public static final int LIVE_FEED_REPLAY = 1001;
    public static final int POPULAR = 1;
    public static final String CAME_FOR_UPDATE = "came_for_update";
    public static final String SHOW_ONLY_NEW_COMMENTS = "show_only_new_comments";

    public static final int ALL_MESSAGES = 0;
    public static final int OTHERS = 2;

    public static final String RV_SCROLL_ALERTS = "rv_notifications";
    public static final String RV_SCROLL_DISC = "rv_disc";
    public static final String ME = "me";


    //ecom product review types
    public static final int REVIEW_TAG = 1;
    public static final int REVIEW_STORE = 2;
    public static final int REVIEW_INTERVIEW = 3;
    public static final int REVIEW_WATCHING = 4;


    public static final String FROM_POST_DETAIL = "FROM_POST_DETAIL";


    public static final String START_TUTORIAL = "is_start_tutorial";


    public static final String GO_TO_OPINIONS_SECTION = "goto_opinions_section";
    public static final String ECOM_TYPE = "ecom_type";
    public static final int ECOM_PRODUCT_REVIEW = 1;
    public static final int ECOM_SHOPPING_LIST = 2;
    public static final int ECOM_POLL = 3;
    public static final String IS_ECOM_CATEGORY_CLICKED = "isEcomClicked";
    public static final String IS_LIVE_FEED_QUESTION = "is_livefeed";

    /**
     * Day windows, counted in days: a month is 30 and a year is 365. ALL_TIME is 0, which is
     * outside the day counts.
     */
    public static final int DAY = 1;
    public static final int MONTH = 30;
    public static final int WEEK = 7;
    public static final int YEAR = 365;
    public static final int ALL_TIME = 0;

    public static final String AUTH_VERSION = "VERSION";
    public static final String AUTH_VERSION_CHECKED = "VERSION_CHECKED";

    public static final String BITMAP = "bitmap";
    public static final String IMAGES = "Images";
    public static final String LAST_CHECK_TIME = "lastCheckTime";
    /**
     * A fixed file name, so each use points at the same file name rather than a new one.
     */
    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";

    public static final String BADGE = "BADGE";
    public static final String FOLLOWS_TOTAL = "follows_total";
    public static final String FOLLOWERS_TOTAL = "followers_total";
    public static final String FOLLOWERS_GUYS = "followers_guys";
    public static final String FOLLOWERS_GIRLS = "followers_girls";
    public static final String FOLLOWINGS_GIRLS = "followings_girls";
    public static final String FOLLOWINGS_GUYS = "followings_guys";
    public static final String APP_SETTINGS = "APP_SETTINGS";

    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String EMAIL = "email";
    /**
     * The field name carries a modifier suffix, and it is sent as is inside REQUEST_FIELDS.
     */
    public static final String PICTURE = "picture.type(large)";
    /**
     * Joined once at class load through android.text.TextUtils, so loading this class needs the
     * Android implementation of TextUtils. The result is
     * "id,name,picture.type(large),gender,email,birthday", in array order.
     */
    public static final String REQUEST_FIELDS = TextUtils.join(",", new String[]{ID, NAME, PICTURE, GENDER, EMAIL, BIRTHDAY});

    /**
     * Arrays.asList returns a fixed-size list backed by an array. add or remove throws
     * UnsupportedOperationException, and set changes the shared list for every reader.
     */
    public static final List<String> PERMISSIONS = Arrays.asList("public_profile", "email", "user_birthday", "user_gender");

    public static final String INVITE_QUESTION = "invite_question";
    public static final String USER_ID = "user_id";
    public static final String LIST_OF_USERS = "lusers";

    public static final String POST_ID = "post_id";
    public static final String EXTRA_URL = "extra.url";


    public static final String IS_MY_PROFILE = "is_my_profile";
    public static final String IS_USER_ASKER_ANSWER = "isUserAskerAnswer";
    public static final String IS_USER_ME = "is_user_me";
    public static final String IS_EDIT = "isEdit";
    public static final String PROFILE = "profile";
    public static final int NEW_PROFILE = 10;
    public static final String QUESTION = "question";
    public static final String ANSWER_POST_TYPE = "answer_post_type";
    public static final String POST = "post";
    public static final String ACTION_TYPE = "action_type";
    public static String CONTEST_GUIDE = "https://www.community-site.example/guide/a170355-odullu-sorularda-doyurucu-gorus-paylasarak-hediye-ceki";
    public static final String NOTIFICATION_LAST = "NOTIFICATION_LAST";
    public static final String NOTIFICATION_OLD = "NOTIFICATION_OLD";


    public static final String FIRST_OPEN_KEY = "first_open_key";

    public static final int NEW = 2;
    public static final int OLD = 1;
    public static final int RELEVANCY = 0;
    /**
     * DATE has the same value as NEW, 2. A stored 2 reads as either name, so keep sort and age
     * values in separate settings.
     */
    public static final int DATE = 2;
    public static final String USER_VERIFIED = "user_verified";
    public static final String PATH = "path";
    public static final String BLOCKED_VISITOR = "blocked_visitor";
    public static final String TAB = "tab";
    public static final String FROM = "from";

    public static final int QUESTION_BRAND_BANNER = 13;
    public static final int QUESTION_BRAND_TOP_BANNER = 21;
    /**
     * The stored key strings differ from the constant names ("app_starts", "rate_reminder"), so
     * search by string when tracing stored values.
     */
    public static final String RATE_STARTS_COUNT = "app_starts";
    public static final String RATE_LAST_REMINDER_DATE = "rate_reminder";
    public static final String RATE_DONT_ASK_ANYMORE = "rate_dont_ask_anymore";
    public static final int CAPTURE_VIDEO = 5;
    public static final int REQUEST_CAPTURE_VIDEO = 222;
    /**
     * The REQUEST_ codes form a consecutive block from 222 to 226, one per capture or pick action,
     * with no repeats inside it.
     */
    public static final int REQUEST_PICK_VIDEO = 223;
    public static final int REQUEST_RECORD_AUDIO = 224;
    public static final int REQUEST_PICK_IMAGE = 225;
    public static final int REQUEST_TAKE_IMAGE = 226;
    public static final int COMMENT_FROZEN = 5;
    public static final int REMOVE_FROM_RECOMENDED = 50;
    public static final int EDIT_OPINION = 52;
    public static final int REMOVE_FROM_PROFILE = 51;
    public static final int REPORT_FOR_PRIVATE_MESSAGE = 76;
    public static final int INVITE_QUESTION_OK = 142;
    public static final int CREATE_COMMENT_OK = 234;
    public static final int CREATE_OPINION_OK = 345;

    /**
     * These from-type codes run 1, 2, 3. The screens they mark are told apart only within this
     * group.
     */
    public static final int ASK_CREATE_FROM_TYPE = 1;
    public static final int ADD_OPINION_FROM_TYPE = 2;
    public static final int ASK_SETT_INVITE_SEARCH = 3;

    public static final String ASK_SETTINGS = "ask_settings";

    public static final String IS_SELECTED_INTEREST = "is_selected_interest";
    public static final String HIDE_TOOLTIP_MHO = "HIDE_TOOLTIP_MHO";
    public static final String HIDE_TOOLTIP_PADLOCK = "HIDE_TOOLTIP_PADLOCK";
    public static final String HIDE_TOOLTIP_ANON_OPINION = "HIDE_TOOLTIP_ANON_OPINION";
    public static final String HIDE_TOOLTIP_ANON_QUESTION = "HIDE_TOOLTIP_ANON_QUESTION";

    public static final String HIDE_TOOLTIP_CAN_POST_MEDIA_OPINION = "HIDE_TOOLTIP_CAN_POST_MEDIA_OPINION";
    public static final String HIDE_TOOLTIP_CAN_POST_OPINION_RICH = "HIDE_TOOLTIP_CAN_POST_OPINION_RICH";
    public static final String HIDE_TOOLTIP_PRIVATE_OPINION = "HIDE_TOOLTIP_PRIVATE_OPINION";
    public static final String HIDE_TOOLTIP_OPINION = "HIDE_TOOLTIP_OPINION";
    public static final String XPER_MHO = "xper_mho";

    public static final String NEW_ACTIVITY_SAVED_LIST = "new_activity_saved_list";

    public static final String NOTIFICATIONS_BAR = "notifications_bar";

    public static final String SCROLL_TO_ACTIVITY = "scroll_activity";

    public static final String NOTIFICATION_COUNT_MORE = "notification_count_more";
    public static final String NOTIFICATION_COUNT = "NOTIFICATION_COUNT";

    public static final int FIRST_PAGE = 0;
    /**
     * Boxed as Integer. It unboxes wherever an int is expected.
     */
    public static final Integer DEFAULT_PAGE_SIZE = 10;

    public static final String IS_NOTIF_PERMISSION_ENABLED = "is_notification_permission_enabled";

    /**
     * These lower-camel keys store strings equal to their own names.
     */
    public static final String cameFromMore = "cameFromMore";
    public static final String shouldCallwhichScreen = "shouldCallwhichScreen";

    public static final String screenTitle = "screenTitle";

    public static final String MESSAGES_COUNT = "MESSAGES_COUNT";

    /**
     * The stored key string is "DEVICE_ID".
     */
    public static final String AUTH_KEY_DEVICEID ="DEVICE_ID";
    public static final String userID="userID";
    public static final String ADD_OPINION = "add_opinion";
    public static final String DAILYMOTION_ID = "dailymotion_id";
    public static final String YOUTUBE_ID = "youtube_id";

    /**
     * Starts as null and is shared by all callers, so a reader must check for null, or be sure
     * something has assigned it first.
     */
    public static ArrayList<OnboardingItem> onboardingItems;


    /**
     * Interface fields are implicitly public static final. Codes 0 to 14 are consecutive, and
     * DAILYMOTION jumps to 22, so 15 to 21 are free within this group.
     */
    public interface ContentElements {
        int PARAGRAPH = 0;
        int IMAGE = 1;
        int VIDEO_YOUTUBE = 2;
        int VIDEO_FACEBOOK = 3;
        int VIDEO_VINE = 4;
        int QUOTE = 5;
        int TWITTER = 6;
        int INSTAGRAM = 7;
        int TEXT = 8;
        int TEXT_BOLD = 9;
        int TEXT_ITALIC = 10;
        int LINK = 11;
        int HEADER = 12;
        int SUB_HEADER = 13;
        int SEPERATOR = 14;
        int DAILYMOTION=22;
    }
}
