/*
 * Gson model for vote counts on an item, split by girls and guys, plus flags for whether the
 * viewer voted and whether both genders voted; it is Serializable.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OpinableLikeStats implements Serializable {

    /**
     * Every field is a boxed type that stays null when its key is absent from the JSON, so readers
     * must null-check before unboxing.
     */
    @SerializedName("bothGenderVoted")
    private Boolean bothGenderVoted;
    @SerializedName("girlsVotes")
    private Integer girlsVotes;
    @SerializedName("guysVotes")
    private Integer guysVotes;
    /**
     * Read as sent; nothing here derives it from, or checks it against, girlsVotes plus guysVotes.
     */
    @SerializedName("totalVotes")
    private Integer totalVotes;
    @SerializedName("voted")
    private Boolean voted;

    public Boolean getBothGenderVoted() {
        return bothGenderVoted;
    }

    public Integer getGirlsVotes() {
        return girlsVotes;
    }

    public Integer getGuysVotes() {
        return guysVotes;
    }

    public Integer getTotalVotes() {
        return totalVotes;
    }

    public Boolean getVoted() {
        return voted;
    }

    public void setBothGenderVoted(Boolean bothGenderVoted) {
        this.bothGenderVoted = bothGenderVoted;
    }

    public void setGirlsVotes(Integer girlsVotes) {
        this.girlsVotes = girlsVotes;
    }

    public void setGuysVotes(Integer guysVotes) {
        this.guysVotes = guysVotes;
    }

    public void setTotalVotes(Integer totalVotes) {
        this.totalVotes = totalVotes;
    }

    public void setVoted(Boolean voted) {
        this.voted = voted;
    }
}
