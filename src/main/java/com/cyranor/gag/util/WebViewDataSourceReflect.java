/*
 * Uses reflection on private WebView internals to find the media player behind an HTML5 video.
 * releaseWebView stops and resets that player, and pauseWebView pauses it. Both methods walk the
 * same chain: the WebView's mProvider field, then WebViewClassic's mHTML5VideoViewProxy field,
 * then the mHTML5VideoView field of the proxy's nested VideoPlayer class, and finally mPlayer. A
 * missing class or field throws, and the exception is caught and printed, so the method returns
 * without touching a player. A null WebView returns at once.
 */
package com.cyranor.gag.util;

import android.media.MediaPlayer;
import android.util.Log;
import android.webkit.WebView;

import java.lang.reflect.Field;

/**
 * Helper to stop or pause the HTML5 video player of a WebView via reflection.
 */
public class WebViewDataSourceReflect {
    private static final String TAG = WebViewDataSourceReflect.class.getSimpleName();

    private WebViewDataSourceReflect() {
        // Throwing here means even a reflective call to this constructor yields no instance.
        throw new AssertionError();
    }


    public static void releaseWebView(WebView webView) {
        if (null == webView) return;
        try {
            // Get mProvider field from WebView class
            Field mProviderField = WebView.class.getDeclaredField("mProvider");
            // getDeclaredField finds non-public fields, but reading one needs setAccessible(true);
            // otherwise get throws IllegalAccessException.
            mProviderField.setAccessible(true);


            Object mProviderFieldInstance = mProviderField.get(webView);
            // The null check guards only the log line; the next lookup uses the value either way.
            if (null != mProviderFieldInstance) {
                String name = mProviderFieldInstance.getClass().getName();
                Log.d(TAG, "get provider successfully " + name);
            }


            // Get mHTML5VideoViewProxy field from WebViewClassic class
            Field mHTML5VideoViewProxyField = Class
                    .forName("android.webkit.WebViewClassic").getDeclaredField("mHTML5VideoViewProxy");
            mHTML5VideoViewProxyField.setAccessible(true);


            // The provider must be a WebViewClassic instance; otherwise get throws and the catch
            // below ends the method.
            Object mHTML5VideoViewProxyFieldInstance = mHTML5VideoViewProxyField.get(mProviderFieldInstance);
            if (null != mHTML5VideoViewProxyFieldInstance) {
                String name = mHTML5VideoViewProxyFieldInstance.getClass().getName();
                Log.d(TAG, "get video proxy successfully " + name);
            }


            // Get VideoPlayer class as inner class from HTML5VideoViewProxy class
            Class<?> html5VideoViewProxyClazz = Class.forName("android.webkit.HTML5VideoViewProxy");
            // Nested classes are matched by their binary name with "$", so at most one class in
            // the loop matches.
            for (Class<?> clazz : html5VideoViewProxyClazz.getDeclaredClasses()) {
                if (clazz.getName().equals("android.webkit.HTML5VideoViewProxy$VideoPlayer")) {
                    Field videoViewField = clazz.getDeclaredField("mHTML5VideoView");
                    videoViewField.setAccessible(true);
                    Object videoViewFieldInstance = videoViewField.get(new Object());
                    if (null != videoViewFieldInstance) {
                        String name = videoViewFieldInstance.getClass().getName();
                        Log.d(TAG, "get video view successfully " + name);

                        // Get mPlayer field from HTML5VideoView class
                        Field mPlayerField = Class.forName("android.webkit.HTML5VideoView").getDeclaredField("mPlayer");
                        mPlayerField.setAccessible(true);

                        // stop followed by reset returns the player to its idle state, dropping
                        // its data source; a value that is not a MediaPlayer throws here and is
                        // caught.
                        MediaPlayer player = (MediaPlayer) mPlayerField.get(videoViewFieldInstance);
                        player.stop();
                        player.reset();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the same chain as releaseWebView; only the last step differs.
     */
    public static void pauseWebView(WebView webView) {
        if (null == webView) return;
        try {
            // Get mProvider field from WebView class
            Field mProviderField = WebView.class.getDeclaredField("mProvider");
            mProviderField.setAccessible(true);


            Object mProviderFieldInstance = mProviderField.get(webView);
            if (null != mProviderFieldInstance) {
                String name = mProviderFieldInstance.getClass().getName();
                Log.d(TAG, "get provider successfully " + name);
            }


            // Get mHTML5VideoViewProxy field from WebViewClassic class
            Field mHTML5VideoViewProxyField = Class
                    .forName("android.webkit.WebViewClassic").getDeclaredField("mHTML5VideoViewProxy");
            mHTML5VideoViewProxyField.setAccessible(true);


            Object mHTML5VideoViewProxyFieldInstance = mHTML5VideoViewProxyField.get(mProviderFieldInstance);
            if (null != mHTML5VideoViewProxyFieldInstance) {
                String name = mHTML5VideoViewProxyFieldInstance.getClass().getName();
                Log.d(TAG, "get video proxy successfully " + name);
            }


            // Get VideoPlayer class as inner class from HTML5VideoViewProxy class
            Class<?> html5VideoViewProxyClazz = Class.forName("android.webkit.HTML5VideoViewProxy");
            for (Class<?> clazz : html5VideoViewProxyClazz.getDeclaredClasses()) {
                if (clazz.getName().equals("android.webkit.HTML5VideoViewProxy$VideoPlayer")) {
                    Field videoViewField = clazz.getDeclaredField("mHTML5VideoView");
                    videoViewField.setAccessible(true);
                    Object videoViewFieldInstance = videoViewField.get(new Object());
                    // Here the player is only paused, so its position is kept, unlike the stop and
                    // reset in releaseWebView.
                    if (null != videoViewFieldInstance) {
                        String name = videoViewFieldInstance.getClass().getName();
                        Log.d(TAG, "get video view successfully " + name);

                        // Get mPlayer field from HTML5VideoView class
                        Field mPlayerField = Class.forName("android.webkit.HTML5VideoView").getDeclaredField("mPlayer");
                        mPlayerField.setAccessible(true);

                        (((MediaPlayer) mPlayerField.get(videoViewFieldInstance))).pause();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
