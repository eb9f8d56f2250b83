/*
 * Stand-in for android-gif-drawable (pl.droidsonroids.gif), whose served AAR decodes GIFs only in
 * Android native code: an ImageView that, when its android:src is a .gif resource, shows it as a
 * GifDrawable (playing where the platform can decode the animation, else its first frame). Any
 * other source shows as in an ImageView.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class GifImageView extends ImageView {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int src = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID_NS, "src", 0);
        if (src != 0) {
            showGifResource(src);
        }
    }

    private void showGifResource(int resId) {
        TypedValue value = new TypedValue();
        getResources().getValue(resId, value, true);
        if (value.string == null || !value.string.toString().toLowerCase().endsWith(".gif")) {
            return;
        }
        try (InputStream in = getResources().openRawResource(resId)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                bytes.write(buffer, 0, n);
            }
            setImageDrawable(new GifDrawable(bytes.toByteArray()));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the GIF " + getResources().getResourceName(resId), e);
        }
    }
}
