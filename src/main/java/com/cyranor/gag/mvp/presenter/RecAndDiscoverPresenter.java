/*
 * Contract for a presenter that loads recommended questions into a RecAndDiscoverView.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.mvp.view.RecAndDiscoverView;

public interface RecAndDiscoverPresenter extends Presenter<RecAndDiscoverView> {

    void loadRecomended();

}
