/*
 * Stand-in for android-youtube-player (the served 12.1.0 lacks IFramePlayerOptions.Builder(Context)
 * and is Kotlin): the player that YouTubePlayerView hands to its listeners once it is ready.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

public interface YouTubePlayer {

    /** Loads the video and plays it from {@code startSeconds}. */
    void loadVideo(String videoId, float startSeconds);

    /** Loads the video without playing it. */
    void cueVideo(String videoId, float startSeconds);

    void play();

    void pause();

    boolean addListener(YouTubePlayerListener listener);
}
