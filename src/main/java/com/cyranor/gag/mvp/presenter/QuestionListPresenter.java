/*
 * Contract for a presenter behind a QuestionListView. It covers paged loading of a user's
 * questions and articles, actions on a single Post (delete, report, follow, close, disavow),
 * verification checks, footer toggling and read access to the loaded list and loading state. The
 * interface fixes no call order and no shared state.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.mvp.view.QuestionListView;
import com.cyranor.gag.util.AppSetting;

import java.util.ArrayList;

public interface QuestionListPresenter extends Presenter<QuestionListView> {
    void deleteQuestion(Post post);
    void reportsQuestion(Integer questionId, short reason);
    void reportsArticle(Integer id, short reportType);

    void resendVerification();

    void followPost(Post post);

    void unfollowPost(Post post);

    void closeQuestion(Post post);

    void loadQuestion(Integer userId, Integer page);
    void loadArticle(Integer userId, Integer page);

    void disavowPost(Post post);

    ArrayList<Post> getPostList();

    boolean isLoadingMode();

    void isVerified(QuestionListView view);

    boolean isShowMore();

    void setIsMyProfile(boolean myProfile);

    AppSetting getAppSetting();

    void checkIfUserVerify();

    void addFooter();
    void removeFooter();
}
