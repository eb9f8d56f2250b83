/*
 * Carries the values shown at the top of a question. These are the asker's gender, avatar, user
 * name, name, age and xper, plus the date, title, content and topic. It also holds flags for
 * whether the viewer is the asker, anonymity, reporting, influencer status and AI ownership, along
 * with an AI chat URL. Every value is passed through the single constructor, and setters later
 * change only some of them.
 */
package com.cyranor.gag.data.model;

import java.io.Serializable;

public class QuestionHeader implements Serializable {


    /**
     * The serialVersionUID is fixed, so serialized headers still read back after class edits that
     * keep the fields compatible.
     */
    private static final long serialVersionUID = 8458125757371918731L;

    private int gender;
    private String userName;
    private String name;
    /**
     * Age and xper are Strings that are stored as given and never parsed here.
     */
    private String age;
    private String xper;
    private String date;
    private String avatar;
    private String title;
    private String content;
    private String topic;
    private boolean isUserAsker;
    private boolean isAnonymous;
    private boolean canReport;
    private boolean isOwnerInfluencer;
    private boolean isAi;
    private String aiChatUrl;

    /**
     * The parameter order differs from the field order: avatar comes before userName, and
     * isUserAsker comes before name. Many String parameters sit next to each other, so a swapped
     * pair still compiles; check the order at every call site.
     */
    public QuestionHeader(int gender, String avatar, String userName, boolean isUserAsker, String name, String age, String xper, String date, String title, String content, String topic, boolean isAnonymous, boolean canReport, boolean isOwnerInfluencer, boolean isAi, String aiChatUrl){
        super();
        this.gender = gender;
        this.avatar = avatar;
        this.userName = userName;
        this.isUserAsker = isUserAsker;
        this.name = name;
        this.age = age;
        this.xper = xper;
        this.date = date;
        this.title = title;
        this.content = content;
        this.topic = topic;
        this.isAnonymous = isAnonymous;
        this.canReport = canReport;
        this.isOwnerInfluencer = isOwnerInfluencer;
        this.isAi = isAi;
        this.aiChatUrl = aiChatUrl;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isUserAsker() {
        return isUserAsker;
    }

    public void setUserAsker(boolean isUserAsker) {
        this.isUserAsker = isUserAsker;
    }

    /**
     * The name, age, isOwnerInfluencer, isAi and aiChatUrl fields have no setters, so the
     * constructor is the only place they are set.
     */
    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    public String getXper() {
        return xper;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setXper(String xper) {
        this.xper = xper;
    }

    public boolean isAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(boolean isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public boolean isCanReport() {
        return canReport;
    }

    public void setCanReport(boolean canReport) {
        this.canReport = canReport;
    }

    public boolean getIsOwnerInfluencer() {
        return isOwnerInfluencer;
    }

    public boolean isAi() { return isAi; }

    public String getAiChatUrl() { return aiChatUrl; }
}
