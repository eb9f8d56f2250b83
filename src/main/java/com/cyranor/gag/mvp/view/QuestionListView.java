/*
 * Adds callbacks for question and article loads, removing the last item, a two-flag verification
 * result, per-post actions and interstitial ads, on top of BaseView.
 */
package com.cyranor.gag.mvp.view;

import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.Post;

public interface QuestionListView extends BaseView {
    void callQuestionSucces();

    void callArticleSucces();

    void AdapterNotifyLastPositionRemove();

    void isVerified(boolean verified, boolean showReslt);

    /**
     * Takes a Post, while PostView declares the same names with an Integer id, so a class
     * implementing both gets overloads.
     */
    void onDeleteQuestion(Post newsFeed);

    void onDisavowQuestion(Post newsFeed);

    void onFollowQuestion(Post newsFeed);

    void onUnfollowQuestion(Post newsFeed);

    void onCloseQuestion(Post newsFeed);

    void showInterstitialAd(Ads ad);
}
