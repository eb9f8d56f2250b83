/*
 * Gson-mapped interest or topic: an id, name, description and link, avatar and icon strings, and
 * following, blocked and adult flags. The flags are Boolean, so any of them may be null and must
 * be checked before unboxing. One more field, isFooter, is a local marker with no Gson
 * annotations, which setIsFooter turns on.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Interest implements Serializable {

    private static final long serialVersionUID = 4767220744948834337L;
    @Expose
    @SerializedName("avatar")
    private String  avatar;
    @Expose
    @SerializedName("blocked")
    private Boolean blocked;
    @Expose
    @SerializedName("description")
    private String  description;
    @Expose
    @SerializedName("following")
    private Boolean following;
    /**
     * Holds the icon as the string the JSON gives; nothing here converts it to a character.
     */
    @Expose
    @SerializedName("iconUnicode")
    private String  iconUnicode;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("isAdult")
    private Boolean isAdult;
    @Expose
    @SerializedName("link")
    private String  link;
    @Expose
    @SerializedName("name")
    private String  name;

    private boolean isFooter = false;

    public String getAvatar() {
        return avatar;
    }

    public Boolean getBlocked() {
        return blocked;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getFollowing() {
        return following;
    }

    public String getIconUnicode() {
        return iconUnicode;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsAdult() {
        return isAdult;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public boolean isFooter() {
        return isFooter;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBlocked(Boolean blocked) {
        this.blocked = blocked;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFollowing(Boolean following) {
        this.following = following;
    }

    public void setIconUnicode(String iconUnicode) {
        this.iconUnicode = iconUnicode;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Named setIsAdult to match getIsAdult, since the field itself is isAdult.
     */
    public void setIsAdult(Boolean isAdult) {
        this.isAdult = isAdult;
    }

    public void setIsFooter(boolean isFooter) {
        this.isFooter = isFooter;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

}
