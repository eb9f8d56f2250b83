/*
 * Adds a success callback and an error callback that carries a string, on top of BaseView.
 */
package com.cyranor.gag.mvp.view;

public interface UserInterestsView extends BaseView {
    void putInterestOnSuccess();
    void putInterestOnError(String error);
}
