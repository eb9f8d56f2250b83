package com.garralin.internal.event;

import com.garralin.internal.model.Survey;

/**
 * Told when a survey is shown and when its end is reached.
 */
public interface SurveyEvents {
    void surveyShown(Survey survey);

    void surveyFinished(Survey survey);
}
