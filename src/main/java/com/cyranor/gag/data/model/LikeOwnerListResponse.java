/*
 * Wraps the JSON key list as an ArrayList of LikeOwner, which is null if the key is absent.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LikeOwnerListResponse {

    @SerializedName("list")
    private ArrayList<LikeOwner> likeOwners;

    public ArrayList<LikeOwner> getLikeOwners() {
        return likeOwners;
    }

}
