/*
 * Declares the presenter's calls: report a question or article view by id, and supply app
 * settings.
 */
package com.cyranor.gag.view.fragment.last24Detail;

import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.util.AppSetting;

public interface Last24DetailPresenter extends Presenter<Last24DetailView> {
    void postQuestionsView(int id);

    void postArticlesView(int id);

    AppSetting getAppSetting();
}
