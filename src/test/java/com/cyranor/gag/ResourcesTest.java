/*
 * Inflates one layout with the app theme under Robolectric and pins resource ids to literal
 * numbers. It looks up a view of fragment_web_view by a fixed numeric id, expecting a WebView, and
 * compares a style's R constant with a fixed value.
 */
package com.cyranor.gag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The linked resources load under Robolectric and keep the first commit's ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void layoutInflatesWithTheAppThemeAndKeepsTheFirstCommitsIds() {
        ContextThemeWrapper context = new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // A null root means no parent, so only the layout's own views are built and the lookup
        // below searches them.
        View root = LayoutInflater.from(context).inflate(R.layout.fragment_web_view, null);

        // wvMain is 2131363866 in the first commit's R
        assertTrue(root.findViewById(2131363866) instanceof WebView);
        // Comparing the R constant with a literal fails as soon as the build assigns that style
        // any other id.
        assertEquals(0x7f120059, R.style.Base_Theme_GAG);
    }
}
