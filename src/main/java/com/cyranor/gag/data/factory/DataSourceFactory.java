/*
 * Gives the app one Repository object whose methods hand each request to a CloudDataSource
 * received by injection, and return the Observable that source produces. No method subscribes,
 * switches threads, maps results or catches errors, so timing, threading and error handling rest
 * with the cloud source and with whoever subscribes. Arguments reach the cloud source in their
 * declared positions, with no defaulting or validation. Many argument lists hold several Integers
 * side by side, so the order at each call site is the main thing a caller can get wrong without
 * the compiler noticing.
 */
package com.cyranor.gag.data.factory;

import android.graphics.Bitmap;

import com.cyranor.gag.data.Repository;
import com.cyranor.gag.data.cache.CacheDataSource;
import com.cyranor.gag.data.cloud.CloudDataSource;
import com.cyranor.gag.data.model.Answer;
import com.cyranor.gag.data.model.AnswerEdit;
import com.cyranor.gag.data.model.Article;
import com.cyranor.gag.data.model.AskPreviewResponse;
import com.cyranor.gag.data.model.Badge;
import com.cyranor.gag.data.model.BaseInterest;
import com.cyranor.gag.data.model.BaseNotification;
import com.cyranor.gag.data.model.BibilenStatsResponse;
import com.cyranor.gag.data.model.Block;
import com.cyranor.gag.data.model.Close;
import com.cyranor.gag.data.model.Conversation;
import com.cyranor.gag.data.model.DetectTopicPreview;
import com.cyranor.gag.data.model.FacebookVideo;
import com.cyranor.gag.data.model.Follow;
import com.cyranor.gag.data.model.FollowContent;
import com.cyranor.gag.data.model.GAnswers;
import com.cyranor.gag.data.model.HeroInfluencersPageResponse;
import com.cyranor.gag.data.model.ImageContent;
import com.cyranor.gag.data.model.LastContentDetail;
import com.cyranor.gag.data.model.LikeOwnerListResponse;
import com.cyranor.gag.data.model.LiveFeed;
import com.cyranor.gag.data.model.Messages;
import com.cyranor.gag.data.model.NewAskRequestModel;
import com.cyranor.gag.data.model.OnboardingItem;
import com.cyranor.gag.data.model.Opinions;
import com.cyranor.gag.data.model.PageOfBibilenUsersResponse;
import com.cyranor.gag.data.model.PostListResponse;
import com.cyranor.gag.data.model.PostedRelatedContentArticle;
import com.cyranor.gag.data.model.PostedRelatedContentQuestion;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.Questions;
import com.cyranor.gag.data.model.StoryLastContent;
import com.cyranor.gag.data.model.Token;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.model.UploadedVideo;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.data.model.Users;
import com.cyranor.gag.data.model.VineVideo;
import com.cyranor.gag.data.wrappers.BaseResponse;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.data.wrappers.Setting;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * The class keeps no state beyond its two references. Apart from what the constructor sets,
 * nothing here writes a field, so calls can be made in any order and repeated without affecting
 * one another.
 */
public class DataSourceFactory implements Repository {
    /**
     * Set once by the constructor and read by the forwarding methods. It is the only collaborator
     * the shown methods call.
     */
    private CloudDataSource cloudDataSource;
    private CacheDataSource cacheDataSource;

    /**
     * The javax.inject annotation lets a dependency injection container build this class through
     * this constructor and supply the CloudDataSource. Building it by hand needs the same single
     * argument.
     */
    @Inject
    public DataSourceFactory(CloudDataSource cloudDataSource) {
        // Stored with no null check. A null source would only show up later, as a
        // NullPointerException on the first forwarded call.
        this.cloudDataSource = cloudDataSource;
    }

    @Override
    public Observable<ArrayList<Questions>> popularQuestions() {
        // Returns the cloud Observable itself with no operators added, so emissions and errors
        // reach the subscriber exactly as the cloud source produces them.
        return this.cloudDataSource.popularQuestions();
    }

    @Override
    public Observable<Void> logout() {
        // The Void result type carries no payload, so callers learn the outcome from completion or
        // error.
        return this.cloudDataSource.logout();
    }

    @Override
    public Observable<Setting> getAppSettings() {
        return this.cloudDataSource.getAppSettings();
    }

    @Override
    public Observable<ArrayList<Question>> getRecomended() {
        return this.cloudDataSource.getRecomended();
    }

    @Override
    public Observable<Void> uploadAvatar(Bitmap avatar) {
        // The Bitmap is handed over as received. Any scaling or compression is not done here.
        return this.cloudDataSource.uploadAvatar(avatar);
    }

    @Override
    public Observable<Void> uploadCover(Bitmap cover) {
        return this.cloudDataSource.uploadCover(cover);
    }

    /**
     * The report reason is a short and goes through without widening. Any range check on it happens
     * outside this class.
     */
    @Override
    public Observable<Message> reportQuestions(Integer questionId, short reason) {
        return this.cloudDataSource.reportQuestions(questionId, reason);
    }

    @Override
    public Observable<UploadedVideo> uploadVideo(MultipartBody.Part file, Integer postId, Integer postType, Boolean audioVideo) {
        // The multipart file part is built by the caller. postId, postType and audioVideo are
        // boxed, so a null in any of them passes straight through to the cloud source.
        return this.cloudDataSource.uploadVideo(file, postId, postType, audioVideo);
    }

    @Override
    public Observable<Message> reportsArticle(Integer articleId, short reason) {
        // Article counterpart of reportQuestions, with the same short reason forwarded without
        // widening.
        return this.cloudDataSource.reportsArticle(articleId, reason);
    }

    @Override
    public Observable<User> getMeUserProfile() {
        // Takes no user id, unlike getProfile and getProfileByName further down, which need an id
        // or a name.
        return this.cloudDataSource.getMeUserProfile();
    }

    @Override
    public Observable<ArrayList<OnboardingItem>> getOnBoarding() {
        return this.cloudDataSource.getOnBoarding();
    }

    /**
     * userId and page are forwarded in this order. Both are Integer, so swapping them at a call
     * site would still compile.
     */
    @Override
    public Observable<Follow> getFollowers(Integer userId, Integer page) {
        return this.cloudDataSource.getFollowers(userId,page);
    }

    @Override
    public Observable<Follow> getFollowings(Integer userId, Integer page) {
        // Same argument order as getFollowers: userId first, then page.
        return this.cloudDataSource.getFollowings(userId,page);
    }

    @Override
    public Observable<FollowContent> follow(Integer userId) {
        // follow, unFollow and cancelRequest all return FollowContent, so callers can share their
        // handling of the result.
        return this.cloudDataSource.follow(userId);
    }

    @Override
    public Observable<FollowContent> unFollow(Integer userId) {
        return this.cloudDataSource.unFollow(userId);
    }

    /**
     * The pageSize argument is an Integer passed as given. This class gives null no meaning of its
     * own.
     */
    @Override
    public Observable<BaseInterest> getInterest(Integer userId, Integer page, Integer pageSize) {
        return this.cloudDataSource.getInterest(userId, page, pageSize);
    }

    @Override
    public Observable<Void> putInterests(List<Integer> topicIds, boolean all) {
        // Bulk form: a list of topic ids plus the primitive all flag, returning Void. The
        // single-topic putInterest and deleteInterest below return a Message instead.
        return this.cloudDataSource.putInterests(topicIds,all);
    }

    @Override
    public Observable<Message> putInterest(Integer topicId) {
        return this.cloudDataSource.putInterest(topicId);
    }

    @Override
    public Observable<Message> deleteInterest(Integer topicId) {
        return this.cloudDataSource.deleteInterest(topicId);
    }

    @Override
    public Observable<Message> blockTopic(Integer topicId) {
        // blockTopic and unBlockTopic take only the topic id and return a Message, the same shape
        // as putInterest and deleteInterest.
        return this.cloudDataSource.blockTopic(topicId);
    }

    @Override
    public Observable<Message> unBlockTopic(Integer topicId) {
        return this.cloudDataSource.unBlockTopic(topicId);
    }

    /**
     * The two putNotification overloads differ in more than the notification token argument. This one
     * completes with Void, while the three-argument form returns a Message.
     */
    @Override
    public Observable<Void> putNotification(String setting, boolean on) {
        return this.cloudDataSource.putNotification(setting, on);
    }

    /**
     * This form adds the notification token and returns a server Message instead of Void.
     */
    @Override
    public Observable<Message> putNotification(String setting, boolean on, String notificationToken) {
        return cloudDataSource.putNotification(setting, on, notificationToken);
    }

    @Override
    public Observable<BaseNotification> getMyNotifications(Integer userId, Integer page, Integer pageSize) {
        // Takes the same userId, page, pageSize triple as getInterest, forwarded in that order.
        return this.cloudDataSource.getMyNotifications(userId, page, pageSize);
    }

    @Override
    public Observable<Message> blockUser(Integer userId) {
        return this.cloudDataSource.blockUser(userId);
    }

    @Override
    public Observable<Message> blockAnonymousQuestionAskerUser(Integer questionId, @Nullable Integer answerId) {
        // answerId is marked @Nullable, so it may be null and the question id alone is sent. The
        // annotation only documents this; it does no runtime check.
        return this.cloudDataSource.blockAnonymousQuestionAskerUser(questionId,answerId);
    }

    @Override
    public Observable<Message> blockAnonymousArticleAskerUser(Integer articleId, @Nullable Integer answerId) {
        // Article twin of the method above, with the same nullable answerId in second position.
        return this.cloudDataSource.blockAnonymousArticleAskerUser(articleId,answerId);
    }

    @Override
    public Observable<Message> unBlockUser(Integer userId) {
        return this.cloudDataSource.unBlockUser(userId);
    }

    /**
     * The reason is a String forwarded untouched. No parsing or format check is done here.
     */
    @Override
    public Observable<Message> freezePostOwner(Integer postId,Integer postType, String reason) {
        return cloudDataSource.freezePostOwner(postId, postType, reason);
    }

    @Override
    public Observable<Message> unFreezePostOwner(Integer postId,Integer postType) {
        // Takes the same postId and postType pair as freezePostOwner, but no reason.
        return cloudDataSource.unFreezePostOwner(postId,postType);
    }

    @Override
    public Observable<Message> anonymizeOpinionOwnerQuestion(int answerId) {
        // answerId is a primitive int. A null Integer handed in by a caller would be unboxed at
        // the call site and throw a NullPointerException before this method runs.
        return cloudDataSource.anonymizeOpinionOwnerQuestion(answerId);
    }

    @Override
    public Observable<Message> anonymizeOpinionOwnerArticle(int answerId) {
        return cloudDataSource.anonymizeOpinionOwnerArticle(answerId);
    }

    /**
     * This list is paged by page number.
     */
    @Override
    public Observable<Block> getBlockUsers(Integer userId, Integer page) {
        return this.cloudDataSource.getBlockUsers(userId, page);
    }

    @Override
    public Observable<LastContentDetail> getLastContentDetails() {
        return cloudDataSource.getLastContentDetails();
    }

    @Override
    public Observable<PostListResponse> getDiscover(Integer set, String pageId, Integer gender, boolean returnTopicsFollowedByFriends, boolean returnPolls, boolean returnPrivates, List<Integer> topicIds,Integer page, boolean recommended,Integer postType) {
        // Ten arguments go through in their declared order. The four booleans are primitive. set,
        // gender, page and postType are boxed and may be null, pageId is a String, and topicIds is
        // a List.
        return this.cloudDataSource.getDiscover(set, pageId, gender, returnTopicsFollowedByFriends, returnPolls, returnPrivates,topicIds, page, recommended,postType);
    }

    @Override
    public Observable<PostListResponse> getExpertOpinion(Integer set, String pageId, Integer gender, boolean returnTopicsFollowedByFriends, boolean returnPolls, boolean returnPrivates,List<Integer> topicIds, Integer page,boolean recommended,Integer postType) {
        // Same parameter list as getDiscover, so a caller can switch between the two feeds with
        // identical arguments.
        return this.cloudDataSource.getExpertOpinion(set,pageId,gender,returnTopicsFollowedByFriends,returnPolls,returnPrivates,topicIds,page,recommended,postType);
    }

    /**
     * catId must be an ArrayList, not just a List, to match the signature.
     */
    @Override
    public Observable<PostListResponse> getShopping(Integer page, Integer pageSize, String query, ArrayList<Integer> catId, String pageId) {
        return this.cloudDataSource.getShopping(page, pageSize, query, catId, pageId);
    }

    /**
     * page comes first here, unlike the feed methods above.
     */
    @Override
    public Observable<LiveFeed> getLiveFeed(Integer page, Integer pageSize, Integer gender, boolean returnTopicsFollowedByFriends, String pageId) {
        return this.cloudDataSource.getLiveFeed(page, pageSize, gender, returnTopicsFollowedByFriends, pageId);
    }

    @Override
    public Observable<PostListResponse> getQuestions(Integer userId, Integer page) {
        // getQuestions and getArticles both return PostListResponse, while getAnswers below
        // returns Opinions for the same userId and page pair.
        return this.cloudDataSource.getQuestions(userId, page);
    }

    @Override
    public Observable<PostListResponse> getArticles(Integer userId, Integer page) {
        return this.cloudDataSource.getArticles(userId, page);
    }

    /**
     * These pagination methods take a user id plus a page index.
     */
    @Override
    public Observable<Opinions> getAnswers(Integer userId, Integer page) {
        return this.cloudDataSource.getAnswers(userId, page);
    }

    @Override
    public Observable<User> getProfile(Integer userId) {
        // Looks up by numeric id. getProfileByName below does the same lookup by name.
        return this.cloudDataSource.getProfile(userId);
    }

    @Override
    public Observable<User> getProfileByName(String userName) {
        // The name string is forwarded as given. It is not trimmed or checked here.
        return cloudDataSource.getProfileByName(userName);
    }

    @Override
    public Observable<Void> followRequest(Integer requestId, boolean accept) {
        // accept is a primitive boolean, so it is always true or false when forwarded. requestId
        // is boxed.
        return cloudDataSource.followRequest(requestId, accept);
    }

    @Override
    public Observable<Void> changePassword(String currentPassword, String newPassword) {
        // Both passwords are Strings and are forwarded positionally, current first. Nothing here
        // compares them or checks their strength, and swapping them at a call site would compile.
        return cloudDataSource.changePassword(currentPassword, newPassword);
    }

    @Override
    public Observable<Void> changeEmail(String newEmail) {
        return cloudDataSource.changeEmail(newEmail);
    }

    @Override
    public Observable<Void> forgotPassword(String email) {
        return cloudDataSource.forgotPassword(email);
    }

    /**
     * Account cancellation needs both the reason and the custom reason, which reach the cloud source
     * unchanged.
     */
    @Override
    public Observable<Void> cancelAccount(Integer reasonId, String customReason) {
        return cloudDataSource.cancelAccount(reasonId, customReason);
    }

    @Override
    public Observable<FollowContent> cancelRequest(Integer userId) {
        return cloudDataSource.cancelRequest(userId);
    }

    @Override
    public Observable<ImageContent> newAsk(NewAskRequestModel newAskRequestModel) {
        // The whole request model goes through as one object. The result type is ImageContent
        // rather than a question model.
        return cloudDataSource.newAsk(newAskRequestModel);
    }

    @Override
    public Observable<Question> getQuestion(Integer questionId) {
        return cloudDataSource.getQuestion(questionId);
    }

    @Override
    public Observable<Article> getArticle(Integer articleId) {
        return cloudDataSource.getArticle(articleId);
    }

    /**
     * Five Integer arguments go through positionally: questionId, gender, sortType, page, pageId. A wrong
     * order at a call site would compile but ask for the wrong data.
     */
    @Override
    public Observable<GAnswers> getQuestionAnswers(Integer questionId, Integer gender, Integer sortType, Integer page,Integer pageId) {
        return cloudDataSource.getQuestionAnswers(questionId, gender, sortType, page,pageId);
    }

    @Override
    public Observable<GAnswers> getArticleAnswers(Integer articleId, Integer gender, Integer sortType, Integer page, Integer pageId) {
        // Same five positional Integers as getQuestionAnswers, with articleId in first place.
        return cloudDataSource.getArticleAnswers(articleId, gender, sortType, page,pageId);
    }

    @Override
    public Observable<Users> getInvitees(String search, Integer page, Integer pageSize) {
        return cloudDataSource.getInvitees(search, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<Answer>> postAnswer(String text, boolean isPrivate, boolean anonymous, Integer questionId, List<String> images) {
        // Returns the created answer wrapped in BaseResponse, while postArticleAnswer below
        // returns only a Message. The image strings go through as the given list.
        return cloudDataSource.postAnswer(text, isPrivate, anonymous, questionId, images);
    }

    @Override
    public Observable<Message> postArticleAnswer(String text, boolean isPrivate, boolean anonymous, Integer articleId, List<String> images) {
        return cloudDataSource.postArticleAnswer(text, isPrivate, anonymous, articleId, images);
    }


    @Override
    public Observable<Message> updateQuestion(String text, Integer questionId) {
        // text comes before questionId here.
        return cloudDataSource.updateQuestion(text, questionId);
    }

    @Override
    public Observable<Message> postQuestionsInvite(Integer questionId, Integer userId) {
        // questionId comes before userId. Both are Integer, so a swap at a call site would
        // compile.
        return cloudDataSource.postQuestionsInvite(questionId, userId);
    }

    @Override
    public Observable<Message> postArticlesInvite(Integer articleId, Integer userId) {
        return cloudDataSource.postArticlesInvite(articleId, userId);
    }

    @Override
    public Observable<ImageContent> uploadImage(final RequestBody image) {
        // final on the parameter only stops reassignment inside this method. The RequestBody is
        // built by the caller.
        return cloudDataSource.uploadImage(image);
    }

    @Override
    public Observable<Void> deleteUploadImage(String url) {
        // Removal goes by URL string rather than by the RequestBody that was uploaded.
        return cloudDataSource.deleteUploadImage(url);
    }

    @Override
    public Observable<Void> deleteUploadImageArticle(String url) {
        return cloudDataSource.deleteUploadImageArticle(url);
    }

    @Override
    public Observable<Void> deleteAllUploadImage() {
        // Takes no arguments. Which uploads it clears is decided by the cloud source.
        return this.cloudDataSource.deleteAllUploadImage();
    }

    @Override
    public Observable<Void> questionPreview() {
        return this.cloudDataSource.questionPreview();
    }

    @Override
    public Observable<ImageContent> uploadAnswerImage(RequestBody image) {
        // Answer images have their own upload, delete and delete-all methods, separate from the
        // question image methods above.
        return this.cloudDataSource.uploadAnswerImage(image);
    }

    @Override
    public Observable<Void> deleteUploadAnswerImage(String url) {
        return cloudDataSource.deleteUploadAnswerImage(url);
    }

    @Override
    public Observable<Void> deleteAllUploadAnswerImage() {
        return this.cloudDataSource.deleteAllUploadAnswerImage();
    }

    @Override
    public Observable<ImageContent> uploadArticleAnswerImage(RequestBody image) {
        return cloudDataSource.uploadArticleAnswerImage(image);
    }

    @Override
    public Observable<Void> connectSocial(String provider, String accessToken) {
        // provider and accessToken are both Strings, so their order matters and a swap would
        // compile. deleteConnectSocial below needs only the provider.
        return this.cloudDataSource.connectSocial(provider, accessToken);
    }

    @Override
    public Observable<Void> deleteConnectSocial(String provider) {
        return this.cloudDataSource.deleteConnectSocial(provider);
    }

    @Override
    public Observable<Void> postQuestionsDismiss(Integer questionId) {
        // The dismiss and view calls send only the post id and return Void.
        return cloudDataSource.postQuestionsDismiss(questionId);
    }

    @Override
    public Observable<Void> postQuestionsView(Integer questionId) {
        return cloudDataSource.postQuestionsView(questionId);
    }

    @Override
    public Observable<Void> postArticlesView(Integer articleId) {
        return cloudDataSource.postArticlesView(articleId);
    }

    @Override
    public Observable<Close> putQuestionsClose(Integer questionId) {
        // Closing a question returns a Close model rather than Void or Message.
        return cloudDataSource.putQuestionsClose(questionId);
    }

    /**
     * The readAll flag goes through together with the type and object ids. Its meaning is not interpreted
     * here.
     */
    @Override
    public Observable<Void> deleteNotifications(Integer typeId, Integer objectId, boolean readAll) {
        // typeId and objectId are boxed and may be null. readAll is primitive.
        return cloudDataSource.deleteNotifications(typeId, objectId, readAll);
    }

    @Override
    public Observable<Void> postResendVerification() {
        return cloudDataSource.postResendVerification();
    }

    /**
     * The question id comes before the option id.
     */
    @Override
    public Observable<Message> postQuestionsVotepoll(Integer questionId, Integer optionId) {
        return cloudDataSource.postQuestionsVotepoll(questionId, optionId);
    }

    @Override
    public Observable<Message> reportOpinion(Integer questionId, Integer answerId, short reason) {
        // Argument shape shared by reportArticleOpinion, reportComment and reportArticleComment:
        // post id first, then the target id, then a short reason.
        return cloudDataSource.reportOpinion(questionId, answerId, reason);
    }

    @Override
    public Observable<Message> reportArticleOpinion(Integer articleId, Integer answerId, short reason) {
        return cloudDataSource.reportArticleOpinion(articleId, answerId, reason);
    }

    @Override
    public Observable<Message> dontWannaSeeQuestionReply(Integer questionId, Integer replyId) {
        // The reply id comes second, after the question id. The article version below has the same
        // shape.
        return cloudDataSource.dontWannaSeeQuestionReply(questionId, replyId);
    }

    @Override
    public Observable<Message> dontWannaSeeArticleReply(Integer articleId, Integer replyId) {
        return cloudDataSource.dontWannaSeeArticleReply(articleId, replyId);
    }

    @Override
    public Observable<Message> concealQuestionReply(Integer questionId, Integer replyId) {
        // Same argument pair as dontWannaSeeQuestionReply: post id, then reply id.
        return cloudDataSource.concealQuestionReply(questionId, replyId);
    }

    @Override
    public Observable<Message> concealArticleReply(Integer articleId, Integer replyId) {
        return cloudDataSource.concealArticleReply(articleId, replyId);
    }

    @Override
    public Observable<Answer> getQuestionAnswer(Integer answerId) {
        // Fetches one answer by its own id. No question id is needed.
        return cloudDataSource.getQuestionAnswer(answerId);
    }

    @Override
    public Observable<Answer> getArticleAnswer(Integer answerId) {
        return cloudDataSource.getArticleAnswer(answerId);
    }

    @Override
    public Observable<Void> deleteQuestion(Integer questionId) {
        return cloudDataSource.deleteQuestion(questionId);
    }

    @Override
    public Observable<Questions> deletedQuestions() {
        return null;
    }

    @Override
    public Observable<Message> postQuestionsComment(Integer questionId, Integer answerId, String comment) {
        // The comment text comes last, after questionId and answerId.
        return cloudDataSource.postQuestionsComment(questionId, answerId, comment);
    }

    @Override
    public Observable<Message> postArticlesComment(Integer articleId, Integer answerId, String comment) {
        return cloudDataSource.postArticlesComment(articleId, answerId, comment);
    }

    /**
     * The add and remove MHO methods share the same argument shape: post id, answerId and the isMho
     * flag.
     */
    @Override
    public Observable<Message> postQuestionsMHO(Integer questionId, Integer answerId, boolean isMho) {
        return cloudDataSource.postQuestionsMHO(questionId, answerId, isMho);
    }

    @Override
    public Observable<Message> removeQuestionsMHO(Integer questionId, Integer answerId, boolean isMho) {
        return cloudDataSource.removeQuestionsMHO(questionId, answerId, isMho);
    }

    @Override
    public Observable<Message> postArticleMHO(Integer articleId, Integer answerId, boolean isMho) {
        return cloudDataSource.postArticleMHO(articleId, answerId, isMho);
    }

    @Override
    public Observable<Message> removeArticleMHO(Integer articleId, Integer answerId, boolean isMho) {
        return cloudDataSource.removeArticleMHO(articleId, answerId, isMho);
    }

    @Override
    public Observable<Message> postReportsQuestionAnswerPrivate(Integer answerId) {
        // Takes only the answer id and no reason, unlike reportOpinion above.
        return cloudDataSource.postReportsQuestionAnswerPrivate(answerId);
    }

    @Override
    public Observable<Message> postReportsQuestionCommentPrivate(Integer answerCommentId) {
        // Takes only answerCommentId. The question id is not sent.
        return cloudDataSource.postReportsQuestionCommentPrivate(answerCommentId);
    }

    @Override
    public Observable<Message> reportComment(Integer questionId, Integer commentId, short reason) {
        return cloudDataSource.reportComment(questionId, commentId, reason);
    }

    @Override
    public Observable<Message> reportArticleComment(Integer articleId, Integer commentId, short reason) {
        return cloudDataSource.reportArticleComment(articleId, commentId, reason);
    }

    @Override
    public Observable<Message> dontwannaSeeOpinion(Integer questionId, Integer answerId) {
        // This one targets an answer id, while dontWannaSeeQuestionReply above targets a reply id.
        // The names differ only in letter case.
        return cloudDataSource.dontwannaSeeOpinion(questionId, answerId);
    }

    @Override
    public Observable<Message> dontwannaSeeArticleOpinion(Integer articleId, Integer opinionId) {
        return cloudDataSource.dontwannaSeeArticleOpinion(articleId, opinionId);
    }

    /**
     * The block flag is forwarded next to the report reason, and neither is checked here.
     */
    @Override
    public Observable<Message> reportUser(Integer userId, boolean block, short reason) {
        return cloudDataSource.reportUser(userId,block, reason);
    }

    @Override
    public Observable<VineVideo> vineImage(String videoId) {
        // The video id is a String, forwarded as is. facebookImage below has the same shape and
        // returns its own model type.
        return cloudDataSource.vineImage(videoId);
    }

    @Override
    public Observable<FacebookVideo> facebookImage(String videoId) {
        return cloudDataSource.facebookImage(videoId);
    }

    @Override
    public Observable<Message> answerLike(Integer answerId, Integer postId, boolean like) {
        // answerId comes before postId here, the reverse of the comment and MHO methods, where the
        // post id leads. Both are Integer, so a mix-up compiles.
        return cloudDataSource.answerLike(answerId, postId, like);
    }

    @Override
    public Observable<Message> answerArticleLike(Integer answerId, Integer postId, boolean like) {
        return cloudDataSource.answerArticleLike(answerId, postId, like);
    }

    /**
     * The search may be null. All four Integer arguments go through unchanged.
     */
    @Override
    public Observable<Messages> getActiveConversations(Integer timeZoneOffset, Integer page, Integer pageSize, Integer messageType, @Nullable String search) {
        return this.cloudDataSource.getActiveConversations(timeZoneOffset, page, pageSize, messageType, search);
    }

    /**
     * Both messageId and direction are Integer and adjacent, so swapping them at a call
     * site would compile silently.
     */
    @Override
    public Observable<Conversation> getConversation(Integer userId, Integer timeZoneOffset, Integer pageSize, Integer messageId, Integer direction) {
        return this.cloudDataSource.getConversation(userId, timeZoneOffset, pageSize, messageId, direction);
    }

    @Override
    public Observable<Message> deleteConversation(Integer userId) {
        // Deletes by user id, not by a conversation id. deleteMessage below takes a messageId.
        return this.cloudDataSource.deleteConversation(userId);
    }

    @Override
    public Observable<Message> deleteMessage(Integer messageId) {
        return this.cloudDataSource.deleteMessage(messageId);
    }

    @Override
    public Observable<Message> sendMessage(String text, Integer userId) {
        // text comes before userId, the reverse of most methods here, where ids lead.
        return this.cloudDataSource.sendMessage(text, userId);
    }

    @Override
    public Observable<Void> disavowQuestion(Integer questionId) {
        // Takes only the post id and returns Void. The article form below mirrors it.
        return cloudDataSource.disavowQuestion(questionId);
    }

    @Override
    public Observable<Void> disavowArticle(Integer articleId) {
        return cloudDataSource.disavowArticle(articleId);
    }

    @Override
    public Observable<Message> followQuestion(Integer questionId) {
        // Following a question returns a Message, while follow(userId) above returns
        // FollowContent.
        return cloudDataSource.followQuestion(questionId);
    }

    @Override
    public Observable<Message> unfollowQuestion(Integer questionId) {
        return cloudDataSource.unfollowQuestion(questionId);
    }

    @Override
    public Observable<Message> followArticle(Integer articleId) {
        return cloudDataSource.followArticle(articleId);
    }

    @Override
    public Observable<Message> unfollowArticle(Integer articleId) {
        return cloudDataSource.unfollowArticle(articleId);
    }

    @Override
    public Observable<Void> questionLike(Integer questionId) {
        // Takes only the id with no like flag, unlike answerLike, which carries a boolean. It
        // returns Void.
        return cloudDataSource.questionLike(questionId);
    }

    @Override
    public Observable<Void> articleLike(Integer articleId) {
        return cloudDataSource.articleLike(articleId);
    }

    @Override
    public Observable<Void> postApprovedQuestion(Integer questionId) {
        // Approval sends just the post id and returns Void. The article form below mirrors it.
        return cloudDataSource.postApprovedQuestion(questionId);
    }

    @Override
    public Observable<Void> postApprovedArticle(Integer articleId) {
        return cloudDataSource.postApprovedArticle(articleId);
    }

    @Override
    public Observable<LikeOwnerListResponse> getQuestionLikedUsers(Integer answerId, Integer topicId) {
        // The parameters are named answerId and topicId and are forwarded in that order.
        return cloudDataSource.getQuestionLikedUsers(answerId, topicId);
    }

    @Override
    public Observable<LikeOwnerListResponse> getArticleLikedUsers(Integer answerId, Integer topicId) {
        return cloudDataSource.getArticleLikedUsers(answerId, topicId);
    }

    @Override
    public Observable<PostedRelatedContentQuestion> getPostedQuestion(Integer questionId) {
        // getPostedQuestion and getPostedQuestionAnswer take the same questionId and return the
        // same type.
        return cloudDataSource.getPostedQuestion(questionId);
    }

    @Override
    public Observable<PostedRelatedContentQuestion> getPostedQuestionAnswer(Integer questionId) {
        return cloudDataSource.getPostedQuestionAnswer(questionId);
    }

    @Override
    public Observable<PostedRelatedContentArticle> getPostedArticleAnswer(Integer articleId) {
        return cloudDataSource.getPostedArticleAnswer(articleId);
    }

    @Override
    public Observable<ArrayList<Badge>> checkBadges() {
        // Takes no arguments and returns a plain list of badges.
        return cloudDataSource.checkBadges();
    }

    @Override
    public Observable<PostListResponse> getFeautred(int page, String pageId) {
        // page is a primitive int here, while getReported below takes a boxed Integer.
        return cloudDataSource.getFeautred(page, pageId);
    }

    @Override
    public Observable<PostListResponse> getPopular(int page, String pageId) {
        return cloudDataSource.getPopular(page, pageId);
    }

    @Override
    public Observable<PostListResponse> getReported(Integer page) {
        return cloudDataSource.getReported(page);
    }

    @Override
    public Observable<PostListResponse> getShoppingDeals(Integer page, Integer pageSize) {
        return cloudDataSource.getShoppingDeals(page, pageSize);
    }

    @Override
    public Observable<PostListResponse> getHeroInfluencer(int page, int pageSize, int gender) {
        // All three arguments are primitive ints, so none can be null. This differs from
        // getShoppingDeals above, which takes a boxed page and pageSize.
        return cloudDataSource.getHeroInfluencer(page, pageSize, gender);
    }

    /**
     * The parameters are primitive ints.
     */
    @Override
    public Observable<PostListResponse> getBibilens(int page, int pageSize, int gender) {
        return cloudDataSource.getBibilens(page, pageSize, gender);
    }

    /**
     * This method mixes a boxed topicId with primitive int paging arguments. Only the topicId may
     * be null.
     */
    @Override
    public Observable<PageOfBibilenUsersResponse> getBibilenPage(Integer topicId, boolean opinionsSection, int gender, int page, int pageSize) {
        return cloudDataSource.getBibilenPage(topicId, opinionsSection, gender, page, pageSize);
    }

    @Override
    public Observable<HeroInfluencersPageResponse> getHeroInfluencersPage(Boolean myTopicsOnly, Integer topicId, Boolean opinionsSection, Boolean usersFollowing, Integer gender, Integer page, Integer pageSize) {
        // All seven arguments are boxed, so any of them, including the Boolean flags, may be null
        // when forwarded. getBibilenPage above uses primitives for its flag and paging.
        return cloudDataSource.getHeroInfluencersPage(myTopicsOnly, topicId, opinionsSection, usersFollowing, gender, page, pageSize);
    }

    @Override
    public Observable<PostListResponse> getRecommendedForYou() {
        // Takes no arguments. The recommendation result comes as a PostListResponse, like the
        // paged feeds.
        return this.cloudDataSource.getRecommendedForYou();
    }

    @Override
    public Observable<ArrayList<StoryLastContent>> getStoryLastContent() {
        return this.cloudDataSource.getStoryLastContent();
    }

    @Override
    public Observable<ArrayList<User>> getRecommendedUsers() {
        return this.cloudDataSource.getRecommendedUsers();
    }

    @Override
    public Observable<Void> postToken(Token token) {
        // The Token object is forwarded as one unit and the call returns Void.
        return this.cloudDataSource.postToken(token);
    }

    @Override
    public Observable<PostListResponse> search(String query, Integer sort, Integer topicId, Integer period, Integer postType, Integer gender, String pageId, Integer page) {
        return this.cloudDataSource.search(query, sort, topicId, postType, period, gender, pageId, page);
    }

    @Override
    public Observable<ArrayList<Topic>> getAskTopics() {
        return cloudDataSource.getAskTopics();
    }

    @Override
    public Observable<ArrayList<Topic>> getModerateTopics(int topicId) {
        // topicId is a primitive int, so a null cannot reach the cloud source from here.
        return cloudDataSource.getModerateTopics(topicId);
    }

    /**
     * The primitive int parameters rule out null for topicId, postId and postType.
     */
    @Override
    public Observable<Topic> postSelectedModerateTopic(int topicId,int postId, int postType) {
        return cloudDataSource.postSelectedModerateTopic(topicId,postId, postType);
    }

    @Override
    public Observable<ArrayList<Topic>> detectTopic(String title, String detail) {
        // title comes before detail. Both are Strings, so a swap compiles.
        return cloudDataSource.detectTopic(title, detail);
    }

    @Override
    public Observable<BaseResponse<AskPreviewResponse>> detectTopicPreview(DetectTopicPreview detectTopicPreview) {
        // A request object goes in and a BaseResponse-wrapped preview comes out.
        return cloudDataSource.detectTopicPreview(detectTopicPreview);
    }

    /**
     * The startDate and endDate bounds are forwarded as Strings. No date parsing or ordering check is done
     * here.
     */
    @Override
    public Observable<BibilenStatsResponse> bibilenstats(String startDate, String endDate) {
        return this.cloudDataSource.bibilenstats(startDate, endDate);
    }

    @Override
    public Observable<AnswerEdit> editOpinion(Integer answerId) {
        // Takes only answerId, while postEditOpinion below also needs the text, the question id
        // and images.
        return cloudDataSource.editOpinion(answerId);
    }

    /**
     * Both edit methods take the post id before answerId. Both are Integer, so a transposition at a call site
     * would compile.
     */
    @Override
    public Observable<BaseResponse<Answer>> postEditOpinion(String text, Integer questionId, Integer answerId, List<String> images) {
        return cloudDataSource.postEditOpinion(text, questionId, answerId, images);
    }

    @Override
    public Observable<BaseResponse<Answer>> postEditArticleAnswer(String text, Integer articleId, Integer answerId, List<String> images) {
        return cloudDataSource.postEditArticleAnswer(text, articleId, answerId,images);
    }

    @Override
    public Observable<PostListResponse> getFollowedQuestions(Integer page, Integer pageSize) {
        // Both arguments are boxed here, unlike getFollowedArticles below.
        return cloudDataSource.getFollowedQuestions(page, pageSize);
    }

    /**
     * page is boxed, but pageSize is a primitive int and cannot be null.
     */
    @Override
    public Observable<PostListResponse> getFollowedArticles(Integer page, int pageSize) {
        return cloudDataSource.getFollowedArticles(page, pageSize);
    }

    /**
     * postId and postType are primitive ints, and the keyword is forwarded unchanged.
     */
    @Override
    public Observable<ArrayList<User>> getSmartMentions(int postId, int postType, String keyword) {
        return cloudDataSource.getSmartMentions(postId, postType, keyword);
    }

    @Override
    public Observable<Void> deleteOpinion(Integer opinionId) {
        // Question and article opinions are deleted through separate methods, each keyed by
        // opinionId alone.
        return cloudDataSource.deleteOpinion(opinionId);
    }

    @Override
    public Observable<Void> deleteArticleOpinion(Integer opinionId) {
        return cloudDataSource.deleteArticleOpinion(opinionId);
    }

}
