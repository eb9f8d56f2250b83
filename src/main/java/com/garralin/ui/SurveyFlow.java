/*
 * Runs one survey through its graph of nodes. The constructor resolves the language-specific
 * question, message and screen lists into id-indexed sparse arrays, shuffling answers once where a
 * question asks for it. start() shows the start node, and each user input (onResponse,
 * onResponses, onMessageDone) selects the next node. showNode reports progress and dispatches to
 * the listener by node type, or finishes the survey when there is no next node. Listener calls go
 * through ExecutorFlowListener onto callbackExecutor, analytics are tracked on the calling thread,
 * and SurveyEvents are posted on executor. currentNode and stepCount carry the position between
 * calls.
 */
package com.garralin.ui;

import androidx.collection.LongSparseArray;

import com.garralin.Log2;
import com.garralin.internal.SurveyTracker;
import com.garralin.internal.analytics.Analytics;
import com.garralin.internal.analytics.AnalyticsEvents;
import com.garralin.internal.event.SurveyEvents;
import com.garralin.internal.model.Answer;
import com.garralin.internal.model.Language;
import com.garralin.internal.model.Message;
import com.garralin.internal.model.MessageType;
import com.garralin.internal.model.Node;
import com.garralin.internal.model.QScreen;
import com.garralin.internal.model.Question;
import com.garralin.internal.model.Survey;
import com.garralin.internal.model.UserResponse;
import com.garralin.internal.progress.NodeProgress;
import com.garralin.util.LanguageResolver;
import com.garralin.util.QuestionShuffler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class SurveyFlow {
    private final Survey survey;
    private final SurveyEvents events;
    private final SurveyTracker tracker;
    private final QuestionShuffler shuffler;
    private final Language language;
    private final Analytics analytics;
    private final Executor executor;
    private final Executor callbackExecutor;
    private final NodeProgress progress;
    /**
     * Keyed by node id; showNode and NodeProgress look nodes up here using the id from a Node.
     */
    private final LongSparseArray<Question> questionsById;
    private final LongSparseArray<Message> messagesById;
    private final LongSparseArray<QScreen> screensById;

    /**
     * Starts as a no-op so flow methods can run before setListener without null checks.
     */
    private FlowListener listener = new NoOpFlowListener();
    /**
     * Counts distinct nodes shown so far and is the numerator of the progress fraction.
     */
    private int stepCount;
    private Node currentNode;
    /**
     * Guards advance so that it delivers onSurveyFinished at most once.
     */
    private AtomicBoolean finished = new AtomicBoolean(false);

    SurveyFlow(final Survey survey,
               SurveyEvents events,
               SurveyTracker tracker,
               Language language,
               QuestionShuffler shuffler,
               Analytics analytics,
               Executor executor,
               Executor callbackExecutor) {
        this.survey = survey;
        this.events = events;
        this.tracker = tracker;
        this.language = language;
        this.shuffler = shuffler;
        this.analytics = analytics;
        this.executor = executor;
        this.callbackExecutor = callbackExecutor;

        // All three arrays are built before NodeProgress, which receives them as its lookup
        // tables.
        this.questionsById = buildQuestions();
        this.messagesById = indexById(survey.spec().messageList(), new IdExtractor<Message>() {
            @Override
            public long idOf(Message item) {
                return item.id();
            }
        });
        this.screensById = indexById(survey.spec().qscreenList(), new IdExtractor<QScreen>() {
            @Override
            public long idOf(QScreen item) {
                return item.id();
            }
        });
        this.progress = new NodeProgress(questionsById, messagesById, screensById);
    }

    /**
     * LongSparseArray.append falls back to put when a key is not larger than the last one, so
     * unsorted ids still index correctly and a later item with a duplicate id replaces the earlier
     * one.
     */
    private <T> LongSparseArray<T> indexById(List<T> input, IdExtractor<T> extractor) {
        LongSparseArray<T> result = new LongSparseArray<>(input.size());
        for (T item : input) {
            result.append(extractor.idOf(item), item);
        }
        return result;
    }

    /**
     * An empty language map gives an empty index, because forLanguage returns an empty list.
     */
    private <T> LongSparseArray<T> indexById(Map<Language, List<T>> map, IdExtractor<T> extractor) {
        return indexById(forLanguage(map), extractor);
    }

    /**
     * Keeps the last constantCount answers in place and shuffles only the rest; a nonzero
     * anchorLastCount overrides the single-answer anchorLast flag. Example: answers A,B,C,D,E with
     * anchorLastCount 2 remove E then D, addFirst rebuilds them as D,E, A,B,C are shuffled, and
     * the result could be C,A,B,D,E. constantCount must not exceed the answer count, or removeLast
     * throws.
     */
    private Question shuffleAnswers(Question question) {
        int constantCount = question.anchorLast() ? 1 : 0;

        if (question.anchorLastCount() != 0) {
            constantCount = question.anchorLastCount();
        }

        LinkedList<Answer> shuffledAnswers = new LinkedList<>(question.answerList());
        LinkedList<Answer> constantAnswers = new LinkedList<>();

        for (int i = 0; i < constantCount; i++) {
            constantAnswers.addFirst(shuffledAnswers.removeLast());
        }

        shuffler.shuffle(shuffledAnswers);

        if (constantAnswers.size() > 0) {
            shuffledAnswers.addAll(constantAnswers);
        }
        return question.withAnswers(shuffledAnswers);
    }

    /**
     * Returns the list for the language chosen by LanguageResolver; Map.get gives null if that
     * language has no entry in a non-empty map.
     */
    private <T> List<T> forLanguage(Map<Language, List<T>> map) {
        if (map.isEmpty()) {
            return Collections.emptyList();
        }
        return map.get(LanguageResolver.resolve(survey, language));
    }

    /**
     * A null result makes start() pass null to showNode, which finishes the survey at once.
     */
    private Node pickNodeForLanguage(Map<Language, Node> nodes) {
        if (nodes.isEmpty()) {
            return null;
        }
        return nodes.get(LanguageResolver.resolve(survey, language));
    }

    private boolean isMessage(Node node) {
        return "message".equals(node.nodeType());
    }

    /**
     * True only for message nodes whose indexed Message has type CALL_TO_ACTION; an id missing
     * from messagesById counts as false.
     */
    private boolean isCallToAction(Node node) {
        if (!isMessage(node)) {
            return false;
        }
        Message message = messagesById.get(node.id());
        return message != null && message.type() == MessageType.CALL_TO_ACTION;
    }

    private interface IdExtractor<T> {
        long idOf(T item);
    }

    /**
     * The id is read before shuffling, and the shuffled copy is stored under that original id.
     * Because this runs once in the constructor, answer order stays fixed for the whole flow,
     * including when start() re-shows a node.
     */
    private LongSparseArray<Question> buildQuestions() {
        List<Question> questionList = forLanguage(survey.spec().questionList());
        LongSparseArray<Question> res = new LongSparseArray<>();
        for (Question q : questionList) {
            long questionId;
            if (q.shouldShuffleAnswers()) {
                questionId = q.id();
                q = shuffleAnswers(q);
            } else {
                questionId = q.id();
            }
            res.append(questionId, q);
        }
        return res;
    }

    /**
     * On the first call, currentNode is null, so the impression is recorded, the shown analytics
     * and event fire, and the language's start node is chosen. On later calls the current node is
     * shown again, and showNode leaves stepCount unchanged for the same node.
     */
    public void start() {
        Node node = currentNode;
        if (node == null) {
            tracker.recordImpression(survey);
            startSurvey();
            node = pickNodeForLanguage(survey.spec().startMap());
        }
        showNode(node);
    }

    /**
     * For a call-to-action message, the action's URI goes to the listener as text before the flow
     * advances. Either way advance() ends the survey.
     */
    public void onMessageDone(Message message) {
        if (message.type() == MessageType.CALL_TO_ACTION) {
            listener.onText(message.callToAction().uri());
        }
        advance();
    }

    public void onResponse(UserResponse response) {
        tracker.recordResponse(survey, response);
        showNode(nextNodeFor(response));
    }

    public void onResponses(List<UserResponse> responses) {
        tracker.recordResponses(survey, responses);
        // Requires currentNode to be a qscreen present in screensById; a screen has a single next
        // node, whatever the answers.
        showNode(screensById.get(currentNode.id()).nextNode());
    }

    private void showNode(final Node next) {
        // Identity comparison: re-showing the same node does not add a step.
        if (currentNode != next) {
            stepCount++;
        }
        currentNode = next;
        if (next != null) {
            progress.visit(next.id(), currentNode.nodeType());
            int stepsLeft = progress.stepsLeft();
            // Fraction of the path done so far. Example: stepCount 3 and stepsLeft 1 give 3 / (3 +
            // 1) = 0.75.
            listener.onProgress((float) stepCount / (stepCount + stepsLeft));

            Log2.debug("Steps left: " + progress.stepsLeft());
        }
        if (next != null) {
            if (next.nodeType().equals("message")) {
                listener.onMessage(messagesById.get(next.id()));
                return;
            }
            if (next.nodeType().equals("question")) {
                listener.onQuestion(questionsById.get(next.id()));
                return;
            }
            // Screen questions are passed in the order of the screen's id list; an id absent from
            // questionsById yields a null entry.
            if (next.nodeType().equals("qscreen")) {
                QScreen screen = screensById.get(next.id());
                List<Question> questions = new ArrayList<Question>(screen.questionIds().size());
                for (Long id : screen.questionIds()) {
                    questions.add(questionsById.get(id));
                }
                listener.onScreen(screen, questions);
                return;
            }
            // An unsupported node type falls through and finishes the survey, the same as a null
            // next node.
            Log2.warn("Survey contains unsupported node type: %s", next.nodeType());
        }
        finishSurvey();
        listener.onSurveyFinished();
    }

    /**
     * Walks the entries in order and returns the first matching answer that has its own next node.
     * Entries without an answer id are skipped. If no entry routes anywhere, the question's
     * default next node is used, and null ends the survey.
     */
    private Node nextNodeFor(UserResponse response) {
        Question q = questionsById.get(response.questionId());
        for (UserResponse.Entry entry : response.entries()) {
            for (Answer answer : q.answerList()) {
                if (entry.answerId() != null && answer.id() == entry.answerId()) {
                    if (answer.nextNode() != null) {
                        return answer.nextNode();
                    }
                }
            }
        }
        return q.nextNode();
    }

    /**
     * Closing on a message node counts as finishing: the finished analytics and event fire.
     * Closing on any other node is tracked only as closed. In both cases the listener hears
     * onSurveyFinished once at most.
     */
    private void advance() {
        if (isMessage(currentNode)) {
            finishSurvey();
        } else {
            analytics.track(AnalyticsEvents.surveyClosed(survey.id()));
        }
        if (finished.compareAndSet(false, true)) {
            listener.onSurveyFinished();
        }
    }

    /**
     * Analytics are recorded on the caller's thread, while the SurveyEvents notification runs on
     * executor.
     */
    private void startSurvey() {
        analytics.track(AnalyticsEvents.surveyShown(survey.id()));
        executor.execute(new Runnable() {
            @Override
            public void run() {
                events.surveyShown(survey);
            }
        });
    }

    private void finishSurvey() {
        analytics.track(AnalyticsEvents.surveyFinished(survey.id()));
        executor.execute(new Runnable() {
            @Override
            public void run() {
                events.surveyFinished(survey);
            }
        });
    }

    void setListener(FlowListener flowListener) {
        // Wrapping makes every later callback run on callbackExecutor rather than on the thread
        // that drove the flow.
        this.listener = ExecutorFlowListener.wrap(flowListener, callbackExecutor);
    }

    void resetListener() {
        // Drops callbacks after detach; they go to the no-op listener instead.
        this.listener = new NoOpFlowListener();
    }

    /**
     * Receives the flow's output: each shown node, progress in the range 0 to 1, the
     * call-to-action URI through onText, and the end of the survey.
     */
    public interface FlowListener {
        void onSurveyFinished();

        void onProgress(float progress);

        void onMessage(Message message);

        void onScreen(QScreen screen, List<Question> questions);

        void onQuestion(Question question);

        void onText(String text);
    }

    /**
     * A non-mandatory survey closes from any node. A mandatory one closes only on a message that
     * is not a call to action, so questions, screens and call-to-action messages cannot be
     * dismissed.
     */
    void requestClose() {
        if (!survey.spec().optionMap().isMandatory()) {
            advance();
            return;
        }
        if (isMessage(currentNode) && !isCallToAction(currentNode)) {
            advance();
        }
    }

    /**
     * Listener wrapper that executes callbacks on the provided executor
     */
    private static class ExecutorFlowListener implements FlowListener {
        private final FlowListener listener;
        private final Executor executor;

        private ExecutorFlowListener(FlowListener listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
        }


        static FlowListener wrap(FlowListener listener, Executor executor) {
            return new ExecutorFlowListener(listener, executor);
        }

        @Override
        public void onSurveyFinished() {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onSurveyFinished();
                }
            });
        }

        @Override
        public void onProgress(final float progress) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onProgress(progress);
                }
            });
        }

        @Override
        public void onMessage(final Message message) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onMessage(message);
                }
            });
        }

        @Override
        public void onScreen(final QScreen screen, final List<Question> questions) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onScreen(screen, questions);
                }
            });
        }

        @Override
        public void onQuestion(final Question question) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onQuestion(question);
                }
            });
        }

        @Override
        public void onText(final String text) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onText(text);
                }
            });
        }
    }

    /**
     * Used before a listener is attached and after resetListener, so callbacks in those periods
     * are ignored.
     */
    private static class NoOpFlowListener implements FlowListener {

        @Override
        public void onSurveyFinished() {
        }

        @Override
        public void onProgress(float progress) {
        }

        @Override
        public void onMessage(Message message) {
        }

        @Override
        public void onScreen(QScreen screen, List<Question> questions) {
        }

        @Override
        public void onQuestion(Question question) {
        }

        @Override
        public void onText(String text) {
        }
    }
}
