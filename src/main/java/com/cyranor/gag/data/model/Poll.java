/*
 * Gson model for poll data: text, image and video content, an optional product, vote counts and
 * percentages overall, per gender and per option, and whether the viewer voted. Content to show
 * after voting comes in its own list together with a showAfterVoteContent flag. One field,
 * lastOption, has no Gson annotation and starts as false. The class is Serializable, so each
 * non-null object it references is serialized with it.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Poll implements Serializable{

    /**
     * Changing this value makes previously serialized Poll data fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2872971823196080798L;
    /**
     * The only list field that starts non-null: it is empty when the key is absent, while
     * contentImages and contentVideos stay null in that case. An explicit JSON null or
     * setAfterVoteContent(null) still makes it null.
     */
    @SerializedName("afterVoteContent")
    @Expose
    private List<ContentElement> AfterVoteContent = new ArrayList<>();
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("contentImages")
    @Expose
    private ArrayList<ContentElement> contentImages;
    @SerializedName("contentText")
    @Expose
    private ContentElement contentText;
    @SerializedName("contentVideos")
    @Expose
    private ArrayList<ContentElement> contentVideos;
    /**
     * Java serialization of a Poll writes this object too when it is non-null, so EcomProduct and
     * ContentElement must be Serializable or writing throws NotSerializableException.
     */
    @SerializedName("ecomProduct")
    @Expose
    private EcomProduct ecomProduct;
    /**
     * Percentages and vote counts are stored as sent; nothing here computes one from another or
     * checks them against each other.
     */
    @SerializedName("girlPercentage")
    @Expose
    private Integer girlPercentage;
    @SerializedName("girlVotes")
    @Expose
    private Integer girlVotes;
    @SerializedName("guyPercentage")
    @Expose
    private Integer guyPercentage;
    @SerializedName("guyVotes")
    @Expose
    private Integer guyVotes;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Boxed Boolean, so an absent key leaves it null rather than false, and unboxing it in a
     * condition would throw NullPointerException.
     */
    @SerializedName("showAfterVoteContent")
    @Expose
    private Boolean showAfterVoteContent;

    /**
     * Boxed Boolean set to false rather than left null, so getLastOption returns false until
     * setLastOption changes it.
     */
    private Boolean lastOption = false;

    @SerializedName("totalVotes")
    @Expose
    private Integer totalVotes;
    @SerializedName("userVoted")
    @Expose
    private Boolean userVoted;
    /**
     * These option percentages are separate from girlPercentage and guyPercentage and come from
     * their own JSON keys; each stays null when the response omits it.
     */
    @SerializedName("optionPercentage")
    @Expose
    private Integer optionPercentage;
    @SerializedName("optionGuyPercentage")
    @Expose
    private Integer optionGuyPercentage;
    @SerializedName("optionGirlPercentage")
    @Expose
    private Integer optionGirlPercentage;

    public List<ContentElement> getAfterVoteContent() {
        return AfterVoteContent;
    }

    public String getContent() {
        return content;
    }

    public ArrayList<ContentElement> getContentImages() {
        return contentImages;
    }

    public ContentElement getContentText() {
        return contentText;
    }

    public ArrayList<ContentElement> getContentVideos() {
        return contentVideos;
    }

    public EcomProduct getEcomProduct() {
        return ecomProduct;
    }

    public Integer getGirlPercentage() {
        return girlPercentage;
    }

    public Integer getGirlVotes() {
        return girlVotes;
    }

    public Integer getGuyPercentage() {
        return guyPercentage;
    }

    public Integer getGuyVotes() {
        return guyVotes;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getLastOption() {
        return lastOption;
    }

    public Integer getOptionGirlPercentage() {
        return optionGirlPercentage;
    }

    public Integer getOptionGuyPercentage() {
        return optionGuyPercentage;
    }

    public Integer getOptionPercentage() {
        return optionPercentage;
    }

    public Boolean getShowAfterVoteContent() {
        return showAfterVoteContent;
    }

    public Integer getTotalVotes() {
        return totalVotes;
    }

    public Boolean getUserVoted() {
        return userVoted;
    }

    public void setAfterVoteContent(List<ContentElement> afterVoteContent) {
        AfterVoteContent = afterVoteContent;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentImages(ArrayList<ContentElement> contentImages) {
        this.contentImages = contentImages;
    }

    public void setContentText(ContentElement contentText) {
        this.contentText = contentText;
    }

    public void setContentVideos(ArrayList<ContentElement> contentVideos) {
        this.contentVideos = contentVideos;
    }

    public void setEcomProduct(EcomProduct ecomProduct) {
        this.ecomProduct = ecomProduct;
    }

    public void setGirlPercentage(Integer girlPercentage) {
        this.girlPercentage = girlPercentage;
    }

    public void setGirlVotes(Integer girlVotes) {
        this.girlVotes = girlVotes;
    }

    public void setGuyPercentage(Integer guyPercentage) {
        this.guyPercentage = guyPercentage;
    }

    public void setGuyVotes(Integer guyVotes) {
        this.guyVotes = guyVotes;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLastOption(Boolean lastOption) {
        this.lastOption = lastOption;
    }

    public void setOptionGirlPercentage(Integer optionGirlPercentage) {
        this.optionGirlPercentage = optionGirlPercentage;
    }

    public void setOptionGuyPercentage(Integer optionGuyPercentage) {
        this.optionGuyPercentage = optionGuyPercentage;
    }

    public void setOptionPercentage(Integer optionPercentage) {
        this.optionPercentage = optionPercentage;
    }

    public void setShowAfterVoteContent(Boolean showAfterVoteContent) {
        this.showAfterVoteContent = showAfterVoteContent;
    }

    public void setTotalVotes(Integer totalVotes) {
        this.totalVotes = totalVotes;
    }

    public void setUserVoted(Boolean userVoted) {
        this.userVoted = userVoted;
    }
}
