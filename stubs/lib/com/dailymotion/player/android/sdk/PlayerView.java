/*
 * Stand-in for the Dailymotion player SDK (published only on Dailymotion's own repository): the
 * player view. There is no web player here; the view shows the video it was given and whether it
 * plays, and a click on it plays or pauses.
 */
package com.dailymotion.player.android.sdk;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PlayerView extends FrameLayout {

    private final TextView screen;
    private String videoId;
    private boolean playing;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        screen = new TextView(context);
        screen.setGravity(Gravity.CENTER);
        screen.setTextColor(Color.WHITE);
        screen.setBackgroundColor(Color.BLACK);
        screen.setMinHeight(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200,
                getResources().getDisplayMetrics())));
        screen.setText("Dailymotion");
        screen.setOnClickListener(v -> {
            if (playing) {
                pause();
            } else {
                play();
            }
        });
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Loads the video (or else the playlist), paused. */
    public void loadContent(String videoId, String playlistId, Long startTime) {
        this.videoId = videoId != null ? videoId : playlistId;
        playing = false;
        show();
    }

    public void play() {
        if (videoId != null) {
            playing = true;
            show();
        }
    }

    public void pause() {
        playing = false;
        show();
    }

    private void show() {
        screen.setText("Dailymotion video " + videoId + "\n" + (playing ? "playing" : "paused"));
    }
}
