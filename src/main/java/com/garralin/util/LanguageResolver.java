package com.garralin.util;

import com.garralin.internal.model.Language;
import com.garralin.internal.model.Survey;

/**
 * Picks the language a survey is shown in: the one asked for when the survey starts in it, else
 * the survey's first language.
 */
public final class LanguageResolver {
    private LanguageResolver() {
    }

    public static Language resolve(Survey survey, Language language) {
        if (survey.spec().startMap().containsKey(language) || survey.spec().startMap().isEmpty()) {
            return language;
        }
        return survey.spec().startMap().keySet().iterator().next();
    }
}
