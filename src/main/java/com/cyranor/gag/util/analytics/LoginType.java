/*
 * Lists the sign-in methods, each holding the lowercase string sent as the login_type event
 * parameter.
 */
package com.cyranor.gag.util.analytics;

public enum LoginType {
    EMAIL("email"),
    GOOGLE("google"),
    FACEBOOK("facebook");


    String value;

    LoginType(String value) {
        this.value = value;
    }

    public String getValues() {
        return value;
    }
}
