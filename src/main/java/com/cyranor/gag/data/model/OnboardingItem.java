/*
 * Gson model for one onboarding step, mapping JSON keys of the same names onto text, colour, image
 * and step fields; it has no logic beyond getters and setters.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnboardingItem {

    /**
     * Colours are kept as the raw strings received, with no parsing or format checking in this
     * class.
     */
    @SerializedName("backgroundColor")
    @Expose
    private String backgroundColor;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("fontColor")
    @Expose
    private String fontColor;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    /**
     * Boxed Integer, so it stays null when the JSON has no such key; unboxing it into an int
     * without a null check would throw NullPointerException.
     */
    @SerializedName("step")
    @Expose
    private Integer step;
    @SerializedName("title")
    @Expose
    private String title;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer getStep() {
        return step;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
