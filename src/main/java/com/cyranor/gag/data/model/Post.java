/*
 * Holds one post as it arrives from the server as JSON and carries extra state that the app's list
 * screens set on it. Fields marked with Expose and SerializedName map JSON keys to fields, so a
 * Gson instance built to require Expose reads and writes only those fields. Fields without the
 * annotations, such as the header, footer, filter and section-index flags, are set by calling code
 * to steer how the item is shown. Several getters turn a null Boolean into false, or a null id or
 * count into -1 or 0, so callers can test them without unboxing null. Subclasses supply the texts,
 * icon, analytics name, read-button state and products through the abstract methods.
 */
package com.cyranor.gag.data.model;

import android.content.Context;

import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.view.fragment.bibilenpage.RecyclerItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Abstract base for post kinds; it is both a Java Serializable model and a RecyclerItem, so the
 * same object can be stored or passed whole and also placed directly in a list adapter.
 */
public abstract class Post implements Serializable, RecyclerItem {

    /**
     * Java serialization compares this value with the one in a stored stream; changing it makes
     * earlier serialized posts fail to read back with an InvalidClassException.
     */
    private static final long serialVersionUID = 284301275435255008L;

    /**
     * Nullable on purpose; getId reports -1 instead of null when the JSON carried no id.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    /**
     * Has no Expose or SerializedName annotation, so it is not filled from the "ads" key; it is a
     * single ad set through setAd, separate from the ads list below.
     */
    private Ads ad;

    @Expose
    @SerializedName("ecomPostType")
    private Integer eComPostType;

    @Expose
    @SerializedName("type")
    private Integer type;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("webViewUrl")
    private String webViewUrl;

    @Expose
    @SerializedName("primaryImageUrl")
    private String primaryImageUrl;

    @Expose
    @SerializedName("primaryImageThumbUrl")
    private String primaryImageThumbUrl;

    @Expose
    @SerializedName("opinionGender")
    private Integer opinionGender;

    @Expose
    @SerializedName("owner")
    private User owner;

    @Expose
    @SerializedName("hasBestAnswer")
    private Boolean hasBestAnswer;

    @Expose
    @SerializedName("hasOnlyGuyBestAnswer")
    private Boolean hasOnlyGuyBestAnswer;

    @Expose
    @SerializedName("hasOnlyGirlBestAnswer")
    private Boolean hasOnlyGirlBestAnswer;

    @Expose
    @SerializedName("hasBothGenderBestAnswer")
    private Boolean hasBothGenderBestAnswer;

    @Expose
    @SerializedName("postedOn")
    private String postedOn;

    @Expose
    @SerializedName("link")
    private String link;

    /**
     * Boxed permission flags start as false so a post made through a constructor answers false
     * until a value is assigned; an explicit null from JSON or a setter would still replace that.
     */
    @Expose
    @SerializedName("canPostOpinion")
    private Boolean canPostOpinion = false;

    @Expose
    @SerializedName("canPostOpinionRich")
    private Boolean canPostOpinionRich = false;

    /**
     * The JSON key is given by SerializedName, so the capitalised Java field name has no effect on
     * the mapping.
     */
    @Expose
    @SerializedName("canPostOpinionAnonymous")
    private Boolean CanPostOpinionAnonymous = false;

    @Expose
    @SerializedName("canPostOpinionMedia")
    private Boolean canPostOpinionMedia = false;

    @Expose
    @SerializedName("canDelete")
    private Boolean canDelete = false;

    @Expose
    @SerializedName("girlAnswerCount")
    private Integer girlAnswerCount;

    @Expose
    @SerializedName("guyAnswerCount")
    private Integer guyAnswerCount;

    @Expose
    @SerializedName("girlAnswerPrivateCount")
    private Integer girlAnswerPrivateCount;

    @Expose
    @SerializedName("guyAnswerPrivateCount")
    private Integer guyAnswerPrivateCount;

    @Expose
    @SerializedName("topic")
    private Topic topic;

    @Expose
    @SerializedName("displayTopic")
    private Topic displayTopic;

    @Expose
    @SerializedName("brandId")
    private Integer brandId;

    /**
     * The brand id is only stored here; the private getTopicByBrandId takes its brand id as a
     * parameter rather than reading this field.
     */
    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    @Expose
    @SerializedName("featured")
    private Boolean featured;

    @Expose
    @SerializedName("featuredPopular")
    private Boolean featuredPopular;

    @Expose
    @SerializedName("featuredTrending")
    private Boolean featuredTrending;

    @Expose
    @SerializedName("featuredVideo")
    private Boolean featuredVideo;

    @Expose
    @SerializedName("answered")
    private Boolean answered;

    @Expose
    @SerializedName("visited")
    private Boolean visited;

    @Expose
    @SerializedName("canPostUpdate")
    private Boolean canPostUpdate = false;

    @Expose
    @SerializedName("showPollResults")
    private Boolean showPollResults;

    @Expose
    @SerializedName("hasVideo")
    private Boolean hasVideo;

    /**
     * Lists start empty rather than null, but their setters accept null, which is why
     * getAllAnswersCount checks each list for null before calling size.
     */
    @Expose
    @SerializedName("contentElements")
    private ArrayList<ContentElement> contentElements = new ArrayList<>();

    @Expose
    @SerializedName("ads")
    private ArrayList<Ads> ads = new ArrayList<>();

    @Expose
    @SerializedName("canDisavow")
    private Boolean canDisavow = false;

    @Expose
    @SerializedName("canBeFollowed")
    private Boolean canBeFollowed = false;

    /**
     * The JSON key "influencer" differs from the field name; only the SerializedName value matters
     * when reading or writing JSON.
     */
    @Expose
    @SerializedName("influencer")
    private Boolean isOwnerInfluencer;

    @Expose
    @SerializedName("isFollowed")
    private Boolean isFollowed;

    @Expose
    @SerializedName("sponsored")
    private Boolean sponsored;

    @Expose
    @SerializedName("noAnonymous")
    private Boolean noAnonymous;

    @Expose
    @SerializedName("isContest")
    private Boolean isContest;

    @Expose
    @SerializedName("status")
    private Integer status;

    @Expose
    @SerializedName("postedOnElapsed")
    private String postedOnElapsed;

    @Expose
    @SerializedName("bonusXperPoints")
    private Integer bonusXperPoints;

    @Expose
    @SerializedName("closed")
    private Boolean closed;

    @Expose
    @SerializedName("reportLabel")
    private String reportLabel;

    @Expose
    @SerializedName("reportCount")
    private Integer reportCount;

    @Expose
    @SerializedName("poll")
    private ArrayList<Poll> poll = new ArrayList<>();

    @Expose
    @SerializedName("updates")
    private ArrayList<Update> updates = new ArrayList<>();

    @Expose
    @SerializedName("bestAnswers")
    private ArrayList<Replication> bestAnswers = new ArrayList<>();

    @Expose
    @SerializedName("newActivity")
    private ArrayList<Replication> newActivity = new ArrayList<>();

    @Expose
    @SerializedName("myConversation")
    private ArrayList<Replication> myConversation = new ArrayList<>();

    @Expose
    @SerializedName("highlighted")
    private Boolean highlighted;

    @Expose
    @SerializedName("userSelectedPollId")
    private String userSelectedPollId;

    @Expose
    @SerializedName("mediaContent")
    private Integer mediaContent;

    @Expose
    @SerializedName("canReport")
    private Boolean canReport = false;

    @Expose
    @SerializedName("isGreat")
    private Boolean isGreat;

    @Expose
    @SerializedName("isDisavowed")
    private Boolean isDisavowed;

    @Expose
    @SerializedName("noPrivate")
    private Boolean noPrivate;

    /**
     * Returns the raw Boolean, so it can be null when the key was missing; unlike getPrivate it
     * does not default to false.
     */
    public Boolean getNoPrivate() {
        return noPrivate;
    }

    public void setNoPrivate(Boolean noPrivate) {
        this.noPrivate = noPrivate;
    }

    @Expose
    @SerializedName("lastReportedReason")
    private QuestionReason lastReportedReason;

    @Expose
    @SerializedName("showEmptyOpinionsMessage")
    private Boolean showEmptyOpinionsMessage;

    @Expose
    @SerializedName("showGuysSection")
    private Boolean showGuysSection;

    /**
     * Primitive, so a missing key leaves it false and it can never be null; the matching
     * girlsOpinionsFirst flag is declared further down, which Java allows since field order does
     * not matter for access.
     */
    @Expose
    @SerializedName("guysOpinionsFirst")
    private boolean guysOpinionsFirst;

    public boolean isGirlsOpinionsFirst() {
        return girlsOpinionsFirst;
    }

    public void setGirlsOpinionsFirst(boolean girlsOpinionsFirst) {
        this.girlsOpinionsFirst = girlsOpinionsFirst;
    }

    @Expose
    @SerializedName("girlsOpinionsFirst")
    private boolean girlsOpinionsFirst;

    /**
     * Each gender's answers are wrapped in a GAnswers object whose getItems list is counted by
     * getAllAnswersCount.
     */
    @Expose
    @SerializedName("guysAnswers")
    private GAnswers guysAnswers;

    @Expose
    @SerializedName("girlsAnswers")
    private GAnswers girlsAnswers;
    @Expose
    @SerializedName("showGirlsSection")
    private Boolean showGirlsSection;
    @Expose
    @SerializedName("isPoll")
    private Boolean isPoll = false;
    @Expose
    @SerializedName("isAnonymous")
    private Boolean isAnonymous;

    @Expose
    @SerializedName("hasBibilenOpinion")
    private boolean hasBibilenOpinion;

    @Expose
    @SerializedName("isEcomPost")
    private boolean isEcomPost;

    /**
     * Primitive permission flags like this one cannot express "unknown": absent keys and false
     * values look the same to callers.
     */
    @Expose
    @SerializedName("canPostAOp")
    private boolean canPostAOp;

    @Expose
    @SerializedName("canPostVOp")
    private boolean canPostVOp;

    @Expose
    @SerializedName("canApprove")
    private boolean canApprove;

    @Expose
    @SerializedName("canEditTopic")
    private boolean canEditTopic;

    @Expose
    @SerializedName("firstOpinable")
    private boolean firstOpinable;

    @Expose
    @SerializedName("invitedFriends")
    private ArrayList<User> invitedFriends = new ArrayList<>();

    @Expose
    @SerializedName("canFreezeUser")
    private Boolean canFreezeUser = false;

    @Expose
    @SerializedName("canBlockAnonymousAsker")
    private Boolean canBlockAnonymousAsker = false;
    @Expose
    @SerializedName("brandAnswers")
    private ArrayList<Replication> brandAnswers = new ArrayList<>();

    @Expose
    @SerializedName("aiPersonaAnswers")
    private ArrayList<Replication> aiPersonaAnswers = new ArrayList<>();
    /**
     * The JSON key "adsTargetting" is spelled differently from the field; keep the SerializedName
     * value if the field is renamed.
     */
    @Expose
    @SerializedName("adsTargetting")
    private AdsTarget adsTarget;

    public boolean isSearchFilter() {
        return isSearchFilter;
    }

    public void setSearchFilter(boolean searchFilter) {
        isSearchFilter = searchFilter;
    }

    /**
     * Client-side only: no Expose annotation, so it is set by callers through setSearchFilter
     * rather than read from JSON.
     */
    private boolean isSearchFilter;

    /**
     * The field cannot be named private because that is a reserved word in Java, so the underscore
     * name is mapped to the JSON key "private".
     */
    @Expose
    @SerializedName("private")
    private Boolean _private;

    @Expose
    @SerializedName("categories")
    private ArrayList<EcomCategory> categories = new ArrayList<>();

    public boolean isBrandBanner() {
        return isBrandBanner;
    }

    public void setIsBrandBanner(boolean brandBanner) {
        isBrandBanner = brandBanner;
    }

    /**
     * Client-side marker with no JSON mapping; set through setIsBrandBanner.
     */
    private boolean isBrandBanner;

    @Expose
    @SerializedName("stickyConsultationActive")
    private Boolean stickyConsultationActive;

    @Expose
    @SerializedName("stickyConsultationUrl")
    private String stickyConsultationUrl;
    /**
     * Primitive int, so a missing key reads as 0.
     */
    @Expose
    @SerializedName("canPostOpinionMediaLevel")
    private int canPostOpinionMediaLevel;
    @Expose
    @SerializedName("bibilenAnswers")
    private ArrayList<Replication> bibilenAnswers = new ArrayList<>();

    public ArrayList<StoryLastContent> getStoryLastContents() {
        return storyLastContents;
    }

    public void setStoryLastContents(ArrayList<StoryLastContent> storyLastContents) {
        this.storyLastContents = storyLastContents;
    }

    /**
     * Not annotated and not initialised, so it stays null until setStoryLastContents is called.
     */
    private ArrayList<StoryLastContent> storyLastContents;
    public ArrayList<User> getRecommendedUsers() {
        return recommendedUsers;
    }

    public void setRecommendedUsers(ArrayList<User> recommendedUsers) {
        this.recommendedUsers = recommendedUsers;
    }

    /**
     * Not annotated and not initialised, so it stays null until setRecommendedUsers is called.
     */
    private ArrayList<User> recommendedUsers;

    @Expose
    @SerializedName("ecomPartners")
    private ArrayList<EcomPartner> ecomPartners = new ArrayList<>();

    public boolean isHeaderMore() {
        return isHeaderMore;
    }

    public void setHeaderMore(boolean headerMore) {
        this.isHeaderMore = headerMore;
    }

    /**
     * Layout markers such as header, footer and empty are never filled from JSON; calling code
     * sets them, presumably so one Post type can stand for non-post rows in a list.
     */
    private boolean isHeaderMore = false;

    private boolean isHeader = false;
    private boolean isFooter = false;
    private boolean isEmpty = false;
    private boolean isMyProfile = false;

    public boolean isMyProfile() {
        return isMyProfile;
    }

    public void setIsMyProfile(boolean myProfile) {
        this.isMyProfile = myProfile;
    }

    public boolean isStartCloseQuestion() {
        return isStartCloseQuestion;
    }

    public void setIsStartCloseQuestion(boolean startCloseQuestion) {
        this.isStartCloseQuestion = startCloseQuestion;
    }

    public boolean isStartActiveQuestion() {
        return isStartActiveQuestion;
    }

    public void setIsStartActiveQuestion(boolean startActiveQuestion) {
        this.isStartActiveQuestion = startActiveQuestion;
    }

    /**
     * Both question-state markers default to false and are changed only through their setters.
     */
    private boolean isStartCloseQuestion = false;
    private boolean isStartActiveQuestion = false;

    public boolean isShown() {
        return isShown;
    }

    public void setShown(boolean shown) {
        isShown = shown;
    }

    /**
     * Mutable display state; nothing in this class sets it except setShown.
     */
    private boolean isShown = false;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Defaults to 0 and is only changed through setPosition; it is not part of the JSON mapping.
     */
    private int position = 0;

    public boolean isQuestionFilter() {
        return isFilterQuestion;
    }

    public void setIsQuestionFilter(boolean filterQuestion) {
        this.isFilterQuestion = filterQuestion;
    }

    public boolean isArticleFilter() {
        return isFilterArticle;
    }

    public void setIsArticleFilter(boolean filterArticle) {
        this.isFilterArticle = filterArticle;
    }

    /**
     * Filter markers, all defaulting to false and set only by callers; none of them is read from
     * JSON.
     */
    private boolean isFilterQuestion = false;
    private boolean isFilterArticle = false;
    private boolean isFilterBibilenOpinions = false;

    public boolean isFilterBibilenOpinions() {
        return isFilterBibilenOpinions;
    }

    public void setFilterBibilenOpinions(boolean filterBibilenOpinions) {
        this.isFilterBibilenOpinions = filterBibilenOpinions;
    }

    public boolean isFilterDefault() {
        return isFilterDefault;
    }

    public void setIsFilterDefault(boolean filterDefault) {
        this.isFilterDefault = filterDefault;
    }

    private boolean isFilterDefault = false;

    public QuestionReason getLastReportedReason() {
        return lastReportedReason;
    }

    public void setLastReportedReason(QuestionReason lastReportedReason) {
        this.lastReportedReason = lastReportedReason;
    }

    public String getReportLabel() {
        return reportLabel;
    }

    public void setReportLabel(String reportLabel) {
        this.reportLabel = reportLabel;
    }

    /**
     * Always returns 0 here; a subclass must override it to give the list a different view type.
     */
    @Override
    public int getViewItemType() {
        return 0;
    }

    /**
     * Each concrete post type must decide this text from the app settings and an Android Context.
     */
    public abstract String getReviewTypeText(AppSetting appSetting, Context context);

    public Boolean getAnswered() {
        return answered;
    }

    public void setAnswered(Boolean answered) {
        this.answered = answered;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    /**
     * Maps a missing id to -1 so callers can compare against an int without a null check; a post
     * with id -1 from the server would look the same as one without an id.
     */
    public Integer getId() {
        return id == null? -1 : id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer geteComPostType() {
        return eComPostType;
    }

    public void seteComPostType(Integer eComPostType) {
        this.eComPostType = eComPostType;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Boolean getFeatured() {
        return featured;
    }

    public void setFeatured(Boolean featured) {
        this.featured = featured;
    }

    public Boolean getFeaturedPopular() {
        return featuredPopular;
    }

    public void setFeaturedPopular(Boolean featuredPopular) {
        this.featuredPopular = featuredPopular;
    }

    public Boolean getFeaturedTrending() {
        return featuredTrending;
    }

    public void setFeaturedTrending(Boolean featuredTrending) {
        this.featuredTrending = featuredTrending;
    }

    public Boolean getFeaturedVideo() {
        return featuredVideo;
    }

    public void setFeaturedVideo(Boolean featuredVideo) {
        this.featuredVideo = featuredVideo;
    }

    public Boolean getVisited() {
        return visited;
    }

    public void setVisited(Boolean visited) {
        this.visited = visited;
    }

    public Boolean getCanPostUpdate() {
        return canPostUpdate;
    }

    public void setCanPostUpdate(Boolean canPostUpdate) {
        this.canPostUpdate = canPostUpdate;
    }

    public Boolean getShowPollResults() {
        return showPollResults;
    }

    public void setShowPollResults(Boolean showPollResults) {
        this.showPollResults = showPollResults;
    }

    public Boolean getHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(Boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public String getPostedOn() {
        return postedOn;
    }

    public void setPostedOn(String postedOn) {
        this.postedOn = postedOn;
    }

    public Boolean getCanPostOpinion() {
        return canPostOpinion;
    }

    public void setCanPostOpinion(Boolean canPostOpinion) {
        this.canPostOpinion = canPostOpinion;
    }

    public Boolean getCanPostOpinionRich() {
        return canPostOpinionRich;
    }

    public void setCanPostOpinionRich(Boolean canPostOpinionRich) {
        this.canPostOpinionRich = canPostOpinionRich;
    }

    public Boolean getCanPostOpinionAnonymous() {
        return CanPostOpinionAnonymous;
    }

    public void setCanPostOpinionAnonymous(Boolean canPostOpinionAnonymous) {
        CanPostOpinionAnonymous = canPostOpinionAnonymous;
    }

    public Boolean getCanPostOpinionMedia() {
        return canPostOpinionMedia;
    }

    public void setCanPostOpinionMedia(Boolean canPostOpinionMedia) {
        this.canPostOpinionMedia = canPostOpinionMedia;
    }

    public Boolean getCanDelete() {
        return canDelete;
    }

    public void setCanDelete(Boolean canDelete) {
        this.canDelete = canDelete;
    }

    public Boolean getCanReport() {
        return canReport;
    }

    public void setCanReport(Boolean canReport) {
        this.canReport = canReport;
    }

    /**
     * Null becomes 0, so a post whose JSON lacked girlAnswerCount reports zero answers.
     */
    public Integer getGirlAnswerCount() {
        return girlAnswerCount == null ? 0 : girlAnswerCount;
    }

    public void setGirlAnswerCount(Integer girlAnswerCount) {
        this.girlAnswerCount = girlAnswerCount;
    }

    /**
     * Returns the raw value, which may be null, unlike getGirlAnswerCount; guard before unboxing.
     */
    public Integer getGuyAnswerCount() {
        return guyAnswerCount;
    }

    public void setGuyAnswerCount(Integer guyAnswerCount) {
        this.guyAnswerCount = guyAnswerCount;
    }

    public Integer getGirlAnswerPrivateCount() {
        return girlAnswerPrivateCount;
    }

    public void setGirlAnswerPrivateCount(Integer girlAnswerPrivateCount) {
        this.girlAnswerPrivateCount = girlAnswerPrivateCount;
    }

    public Integer getGuyAnswerPrivateCount() {
        return guyAnswerPrivateCount;
    }

    public void setGuyAnswerPrivateCount(Integer guyAnswerPrivateCount) {
        this.guyAnswerPrivateCount = guyAnswerPrivateCount;
    }

    public AdsTarget getAdsTarget() {
        return adsTarget;
    }

    public void setAdsTarget(AdsTarget adsTarget) {
        this.adsTarget = adsTarget;
    }

    /**
     * Adds the sizes of six answer collections; a null collection counts as 0, and newActivity and
     * myConversation are not included.
     */
    public int getAllAnswersCount() {
        int best = getBestAnswers() == null ? 0 : getBestAnswers().size();
        int aiPersona = getAiPersonaAnswers() == null ? 0 : getAiPersonaAnswers().size();
        int brand = getBrandAnswers() == null ? 0 : getBrandAnswers().size();
        // For gender answers both the GAnswers wrapper and its item list are checked, since either
        // can be null; short-circuit evaluation stops before getItems is called on a null wrapper.
        int girl = getGirlsAnswers() == null || getGirlsAnswers().getItems() == null ? 0 : getGirlsAnswers().getItems().size();
        int guy = getGuysAnswers() == null || getGuysAnswers().getItems() == null ? 0 : getGuysAnswers().getItems().size();
        int bibilen = getBibilenAnswers() == null ? 0 : getBibilenAnswers().size();
        // No duplicates are removed, so a reply present in two lists counts twice; for example
        // best 1, aiPersona 0, brand null, girls 3 items, guys null and bibilen 2 gives 1 + 0 + 0
        // + 3 + 0 + 2 = 6.
        return best + aiPersona + brand + girl + guy + bibilen;
    }

    /**
     * True whenever any poll id has been stored, whatever its content; clearing the vote means
     * setting the id back to null.
     */
    public Boolean isUserVoted() {
        return userSelectedPollId != null;
    }

    public String getUserSelectedPollId() {
        return userSelectedPollId;
    }

    public void setUserSelectedPollId(String userSelectedPollId) {
        this.userSelectedPollId = userSelectedPollId;
    }

    public Topic getTopic() {
        return topic;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }

    public Ads getAd() {
        return ad;
    }

    public void setAd(Ads ad) {
        this.ad = ad;
    }

    public Boolean getHasBestAnswer() {
        return hasBestAnswer;
    }

    public void setHasBestAnswer(Boolean hasBestAnswer) {
        this.hasBestAnswer = hasBestAnswer;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Prefers displayTopic and falls back to topic, then resolves the chosen id through AppSetting
     * so the result is the settings' own Topic object rather than the one embedded in the post.
     */
    public Topic getDisplayedTopic(AppSetting appSetting) {
        if (getDisplayTopic() == null) {
            // When displayTopic is null this requires topic to be non-null; otherwise
            // getTopic().getId() throws a NullPointerException.
            return appSetting.getTopicById(getTopic().getId());
        } else
            return appSetting.getTopicById(getDisplayTopic().getId());

    }

    public Topic getDisplayTopic() {
        return displayTopic;
    }

    public void setDisplayTopic(Topic displayTopic) {
        this.displayTopic = displayTopic;
    }

    /**
     * Scans every topic in the settings and keeps the last one whose brand id equals the given
     * one, since the loop does not stop on a match; returns null when none matches or when brandId
     * is null.
     */
    private Topic getTopicByBrandId(AppSetting appSetting, Integer brandId){
        Topic selectedTopic = null;

        for (Topic topic : appSetting.getTopics()){
            // The null check comes first so topics without a brand id are skipped instead of
            // throwing on equals.
            if (topic.getBrandId() != null && topic.getBrandId().equals(brandId))
                selectedTopic = topic;
        }

        return selectedTopic;
    }
    /**
     * Null becomes false so the result can be used directly in a condition.
     */
    public Boolean getIsOwnerInfluencer() {
        return isOwnerInfluencer == null ? false : isOwnerInfluencer;
    }

    public void setIsOwnerInfluencer(Boolean isOwnerInfluencer) {
        this.isOwnerInfluencer = isOwnerInfluencer;
    }

    /**
     * A missing follow state is reported as not followed.
     */
    public Boolean getIsFollowed() {
        return isFollowed == null ? false : isFollowed;
    }

    public void setIsFollowed(Boolean isFollowed) {
        this.isFollowed = isFollowed;
    }

    public Boolean getSponsored() {
        return sponsored;
    }

    public void setSponsored(Boolean sponsored) {
        this.sponsored = sponsored;
    }

    public Boolean getNoAnonymous() {
        return noAnonymous;
    }

    public void setNoAnonymous(Boolean noAnonymous) {
        this.noAnonymous = noAnonymous;
    }

    public Boolean getHighlighted() {
        return highlighted;
    }

    public void setHighlighted(Boolean highlighted) {
        this.highlighted = highlighted;
    }

    public Boolean getContest() {
        return isContest;
    }

    public void setContest(Boolean contest) {
        this.isContest = contest;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getPostedOnElapsed() {
        return postedOnElapsed;
    }

    public void setPostedOnElapsed(String postedOnElapsed) {
        this.postedOnElapsed = postedOnElapsed;
    }

    public Integer getBonusXperPoints() {
        return bonusXperPoints;
    }

    public void setBonusXperPoints(Integer bonusXperPoints) {
        this.bonusXperPoints = bonusXperPoints;
    }

    public Integer getReportCount() {
        return reportCount;
    }

    public void setReportCount(Integer reportCount) {
        this.reportCount = reportCount;
    }

    public ArrayList<Poll> getPoll() {
        return poll;
    }

    public void setPoll(ArrayList<Poll> poll) {
        this.poll = poll;
    }

    public ArrayList<Update> getUpdates() {
        return updates;
    }

    public void setUpdates(ArrayList<Update> updates) {
        this.updates = updates;
    }

    public ArrayList<Replication> getBestAnswers() {
        return bestAnswers;
    }

    public void setBestAnswers(ArrayList<Replication> bestAnswers) {
        this.bestAnswers = bestAnswers;
    }

    public ArrayList<Replication> getNewActivity() {
        return newActivity;
    }

    public void setNewActivity(ArrayList<Replication> newActivity) {
        this.newActivity = newActivity;
    }

    public ArrayList<Replication> getMyConversation() {
        return myConversation;
    }

    public void setMyConversation(ArrayList<Replication> myConversation) {
        this.myConversation = myConversation;
    }

    public String getPrimaryImageUrl() {
        return primaryImageUrl;
    }

    public void setPrimaryImageUrl(String primaryImageUrl) {
        this.primaryImageUrl = primaryImageUrl;
    }

    public Boolean getClosed() {
        return closed;
    }

    public void setClosed(Boolean closed) {
        this.closed = closed;
    }

    public Integer getOpinionGender() {
        return opinionGender;
    }

    public void setOpinionGender(Integer opinionGender) {
        this.opinionGender = opinionGender;
    }

    public User getOwner() {
        return owner;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }

    public Boolean getHasOnlyGuyBestAnswer() {
        return hasOnlyGuyBestAnswer;
    }

    public void setHasOnlyGuyBestAnswer(Boolean hasOnlyGuyBestAnswer) {
        this.hasOnlyGuyBestAnswer = hasOnlyGuyBestAnswer;
    }

    public Boolean getHasOnlyGirlBestAnswer() {
        return hasOnlyGirlBestAnswer;
    }

    public void setHasOnlyGirlBestAnswer(Boolean hasOnlyGirlBestAnswer) {
        this.hasOnlyGirlBestAnswer = hasOnlyGirlBestAnswer;
    }

    public Boolean getHasBothGenderBestAnswer() {
        return hasBothGenderBestAnswer;
    }

    public void setHasBothGenderBestAnswer(Boolean hasBothGenderBestAnswer) {
        this.hasBothGenderBestAnswer = hasBothGenderBestAnswer;
    }

    public ArrayList<ContentElement> getContentElements() {
        return contentElements;
    }

    public void setContentElements(ArrayList<ContentElement> contentElements) {
        this.contentElements = contentElements;
    }

    public Boolean getCanDisavow() {
        return canDisavow;
    }

    public void setCanDisavow(Boolean canDisavow) {
        this.canDisavow = canDisavow;
    }

    /**
     * Overrides the field default: even after setCanBeFollowed(null) this returns false.
     */
    public Boolean getCanBeFollowed() {
        return canBeFollowed == null ? false : canBeFollowed;
    }

    public void setCanBeFollowed(Boolean canBeFollowed) {
        this.canBeFollowed = canBeFollowed;
    }

    public boolean isHasBibilenOpinion() {
        return hasBibilenOpinion;
    }

    public void setHasBibilenOpinion(boolean hasBibilenOpinion) {
        this.hasBibilenOpinion = hasBibilenOpinion;
    }

    public boolean isEcomPost() {
        return isEcomPost;
    }

    public void setEcomPost(boolean ecomPost) {
        isEcomPost = ecomPost;
    }

    public boolean isCanPostAOp() {
        return canPostAOp;
    }

    public void setCanPostAOp(boolean canPostAOp) {
        this.canPostAOp = canPostAOp;
    }

    public boolean isCanPostVOp() {
        return canPostVOp;
    }

    public void setCanPostVOp(boolean canPostVOp) {
        this.canPostVOp = canPostVOp;
    }

    public boolean isFirstOpinable() {
        return firstOpinable;
    }

    public void setFirstOpinable(boolean firstOpinable) {
        this.firstOpinable = firstOpinable;
    }

    /**
     * A missing flag means the empty-opinions message is not shown.
     */
    public Boolean getShowEmptyOpinionsMessage() {
        return showEmptyOpinionsMessage == null ? false : showEmptyOpinionsMessage;
    }

    public void setShowEmptyOpinionsMessage(Boolean showEmptyOpinionsMessage) {
        this.showEmptyOpinionsMessage = showEmptyOpinionsMessage;
    }

    public ArrayList<Replication> getBibilenAnswers() {
        return bibilenAnswers;
    }

    public void setBibilenAnswers(ArrayList<Replication> bibilenAnswers) {
        this.bibilenAnswers = bibilenAnswers;
    }

    public ArrayList<Replication> getAiPersonaAnswers() {
        return aiPersonaAnswers;
    }

    public void setAiPersonaAnswers(ArrayList<Replication> aiPersonaAnswers) {
        this.aiPersonaAnswers = aiPersonaAnswers;
    }


    public boolean isGuysOpinionsFirst() {
        return guysOpinionsFirst;
    }

    public void setGuysOpinionsFirst(boolean guysOpinionsFirst) {
        this.guysOpinionsFirst = guysOpinionsFirst;
    }

    public GAnswers getGuysAnswers() {
        return guysAnswers;
    }

    public void setGuysAnswers(GAnswers guysAnswers) {
        this.guysAnswers = guysAnswers;
    }

    public GAnswers getGirlsAnswers() {
        return girlsAnswers;
    }

    public void setGirlsAnswers(GAnswers girlsAnswers) {
        this.girlsAnswers = girlsAnswers;
    }

    /**
     * The section indices start at -1, meaning not yet set; they are never filled from JSON and
     * are only changed by their setters.
     */
    private int girlsSectionIndex = -1;
    private int guysSectionIndex = -1;
    /**
     * Same -1 rule as the two section indices above.
     */
    private int indexOfEndOfquestionPart = -1;

    public int getGirlsSectionIndex() {
        return girlsSectionIndex;
    }

    public void setGirlsSectionIndex(int girlsSectionIndex) {
        this.girlsSectionIndex = girlsSectionIndex;
    }

    public int getGuysSectionIndex() {
        return guysSectionIndex;
    }

    public void setGuysSectionIndex(int guysSectionIndex) {
        this.guysSectionIndex = guysSectionIndex;
    }

    public int getIndexOfEndOfquestionPart() {
        return indexOfEndOfquestionPart;
    }

    public void setIndexOfEndOfquestionPart(int indexOfEndOfquestionPart) {
        this.indexOfEndOfquestionPart = indexOfEndOfquestionPart;
    }

    /**
     * Null becomes false, so a post without the flag is treated as not asked by the current user.
     */
    public Boolean getIsUserAsker() {
        return isUserAsker == null ? false : isUserAsker;
    }

    public void setIsUserAsker(Boolean isUserAsker) {
        this.isUserAsker = isUserAsker;
    }

    /**
     * Declared after its accessors; the JSON key is "isUserAsker" and it stays null when the key
     * is missing.
     */
    @Expose
    @SerializedName("isUserAsker")
    private Boolean isUserAsker;

    /**
     * Each concrete post type reports its own read-button state; this class keeps no field for it.
     */
    public abstract boolean IsReadButtonClicked();

    public boolean isHeader() {
        return isHeader;
    }

    public void setIsHeader(boolean header) {
        isHeader = header;
    }

    public boolean isFooter() {
        return isFooter;
    }

    public void setIsFooter(boolean footer) {
        isFooter = footer;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setIsEmpty(boolean empty) {
        isEmpty = empty;
    }

    /**
     * Null becomes false, so a post without the "private" key is treated as public.
     */
    public Boolean getPrivate() {
        return _private == null ? false : _private;
    }

    public void setPrivate(Boolean aPrivate) {
        _private = aPrivate;
    }

    /**
     * Like getReviewTypeText, the wording is left to each subclass and may depend on settings and
     * Context.
     */
    public abstract String getBottomButtonText(AppSetting appSetting, Context context);

    /**
     * Each subclass names itself for analytics and supplies an icon value, which may be a boxed
     * null.
     */
    public abstract String getAnalyticsName();
    public abstract Integer getTypeIcon();

    public boolean isEmptySpace() {
        return isEmptySpace;
    }

    public void setIsEmptySpace(boolean emptySpace) {
        isEmptySpace = emptySpace;
    }

    /**
     * Client-side spacer marker, false unless setIsEmptySpace is called.
     */
    private boolean isEmptySpace = false;
    public Integer getMediaContent() {
        return mediaContent;
    }

    public void setMediaContent(Integer mediaContent) {
        this.mediaContent = mediaContent;
    }

    @Expose
    @SerializedName("likeStats")
    private OpinableLikeStats likeStats;

    public boolean isFeaturedPoll() {
        return isFeaturedPoll;
    }

    public void setFeaturedPoll(boolean featuredPoll) {
        isFeaturedPoll = featuredPoll;
    }
    /**
     * Client-side flag with no JSON mapping.
     */
    private boolean isFeaturedPoll = false;

    public OpinableLikeStats getLikeStats() {
        return likeStats;
    }

    public void setLikeStats(OpinableLikeStats likeStats) {
        this.likeStats = likeStats;
    }

    /**
     * Returns the raw Boolean, which can be null, unlike the defaulting getters such as
     * getPrivate.
     */
    public Boolean getIsAnonymous() {
        return isAnonymous;
    }

    public Boolean getIsPoll() {
        return isPoll;
    }

    public void setIsPoll(Boolean isPoll) {
        this.isPoll = isPoll;
    }

    /**
     * Null becomes false, so a section is hidden unless the server sent true.
     */
    public Boolean getShowGirlsSection() {
        return showGirlsSection == null ? false : showGirlsSection;
    }

    public void setShowGirlsSection(Boolean showGirlsSection) {
        this.showGirlsSection = showGirlsSection;
    }

    /**
     * Same null-to-false rule as getShowGirlsSection.
     */
    public Boolean getShowGuysSection() {
        return showGuysSection == null ? false : showGuysSection;
    }

    public void setShowGuysSection(Boolean showGuysSection) {
        this.showGuysSection = showGuysSection;
    }

    public void setIsAnonymous(Boolean anonymous) {
        isAnonymous = anonymous;
    }

    public ArrayList<User> getInvitedFriends() {
        return invitedFriends;
    }

    public void setInvitedFriends(ArrayList<User> invitedFriends) {
        this.invitedFriends = invitedFriends;
    }

    /**
     * Returns the stored Boolean; it starts as false but no setter is provided here, so only
     * deserialization can change it.
     */
    public Boolean getCanBlockAnonymousAsker() {
        return canBlockAnonymousAsker;
    }

    public Boolean getCanFreezeUser() {
        return canFreezeUser;
    }

    /**
     * 0 when the key was absent, since the field is a primitive int.
     */
    public int getCanPostOpinionMediaLevel() {
        return canPostOpinionMediaLevel;
    }

    public void setCanPostOpinionMediaLevel(int canPostOpinionMediaLevel) {
        this.canPostOpinionMediaLevel = canPostOpinionMediaLevel;
    }

    public void setCanFreezeUser(Boolean canFreezeUser) {
        this.canFreezeUser = canFreezeUser;
    }

    public boolean isMyTakesOfTheDay() {
        return isMyTakesOfTheDay;
    }

    public void setMyTakesOfTheDay(boolean myTakesOfTheDay) {
        isMyTakesOfTheDay = myTakesOfTheDay;
    }

    /**
     * Client-side marker with no JSON mapping, false by default.
     */
    private boolean isMyTakesOfTheDay = false;

    /**
     * Each subclass supplies its products; this class stores none itself.
     */
    public abstract ArrayList<EcomProduct> getEcomProducts();

    public Boolean getIsGreat() {
        return isGreat;
    }

    public void setIsGreat(Boolean great) {
        isGreat = great;
    }

    public Boolean getIsDisavowed() {
        return isDisavowed;
    }

    public void setIsDisavowed(Boolean disavowed) {
        isDisavowed = disavowed;
    }

    /**
     * Returns the stored list itself, so changes made by the caller are visible in this post and
     * in getAllAnswersCount.
     */
    public ArrayList<Replication> getBrandAnswers() {
        return brandAnswers;
    }

    public void setBrandAnswers(ArrayList<Replication> list) {
        this.brandAnswers = list;
    }

    public ArrayList<Ads> getAds() {
        return ads;
    }

    public void setAds(ArrayList<Ads> ads) {
        this.ads = ads;
    }

    public boolean isRecommendedUserItems() {
        return isRecommendedUserItems;
    }

    public void setRecommendedUserItems(boolean recommendedUserItems) {
        isRecommendedUserItems = recommendedUserItems;
    }

    public boolean isStoryItems() {
        return isStoryItems;
    }

    public void setStoryItems(boolean storyItems) {
        isStoryItems = storyItems;
    }

    /**
     * Both list-row markers are client-side only and false by default.
     */
    private boolean isRecommendedUserItems = false;
    private boolean isStoryItems = false;

    public boolean isRecommended() {
        return isRecommended;
    }

    public void setRecommended(boolean recommended) {
        isRecommended = recommended;
    }

    /**
     * Primitive, so an absent "recommended" key leaves it false.
     */
    @Expose
    @SerializedName("recommended")
    private boolean isRecommended;

    public ArrayList<EcomPartner> getEcomPartners() {
        return ecomPartners;
    }

    public void setEcomPartners(ArrayList<EcomPartner> ecomPartners) {
        this.ecomPartners = ecomPartners;
    }

    public ArrayList<EcomCategory> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<EcomCategory> categories) {
        this.categories = categories;
    }

    public boolean isCanEditTopic() {
        return canEditTopic;
    }

    public void setCanEditTopic(boolean canEditTopic) {
        this.canEditTopic = canEditTopic;
    }

    public boolean isCanApprove() {
        return canApprove;
    }

    public void setCanApprove(boolean canApprove) {
        this.canApprove = canApprove;
    }

    /**
     * Returns the raw Boolean, which is null when the key was missing; neither sticky-consultation
     * field has a setter.
     */
    public Boolean getStickyConsultationActive() {
        return stickyConsultationActive;
    }

    public String getStickyConsultationUrl() {
        return stickyConsultationUrl;
    }

    /**
     * No fallback to primaryImageUrl is made here; the thumbnail URL is returned as stored and may
     * be null.
     */
    public String getPrimaryImageThumbUrl() {
        return primaryImageThumbUrl;
    }

    public void setPrimaryImageThumbUrl(String primaryImageThumbUrl) {
        this.primaryImageThumbUrl = primaryImageThumbUrl;
    }
}
