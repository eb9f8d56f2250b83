/*
 * An immutable set of six colours for drawing a survey. fromTheme reads five of them from the
 * theme in one styled-attribute lookup, with a fixed default for each attribute the theme lacks.
 * The button text colour is always white.
 */
package com.garralin.ui.render;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

/**
 * The colours a survey is drawn in, taken from the host app's theme.
 */
public final class RenderConfig {
    private final int textColor;
    private final int backgroundColor;
    private final int uiNormalColor;
    private final int uiSelectedColor;
    private final int accentColor;
    private final int buttonTextColor;

    public RenderConfig(int textColor, int backgroundColor, int uiNormalColor, int uiSelectedColor,
                        int accentColor, int buttonTextColor) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.uiNormalColor = uiNormalColor;
        this.uiSelectedColor = uiSelectedColor;
        this.accentColor = accentColor;
        this.buttonTextColor = buttonTextColor;
    }

    /**
     * Text on the theme's primary text colour and background, choices in its control colours and
     * buttons in its accent colour with white text.
     */
    public static RenderConfig fromTheme(Context context) {
        // The order of this array sets the indices 0 to 4 read below.
        TypedArray a = context.obtainStyledAttributes(new int[]{
                android.R.attr.textColorPrimary, android.R.attr.colorBackground,
                android.R.attr.colorControlNormal, android.R.attr.colorControlActivated,
                android.R.attr.colorAccent});
        try {
            // The accent is read first because it is also the default for the selected colour at
            // index 3. A fixed colour stands in when the theme has no accent.
            int accent = a.getColor(4, Color.rgb(0x00, 0x96, 0x88));
            return new RenderConfig(
                    a.getColor(0, Color.BLACK),
                    a.getColor(1, Color.WHITE),
                    a.getColor(2, Color.GRAY),
                    a.getColor(3, accent),
                    accent,
                    Color.WHITE);
        } finally {
            // The TypedArray is recycled in finally, so it is released even if reading a colour
            // throws.
            a.recycle();
        }
    }

    public int textColor() {
        return textColor;
    }

    public int backgroundColor() {
        return backgroundColor;
    }

    public int uiNormalColor() {
        return uiNormalColor;
    }

    public int uiSelectedColor() {
        return uiSelectedColor;
    }

    public int accentColor() {
        return accentColor;
    }

    public int buttonTextColor() {
        return buttonTextColor;
    }
}
