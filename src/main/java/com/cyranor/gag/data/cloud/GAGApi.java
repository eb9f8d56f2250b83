/*
 * Declares the app's HTTP calls to its own server as a Retrofit service interface. Retrofit builds
 * the implementation from the annotations: each method becomes one request whose verb, path, query
 * string, form fields, multipart parts and headers come from its parameters. Nearly every method
 * returns an RxJava 1 Observable, so the Retrofit instance needs an Rx call adapter, and the
 * request is made when the caller subscribes. The interface holds no fields, so each call stands
 * alone. Several paths are reached by more than one method, for example the token endpoint for
 * sign-in, sign-up and refresh, with different parameter sets or result types.
 */
package com.cyranor.gag.data.cloud;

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
import com.cyranor.gag.data.model.Message;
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
import com.cyranor.gag.data.wrappers.AuthContent;
import com.cyranor.gag.data.wrappers.BaseResponse;
import com.cyranor.gag.data.wrappers.Setting;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Paths that begin with "/" resolve from the host root of the base URL and drop any path it has,
 * while paths without it are appended to the base URL's path. The two calls with absolute URLs
 * ignore the base URL entirely.
 */
public interface GAGApi {

    /**
     * Each entry of the header map becomes one request header for this call only. Retrofit rejects
     * a null map, so callers with no extra headers must pass an empty one. A null email is left
     * out of the form body.
     */
    @FormUrlEncoded
    @POST("/api/users/forgotpassword")
    Observable<BaseResponse<Void>> forgotPassword(@HeaderMap Map<String, String> headers, @Field("Email") String email);

    /**
     * Retrofit leaves out query parameters whose value is null, but readAll is a primitive and is
     * always sent. For example, deleteNotifications(null, null, true) produces only ReadAll=true.
     */
    @DELETE("api/users/notifications")
    Observable<BaseResponse<Void>> deleteNotifications(@Query("TypeId")     Integer typeId,
                                                       @Query("ObjectId")   Integer objectId,
                                                       @Query("ReadAll")    boolean readAll);

    @GET("api/settings/moderate-topics")
    Observable<BaseResponse<ArrayList<Topic>>> getModerateTopics(@Query("topicId") int topicId);

    /**
     * The topic and post ids travel as query parameters, so this POST has no body.
     * postSelectedModerateTopicQuestion below differs only in its path.
     */
    @POST("api/articles/moderate-topic")
    Observable<BaseResponse<Topic>> postSelectedModerateTopicArticle(@Query("topicId") int topicId, @Query("id") int id);

    @POST("api/questions/moderate-topic")
    Observable<BaseResponse<Topic>> postSelectedModerateTopicQuestion(@Query("topicId") int topicId, @Query("id") int id);

    /**
     * Issues a GET on the same path that postEditedAnswer POSTs to, and returns the AnswerEdit for
     * one answer id. It changes nothing on the server side by itself.
     */
    @GET("api/questions/answeredit")
    Observable<BaseResponse<AnswerEdit>> editAnswer(@Query("id") Integer id);

    /**
     * Both this method and deleteArticleOpinion below send an HTTP DELETE keyed by a single id;
     * they differ only in the questions or articles path segment.
     */
    @DELETE("api/questions/video-answer")
    Observable<BaseResponse<Void>> deleteOpinion(@Query("id") Integer id);

    @DELETE("api/articles/video-answer")
    Observable<BaseResponse<Void>> deleteArticleOpinion(@Query("id") Integer id);

    @DELETE("api/messages/message")
    Observable<BaseResponse<Void>> deleteMessage(@Query("MessageId") Integer messageId);

    @DELETE("api/messages")
    Observable<BaseResponse<Void>> deleteConversation(@Query("UserId") Integer userId);

    @POST("api/messages/message")
    @FormUrlEncoded
    Observable<BaseResponse<Void>> sendMessage(@Field("Text") String text, @Field("UserId") Integer userId);

    @GET("api/messages/all")
    Observable<BaseResponse<Messages>> getActiveConversations(@Query("timeZoneOffset")  Integer timeZoneOffset,
                                                              @Query("page")            Integer page,
                                                              @Query("pageSize")        Integer pageSize,
                                                              @Query("messageType")     Integer messageType,
                                                              @Nullable @Query("search")          String search);

    /**
     * Get a list of conversation messages
     *
     * @param timeZoneOffset TimeZoneOffset
     * @param pageSize PageSize
     * @param direction Direction
     * @param messageId MessageId
     * @param userId UserId
     * @return list of Conversation
     */
    @GET("api/messages")
    Observable<BaseResponse<Conversation>> getConversation(@Query("UserId")          Integer userId,
                                                           @Query("TimeZoneOffset")  Integer timeZoneOffset,
                                                           @Query("PageSize")         Integer pageSize,
                                                           @Query("MessageId")      Integer messageId,
                                                           @Query("Direction")      Integer direction);

    @GET("api/users/invitees")
    Observable<BaseResponse<Users>> getInvitees(@Query("Search") String search,
                                                @Query("Page") Integer page,
                                                @Query("PageSize") Integer pageSize
    );

    @POST("api/dm/expert-video")
    @Multipart
    Observable<BaseResponse<UploadedVideo>> uploadVideo(@Part MultipartBody.Part file,
                                                        @Query("postId")   Integer postId,
                                                        @Query("postType") Integer postType,
                                                        @Query("audioVideo") Boolean audioVideo);

    /**
     * Shares POST /api/auth/token with signInSocial, signup and refreshToken. The server tells
     * them apart only by the grant_type string the caller supplies and by which fields are
     * present. A null notificationToken is simply not sent.
     */
    @FormUrlEncoded
    @POST("/api/auth/token")
    Observable<BaseResponse<AuthContent>> signInEmail (@HeaderMap Map<String, String> headers,
                                                       @Field("grant_type") String grantType,
                                                       @Field("deviceId") String deviceId,
                                                       @Field("userName") String username,
                                                       @Field("password") String password,
                                                       @Field("notificationToken") String notificationToken
    );

    /**
     * Sends email and accessToken where signInEmail sends userName and password; grant_type must
     * match that choice.
     */
    @FormUrlEncoded
    @POST("/api/auth/token")
    Observable<BaseResponse<AuthContent>> signInSocial (@HeaderMap Map<String, String> headers,
                                                        @Field("grant_type") String grantType,
                                                        @Field("deviceId") String deviceId,
                                                        @Field("email") String email,
                                                        @Field("accessToken") String token,
                                                        @Field("notificationToken") String notificationToken
    );

    /**
     * gender, bday, bmonth and byear are primitives, so they are always in the body; a zero goes
     * out as "0". Null strings among userName, accessToken, password and email are dropped. One
     * signature can therefore serve sign-ups that carry only some credentials.
     */
    @FormUrlEncoded
    @POST("/api/auth/token")
    Observable<BaseResponse<AuthContent>> signup (@HeaderMap Map<String, String> headers,
                                                  @Field("grant_type") String grantType,
                                                  @Field("deviceId") String deviceId,
                                                  @Field("userName") String username,
                                                  @Field("accessToken") String token,
                                                  @Field("password") String password,
                                                  @Field("gender") int gender,
                                                  @Field("email") String email,
                                                  @Field("bday") int bday,
                                                  @Field("bmonth") int bmonth,
                                                  @Field("byear") int byear,
                                                  @Field("notificationToken") String notificationToken
    );

    /**
     * The only method here that returns a Retrofit Call and not an Observable. The caller runs it
     * with execute(), which blocks the current thread, or with enqueue(). A Call runs once, so a
     * retry needs clone().
     */
    @FormUrlEncoded
    @POST("/api/auth/token")
    Call<BaseResponse<AuthContent>> refreshToken(@HeaderMap Map<String, String> headers,
                                                 @Field("refresh_token") String token,
                                                 @Field("grant_type") String grantType,
                                                 @Field("deviceId") String deviceId,
                                                 @Field("notificationToken") String notificationToken);

    /**
     * The result is not wrapped in BaseResponse, unlike most calls here, and there are no
     * parameters. Any response body is therefore not read into a model.
     */
    @POST("/api/users/logout")
    Observable<Void> logout();

    @GET("/api/settings")
    Observable<BaseResponse<Setting>> getAppSetting(@HeaderMap Map<String, String> headers);

    /**
     * pageId is a String here but an Integer in the answer-list calls; null in either drops it
     * from the query.
     */
    @GET("api/posts/featured")
    Observable<BaseResponse<PostListResponse>> getFeatured(@Query("pageId") String pageId, @Query("page") Integer page);

    /**
     * Follow and unFollow use the same path and differ only by POST versus DELETE. Both return a
     * FollowContent.
     */
    @POST("api/users/follow")
    Observable<BaseResponse<FollowContent>> follow(@Query("userId") Integer userId);

    @POST(" api/articles/like")
    Observable<BaseResponse<Void>> articleLike(@Query("id") Integer articleId);

    /**
     * Question counterpart of articleLike, keyed by the question id under the "id" query name.
     */
    @POST("api/questions/like")
    Observable<BaseResponse<Void>>questionLike(@Query("id") Integer questionId);

    @DELETE("api/users/follow")
    Observable<BaseResponse<FollowContent>> unFollow(@Query("userId") Integer userId);

    /**
     * getFollowers and getFollowings below take the same userId and page pair and both return
     * Follow. Only the last path segment differs.
     */
    @GET("api/users/followers")
    Observable<BaseResponse<Follow>> getFollowers (@Query("userId") Integer userId, @Query("page") Integer page);

    @GET("api/users/following")
    Observable<BaseResponse<Follow>> getFollowings (@Query("userId") Integer userId, @Query("page") Integer page);

    /**
     * Java picks between the two putNotification overloads by argument count. This three-argument
     * form also sends notificationToken and returns the wrappers Message. That type is spelled out
     * because the model Message is the one imported.
     */
    @FormUrlEncoded
    @PUT("api/users/setting")
    Observable<BaseResponse<com.cyranor.gag.data.wrappers.Message>> putNotification(@Field("setting") String setting,
                                                       @Field("on") boolean on,
                                                       @Field("notificationToken") String notificationToken);

    /**
     * Two-argument overload of the same PUT; no notificationToken field is sent and the body type
     * is Void.
     */
    @FormUrlEncoded
    @PUT("api/users/setting")
    Observable<BaseResponse<Void>> putNotification(@Field("setting") String setting,
                                                   @Field("on") boolean on);

    /**
     * An absolute URL makes Retrofit ignore the base URL for this call. videoId is URL-encoded
     * into the path, and the literal fields query is sent as written. The result is parsed
     * straight into FacebookVideo with no BaseResponse wrapper.
     */
    @GET("https://graph.facebook.com/{videoId}?fields=format{picture,filter}")
    Observable<FacebookVideo> facebookImage(@Path("videoId") String videoId);

    /**
     * Absolute URL as well. The video id forms the file name before ".json", and the reply maps
     * directly onto VineVideo.
     */
    @GET("https://vine.co/oembed/{videoId}.json")
    Observable<VineVideo> vineImage(@Path("videoId") String videoId);

    /**
     * cancelRequest is keyed by userId. followRequest below answers an incoming request by
     * requestId, and its accept flag is a primitive that is always sent.
     */
    @DELETE("api/users/followrequest")
    Observable<BaseResponse<FollowContent>> cancelRequest(@Query("userId") Integer userId);

    @POST("api/users/followrequest")
    Observable<BaseResponse<Void>> followRequest(@Query("requestId") Integer requestId, @Query("accept") boolean accept);

    /**
     * blockUser and unBlockUser share one path and are told apart by POST versus DELETE.
     */
    @POST("api/users/block")
    Observable<BaseResponse<Void>> blockUser(@Query("userId") Integer userId);

    @DELETE("api/users/block")
    Observable<BaseResponse<Void>> unBlockUser(@Query("userId") Integer userId);

    /**
     * Pairs with blockTopic further down, which POSTs the same id to the same path.
     */
    @DELETE("api/users/block-topic")
    Observable<BaseResponse<Void>> unBlockTopic(@Query("id") Integer id);

    @GET("api/users/notifications")
    Observable<BaseResponse<BaseNotification>> getMyNotifications(@Query("userId")   Integer userId,
                                                                   @Query("page")     Integer page,
                                                                   @Query("pageSize") Integer pageSize);

    /**
     * getArticleAnswers and getQuestionAnswers take the same five filters. Each boxed filter left
     * null is removed from the query, so the server uses its own default for it.
     */
    @GET("api/articles/answers")
    Observable<BaseResponse<GAnswers>> getArticleAnswers(@Query("postId") Integer id,
                                                         @Query("gender") Integer gender,
                                                         @Query("sortType") Integer sortType,
                                                         @Query("page")    Integer page,
                                                         @Query("pageId")  Integer pageId);

    @GET("api/questions/answers")
    Observable<BaseResponse<GAnswers>> getQuestionAnswers(@Query("postId") Integer id,
                                                          @Query("gender") Integer gender,
                                                          @Query("sortType") Integer sortType,
                                                          @Query("page")    Integer page,
                                                          @Query("pageId") Integer pageId);

    /**
     * Both view calls POST only a query id and return no payload.
     */
    @POST("api/questions/view")
    Observable<BaseResponse<Void>> postQuestionsView(@Query("id") Integer id);

    /**
     * Sends the update text and questionId as form fields and returns the model Message.
     */
    @POST("api/questions/update")
    @FormUrlEncoded
    Observable<BaseResponse<Message>> updateQuestion(@Field("update") String update, @Field("questionId")  Integer questionId);

    @POST("api/articles/view")
    Observable<BaseResponse<Void>> postArticlesView(@Query("id") Integer id);

    /**
     * Dismiss calls mirror the view calls: one id in the query, no body.
     */
    @POST("api/articles/dismiss")
    Observable<BaseResponse<Void>> postArticlesDismiss(@Query("id") Integer id);


    @POST("api/questions/dismiss")
    Observable<BaseResponse<Void>> postQuestionsDismiss(@Query("id") Integer id);

    /**
     * The DetectTopicPreview object is turned into the request body by the Retrofit converter.
     * questionPreview further down sends a DELETE to the same path.
     */
    @POST("api/questions/preview")
    Observable<BaseResponse<AskPreviewResponse>> detectTopicPreview(@Body DetectTopicPreview detectTopicPreview);


    @POST("api/articles/mho")
    @FormUrlEncoded
    Observable<BaseResponse<Message>> postArticlesMHO(@Query("id") Integer id,
                                                    @Query("answerId") Integer answerId,
                                                    @Query("close") boolean close,
                                                    @Field("dummy") Integer dummy);
    /**
     * Same layout as postArticlesMHO, against the questions path.
     */
    @POST("api/questions/mho")
    @FormUrlEncoded
    Observable<BaseResponse<Message>> postQuestionsMHO(@Query("id") Integer id,
                                                      @Query("answerId") Integer answerId,
                                                      @Query("close") boolean close,
                                                      @Field("dummy") Integer dummy);

    /**
     * The DELETE form needs no form encoding, so dummy becomes an ordinary query parameter,
     * omitted when null. id, answerId and close match the POST form.
     */
    @DELETE("api/articles/mho")
    Observable<BaseResponse<Message>> removeArticlesMHO(@Query("id") Integer id,
                                                      @Query("answerId") Integer answerId,
                                                      @Query("close") boolean close,
                                                      @Query("dummy") Integer dummy);
    /**
     * Questions-path twin of removeArticlesMHO with identical parameters.
     */
    @DELETE("api/questions/mho")
    Observable<BaseResponse<Message>> removeQuestionsMHO(@Query("id") Integer id,
                                                        @Query("answerId") Integer answerId,
                                                        @Query("close") boolean close,
                                                        @Query("dummy") Integer dummy);

    /**
     * The post id and the invited userId both go in the query string of an otherwise empty POST.
     */
    @POST("api/questions/invite")
    Observable<BaseResponse<Message>> postQuestionsInvite(@Query("id") Integer id,
                                                    @Query("userId") Integer userId);

    @POST("api/articles/invite")
    Observable<BaseResponse<Message>> postArticlesInvite(@Query("id") Integer id,
                                                         @Query("userId") Integer userId);

    /**
     * getQuestion, getArticle and getArticlesAnswer each fetch one object by the id passed as the
     * "id" query value.
     */
    @GET("api/questions")
    Observable<BaseResponse<Question>> getQuestion(@Query("id") Integer id);

    @GET("api/articles")
    Observable<BaseResponse<Article>> getArticle(@Query("id") Integer articleId);

    @GET("api/articles/answer")
    Observable<BaseResponse<Answer>> getArticlesAnswer(@Query("id") Integer answerId);

    /**
     * Takes no parameters; what comes back depends only on the request's identity headers, if any,
     * and the server.
     */
    @GET("api/posts/lastcontentdetails")
    Observable<BaseResponse<LastContentDetail>> getLastContentsDetails();

    @GET("api/posts/lastcontent")
    Observable<BaseResponse<ArrayList<StoryLastContent>>> getStoryLastContent();

    /**
     * Comments travel as form fields; a null answerId is dropped, leaving questionId and text.
     */
    @FormUrlEncoded
    @POST("api/questions/comment")
    Observable<BaseResponse<Message>> postQuestionsComment(@Field("questionId") Integer questionId,
                                                           @Field("answerId") Integer answerId,
                                                           @Field("text") String text);

    /**
     * Articles twin of postQuestionsComment, with articleId in place of questionId.
     */
    @FormUrlEncoded
    @POST("api/articles/comment")
    Observable<BaseResponse<Message>> postArticlesComment(@Field("articleId") Integer articleId,
                                                           @Field("answerId") Integer answerId,
                                                           @Field("text") String text);

    @GET("api/questions/answer")
    Observable<BaseResponse<Answer>> getQuestionAnswer(@Query("id") Integer answerId);

    /**
     * Both disavow calls POST an id in the query to the owner-disavow path.
     */
    @POST("api/articles/owner-disavow")
    Observable<BaseResponse<Void>> disavowArticle(@Query("id") Integer id);

    @POST("api/questions/owner-disavow")
    Observable<BaseResponse<Void>> disavowQuestion(@Query("id") Integer id);

    /**
     * Removal here is an HTTP POST to owner-delete and not an HTTP DELETE.
     */
    @POST("api/questions/owner-delete")
    Observable<BaseResponse<Void>> deleteQuestion(@Query("id") Integer id);

    /**
     * id is a primitive int, so a value is always sent, unlike the boxed ids elsewhere.
     */
    @POST("api/articles/approve")
    Observable<BaseResponse<Void>> postApprovedArticle(@Query("id") int id);

    @POST("api/questions/approve")
    Observable<BaseResponse<Void>> postApprovedQuestion(@Query("id") int id);

    /**
     * Reaches the same path as getHeroInfluencersPage but sends only three primitive values and
     * parses the result as PostListResponse. The other method adds topic and section filters and
     * parses a HeroInfluencersPageResponse.
     */
    @GET("api/posts/heroinfluencers")
    Observable<BaseResponse<PostListResponse>> getHeroInfluencer(@Query("Page")    int page,
                                                                 @Query("PageSize") int pageSize,
                                                                 @Query("Gender")   int gender);

    /**
     * Each boxed filter left null is not sent. For example, passing only Page=1 and PageSize=20
     * produces just those two parameters.
     */
    @GET("api/posts/heroinfluencers")
    Observable<BaseResponse<HeroInfluencersPageResponse>> getHeroInfluencersPage(@Query("MyTopicsOnly")     Boolean myTopicsOnly,
                                                                                 @Query("TopicId")          Integer topicId,
                                                                                 @Query("OpinionsSection")  Boolean opinionsSection,
                                                                                 @Query("UsersFollowing")   Boolean usersFollowing,
                                                                                 @Query("Gender")           Integer gender,
                                                                                 @Query("Page")             Integer page,
                                                                                 @Query("PageSize")         Integer pageSize);

    /**
     * The start and end dates go out as the caller's strings after URL encoding; no date
     * formatting happens here.
     */
    @GET("api/users/bibilenstats")
    Observable<BaseResponse<BibilenStatsResponse>> bibilenstats(@Query("startDate")    String  startDate,
                                                                @Query("endDate")      String  endDate);

    /**
     * Parameter names use a leading capital as written, since query keys are sent exactly as
     * annotated.
     */
    @GET("api/users/bibilens")
    Observable<BaseResponse<PageOfBibilenUsersResponse>> getBibilenPage(@Query("TopicId")       Integer topicId,
                                                                        @Query("OpinionsSection")    Boolean  opinionsSection,
                                                                        @Query("Gender")   Integer gender,
                                                                        @Query("Page")    Integer page,
                                                                        @Query("PageSize")  Integer pageSize);

    /**
     * Primitive page, size and gender make all three parameters required on every call.
     */
    @GET("api/posts/bibilens")
    Observable<BaseResponse<PostListResponse>> getBibilens(@Query("Page")    int page,
                                                        @Query("PageSize") int pageSize,
                                                        @Query("Gender")   int gender);

    @GET("api/posts/shopping")
    Observable<BaseResponse<PostListResponse>> getShopping(@Query("page")                   Integer page,
                                                           @Query("pageSize")               Integer pageSize,
                                                           @Query("Query")                  String query,
                                                           @Query("CatId")                  ArrayList<Integer> catId,
                                                           @Query("pageId")                 String pageId);

    @GET("api/posts/shopping-deals")
    Observable<BaseResponse<PostListResponse>> getShoppingDeals(@Query("page")     Integer page,
                                                                @Query("pageSize") Integer pageSize);

    /**
     * The three image uploads send one multipart part named "image". The caller's RequestBody sets
     * its media type, and the reply is an unwrapped ImageContent.
     */
    @POST("api/articles/answer-image")
    @Multipart
    Observable<ImageContent> uploadArticleAnswerImage(@Part("image")        RequestBody image);

    @POST("api/questions/answer-image")
    @Multipart
    Observable<ImageContent> uploadAnswerImage(@Part("image")        RequestBody image);

    @POST("api/questions/image")
    @Multipart
    Observable<ImageContent> uploadImage(@Part("image")        RequestBody image);

    /**
     * Avatar and cover uploads use PUT with a single named part and return no payload.
     */
    @PUT("api/users/avatar")
    @Multipart
    Observable<BaseResponse<Void>> uploadAvatar(@Part("avatar") RequestBody avatar);

    @PUT("api/users/cover")
    @Multipart
    Observable<BaseResponse<Void>> uploadCover(@Part("cover") RequestBody cover);

    /**
     * List fields repeat per element: pollOptions ["A","B"] gives pollOptions=A&pollOptions=B, and
     * an empty list sends nothing for that key. The boolean flags are always sent, while a null
     * genderTarget or topic is dropped. The overload further down sends a NewAskRequestModel body
     * to the same path.
     */
    @FormUrlEncoded
    @POST("api/questions")
    Observable<ImageContent> newAsk(@Field("title")    String title,
                                    @Field("detail")   String detail,
                                    @Field("anonymous")boolean anonymous,
                                    @Field("noAnonymous")boolean noAnonymous,
                                    @Field("private") boolean iisPrivate,
                                    @Field("noPrivate") boolean noPrivate,
                                    @Field("pollQuestion") boolean pollQuestion,
                                    @Field("genderTarget") Integer genderTarget,
                                    @Field("pollOptions") List<String> pollOption,
                                    @Field("attachedImages") List<String> attachedImages,
                                    @Field("pollOptionsImage") List<String> pollOptionsImage,
                                    @Field("topic") Integer topic,
                                    @Field("inviteUsers") List<Integer> inviteUsers);

    /**
     * Removing a social link needs only the provider in the query; connectSocial below posts
     * provider and accessToken as form fields.
     */
    @DELETE("api/users/connectsocial")
    Observable<BaseResponse<Void>> deleteConnectSocial(@Query("provider") String provider);

    @FormUrlEncoded
    @POST("api/users/connectsocial")
    Observable<BaseResponse<Void>> connectSocial(@Field("provider") String provider,
                                                 @Field("accessToken") String accessToken);

    @POST("api/users/resendverification")
    Observable<BaseResponse<Void>> postResendVerification();

    /**
     * Sends title and detail as form fields and returns the matching topic list. A null detail is
     * left out of the body.
     */
    @FormUrlEncoded
    @POST("api/questions/ask-detect-topic")
    Observable<BaseResponse<ArrayList<Topic>>> detectTopic(@Field("title") String title, @Field("detail") String detail);

    /**
     * The three posted-* calls differ in path and query key: id, articleId or questionId.
     */
    @GET("api/posts/posted-question")
    Observable<BaseResponse<PostedRelatedContentQuestion>> getPostedQuestion(@Query("id") Integer questionId);

    @GET("api/posts/posted-article-answer")
    Observable<BaseResponse<PostedRelatedContentArticle>> getPostedArticleAnswer(@Query("articleId") Integer articleId);

    @GET("api/posts/posted-question-answer")
    Observable<BaseResponse<PostedRelatedContentQuestion>> getPostedQuestionAnswer(@Query("questionId") Integer questionId);

    @GET("api/settings/ask-topics")
    Observable<BaseResponse<ArrayList<Topic>>> getAskTopics();

    /**
     * Same per-call header map rule as forgotPassword: the map may be empty but not null.
     */
    @GET("api/settings/onboarding")
    Observable<BaseResponse<ArrayList<OnboardingItem>>> getOnBoarding(@HeaderMap Map<String, String> headers);

    /**
     * The user content lists page by userId and page; getAnswers parses Opinions rather than
     * PostListResponse.
     */
    @GET("api/users/questions")
    Observable<BaseResponse<PostListResponse>> getQuestions(@Query("userId") Integer userId, @Query("page") Integer page);

    @GET("api/users/articles")
    Observable<BaseResponse<PostListResponse>> getArticles(@Query("userId") Integer userId, @Query("page") Integer page);

    @GET("api/users/answers")
    Observable<BaseResponse<Opinions>> getAnswers(@Query("userId") Integer userId, @Query("page") Integer page);

    @GET("api/users/articlesfollowing")
    Observable<BaseResponse<PostListResponse>> getFollowedArticles(@Query("page") Integer page, @Query("pageSize") Integer pageSize);

    /**
     * Four calls share the interest path: DELETE by id, GET a page, PUT a topic list, and POST a
     * single id.
     */
    @DELETE("api/users/interest")
    Observable<BaseResponse<Void>> deleteInterest(@Query("id") Integer id);

    @GET("api/users/interest")
    Observable<BaseResponse<BaseInterest>> getInterest(@Query("userId") Integer userId,
                                                       @Query("page") Integer page,
                                                       @Query("pageSize") Integer pageSize
    );

    /**
     * topics repeats per element in the form body. all is always sent, so a call with an empty
     * list still carries the flag.
     */
    @FormUrlEncoded
    @PUT("api/users/interest")
    Observable<BaseResponse<Void>> putInterest(@Field("topics") List<Integer> topics,
                                               @Field("all") boolean all
    );

    /**
     * Overloads putInterest by signature alone: this one is a POST with a query id, not the PUT
     * above.
     */
    @POST("api/users/interest")
    Observable<BaseResponse<Void>> putInterest(@Query("id") Integer id);

    /**
     * reasonId is a short; Retrofit writes it as its decimal text, so reason 3 is sent as "3".
     */
    @POST("api/reports/question")
    @FormUrlEncoded
    Observable<BaseResponse<Void>> reportsQuestion(@Field("questionId") Integer id, @Field("reasonId") short reasonId);

    @POST("api/reports/article")
    @FormUrlEncoded
    Observable<BaseResponse<Void>> reportsArticle(@Field("articleId") Integer id, @Field("reasonId") short reasonId);

    /**
     * Mixed-case keys are sent as written: PostId and AnswerId capitalized, reasonId not.
     */
    @POST("api/reports/question-answer")
    @FormUrlEncoded
    Observable<BaseResponse<Void>> reportsOpinion(@Field("PostId") Integer postId,
                                                  @Field("AnswerId") Integer answerId,
                                                  @Field("reasonId") short reasonId);

    @POST("api/reports/article-answer")
    @FormUrlEncoded
    Observable<BaseResponse<Void>> reportsArticleAnswer(@Field("PostId") Integer postId,
                                                   @Field("AnswerId") Integer answerId,
                                                   @Field("reasonId") short reasonId);

    /**
     * Block is a primitive and always present, so every report states whether to block as well.
     */
    @POST("api/reports/user")
    @FormUrlEncoded
    Observable<BaseResponse<Message>> reportUser(@Field("UserId") Integer userId,
                                                 @Field("Block") boolean block,
                                                 @Field("reasonId") short reasonId);

    /**
     * images repeats per URL and is dropped when null. The answer comes back as an Answer, whereas
     * postArticleAnswer below returns a Message.
     */
    @FormUrlEncoded
    @POST("api/questions/answer")
    Observable<BaseResponse<Answer>> postAnswer(  @Field("text") String text,
                                                  @Field("private") boolean isPrivate,
                                                  @Field("anonymous") boolean anonymous,
                                                  @Field("questionId") Integer questionId,
                                                  @Field("images") List<String> images);

    /**
     * The form key postId carries the question id; postEditedArticleAnswer below uses the same key
     * for the article id.
     */
    @FormUrlEncoded
    @POST("api/questions/answeredit")
    Observable<BaseResponse<Answer>> postEditedAnswer(@Field("text") String text,
                                                      @Field("postId") Integer questionId,
                                                      @Field("answerId") Integer answerId,
                                                      @Field("images") List<String> images);

    @FormUrlEncoded
    @POST("api/articles/answeredit")
    Observable<BaseResponse<Answer>> postEditedArticleAnswer(@Field("text") String text,
                                                      @Field("postId") Integer articleId,
                                                      @Field("answerId") Integer answerId,
                                                      @Field("images") List<String> images);


    @FormUrlEncoded
    @POST("api/articles/answer")
    Observable<BaseResponse<Message>> postArticleAnswer(  @Field("text") String text,
                                                  @Field("private") boolean isPrivate,
                                                  @Field("anonymous") boolean anonymous,
                                                  @Field("articleId") Integer articleId,
                                                  @Field("images") List<String> images);

    /**
     * id and pollId ride in the query and dummy is the sole form field, which satisfies Retrofit's
     * form-encoding check.
     */
    @FormUrlEncoded
    @POST("api/questions/votepoll")
    Observable<BaseResponse<Message>> postQuestionsVotepoll(@Query("id") Integer id,
                                                           @Query("pollId") Integer pollId,
                                                           @Field("dummy") Integer dummy);

    /**
     * A null url is omitted, so deleteUploadImage(null) sends the same request as
     * deleteAllUploadImage.
     */
    @DELETE("api/questions/image")
    Observable<BaseResponse<Void>> deleteUploadImage(@Query("url") String url);

    @DELETE("api/articles/image")
    Observable<BaseResponse<Void>> deleteArticleUploadImage(@Query("url") String url);

    /**
     * Same rule for answer images: with a null url it matches deleteAllUploadAnswerImage exactly.
     */
    @DELETE("api/questions/answer-image")
    Observable<BaseResponse<Void>> deleteUploadAnswerImage(@Query("url") String url);

    /**
     * Same path as deleteUploadAnswerImage, sent with no query at all.
     */
    @DELETE("api/questions/answer-image")
    Observable<BaseResponse<Void>> deleteAllUploadAnswerImage();


    @DELETE("api/questions/image")
    Observable<BaseResponse<Void>> deleteAllUploadImage();

    @FormUrlEncoded
    @PUT("api/users/email")
    Observable<BaseResponse<Void>> changeEmail(@Field("NewEmail") String newEmail);

    /**
     * All three password fields are sent as given; nothing here compares NewPassword with
     * ConfirmPassword.
     */
    @FormUrlEncoded
    @PUT("api/users/password")
    Observable<BaseResponse<Void>> changePassword(@Field("OldPassword") String oldPassword,
                                                  @Field("NewPassword") String newPassword,
                                                  @Field("ConfirmPassword") String confirmPassword);

    @GET("api/users/recommended")
    Observable<BaseResponse<ArrayList<User>>> getRecommendedUsers();


    /**
     * postId and postType are primitives and always sent; a null keyword is dropped.
     */
    @GET("api/users/mentionsuggestions")
    Observable<BaseResponse<ArrayList<User>>> getSmartMentionList(@Query("postId") int postId,
                                                                  @Query("postType") int postType,
                                                                  @Query("keyword") String keyword);

    @GET("api/users/me")
    Observable<BaseResponse<User>> getMeUserProfile();

    /**
     * getProfile and getProfileByName hit the same path with the same userId key. One sends a
     * number and the other the caller's string.
     */
    @GET("api/users/profile")
    Observable<BaseResponse<User>> getProfile(@Query("userId") Integer userId);

    @GET("api/users/profile")
    Observable<BaseResponse<User>> getProfileByName(@Query("userId") String userName);

    /**
     * The article and question comment reports send the comment id under AnswerCommentId plus
     * PostId and reasonId.
     */
    @POST("api/reports/article-comment")
    @FormUrlEncoded
    Observable<BaseResponse<Message>> reportArticleComment(@Field("PostId") Integer postId,
                                                           @Field("AnswerCommentId") Integer commentId,
                                                           @Field("reasonId") short reasonId);
    @POST("api/reports/question-comment")
    @FormUrlEncoded
    Observable<BaseResponse<Message>> reportComment(@Field("PostId") Integer postId,
                                                    @Field("AnswerCommentId") Integer commentId,
                                                    @Field("reasonId") short reasonId);

    /**
     * Concealing a reply identifies it by the answer id and its own id, both in the query.
     */
    @POST("api/reports/question-comment-conceal")
    Observable<BaseResponse<Void>> concealQuestionReply(@Query("answerId") Integer answerId,  @Query("id") Integer id);


    /**
     * id is a primitive int here and in the article version below.
     */
    @POST("api/questions/answer-toggle-anonymous")
    Observable<BaseResponse<Void>> anonymizeOpinionOwnerQuestion(@Query("id") int id);

    @POST("api/articles/answer-toggle-anonymous")
    Observable<BaseResponse<Void>> anonymizeOpinionOwnerArticle(@Query("id") int id);


    @POST("api/reports/article-comment-conceal")
    Observable<BaseResponse<Void>> concealArticleReply(@Query("answerId") Integer answerId,  @Query("id") Integer id);

    /**
     * dontsee calls key by postId and answerCommentId and return no payload.
     */
    @POST("api/reports/question-comment-dontsee")
    Observable<BaseResponse<Void>> dontWannaSeeQuestionReply(@Query("postId") Integer postId,  @Query("answerCommentId") Integer answerCommentId);

    @POST("api/reports/article-comment-dontsee")
    Observable<BaseResponse<Void>> dontWannaSeeArticleReply(@Query("postId") Integer postId,  @Query("answerCommentId") Integer answerCommentId);


    /**
     * answerId goes in the query and dummy is the only form field.
     */
    @POST("api/reports/question-answerprivate")
    @FormUrlEncoded
    Observable<BaseResponse<Void>> postReportsQuestionAnswerPrivate(@Query("answerId") Integer answerId,
                                                                    @Field("dummy") Integer dummy);

    @POST("api/reports/article-block-anonym")
    Observable<BaseResponse<Message>> blockAnonymousArticleAskerUser(@Query("id") int articleId,  @Nullable @Query("answerId") Integer answerId);

    @POST("api/reports/question-block-anonym")
    Observable<BaseResponse<Message>> blockAnonymousQuestionAskerUser(@Query("id") int questionId,  @Nullable @Query("answerId") Integer answerId);

    /**
     * Same dummy pattern as postReportsQuestionAnswerPrivate, keyed by answerCommentId.
     */
    @FormUrlEncoded
    @POST("api/reports/question-commentprivate")
    Observable<BaseResponse<Void>> postReportsQuestionCommentPrivate(@Query("answerCommentId") Integer answerCommentId,
                                                                     @Field("dummy") Integer dummy);

    /**
     * Path starts with "/", so it resolves from the host root; reasonId and details go in the form
     * body.
     */
    @FormUrlEncoded
    @POST("/api/users/cancelaccount")
    Observable<BaseResponse<Void>> cancelAccount(@Field("reasonId") Integer reasonId, @Field("details") String details);

    /**
     * The Token object becomes the JSON or other converter body of a POST.
     */
    @POST("api/users/verifyaccount")
    Observable<BaseResponse<Void>> postToken(@Body Token token);

    /**
     * Closing uses PUT with the question id in the query and returns a Close.
     */
    @PUT("api/questions/close")
    Observable<BaseResponse<Close>> putQuestionsClose(@Query("id") Integer questionId);

    @POST("api/users/block-topic")
    Observable<BaseResponse<Void>> blockTopic(@Query("id") Integer topicId);

    @GET("api/users/checkbadges")
    Observable<BaseResponse<ArrayList<Badge>>> checkBadges();

    /**
     * The count=10 query is fixed in the path string, so every call asks for the same count.
     */
    @GET("/api/test/popularquestions?count=10")
    Observable<BaseResponse<ArrayList<Questions>>> getPopularQuestions();

    @GET("api/users/questionsfollowing")
    Observable<BaseResponse<PostListResponse>> getFollowedQuestions(@Query("page") Integer page, @Query("pageSize") Integer pageSize);

    /**
     * DELETE counterpart to detectTopicPreview; it sends neither parameters nor a body.
     */
    @DELETE("api/questions/preview")
    Observable<BaseResponse<Void>> questionPreview();


    /**
     * Unfreeze sends postId and postType as query values. freezePostOwner below sends them as form
     * fields with reasonId as a String.
     */
    @POST("api/users/unfreezepostowner")
    Observable<BaseResponse<Void>> unfreezePostOwner(@Query("postId") Integer postId, @Query("postType") Integer postType);

    @FormUrlEncoded
    @POST("api/users/freezepostowner")
    Observable<BaseResponse<Void>> freezePostOwner(@Field("postId") Integer postId,
                                                   @Field("postType") Integer postType,
                                                   @Field("reasonId") String reason);

    /**
     * Returns a plain list of Question, not a PostListResponse page.
     */
    @GET("api/posts/recommended")
    Observable<BaseResponse<ArrayList<Question>>> getRecomended();

    /**
     * Overload of newAsk that posts one NewAskRequestModel body in place of the form fields.
     */
    @POST("api/questions")
    Observable<ImageContent> newAsk(@Body NewAskRequestModel newAskRequest);

    @GET("api/posts/recommended-for-you")
    Observable<BaseResponse<PostListResponse>> getRecommendedForYou();

    /**
     * Both liked-user lists take the answer id and a topicId, which is dropped when null.
     */
    @GET("api/articles/answer-liked-users")
    Observable<BaseResponse<LikeOwnerListResponse>> getArticleLikedUsers(@Query("id") Integer id, @Query("topicId") Integer topicId);


    @GET("api/questions/answer-liked-users")
    Observable<BaseResponse<LikeOwnerListResponse>> getQuestionLikedUsers(@Query("id") Integer id, @Query("topicId") Integer topicId);

    /**
     * Every filter is boxed, so only non-null ones reach the URL. search("shoes", null, null,
     * null, null, null, 1, null) sends query=shoes&page=1.
     */
    @GET("api/posts/search")
    Observable<BaseResponse<PostListResponse>> search(@Query("query")       String query,
                                                      @Query("sort")        Integer sort,
                                                      @Query("topicId")     Integer topicId,
                                                      @Query("period")      Integer period,
                                                      @Query("postType")    Integer postType,
                                                      @Query("gender")      Integer gender,
                                                      @Query("page")        Integer page,
                                                      @Query("pageId")      String pageId);

    @GET("api/posts/popular")
    Observable<BaseResponse<PostListResponse>> getPopular(@Query("pageId")      String pageId, @Query("page") Integer page);


    /**
     * The four booleans are always sent. topics repeats per id, so [2, 5] becomes
     * topics=2&topics=5. PostType keeps its capital P as the key. getExpertOpinion below takes the
     * identical list against another path.
     */
    @GET("api/posts/discover")
    Observable<BaseResponse<PostListResponse>> getDiscover(@Query("set")              Integer set,
                                                           @Query("pageId")           String pageId,
                                                           @Query("gender")           Integer gender,
                                                           @Query("usersFollowing")   boolean returnTopicsFollowedByFriends,
                                                           @Query("poll")             boolean returnPolls,
                                                           @Query("private")          boolean returnPrivates,
                                                           @Query("topics")           List<Integer> topicIds,
                                                           @Query("page")             Integer page,
                                                           @Query("recommended")      boolean recommended,
                                                           @Query("PostType") Integer postType);

    /**
     * Same parameters and encoding as getDiscover, only the path and thus the returned feed
     * differ.
     */
    @GET("api/posts/expert-opinion")
    Observable<BaseResponse<PostListResponse>> getExpertOpinion(@Query("set")              Integer set,
                                                           @Query("pageId")           String pageId,
                                                           @Query("gender")           Integer gender,
                                                           @Query("usersFollowing")   boolean returnTopicsFollowedByFriends,
                                                           @Query("poll")             boolean returnPolls,
                                                           @Query("private")          boolean returnPrivates,
                                                           @Query("topics")           List<Integer> topicIds,
                                                           @Query("page")             Integer page,
                                                           @Query("recommended")      boolean recommended,
                                                           @Query("PostType") Integer postType);



    /**
     * The five flags are always sent; id, gender, page and pageId drop out when null.
     */
    @GET("api/posts/topic")
    Observable<BaseResponse<PostListResponse>> getDiscoverTopic(@Query("id")                  Integer id,
                                                                @Query("gender")              Integer gender,
                                                                @Query("usersFollowing")      boolean returnTopicsFollowedByFriends,
                                                                @Query("poll")                boolean returnPolls,
                                                                @Query("popular")             boolean returnPopular,
                                                                @Query("noopinions")          boolean returnWithoutOpinions,
                                                                @Query("private")             boolean returnPrivates,
                                                                @Query("page")                Integer page,
                                                                @Query("pageId")              String pageId);

    @GET("api/posts/reported")
    Observable<BaseResponse<PostListResponse>> getReported(@Query("page")             Integer page);

    /**
     * usersFollowing is primitive and always present, while the boxed and String values may be
     * omitted.
     */
    @GET("api/posts/livefeed")
    Observable<BaseResponse<LiveFeed>> getLiveFeed(@Query("page")             Integer page,
                                                   @Query("pageSize")         Integer pageSize,
                                                   @Query("gender")           Integer gender,
                                                   @Query("usersFollowing")   boolean returnTopicsFollowedByFriends,
                                                   @Query("pageId")           String pageId);


    @GET("api/users/block")
    Observable<BaseResponse<Block>> getBlockUsers(@Query("userId") Integer userId, @Query("page") Integer page);

    /**
     * like is a primitive in the form body, so the same call both sets and clears a like.
     * answerArticlesLike below mirrors it on the articles path.
     */
    @FormUrlEncoded
    @POST(value = "api/questions/answer-like")
    Observable<BaseResponse<Void>> answerLike(@Field("id")              Integer id,
                                              @Field("postId")          Integer postId,
                                              @Field("like")            boolean like);

    @FormUrlEncoded
    @POST(value = "api/articles/answer-like")
    Observable<BaseResponse<Void>> answerArticlesLike(@Field("id")              Integer id,
                                              @Field("postId")          Integer postId,
                                              @Field("like")            boolean like);

    /**
     * postId and answerId travel as query values; dontwannaSeeOpinion below is the questions
     * version.
     */
    @POST("api/reports/article-answer-dontsee")
    Observable<BaseResponse<Void>> dontwannaSeeArticleAnswer(@Query("postId")     Integer postid,
                                                             @Query("answerId")   Integer answerId);

    @POST("api/reports/question-answer-dontsee")
    Observable<BaseResponse<Void>> dontwannaSeeOpinion(@Query("postId")     Integer postid,
                                                       @Query("answerId")   Integer answerId);

    /**
     * Follow and unfollow for articles and questions share a path per type and differ only by POST
     * versus DELETE.
     */
    @POST("api/articles/follow")
    Observable<BaseResponse<Void>> followArticle(@Query("id") Integer articleId);

    @DELETE("api/articles/follow")
    Observable<BaseResponse<Void>> unfollowArticle(@Query("id") Integer articleId);

    @POST("api/questions/follow")
    Observable<BaseResponse<Void>> followQuestion(@Query("id") Integer questionId);

    @DELETE("api/questions/follow")
    Observable<BaseResponse<Void>> unfollowQuestion(@Query("id") Integer questionId);

}
