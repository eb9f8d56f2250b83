/*
 * Adds a load callback, four position-indexed interest and block results, and a callback for
 * removing the last item, on top of BaseView.
 */
package com.cyranor.gag.mvp.view;

public interface InterestView extends BaseView {
    void onInterestResponse();

    void onSuccessPutInterest(int position);
    void onSuccessUnBlocked(int position);
    void onSuccessDeleteInterest(int position);

    void onSuccessBlocked(int position);

    void AdapterNotifyLastPositionRemove();

}
