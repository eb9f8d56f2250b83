/*
 * Drives a custom YouTube player overlay from player events and button clicks. The constructor
 * registers a tracker on the player before binding the views, so the play/pause click can ask the
 * tracker for the current state instead of keeping its own copy. Player callbacks swap the
 * play/pause icon when the state changes and rewrite the elapsed-time label each second. A
 * fullscreen button flips the player view between filling its parent and wrapping its content,
 * using a local flag.
 */
package com.cyranor.gag.view.activity.youtube;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyranor.gag.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Drives a custom player UI: play/pause, fullscreen toggle and current time display.
 */
class CustomPlayerUiController extends AbstractYouTubePlayerListener {

    private View panel;
    private ImageView playPauseButton;
    private TextView videoCurrentTimeTextView;
    private final Context context;

    /**
     * Starts false, so the first fullscreen click calls matchParent; within this class only that
     * click handler flips it.
     */
    private boolean fullscreen = false;

    private final YouTubePlayerView youTubePlayerView;
    private final YouTubePlayer youTubePlayer;
    private final YouTubePlayerTracker playerTracker;

    CustomPlayerUiController(Context context, View customPlayerUi, YouTubePlayer youTubePlayer, YouTubePlayerView youTubePlayerView) {
        this.context = context;
        this.youTubePlayer = youTubePlayer;
        this.youTubePlayerView = youTubePlayerView;

        // The tracker records the player's state from listener callbacks, and the play/pause click
        // handler reads it from there.
        playerTracker = new YouTubePlayerTracker();
        youTubePlayer.addListener(playerTracker);

        initViews(customPlayerUi);
    }

    private void initViews(View customPlayerUi) {
        panel = customPlayerUi.findViewById(R.id.panel);
        videoCurrentTimeTextView = customPlayerUi.findViewById(R.id.video_current_time);
        playPauseButton = customPlayerUi.findViewById(R.id.play_pause_button);
        ImageView enterExitFullscreenButton = customPlayerUi.findViewById(R.id.enter_exit_fullscreen_button);

        // play/pause button click listener
        playPauseButton.setOnClickListener(v -> {
            // Any state other than PLAYING, such as BUFFERING or ENDED, leads to play().
            if(playerTracker.getState() == PlayerConstants.PlayerState.PLAYING)
                youTubePlayer.pause();
            else
                youTubePlayer.play();
        });

        enterExitFullscreenButton.setOnClickListener(v->{
            if(fullscreen)
                youTubePlayerView.wrapContent();
            else
                youTubePlayerView.matchParent();

            // Flipped after resizing so the branch above acts on the old value: false calls
            // matchParent, then the flag becomes true.
            fullscreen = !fullscreen;
        });
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        // Only PLAYING, PAUSED, VIDEO_CUED and BUFFERING change the icon; other states such as
        // ENDED leave the icon and panel as they are.
        if(state == PlayerConstants.PlayerState.PLAYING) {
            playPauseButton.setImageResource(R.drawable.new_pause_video);
        }
        else if(state == PlayerConstants.PlayerState.PAUSED || state == PlayerConstants.PlayerState.VIDEO_CUED || state == PlayerConstants.PlayerState.BUFFERING) {
            playPauseButton.setImageResource(R.drawable.new_play_video);
            // The panel background is cleared only in this non-playing branch; nothing here sets
            // it back when playback resumes.
            panel.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        }
    }

    @Override
    public void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {
    }

    @Override
    public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        // The player reports seconds, so multiplying by 1000 gives the milliseconds formatTime
        // expects; for example, 75.5 s becomes 75500 ms and shows as 00:01:15.
        videoCurrentTimeTextView.setText(formatTime(second * 1000));
    }

    /**
     * Takes milliseconds. For example, 3725000 ms gives hours 3725000/3600000 ≈ 1.03, which
     * becomes 1; minutes 62.08 % 60 ≈ 2.08, which becomes 2; and seconds 3725 % 60 = 5, so the
     * label is "01:02:05". Because of % 24, hours wrap after a full day.
     */
    public String formatTime(float time) {
        int hours = (int) (time / (1000f * 60f * 60f) % 24);
        int minutes = (int) (time / (1000f * 60f) % 60);
        // Here the cast to int happens before % 60, so this is integer modulo, while the two lines
        // above truncate after a float modulo; for non-negative times both give the same result.
        int seconds = (int) (time / 1000f) % 60;

        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }
}
