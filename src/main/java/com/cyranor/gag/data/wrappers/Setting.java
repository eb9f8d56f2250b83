/*
 * Holds a site-wide configuration object read from JSON through Gson's annotations: topic and
 * brand lists, ad settings, text length and count limits for questions, answers, comments, polls,
 * messages and user fields, image and avatar sizes, list positions, URLs, text resources and
 * report reasons. Each annotated field maps one JSON key, and the getters hand back the stored
 * values or references as they are, with no range or consistency checks. Most boxed fields stay
 * null when their key is missing; topics, brands and the two ad counters start with defaults, and
 * one list getter creates an empty list on demand.
 */
package com.cyranor.gag.data.wrappers;

import com.cyranor.gag.data.model.Brand;
import com.cyranor.gag.data.model.ReportReasons;
import com.cyranor.gag.data.model.Topic;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Has only the implicit no-argument constructor, so field initializers run whenever an instance is
 * created, including when Gson builds one through that constructor before assigning the keys
 * present in the JSON; keys absent from the JSON leave those initial values in place.
 */
public class Setting {

    /**
     * Starts as an empty list, so getTopics returns an empty list rather than null when no topics
     * were parsed or set; setTopics swaps in a new reference rather than filling this one.
     */
    @Expose
    @SerializedName("topics")
    private ArrayList<Topic> topics=new ArrayList<Topic>();

    /**
     * Same empty-list default as topics; a JSON document without a "brands" key leaves it empty.
     */
    @Expose
    @SerializedName("brands")
    private ArrayList<Brand> brands=new ArrayList<>();

    /**
     * Has no initializer, so it is null until parsed or set; getAdColonyZoneIdsAndroid covers that
     * case.
     */
    @Expose
    @SerializedName("adColonyZoneIdsAndroid")
    private ArrayList<String> adColonyZoneIdsAndroid;

    /**
     * Elements are the inner SortType class below; the list is null when the key is absent.
     */
    @Expose
    @SerializedName("answerSorts")
    private ArrayList<SortType> answerSorts;

    /**
     * Like every other boxed Integer here without an initializer, this is null when the JSON lacks
     * the key, so code that unboxes it to int throws NullPointerException.
     */
    @Expose
    @SerializedName("answerTextMaxLength")
    private Integer answerTextMaxLength;

    @Expose
    @SerializedName("answerTextMinLength")
    private Integer answerTextMinLength;

    /**
     * The JSON key is "bibilenNetworkReportReason" while the field and getter use
     * bibilenReportReasons; renaming the field is harmless, but changing the annotation string
     * breaks the mapping.
     */
    @Expose
    @SerializedName("bibilenNetworkReportReason")
    private ArrayList<Short> bibilenReportReasons;

    @Expose
    @SerializedName("commentTextMaxLength")
    private Integer commentTextMaxLength;

    @Expose
    @SerializedName("commentTextMinLength")
    private Integer commentTextMinLength;

    /**
     * Stored boxed, so it can be null, but getCoverAspectRatio returns a primitive double.
     */
    @Expose
    @SerializedName("coverAspectRatio")
    private Double coverAspectRatio;

    @Expose
    @SerializedName("coverMaxWidth")
    private Integer coverMaxWidth;

    /**
     * Position values such as this one and questionsListTopicsPos are plain Integers with no bound
     * checks here, and null when absent.
     */
    @Expose
    @SerializedName("featuredListTopicsPos")
    private Integer featuredListTopicsPos;

    @Expose
    @SerializedName("iconsFont")
    private String iconsFont;

    @Expose
    @SerializedName("logoUrl")
    private String logoUrl;

    /**
     * Read from the JSON key "answerImageMaxCount" even though the field, getter and setter are
     * named opinionImageMaxCount.
     */
    @Expose
    @SerializedName("answerImageMaxCount")
    private Integer opinionImageMaxCount;

    @Expose
    @SerializedName("privateMessageMaxLength")
    private Integer privateMessageMaxLength;

    @Expose
    @SerializedName("privateMessageMinLength")
    private Integer privateMessageMinLength;

    /**
     * A String identifier kept exactly as received; null when the key is absent.
     */
    @Expose
    @SerializedName("garralinSurveyId")
    private String garralinSurveyId;

    @Expose
    @SerializedName("questionDetailMaxLength")
    private Integer questionDetailMaxLength;

    @Expose
    @SerializedName("questionDetailMinLength")
    private Integer questionDetailMinLength;

    @Expose
    @SerializedName("questionHoursAutoClose")
    private Integer questionHoursAutoClose;

    /**
     * A size limit held in an Integer: the largest value it can take is 2147483647, and Gson's
     * integer parsing rejects a larger JSON number with an exception instead of wrapping it.
     */
    @Expose
    @SerializedName("questionImageMaxBytes")
    private Integer questionImageMaxBytes;

    @Expose
    @SerializedName("questionImageMaxCount")
    private Integer questionImageMaxCount;

    @Expose
    @SerializedName("questionImageMinHeight")
    private Integer questionImageMinHeight;

    @Expose
    @SerializedName("questionImageMinWidth")
    private Integer questionImageMinWidth;

    @Expose
    @SerializedName("questionPollMaxCount")
    private Integer questionPollMaxCount;

    /**
     * Minimum and maximum pairs such as this one and questionPollMaxCount are stored
     * independently; nothing here checks that the minimum does not exceed the maximum.
     */
    @Expose
    @SerializedName("questionPollMinCount")
    private Integer questionPollMinCount;

    @Expose
    @SerializedName("questionPollOptionMaxLength")
    private Integer questionPollOptionMaxLength;

    @Expose
    @SerializedName("questionPollOptionMinLength")
    private Integer questionPollOptionMinLength;

    @Expose
    @SerializedName("questionTitleMaxLength")
    private Integer questionTitleMaxLength;

    @Expose
    @SerializedName("questionTitleMinLength")
    private Integer questionTitleMinLength;

    @Expose
    @SerializedName("questionsListTopicsPos")
    private Integer questionsListTopicsPos;

    @Expose
    @SerializedName("recommendedUsersFeaturedPosition")
    private Integer recommendedUsersFeaturedPosition;

    @Expose
    @SerializedName("recommendedUsersListPosition")
    private Integer recommendedUsersListPosition;

    @Expose
    @SerializedName("reportReasons")
    private ReportReasons reportReasons;

    @Expose
    @SerializedName("siteName")
    private String siteName;

    @Expose
    @SerializedName("siteUrl")
    private String siteUrl;

    /**
     * Lookup table of strings by key; null when the key is absent, so lookups through
     * getTextResources need a null check first.
     */
    @Expose
    @SerializedName("textResources")
    private HashMap<String,String> textResources;

    @Expose
    @SerializedName("topicAvatarDomain")
    private String topicAvatarDomain;

    @Expose
    @SerializedName("userAvatarDomain")
    private String userAvatarDomain;

    @Expose
    @SerializedName("userAvatarHeight")
    private Integer userAvatarHeight;

    @Expose
    @SerializedName("userAvatarWidth")
    private Integer userAvatarWidth;

    @Expose
    @SerializedName("userEmailMaxLength")
    private Integer userEmailMaxLength;

    @Expose
    @SerializedName("userEmailMinLength")
    private Integer userEmailMinLength;

    @Expose
    @SerializedName("userMinimumAge")
    private Integer userMinimumAge;

    @Expose
    @SerializedName("userNameMaxLength")
    private Integer userNameMaxLength;

    @Expose
    @SerializedName("userNameMinLength")
    private Integer userNameMinLength;

    @Expose
    @SerializedName("userPasswordMaxLength")
    private Integer userPasswordMaxLength;

    @Expose
    @SerializedName("userPasswordMinLength")
    private Integer userPasswordMinLength;

    /**
     * The JSON key "aiMenuButtonUrl" differs in capitalization from the field; the getter name
     * getaIMenuButtonUrl follows the field, not the key.
     */
    @Expose
    @SerializedName("aiMenuButtonUrl")
    private String aIMenuButtonUrl;

    /**
     * Starts at 0, so unlike the uninitialized Integer fields its getter returns 0 rather than
     * null when the key is absent.
     */
    @Expose
    @SerializedName("appAdFrequency")
    private Integer appAdFrequency=0;

    /**
     * Same 0 default as appAdFrequency.
     */
    @Expose
    @SerializedName("appAdDailyLimit")
    private Integer appAdDailyLimit=0;

    /**
     * Never returns null: a missing list is replaced with a new empty one.
     */
    public ArrayList<String> getAdColonyZoneIdsAndroid() {
        // The new list is stored in the field, so items a caller adds to the returned list stay
        // visible on later calls.
        if(adColonyZoneIdsAndroid ==null ) adColonyZoneIdsAndroid =new ArrayList<>();
        return adColonyZoneIdsAndroid;
    }

    /**
     * Unboxes the Double: a stored 1.5 comes back as 1.5, but a null field (key absent or
     * setCoverAspectRatio(null)) throws NullPointerException here.
     */
    public double getCoverAspectRatio() {
        return coverAspectRatio;
    }

    /**
     * Returns the stored list itself, or null; changes a caller makes to it change this object's
     * state.
     */
    public ArrayList<SortType> getAnswerSorts() {
        return answerSorts;
    }

    /**
     * Returns the boxed value, so a missing key gives null here rather than 0.
     */
    public Integer getAnswerTextMaxLength() {
        return answerTextMaxLength;
    }

    public Integer getAnswerTextMinLength() {
        return answerTextMinLength;
    }

    /**
     * Returns 0 when the value was never parsed or set, because of the field's initializer.
     */
    public Integer getAppAdDailyLimit() {
        return appAdDailyLimit;
    }

    public Integer getAppAdFrequency() {
        return appAdFrequency;
    }

    public ArrayList<Short> getBibilenReportReasons() {
        return bibilenReportReasons;
    }

    /**
     * Returns the live list, empty by default; adding to it changes this object's brands.
     */
    public ArrayList<Brand> getBrands() {
        return brands;
    }

    public Integer getCommentTextMaxLength() {
        return commentTextMaxLength;
    }

    public Integer getCommentTextMinLength() {
        return commentTextMinLength;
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
     * The value comes from the "answerImageMaxCount" key; see the field.
     */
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

    public Integer getQuestionDetailMinLength() {
        return questionDetailMinLength;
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
     * Returns the stored map itself, not a copy, and may return null.
     */
    public HashMap<String, String> getTextResources() {
        return textResources;
    }

    public String getTopicAvatarDomain() {
        return topicAvatarDomain;
    }

    /**
     * Returns the live list, empty by default unless setTopics replaced it, possibly with null.
     */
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

    /**
     * The lower-case "a" after "get" mirrors the field name; returns null when the key was absent.
     */
    public String getaIMenuButtonUrl() {
        return aIMenuButtonUrl;
    }

    /**
     * Accepts null; the next getAdColonyZoneIdsAndroid call then replaces it with an empty list,
     * so null never reaches callers of that getter.
     */
    public void setAdColonyZoneIdsAndroid(ArrayList<String> adColonyZoneIdsAndroid) {
        this.adColonyZoneIdsAndroid = adColonyZoneIdsAndroid;
    }

    public void setAnswerSorts(ArrayList<SortType> answerSorts) {
        this.answerSorts = answerSorts;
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

    /**
     * Replaces the reference outright; passing null discards the empty-list default, after which
     * getBrands returns null.
     */
    public void setBrands(ArrayList<Brand> brands) {
        this.brands = brands;
    }

    public void setCommentTextMaxLength(Integer commentTextMaxLength) {
        this.commentTextMaxLength = commentTextMaxLength;
    }

    public void setCommentTextMinLength(Integer commentTextMinLength) {
        this.commentTextMinLength = commentTextMinLength;
    }

    /**
     * Accepts null, after which getCoverAspectRatio throws NullPointerException until a number is
     * set again.
     */
    public void setCoverAspectRatio(Double coverAspectRatio) {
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

    public void setReportReasons(ReportReasons reportReasons) {
        this.reportReasons = reportReasons;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    /**
     * Keeps the caller's map reference as given, so later changes to that map show up through
     * getTextResources.
     */
    public void setTextResources(HashMap<String, String> textResources) {
        this.textResources = textResources;
    }

    public void setTopicAvatarDomain(String topicAvatarDomain) {
        this.topicAvatarDomain = topicAvatarDomain;
    }

    /**
     * Same replacement behavior as setBrands: null here makes getTopics return null.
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

    public void setUserPasswordMinLength(Integer userPasswordMinLength) {
        this.userPasswordMinLength = userPasswordMinLength;
    }



    /**
     * Non-static inner class, so creating one with new needs an enclosing Setting instance, as in
     * setting.new SortType(); the answerSorts list is declared to hold these.
     */
    public class SortType {
        /**
         * Primitive int, so it defaults to 0 and getId can never throw on unboxing, unlike the
         * Integer fields of Setting.
         */
        int id;
        /**
         * name and text default to null until assigned.
         */
        String name;
        String text;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getText() {
            return text;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setText(String text) {
            this.text = text;
        }

    }

}
