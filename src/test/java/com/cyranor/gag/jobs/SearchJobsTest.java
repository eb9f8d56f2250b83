package com.cyranor.gag.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.cyranor.gag.R;
import com.cyranor.gag.view.activity.MainActivity;
import com.cyranor.gag.view.activity.MoreBridgeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Searching the site's posts, from the "More" page as the app offers it. */
@RunWith(AppRunner.class)
public class SearchJobsTest {

    // A search finds another member's question by its words, the "Polls only" filter its poll alone;
    // a search with no match says so.
    @Test
    public void searchForAQuestion() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        App.ask(ann, "Do purple giraffes live in the city zoo?");
        App.ask(ann, "Is tea better than coffee in the morning?");
        App.askPoll(ann, "Which movie about purple giraffes is best?", "The first", "The second");

        Activity search = openSearch(App.logIn(bob));
        search("giraffes", search);
        App.waitUntil("the question found", () -> App.texts(search).contains("Do purple giraffes live in the city zoo?"));
        assertFalse(App.texts(search).contains("Is tea better than coffee in the morning?"));
        assertFalse(search.findViewById(R.id.llNoResults).isShown());

        filterPolls(search);
        App.waitUntil("the poll alone", () -> App.texts(search).contains("Which movie about purple giraffes is best?")
                && !App.texts(search).contains("Do purple giraffes live in the city zoo?"));

        search("xylophones", search);
        App.waitUntil("no results", () -> search.findViewById(R.id.llNoResults).isShown());
        assertFalse(App.texts(search).contains("Do purple giraffes live in the city zoo?"));
    }

    // At the bottom of the results the next page follows, while an ad the site places past them
    // waits; a filter applied there shows its results from the first on, without the unfiltered ones.
    @Test
    public void moreResultsAtTheBottomThenAFilter() throws Exception {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        for (int i = 1; i <= 12; i++) {
            App.ask(ann, "Zebra question number " + i + " here?");
        }
        App.askPoll(ann, "Which movie about zebras is the best?", "The first", "The second");
        Object[] ad = EngagementJobsTest.placeAd("feed", "{\"adProviderName\": \"DFP\", \"code\": \"/1000/app-feed\","
                + " \"positionInPage\": 14, \"sizes\": [{\"width\": 320, \"height\": 50}], \"interstitial\": false}");
        try {
            Activity search = openSearch(App.logIn(bob));
            search("zebra", search);
            App.waitUntil("the first page", () -> App.texts(search).contains("Which movie about zebras is the best?"));
            assertFalse(App.texts(search).contains("Zebra question number 3 here?"));

            // the app keeps the page's response weakly: it may be gone by the time the reader reaches the bottom
            System.gc();
            App.scrollToBottom(search.findViewById(R.id.nestedScrollView));
            App.waitUntil("the second page", () -> App.texts(search).contains("Zebra question number 1 here?"));

            filterPolls(search);
            App.waitUntil("the poll alone", () -> App.texts(search).contains("Which movie about zebras is the best?")
                    && !App.texts(search).contains("Zebra question number 1 here?"));
        } finally {
            EngagementJobsTest.removeAd(ad);
        }
    }

    /** Opens the search from the main screen: the avatar opens the "More" page, whose search row opens the search. */
    private static Activity openSearch(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.menu_avatar);
        Activity more = App.reach(main, MoreBridgeActivity.class);
        App.waitUntil("the More page", () -> more.findViewById(R.id.rvSearchList) != null);
        assertTrue(more.findViewById(R.id.rvSearchList).performClick());
        Activity search = App.reach(more, MoreBridgeActivity.class);
        App.waitUntil("the search field", () -> search.findViewById(R.id.etSearch) != null);
        return search;
    }

    /** Opens the search filter from the menu, picks polls and applies it. */
    private static void filterPolls(Activity search) {
        shadowOf(search).clickMenuItem(R.id.menu_filter);
        App.waitUntil("the search filter", () -> search.findViewById(R.id.sc_filter_poll) != null);
        ((CompoundButton) search.findViewById(R.id.sc_filter_poll)).setChecked(true);
        search.findViewById(R.id.btn_apply_filter).performClick();
    }

    /** Types {@code words} into the search field and presses the keyboard's search key. */
    private static void search(String words, Activity search) {
        EditText field = search.findViewById(R.id.etSearch);
        field.setText(words);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        App.idle();
    }
}
