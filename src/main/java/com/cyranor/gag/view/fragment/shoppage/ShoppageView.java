/*
 * Lists the calls a shop page screen accepts from its presenter, beyond those in BaseView: filling
 * the list, categories and highlights, reacting to like and close results, showing an interstitial
 * ad, reloading the adapter and reporting verification state.
 */
package com.cyranor.gag.view.fragment.shoppage;

import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.Close;
import com.cyranor.gag.data.model.EcomCategory;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.mvp.view.BaseView;

import java.util.ArrayList;

public interface ShoppageView extends BaseView {
    void adapterNotifyLastPositionRemove();

    void setShoppageListItems(boolean following, boolean blocking);

    void setShoppageCategories(ArrayList<EcomCategory> categories);

    void setShoppageHighlights(ArrayList<Post> shoppageHighlights);

    void onLikedSucces(Integer targetPostId);

    void onCloseSuccess(Integer targetPostId, Close close);

    void showInterstitialAd(Ads ads);

    void reloadAdapter();

    void isVerified(boolean verify);

    void onIfUserVerify(int fromWhere, boolean verified);
}
