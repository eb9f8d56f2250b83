package com.cyranor.gag.util;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.UploadedVideo;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uploads a recorded or picked video for a post, the way UploadVoiceHelper uploads a voice note:
 * as the "video" part, with the post's id and type.
 */
public class UploadVideoHelper {

    private static final String TAG = "UploadVideoHelper";

    private final WeakReference<Activity> activity;
    private final Integer postId;
    private final Integer type;
    private final UploadVideoInterface callback;

    /**
     * The activity is held weakly; postId and type are passed unchanged to the upload request.
     */
    public UploadVideoHelper(Activity activity, Integer postId, Integer type, UploadVideoInterface callback) {
        this.activity = new WeakReference<>(activity);
        this.postId = postId;
        this.type = type;
        this.callback = callback;
    }

    /**
     * Uploads the file; uri is where it was picked or recorded, and gives its content type (mp4
     * when the resolver does not know it). The result carries the file's absolute path as its
     * local URL. If the screen that made this helper is gone, nothing is sent and the callback is
     * not called.
     */
    public void uploadVideo(Uri uri, AppSetting appSetting, DataSourceFactory dataSource, final File file, Activity activity) {
        if (this.activity.get() == null) return;
        String contentType = uri == null ? null : activity.getContentResolver().getType(uri);
        MediaType mediaType = MediaType.parse(contentType != null && contentType.startsWith("video/") ? contentType : "video/mp4");
        RequestBody fileBody = RequestBody.create(mediaType, file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("video", file.getName(), fileBody);

        Log.d(TAG, "init upload video");
        dataSource.uploadVideo(part, postId, type, false)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<UploadedVideo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            callback.onErrorVideoUpload(e.toString());
                        } catch (Throwable e1) {
                            FirebaseCrashlytics.getInstance().recordException(e1);
                        }
                    }

                    @Override
                    public void onNext(UploadedVideo uploadedVideo) {
                        uploadedVideo.setLocalVideoUrl(file.getAbsolutePath());
                        callback.onUploadedVideo(uploadedVideo);
                    }
                });
    }
}
