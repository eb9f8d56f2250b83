/*
 * Drives SurveyFlow directly, without a screen, against a SurveyService started once with
 * surveys.json as its data. flow() wires a SurveyFlow to a real SurveyApi and to a SurveyTracker
 * over a private SharedPreferences file. The three Runnable::run arguments run any work handed to
 * them inline, so each call's effects are in place when it returns. Every event and listener
 * callback appends one line to seen, and analytics events append their names to analytics. Tests
 * feed answers through onResponse, onResponses and onMessageDone, then assert on the most recent
 * line of a kind or on the whole sequence.
 */
package com.garralin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.garralin.internal.SurveyApi;
import com.garralin.internal.SurveyTracker;
import com.garralin.internal.analytics.AnalyticsEvents;
import com.garralin.internal.event.SurveyEvents;
import com.garralin.internal.model.Answer;
import com.garralin.internal.model.Language;
import com.garralin.internal.model.Message;
import com.garralin.internal.model.MessageType;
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
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import gagserver.SurveyService;
import okhttp3.OkHttpClient;

/**
 * A survey's way through its steps: where each answer leads, what the progress says, in which
 * language it runs, and that its answers reach the survey service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SurveyFlowTest {
    // The surveys (s-42, s-1, s-2) are this test's data, handed out by the survey service stand-in; surveys.json
    // beside this class says what each holds.
    private static SurveyService service;
    /**
     * JUnit makes a new instance for each test, so this log starts empty every time.
     */
    private final List<String> seen = new ArrayList<>();
    private final List<String> analytics = new ArrayList<>();

    @BeforeClass
    public static void startTheService() throws Exception {
        // The data path must be set before start; the finally clears it so a server started
        // elsewhere without it is not affected.
        System.setProperty("gag.surveys.data", Paths.get(SurveyFlowTest.class.getResource("surveys.json").toURI()).toString());
        try {
            service = SurveyService.start(0);
        } finally {
            System.clearProperty("gag.surveys.data");
        }
    }

    @AfterClass
    public static void stopTheService() {
        service.stop();
    }

    /**
     * Fetches through SurveyApi with key "k"; an IOException becomes an AssertionError, so tests
     * fail without declaring it.
     */
    private static Survey fetch(String id) {
        try {
            return new SurveyApi(service.baseUrl(), "k", new OkHttpClient(), new Gson()).survey(id);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private SurveyFlow flow(Survey survey, Language language, QuestionShuffler shuffler) {
        Context context = RuntimeEnvironment.getApplication();
        // The tracker uses the "garralin-test" preferences file, which the shown-survey test
        // reopens to check the mark. Its inline executor means reports reach the server before
        // onResponse returns.
        SurveyTracker tracker = new SurveyTracker(new SurveyApi(service.baseUrl(), "k", new OkHttpClient(), new Gson()),
                context.getSharedPreferences("garralin-test", Context.MODE_PRIVATE), Runnable::run);
        SurveyEvents events = new SurveyEvents() {
            @Override
            public void surveyShown(Survey s) {
                seen.add("shown " + s.id());
            }

            @Override
            public void surveyFinished(Survey s) {
                seen.add("finished " + s.id());
            }
        };
        SurveyFlow flow = new SurveyFlow(survey, events, tracker, language, shuffler,
                event -> analytics.add(event.name()), Runnable::run, Runnable::run);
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
                seen.add("message " + message.id());
            }

            @Override
            public void onScreen(QScreen screen, List<Question> questions) {
                StringBuilder titles = new StringBuilder();
                for (Question q : questions) {
                    titles.append(' ').append(q.title());
                }
                // Gives lines such as "screen 7 Q4 Q5": the screen id, then each question title
                // after a space.
                seen.add("screen " + screen.id() + titles);
            }

            @Override
            public void onQuestion(Question question) {
                seen.add("question " + question.title());
            }

            @Override
            public void onText(String text) {
                seen.add("text " + text);
            }
        });
        return flow;
    }

    private static Survey survey() {
        return fetch("s-42");
    }

    private SurveyFlow started() {
        SurveyFlow flow = flow(survey(), Language.of("en"), new QuestionShuffler());
        flow.start();
        return flow;
    }

    /**
     * Builds choice entries, each with an answer id and no text, one per id given.
     */
    private static UserResponse chose(long questionId, Long... answerIds) {
        List<UserResponse.Entry> entries = new ArrayList<>();
        for (Long id : answerIds) {
            entries.add(new UserResponse.Entry(id, null));
        }
        return new UserResponse(questionId, entries);
    }

    /**
     * Scans from the end so the latest matching line wins, and returns null when none matches.
     */
    private String last(String prefix) {
        for (int i = seen.size() - 1; i >= 0; i--) {
            if (seen.get(i).startsWith(prefix)) {
                return seen.get(i);
            }
        }
        return null;
    }

    @Test
    public void anAnswerWithAWayOfItsOwnLeadsThere() {
        SurveyFlow flow = started();

        // Answer 11 has a next step of its own, Q2.
        flow.onResponse(chose(1, 11L));

        assertEquals("question Q2", last("question"));
    }

    @Test
    public void anAnswerWithoutAWayOfItsOwnFollowsTheQuestion() {
        SurveyFlow flow = started();

        // Answer 12 has none, so the flow takes question 1's own next step, Q3.
        flow.onResponse(chose(1, 12L));

        assertEquals("question Q3", last("question"));
    }

    @Test
    public void theFirstChosenAnswerWithAWayOfItsOwnDecidesAndTextEntriesAreSkipped() {
        SurveyFlow flow = started();
        flow.onResponse(chose(1, 11L));

        // The text entry has no answer id and is passed over; 21 is the first chosen answer with a
        // way of its own, and it leads to message 100.
        flow.onResponse(new UserResponse(2, Arrays.asList(new UserResponse.Entry(null, "typed"),
                new UserResponse.Entry(21L, null), new UserResponse.Entry(22L, null))));

        assertEquals("message 100", seen.get(seen.size() - 1));
    }

    @Test
    public void aScreenShowsItsQuestionsAndGoesOnWhateverTheAnswers() {
        SurveyFlow flow = started();
        flow.onResponse(chose(1, 12L));
        flow.onResponse(chose(3, 31L));
        // Answer 12 leads to Q3, and answer 31 leads to screen 7, which holds Q4 and Q5.
        assertEquals("screen 7 Q4 Q5", last("screen"));

        // A screen's answers arrive together as one list; neither the typed text nor answer 51
        // changes where the screen goes next.
        flow.onResponses(Arrays.asList(new UserResponse(4, Collections.singletonList(new UserResponse.Entry(null, "hi"))),
                chose(5, 51L)));

        assertEquals("message 100", seen.get(seen.size() - 1));
    }

    @Test
    public void confirmingTheCallToActionHandsOverItsAddressAndFinishesTheSurvey() {
        SurveyFlow flow = started();
        flow.onResponse(chose(1, 11L));
        flow.onResponse(chose(2, 22L));
        // Messages are keyed by language; the first English one is the thanks message with the
        // call to action.
        Message thanks = survey().spec().messageList().get(Language.of("en")).get(0);

        flow.onMessageDone(thanks);

        // In order: the call to action's address goes out as text, then the finished event, then
        // the listener's end.
        assertEquals(Arrays.asList("text https://example.org/more", "finished s-42", "end"),
                seen.subList(seen.size() - 3, seen.size()));
        assertTrue(seen.contains("shown s-42"));
        assertTrue(seen.contains("finished s-42"));
        // Exactly two analytics events are expected, shown and then finished, each reported once.
        assertEquals(Arrays.asList(AnalyticsEvents.SURVEY_SHOWN, AnalyticsEvents.SURVEY_FINISHED), analytics);
    }

    @Test
    public void aWayThatEndsNowhereFinishesTheSurvey() {
        SurveyFlow flow = flow(fetch("s-1"), Language.of("en"), new QuestionShuffler());
        flow.start();

        // In s-1, answer 11 points to no next step, so the survey ends at once.
        flow.onResponse(chose(1, 11L));

        assertEquals("end", seen.get(seen.size() - 1));
        assertTrue(seen.contains("finished s-1"));
    }

    @Test
    public void progressCountsTheLongestWayLeft() {
        SurveyFlow flow = started();
        // q1, then at most q2, q3, s1, thanks: 1 step taken, 4 left.
        assertEquals("progress 0.2", last("progress"));

        flow.onResponse(chose(1, 12L));
        // q3, then s1 and thanks: 2 taken, 2 left.
        assertEquals("progress 0.5", last("progress"));

        flow.onResponse(chose(3, 31L));
        // An empty list still moves past the screen to the thanks message, so every step has been
        // taken.
        flow.onResponses(Collections.<UserResponse>emptyList());
        assertEquals("progress 1.0", last("progress"));
    }

    @Test
    public void progressCountsTheLongestWayLeftPastAWayBack() {
        flow(fetch("s-3"), Language.of("en"), new QuestionShuffler()).start();
        // q1, then at most q3, back to q2, q4, q5, thanks: 1 step taken, 5 left.
        assertEquals("progress " + 1f / 6, last("progress"));
    }

    @Test
    public void theSurveyRunsInTheReadersLanguageAndElseInItsFirst() {
        flow(survey(), Language.of("tr"), new QuestionShuffler()).start();
        // The survey has a Turkish version, whose first question is S1.
        assertEquals("question S1", last("question"));

        // Cleared so last() cannot pick up the line left by the Turkish flow.
        seen.clear();
        flow(survey(), Language.of("de"), new QuestionShuffler()).start();
        // German is not in the survey, so the flow falls back to the survey's first language,
        // whose first question is Q1.
        assertEquals("question Q1", last("question"));
    }

    @Test
    public void theAnswersGoToTheSurveyServiceAndTheSurveyCountsAsShown() {
        // The service keeps its counts across this class's tests, so the values are read before
        // and compared after.
        int impressions = service.impressions("s-42");
        int answers = service.responses("s-42").size();
        SurveyFlow flow = started();

        flow.onResponse(chose(1, 11L));

        assertEquals(impressions + 1, service.impressions("s-42"));
        // Index `answers` is the first response recorded after the earlier count.
        SurveyService.Response answer = service.responses("s-42").get(answers);
        assertEquals(1, answer.questionId);
        assertEquals(Long.valueOf(11), answer.entries.get(0).answerId);
        Context context = RuntimeEnvironment.getApplication();
        // A tracker with no api over the same preferences file still reports s-42 as shown, so the
        // mark is kept in those preferences.
        assertTrue(new SurveyTracker(null, context.getSharedPreferences("garralin-test", Context.MODE_PRIVATE), Runnable::run)
                .wasShown("s-42"));
    }

    @Test
    public void shuffledAnswersKeepTheAnchoredLastOnesInPlace() {
        final List<Question> shown = new ArrayList<>();
        // The Random seed 7 makes the shuffle repeatable, so the check that the order changed
        // gives the same result on every run.
        SurveyFlow flow = flow(fetch("s-2"), Language.of("en"), new QuestionShuffler(new Random(7)));
        // Replaces the listener set in flow() so the Question objects themselves are collected.
        flow.setListener(new SurveyFlow.FlowListener() {
            public void onSurveyFinished() { }
            public void onProgress(float progress) { }
            public void onMessage(Message message) { }
            public void onScreen(QScreen screen, List<Question> questions) { }
            public void onQuestion(Question question) { shown.add(question); }
            public void onText(String text) { }
        });

        flow.start();

        List<Long> ids = new ArrayList<>();
        for (Answer answer : shown.get(0).answerList()) {
            ids.add(answer.id());
        }
        assertEquals(Arrays.asList(5L, 6L), ids.subList(4, 6));
        assertEquals(Arrays.asList(1L, 2L, 3L, 4L), sorted(ids.subList(0, 4)));
        // With seed 7, the four unanchored answers come out in an order other than 1, 2, 3, 4.
        assertTrue(!ids.subList(0, 4).equals(Arrays.asList(1L, 2L, 3L, 4L)));
    }

    @Test
    public void aMessageOfAnUnknownKindIsReadAsUnknown() {
        // The second English message has a type the model does not know; it is read as UNKNOWN
        // with no call to action.
        Message odd = survey().spec().messageList().get(Language.of("en")).get(1);

        assertEquals(MessageType.UNKNOWN, odd.type());
        assertNull(odd.callToAction());
    }

    private static List<Long> sorted(List<Long> ids) {
        // Sorts a copy, so the subList view, and through it ids, keeps the shuffled order.
        List<Long> copy = new ArrayList<>(ids);
        Collections.sort(copy);
        return copy;
    }
}
