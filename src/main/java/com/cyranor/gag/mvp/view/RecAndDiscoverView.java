package com.cyranor.gag.mvp.view;

public interface RecAndDiscoverView extends BaseView {
    /**
     * Carries no data; the view works from state it already holds.
     */
    void updateDiscover();
}
