/*
 * Pairs one day's date, kept as the raw JSON string, with the xperPoints count for that day. No
 * serialVersionUID is declared, so Java derives one from the class shape and any field change
 * alters it.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class XperPointsDaily implements Serializable {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("xperPoints")
    @Expose
    private Integer xperPoints;

    public String getDate() {
        return date;
    }

    public Integer getXperPoints() {
        return xperPoints;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setXperPoints(Integer xperPoints) {
        this.xperPoints = xperPoints;
    }

}
