package com.cyranor.gag.jobs;

import static com.cyranor.gag.jobs.FeedJobsTest.ask;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.cyranor.gag.BuildConfig;
import com.cyranor.gag.R;
import com.cyranor.gag.view.activity.MainActivity;
import com.garralin.ui.SurveyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import gagserver.SurveyService;

/**
 * The Popular feed, an expert's activity statistics and the site's survey, which KS builds alone offer.
 * The flavour is read once per JVM: these run in the
 * surefire execution "ks-flavour" (gag.flavor=ks, with the KS resources that src/ks/res lays over the app's),
 * and the server holds the KS site's texts.
 */
@RunWith(AppRunner.class)
public class KsJobsTest {

    @Before
    public void theKsSite() throws Exception {
        assertTrue("run by the ks-flavour execution", BuildConfig.isKS);
        // The KS login screen links the data-protection notice at 6..108 and the consent at 111..140.
        setSiteSetting("textResources", "terms-of-use-html", "I read the notice on how this site processes my personal"
                + " data, who receives it, and for how long it is kept. I give my consent to processing it.");
    }

    /** Sets a text of the server's settings: by reflection, since the server's Gson is not the sandbox's. */
    private static void setSiteSetting(String group, String name, String value) throws ReflectiveOperationException {
        Object settings = App.server().store().getClass().getMethod("settings").invoke(App.server().store());
        Object target = group == null ? settings : settings.getClass().getMethod("getAsJsonObject", String.class).invoke(settings, group);
        target.getClass().getMethod("addProperty", String.class, String.class).invoke(target, name, value);
    }

    // Browse the Popular feed (its tab shows for members who are not experts).
    @Test
    public void thePopularTabShowsAQuestionAnotherMemberAsked() {
        App.Person asker = App.newPerson("pia", 0);
        String title = "Which board game is best for four players " + asker.name;
        ask(asker, title, 13);

        MainActivity main = App.logIn(App.newPerson("pat", 1));
        main.findViewById(R.id.bottab_popular).performClick();
        App.waitUntil("the popular question", () -> App.texts(main).contains(title));
    }

    // An expert's activity statistics on the tab that members have for shops.
    @Test
    public void anExpertSeesTheirActivityStatistics() {
        App.Person asker = App.newPerson("ada", 0);
        App.Person expert = App.newPerson("dr", 1);
        App.server().store().setRoles(expert.id, false, false, true, false);
        App.answer(expert, App.ask(asker, "How often should I change my toothbrush?"), "Every three months, or sooner.");
        App.answer(expert, App.ask(asker, "Is flossing really needed?"), "Yes, once a day.");

        MainActivity main = App.logIn(expert);
        main.findViewById(R.id.bottab_shops).performClick();
        App.waitUntil("two opinions counted", () -> main.findViewById(R.id.txtTotalOpinionValue) != null
                && "2".equals(((TextView) main.findViewById(R.id.txtTotalOpinionValue)).getText().toString()));
        assertEquals("4", ((TextView) main.findViewById(R.id.txtOpinionAverageWordCountValue)).getText().toString());
    }

    // The survey that the site's settings name opens over the featured feed, shows its first question, and
    // the service gets what is answered there; closed as the phone turns, it closes.
    @Test
    public void theSiteSurveyOpensOverTheFeaturedFeed() throws Exception {
        SurveyService surveys = (SurveyService) System.getProperties().get(SurveyService.class.getName());
        setSiteSetting(null, "garralinSurveyId", "site-1");
        try {
            App.logIn(App.newPerson("sue", 0));
            App.waitUntil("the survey screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(SurveyActivity.class.getName(), started.getComponent().getClassName());
            ActivityController<SurveyActivity> survey = Robolectric.buildActivity(SurveyActivity.class, started).setup();
            Activity shown = survey.get();
            App.waitUntil("the first question", () -> App.texts(shown).contains("How did you find us?"));

            App.findText(shown.getWindow().getDecorView(), "A search").performClick();
            App.findText(shown.getWindow().getDecorView(), shown.getString(android.R.string.ok)).performClick();
            App.waitUntil("the answer stored", () -> surveys.responses("site-1").size() == 1);
            SurveyService.Response answer = surveys.responses("site-1").get(0);
            assertEquals(1, answer.questionId);
            assertEquals(Long.valueOf(12), answer.entries.get(0).answerId);
            assertEquals(1, surveys.impressions("site-1"));

            App.waitUntil("the second question", () -> App.texts(shown).contains("What would you like to read more about here?"));
            App.findText(shown.getWindow().getDecorView(), "\u2715").performClick();
            survey.recreate();
            App.idle();
            assertTrue(survey.get().isFinishing());
        } finally {
            setSiteSetting(null, "garralinSurveyId", "");
        }
    }
}
