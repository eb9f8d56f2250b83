/*
 * Satisfies the Repository contract with methods that each return null instead of an Observable,
 * without reading an argument, touching the network or disk, or keeping any data. The class
 * declares no fields, so instances share no state, need no setup and impose no order of calls: any
 * method may be called first, repeatedly or not at all, and gives the same null. Because nothing
 * is emitted, a caller that subscribes to or chains operators on a result without first checking
 * for null gets a NullPointerException at its own call site. The parameter types still matter to
 * callers, since primitive parameters force unboxing before the call is entered.
 */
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
 * No constructor or field is declared, so the implicit no-argument constructor is the only way to
 * create one, and any two instances behave identically.
 */
public class CacheDataSource implements Repository {
    @Override
    public Observable<BaseResponse<AskPreviewResponse>> detectTopicPreview(DetectTopicPreview detectTopicPreview) {
        // The DetectTopicPreview argument is not inspected, so a null request is accepted, and no
        // BaseResponse carrying an error is built in place of the missing Observable.
        return null;
    }

    @Override
    public Observable<FollowContent> follow(Integer userId) {
        // The userId is boxed and never unboxed, so follow(null) returns null just as follow(42)
        // does, with no exception.
        return null;
    }

    @Override
    public Observable<ArrayList<Topic>> detectTopic(String title, String detail) {
        // Neither title nor detail is read, so empty, blank or null strings all lead to this same
        // null rather than an empty topic list.
        return null;
    }

    @Override
    public Observable<PageOfBibilenUsersResponse> getBibilenPage(Integer topicId, boolean opinionsSection, int gender, int page, int pageSize) {
        // Only topicId is boxed; gender, page and pageSize are int, so a caller passing a null
        // Integer for any of them throws while unboxing before this body runs. For example,
        // getBibilenPage(null, true, 0, 1, 20) reaches here and returns null.
        return null;
    }

    @Override
    public Observable<BibilenStatsResponse> bibilenstats(String startDate, String endDate) {
        // The two date strings are not parsed or compared, so an unparseable value, or a start
        // date later than the end date, gives null without an exception.
        return null;
    }
    @Override
    public Observable<PostListResponse> getBibilens(int page, int pageSize, int gender) {
        // No range check is done on the int arguments, so page 0, a negative pageSize or any
        // gender code returns the same null.
        return null;
    }

    @Override
    public Observable<FollowContent> unFollow(Integer userId) {
        // Like follow, the userId is never unboxed, so calling unFollow without a prior follow is
        // accepted and changes nothing.
        return null;
    }

    /**
     * The accept flag is ignored, so both values give the same null result.
     */
    @Override
    public Observable<Void> followRequest(Integer requestId, boolean accept) {

        return null;
    }

    @Override
    public Observable<Void> postToken(Token token) {
        // The Token is neither read nor stored in a field, so nothing is registered and a later
        // call cannot observe an earlier one.
        return null;
    }

    @Override
    public Observable<Void> logout() {
        // With no fields there is no session or cached user to clear, so calling logout any number
        // of times leaves the instance as it was.
        return null;
    }

    @Override
    public Observable<Void> forgotPassword(String email) {
        // The email string is not validated, so a malformed or empty address takes the same path
        // as a valid one.
        return null;
    }

    @Override
    public Observable<Void> postResendVerification() {
        // No argument and no state are involved, so this always yields null.
        return null;
    }

    /**
     * None of the arguments are read. The topicIds list is neither copied nor kept, so the caller may
     * change it after the call. A null set, gender or postType does not throw here, because no
     * Integer is unboxed.
     */
    @Override
    public Observable<PostListResponse> getDiscover(Integer set, String pageId, Integer gender, boolean returnTopicsFollowedByFriends, boolean returnPolls, boolean returnPrivates, List<Integer> topicIds, Integer page, boolean recommended, Integer postType) {
        return null;
    }

    /**
     * The catId list is neither read nor retained, so later changes by the caller have no effect
     * here.
     */
    @Override
    public Observable<PostListResponse> getShopping(Integer page, Integer pageSize, String query, ArrayList<Integer> catId, String pageId) {
        return null;
    }

    @Override
    public Observable<PostListResponse> getShoppingDeals(Integer page, Integer pageSize) {
        // The boxed page and pageSize are never unboxed, so nulls are accepted without error.
        return null;
    }

    @Override
    public Observable<PostListResponse> getHeroInfluencer(int page, int pageSize, int gender) {
        // All three parameters are int, so a null Integer at the call site fails on unboxing
        // before this method is entered.
        return null;
    }

    @Override
    public Observable<PostListResponse> getExpertOpinion(Integer set, String pageId, Integer gender, boolean returnTopicsFollowedByFriends, boolean returnPolls, boolean returnPrivates, List<Integer> topicIds, Integer page, boolean recommended, Integer postType) {
        // Takes the same parameter list as getDiscover and, like it, reads none of them, including
        // the topicIds list.
        return null;
    }

    @Override
    public Observable<ArrayList<Questions>> popularQuestions() {
        // A null is returned, not an Observable of an empty ArrayList, so a caller cannot tell "no
        // popular questions" apart from this result by iterating.
        return null;
    }

    @Override
    public Observable<ArrayList<Question>> getRecomended() {
        // As with popularQuestions, no empty list is produced, because there is no Observable to
        // emit one.
        return null;
    }

    @Override
    public Observable<PostListResponse> getArticles(Integer userId, Integer page) {
        // Neither userId nor page is unboxed, so null values of either reach here and return null.
        return null;
    }

    @Override
    public Observable<PostListResponse> getQuestions(Integer userId, Integer page) {
        // Mirrors getArticles: both arguments are ignored and the result is null.
        return null;
    }

    @Override
    public Observable<HeroInfluencersPageResponse> getHeroInfluencersPage(Boolean myTopicsOnly, Integer topicId, Boolean opinionsSection, Boolean usersFollowing, Integer gender, Integer page, Integer pageSize) {
        // Every parameter is a boxed Boolean or Integer, so each of the seven may be null; none is
        // unboxed, so no combination throws here.
        return null;
    }


    @Override
    public Observable<Article> getArticle(Integer articleId) {
        // The articleId is not looked up, so an id for an article that does not exist gives the
        // same null as one that does.
        return null;
    }


    /**
     * The paging values are never unboxed, so a null page or pageId does not throw.
     */
    @Override
    public Observable<GAnswers> getArticleAnswers(Integer articleId, Integer gender, Integer sortType, Integer page, Integer pageId) {
        return null;
    }

    @Override
    public Observable<GAnswers> getQuestionAnswers(Integer questionId, Integer gender, Integer sortType, Integer page, Integer pageId) {
        // Takes the same five Integer arguments as getArticleAnswers and likewise unboxes none of
        // them.
        return null;
    }

    @Override
    public Observable<Answer> getQuestionAnswer(Integer answerId) {
        // The answerId is not used to look anything up; any value, including null, returns null.
        return null;
    }

    @Override
    public Observable<Answer> getArticleAnswer(Integer answerId) {
        // Behaves like getQuestionAnswer for article answers: no lookup, null for every id.
        return null;
    }

    @Override
    public Observable<PostedRelatedContentArticle> getPostedArticleAnswer(Integer articleId) {
        // The articleId is ignored; no PostedRelatedContentArticle is built.
        return null;
    }

    @Override
    public Observable<PostedRelatedContentQuestion> getPostedQuestion(Integer questionId) {
        // The questionId is ignored and nothing is built for it.
        return null;
    }

    @Override
    public Observable<PostedRelatedContentQuestion> getPostedQuestionAnswer(Integer questionId) {
        // Same as getPostedQuestion: the result type matches, and the result is null for any id.
        return null;
    }

    @Override
    public Observable<LikeOwnerListResponse> getArticleLikedUsers(Integer answerId, Integer topicId) {
        // Both ids are ignored, so no liked-user list is assembled.
        return null;
    }

    @Override
    public Observable<LikeOwnerListResponse> getQuestionLikedUsers(Integer answerId, Integer topicId) {
        // The question counterpart of getArticleLikedUsers, with the same null result.
        return null;
    }

    @Override
    public Observable<Opinions> getAnswers(Integer userId, Integer page) {
        // Neither userId nor page is read, so paging past the last page is not detected.
        return null;
    }

    @Override
    public Observable<Question> getQuestion(Integer questionId) {
        // The questionId is not looked up, so missing and present ids give the same null.
        return null;
    }

    @Override
    public Observable<Void> postQuestionsView(Integer questionId) {
        // No view counter is kept, so calling this several times for the same questionId records
        // nothing.
        return null;
    }

    @Override
    public Observable<Message> postQuestionsVotepoll(Integer questionId, Integer optionId) {
        // The optionId is not checked against the options of the question, so an option from
        // another poll is accepted.
        return null;
    }


    @Override
    public Observable<Message> postReportsQuestionAnswerPrivate(Integer answerId) {
        // The answerId is ignored, so no report is recorded.
        return null;
    }

    @Override
    public Observable<Message> postReportsQuestionCommentPrivate(Integer answerCommentId) {
        return null;
    }

    @Override
    public Observable<Message> concealQuestionReply(Integer questionId, Integer replyId) {
        // Neither questionId nor replyId is checked, so a reply that does not belong to the
        // question is accepted.
        return null;
    }

    @Override
    public Observable<Message> concealArticleReply(Integer articleId, Integer replyId) {
        // The article variant of concealQuestionReply, with the same null result for any pair of
        // ids.
        return null;
    }

    @Override
    public Observable<Message> dontWannaSeeQuestionReply(Integer questionId, Integer replyId) {
        // Both ids are ignored; nothing is hidden for later calls, since no state is kept.
        return null;
    }

    @Override
    public Observable<Message> dontWannaSeeArticleReply(Integer articleId, Integer replyId) {
        return null;
    }

    @Override
    public Observable<Message> unfollowQuestion(Integer questionId) {
        // Calling this without an earlier followQuestion is accepted and returns null.
        return null;
    }

    @Override
    public Observable<Void> deleteQuestion(Integer questionId) {
        // Deleting the same questionId twice behaves exactly like deleting it once, because no
        // record of deletions is kept.
        return null;
    }

    @Override
    public Observable<Void> postQuestionsDismiss(Integer questionId) {
        // The questionId is ignored, so dismissing has no effect that later calls could see.
        return null;
    }

    @Override
    public Observable<Message> postQuestionsInvite(Integer questionId, Integer userId) {
        // No invite is sent or stored, so repeated invites of the same userId are accepted.
        return null;
    }

    @Override
    public Observable<Close> putQuestionsClose(Integer questionId) {
        // No Close object is built; the questionId is not read.
        return null;
    }

    @Override
    public Observable<Message> postQuestionsComment(Integer questionId, Integer answerId, String comment) {
        // The comment text is not trimmed or length-checked, so an empty or very long comment
        // returns the same null.
        return null;
    }

    /**
     * The isMho flag is not consulted. With it set or clear, no Observable is produced.
     */
    @Override
    public Observable<Message> postQuestionsMHO(Integer questionId, Integer answerId, boolean isMho) {
        return null;
    }

    /**
     * As with postQuestionsMHO, isMho has no effect on the null result.
     */
    @Override
    public Observable<Message> removeQuestionsMHO(Integer questionId, Integer answerId, boolean isMho) {
        return null;
    }


    @Override
    public Observable<Questions> deletedQuestions() {
        // Returns null rather than an Observable of an empty Questions value.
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
    public Observable<Message> answerArticleLike(Integer answerId, Integer postId, boolean like) {
        // The like flag is ignored, so like true followed by like false leaves nothing to undo.
        return null;
    }

    @Override
    public Observable<Message> answerLike(Integer answerId, Integer postId, boolean like) {
        // Same as answerArticleLike for question answers: the flag and both ids are ignored.
        return null;
    }

    @Override
    public Observable<Void> questionLike(Integer questionId) {
        return null;
    }

    @Override
    public Observable<Void> deleteOpinion(Integer opinionId) {
        return null;
    }

    @Override
    public Observable<Void> deleteUploadImageArticle(String url) {
        // The url is not matched against any stored upload, so an unknown url returns null like a
        // known one.
        return null;
    }
    @Override
    public Observable<Void> deleteUploadImage(String url) {
        return null;
    }

    @Override
    public Observable<Void> deleteUploadAnswerImage(String url) {
        return null;
    }

    @Override
    public Observable<Void> deleteAllUploadImage() {
        // With no uploads held in fields, there is nothing for this call to clear.
        return null;
    }

    @Override
    public Observable<Void> deleteAllUploadAnswerImage() {
        // Like deleteAllUploadImage, nothing is stored, so nothing is removed.
        return null;
    }

    @Override
    public Observable<Message> dontwannaSeeOpinion(Integer questionId, Integer answerId) {
        return null;
    }

    @Override
    public Observable<Message> dontwannaSeeArticleOpinion(Integer articleId, Integer opinionId) {
        return null;
    }

    @Override
    public Observable<Void> deleteConnectSocial(String  provider) {
        // The provider string is not checked against any list, so an unknown provider name is
        // accepted.
        return null;
    }

    @Override
    public Observable<Void> connectSocial(String provider, String accessToken) {
        // The accessToken is neither validated nor kept in a field.
        return null;
    }

    @Override
    public Observable<ImageContent> newAsk(NewAskRequestModel newAskRequestModel) {
        // The request model is not read, so a null NewAskRequestModel is accepted.
        return null;
    }

    @Override
    public Observable<ImageContent> uploadImage(RequestBody image) {
        // The RequestBody is never written out, so its content is not consumed here.
        return null;
    }

    @Override
    public Observable<ImageContent> uploadAnswerImage(RequestBody image) {
        // As in uploadImage, the body is left unread.
        return null;
    }

    /**
     * The images list is neither copied nor iterated, so null, empty and duplicate ids are
     * all accepted. The result is null, not a BaseResponse with an error inside.
     */
    @Override
    public Observable<BaseResponse<Answer>> postAnswer(String text, boolean isPrivate, boolean anonymous, Integer questionId, List<String> images) {
        return null;
    }

    /**
     * As with postAnswer, images is not inspected, and no BaseResponse wrapper is returned.
     */
    @Override
    public Observable<BaseResponse<Answer>> postEditOpinion(String text, Integer questionId, Integer answerId, List<String> images) {
        return null;
    }

    /**
     * The customReason is neither read nor kept in any field, and reasonId is never unboxed, so a
     * null value does not throw.
     */
    @Override
    public Observable<Void> cancelAccount(Integer reasonId, String customReason) {
        return null;
    }

    @Override
    public Observable<User> getMeUserProfile() {
        // Without any stored user, there is no profile to return, whether or not a login has
        // happened.
        return null;
    }

    @Override
    public Observable<BaseNotification> getMyNotifications(Integer userId, Integer page, Integer pageSize) {
        // The three paging Integers are not unboxed, so nulls are accepted.
        return null;
    }

    @Override
    public Observable<FollowContent> cancelRequest(Integer userId) {
        return null;
    }

    @Override
    public Observable<User> getProfile(Integer userId) {
        return null;
    }


    @Override
    public Observable<PostListResponse> getFollowedQuestions(Integer page, Integer pageSize) {
        return null;
    }

    @Override
    public Observable<User> getProfileByName(String userName) {
        return null;
    }

    @Override
    public Observable<PostListResponse> getFollowedArticles(Integer page, int pageSize) {
        // Here page is boxed but pageSize is int, so only a null pageSize at the call site throws,
        // on unboxing, before this body runs.
        return null;
    }

    @Override
    public Observable<Follow> getFollowers(Integer userId, Integer page) {
        // Neither userId nor page is read, so no Follow page is assembled.
        return null;
    }

    /**
     * The topicIds list is not read, so an empty or null list is accepted. The all flag changes
     * nothing.
     */
    @Override
    public Observable<Void> putInterests(List<Integer> topicIds, boolean all) {
        return null;
    }

    @Override
    public Observable<Void> changeEmail(String newEmail) {
        return null;
    }

    @Override
    public Observable<Void> changePassword(String currentPassword, String newPassword) {
        // Neither password is compared or stored, so a wrong currentPassword gives the same null
        // as a correct one.
        return null;
    }

    @Override
    public Observable<Void> uploadAvatar(Bitmap avatar) {
        // The Bitmap is neither read nor recycled, so the caller still decides when to recycle it.
        return null;
    }

    @Override
    public Observable<Void> uploadCover(Bitmap cover) {
        // Like uploadAvatar, the cover Bitmap is left untouched.
        return null;
    }

    @Override
    public Observable<Follow> getFollowings(Integer userId, Integer page) {
        return null;
    }

    @Override
    public Observable<Users> getInvitees(String search, Integer page, Integer pageSize) {
        return null;
    }

    @Override
    public Observable<ArrayList<Badge>> checkBadges() {
        // No badge list, not even an empty one, is produced.
        return null;
    }

    @Override
    public Observable<Void> disavowArticle(Integer articleId) {
        return null;
    }

    @Override
    public Observable<Void> disavowQuestion(Integer questionId) {
        return null;
    }

    @Override
    public Observable<Void> postArticlesView(Integer articleId) {
        return null;
    }
    @Override
    public Observable<Message> postArticleAnswer(String text, boolean isPrivate, boolean anonymous, Integer articleId,
                                                 List<String> images) {
        // Unlike postAnswer, this declares Observable of Message rather than of BaseResponse with
        // Answer, yet both return null; the images list is not read.
        return null;
    }
    @Override
    public Observable<BaseResponse<Answer>> postEditArticleAnswer(String text, Integer articleId, Integer answerId, List<String> images) {
        // Takes the same arguments as postEditOpinion and likewise ignores the images list.
        return null;
    }
    @Override
    public Observable<Message> postArticleMHO(Integer articleId, Integer answerId, boolean isMho) {
        // The isMho flag is not consulted, so its value makes no difference.
        return null;
    }
    /**
     * The isMho flag is ignored, so both values give the same null result.
     */
    @Override
    public Observable<Message> removeArticleMHO(Integer articleId, Integer answerId, boolean isMho) {
        return null;
    }

    @Override
    public Observable<Void> deleteArticleOpinion(Integer opinionId) {
        return null;
    }

    @Override
    public Observable<Message> postArticlesComment(Integer articleId, Integer answerId, String comment) {
        return null;
    }

    @Override
    public Observable<Message> postArticlesInvite(Integer articleId, Integer userId) {
        return null;
    }

    @Override
    public Observable<ArrayList<OnboardingItem>> getOnBoarding() {
        return null;
    }

    @Override
    public Observable<ImageContent> uploadArticleAnswerImage(RequestBody image) {
        // The article-answer image body is left unread, as in uploadAnswerImage.
        return null;
    }

    @Override
    public Observable<BaseInterest> getInterest(Integer userId, Integer page, Integer pageSize) {
        // The three Integers are not unboxed, so any may be null.
        return null;
    }

    @Override
    public Observable<Message> putInterest(Integer topicId) {
        // The topicId is ignored, so adding the same interest twice changes nothing.
        return null;
    }
    /**
     * None of the paging parameters or the search are read.
     */
    @Override
    public Observable<Messages> getActiveConversations(Integer timeZoneOffset, Integer page, Integer pageSize, Integer messageType, String search) {
        return null;
    }
    /**
     * The userId and the paging parameters are ignored, so any user id yields null.
     */
    @Override
    public Observable<Conversation> getConversation(Integer userId, Integer timeZoneOffset, Integer pageSize, Integer messageId, Integer direction) {
        return null;
    }

    @Override
    public Observable<Message> sendMessage(String text, Integer userId) {
        // No message is created, so no id exists that a later deleteMessage could remove.
        return null;
    }

    @Override
    public Observable<Message> deleteMessage(Integer messageId) {
        // The messageId is not looked up; unknown ids return null without error.
        return null;
    }

    @Override
    public Observable<Message> deleteInterest(Integer topicId) {
        return null;
    }

    @Override
    public Observable<Message> deleteConversation(Integer userId) {
        return null;
    }

    @Override
    public Observable<Topic> postSelectedModerateTopic(int topicId, int postId, int postType) {
        // All three parameters are int, so passing a null Integer throws at the call site while
        // unboxing, before reaching this body.
        return null;
    }

    @Override
    public Observable<PostListResponse> getReported(Integer page) {
        return null;
    }

    @Override
    public Observable<Message> freezePostOwner(Integer postId, Integer postType, String reason) {
        // The reason text is not read or stored.
        return null;
    }

    @Override
    public Observable<Void> deleteNotifications(Integer typeId, Integer objectId, boolean readAll) {
        // The readAll flag is ignored, so true and false behave alike.
        return null;
    }

    /**
     * The videoId is not parsed or fetched, so malformed or empty strings return null the same way.
     */
    @Override
    public Observable<VineVideo> vineImage(String videoId) {
        return null;
    }

    /**
     * As with vineImage, the videoId is not inspected.
     */
    @Override
    public Observable<FacebookVideo> facebookImage(String videoId) {
        return null;
    }

    /**
     * The returnTopicsFollowedByFriends flag and pageId string are ignored, whatever their
     * values.
     */
    @Override
    public Observable<LiveFeed> getLiveFeed(Integer page, Integer pageSize, Integer gender, boolean returnTopicsFollowedByFriends, String pageId) {
        return null;
    }

    @Override
    public Observable<ArrayList<Topic>> getAskTopics() {
        // Returns null rather than an Observable of an empty topic list.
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
    public Observable<PostListResponse> getPopular(int page, String pageId) {
        // The page is an int, so a null Integer fails at the call site; pageId is not read.
        return null;
    }

    @Override
    public Observable<PostListResponse> getFeautred(int page, String pageId) {
        // Takes the same arguments as getPopular and likewise reads neither.
        return null;
    }

    @Override
    public Observable<PostListResponse> search(String query, Integer sort, Integer topicId, Integer period, Integer postType,
                                               Integer gender, String pageId, Integer page) {
        // Of the eight parameters, only page, and no other, is used for nothing more than the
        // others: none is read, all are reference types, and any may be null without an exception.
        return null;
    }

    /**
     * The keyword may be null or empty without error, since it is never read.
     */
    @Override
    public Observable<ArrayList<User>> getSmartMentions(int postId, int postType, String keyword) {
        return null;
    }

    @Override
    public Observable<Setting> getAppSettings() {
        // No default Setting is produced in place of the missing one.
        return null;
    }

    @Override
    public Observable<Void> postApprovedArticle(Integer articleId) {
        return null;
    }

    @Override
    public Observable<Void> postApprovedQuestion(Integer questionId) {
        return null;
    }

    @Override
    public Observable<Void> questionPreview() {
        return null;
    }

    @Override
    public Observable<UploadedVideo> uploadVideo(MultipartBody.Part file, Integer postId, Integer postType, Boolean audioVideo) {
        // The multipart file part is not read, and the boxed audioVideo flag may be null without
        // error.
        return null;
    }

    @Override
    public Observable<Message> updateQuestion(String text, Integer questionId) {
        // The new text is not compared with anything, so an unchanged or empty text returns null
        // like any other.
        return null;
    }

    @Override
    public Observable<AnswerEdit> editOpinion(Integer answerId) {
        // The answerId is ignored; no AnswerEdit is built.
        return null;
    }

    @Override
    public Observable<LastContentDetail> getLastContentDetails() {
        return null;
    }

    @Override
    public Observable<ArrayList<Topic>> getModerateTopics(int topicId) {
        // The int topicId means a null Integer throws at the call site on unboxing.
        return null;
    }

    /**
     * This overload and the two-argument putNotification below both return null. The compiler
     * picks one by argument count, and the extra notificationToken only changes the declared result type,
     * from Message to Void.
     */
    @Override
    public Observable<Message> putNotification(String setting, boolean on, String notificationToken) {
        return null;
    }

    @Override
    public Observable<Message> blockUser(Integer userId) {
        return null;
    }

    @Override
    public Observable<Message> unBlockUser(Integer userId) {
        return null;
    }

    @Override
    public Observable<Message> blockTopic(Integer topicId) {
        return null;
    }

    @Override
    public Observable<Message> unBlockTopic(Integer topicId) {
        return null;
    }

    /**
     * This overload has the same name but a different result type from the one above. Adding or
     * removing the notificationToken argument at a call site switches which declared type the caller
     * receives, even though both return null here.
     */
    @Override
    public Observable<Void> putNotification(String setting, boolean on) {
        return null;
    }

    @Override
    public Observable<Block> getBlockUsers(Integer userId, Integer page) {
        // Neither argument is read, so no Block page is built.
        return null;
    }

    @Override
    public Observable<ArrayList<StoryLastContent>> getStoryLastContent() {
        return null;
    }

    @Override
    public Observable<Message> reportComment(Integer questionId, Integer commentId, short reason) {
        // The reason is a short, so callers must cast even a literal, as in reportComment(7, 12,
        // (short) 2), because method invocation does not narrow an int constant.
        return null;
    }

    @Override
    public Observable<Message> reportArticleComment(Integer articleId, Integer commentId, short reason) {
        return null;
    }

    @Override
    public Observable<Message> reportQuestions(Integer questionId, short reason) {
        // The same short-reason rule applies: an int value needs a cast at the call.
        return null;
    }

    @Override
    public Observable<Message> reportArticleOpinion(Integer articleId, Integer answerId, short reason) {
        return null;
    }

    @Override
    public Observable<Message> anonymizeOpinionOwnerArticle(int answerId) {
        // The answerId is an int, so a null Integer argument throws at the call site before this
        // returns null.
        return null;
    }

    @Override
    public Observable<Message> anonymizeOpinionOwnerQuestion(int answerId) {
        // Same unboxing rule as anonymizeOpinionOwnerArticle.
        return null;
    }

    @Override
    public Observable<Message> reportOpinion(Integer questionId, Integer answerId, short reason) {
        return null;
    }

    @Override
    public Observable<Message> reportUser(Integer userId, boolean block, short reason) {
        // The block flag is ignored, so reporting with or without blocking gives the same null.
        return null;
    }

    @Override
    public Observable<Message> reportsArticle(Integer articleId, short reason) {
        return null;
    }

    /**
     * The answerId is marked nullable and is never read, so null and non-null values behave the
     * same.
     */
    @Override
    public Observable<Message> blockAnonymousQuestionAskerUser(Integer questionId, @Nullable Integer answerId) {
        return null;
    }

    /**
     * As in the question variant, a null answerId is accepted and has no effect.
     */
    @Override
    public Observable<Message> blockAnonymousArticleAskerUser(Integer articleId, @Nullable Integer answerId) {
        return null;
    }

    @Override
    public Observable<Message> unFreezePostOwner(Integer postId, Integer postType) {
        // The postType is not unboxed, so a null value is accepted, matching freezePostOwner.
        return null;
    }


}
