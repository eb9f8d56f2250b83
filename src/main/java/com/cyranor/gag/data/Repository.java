/*
 * Declares data operations as one contract: profiles, questions and articles with their opinions
 * and comments, polls, likes, follows, blocking, reports, moderation, messaging, notifications,
 * settings and media uploads. Each method returns an RxJava Observable, so a caller gets its
 * result by subscribing. Results arrive as model objects, as the Message or BaseResponse wrappers,
 * or as Void where only completion or an error can be observed. Most ids are boxed Integers that
 * accept null, while int, boolean and short parameters cannot take null.
 */
package com.cyranor.gag.data;

import android.graphics.Bitmap;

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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public interface Repository {
    /**
     * Emits Void, unlike Authentication.forgotPassword, which emits a Message, so a subscriber
     * here learns only of completion or an error.
     */
    Observable<Void> forgotPassword(String email);

    Observable<User> getMeUserProfile();

    /**
     * userId is an Integer, so a null id compiles; getMeUserProfile takes no id at all, and
     * getProfileByName takes a String instead.
     */
    Observable<User> getProfile(Integer userId);

    Observable<User> getProfileByName(String userName);

    /**
     * Avatar and cover take a decoded Bitmap, whereas uploadImage and the answer-image uploads
     * take a prepared RequestBody and uploadVideo takes a MultipartBody.Part.
     */
    Observable<Void> uploadAvatar(Bitmap avatar);

    Observable<Void> uploadCover(Bitmap cover);

    /**
     * postId, postType and audioVideo are boxed, so each of them may be passed as null.
     */
    Observable<UploadedVideo> uploadVideo(MultipartBody.Part file, Integer postId, Integer postType, Boolean audioVideo);

    /**
     * Two overloads share this name: this one emits Void, and the three-argument form also passes
     * a notification token and emits a Message.
     */
    Observable<Void> putNotification(String setting, boolean on);

    Observable<Message> putNotification(String setting, boolean on, String notificationToken);

    /**
     * typeId and objectId are adjacent Integers, so swapped arguments still compile.
     */
    Observable<Void> deleteNotifications(Integer typeId, Integer objectId, boolean readAll);

    /**
     * The text comes before userId, the reverse of most calls here, which put the ids first.
     */
    Observable<Message> sendMessage(String text, Integer userId);

    Observable<FacebookVideo> facebookImage(String videoId);

    Observable<VineVideo> vineImage(String videoId);

    Observable<Void> logout();

    Observable<Void> postToken(Token token);

    Observable<Void> questionPreview();

    /**
     * isPrivate and anonymous are adjacent booleans, so a swapped pair compiles silently.
     */
    Observable<BaseResponse<Answer>> postAnswer(String text, boolean isPrivate, boolean anonymous,
                                                Integer questionId, List<String> images);

    /**
     * articleId and answerId are adjacent Integers, like questionId and answerId in
     * postEditOpinion, so an accidental swap still compiles.
     */
    Observable<BaseResponse<Answer>> postEditArticleAnswer(String text, Integer articleId, Integer answerId, List<String> images);

    /**
     * Emits an AnswerEdit for answerId; sending the edited text back is a separate call,
     * postEditOpinion, and this interface keeps no state between the two.
     */
    Observable<AnswerEdit> editOpinion(Integer answerId);

    Observable<BaseResponse<Answer>> postEditOpinion(String text, Integer questionId, Integer answerId, List<String> images);

    Observable<Message> postQuestionsComment(Integer questionId, Integer answerId,String comment);

    Observable<Message> postArticlesComment(Integer articleId, Integer answerId, String comment);

    Observable<Setting> getAppSettings();

    Observable<Message> concealArticleReply(Integer articleId, Integer replyId);

    Observable<Message> updateQuestion(String text, Integer questionId);

    Observable<Question> getQuestion(Integer questionId);

    Observable<Answer> getQuestionAnswer(Integer answerId);

    /**
     * page is an Integer here, but getFeautred and getPopular declare page as int, so passing them
     * an Integer that holds null throws NullPointerException during unboxing at the call.
     */
    Observable<PostListResponse> getQuestions(Integer userId, Integer page);

    Observable<Article> getArticle(Integer articleId);

    Observable<PostListResponse> getArticles(Integer userId, Integer page);

    Observable<Answer> getArticleAnswer(Integer answerId);

    /**
     * Ten positional parameters, with three booleans in a row and recommended set apart from them
     * by topicIds and page, so argument order is checked only by type and position.
     * getExpertOpinion has the same parameters in the same order.
     */
    Observable<PostListResponse> getDiscover(Integer set,
                                             String pageId,
                                             Integer gender,
                                             boolean returnTopicsFollowedByFriends,
                                             boolean returnPolls,
                                             boolean returnPrivates,
                                             List<Integer> topicIds,
                                             Integer page,
                                             boolean recommended,
                                             Integer postType);

    /**
     * Takes page as int and pageId as a String, so the page must be a real number while pageId may
     * be null.
     */
    Observable<PostListResponse> getFeautred(int page, String pageId);

    Observable<PostedRelatedContentQuestion> getPostedQuestion(Integer questionId);

    Observable<PostedRelatedContentArticle> getPostedArticleAnswer(Integer articleId);

    Observable<PostedRelatedContentQuestion> getPostedQuestionAnswer(Integer questionId);

    /**
     * pageId is an Integer here and in getArticleAnswers, while getDiscover, getFeautred,
     * getPopular, search, getShopping and getLiveFeed take pageId as a String.
     */
    Observable<GAnswers> getQuestionAnswers(Integer questionId, Integer gender, Integer sortType, Integer page, Integer pageId);

    Observable<GAnswers> getArticleAnswers(Integer articleId, Integer gender, Integer sortType, Integer page, Integer pageId);

    Observable<Message> postArticlesInvite(Integer articleId, Integer userId);

    Observable<Message> postQuestionsInvite(Integer questionId, Integer userId);

    /**
     * Deletion takes only the opinion id, whereas the hide and report calls for opinions also take
     * the id of the owning question or article.
     */
    Observable<Void> deleteOpinion(Integer opinionId);

    Observable<Void> deleteArticleOpinion(Integer opinionId);

    Observable<Message> dontwannaSeeOpinion(Integer questionId, Integer answerId);

    Observable<Message> dontwannaSeeArticleOpinion(Integer articleId, Integer opinionId);

    Observable<Message> concealQuestionReply(Integer questionId, Integer replyId);

    Observable<Message> dontWannaSeeQuestionReply(Integer questionId, Integer replyId);

    Observable<Message> dontWannaSeeArticleReply(Integer articleId, Integer replyId);

    /**
     * answerId and topicId are both Integers, so only their position tells them apart.
     */
    Observable<LikeOwnerListResponse> getQuestionLikedUsers(Integer answerId, Integer topicId);

    Observable<LikeOwnerListResponse> getArticleLikedUsers(Integer answerId, Integer topicId);

    Observable<Message> postQuestionsVotepoll(Integer questionId, Integer optionId);

    /**
     * follow, unFollow and cancelRequest each emit a FollowContent; followRequest instead takes a
     * request id and emits Void.
     */
    Observable<FollowContent> follow(Integer userId);

    Observable<FollowContent> unFollow(Integer userId);

    Observable<FollowContent> cancelRequest(Integer userId);

    Observable<Void> followRequest(Integer requestId, boolean accept);

    Observable<ImageContent> uploadImage(RequestBody image);

    /**
     * Deletion takes the image's String url rather than an id, so the caller must keep the URL to
     * remove an upload.
     */
    Observable<Void> deleteUploadImage(String url);

    Observable<Void> postQuestionsView(Integer questionId);

    Observable<Void> postArticlesView(Integer articleId);

    Observable<Void> questionLike(Integer questionId);

    /**
     * The like flag travels with the call, so the same method serves both of its values; the
     * article variant below has the same shape.
     */
    Observable<Message> answerLike(Integer answerId, Integer postId, boolean like);

    Observable<Message> answerArticleLike(Integer answerId, Integer postId, boolean like);

    Observable<Void> postApprovedQuestion(Integer questionId);

    Observable<Void> postApprovedArticle(Integer articleId);

    /**
     * Freezing needs a reason String, while unFreezePostOwner takes the same post id and type
     * without one.
     */
    Observable<Message> freezePostOwner(Integer postId, Integer postType, String reason);

    Observable<Message> unFreezePostOwner(Integer postId, Integer postType);

    Observable<Void> disavowArticle(Integer articleId);

    Observable<ImageContent> uploadAnswerImage(RequestBody image);

    Observable<Void> deleteUploadAnswerImage(String url);

    /**
     * Takes no arguments, so the caller cannot choose which uploaded answer images are removed;
     * deleteAllUploadImage has the same shape.
     */
    Observable<Void> deleteAllUploadAnswerImage();

    Observable<Void> deleteUploadImageArticle(String url);

    /**
     * Returns a concrete ArrayList, as do getOnBoarding and the other list-returning calls, rather
     * than the List interface.
     */
    Observable<ArrayList<StoryLastContent>> getStoryLastContent();

    Observable<PostListResponse> getPopular(int page, String pageId);

    /**
     * The whole ask request goes in one NewAskRequestModel, and the call emits an ImageContent.
     */
    Observable<ImageContent> newAsk(NewAskRequestModel newAskRequestModel);

    /**
     * Emits a plain Message, while postAnswer for questions emits BaseResponse<Answer>, so
     * subscribers to the two answer calls receive different types.
     */
    Observable<Message> postArticleAnswer(String text, boolean isPrivate, boolean anonymous, Integer articleId, List<String> images);

    /**
     * The MHO calls each take two adjacent Integer ids, so swapping the post id and answerId
     * still compiles.
     */
    Observable<Message> postArticleMHO(Integer articleId, Integer answerId, boolean isMho);

    Observable<Message> removeArticleMHO(Integer articleId, Integer answerId, boolean isMho);

    /**
     * Both the remove and the post variants carry an isMho flag alongside their names.
     */
    Observable<Message> removeQuestionsMHO(Integer questionId, Integer answerId, boolean isMho);

    Observable<Message> postQuestionsMHO(Integer questionId, Integer answerId, boolean isMho);

    Observable<LastContentDetail> getLastContentDetails();

    Observable<ArrayList<OnboardingItem>> getOnBoarding();

    /**
     * startDate and endDate are Strings here, unlike the numeric paging of the other calls.
     */
    Observable<BibilenStatsResponse> bibilenstats(String startDate, String endDate);

    /**
     * gender, page and pageSize are int here and cannot be null.
     */
    Observable<PageOfBibilenUsersResponse> getBibilenPage(Integer topicId, boolean opinionsSection, int gender, int page, int pageSize);

    /**
     * Every filter is boxed, so a caller may pass null for any of them, unlike getBibilenPage.
     */
    Observable<HeroInfluencersPageResponse> getHeroInfluencersPage(Boolean myTopicsOnly, Integer topicId, Boolean opinionsSection,
                                                                   Boolean usersFollowing, Integer gender, Integer page, Integer pageSize);

    /**
     * Five Integers run in a row from sort to gender, so any two of them can be swapped without a
     * compile error; pageId is a String and page comes last.
     */
    Observable<PostListResponse> search(String query, Integer sort, Integer topicId, Integer period,Integer postType, Integer gender, String pageId,Integer page);

    /**
     * All five parameters are Integers, so their order is checked only by position;
     * getActiveConversations also takes timeZoneOffset first.
     */
    Observable<Conversation> getConversation(Integer userId, Integer timeZoneOffset, Integer pageSize, Integer messageId, Integer direction);

    Observable<Messages> getActiveConversations(Integer timeZoneOffset, Integer page, Integer pageSize, Integer messageType, String search);

    /**
     * pageSize is int here but Integer in getFollowedQuestions, so only the question call accepts
     * a null pageSize without an unboxing NullPointerException.
     */
    Observable<PostListResponse> getFollowedArticles(Integer page, int pageSize);

    Observable<PostListResponse> getFollowedQuestions(Integer page, Integer pageSize);

    Observable<Void> changePassword(String currentPassword, String newPassword);

    Observable<Void> changeEmail(String newEmail);

    Observable<Void> cancelAccount(Integer reasonId, String customReason);

    /**
     * provider is a free String, not the SocialNet enum that Authentication uses for social
     * sign-in.
     */
    Observable<Void> connectSocial(String provider, String accessToken);

    Observable<Void> deleteConnectSocial(String provider);

    Observable<Users> getInvitees(String search, Integer page, Integer pageSize);

    /**
     * The topic list and the all flag are sent together; a null list compiles, but all cannot be
     * null.
     */
    Observable<Void> putInterests(List<Integer> topicIds, boolean all);

    /**
     * catId must be an ArrayList; a List of another type, such as one from Arrays.asList,
     * has to be copied into an ArrayList first.
     */
    Observable<PostListResponse> getShopping(Integer page,
                                             Integer pageSize,
                                             String query,
                                             ArrayList<Integer> catId,
                                             String pageId);

    Observable<PostListResponse> getShoppingDeals(Integer page, Integer pageSize);

    Observable<BaseNotification> getMyNotifications(Integer userId, Integer page, Integer pageSize);

    Observable<PostListResponse> getRecommendedForYou();

    Observable<BaseResponse<AskPreviewResponse>> detectTopicPreview(DetectTopicPreview detectTopicPreview);

    Observable<ImageContent> uploadArticleAnswerImage(RequestBody image);

    Observable<Void> deleteAllUploadImage();

    Observable<Void> postResendVerification();

    Observable<PostListResponse> getReported(Integer page);

    /**
     * Takes page, pageSize and gender as int in that order, as getBibilens does, while
     * getBibilenPage puts gender before page.
     */
    Observable<PostListResponse> getHeroInfluencer(int page, int pageSize, int gender);

    /**
     * reason is a short. Java does not narrow an int literal in a method argument, so the call needs
     * a cast, as in reportComment(questionId, commentId, (short) 1).
     */
    Observable<Message> reportComment(Integer questionId, Integer commentId, short reason);

    Observable<Message> reportOpinion(Integer questionId, Integer answerId, short reason);

    Observable<Void> disavowQuestion(Integer questionId);

    /**
     * reason is a short, so a literal needs a cast, e.g. reportUser(userId, false, (short) 2).
     */
    Observable<Message> reportUser(Integer userId, boolean block, short reason);

    Observable<Block> getBlockUsers(Integer userId, Integer page);

    Observable<Message> blockUser(Integer userId);

    Observable<Message> unBlockUser(Integer userId);

    Observable<Message> blockTopic(Integer topicId);

    Observable<Message> unBlockTopic(Integer topicId);

    /**
     * Mixes Integer paging with a String pageId and a primitive flag that cannot be null.
     */
    Observable<LiveFeed> getLiveFeed(Integer page, Integer pageSize, Integer gender, boolean returnTopicsFollowedByFriends, String pageId);

    Observable<ArrayList<Questions>> popularQuestions();

    Observable<Questions> deletedQuestions();

    /**
     * Same ten parameters as getDiscover, in the same order.
     */
    Observable<PostListResponse> getExpertOpinion(Integer set,
                                                  String pageId,
                                                  Integer gender,
                                                  boolean returnTopicsFollowedByFriends,
                                                  boolean returnPolls,
                                                  boolean returnPrivates,
                                                  List<Integer> topicIds,
                                                  Integer page,
                                                  boolean recommended,
                                                  Integer postType);

    Observable<ArrayList<Badge>> checkBadges();

    Observable<ArrayList<Topic>> detectTopic(String title, String detail);

    /**
     * postId and postType are int, so passing an Integer that holds null throws
     * NullPointerException during unboxing; postSelectedModerateTopic and getModerateTopics
     * likewise take int ids.
     */
    Observable<ArrayList<User>> getSmartMentions(int postId, int postType, String keyword);

    Observable<ArrayList<Question>> getRecomended();

    Observable<Void> postQuestionsDismiss(Integer questionId);

    Observable<Follow> getFollowers(Integer userId, Integer page);

    Observable<Follow> getFollowings(Integer userId, Integer page);

    Observable<Close> putQuestionsClose(Integer questionId);

    Observable<ArrayList<User>> getRecommendedUsers();

    Observable<Opinions> getAnswers(Integer userId, Integer page);

    Observable<Void> deleteQuestion(Integer questionId);

    Observable<Message> deleteMessage(Integer messageId);

    Observable<Message> deleteConversation(Integer userId);

    Observable<Message> deleteInterest(Integer topicId);

    Observable<Message> putInterest(Integer topicId);

    Observable<BaseInterest> getInterest(Integer userId, Integer page, Integer pageSize);

    Observable<ArrayList<Topic>> getAskTopics();

    Observable<Topic> postSelectedModerateTopic(int topicId, int postId, int postType);

    Observable<PostListResponse> getBibilens(int page, int pageSize, int gender);

    Observable<ArrayList<Topic>> getModerateTopics(int topicId);

    Observable<Message> anonymizeOpinionOwnerQuestion(int answerId);

    Observable<Message> anonymizeOpinionOwnerArticle(int answerId);

    /**
     * reportsArticle and reportQuestions take the post id and a short reason; the opinion and
     * comment report calls add the child id between those two.
     */
    Observable<Message> reportsArticle(Integer articleId, short reason);

    Observable<Message> reportArticleOpinion(Integer articleId, Integer answerId, short reason);

    Observable<Message> reportArticleComment(Integer articleId, Integer commentId, short reason);

    /**
     * Both anonymous-asker block calls take the post id followed by answerId.
     */
    Observable<Message> blockAnonymousQuestionAskerUser(Integer questionId, Integer answerId);

    Observable<Message> blockAnonymousArticleAskerUser(Integer articleId, Integer answerId);

    Observable<Message> reportQuestions(Integer questionId, short reason);

    Observable<Void> articleLike(Integer articleId);

    Observable<Message> followArticle(Integer articleId);

    Observable<Message> unfollowArticle(Integer articleId);

    Observable<Message> followQuestion(Integer questionId);

    Observable<Message> unfollowQuestion(Integer questionId);

    /**
     * Each private report takes a single child id with no post id.
     */
    Observable<Message> postReportsQuestionAnswerPrivate(Integer answerId);

    Observable<Message> postReportsQuestionCommentPrivate(Integer answerCommentId);

}
