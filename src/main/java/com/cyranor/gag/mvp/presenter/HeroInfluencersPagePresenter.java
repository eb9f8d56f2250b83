/*
 * Declares the presenter contract for a paged hero influencers screen, with filtered page requests
 * and access to app settings.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.mvp.view.HeroInfluencersPageView;
import com.cyranor.gag.util.AppSetting;

public interface HeroInfluencersPagePresenter extends Presenter<HeroInfluencersPageView> {
    void getHeroInfluencersPage(Boolean Refresh,Integer topicId, Boolean featured, Boolean trending,Integer sortType, Integer pageNumber, Integer pageSize);
    AppSetting getAppSetting();
}
