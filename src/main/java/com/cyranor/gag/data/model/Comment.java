/*
 * Models one comment as Gson reads it from JSON, with permission flags, an owner User and posting
 * times. Every accessor is a plain field access except getPostedOnElapsed, which compares postedOn
 * with the current clock and hides the server-supplied elapsed label for old comments.
 * Implementing Serializable lets a Comment be written with Java serialization, together with its
 * nested owner.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Comment implements Serializable {

    private static final long serialVersionUID = -3360426380871912084L;
    @SerializedName("answerId")
    @Expose
    private Integer answerId;
    @SerializedName("canConceal")
    @Expose
    private Boolean canConceal;
    @SerializedName("canDontWannaSeeThis")
    @Expose
    private Boolean canDontWannaSeeThis;
    /**
     * Only this flag has an initializer, so if its key is missing it stays false, while the other
     * Boolean flags stay null; an explicit JSON null still overwrites it with null.
     */
    @SerializedName("canFreezeUser")
    @Expose
    private Boolean canFreezeUser = false;
    @SerializedName("canRemovePrivate")
    @Expose
    private Boolean canRemovePrivate;
    @SerializedName("canReport")
    @Expose
    private Boolean canReport;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("isAnonymous")
    @Expose
    private Boolean isAnonymous;
    @SerializedName("isMyComment")
    @Expose
    private Boolean isMyComment;
    @SerializedName("isNew")
    @Expose
    private Boolean isNew;
    @SerializedName("isUserAnswer")
    @Expose
    private Boolean isUserAnswer;
    @SerializedName("isUserAsker")
    @Expose
    private Boolean isUserAsker;
    /**
     * Java serialization of a Comment also writes this nested User, so serializing a Comment
     * succeeds only if that User can be serialized as well.
     */
    @SerializedName("owner")
    @Expose
    private User owner;
    @SerializedName("postedOn")
    @Expose
    private String postedOn;
    @SerializedName("postedOnElapsed")
    @Expose
    private String postedOnElapsed;
    @SerializedName("reportLabel")
    @Expose
    private String reportLabel;
    @SerializedName("showBlockedReply")
    @Expose
    private Boolean showBlockedReply;
    @SerializedName("status")
    @Expose
    private Integer status;


    /**
     * Returns the server's postedOnElapsed text, or "" for old comments. Age is measured from
     * postedOn, parsed in the device's default time zone; on a ParseException the trace is printed
     * and the stored label is returned unchanged.
     */
    public String getPostedOnElapsed() {
        try {
            // A new formatter is built on each call, so no SimpleDateFormat instance is shared
            // between threads; that class is not built to be used by several threads at once.
            // DateFormat.parse(String) needs only a matching prefix of the text, so trailing
            // characters after the fraction are ignored.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS", Locale.US);

            Calendar calendar = Calendar.getInstance();

            Date postedDate = simpleDateFormat.parse(postedOn);
            Date currentTime = calendar.getTime();

            // For a past post the difference is negative, since the post time is subtracted from
            // the current time rather than the other way round.
            final long diff = postedDate.getTime() - currentTime.getTime();

            // TimeUnit conversion truncates toward zero, so the threshold is eight whole days: a
            // post 7.9 days old gives -7 and keeps its label, while one 8.2 days old gives -8,
            // which is below -7 and yields "".
            final long diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

            // Comments older than a week show no elapsed label
            if(diffDays < -7)
            {
                return "";
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached both for recent comments and after a parse failure, so a malformed postedOn
        // never hides the label.
        return postedOnElapsed;
    }


    public Integer getAnswerId() {
        return answerId;
    }

    public Boolean getCanConceal() {
        return canConceal;
    }

    public Boolean getCanDontWannaSeeThis() {
        return canDontWannaSeeThis;
    }

    public Boolean getCanFreezeUser() {
        return canFreezeUser;
    }

    public Boolean getCanRemovePrivate() {
        return canRemovePrivate;
    }

    public Boolean getCanReport() {
        return canReport;
    }

    public String getContent() {
        return content;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsAnonymous() {
        return isAnonymous;
    }

    public Boolean getIsMyComment() {
        return isMyComment;
    }

    public Boolean getIsNew() {
        return isNew;
    }

    public Boolean getIsUserAnswer() {
        return isUserAnswer;
    }

    public Boolean getIsUserAsker() {
        return isUserAsker;
    }

    public User getOwner() {
        return owner;
    }

    public String getPostedOn() {
        return postedOn;
    }

    public String getReportLabel() {
        return reportLabel;
    }

    public Boolean getShowBlockedReply() {
        return showBlockedReply;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAnswerId(Integer answerId) {
        this.answerId = answerId;
    }

    public void setCanConceal(Boolean canConceal) {
        this.canConceal = canConceal;
    }

    public void setCanDontWannaSeeThis(Boolean canDontWannaSeeThis) {
        this.canDontWannaSeeThis = canDontWannaSeeThis;
    }

    public void setCanFreezeUser(Boolean canFreezeUser) {
        this.canFreezeUser = canFreezeUser;
    }

    public void setCanRemovePrivate(Boolean canRemovePrivate) {
        this.canRemovePrivate = canRemovePrivate;
    }

    public void setCanReport(Boolean canReport) {
        this.canReport = canReport;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsAnonymous(Boolean isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public void setIsMyComment(Boolean isMyComment) {
        this.isMyComment = isMyComment;
    }

    public void setIsNew(Boolean isNew) {
        this.isNew = isNew;
    }

    public void setIsUserAnswer(Boolean isUserAnswer) {
        this.isUserAnswer = isUserAnswer;
    }

    public void setIsUserAsker(Boolean isUserAsker) {
        this.isUserAsker = isUserAsker;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }

    public void setPostedOn(String postedOn) {
        this.postedOn = postedOn;
    }

    public void setPostedOnElapsed(String postedOnElapsed) {
        this.postedOnElapsed = postedOnElapsed;
    }

    public void setReportLabel(String reportLabel) {
        this.reportLabel = reportLabel;
    }

    public void setShowBlockedReply(Boolean showBlockedReply) {
        this.showBlockedReply = showBlockedReply;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
