/*
 * Holds one page of users from a paged JSON response. It carries the users under the "items" key,
 * the overall total, the page number and size, a showMore flag and an untyped page id. hasItems
 * gives callers one check for both a null and an empty list before they read it.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Users implements Serializable {

    private static final long serialVersionUID = -4849702752861487180L;

    /**
     * Starts as an empty list, but setItem(null) or an explicit JSON null leaves it null. hasItems
     * checks for that; toString prints it as null.
     */
    @Expose
    @SerializedName("items")
    private ArrayList<User> item = new ArrayList<>();
    @Expose
    @SerializedName("total")
    private Integer total;
    @Expose
    @SerializedName("pageNumber")
    private Integer pageNumber;
    @Expose
    @SerializedName("pageSize")
    private Integer pageSize;
    @Expose
    @SerializedName("showMore")
    private Boolean showMore;
    /**
     * Typed Object, so Gson fills it with whatever the JSON holds: a String for a string, a Double
     * for any number, a map for an object, or null.
     */
    @Expose
    @SerializedName("pageId")
    private Object pageId;

    /**
     * Returns false for a null list and for an empty one, and true once at least one user is
     * present.
     */
    public boolean hasItems(){
        return item != null && item.size() > 0;
    }

    @Override
    public String toString() {
        // Output starts with an "Items{" label and uses the list's own toString for the users.
        return "Items{" +
                "item=" + item +
                ", total=" + total +
                ", pageNumber=" + pageNumber +
                ", pageSize=" + pageSize +
                ", showMore=" + showMore +
                ", pageId=" + pageId +
                '}';
    }

    /**
     * Returns the held list itself, not a copy, so adding or removing through it changes this page
     * object.
     */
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
