package com.cyranor.gag.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the account verification: the token from the verification link.
 */
public class Token {

    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
