/*
 * Adds a callback for a follower-list load, one for removing the last item, and position-indexed
 * block and unblock results, on top of BaseView.
 */
package com.cyranor.gag.mvp.view;

public interface BlockView extends BaseView {
    void onFollowersResponse();
    void AdapterNotifyLastPositionRemove();

    void onUnBlockSuccess(int position);
    void onBlockSuccess(int position);

}
