/*
 * Stand-in for the Stories library (com.teresaholfeld.stories), which no registry here serves:
 * a row of progress segments, one per story, that fill one after another over time.
 *
 * startStories(from) fills the segments before from and runs from's segment for the story
 * duration; when it ends the next one runs and the listener hears onNext, and after the last it
 * hears onComplete. skip() ends the running story at once (onNext, or onComplete after the last);
 * reverse() empties it and runs the one before (onPrev; at the first story it runs the first one
 * again and still reports onPrev). pause() and resume() hold and continue the running segment;
 * destroy() stops it without reporting anything. Time is kept with SystemClock.uptimeMillis and a
 * main-thread Handler, so stories last their duration whatever the animator duration scale is.
 *
 * Colours come from the app's R.styleable.StoriesProgressView (progressColor,
 * progressBackgroundColor; default white and translucent white), and progressCount gives a first
 * number of stories.
 */
package com.teresaholfeld.stories;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.cyranor.gag.R;

import java.util.ArrayList;
import java.util.List;

public class StoriesProgressView extends LinearLayout {
    private static final long FRAME_MILLIS = 16;

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private final List<Segment> segments = new ArrayList<>();
    private final int progressColor;
    private final int progressBackgroundColor;
    private long storyDuration = 2000L;
    private StoriesListener storiesListener;
    private int current = -1;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    private boolean paused;
    private long startedAt;
    private long elapsed;

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoriesProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StoriesProgressView, defStyleAttr, 0);
        int count;
        try {
            progressColor = a.getColor(R.styleable.StoriesProgressView_progressColor, 0xFFFFFFFF);
            progressBackgroundColor = a.getColor(R.styleable.StoriesProgressView_progressBackgroundColor, 0x8AFFFFFF);
            count = a.getInt(R.styleable.StoriesProgressView_progressCount, 0);
        } finally {
            a.recycle();
        }
        setStoriesCount(count);
    }

    /** Replaces the segments with count empty ones; any running story stops. */
    public void setStoriesCount(int count) {
        stopTimer();
        current = -1;
        removeAllViews();
        segments.clear();
        int gap = (int) (2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            Segment segment = new Segment(getContext());
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            if (i > 0) {
                params.leftMargin = gap;
            }
            segments.add(segment);
            addView(segment, params);
        }
    }

    /** Duration of each story in milliseconds. */
    public void setStoryDuration(long duration) {
        storyDuration = duration;
    }

    public void setStoriesListener(StoriesListener listener) {
        storiesListener = listener;
    }

    public void startStories(int from) {
        if (segments.isEmpty()) {
            return;
        }
        run(Math.max(0, Math.min(from, segments.size() - 1)));
    }

    public void skip() {
        if (current < 0) {
            return;
        }
        stopTimer();
        segments.get(current).setProgress(1f);
        finishCurrent();
    }

    public void reverse() {
        if (current < 0) {
            return;
        }
        stopTimer();
        run(Math.max(current - 1, 0));
        if (storiesListener != null) {
            storiesListener.onPrev();
        }
    }

    public void pause() {
        if (current >= 0 && !paused) {
            paused = true;
            elapsed = SystemClock.uptimeMillis() - startedAt;
            handler.removeCallbacks(tick);
        }
    }

    public void resume() {
        if (current >= 0 && paused) {
            paused = false;
            startedAt = SystemClock.uptimeMillis() - elapsed;
            handler.post(tick);
        }
    }

    public void destroy() {
        stopTimer();
        current = -1;
    }

    /** Fills the segments before index, empties the rest and runs index's story from its start. */
    private void run(int index) {
        stopTimer();
        current = index;
        for (int i = 0; i < segments.size(); i++) {
            segments.get(i).setProgress(i < index ? 1f : 0f);
        }
        paused = false;
        startedAt = SystemClock.uptimeMillis();
        handler.post(tick);
    }

    /** Moves the running segment on with the time passed; at the story's end, finishes it. */
    private void onTick() {
        if (current < 0 || paused) {
            return;
        }
        long passed = SystemClock.uptimeMillis() - startedAt;
        if (passed >= storyDuration) {
            segments.get(current).setProgress(1f);
            finishCurrent();
        } else {
            segments.get(current).setProgress(passed / (float) storyDuration);
            handler.postDelayed(tick, FRAME_MILLIS);
        }
    }

    /** The running story is done: the next one runs (onNext), or after the last, onComplete. */
    private void finishCurrent() {
        if (current < segments.size() - 1) {
            run(current + 1);
            if (storiesListener != null) {
                storiesListener.onNext();
            }
        } else {
            current = -1;
            if (storiesListener != null) {
                storiesListener.onComplete();
            }
        }
    }

    private void stopTimer() {
        handler.removeCallbacks(tick);
        paused = false;
    }

    /** One story's bar: the background colour, filled from the left in the progress colour. */
    private class Segment extends View {
        private final Paint paint = new Paint();
        private float progress;

        Segment(Context context) {
            super(context);
        }

        void setProgress(float progress) {
            this.progress = progress;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            paint.setColor(progressBackgroundColor);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            paint.setColor(progressColor);
            canvas.drawRect(0, 0, getWidth() * progress, getHeight(), paint);
        }
    }
}
