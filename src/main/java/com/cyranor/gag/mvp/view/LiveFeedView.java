/*
 * Declares the callbacks for a live feed, on top of BaseView. They cover story and feed results,
 * question refresh and update, per-position opinion refresh, removing the last item, adapter
 * reload, interstitial ads and verification outcomes.
 */
package com.cyranor.gag.mvp.view;

import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.StoryLastContent;

import java.util.ArrayList;

public interface LiveFeedView extends BaseView {
    void callStoryLastContentSuccess(ArrayList<StoryLastContent> storiesLastContent);

    void callLiveFeedSuccess(boolean isSuccess);

    /**
     * The question id is a primitive int, so unlike the boxed ids in other views it can never
     * arrive as null.
     */
    void refreshQuestionIfReplyAddedToOpinion(int questionId);

    void AdapterNotifyLastPositionRemove();

    void reloadAdapter();

    void showInterstitialAd(Ads ad);

    void updateQuestion(Question model);

    void isVerified(boolean verified);

    void refreshOpinionPosition(int position);

    void onIfUserVerify(int which, boolean isVerified);

}
