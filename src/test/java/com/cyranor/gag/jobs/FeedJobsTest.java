package com.cyranor.gag.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.gag.R;
import com.cyranor.gag.view.activity.MainActivity;
import com.cyranor.gag.view.activity.MoreBridgeActivity;
import com.cyranor.gag.view.activity.WebActivity;
import com.cyranor.gag.view.adapters.DiscoverAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import gagserver.Store;

/**
 * The main screen and its feeds. Other members ask on the server as their phones do;
 * the logged-in user opens the feed as the app opens it and acts on its cards. The Popular tab exists
 * in KS builds only: {@link KsJobsTest}.
 */
@RunWith(AppRunner.class)
public class FeedJobsTest {

    // The main screen shows my profile header and counts my unread messages on the Messages tab.
    @Test
    public void theMainScreenShowsMyNameAndTheUnreadMessagesOnTheMessagesTab() {
        App.Person me = App.newPerson("mia", 0);
        App.Person friend = App.newPerson("mo", 1);
        App.call("POST", "api/messages/message", App.token(friend), "UserId=" + me.id + "&Text=Hello+there");

        MainActivity main = App.logIn(me);
        App.waitUntil("my name in the header", () -> App.texts(main).contains(me.name));
        View messagesTab = main.findViewById(R.id.bottab_shops);
        App.waitUntil("the unread count on the Messages tab", () -> App.texts(messagesTab).contains("1"));

        // On a first start both banners show, and part of the feed's list shows between them.
        View alert = App.find(main.getWindow().getDecorView(), v -> v.getId() == R.id.rlAlertReminderContent && App.onScreen(v));
        View instagram = main.findViewById(R.id.cardviewInstagram);
        assertTrue("both banners show", alert != null && App.onScreen(instagram));
        android.graphics.Rect alertRect = new android.graphics.Rect(), instagramRect = new android.graphics.Rect(),
                listRect = new android.graphics.Rect();
        alert.getGlobalVisibleRect(alertRect);
        instagram.getGlobalVisibleRect(instagramRect);
        ((View) alert.getParent()).findViewById(R.id.recyclerview).getGlobalVisibleRect(listRect);
        assertTrue("the list shows between " + alertRect + " and " + instagramRect + ": " + listRect,
                Math.max(listRect.top, alertRect.bottom) < Math.min(listRect.bottom, instagramRect.top));
        // The Instagram banner's close button shows, and closes it.
        android.widget.ImageView close = main.findViewById(R.id.ivCloseInstagramBanner);
        assertTrue(App.onScreen(close) && close.getDrawable() != null);
        close.performClick();
        assertFalse(instagram.isShown());
    }

    // Browse the Featured feed: every question of its first page shows, and the topics carousel too.
    @Test
    public void theFeaturedTabShowsAQuestionAnotherMemberAsked() {
        App.Person asker = App.newPerson("fay", 0);
        List<String> titles = new ArrayList<>();
        for (String city : new String[] {"Rome", "Oslo", "Lima", "Kyiv", "Baku", "Doha", "Riga", "Bern", "Suva", "Apia"}) {
            titles.add("Should I visit " + city + " in spring " + asker.name);
            ask(asker, titles.get(titles.size() - 1), 13);
        }

        MainActivity main = App.logIn(App.newPerson("fred", 1));
        main.findViewById(R.id.bottab_featured).performClick();
        App.waitUntil("the featured question", () -> App.texts(main).contains(titles.get(9)));
        assertTheFirstTitleShowsOnceTheBannersAreClosed(main, titles.get(9));
        assertEveryPostAndTheTopicsShow(main, titles);
    }

    // Browse the Questions feed (every question of its first page, and the topics carousel) and filter
    // it (girls' questions only).
    @Test
    public void theQuestionsTabFiltersTheQuestionsByTheAskersGender() {
        App.Person girl = App.newPerson("gia", 0);
        App.Person guy = App.newPerson("gus", 1);
        String girlsTitle = "Is a gap year a good idea " + girl.name;
        String guysTitle = "Is a gap year a waste of time " + guy.name;
        List<String> titles = new ArrayList<>(List.of(guysTitle));
        for (int i = 1; i <= 8; i++) {
            titles.add("Is a gap year good for plan " + (char) ('A' + i) + " " + guy.name);
            ask(guy, titles.get(i), 7);
        }
        ask(girl, girlsTitle, 7);
        ask(guy, guysTitle, 7);
        titles.add(girlsTitle);

        MainActivity main = App.logIn(App.newPerson("quinn", 0));
        main.findViewById(R.id.bottab_questions).performClick();
        App.waitUntil("the newest question", () -> App.texts(main).contains(guysTitle));
        assertTheFirstTitleShowsOnceTheBannersAreClosed(main, guysTitle);
        assertEveryPostAndTheTopicsShow(main, titles);

        shadowOf(main).clickMenuItem(R.id.menu_filter);
        App.waitUntil("the filter row", () -> main.findViewById(R.id.sc_filter_female) != null);
        ((CompoundButton) main.findViewById(R.id.sc_filter_female)).setChecked(true);
        main.findViewById(R.id.btn_apply_filter).performClick();
        App.waitUntil("only the girl's question", () -> App.texts(main).contains(girlsTitle) && !App.texts(main).contains(guysTitle));
    }

    // Recommended for you lists every open question in my topics (the app asks once, with no page) and
    // people to follow; I follow one.
    @Test
    public void recommendedForYouListsQuestionsInMyTopicsAndFollowsARecommendedMember() {
        App.Person asker = App.newPerson("rae", 0);
        App.Person me = App.newPerson("ron", 1);
        for (App.Person p : new App.Person[] {asker, me}) {
            App.call("POST", "api/users/interest?id=3", App.token(p), "");
        }
        String title = "Why do girls text first and then go quiet " + asker.name;
        List<String> titles = new ArrayList<>();
        for (int i = 1; i <= 25; i++) {
            titles.add(title + (i == 1 ? "" : " (" + i + ")"));
            ask(asker, titles.get(i - 1), 3);
        }

        // KS builds open it from the More row; it is opened here as that row does (MoreBridgeActivity's extra).
        App.logIn(me);
        Intent intent = new Intent().putExtra("shouldCallwhichScreen", "recommendedForYou")
                .putExtra("screenTitle", "Recommended for you").putExtra("userID", 0);
        Activity list = App.start(MoreBridgeActivity.class, intent);
        App.waitUntil("the questions in my topic", () -> App.texts(list).contains(titles.get(24)));
        // the people to follow are asked for once the first page has come, and their row lands with that reply
        App.waitUntil("the people to follow", () -> App.hasRowOfType(feedList(list), DiscoverAdapter.RecommendedUser));
        App.listRowOfType(feedList(list), DiscoverAdapter.RecommendedUser);
        App.waitUntil("the asker among the people to follow", () -> App.row(list, asker.name, R.id.linearButtonFollow) != null);
        App.row(list, asker.name, R.id.linearButtonFollow).findViewById(R.id.linearButtonFollow).performClick();
        App.waitUntil("the follow stored", () -> App.server().store().users.get(me.id).following.contains(asker.id));
        assertTrue("every question shows", rowsOf(list).containsAll(titles));
    }

    // A feed card (a question without a poll: no poll options); like the question on it, follow it (the
    // menu then offers Unfollow) and report it from the card's menu; delete my own question from its card, with
    // no error.
    @Test
    public void aFeedCardLikesFollowsAndReportsTheQuestion() {
        App.Person asker = App.newPerson("cara", 0);
        String title = "Should I learn to play the drums " + asker.name;
        int id = ask(asker, title, 9);
        App.Person me = App.newPerson("carl", 1);
        String mine = "Should I sell my old guitar " + me.name;
        Store.Post myPost = App.server().store().posts.get(ask(me, mine, 9));

        MainActivity main = App.logIn(me);
        main.findViewById(R.id.bottab_questions).performClick();
        App.waitUntil("my question's card", () -> App.row(main, mine) != null);
        assertNull(App.findText(card(main, title), main.getString(R.string.show_poll_options)));
        Store.Post post = App.server().store().posts.get(id);

        card(main, title).findViewById(R.id.ivLikePost).performClick();
        App.waitUntil("the like stored", () -> post.likes.contains(me.id));

        card(main, title).findViewById(R.id.iv_more).performClick();
        App.chooseFromPopup(R.id.menu_follow_question);
        App.waitUntil("the follow stored", () -> post.followers.contains(me.id));
        card(main, title).findViewById(R.id.iv_more).performClick();
        App.chooseFromPopup("Unfollow");
        App.waitUntil("the unfollow stored", () -> !post.followers.contains(me.id));

        card(main, title).findViewById(R.id.iv_more).performClick();
        App.chooseFromPopup(R.id.menu_report_question);
        AlertDialog reasons = ShadowAlertDialog.getLatestAlertDialog();
        reasons.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.waitUntil("the report stored", () -> App.server().store().reports.stream()
                .anyMatch(r -> r.reporterId == me.id && Integer.valueOf(id).equals(r.postId)));

        card(main, mine).findViewById(R.id.iv_more).performClick();
        App.chooseFromPopup(R.id.menu_delete);
        App.pressOk();
        App.waitUntil("my question deleted and dismissed", () -> myPost.deleted && myPost.dismissedBy.contains(me.id));
        App.waitUntil("its card gone", () -> App.row(main, mine) == null);
        assertFalse(App.dialogTexts().toString(), App.dialogTexts().contains("This question does not exist or was deleted."));
    }

    // A feed card shows the asker's Xper level, but no MHO share while it is 0 %; its dismiss icon takes
    // the question out of my feed.
    @Test
    public void aFeedCardDismissesTheQuestion() {
        App.Person asker = App.newPerson("dana", 0);
        String title = "Should I paint my room green " + asker.name;
        Store.Post post = App.server().store().posts.get(ask(asker, title, 9));
        App.Person me = App.newPerson("dave", 1);

        MainActivity main = App.logIn(me);
        main.findViewById(R.id.bottab_questions).performClick();
        App.waitUntil("the question's card", () -> App.row(main, title) != null);
        String xper = ((TextView) card(main, title).findViewById(R.id.tv_recomended_xper)).getText().toString();
        assertTrue(xper, xper.contains("Rookie"));
        assertFalse(xper, xper.contains("0 %"));
        card(main, title).findViewById(R.id.iv_dismiss).performClick();
        App.waitUntil("the dismiss stored", () -> post.dismissedBy.contains(me.id));
        App.waitUntil("its card gone", () -> App.row(main, title) == null);
    }

    // The AI tab opens the AI assistant's page that the server gives for me.
    @Test
    public void theAiTabOpensTheAssistantsPage() {
        App.Person me = App.newPerson("aida", 0);
        String url = App.call("GET", "api/users/me", App.token(me), null).get("aiMenuButtonUrl").getAsString();

        MainActivity main = App.logIn(me);
        main.findViewById(R.id.bottab_for_you).performClick();
        WebActivity page = App.reach(main, WebActivity.class);
        assertEquals(url, page.getIntent().getStringExtra("URL"));
    }

    /** Closes the two banners of a first start as a user does; the first card's title then shows without scrolling. */
    private static void assertTheFirstTitleShowsOnceTheBannersAreClosed(Activity main, String title) {
        View screen = main.getWindow().getDecorView();
        for (int close : new int[] {R.id.ivCloseButton, R.id.ivCloseInstagramBanner}) {
            App.waitUntil("the banner's close button", () -> App.find(screen, v -> v.getId() == close) != null);
            App.find(screen, v -> v.getId() == close).performClick();
        }
        App.waitUntil("the first card's title on screen", () -> App.onScreen(App.findText(screen, title)));
    }

    /** The list of the shown feed. */
    private static RecyclerView feedList(Activity screen) {
        return (RecyclerView) App.find(screen.getWindow().getDecorView(), v -> v.getId() == R.id.recyclerview);
    }

    /** The card of the shown feed that shows {@code title}, scrolled into view. */
    private static View card(Activity screen, String title) {
        return App.listRow(feedList(screen), title);
    }

    /** Each of the titles shows in the shown feed's list, and so does the topics carousel (a pinned topic). */
    private static void assertEveryPostAndTheTopicsShow(Activity screen, List<String> titles) {
        // the people to follow land with a reply asked for after the first page, and shift the topics row down
        App.waitUntil("the people to follow", () -> App.hasRowOfType(feedList(screen), DiscoverAdapter.RecommendedUser));
        List<String> rows = rowsOf(screen);
        assertTrue("every question shows: " + rows, rows.containsAll(titles));
        RecyclerView list = feedList(screen);
        assertTrue(App.texts(App.listRowOfType(list, DiscoverAdapter.Topics)).contains("Relationships"));
    }

    /** The texts of the rows of the shown feed's list, scrolled from top to bottom. */
    private static List<String> rowsOf(Activity screen) {
        RecyclerView list = feedList(screen);
        List<String> rows = new ArrayList<>();
        for (String row : App.rowTexts(list)) {
            rows.addAll(Arrays.asList(row.split(" \\| ")));
        }
        return rows;
    }

    /** Asks a question as the app's AskPresenter does (preview, then post); answers its id. */
    static int ask(App.Person person, String title, int topic) {
        String token = App.token(person);
        JsonObject draft = new JsonObject();
        draft.addProperty("title", title);
        draft.addProperty("detail", "Tell me what you think.");
        long previewId = App.call("POST", "api/questions/preview", token, draft.toString()).get("id").getAsLong();
        JsonObject post = new JsonObject();
        post.addProperty("previewQuestionId", previewId);
        post.addProperty("topic", topic);
        return Integer.parseInt(App.call("POST", "api/questions", token, post.toString()).get("content").getAsString());
    }
}
