package com.cyranor.gag.mvp.view;

/**
 * Every view interface here extends this one except SettingListView, so these three calls are
 * available on all of them.
 */
public interface BaseView
{
    /**
     * Display loading UI.
     */
    void showLoadingIndicator();

    /**
     * Hide loading UI.
     */
    void hideLoadingIndicator();

    /**
     * Handle error thrown by the Presenter implementation.
     *
     * @param throwable the error thrown.
     */
    void showGAGError(Throwable throwable);

}
