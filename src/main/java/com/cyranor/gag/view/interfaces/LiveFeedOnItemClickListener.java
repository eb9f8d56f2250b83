/*
 * Callbacks from live feed rows: opening posts and profiles, liking answers, commenting and
 * filtering. They also carry the report, close, follow, unfollow, disavow and delete actions on
 * posts, opinions and replies.
 */
package com.cyranor.gag.view.interfaces;

import com.cyranor.gag.data.model.Answer;
import com.cyranor.gag.data.model.LiveFeedItem;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.User;

public interface LiveFeedOnItemClickListener {
    void onPostClick(Post post);
    void likeDislikeClick(Answer answer, Boolean isLike, int position);

    /**
     * Commenting takes the LiveFeedItem and its position, not a Post.
     */
    void commentClick(LiveFeedItem post, int pos);

    /**
     * isArticle travels with the reports, but not with close or delete.
     */
    void reportOpinion(Integer questionId, Integer opinionId, short reason, boolean isArticle);
    /**
     * Reporting a reply adds the reply id to the question and opinion ids.
     */
    void reportReply(Integer questionId, Integer opinionId, Integer replyId, short reason, boolean isArticle);

    void reportPost(Integer questionId, short reason,  boolean isArticle);

    void closeQuestion(Integer questionId);
    void disavowPost(Integer questionId, boolean isArticle);
    void followPost(Integer questionId, boolean isArticle);
    void unfollowPost(Integer questionId, boolean isArticle);
    void deleteQuestion(Integer questionId);
    void onProfileClick(User user);
    /**
     * Takes a content id and type instead of a User.
     */
    void onProfileClickWithLastContent(Integer contentId, Integer contentType);

    void onPostOpinionClick(Post post, boolean isUpdate);


    void dismissPosition(Post post);

    void onClick(int position);

    void onClickFilter(int position);

    void onClickClear();

    void filterQuestions();
}
