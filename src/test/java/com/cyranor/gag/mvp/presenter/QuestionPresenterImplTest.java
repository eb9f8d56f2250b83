/*
 * Puts QuestionPresenterImpl on top of a LocalApi server, with Robolectric reporting a connected
 * Wi-Fi network, and records every view callback in RecordingPostView. Canned question JSON is
 * built from the user, answer, page and question helpers; loadQuestion fetches it and waits for
 * onQuestionResponse. The tests then read presenter.getQuestionArray() through the types, ids,
 * typeHeaders and showMoreRow helpers. Paging needs a loaded question first, since
 * showMoreQuestion works on the rows loadQuestion built. Each test gets a fresh server, closed in
 * tearDown.
 */
package com.cyranor.gag.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.ContentElement;
import com.cyranor.gag.data.model.FollowContent;
import com.cyranor.gag.data.model.LikeOwner;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.QuestionPart;
import com.cyranor.gag.mvp.view.PostView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.UploadAskImageHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The question screen's rows: QuestionPresenterImpl flattens a question fetched through the real
 * data layer into QuestionPart rows (header, footer, most-helpful sections, the girls' and guys'
 * sections in the order the asker's gender gives, show-more and private rows, end), and pages
 * each gender's answers on its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuestionPresenterImplTest {

    // row types the adapter draws
    private static final int HEADER = 0, SECTION = 1, FOOTER = 4, MHO_ROW = 5, ANSWER = 6,
            SHOW_MORE = 7, PRIVATE = 8, MHO_HEADER = 10, END = 12;

    /** What the question screen is told. */
    private static final class RecordingPostView implements PostView {
        /**
         * Counts onQuestionResponse calls; the waits stop once this passes zero.
         */
        int questionResponses;
        /**
         * Each notifyAnswersInserter call as {position, addedCount}, in call order.
         */
        final List<int[]> inserted = new ArrayList<>();
        /**
         * Errors end the waits early, so a failed fetch fails fast instead of running into the
         * ten-second timeout.
         */
        final List<Throwable> errors = new ArrayList<>();

        @Override public void onQuestionResponse() { questionResponses++; }
        @Override public void notifyAnswersInserter(int position, int addedCount) { inserted.add(new int[]{position, addedCount}); }
        @Override public void showGAGError(Throwable throwable) { errors.add(throwable); }
        /**
         * The remaining callbacks are not checked by these tests.
         */
        @Override public void showLoadingIndicator() { }
        @Override public void hideLoadingIndicator() { }
        @Override public void onCommentAdded() { }
        @Override public void addedOpinion(Post opinion) { }
        @Override public void onLastContentAndQuestionResponse() { }
        @Override public void onQuestionVideoImage(ContentElement image) { }
        @Override public void refreshQuestionWithUserAsker() { }
        @Override public void refreshQuestionPosition(int position) { }
        @Override public void onFollowQuestion(Integer position) { }
        @Override public void onDisavowQuestion(Integer position) { }
        @Override public void clearEdittextAndCloseKeyboard() { }
        @Override public void onDeleteQuestion(Integer position) { }
        @Override public void goToOpinion(boolean isAddMode, boolean isNewUser) { }
        @Override public void uploadImage(Bitmap bitmap, int requestUpload, UploadAskImageHelper helper) { }
        @Override public void refreshQuestion() { }
        @Override public void showAPIError() { }
        @Override public void showInterstitialAd(Ads ad) { }
        @Override public void onUnfollowQuestion(Integer position) { }
        @Override public void setLikedUsers(ArrayList<LikeOwner> likeOwners) { }
        @Override public void setLikedUsersAfterFollowSuccess(FollowContent model) { }
    }

    private LocalApi api;
    private AppSetting appSetting;
    private RecordingPostView view;
    private QuestionPresenterImpl presenter;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the Robolectric connectivity manager an active, connected Wi-Fi network, as on a
        // device that is online.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // A new server per test, so routes and the request log never leak between tests.
        api = new LocalApi();
        // Held here as well: the presenter keeps view, context and settings only weakly.
        appSetting = new AppSetting(PreferenceManager.getDefaultSharedPreferences(app), app);
        presenter = new QuestionPresenterImpl(api.dataSource(), app, appSetting);
        view = new RecordingPostView();
        // Set before any fetch, because every result is reported through this view.
        presenter.setView(view);
    }

    @After
    public void tearDown() {
        // Frees the port and server threads after each test.
        api.close();
    }

    /**
     * Gender 0 is the girl and 1 the guy, as the section order expected below shows.
     */
    private static String user(int id, int gender) {
        return "{\"id\":" + id + ",\"userName\":\"user" + id + "\",\"gender\":" + gender + ",\"age\":25,\"avatar\":\"a.png\"}";
    }

    /**
     * The owner id is 1000 plus the answer id, e.g. answer(201, 0) is owned by girl user1201, so
     * it never equals the asker's id 1.
     */
    private static String answer(int id, int ownerGender) {
        return "{\"id\":" + id + ",\"owner\":" + user(1000 + id, ownerGender) + "}";
    }

    /**
     * A paged answer list; pageId is a JSON string and showMore says whether further pages exist.
     */
    private static String page(String items, String pageId, int pageNumber, int pageSize, boolean showMore) {
        return "{\"items\":[" + items + "],\"pageId\":\"" + pageId + "\",\"pageNumber\":" + pageNumber
                + ",\"pageSize\":" + pageSize + ",\"showMore\":" + showMore + "}";
    }

    /**
     * Question 7: 25 girls' answers (2 on the first page, 2 private) and 12 guys' answers (1 on
     * the first page), one most-helpful opinion from each gender.
     */
    private static String question(int askerGender) {
        // The asker's owner JSON is user(1, askerGender), the exact text the unbuildable-rows test
        // cuts out.
        return "{\"id\":7,\"title\":\"Which one?\",\"content\":\"Details\",\"postedOnElapsed\":\"1h\","
                + "\"isAnonymous\":false,\"canReport\":true,\"isUserAsker\":false,"
                + "\"owner\":" + user(1, askerGender) + ","
                + "\"topic\":{\"id\":3,\"name\":\"Dating\"},"
                + "\"girlAnswerCount\":25,\"guyAnswerCount\":12,"
                + "\"girlAnswerPrivateCount\":2,\"guyAnswerPrivateCount\":0,"
                + "\"showGirlsSection\":true,\"showGuysSection\":true,"
                + "\"hasBestAnswer\":true,\"hasBothGenderBestAnswer\":true,"
                + "\"hasOnlyGuyBestAnswer\":false,\"hasOnlyGirlBestAnswer\":false,"
                + "\"bestAnswers\":[" + answer(100, 0) + "," + answer(101, 1) + "],"
                + "\"girlsAnswers\":" + page(answer(201, 0) + "," + answer(202, 0), "900", 1, 2, true) + ","
                + "\"guysAnswers\":" + page(answer(301, 1), "901", 1, 1, true)
                + "}";
    }

    private void loadQuestion(int askerGender) throws InterruptedException {
        // Must be registered before getPost, which requests /api/questions?id=7.
        api.answer("/api/questions", 200, LocalApi.ok(question(askerGender)));
        presenter.getPost("questions", 7, false);
        // Stops on either outcome; the next line then reports any error text.
        LocalApi.runMainUntil(() -> view.questionResponses > 0 || !view.errors.isEmpty());
        assertTrue(view.errors.toString(), view.errors.isEmpty());
    }

    private List<Integer> types() {
        List<Integer> types = new ArrayList<>();
        for (QuestionPart part : presenter.getQuestionArray()) types.add(part.getType());
        return types;
    }

    /** Ids of the answers in the rows of the given type, in row order. */
    private List<Integer> ids(int type) {
        List<Integer> ids = new ArrayList<>();
        for (QuestionPart part : presenter.getQuestionArray()) {
            // Answer ids come from each row's getReplication().
            if (part.getType() == type) ids.add(part.getReplication().getId());
        }
        return ids;
    }

    private int showMoreRow(int gender) {
        ArrayList<QuestionPart> rows = presenter.getQuestionArray();
        for (int i = 0; i < rows.size(); i++) {
            // Returns -1 once that gender has no show-more row left.
            if (rows.get(i).getType() == SHOW_MORE && rows.get(i).getQuestionShowMore().getGender() == gender) return i;
        }
        return -1;
    }

    private List<Integer> typeHeaders(int type) {
        List<Integer> headers = new ArrayList<>();
        for (QuestionPart part : presenter.getQuestionArray()) {
            if (part.getType() == type) headers.add(part.getTypeHeader());
        }
        return headers;
    }

    @Test
    public void aGuysQuestionFlattensIntoMhoThenGirlsThenGuys() throws Exception {
        loadQuestion(1);

        // Exactly one request, with the post id as its only query value.
        assertEquals(Arrays.asList("/api/questions?id=7"), api.requests);
        assertEquals(1, view.questionResponses);
        // Guys' asker: girls' section first. Only the girls' section has a PRIVATE row, since
        // guyAnswerPrivateCount is 0.
        assertEquals(Arrays.asList(HEADER, FOOTER,
                MHO_HEADER, MHO_ROW, MHO_HEADER, MHO_ROW,
                SECTION, ANSWER, ANSWER, SHOW_MORE, PRIVATE,
                SECTION, ANSWER, SHOW_MORE,
                END), types());
        // most helpful: the girl's first, then the guy's
        assertEquals(Arrays.asList(QuestionPart.GIRL_MHO, QuestionPart.GUY_MHO), typeHeaders(MHO_HEADER));
        assertEquals(Arrays.asList(100, 101), ids(MHO_ROW));
        // sections: girls', then guys'
        assertEquals(Arrays.asList(QuestionPart.WHAT_GIRLS_SAID, QuestionPart.WHAT_GUYS_SAID), typeHeaders(SECTION));
        assertEquals(Arrays.asList(201, 202, 301), ids(ANSWER));
        // still to show: answers - the most helpful one - pages loaded x page size
        ArrayList<QuestionPart> rows = presenter.getQuestionArray();
        // Girls: 25 answers - 1 most helpful - 1 page x 2 = 22 left; guys: 12 - 1 - 1 x 1 = 10.
        assertEquals(25 - 1 - 1 * 2, rows.get(showMoreRow(0)).getQuestionShowMore().getShowCount());
        assertEquals(12 - 1 - 1 * 1, rows.get(showMoreRow(1)).getQuestionShowMore().getShowCount());
        // the girls' private answers, hidden while more pages remain
        QuestionPart privateRow = rows.get(types().indexOf(PRIVATE));
        assertEquals(0, privateRow.getQuestionPrivate().getPrivateGender());
        assertEquals(2, privateRow.getQuestionPrivate().getPrivateCount());
        // Hidden because the girls' first page still has showMore true.
        assertFalse(privateRow.getQuestionPrivate().getIsVisible());
    }

    @Test
    public void aGirlsQuestionPutsTheGuysFirst() throws Exception {
        // Girl asker: every gender-ordered part is reversed, the guys' first.
        loadQuestion(0);

        assertEquals(Arrays.asList(HEADER, FOOTER,
                MHO_HEADER, MHO_ROW, MHO_HEADER, MHO_ROW,
                SECTION, ANSWER, SHOW_MORE,
                SECTION, ANSWER, ANSWER, SHOW_MORE, PRIVATE,
                END), types());
        assertEquals(Arrays.asList(QuestionPart.GUY_MHO, QuestionPart.GIRL_MHO), typeHeaders(MHO_HEADER));
        assertEquals(Arrays.asList(101, 100), ids(MHO_ROW));
        assertEquals(Arrays.asList(QuestionPart.WHAT_GUYS_SAID, QuestionPart.WHAT_GIRLS_SAID), typeHeaders(SECTION));
        assertEquals(Arrays.asList(301, 201, 202), ids(ANSWER));
    }

    @Test
    public void aQuestionWhoseRowsCannotBeBuiltIsReportedToTheScreen() throws Exception {
        // Drops only the asker's owner field; answer owners are built with other ids, so their
        // text does not match the replacement.
        api.answer("/api/questions", 200, LocalApi.ok(question(1).replace("\"owner\":" + user(1, 1) + ",", "")));
        presenter.getPost("questions", 7, false);
        LocalApi.runMainUntil(() -> view.questionResponses > 0 || !view.errors.isEmpty());
        // Exactly one error reaches the view and no response is counted beyond the wait.
        assertEquals(1, view.errors.size());
    }

    @Test
    public void eachGenderPagesOnItsOwn() throws Exception {
        loadQuestion(1);
        List<Map<String, String>> asked = new ArrayList<>();
        // Answers by gender and page and logs each query; any combination not listed gets 404, so
        // an unexpected request surfaces as a view error.
        api.answer("/api/questions/answers", uri -> {
            Map<String, String> query = LocalApi.query(uri);
            asked.add(query);
            String key = query.get("gender") + "/" + query.get("page");
            switch (key) {
                case "0/2": return new LocalApi.Answer(200, LocalApi.ok(page(answer(203, 0) + "," + answer(204, 0), "900", 2, 2, true)));
                // The guys' second page sets showMore false, so it is their last.
                case "1/2": return new LocalApi.Answer(200, LocalApi.ok(page(answer(302, 1), "901", 2, 1, false)));
                // The girls' third page ends their answers.
                case "0/3": return new LocalApi.Answer(200, LocalApi.ok(page(answer(205, 0), "900", 3, 2, false)));
                default: return new LocalApi.Answer(404, "{}");
            }
        });

        // as the screen does: the tapped show-more row goes, the next page comes in its place
        int girlsMore = showMoreRow(0);
        // Removing the tapped row first mirrors the screen, so the new page is inserted where it
        // stood.
        presenter.removeItem(girlsMore);
        // Position, post id 7, gender 0 (girls), then false.
        presenter.showMoreQuestion(girlsMore, 7, 0, false);
        LocalApi.runMainUntil(() -> view.inserted.size() == 1 || !view.errors.isEmpty());
        assertTrue(view.errors.toString(), view.errors.isEmpty());

        // Inserted at the removed show-more row's index.
        assertEquals(girlsMore, view.inserted.get(0)[0]);
        assertEquals(presenter.getQuestionArray().size() - 1, view.inserted.get(0)[1]);
        assertEquals(Arrays.asList(201, 202, 203, 204, 301), ids(ANSWER));
        // For a guys' asker the girls' show-more sits at index 9; answers 203 and 204 take 9 and
        // 10, and the new show-more lands at 11.
        assertEquals(girlsMore + 2, showMoreRow(0));
        // 25 - 1 most helpful - 2 pages x 2 = 20.
        assertEquals(25 - 1 - 2 * 2, presenter.getQuestionArray().get(showMoreRow(0)).getQuestionShowMore().getShowCount());

        int guysMore = showMoreRow(1);
        presenter.removeItem(guysMore);
        presenter.showMoreQuestion(guysMore, 7, 1, false);
        LocalApi.runMainUntil(() -> view.inserted.size() == 2 || !view.errors.isEmpty());
        assertTrue(view.errors.toString(), view.errors.isEmpty());

        // the guys' last page: no show-more row left for them
        assertEquals(Arrays.asList(201, 202, 203, 204, 301, 302), ids(ANSWER));
        // A page with showMore false leaves no show-more row for that gender.
        assertEquals(-1, showMoreRow(1));

        girlsMore = showMoreRow(0);
        presenter.removeItem(girlsMore);
        presenter.showMoreQuestion(girlsMore, 7, 0, false);
        LocalApi.runMainUntil(() -> view.inserted.size() == 3 || !view.errors.isEmpty());
        assertTrue(view.errors.toString(), view.errors.isEmpty());

        assertEquals(Arrays.asList(201, 202, 203, 204, 205, 301, 302), ids(ANSWER));
        assertEquals(-1, showMoreRow(0));
        // on the girls' last page their private answers show
        assertTrue(presenter.getQuestionArray().get(types().indexOf(PRIVATE)).getQuestionPrivate().getIsVisible());

        // the girls' second page, the guys' second page, then the girls' third
        assertEquals(3, asked.size());
        // The first page's pageId "900" is sent again, and the page number counts per gender: the
        // girls' 2 and 3, the guys' 2.
        assertEquals(Arrays.asList("0", "2", "900"), Arrays.asList(asked.get(0).get("gender"), asked.get(0).get("page"), asked.get(0).get("pageId")));
        assertEquals(Arrays.asList("1", "2", "901"), Arrays.asList(asked.get(1).get("gender"), asked.get(1).get("page"), asked.get(1).get("pageId")));
        assertEquals(Arrays.asList("0", "3", "900"), Arrays.asList(asked.get(2).get("gender"), asked.get(2).get("page"), asked.get(2).get("pageId")));
        // Every page request names post 7.
        for (Map<String, String> query : asked) assertEquals("7", query.get("postId"));
    }
}
