package com.garralin.ui;

/**
 * How a survey view looks and behaves: its colours, whether it can be closed before the end,
 * whether it fills the screen, whether it shows the logo and where its progress bar goes.
 */
public final class SurveyViewConfig {
    public final int textColor;
    public final int backgroundColor;
    public final int uiNormalColor;
    public final int uiSelectedColor;
    public final int accentColor;
    public final int buttonTextColor;
    public final boolean mandatory;
    public final boolean fullscreen;
    public final boolean showsLogo;
    public final ProgressBarPosition progressBarPosition;

    public SurveyViewConfig(int textColor, int backgroundColor, int uiNormalColor, int uiSelectedColor,
                            int accentColor, int buttonTextColor, boolean mandatory, boolean fullscreen,
                            boolean showsLogo, ProgressBarPosition progressBarPosition) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.uiNormalColor = uiNormalColor;
        this.uiSelectedColor = uiSelectedColor;
        this.accentColor = accentColor;
        this.buttonTextColor = buttonTextColor;
        this.mandatory = mandatory;
        this.fullscreen = fullscreen;
        this.showsLogo = showsLogo;
        this.progressBarPosition = progressBarPosition;
    }
}
