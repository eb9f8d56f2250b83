/*
 * Callback with one no-argument method for a resend-verification click.
 */
package com.cyranor.gag.util;

public interface ResendVerificationListener {
    void onClickResendVerification();
}
