/*
 * Each factory pairs one of the three name constants with a survey id in an immutable Event.
 * name() returns the bare name for matching against the constants. toString gives both parts for
 * logging.
 */
package com.garralin.internal.analytics;

/**
 * The events of a survey's life: shown, finished (its end was reached) and closed before its end.
 */
public final class AnalyticsEvents {
    public static final String SURVEY_SHOWN = "survey_shown";
    public static final String SURVEY_FINISHED = "survey_finished";
    public static final String SURVEY_CLOSED = "survey_closed";

    private AnalyticsEvents() {
    }

    public static Event surveyShown(String surveyId) {
        return new Event(SURVEY_SHOWN, surveyId);
    }

    public static Event surveyFinished(String surveyId) {
        return new Event(SURVEY_FINISHED, surveyId);
    }

    public static Event surveyClosed(String surveyId) {
        return new Event(SURVEY_CLOSED, surveyId);
    }

    public static final class Event {
        private final String name;
        private final String surveyId;

        Event(String name, String surveyId) {
            this.name = name;
            this.surveyId = surveyId;
        }

        public String name() {
            return name;
        }

        @Override
        public String toString() {
            // For example, surveyShown("abc") prints as "survey_shown abc". Garralin's debug log
            // prints events this way.
            return name + " " + surveyId;
        }
    }
}
