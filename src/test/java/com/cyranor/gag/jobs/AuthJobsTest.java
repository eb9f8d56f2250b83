package com.cyranor.gag.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.R;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.view.activity.ConversationActivity;
import com.cyranor.gag.view.activity.MainActivity;
import com.cyranor.gag.view.activity.OnboardingActivity;
import com.cyranor.gag.view.activity.SettingsActivity;
import com.cyranor.gag.view.activity.SplashActivity;
import com.cyranor.gag.view.login.LoginActivity;
import com.cyranor.gag.view.login.LoginWithEmailActivity;
import com.cyranor.gag.view.login.RememberPasswordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import gagserver.Store;

/**
 * Logging in (Facebook, Google, e-mail), the password reset mail, logging out, staying
 * signed in across an expired access token, and the blocked-account message.
 */
@RunWith(AppRunner.class)
public class AuthJobsTest {

    @After
    public void forgetSignInAccount() {
        System.clearProperty("gag.signIn.account");
        System.clearProperty("gag.signIn.name");
    }

    // Log in with Facebook.
    @Test
    public void logInWithFacebook() {
        App.Person ann = App.newPerson("fb", 0);
        System.setProperty("gag.signIn.account", ann.email);
        Activity login = App.loginScreen();

        login.findViewById(R.id.clFacebookLogin).performClick();
        completeSignIn(login);

        MainActivity main = App.reach(login, MainActivity.class);
        App.waitUntil("the main screen shows " + ann.name, () -> App.texts(main).contains(ann.name));
        assertTrue(store().user(ann.id).social.containsKey("facebook"));
        // The server takes a Facebook token only for the e-mail that it was issued for.
        String bobs = App.newPerson("fo", 1).email, annsToken = store().user(ann.id).social.get("facebook");
        assertFalse(App.call("POST", "api/auth/token", null, "grant_type=facebook&email=" + bobs + "&accessToken=" + annsToken).has("access_token"));
    }

    // Log in with Google.
    @Test
    public void logInWithGoogle() {
        App.Person bob = App.newPerson("gg", 1);
        System.setProperty("gag.signIn.account", bob.email);
        Activity login = App.loginScreen();

        login.findViewById(R.id.clGoogleLogin).performClick();
        completeSignIn(login);

        MainActivity main = App.reach(login, MainActivity.class);
        App.waitUntil("the main screen shows " + bob.name, () -> App.texts(main).contains(bob.name));
        assertTrue(store().user(bob.id).social.containsKey("google"));
    }

    // Log in with e-mail and password.
    @Test
    public void logInWithEmailAndPassword() {
        App.Person ann = App.newPerson("em", 0);
        Activity login = App.loginScreen();
        login.findViewById(R.id.btnLoginWithEmail).performClick();
        Activity form = App.reach(login, LoginWithEmailActivity.class);

        type(form, R.id.edtUserName, ann.email);
        type(form, R.id.edtPassword, "wrong-password");
        form.findViewById(R.id.btnLogin).performClick();
        App.waitUntil("the wrong password is refused", () -> App.dialogTexts().contains("Wrong e-mail, username or password."));
        assertNull(shadowOf(form).getNextStartedActivity());

        type(form, R.id.edtPassword, ann.password);
        form.findViewById(R.id.btnLogin).performClick();
        MainActivity main = App.reach(form, MainActivity.class);
        App.waitUntil("the main screen shows " + ann.name, () -> App.texts(main).contains(ann.name));
    }

    // Forgot the password: ask for a reset mail.
    @Test
    public void askForAPasswordResetMail() {
        App.Person ann = App.newPerson("rp", 0);
        Activity login = App.loginScreen();
        login.findViewById(R.id.btnLoginWithEmail).performClick();
        Activity form = App.reach(login, LoginWithEmailActivity.class);
        form.findViewById(R.id.txtForgotPassword).performClick();
        Activity reset = App.reach(form, RememberPasswordActivity.class);

        type(reset, R.id.edtUserName, ann.email);
        reset.findViewById(R.id.btnSend).performClick();

        App.waitUntil("the reset mail", () -> "Reset your password".equals(lastMailSubject(ann.email)));
        Store.Mail mail = store().lastMail(ann.email);
        assertEquals(store().user(ann.id).resetToken, mail.token);
        App.waitUntil("the screen says the mail went out", () -> App.dialogTexts().contains(
                "If this address belongs to an account, we sent it a link to reset the password."));
    }

    // Log out from the settings.
    @Test
    public void logOutFromTheSettings() {
        App.Person ann = App.newPerson("lo", 0);
        MainActivity main = App.logIn(ann);
        assertTrue(hasTokens(ann));

        shadowOf(main).clickMenuItem(R.id.menu_settings);
        Activity settings = App.reach(main, SettingsActivity.class);
        settings.findViewById(R.id.ll_settings_logout).performClick();

        App.reach(settings, LoginActivity.class);
        assertFalse("the server still holds a session", hasTokens(ann));
        assertEquals("", savedAccessToken());
        // The next start asks for a login again.
        Activity shown = App.reach(App.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN)),
                LoginActivity.class, OnboardingActivity.class);
        assertTrue(shown instanceof LoginActivity);
    }

    // Stay signed in: an expired access token is renewed silently; a refused renewal asks for a login.
    @Test
    public void stayLoggedInWhenTheAccessTokenExpires() {
        App.Person ann = App.newPerson("st", 0);
        App.logIn(ann);
        String expired = savedAccessToken();
        store().expireAccessTokens();

        // The next start loads the profile with the expired token: the app renews it and goes on.
        MainActivity main = App.reach(App.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN)), MainActivity.class);
        App.waitUntil("a renewed access token", () -> !savedAccessToken().equals(expired));
        Store.User user = store().tokenUser(savedAccessToken(), false);
        assertNotNull("the saved access token is not valid", user);
        assertEquals(ann.id, user.id);
        assertNull(shadowOf(main).getNextStartedActivity());

        // When the server refuses the renewal too, the session ends and the login screen shows.
        store().revokeTokens(ann.id);
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(main, MainActivity.class);
        shadowOf(manager).setTasks(Collections.singletonList(task));     // the system's part: the screen on top
        App.reach(App.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN)), LoginActivity.class);
        assertEquals("", savedAccessToken());
    }

    // A blocked (frozen) member sees the blocked-account message when writing.
    @Test
    public void blockedMemberSeesTheBlockedAccountMessage() {
        App.Person ann = App.newPerson("bl", 0);
        App.Person bob = App.newPerson("bm", 1);
        store().user(ann.id).frozen = true;            // the site's staff blocked her
        MainActivity main = App.logIn(ann);

        NavigationHelper.gotoConversation(main, bob.id, bob.name);               // as the profile's message button does
        Activity conversation = App.reach(main, ConversationActivity.class);
        App.waitUntil("the conversation is loaded", () -> conversation.findViewById(R.id.progressView).getVisibility() != View.VISIBLE);
        type(conversation, R.id.et_write_message, "Hello Bob, how are you?");
        conversation.findViewById(R.id.iv_send_message).performClick();

        App.waitUntil("the blocked-account message", () -> App.dialogTexts().contains("Your account is blocked from posting."));
        String title = ((GAGApplication) conversation.getApplication()).getAppComponent().appsetting()
                .translate("blocked-dialog-title", conversation, R.string.blocked_dialog_title);
        assertTrue(App.dialogTexts().toString(), App.dialogTexts().contains(title));
        assertTrue(store().messages.values().stream().noneMatch(m -> m.fromId == ann.id));
    }

    // The site's staff reword the login screen's info text shorter: the login screen still opens and shows it.
    @Test
    public void theLoginScreenShowsAShorterInfoText() throws Exception {
        String before = setSiteText("terms-of-use-html", "By continuing you agree to our terms.");
        try {
            assertTrue(App.texts(App.loginScreen()).contains("By continuing you agree to our terms."));
        } finally {
            setSiteText("terms-of-use-html", before);
        }
    }

    /** Does the sign-in service's part: the account named by gag.signIn.account completes the sign-in it was asked for. */
    private static void completeSignIn(Activity login) {
        Intent signIn = shadowOf(login).getNextStartedActivity();
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, signIn);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Sets a text of the server's settings and answers the one it had (by reflection: the server's Gson is not the sandbox's). */
    private static String setSiteText(String name, String value) throws ReflectiveOperationException {
        Object settings = store().getClass().getMethod("settings").invoke(store());
        Object texts = settings.getClass().getMethod("getAsJsonObject", String.class).invoke(settings, "textResources");
        Object old = texts.getClass().getMethod("get", String.class).invoke(texts, name);
        texts.getClass().getMethod("addProperty", String.class, String.class).invoke(texts, name, value);
        return (String) old.getClass().getMethod("getAsString").invoke(old);
    }

    private static Store store() {
        return App.server().store();
    }

    private static String lastMailSubject(String email) {
        Store.Mail mail = store().lastMail(email);
        return mail == null ? null : mail.subject;
    }

    private static boolean hasTokens(App.Person person) {
        return store().tokens.values().stream().anyMatch(t -> t.userId == person.id);
    }

    private static String savedAccessToken() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("access_token", "");
    }
}
