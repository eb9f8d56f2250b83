/*
 * Holds a Long question id, an Integer topic and a list of Integer user ids; inviteUsers starts
 * empty so ids can be added without a null check.
 */
package com.cyranor.gag.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewAskRequestModel implements Serializable {
    private Long previewQuestionId;
    private Integer topic;
    private List<Integer> inviteUsers = new ArrayList<>();

    public List<Integer> getInviteUsers() {
        return inviteUsers;
    }

    public Long getPreviewQuestionId() {
        return previewQuestionId;
    }

    public Integer getTopic() {
        return topic;
    }

    /**
     * Replaces the list wholesale; passing null removes the empty default.
     */
    public void setInviteUsers(List<Integer> inviteUsers) {
        this.inviteUsers = inviteUsers;
    }

    public void setPreviewQuestionId(Long previewQuestionId) {
        this.previewQuestionId = previewQuestionId;
    }

    public void setTopic(Integer topic) {
        this.topic = topic;
    }
}
