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

/**
 * Most ids are boxed Integer, so null can be passed wherever int is not used. An Observable<Void>
 * can only emit null items, so callers learn the outcome from completion or error.
 */
public interface Repository {
    Observable<Void> forgotPassword(String email);

    Observable<User> getMeUserProfile();

    Observable<User> getProfile(Integer userId);

    Observable<User> getProfileByName(String userName);

    Observable<Void> uploadAvatar(Bitmap bitmapAvatar);

    Observable<Void> uploadCover(Bitmap bitmapCover);

    /**
     * duration, name and size are boxed, so each of them may be passed as null.
     */
    Observable<UploadedVideo> uploadVideo(MultipartBody.Part media, Integer duration, Integer name, Boolean size);

    /**
     * Overloaded by the three-argument form below; only that form yields a Message result.
     */
    Observable<Void> putNotification(String setting, boolean on);

    Observable<Message> putNotification(String setting, boolean on, String notificationToken);

    /**
     * deleteId and id are adjacent Integers, so swapped arguments still compile.
     */
    Observable<Void> deleteNotifications(Integer deleteId, Integer id, boolean body);

    Observable<Message> sendMessage(String message, Integer id);

    Observable<FacebookVideo> facebookImage(String url);

    Observable<VineVideo> vineImage(String url);

    Observable<Void> logout();

    Observable<Void> postToken(Token token);

    Observable<Void> questionPreview();

    /**
     * stow and descendant are adjacent booleans, so a swapped pair compiles silently.
     */
    Observable<BaseResponse<Answer>> postAnswer(String text, boolean stow, boolean descendant,
                                                Integer id, List<String> input);

    Observable<BaseResponse<Answer>> postEditArticleAnswer(String text, Integer articleId, Integer id, List<String> input);

    Observable<AnswerEdit> editOpinion(Integer id);

    Observable<BaseResponse<Answer>> postEditOpinion(String text, Integer question_id, Integer id, List<String> input);

    Observable<Message> postQuestionsComment(Integer id, Integer question_id,String text);

    Observable<Message> postArticlesComment(Integer id, Integer article_id, String text);

    Observable<Setting> getAppSettings();

    Observable<Message> concealArticleReply(Integer id, Integer article_id);

    Observable<Message> updateQuestion(String message, Integer id);

    Observable<Question> getQuestion(Integer id);

    Observable<Answer> getQuestionAnswer(Integer id);

    Observable<PostListResponse> getQuestions(Integer page, Integer limit);

    Observable<Article> getArticle(Integer id);

    Observable<PostListResponse> getArticles(Integer page, Integer limit);

    Observable<Answer> getArticleAnswer(Integer question_id);

    /**
     * getExpertOpinion takes this same list apart from the first parameter. The run of adjacent
     * booleans compiles in any order, so argument position is the only guard.
     */
    Observable<PostListResponse> getDiscover(Integer page,
                                             String filter,
                                             Integer category_id,
                                             boolean hide_ads,
                                             boolean hideAnonymous,
                                             boolean updatesOnly,
                                             List<Integer> topic_ids,
                                             Integer limit,
                                             boolean nsfw,
                                             Integer offset);

    /**
     * Here page is a primitive int, unlike the Integer page of getQuestions, so it cannot be null.
     */
    Observable<PostListResponse> getFeautred(int page, String filter);

    Observable<PostedRelatedContentQuestion> getPostedQuestion(Integer id);

    Observable<PostedRelatedContentArticle> getPostedArticleAnswer(Integer id);

    Observable<PostedRelatedContentQuestion> getPostedQuestionAnswer(Integer id);

    Observable<GAnswers> getQuestionAnswers(Integer id, Integer parent_id, Integer limit, Integer offset, Integer filter);

    Observable<GAnswers> getArticleAnswers(Integer id, Integer parent_id, Integer limit, Integer offset, Integer filter);

    Observable<Message> postArticlesInvite(Integer id, Integer friendId);

    Observable<Message> postQuestionsInvite(Integer id, Integer friendId);

    Observable<Void> deleteOpinion(Integer id);

    Observable<Void> deleteArticleOpinion(Integer id);

    Observable<Message> dontwannaSeeOpinion(Integer id, Integer article_id);

    Observable<Message> dontwannaSeeArticleOpinion(Integer id, Integer article_id);

    Observable<Message> concealQuestionReply(Integer id, Integer thread_id);

    Observable<Message> dontWannaSeeQuestionReply(Integer id, Integer question_id);

    Observable<Message> dontWannaSeeArticleReply(Integer id, Integer article_id);

    Observable<LikeOwnerListResponse> getQuestionLikedUsers(Integer id, Integer page);

    Observable<LikeOwnerListResponse> getArticleLikedUsers(Integer id, Integer page);

    Observable<Message> postQuestionsVotepoll(Integer id, Integer option_id);

    Observable<FollowContent> follow(Integer id);

    Observable<FollowContent> unFollow(Integer id);

    Observable<FollowContent> cancelRequest(Integer id);

    Observable<Void> followRequest(Integer id, boolean deny);

    Observable<ImageContent> uploadImage(RequestBody file);

    Observable<Void> deleteUploadImage(String name);

    Observable<Void> postQuestionsView(Integer id);

    Observable<Void> postArticlesView(Integer id);

    Observable<Void> questionLike(Integer id);

    Observable<Message> answerLike(Integer id, Integer question_id, boolean like);

    Observable<Message> answerArticleLike(Integer id, Integer article_id, boolean like);

    Observable<Void> postApprovedQuestion(Integer id);

    Observable<Void> postApprovedArticle(Integer id);

    Observable<Message> freezePostOwner(Integer id, Integer freeze_from, String who);

    Observable<Message> unFreezePostOwner(Integer id, Integer freeze_from);

    Observable<Void> disavowArticle(Integer id);

    Observable<ImageContent> uploadAnswerImage(RequestBody file);

    Observable<Void> deleteUploadAnswerImage(String name);

    Observable<Void> deleteAllUploadAnswerImage();

    Observable<Void> deleteUploadImageArticle(String name);

    Observable<ArrayList<StoryLastContent>> getStoryLastContent();

    Observable<PostListResponse> getPopular(int page, String filter);

    Observable<ImageContent> newAsk(NewAskRequestModel newAskRequestModel);

    /**
     * Same parameters as postAnswer, but the result is a Message rather than a
     * BaseResponse<Answer>.
     */
    Observable<Message> postArticleAnswer(String text, boolean stow, boolean descendant, Integer id, List<String> input);

    /**
     * The MHO calls each take two adjacent Integer ids, so swapping article_id and question_id
     * still compiles.
     */
    Observable<Message> postArticleMHO(Integer article_id, Integer question_id, boolean type);

    Observable<Message> removeArticleMHO(Integer article_id, Integer question_id, boolean type);

    Observable<Message> removeQuestionsMHO(Integer article_id, Integer question_id, boolean type);

    Observable<Message> postQuestionsMHO(Integer article_id, Integer question_id, boolean type);

    Observable<LastContentDetail> getLastContentDetails();

    Observable<ArrayList<OnboardingItem>> getOnBoarding();

    /**
     * page and size are Strings here, unlike the numeric paging of the other calls.
     */
    Observable<BibilenStatsResponse> bibilenstats(String page, String size);

    /**
     * These are primitives and cannot be null, while getHeroInfluencersPage below takes boxed
     * values that may be null.
     */
    Observable<PageOfBibilenUsersResponse> getBibilenPage(Integer page, boolean sort, int size, int code, int siteId);

    Observable<HeroInfluencersPageResponse> getHeroInfluencersPage(Boolean isFollowed, Integer page, Boolean onlyOnline,
                                                                   Boolean sort, Integer size, Integer code, Integer siteId);

    /**
     * Several adjacent Integer parameters, so a misordered call still compiles.
     */
    Observable<PostListResponse> search(String date, Integer limit, Integer radius, Integer latitude,Integer longitude, Integer query, String gender,Integer sale);

    Observable<Conversation> getConversation(Integer id, Integer size, Integer archived, Integer grouping, Integer page);

    Observable<Messages> getActiveConversations(Integer channel, Integer size, Integer total_items, Integer page, String id);

    Observable<PostListResponse> getFollowedArticles(Integer type, int limit);

    Observable<PostListResponse> getFollowedQuestions(Integer user_id, Integer limit);

    Observable<Void> changePassword(String body, String password);

    Observable<Void> changeEmail(String body);

    Observable<Void> cancelAccount(Integer id, String password);

    Observable<Void> connectSocial(String type, String token);

    Observable<Void> deleteConnectSocial(String type);

    Observable<Users> getInvitees(String query, Integer type, Integer limit);

    Observable<Void> putInterests(List<Integer> categories, boolean body);

    /**
     * country_codes must be an ArrayList; a List of another type, such as one from Arrays.asList,
     * has to be copied into an ArrayList first.
     */
    Observable<PostListResponse> getShopping(Integer type,
                                             Integer limit,
                                             String filter,
                                             ArrayList<Integer> country_codes,
                                             String city);

    Observable<PostListResponse> getShoppingDeals(Integer user_id, Integer limit);

    Observable<BaseNotification> getMyNotifications(Integer type, Integer archived, Integer grouping);

    Observable<PostListResponse> getRecommendedForYou();

    Observable<BaseResponse<AskPreviewResponse>> detectTopicPreview(DetectTopicPreview detectTopicPreview);

    Observable<ImageContent> uploadArticleAnswerImage(RequestBody file);

    Observable<Void> deleteAllUploadImage();

    Observable<Void> postResendVerification();

    Observable<PostListResponse> getReported(Integer id);

    Observable<PostListResponse> getHeroInfluencer(int type, int limit, int user_id);

    /**
     * type is a short. Java does not narrow an int literal in a method argument, so the call needs
     * a cast, as in reportComment(id, questionId, (short) 1).
     */
    Observable<Message> reportComment(Integer id, Integer question_id, short type);

    /**
     * Same short type as reportComment: an int argument needs a (short) cast.
     */
    Observable<Message> reportOpinion(Integer id, Integer statement, short type);

    Observable<Void> disavowQuestion(Integer question_id);

    /**
     * Same short type as reportComment: an int argument needs a (short) cast.
     */
    Observable<Message> reportUser(Integer id, boolean reported, short type);

    Observable<Block> getBlockUsers(Integer page, Integer limit);

    Observable<Message> blockUser(Integer id);

    Observable<Message> unBlockUser(Integer id);

    Observable<Message> blockTopic(Integer id);

    Observable<Message> unBlockTopic(Integer id);

    Observable<LiveFeed> getLiveFeed(Integer type, Integer limit, Integer question_id, boolean body, String filter);

    Observable<ArrayList<Questions>> popularQuestions();

    Observable<Questions> deletedQuestions();

    Observable<PostListResponse> getExpertOpinion(Integer type,
                                                  String filter,
                                                  Integer category_id,
                                                  boolean hide_ads,
                                                  boolean hideAnonymous,
                                                  boolean updatesOnly,
                                                  List<Integer> topic_ids,
                                                  Integer limit,
                                                  boolean nsfw,
                                                  Integer offset);

    Observable<ArrayList<Badge>> checkBadges();

    Observable<ArrayList<Topic>> detectTopic(String question, String question_type);

    Observable<ArrayList<User>> getSmartMentions(int type, int limit, String name);

    Observable<ArrayList<Question>> getRecomended();

    Observable<Void> postQuestionsDismiss(Integer id);

    Observable<Follow> getFollowers(Integer id, Integer type);

    Observable<Follow> getFollowings(Integer id, Integer type);

    Observable<Close> putQuestionsClose(Integer id);

    Observable<ArrayList<User>> getRecommendedUsers();

    Observable<Opinions> getAnswers(Integer id, Integer answer_id);

    Observable<Void> deleteQuestion(Integer id);

    Observable<Message> deleteMessage(Integer id);

    Observable<Message> deleteConversation(Integer id);

    Observable<Message> deleteInterest(Integer id);

    Observable<Message> putInterest(Integer id);

    Observable<BaseInterest> getInterest(Integer type, Integer channel, Integer grouping);

    Observable<ArrayList<Topic>> getAskTopics();

    /**
     * All three arguments are primitive int, so none can be null.
     */
    Observable<Topic> postSelectedModerateTopic(int id, int topicId, int type);

    Observable<PostListResponse> getBibilens(int status, int type, int category);

    Observable<ArrayList<Topic>> getModerateTopics(int type);

    Observable<Message> anonymizeOpinionOwnerQuestion(int id);

    Observable<Message> anonymizeOpinionOwnerArticle(int id);

    /**
     * Same short type as reportComment: an int argument needs a (short) cast.
     */
    Observable<Message> reportsArticle(Integer id, short type);

    /**
     * Same short type as reportComment: an int argument needs a (short) cast.
     */
    Observable<Message> reportArticleOpinion(Integer id, Integer statement, short type);

    /**
     * Same short type as reportComment: an int argument needs a (short) cast.
     */
    Observable<Message> reportArticleComment(Integer id, Integer question_id, short type);

    Observable<Message> blockAnonymousQuestionAskerUser(Integer question_id, Integer user_id);

    Observable<Message> blockAnonymousArticleAskerUser(Integer articleId, Integer userId);

    /**
     * Same short type as reportComment: an int argument needs a (short) cast.
     */
    Observable<Message> reportQuestions(Integer id, short type);

    Observable<Void> articleLike(Integer id);

    Observable<Message> followArticle(Integer id);

    Observable<Message> unfollowArticle(Integer id);

    Observable<Message> followQuestion(Integer id);

    Observable<Message> unfollowQuestion(Integer id);

    Observable<Message> postReportsQuestionAnswerPrivate(Integer id);

    Observable<Message> postReportsQuestionCommentPrivate(Integer id);

}
