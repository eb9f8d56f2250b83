/*
 * Question row actions. Most receive the whole Post, while reporting, dismissing and profile taps
 * pass ids instead.
 */
package com.cyranor.gag.view.interfaces;

import com.cyranor.gag.data.model.Post;

public interface QuestionOnItemClickListener {
    void unfollowPost(Post post);
    void onClick(int position);

    /**
     * Dismissal gets both the row position and the question id.
     */
    void onDismiss(int position, Integer questionId);

    void onBodyClick(Post post, String part);

    void onProfileClickWithLastContent(Integer contentId, Integer contentType);

    void closeQuestion(Post post);

    void reportPost(Integer questionId,short reason,  boolean isArticle);

    void followPost(Post post);

    void disavowPost(Post post);

    void deleteQuestion(Post post);
}
