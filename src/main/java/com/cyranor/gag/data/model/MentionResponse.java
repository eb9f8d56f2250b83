/*
 * Maps only the JSON id key and offers no accessor for it.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MentionResponse {

    @Expose
    @SerializedName("id")
    private Integer id;

}
