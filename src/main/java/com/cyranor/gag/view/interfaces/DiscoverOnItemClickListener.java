package com.cyranor.gag.view.interfaces;

import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.model.User;

/**
 * Feed row callbacks. Ids are boxed Integers, and reasons are short codes.
 */
public interface DiscoverOnItemClickListener {


    void onPostClick(Post post);

    void onProfileClick(User user);
    void onProfileClickWithLastContent(Integer contentId, Integer contentType);

    void onQuestionClick(Question question);
    void onApprovedReportedPostClicked(int postId, boolean isArticle);

    /**
     * Unlike the other actions, reporting also carries the post type.
     */
    void reportPost(Integer questionId, short reason, int postType);
    void closePost(Integer questionId);
    /**
     * The isArticle flag comes with follow, unfollow and disavow, but not with close or delete.
     */
    void followPost(Integer questionId, boolean isArticle);
    void unfollowPost(Integer questionId, boolean isArticle);
    void disavowPost(Integer questionId, boolean isArticle);
    void deletePost(Integer questionId);

    /**
     * isUpdate says whether the tap came from the add-update button rather than an opinion tap.
     */
    void onQuestionOpinionClick(Post post, boolean isUpdate, boolean readButtonClicked);

    void onOpinionsClicked(Post post, boolean showOpinion);

    void onPostLikeButtonClicked(Post post, boolean isLiked);

    void onReadClicked(Post post);

    void onRecommendedUserFollowClicked(Integer userId, Integer position);

    void dismissPosition(Post post);

    void onClick(int position);

    void onClickTopic(int position, Topic topic);

    void onClickClear();

    void onClickFilter(int position);

    void filterQuestions();

    void filterSearch();
}
