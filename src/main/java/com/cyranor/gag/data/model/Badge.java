/*
 * Describes one badge as read from JSON by Gson, with a getter and setter per field and no other
 * logic. Every field carries @Expose, so a Gson instance built to skip fields without that
 * annotation still reads and writes all nine.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Badge implements Serializable {


    /**
     * Boxed types stay null when a key is missing, so callers must check them before unboxing to
     * int.
     */
    @SerializedName("badgeType")
    @Expose
    private Integer badgeType;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * image and imageInactive are separate strings; neither getter falls back to the other when
     * one is null.
     */
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("imageInactive")
    @Expose
    private String imageInactive;
    @SerializedName("liveFeedDescription")
    @Expose
    private String liveFeedDescription;
    @SerializedName("popupDescription")
    @Expose
    private String popupDescription;
    /**
     * Defaults to 0 when the key is absent, since Gson fills fields on an instance made by the
     * implicit no-arg constructor. An explicit JSON null still replaces it with null.
     */
    @SerializedName("timesEarned")
    @Expose
    private Integer timesEarned=0;
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * 
     * @return
     *     The badgeType
     */
    public Integer getBadgeType() {
        return badgeType;
    }

    /**
     * 
     * @param badgeType
     *     The badgeType
     */
    public void setBadgeType(Integer badgeType) {
        this.badgeType = badgeType;
    }

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @param description
     *     The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The image
     */
    public String getImage() {
        return image;
    }

    /**
     * 
     * @param image
     *     The image
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * 
     * @return
     *     The imageInactive
     */
    public String getImageInactive() {
        return imageInactive;
    }

    /**
     * 
     * @param imageInactive
     *     The imageInactive
     */
    public void setImageInactive(String imageInactive) {
        this.imageInactive = imageInactive;
    }

    /**
     * 
     * @return
     *     The liveFeedDescription
     */
    public String getLiveFeedDescription() {
        return liveFeedDescription;
    }

    /**
     * 
     * @param liveFeedDescription
     *     The liveFeedDescription
     */
    public void setLiveFeedDescription(String liveFeedDescription) {
        this.liveFeedDescription = liveFeedDescription;
    }

    /**
     * 
     * @return
     *     The popupDescription
     */
    public String getPopupDescription() {
        return popupDescription;
    }

    /**
     * 
     * @param popupDescription
     *     The popupDescription
     */
    public void setPopupDescription(String popupDescription) {
        this.popupDescription = popupDescription;
    }

    /**
     * 
     * @return
     *     The timesEarned
     */
    public Integer getTimesEarned() {
        return timesEarned;
    }

    /**
     * 
     * @param timesEarned
     *     The timesEarned
     */
    public void setTimesEarned(Integer timesEarned) {
        this.timesEarned = timesEarned;
    }

    /**
     * 
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 
     * @param title
     *     The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

}
