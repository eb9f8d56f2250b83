/*
 * Records microphone audio into one MPEG-4 file in the app's external cache directory. It then
 * uploads that file through the data source as a multipart part named "video" and reports the
 * result to the callback on the main thread. startRecording and stopRecording must bracket a
 * recording before uploadAudio reads the same path. isRecording tells callers whether a stop is
 * still owed. The context is held weakly, so an upload begun after it is collected does nothing.
 */
package com.cyranor.gag.util;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.Log;

import androidx.annotation.NonNull;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.UploadedVideo;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadVoiceHelper {

    /**
     * Made anew by each startRecording call and released by stopRecording or by a failed prepare,
     * so a released recorder is never started again.
     */
    private MediaRecorder recorder;
    private WeakReference<Context> activity;
    private Observable<UploadedVideo> uploadedAudioObservable;
    private UploadVoiceInterface callback;
    private Integer postId;
    private Integer type;
    private DataSourceFactory datasource;
    /**
     * True from just before prepare until stop succeeds; stopRecording and the dialog read it to
     * decide whether a stop is needed.
     */
    private boolean isRecording = false;
    private String TAG = "UploaderAudioHelper";
    private String audioFilePath ;

    public UploadVoiceHelper(@NonNull Context activity, Integer postId, Integer type, UploadVoiceInterface callback){
        this.activity = new WeakReference<>(activity);
        this.postId = postId;
        this.type = type;
        this.callback = callback;
        //set audio path
        audioFilePath = activity.getExternalCacheDir().getAbsolutePath();
        // The file name is fixed, so every helper and every recording write to the same file and
        // each new recording replaces the last.
        audioFilePath += "/audiorecortest.mp4";
    }

    public int getType() {
        return type;
    }


    /**
     * Uploads whatever sits at the fixed path, so call it only after stopRecording has finished
     * the file. Exceptions thrown while the request is built are printed and swallowed, and no
     * callback method runs.
     */
    public void uploadAudio(AppSetting appSettings, DataSourceFactory datasource) {
        this.datasource = datasource;
        try {
            File file = new File(audioFilePath);
            UploadVoiceInterface callback = this.callback;
            makeUploadAudioReq(file, callback, this.postId, this.type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void makeUploadAudioReq(File tmpFile, UploadVoiceInterface callback, Integer postId, Integer type) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("video/mp4"), tmpFile);
        RequestBody postBody = RequestBody.create(MediaType.get("video/mp4"), tmpFile);
        MultipartBody.Part file = MultipartBody.Part.createFormData("video", tmpFile.getName(), fileBody);

        // Once the context is gone the method returns without calling either callback method.
        if (activity.get() == null) return;

        // When offline, the context must be a BaseActivity; otherwise the cast throws and
        // uploadAudio catches it.
        if (!Utility.isInternetAvailable(activity.get())) {
            ((BaseActivity) activity.get()).showNoWifi(false);
            return;
        }

            Log.d(TAG, "init upload audio");
            // The request runs on a new thread and results arrive on the main thread, so the
            // callback may touch views.
            this.uploadedAudioObservable = datasource.uploadVideo(file, postId, type, true).subscribeOn(Schedulers.newThread());
            this.uploadedAudioObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<UploadedVideo>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A throw from the callback is recorded in Crashlytics instead of
                            // escaping the subscriber.
                            try {
                                callback.onErrorAudioUpload(e.toString());
                            } catch (Throwable e1) {
                                FirebaseCrashlytics.getInstance().recordException(e1);
                            }
                        }

                        @Override
                        public void onNext(UploadedVideo uploadedAudio) {
                            // The server's record gets the local file path before the callback
                            // sees it.
                            uploadedAudio.setLocalVideoUrl(tmpFile.getAbsolutePath());
                            callback.onUploadedAudio(uploadedAudio);
                        }
                    });
    }

    public void startRecording() {

        recorder = new MediaRecorder();
        // MediaRecorder needs this order: audio source, then output format, then output file and
        // encoder, then prepare and start.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setOutputFile(audioFilePath);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        try {
            // The flag is set before prepare and cleared again if prepare throws.
            isRecording = true;
            recorder.prepare();

        } catch (IOException e) {
            Log.e(TAG, "prepare failed", e);
            isRecording = false;
            recorder.release();
            return;
        }
        getRecorder().start();

    }

    /**
     * stop() is valid only after start(), so nothing is stopped when prepare failed. If stop
     * throws, isRecording stays true.
     */
    public void stopRecording() {
        if (!isRecording) return;
        getRecorder().stop();
        getRecorder().release();
        isRecording = false;
    }

    public Integer getPostId() {
        return postId;
    }

    public MediaRecorder getRecorder() {
        return recorder;
    }

    public boolean isRecording() {
        return isRecording;
    }
}
