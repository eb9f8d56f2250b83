/*
 * Stand-in for android-youtube-player (the served 12.1.0 lacks IFramePlayerOptions.Builder(Context)
 * and is Kotlin): the player's constants.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public final class PlayerConstants {

    private PlayerConstants() {
    }

    public enum PlayerState {
        UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED
    }
}
