/*
 * Gson fills logoUrl from the JSON key of the same name, and the object is Serializable.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EcomPartner implements Serializable {

    @SerializedName("logoUrl")
    private String logoUrl;

    public String getLogoUrl() {
        return logoUrl;
    }
}
