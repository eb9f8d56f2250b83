/*
 * Adds callbacks for an answer response, refreshing from local data, a plain refresh and an API
 * error, on top of BaseView.
 */
package com.cyranor.gag.mvp.view;

public interface AnswerView extends BaseView {
    void onAnswerResponse();
    void refreshViewWithLocalData();
    void showAPIError();

    void refreshView();
}
