/*
 * Contract for the blocked-users screen: paged loading with a footer placeholder, block and
 * unblock actions, and resending verification.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.view.BlockView;
import com.cyranor.gag.util.AppSetting;

import java.util.ArrayList;

public interface BlockPresenter extends Presenter<BlockView> {

    void getBlockUsers(Integer userId, Integer page);
    AppSetting getAppSetting();
    ArrayList<User> getBlockItems();
    boolean isShowMore();
    void addFooter();
    void removeFooter();
    void onUnBlock(int position, int userId);
    void onBlock(int position, int toUserId);
    void resendVerification();
}
