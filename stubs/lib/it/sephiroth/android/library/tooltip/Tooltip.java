/*
 * Stand-in for target-tooltip-library (it.sephiroth.android.library.tooltip), which no registry
 * here serves: a small bubble with a text, shown in a popup window just below its anchor view
 * (Gravity.BOTTOM). A tap on it or anywhere outside it closes it, and the
 * callback is told (fromUser true).
 *
 *   Tooltip.TooltipView tip = Tooltip.make(context, new Tooltip.Builder()
 *           .anchor(view, Tooltip.Gravity.BOTTOM).text("...").withCallback(callback));
 *   tip.show();
 */
package it.sephiroth.android.library.tooltip;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class Tooltip {

    private Tooltip() {
    }

    public enum Gravity {
        BOTTOM
    }

    public interface Callback {
        void onTooltipClose(TooltipView tooltip, boolean fromUser);
    }

    public static TooltipView make(Context context, Builder builder) {
        return new TooltipView(context, builder);
    }

    public static final class Builder {
        private View anchor;
        private CharSequence text;
        private Callback callback;

        /** BOTTOM, the only gravity, shows the tooltip below the anchor. */
        public Builder anchor(View anchor, Gravity gravity) {
            this.anchor = anchor;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder withCallback(Callback callback) {
            this.callback = callback;
            return this;
        }
    }

    public static class TooltipView extends FrameLayout {
        private final View anchor;
        private final Callback callback;
        private final PopupWindow popup;

        TooltipView(Context context, Builder builder) {
            super(context);
            if (builder.anchor == null) {
                throw new IllegalArgumentException("A tooltip needs an anchor");
            }
            anchor = builder.anchor;
            callback = builder.callback;
            float density = getResources().getDisplayMetrics().density;

            TextView textView = new TextView(context);
            textView.setText(builder.text);
            textView.setTextColor(0xFFFFFFFF);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int pad = (int) (12 * density);
            textView.setPadding(pad, pad / 2, pad, pad / 2);
            GradientDrawable bubble = new GradientDrawable();
            bubble.setColor(0xE6333333);
            bubble.setCornerRadius(6 * density);
            textView.setBackground(bubble);
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            popup = new PopupWindow(this, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, false);
            popup.setOutsideTouchable(true);
            popup.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popup.setOnDismissListener(() -> {
                if (callback != null) {
                    callback.onTooltipClose(this, true);
                }
            });
            setOnClickListener(v -> popup.dismiss());
        }

        /** Shows the tooltip by its anchor, once the anchor is in a window. */
        public void show() {
            if (anchor.getWindowToken() == null) {
                anchor.post(this::show);
                return;
            }
            popup.showAsDropDown(anchor);
        }
    }
}
