/*
 * Receives token-task results on the UI thread; may be null or empty.
 */
package com.cyranor.gag.util;

public interface RetriveTokenInterface {
    void onGetAccessToken(String token);
}
