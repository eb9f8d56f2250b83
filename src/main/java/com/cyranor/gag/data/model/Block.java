/*
 * Holds one page of User items from JSON with paging values; Gson maps it and it works with Java
 * serialization. Accessors pass values through unchanged, and the list starts empty.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Block implements Serializable {

    /**
     * Starts empty so a body without "items" still gives a list; setItems stores the caller's list
     * reference as given.
     */
    @SerializedName("items")
    @Expose
    private ArrayList<User> items = new ArrayList<User>();
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value: a number becomes a
     * Double, a string a String, and a JSON object a map. Callers must check the type before
     * casting.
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
    private final static long serialVersionUID = 6132515359095578108L;

    /**
     *
     * @return
     *     The items
     */
    public ArrayList<User> getItems() {
        return items;
    }

    /**
     *
     * @param items
     *     The items
     */
    public void setItems(ArrayList<User> items) {
        this.items = items;
    }

    /**
     *
     * @return
     *     The pageId
     */
    public Object getPageId() {
        return pageId;
    }

    /**
     *
     * @param pageId
     *     The pageId
     */
    public void setPageId(Object pageId) {
        // Accepts any object; getPageId hands it back as a plain Object.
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
