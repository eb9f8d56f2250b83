/*
 * One page of Replication items together with the paging values pageId, pageNumber, pageSize,
 * total and showMore. The paging values are wrapper types, so each is null when its key is absent.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GAnswers implements Serializable {

    private static final long serialVersionUID = -997821816390125420L;
    /**
     * Starts empty, so a page with no "items" key gives an empty list; an explicit setItems(null)
     * still makes it null.
     */
    @Expose
    @SerializedName("items")
    private ArrayList<Replication> items = new ArrayList<>();
    @Expose
    @SerializedName("pageId")
    private String                       pageId;
    @Expose
    @SerializedName("pageNumber")
    private Integer                      pageNumber;
    @Expose
    @SerializedName("pageSize")
    private Integer                      pageSize;
    /**
     * Boolean, not boolean: code such as if (getShowMore()) throws a NullPointerException when the
     * key was missing.
     */
    @Expose
    @SerializedName("showMore")
    private Boolean                      showMore;
    @Expose
    @SerializedName("total")
    private Integer                      total;

    public ArrayList<Replication> getItems() {
        return items;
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

    public void setItems(ArrayList<Replication> items) {
        this.items = items;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setShowMore(Boolean showMore) {
        this.showMore = showMore;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
