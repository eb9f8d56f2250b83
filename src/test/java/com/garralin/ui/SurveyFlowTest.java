package com.garralin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.garralin.internal.SurveyApi;
import com.garralin.internal.SurveyTracker;
import com.garralin.internal.event.SurveyEvents;
import com.garralin.internal.model.Language;
import com.garralin.internal.model.Message;
import com.garralin.internal.model.QScreen;
import com.garralin.internal.model.Question;
import com.garralin.internal.model.Survey;
import com.garralin.internal.model.UserResponse;
import com.garralin.util.QuestionShuffler;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import gagserver.SurveyService;
import okhttp3.OkHttpClient;

/**
 * A survey's way through its steps: where each answer leads, what the progress says, in which
 * language it runs, and that its answers reach the survey service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SurveyFlowTest {
    /*
     * The service's survey site-1: q1 "How did you find us?" (one choice; no answer has a way of its own)
     * leads to q2 (free text), which leads nowhere.
     */
    private static SurveyService service;
    private static Survey survey;
    private final List<String> seen = new ArrayList<>();

    @BeforeClass
    public static void startTheService() throws IOException {
        service = SurveyService.start(0);
        survey = new SurveyApi(service.baseUrl(), "k", new OkHttpClient(), new Gson()).survey("site-1");
    }

    @AfterClass
    public static void stopTheService() {
        service.stop();
    }

    private SurveyFlow flow(Language language) {
        Context context = RuntimeEnvironment.getApplication();
        SurveyTracker tracker = new SurveyTracker(new SurveyApi(service.baseUrl(), "k", new OkHttpClient(), new Gson()),
                context.getSharedPreferences("garralin-test", Context.MODE_PRIVATE), Runnable::run);
        SurveyEvents events = new SurveyEvents() {
            @Override
            public void surveyShown(Survey s) {
            }

            @Override
            public void surveyFinished(Survey s) {
                seen.add("finished " + s.id());
            }
        };
        SurveyFlow flow = new SurveyFlow(survey, events, tracker, language, new QuestionShuffler(),
                event -> { }, Runnable::run, Runnable::run);
        flow.setListener(new SurveyFlow.FlowListener() {
            @Override
            public void onSurveyFinished() {
                seen.add("end");
            }

            @Override
            public void onProgress(float progress) {
                seen.add("progress " + progress);
            }

            @Override
            public void onMessage(Message message) {
            }

            @Override
            public void onScreen(QScreen screen, List<Question> questions) {
            }

            @Override
            public void onQuestion(Question question) {
                seen.add("question " + question.title());
            }

            @Override
            public void onText(String text) {
            }
        });
        return flow;
    }

    private SurveyFlow started() {
        SurveyFlow flow = flow(Language.of("en"));
        flow.start();
        return flow;
    }

    private static UserResponse chose(long questionId, Long... answerIds) {
        List<UserResponse.Entry> entries = new ArrayList<>();
        for (Long id : answerIds) {
            entries.add(new UserResponse.Entry(id, null));
        }
        return new UserResponse(questionId, entries);
    }

    private String last(String prefix) {
        for (int i = seen.size() - 1; i >= 0; i--) {
            if (seen.get(i).startsWith(prefix)) {
                return seen.get(i);
            }
        }
        return null;
    }

    @Test
    public void anAnswerWithoutAWayOfItsOwnFollowsTheQuestion() {
        SurveyFlow flow = started();

        flow.onResponse(chose(1, 11L));

        assertEquals("question What would you like to read more about here?", last("question"));
    }

    @Test
    public void aWayThatEndsNowhereFinishesTheSurvey() {
        SurveyFlow flow = started();
        flow.onResponse(chose(1, 11L));

        flow.onResponse(new UserResponse(2, Collections.singletonList(new UserResponse.Entry(null, "Recipes"))));

        assertEquals("end", seen.get(seen.size() - 1));
        assertTrue(seen.contains("finished site-1"));
    }

    @Test
    public void progressCountsTheLongestWayLeft() {
        SurveyFlow flow = started();
        // q1, then at most q2: 1 step taken, 1 left.
        assertEquals("progress 0.5", last("progress"));

        flow.onResponse(chose(1, 11L));
        // q2, the last: 2 taken, none left.
        assertEquals("progress 1.0", last("progress"));
    }

    @Test
    public void theSurveyRunsInItsFirstLanguageWhenNotInTheReaders() {
        flow(Language.of("de")).start();

        assertEquals("question How did you find us?", last("question"));
    }

    @Test
    public void theAnswersGoToTheSurveyServiceAndTheSurveyCountsAsShown() {
        int impressions = service.impressions("site-1");
        int answers = service.responses("site-1").size();
        SurveyFlow flow = started();

        flow.onResponse(chose(1, 11L));

        assertEquals(impressions + 1, service.impressions("site-1"));
        List<SurveyService.Response> stored = service.responses("site-1");
        assertEquals(answers + 1, stored.size());
        assertEquals(1, stored.get(answers).questionId);
        assertEquals(Long.valueOf(11), stored.get(answers).entries.get(0).answerId);
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(new SurveyTracker(null, context.getSharedPreferences("garralin-test", Context.MODE_PRIVATE), Runnable::run)
                .wasShown("site-1"));
    }
}
