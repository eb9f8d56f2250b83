package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.mvp.view.BadgeDetailView;
import com.cyranor.gag.mvp.view.BaseView;

public final class BadgeDetailPresenter$_CC {
    /**
     * Forwards a BaseView to setView. Any view that is not a BadgeDetailView throws
     * ClassCastException.
     */
    public static void $default$setView(BadgeDetailPresenter badgeDetailPresenter, BaseView view) {
        badgeDetailPresenter.setView((BadgeDetailView) view);
    }
}
