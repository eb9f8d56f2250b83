/*
 * Adds a load callback and four position-indexed results for adding and removing interests and for
 * blocking and unblocking, on top of BaseView.
 */
package com.cyranor.gag.mvp.view;

public interface DiscoverTopicView extends BaseView {
    void onInterestResponse();

    void onSuccessPutInterest(int position);

    void onSuccessDeleteInterest(int position);

    void onSuccessBlocked(int position);

    void onSuccessUnBlocked (int position);
}
