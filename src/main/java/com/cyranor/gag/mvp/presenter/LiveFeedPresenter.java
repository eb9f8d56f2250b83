/*
 * Declares what a presenter for LiveFeedView must provide. It covers paged loading of the feed,
 * following, reporting and moderating questions and articles, and liking or disliking an answer.
 * It also covers changing the feed's header, footer, filter and empty-space rows, and reading the
 * feed lists and paging state. Most ids and paging values are boxed Integers, so callers can pass
 * null, and each implementation decides what null means.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.data.model.Answer;
import com.cyranor.gag.data.model.LiveFeedItem;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.view.LiveFeedView;
import com.cyranor.gag.util.AppSetting;

import java.util.ArrayList;

public interface LiveFeedPresenter extends Presenter<LiveFeedView> {
    /**
     * Paging, gender filter, following flag and pager id all arrive in one call; getPagerId and
     * isAllDataLoaded below expose paging state back to callers.
     */
    void loadLiveFeed(Integer page, Integer take, Integer gender, boolean isFollowing, String pagerId);

    void followQuestion(Integer id);

    void followArticle(Integer id);

    void unfollowQuestion(Integer id);

    void unfollowArticle(Integer id);

    void loadStoryLastContent();

    void removeFooter();

    void addFooter();

    void dismissQuestion(Integer questionId);

    /**
     * Every report method in this interface takes its reason as a short.
     */
    void reportsQuestion(Integer questionId, short reason);

    void reportsArticle(Integer articleId, short reason);

    void closeQuestion(Integer questionId);

    void deleteQuestion(Integer questionId);

    void disavowQuestion(Integer questionId);

    void reportComment(Integer questionId, Integer answerId, Integer commentId, short reason);

    void reportsOpinion(Integer questionId, Integer opinionId, short reason);

    void disavowArticle(Integer articleId);

    void reportsArticleOpinion(Integer articleId, Integer opinionId, short reason);

    void reportArticleComment(Integer articleId, Integer answerId, Integer commentId, short reason);

    void getQuestion(Integer questionId, boolean showLoadingIndicator);

    /**
     * Takes a view as its own argument instead of relying only on the presenter's attached view.
     */
    void isVerified(LiveFeedView view);

    void questionUpdateTopic(Question question);

    void checkIfUserVerify(int type);

    void likeDislike(Answer answer, boolean like, int position);

    ArrayList<LiveFeedItem> getLiveFeedList();

    /**
     * Two feed lists are exposed, the current one and an original one, both as ArrayList of
     * LiveFeedItem.
     */
    ArrayList<LiveFeedItem> getOriginalList();

    void addEmptySpace();

    void removeFilter();

    void addFilter();

    void addHeader();

    void resendVerification();

    User getUserProfile();

    String getPagerId();

    boolean isAllDataLoaded();

    /**
     * The Integer overload removes by question id and the Post overload removes by item. Both
     * return an int.
     */
    int removeAtPosition(Integer questionId);

    int removeAtPosition(Post post);

    boolean isShowMore();

    AppSetting getAppSetting();
}
