/*
 * Helpers for picking, decoding, storing and showing images. A gallery result goes from
 * uploadImageFromGallery to fileToUrl, which turns the picked URI into a file path. For download
 * and document URIs it first copies the image to the cache through getDownloadedUri and
 * writeToTempImageAndGetPathUri. processBitmap then downsamples the image, applies its EXIF
 * rotation and hands the bitmap to an UploadImageListener. loadImage shows a URL in an ImageView
 * with Glide; GIFs become paused GifDrawables kept in the static gifFromPath, which startOrStopGif
 * and stopGif toggle.
 */
package com.cyranor.gag.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.loader.content.CursorLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import pl.droidsonroids.gif.GifDrawable;

public class ImageHelper {

    /**
     * Resolves the URI in an activity result to a local file path. Any exception along the way is
     * caught and yields "".
     */
    public static String fileToUrl(Context context, Intent data) {
        try {

            Uri _uri= data.getData();
            if (_uri != null &&_uri.toString().contains("content://")) {
                if (_uri.toString().toLowerCase().contains("downloads")
                        || _uri.toString().toLowerCase().contains("document"))
                    _uri = getDownloadedUri(_uri,context);
            }

            // getDownloadedUri returns null on failure, so the original URI is restored and the
            // MediaStore query is still tried.
            if (_uri == null)
                _uri = data.getData();

            // Get the Uri of the selected file
            Uri uri = _uri;
            String path = "";

            if (uri != null && uri.getScheme() != null && uri.getScheme().equals("file")) {
                path = uri.getPath();
            }
            else {
                // Other URIs are queried for the MediaStore DATA column. Calling loadInBackground
                // directly runs the query on the current thread.
                String[] filePathColumn = { MediaStore.Images.Media.DATA };

                // Get the cursor
                CursorLoader loader = new CursorLoader(context, uri, filePathColumn, null, null, null);
                Cursor cursor = loader.loadInBackground();

                // A null or empty cursor leaves path as "", and the cursor is closed on both
                // branches.
                if(cursor != null && cursor.moveToFirst())
                {
                    // Move to first row
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    path = cursor.getString(columnIndex);

                    cursor.close();
                }
                else
                {
                    if(cursor != null)
                        cursor.close();
                }


            }
            // return the path
            return path;

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Decodes the stream as a bitmap, turns it as its EXIF orientation says and rewrites it as a
     * JPEG in the cache directory. Returns null when the URI has no authority or when decoding or
     * writing fails.
     */
    public static Uri getDownloadedUri(Uri data, Context c) {
        Uri imageUri = null;
        if (data.getAuthority() != null) {
            InputStream is = null;
            try {
                is = c.getContentResolver().openInputStream(data);
                Bitmap bmp = BitmapFactory.decodeStream(is);
                // The copy keeps no EXIF, so the photo is turned upright before it is written.
                is.close();
                is = c.getContentResolver().openInputStream(data);
                // The first stream was used up by decoding, so a fresh stream is opened for the
                // EXIF reader. The orientation it reports is passed to BitmapHelper.rotateBitmap.
                bmp = BitmapHelper.rotateBitmap(bmp, new androidx.exifinterface.media.ExifInterface(is)
                        .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED));
                // false stores the copy in the app cache rather than the shared gallery.
                imageUri = writeToTempImageAndGetPathUri(c,bmp,false);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return imageUri;
    }

    /**
     * Defaults to inserting the image into the shared MediaStore gallery.
     */
    public static Uri writeToTempImageAndGetPathUri(Context inContext, Bitmap inImage) {
        return writeToTempImageAndGetPathUri(inContext, inImage, true);
    }
    public static Uri writeToTempImageAndGetPathUri(Context inContext, Bitmap inImage, boolean requestLegacyExternalStorage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        // With the flag set, the image is inserted into MediaStore images under the title "GAG-"
        // plus the current milliseconds, and the returned URI string is parsed.
        if(requestLegacyExternalStorage)
        {
            String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage,
                    "GAG-" + System.currentTimeMillis() , null);
            return Uri.parse(path);
        }
        else
        {
            //save file temporary to cache directory
            File file = new File(inContext.getCacheDir(), "temp_image_" + System.currentTimeMillis() +".jpg");

            try
            {
                FileOutputStream out = new FileOutputStream(file);
                inImage.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();

                return Uri.fromFile(file);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }

            //backup if file could not be saved to cache
            String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage,
                    "GAG-" + System.currentTimeMillis() , null);
            return Uri.parse(path);
        }
    }

    /**
     * Does nothing when the path check rejects the result of fileToUrl (which returns "" on
     * failure), so the listener is not called for a failed pick.
     */
    public static void uploadImageFromGallery(final Context context, Intent data, final int type, final UploadImageListener listener)
    {
        String picturePath = fileToUrl(context, data);
        if(!StringHelper.IsNullOrEmpty(picturePath))
        {
            processBitmap(context, picturePath, type, listener);
        }
    }

    /**
     * Delivers the image at path to listener.uploadImage together with the given type. Paths
     * starting with "http" load asynchronously through Glide, and local files are decoded here on
     * the calling thread.
     */
    public static void processBitmap(final Context context, final String path, final int type, final UploadImageListener listener){
        BitmapFactory.Options bmpFact = new BitmapFactory.Options();

        // Request to only decode bounds in order to not produce an OOM
        bmpFact.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(path, bmpFact);
        // The sample size doubles while half the shorter side, after sampling, is still at least
        // 400. For 3000x2000, srcDim is 2000: 1000 ≥ 400 gives 2, then 500 ≥ 400 gives 4, then 250
        // stops. The result is 4, so the image decodes to about 750x500.
        int srcDim = Math.min(bmpFact.outWidth, bmpFact.outHeight);
        int inSampleSize = 1;
        while ((srcDim / inSampleSize)/2 >= 400 &&
                (srcDim / inSampleSize)/2 >= 400) {
            inSampleSize *= 2;
        }
        bmpFact.inSampleSize = inSampleSize;
        bmpFact.inJustDecodeBounds = false;

        // The sample size computed above is not applied on this branch; Glide loads the bitmap
        // itself and calls the listener when it is ready.
        if(path.startsWith("http"))
        {
            Glide.with(context).load(path).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    listener.uploadImage(resource, type);
                }
            });
        }
        else
        {
            Bitmap bitmap = BitmapFactory.decodeFile(path, bmpFact);
            ExifInterface ei = null;
            try {
                ei = new ExifInterface(path);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // If the ExifInterface could not be created, ei is null and this call throws. The
            // catch then hands over the unrotated bitmap, and the same happens if rotation fails.
            try {
                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

                listener.uploadImage(BitmapHelper.rotateBitmap(bitmap, orientation), type);
            }
            catch (Exception ex)
            {
                listener.uploadImage(bitmap, type);
            }
        }
    }

    /**
     * The theme attribute is resolved with resolveRefs set to true, so outValue.resourceId names
     * the drawable used as the view's background.
     */
    public static void addSelectableBackground(View v)
    {
        TypedValue outValue = new TypedValue();
        v.getContext().getTheme().resolveAttribute(com.facebook.R.attr.selectableItemBackground, outValue, true);
        v.setBackgroundResource(outValue.resourceId);
    }

    /**
     * Shared across all callers; each GIF loaded by loadImage overwrites it.
     */
    public static GifDrawable gifFromPath;

    /**
     * Shows a spinner if one is given, loads url into imageViewTarget, and hides the spinner once
     * the load completes.
     */
    public static void loadImage(final Context context, String url, final ProgressBar progressBar,
                                 final ImageView imageViewTarget){
        if(progressBar!=null){
            progressBar.setVisibility(View.VISIBLE);
        }

        // URLs ending in "gif" are fetched as raw bytes, so that GifDrawable can decode every
        // frame.
        if(url.endsWith("gif")) {
            Glide.with(context).load(url).asGif().toBytes().into(new SimpleTarget<byte[]>() {
                @Override
                public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
                    if(progressBar!=null){
                        progressBar.setVisibility(View.GONE);
                    }
                    try {
                        gifFromPath =
                                new GifDrawable(resource);
                        imageViewTarget.setImageDrawable(gifFromPath);
                        // Stopped right after it is set, so the GIF stays paused until
                        // startOrStopGif starts it.
                        stopGif(imageViewTarget);
                    } catch (Exception ex) {

                    }
                }
            });
        }
        else {
            // Both callbacks only hide the spinner and log failures. Returning false lets Glide
            // still put the result, or its failure handling, into imageViewTarget.
            Glide.with(context).load(url).asBitmap().listener(new RequestListener<String, Bitmap>() {
                @Override
                public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                    if(progressBar!=null){
                        progressBar.setVisibility(View.GONE);
                    }
                    Log.e("ImageHelper", "Glide load failed: url=" + model, e);

                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    if(progressBar!=null){
                        progressBar.setVisibility(View.GONE);
                    }
                    return false;
                }
            }).into(imageViewTarget);
        }
    }

    /**
     * Toggles an animated drawable: btn is shown when the animation is stopped and hidden while it
     * runs. Drawables that are not Animatable are left alone.
     */
    public static void startOrStopGif(ImageView image, ImageView btn){
        Drawable drawable = image.getDrawable();
        if (drawable instanceof Animatable) {
            Animatable  animation = ((Animatable)drawable);
            if (animation.isRunning()) {
                animation.stop();
                btn.setVisibility(View.VISIBLE);
            } else {
                animation.start();
                btn.setVisibility(View.GONE);
            }
        }
    }
    public static void stopGif(ImageView image){
        Drawable drawable = image.getDrawable();
        if (drawable instanceof Animatable) {
            Animatable  animation = ((Animatable)drawable);
            if (animation.isRunning()) {
                animation.stop();
            }
        }
    }


    public static void uploadImageFromGalleryGIF(final Context context, Intent data, String
            imagePath, final int type, final UploadImageListener listener) {

    }

}
