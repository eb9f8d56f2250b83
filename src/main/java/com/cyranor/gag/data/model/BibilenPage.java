/*
 * Read-only page of User items with paging values; only Gson sets the fields, since there are no
 * setters and the constructor leaves them all null.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BibilenPage {

    @SerializedName("items")
    private ArrayList<User> bibilens;

    /**
     * A separate flag as sent in JSON; getEmpty does not look at the list.
     */
    @SerializedName("empty")
    private Boolean empty;

    /**
     * A String here, while other page models use Integer or Object for pageId.
     */
    @SerializedName("pageId")
    private String pageId;

    @SerializedName("pageNumber")
    private Integer pageNumber;

    @SerializedName("pageSize")
    private Integer pageSize;

    @SerializedName("showMore")
    private Boolean showMore;

    @SerializedName("total")
    private Integer total;

    public BibilenPage() {
    }

    public ArrayList<User> getBibilens() {
        return bibilens;
    }

    public Boolean getEmpty() {
        return empty;
    }

    public String getPageId() {
        return pageId;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Boolean getShowMore() {
        return showMore;
    }

    public Integer getTotal() {
        return total;
    }
}
