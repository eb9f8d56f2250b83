/*
 * The device-side record is a string set in SharedPreferences under "shown_surveys". wasShown and
 * the update in recordImpression hold the same monitor, so concurrent reads and writes see a
 * consistent set. Network calls are only queued on the executor. When one fails, it is logged and
 * not retried.
 */
package com.garralin.internal;

import android.content.SharedPreferences;

import com.garralin.Log2;
import com.garralin.internal.model.Survey;
import com.garralin.internal.model.UserResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Records, for the survey service, that a survey was shown and what was answered in it. The
 * surveys shown are also kept on the device, so that a survey is shown once.
 */
public class SurveyTracker {
    private static final String SHOWN = "shown_surveys";

    private final SurveyApi api;
    private final SharedPreferences preferences;
    private final Executor executor;

    public SurveyTracker(SurveyApi api, SharedPreferences preferences, Executor executor) {
        this.api = api;
        this.preferences = preferences;
        this.executor = executor;
    }

    public synchronized boolean wasShown(String surveyId) {
        // A missing set counts as empty, so on a fresh install every id reports false.
        return preferences.getStringSet(SHOWN, Collections.<String>emptySet()).contains(surveyId);
    }

    public void recordImpression(final Survey survey) {
        synchronized (this) {
            // The update works on a copy because the set from getStringSet must not be modified.
            // The lock stops two impressions arriving together from overwriting each other's ids.
            Set<String> shown = new HashSet<>(preferences.getStringSet(SHOWN, Collections.<String>emptySet()));
            shown.add(survey.id());
            // apply() writes to disk in the background, but the preferences object holds the new
            // set at once, so a wasShown call straight after returns true.
            preferences.edit().putStringSet(SHOWN, shown).apply();
        }
        // The id is stored before the service is told. If this upload fails, the survey still
        // stays marked as shown.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    api.impression(survey.id());
                } catch (IOException e) {
                    Log2.warn("Impression of survey %s not recorded: %s", survey.id(), e.getMessage());
                }
            }
        });
    }

    public void recordResponse(Survey survey, UserResponse response) {
        // A single answer goes out as a one-element list, in the same request as a batch.
        recordResponses(survey, Collections.singletonList(response));
    }

    public void recordResponses(final Survey survey, List<UserResponse> responses) {
        // The snapshot is taken on the caller's thread, so later changes to the caller's list do
        // not alter what is sent.
        final List<UserResponse> copy = new ArrayList<>(responses);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    api.responses(survey.id(), copy);
                } catch (IOException e) {
                    Log2.warn("Answers to survey %s not recorded: %s", survey.id(), e.getMessage());
                }
            }
        });
    }
}
