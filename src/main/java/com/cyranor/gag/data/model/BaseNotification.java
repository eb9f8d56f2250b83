/*
 * Holds one page of Notification items from JSON, together with a badge string and paging values;
 * Gson maps it and it works with Java serialization. Accessors pass values straight through, and
 * toString prints every field.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseNotification implements Serializable {

    /**
     * Maps JSON "items" and starts as an empty list, so a body without that key still gives a
     * list; an explicit null replaces it.
     */
    @SerializedName("items")
    @Expose
    private ArrayList<Notification> notification = new ArrayList<>();
    /**
     * A string here, not a count or a Badge object; getBadge returns it exactly as read.
     */
    @SerializedName("badge")
    @Expose
    private String badge;
    @SerializedName("total")
    @Expose
    private Integer total;
    @SerializedName("pageNumber")
    @Expose
    private Integer pageNumber;
    @SerializedName("pageSize")
    @Expose
    private Integer pageSize;
    @SerializedName("showMore")
    @Expose
    private Boolean showMore;
    @SerializedName("pageId")
    @Expose
    private Integer pageId;

    private final static long serialVersionUID = 5285388186290591647L;

    /**
     * Shows the list through ArrayList.toString, which calls toString on each Notification in
     * turn, so a large page gives a long string.
     */
    @Override
    public String toString() {
        return "BaseNotification{" +
                "notification=" + notification +
                ", total=" + total +
                ", pageNumber=" + pageNumber +
                ", pageSize=" + pageSize +
                ", showMore=" + showMore +
                ", pageId=" + pageId +
                ", badge=" + badge +
                '}';



    }

    /**
     * 
     * @return
     *     The badge
     */
    public String getBadge() {
        return badge;
    }

    /**
     * 
     * @param badge
     *     The badge
     */
    public void setBadge(String badge) {
        this.badge = badge;
    }

    /**
     * 
     * @return
     *     The notification
     */
    public ArrayList<Notification> getNotification() {
        return notification;
    }

    /**
     * 
     * @param notification
     *     The items
     */
    public void setNotification(ArrayList<Notification> notification) {
        // Stores the given list reference; passing null makes toString print "notification=null"
        // and getNotification return null.
        this.notification = notification;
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
        // Boxed Boolean that is null when the key was absent from the JSON.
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
