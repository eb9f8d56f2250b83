/*
 * Stand-in for android-gif-drawable (pl.droidsonroids.gif), whose served AAR decodes GIFs only in
 * Android native code: a drawable made from the bytes of a GIF (or any image BitmapFactory reads).
 * It shows the first frame, decoded by BitmapFactory; where the platform's android.graphics.Movie
 * can decode the animation, start() plays it in a loop and stop() holds the frame shown. It plays
 * from its creation, like the library's.
 */
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.io.IOException;

public class GifDrawable extends Drawable implements Animatable {
    private static final long FRAME_MILLIS = 16;

    private final Bitmap firstFrame;
    private final Movie movie;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Runnable nextFrame = this::invalidateSelf;
    private boolean running;
    private long startMillis;
    private long elapsedMillis;

    public GifDrawable(byte[] bytes) throws IOException {
        firstFrame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (firstFrame == null) {
            throw new IOException("The bytes are not an image that can be decoded");
        }
        Movie decoded = Movie.decodeByteArray(bytes, 0, bytes.length);
        movie = decoded != null && decoded.duration() > 0 ? decoded : null;
        running = movie != null;
        startMillis = SystemClock.uptimeMillis();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (movie == null) {
            canvas.drawBitmap(firstFrame, null, bounds, paint);
            return;
        }
        if (running) {
            elapsedMillis = SystemClock.uptimeMillis() - startMillis;
        }
        // The time wraps round the movie's duration, so an animation loops without end here; the
        // library's GifDrawable stops after the loop count the GIF itself names.
        movie.setTime((int) (elapsedMillis % movie.duration()));
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.scale(bounds.width() / (float) movie.width(), bounds.height() / (float) movie.height());
        movie.draw(canvas, 0, 0, paint);
        canvas.restoreToCount(save);
        if (running) {
            scheduleSelf(nextFrame, SystemClock.uptimeMillis() + FRAME_MILLIS);
        }
    }

    @Override
    public void start() {
        if (movie == null || running) {
            return;
        }
        running = true;
        startMillis = SystemClock.uptimeMillis() - elapsedMillis;
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        elapsedMillis = SystemClock.uptimeMillis() - startMillis;
        unscheduleSelf(nextFrame);
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public int getIntrinsicWidth() {
        return firstFrame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return firstFrame.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
