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
 * Implements Repository by handing every call straight to the injected CloudDataSource and
 * returning its Observable unchanged. This class adds no subscribeOn, observeOn, retry or error
 * mapping, so scheduling, errors and completion all come from the cloud source.
 */
public class DataSourceFactory implements Repository {
    private CloudDataSource cloudDataSource;
    private CacheDataSource cacheDataSource;

    /**
     * The dependency injector supplies the cloud source. It is stored without a null check, so a
     * null here only shows up as a NullPointerException on the first repository call.
     */
    @Inject
    public DataSourceFactory(CloudDataSource cloudDataSource) {
        this.cloudDataSource = cloudDataSource;
    }

    /**
     * Every override below is a one-line forward. Arguments go through in the order received and
     * are neither validated nor defaulted, so a null boxed Integer reaches the cloud source as
     * null.
     */
    @Override
    public Observable<ArrayList<Questions>> popularQuestions() {
        return this.cloudDataSource.popularQuestions();
    }

    /**
     * In RxJava 1 an Observable<Void> can only emit null, so callers of Void methods like this one
     * should act on completion or error, not on onNext values.
     */
    @Override
    public Observable<Void> logout() {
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

    /**
     * The Bitmap is passed by reference. This method neither copies it nor recycles it, so the
     * caller must keep it valid until the cloud source has used it.
     */
    @Override
    public Observable<Void> uploadAvatar(Bitmap avatar) {
        return this.cloudDataSource.uploadAvatar(avatar);
    }

    @Override
    public Observable<Void> uploadCover(Bitmap cover) {
        return this.cloudDataSource.uploadCover(cover);
    }

    /**
     * The report type is a short and goes through without widening. Any range check on it happens
     * outside this class.
     */
    @Override
    public Observable<Message> reportQuestions(Integer questionId, short type) {
        return this.cloudDataSource.reportQuestions(questionId, type);
    }

    /**
     * All four arguments are boxed and may be null. Any null handling is left to the cloud source.
     */
    @Override
    public Observable<UploadedVideo> uploadVideo(MultipartBody.Part file, Integer code, Integer type, Boolean isPublic) {
        return this.cloudDataSource.uploadVideo(file, code, type, isPublic);
    }

    @Override
    public Observable<Message> reportsArticle(Integer articleId, short type) {
        return this.cloudDataSource.reportsArticle(articleId, type);
    }

    @Override
    public Observable<User> getMeUserProfile() {
        return this.cloudDataSource.getMeUserProfile();
    }

    @Override
    public Observable<ArrayList<OnboardingItem>> getOnBoarding() {
        return this.cloudDataSource.getOnBoarding();
    }

    /**
     * Page and limit are forwarded in this order. Both are Integer, so swapping them at a call
     * site would still compile.
     */
    @Override
    public Observable<Follow> getFollowers(Integer actualPage, Integer limit) {
        return this.cloudDataSource.getFollowers(actualPage,limit);
    }

    @Override
    public Observable<Follow> getFollowings(Integer actualPage, Integer limit) {
        return this.cloudDataSource.getFollowings(actualPage,limit);
    }

    @Override
    public Observable<FollowContent> follow(Integer userId) {
        return this.cloudDataSource.follow(userId);
    }

    @Override
    public Observable<FollowContent> unFollow(Integer userId) {
        return this.cloudDataSource.unFollow(userId);
    }

    /**
     * The follow argument is an Integer passed as given. This class gives null no meaning of its
     * own.
     */
    @Override
    public Observable<BaseInterest> getInterest(Integer page, Integer limit, Integer follow) {
        return this.cloudDataSource.getInterest(page, limit, follow);
    }

    /**
     * The interest list and the all flag go through together. Whether an empty list with all set
     * is accepted is decided by the cloud source.
     */
    @Override
    public Observable<Void> putInterests(List<Integer> interests, boolean all) {
        return this.cloudDataSource.putInterests(interests,all);
    }

    @Override
    public Observable<Message> putInterest(Integer interests) {
        return this.cloudDataSource.putInterest(interests);
    }

    @Override
    public Observable<Message> deleteInterest(Integer interests) {
        return this.cloudDataSource.deleteInterest(interests);
    }

    @Override
    public Observable<Message> blockTopic(Integer interests) {
        return this.cloudDataSource.blockTopic(interests);
    }

    @Override
    public Observable<Message> unBlockTopic(Integer interests) {
        return this.cloudDataSource.unBlockTopic(interests);
    }

    /**
     * The two putNotification overloads differ in more than the notification token argument. This one
     * completes with Void, while the three-argument form returns a Message.
     */
    @Override
    public Observable<Void> putNotification(String key, boolean value) {
        return this.cloudDataSource.putNotification(key, value);
    }

    /**
     * This form adds the notification token and returns a server Message instead of Void.
     */
    @Override
    public Observable<Message> putNotification(String key, boolean value, String notificationToken) {
        return cloudDataSource.putNotification(key, value, notificationToken);
    }

    @Override
    public Observable<BaseNotification> getMyNotifications(Integer lastId, Integer type, Integer limit) {
        return this.cloudDataSource.getMyNotifications(lastId, type, limit);
    }

    @Override
    public Observable<Message> blockUser(Integer id) {
        return this.cloudDataSource.blockUser(id);
    }

    @Override
    public Observable<Message> blockAnonymousQuestionAskerUser(Integer id, @Nullable Integer questionId) {
        return this.cloudDataSource.blockAnonymousQuestionAskerUser(id,questionId);
    }

    @Override
    public Observable<Message> blockAnonymousArticleAskerUser(Integer id, @Nullable Integer articleId) {
        return this.cloudDataSource.blockAnonymousArticleAskerUser(id,articleId);
    }

    @Override
    public Observable<Message> unBlockUser(Integer id) {
        return this.cloudDataSource.unBlockUser(id);
    }

    /**
     * The timestamp is a String forwarded untouched. No parsing or format check is done here.
     */
    @Override
    public Observable<Message> freezePostOwner(Integer id,Integer type, String timeStamp) {
        return cloudDataSource.freezePostOwner(id, type, timeStamp);
    }

    @Override
    public Observable<Message> unFreezePostOwner(Integer id,Integer type) {
        return cloudDataSource.unFreezePostOwner(id,type);
    }

    @Override
    public Observable<Message> anonymizeOpinionOwnerQuestion(int id) {
        return cloudDataSource.anonymizeOpinionOwnerQuestion(id);
    }

    @Override
    public Observable<Message> anonymizeOpinionOwnerArticle(int id) {
        return cloudDataSource.anonymizeOpinionOwnerArticle(id);
    }

    /**
     * This list is paged by the last seen id, not by page number.
     */
    @Override
    public Observable<Block> getBlockUsers(Integer lastId, Integer limit) {
        return this.cloudDataSource.getBlockUsers(lastId, limit);
    }

    @Override
    public Observable<LastContentDetail> getLastContentDetails() {
        return cloudDataSource.getLastContentDetails();
    }

    /**
     * Ten positional arguments, three of them adjacent booleans, are forwarded in the same order.
     * Reordering any two same-typed arguments still compiles, so the call site must match the
     * cloud signature exactly.
     */
    @Override
    public Observable<PostListResponse> getDiscover(Integer lastId, String sort, Integer limit, boolean withQuestion, boolean withLink, boolean withArticle, List<Integer> topicIds,Integer lastScore, boolean excludeReaction,Integer narrator) {
        return this.cloudDataSource.getDiscover(lastId, sort, limit, withQuestion, withLink, withArticle,topicIds, lastScore, excludeReaction,narrator);
    }

    /**
     * This takes the same ten arguments as getDiscover, in the same order. Adjacent booleans and
     * Integers can be transposed without a compile error.
     */
    @Override
    public Observable<PostListResponse> getExpertOpinion(Integer lastId, String sort, Integer limit, boolean withQuestion, boolean withLink, boolean withArticle,List<Integer> topicIds, Integer lastScore,boolean excludeReaction,Integer narrator) {
        return this.cloudDataSource.getExpertOpinion(lastId,sort,limit,withQuestion,withLink,withArticle,topicIds,lastScore,excludeReaction,narrator);
    }

    /**
     * The topic ids must be an ArrayList, not just a List, to match the signature.
     */
    @Override
    public Observable<PostListResponse> getShopping(Integer lastId, Integer limit, String sort, ArrayList<Integer> topicIds, String type) {
        return this.cloudDataSource.getShopping(lastId, limit, sort, topicIds, type);
    }

    /**
     * Narrator comes first here, unlike the feed methods above where it comes last.
     */
    @Override
    public Observable<LiveFeed> getLiveFeed(Integer narrator, Integer lastId, Integer limit, boolean withAnswer, String type) {
        return this.cloudDataSource.getLiveFeed(narrator, lastId, limit, withAnswer, type);
    }

    @Override
    public Observable<PostListResponse> getQuestions(Integer lastId, Integer limit) {
        return this.cloudDataSource.getQuestions(lastId, limit);
    }

    @Override
    public Observable<PostListResponse> getArticles(Integer lastId, Integer limit) {
        return this.cloudDataSource.getArticles(lastId, limit);
    }

    /**
     * These pagination methods take the last seen id plus a limit. They do not take a page index.
     */
    @Override
    public Observable<Opinions> getAnswers(Integer lastId, Integer limit) {
        return this.cloudDataSource.getAnswers(lastId, limit);
    }

    @Override
    public Observable<User> getProfile(Integer id) {
        return this.cloudDataSource.getProfile(id);
    }

    @Override
    public Observable<User> getProfileByName(String name) {
        return cloudDataSource.getProfileByName(name);
    }

    @Override
    public Observable<Void> followRequest(Integer id, boolean publicPrivate) {
        return cloudDataSource.followRequest(id, publicPrivate);
    }

    /**
     * Both passwords are forwarded as plain Strings. Nothing in this class stores or logs them.
     */
    @Override
    public Observable<Void> changePassword(String currentPassword, String password) {
        return cloudDataSource.changePassword(currentPassword, password);
    }

    @Override
    public Observable<Void> changeEmail(String email) {
        return cloudDataSource.changeEmail(email);
    }

    @Override
    public Observable<Void> forgotPassword(String email) {
        return cloudDataSource.forgotPassword(email);
    }

    /**
     * Account cancellation needs both the id and the password, which reach the cloud source
     * unchanged.
     */
    @Override
    public Observable<Void> cancelAccount(Integer id, String password) {
        return cloudDataSource.cancelAccount(id, password);
    }

    @Override
    public Observable<FollowContent> cancelRequest(Integer id) {
        return cloudDataSource.cancelRequest(id);
    }

    @Override
    public Observable<ImageContent> newAsk(NewAskRequestModel newAsk) {
        return cloudDataSource.newAsk(newAsk);
    }

    @Override
    public Observable<Question> getQuestion(Integer id) {
        return cloudDataSource.getQuestion(id);
    }

    @Override
    public Observable<Article> getArticle(Integer id) {
        return cloudDataSource.getArticle(id);
    }

    /**
     * Five Integer arguments go through positionally: id, lastId, type, limit, answerId. A wrong
     * order at a call site would compile but ask for the wrong data.
     */
    @Override
    public Observable<GAnswers> getQuestionAnswers(Integer id, Integer lastId, Integer type, Integer limit,Integer answerId) {
        return cloudDataSource.getQuestionAnswers(id, lastId, type, limit,answerId);
    }

    /**
     * This uses the same Integer ordering as getQuestionAnswers, applied to article answers.
     */
    @Override
    public Observable<GAnswers> getArticleAnswers(Integer id, Integer lastId, Integer type, Integer limit, Integer answerId) {
        return cloudDataSource.getArticleAnswers(id, lastId, type, limit,answerId);
    }

    @Override
    public Observable<Users> getInvitees(String type, Integer lastId, Integer limit) {
        return cloudDataSource.getInvitees(type, lastId, limit);
    }

    /**
     * The answer and its attached url list are sent together. This class does no emptiness or null
     * check on the url list.
     */
    @Override
    public Observable<BaseResponse<Answer>> postAnswer(String content, boolean ama, boolean anonymous, Integer id, List<String> url) {
        return cloudDataSource.postAnswer(content, ama, anonymous, id, url);
    }

    @Override
    public Observable<Message> postArticleAnswer(String content, boolean ama, boolean anonymous, Integer id, List<String> url) {
        return cloudDataSource.postArticleAnswer(content, ama, anonymous, id, url);
    }


    @Override
    public Observable<Message> updateQuestion(String content, Integer id) {
        return cloudDataSource.updateQuestion(content, id);
    }

    @Override
    public Observable<Message> postQuestionsInvite(Integer id, Integer userId) {
        return cloudDataSource.postQuestionsInvite(id, userId);
    }

    @Override
    public Observable<Message> postArticlesInvite(Integer id, Integer userId) {
        return cloudDataSource.postArticlesInvite(id, userId);
    }

    /**
     * The final modifier only stops reassignment inside this method. The RequestBody is forwarded
     * as is.
     */
    @Override
    public Observable<ImageContent> uploadImage(final RequestBody image) {
        return cloudDataSource.uploadImage(image);
    }

    @Override
    public Observable<Void> deleteUploadImage(String image) {
        return cloudDataSource.deleteUploadImage(image);
    }

    @Override
    public Observable<Void> deleteUploadImageArticle(String image) {
        return cloudDataSource.deleteUploadImageArticle(image);
    }

    /**
     * This is the bulk form of deleteUploadImage and takes no argument, so the scope of "all" is
     * decided by the cloud source.
     */
    @Override
    public Observable<Void> deleteAllUploadImage() {
        return this.cloudDataSource.deleteAllUploadImage();
    }

    @Override
    public Observable<Void> questionPreview() {
        return this.cloudDataSource.questionPreview();
    }

    @Override
    public Observable<ImageContent> uploadAnswerImage(RequestBody image) {
        return this.cloudDataSource.uploadAnswerImage(image);
    }

    @Override
    public Observable<Void> deleteUploadAnswerImage(String image) {
        return cloudDataSource.deleteUploadAnswerImage(image);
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
    public Observable<Void> connectSocial(String provider, String token) {
        return this.cloudDataSource.connectSocial(provider, token);
    }

    @Override
    public Observable<Void> deleteConnectSocial(String provider) {
        return this.cloudDataSource.deleteConnectSocial(provider);
    }

    @Override
    public Observable<Void> postQuestionsDismiss(Integer id) {
        return cloudDataSource.postQuestionsDismiss(id);
    }

    @Override
    public Observable<Void> postQuestionsView(Integer id) {
        return cloudDataSource.postQuestionsView(id);
    }

    @Override
    public Observable<Void> postArticlesView(Integer id) {
        return cloudDataSource.postArticlesView(id);
    }

    @Override
    public Observable<Close> putQuestionsClose(Integer id) {
        return cloudDataSource.putQuestionsClose(id);
    }

    /**
     * The status flag goes through together with the id and type. Its meaning is not interpreted
     * here.
     */
    @Override
    public Observable<Void> deleteNotifications(Integer id, Integer type, boolean status) {
        return cloudDataSource.deleteNotifications(id, type, status);
    }

    @Override
    public Observable<Void> postResendVerification() {
        return cloudDataSource.postResendVerification();
    }

    /**
     * The vote value comes before the question id, which is the reverse of most methods in this
     * class.
     */
    @Override
    public Observable<Message> postQuestionsVotepoll(Integer value, Integer id) {
        return cloudDataSource.postQuestionsVotepoll(value, id);
    }

    @Override
    public Observable<Message> reportOpinion(Integer postId, Integer opinionId, short type) {
        return cloudDataSource.reportOpinion(postId, opinionId, type);
    }

    @Override
    public Observable<Message> reportArticleOpinion(Integer postId, Integer opinionId, short type) {
        return cloudDataSource.reportArticleOpinion(postId, opinionId, type);
    }

    @Override
    public Observable<Message> dontWannaSeeQuestionReply(Integer postId, Integer opinionId) {
        return cloudDataSource.dontWannaSeeQuestionReply(postId, opinionId);
    }

    @Override
    public Observable<Message> dontWannaSeeArticleReply(Integer postId, Integer opinionId) {
        return cloudDataSource.dontWannaSeeArticleReply(postId, opinionId);
    }

    @Override
    public Observable<Message> concealQuestionReply(Integer postId, Integer opinionId) {
        return cloudDataSource.concealQuestionReply(postId, opinionId);
    }

    @Override
    public Observable<Message> concealArticleReply(Integer postId, Integer replyId) {
        return cloudDataSource.concealArticleReply(postId, replyId);
    }

    @Override
    public Observable<Answer> getQuestionAnswer(Integer answerId) {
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
    public Observable<Message> postQuestionsComment(Integer id, Integer replyId, String ops) {
        return cloudDataSource.postQuestionsComment(id, replyId, ops);
    }

    @Override
    public Observable<Message> postArticlesComment(Integer id, Integer replyId, String ops) {
        return cloudDataSource.postArticlesComment(id, replyId, ops);
    }

    /**
     * The add and remove MHO methods share the same argument shape: id, replyId and a boolean
     * flag.
     */
    @Override
    public Observable<Message> postQuestionsMHO(Integer id, Integer replyId, boolean ops) {
        return cloudDataSource.postQuestionsMHO(id, replyId, ops);
    }

    @Override
    public Observable<Message> removeQuestionsMHO(Integer id, Integer replyId, boolean ops) {
        return cloudDataSource.removeQuestionsMHO(id, replyId, ops);
    }

    @Override
    public Observable<Message> postArticleMHO(Integer id, Integer replyId, boolean ops) {
        return cloudDataSource.postArticleMHO(id, replyId, ops);
    }

    @Override
    public Observable<Message> removeArticleMHO(Integer id, Integer replyId, boolean ops) {
        return cloudDataSource.removeArticleMHO(id, replyId, ops);
    }

    @Override
    public Observable<Message> postReportsQuestionAnswerPrivate(Integer call) {
        return cloudDataSource.postReportsQuestionAnswerPrivate(call);
    }

    @Override
    public Observable<Message> postReportsQuestionCommentPrivate(Integer call) {
        return cloudDataSource.postReportsQuestionCommentPrivate(call);
    }

    @Override
    public Observable<Message> reportComment(Integer postId, Integer commentId, short type) {
        return cloudDataSource.reportComment(postId, commentId, type);
    }

    @Override
    public Observable<Message> reportArticleComment(Integer postId, Integer commentId, short type) {
        return cloudDataSource.reportArticleComment(postId, commentId, type);
    }

    @Override
    public Observable<Message> dontwannaSeeOpinion(Integer postId, Integer opinionId) {
        return cloudDataSource.dontwannaSeeOpinion(postId, opinionId);
    }

    @Override
    public Observable<Message> dontwannaSeeArticleOpinion(Integer postId, Integer opinionId) {
        return cloudDataSource.dontwannaSeeArticleOpinion(postId, opinionId);
    }

    /**
     * The messageable flag is forwarded next to the report type, and neither is checked here.
     */
    @Override
    public Observable<Message> reportUser(Integer userId, boolean messageable, short type) {
        return cloudDataSource.reportUser(userId,messageable, type);
    }

    @Override
    public Observable<VineVideo> vineImage(String url) {
        return cloudDataSource.vineImage(url);
    }

    @Override
    public Observable<FacebookVideo> facebookImage(String url) {
        return cloudDataSource.facebookImage(url);
    }

    /**
     * This sends a like or an unlike, with the boolean forwarded as received.
     */
    @Override
    public Observable<Message> answerLike(Integer id, Integer answerId, boolean ops) {
        return cloudDataSource.answerLike(id, answerId, ops);
    }

    @Override
    public Observable<Message> answerArticleLike(Integer id, Integer answerId, boolean type) {
        return cloudDataSource.answerArticleLike(id, answerId, type);
    }

    /**
     * The query may be null. All four Integer cursors go through unchanged.
     */
    @Override
    public Observable<Messages> getActiveConversations(Integer userId, Integer limit, Integer before, Integer conversationId, @Nullable String query) {
        return this.cloudDataSource.getActiveConversations(userId, limit, before, conversationId, query);
    }

    /**
     * Both conversation and conversationId are Integer and adjacent, so swapping them at a call
     * site would compile silently.
     */
    @Override
    public Observable<Conversation> getConversation(Integer userId, Integer limit, Integer before, Integer conversation, Integer conversationId) {
        return this.cloudDataSource.getConversation(userId, limit, before, conversation, conversationId);
    }

    @Override
    public Observable<Message> deleteConversation(Integer conversationId) {
        return this.cloudDataSource.deleteConversation(conversationId);
    }

    @Override
    public Observable<Message> deleteMessage(Integer message) {
        return this.cloudDataSource.deleteMessage(message);
    }

    @Override
    public Observable<Message> sendMessage(String message, Integer receiverId) {
        return this.cloudDataSource.sendMessage(message, receiverId);
    }

    @Override
    public Observable<Void> disavowQuestion(Integer questionId) {
        return cloudDataSource.disavowQuestion(questionId);
    }

    @Override
    public Observable<Void> disavowArticle(Integer articleId) {
        return cloudDataSource.disavowArticle(articleId);
    }

    @Override
    public Observable<Message> followQuestion(Integer id) {
        return cloudDataSource.followQuestion(id);
    }

    @Override
    public Observable<Message> unfollowQuestion(Integer id) {
        return cloudDataSource.unfollowQuestion(id);
    }

    @Override
    public Observable<Message> followArticle(Integer id) {
        return cloudDataSource.followArticle(id);
    }

    @Override
    public Observable<Message> unfollowArticle(Integer id) {
        return cloudDataSource.unfollowArticle(id);
    }

    @Override
    public Observable<Void> questionLike(Integer id) {
        return cloudDataSource.questionLike(id);
    }

    @Override
    public Observable<Void> articleLike(Integer id) {
        return cloudDataSource.articleLike(id);
    }

    @Override
    public Observable<Void> postApprovedQuestion(Integer id) {
        return cloudDataSource.postApprovedQuestion(id);
    }

    @Override
    public Observable<Void> postApprovedArticle(Integer id) {
        return cloudDataSource.postApprovedArticle(id);
    }

    @Override
    public Observable<LikeOwnerListResponse> getQuestionLikedUsers(Integer postId, Integer lastId) {
        return cloudDataSource.getQuestionLikedUsers(postId, lastId);
    }

    @Override
    public Observable<LikeOwnerListResponse> getArticleLikedUsers(Integer postId, Integer lastId) {
        return cloudDataSource.getArticleLikedUsers(postId, lastId);
    }

    @Override
    public Observable<PostedRelatedContentQuestion> getPostedQuestion(Integer questionId) {
        return cloudDataSource.getPostedQuestion(questionId);
    }

    @Override
    public Observable<PostedRelatedContentQuestion> getPostedQuestionAnswer(Integer answerId) {
        return cloudDataSource.getPostedQuestionAnswer(answerId);
    }

    @Override
    public Observable<PostedRelatedContentArticle> getPostedArticleAnswer(Integer answerId) {
        return cloudDataSource.getPostedArticleAnswer(answerId);
    }

    @Override
    public Observable<ArrayList<Badge>> checkBadges() {
        return cloudDataSource.checkBadges();
    }

    /**
     * The page is a primitive int, so a null Integer passed by a caller fails at unboxing, before
     * this method runs.
     */
    @Override
    public Observable<PostListResponse> getFeautred(int page, String query) {
        return cloudDataSource.getFeautred(page, query);
    }

    @Override
    public Observable<PostListResponse> getPopular(int page, String query) {
        return cloudDataSource.getPopular(page, query);
    }

    @Override
    public Observable<PostListResponse> getReported(Integer lastId) {
        return cloudDataSource.getReported(lastId);
    }

    @Override
    public Observable<PostListResponse> getShoppingDeals(Integer lastScore, Integer limit) {
        return cloudDataSource.getShoppingDeals(lastScore, limit);
    }

    /**
     * All three parameters are primitive int, so callers holding boxed values must ensure none are
     * null.
     */
    @Override
    public Observable<PostListResponse> getHeroInfluencer(int authorId, int userId, int limit) {
        return cloudDataSource.getHeroInfluencer(authorId, userId, limit);
    }

    /**
     * The parameters are primitive ints. The last score is passed as a cursor value, not as a page
     * number.
     */
    @Override
    public Observable<PostListResponse> getBibilens(int lastScore, int limit, int narrator) {
        return cloudDataSource.getBibilens(lastScore, limit, narrator);
    }

    /**
     * This method mixes a boxed id with primitive int paging arguments. Only the id may be null.
     */
    @Override
    public Observable<PageOfBibilenUsersResponse> getBibilenPage(Integer id, boolean max, int lastScore, int limit, int narrator) {
        return cloudDataSource.getBibilenPage(id, max, lastScore, limit, narrator);
    }

    /**
     * Every parameter here is boxed, so any of them may be null at this layer, unlike
     * getBibilenPage.
     */
    @Override
    public Observable<HeroInfluencersPageResponse> getHeroInfluencersPage(Boolean max, Integer lastScore, Boolean me, Boolean status, Integer limit, Integer parentId, Integer narrator) {
        return cloudDataSource.getHeroInfluencersPage(max, lastScore, me, status, limit, parentId, narrator);
    }

    @Override
    public Observable<PostListResponse> getRecommendedForYou() {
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

    /**
     * The Token object is forwarded by reference and is not copied.
     */
    @Override
    public Observable<Void> postToken(Token token) {
        return this.cloudDataSource.postToken(token);
    }

    @Override
    public Observable<PostListResponse> search(String search, Integer lastId, Integer limit, Integer type, Integer contentType, Integer sortby, String language, Integer narrator) {
        return this.cloudDataSource.search(search, lastId, limit, contentType, type, sortby, language, narrator);
    }

    @Override
    public Observable<ArrayList<Topic>> getAskTopics() {
        return cloudDataSource.getAskTopics();
    }

    @Override
    public Observable<ArrayList<Topic>> getModerateTopics(int type) {
        return cloudDataSource.getModerateTopics(type);
    }

    /**
     * The primitive int parameters rule out null for postId, type and topic.
     */
    @Override
    public Observable<Topic> postSelectedModerateTopic(int postId,int type, int topic) {
        return cloudDataSource.postSelectedModerateTopic(postId,type, topic);
    }

    @Override
    public Observable<ArrayList<Topic>> detectTopic(String text, String language) {
        return cloudDataSource.detectTopic(text, language);
    }

    @Override
    public Observable<BaseResponse<AskPreviewResponse>> detectTopicPreview(DetectTopicPreview content) {
        return cloudDataSource.detectTopicPreview(content);
    }

    /**
     * The from and to bounds are forwarded as Strings. No date parsing or ordering check is done
     * here.
     */
    @Override
    public Observable<BibilenStatsResponse> bibilenstats(String from, String to) {
        return this.cloudDataSource.bibilenstats(from, to);
    }

    @Override
    public Observable<AnswerEdit> editOpinion(Integer id) {
        return cloudDataSource.editOpinion(id);
    }

    /**
     * Both edit methods take id before postId. Both are Integer, so a transposition at a call site
     * would compile.
     */
    @Override
    public Observable<BaseResponse<Answer>> postEditOpinion(String content, Integer id, Integer postId, List<String> url) {
        return cloudDataSource.postEditOpinion(content, id, postId, url);
    }

    @Override
    public Observable<BaseResponse<Answer>> postEditArticleAnswer(String content, Integer id, Integer postId, List<String> url) {
        return cloudDataSource.postEditArticleAnswer(content, id, postId,url);
    }

    @Override
    public Observable<PostListResponse> getFollowedQuestions(Integer page, Integer lastScore) {
        return cloudDataSource.getFollowedQuestions(page, lastScore);
    }

    /**
     * The limit is boxed, but lastScore is a primitive int and cannot be null.
     */
    @Override
    public Observable<PostListResponse> getFollowedArticles(Integer limit, int lastScore) {
        return cloudDataSource.getFollowedArticles(limit, lastScore);
    }

    /**
     * The id and lastId are primitive ints, and the content string is forwarded unchanged.
     */
    @Override
    public Observable<ArrayList<User>> getSmartMentions(int id, int lastId, String content) {
        return cloudDataSource.getSmartMentions(id, lastId, content);
    }

    @Override
    public Observable<Void> deleteOpinion(Integer id) {
        return cloudDataSource.deleteOpinion(id);
    }

    @Override
    public Observable<Void> deleteArticleOpinion(Integer id) {
        return cloudDataSource.deleteArticleOpinion(id);
    }

}
