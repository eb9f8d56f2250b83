/*
 * Callbacks from article list rows: opening articles and profiles, moderation actions, opinion
 * taps, dismissing, and topic and filter selection.
 */
package com.cyranor.gag.view.interfaces;

import com.cyranor.gag.data.model.Article;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.model.User;

public interface ArticleOnItemClickListener {

    void onArticleClick(Article article);

    void onProfileClick(User user);

    /**
     * Moderation actions identify the article by its Integer id; only reporting adds a short
     * reason.
     */
    void reportArticle(Integer articleId, short reason);
    void closeArticle(Integer articleId);
    void followArticle(Integer articleId);
    void unfollowArticle(Integer articleId);
    void disavowArticle(Integer articleId);
    void deleteArticle(Integer articleId);

    void onArticleOpinionClick(Article article, boolean showOpinions);

    void dismissPosition(Article article);

    void onClick(int position);

    void onClickTopic(int position, Topic topic);

    void onClickClear();

    void onClickFilter(int position);

    void filterArticles();
}
