/*
 * Callbacks that rows of a post detail screen raise to their host. They cover following the owner,
 * moderating and reporting the post, its opinions, comments and replies, and liking and sorting
 * answers. Poll votes and taps on topics and shop categories also come through here. Ids arrive as
 * int, Integer or String depending on the method, so callers must match each signature.
 */
package com.cyranor.gag.view.interfaces;

import com.cyranor.gag.data.model.LikeStats;
import com.cyranor.gag.data.model.QuestionPart;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.model.User;

public interface CQuestionOnItemClickListener {
    void doFollow(int userId);

    void doUnFollow(int userId);

    /**
     * Only freezing takes a reason string; unfreezing takes just the post id and type.
     */
    void freezeQuestionOwner(Integer id, Integer type, String reason);

    void unfreezeQuestionOwner(Integer postId, Integer postType);

    void cancelRequest(int userId);

    /**
     * Takes the part's position and its comment count, along with the part being commented on.
     */
    void sendComment(QuestionPart questionPart, String comment, int position, int commentSize);

    void showMore(int position, int gender);

    void reportComment(QuestionPart questionPart, int commentId, short reportType);

    /**
     * markMHO and removeMho share the same arguments, an opinion id and a Boolean.
     */
    void markMHO(Integer opinionId, Boolean mho);
    void removeMho(Integer opinionId, Boolean mho);
    void removePrivate(Integer opinionId, boolean remove);

    /**
     * An answer like or dislike carries a Boolean isLike together with the row position.
     */
    void answerLikeDislikeClicked(QuestionPart answer, Boolean isLike, int position);

    void freezeOpinionOwner(int replicationId, int answerType,User user);

    /**
     * Carries the post id, the opinion id and a short reason, plus the row position.
     */
    void reportOpinion(Integer postId, Integer opinionId, short reason, int position);

    void blockAnonymousAnswerer(int replicationId, int answerType);

    void anonymizeOpinionOwner(int replicationId);

    void postLikeButtonClicked(QuestionPart questionPart);


    void onDeleteVideoOpinionClicked(Integer id, QuestionPart post);

    void onEditOpinionClick(Integer id, QuestionPart post);

    void sharePost();

    void inviteFriends();

    /**
     * Receives the post id and topic id as strings, and the like stats.
     */
    void onLikedOwnersClicked(String postId, String topicId, LikeStats  myLikeStats);

    void reportQuestion(Integer questionId, short reportId);

    void onClick(int position);

    void addUpdateQuestionClick();

    void addOpinionClick();

    /**
     * Reply actions come in article and question pairs, each keyed by the parent post id and the
     * reply id.
     */
    void concealArticleReply(Integer articleId, Integer replyId);

    void dontWannaSeeArticleReply(Integer articleId, Integer replyId);

    void concealQuestionReply(Integer questionId, Integer replyId);

    void dontWannaSeeQuestionReply(Integer questionId, Integer replyId);

    void sortAnswers(Integer sortingValue, Integer gender);

    void startPageTutorials();

    void setVisibilityOfOpinionField(boolean visible);

    void dontwannaSeeOpinion(Integer postId, Integer replicationId);

    void onAiPersonaPageClicked(String url);

    void onTopicClicked(Topic topic);

    void followPost(boolean isChecked);

    void requestFocus(int size, int commentId);

    void onVotePoll(Integer pollId);

    void onLikeContentClicked(Integer replicationId, Integer postId);


    /**
     * The shop callbacks take a category id with its name, or a purchase link as a string.
     */
    void onEcomCategoryClicked(Integer categoryId, String categoryName);

    void buyNowClicked(String link);
}
