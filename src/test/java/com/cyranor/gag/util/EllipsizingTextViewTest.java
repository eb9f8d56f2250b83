/*
 * Measures an EllipsizingTextView 300 px wide in native graphics mode and checks how it cuts text
 * to maxLines. The shown text ends with an ellipsis and the app's show-more string, and the cut
 * falls at a word boundary. The listener added in setUp records true when the view cuts and false
 * when the whole text comes back. The text is expanded either by tapping the clickable show-more
 * span or by lifting the line limit, and each needs another measure before the text is checked.
 */
package com.cyranor.gag.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import com.cyranor.gag.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
// Text is measured for real only with native graphics.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EllipsizingTextViewTest {

    private EllipsizingTextView view;
    /**
     * Every ellipsize change the view reports, in order.
     */
    private final List<Boolean> states = new ArrayList<>();
    private String longText;
    private String showMore;

    @Before
    public void setUp() {
        view = new EllipsizingTextView(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.addEllipsizeListener(states::add);
        StringBuilder text = new StringBuilder();
        // Builds 80 words of the form word0 … word79, far more than two lines at 300 px.
        for (int i = 0; i < 80; i++) text.append("word").append(i).append(' ');
        longText = text.toString().trim();
        // Read from resources so the test follows the string's actual text.
        showMore = RuntimeEnvironment.getApplication().getString(R.string.text_show_more);
    }

    private void measure() {
        // Exactly 300 px wide with unbounded height; the view cuts its text while measuring, so
        // every check comes after a call to this.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    @Test
    public void aLongTextIsCutAtAWordWithinMaxLinesAndEndsWithShowMore() {
        view.setMaxLines(2);
        view.setText(longText);
        measure();

        String shown = view.getText().toString();
        // The ellipsis character, then a space, then the show-more text.
        String suffix = "\u2026 " + showMore;
        assertTrue(shown, shown.endsWith(suffix));
        String kept = shown.substring(0, shown.length() - suffix.length());
        // kept must be a prefix of the full text that is followed by a space in it, so the cut
        // ended on a whole word.
        assertTrue(kept, longText.startsWith(kept) && longText.charAt(kept.length()) == ' ');
        assertTrue(kept.length() > 0);
        assertTrue(view.getLayout().getLineCount() <= 2);
        // A single true: the view cut the text once.
        assertEquals(List.of(true), states);
    }

    @Test
    public void aTextThatFitsIsShownWhole() {
        view.setMaxLines(2);
        view.setText("word0 word1");
        measure();

        assertEquals("word0 word1", view.getText().toString());
        // No event is reported when nothing needs cutting.
        assertTrue(states.isEmpty());
    }

    @Test
    public void tappingShowMoreShowsTheWholeTextAndTellsTheListener() {
        // A one-element array so the lambda can change the count.
        final int[] expanded = {0};
        view.setOnExpandTextListener(() -> expanded[0]++);
        view.setMaxLines(2);
        view.setText(longText);
        measure();

        Spanned shown = (Spanned) view.getText();
        // The link is looked up on the last character, where the show-more text ends.
        ClickableSpan[] links = shown.getSpans(shown.length() - 1, shown.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        // Calling onClick directly acts as a tap without touch events.
        links[0].onClick(view);
        measure();

        assertEquals(1, expanded[0]);
        assertEquals(longText, view.getText().toString());
        // true from the first cut, then false once the text is expanded.
        assertEquals(List.of(true, false), states);
    }

    @Test
    public void liftingTheLineLimitShowsTheWholeText() {
        view.setMaxLines(2);
        view.setText(longText);
        measure();
        // Integer.MAX_VALUE serves as no line limit.
        view.setMaxLines(Integer.MAX_VALUE);
        measure();

        assertEquals(longText, view.getText().toString());
        assertEquals(List.of(true, false), states);
    }
}
