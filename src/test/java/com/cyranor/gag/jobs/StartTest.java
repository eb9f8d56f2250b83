package com.cyranor.gag.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.cyranor.gag.R;
import com.cyranor.gag.view.activity.OnboardingActivity;
import com.cyranor.gag.view.activity.SplashActivity;
import com.cyranor.gag.view.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The README's start: the app starts from its launcher; with nobody logged in it shows
 * the onboarding pages once, then the login screen. Each screen's texts are printed as it is reached.
 */
@RunWith(AppRunner.class)
public class StartTest {

    @Test
    public void firstStartGoesFromTheSplashThroughTheOnboardingToTheLoginScreen() {
        Activity splash = App.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        show(splash);
        Activity onboarding = App.reach(splash, OnboardingActivity.class);
        show(onboarding);

        onboarding.findViewById(R.id.skipTV).performClick();
        Activity login = App.reach(onboarding, LoginActivity.class);
        show(login);
        assertTrue(App.texts(login).size() > 0);
    }

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + App.texts(screen));
    }
}
