/*
 * Stand-in for MaterialIntroView (co.mobiwise.materialintro), which no registry here serves:
 * a one-time intro that darkens the activity with the mask colour, leaves a clear hole (circle or
 * rectangle) over the target view and shows the info text beside it (below the target when the
 * target is in the upper half of the screen, above it otherwise), with an info icon when enabled.
 *
 * show() puts it over the activity after the delay. A tap anywhere dismisses it: the target is
 * clicked too when performClick(true), the usage id is remembered as seen, and the listener is told
 * the usage id. An intro whose usage id was already seen is not shown again (ids are kept in the
 * "material_intro_preferences" shared preferences), so each usage id must be unique.
 */
package co.mobiwise.materialintro.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import co.mobiwise.materialintro.animation.MaterialIntroListener;
import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;

/**
 * Builder setters write straight into one view's fields, and show() checks the seen usage ids,
 * then after the delay adds the view over the activity's decor view. The hole is recomputed from
 * the target's position in the window on every layout and draw, so the target must be set before
 * the intro appears.
 */
public class MaterialIntroView extends FrameLayout {
    private static final String PREFERENCES = "material_intro_preferences";
    private static final long FADE_MILLIS = 400;

    private int maskColor = 0x70000000;
    private long delayMillis;
    private boolean dotAnimation = true;
    private boolean fadeAnimation = true;
    private boolean performClick;
    private Focus focusType = Focus.NORMAL;
    private ShapeType shape = ShapeType.CIRCLE;
    private View target;
    private MaterialIntroListener listener;
    private String usageId;

    private final float padding;
    private final TextView infoView;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final RectF hole = new RectF();
    private ValueAnimator dotAnimator;
    private float dotScale = 1f;
    private boolean dismissed;

    private MaterialIntroView(Context context) {
        super(context);
        setWillNotDraw(false);
        setClickable(true);
        float density = getResources().getDisplayMetrics().density;
        padding = 10 * density;
        infoView = new TextView(context);
        infoView.setTextColor(0xFFFFFFFF);
        infoView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        infoView.setCompoundDrawablePadding((int) (12 * density));
        int side = (int) (24 * density);
        infoView.setPadding(side, side / 2, side, side / 2);
        addView(infoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        dotPaint.setColor(0xFFFFFFFF);
    }

    /** The hole over the target, in this view's coordinates. */
    private void computeHole() {
        int[] targetLocation = new int[2];
        int[] ownLocation = new int[2];
        target.getLocationInWindow(targetLocation);
        getLocationInWindow(ownLocation);
        float left = targetLocation[0] - ownLocation[0];
        float top = targetLocation[1] - ownLocation[1];
        float width = target.getWidth();
        float height = target.getHeight();
        float cx = left + width / 2f;
        float cy = top + height / 2f;
        if (shape == ShapeType.CIRCLE) {
            float r = focusType == Focus.MINIMUM ? Math.min(width, height) / 2f : Math.max(width, height) / 2f + padding;
            hole.set(cx - r, cy - r, cx + r, cy + r);
        } else {
            float grow = focusType == Focus.MINIMUM ? 0 : padding;
            hole.set(cx - width / 2f - grow, cy - height / 2f - grow, cx + width / 2f + grow, cy + height / 2f + grow);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        computeHole();
        int infoHeight = infoView.getMeasuredHeight();
        int infoTop = hole.centerY() < getHeight() / 2f
                ? (int) (hole.bottom + padding)
                : (int) (hole.top - padding - infoHeight);
        infoView.layout(0, infoTop, getWidth(), infoTop + infoHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeHole();
        maskPath.reset();
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (shape == ShapeType.CIRCLE) {
            maskPath.addCircle(hole.centerX(), hole.centerY(), hole.width() / 2f, Path.Direction.CW);
        } else {
            maskPath.addRoundRect(hole, padding / 2, padding / 2, Path.Direction.CW);
        }
        maskPaint.setColor(maskColor);
        canvas.drawPath(maskPath, maskPaint);
        if (dotAnimation) {
            canvas.drawCircle(hole.centerX(), hole.centerY(), padding * dotScale, dotPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }

    private void show(Activity activity) {
        SharedPreferences seen = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        if (usageId != null && seen.getBoolean(usageId, false)) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (fadeAnimation) {
                setAlpha(0f);
                animate().alpha(1f).setDuration(FADE_MILLIS);
            }
            if (dotAnimation) {
                dotAnimator = ValueAnimator.ofFloat(0.6f, 1.2f);
                dotAnimator.setDuration(1000);
                dotAnimator.setRepeatMode(ValueAnimator.REVERSE);
                dotAnimator.setRepeatCount(ValueAnimator.INFINITE);
                dotAnimator.addUpdateListener(animation -> {
                    dotScale = (float) animation.getAnimatedValue();
                    invalidate();
                });
                dotAnimator.start();
            }
        }, delayMillis);
    }

    private void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (usageId != null) {
            getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(usageId, true).apply();
        }
        if (dotAnimator != null) {
            dotAnimator.cancel();
        }
        if (fadeAnimation) {
            animate().alpha(0f).setDuration(FADE_MILLIS).withEndAction(this::removeFromParent);
        } else {
            removeFromParent();
        }
        if (performClick) {
            target.performClick();
        }
        if (listener != null) {
            listener.onUserClicked(usageId);
        }
    }

    private void removeFromParent() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public static class Builder {
        private final Activity activity;
        private final MaterialIntroView view;

        public Builder(Activity activity) {
            this.activity = activity;
            this.view = new MaterialIntroView(activity);
        }

        public Builder enableDotAnimation(boolean isDotAnimationEnabled) {
            view.dotAnimation = isDotAnimationEnabled;
            return this;
        }

        public Builder enableIcon(boolean isIconEnabled) {
            if (isIconEnabled) {
                view.infoView.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_dialog_info, 0, 0, 0);
            } else {
                view.infoView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            return this;
        }

        public Builder setMaskColor(int maskColor) {
            view.maskColor = maskColor;
            return this;
        }

        /** CENTER, the only gravity, centres the hole on the target. */
        public Builder setFocusGravity(FocusGravity focusGravity) {
            // This stub ignores the focusGravity argument and always centres the hole on the
            // target. The library's FocusGravity also has LEFT and RIGHT, which move the hole
            // toward that side of the target.
            return this;
        }

        public Builder setFocusType(Focus focusType) {
            view.focusType = focusType;
            return this;
        }

        public Builder setDelayMillis(int delayMillis) {
            view.delayMillis = delayMillis;
            return this;
        }

        public Builder enableFadeAnimation(boolean isFadeAnimationEnabled) {
            view.fadeAnimation = isFadeAnimationEnabled;
            return this;
        }

        public Builder performClick(boolean isPerformClick) {
            view.performClick = isPerformClick;
            return this;
        }

        public Builder setInfoText(CharSequence infoText) {
            view.infoView.setText(infoText);
            return this;
        }

        public Builder setShape(ShapeType shape) {
            view.shape = shape;
            return this;
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setListener(MaterialIntroListener listener) {
            view.listener = listener;
            return this;
        }

        public Builder setUsageId(String usageId) {
            view.usageId = usageId;
            return this;
        }

        public MaterialIntroView show() {
            view.show(activity);
            return view;
        }
    }
}
