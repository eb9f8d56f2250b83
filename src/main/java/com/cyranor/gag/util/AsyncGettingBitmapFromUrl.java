package com.cyranor.gag.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the image at the given URL off the main thread, shows it in the image view and hands
 * it to the callback. The view and the callback are held weakly, so a closed screen is not kept
 * alive and is not called.
 */
public class AsyncGettingBitmapFromUrl extends AsyncTask<String, Void, Bitmap> {

    private final WeakReference<ImageView> imageView;
    private final WeakReference<AsyncGettingBitmapFromUrlInterface> callback;

    public AsyncGettingBitmapFromUrl(ImageView imageView, AsyncGettingBitmapFromUrlInterface callback) {
        this.imageView = new WeakReference<>(imageView);
        this.callback = new WeakReference<>(callback);
    }

    /**
     * Returns null when the URL cannot be read or does not hold an image.
     */
    @Override
    protected Bitmap doInBackground(String... urls) {
        if (urls.length == 0 || urls[0] == null) return null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.setInstanceFollowRedirects(true);
            try (InputStream stream = connection.getInputStream()) {
                return BitmapFactory.decodeStream(stream);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * A failed download leaves the view as it was; the callback is told either way.
     */
    @Override
    protected void onPostExecute(Bitmap result) {
        ImageView view = imageView.get();
        if (view != null && result != null) {
            view.setImageBitmap(result);
        }
        AsyncGettingBitmapFromUrlInterface listener = callback.get();
        if (listener != null) {
            listener.gettingBitmapFinished(result);
        }
    }
}
