/*
 * Stand-in for the Facebook SDK (facebook-core/facebook-login, which no registry here serves):
 * the outcome of a Facebook operation such as a login.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
