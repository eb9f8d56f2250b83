/*
 * Declares what a presenter for a DiscoverListView offers, on top of the shared Presenter
 * contract. It covers paged loads of several feeds and lists, and changes to the shown list such
 * as headers, filters, footers, empty space and removals. It also covers actions on questions,
 * articles, posts and users, and accessors for settings, ads, the loaded posts and the
 * authentication factory. Only signatures are given, so any call order or threading rule belongs
 * to the implementing class.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.view.DiscoverListView;
import com.cyranor.gag.util.AppSetting;

import java.util.ArrayList;
import java.util.List;

public interface DiscoverListPresenter extends Presenter<DiscoverListView> {

    /**
     * Has the same ten-parameter list as loadExpertOpinion, so a caller can build one set of
     * arguments and pass it to either load.
     */
    void loadDiscover(Integer set, String pageId, Integer gender, boolean returnTopicsFollowedByFriends, boolean returnPolls, boolean returnPrivates, List<Integer> topicIds, Integer page, boolean recommended, Integer postType);

    void loadFeatured(int page, String pageId);

    void loadPopular(int page, String pageId);

    void addEmptySpace();

    void addFooter();

    /**
     * Paired with setPagerId, the last member of this interface; the feed loads take their own
     * pageId argument instead.
     */
    String getPagerId();

    AppSetting getAppSetting();

    void addBrandBanner(Topic topic);

    /**
     * There are two removal overloads, one by question id and one by post. Both return an int to
     * the caller.
     */
    int removeAtPosition(Integer questionId);

    int removeAtPosition(Post post);

    void loadReported(Integer page);

    void disavowQuestion(Integer mQuestionId);

    void dismissQuestion(Integer mQuestionId);

    void followQuestion(Integer mQuestionId);

    void unfollowQuestion(Integer mQuestionId);

    void closeQuestion(Integer mQuestionId);

    void deleteQuestion(Integer mQuestionId);

    void reportsQuestion(Integer questionId, short reason);

    /**
     * Returns an int, like the two removeAtPosition overloads.
     */
    int removeRecomended(Integer id);

    void putNotification(String key, boolean value, String notificationToken);

    void addFilterToArticle();

    void addFilterToQuestion();

    void loadFollowedQuestions(Integer page, int pageSize);

    void reportsArticle(Integer articleId, short reason);

    void followArticle(Integer articleId);

    void unfollowArticle(Integer articleId);

    void disavowArticle(Integer articleId);

    void loadFollowedArticles(Integer page, int pageSize);

    void removeFooter();

    void postLiked(Integer currentSelectedPostId, boolean isLiked);

    void postArticleLiked(Integer articleId, boolean isLiked);

    void postApprovedItem(Integer postId, boolean isArticle);

    void addHeaderToArticle();

    void addFilterToBibilenOpinions();

    void addHeaderToBibilenOpinions();

    void addHeaderToQuestion();

    /**
     * Both getAds and getDiscoverList return ArrayList rather than List, so callers can use
     * ArrayList-only methods on the results.
     */
    ArrayList<Ads> getAds();

    void loadBibilens(int page,int pageSize);

    void loadHeroInfluencer(int page,int pageSize);

    void removeFilter();

    ArrayList<Post> getDiscoverList();

    void loadStoryLastContent();

    boolean isShowMore();

    Post getNextFeatured(Integer idx);

    Post getNextSponsored(Integer idx);

    boolean isSponsored(Integer id);

    boolean isFeatured(Integer id);

    void loadExpertOpinion(Integer set, String pageId, Integer gender, boolean returnTopicsFollowedByFriends, boolean returnPolls, boolean returnPrivates, List<Integer> topicIds, Integer page, boolean recommended, Integer postType);

    AuthenticationFactory getAuthenticationFactory();

    void loadRecommendedForYou();

    void addHeaderToMoreList();

    void followRecommendedUser(Integer userId);

    void loadRecommendedUsers();

    User getUserProfile();

    void checkIfUserVerify(int fromType);

    /**
     * Takes its own DiscoverListView argument, separate from the view given through setView.
     */
    void isVerified(DiscoverListView verificationView);

    void resendVerification();

    /**
     * Pairs with isShowMore as the two boolean queries a caller can use to decide whether to
     * request another page.
     */
    boolean isAllDataLoaded();

    void loadContest(Integer page, int pageSize);

    void setPagerId(String pagerId);
}
