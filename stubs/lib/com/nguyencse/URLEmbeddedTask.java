/*
 * Stand-in for URLEmbeddedView (com.nguyencse), which no registry here serves:
 * an AsyncTask that fetches the page at the URL given to execute() with jsoup and reads its
 * preview: the Open Graph og:title, og:description and og:image (falling back to <title> and the
 * description meta tag). The listener gets the result on the main thread; when the page cannot be
 * fetched it gets data whose fields are all null.
 */
package com.nguyencse;

import android.os.AsyncTask;
import android.util.Log;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.IOException;

public class URLEmbeddedTask extends AsyncTask<String, Void, URLEmbeddedData> {
    private static final String TAG = "URLEmbeddedTask";
    private static final int TIMEOUT_MILLIS = 15000;

    public interface OnLoadURLListener {
        void onLoadURLCompleted(URLEmbeddedData data);
    }

    private final OnLoadURLListener listener;

    public URLEmbeddedTask(OnLoadURLListener listener) {
        this.listener = listener;
    }

    @Override
    protected URLEmbeddedData doInBackground(String... urls) {
        try {
            Document page = Jsoup.connect(urls[0]).timeout(TIMEOUT_MILLIS).followRedirects(true).get();
            String title = meta(page, "og:title");
            if (title == null && !page.title().isEmpty()) {
                title = page.title();
            }
            String description = meta(page, "og:description");
            if (description == null) {
                description = meta(page, "description");
            }
            String image = meta(page, "og:image");
            if (image != null) {
                // A relative image URL is made absolute against the page's URL.
                String absolute = page.selectFirst(metaQuery("og:image")).absUrl("content");
                image = absolute.isEmpty() ? image : absolute;
            }
            return new URLEmbeddedData(title, description, image);
        } catch (IOException | IllegalArgumentException e) {
            Log.w(TAG, "Cannot read " + urls[0], e);
            return new URLEmbeddedData(null, null, null);
        }
    }

    /** The content of the first <meta> whose property or name is key, or null. */
    private static String meta(Document page, String key) {
        Element tag = page.selectFirst(metaQuery(key));
        if (tag == null || tag.attr("content").isEmpty()) {
            return null;
        }
        return tag.attr("content");
    }

    private static String metaQuery(String key) {
        return "meta[property=\"" + key + "\"], meta[name=\"" + key + "\"]";
    }

    @Override
    protected void onPostExecute(URLEmbeddedData data) {
        if (listener != null) {
            listener.onLoadURLCompleted(data);
        }
    }
}
