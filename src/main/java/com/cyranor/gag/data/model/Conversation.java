/*
 * Holds one private-message thread as Gson reads it from JSON: its messages, unread and paging
 * flags, block and report options, and the two users involved. Two fields have Java names that
 * differ from their keys, because "targetUser" is read into toUser and "sourceUser" into fromUser.
 * The accessors only pass values through, so nothing here keeps the message list and the newest
 * and oldest ids consistent with each other.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * With no explicit serialVersionUID, the JVM derives one from the class's structure, so adding,
 * removing or changing members makes previously serialized Conversation objects unreadable.
 */
public class Conversation implements Serializable {

    /**
     * Starts as an empty list, so a missing "messages" key leaves it empty, while an explicit JSON
     * null replaces it with null.
     */
    @SerializedName("messages")
    @Expose
    private ArrayList<PrivateMessage> messages = new ArrayList<>();

    @SerializedName("hasUnread")
    @Expose
    private boolean hasUnread;

    /**
     * Both message ids are taken as received and may be null; they are not derived from the
     * messages list.
     */
    @SerializedName("newestMessageId")
    @Expose
    private Integer newestMessageId;

    @SerializedName("oldestMessageId")
    @Expose
    private Integer oldestMessageId;

    @SerializedName("showMore")
    @Expose
    private boolean showMore;

    @SerializedName("showTargetUserBlock")
    @Expose
    private boolean showTargetUserBlock;

    @SerializedName("showTargetUserReport")
    @Expose
    private boolean showTargetUserReport;

    @SerializedName("isTargetUserBlocked")
    @Expose
    private boolean isTargetUserBlocked;

    /**
     * The key "targetUser" maps to toUser, and "sourceUser" below maps to fromUser; changing
     * either key string breaks that mapping without any error.
     */
    @SerializedName("targetUser")
    @Expose
    private User toUser;

    @SerializedName("sourceUser")
    @Expose
    private User fromUser;

    public User getFromUser() {
        return fromUser;
    }

    public ArrayList<PrivateMessage> getMessages() {
        return messages;
    }

    public Integer getNewestMessageId() {
        return newestMessageId;
    }

    public Integer getOldestMessageId() {
        return oldestMessageId;
    }

    public User getToUser() {
        return toUser;
    }

    public boolean isHasUnread() {
        return hasUnread;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public boolean isShowTargetUserBlock() {
        return showTargetUserBlock;
    }

    public boolean isShowTargetUserReport() {
        return showTargetUserReport;
    }

    /**
     * The getter drops the field's "is" prefix, and the matching setter is setTargetUserBlocked,
     * so code that derives property names by convention sees the property targetUserBlocked.
     */
    public boolean isTargetUserBlocked() {
        return isTargetUserBlocked;
    }

    public void setFromUser(User fromUser) {
        this.fromUser = fromUser;
    }

    public void setHasUnread(boolean hasUnread) {
        this.hasUnread = hasUnread;
    }

    public void setMessages(ArrayList<PrivateMessage> messages) {
        this.messages = messages;
    }

    public void setNewestMessageId(Integer newestMessageId) {
        this.newestMessageId = newestMessageId;
    }

    public void setOldestMessageId(Integer oldestMessageId) {
        this.oldestMessageId = oldestMessageId;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public void setShowTargetUserBlock(boolean showTargetUserBlock) {
        this.showTargetUserBlock = showTargetUserBlock;
    }

    public void setShowTargetUserReport(boolean showTargetUserReport) {
        this.showTargetUserReport = showTargetUserReport;
    }

    public void setTargetUserBlocked(boolean targetUserBlocked) {
        isTargetUserBlocked = targetUserBlocked;
    }

    public void setToUser(User toUser) {
        this.toUser = toUser;
    }
}
