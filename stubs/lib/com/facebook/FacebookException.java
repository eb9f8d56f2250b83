/*
 * Stand-in for the Facebook SDK (facebook-core, which no registry here serves): a failed Facebook
 * operation.
 */
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
