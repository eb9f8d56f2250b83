/*
 * Gson model for one page of opinions: the list read from the JSON key "items" plus paging data
 * such as page number, page size, total and a show-more flag.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Opinions implements Serializable {

    private static final long serialVersionUID = 1140342394121048852L;

    /**
     * Starts empty, so a response without "items" yields an empty list rather than null; an
     * explicit JSON null still sets it to null.
     */
    @SerializedName("items")
    @Expose
    private ArrayList<Opinion> opinions = new ArrayList<>();
    /**
     * Declared as Object, so Gson stores whatever JSON type arrives, for instance a Double for a
     * number and a String for text; callers must check the type before casting.
     */
    @SerializedName("pageId")
    @Expose
    private Object pageId;
    @SerializedName("pageNumber")
    @Expose
    private Integer pageNumber;
    @SerializedName("pageSize")
    @Expose
    private Integer pageSize;
    @SerializedName("showMore")
    @Expose
    private Boolean showMore;
    @SerializedName("total")
    @Expose
    private Integer total;

    public ArrayList<Opinion> getOpinions() {
        return opinions;
    }

    public Object getPageId() {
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

    public void setOpinions(ArrayList<Opinion> opinions) {
        this.opinions = opinions;
    }

    public void setPageId(Object pageId) {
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
