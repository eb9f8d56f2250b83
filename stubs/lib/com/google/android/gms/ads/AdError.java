/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads, which no registry here serves):
 * an error reported by an ad.
 */
package com.google.android.gms.ads;

public class AdError {

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
