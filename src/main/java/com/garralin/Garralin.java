package com.garralin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garralin.internal.SurveyApi;
import com.garralin.internal.SurveyTracker;
import com.garralin.internal.analytics.Analytics;
import com.garralin.internal.analytics.AnalyticsEvents;
import com.garralin.internal.event.SurveyEvents;
import com.garralin.internal.model.Survey;
import com.garralin.ui.SurveyActivity;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import okhttp3.OkHttpClient;

/**
 * The survey SDK. The app sets it up once with its API key and then asks for surveys by id; a
 * survey is fetched from the survey service and shown on a screen of its own, once per device.
 * The service's address is the system property garralin.baseUrl.
 */
public final class Garralin {
    static final String DEFAULT_BASE_URL = "https://api.garralin.example/v1";

    private static volatile Garralin instance;

    private final Context context;
    private final SurveyApi api;
    private final SurveyTracker tracker;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "garralin");
            thread.setDaemon(true);
            return thread;
        }
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<String> requested = new HashSet<>();

    private final Analytics analytics = new Analytics() {
        @Override
        public void track(AnalyticsEvents.Event event) {
            Log2.debug("Event: " + event);
        }
    };

    private final SurveyEvents events = new SurveyEvents() {
        @Override
        public void surveyShown(Survey survey) {
            Log2.debug("Survey shown: " + survey.id());
        }

        @Override
        public void surveyFinished(Survey survey) {
            Log2.debug("Survey finished: " + survey.id());
        }
    };

    private Garralin(Context context, String apiKey) {
        this.context = context.getApplicationContext();
        this.api = new SurveyApi(System.getProperty("garralin.baseUrl", DEFAULT_BASE_URL), apiKey,
                new OkHttpClient(), new Gson());
        this.tracker = new SurveyTracker(api,
                this.context.getSharedPreferences("garralin", Context.MODE_PRIVATE), executor);
    }

    public static Builder initializeWith(Context context) {
        return new Builder(context);
    }

    /**
     * The instance init() set up.
     */
    public static Garralin getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Garralin is not initialized: call Garralin.initializeWith(context)...init()");
        }
        return instance;
    }

    /**
     * Fetches the survey and shows it, unless it was shown on this device before or is already
     * on its way. A survey that cannot be fetched is not shown; a later call tries again.
     */
    public void showSurvey(final String surveyId) {
        synchronized (requested) {
            if (tracker.wasShown(surveyId) || !requested.add(surveyId)) {
                return;
            }
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final Survey survey = api.survey(surveyId);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            SurveyActivity.start(context, survey);
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    Log2.warn("Survey %s could not be loaded: %s", surveyId, e.getMessage());
                    synchronized (requested) {
                        requested.remove(surveyId);
                    }
                }
            }
        });
    }

    // What the survey screen runs a survey with.

    public SurveyTracker tracker() {
        return tracker;
    }

    public Analytics analytics() {
        return analytics;
    }

    public SurveyEvents events() {
        return events;
    }

    public Executor executor() {
        return executor;
    }

    public static final class Builder {
        private final Context context;
        private String apiKey;
        private boolean debugMode;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        /**
         * In debug mode the SDK logs what it does.
         */
        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        /**
         * Sets up the SDK; a second call replaces the first set-up.
         */
        public Garralin init() {
            if (apiKey == null || apiKey.isEmpty()) {
                throw new IllegalStateException("Garralin needs an API key");
            }
            Log2.setDebugMode(debugMode);
            instance = new Garralin(context, apiKey);
            return instance;
        }
    }
}
