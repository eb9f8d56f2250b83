/*
 * Declares what a shop page presenter offers its ShoppageView. This includes access to
 * authentication, settings and the stored user, and paging state for loading more posts. It also
 * covers like, follow, report and disavow actions on posts, articles and questions, checks on
 * account verification, and loading of shopping posts. Only the contract is declared here, so how
 * each call reaches the network or the view depends on the implementing class.
 */
package com.cyranor.gag.view.fragment.shoppage;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.util.AppSetting;

import java.util.ArrayList;

public interface ShoppagePresenter extends Presenter<ShoppageView> {
    // network
    AuthenticationFactory getAuthenticationFactory();

    // setting
    AppSetting getAppSetting();

    // local
    User getUserProfile();

    boolean isAllDataLoaded();

    boolean isShowMore();

    // pager for load more
    String getPagerId();

    void setPagerId(String pagerId);

    ArrayList<Post> getShoppageList();

    void postLiked(Integer postId, boolean isLiked);

    void followArticle(Integer articleId);

    void unfollowArticle(Integer articleId);

    void postArticleLiked(Integer articleId, boolean isLiked);

    void reportsArticle(Integer articleId, short reportType);

    void disavowArticle(Integer articleId);

    void putNotification(String key, boolean value, String notificationToken);

    void followQuestion(Integer questionId);

    /**
     * Unlike the other methods here, this one takes the view to answer as an argument.
     */
    void isVerified(ShoppageView view);

    void unfollowQuestion(Integer questionId);

    void reportsQuestion(Integer questionId, short reason);

    void disavowQuestion(Integer questionId);

    void dismissQuestion(Integer questionId);

    void addFooter();

    void removeFooter();

    void checkIfUserVerify(int actionType);

    void resendVerification();

    /**
     * Paging takes both page/perPageCount and a pageId string. filterIDs narrows the request to those
     * topics.
     */
    void loadShoppingPost(int page,
                             int perPageCount,
                             String pageId,
                             String query,
                             ArrayList<Integer> filterIDs);
}
