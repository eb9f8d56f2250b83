/*
 * Unit checks of Utility's static helpers under Robolectric. They cover dp conversion at a chosen
 * screen density, short count formatting, text smileys turned into emoji in HTML text and in its
 * rendered form, the default time zone's offset in hours, and string-to-integer lists. They also
 * cover email checks, network state through the ConnectivityManager shadow, and copying to the
 * clipboard with a toast.
 */
package com.cyranor.gag.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilityTest {

    /**
     * The emoji that :) becomes, written as a surrogate pair of two chars.
     */
    private static final String SMILE = "\uD83D\uDE42";

    @Test
    @Config(qualifiers = "xhdpi")
    public void dpBecomePixelsAtTheDeviceDensity() {
        assertEquals(32, Utility.convertDpToPixel(16));
        assertEquals(3, Utility.convertDpToPixel(1.5f));
        assertEquals(0, Utility.convertDpToPixel(0));
    }

    @Test
    public void countsAreShortenedToThousandsAndMillionsWithoutRoundingUp() {
        assertEquals("0", Utility.formatValue(0));
        assertEquals("999", Utility.formatValue(999));
        assertEquals("1k", Utility.formatValue(1000));
        assertEquals("1.2k", Utility.formatValue(1250));
        // Values are cut rather than rounded: 1250 is 1.25k shown as 1.2k, and 999999 stays 999.9k
        // instead of becoming 1000k or 1M; whole values drop the .0.
        assertEquals("999.9k", Utility.formatValue(999999));
        assertEquals("1M", Utility.formatValue(1000000));
        assertEquals("3.4M", Utility.formatValue(3450000));
        // null reads as zero.
        assertEquals("0", Utility.formatValue(null));
    }

    @Test
    public void textSmileysBecomeEmojiButOnlyAsWordsOfTheirOwn() {
        assertEquals("<p>Hi " + SMILE + "</p>", Utility.escapeWithSmiles("<p>Hi :)</p>"));
        assertEquals(SMILE + " fine", Utility.escapeWithSmiles(":) fine"));
        // The heart is matched in its HTML-escaped form &lt;3, since the input is already-escaped
        // HTML.
        assertEquals("I \u2764\uFE0F it", Utility.escapeWithSmiles("I &lt;3 it"));
        // Inside a word or a link nothing changes.
        assertEquals("see http://x.y/a:D and f(x:)", Utility.escapeWithSmiles("see http://x.y/a:D and f(x:)"));
        // Tags and attribute text stay as they are.
        assertEquals("<b class=\"u\">Ann</b>", Utility.escapeWithSmiles("<b class=\"u\">Ann</b>"));
        // null gives an empty string.
        assertEquals("", Utility.escapeWithSmiles(null));
    }

    @Test
    public void htmlIsRenderedWithSmileysAndWithoutTrailingBreaks() {
        // Tags are rendered away and the smiley is replaced; no break or newline is left at the
        // end of the text.
        assertEquals("Hello you " + SMILE, Utility.htmlEscapeWithSmiles("<p>Hello <b>you</b> :)</p>").toString());
        assertEquals("", Utility.htmlEscapeWithSmiles(null).toString());
    }

    @Test
    public void timeZoneOffsetIsInHoursWithFractions() {
        TimeZone saved = TimeZone.getDefault();
        try {
            // Asia/Kolkata is UTC+5:30 with no daylight saving, so the result is 5.5 on any date.
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
            assertEquals(5.5, Utility.getTimeZoneOffset(), 0.0001);
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
            assertEquals(0.0, Utility.getTimeZoneOffset(), 0.0001);
        } finally {
            // The default zone is JVM-wide, so it is restored for the tests that follow.
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void storedIdsComeBackAsNumbersInOrder() {
        // The input order is kept, not sorted.
        assertEquals(Arrays.asList(7, 3, 12), Utility.getIntegerArray(new ArrayList<>(Arrays.asList("7", "3", "12"))));
    }

    @Test
    public void emailsAreChecked() {
        assertTrue(Utility.isEmailValid("ann@example.com"));
        assertFalse(Utility.isEmailValid("ann@"));
        assertFalse(Utility.isEmailValid("ann example.com"));
        assertFalse(Utility.isEmailValid(""));
        assertFalse(Utility.isEmailValid(null));
    }

    @Test
    @SuppressWarnings("deprecation")
    public void internetIsAvailableOnlyWithAConnectedNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric's connectivity shadow starts with a connected network.
        assertTrue(Utility.isInternetAvailable(context));
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the check answers false.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(Utility.isInternetAvailable(context));
    }

    @Test
    public void copiedTextIsOnTheClipboardAndTheMessageIsShown() {
        Context context = RuntimeEnvironment.getApplication();
        Utility.copyToClipboard(context, "the opinion", "Copied");
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("the opinion", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast shows the third argument.
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }
}
