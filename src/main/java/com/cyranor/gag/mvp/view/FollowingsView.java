/*
 * Adds callbacks for a list load, position-indexed follow, unfollow and block results, and
 * removing the last item, on top of BaseView.
 */
package com.cyranor.gag.mvp.view;

public interface FollowingsView extends BaseView {
    void onFollowersResponse();

    void onFollowSuccess(int position);

    void onUnFollowSuccess(int position);

    void onBlockSuccess(int position);

    void AdapterNotifyLastPositionRemove();
}
