/*
 * Extends LoginView, and registration success hands back the email and password strings.
 */
package com.cyranor.gag.mvp.view;

public interface RegisterView extends LoginView {
    void registerOnSuccess(String email, String password);
}
