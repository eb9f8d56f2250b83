package com.cyranor.gag.mvp.presenter;

public interface ShowDiscoverListener {
    /**
     * scrollToTop tells the listener whether to scroll to the top.
     */
    void showDiscover(boolean scrollToTop);
}
