package com.cyranor.gag.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Patterns;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utility {

    /**
     * Text smileys and the emoji each stands for. "&lt;3" is the heart as it appears inside HTML.
     */
    private static final Map<String, String> SMILES = new LinkedHashMap<>();

    static {
        SMILES.put(":-)", "\uD83D\uDE42");
        SMILES.put(":)", "\uD83D\uDE42");
        SMILES.put(":-(", "\uD83D\uDE41");
        SMILES.put(":(", "\uD83D\uDE41");
        SMILES.put(";-)", "\uD83D\uDE09");
        SMILES.put(";)", "\uD83D\uDE09");
        SMILES.put(":-D", "\uD83D\uDE03");
        SMILES.put(":D", "\uD83D\uDE03");
        SMILES.put(":-P", "\uD83D\uDE1B");
        SMILES.put(":P", "\uD83D\uDE1B");
        SMILES.put(":-p", "\uD83D\uDE1B");
        SMILES.put(":p", "\uD83D\uDE1B");
        SMILES.put(":-O", "\uD83D\uDE2E");
        SMILES.put(":O", "\uD83D\uDE2E");
        SMILES.put(":-o", "\uD83D\uDE2E");
        SMILES.put(":o", "\uD83D\uDE2E");
        SMILES.put(":'(", "\uD83D\uDE22");
        SMILES.put(":-*", "\uD83D\uDE18");
        SMILES.put(":*", "\uD83D\uDE18");
        SMILES.put("&lt;3", "\u2764\uFE0F");
        SMILES.put("<3", "\u2764\uFE0F");
    }

    /**
     * A smiley counts only as a word of its own: after the start, a space or a tag's closing
     * bracket, and before the end, a space, a tag or punctuation. Longer forms are tried first.
     */
    private static final Pattern SMILE_PATTERN;

    static {
        StringBuilder alternatives = new StringBuilder();
        for (String smile : SMILES.keySet()) {
            if (alternatives.length() > 0) alternatives.append('|');
            alternatives.append(Pattern.quote(smile));
        }
        SMILE_PATTERN = Pattern.compile("(?<=^|[\\s>])(" + alternatives + ")(?=$|[\\s<.,!?])");
    }

    /**
     * True when the active network is connected.
     */
    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Density-independent pixels to whole pixels of this device, rounded to the nearest.
     */
    public static int convertDpToPixel(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Replaces the text smileys in the HTML with their emoji. Tags and entities are left as they
     * are; null gives "".
     */
    public static String escapeWithSmiles(String html) {
        if (html == null) return "";
        Matcher matcher = SMILE_PATTERN.matcher(html);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(result, Matcher.quoteReplacement(SMILES.get(matcher.group(1))));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    /**
     * The HTML rendered for a TextView, smileys shown as emoji. The line breaks that closing
     * paragraphs leave at the end are dropped.
     */
    public static Spanned htmlEscapeWithSmiles(String html) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(escapeWithSmiles(html)));
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        text.delete(end, text.length());
        return text;
    }

    /**
     * Puts the text on the clipboard and shows the message as a short toast.
     */
    public static void copyToClipboard(Context context, String text, String message) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Counts as shown in lists: up to 999 as they are, then thousands and millions with one
     * decimal cut off, not rounded, and no ".0": 1250 is "1.2k", 2000 is "2k", 3400000 is "3.4M".
     * Null shows as "0".
     */
    public static String formatValue(Integer value) {
        if (value == null) return "0";
        long number = value;
        if (number < 1000) return String.valueOf(number);
        long unit = number < 1000000 ? 1000 : 1000000;
        String suffix = unit == 1000 ? "k" : "M";
        long tenths = number * 10 / unit;
        String text = (tenths % 10 == 0) ? String.valueOf(tenths / 10) : (tenths / 10) + "." + (tenths % 10);
        return text + suffix;
    }

    /**
     * This device's current offset from UTC in hours; half-hour zones give fractions, such as 5.5.
     */
    public static double getTimeZoneOffset() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000.0;
    }

    /**
     * The numbers the strings hold, in the same order.
     */
    public static List<Integer> getIntegerArray(ArrayList<String> list) {
        List<Integer> numbers = new ArrayList<>(list.size());
        for (String value : list) {
            numbers.add(Integer.parseInt(value));
        }
        return numbers;
    }

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Decodes the image behind the URI. Returns null when it cannot be opened or decoded.
     */
    public static Bitmap readBitmap(ContentResolver contentResolver, Uri uri) {
        if (uri == null) return null;
        InputStream stream = null;
        try {
            stream = contentResolver.openInputStream(uri);
            return stream == null ? null : BitmapFactory.decodeStream(stream);
        } catch (IOException | SecurityException e) {
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
