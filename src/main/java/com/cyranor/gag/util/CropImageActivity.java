/*
 * Loads the image named by the "path" extra and ends with a result for the caller. When "from" is
 * 0, it reads the path as a URI through MediaStore, and falls back to a subsampled file decode if
 * that throws. When "from" is 1, Glide loads a 600×600 bitmap on a background task. A failed load
 * or the cancel button finishes with RESULT_CANCELED. setSaveResult returns the bitmap as PNG
 * bytes under the "bitmap" extra with RESULT_OK.
 */
package com.cyranor.gag.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyranor.gag.R;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.view.activity.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;

public class CropImageActivity extends BaseActivity {

    @BindView(R.id.ll_aci_cancel)
    LinearLayout llCancel;
    @BindView(R.id.ll_aci_save)
    LinearLayout llSave;
    private ContentResolver mContentResolver;

    private final String TAG = "CropImageActivity";
    private String path;
    private Bitmap sourceBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initButterKnife();

        Intent intent = getIntent();

        // The launching intent must carry an extras bundle; without one, getExtras() returns null
        // and this line throws.
        path = intent.getExtras().getString("path");
        sourceBitmap = null;

        Log.d(TAG, "from: " + intent.getExtras().getInt("from"));

        // getInt returns 0 when "from" is absent, so a missing value takes the MediaStore branch.
        // Any value other than 0 or 1 loads nothing and leaves the screen open.
        switch (intent.getExtras().getInt("from")) {
            case 0: {
                try {
                    // The path is read as a URI string first. Any exception falls through to
                    // getBitmap, which reads the same string as a file path.
                    sourceBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), Uri.parse(path));
                } catch (Exception ex) {
                    sourceBitmap = getBitmap(path);
                }
                if (sourceBitmap == null) {
                    setCancelResult();
                }
            }
            break;
            case 1: {
                // Load the image off the main thread, scaled to 600x600
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        // Looper.prepare throws if the thread already has a looper, and AsyncTask
                        // reuses worker threads, so it is called only when none exists.
                        if (Looper.myLooper() == null) {
                            Looper.prepare();
                        }
                        try {
                            // get() blocks this worker thread until Glide finishes. On either
                            // exception sourceBitmap stays null, and onPostExecute then cancels.
                            sourceBitmap = Glide.with(CropImageActivity.this).load(path).asBitmap().into(600, 600).get();
                        } catch (ExecutionException e) {
                            Log.e(TAG, e.getMessage());
                        } catch (InterruptedException e) {
                            Log.e(TAG, e.getMessage());

                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void result) {
                        // onPostExecute runs on the main thread, so finishing the activity from
                        // here is allowed.
                        if (sourceBitmap != null) {
                            Log.d(TAG, "Image loaded");
                        } else {
                            setCancelResult();
                        }
                    }
                }.execute();
            }
        }

        llCancel.setOnClickListener(v -> {
            setCancelResult();
        });
    }

    private void setCancelResult() {
        // The result must be set before finish(), or the caller receives no result code.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }


    private void setSaveResult(Bitmap image) {
        Intent i = new Intent();
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        // PNG is lossless, so Bitmap.compress ignores the quality value of 50.
        image.compress(Bitmap.CompressFormat.PNG, 50, bs);
        // The extra key is the same string as Constants.BITMAP.
        i.putExtra("bitmap", bs.toByteArray());
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    private void initButterKnife() {
        ButterKnife.bind(this);
    }

    @Override
    public Presenter getCurrent() {
        return null;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public String getObjectId() {
        return null;
    }

    @Override
    public void resendVerification() {

    }

    @Override
    public String getClassNameSimple() {
        return this.getClass().getSimpleName();
    }

    private Bitmap getBitmap(String path) {
        Bitmap resizedBitmap = null;
        mContentResolver = getContentResolver();
        Uri uri = getImageUri(path);
        InputStream in = null;
        try {
            in = mContentResolver.openInputStream(uri);

            // Decode image size
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            boundsOptions.inJustDecodeBounds = true;

            // With inJustDecodeBounds, only outWidth and outHeight are filled and no pixels are
            // allocated. The stream is used up, so it is closed here and reopened below.
            BitmapFactory.decodeStream(in, null, boundsOptions);
            in.close();


            // Power-of-two sample size that keeps the larger side near 1024
            int scale = 1;
            // Example: a 4000×3000 image gives 1024/4000 = 0.256, and log(0.256)/log(0.5) is about
            // 1.97, which rounds to 2, so the scale is 4 and the result is 1000×750. A 2000-pixel
            // side gives a scale of 2; sides up to 1024 keep a scale of 1.
            if (boundsOptions.outHeight > 1024 || boundsOptions.outWidth > 1024) {
                scale = (int) Math.pow(2, (int) Math.round(Math.log(1024 /
                        (double) Math.max(boundsOptions.outHeight, boundsOptions.outWidth)) / Math.log(0.5)));
            }

            //Decode with inSampleSize
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            // The decoder keeps one pixel in every scale pixels along each side, so a scale of 4
            // stores one sixteenth of the pixels.
            decodeOptions.inSampleSize = scale;
            in = mContentResolver.openInputStream(uri);
            resizedBitmap = BitmapFactory.decodeStream(in, null, decodeOptions);
            in.close();


        } catch (FileNotFoundException e) {
            // Both catch blocks only log, so the method returns null and the caller's null check
            // cancels the activity.
            Log.e(TAG, "file " + path + " not found");
        } catch (IOException e) {
            Log.e(TAG, "file " + path + " not found");
        }
        return resizedBitmap;
    }

    private Uri getImageUri(String path) {
        return Uri.fromFile(new File(path));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_crop_image;
    }
}
