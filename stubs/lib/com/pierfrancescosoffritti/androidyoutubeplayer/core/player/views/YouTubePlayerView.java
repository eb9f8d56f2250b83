/*
 * Stand-in for android-youtube-player (the served 12.1.0 lacks IFramePlayerOptions.Builder(Context)
 * and is Kotlin): the player view. There is no web player here; the view shows the video it was
 * given and the player's state, a click on it plays or pauses when the options show controls, and
 * the player reports its states to the listeners like the real one.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * In place of a web player, shows a black box with the cued video's id and state. The inner
 * Player's load, cue, play and pause only change that state and tell each listener. Lifecycle
 * events pause it on stop and drop its listeners on destroy.
 */
public class YouTubePlayerView extends FrameLayout implements LifecycleEventObserver {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TextView screen;
    private Player player;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        screen = new TextView(context);
        screen.setGravity(Gravity.CENTER);
        screen.setTextColor(Color.WHITE);
        screen.setBackgroundColor(Color.BLACK);
        screen.setMinHeight(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200,
                getResources().getDisplayMetrics())));
        screen.setText("YouTube");
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Makes the player; {@code listener} gets onReady on the main thread once it is. */
    public void initialize(YouTubePlayerListener listener, boolean handleNetworkEvents, IFramePlayerOptions options) {
        // handleNetworkEvents is ignored in this stub, unlike the library, where true registers
        // for network changes.
        player = new Player();
        player.addListener(listener);
        Integer controls = options.getParameters().get("controls");
        if (controls == null || controls == 1) {
            screen.setOnClickListener(v -> {
                if (player.state == PlayerConstants.PlayerState.PLAYING) {
                    player.pause();
                } else {
                    player.play();
                }
            });
        }
        mainHandler.post(() -> {
            for (YouTubePlayerListener each : new ArrayList<>(player.listeners)) {
                each.onReady(player);
            }
        });
    }

    public void matchParent() {
        setSize(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void wrapContent() {
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setSize(int size) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = size;
        setLayoutParams(params);
    }

    /** Pauses when the screen stops and lets the player go when it is destroyed. */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (player == null) {
            return;
        }
        if (event == Lifecycle.Event.ON_STOP && player.state == PlayerConstants.PlayerState.PLAYING) {
            player.pause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            player.listeners.clear();
        }
    }

    private final class Player implements YouTubePlayer {

        private final List<YouTubePlayerListener> listeners = new ArrayList<>();
        private PlayerConstants.PlayerState state = PlayerConstants.PlayerState.UNSTARTED;
        private String videoId;
        /**
         * Set only from the start time; this stub never advances or reports it during play, unlike
         * the library, which reports the current second as the video plays.
         */
        private float second;

        @Override
        public void loadVideo(String videoId, float startSeconds) {
            cueVideo(videoId, startSeconds);
            play();
        }

        @Override
        public void cueVideo(String videoId, float startSeconds) {
            this.videoId = videoId;
            second = startSeconds;
            setState(PlayerConstants.PlayerState.VIDEO_CUED);
            for (YouTubePlayerListener each : new ArrayList<>(listeners)) {
                each.onCurrentSecond(this, second);
            }
        }

        @Override
        public void play() {
            if (videoId != null) {
                setState(PlayerConstants.PlayerState.PLAYING);
            }
        }

        @Override
        public void pause() {
            if (state == PlayerConstants.PlayerState.PLAYING) {
                setState(PlayerConstants.PlayerState.PAUSED);
            }
        }

        @Override
        public boolean addListener(YouTubePlayerListener listener) {
            return !listeners.contains(listener) && listeners.add(listener);
        }

        private void setState(PlayerConstants.PlayerState state) {
            this.state = state;
            screen.setText("YouTube video " + videoId + "\n" + state.name().toLowerCase(Locale.ROOT).replace('_', ' '));
            for (YouTubePlayerListener each : new ArrayList<>(listeners)) {
                each.onStateChange(this, state);
            }
        }
    }
}
