/*
 * Gson-mapped expertise area record: a numeric id, a name, a custom title, a brand id, image and
 * link strings, an expiration date kept as text, and adult and temporary flags. It declares no
 * accessors, so its private fields are reached only through reflection, as Gson does.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpertiseArea {

    @Expose
    @SerializedName("avatar")
    private String avatar;
    @Expose
    @SerializedName("brandId")
    private String brandId;
    @Expose
    @SerializedName("cover")
    private String cover;
    @Expose
    @SerializedName("customTitle")
    private String customTitle;
    @Expose
    @SerializedName("expirationDate")
    private String expirationDate;
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("isAdult")
    private boolean isAdult;
    @Expose
    @SerializedName("isTemporary")
    private boolean isTemporary;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("name")
    private String name;

}
