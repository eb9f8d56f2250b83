/*
 * Holds one feed entry read from JSON. It has slots for an answer, question, owner, comment,
 * badge, article and an ad list, plus a type, id and creation string. Which slots are filled
 * depends on the payload alone; nothing here ties them to type. A second group of fields has
 * neither @SerializedName nor @Expose: the boolean flags, the single ad, position, story contents
 * and isStoryItems. A Gson built to require @Expose skips that group, so those fields stay false,
 * zero or null until a setter runs.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveFeedItem implements Serializable {

    /**
     * The id is checked per class, so sharing this value with LiveFeed causes no conflict.
     */
    private static final long serialVersionUID = -3458592587507970867L;

    /**
     * Every object-typed field is written along with this item under Java serialization, so
     * Answer, Question, User, Comment, Badge, Article and Ads must be Serializable when non-null.
     */
    @Expose
    @SerializedName("answer")
    private Answer answer ;

    @Expose
    @SerializedName("question")
    private Question question;

    @Expose
    @SerializedName("owner")
    private User owner;

    @Expose
    @SerializedName("comment")
    private Comment comment;

    @Expose
    @SerializedName("badge")
    private Badge badge;

    @Expose
    @SerializedName("article")
    private Article article;

    @Expose
    @SerializedName("type")
    private Integer type;

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("createdOn")
    private String createdOn;

    /**
     * The explicit false initialisers equal the Java default; these flags carry no JSON mapping
     * annotation.
     */
    private boolean isHeader = false;
    private boolean isFooter = false;
    private boolean isEmpty = false;
    private boolean isMyProfile = false;
    private boolean isStartCloseQuestion = false;
    private boolean isStartActiveQuestion = false;
    private boolean isRecommended = false;
    private boolean isShown = false;
    private boolean isFilter = false;
    /**
     * No initialiser, but as a boolean field it still starts false like its neighbours.
     */
    private boolean isFilterDefault;
    private boolean isBrandBanner = false;
    private boolean isEmptySpace = false;

    private boolean isFeaturedPoll = false;

    /**
     * This list comes from JSON and starts empty, while ad below is a single Ads set only through
     * setAd; the two are not linked.
     */
    @Expose
    @SerializedName("ads")
    private ArrayList<Ads> ads = new ArrayList<>();

    private Ads ad;
    /**
     * Primitive int, so it reads 0 until setPosition runs, and an unset position cannot be told
     * apart from position 0.
     */
    private int position;
    /**
     * Not initialised, so getStoryLastContents returns null until setStoryLastContents runs,
     * unlike ads, which starts empty.
     */
    private ArrayList<StoryLastContent> storyLastContents;
    private boolean isStoryItems = false;

    public Ads getAd() {
        return ad;
    }

    public ArrayList<Ads> getAds() {
        return ads;
    }

    public Answer getAnswer() {
        return answer;
    }

    public Article getArticle() {
        return article;
    }

    public Badge getBadge() {
        return badge;
    }

    public Comment getComment() {
        return comment;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public Integer getId() {
        return id;
    }

    public User getOwner() {
        return owner;
    }

    public int getPosition() {
        return position;
    }

    public Question getQuestion() {
        return question;
    }

    public ArrayList<StoryLastContent> getStoryLastContents() {
        return storyLastContents;
    }

    /**
     * Boxed and null when the key is absent, so check for null before unboxing it, for example in
     * a switch, which would throw NullPointerException.
     */
    public Integer getType() {
        return type;
    }

    public boolean isBrandBanner() {
        return isBrandBanner;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public boolean isEmptySpace() {
        return isEmptySpace;
    }

    public boolean isFeaturedPoll() {
        return isFeaturedPoll;
    }

    public boolean isFilter() {
        return isFilter;
    }

    public boolean isFilterDefault() {
        return isFilterDefault;
    }

    public boolean isFooter() {
        return isFooter;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public boolean isMyProfile() {
        return isMyProfile;
    }

    public boolean isRecommended() {
        return isRecommended;
    }

    public boolean isShown() {
        return isShown;
    }

    public boolean isStartActiveQuestion() {
        return isStartActiveQuestion;
    }

    public boolean isStartCloseQuestion() {
        return isStartCloseQuestion;
    }

    public boolean isStoryItems() {
        return isStoryItems;
    }

    public void setAd(Ads ad) {
        this.ad = ad;
    }

    public void setAds(ArrayList<Ads> ads) {
        this.ads = ads;
    }

    public void setAnswer(Answer answer) {
        this.answer = answer;
    }

    public void setArticle(Article article) {
        this.article = article;
    }

    public void setBrandBanner(boolean brandBanner) {
        isBrandBanner = brandBanner;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public void setFeaturedPoll(boolean featuredPoll) {
        isFeaturedPoll = featuredPoll;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Several flag setters are named setIs… while others drop the is, as in setEmpty and setShown;
     * match the exact name when calling them.
     */
    public void setIsEmptySpace(boolean emptySpace) {
        isEmptySpace = emptySpace;
    }

    public void setIsFilter(boolean filter) {
        isFilter = filter;
    }

    public void setIsFilterDefault(boolean filterDefault) {
        isFilterDefault = filterDefault;
    }

    public void setIsFooter(boolean footer) {
        isFooter = footer;
    }

    public void setIsHeader(boolean header) {
        isHeader = header;
    }

    public void setMyProfile(boolean myProfile) {
        isMyProfile = myProfile;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    public void setRecommended(boolean recommended) {
        isRecommended = recommended;
    }

    public void setShown(boolean shown) {
        isShown = shown;
    }

    public void setStartActiveQuestion(boolean startActiveQuestion) {
        isStartActiveQuestion = startActiveQuestion;
    }

    public void setStartCloseQuestion(boolean startCloseQuestion) {
        isStartCloseQuestion = startCloseQuestion;
    }

    public void setStoryItems(boolean storyItems) {
        isStoryItems = storyItems;
    }

    public void setStoryLastContents(ArrayList<StoryLastContent> storyLastContents) {
        this.storyLastContents = storyLastContents;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}
