/*
 * Contract for a paged list of a user's answers held as Opinion items, with reporting, liking or
 * disliking by list position, verification checks, a footer toggle and a flag for whether more can
 * be shown.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.data.model.Opinion;
import com.cyranor.gag.mvp.view.AnswersListView;
import com.cyranor.gag.util.AppSetting;

import java.util.ArrayList;

public interface AnswersListPresenter extends Presenter<AnswersListView> {
    void loadAnswers(Integer userId, Integer page);

    void isVerified(AnswersListView view);

    void reportAnswer(Integer questionId, Integer answerId, short reason);

    void resendVerification();

    void likeDislike(Opinion opinion, boolean isLike, int position);

    ArrayList<Opinion> getAnswersList();

    boolean isShowMore();

    void addFooter();

    void removeFooter();

    AppSetting getAppSetting();

    void setIsMyProfile(boolean isMyProfile);
}
