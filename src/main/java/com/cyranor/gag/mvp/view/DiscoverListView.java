/*
 * Declares the callbacks for a discover feed, on top of BaseView's loading and error callbacks.
 * They cover story, recommended-user and feed results, removing the last item, liking, closing,
 * following, approving a reported page, interstitial ads and verification. Some methods take boxed
 * Integer ids while the position-style arguments elsewhere are primitives.
 */
package com.cyranor.gag.mvp.view;

import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.Close;
import com.cyranor.gag.data.model.FollowContent;
import com.cyranor.gag.data.model.StoryLastContent;
import com.cyranor.gag.data.model.User;

import java.util.ArrayList;

public interface DiscoverListView extends BaseView {
    void callStoryLastContentSuccess(ArrayList<StoryLastContent> storiesLastContent);

    void callRecommendedUsersSuccess(ArrayList<User> recommendedUsers);

    /**
     * Both parameters are plain booleans, so the compiler cannot catch isSuccess and refresh
     * passed in the wrong order.
     */
    void callDiscoverSucces(boolean isSuccess, boolean refresh);

    void AdapterNotifyLastPositionRemove();

    void isVerified(boolean verified);

    /**
     * Integer ids here and in onLikedSucces and onCloseSucces may be null; unboxing null
     * throws NullPointerException.
     */
    void onApproveReportedPageSuccess(Integer postId);

    void onLikedSucces(Integer postId);

    /**
     * Has the same signature as BaseViewUserVerification.onIfUserVerify, but this interface does
     * not extend that one.
     */
    void onIfUserVerify(int which, boolean isVerified);

    void reloadAdapter();

    void onCloseSucces(Integer postId, Close close);

    void showInterstitialAd(Ads ad);

    void onUserFollowSucces(FollowContent followContent);

    void callRecomendedSucces();

    void callRecomendedEmpty();
}
