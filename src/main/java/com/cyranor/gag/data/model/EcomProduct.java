/*
 * Gson-mapped product entry with a buy link, name, description, price, partner, and lists of
 * categories, images and questionnaire items, plus a count and the isDefault and showBuy flags.
 * The getters and setters read and write the fields directly, with no defaults or checks, so any
 * list or object the JSON omits stays null.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class EcomProduct implements Serializable {

    @SerializedName("buyLink")
    private String                      buyLink;
    @SerializedName("categories")
    private ArrayList<EcomCategory> categories;
    private          int                count;
    @SerializedName("description")
    private String  description;
    /**
     * Integer rather than int, so a missing id shows up as null instead of 0.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("images")
    private ArrayList<EcomProductImage> images;
    /**
     * The JSON key "isDefault" maps to this field; its accessors are isDefault() and setDefault().
     */
    @SerializedName("isDefault")
    private boolean                     isDefault;
    @SerializedName("name")
    private String name;
    @SerializedName("partner")
    private EcomPartner partner;
    /**
     * Price is stored as a String, and no numeric parsing happens in this class.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("questionnaire")
    private ArrayList<EcomProductQuestionnaire> questionnaire;
    @SerializedName("showBuy")
    private boolean                             showBuy;

    public String getBuyLink() {
        return buyLink;
    }

    /**
     * Returns the stored list itself, which is null when the JSON had no categories and nothing
     * called setCategories.
     */
    public ArrayList<EcomCategory> getCategories() {
        return categories;
    }

    public int getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public ArrayList<EcomProductImage> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public EcomPartner getPartner() {
        return partner;
    }

    public String getPrice() {
        return price;
    }

    public ArrayList<EcomProductQuestionnaire> getQuestionnaire() {
        return questionnaire;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isShowBuy() {
        return showBuy;
    }

    public void setBuyLink(String buyLink) {
        this.buyLink = buyLink;
    }

    public void setCategories(ArrayList<EcomCategory> categories) {
        this.categories = categories;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImages(ArrayList<EcomProductImage> images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartner(EcomPartner partner) {
        this.partner = partner;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuestionnaire(ArrayList<EcomProductQuestionnaire> questionnaire) {
        this.questionnaire = questionnaire;
    }

    public void setShowBuy(boolean showBuy) {
        this.showBuy = showBuy;
    }
}
