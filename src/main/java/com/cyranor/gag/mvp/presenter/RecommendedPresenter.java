/*
 * Contract for the presenter of the recommended feed. It is bound to a RecommendedView and gives
 * access to related article, question and mixed post lists, along with actions on posts and
 * articles.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.data.model.Article;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.mvp.view.RecommendedView;
import com.cyranor.gag.util.AppSetting;

import java.util.ArrayList;

public interface RecommendedPresenter extends Presenter<RecommendedView> {

    /**
     * The related-content getters return mutable ArrayList types of Article, Question and Post.
     */
    ArrayList<Article> getRelatedArticles();

    ArrayList<Question> getRelatedQuestions();

    ArrayList<Post> getRelatedAll();

    void unfollowQuestion(Integer postId);

    void followQuestion(Integer postId);

    void closeQuestion(Integer postId);

    void deleteQuestion(Integer postId);

    void reportsQuestion(Integer questionId, short reason);

    /**
     * isLiked is the liked state to apply to the item with this id.
     */
    void postLiked(Integer id, final boolean isLiked);

    /**
     * Article version of postLiked: it takes an article id and the liked state to apply.
     */
    void postArticleLiked(Integer id, final boolean isLiked);

    void resendVerification();

    AppSetting getAppSetting();

    /**
     * Unlike the id-based question actions above, removal takes the whole Post.
     */
    void removeQuestion(Post post);

    void loadRecommendedAfterOpinonAdded(Integer postId);

    void loadRecommendedAfterQuestion(Integer postId);

    void loadRecommendedAfterArticleOpinonAdded(Integer articleId);

    void disavowQuestion(Integer postId);

    void disavowArticle(Integer articleId);

    /**
     * A vote needs the Post and the id of the chosen option.
     */
    void pollVote(Post post, Integer choiceId);

    void checkBadges();
}
