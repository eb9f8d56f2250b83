/*
 * Checks BitmapHelper.rotateBitmap against EXIF orientation values with a 40x30 bitmap: quarter
 * turns swap width and height, a half turn keeps them, and orientations that need no turn return
 * the very same instance.
 */
package com.cyranor.gag.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Bitmap;
import android.media.ExifInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BitmapHelperTest {

    /**
     * Width and height differ so that a quarter turn shows up in the sizes.
     */
    private final Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);

    @Test
    public void aPhotoTakenSidewaysIsTurnedUpright() {
        Bitmap upright = BitmapHelper.rotateBitmap(photo, ExifInterface.ORIENTATION_ROTATE_90);
        assertEquals(30, upright.getWidth());
        assertEquals(40, upright.getHeight());

        upright = BitmapHelper.rotateBitmap(photo, ExifInterface.ORIENTATION_ROTATE_270);
        assertEquals(30, upright.getWidth());
        assertEquals(40, upright.getHeight());

        // A half turn keeps the sizes, so only the first two cases prove that rotation happened.
        upright = BitmapHelper.rotateBitmap(photo, ExifInterface.ORIENTATION_ROTATE_180);
        assertEquals(40, upright.getWidth());
        assertEquals(30, upright.getHeight());
    }

    @Test
    public void anUprightOrUnknownOrientationKeepsTheBitmap() {
        // assertSame rather than a size check: for these orientations no new bitmap is made.
        assertSame(photo, BitmapHelper.rotateBitmap(photo, ExifInterface.ORIENTATION_NORMAL));
        assertSame(photo, BitmapHelper.rotateBitmap(photo, ExifInterface.ORIENTATION_UNDEFINED));
        // 0 is not one of the named orientations, so it stands in for any unrecognised value.
        assertSame(photo, BitmapHelper.rotateBitmap(photo, 0));
    }
}
