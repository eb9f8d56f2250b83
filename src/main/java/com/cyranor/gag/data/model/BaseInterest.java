/*
 * Holds one page of Topic items read by Gson from JSON, along with the paging values that came
 * with it. Getters and setters pass values through unchanged. Nothing computes a next page or
 * checks that the list size matches pageSize or total.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseInterest implements Serializable {

    /**
     * Maps the JSON key "items" to a field named Interest, reached through getInterest and
     * setInterest. It starts as an empty list, so a body without "items" still gives a list, but
     * an explicit JSON null replaces it with null.
     */
    @SerializedName("items")
    @Expose
    private ArrayList<Topic> Interest = new ArrayList<Topic>();
    @SerializedName("pageId")
    @Expose
    private Integer pageId;
    @SerializedName("pageNumber")
    @Expose
    private Integer pageNumber;
    @SerializedName("pageSize")
    @Expose
    private Integer pageSize;
    /**
     * Boxed, so it is null when the key is missing; a plain if test on getShowMore() would then
     * throw NullPointerException.
     */
    @SerializedName("showMore")
    @Expose
    private Boolean showMore;
    @SerializedName("total")
    @Expose
    private Integer total;

    private final static long serialVersionUID = 5404866743838689614L;

    /**
     *
     * @return
     *     The Interest
     */
    public ArrayList<Topic> getInterest() {
        return Interest;
    }

    /**
     *
     * @param Interest
     *     The items
     */
    public void setInterest(ArrayList<Topic> Interest) {
        // Stores the given reference without copying, so the caller and this object share one
        // list.
        this.Interest = Interest;
    }

    /**
     *
     * @return
     *     The pageId
     */
    public Integer getPageId() {
        return pageId;
    }

    /**
     *
     * @param pageId
     *     The pageId
     */
    public void setPageId(Integer pageId) {
        this.pageId = pageId;
    }

    /**
     *
     * @return
     *     The pageNumber
     */
    public Integer getPageNumber() {
        return pageNumber;
    }

    /**
     *
     * @param pageNumber
     *     The pageNumber
     */
    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     *
     * @return
     *     The pageSize
     */
    public Integer getPageSize() {
        return pageSize;
    }

    /**
     *
     * @param pageSize
     *     The pageSize
     */
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     *
     * @return
     *     The showMore
     */
    public Boolean getShowMore() {
        return showMore;
    }

    /**
     *
     * @param showMore
     *     The showMore
     */
    public void setShowMore(Boolean showMore) {
        this.showMore = showMore;
    }

    /**
     *
     * @return
     *     The total
     */
    public Integer getTotal() {
        return total;
    }

    /**
     *
     * @param total
     *     The total
     */
    public void setTotal(Integer total) {
        this.total = total;
    }
}
