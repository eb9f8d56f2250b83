/*
 * Adds callbacks for loading and refreshing the list, position-indexed follow, unfollow and block
 * results, removing the last item, and a success message string, on top of BaseView.
 */
package com.cyranor.gag.mvp.view;

public interface FollowersActivityView extends BaseView {
    void onFollowersResponse();
    void refreshFollowers();
    void onFollowSuccess(int position);
    void onUnFollowSuccess(int position);
    void onBlockSuccess(int position);
    void AdapterNotifyLastPositionRemove();

    void showSuccessDialog(String message);
}
