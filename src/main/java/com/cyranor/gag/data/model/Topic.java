/*
 * Holds one topic as read from JSON by Gson. Each @Expose field is bound to the JSON key named in
 * its @SerializedName, and the boxed Boolean, Integer and String fields stay null when their key
 * is absent. Four flags without those annotations (checked, selected, selected-for-preview and
 * footer) hold list or screen state that callers set after loading. Identity rests on the name
 * alone: equals and hashCode both compare it without regard to letter case. So topics with
 * different ids but names such as "Music" and "music" count as one key in a HashSet or HashMap.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Topic implements Serializable {

    /**
     * Java serialization checks this value. Changing it makes any topic serialized under the
     * previous value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1597835948062897146L;

    @SerializedName("isAdult")
    @Expose
    private Boolean isAdult;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("cover")
    @Expose
    private String cover;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("blocked")
    @Expose
    private Boolean blocked;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("following")
    @Expose
    private Boolean following;
    @SerializedName("iconUnicode")
    @Expose
    private String iconUnicode;
    @SerializedName("brand")
    @Expose
    private Brand brand;
    @SerializedName("brandId")
    @Expose
    private Integer brandId;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("brandedAsRegular")
    @Expose
    private Boolean brandedAsRegular;
    @SerializedName("pinned")
    @Expose
    private Integer pinned;
    @SerializedName("pinnedAsk")
    @Expose
    private Integer pinnedAsk;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("listViewBannerUrl")
    @Expose
    private String listViewBannerUrl;
    @SerializedName("listViewBannerTargetUrl")
    @Expose
    private String listViewBannerTargetUrl;
    @SerializedName("postViewBannerUrl")
    @Expose
    private String postViewBannerUrl;
    @SerializedName("postViewBannerTargetUrl")
    @Expose
    private String postViewBannerTargetUrl;
    @SerializedName("topicBackgroundImageUrl")
    @Expose
    private String topicBackgroundImageUrl;

    @SerializedName("backgroundColorAccent")
    @Expose
    private String backgroundColorAccent;

    @SerializedName("topicNameColor")
    @Expose
    private String topicNameColor;

    @SerializedName("topicTitleColor")
    @Expose
    private String topicTitleColor;

    @SerializedName("colorAccent")
    @Expose
    private String colorAccent;

    @SerializedName("isTemporary")
    @Expose
    private Boolean isTemporary;

    @SerializedName("expirationDate")
    @Expose
    private String expirationDate;

    public boolean isAutoClosePosts() {
        return autoClosePosts;
    }

    public void setAutoClosePosts(boolean autoClosePosts) {
        this.autoClosePosts = autoClosePosts;
    }

    /**
     * This field is primitive, unlike most fields here, so a response without this key leaves it
     * false rather than null. isAISuggested below behaves the same way.
     */
    @SerializedName("autoClosePosts")
    @Expose
    private boolean autoClosePosts;

    @SerializedName("isAISuggested")
    @Expose
    private boolean isAISuggested;

    public boolean isAISuggested() {
        return isAISuggested;
    }

    private boolean isChecked = false;
    private boolean isSelectedForPreview = false;

    public boolean isSelectedForPreview() {
        return isSelectedForPreview;
    }

    public void setSelectedForPreview(boolean selectedForPreview) {
        isSelectedForPreview = selectedForPreview;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Another state flag with no JSON binding; its only setter is setIsFooter.
     */
    private boolean isFooter = false;
    public boolean isFooter() {
        return isFooter;
    }

    public void setIsFooter(boolean isFooter) {
        this.isFooter = isFooter;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * This flag is separate from isChecked and isSelectedForPreview. None of the three affects
     * equals or hashCode.
     */
    private boolean selected = false;

    /**
     * Throws NullPointerException when name is null. The hash ignores letter case, like equals.
     */
    @Override
    public int hashCode() {
        int h = 0;
        // The loop steps by Character.charCount, so a character outside the Basic Multilingual
        // Plane, stored as two chars, adds one term rather than two.
        for (int i = 0; i < this.name.length(); ) {
            int cp = this.name.codePointAt(i);
            // Upper-casing and then lower-casing maps case variants onto one value, so dotless ı
            // and i both end as i. Example: for "Go" and "GO", 'G' becomes 'g' (103) and 'o' or
            // 'O' becomes 'o' (111). Both names then hash to 31 * 103 + 111 = 3304.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(cp));
            i += Character.charCount(cp);
        }
        return h;
    }

    @Override
    public boolean equals(Object obj) {
        if ( obj == null ) {
            return false;
        }
        if ( !(obj instanceof Topic) ) {
            return false;
        }
        // Only the names are compared, case-insensitively; ids and every other field are ignored.
        // A null name on the other topic throws NullPointerException here, while a null name on
        // this topic only yields false.
        return ((Topic)obj).name.equalsIgnoreCase(this.name);
    }

    @Override
    public String toString() {
        // Returns the bare name, so string concatenation shows just the name, or "null" when the
        // name is unset.
        return getName();
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * getAdult and getIsAdult both return the same isAdult field, and setAdult and setIsAdult both
     * write it. The value is null when the JSON had no isAdult key.
     */
    public Boolean getAdult() {
        return isAdult;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBackgroundColorAccent() {
        return backgroundColorAccent;
    }

    public Boolean getBlocked() {
        return blocked;
    }

    public Brand getBrand() {
        return brand;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public Boolean getBrandedAsRegular() {
        return brandedAsRegular;
    }

    public String getColorAccent() {
        return colorAccent;
    }

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    public String getExpirationDate() {
        return expirationDate;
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

    public String getListViewBannerTargetUrl() {
        return listViewBannerTargetUrl;
    }

    public String getListViewBannerUrl() {
        return listViewBannerUrl;
    }

    public String getName() {
        return name;
    }

    public Integer getPinned() {
        return pinned;
    }

    public Integer getPinnedAsk() {
        return pinnedAsk;
    }

    public String getPostViewBannerTargetUrl() {
        return postViewBannerTargetUrl;
    }

    public String getPostViewBannerUrl() {
        return postViewBannerUrl;
    }

    /**
     * Reads isTemporary. expirationDate is kept as the raw JSON string and nothing in this class
     * parses it.
     */
    public Boolean getTemporary() {
        return isTemporary;
    }

    public String getTopicBackgroundImageUrl() {
        return topicBackgroundImageUrl;
    }

    public String getTopicNameColor() {
        return topicNameColor;
    }

    public String getTopicTitleColor() {
        return topicTitleColor;
    }

    public void setAdult(Boolean adult) {
        isAdult = adult;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBackgroundColorAccent(String backgroundColorAccent) {
        this.backgroundColorAccent = backgroundColorAccent;
    }

    public void setBlocked(Boolean blocked) {
        this.blocked = blocked;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setBrandedAsRegular(Boolean brandedAsRegular) {
        this.brandedAsRegular = brandedAsRegular;
    }

    public void setColorAccent(String colorAccent) {
        this.colorAccent = colorAccent;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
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

    public void setIsAdult(Boolean adult) {
        isAdult = adult;
    }

    /**
     * Same effect as setChecked; both write isChecked.
     */
    public void setIsChecked(boolean checked) {
        isChecked = checked;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setListViewBannerTargetUrl(String listViewBannerTargetUrl) {
        this.listViewBannerTargetUrl = listViewBannerTargetUrl;
    }

    public void setListViewBannerUrl(String listViewBannerUrl) {
        this.listViewBannerUrl = listViewBannerUrl;
    }

    /**
     * The name drives equals and hashCode, so renaming a topic held in a HashSet or used as a
     * HashMap key leaves it in the wrong bucket. Remove it first and add it again after the
     * change.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setPinned(Integer pinned) {
        this.pinned = pinned;
    }

    public void setPinnedAsk(Integer pinnedAsk) {
        this.pinnedAsk = pinnedAsk;
    }

    public void setPostViewBannerTargetUrl(String postViewBannerTargetUrl) {
        this.postViewBannerTargetUrl = postViewBannerTargetUrl;
    }

    public void setPostViewBannerUrl(String postViewBannerUrl) {
        this.postViewBannerUrl = postViewBannerUrl;
    }

    public void setTemporary(Boolean temporary) {
        isTemporary = temporary;
    }

    public void setTopicBackgroundImageUrl(String topicBackgroundImageUrl) {
        this.topicBackgroundImageUrl = topicBackgroundImageUrl;
    }

    public void setTopicNameColor(String topicNameColor) {
        this.topicNameColor = topicNameColor;
    }

    public void setTopicTitleColor(String topicTitleColor) {
        this.topicTitleColor = topicTitleColor;
    }
}
