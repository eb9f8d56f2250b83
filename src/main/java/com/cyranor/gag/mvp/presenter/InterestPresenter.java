/*
 * Declares the presenter contract for an interests screen: paged loading of a user's topics;
 * adding, deleting, blocking and unblocking a topic at a list position; footer control; resending
 * verification; and access to the loaded topics and settings.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.mvp.view.InterestView;
import com.cyranor.gag.util.AppSetting;

import java.util.ArrayList;

public interface InterestPresenter extends Presenter<InterestView> {

    void getInterest(Integer userId, Integer page);

    void putInterest(Integer interest, int position);

    void addFooter();

    void removeFooter();

    void resendVerification();

    void deleteInterest(Integer id, int position);

    boolean isShowMore();

    void postBlocked(Integer interest, int position);

    void postUnblocked(Integer interest, int position);

    ArrayList<Topic> getInterestItems();

    AppSetting getAppSetting();
}
