/*
 * Represents one page of a list of users read from JSON, together with its paging values: page id,
 * number, size, a showMore flag and a total. Gson fills the fields, and the accessors pass them
 * through untouched. Implementing Serializable lets a page be written with Java serialization.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Content implements Serializable {

    private static final long serialVersionUID = 4471619518888216806L;

    /**
     * Bound to the JSON key "items" although the field is named item. It starts as an empty list,
     * so a missing key leaves an empty list, but an explicit JSON null replaces it with null.
     */
    @SerializedName("items")
    @Expose
    private ArrayList<User> item = new ArrayList<>();

    /**
     * Typed as Object, so Gson picks the runtime type from the JSON: a number arrives as Double, a
     * string as String, and an object as a map.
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

    public ArrayList<User> getItem() {
        return item;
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

    public void setItem(ArrayList<User> item) {
        this.item = item;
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
