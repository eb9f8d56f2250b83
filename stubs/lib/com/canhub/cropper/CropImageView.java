/*
 * Stand-in for Android Image Cropper (com.canhub.cropper), whose served AAR needs Kotlin and newer
 * androidx than this app uses: the crop view of CropImageActivity. It shows the image fitted in the
 * view, darkened outside a crop frame. Dragging inside the frame moves it; dragging a corner resizes
 * it (keeping the aspect ratio when it is fixed). The frame starts as the largest one of the
 * ratio (or the whole image when the ratio is free) centred on the image.
 */
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    public enum Guidelines {
        ON
    }

    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int RESIZE = 2;

    private final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchRadius;
    /** The crop frame, in the image's pixels. */
    private final RectF crop = new RectF();
    private final RectF shown = new RectF();
    private Bitmap bitmap;
    private Guidelines guidelines;
    private boolean fixAspectRatio;
    private float aspectRatio = 1f;
    private float scale = 1f;
    private int dragMode = NONE;
    private float anchorX;
    private float anchorY;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        dimPaint.setColor(0x99000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStrokeWidth(2 * density);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setColor(0x99FFFFFF);
        guidePaint.setStrokeWidth(density);
    }

    void setImage(Bitmap bitmap, CropImageOptions options) {
        this.bitmap = bitmap;
        guidelines = options.guidelines;
        fixAspectRatio = options.fixAspectRatio && options.aspectRatioX > 0 && options.aspectRatioY > 0;
        aspectRatio = fixAspectRatio ? options.aspectRatioX / (float) options.aspectRatioY : 1f;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        if (fixAspectRatio) {
            if (width / height > aspectRatio) {
                width = height * aspectRatio;
            } else {
                height = width / aspectRatio;
            }
        }
        float left = (bitmap.getWidth() - width) / 2f;
        float top = (bitmap.getHeight() - height) / 2f;
        crop.set(left, top, left + width, top + height);
        invalidate();
    }

    /**
     * The part of the image inside the frame; when requestWidth and requestHeight are above 0 and
     * it is larger, it is scaled down, keeping its ratio, to fit inside them.
     */
    Bitmap getCroppedImage(int requestWidth, int requestHeight) {
        Rect area = new Rect();
        crop.round(area);
        area.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Bitmap cropped = Bitmap.createBitmap(bitmap, area.left, area.top, Math.max(area.width(), 1), Math.max(area.height(), 1));
        if (requestWidth > 0 && requestHeight > 0
                && (cropped.getWidth() > requestWidth || cropped.getHeight() > requestHeight)) {
            float s = Math.min(requestWidth / (float) cropped.getWidth(), requestHeight / (float) cropped.getHeight());
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(Math.round(cropped.getWidth() * s), 1),
                    Math.max(Math.round(cropped.getHeight() * s), 1), true);
        }
        return cropped;
    }

    /** Fits the image in the view: scale and the rectangle it is drawn in. */
    private void layoutImage() {
        scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        float left = (getWidth() - w) / 2f;
        float top = (getHeight() - h) / 2f;
        shown.set(left, top, left + w, top + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        layoutImage();
        canvas.drawBitmap(bitmap, null, shown, imagePaint);
        float l = shown.left + crop.left * scale;
        float t = shown.top + crop.top * scale;
        float r = shown.left + crop.right * scale;
        float b = shown.top + crop.bottom * scale;
        canvas.drawRect(shown.left, shown.top, shown.right, t, dimPaint);
        canvas.drawRect(shown.left, b, shown.right, shown.bottom, dimPaint);
        canvas.drawRect(shown.left, t, l, b, dimPaint);
        canvas.drawRect(r, t, shown.right, b, dimPaint);
        if (guidelines == Guidelines.ON) {
            for (int i = 1; i < 3; i++) {
                float x = l + (r - l) * i / 3f;
                float y = t + (b - t) * i / 3f;
                canvas.drawLine(x, t, x, b, guidePaint);
                canvas.drawLine(l, y, r, y, guidePaint);
            }
        }
        canvas.drawRect(l, t, r, b, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        layoutImage();
        // The touch in the image's pixels.
        float x = (event.getX() - shown.left) / scale;
        float y = (event.getY() - shown.top) / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = NONE;
                float reach = touchRadius / scale;
                float[][] corners = {{crop.left, crop.top}, {crop.right, crop.top}, {crop.left, crop.bottom}, {crop.right, crop.bottom}};
                for (float[] corner : corners) {
                    if (Math.abs(x - corner[0]) <= reach && Math.abs(y - corner[1]) <= reach) {
                        dragMode = RESIZE;
                        // The opposite corner stays where it is.
                        anchorX = corner[0] == crop.left ? crop.right : crop.left;
                        anchorY = corner[1] == crop.top ? crop.bottom : crop.top;
                        break;
                    }
                }
                if (dragMode == NONE && crop.contains(x, y)) {
                    dragMode = MOVE;
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == MOVE) {
                    float dx = Math.max(-crop.left, Math.min(x - lastX, bitmap.getWidth() - crop.right));
                    float dy = Math.max(-crop.top, Math.min(y - lastY, bitmap.getHeight() - crop.bottom));
                    crop.offset(dx, dy);
                } else if (dragMode == RESIZE) {
                    resizeTo(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = NONE;
                return true;
            default:
                return true;
        }
    }

    /** Moves the dragged corner to (x, y), the opposite corner staying at the anchor. */
    private void resizeTo(float x, float y) {
        float minSide = Math.min(touchRadius / scale, Math.min(bitmap.getWidth(), bitmap.getHeight()));
        boolean right = x >= anchorX;
        boolean down = y >= anchorY;
        float maxWidth = right ? bitmap.getWidth() - anchorX : anchorX;
        float maxHeight = down ? bitmap.getHeight() - anchorY : anchorY;
        float width = Math.max(minSide, Math.min(Math.abs(x - anchorX), maxWidth));
        float height = Math.max(minSide, Math.min(Math.abs(y - anchorY), maxHeight));
        if (fixAspectRatio) {
            height = width / aspectRatio;
            if (height > maxHeight) {
                height = maxHeight;
                width = height * aspectRatio;
            }
        }
        float left = right ? anchorX : anchorX - width;
        float top = down ? anchorY : anchorY - height;
        crop.set(left, top, left + width, top + height);
    }
}
