/*
 * Stand-in for android-youtube-player (the served 12.1.0 lacks IFramePlayerOptions.Builder(Context)
 * and is Kotlin): what a player reports.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public interface YouTubePlayerListener {

    void onReady(YouTubePlayer youTubePlayer);

    void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state);

    void onVideoDuration(YouTubePlayer youTubePlayer, float duration);

    void onCurrentSecond(YouTubePlayer youTubePlayer, float second);
}
