/*
 * Stand-in for Android Image Cropper (com.canhub.cropper), whose served AAR needs Kotlin and newer
 * androidx than this app uses: the activity-result contract that opens CropImageActivity on the
 * given image (or lets the user pick one when the URI is null) and hands back the cropped image.
 * CropImageActivity must be declared in the app's manifest.
 */
package com.canhub.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

public class CropImageContract extends ActivityResultContract<CropImageContractOptions, CropResult> {

    @Override
    public Intent createIntent(Context context, CropImageContractOptions input) {
        Intent intent = new Intent(context, CropImageActivity.class);
        intent.putExtra(CropImageActivity.EXTRA_SOURCE, input.getUri());
        intent.putExtra(CropImageActivity.EXTRA_OPTIONS, input.getCropImageOptions());
        return intent;
    }

    @Override
    public CropResult parseResult(int resultCode, Intent intent) {
        Uri cropped = resultCode == Activity.RESULT_OK && intent != null
                ? (Uri) intent.getParcelableExtra(CropImageActivity.EXTRA_RESULT)
                : null;
        return new CropResult(cropped);
    }
}
