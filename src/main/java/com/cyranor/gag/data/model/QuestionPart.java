/*
 * Holds one displayable part of a question page, with an int type code choosing which of its many
 * optional pieces (post, header, poll, product, ad, footer, private and show-more counts, topics)
 * a reader should use. One constructor fills the ad-related fields and the other fills the content
 * fields. Whatever a constructor does not take stays null or at its field default until a setter
 * changes it. Every field is plain mutable state with no checks, so callers decide which fields go
 * with which type code; instances are Java-serializable.
 */
package com.cyranor.gag.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class QuestionPart implements Serializable {
    /**
     * Fixed so that serialized instances stay readable while the class shape stays compatible;
     * changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 7587223894058141297L;
    /**
     * Holds one of the constants below (0 to 8); neither the constructors nor setType check the
     * range, so any int is kept as given.
     */
    private int type;
    private int commentSize;

    public static final int WHAT_GIRLS_SAID = 0;
    public static final int WHAT_GUYS_SAID = 1;
    public static final int MY_CONVERSATION = 2;
    public static final int NEW_ACTIVITY = 3;
    public static final int BRAND = 4;
    public static final int GIRL_MHO = 5;
    public static final int GUY_MHO = 6;
    public static final int BIBOT = 7;
    public static final int AI_PERSONA = 8;



    private Post completePost;
    private QuestionHeader questionHeader;
    private Poll poll;
    private EcomProduct eCom;
    /**
     * sorting starts false and sortType at -1, and only their setters change them; the two are
     * stored independently, so a sort type can be held while sorting is false.
     */
    private boolean sorting=false;
    private int sortType=-1;
    private Ads ad;
    /**
     * Defaults to true, unlike most flags here, so getCanShowUserSecondLine returns true unless
     * setCanShowUserSecondLine(false) is called.
     */
    private boolean canShowUserSecondLine = true;
    private String opinion;
    private String comment;
    /**
     * Starts at -1 until setCustomColor runs; any int is accepted.
     */
    private int customColor=-1;
    private boolean isProtected= false;


    /**
     * showTopicPreview starts true and showTopicManualSelection false; they are independent flags,
     * so both can be true at once.
     */
    private boolean showTopicPreview = true;
    private boolean showTopicManualSelection = false;
    /**
     * Stored by reference: the constructor and setAskTopics keep the caller's list, so later
     * changes to that list show through getAskTopics; null unless given.
     */
    private ArrayList<Topic> askTopics;



    /**
     * Starts at -1 like customColor and sortType, so -1 is what readers get when no setter has
     * run.
     */
    private int typeHeader=-1;
    private Replication replication;

    private String sectionName;
    private Update update;
    private QuestionFooter questionFooter;
    private QuestionPrivate questionPrivate;
    private QuestionShowMore questionShowMore;
    private AdsTarget adsTarget;

    private ArrayList<ContentElement> opinionImages = new ArrayList<>();

    /**
     * Builds an ad part: only type, ad, adsTarget and the post are set, so header, poll, footer,
     * replication and the other content fields read as null.
     */
    public QuestionPart(int type, Ads ad, AdsTarget adsTarget, Post completePost) {
        this.completePost = completePost;
        this.type = type;
        this.ad = ad;
        this.adsTarget = adsTarget;
    }

    /**
     * Builds a content part in one call; ad and adsTarget stay null, and opinion, comment and
     * commentSize keep their defaults (null, null, 0) until set.
     */
    public QuestionPart(int type, Post post
            , QuestionHeader questionHeader
            , Poll poll
            , EcomProduct eCom
            , String sectionName
            , Update update
            , QuestionFooter questionFooter
            , Replication replication
            , QuestionPrivate questionPrivate
            , QuestionShowMore questionShowMore
            , ArrayList<Topic> askTopics
    ) {
        this.type = type;
        this.completePost = post;
        this.questionHeader = questionHeader;
        this.poll = poll;
        this.eCom = eCom;
        this.sectionName = sectionName;
        this.update = update;
        this.questionFooter = questionFooter;
        this.replication = replication;
        this.questionPrivate = questionPrivate;
        this.questionShowMore = questionShowMore;
        this.askTopics = askTopics;
    }

    public Ads getAd() {
        return ad;
    }

    public AdsTarget getAdsTarget() {
        return adsTarget;
    }

    public ArrayList<Topic> getAskTopics() {
        return askTopics;
    }

    public boolean getCanShowUserSecondLine() {
        return canShowUserSecondLine;
    }

    public String getComment() {
        return comment;
    }

    public int getCommentSize() {
        return commentSize;
    }

    public Post getCompletePost() {
        return completePost;
    }

    public int getCustomColor() {
        return customColor;
    }

    public EcomProduct getEcomProduct() {
        return eCom;
    }

    public boolean getIsProtected() {
        return isProtected;
    }

    public String getOpinion() {
        return opinion;
    }

    public Poll getPoll() {
        return poll;
    }

    public QuestionFooter getQuestionFooter() {
        return questionFooter;
    }

    public QuestionHeader getQuestionHeader() {
        return questionHeader;
    }

    public QuestionPrivate getQuestionPrivate() {
        return questionPrivate;
    }

    public QuestionShowMore getQuestionShowMore() {
        return questionShowMore;
    }

    public Replication getReplication() {
        return replication;
    }

    public String getSectionName() {
        return sectionName;
    }

    public boolean getShowTopicManualSelection() {
            return showTopicManualSelection;
    }

    public boolean getShowTopicPreview() {
        return showTopicPreview;
    }

    public int getSortType() {
        return sortType;
    }

    public boolean getSorting() {
        return sorting;
    }

    public int getType() {
        return type;
    }
    /**
     * Changes only the code; every field filled for the earlier type stays as it was.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getTypeHeader() {
        return typeHeader;
    }

    public Update getUpdate() {
        return update;
    }

    public void setAd(Ads ad) {
        this.ad = ad;
    }

    public void setAdsTarget(AdsTarget adsTarget) {
        this.adsTarget = adsTarget;
    }

    public void setAskTopics(ArrayList<Topic> askTopics) {
        this.askTopics = askTopics;
    }

    public void setCanShowUserSecondLine(boolean canShowUserSecondLine) {
        this.canShowUserSecondLine = canShowUserSecondLine;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentSize(int commentSize) {
        this.commentSize = commentSize;
    }

    public void setCompletePost(Post completePost) {
        this.completePost = completePost;
    }

    public void setCustomColor(int customColor) {
        this.customColor = customColor;
    }

    /**
     * Setter paired with getEcomProduct; both use the eCom field.
     */
    public void seteCom(EcomProduct eCom) {
        this.eCom = eCom;
    }

    public void setIsProtected(boolean isProtected) {
        this.isProtected = isProtected;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public void setPoll(Poll poll) {
        this.poll = poll;
    }

    public void setQuestionFooter(QuestionFooter questionFooter) {
        this.questionFooter = questionFooter;
    }

    public void setQuestionHeader(QuestionHeader questionHeader) {
        this.questionHeader = questionHeader;
    }

    public void setQuestionPrivate(QuestionPrivate questionPrivate) {
        this.questionPrivate = questionPrivate;
    }

    public void setQuestionShowMore(QuestionShowMore questionShowMore) {
        this.questionShowMore = questionShowMore;
    }

    public void setReplication(Replication replication) {
        this.replication = replication;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setShowTopicManualSelection(boolean showTopicManualSelection) {
        this.showTopicManualSelection = showTopicManualSelection;
    }

    public void setShowTopicPreview(boolean showTopicPreview) {
        this.showTopicPreview = showTopicPreview;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setSorting(boolean sorting) {
        this.sorting = sorting;
    }

    public void setTypeHeader(int typeHeader) {
        this.typeHeader = typeHeader;
    }

    public void setUpdate(Update update) {
        this.update = update;
    }
}
