/*
 * Runs SplashPresenterImpl.startLoad and getLink against a LocalApi server, using a Robolectric
 * Activity as context and a shadowed network state. RecordingSplashView logs each showError
 * message, each redirect target and how often the main screen opens. The tests vary the answers
 * and connectivity: settings then onboarding succeed; a 503 on either call; no network at all; a
 * server already closed; a link that does or does not redirect. A null message marks the
 * out-of-service case, a non-null one the offline case.
 */
package com.cyranor.gag.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import com.cyranor.gag.R;
import com.cyranor.gag.mvp.view.SplashView;
import com.cyranor.gag.util.AppSetting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start: SplashPresenterImpl.startLoad loads the settings and the onboarding pages through the
 * real data layer before the main screen opens, and tells the splash screen apart a service that
 * is out (null message: out-of-service panel) from a start that cannot reach it (a message: the
 * offline dialog with a retry).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashPresenterImplTest {

    /**
     * Only the email minimum of 7 and the "offline-toast" text are read back below; the other
     * fields just let the settings parse.
     */
    private static final String SETTINGS = "{"
            + "\"siteName\":\"Test site\","
            + "\"userEmailMinLength\":7,\"userEmailMaxLength\":60,"
            + "\"userPasswordMinLength\":6,\"userPasswordMaxLength\":40,"
            + "\"coverAspectRatio\":2.5,"
            + "\"topics\":[{\"id\":3,\"name\":\"Dating\"}],"
            + "\"textResources\":{\"offline-toast\":\"You are offline\"}"
            + "}";

    /** What the splash screen is told, in order. */
    private static final class RecordingSplashView implements SplashView {
        int mainOpened;
        final List<String> errors = new ArrayList<>();
        /**
         * Each redirect target handed to getRedirectDeepLink, in order; "" when a link does not
         * redirect.
         */
        final List<String> redirects = new ArrayList<>();

        @Override public void gotoMainActivity() { mainOpened++; }
        @Override public void showError(String message) { errors.add(message); }
        @Override public void getRedirectDeepLink(String deepLink) { redirects.add(deepLink); }
        @Override public void showLoadingIndicator() { }
        @Override public void hideLoadingIndicator() { }
        @Override public void showGAGError(Throwable throwable) { }
    }

    private LocalApi api;
    private Activity activity;
    private AppSetting appSetting;
    private RecordingSplashView view;
    private SplashPresenterImpl presenter;

    @Before
    public void setUp() throws Exception {
        api = new LocalApi();
        // setup() drives the Activity to resumed, so it works as a full context for preferences
        // and system services.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before the presenter exists, so it starts out online.
        setConnected(true);
        // Held here as well: the presenter keeps the settings only weakly.
        appSetting = new AppSetting(PreferenceManager.getDefaultSharedPreferences(activity), activity);
        presenter = new SplashPresenterImpl(api.dataSource(), null, activity, appSetting);
        view = new RecordingSplashView();
        presenter.setView(view);
    }

    @After
    public void tearDown() {
        api.close();
    }

    private void setConnected(boolean connected) {
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        // A null active network is how Robolectric reports no connection.
        shadowOf(manager).setActiveNetworkInfo(connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }

    @Test
    public void settingsAndOnboardingAreStoredBeforeTheMainScreenOpens() throws Exception {
        api.answer("/api/settings", 200, LocalApi.ok(SETTINGS));
        api.answer("/api/settings/onboarding", 200,
                LocalApi.ok("[{\"step\":1,\"title\":\"Welcome\"},{\"step\":2,\"title\":\"Ask\"}]"));

        presenter.startLoad();
        // Waits for either outcome, so a failure shows up in the asserts rather than as a timeout.
        LocalApi.runMainUntil(() -> view.mainOpened > 0 || !view.errors.isEmpty());

        assertEquals(1, view.mainOpened);
        assertTrue(view.errors.isEmpty());
        // Settings are fetched before onboarding, and nothing else is requested.
        assertEquals(Arrays.asList("/api/settings", "/api/settings/onboarding"), api.requests);
        // the server's settings and texts are what the screens after the splash read
        assertEquals(7, (int) appSetting.getUserEmailMinLength());
        // The server's text wins over the R.string fallback once settings are stored.
        assertEquals("You are offline", appSetting.translate("offline-toast", activity, R.string.offline_toast));
        assertEquals(2, appSetting.getOnboardingItems().size());
        assertEquals("Welcome", appSetting.getOnboardingItems().get(0).getTitle());
    }

    @Test
    public void serviceOutShowsTheOutOfServicePanelAndStops() throws Exception {
        // No onboarding route is needed: the test expects the load to stop after this 503.
        api.answer("/api/settings", 503, "{}");

        presenter.startLoad();
        LocalApi.runMainUntil(() -> view.mainOpened > 0 || !view.errors.isEmpty());

        // One null message: the out-of-service panel, not the offline dialog.
        assertEquals(Arrays.asList((String) null), view.errors);
        assertEquals(0, view.mainOpened);
        // The onboarding request is never made after the settings fail.
        assertEquals(Arrays.asList("/api/settings"), api.requests);
    }

    @Test
    public void serviceOutWhileLoadingTheOnboardingPagesAlsoStops() throws Exception {
        api.answer("/api/settings", 200, LocalApi.ok(SETTINGS));
        // Settings succeed here, so the stop comes from the second call.
        api.answer("/api/settings/onboarding", 503, "{}");

        presenter.startLoad();
        LocalApi.runMainUntil(() -> view.mainOpened > 0 || !view.errors.isEmpty());

        assertEquals(Arrays.asList((String) null), view.errors);
        assertEquals(0, view.mainOpened);
    }

    @Test
    public void withoutAConnectionNothingIsAskedAndTheOfflineMessageShows() {
        // Taken offline after setUp made the presenter, before the load starts.
        setConnected(false);
        api.answer("/api/settings", 200, LocalApi.ok(SETTINGS));

        // No looper pumping: the message is already there when startLoad returns.
        presenter.startLoad();

        assertEquals(1, view.errors.size());
        assertNotNull(view.errors.get(0));
        assertEquals(0, view.mainOpened);
        // No request reaches the server while offline.
        assertTrue(api.requests.isEmpty());
    }

    @Test
    public void anUnreachableServerGivesTheOfflineMessageNotTheOutOfServicePanel() throws Exception {
        // Closed before loading, so the connection is refused rather than answered.
        api.close();

        presenter.startLoad();
        LocalApi.runMainUntil(() -> view.mainOpened > 0 || !view.errors.isEmpty());

        assertEquals(1, view.errors.size());
        assertNotNull(view.errors.get(0));
        assertEquals(0, view.mainOpened);
    }

    @Test
    public void aRedirectingLinkHandsItsTargetToTheView() throws Exception {
        // The empty body makes handle() send the 302 with no content, only the Location header.
        api.answer("/r/abc", uri -> new LocalApi.Answer(302, "")
                .header("Location", "https://www.example/questions/42"));
        api.answer("/r/plain", 200, "hello");

        presenter.getLink(api.baseUrl() + "r/abc");
        // Each wait finishes before the next link, which keeps the redirect order fixed.
        LocalApi.runMainUntil(() -> view.redirects.size() == 1);
        presenter.getLink(api.baseUrl() + "r/plain");
        LocalApi.runMainUntil(() -> view.redirects.size() == 2);

        // the target is named, never fetched; a link without a redirect keeps the original data
        assertEquals(Arrays.asList("https://www.example/questions/42", ""), view.redirects);
        assertEquals(Arrays.asList("/r/abc", "/r/plain"), api.requests);
    }
}
