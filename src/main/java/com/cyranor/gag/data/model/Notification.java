/*
 * Holds one notification read from JSON: sender, timing strings, plain and formatted content, a
 * type string with a numeric typeId, ids of the related object, answer and comment, a viewed flag
 * and two news links. Four more fields carry no JSON annotation and change only through setters:
 * isHeader, isFooter, wasNews, and systemObjectId, which starts at -1 rather than 0. getViewed
 * turns a null viewed into false and stores it. toString lists the mapped fields together with
 * isFooter.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Notification implements Serializable {

    private static final long serialVersionUID = -4759213107724787490L;

    @Expose
    @SerializedName("sender")
    private User sender;
    @Expose
    @SerializedName("sentElapsed")
    private String sentElapsed;
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * type is a String while typeId is a boxed Integer; both are stored as sent, and nothing here
     * checks that they agree.
     */
    @Expose
    @SerializedName("typeId")
    private Integer typeId;
    @Expose
    @SerializedName("objectId")
    private Integer objectId;
    @Expose
    @SerializedName("answerId")
    private Integer answerId;
    @Expose
    @SerializedName("commentId")
    private Integer commentId;
    @Expose
    @SerializedName("viewed")
    private Boolean viewed;
    @Expose
    @SerializedName("when")
    private String when;
    @Expose
    @SerializedName("newsUrl")
    private String newsUrl;
    @Expose
    @SerializedName("newsImageUrl")
    private String newsImageUrl;
    @Expose
    @SerializedName("formattedContent")
    private String formattedContent;

    private boolean isFooter = false;
    private boolean isHeader = false;

    private boolean wasNews = false;
    /**
     * Starts at -1, so code that tests for an unset value must compare with -1, not 0.
     */
    private int systemObjectId = -1;

    /**
     * @return the sender
     */
    public User getSender() {
        return sender;
    }

    /**
     * @param sender the sender to set
     */
    public void setSender(User sender) {
        this.sender = sender;
    }

    /**
     * @return the sentElapsed
     */
    public String getSentElapsed() {
        return sentElapsed;
    }

    /**
     * @param sentElapsed the sentElapsed to set
     */
    public void setSentElapsed(String sentElapsed) {
        this.sentElapsed = sentElapsed;
    }

    /**
     * The footer setter is setIsFooter while the header one is setHeader; both getters use the is
     * form.
     */
    public void setIsFooter(boolean footer) {
        isFooter = footer;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public boolean isFooter() {
        return isFooter;
    }

    /**
     * @return the content
     */
    public String getContent() {
        return content;
    }

    /**
     * @param content the content to set
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return the typeId
     */
    public Integer getTypeId() {
        return typeId;
    }

    /**
     * @param typeId the typeId to set
     */
    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public Integer getObjectId() {
        return objectId;
    }

    public void setObjectId(Integer objectId) {
        this.objectId = objectId;
    }

    public Integer getCommentId() {
        return commentId;
    }

    public void setCommentId(Integer commentId) {
        this.commentId = commentId;
    }

    public Integer getAnswerId() {
        return answerId;
    }

    public void setAnswerId(Integer answerId) {
        this.answerId = answerId;
    }

    public Boolean getViewed() {

        // Replaces a null viewed with false and keeps it, so this getter never returns null;
        // toString called before this prints viewed=null, and called afterwards prints
        // viewed=false.
        if (viewed == null) {
            viewed = false;
        }

        return viewed;
    }

    public void setViewed(Boolean viewed) {
        this.viewed = viewed;
    }

    public String getWhen() {
        return when;
    }

    public void setWhen(String when) {
        this.when = when;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    public String getNewsImageUrl() {
        return newsImageUrl;
    }

    public void setNewsImageUrl(String newsImageUrl) {
        this.newsImageUrl = newsImageUrl;
    }

    public String getFormattedContent() {
        return formattedContent;
    }

    public void setFormattedContent(String formattedContent) {
        this.formattedContent = formattedContent;
    }

    @Override
    public String toString() {
        // The leading label is fixed text, not the class name; isHeader, wasNews and
        // systemObjectId are left out, and sender prints through its own toString, or as null.
        return "ic_notification_reminder{" +
                "isFooter=" + isFooter +
                ", sender=" + sender +
                ", sentElapsed='" + sentElapsed + '\'' +
                ", content='" + content + '\'' +
                ", type='" + type + '\'' +
                ", typeId=" + typeId +
                ", objectId=" + objectId +
                ", answerId=" + answerId +
                ", commentId=" + commentId +
                ", viewed=" + viewed +
                ", when=" + when +
                ", newsUrl=" + newsUrl +
                ", newsImageUrl=" + newsImageUrl +
                ", formattedContent=" + formattedContent +
                '}';
    }

    /**
     * wasNews has no JSON mapping; it stays false until setWasNews is called.
     */
    public boolean isWasNews() {
        return wasNews;
    }

    public void setWasNews(boolean wasNews) {
        this.wasNews = wasNews;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public int getSystemObjectId() {
        return systemObjectId;
    }

    public void setSystemObjectId(int systemObjectId) {
        this.systemObjectId = systemObjectId;
    }

}
