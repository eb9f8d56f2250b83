/*
 * Holds one user entry as Gson reads it from JSON. Each field is bound to a JSON key through
 * @SerializedName and is read or replaced through plain getters and setters. The boxed Integer
 * fields stay null when their key is absent. The five boolean flags fall back to false when theirs
 * is absent. The class is Serializable, so whole instances can pass through Java serialization,
 * and LikeOwnerListResponse wraps a list of them.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LikeOwner implements Serializable {

    /**
     * Fixed serialization version id; Java deserialization rejects a stream whose id differs, so
     * leave it alone unless earlier serialized instances are meant to stop loading.
     */
    private static final long serialVersionUID = -4364235895535456701L;

    @SerializedName("age")
    private Integer age;

    @SerializedName("ageRange")
    private String ageRange;

    @SerializedName("avatarPath")
    private String avatarPath;

    @SerializedName("gender")
    private Integer gender;

    /**
     * The JSON key userId lands in the field named id, so getId and setId are its accessors;
     * renaming the field leaves the JSON untouched, but changing the key string does not.
     */
    @SerializedName("userId")
    private Integer id;

    @SerializedName("role")
    private String role;

    @SerializedName("userName")
    private String userName;

    @SerializedName("xperLevel")
    private String xperLevel;

    /**
     * The flags are primitive booleans, so an absent key reads false and cannot be told apart from
     * an explicit false, unlike the Integer fields, which read null.
     */
    @SerializedName("isFollowed")
    private boolean isFollowed;

    @SerializedName("influencer")
    private boolean influencer;

    @SerializedName("hasPendingFollowRequest")
    private boolean hasPendingFollowRequest;

    @SerializedName("isEditor")
    private boolean isEditor;

    @SerializedName("isAnonymousAsker")
    private boolean isAnonymousAsker;

    public Integer getAge() {
        return age;
    }

    public String getAgeRange() {
        return ageRange;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public Integer getGender() {
        return gender;
    }

    public Integer getId() {
        return id;
    }

    public String getRole() {
        return role;
    }

    public String getUserName() {
        return userName;
    }

    public String getXperLevel() {
        return xperLevel;
    }

    public boolean isAnonymousAsker() {
        return isAnonymousAsker;
    }

    public boolean isEditor() {
        return isEditor;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    /**
     * The doubled prefix comes from adding is to a field that is already named
     * hasPendingFollowRequest; call it by this exact name.
     */
    public boolean isHasPendingFollowRequest() {
        return hasPendingFollowRequest;
    }

    public boolean isInfluencer() {
        return influencer;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setAgeRange(String ageRange) {
        this.ageRange = ageRange;
    }

    /**
     * Writes isAnonymousAsker; this setter drops the is prefix while the matching getter keeps it.
     */
    public void setAnonymousAsker(boolean anonymousAsker) {
        isAnonymousAsker = anonymousAsker;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public void setEditor(boolean editor) {
        isEditor = editor;
    }

    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setHasPendingFollowRequest(boolean hasPendingFollowRequest) {
        this.hasPendingFollowRequest = hasPendingFollowRequest;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInfluencer(boolean influencer) {
        this.influencer = influencer;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setXperLevel(String xperLevel) {
        this.xperLevel = xperLevel;
    }
}
