/*
 * Gson-mapped follow listing: the followed users under "items", a total count, girl and guy
 * counts, and a list of pending post invitations. The counts are Integer, so a missing key leaves
 * null and callers must check before unboxing.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Follow implements Serializable {

    private static final long serialVersionUID = -5034618535310641677L;
    @Expose
    @SerializedName("girlCount")
    private Integer                       girlCount;
    @Expose
    @SerializedName("guyCount")
    private Integer                       guyCount;
    /**
     * Starts empty, so a response without this key yields an empty list; setInviteToPosts can
     * still store null.
     */
    @Expose
    @SerializedName("inviteToPosts")
    private ArrayList<InviteToPost> inviteToPosts = new ArrayList<>();
    @Expose
    @SerializedName("items")
    private Users items;
    @Expose
    @SerializedName("totalCount")
    private Integer                       totalCount;

    /**
     * Returns null when the response had no "girlCount" key.
     */
    public Integer getGirlCount() {
        return girlCount;
    }

    public Integer getGuyCount() {
        return guyCount;
    }

    public ArrayList<InviteToPost> getInviteToPosts() {
        return inviteToPosts;
    }

    public Users getItems() {
        return items;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setGirlCount(Integer girlCount) {
        this.girlCount = girlCount;
    }

    public void setGuyCount(Integer guyCount) {
        this.guyCount = guyCount;
    }

    public void setInviteToPosts(ArrayList<InviteToPost> inviteToPosts) {
        this.inviteToPosts = inviteToPosts;
    }

    public void setItems(Users items) {
        this.items = items;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
