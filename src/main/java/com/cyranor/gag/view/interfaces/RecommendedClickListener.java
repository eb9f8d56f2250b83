/*
 * Callbacks from recommended post rows, covering question moderation, opening posts and profiles,
 * liking, dismissing and poll votes.
 */
package com.cyranor.gag.view.interfaces;

import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.User;

/**
 * Question actions take the question id as an Integer.
 */
public interface RecommendedClickListener {

    void followQuestion(Integer questionId);
    void unfollowQuestion(Integer questionId);
    void disavowQuestion(Integer questionId);
    void deleteQuestion(Integer questionId);
    void closeQuestion(Integer questionId);
    void reportQuestion(Integer questionId,short reason);

    void onPostClick(Post post);
    void onProfileClickWithLastContent(Integer contentId, Integer contentType);
    void onPostLikeButtonClicked(Post post, boolean isLiked);
    void onProfileClick(User user);


    void dismissPosition(Post post);
    /**
     * A poll vote carries the poll id together with its Post, and a like carries the Post with an
     * isLiked flag.
     */
    void onVotePoll(Integer pollId, Post post);
}
