package com.cyranor.gag.util;

/**
 * Row types of the ask form. A value is both the adapter's view type and, for FORM and ASK_IMGS,
 * the row's fixed position in the list, so each value equals its ordinal.
 */
public enum AskItemType {
    FORM(0),
    ASK_IMGS(1),
    POLL_HEADER(2),
    POLL_OPTION(3),
    POLL_FOOTER(4);

    public int value;

    private AskItemType(int value) {
        this.value = value;
    }
}
