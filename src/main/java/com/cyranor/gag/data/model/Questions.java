/*
 * Maps a question object from JSON through Gson: each field is bound to the key in its
 * SerializedName annotation, and Expose marks it for a Gson instance that requires that
 * annotation. It is a plain mutable record with no logic, holding text, counts, flags, the owner
 * and the topic. Every field uses a wrapper or object type, so any key missing from the JSON
 * leaves that field null, and callers that unbox counts or flags need a null check first.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Questions implements Serializable {


    @SerializedName("closed")
    @Expose
    private Boolean closed;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("featured")
    @Expose
    private Boolean featured;
    /**
     * Girl and guy answer counts arrive as separate keys and no total is stored, so any total has
     * to be computed by the caller from both, each of which may be null.
     */
    @SerializedName("girlAnswerCount")
    @Expose
    private Integer girlAnswerCount;
    @SerializedName("guyAnswerCount")
    @Expose
    private Integer guyAnswerCount;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("link")
    @Expose
    private String link;
    /**
     * Nested objects such as owner and topic are built by Gson from their own JSON objects and are
     * null when the key is missing or null.
     */
    @SerializedName("owner")
    @Expose
    private User owner;
    /**
     * Kept as the raw string from the JSON; nothing here parses it into a date.
     */
    @SerializedName("postedOn")
    @Expose
    private String postedOn;
    @SerializedName("isAnonymous")
    @Expose
    private Boolean isAnonymous;
    @SerializedName("sponsored")
    @Expose
    private Boolean sponsored;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private Integer type;
    /**
     * The JSON key is lock, not private; the field is read and written through getPrivate and
     * setPrivate, so a payload key named private does not fill it.
     */
    @SerializedName("lock")
    @Expose
    private Boolean _private;
    @SerializedName("topic")
    @Expose
    private Topic topic;
    /**
     * Fixed so Java-serialized instances stay readable; as a static field it plays no part in Gson
     * mapping.
     */
    private static final long serialVersionUID = 7276082067708257831L;

    public Boolean getClosed() {
        return closed;
    }

    public String getContent() {
        return content;
    }

    public Boolean getFeatured() {
        return featured;
    }

    public Integer getGirlAnswerCount() {
        return girlAnswerCount;
    }

    public Integer getGuyAnswerCount() {
        return guyAnswerCount;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsAnonymous() {
        return this.isAnonymous;
    }

    public String getLink() {
        return link;
    }

    public User getOwner() {
        return owner;
    }

    public String getPostedOn() {
        return postedOn;
    }

    public Boolean getPrivate() {
        return _private;
    }

    public Boolean getSponsored() {
        return sponsored;
    }

    public String getTitle() {
        return title;
    }

    public Topic getTopic() {
        return topic;
    }

    public Integer getType() {
        return type;
    }

    public void setClosed(Boolean closed) {
        this.closed = closed;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFeatured(Boolean featured) {
        this.featured = featured;
    }

    public void setGirlAnswerCount(Integer girlAnswerCount) {
        this.girlAnswerCount = girlAnswerCount;
    }

    public void setGuyAnswerCount(Integer guyAnswerCount) {
        this.guyAnswerCount = guyAnswerCount;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsAnonymous(Boolean isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }

    public void setPostedOn(String postedOn) {
        this.postedOn = postedOn;
    }

    public void setPrivate(Boolean _private) {
        this._private = _private;
    }

    public void setSponsored(Boolean sponsored) {
        this.sponsored = sponsored;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}
