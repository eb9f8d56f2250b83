package com.cyranor.gag.data.cache;

import android.graphics.Bitmap;

import com.cyranor.gag.data.Repository;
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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Every method in this class returns null instead of an Observable. It keeps no fields and holds
 * no cache, so no call creates, schedules or stores anything. A caller that subscribes to a
 * result, or chains an operator onto it, gets a NullPointerException. Such a caller must check for
 * null first.
 */
public class CacheDataSource implements Repository {
    /**
     * The result is null rather than a BaseResponse, so callers cannot read a status or error
     * field from it.
     */
    @Override
    public Observable<BaseResponse<AskPreviewResponse>> detectTopicPreview(DetectTopicPreview question) {
        return null;
    }

    /**
     * The userId is never unboxed, so a null id returns null rather than throwing. The same holds
     * for unFollow, followRequest and cancelRequest.
     */
    @Override
    public Observable<FollowContent> follow(Integer userId) {
        return null;
    }

    @Override
    public Observable<ArrayList<Topic>> detectTopic(String title, String content) {
        return null;
    }

    @Override
    public Observable<PageOfBibilenUsersResponse> getBibilenPage(Integer hasSeen, boolean seen, int letter, int page, int perpage) {
        return null;
    }

    @Override
    public Observable<BibilenStatsResponse> bibilenstats(String from, String to) {
        return null;
    }
    @Override
    public Observable<PostListResponse> getBibilens(int page, int perpage, int start) {
        return null;
    }

    @Override
    public Observable<FollowContent> unFollow(Integer userId) {
        return null;
    }

    /**
     * The action flag is ignored, so both values give the same null result.
     */
    @Override
    public Observable<Void> followRequest(Integer userId, boolean action) {

        return null;
    }

    /**
     * The token is neither read nor retained, so a null token is accepted without error.
     */
    @Override
    public Observable<Void> postToken(Token token) {
        return null;
    }

    @Override
    public Observable<Void> logout() {
        return null;
    }

    @Override
    public Observable<Void> forgotPassword(String email) {
        return null;
    }

    @Override
    public Observable<Void> postResendVerification() {
        return null;
    }

    /**
     * None of the arguments are read. The seenList is neither copied nor kept, so the caller may
     * change it after the call. A null page, categoryId or seed does not throw here, because no
     * Integer is unboxed.
     */
    @Override
    public Observable<PostListResponse> getDiscover(Integer page, String sort, Integer categoryId, boolean treands, boolean hideSeenItems, boolean hideQuestions, List<Integer> seenList, Integer ctType, boolean onlyFirstPage, Integer seed) {
        return null;
    }

    /**
     * The seedArray is neither read nor retained, so later changes by the caller have no effect
     * here.
     */
    @Override
    public Observable<PostListResponse> getShopping(Integer page, Integer categoryId, String sort, ArrayList<Integer> seedArray, String size) {
        return null;
    }

    @Override
    public Observable<PostListResponse> getShoppingDeals(Integer page, Integer size) {
        return null;
    }

    @Override
    public Observable<PostListResponse> getHeroInfluencer(int page, int size, int start) {
        return null;
    }

    /**
     * This has the same parameter list as getDiscover and the same behaviour. Arguments are
     * ignored and nothing is unboxed, so null values pass through without error.
     */
    @Override
    public Observable<PostListResponse> getExpertOpinion(Integer page, String sort, Integer categoryId, boolean treands, boolean hideSeenItems, boolean hideQuestions, List<Integer> seenList, Integer ctType, boolean onlyFirstPage, Integer seed) {
        return null;
    }

    @Override
    public Observable<ArrayList<Questions>> popularQuestions() {
        return null;
    }

    @Override
    public Observable<ArrayList<Question>> getRecomended() {
        return null;
    }

    @Override
    public Observable<PostListResponse> getArticles(Integer page, Integer limit) {
        return null;
    }

    @Override
    public Observable<PostListResponse> getQuestions(Integer page, Integer limit) {
        return null;
    }

    @Override
    public Observable<HeroInfluencersPageResponse> getHeroInfluencersPage(Boolean by, Integer page, Boolean any, Boolean any2, Integer perPage, Integer start, Integer limit) {
        return null;
    }


    @Override
    public Observable<Article> getArticle(Integer articleId) {
        return null;
    }


    /**
     * The paging values are never unboxed, so a null page or perPages does not throw.
     */
    @Override
    public Observable<GAnswers> getArticleAnswers(Integer articleId, Integer page, Integer perPages, Integer seenList, Integer sorList) {
        return null;
    }

    @Override
    public Observable<GAnswers> getQuestionAnswers(Integer questionId, Integer page, Integer perPages, Integer seenList, Integer sorList) {
        return null;
    }

    @Override
    public Observable<Answer> getQuestionAnswer(Integer answerId) {
        return null;
    }

    @Override
    public Observable<Answer> getArticleAnswer(Integer answerId) {
        return null;
    }

    @Override
    public Observable<PostedRelatedContentArticle> getPostedArticleAnswer(Integer answerId) {
        return null;
    }

    @Override
    public Observable<PostedRelatedContentQuestion> getPostedQuestion(Integer questionId) {
        return null;
    }

    @Override
    public Observable<PostedRelatedContentQuestion> getPostedQuestionAnswer(Integer answerId) {
        return null;
    }

    @Override
    public Observable<LikeOwnerListResponse> getArticleLikedUsers(Integer articleId, Integer page) {
        return null;
    }

    @Override
    public Observable<LikeOwnerListResponse> getQuestionLikedUsers(Integer questionId, Integer page) {
        return null;
    }

    @Override
    public Observable<Opinions> getAnswers(Integer questionId, Integer src) {
        return null;
    }

    @Override
    public Observable<Question> getQuestion(Integer questionId) {
        return null;
    }

    @Override
    public Observable<Void> postQuestionsView(Integer questionId) {
        return null;
    }

    @Override
    public Observable<Message> postQuestionsVotepoll(Integer questionId, Integer poll) {
        return null;
    }


    @Override
    public Observable<Message> postReportsQuestionAnswerPrivate(Integer questionId) {
        return null;
    }

    @Override
    public Observable<Message> postReportsQuestionCommentPrivate(Integer questionId) {
        return null;
    }

    @Override
    public Observable<Message> concealQuestionReply(Integer questionId, Integer questionComentId) {
        return null;
    }

    @Override
    public Observable<Message> concealArticleReply(Integer articleId, Integer answerId) {
        return null;
    }

    @Override
    public Observable<Message> dontWannaSeeQuestionReply(Integer questionId, Integer QuestionCommentId) {
        return null;
    }

    @Override
    public Observable<Message> dontWannaSeeArticleReply(Integer articleId, Integer commentId) {
        return null;
    }

    @Override
    public Observable<Message> unfollowQuestion(Integer objectId) {
        return null;
    }

    @Override
    public Observable<Void> deleteQuestion(Integer objectId) {
        return null;
    }

    @Override
    public Observable<Void> postQuestionsDismiss(Integer question_id) {
        return null;
    }

    @Override
    public Observable<Message> postQuestionsInvite(Integer userId, Integer objectId) {
        return null;
    }

    @Override
    public Observable<Close> putQuestionsClose(Integer questionId) {
        return null;
    }

    @Override
    public Observable<Message> postQuestionsComment(Integer objectId, Integer parentId, String content) {
        return null;
    }

    /**
     * The networkOnly flag is not consulted. With it set or clear, no Observable is produced.
     */
    @Override
    public Observable<Message> postQuestionsMHO(Integer questionId, Integer answerId, boolean networkOnly) {
        return null;
    }

    /**
     * As with postQuestionsMHO, networkOnly has no effect on the null result.
     */
    @Override
    public Observable<Message> removeQuestionsMHO(Integer questionId, Integer answerId, boolean networkOnly) {
        return null;
    }


    @Override
    public Observable<Questions> deletedQuestions() {
        return null;
    }

    @Override
    public Observable<Message> followQuestion(Integer questionId) {
        return null;
    }

    @Override
    public Observable<Message> followArticle(Integer articleId) {
        return null;
    }

    @Override
    public Observable<Message> unfollowArticle(Integer articleId) {
        return null;
    }

    @Override
    public Observable<Void> articleLike(Integer articleId) {
        return null;
    }

    @Override
    public Observable<Message> answerArticleLike(Integer answerId, Integer articleId, boolean isQuestionType) {
        return null;
    }

    @Override
    public Observable<Message> answerLike(Integer answerId, Integer articleId, boolean isQuestionType) {
        return null;
    }

    @Override
    public Observable<Void> questionLike(Integer questionId) {
        return null;
    }

    @Override
    public Observable<Void> deleteOpinion(Integer answerId) {
        return null;
    }

    @Override
    public Observable<Void> deleteUploadImageArticle(String imagePath) {
        return null;
    }
    @Override
    public Observable<Void> deleteUploadImage(String imagePath) {
        return null;
    }

    @Override
    public Observable<Void> deleteUploadAnswerImage(String imagePath) {
        return null;
    }

    /**
     * Nothing is deleted here, and there is no upload list to clear. Calling this repeatedly has
     * the same effect as calling it once.
     */
    @Override
    public Observable<Void> deleteAllUploadImage() {
        return null;
    }

    /**
     * As with deleteAllUploadImage, repeated calls change nothing.
     */
    @Override
    public Observable<Void> deleteAllUploadAnswerImage() {
        return null;
    }

    @Override
    public Observable<Message> dontwannaSeeOpinion(Integer answerId, Integer questionId) {
        return null;
    }

    @Override
    public Observable<Message> dontwannaSeeArticleOpinion(Integer answerId, Integer articleId) {
        return null;
    }

    @Override
    public Observable<Void> deleteConnectSocial(String  provider) {
        return null;
    }

    @Override
    public Observable<Void> connectSocial(String provider, String token) {
        return null;
    }

    @Override
    public Observable<ImageContent> newAsk(NewAskRequestModel askRequest) {
        return null;
    }

    /**
     * The RequestBody is never read or written here, so its content is not consumed. The same body
     * can still be passed to another Repository implementation afterwards.
     */
    @Override
    public Observable<ImageContent> uploadImage(RequestBody file) {
        return null;
    }

    @Override
    public Observable<ImageContent> uploadAnswerImage(RequestBody file) {
        return null;
    }

    /**
     * The attachmentIds list is neither copied nor iterated, so null, empty and duplicate ids are
     * all accepted. The result is null, not a BaseResponse with an error inside.
     */
    @Override
    public Observable<BaseResponse<Answer>> postAnswer(String content, boolean anonymous, boolean feedShare, Integer questionId, List<String> attachmentIds) {
        return null;
    }

    /**
     * As with postAnswer, attachmentIds is not inspected, and no BaseResponse wrapper is returned.
     */
    @Override
    public Observable<BaseResponse<Answer>> postEditOpinion(String content, Integer answerId, Integer parentQuestionId, List<String> attachmentIds) {
        return null;
    }

    /**
     * The password is neither read nor kept in any field, and cancelType is never unboxed, so a
     * null value does not throw.
     */
    @Override
    public Observable<Void> cancelAccount(Integer cancelType, String password) {
        return null;
    }

    @Override
    public Observable<User> getMeUserProfile() {
        return null;
    }

    @Override
    public Observable<BaseNotification> getMyNotifications(Integer page, Integer pageSize, Integer lastId) {
        return null;
    }

    @Override
    public Observable<FollowContent> cancelRequest(Integer userId) {
        return null;
    }

    @Override
    public Observable<User> getProfile(Integer profileId) {
        return null;
    }


    @Override
    public Observable<PostListResponse> getFollowedQuestions(Integer page, Integer limit) {
        return null;
    }

    @Override
    public Observable<User> getProfileByName(String name) {
        return null;
    }

    @Override
    public Observable<PostListResponse> getFollowedArticles(Integer page, int pageSize) {
        return null;
    }

    @Override
    public Observable<Follow> getFollowers(Integer profileId, Integer page) {
        return null;
    }

    /**
     * The categoryId list is not read, so an empty or null list is accepted. The step flag changes
     * nothing.
     */
    @Override
    public Observable<Void> putInterests(List<Integer> categoryId, boolean step) {
        return null;
    }

    @Override
    public Observable<Void> changeEmail(String email) {
        return null;
    }

    /**
     * Neither the old nor the new password is read or stored.
     */
    @Override
    public Observable<Void> changePassword(String old, String newPass) {
        return null;
    }

    /**
     * The bitmap is neither stored nor recycled. The caller keeps ownership and may recycle it
     * right after this returns.
     */
    @Override
    public Observable<Void> uploadAvatar(Bitmap bitmap) {
        return null;
    }

    /**
     * As with uploadAvatar, the bitmap is left untouched and stays owned by the caller.
     */
    @Override
    public Observable<Void> uploadCover(Bitmap bitmap) {
        return null;
    }

    @Override
    public Observable<Follow> getFollowings(Integer profileId, Integer page) {
        return null;
    }

    @Override
    public Observable<Users> getInvitees(String query, Integer page, Integer perPage) {
        return null;
    }

    @Override
    public Observable<ArrayList<Badge>> checkBadges() {
        return null;
    }

    @Override
    public Observable<Void> disavowArticle(Integer objectId) {
        return null;
    }

    @Override
    public Observable<Void> disavowQuestion(Integer objectId) {
        return null;
    }

    @Override
    public Observable<Void> postArticlesView(Integer articleId) {
        return null;
    }
    /**
     * The attachment list is not read. Unlike postEditArticleAnswer, the declared result is a
     * plain Message rather than a BaseResponse.
     */
    @Override
    public Observable<Message> postArticleAnswer(String content, boolean anonymous, boolean feedShare, Integer articleId,
                                                 List<String> attachmentIds) {
        return null;
    }
    @Override
    public Observable<BaseResponse<Answer>> postEditArticleAnswer(String text, Integer articleId, Integer answerId, List<String> attachmentIds) {
        return null;
    }
    @Override
    public Observable<Message> postArticleMHO(Integer articleId, Integer commentId, boolean networkOnly) {
        return null;
    }
    /**
     * The isQuestion flag is ignored, so question and article callers get the same null result.
     */
    @Override
    public Observable<Message> removeArticleMHO(Integer articleId, Integer answerId, boolean isQuestion) {
        return null;
    }

    @Override
    public Observable<Void> deleteArticleOpinion(Integer answerId) {
        return null;
    }

    @Override
    public Observable<Message> postArticlesComment(Integer objectId, Integer parentId, String content) {
        return null;
    }

    @Override
    public Observable<Message> postArticlesInvite(Integer userId, Integer objectId) {
        return null;
    }

    @Override
    public Observable<ArrayList<OnboardingItem>> getOnBoarding() {
        return null;
    }

    @Override
    public Observable<ImageContent> uploadArticleAnswerImage(RequestBody file) {
        return null;
    }

    @Override
    public Observable<BaseInterest> getInterest(Integer categoryId, Integer sort, Integer limit) {
        return null;
    }

    @Override
    public Observable<Message> putInterest(Integer id) {
        return null;
    }
    /**
     * None of the single-letter paging parameters or the query are read.
     */
    @Override
    public Observable<Messages> getActiveConversations(Integer p, Integer c, Integer o, Integer u, String query) {
        return null;
    }
    /**
     * The id and the paging parameters are ignored, so any conversation id yields null.
     */
    @Override
    public Observable<Conversation> getConversation(Integer id, Integer p, Integer c, Integer o, Integer r) {
        return null;
    }

    @Override
    public Observable<Message> sendMessage(String content, Integer userId) {
        return null;
    }

    @Override
    public Observable<Message> deleteMessage(Integer id) {
        return null;
    }

    @Override
    public Observable<Message> deleteInterest(Integer id) {
        return null;
    }

    @Override
    public Observable<Message> deleteConversation(Integer id) {
        return null;
    }

    /**
     * These int parameters are primitives, so callers cannot pass null here. Their values are
     * still ignored.
     */
    @Override
    public Observable<Topic> postSelectedModerateTopic(int topicId, int parentId, int state) {
        return null;
    }

    @Override
    public Observable<PostListResponse> getReported(Integer filter) {
        return null;
    }

    @Override
    public Observable<Message> freezePostOwner(Integer ownerId, Integer sectionId, String male) {
        return null;
    }

    @Override
    public Observable<Void> deleteNotifications(Integer id, Integer cid, boolean type) {
        return null;
    }

    /**
     * The url is not parsed or fetched, so malformed or empty strings return null the same way.
     */
    @Override
    public Observable<VineVideo> vineImage(String url) {
        return null;
    }

    /**
     * As with vineImage, the url is not inspected.
     */
    @Override
    public Observable<FacebookVideo> facebookImage(String url) {
        return null;
    }

    /**
     * The mustBeSave flag and context string are ignored, so nothing is saved regardless of their
     * values.
     */
    @Override
    public Observable<LiveFeed> getLiveFeed(Integer page, Integer latest, Integer oldest, boolean mustBeSave, String context) {
        return null;
    }

    @Override
    public Observable<ArrayList<Topic>> getAskTopics() {
        return null;
    }

    @Override
    public Observable<ArrayList<User>> getRecommendedUsers() {
        return null;
    }

    @Override
    public Observable<PostListResponse> getRecommendedForYou() {
        return null;
    }

    @Override
    public Observable<PostListResponse> getPopular(int page, String hot_in) {
        return null;
    }

    @Override
    public Observable<PostListResponse> getFeautred(int page, String sort) {
        return null;
    }

    /**
     * All eight arguments are ignored. An empty or null query does not throw and yields null like
     * any other query.
     */
    @Override
    public Observable<PostListResponse> search(String query, Integer page, Integer perPage, Integer start, Integer userId,
                                               Integer categoryId, String contentType, Integer ctType) {
        return null;
    }

    /**
     * The filter may be null or empty without error, since it is never read.
     */
    @Override
    public Observable<ArrayList<User>> getSmartMentions(int page, int perPage, String filter) {
        return null;
    }

    @Override
    public Observable<Setting> getAppSettings() {
        return null;
    }

    @Override
    public Observable<Void> postApprovedArticle(Integer postId) {
        return null;
    }

    @Override
    public Observable<Void> postApprovedQuestion(Integer postId) {
        return null;
    }

    @Override
    public Observable<Void> questionPreview() {
        return null;
    }

    /**
     * The multipart video part is neither read nor stored, so its underlying body stays with the
     * caller. Whoever built the part decides when it is no longer needed.
     */
    @Override
    public Observable<UploadedVideo> uploadVideo(MultipartBody.Part video, Integer type, Integer articleId, Boolean anonymous) {
        return null;
    }

    @Override
    public Observable<Message> updateQuestion(String title, Integer questionId) {
        return null;
    }

    @Override
    public Observable<AnswerEdit> editOpinion(Integer postId) {
        return null;
    }

    @Override
    public Observable<LastContentDetail> getLastContentDetails() {
        return null;
    }

    @Override
    public Observable<ArrayList<Topic>> getModerateTopics(int sort) {
        return null;
    }

    /**
     * This overload and the two-argument putNotification below both return null. The compiler
     * picks one by argument count, and the extra notificationToken only changes the declared result type,
     * from Message to Void.
     */
    @Override
    public Observable<Message> putNotification(String name, boolean status, String notificationToken) {
        return null;
    }

    @Override
    public Observable<Message> blockUser(Integer id) {
        return null;
    }

    @Override
    public Observable<Message> unBlockUser(Integer id) {
        return null;
    }

    @Override
    public Observable<Message> blockTopic(Integer id) {
        return null;
    }

    @Override
    public Observable<Message> unBlockTopic(Integer id) {
        return null;
    }

    /**
     * This overload has the same name but a different result type from the one above. Adding or
     * removing the notificationToken argument at a call site switches which declared type the caller
     * receives, even though both return null here.
     */
    @Override
    public Observable<Void> putNotification(String name, boolean status) {
        return null;
    }

    @Override
    public Observable<Block> getBlockUsers(Integer page, Integer postPerPage) {
        return null;
    }

    @Override
    public Observable<ArrayList<StoryLastContent>> getStoryLastContent() {
        return null;
    }

    /**
     * The reason value is not range-checked, so negative or out-of-range shorts produce the same
     * null result. This holds for every report method below.
     */
    @Override
    public Observable<Message> reportComment(Integer questionId, Integer id, short reason) {
        return null;
    }

    @Override
    public Observable<Message> reportArticleComment(Integer articleId, Integer id, short reason) {
        return null;
    }

    @Override
    public Observable<Message> reportQuestions(Integer id, short reason) {
        return null;
    }

    @Override
    public Observable<Message> reportArticleOpinion(Integer id, Integer articleOutId, short reason) {
        return null;
    }

    /**
     * This takes a primitive int id, so a null value cannot reach it. Unlike most methods here, it
     * is not an Integer.
     */
    @Override
    public Observable<Message> anonymizeOpinionOwnerArticle(int id) {
        return null;
    }

    @Override
    public Observable<Message> anonymizeOpinionOwnerQuestion(int id) {
        return null;
    }

    @Override
    public Observable<Message> reportOpinion(Integer id, Integer opinionID, short reason) {
        return null;
    }

    @Override
    public Observable<Message> reportUser(Integer userId, boolean anonymous, short reason) {
        return null;
    }

    @Override
    public Observable<Message> reportsArticle(Integer articleId, short reason) {
        return null;
    }

    /**
     * The sectionId is marked nullable and is never read, so null and non-null values behave the
     * same.
     */
    @Override
    public Observable<Message> blockAnonymousQuestionAskerUser(Integer questionId, @Nullable Integer sectionId) {
        return null;
    }

    /**
     * As in the question variant, a null sectionId is accepted and has no effect.
     */
    @Override
    public Observable<Message> blockAnonymousArticleAskerUser(Integer articleId, @Nullable Integer sectionId) {
        return null;
    }

    @Override
    public Observable<Message> unFreezePostOwner(Integer ownerId, Integer sectionId) {
        return null;
    }


}
