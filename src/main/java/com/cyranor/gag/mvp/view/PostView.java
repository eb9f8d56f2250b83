/*
 * Declares the callbacks for a post screen, on top of BaseView. They cover added comments and
 * opinions, question loading and refresh, answer insertion, follow, disavow and delete results,
 * image upload, interstitial ads and the liked-user list. Question actions here carry Integer ids,
 * while QuestionListView's actions of the same names carry Post objects.
 */
package com.cyranor.gag.mvp.view;

import android.graphics.Bitmap;

import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.ContentElement;
import com.cyranor.gag.data.model.FollowContent;
import com.cyranor.gag.data.model.LikeOwner;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.util.UploadAskImageHelper;

import java.util.ArrayList;

public interface PostView extends BaseView {
    void onCommentAdded();

    void addedOpinion(Post post);

    void onQuestionResponse();

    void onLastContentAndQuestionResponse();

    void onQuestionVideoImage(ContentElement part);

    void refreshQuestionWithUserAsker();

    void refreshQuestionPosition(int position);

    /**
     * Both arguments are ints, so a call with (3, 2) and one with (2, 3) both compile, and the
     * argument order is not checked.
     */
    void notifyAnswersInserter(int position, int addedCount);

    /**
     * These Integer ids, and those of onDisavowQuestion, onDeleteQuestion and
     * onUnfollowQuestion, may be null, and unboxing null throws. QuestionListView overloads these
     * names with Post.
     */
    void onFollowQuestion(Integer postId);

    void onDisavowQuestion(Integer postId);

    void clearEdittextAndCloseKeyboard();

    void onDeleteQuestion(Integer postId);

    void goToOpinion(boolean isUpdate, boolean widthAnimation);

    /**
     * Has the same signature as OpinionView.uploadImage: a Bitmap, an int request code and an
     * UploadAskImageHelper.
     */
    void uploadImage(Bitmap bitmap, int requestUpload, UploadAskImageHelper mUploadAskImageHelper);

    void refreshQuestion();

    void showAPIError();

    void showInterstitialAd(Ads ad);

    void onUnfollowQuestion(Integer postId);

    void setLikedUsers(ArrayList<LikeOwner> likeOwners);

    /**
     * Receives a FollowContent rather than the LikeOwner list that setLikedUsers takes.
     */
    void setLikedUsersAfterFollowSuccess(FollowContent model);

}
