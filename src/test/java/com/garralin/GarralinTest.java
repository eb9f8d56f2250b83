/*
 * End-to-end tests of the Garralin SDK against a local SurveyService, which is started once per
 * class on a free port and whose base URL is put into the garralin.baseUrl system property. Before
 * each test the SDK is initialised with an API key. Each test then asks for a survey by id, waits
 * on the main looper until a screen start is recorded, and drives SurveyActivity through
 * Robolectric before checking what the server recorded. await() polls a condition against a
 * deadline, drain() queues a marker on the SDK's executor and waits for it, and find() searches
 * the view tree depth-first for a view by class and text.
 */
package com.garralin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garralin.ui.SurveyActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import gagserver.SurveyService;

/**
 * A survey asked for by id is fetched, shown on its screen, answered step by step along the way
 * the answers choose, and not shown again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GarralinTest {
    private static SurveyService service;
    /**
     * The earlier value is kept so the property can be put back rather than left pointing at a
     * stopped server.
     */
    private static String baseUrlBefore;

    @BeforeClass
    public static void startTheService() {
        // Port 0 lets the server choose a free port; baseUrl() reports the one it got.
        service = SurveyService.start(0);
        baseUrlBefore = System.getProperty("garralin.baseUrl");
        System.setProperty("garralin.baseUrl", service.baseUrl());
    }

    @AfterClass
    public static void stopTheService() {
        service.stop();
        // System.setProperty throws on a null value, so a property that was absent before is
        // cleared instead.
        if (baseUrlBefore == null) {
            System.clearProperty("garralin.baseUrl");
        } else {
            System.setProperty("garralin.baseUrl", baseUrlBefore);
        }
    }

    @Before
    public void setUp() {
        // Runs before every test, so each one starts from an SDK initialised with the same key.
        Garralin.initializeWith(RuntimeEnvironment.getApplication()).setApiKey("key-9").init();
    }

    // The service's survey site-1: "How did you find us?" (one choice) leads to the free-text question, then the end.
    @Test
    public void aSurveyIsFetchedShownAnsweredAlongItsWayAndNotShownAgain() {
        Garralin.getInstance().showSurvey("site-1");
        // peek does not consume the intent, but getNextStartedActivity does, so later checks for a
        // null start see only new starts.
        Intent started = await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null)
                ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() : null;
        assertNotNull("the survey screen was not opened", started);
        assertEquals(SurveyActivity.class.getName(), started.getComponent().getClassName());

        // setup() takes the activity through create, start and resume; the idle() that follows
        // runs posted work before the question text is looked up.
        ActivityController<SurveyActivity> controller = Robolectric.buildActivity(SurveyActivity.class, started).setup();
        SurveyActivity activity = controller.get();
        idle();
        assertNotNull(find(activity.getWindow().getDecorView(), TextView.class, "How did you find us?"));

        find(activity.getWindow().getDecorView(), RadioButton.class, "A friend").performClick();
        // The OK button is found by the platform's own ok string in the activity's locale.
        find(activity.getWindow().getDecorView(), Button.class, activity.getString(android.R.string.ok)).performClick();
        idle();
        assertNotNull(find(activity.getWindow().getDecorView(), TextView.class, "What would you like to read more about here?"));

        // A null text matches any EditText, so the first one in the tree receives the answer.
        find(activity.getWindow().getDecorView(), EditText.class, null).setText("The colours");
        find(activity.getWindow().getDecorView(), Button.class, activity.getString(android.R.string.ok)).performClick();
        idle();
        assertTrue(activity.isFinishing());

        // Waits for background sends to finish, so the server's counts are complete before they
        // are read.
        drain();
        assertEquals(1, service.impressions("site-1"));
        List<SurveyService.Response> answers = service.responses("site-1");
        assertEquals(2, answers.size());
        assertEquals(1, answers.get(0).questionId);
        // Answer id 11 is the "A friend" choice of question 1, and question 2's answer comes as
        // free text.
        assertEquals(Long.valueOf(11), answers.get(0).entries.get(0).answerId);
        assertEquals(2, answers.get(1).questionId);
        assertEquals("The colours", answers.get(1).entries.get(0).text);

        // As on the app's next start.
        Garralin.initializeWith(RuntimeEnvironment.getApplication()).setApiKey("key-9").init()
                .showSurvey("site-1");
        drain();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aSurveyThatCannotBeFetchedIsNotShownAndIsAskedForAgainLater() {
        // The port is kept so the restarted server answers at the same URL the SDK already holds.
        int port = java.net.URI.create(service.baseUrl()).getPort();
        service.stop();
        Garralin.getInstance().showSurvey("site-1");
        drain();
        // With the server down the fetch fails and no screen opens.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Reassigning the static field lets @AfterClass stop this new server.
        service = SurveyService.start(port);
        Garralin.getInstance().showSurvey("site-1");

        // The second request opens the screen, which shows the failed fetch did not mark the
        // survey as shown.
        assertTrue(await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
    }

    // The service's survey site-2: a call to action, followed after the phone has turned, opens from the new
    // screen; the turned one is let go.
    @Test
    public void aCallToActionFollowedAfterARotationOpensFromTheNewScreen() {
        Garralin.getInstance().showSurvey("site-2");
        assertTrue(await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        ActivityController<SurveyActivity> controller = Robolectric.buildActivity(SurveyActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        idle();
        // A weak reference to the first instance, so the test can tell whether anything still
        // holds it after recreate().
        WeakReference<SurveyActivity> turned = new WeakReference<>(controller.get());
        controller.recreate();
        SurveyActivity activity = controller.get();
        idle();
        find(activity.getWindow().getDecorView(), Button.class, "Read the guide").performClick();
        idle();
        // The start is read from the recreated activity's shadow, so the call to action must start
        // from the new instance.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the new screen opened nothing", opened);
        assertEquals("https://example.org/guide", opened.getDataString());
        assertTrue("the turned screen is still held", await(() -> {
            System.gc();
            // System.gc() is retried inside await() until the reference clears or two seconds
            // pass.
            return turned.get() == null;
        }));
    }

    /**
     * Runs the main thread's tasks until the SDK's background work queued so far is done.
     */
    private static void drain() {
        AtomicBoolean done = new AtomicBoolean();
        Garralin.getInstance().executor().execute(() -> done.set(true));
        assertTrue(await(done::get));
        // Runs the main-thread callbacks that the finished background work posted.
        idle();
    }

    /**
     * Runs the main thread's tasks until the condition holds or two seconds have passed.
     */
    private static boolean await(BooleanSupplier condition) {
        // Background work runs on real threads, so the wait is measured by the wall clock.
        long end = System.currentTimeMillis() + 2000;
        do {
            // Idling before each check lets the main-thread tasks posted by background threads run
            // before the condition is read.
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is set again and the loop goes on to the deadline; later
                // sleeps then throw at once, so the remaining wait is spent polling without
                // pauses.
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        // Returning false instead of failing lets each caller assert with its own message.
        return false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        // The root is checked before its children, in pre-order. When text is given the view is
        // cast to TextView, which holds for every class the callers pass.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
