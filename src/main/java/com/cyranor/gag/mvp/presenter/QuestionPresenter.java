/*
 * Contract for the presenter behind a PostView that shows one question or article with its
 * opinions, comments and replies. Many operations come in question and article pairs that take the
 * same argument shapes. They cover liking, reporting, hiding, following, opinion and comment
 * posting, moderation actions, and paged liked-user lookups. The interface also exposes post and
 * part accessors and separate sort and page setters for the guy and girl lists. It defines no call
 * order, so implementations decide what state these setters feed.
 */
package com.cyranor.gag.mvp.presenter;

import android.graphics.Bitmap;

import com.cyranor.gag.data.model.ContentElement;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.QuestionPart;
import com.cyranor.gag.mvp.view.PostView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.UploadAskImageHelper;

import java.util.ArrayList;
import java.util.List;

public interface QuestionPresenter extends Presenter<PostView> {


    /**
     * doFollow and doUnFollow identify the user by a numeric id, while onFollowUser and
     * onUnFollowUser take a string name instead.
     */
    void doFollow(int userId);
    void doUnFollow(int userId);
    void onFollowUser(String screenName);
    void onUnFollowUser(String authorName);
    /**
     * type and id identify the post to fetch, and isLoading is forwarded with the request. The
     * WithUserAsker variant takes the same arguments.
     */
    void getPost(String type, Integer id,boolean isLoading);

    void getPostWithUserAsker(String type, Integer id,boolean isLoading);

    /**
     * removeItem addresses an entry by its list position, not by any id.
     */
    void removeItem(int position);

    /**
     * isLike selects between the like and dislike action for the given part; the article variant
     * takes the same three arguments.
     */
    void likeDislike(QuestionPart questionPart, boolean isLike, int indexSelected);
    void likeDislikeArticle(QuestionPart questionPart, boolean isLike, int indexSelected);


    void questionLike(Integer postId);
    void articleLike(Integer postId);

    void pollVote(Integer pollId);

    /**
     * The reply-level hide and conceal methods take the parent post id first and the reply id
     * second.
     */
    void dontWannaSeeQuestionReply(Integer questionId, Integer replyId);
    void dontWannaSeeArticleReply(Integer articleId, Integer replyId);

    void concealQuestionReply(Integer questionId, Integer replyId);

    void concealArticleReply(Integer articleId, Integer replyId);

    /**
     * Reports at post level take a short reason, and the opinion and comment report methods take a
     * short report type in the same position.
     */
    void reportQuestion(Integer questionId, short reason);
    void reportsArticle(Integer articleId, short reason);

    void followQuestion(Integer questionId);

    void unfollowQuestion(Integer questionId);

    void followArticle(Integer articleId);

    void unfollowArticle(Integer articleId);

    Post getCompletePost();

    ArrayList<QuestionPart> getQuestionArray();

    void setPost(Post mPost);

    void getFacebookImage(ContentElement content);
    void getVineImage(ContentElement content);

    /**
     * opinionId names the opinion the comment belongs to, and replyCount is passed separately from the
     * text.
     */
    void postComment(Integer questionId, Integer opinionId, int replyCount,String text);
    void postCommentToArticle(Integer articleId, Integer opinionId, int replyCount,String text);
    /**
     * The article and question opinion methods share one signature. The Boolean flags are boxed,
     * so a caller can pass null where the implementation may expect a value.
     */
    void addOpinionToArticle(String opinionText, Boolean isPrivate, Boolean isAnonymous, List<String> images);

    void setOpinion(String opinion);

    void addOpinion(String opinionText, Boolean isPrivate, Boolean isAnonymous, List<String> images);

    void reportOpinion(Integer questionId, Integer opinionId, short reportType);
    void reportArticleOpinion(Integer articleId, Integer opinionId, short reportType);
    void reportArticleComment(Integer articleId, Integer commentId, short reportType);
    void reportComment(Integer questionId, Integer commentId, short reportType);

    /**
     * One method serves both post kinds through the isArticle flag. onDeleteArticleOpinionClick
     * also carries that flag despite its article-specific name.
     */
    void onEditOpinionClick(Integer opinionId, QuestionPart part, boolean isArticle);
    void onDeleteOpinionClick(Integer opinionId, QuestionPart part, boolean isArticle);
    void onDeleteArticleOpinionClick(Integer articleOpinionId, QuestionPart part, boolean isArticle);

    void disavowQuestion(Integer questionId);

    void disavowArticle(Integer articleId);

    void deleteQuestion(Integer questionId);

    void closeQuestion(Integer questionId);

    /**
     * Freeze and unfreeze identify the owner's post by id and type; only freeze also takes a
     * reason string.
     */
    void unfreezeQuestionOwner(Integer postId, Integer postType);

    void blockAnonymousQuestionAskerUser(Integer id, Integer answerId);

    void cancelRequest(int userId);

    void freezeQuestionOwner(Integer id, Integer type, String reason);

    /**
     * Liked-user lookups are paged, so each page needs its own call with the same id.
     */
    void getQuestionLikedUsers(Integer id, Integer page);

    void getArticleLikedUsers(Integer articleId, Integer page);

    void blockAnonymousArticleAskerUser(Integer articleId, Integer answerId);

    /**
     * requestCode, type and isArticle are passed with the bitmap so uploadAskImageHelper can route
     * the result.
     */
    void uploadImage(Bitmap bitmap, int requestCode, UploadAskImageHelper uploadAskImageHelper, UploadAskImageHelper.Type type, boolean isArticle);

    void postUpdateTopic(Post mPost);

    void dontWannaSeeOpinion(Integer questionId, Integer opinionId);

    void dontWannaSeeArticleOpinion(Integer articleId, Integer opinionId);

    /**
     * Marking and removing both carry an isMho flag alongside the post and opinion ids, so the
     * flag is passed explicitly rather than implied by the method chosen.
     */
    void markMHO(Integer postId, Integer opinionId, boolean isMho);

    void markArticleMHO(Integer articleId, Integer opinionId, boolean isMho);


    void removeMHO(Integer postId, Integer opinionId, boolean isMho);

    void removeArticleMHO(Integer articleId, Integer opinionId, boolean isMho);

    void removePrivateAnswer(Integer opinionId);

    void updateQuestion(Integer questionId, String text);

    /**
     * Sort order and page are set independently for the guy and girl lists, so changing one list
     * leaves the other untouched.
     */
    void setSortTypeGuy(int sortBy);

    void setPageGuy(int page);

    void setSortTypeGirl(int sortBy);

    void setPageGirl(int page);

    /**
     * anonymizeOpinionOwner takes primitive ints, so a caller holding a null Integer fails on
     * unboxing before the call is made.
     */
    void anonymizeOpinionOwner(int opinionId, int type);

    void resendVerification();

    /**
     * The question and article variants take the same position, id, gender and header-click arguments.
     */
    void showMoreQuestion(int position, int id, int gender, boolean isGenderHeaderClicked);

    void showMoreArticle(int position, int id, int gender, boolean isGenderHeaderClicked);

    AppSetting getAppSetting();

    void getStoryLastContent();

}
