package com.garralin.util;

import androidx.core.text.HtmlCompat;

/**
 * Turns the HTML of a survey text (bold, italics, links, line breaks) into styled text.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static CharSequence format(String text) {
        if (text == null) {
            return "";
        }
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
