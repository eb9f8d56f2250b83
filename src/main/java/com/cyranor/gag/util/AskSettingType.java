package com.cyranor.gag.util;

/**
 * Row types of the ask settings list. The value is the adapter's view type and equals the
 * ordinal, since the adapter indexes values() with it.
 */
public enum AskSettingType {
    HEADER(0),
    PRIVACY(1),
    INVITE_HEADER(2),
    INVITE_ROW(3),
    INVITE_NO_RESULT(4);

    public int value;

    private AskSettingType(int value) {
        this.value = value;
    }
}
