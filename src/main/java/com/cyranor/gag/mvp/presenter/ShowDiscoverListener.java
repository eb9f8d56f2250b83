package com.cyranor.gag.mvp.presenter;

public interface ShowDiscoverListener {
    /**
     * fromVote tells the listener whether a vote triggered the request.
     */
    void showDiscover(boolean fromVote);
}
