/*
 * Stand-in for the BottomBar library (com.roughike.bottombar), which no registry here serves:
 * one tab of a BottomBar: its icon above its title, and a badge with a count in its top corner.
 * Its view id is the tab's id. Selecting it (setSelected) shows it in the bar's active colour and
 * alpha, otherwise in the inactive ones.
 */
package com.roughike.bottombar;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

public class BottomBarTab extends FrameLayout {
    private final BottomBar bar;
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView badgeView;

    BottomBarTab(Context context, BottomBar bar, int id, int iconRes, CharSequence title) {
        super(context);
        this.bar = bar;
        setId(id);
        setClickable(true);
        float density = getResources().getDisplayMetrics().density;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        if (iconRes != 0) {
            Drawable icon = ContextCompat.getDrawable(context, iconRes);
            iconView.setImageDrawable(icon == null ? null : icon.mutate());
        }
        content.addView(iconView, new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density)));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        if (bar.titleTextAppearance != 0) {
            TextViewCompat.setTextAppearance(titleView, bar.titleTextAppearance);
        }
        // One line across the tab's width less a small gap each side; a title too long for a narrow tab (six tabs
        // on a phone) shrinks down to 9sp before it is cut, so neighbouring titles never touch.
        titleView.setMaxLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setPadding((int) (2 * density), 0, (int) (2 * density), 0);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(titleView, 9, 12, 1, TypedValue.COMPLEX_UNIT_SP);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(title);
        titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        content.addView(titleView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        badgeView = new TextView(context);
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badgeView.setTextColor(0xFFFFFFFF);
        badgeView.setGravity(Gravity.CENTER);
        badgeView.setMinWidth((int) (16 * density));
        badgeView.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        GradientDrawable badgeBackground = new GradientDrawable();
        badgeBackground.setCornerRadius(8 * density);
        badgeBackground.setColor(bar.badgeBackgroundColor);
        badgeView.setBackground(badgeBackground);
        badgeView.setVisibility(View.GONE);
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (16 * density), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        badgeParams.leftMargin = (int) (14 * density);
        badgeParams.topMargin = (int) (4 * density);
        addView(badgeView, badgeParams);

        setOnClickListener(v -> this.bar.selectTabAtPosition(this.bar.positionOf(this)));
        applyState(false);
    }

    /** Shows count in the badge; a count of 0 or less hides the badge. */
    public void setBadgeCount(int count) {
        badgeView.setText(String.valueOf(count));
        badgeView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        applyState(selected);
    }

    private void applyState(boolean active) {
        Integer color = active ? bar.activeTabColor : bar.inActiveTabColor;
        if (color != null) {
            titleView.setTextColor(color);
            if (iconView.getDrawable() != null) {
                iconView.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
        float alpha = active ? bar.activeTabAlpha : bar.inActiveTabAlpha;
        iconView.setAlpha(alpha);
        titleView.setAlpha(alpha);
    }
}
