package com.garralin.ui;

/**
 * Where the survey shows its progress bar.
 */
public enum ProgressBarPosition {
    TOP("top"), BOTTOM("bottom"), NONE("none");

    private final String value;

    ProgressBarPosition(String value) {
        this.value = value;
    }

    /**
     * A missing or unknown value puts the bar on top.
     */
    public static ProgressBarPosition fromValue(String value) {
        for (ProgressBarPosition position : values()) {
            if (position.value.equalsIgnoreCase(String.valueOf(value))) {
                return position;
            }
        }
        return TOP;
    }
}
