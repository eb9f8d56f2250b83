package com.garralin.ui.render;

import android.content.res.ColorStateList;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;

/**
 * Paints the survey's controls in the colours of a RenderConfig.
 */
public final class CtaStyler {
    private CtaStyler() {
    }

    /**
     * A button in the accent colour with the button text colour.
     */
    public static void style(Button button, RenderConfig config) {
        ViewCompat.setBackgroundTintList(button, ColorStateList.valueOf(config.accentColor()));
        button.setTextColor(config.buttonTextColor());
    }

    /**
     * A check box or radio button: the text colour, and the box in the selected colour when
     * checked, in the normal colour when not.
     */
    public static void applyStyle(CompoundButton button, RenderConfig config) {
        button.setTextColor(config.textColor());
        CompoundButtonCompat.setButtonTintList(button, new ColorStateList(
                new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{config.uiSelectedColor(), config.uiNormalColor()}));
    }

    /**
     * A text field in the text colour, underlined in the accent colour.
     */
    public static void applyStyle(EditText editText, RenderConfig config) {
        editText.setTextColor(config.textColor());
        ViewCompat.setBackgroundTintList(editText, ColorStateList.valueOf(config.accentColor()));
    }
}
