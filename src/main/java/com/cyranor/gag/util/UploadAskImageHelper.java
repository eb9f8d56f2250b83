package com.cyranor.gag.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.cyranor.gag.R;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.ImageContent;
import com.cyranor.gag.view.activity.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uploads one image of a question or an opinion and keeps its preview tile. The tile (given to
 * the screen through onShowableImage) is a RelativeLayout tagged with this helper's id, holding
 * the image (tag "image", faded while uploading), a progress bar (tag "progress") and the button
 * that cancels, retries or deletes (an ImageStatusButton, tag "xbutton").
 * <p>
 * The id is the one given until the upload succeeds; from then on it is the uploaded image's URL,
 * which is what the screens look the helper up by and what deleteImage removes.
 */
public class UploadAskImageHelper {

    private static final String TAG = "UploadAskImageHelper";

    /**
     * READY: uploaded. UPLOADING: in progress. UPLOAD_ERROR: failed, can be retried. CANCELED:
     * cancelled, or deleted after the upload.
     */
    public enum State {READY, UPLOADING, UPLOAD_ERROR, CANCELED}

    /**
     * What the image belongs to, which decides the endpoint: a question's image or an answer's
     * (opinion's) image.
     */
    public enum Type {ANSWER, QUESTION}

    private final WeakReference<Activity> activity;
    private final UploadAskImageInterface callback;
    private String id;
    /**
     * Null until uploadImage starts an upload.
     */
    private State state;

    private Bitmap bitmap;
    private int type;
    private AppSetting appSetting;
    private DataSourceFactory dataSource;
    private Type imageType;
    private boolean isArticle;

    private RelativeLayout tile;
    private ImageStatusButton statusButton;
    private ProgressBar progressBar;
    private Subscription subscription;

    public UploadAskImageHelper(Activity activity, UploadAskImageInterface callback, String id) {
        this.activity = new WeakReference<>(activity);
        this.callback = callback;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public State getState() {
        return state;
    }

    /**
     * The request type the upload was started with, passed back in every callback.
     */
    public int getType() {
        return type;
    }

    /**
     * Shows the image's tile and uploads the image. type is the screen's request type (1 for a
     * question's or opinion's images, 7 for a poll option's image, whose tile is a plain square).
     * isArticle sends an answer image to the article endpoints. Without a connection the
     * no-connection notice is shown and nothing starts.
     */
    public void uploadImage(Bitmap bitmap, int type, AppSetting appSetting, DataSourceFactory dataSource, Type imageType, boolean isArticle) {
        Activity context = activity.get();
        if (context == null) return;
        if (!Utility.isInternetAvailable(context)) {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).showNoWifi(false);
            }
            return;
        }
        this.bitmap = bitmap;
        this.type = type;
        this.appSetting = appSetting;
        this.dataSource = dataSource;
        this.imageType = imageType;
        this.isArticle = isArticle;

        tile = createTile(context, bitmap, type);
        state = State.UPLOADING;
        statusButton.setStatus(State.UPLOADING);
        callback.onShowableImage(tile, type);
        startUpload();
    }

    /**
     * Uploads the same image again after an error or a cancel, into the same tile.
     */
    public void reUploadImage(Type imageType, boolean isArticle) {
        if (bitmap == null || activity.get() == null) return;
        this.imageType = imageType;
        this.isArticle = isArticle;
        state = State.UPLOADING;
        statusButton.setStatus(State.UPLOADING);
        progressBar.setProgress(0);
        tile.findViewWithTag("image").setAlpha(0.5f);
        startUpload();
    }

    /**
     * Stops an upload in progress; its result, if any, is ignored.
     */
    public void cancel() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        state = State.CANCELED;
        if (statusButton != null) statusButton.setStatus(State.CANCELED);
    }

    /**
     * Deletes the uploaded image from the server. The helper and its tile count as cancelled at
     * once, so the screen drops the tile; onDeletedImage follows when the server confirms.
     */
    public void deleteImage(boolean isArticle) {
        if (state != State.READY || dataSource == null) return;
        state = State.CANCELED;
        if (statusButton != null) statusButton.setStatus(State.CANCELED);

        final String url = id;
        Observable<Void> request;
        if (imageType == Type.QUESTION) {
            request = dataSource.deleteUploadImage(url);
        } else if (isArticle) {
            request = dataSource.deleteUploadImageArticle(url);
        } else {
            request = dataSource.deleteUploadAnswerImage(url);
        }
        request.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        callback.onDeletedImage(url);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.w(TAG, "image not deleted: " + url, e);
                    }

                    @Override
                    public void onNext(Void ignored) {
                    }
                });
    }

    private void startUpload() {
        final String uploadId = id;
        final Bitmap image = bitmap;
        final Integer maxBytes = appSetting == null ? null : appSetting.getQuestionImageMaxBytes();
        final ProgressRequestBody.UploadCallbacks progress = new ProgressRequestBody.UploadCallbacks() {
            @Override
            public void onProgressUpdate(int percentage) {
                if (state == State.UPLOADING) {
                    callback.onProgressChanged(percentage, uploadId, type);
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError() {
            }
        };
        final Type target = imageType;
        final boolean article = isArticle;
        final DataSourceFactory source = dataSource;

        subscription = Observable.defer(() -> {
                    ProgressRequestBody body = new ProgressRequestBody(toJpeg(image, maxBytes), progress);
                    if (target == Type.QUESTION) {
                        return source.uploadImage(body);
                    }
                    return article ? source.uploadArticleAnswerImage(body) : source.uploadAnswerImage(body);
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ImageContent>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        failed(e.getMessage() != null ? e.getMessage() : e.toString());
                    }

                    @Override
                    public void onNext(ImageContent content) {
                        if (content == null) {
                            failed("");
                        } else if (content.getMessage() != null && Boolean.TRUE.equals(content.getMessage().getError())) {
                            failed(content.getMessage().getText() != null ? content.getMessage().getText() : "");
                        } else if (content.getContent() == null) {
                            failed(content.getMessage() != null && content.getMessage().getText() != null ? content.getMessage().getText() : "");
                        } else {
                            uploaded(content.getContent());
                        }
                    }
                });
    }

    private void uploaded(String url) {
        subscription = null;
        state = State.READY;
        statusButton.setStatus(State.READY);
        String uploadId = id;
        id = url;
        callback.onUploadedImage(url, type, uploadId, bitmap.getWidth(), bitmap.getHeight());
    }

    private void failed(String message) {
        subscription = null;
        state = State.UPLOAD_ERROR;
        statusButton.setStatus(State.UPLOAD_ERROR);
        callback.onErrorImage(message, id, type);
    }

    /**
     * JPEG of the bitmap, at lower quality as long as it is larger than maxBytes.
     */
    private static byte[] toJpeg(Bitmap bitmap, Integer maxBytes) {
        int quality = 90;
        ByteArrayOutputStream out;
        do {
            out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (maxBytes != null && out.size() > maxBytes && quality > 0);
        return out.toByteArray();
    }

    /**
     * An 80 dp square tile, followed by an 8 dp gap for question and opinion images; the button
     * sits top right and the progress bar at the bottom.
     */
    @NonNull
    private RelativeLayout createTile(Activity context, Bitmap bitmap, int type) {
        int imageWidth = Utility.convertDpToPixel(80);
        int buttonWidth = Utility.convertDpToPixel(24);
        int margin = type == Constants.ASK_PICK_IMG_POLL_OPTION ? 0 : Utility.convertDpToPixel(8);

        RelativeLayout layout = new RelativeLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageWidth, imageWidth);
        params.setMargins(0, 0, margin, 0);
        layout.setLayoutParams(params);
        layout.setTag(id);

        ImageView image = new ImageView(context);
        image.setTag("image");
        image.setImageBitmap(bitmap);
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(imageWidth, imageWidth);
        image.setLayoutParams(imageParams);
        image.setAlpha(0.5f);

        statusButton = new ImageStatusButton(context);
        statusButton.setTag("xbutton");
        statusButton.setImageResource(R.drawable.delete);
        ImageHelper.addSelectableBackground(statusButton);
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(buttonWidth, buttonWidth);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        statusButton.setLayoutParams(buttonParams);

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setTag("progress");
        progressBar.setMax(100);
        progressBar.setProgress(0);
        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(imageWidth, imageWidth / 11);
        progressParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        progressBar.setLayoutParams(progressParams);
        progressBar.setVisibility(View.VISIBLE);

        layout.addView(image);
        layout.addView(statusButton);
        layout.addView(progressBar);
        return layout;
    }
}
