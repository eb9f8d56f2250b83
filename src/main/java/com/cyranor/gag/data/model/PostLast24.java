/*
 * Holds one post (a question or another post type) as a feed or detail item, and also marks
 * list-row variants such as headers, footers, filters, banners and story strips. Fields carrying
 * @Expose and @SerializedName map to JSON keys when the object is read with Gson. The unannotated
 * fields are state that callers set through setters. Some getters turn a null Boolean or Integer
 * into false, 0 or -1; most return the raw wrapper, which may be null. A few methods derive
 * display values: the topic is resolved through AppSetting, and the icon and button label are
 * chosen by comparing the post type with Constants.POST_QUESTION.
 */
package com.cyranor.gag.data.model;

import android.content.Context;

import com.cyranor.gag.R;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Constants;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable, so Java serialization of an instance also writes every referenced User,
 * Topic, GAnswers, Replication, Ads and similar object, and each of those types must be
 * serializable as well.
 */
public class PostLast24  implements Serializable {

    /**
     * Changing this value makes instances written under the old value fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 284301275435255008L;
    /**
     * Row position kept for callers through setPosition; it has no JSON annotation and starts at
     * 0.
     */
    private int position;
    /**
     * The boolean flags from here on carry no JSON annotation and describe which kind of list row
     * this instance stands for; callers set them through the setters and all of them start false.
     */
    private boolean isHeaderMore = false;
    private boolean isHeader = false;
    private boolean isFooter = false;
    private boolean isEmpty = false;
    private boolean isMyProfile = false;
    private boolean isStartCloseQuestion = false;
    private boolean isStartActiveQuestion = false;
    private boolean isShown = false;
    private boolean isFilterQuestion = false;
    /**
     * Has no initializer, but as a primitive boolean it still starts false like the flags around
     * it.
     */
    private boolean isFilterDefault;
    private boolean isFilterArticle = false;
    private boolean isFilterBibilenOpinions = false;
    private boolean isSearchFilter = false;
    private boolean isBrandBanner = false;
    private boolean isEmptySpace = false;
    private boolean isFeaturedPoll = false;

    private boolean isMyTakesOfTheDay = false;
    /**
     * Starts as an empty list rather than null, so callers can iterate it before setInvitedFriends
     * is called.
     */
    @Expose
    @SerializedName("invitedFriends")
    private ArrayList<User> invitedFriends = new ArrayList<>();
    /**
     * Not JSON-mapped, and null until setStoryLastContents is called; unlike invitedFriends it has
     * no empty-list default.
     */
    private ArrayList<StoryLastContent> storyLastContents;
    private boolean isStoryItems = false;
    /**
     * Read from the JSON key "recommended"; setRecommended can also overwrite it afterwards.
     */
    @Expose
    @SerializedName("recommended")
    private boolean isRecommended;
    /**
     * Null until setRecommendedUsers is called, so callers must check for null before iterating.
     */
    private ArrayList<User> recommendedUsers;
    private boolean isRecommendedUserItems = false;
    /**
     * Mapped from "firstOpinable" into a primitive, so it reads false when the key is absent.
     */
    @Expose
    @SerializedName("firstOpinable")
    private boolean firstOpinable;

    /**
     * Sentinel -1 means no girls section index has been recorded; setGirlsSectionIndex stores the
     * real position.
     */
    private int girlsSectionIndex = -1;
    /**
     * Same -1 sentinel as girlsSectionIndex, here for the guys section.
     */
    private int guysSectionIndex = -1;
    /**
     * Starts at -1 until setIndexOfEndOfquestionPart records where the question part ends.
     */
    private int indexOfEndOfquestionPart = -1;


    // ************************** Part of Question ********************************//

    @Expose
    @SerializedName("isPoll")
    private Boolean isPoll = false;
    /**
     * The permission Booleans initialised to false start as false instead of null; the fields
     * without an initializer stay null until JSON or a setter fills them.
     */
    @Expose
    @SerializedName("canReport")
    private Boolean canReport = false;
    @Expose
    @SerializedName("canPostOpinion")
    private Boolean canPostOpinion = false;
    @Expose
    @SerializedName("canPostOpinionRich")
    private Boolean canPostOpinionRich = false;
    @Expose
    @SerializedName("canPostOpinionMedia")
    private Boolean canPostOpinionMedia = false;
    /**
     * Kept as a nullable Integer; getId reports -1 when it is unset.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    /**
     * Compared with Constants.POST_QUESTION in getTypeIcon and getBottomButtonText to choose the
     * icon and the label.
     */
    @Expose
    @SerializedName("type")
    private Integer type;
    @Expose
    @SerializedName("canDelete")
    private Boolean canDelete = false;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("primaryImageUrl")
    private String primaryImageUrl;
    @Expose
    @SerializedName("primaryImageThumbUrl")
    private String primaryImageThumbUrl;
    @Expose
    @SerializedName("hasVideo")
    private Boolean hasVideo;
    @Expose
    @SerializedName("highlighted")
    private Boolean highlighted;
    @Expose
    @SerializedName("showPollResults")
    private Boolean showPollResults;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("sponsored")
    private Boolean sponsored;
    @Expose
    @SerializedName("bonusXperPoints")
    private Integer bonusXperPoints;
    @Expose
    @SerializedName("featured")
    private Boolean featured;
    @Expose
    @SerializedName("featuredPopular")
    private Boolean featuredPopular;
    @Expose
    @SerializedName("featuredVideo")
    private Boolean featuredVideo;
    @Expose
    @SerializedName("featuredTrending")
    private Boolean featuredTrending;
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
    @SerializedName("visited")
    private Boolean visited;
    @Expose
    @SerializedName("isFollowed")
    private Boolean isFollowed;
    @Expose
    @SerializedName("isAnonymous")
    private Boolean isAnonymous;
    @Expose
    @SerializedName("isGreat")
    private Boolean isGreat;
    @Expose
    @SerializedName("private")
    private Boolean _private;

    @Expose
    @SerializedName("noAnonymous")
    private Boolean noAnonymous;
    @Expose
    @SerializedName("noPrivate")
    private Boolean noPrivate;
    @Expose
    @SerializedName("mediaContent")
    private Integer mediaContent;

    @Expose
    @SerializedName("isDisavowed")
    private Boolean isDisavowed;
    @Expose
    @SerializedName("answered")
    private Boolean answered;

    @Expose
    @SerializedName("closed")
    private Boolean closed;
    @Expose
    @SerializedName("showEmptyOpinionsMessage")
    private Boolean showEmptyOpinionsMessage;

    /**
     * Of the four answer counts, only this one has a getter that turns null into 0; the guy counts
     * and both private counts are returned raw.
     */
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
    @SerializedName("showGirlsSection")
    private Boolean showGirlsSection;
    @Expose
    @SerializedName("showGuysSection")
    private Boolean showGuysSection;
    /**
     * Girls' and guys' answers are held as separate GAnswers objects, replaceable through
     * setGirlsAnswers and setGuysAnswers.
     */
    @Expose
    @SerializedName("girlsAnswers")
    private GAnswers girlsAnswers;
    @Expose
    @SerializedName("guysAnswers")
    private GAnswers guysAnswers;
    @Expose
    @SerializedName("bibilenAnswers")
    private ArrayList<Replication> bibilenAnswers = new ArrayList<>();
    @Expose
    @SerializedName("hasBibilenOpinion")
    private  boolean hasBibilenOpinion;
    @Expose
    @SerializedName("postedOnElapsed")
    private String postedOnElapsed;
    @Expose
    @SerializedName("postedOn")
    private String postedOn;
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("owner")
    private User owner;
    @Expose
    @SerializedName("likeStats")
    private OpinableLikeStats likeStats;
    @Expose
    @SerializedName("contentElements")
    private ArrayList<ContentElement> contentElements = new ArrayList<>();
    @Expose
    @SerializedName("ads")
    private ArrayList<Ads> ads = new ArrayList<>();
    /**
     * Holds a single ad set by callers, separate from the JSON-mapped ads list above; it has no
     * annotation and stays null until setAd is called.
     */
    private Ads ad;
    @Expose
    @SerializedName("adsTargetting")
    private AdsTarget adsTarget;

    @Expose
    @SerializedName("poll")
    private ArrayList<Poll> poll = new ArrayList<>();
    /**
     * Read by isUserVoted, where any non-null value, including an empty string, counts as a vote.
     */
    @Expose
    @SerializedName("userSelectedPollId")
    private String userSelectedPollId; //is poll and has selected pollId
    @Expose
    @SerializedName("topic")
    private Topic topic;
    @Expose
    @SerializedName("displayTopic")
    private Topic displayTopic;

    @Expose
    @SerializedName("opinionGender")
    private Integer opinionGender;

    @Expose
    @SerializedName("isUserAsker")
    private  Boolean isUserAsker;

    @Expose
    @SerializedName("guysOpinionsFirst")
    private  boolean guysOpinionsFirst;
    @Expose
    @SerializedName("girlsOpinionsFirst")
    private boolean girlsOpinionsFirst;

    @Expose
    @SerializedName("reportCount")
    private Integer reportCount;
    @Expose
    @SerializedName("isEcomPost")
    private boolean isEcomPost;
    @Expose
    @SerializedName("canPostUpdate")
    private Boolean canPostUpdate = false;
    @Expose
    @SerializedName("updates")
    private ArrayList<Update> updates = new ArrayList<>();
    @Expose
    @SerializedName("canEditTopic")
    private boolean canEditTopic;

    /**
     * The Java name differs from the JSON key: this field is filled from "influencer".
     */
    @Expose
    @SerializedName("influencer")
    private Boolean isOwnerInfluencer;


    /// USER REPLIES *//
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
    @SerializedName("canDisavow")
    private Boolean canDisavow = false;
    @Expose
    @SerializedName("canBeFollowed")
    private Boolean canBeFollowed = false;
    @Expose
    @SerializedName("canFreezeUser")
    private Boolean canFreezeUser = false;
    @Expose
    @SerializedName("canApprove")
    private boolean canApprove;
    @Expose
    @SerializedName("reportLabel")
    private String reportLabel;
    @Expose
    @SerializedName("lastReportedReason")
    private QuestionReason lastReportedReason;

    @Expose
    @SerializedName("url")
    private String url;
//************************** Part of themed post ********************************//
    @Expose
    @SerializedName("ecomPostType")
    private  Integer eComPostType;
    @Expose
    @SerializedName("brandAnswers")
    private ArrayList<Replication> brandAnswers = new ArrayList<>();



    @Expose
    @SerializedName("categories")
    private ArrayList<EcomCategory> categories = new ArrayList<>();
    @Expose
    @SerializedName("ecomPartners")
    private ArrayList<EcomPartner> ecomPartners = new ArrayList<>();
    @Expose
    @SerializedName("brandId")
    private Integer brandId;






    /**
     * Turns a null flag into false so callers can unbox the result without a null check.
     */
    public Boolean getIsUserAsker() {
        if (isUserAsker==null) return false;
        else
            return isUserAsker;
    }


    /**
     * Returns -1 when the id was never set, for example when the JSON had no "id" key; otherwise
     * the stored value, such as 42.
     */
    public Integer getId() {
        if (id == null) return -1;
        else
            return id;
    }

    /**
     * Returns the stored list itself, not a copy, so any change the caller makes to it changes
     * this post too.
     */
    public ArrayList<Replication> getMyConversation() {
        return myConversation;
    }

    public ArrayList<Replication> getNewActivity() {
        return newActivity;
    }

    /**
     * A missing girl count reads as 0, while getGuyAnswerCount hands back null in the same case.
     */
    public Integer getGirlAnswerCount() {
        if (girlAnswerCount==null) return 0;
        else
            return girlAnswerCount;
    }

    /**
     * Missing "private" reads as false.
     */
    public Boolean getPrivate() {
        if (_private==null) return false;
        else
            return _private;
    }

    public QuestionReason getLastReportedReason() {
        return lastReportedReason;
    }

    /**
     * Returns false when the field was set to null.
     */
    public Boolean getCanBeFollowed() {
        if (canBeFollowed == null){ return false;}
        else {
            return canBeFollowed;
        }
    }

    /**
     * Missing "influencer" reads as false.
     */
    public Boolean getIsOwnerInfluencer() {
        if (isOwnerInfluencer == null){ return false;}
        else {
            return isOwnerInfluencer;
        }
    }

    public ArrayList<Update> getUpdates() {
        return updates;
    }

    public String getReportLabel() {
        return reportLabel;
    }

    /**
     * Returns false when "isFollowed" is absent or null.
     */
    public Boolean getIsFollowed() {
        if (isFollowed == null){ return false;}
        else {
            return isFollowed;
        }
    }

    public GAnswers getGirlsAnswers() {
        return girlsAnswers;
    }

    public GAnswers getGuysAnswers() {
        return guysAnswers;
    }

    public ArrayList<EcomPartner> getEcomPartners() {
        return ecomPartners;
    }

    /**
     * Null reads as false.
     */
    public Boolean getShowEmptyOpinionsMessage() {
        if (showEmptyOpinionsMessage==null) return false;
        else
            return showEmptyOpinionsMessage;
    }

    /**
     * Null reads as false, as does getShowGirlsSection below.
     */
    public Boolean getShowGuysSection() {
        if (showGuysSection==null) return false;
        else
            return showGuysSection;
    }

    public Boolean getShowGirlsSection() {
        if (showGirlsSection==null) return false;
        else
            return showGirlsSection;
    }

    // a selected poll id means the user has already voted
    public Boolean isUserVoted() {
        // Only a null id means not voted; any string, including an empty one, counts as a vote.
        return userSelectedPollId != null;
    }

    /**
     * Returns -1 until setGuysSectionIndex has been called.
     */
    public int getGuysSectionIndex() {
        return guysSectionIndex;
    }

    /**
     * Returns -1 until setGirlsSectionIndex has been called.
     */
    public int getGirlsSectionIndex() {
        return girlsSectionIndex;
    }

    public int getIndexOfEndOfquestionPart() {
        return indexOfEndOfquestionPart;
    }

    /**
     * Prefers displayTopic over topic, but both are resolved by id through
     * AppSetting.getTopicById, so the returned Topic is AppSetting's object, not the one stored
     * here. When displayTopic is null, topic must be non-null, or getTopic().getId() throws
     * NullPointerException.
     */
    public Topic getDisplayedTopic(AppSetting appSetting) {
        if (this.getDisplayTopic()==null){
            return appSetting.getTopicById(this.getTopic().getId());
        }else {
            return appSetting.getTopicById(this.getDisplayTopic().getId());

        }

    }

    /**
     * Scans every topic and never breaks, so the last match wins: for brand ids [null, 5, 7, 5]
     * and id 5 the fourth topic is returned. Topics with a null brand id are skipped. Returns null
     * when nothing matches, and also when id is null, since equals(null) is false.
     */
    private Topic getTopicByBrandId(AppSetting appSetting,Integer id){
        Topic selectedTopic = null;
        for(Topic topic:appSetting.getTopics()){
            if (topic.getBrandId() != null){
                // Uses equals rather than == because both values are Integer objects, and == would
                // compare references for values outside the boxing cache.
                if (topic.getBrandId().equals(id)){
                    selectedTopic = topic;
                }
            }
        }
        return selectedTopic;
    }

    /**
     * Returns the raw Boolean, which is null when the key was absent; unboxing it directly would
     * throw.
     */
    public Boolean getHasBestAnswer() {
        return hasBestAnswer;
    }

    /**
     * Raw Boolean that may be null, like the other best-answer getters around it.
     */
    public Boolean getHasOnlyGuyBestAnswer() {
        return hasOnlyGuyBestAnswer;
    }

    public Boolean getHasOnlyGirlBestAnswer() {
        return hasOnlyGirlBestAnswer;
    }

    public Boolean getHasBothGenderBestAnswer() {
        return hasBothGenderBestAnswer;
    }




    /**
     * Primitive field, so it reads false when "girlsOpinionsFirst" was missing.
     */
    public boolean isGirlsOpinionsFirst() {
        return girlsOpinionsFirst;
    }

    public boolean isGuysOpinionsFirst() {
        return guysOpinionsFirst;
    }

    public boolean isHasBibilenOpinion() {
        return hasBibilenOpinion;
    }

    public boolean isFirstOpinable() {
        return firstOpinable;
    }

    public boolean isEcomPost() {
        return isEcomPost;
    }

    public boolean isCanApprove() {
        return canApprove;
    }

    public boolean isCanEditTopic() {
        return canEditTopic;
    }

    /**
     * Only a type equal to Constants.POST_QUESTION gets the question icon; every other type falls
     * through to the takes badge icon.
     */
    public Integer getTypeIcon(){
        if (getType() == Constants.POST_QUESTION){
            return R.drawable.ic_question;
        }else {
            return R.drawable.icon_badge_mytakes;
        }
    }

    /**
     * Uses the same type test as getTypeIcon. A question gets the add-opinion label and any other
     * type gets the read label; each is looked up through AppSetting.translate with a key, the
     * context and a matching string resource.
     */
    public String getBottomButtonText(AppSetting appSetting,Context context ){
        if (getType() == Constants.POST_QUESTION){
            return appSetting.translate("add-opinion-small-button", context, R.string.add_opinion_small_button);
        }else {
            return appSetting.translate("read_small_button", context, R.string.read_small_button);
        }
    }

    public void setGuysSectionIndex(int guysSectionIndex) {
        this.guysSectionIndex = guysSectionIndex;
    }

    public void setGirlsSectionIndex(int girlsSectionIndex) {
        this.girlsSectionIndex = girlsSectionIndex;
    }

    /**
     * Stores the index that getIndexOfEndOfquestionPart reports; it stays -1 until this is called.
     */
    public void setIndexOfEndOfquestionPart(int indexOfEndOfquestionPart) {
        this.indexOfEndOfquestionPart = indexOfEndOfquestionPart;
    }

    public boolean isMyProfile() {
        return isMyProfile;
    }

    public void setIsMyProfile(boolean isMyProfile) {
        this.isMyProfile = isMyProfile;
    }

    public boolean isHeaderMore() {
        return isHeaderMore;
    }

    public void setHeaderMore(boolean headerMore) {
        isHeaderMore = headerMore;
    }

    public boolean isStartCloseQuestion() {
        return isStartCloseQuestion;
    }

    public boolean isStartActiveQuestion() {
        return isStartActiveQuestion;
    }

    /**
     * Sets the marker read by isStartCloseQuestion; it is independent of the active-question
     * marker below.
     */
    public void setIsStartCloseQuestion(boolean isStartCloseQuestion) {
        this.isStartCloseQuestion = isStartCloseQuestion;
    }

    public void setIsStartActiveQuestion(boolean isStartActiveQuestion) {
        this.isStartActiveQuestion = isStartActiveQuestion;
    }

    public void setIsUserAsker(Boolean isUserAsker) {
        this.isUserAsker = isUserAsker;
    }

    public void setShowGirlsSection(Boolean showGirlsSection) {
        this.showGirlsSection = showGirlsSection;
    }

    public void setShowGuysSection(Boolean showGuysSection) {
        this.showGuysSection = showGuysSection;
    }

    public void setShowEmptyOpinionsMessage(Boolean showEmptyOpinionsMessage) {
        this.showEmptyOpinionsMessage = showEmptyOpinionsMessage;
    }

    /**
     * Has no JSON mapping; it only reflects what setShown last stored and starts false.
     */
    public boolean isShown() {
        return isShown;
    }

    public void setShown(boolean shown) {
        isShown = shown;
    }

    public void setGuysAnswers(GAnswers guysAnswers) {
        this.guysAnswers = guysAnswers;
    }

    public void setGirlsAnswers(GAnswers girlsAnswers) {
        this.girlsAnswers = girlsAnswers;
    }

    /**
     * Accepts null, and getGirlAnswerPrivateCount will then return null.
     */
    public void setGirlAnswerPrivateCount(Integer girlAnswerPrivateCount) {
        this.girlAnswerPrivateCount = girlAnswerPrivateCount;
    }

    public void setGuyAnswerPrivateCount(Integer guyAnswerPrivateCount) {
        this.guyAnswerPrivateCount = guyAnswerPrivateCount;
    }

    public void setGuyAnswerCount(Integer guyAnswerCount) {
        this.guyAnswerCount = guyAnswerCount;
    }

    /**
     * Passing null here makes getGirlAnswerCount report 0 again.
     */
    public void setGirlAnswerCount(Integer girlAnswerCount) {
        this.girlAnswerCount = girlAnswerCount;
    }

    public Integer getGuyAnswerPrivateCount() {
        return guyAnswerPrivateCount;
    }

    public Integer getGuyAnswerCount() {
        return guyAnswerCount;
    }

    public Integer getGirlAnswerPrivateCount() {
        return girlAnswerPrivateCount;
    }

    /**
     * Sets the empty-row flag read by isEmpty; it does not touch any lists or counts.
     */
    public void setIsEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public boolean isSearchFilter() {
        return isSearchFilter;
    }

    public boolean isBrandBanner() {
        return isBrandBanner;
    }

    public boolean isFilterDefault() {
        return isFilterDefault;
    }

    public void setIsFilterDefault(boolean isFilterDefault) {
        this.isFilterDefault = isFilterDefault;
    }

    public void setIsBrandBanner(boolean isBrandBanner) {
        this.isBrandBanner = isBrandBanner;
    }

    public void setSearchFilter(boolean searchFilter) {
        isSearchFilter = searchFilter;
    }

    public boolean isEmptySpace() {
        return isEmptySpace;
    }

    public void setIsEmptySpace(boolean isEmptySpace) {
        this.isEmptySpace = isEmptySpace;
    }

    /**
     * Reads isFilterArticle; the getter and setter names differ from the field name.
     */
    public boolean isArticleFilter() {
        return isFilterArticle;
    }

    public boolean isFilterBibilenOpinions() {
        return isFilterBibilenOpinions;
    }

    public void setIsArticleFilter(boolean isArticleFilter) {
        this.isFilterArticle = isArticleFilter;
    }

    public void setFilterBibilenOpinions(boolean filterBibilenOpinions) {
        isFilterBibilenOpinions = filterBibilenOpinions;
    }

    /**
     * Reads isFilterQuestion, despite the different getter name.
     */
    public boolean isQuestionFilter() {
        return isFilterQuestion;
    }

    public void setIsQuestionFilter(boolean isQuestionFilter) {
        this.isFilterQuestion = isQuestionFilter;
    }

    public boolean isMyTakesOfTheDay() {
        return isMyTakesOfTheDay;
    }

    public void setMyTakesOfTheDay(boolean myTakesOfTheDay) {
        isMyTakesOfTheDay = myTakesOfTheDay;
    }

    public boolean isStoryItems() {
        return isStoryItems;
    }

    public void setStoryItems(boolean storyItems) {
        isStoryItems = storyItems;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setIsHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public boolean isFooter() {
        return isFooter;
    }

    public boolean isRecommendedUserItems() {
        return isRecommendedUserItems;
    }

    public void setRecommendedUserItems(boolean recommendedUserItems) {
        isRecommendedUserItems = recommendedUserItems;
    }

    public void setIsFooter(boolean isFooter) {
        this.isFooter = isFooter;
    }

    public void setCanApprove(boolean canApprove) {
        this.canApprove = canApprove;
    }

    /**
     * Returns the position last stored through setPosition, or 0 if none was stored.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returns the raw Integer, so it is null when "type" was absent.
     */
    public Integer getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getPrimaryImageUrl() {
        return primaryImageUrl;
    }

    public String getPrimaryImageThumbUrl() {
        return primaryImageThumbUrl;
    }

    public Boolean getHasVideo() {
        return hasVideo;
    }

    public Boolean getHighlighted() {
        return highlighted;
    }

    public Boolean getShowPollResults() {
        return showPollResults;
    }

    public Integer getStatus() {
        return status;
    }

    public Boolean getSponsored() {
        return sponsored;
    }

    public Integer getBonusXperPoints() {
        return bonusXperPoints;
    }

    public Boolean getFeatured() {
        return featured;
    }

    public Boolean getFeaturedPopular() {
        return featuredPopular;
    }

    public Boolean getFeaturedVideo() {
        return featuredVideo;
    }

    public Boolean getFeaturedTrending() {
        return featuredTrending;
    }

    public Boolean getVisited() {
        return visited;
    }

    public Boolean getIsAnonymous() {
        return isAnonymous;
    }

    public Boolean getIsGreat() {
        return isGreat;
    }


    public Boolean getIsDisavowed() {
        return isDisavowed;
    }

    public Boolean getAnswered() {
        return answered;
    }

    /**
     * Returns the elapsed-time text exactly as it arrived from JSON; no formatting happens here.
     */
    public String getPostedOnElapsed() {
        return postedOnElapsed;
    }

    public String getPostedOn() {
        return postedOn;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public User getOwner() {
        return owner;
    }

    public OpinableLikeStats getLikeStats() {
        return likeStats;
    }

    public ArrayList<ContentElement> getContentElements() {
        return contentElements;
    }

    public ArrayList<Ads> getAds() {
        return ads;
    }

    public AdsTarget getAdsTarget() {
        return adsTarget;
    }

    /**
     * Returns the stored poll list itself; it starts empty but may have been replaced through
     * setPoll.
     */
    public ArrayList<Poll> getPoll() {
        return poll;
    }

    public String getUserSelectedPollId() {
        return userSelectedPollId;
    }

    /**
     * Starts as false, but returns whatever JSON or setIsPoll stored, with no null defaulting.
     */
    public Boolean getIsPoll() {
        return isPoll;
    }

    public Topic getTopic() {
        return topic;
    }

    public Boolean getCanReport() {
        return canReport;
    }

    public Integer getOpinionGender() {
        return opinionGender;
    }

    public Integer getReportCount() {
        return reportCount;
    }

    public Boolean getCanPostOpinion() {
        return canPostOpinion;
    }

    public Boolean getCanPostOpinionRich() {
        return canPostOpinionRich;
    }

    public Boolean getCanPostOpinionMedia() {
        return canPostOpinionMedia;
    }

    public Boolean getCanPostUpdate() {
        return canPostUpdate;
    }

    public Boolean getCanDelete() {
        return canDelete;
    }



    /**
     * Starts false but is returned as is, with no null check, unlike getCanBeFollowed.
     */
    public Boolean getCanDisavow() {
            return canDisavow;
    }

    public Boolean getCanFreezeUser() {
        return canFreezeUser;
    }

    public Topic getDisplayTopic() {
        return displayTopic;
    }

    public String getUrl() {
        return url;
    }


    public ArrayList<Replication> getBestAnswers() {
        return bestAnswers;
    }


    public Boolean getNoAnonymous() {
        return noAnonymous;
    }

    public Boolean getNoPrivate() {
        return noPrivate;
    }


    public Integer getMediaContent() {
        return mediaContent;
    }

    public Boolean getClosed() {
        return closed;
    }
    /**
     * The lower-case e after get follows the field name eComPostType; the value is returned raw
     * and may be null.
     */
    public Integer geteComPostType() {
        return eComPostType;
    }

    public ArrayList<Replication> getBrandAnswers() {
        return brandAnswers;
    }

    public ArrayList<EcomCategory> getCategories() {
        return categories;
    }

    public Integer getBrandId() {
        return brandId;
    }

    /**
     * Reads the flag filled from the "recommended" key or by setRecommended.
     */
    public boolean isRecommended() {
        return isRecommended;
    }

    public void setRecommended(boolean recommended) {
        isRecommended = recommended;
    }

    /**
     * Null until setRecommendedUsers has been called.
     */
    public ArrayList<User> getRecommendedUsers() {
        return recommendedUsers;
    }

    public void setRecommendedUsers(ArrayList<User> recommendedUsers) {
        this.recommendedUsers = recommendedUsers;
    }

    public ArrayList<StoryLastContent> getStoryLastContents() {
        return storyLastContents;
    }

    public void setStoryLastContents(ArrayList<StoryLastContent> storyLastContents) {
        this.storyLastContents = storyLastContents;
    }

    public ArrayList<User> getInvitedFriends() {
        return invitedFriends;
    }

    /**
     * Replaces the whole list, including the empty default, and accepts null.
     */
    public void setInvitedFriends(ArrayList<User> invitedFriends) {
        this.invitedFriends = invitedFriends;
    }

    public boolean isFeaturedPoll() {
        return isFeaturedPoll;
    }

    public void setFeaturedPoll(boolean featuredPoll) {
        isFeaturedPoll = featuredPoll;
    }

    /**
     * Setting null makes getId report -1.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Changing the type also changes what getTypeIcon and getBottomButtonText return.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPrimaryImageUrl(String primaryImageUrl) {
        this.primaryImageUrl = primaryImageUrl;
    }

    public void setPrimaryImageThumbUrl(String primaryImageThumbUrl) {
        this.primaryImageThumbUrl = primaryImageThumbUrl;
    }

    public void setHasVideo(Boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setHighlighted(Boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setShowPollResults(Boolean showPollResults) {
        this.showPollResults = showPollResults;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSponsored(Boolean sponsored) {
        this.sponsored = sponsored;
    }

    public void setBonusXperPoints(Integer bonusXperPoints) {
        this.bonusXperPoints = bonusXperPoints;
    }

    public void setFeatured(Boolean featured) {
        this.featured = featured;
    }

    public void setFeaturedPopular(Boolean featuredPopular) {
        this.featuredPopular = featuredPopular;
    }

    public void setFeaturedVideo(Boolean featuredVideo) {
        this.featuredVideo = featuredVideo;
    }

    public void setFeaturedTrending(Boolean featuredTrending) {
        this.featuredTrending = featuredTrending;
    }

    public void setHasBestAnswer(Boolean hasBestAnswer) {
        this.hasBestAnswer = hasBestAnswer;
    }

    public void setHasOnlyGuyBestAnswer(Boolean hasOnlyGuyBestAnswer) {
        this.hasOnlyGuyBestAnswer = hasOnlyGuyBestAnswer;
    }

    public void setHasOnlyGirlBestAnswer(Boolean hasOnlyGirlBestAnswer) {
        this.hasOnlyGirlBestAnswer = hasOnlyGirlBestAnswer;
    }

    public void setHasBothGenderBestAnswer(Boolean hasBothGenderBestAnswer) {
        this.hasBothGenderBestAnswer = hasBothGenderBestAnswer;
    }

    public void setVisited(Boolean visited) {
        this.visited = visited;
    }

    public void setIsFollowed(Boolean isFollowed) {
        this.isFollowed = isFollowed;
    }

    public void setIsAnonymous(Boolean isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public void setIsGreat(Boolean isGreat) {
        this.isGreat = isGreat;
    }


    public void setIsDisavowed(Boolean isDisavowed) {
        this.isDisavowed = isDisavowed;
    }

    public void setAnswered(Boolean answered) {
        this.answered = answered;
    }

    public void setPostedOnElapsed(String postedOnElapsed) {
        this.postedOnElapsed = postedOnElapsed;
    }



    public void setPostedOn(String postedOn) {
        this.postedOn = postedOn;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }

    public void setLikeStats(OpinableLikeStats likeStats) {
        this.likeStats = likeStats;
    }

    public void setContentElements(ArrayList<ContentElement> contentElements) {
        this.contentElements = contentElements;
    }

    public void setAds(ArrayList<Ads> ads) {
        this.ads = ads;
    }



    public void setPoll(ArrayList<Poll> poll) {
        this.poll = poll;
    }

    /**
     * A non-null value makes isUserVoted return true; setting null makes it false again.
     */
    public void setUserSelectedPollId(String userSelectedPollId) {
        this.userSelectedPollId = userSelectedPollId;
    }

    /**
     * Accepts null, which getIsPoll will then return unchanged.
     */
    public void setIsPoll(Boolean poll) {
        isPoll = poll;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }

    public void setCanReport(Boolean canReport) {
        this.canReport = canReport;
    }
    public void setAdsTarget(AdsTarget adsTarget) {
        this.adsTarget = adsTarget;
    }

    public void setOpinionGender(Integer opinionGender) {
        this.opinionGender = opinionGender;
    }

    public void setGirlsOpinionsFirst(boolean girlsOpinionsFirst) {
        this.girlsOpinionsFirst = girlsOpinionsFirst;
    }

    public void setGuysOpinionsFirst(boolean guysOpinionsFirst) {
        this.guysOpinionsFirst = guysOpinionsFirst;
    }

    public void setHasBibilenOpinion(boolean hasBibilenOpinion) {
        this.hasBibilenOpinion = hasBibilenOpinion;
    }

    public void setFirstOpinable(boolean firstOpinable) {
        this.firstOpinable = firstOpinable;
    }

    public void setReportCount(Integer reportCount) {
        this.reportCount = reportCount;
    }

    public void setReportLabel(String reportLabel) {
        this.reportLabel = reportLabel;
    }

    public void setEcomPost(boolean ecomPost) {
        isEcomPost = ecomPost;
    }

    public void setCanPostOpinion(Boolean canPostOpinion) {
        this.canPostOpinion = canPostOpinion;
    }

    public void setCanPostOpinionMedia(Boolean canPostOpinionMedia) {
        this.canPostOpinionMedia = canPostOpinionMedia;
    }

    public void setCanPostOpinionRich(Boolean canPostOpinionRich) {
        this.canPostOpinionRich = canPostOpinionRich;
    }

    public void setCanPostUpdate(Boolean canPostUpdate) {
        this.canPostUpdate = canPostUpdate;
    }

    /**
     * Replaces the updates list outright rather than adding to the existing one.
     */
    public void setUpdates(ArrayList<Update> updates) {
        this.updates = updates;
    }

    public void setCanEditTopic(boolean canEditTopic) {
        this.canEditTopic = canEditTopic;
    }

    public void setIsOwnerInfluencer(Boolean isOwnerInfluencer) {
        this.isOwnerInfluencer = isOwnerInfluencer;
    }

    public void setBestAnswers(ArrayList<Replication> bestAnswers) {
        this.bestAnswers = bestAnswers;
    }

    public void setNewActivity(ArrayList<Replication> newActivity) {
        this.newActivity = newActivity;
    }

    public void setMyConversation(ArrayList<Replication> myConversation) {
        this.myConversation = myConversation;
    }




    public void setNoPrivate(Boolean noPrivate) {
        this.noPrivate = noPrivate;
    }

    public void setNoAnonymous(Boolean noAnonymous) {
        this.noAnonymous = noAnonymous;
    }

    /**
     * Setting null makes getPrivate report false.
     */
    public void setPrivate(Boolean _private) {
        this._private = _private;
    }

    public void setMediaContent(Integer mediaContent) {
        this.mediaContent = mediaContent;
    }

    public void setClosed(Boolean closed) {
        this.closed = closed;
    }
    /**
     * Setter paired with geteComPostType, spelled to match the field eComPostType.
     */
    public void seteComPostType(Integer eComPostType) {
        this.eComPostType = eComPostType;
    }

    public void setCategories(ArrayList<EcomCategory> categories) {
        this.categories = categories;
    }

    public void setEcomPartners(ArrayList<EcomPartner> ecomPartners) {
        this.ecomPartners = ecomPartners;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setBrandAnswers(ArrayList<Replication> brandAnswers) {
        this.brandAnswers = brandAnswers;
    }

    public void setCanDelete(Boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setBibilenAnswers(ArrayList<Replication> bibilenAnswers) {
        this.bibilenAnswers = bibilenAnswers;
    }

    public void setLastReportedReason(QuestionReason lastReportedReason) {
        this.lastReportedReason = lastReportedReason;
    }

    public void setCanBeFollowed(Boolean canBeFollowed) {
        this.canBeFollowed = canBeFollowed;
    }

    public void setCanDisavow(Boolean canDisavow) {
        this.canDisavow = canDisavow;
    }

    public void setCanFreezeUser(Boolean canFreezeUser) {
        this.canFreezeUser = canFreezeUser;
    }

    /**
     * Stores the single ad read by getAd; the JSON ads list is left untouched.
     */
    public void setAd(Ads ad) {
        this.ad = ad;
    }

    public Ads getAd() {
        return ad;
    }

    /**
     * Returns the stored list itself; it starts empty and can be replaced through
     * setBibilenAnswers.
     */
    public ArrayList<Replication> getBibilenAnswers() {
        return bibilenAnswers;
    }

    /**
     * Once non-null, getDisplayedTopic resolves this topic's id instead of topic's.
     */
    public void setDisplayTopic(Topic displayTopic) {
        this.displayTopic = displayTopic;
    }
}
