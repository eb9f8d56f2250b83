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

import com.cyranor.gag.testing.LoopbackServer;
import com.cyranor.gag.testing.LoopbackServer.Reply;
import com.garralin.ui.SurveyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/**
 * A survey asked for by id is fetched, shown on its screen, answered step by step along the way
 * the answers choose, and not shown again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GarralinTest {
    // "Yes" leads to the free-text question q2; "No" follows q1, which leads nowhere: the end.
    private static final String SURVEY = "{\"id\":\"s-9\",\"spec\":{"
            + "\"start\":{\"en\":{\"id\":1,\"type\":\"question\"}},"
            + "\"questions\":{\"en\":["
            + "{\"id\":1,\"type\":\"single\",\"title\":\"Do you like it?\",\"answers\":["
            + "  {\"id\":11,\"text\":\"Yes\",\"next\":{\"id\":2,\"type\":\"question\"}},{\"id\":12,\"text\":\"No\"}]},"
            + "{\"id\":2,\"type\":\"text\",\"title\":\"What do you like?\"}]}}}";

    private LoopbackServer service;

    @Before
    public void setUp() throws Exception {
        service = new LoopbackServer(request -> request.method.equals("GET")
                ? (request.path.equals("/surveys/s-9") ? new Reply(200, SURVEY) : new Reply(404, ""))
                : new Reply(200, "{}"));
        System.setProperty("garralin.baseUrl", service.url());
        Garralin.initializeWith(RuntimeEnvironment.getApplication()).setApiKey("key-9").init();
    }

    @After
    public void tearDown() {
        System.clearProperty("garralin.baseUrl");
        service.close();
    }

    @Test
    public void aSurveyIsFetchedShownAnsweredAlongItsWayAndNotShownAgain() {
        Garralin.getInstance().showSurvey("s-9");
        Intent started = await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null)
                ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() : null;
        assertNotNull("the survey screen was not opened", started);
        assertEquals(SurveyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("key-9", service.requests().get(0).apiKey);

        ActivityController<SurveyActivity> controller = Robolectric.buildActivity(SurveyActivity.class, started).setup();
        SurveyActivity activity = controller.get();
        idle();
        assertNotNull(find(activity.getWindow().getDecorView(), TextView.class, "Do you like it?"));

        find(activity.getWindow().getDecorView(), RadioButton.class, "Yes").performClick();
        find(activity.getWindow().getDecorView(), Button.class, activity.getString(android.R.string.ok)).performClick();
        idle();
        assertNotNull(find(activity.getWindow().getDecorView(), TextView.class, "What do you like?"));

        find(activity.getWindow().getDecorView(), EditText.class, null).setText("The colours");
        find(activity.getWindow().getDecorView(), Button.class, activity.getString(android.R.string.ok)).performClick();
        idle();
        assertTrue(activity.isFinishing());

        assertTrue(await(() -> posts().size() == 3));
        assertEquals("/surveys/s-9/impressions", posts().get(0).path);
        assertEquals("{\"responses\":[{\"questionId\":1,\"entries\":[{\"answerId\":11}]}]}", posts().get(1).body);
        assertEquals("{\"responses\":[{\"questionId\":2,\"entries\":[{\"text\":\"The colours\"}]}]}", posts().get(2).body);

        // As on the app's next start.
        Garralin.initializeWith(RuntimeEnvironment.getApplication()).setApiKey("key-9").init()
                .showSurvey("s-9");
        await(() -> false);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(1, service.requests().stream().filter(r -> r.method.equals("GET")).count());
    }

    @Test
    public void aSurveyThatCannotBeFetchedIsNotShownAndIsAskedForAgainLater() {
        Garralin.getInstance().showSurvey("s-404");
        await(() -> service.requests().size() == 1);
        await(() -> false);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Garralin.getInstance().showSurvey("s-404");

        assertTrue(await(() -> service.requests().size() == 2));
    }

    private List<LoopbackServer.Request> posts() {
        return service.requests().stream().filter(r -> r.method.equals("POST")).collect(Collectors.toList());
    }

    /**
     * Runs the main thread's tasks until the condition holds or two seconds have passed.
     */
    private static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 2000;
        do {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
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
