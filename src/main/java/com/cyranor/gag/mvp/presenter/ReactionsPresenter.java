/*
 * Contract for a presenter feeding a ReactionsView. It follows or unfollows a user by a string id
 * and pages through the users who liked a question or article answer.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.mvp.view.ReactionsView;
import com.cyranor.gag.util.AppSetting;

public interface ReactionsPresenter extends Presenter<ReactionsView> {
    void onFollowUser(String id);

    void onUnFollowUser(String id);

    void getQuestionAnswerLikeOwners(Integer id, Integer page);

    void getArticleAnswerLikeOwners(Integer id, Integer page);

    AppSetting getAppSetting();
}
