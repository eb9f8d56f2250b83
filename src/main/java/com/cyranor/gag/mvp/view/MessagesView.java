package com.cyranor.gag.mvp.view;

import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.PrivateMessage;

import java.util.List;

public interface MessagesView extends BaseView {
    /**
     * Three int parameters in a row, so the compiler cannot catch a swapped bibilensNew,
     * inboxNew or othersNew.
     */
    void onMessagesResponse(int bibilensNew, int inboxNew, int othersNew);

    void showSnackBar(String text);

    void setFooterPos(int footerPos);

    /**
     * Same signature as in BlockView, FollowersActivityView and FollowingsView.
     */
    void onBlockSuccess(int position);

    void showInterstitialAd(Ads ad);

    void isVerified(boolean verified);

    void onSearchResultsChanged(List<PrivateMessage> messagesList);
}
