/*
 * Implements the Repository contract against the remote service by forwarding each call to the
 * injected GAGApi and reshaping the BaseResponse envelope that comes back. Most methods pipe the
 * envelope through interceptError, which turns a message flagged as an error into a CloudException
 * and otherwise emits only the payload. Methods whose callers need the server's reply text repeat
 * that check inline but emit the Message, or the whole BaseResponse, instead of the payload. A few
 * calls return the GAGApi stream untouched. Three calls build their own Basic Authorization header
 * from the API key held by RemoteConfigHelper. No per-request state is kept between calls; the
 * only members are the api, a JPEG media type and a log tag.
 */
package com.cyranor.gag.data.cloud;

import android.graphics.Bitmap;
import android.util.Log;

import com.cyranor.gag.BuildConfig;
import com.cyranor.gag.data.Repository;
import com.cyranor.gag.data.cloud.exception.CloudException;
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
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.RemoteConfigHelper;
import com.cyranor.gag.view.fragment.DiscoverListFragment;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class CloudDataSource implements Repository {
    /**
     * Set once by the constructor and not reassigned anywhere in this class; every network call in
     * the class goes through it.
     */
    private GAGApi mGagApi;
    /**
     * Content type for the JPEG bytes that uploadAvatar and uploadCover send. It is an instance
     * field, not static, so each CloudDataSource parses its own copy.
     */
    final MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpg");
    /**
     * Log tag for the verbose response dumps in interceptError; it holds the fully qualified class
     * name.
     */
    private final String TAG = CloudDataSource.class.getName();

    /**
     * Created by the injection framework, which supplies the GAGApi. There is no other setup step,
     * so the instance is usable as soon as it is constructed.
     */
    @Inject
    public CloudDataSource(GAGApi mGagApi) {
        this.mGagApi = mGagApi;
    }

    @Override
    public Observable<ArrayList<Questions>> popularQuestions() {
        // Emits the question list as one item, or a CloudException when the envelope's message is
        // flagged as an error.
        return mGagApi.getPopularQuestions().flatMap(this::interceptError);
    }

    @Override
    public Observable<Setting> getAppSettings() {
        // A fresh header map is built on each call, so the API key is read from RemoteConfigHelper
        // at call time rather than cached in this class.
        HashMap<String, String> headers = new HashMap<>();
        // The header value is the literal " Basic ", leading space included, followed by the key;
        // getOnBoarding and forgotPassword build theirs the same way.
        headers.put("Authorization", " Basic " + RemoteConfigHelper.getInstance().getApiKey());
        return mGagApi.getAppSetting(headers).flatMap(this::interceptError);

    }

    @Override
    public Observable<ArrayList<Question>> getRecomended() {
        // The recommended question list is emitted as a single item; an error flag in the envelope
        // becomes a CloudException instead.
        return mGagApi.getRecomended().flatMap(this::interceptError);
    }

    @Override
    public Observable<UploadedVideo> uploadVideo(MultipartBody.Part file, Integer postId, Integer postType, Boolean audioVideo) {
        // The multipart part is built by the caller. This method only forwards it with postId,
        // postType and audioVideo, unchanged, and unwraps the UploadedVideo payload.
        return mGagApi.uploadVideo(file, postId, postType, audioVideo).flatMap(this::interceptError);
    }

    @Override
    public Observable<Void> uploadAvatar(Bitmap avatar) {
        // The whole bitmap is encoded in memory, so the request body holds the full encoded image
        // before anything is sent.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting, so the upload is as large as the encoder makes
        // it. The bitmap is read but not changed or recycled here.
        avatar.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        // Wraps the encoded bytes as a request body typed with MEDIA_TYPE_JPG.
        RequestBody body = RequestBody.create(MEDIA_TYPE_JPG, byteArray);
        // The payload type is Void, so subscribers only learn whether the upload succeeded or
        // failed with a CloudException.
        return mGagApi.uploadAvatar(body).flatMap(this::interceptError);

    }

    @Override
    public Observable<Void> uploadCover(Bitmap cover) {
        // Same encode-and-send steps as uploadAvatar, sent to the cover endpoint instead. A change
        // to the encoding here should be kept in step with uploadAvatar.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        cover.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        RequestBody body = RequestBody.create(MEDIA_TYPE_JPG, byteArray);
        return mGagApi.uploadCover(body).flatMap(this::interceptError);
    }

    @Override
    public Observable<Void> logout() {
        // Returned without interceptError, so an envelope flagged as an error is not turned into a
        // CloudException here; onError only sees failures raised by the GAGApi stream itself.
        return mGagApi.logout();
    }

    @Override
    public Observable<Message> reportQuestions(Integer questionId, short reason) {
        // The check is written inline instead of using interceptError because the caller receives
        // the server's Message, not the payload. The same try, check and emit shape recurs in
        // every Message-returning method below.
        return mGagApi.reportsQuestion(questionId, reason).flatMap(baseResponse -> {
            try {
                // An error flag yields a CloudException that wraps the same Message, so the
                // server's text is still carried to onError.
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());
            } catch (Throwable throwable) {
                // Anything thrown while reading the envelope, such as a NullPointerException when
                // it carries no message, is delivered as an error emission instead of escaping the
                // lambda.
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> reportsArticle(Integer articleId, short reason) {
        // Article counterpart of reportQuestions with the same inline check. The short reason code
        // is forwarded as is, with no range check here.
        return mGagApi.reportsArticle(articleId, reason).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());
            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<User> getMeUserProfile() {
        // Takes no id, unlike getProfile; the User payload is unwrapped through interceptError.
        return mGagApi.getMeUserProfile().flatMap(this::interceptError);
    }

    @Override
    public Observable<ArrayList<OnboardingItem>> getOnBoarding() {
        // Builds its Authorization header the same way as getAppSettings, reading the API key
        // again on each call.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", " Basic " + RemoteConfigHelper.getInstance().getApiKey());
        return mGagApi.getOnBoarding(headers).flatMap(this::interceptError);
    }

    @Override
    public Observable<Follow> getFollowers(Integer userId, Integer page) {
        // The page value passes through unchecked, so the caller decides where page numbering
        // starts and when to stop.
        return mGagApi.getFollowers(userId, page).flatMap(this::interceptError);
    }

    @Override
    public Observable<Follow> getFollowings(Integer userId, Integer page) {
        // Mirrors getFollowers against the followings endpoint, with the same paging and the same
        // Follow payload.
        return mGagApi.getFollowings(userId, page).flatMap(this::interceptError);
    }

    @Override
    public Observable<FollowContent> follow(Integer userId) {
        // The FollowContent payload comes back with the envelope's Message copied into it by
        // interceptError, so callers get the server's text along with the payload.
        return mGagApi.follow(userId).flatMap(this::interceptError);
    }

    @Override
    public Observable<FollowContent> unFollow(Integer userId) {
        // Returns FollowContent as well, so it receives the same Message copy as follow.
        return mGagApi.unFollow(userId).flatMap(this::interceptError);
    }

    @Override
    public Observable<BaseInterest> getInterest(Integer userId, Integer page, Integer pageSize) {
        // page and pageSize are both caller-supplied; nothing here clamps them or fills in
        // defaults.
        return mGagApi.getInterest(userId, page, pageSize).flatMap(this::interceptError);
    }

    @Override
    public Observable<Void> putInterests(List<Integer> topicIds, boolean all) {
        // Sends the whole id list together with the all flag in one request. An empty list is
        // forwarded as is, and only success or a CloudException comes back.
        return mGagApi.putInterest(topicIds, all).flatMap(this::interceptError);
    }

    @Override
    public Observable<Message> putInterest(Integer topicId) {
        // Single-topic variant that emits the server's Message, whereas putInterests unwraps a
        // Void payload and emits no text.
        return mGagApi.putInterest(topicId).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());
            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> deleteInterest(Integer topicId) {
        // Inverse of putInterest, with the same Message result and the same error conversion.
        return mGagApi.deleteInterest(topicId).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());
            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> blockTopic(Integer topicId) {
        // Emits the Message on success; a flagged error becomes a CloudException that wraps it.
        return mGagApi.blockTopic(topicId).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());
            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> unBlockTopic(Integer topicId) {
        // Reverses blockTopic through the same inline check, so both calls report back in the same
        // shape.
        return mGagApi.unBlockTopic(topicId).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());
            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Void> putNotification(String setting, boolean on) {
        // The overload without a notification token unwraps through interceptError. The one below,
        // which takes a notification token, emits the Message instead.
        return mGagApi.putNotification(setting, on).flatMap(this::interceptError);
    }

    @Override
    public Observable<Message> putNotification(String setting, boolean on, String notificationToken) {
        // The overload with a notification token emits the Message for display.
        return mGagApi.putNotification(setting, on, notificationToken).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());
            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<BaseNotification> getMyNotifications(Integer userId, Integer page, Integer pageSize) {
        // userId, page and pageSize go straight to the api, and the BaseNotification page is
        // unwrapped.
        return mGagApi.getMyNotifications(userId, page, pageSize).flatMap(this::interceptError);
    }

    @Override
    public Observable<Message> blockUser(Integer userId) {
        // Emits the server's Message; a flagged envelope becomes a CloudException wrapping that
        // Message.
        return mGagApi.blockUser(userId).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());
            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> blockAnonymousQuestionAskerUser(Integer questionId, @Nullable Integer answerId) {
        // answerId may be null, and it is forwarded to the api unchanged.
        return mGagApi.blockAnonymousQuestionAskerUser(questionId, answerId).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());
            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> blockAnonymousArticleAskerUser(Integer articleId, @Nullable Integer answerId) {
        // answerId may be null, and it is forwarded unchanged.
        return mGagApi.blockAnonymousArticleAskerUser(articleId, answerId).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());
            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> unBlockUser(Integer userId) {
        // Reverses blockUser with the same Message-returning check.
        return mGagApi.unBlockUser(userId).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());
            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> freezePostOwner(Integer postId, Integer postType, String reason) {
        // reason is free text sent with the post id and type; a null reason is forwarded
        // unchanged.
        return mGagApi.freezePostOwner(postId, postType, reason).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());
            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> unFreezePostOwner(Integer postId, Integer postType) {
        // Maps to unfreezePostOwner on the api, whose name differs only in letter case. No reason
        // is sent on this path.
        return mGagApi.unfreezePostOwner(postId, postType).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());
            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> anonymizeOpinionOwnerQuestion(int answerId) {
        // Takes a primitive int, so it cannot be called with a null id, unlike most methods here,
        // which take Integer.
        return mGagApi.anonymizeOpinionOwnerQuestion(answerId).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());
            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> anonymizeOpinionOwnerArticle(int answerId) {
        // Article counterpart of anonymizeOpinionOwnerQuestion, with the same int id and the same
        // Message result.
        return mGagApi.anonymizeOpinionOwnerArticle(answerId).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());
            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Block> getBlockUsers(Integer userId, Integer page) {
        // The Block payload holds one page of results for userId; the page number passes through
        // unchecked.
        return mGagApi.getBlockUsers(userId, page).flatMap(this::interceptError);
    }

    @Override
    public Observable<LastContentDetail> getLastContentDetails() {
        // Calls getLastContentsDetails on the api, whose name is plural, and unwraps its
        // LastContentDetail payload.
        return mGagApi.getLastContentsDetails().flatMap(this::interceptError);
    }

    @Override
    public Observable<PostListResponse> getDiscover(Integer set, String pageId, Integer gender, boolean returnTopicsFollowedByFriends, boolean returnPolls, boolean returnPrivates, List<Integer> topicIds, Integer page, boolean recommended, Integer postType) {
        // The topic set takes a separate endpoint. It uses only the first entry of topicIds, so
        // topicIds must be non-null and non-empty here. gender, returnTopicsFollowedByFriends,
        // returnPolls, returnPrivates, recommended and postType are not sent on this path.
        if (set == DiscoverListFragment.QuestionSet_Topic) {
            // topicIds.get(0) runs while getDiscover itself executes, so a null or empty list
            // throws on the calling thread before any Observable is returned.
            return mGagApi.getDiscoverTopic(topicIds.get(0), null, false, false, false, false, false, page, pageId).flatMap(this::interceptError);
        } else {
            // Every other set forwards all the arguments unchanged to the general discover
            // endpoint.
            return mGagApi.getDiscover(set, pageId, gender, returnTopicsFollowedByFriends, returnPolls, returnPrivates, topicIds, page, recommended, postType).flatMap(this::interceptError);
        }
    }

    @Override
    public Observable<PostListResponse> getExpertOpinion(Integer set, String pageId, Integer gender, boolean returnTopicsFollowedByFriends, boolean returnPolls, boolean returnPrivates, List<Integer> topicIds, Integer page, boolean recommended, Integer postType) {
        // Takes the same argument list as getDiscover but has no topic-set branch: every argument
        // goes to the expert-opinion endpoint, in the same order.
        return mGagApi.getExpertOpinion(set, pageId, gender, returnTopicsFollowedByFriends, returnPolls, returnPrivates, topicIds, page, recommended, postType).flatMap(this::interceptError);
    }

    @Override
    public Observable<PostListResponse> getShopping(Integer page, Integer pageSize, String query, ArrayList<Integer> catId, String pageId) {
        // catId is forwarded as the list given, null included, and both page and pageId reach the
        // api.
        return mGagApi.getShopping(page, pageSize, query, catId, pageId).flatMap(this::interceptError);
    }

    @Override
    public Observable<LiveFeed> getLiveFeed(Integer page, Integer pageSize, Integer gender, boolean returnTopicsFollowedByFriends, String pageId) {
        // Emits a LiveFeed rather than a PostListResponse. gender and the friends flag are passed
        // through unchanged with the paging values.
        return mGagApi.getLiveFeed(page, pageSize, gender, returnTopicsFollowedByFriends, pageId).flatMap(this::interceptError);
    }

    @Override
    public Observable<PostListResponse> getQuestions(Integer userId, Integer page) {
        // Lists posts for userId page by page, unwrapped to a PostListResponse.
        return mGagApi.getQuestions(userId, page).flatMap(this::interceptError);
    }

    @Override
    public Observable<PostListResponse> getArticles(Integer userId, Integer page) {
        // Same shape as getQuestions, against the articles endpoint.
        return mGagApi.getArticles(userId, page).flatMap(this::interceptError);
    }

    @Override
    public Observable<Opinions> getAnswers(Integer userId, Integer page) {
        // Returns Opinions, unlike getQuestions and getArticles, which return PostListResponse, so
        // callers handle a different payload type.
        return mGagApi.getAnswers(userId, page).flatMap(this::interceptError);
    }

    @Override
    public Observable<User> getProfile(Integer userId) {
        // Looks the user up by numeric id; a flagged envelope becomes a CloudException.
        return mGagApi.getProfile(userId).flatMap(this::interceptError);
    }

    @Override
    public Observable<User> getProfileByName(String userName) {
        // Looks the user up by name instead of id. The name is sent unmodified, with no trimming
        // or case change here.
        return mGagApi.getProfileByName(userName).flatMap(this::interceptError);
    }

    @Override
    public Observable<Void> followRequest(Integer requestId, boolean accept) {
        // The accept flag carries the answer to the request identified by requestId; only success
        // or a CloudException comes back.
        return mGagApi.followRequest(requestId, accept).flatMap(this::interceptError);
    }

    /**
     * Shared unwrapping step behind most calls: it logs the envelope in builds with showHttpLog,
     * then either fails with a CloudException or emits the payload. Being generic in T lets each
     * flatMap keep the payload type the api declared; for example a BaseResponse<User> becomes an
     * Observable<User>.
     */
    private <T> Observable<T> interceptError(BaseResponse<T> baseResponse) {

        // The logging has its own try so that a serialization or toString failure, an Error
        // included, is swallowed and cannot change the result decided below.
        if (BuildConfig.showHttpLog) {
            try {
                // A new Gson is created on each logged call, only to turn the payload into JSON
                // for the verbose log.
                Log.v(TAG, new Gson().toJson(baseResponse.get()));
                Log.v(TAG, baseResponse.getMessage().toString());
            } catch (Exception | Error e) {
            }
        }
        // The error flag wins over any payload: even when get() holds data, a flagged envelope
        // yields only the CloudException.
        if (baseResponse.getMessage().getError())
            return Observable.error(new CloudException(baseResponse.getMessage()));
        else {
            // FollowContent is the one payload type that receives the envelope's Message. In this
            // class that covers follow, unFollow and cancelRequest, whose callers can read the
            // server text from the payload itself.
            if (baseResponse.get() instanceof FollowContent) {
                ((FollowContent) baseResponse.get()).setMessage(baseResponse.getMessage());
                return Observable.just(baseResponse.get());

            } else {
                // Every other payload is emitted as the single item. For Void endpoints get() can
                // only be null, and rx.Observable.just accepts a null item.
                return Observable.just(baseResponse.get());
            }
        }


    }

    @Override
    public Observable<Void> changePassword(String currentPassword, String newPassword) {
        // newPassword is sent twice, as the second and third api arguments, with currentPassword
        // first.
        return mGagApi.changePassword(currentPassword, newPassword, newPassword).flatMap(this::interceptError);
    }

    @Override
    public Observable<Void> changeEmail(String newEmail) {
        // Only the new address is sent; no password goes with it on this path.
        return mGagApi.changeEmail(newEmail).flatMap(this::interceptError);
    }

    @Override
    public Observable<Void> forgotPassword(String email) {
        // Builds its own header map like getAppSettings, here declared as a Map, and adds a second
        // header next to Authorization.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", " Basic " + RemoteConfigHelper.getInstance().getApiKey());
        // The User-Agent value is a literal, so it is the same whatever device or build sends the
        // request.
        headers.put("User-Agent", " Android - english (4.2.7 - 652)");
        return mGagApi.forgotPassword(headers, email).flatMap(this::interceptError);
    }

    @Override
    public Observable<Void> cancelAccount(Integer reasonId, String customReason) {
        // reasonId and customReason are both forwarded unchanged, including when either is null.
        return mGagApi.cancelAccount(reasonId, customReason).flatMap(this::interceptError);
    }

    @Override
    public Observable<FollowContent> cancelRequest(Integer userId) {
        // Returns FollowContent, so interceptError copies the envelope's Message into it, as for
        // follow.
        return mGagApi.cancelRequest(userId).flatMap(this::interceptError);
    }

    @Override
    public Observable<ImageContent> newAsk(NewAskRequestModel newAskRequestModel) {
        // Returns the api stream directly, emitting ImageContent with no envelope check; a server
        // error message is not turned into a CloudException here.
        return mGagApi.newAsk(newAskRequestModel);
    }

    @Override
    public Observable<Question> getQuestion(Integer questionId) {
        // Fetches one question by id; the Question payload is unwrapped.
        return mGagApi.getQuestion(questionId).flatMap(this::interceptError);
    }

    @Override
    public Observable<Article> getArticle(Integer articleId) {
        // Article counterpart of getQuestion.
        return mGagApi.getArticle(articleId).flatMap(this::interceptError);
    }

    @Override
    public Observable<GAnswers> getQuestionAnswers(Integer questionId, Integer gender, Integer sortType, Integer page, Integer pageId) {
        // pageId is an Integer here, unlike the String pageId of the feed methods. gender and
        // sortType are passed through unchanged.
        return mGagApi.getQuestionAnswers(questionId, gender, sortType, page, pageId).flatMap(this::interceptError);
    }

    @Override
    public Observable<GAnswers> getArticleAnswers(Integer articleId, Integer gender, Integer sortType, Integer page, Integer pageId) {
        // Same arguments and payload as getQuestionAnswers, against the article endpoint.
        return mGagApi.getArticleAnswers(articleId, gender, sortType, page, pageId).flatMap(this::interceptError);

    }

    @Override
    public Observable<Users> getInvitees(String search, Integer page, Integer pageSize) {
        // search is sent as the caller typed it; page and pageSize page through the matches.
        return mGagApi.getInvitees(search, page, pageSize).flatMap(this::interceptError);
    }

    @Override
    public Observable<BaseResponse<Answer>> postAnswer(String text, boolean isPrivate, boolean anonymous, Integer questionId, List<String> images) {
        // Emits the whole BaseResponse rather than the payload or the Message, so one item gives
        // the caller both the new Answer and the server's text; a flagged envelope still becomes a
        // CloudException.
        return mGagApi.postAnswer(text, isPrivate, anonymous, questionId, images).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse);

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> postArticleAnswer(String text, boolean isPrivate, boolean anonymous, Integer articleId, List<String> images) {
        // Unlike postAnswer, the article variant emits only the Message, so no Answer payload
        // reaches the caller.
        return mGagApi.postArticleAnswer(text, isPrivate, anonymous, articleId, images).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> updateQuestion(String text, Integer questionId) {
        // Sends the new text for questionId and emits the server's Message, or a CloudException
        // when it is flagged.
        return mGagApi.updateQuestion(text, questionId).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> postQuestionsInvite(Integer questionId, Integer userId) {
        // Sends one invite per call, so inviting several users takes several calls.
        return mGagApi.postQuestionsInvite(questionId, userId).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> postArticlesInvite(Integer articleId, Integer userId) {
        // Article counterpart of postQuestionsInvite, with the same one-user-per-call shape.
        return mGagApi.postArticlesInvite(articleId, userId).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<ImageContent> uploadImage(RequestBody image) {
        // The body is built by the caller, and the api's ImageContent stream is returned without
        // an envelope check, as in newAsk.
        return mGagApi.uploadImage(image);
    }

    @Override
    public Observable<Void> deleteUploadImage(String url) {
        // Identifies the uploaded image by its url rather than by an id.
        return mGagApi.deleteUploadImage(url).flatMap(this::interceptError);
    }

    @Override
    public Observable<Void> deleteUploadImageArticle(String url) {
        // Maps to deleteArticleUploadImage on the api; the Void result only signals success or
        // failure.
        return mGagApi.deleteArticleUploadImage(url).flatMap(this::interceptError);

    }

    @Override
    public Observable<Void> deleteAllUploadImage() {
        // Takes no argument, so which images are removed is decided by the server.
        return mGagApi.deleteAllUploadImage().flatMap(this::interceptError);
    }

    @Override
    public Observable<Void> questionPreview() {
        // Void result: subscribers learn only whether the preview call succeeded.
        return mGagApi.questionPreview().flatMap(this::interceptError);
    }

    @Override
    public Observable<ImageContent> uploadAnswerImage(RequestBody image) {
        // Like uploadImage, this returns the api stream untouched, with no interceptError step.
        return mGagApi.uploadAnswerImage(image);
    }

    @Override
    public Observable<Void> deleteUploadAnswerImage(String url) {
        // Removes one answer image by url; a flagged envelope becomes a CloudException.
        return mGagApi.deleteUploadAnswerImage(url).flatMap(this::interceptError);
    }

    @Override
    public Observable<Void> deleteAllUploadAnswerImage() {
        // Takes no argument; the server decides which answer images it clears.
        return mGagApi.deleteAllUploadAnswerImage().flatMap(this::interceptError);

    }

    @Override
    public Observable<ImageContent> uploadArticleAnswerImage(RequestBody image) {
        // Returns the api stream untouched, like the other image uploads.
        return mGagApi.uploadArticleAnswerImage(image);
    }

    @Override
    public Observable<Void> connectSocial(String provider, String accessToken) {
        // provider and accessToken are sent as given; this class neither checks nor keeps the
        // token.
        return mGagApi.connectSocial(provider, accessToken).flatMap(this::interceptError);
    }

    @Override
    public Observable<Void> deleteConnectSocial(String provider) {
        // Only the provider is needed to disconnect.
        return mGagApi.deleteConnectSocial(provider).flatMap(this::interceptError);
    }

    @Override
    public Observable<Void> postQuestionsDismiss(Integer questionId) {
        // The Void result carries no data, so subscribers only learn whether the server accepted
        // the dismissal.
        return mGagApi.postQuestionsDismiss(questionId).flatMap(this::interceptError);
    }

    @Override
    public Observable<Void> postQuestionsView(Integer questionId) {
        // Records a view with a Void result; a flagged envelope still becomes a CloudException.
        return mGagApi.postQuestionsView(questionId).flatMap(this::interceptError);
    }

    @Override
    public Observable<Void> postArticlesView(Integer articleId) {
        // Article counterpart of postQuestionsView.
        return mGagApi.postArticlesView(articleId).flatMap(this::interceptError);
    }

    @Override
    public Observable<Close> putQuestionsClose(Integer questionId) {
        // Unwraps to a Close payload rather than Void, so callers receive data back from the
        // close.
        return mGagApi.putQuestionsClose(questionId).flatMap(this::interceptError);
    }

    @Override
    public Observable<Void> deleteNotifications(Integer typeId, Integer objectId, boolean readAll) {
        // typeId, objectId and readAll travel together in one request; null ids are forwarded
        // unchanged.
        return mGagApi.deleteNotifications(typeId, objectId, readAll).flatMap(this::interceptError);
    }

    @Override
    public Observable<Void> postResendVerification() {
        // Takes no argument and returns Void; only success or a CloudException comes back.
        return mGagApi.postResendVerification().flatMap(this::interceptError);
    }

    @Override
    public Observable<Message> postQuestionsVotepoll(Integer questionId, Integer optionId) {
        // optionId is passed twice, as the second and third api arguments.
        return mGagApi.postQuestionsVotepoll(questionId, optionId, optionId).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> reportOpinion(Integer questionId, Integer answerId, short reason) {
        // Identifies the opinion by both its question id and answer id; the short reason code is
        // sent as is.
        return mGagApi.reportsOpinion(questionId, answerId, reason).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> reportArticleOpinion(Integer articleId, Integer answerId, short reason) {
        // Maps to reportsArticleAnswer on the api, with the same id pair and reason as
        // reportOpinion.
        return mGagApi.reportsArticleAnswer(articleId, answerId, reason).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> dontWannaSeeQuestionReply(Integer questionId, Integer replyId) {
        // Emits the Message for the hidden reply; a flagged error becomes a CloudException.
        return mGagApi.dontWannaSeeQuestionReply(questionId, replyId).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> dontWannaSeeArticleReply(Integer articleId, Integer replyId) {
        // Article counterpart of dontWannaSeeQuestionReply.
        return mGagApi.dontWannaSeeArticleReply(articleId, replyId).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> concealQuestionReply(Integer questionId, Integer replyId) {
        // Same inline check and Message result as the other reply actions.
        return mGagApi.concealQuestionReply(questionId, replyId).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> concealArticleReply(Integer articleId, Integer replyId) {
        // Article counterpart of concealQuestionReply.
        return mGagApi.concealArticleReply(articleId, replyId).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Answer> getQuestionAnswer(Integer answerId) {
        // Fetches a single answer by its own id; no question id is needed.
        return mGagApi.getQuestionAnswer(answerId).flatMap(this::interceptError);
    }

    @Override
    public Observable<Answer> getArticleAnswer(Integer answerId) {
        // Maps to getArticlesAnswer on the api and unwraps the Answer payload.
        return mGagApi.getArticlesAnswer(answerId).flatMap(this::interceptError);
    }

    @Override
    public Observable<Message> postQuestionsComment(Integer questionId, Integer answerId, String comment) {
        // The comment text is sent unedited together with questionId and answerId.
        return mGagApi.postQuestionsComment(questionId, answerId, comment).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> postArticlesComment(Integer articleId, Integer answerId, String comment) {
        // Article counterpart of postQuestionsComment.
        return mGagApi.postArticlesComment(articleId, answerId, comment).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> postQuestionsMHO(Integer questionId, Integer answerId, boolean isMho) {//answerId => opinionId
        // Adding and removing use separate endpoints, postQuestionsMHO and removeQuestionsMHO, and
        // each also sends isMho, so the flag and the chosen method travel together.
        return mGagApi.postQuestionsMHO(questionId, answerId, isMho, 1).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> removeQuestionsMHO(Integer questionId, Integer answerId, boolean isMho) {//answerId => opinionId
        // Mirrors postQuestionsMHO against the removal endpoint, with the same fixed fourth
        // argument.
        return mGagApi.removeQuestionsMHO(questionId, answerId, isMho, 1).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> postArticleMHO(Integer articleId, Integer answerId, boolean isMho) {//answerId => opinionId
        // Article counterpart of postQuestionsMHO, sent to postArticlesMHO.
        return mGagApi.postArticlesMHO(articleId, answerId, isMho, 1).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> removeArticleMHO(Integer articleId, Integer answerId, boolean isMho) {//answerId => opinionId
        // Article counterpart of removeQuestionsMHO, sent to removeArticlesMHO.
        return mGagApi.removeArticlesMHO(articleId, answerId, isMho, 1).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> postReportsQuestionAnswerPrivate(Integer answerId) {
        // Only the answer id and a fixed second argument are sent; no question id is needed.
        return mGagApi.postReportsQuestionAnswerPrivate(answerId, 1).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> postReportsQuestionCommentPrivate(Integer answerCommentId) {
        // Same shape as postReportsQuestionAnswerPrivate, keyed by the comment id instead.
        return mGagApi.postReportsQuestionCommentPrivate(answerCommentId, 1).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> reportComment(Integer questionId, Integer commentId, short reason) {
        // The comment is identified together with its question id; the short reason is forwarded
        // as is.
        return mGagApi.reportComment(questionId, commentId, reason).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> reportArticleComment(Integer articleId, Integer commentId, short reason) {
        // Article counterpart of reportComment.
        return mGagApi.reportArticleComment(articleId, commentId, reason).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> dontwannaSeeOpinion(Integer questionId, Integer answerId) {
        // Hides one opinion on a question and emits the server's Message.
        return mGagApi.dontwannaSeeOpinion(questionId, answerId).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> dontwannaSeeArticleOpinion(Integer articleId, Integer opinionId) {
        // Maps to dontwannaSeeArticleAnswer on the api; opinionId is passed where the api takes
        // its answer id.
        return mGagApi.dontwannaSeeArticleAnswer(articleId, opinionId).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> reportUser(Integer userId, boolean block, short reason) {
        // The block flag is sent with the report, so one request carries both the report and the
        // block choice.
        return mGagApi.reportUser(userId, block, reason).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<VineVideo> vineImage(String videoId) {
        // Returns the api stream as is; there is no interceptError step, so the VineVideo is
        // emitted exactly as GAGApi produces it.
        return mGagApi.vineImage(videoId);
    }

    @Override
    public Observable<FacebookVideo> facebookImage(String videoId) {
        // Same pass-through as vineImage, for FacebookVideo.
        return mGagApi.facebookImage(videoId);

    }

    @Override
    public Observable<Message> answerLike(Integer answerId, Integer postId, boolean like) {
        // A single call with a like flag, rather than separate like and unlike methods; postId is
        // sent alongside answerId.
        return mGagApi.answerLike(answerId, postId, like).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> answerArticleLike(Integer answerId, Integer postId, boolean like) {
        // Maps to answerArticlesLike on the api, with the same arguments as answerLike.
        return mGagApi.answerArticlesLike(answerId, postId, like).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Messages> getActiveConversations(Integer timeZoneOffset, Integer page, Integer pageSize, Integer messageType, String search) {
        // timeZoneOffset, messageType and search pass through with the paging values; none of them
        // is checked here.
        return mGagApi.getActiveConversations(timeZoneOffset, page, pageSize, messageType, search).flatMap(this::interceptError);
    }

    @Override
    public Observable<Conversation> getConversation(Integer userId, Integer timeZoneOffset, Integer pageSize, Integer messageId, Integer direction) {
        // Unlike the page-numbered lists, this takes a messageId and a direction in place of a
        // page number, with pageSize sent alongside.
        return mGagApi.getConversation(userId, timeZoneOffset, pageSize, messageId, direction).flatMap(this::interceptError);
    }

    @Override
    public Observable<Message> deleteConversation(Integer userId) {
        // Removes the whole conversation with userId and emits the server's Message.
        return mGagApi.deleteConversation(userId).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> deleteMessage(Integer messageId) {
        // Removes one message by id, with the same Message result as deleteConversation.
        return mGagApi.deleteMessage(messageId).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> sendMessage(String text, Integer userId) {
        // Emits the server's Message; the sent text is not returned in this stream.
        return mGagApi.sendMessage(text, userId).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Void> deleteQuestion(Integer questionId) {
        // Void result: success or a CloudException.
        return mGagApi.deleteQuestion(questionId).flatMap(this::interceptError);
    }

    @Override
    public Observable<Void> disavowQuestion(Integer questionId) {
        // Same Void shape as deleteQuestion, against the disavow endpoint.
        return mGagApi.disavowQuestion(questionId).flatMap(this::interceptError);
    }

    @Override
    public Observable<Void> disavowArticle(Integer articleId) {
        // Article counterpart of disavowQuestion.
        return mGagApi.disavowArticle(articleId).flatMap(this::interceptError);
    }

    @Override
    public Observable<Message> followQuestion(Integer questionId) {
        // Emits the server's Message, unlike follow for users, which returns FollowContent.
        return mGagApi.followQuestion(questionId).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> unfollowQuestion(Integer questionId) {
        // Reverses followQuestion with the same inline check.
        return mGagApi.unfollowQuestion(questionId).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> followArticle(Integer articleId) {
        // Article counterpart of followQuestion.
        return mGagApi.followArticle(articleId).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Message> unfollowArticle(Integer articleId) {
        // Article counterpart of unfollowQuestion.
        return mGagApi.unfollowArticle(articleId).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse.getMessage());

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<Void> questionLike(Integer questionId) {
        // Takes only the question id with no like flag, unlike answerLike, and returns Void.
        return mGagApi.questionLike(questionId).flatMap(this::interceptError);
    }

    @Override
    public Observable<Void> articleLike(Integer articleId) {
        // Article counterpart of questionLike, with the same single-id Void call.
        return mGagApi.articleLike(articleId).flatMap(this::interceptError);
    }

    @Override
    public Observable<Void> postApprovedQuestion(Integer questionId) {
        // Void result; a flagged envelope becomes a CloudException.
        return mGagApi.postApprovedQuestion(questionId).flatMap(this::interceptError);
    }

    @Override
    public Observable<Void> postApprovedArticle(Integer articleId) {
        // Article counterpart of postApprovedQuestion.
        return mGagApi.postApprovedArticle(articleId).flatMap(this::interceptError);
    }

    @Override
    public Observable<LikeOwnerListResponse> getQuestionLikedUsers(Integer answerId, Integer topicId) {
        // answerId and topicId are forwarded as given, null included, and the
        // LikeOwnerListResponse is unwrapped.
        return mGagApi.getQuestionLikedUsers(answerId, topicId).flatMap(this::interceptError);
    }

    @Override
    public Observable<LikeOwnerListResponse> getArticleLikedUsers(Integer answerId, Integer topicId) {
        // Same arguments and payload as getQuestionLikedUsers, against the article endpoint.
        return mGagApi.getArticleLikedUsers(answerId, topicId).flatMap(this::interceptError);
    }

    @Override
    public Observable<PostedRelatedContentQuestion> getPostedQuestion(Integer questionId) {
        // Unwraps a PostedRelatedContentQuestion for questionId.
        return mGagApi.getPostedQuestion(questionId).flatMap(this::interceptError);
    }

    @Override
    public Observable<PostedRelatedContentQuestion> getPostedQuestionAnswer(Integer questionId) {
        // Returns the same payload type as getPostedQuestion, from the answer endpoint.
        return mGagApi.getPostedQuestionAnswer(questionId).flatMap(this::interceptError);

    }

    @Override
    public Observable<PostedRelatedContentArticle> getPostedArticleAnswer(Integer articleId) {
        // Article counterpart, unwrapping a PostedRelatedContentArticle.
        return mGagApi.getPostedArticleAnswer(articleId).flatMap(this::interceptError);

    }

    @Override
    public Observable<ArrayList<Badge>> checkBadges() {
        // Takes no argument; the badge list is emitted as one item.
        return mGagApi.checkBadges().flatMap(this::interceptError);
    }

    @Override
    public Observable<PostListResponse> getFeautred(int page, String pageId) {
        // GAGApi.getFeatured takes pageId before page, which is the reverse of this method's
        // parameter order.
        return mGagApi.getFeatured(pageId, page).flatMap(this::interceptError);
    }

    @Override
    public Observable<PostListResponse> getPopular(int page, String pageId) {
        // Calls the same getFeatured api method as getFeautred, with pageId first, the same
        // argument mapping.
        return mGagApi.getFeatured(pageId, page).flatMap(this::interceptError);
    }

    @Override
    public Observable<PostListResponse> getReported(Integer page) {
        // Page-numbered list of reported posts; only page is sent.
        return mGagApi.getReported(page).flatMap(this::interceptError);
    }

    @Override
    public Observable<PostListResponse> getShoppingDeals(Integer page, Integer pageSize) {
        // page and pageSize pass through unchecked.
        return mGagApi.getShoppingDeals(page, pageSize).flatMap(this::interceptError);
    }

    @Override
    public Observable<PostListResponse> getHeroInfluencer(int page, int pageSize, int gender) {
        // The arguments are primitive ints, so page, pageSize and gender cannot be null here.
        return mGagApi.getHeroInfluencer(page, pageSize, gender).flatMap(this::interceptError);
    }

    @Override
    public Observable<PostListResponse> getBibilens(int page, int pageSize, int gender) {
        // Same int-only arguments as getHeroInfluencer.
        return mGagApi.getBibilens(page, pageSize, gender).flatMap(this::interceptError);
    }

    @Override
    public Observable<PageOfBibilenUsersResponse> getBibilenPage(Integer topicId, boolean opinionsSection, int gender, int page, int pageSize) {
        // topicId is an Integer and may be null, while the other numbers are ints; all are
        // forwarded in order.
        return mGagApi.getBibilenPage(topicId, opinionsSection, gender, page, pageSize).flatMap(this::interceptError);
    }

    @Override
    public Observable<HeroInfluencersPageResponse> getHeroInfluencersPage(Boolean myTopicsOnly, Integer topicId, Boolean opinionsSection, Boolean usersFollowing, Integer gender, Integer page, Integer pageSize) {
        // All seven filters are boxed types, so any of them can be null and is forwarded as such.
        return mGagApi.getHeroInfluencersPage(myTopicsOnly, topicId, opinionsSection, usersFollowing, gender, page, pageSize).flatMap(this::interceptError);
    }

    @Override
    public Observable<PostListResponse> getRecommendedForYou() {
        // Takes no paging arguments; the whole result comes back as one PostListResponse.
        return mGagApi.getRecommendedForYou().flatMap(this::interceptError);
    }

    @Override
    public Observable<PostListResponse> getFollowedQuestions(Integer page, Integer pageSize) {
        // page and pageSize are both Integer and forwarded unchanged.
        return mGagApi.getFollowedQuestions(page, pageSize).flatMap(this::interceptError);
    }

    @Override
    public Observable<PostListResponse> getFollowedArticles(Integer page, int pageSize) {
        // pageSize is an int here, while getFollowedQuestions takes an Integer.
        return mGagApi.getFollowedArticles(page, pageSize).flatMap(this::interceptError);
    }

    @Override
    public Observable<ArrayList<StoryLastContent>> getStoryLastContent() {
        // The story list is emitted as one item.
        return mGagApi.getStoryLastContent().flatMap(this::interceptError);


    }

    @Override
    public Observable<ArrayList<User>> getRecommendedUsers() {
        // Takes no argument; the recommended users come back as one list.
        return mGagApi.getRecommendedUsers().flatMap(this::interceptError);

    }

    @Override
    public Observable<Void> postToken(Token token) {
        // The Token object is passed through whole; only success or a CloudException comes back.
        return mGagApi.postToken(token).flatMap(this::interceptError);

    }

    @Override
    public Observable<PostListResponse> search(String query, Integer sort, Integer topicId, Integer postType, Integer period, Integer gender, String pageId, Integer page) {
        // GAGApi.search takes its arguments in a different order from this method. period
        // comes before postType, and page comes before pageId. Keep this mapping in step
        // if either signature changes.
        return mGagApi.search(query, sort, topicId, period, postType, gender, page, pageId).flatMap(this::interceptError);

    }

    @Override
    public Observable<ArrayList<Topic>> getAskTopics() {
        // Takes no argument; the topic list is emitted as one item.
        return mGagApi.getAskTopics().flatMap(this::interceptError);
    }

    @Override
    public Observable<ArrayList<Topic>> getModerateTopics(int topicId) {
        // topicId is an int, so it cannot be null.
        return mGagApi.getModerateTopics(topicId).flatMap(this::interceptError);
    }

    @Override
    public Observable<Topic> postSelectedModerateTopic(int topicId, int postId, int postType) {
        // postType 5 is an article, everything else is a question
        if (postType == Constants.POST_ARTICLE) {
            // Both branches unwrap to the Topic payload returned by their endpoint.
            return mGagApi.postSelectedModerateTopicArticle(topicId, postId).flatMap(this::interceptError);

        } else {
            return mGagApi.postSelectedModerateTopicQuestion(topicId, postId).flatMap(this::interceptError);

        }
    }

    @Override
    public Observable<ArrayList<Topic>> detectTopic(String title, String detail) {
        // title and detail are sent as given, and the server's candidate topics come back as a
        // list.
        return mGagApi.detectTopic(title, detail).flatMap(this::interceptError);
    }

    @Override
    public Observable<BaseResponse<AskPreviewResponse>> detectTopicPreview(DetectTopicPreview detectTopicPreview) {
        // Emits the whole BaseResponse, like postAnswer, so the caller receives the
        // AskPreviewResponse and the Message together.
        return mGagApi.detectTopicPreview(detectTopicPreview).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse);

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<BibilenStatsResponse> bibilenstats(String startDate, String endDate) {
        // The dates are passed as strings, with no parsing or format check here.
        return mGagApi.bibilenstats(startDate, endDate).flatMap(this::interceptError);


    }

    @Override
    public Observable<AnswerEdit> editOpinion(Integer answerId) {
        // Maps to editAnswer on the api and emits the AnswerEdit payload.
        return mGagApi.editAnswer(answerId).flatMap(this::interceptError);
    }

    @Override
    public Observable<BaseResponse<Answer>> postEditOpinion(String text, Integer questionId, Integer answerId, List<String> images) {
        // Emits the whole envelope, like postAnswer, so the edited Answer and the server's text
        // arrive together.
        return mGagApi.postEditedAnswer(text, questionId, answerId, images).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse);

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<BaseResponse<Answer>> postEditArticleAnswer(String text, Integer articleId, Integer answerId, List<String> images) {
        // Article counterpart of postEditOpinion, sent to postEditedArticleAnswer.
        return mGagApi.postEditedArticleAnswer(text, articleId, answerId, images).flatMap(baseResponse -> {
            try {
                if (baseResponse.getMessage().getError())
                    return Observable.error(new CloudException(baseResponse.getMessage()));
                else return Observable.just(baseResponse);

            } catch (Throwable throwable) {
                return Observable.error(throwable);
            }
        });
    }

    @Override
    public Observable<ArrayList<User>> getSmartMentions(int postId, int postType, String keyword) {
        // keyword is forwarded untrimmed; an empty keyword reaches the server as is.
        return mGagApi.getSmartMentionList(postId, postType, keyword).flatMap(this::interceptError);
    }

    @Override
    public Observable<Void> deleteOpinion(Integer opinionId) {
        // Void result; a flagged envelope becomes a CloudException.
        return mGagApi.deleteOpinion(opinionId).flatMap(this::interceptError);
    }

    @Override
    public Observable<Void> deleteArticleOpinion(Integer opinionId) {
        // Article counterpart of deleteOpinion.
        return mGagApi.deleteArticleOpinion(opinionId).flatMap(this::interceptError);
    }

    @Override
    public Observable<Questions> deletedQuestions() {
        return null;
    }


}
