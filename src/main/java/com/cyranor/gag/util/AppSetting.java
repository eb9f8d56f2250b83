/*
 * Keeps one object with the app's limits, texts, topics and brands, the saved feed filters, and
 * the profile held as meProfile. Limit fields start at built-in defaults. The constructor reloads
 * a Setting stored under "APP_SETTINGS" through ConfigHelper, and setSetting copies a new Setting
 * into the fields and hands it back to ConfigHelper under the same key, so a later construction
 * starts from it. Filter state is never held in fields; it is read and written straight through
 * the injected SharedPreferences, in key groups for the question list, live feed, myTakes and
 * bibilenOpinions lists. translate looks ids up in textResources and shapes the result by
 * BuildConfig flags.
 */
package com.cyranor.gag.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyranor.gag.BuildConfig;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.Brand;
import com.cyranor.gag.data.model.OnboardingItem;
import com.cyranor.gag.data.model.ReportReasons;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.data.wrappers.Setting;
import com.cyranor.gag.view.interfaces.UserListener;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serializable, with a fixed serialVersionUID so a serialized form keeps matching this class
 * layout as long as the id is unchanged.
 */
public class AppSetting implements Serializable {

    private static final long serialVersionUID = 3696965054306794569L;

    /**
     * Every limit field below keeps the default shown here until setSetting replaces it. The plain
     * setters further down change only the in-memory value; they do not write anything back, so
     * the next construction reloads whatever Setting was last passed to setSetting.
     */
    private String logoUrl;
    private String iconsFont = "";
    /**
     * Length limits are checked inclusively where this class uses them: with the defaults 5 and 8
     * a password of 5 or 8 characters passes and one of 9 fails.
     */
    private Integer userMinimumAge = 18;
    private Integer userNameMinLength = 5;
    private Integer userNameMaxLength = 8;
    private Integer userEmailMinLength = 5;
    private Integer userEmailMaxLength = 20;
    private Integer userPasswordMinLength = 5;
    private Integer userPasswordMaxLength = 8;
    private Integer userAvatarWidth = 600;
    private Integer userAvatarHeight = 600;
    private double coverAspectRatio = 2.88;
    private Integer coverMaxWidth = 600;
    private Integer recommendedUsersListPosition = 0;
    private Integer recommendedUsersFeaturedPosition = 0;
    private Integer answerTextMinLength = 10;
    private Integer answerTextMaxLength = 2000;
    /**
     * 3145728 bytes is 3 × 1024 × 1024.
     */
    private Integer questionImageMaxBytes = 3145728;
    private Integer questionImageMinWidth = 320;
    private Integer questionImageMinHeight = 160;
    private Integer questionTitleMinLength = 20;
    private Integer questionTitleMaxLength = 150;
    private Integer questionDetailMinLength = 0;
    private Integer questionDetailMaxLength = 2000;
    private Integer questionPollMinCount = 2;
    private Integer questionPollMaxCount = 5;
    private Integer questionPollOptionMinLength = 1;
    private Integer questionPollOptionMaxLength = 300;
    private Integer questionImageMaxCount = 6;
    private Integer opinionImageMaxCount = 6;
    private Integer commentTextMinLength = 4;
    private Integer commentTextMaxLength = 1000;
    private Integer appAdDailyLimit = 0;
    private Integer appAdFrequency = 0;
    private Integer featuredListTopicsPos = 0;
    private Integer questionsListTopicsPos = 0;
    private Integer questionHoursAutoClose = 0;
    private Integer privateMessageMinLength = 4;
    private Integer privateMessageMaxLength = 1000;

    private String siteUrl = "";
    private String siteName = "";
    private String aIMenuButtonUrl = "";
    private String topicAvatarDomain = "";
    private String userAvatarDomain = "";
    private String garralinSurveyId;
    /**
     * Cached profile. Filled lazily by getMeProfile from the ConfigHelper copy under "me" or from
     * a fetch, and replaced by setMeProfile.
     */
    private User meProfile;
    /**
     * Lookup table for translate. It starts empty, so until a Setting is applied every translate
     * call falls back to its default text.
     */
    private HashMap<String, String> textResources = new HashMap<>();
    /**
     * Searched linearly by getTopicById; getTopics hands out this same list object, so callers
     * that change it change what this class searches.
     */
    private ArrayList<Topic> topics = new ArrayList<>();
    private ArrayList<Brand> brands = new ArrayList<>();
    private ArrayList<String> adColonyZoneIdsAndroid;
    private ArrayList<OnboardingItem> onboardingItems;
    private ArrayList<Setting.SortType> answerSortTypes;
    private ArrayList<Short> bibilenReportReasons;

    private ReportReasons reportReasons;

    /**
     * Single backing store for all filter keys below; no filter value is cached in a field, so
     * every getter reads the current stored value.
     */
    private SharedPreferences sharedPreferences;

    /**
     * Keys for the question-list filters. Each filter group below uses its own key prefix so
     * setting or clearing one group never touches another group's values.
     */
    private final static String FILTER_TYPE_DEFAULT = "default";
    private final static String FILTER_TYPE_POLL = "poll";
    private final static String FILTER_TYPE_TOPICS = "topics";
    private final static String FILTER_TYPE_POPULAR = "popular";
    private final static String FILTER_TYPE_PRIVATE = "private";
    private final static String FILTER_TYPE_QUESTION = "question";
    /**
     * Stores the selected pager position on its own; no set or clear method for the question
     * filters touches it.
     */
    private final static String FILTER_TYPE_PAGERID = "pager_id";
    private final static String FILTER_TYPE_GENDER = "gender";

    /**
     * Live-feed filter keys: only gender and the following flag, with no topic set.
     */
    private final static String LF_FILTER_TYPE_DEFAULT = "lf_default";
    private final static String LF_FILTER_TYPE_GENDER = "lf_gender";
    private final static String LF_FILTER_USER_FOLLOWING = "lf_user_following";

    /**
     * Keys used by setArticleFilters, clearArticleFilters and the Article getters, all under the
     * myTakes prefix.
     */
    private final static String myTakes_FILTER_TYPE_DEFAULT = "myTakes_default";
    private final static String myTakes_FILTER_TYPE_GENDER = "myTakes_gender";
    private final static String myTakes_FILTER_USER_FOLLOWING = "myTakes_user_following";
    private final static String myTakes_FILTER_TYPE_TOPICS = "myTakes_type_topics";

    /**
     * Keys for the bibilenOpinions filter group, kept in parallel with the myTakes group: a
     * default flag, gender, following flag and topic set.
     */
    private final static String bibilenOpinions_FILTER_TYPE_DEFAULT = "bibilenOpinions_default";
    private final static String bibilenOpinions_FILTER_TYPE_GENDER = "bibilenOpinions_gender";
    private final static String bibilenOpinions_FILTER_USER_FOLLOWING = "bibilenOpinions_user_following";
    private final static String bibilenOpinions_FILTER_TYPE_TOPICS = "bibilenOpinions_type_topics";

    /**
     * Injected constructor. It keeps the preferences for the filter methods, then tries to restore
     * the last Setting saved by setSetting so limits survive restarts; with nothing stored the
     * field defaults stay in force.
     */
    @Inject
    public AppSetting(SharedPreferences sharedPreferences, Context context) {
        this.sharedPreferences = sharedPreferences;
        // Any Exception or Error raised while reading or casting the stored Setting is caught and
        // ignored, leaving the field defaults as they are instead of failing construction.
        try {
            Object storedSetting = ConfigHelper.ReadObjectConfig(context, "APP_SETTINGS", Setting.class);
            if (storedSetting != null) {
                // Goes through setSetting, which also writes the same Setting back under
                // "APP_SETTINGS"; the write repeats what was just read.
                setSetting(context, (Setting) storedSetting);
            }
        } catch (Exception | Error e) {
        }
    }

    /**
     * Copies every value of a Setting into this object and then hands the Setting to ConfigHelper.
     * A null Setting returns at once, leaving all fields and the stored copy unchanged.
     */
    public void setSetting(Context context, Setting setting) {

        if (setting == null)
            return;

        // Fields are assigned straight from the Setting with no range or null checks, so whatever
        // the Setting returns replaces the built-in default, including for the lists and the
        // textResources map.
        this.iconsFont = setting.getIconsFont();
        this.userMinimumAge = setting.getUserMinimumAge();
        this.userNameMinLength = setting.getUserNameMinLength();
        this.userNameMaxLength = setting.getUserNameMaxLength();
        this.userEmailMinLength = setting.getUserEmailMinLength();
        this.userEmailMaxLength = setting.getUserEmailMaxLength();
        this.userPasswordMinLength = setting.getUserPasswordMinLength();
        this.userPasswordMaxLength = setting.getUserPasswordMaxLength();
        this.siteUrl = setting.getSiteUrl();
        this.garralinSurveyId = setting.getGarralinSurveyId();
        this.siteName = setting.getSiteName();
        this.topicAvatarDomain = setting.getTopicAvatarDomain();
        this.userAvatarDomain = setting.getUserAvatarDomain();
        this.textResources = setting.getTextResources();
        this.topics = setting.getTopics();
        this.brands = setting.getBrands();
        this.reportReasons = setting.getReportReasons();
        this.logoUrl = setting.getLogoUrl();
        this.aIMenuButtonUrl = setting.getaIMenuButtonUrl();
        this.answerTextMinLength = setting.getAnswerTextMinLength();
        this.answerTextMaxLength = setting.getAnswerTextMaxLength();
        this.questionImageMaxBytes = setting.getQuestionImageMaxBytes();
        this.questionImageMinWidth = setting.getQuestionImageMinWidth();
        this.questionImageMinHeight = setting.getQuestionImageMinHeight();
        this.questionTitleMinLength = setting.getQuestionTitleMinLength();
        this.questionTitleMaxLength = setting.getQuestionTitleMaxLength();
        this.questionDetailMinLength = setting.getQuestionDetailMinLength();
        this.questionDetailMaxLength = setting.getQuestionDetailMaxLength();
        this.questionPollMinCount = setting.getQuestionPollMinCount();
        this.questionPollMaxCount = setting.getQuestionPollMaxCount();
        this.questionPollOptionMinLength = setting.getQuestionPollOptionMinLength();
        this.questionPollOptionMaxLength = setting.getQuestionPollOptionMaxLength();
        this.questionImageMaxCount = setting.getQuestionImageMaxCount();
        this.opinionImageMaxCount = setting.getOpinionImageMaxCount();
        this.commentTextMinLength = setting.getCommentTextMinLength();
        this.commentTextMaxLength = setting.getCommentTextMaxLength();
        this.privateMessageMinLength = setting.getPrivateMessageMinLength();
        this.privateMessageMaxLength = setting.getPrivateMessageMaxLength();
        this.appAdDailyLimit = setting.getAppAdDailyLimit();
        this.appAdFrequency = setting.getAppAdFrequency();
        this.adColonyZoneIdsAndroid = setting.getAdColonyZoneIdsAndroid();
        this.featuredListTopicsPos = setting.getFeaturedListTopicsPos();
        this.questionsListTopicsPos = setting.getQuestionsListTopicsPos();
        this.questionHoursAutoClose = setting.getQuestionHoursAutoClose();
        this.userAvatarWidth = setting.getUserAvatarWidth();
        this.userAvatarHeight = setting.getUserAvatarHeight();
        this.coverAspectRatio = setting.getCoverAspectRatio();
        this.coverMaxWidth = setting.getCoverMaxWidth();
        this.recommendedUsersListPosition = setting.getRecommendedUsersListPosition();
        this.recommendedUsersFeaturedPosition = setting.getRecommendedUsersFeaturedPosition();
        this.answerSortTypes = setting.getAnswerSorts();
        this.bibilenReportReasons = setting.getBibilenReportReasons();
        // Stored after all fields are copied, under the key the constructor reads, so the next
        // AppSetting built starts from these values.
        ConfigHelper.WriteObjectConfig(context, "APP_SETTINGS", setting);
    }

    /**
     * Saves all question-list filters in one editor commit. Gender -1 stands for no gender filter,
     * the value clearQuestionFilters writes and the getter's fallback. The default flag is true
     * only when nothing is selected: gender -1, all four booleans false and an empty topic list
     * give true, while gender 1 with the rest empty gives false. topics must not be null, since
     * its size is read.
     */
    public void setFilters(int gender, boolean question, boolean poll, boolean popular, boolean pvt, List<Integer> topics) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(FILTER_TYPE_DEFAULT, gender == -1 && !question && !poll && !popular && !pvt && topics.size() == 0);
        editor.putInt(FILTER_TYPE_GENDER, gender);
        editor.putBoolean(FILTER_TYPE_QUESTION, question);
        editor.putBoolean(FILTER_TYPE_POLL, poll);
        editor.putBoolean(FILTER_TYPE_POPULAR, popular);
        editor.putBoolean(FILTER_TYPE_PRIVATE, pvt);

        // Topic ids are stored as a string set because SharedPreferences has no integer-list type;
        // the HashSet collapses duplicates, so [3, 3, 7] is stored as {"3", "7"} and read back in
        // no fixed order.
        List<String> joined = new ArrayList<>(topics.size());
        for (Integer i : topics) {
            joined.add(String.valueOf(i));
        }

        Set<String> hs = new HashSet<>();
        hs.addAll(joined);
        editor.putStringSet(FILTER_TYPE_TOPICS, hs);

        // apply writes asynchronously but updates the in-memory preferences at once, so getters
        // called right after see the new values.
        editor.apply();
    }
    public void setFiltersArticle(int gender, boolean question, boolean poll, boolean popular, boolean pvt, List<Integer> topics) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(FILTER_TYPE_DEFAULT, gender == -1 && !question && !poll && !popular && !pvt && topics.size() == 0);
        editor.putInt(FILTER_TYPE_GENDER, gender);
        editor.putBoolean(FILTER_TYPE_QUESTION, question);
        editor.putBoolean(FILTER_TYPE_POLL, poll);
        editor.putBoolean(FILTER_TYPE_POPULAR, popular);
        editor.putBoolean(FILTER_TYPE_PRIVATE, pvt);

        List<String> joined = new ArrayList<>(topics.size());
        for (Integer i : topics) {
            joined.add(String.valueOf(i));
        }

        Set<String> hs = new HashSet<>();
        hs.addAll(joined);
        editor.putStringSet(FILTER_TYPE_TOPICS, hs);

        editor.apply();
    }

    /**
     * Resets the question-list filters to the state setFilters would mark as default: flag true,
     * gender -1 and all booleans false.
     */
    public void clearQuestionFilters() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(FILTER_TYPE_DEFAULT, true);
        editor.putInt(FILTER_TYPE_GENDER, -1);
        editor.putBoolean(FILTER_TYPE_QUESTION, false);
        editor.putBoolean(FILTER_TYPE_POLL, false);
        editor.putBoolean(FILTER_TYPE_POPULAR, false);
        editor.putBoolean(FILTER_TYPE_PRIVATE, false);
        // With SharedPreferences a null set is the same as removing the key, so getFilterTopics
        // returns null afterwards, not an empty list.
        editor.putStringSet(FILTER_TYPE_TOPICS, null);
        editor.apply();
    }

    /**
     * Saves the myTakes filter group. The default flag is true only for gender -1, following off
     * and no topics; for example gender -1, following true gives false. The topic list is turned
     * into a string set the same way as in setFilters.
     */
    public void setArticleFilters(int gender, boolean userFollowing, List<Integer> topics) {

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean(myTakes_FILTER_TYPE_DEFAULT, gender == -1 && !userFollowing && topics.size() <= 0);
        editor.putInt(myTakes_FILTER_TYPE_GENDER, gender);
        editor.putBoolean(myTakes_FILTER_USER_FOLLOWING, userFollowing);

        List<String> joined = new ArrayList<>(topics.size());
        for (Integer i : topics) {
            joined.add(String.valueOf(i));
        }

        Set<String> hs = new HashSet<>();
        hs.addAll(joined);
        editor.putStringSet(myTakes_FILTER_TYPE_TOPICS, hs);

        editor.apply();

    }


    /**
     * Bibilen opinions filters
     * */

    public void setBibilenOpinionsFilters(int gender, boolean userFollowing, List<Integer> topics) {

        // Same steps as setArticleFilters but on the bibilenOpinions keys, so the two groups can
        // hold different selections at once.
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean(bibilenOpinions_FILTER_TYPE_DEFAULT, gender == -1 && !userFollowing && topics.size() <= 0);
        editor.putInt(bibilenOpinions_FILTER_TYPE_GENDER, gender);
        editor.putBoolean(bibilenOpinions_FILTER_USER_FOLLOWING, userFollowing);

        List<String> joined = new ArrayList<>(topics.size());
        for (Integer i : topics) {
            joined.add(String.valueOf(i));
        }

        Set<String> hs = new HashSet<>();
        hs.addAll(joined);
        editor.putStringSet(bibilenOpinions_FILTER_TYPE_TOPICS, hs);

        editor.apply();

    }



    /**
     * Resets the myTakes group; the null topic set removes that key, so getArticleFilterTopics
     * then returns null.
     */
    public void clearArticleFilters() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(myTakes_FILTER_TYPE_DEFAULT, true);
        editor.putInt(myTakes_FILTER_TYPE_GENDER, -1);
        editor.putBoolean(myTakes_FILTER_USER_FOLLOWING,false);
        editor.putStringSet(myTakes_FILTER_TYPE_TOPICS,null);
        editor.apply();
    }
    /**
     * Resets the bibilenOpinions group the same way; its topics getter then returns null.
     */
    public void clearBibilenOpinionsFilters() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(bibilenOpinions_FILTER_TYPE_DEFAULT, true);
        editor.putInt(bibilenOpinions_FILTER_TYPE_GENDER, -1);
        editor.putBoolean(bibilenOpinions_FILTER_USER_FOLLOWING,false);
        editor.putStringSet(bibilenOpinions_FILTER_TYPE_TOPICS,null);
        editor.apply();
    }

    /**
     * The live feed has no topics, so its default flag depends only on gender -1 and following
     * off: gender 0 with following off stores false.
     */
    public void setLiveFeedFilters(int gender, boolean userFollowing) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(LF_FILTER_TYPE_DEFAULT, gender == -1 && !userFollowing);
        editor.putInt(LF_FILTER_TYPE_GENDER, gender);
        editor.putBoolean(LF_FILTER_USER_FOLLOWING, userFollowing);
        editor.apply();
    }
    /**
     * Writes the values setLiveFeedFilters would store for "no filter", so isLiveFeedFilterDefault
     * reads true afterwards.
     */
    public void clearLiveFeedFilters() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(LF_FILTER_TYPE_DEFAULT, true);
        editor.putInt(LF_FILTER_TYPE_GENDER, -1);
        editor.putBoolean(LF_FILTER_USER_FOLLOWING,false);
        editor.apply();
    }
    /**
     * Defaults to 0 when no position has been saved.
     */
    public int getFilterPagerId() {
        return sharedPreferences.getInt(FILTER_TYPE_PAGERID, 0);
    }

    public void setFilterPagerId(int position) {
        sharedPreferences.edit().putInt(FILTER_TYPE_PAGERID, position).apply();
    }

    /**
     * Reads true when nothing was ever saved, which matches the state after clearQuestionFilters.
     */
    public Boolean isFilterDefault() {
        return sharedPreferences.getBoolean(FILTER_TYPE_DEFAULT, true);
    }

    public int getFilterGender() {
        return sharedPreferences.getInt(FILTER_TYPE_GENDER, -1);
    }

    /**
     * Changes only the gender key; the stored default flag is not recomputed here, so it stays as
     * the last setFilters or clear call left it.
     */
    public void setFilterGender(int gender) {
        sharedPreferences.edit().putInt(FILTER_TYPE_GENDER, gender).apply();
    }

    /**
     * True when nothing was saved, matching clearLiveFeedFilters.
     */
    public Boolean isLiveFeedFilterDefault() {
        return sharedPreferences.getBoolean(LF_FILTER_TYPE_DEFAULT, true);
    }

    public boolean getLiveFeedFilterUserFollowing() {
        return sharedPreferences.getBoolean(LF_FILTER_USER_FOLLOWING, false);
    }

    /**
     * Flag for the myTakes group, true when nothing was saved.
     */
    public Boolean isFilterArticleDefault() {
        return sharedPreferences.getBoolean(myTakes_FILTER_TYPE_DEFAULT, true);
    }
    /**
     * Flag for the bibilenOpinions group, read with the same true fallback.
     */
    public Boolean isFilterBibilenOpinionsDefault() {
        return sharedPreferences.getBoolean(bibilenOpinions_FILTER_TYPE_DEFAULT, true);
    }
    public boolean getArticleFilterUserFollowing() {
        return sharedPreferences.getBoolean(myTakes_FILTER_USER_FOLLOWING, false);
    }
    public boolean getBibilenOpinionsFilterUserFollowing() {
        return sharedPreferences.getBoolean(bibilenOpinions_FILTER_USER_FOLLOWING, false);
    }

    /**
     * This and the other single-filter setters below write one key only and leave
     * FILTER_TYPE_DEFAULT untouched; setFilters is the method that keeps that flag in line with
     * the values.
     */
    public void setFilterQuestion(boolean set) {
        sharedPreferences.edit().putBoolean(FILTER_TYPE_QUESTION, set).apply();
    }

    /**
     * False when never saved, as for the other boolean filters.
     */
    public Boolean isFilterQuestion() {
        return sharedPreferences.getBoolean(FILTER_TYPE_QUESTION, false);
    }

    public void setFilterPoll(boolean set) {
        sharedPreferences.edit().putBoolean(FILTER_TYPE_POLL, set).apply();
    }

    public Boolean isFilterPoll() {
        return sharedPreferences.getBoolean(FILTER_TYPE_POLL, false);
    }

    public void setFilterPopular(boolean set) {
        sharedPreferences.edit().putBoolean(FILTER_TYPE_POPULAR, set).apply();
    }

    public Boolean isFilterPopular() {
        return sharedPreferences.getBoolean(FILTER_TYPE_POPULAR, false);
    }

    public void setFilterPrivate(boolean set) {
        sharedPreferences.edit().putBoolean(FILTER_TYPE_PRIVATE, set).apply();
    }

    public Boolean isFilterPrivate() {
        return sharedPreferences.getBoolean(FILTER_TYPE_PRIVATE, false);
    }

    /**
     * Returns null when no topic set is stored, for example before any save or after
     * clearQuestionFilters, and a list of ids otherwise. The set is copied into a list and
     * converted through Utility.getIntegerArray; its order follows the set's iteration, not the
     * order the ids were saved in.
     */
    public List<Integer> getFilterTopics() {
        Set<String> hs = new HashSet<>();
        hs = sharedPreferences.getStringSet(FILTER_TYPE_TOPICS, null);

        if (hs != null) {
            ArrayList<String> list = new ArrayList<>();
            for (String value : hs)
                list.add(value);
            return Utility.getIntegerArray(list);
        } else {
            return null;
        }
    }
    /**
     * Replaces only the myTakes topic set; like the other single-key setters it does not update
     * that group's default flag. topics must not be null.
     */
    public void setArticleFilterTopics(List<Integer> topics) {
        List<String> joined = new ArrayList<>(topics.size());
        for (Integer i : topics) {
            joined.add(String.valueOf(i));
        }

        Set<String> hs = new HashSet<>();
        hs.addAll(joined);
        sharedPreferences.edit().putStringSet(myTakes_FILTER_TYPE_TOPICS, hs).apply();
    }
    /**
     * Replaces only the bibilenOpinions topic set, leaving the group's default flag as it was.
     */
    public void setBibilenOpinionsFilterTopics(List<Integer> topics) {
        List<String> joined = new ArrayList<>(topics.size());
        for (Integer i : topics) {
            joined.add(String.valueOf(i));
        }

        Set<String> hs = new HashSet<>();
        hs.addAll(joined);
        sharedPreferences.edit().putStringSet(bibilenOpinions_FILTER_TYPE_TOPICS, hs).apply();
    }

    /**
     * Same conversion as getFilterTopics but on the myTakes key; null means no set is stored.
     */
    public List<Integer> getArticleFilterTopics() {
        Set<String> hs = new HashSet<>();
        hs = sharedPreferences.getStringSet(myTakes_FILTER_TYPE_TOPICS, null);

        if (hs != null) {
            ArrayList<String> list = new ArrayList<>();
            for (String value : hs)
                list.add(value);
            return Utility.getIntegerArray(list);
        } else {
            return null;
        }
    }
    /**
     * Reads the bibilenOpinions topic set; null when it was never saved or was cleared.
     */
    public List<Integer> getBibilenOpinionsFilterTopics() {
        Set<String> hs = new HashSet<>();
        hs = sharedPreferences.getStringSet(bibilenOpinions_FILTER_TYPE_TOPICS, null);

        if (hs != null) {
            ArrayList<String> list = new ArrayList<>();
            for (String value : hs)
                list.add(value);
            return Utility.getIntegerArray(list);
        } else {
            return null;
        }
    }


    /**
     * Replaces only the question-list topic set, converting ids to strings and dropping duplicates
     * as in setFilters.
     */
    public void setFilterTopics(List<Integer> topics) {
        List<String> joined = new ArrayList<>(topics.size());
        for (Integer i : topics) {
            joined.add(String.valueOf(i));
        }

        Set<String> hs = new HashSet<>();
        hs.addAll(joined);
        sharedPreferences.edit().putStringSet(FILTER_TYPE_TOPICS, hs).apply();
    }

    /**
     * Returns the profile at once from memory or from the ConfigHelper copy under "me". Only when
     * both are missing does it start a fetch through the factory and return null right away; the
     * fetched profile arrives later through the listener. When a profile is already available the
     * listener is not called.
     */
    public User getMeProfile(final Context context, DataSourceFactory factory, final UserListener listener) {

        // The subscriber holds the context only weakly, so a pending fetch does not keep a
        // finished screen's context alive.
        final WeakReference<Context> weakContext = new WeakReference<>(context);

        if (meProfile == null) {
            final Object storedProfile = ConfigHelper.ReadObjectConfig(context, "me", User.class);
            if (storedProfile != null) {
                meProfile = (User) storedProfile;
            } else {
                // Runs the request on a new thread and delivers results on the Android main
                // thread, so onNext may touch the UI and the listener runs there.
                factory.getMeUserProfile()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<User>() {
                            // Nothing is done on completion; all work happens in onNext.
                            @Override
                            public void onCompleted() {

                            }

                            // Errors are ignored: meProfile stays null and the listener is never
                            // called, so a later call to this method starts a new fetch.
                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(User user) {
                                // If the context has already been collected the result is dropped
                                // entirely, without caching or notifying.
                                if (weakContext.get() == null)
                                    return;

                                // setMeProfile already assigns meProfile and writes the profile
                                // fields through ConfigHelper; the next line repeats the
                                // assignment.
                                setMeProfile(weakContext.get(), user);
                                meProfile = user;
                                // listener may be null when the caller needs no callback.
                                if (listener != null)
                                    listener.onGetUserData(user);
                            }
                        });
            }
        }

        return meProfile;
    }

    /**
     * Offline variant: checks memory, then the ConfigHelper copy under "me", and never fetches, so
     * it returns null when neither holds a profile.
     */
    public User getMeProfile(final Context context) {
        if (meProfile == null) {
            final Object storedProfile = ConfigHelper.ReadObjectConfig(context, "me", User.class);
            if (storedProfile != null) {
                meProfile = (User) storedProfile;
            }
        }
        return meProfile;
    }


    /**
     * Caches the profile and writes it through ConfigHelper as a whole object under "me", the key
     * both getMeProfile methods read, plus single string keys for the name and a few counters. A
     * null user returns at once and changes nothing.
     */
    public void setMeProfile(Context context, User user) {
        if (user == null)
            return;

        meProfile = user;
        ConfigHelper.WriteObjectConfig(context, "me", user);
        ConfigHelper.WriteConfig(context, "user_name", user.getUserName());
        ConfigHelper.WriteConfig(context, "xper_mho", user.getUserXperMho());
        // The follows and followers totals are converted to strings before being written, as these
        // single keys are written as text.
        ConfigHelper.WriteConfig(context, "follows_total", String.valueOf(user.getFollowsTotal().toString()));
        ConfigHelper.WriteConfig(context, "followers_total", String.valueOf(user.getFollowersTotal().toString()));
        ConfigHelper.WriteConfig(context, "blocked_visitor", user.getBlockedVisitor());

    }

    /**
     * Inclusive length check against the password limits; with the defaults 5 and 8, "abcde"
     * passes and a 9-character password fails. password must not be null.
     */
    public Boolean isValidPassword(String password) {
        return password.length() >= userPasswordMinLength && password.length() <= userPasswordMaxLength;
    }

    /**
     * Checks only length, not format, against the email limits; with the defaults 5 and 20, a
     * 21-character address fails.
     */
    public Boolean isValidEmail(String email) {
        return email.length() >= userEmailMinLength && email.length() <= userEmailMaxLength;
    }

    /**
     * Falls back to -1, the no-gender value, when nothing is saved; the two getters below do the
     * same for their groups.
     */
    public int getLiveFeedFilterGender() {
        return sharedPreferences.getInt(LF_FILTER_TYPE_GENDER, -1);
    }
    public int getArticleFilterGender() {
        return sharedPreferences.getInt(myTakes_FILTER_TYPE_GENDER, -1);
    }
    public int getBibilenOpinionsFilterGender() {
        return sharedPreferences.getInt(bibilenOpinions_FILTER_TYPE_GENDER, -1);
    }

    /**
     * Chooses text by BuildConfig flags, checked in order. showIdTranslate wins and returns the id
     * in braces, so "home" gives "{home}". Otherwise showTranslateBracket marks the source: a
     * missing id gives "[" + default + "]" and a found one "<" + text + ">". With neither flag a
     * found entry is returned as is, else defTrans.
     */
    public String translate(String id, String defTrans) {

        String trans = textResources.get(id);

        if (BuildConfig.showIdTranslate) {
            return "{" + id + "}";
        } else if (BuildConfig.showTranslateBracket) {
            if (trans == null)
                return "[" + defTrans + "]";
            else
                return "<" + trans + ">";
        } else if (trans == null) {
            return defTrans;
        } else
            return trans;
    }

    /**
     * Same choice as the string overload, but the default comes from a string resource read
     * through context. Any exception in the lookup is caught and handled by the fallbacks after
     * the try block.
     */
    public String translate(String id, Context context, int defStringTrans) {

        try {
            String trans = textResources.get(id);

            if (BuildConfig.showIdTranslate) {
                return "{" + id + "}";
            } else if (BuildConfig.showTranslateBracket) {
                if (trans == null)
                    return "[" + context.getString(defStringTrans) + "]";
                else
                    return "<" + trans + ">";
            } else if (trans == null) {
                return context.getString(defStringTrans);
            } else
                return trans;
        } catch (Exception ignored) {

        }

        // Fallback after a failed lookup: the resource string if it can be read, otherwise the id
        // itself, so this overload always returns a string instead of throwing.
        try{
            return context.getString(defStringTrans);
        }catch (Exception ignored){
            return id;
        }
    }

    /**
     * Linear scan returning the first brand whose id equals the given one, or null when the list
     * is null or holds no match.
     */
    public Brand getBrandById(Integer id) {
        if (brands != null) {
            for (Brand brand : brands) {
                if (brand.getId().equals(id))
                    return brand;
            }
        }
        return null;
    }

    /**
     * Same scan over topics: first match or null.
     */
    public Topic getTopicById(Integer id) {
        if (topics != null) {
            for (Topic topic : topics) {
                if (topic.getId().equals(id))
                    return topic;
            }
        }
        return null;
    }

    /**
     * This getter and those below hand out the field itself; list and map getters return the live
     * collection, not a copy.
     */
    public ArrayList<String> getAdColonyZoneIdsAndroid() {
        return adColonyZoneIdsAndroid;
    }

    public ArrayList<Setting.SortType> getAnswerSortTypes() {
        return answerSortTypes;
    }

    public Integer getAnswerTextMaxLength() {
        return answerTextMaxLength;
    }

    public Integer getAnswerTextMinLength() {
        return answerTextMinLength;
    }

    public Integer getAppAdDailyLimit() {
        return appAdDailyLimit;
    }

    public Integer getAppAdFrequency() {
        return appAdFrequency;
    }

    public ArrayList<Short> getBibilenReportReasons() {
        return bibilenReportReasons;
    }

    public ArrayList<Brand> getBrands() {
        return brands;
    }

    public Integer getCommentTextMaxLength() {
        return commentTextMaxLength;
    }

    public Integer getCommentTextMinLength() {
        return commentTextMinLength;
    }

    public double getCoverAspectRatio() {
        return coverAspectRatio;
    }

    public Integer getCoverMaxWidth() {
        return coverMaxWidth;
    }

    public Integer getFeaturedListTopicsPos() {
        return featuredListTopicsPos;
    }

    public String getIconsFont() {
        return iconsFont;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    /**
     * onboardingItems is set only through setOnboardingItems, not by setSetting, so it can be null
     * here.
     */
    public ArrayList<OnboardingItem> getOnboardingItems() {
        return onboardingItems;
    }

    public Integer getOpinionImageMaxCount() {
        return opinionImageMaxCount;
    }

    public Integer getPrivateMessageMaxLength() {
        return privateMessageMaxLength;
    }

    public Integer getPrivateMessageMinLength() {
        return privateMessageMinLength;
    }

    public String getGarralinSurveyId() {
        return garralinSurveyId;
    }

    public Integer getQuestionDetailMaxLength() {
        return questionDetailMaxLength;
    }

    public Integer getQuestionHoursAutoClose() {
        return questionHoursAutoClose;
    }

    public Integer getQuestionImageMaxBytes() {
        return questionImageMaxBytes;
    }

    public Integer getQuestionImageMaxCount() {
        return questionImageMaxCount;
    }

    public Integer getQuestionImageMinHeight() {
        return questionImageMinHeight;
    }

    public Integer getQuestionImageMinWidth() {
        return questionImageMinWidth;
    }

    public Integer getQuestionPollMaxCount() {
        return questionPollMaxCount;
    }

    public Integer getQuestionPollMinCount() {
        return questionPollMinCount;
    }

    public Integer getQuestionPollOptionMaxLength() {
        return questionPollOptionMaxLength;
    }

    public Integer getQuestionPollOptionMinLength() {
        return questionPollOptionMinLength;
    }

    public Integer getQuestionTitleMaxLength() {
        return questionTitleMaxLength;
    }

    public Integer getQuestionTitleMinLength() {
        return questionTitleMinLength;
    }

    public Integer getQuestionsListTopicsPos() {
        return questionsListTopicsPos;
    }

    public Integer getRecommendedUsersFeaturedPosition() {
        return recommendedUsersFeaturedPosition;
    }

    public Integer getRecommendedUsersListPosition() {
        return recommendedUsersListPosition;
    }

    public ReportReasons getReportReasons() {
        return reportReasons;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    /**
     * translate reads this same map, so entries changed through the returned reference change
     * translations straight away.
     */
    public HashMap<String, String> getTextResources() {
        return textResources;
    }

    public String getTopicAvatarDomain() {
        return topicAvatarDomain;
    }

    public ArrayList<Topic> getTopics() {
        return topics;
    }

    public String getUserAvatarDomain() {
        return userAvatarDomain;
    }

    public Integer getUserAvatarHeight() {
        return userAvatarHeight;
    }

    public Integer getUserAvatarWidth() {
        return userAvatarWidth;
    }

    public Integer getUserEmailMaxLength() {
        return userEmailMaxLength;
    }

    public Integer getUserEmailMinLength() {
        return userEmailMinLength;
    }

    public Integer getUserMinimumAge() {
        return userMinimumAge;
    }

    public Integer getUserNameMaxLength() {
        return userNameMaxLength;
    }

    public Integer getUserNameMinLength() {
        return userNameMinLength;
    }

    public Integer getUserPasswordMaxLength() {
        return userPasswordMaxLength;
    }

    public Integer getUserPasswordMinLength() {
        return userPasswordMinLength;
    }

    public String getaIMenuButtonUrl() {
        return aIMenuButtonUrl;
    }

    public Integer getquestionDetailMinLength() {
        return questionDetailMinLength;
    }

    /**
     * Setters from here to the end change only this in-memory object; they write nothing to
     * ConfigHelper or SharedPreferences, so the next construction reloads the last stored Setting.
     */
    public void setAdColonyZoneIdsAndroid(ArrayList<String> adColonyZoneIdsAndroid) {
        this.adColonyZoneIdsAndroid = adColonyZoneIdsAndroid;
    }

    public void setAnswerSortTypes(ArrayList<Setting.SortType> answerSortTypes) {
        this.answerSortTypes = answerSortTypes;
    }

    public void setAnswerTextMaxLength(Integer answerTextMaxLength) {
        this.answerTextMaxLength = answerTextMaxLength;
    }

    public void setAnswerTextMinLength(Integer answerTextMinLength) {
        this.answerTextMinLength = answerTextMinLength;
    }

    public void setAppAdDailyLimit(Integer appAdDailyLimit) {
        this.appAdDailyLimit = appAdDailyLimit;
    }

    public void setAppAdFrequency(Integer appAdFrequency) {
        this.appAdFrequency = appAdFrequency;
    }

    public void setBibilenReportReasons(ArrayList<Short> bibilenReportReasons) {
        this.bibilenReportReasons = bibilenReportReasons;
    }

    public void setBrands(ArrayList<Brand> brands) {
        this.brands = brands;
    }

    public void setCommentTextMaxLength(Integer commentTextMaxLength) {
        this.commentTextMaxLength = commentTextMaxLength;
    }

    public void setCommentTextMinLength(Integer commentTextMinLength) {
        this.commentTextMinLength = commentTextMinLength;
    }

    public void setCoverAspectRatio(double coverAspectRatio) {
        this.coverAspectRatio = coverAspectRatio;
    }

    public void setCoverMaxWidth(Integer coverMaxWidth) {
        this.coverMaxWidth = coverMaxWidth;
    }

    public void setFeaturedListTopicsPos(Integer featuredListTopicsPos) {
        this.featuredListTopicsPos = featuredListTopicsPos;
    }

    public void setIconsFont(String iconsFont) {
        this.iconsFont = iconsFont;
    }

    public void setOnboardingItems(ArrayList<OnboardingItem> onboardingItems) {
        this.onboardingItems = onboardingItems;
    }

    public void setOpinionImageMaxCount(Integer opinionImageMaxCount) {
        this.opinionImageMaxCount = opinionImageMaxCount;
    }

    public void setPrivateMessageMaxLength(Integer privateMessageMaxLength) {
        this.privateMessageMaxLength = privateMessageMaxLength;
    }

    public void setPrivateMessageMinLength(Integer privateMessageMinLength) {
        this.privateMessageMinLength = privateMessageMinLength;
    }

    public void setGarralinSurveyId(String garralinSurveyId) {
        this.garralinSurveyId = garralinSurveyId;
    }

    public void setQuestionDetailMaxLength(Integer questionDetailMaxLength) {
        this.questionDetailMaxLength = questionDetailMaxLength;
    }

    public void setQuestionDetailMinLength(Integer questionDetailMinLength) {
        this.questionDetailMinLength = questionDetailMinLength;
    }

    public void setQuestionHoursAutoClose(Integer questionHoursAutoClose) {
        this.questionHoursAutoClose = questionHoursAutoClose;
    }

    public void setQuestionImageMaxBytes(Integer questionImageMaxBytes) {
        this.questionImageMaxBytes = questionImageMaxBytes;
    }

    public void setQuestionImageMaxCount(Integer questionImageMaxCount) {
        this.questionImageMaxCount = questionImageMaxCount;
    }

    public void setQuestionImageMinHeight(Integer questionImageMinHeight) {
        this.questionImageMinHeight = questionImageMinHeight;
    }

    public void setQuestionImageMinWidth(Integer questionImageMinWidth) {
        this.questionImageMinWidth = questionImageMinWidth;
    }

    public void setQuestionPollMaxCount(Integer questionPollMaxCount) {
        this.questionPollMaxCount = questionPollMaxCount;
    }

    public void setQuestionPollMinCount(Integer questionPollMinCount) {
        this.questionPollMinCount = questionPollMinCount;
    }

    public void setQuestionPollOptionMaxLength(Integer questionPollOptionMaxLength) {
        this.questionPollOptionMaxLength = questionPollOptionMaxLength;
    }

    public void setQuestionPollOptionMinLength(Integer questionPollOptionMinLength) {
        this.questionPollOptionMinLength = questionPollOptionMinLength;
    }

    public void setQuestionTitleMaxLength(Integer questionTitleMaxLength) {
        this.questionTitleMaxLength = questionTitleMaxLength;
    }

    public void setQuestionTitleMinLength(Integer questionTitleMinLength) {
        this.questionTitleMinLength = questionTitleMinLength;
    }

    public void setQuestionsListTopicsPos(Integer questionsListTopicsPos) {
        this.questionsListTopicsPos = questionsListTopicsPos;
    }

    public void setRecommendedUsersFeaturedPosition(Integer recommendedUsersFeaturedPosition) {
        this.recommendedUsersFeaturedPosition = recommendedUsersFeaturedPosition;
    }

    public void setRecommendedUsersListPosition(Integer recommendedUsersListPosition) {
        this.recommendedUsersListPosition = recommendedUsersListPosition;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    /**
     * Replacing the map changes what translate finds from the next call on.
     */
    public void setTextResources(HashMap<String, String> textResources) {
        this.textResources = textResources;
    }

    public void setTopicAvatarDomain(String topicAvatarDomain) {
        this.topicAvatarDomain = topicAvatarDomain;
    }

    /**
     * getTopicById searches whichever list is set here.
     */
    public void setTopics(ArrayList<Topic> topics) {
        this.topics = topics;
    }

    public void setUserAvatarDomain(String userAvatarDomain) {
        this.userAvatarDomain = userAvatarDomain;
    }

    public void setUserAvatarHeight(Integer userAvatarHeight) {
        this.userAvatarHeight = userAvatarHeight;
    }

    public void setUserAvatarWidth(Integer userAvatarWidth) {
        this.userAvatarWidth = userAvatarWidth;
    }

    public void setUserEmailMaxLength(Integer userEmailMaxLength) {
        this.userEmailMaxLength = userEmailMaxLength;
    }

    public void setUserEmailMinLength(Integer userEmailMinLength) {
        this.userEmailMinLength = userEmailMinLength;
    }

    public void setUserMinimumAge(Integer userMinimumAge) {
        this.userMinimumAge = userMinimumAge;
    }

    public void setUserNameMaxLength(Integer userNameMaxLength) {
        this.userNameMaxLength = userNameMaxLength;
    }

    public void setUserNameMinLength(Integer userNameMinLength) {
        this.userNameMinLength = userNameMinLength;
    }

    public void setUserPasswordMaxLength(Integer userPasswordMaxLength) {
        this.userPasswordMaxLength = userPasswordMaxLength;
    }

    /**
     * Together with the max length, this sets the inclusive range isValidPassword checks.
     */
    public void setUserPasswordMinLength(Integer userPasswordMinLength) {
        this.userPasswordMinLength = userPasswordMinLength;
    }
}
