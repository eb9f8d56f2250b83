/*
 * Stand-in for CWAC-Cam2 (published only in CommonsWare's own repository): the camera screen.
 * There is no camera device here. The screen shows a plain preview that names the camera it was
 * asked for, and its shutter button takes a picture: a plain grey photo with the word "Photo",
 * written as a JPEG (at the confirmation quality) to the file the intent names. It then finishes
 * with RESULT_OK and an Intent whose data is that file's Uri. This camera has no zoom and no
 * confirm step: every shot is taken as it is.
 */
package com.commonsware.cwac.cam2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

public class CameraActivity extends Activity {

    private static final String TAG = "CameraActivity";
    private static final String EXTRA_FACING = "cwac_cam2_facing";
    private static final String EXTRA_DEBUG = "cwac_cam2_debug";
    private static final String EXTRA_UPDATE_MEDIA_STORE = "cwac_cam2_update_media_store";
    private static final String EXTRA_CONFIRMATION_QUALITY = "cwac_cam2_confirmation_quality";
    private static final int PHOTO_WIDTH = 1280;
    private static final int PHOTO_HEIGHT = 960;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Facing facing = (Facing) getIntent().getSerializableExtra(EXTRA_FACING);

        TextView preview = new TextView(this);
        preview.setGravity(Gravity.CENTER);
        preview.setBackgroundColor(Color.DKGRAY);
        preview.setTextColor(Color.WHITE);
        preview.setText("Camera preview (" + (facing != null ? facing : Facing.BACK).name().toLowerCase(Locale.ROOT) + ")");

        Button shutter = new Button(this);
        shutter.setText("Take picture");
        shutter.setOnClickListener(v -> takePicture());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(shutter, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void takePicture() {
        Intent request = getIntent();
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = output != null && output.getPath() != null
                ? new File(output.getPath())
                : new File(getCacheDir(), "cam2-" + System.currentTimeMillis() + ".jpg");
        float quality = request.getFloatExtra(EXTRA_CONFIRMATION_QUALITY, 1.0f);

        Bitmap photo = Bitmap.createBitmap(PHOTO_WIDTH, PHOTO_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.LTGRAY);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(PHOTO_HEIGHT / 8f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("Photo", PHOTO_WIDTH / 2f, PHOTO_HEIGHT / 2f, paint);

        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, Math.round(quality * 100), out);
        } catch (IOException e) {
            Log.e(TAG, "Could not write the picture to " + file, e);
            setResult(RESULT_CANCELED);
            finish();
            return;
        } finally {
            photo.recycle();
        }
        if (request.getBooleanExtra(EXTRA_DEBUG, false)) {
            Log.d(TAG, "Picture written to " + file + " at quality " + quality);
        }
        if (request.getBooleanExtra(EXTRA_UPDATE_MEDIA_STORE, false)) {
            MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, new String[]{"image/jpeg"}, null);
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }

    public static class IntentBuilder {

        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, CameraActivity.class);
        }

        /** This camera has no confirm step, so there is nothing to skip. */
        public IntentBuilder skipConfirm() {
            return this;
        }

        public IntentBuilder facing(Facing facing) {
            intent.putExtra(EXTRA_FACING, facing);
            return this;
        }

        public IntentBuilder to(File file) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            return this;
        }

        /** Logs where each picture went. */
        public IntentBuilder debug() {
            intent.putExtra(EXTRA_DEBUG, true);
            return this;
        }

        /** This camera has no zoom. */
        public IntentBuilder zoomStyle(ZoomStyle zoomStyle) {
            return this;
        }

        /** Has the media scanner add each picture to the MediaStore. */
        public IntentBuilder updateMediaStore() {
            intent.putExtra(EXTRA_UPDATE_MEDIA_STORE, true);
            return this;
        }

        /** The JPEG quality of the picture, from 0 to 1. */
        public IntentBuilder confirmationQuality(float quality) {
            intent.putExtra(EXTRA_CONFIRMATION_QUALITY, quality);
            return this;
        }

        public Intent build() {
            return new Intent(intent);
        }
    }
}
