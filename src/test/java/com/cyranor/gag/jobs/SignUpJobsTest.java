/*
 * Drives the app's sign-up and account-verification screens end to end and checks the outcome in
 * the test server's store. Each test reaches a screen through the login screen, a deep link or a
 * direct API call. It types into views and clicks them, answers dialogs and started activities by
 * hand, then asserts on the stored user, mails, uploads or messages. The static helpers share the
 * pieces these tests need: filling the profile form, e-mail sign-up, creating an unverified
 * member, and making unique names. System properties set by the Google and Facebook tests hold the
 * account, birthday and gender, and are cleared after every test.
 */
package com.cyranor.gag.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.testing.LoopbackTlsHosts;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.view.activity.ConversationActivity;
import com.cyranor.gag.view.activity.MainActivity;
import com.cyranor.gag.view.activity.SplashActivity;
import com.cyranor.gag.view.activity.UserInterestsActivity;
import com.cyranor.gag.view.activity.verificationSelect.VerificationSelectActivity;
import com.cyranor.gag.view.activity.verified.VerificationVerifiedActivity;
import com.cyranor.gag.view.login.LoginActivity;
import com.cyranor.gag.view.login.SignUpActivity;
import com.cyranor.gag.view.login.SignUpUserInfoActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

import gagserver.Store;

/**
 * Signing up (e-mail, or an unknown Google or Facebook account; with an avatar), choosing
 * interests, and verifying the account (the mail's link, the verification screen after sign-up, and resending the mail).
 */
@RunWith(AppRunner.class)
public class SignUpJobsTest {

    /**
     * Clears all three sign-in properties after each test, including ones it never set, so a
     * Google or Facebook test's account, birthday or gender is not seen by the next test.
     */
    @After
    public void forgetSignInAccount() {
        System.clearProperty("gag.signIn.account");
        System.clearProperty("gag.signIn.birthday");
        System.clearProperty("gag.signIn.gender");
    }

    // Register with e-mail and password.
    @Test
    public void signUpWithEmailAndPassword() {
        // The counter-based name keeps this user apart from users created by other tests against
        // the same store.
        String name = uniqueName("su");
        String email = name + "@example.com";
        Activity login = App.loginScreen();
        login.findViewById(R.id.txtSignUp).performClick();
        Activity step1 = App.reach(login, SignUpActivity.class);

        // A value without an e-mail shape must be refused on step one: the e-mail-required message
        // shows in a dialog and no next screen is started.
        type(step1, R.id.edtUserName, "not-an-e-mail");
        type(step1, R.id.edtPassword, "secret123");
        step1.findViewById(R.id.btnRegister).performClick();
        assertTrue(App.dialogTexts().toString(), App.dialogTexts().contains(appSetting(step1).translate("email-required", step1, R.string.email_required)));
        assertNull(shadowOf(step1).getNextStartedActivity());

        // Only the user name field changes here; the password typed above stays for the second
        // attempt.
        type(step1, R.id.edtUserName, email);
        step1.findViewById(R.id.btnRegister).performClick();
        Activity step2 = App.reach(step1, SignUpUserInfoActivity.class);
        fillProfile(step2, name, R.id.llGuy);
        App.reach(step2, VerificationSelectActivity.class);

        // The new account starts unverified and gets the verification mail right away, as the
        // subject check shows.
        Store.User user = store().userByName(name);
        assertEquals(email, user.email);
        assertFalse(user.verified);
        assertEquals("Verify your e-mail address", store().lastMail(email).subject);
        // Logging in with the password grant, using the e-mail as user name, proves the step-one
        // password was stored. The JSON is included in the message so a failure shows what the
        // server returned.
        JsonObject auth = App.call("POST", "api/auth/token", null, "grant_type=password&userName=" + email + "&password=secret123");
        assertTrue("the password does not log in: " + auth, auth.has("access_token"));
    }

    // Complete the profile at sign-up, here after a Google sign-in of an account the site does not know.
    @Test
    public void completeTheProfileAtSignUpAfterAnUnknownGoogleSignIn() throws IOException {
        String name = uniqueName("gs");
        String email = name + "@example.com";
        System.setProperty("gag.signIn.account", email);
        Activity login = App.loginScreen();
        login.findViewById(R.id.clGoogleLogin).performClick();
        // The started sign-in intent is handed back as its own result data with RESULT_OK,
        // standing in for the sign-in service.
        Intent signIn = shadowOf(login).getNextStartedActivity();
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, signIn);     // the sign-in service's part

        Activity profile = App.reach(login, SignUpUserInfoActivity.class);
        assertEquals(email, ((EditText) profile.findViewById(R.id.edtEmail)).getText().toString());
        // Creating the account with the form still empty must show the create-username message and
        // store no user for that e-mail.
        profile.findViewById(R.id.btnCreateAccount).performClick();           // nothing filled in yet
        assertTrue(App.dialogTexts().toString(), App.dialogTexts().contains(
                appSetting(profile).translate("create-username", profile, R.string.create_username)));
        assertNull(store().userByEmail(email));

        // The account has no picture: the user drops the empty one shown and picks one from the gallery.
        waitForTheScreensLoads();
        // Tapping the picture title first drops the empty picture shown; only then does the
        // add-photo button open the picture dialog.
        profile.findViewById(R.id.txtTitleProfilePicture).performClick();
        profile.findViewById(R.id.imgViewAddPhoto).performClick();
        pickAndCropAPicture(profile);

        // The test confirms the picker without changing its date. The stored birth date should
        // therefore equal today minus 18 years.
        Calendar eighteenYearsAgo = Calendar.getInstance();                     // as the date picker reads the day
        eighteenYearsAgo.add(Calendar.YEAR, -18);
        fillProfile(profile, name, R.id.llGirl);
        App.reach(profile, MainActivity.class);

        Store.User user = store().userByName(name);
        assertEquals(email, user.email);
        assertNotNull("the chosen picture is not the avatar", user.avatar);
        assertTrue(store().uploads.values().stream().anyMatch(u -> "avatar".equals(u.kind) && u.ownerId == user.id));
        // Gender 0 matches the girl button pressed above. The month check adds 1 because
        // Calendar.MONTH counts from 0, so March reads 2 and is stored as 3.
        assertEquals(0, user.gender);
        assertEquals(eighteenYearsAgo.get(Calendar.YEAR), user.byear);
        assertEquals(eighteenYearsAgo.get(Calendar.MONTH) + 1, user.bmonth);
        assertEquals(eighteenYearsAgo.get(Calendar.DAY_OF_MONTH), user.bday);
        assertTrue(user.social.containsKey("google"));
        // A Google sign-up is expected to arrive already verified, unlike the e-mail sign-up test,
        // which expects false.
        assertTrue(user.verified);
    }

    // Google: the user changes the e-mail shown and takes the profile picture with the camera.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void completeTheProfileWithAnotherEmailAndACameraPicture() throws IOException {
        // The Google account gets one address; the test then types a second address, which is the
        // one that must end up stored.
        String name = uniqueName("gc");
        String other = name + ".home@example.com";
        System.setProperty("gag.signIn.account", name + "@example.com");
        Activity login = App.loginScreen();
        login.findViewById(R.id.clGoogleLogin).performClick();
        Intent signIn = shadowOf(login).getNextStartedActivity();
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, signIn);     // the sign-in service's part
        Activity profile = App.reach(login, SignUpUserInfoActivity.class);
        type(profile, R.id.edtEmail, other);

        waitForTheScreensLoads();
        profile.findViewById(R.id.txtTitleProfilePicture).performClick();           // drops the empty picture shown
        // The camera permission and a mounted storage state are set before the add-photo tap, so
        // the take-picture choice can start the camera.
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        profile.findViewById(R.id.imgViewAddPhoto).performClick();
        App.chooseDialogItem(appSetting(profile).translate("take-picture-android", profile, R.string.take_picture_android));
        // This takes the camera intent from the for-result queue. The next line removes the same
        // start from the plain started-activity queue, so a later look does not find the camera
        // again.
        Intent camera = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).getNextStartedActivity();
        // The camera's answer carries the file of a test picture as its data URI.
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(App.picture(profile))));  // the camera's photo
        App.idle();
        // The crop result's URI, read under the cropper library's result key, points to a file on
        // disk. ImageIO reads that file so the width and height of the saved image can be
        // compared.
        Uri cropped = App.crop(profile).getParcelableExtra("com.canhub.cropper.RESULT");
        BufferedImage picture = ImageIO.read(new File(cropped.getPath()));
        assertEquals("the profile picture is not square", picture.getWidth(), picture.getHeight());

        fillProfile(profile, name, R.id.llGuy);
        // The account is created in the background after the button click, so the test polls the
        // store before reading the e-mail.
        App.waitUntil("the account", () -> store().userByName(name) != null);
        assertEquals(other, store().userByName(name).email);
    }

    // After a Facebook login of an account the site does not know: Facebook gives its e-mail, birthday and gender.
    @Test
    public void completeTheProfileAtSignUpAfterAnUnknownFacebookLogin() throws Exception {
        String name = uniqueName("fs");
        String email = name + "@example.com";
        System.setProperty("gag.signIn.account", email);
        System.setProperty("gag.signIn.birthday", "12/20/1990");
        System.setProperty("gag.signIn.gender", "male");
        // Requests to graph.facebook.com are answered locally for the length of the try block. The
        // hosts are closed once the main screen is reached, before the store is checked.
        try (LoopbackTlsHosts facebook = new LoopbackTlsHosts(url -> null, "graph.facebook.com")) {  // no profile picture
            Activity login = App.loginScreen();
            login.findViewById(R.id.clFacebookLogin).performClick();
            Intent signIn = shadowOf(login).getNextStartedActivity();
            shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, signIn);     // the login service's part

            Activity profile = App.reach(login, SignUpUserInfoActivity.class);
            // Only the user name and the terms are filled in. The birthday and gender must come
            // from the Facebook data, since the date picker and gender buttons are never touched.
            type(profile, R.id.edtUserName, name);
            ((CheckBox) profile.findViewById(R.id.checkBoxTerms)).setChecked(true);
            profile.findViewById(R.id.btnCreateAccount).performClick();
            App.reach(profile, MainActivity.class);
        }

        Store.User user = store().userByName(name);
        assertEquals(email, user.email);
        // "male" becomes gender 1. The birthday "12/20/1990" is read as month/day/year, giving
        // month 12, day 20 and year 1990.
        assertEquals(1, user.gender);
        assertEquals(1990, user.byear);
        assertEquals(12, user.bmonth);
        assertEquals(20, user.bday);
        assertTrue(user.social.containsKey("facebook"));
        assertTrue(user.verified);
    }

    // Choose interests after sign-up: after the verification screen, the topics show, then the main screen.
    @Test
    public void chooseInterestsAfterSignUp() {
        String name = uniqueName("in");
        // The sign-up helper ends on the profile screen; the verification screen is reached from
        // there and then skipped.
        Activity select = App.reach(signUpWithEmail(name, name + "@example.com"), VerificationSelectActivity.class);
        select.findViewById(R.id.tvSkipVerification).performClick();
        Activity interests = App.reach(select, UserInterestsActivity.class);

        ViewGroup tags = interests.findViewById(R.id.tag_group);
        // At least two chips are needed so that one can be dropped and others still stay chosen.
        assertTrue(tags.getChildCount() > 1);
        View first = tags.getChildAt(0);
        // The chip's label is read before the click so it can be matched to a topic by name
        // afterwards.
        String dropped = firstText(first);
        first.performClick();                                                    // every topic starts chosen
        interests.findViewById(R.id.button_done).performClick();
        App.reach(interests, MainActivity.class);

        // The expected interests are every topic id from the app settings except the one whose
        // name equals the dropped label.
        Set<Integer> expected = new HashSet<>();
        for (Topic topic : appSetting(interests).getTopics()) {
            if (!topic.getName().equals(dropped)) {
                expected.add(topic.getId());
            }
        }
        // This checks that the dropped label matched exactly one topic and that the chips equal
        // the topics: with 8 chips, 7 ids are expected.
        assertEquals(tags.getChildCount() - 1, expected.size());
        assertEquals(expected, new HashSet<>(store().userByName(name).interests));
    }

    // Verify the account from the link of the verification mail.
    @Test
    public void verifyTheAccountFromTheMailLink() {
        App.Person ann = unverifiedPerson("vl", 0);
        App.logIn(ann);
        String body = store().lastMail(ann.email).body;
        // Everything from the first "http" to the end of the body is taken as the link, so the
        // link must be the mail's last text.
        String link = body.substring(body.indexOf("http"));

        // The splash screen is started as if the link were opened from outside, with a VIEW intent
        // carrying the link.
        Activity splash = App.start(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        Activity verified = App.reach(splash, VerificationVerifiedActivity.class);

        assertTrue(store().user(ann.id).verified);
        assertTrue(App.texts(verified).contains(appSetting(verified).translate("verified-title", verified, R.string.verified_title)));
    }

    // After an e-mail sign-up, choose e-mail verification; back in the app, the verified account goes on.
    @Test
    public void chooseEmailVerificationAfterSignUp() {
        String name = uniqueName("vs");
        String email = name + "@example.com";
        Activity step2 = signUpWithEmail(name, email);
        // The verification screen is built through a controller rather than reached, so the test
        // can later pause, stop and restart it like a user leaving the app.
        App.waitUntil("the verification screen", () -> shadowOf(step2).peekNextStartedActivity() != null);
        ActivityController<VerificationSelectActivity> screen =
                Robolectric.buildActivity(VerificationSelectActivity.class, shadowOf(step2).getNextStartedActivity()).setup();
        Activity select = screen.get();
        // The token of the sign-up mail is kept so the wait below only passes once a mail with a
        // different token arrives.
        String firstToken = store().lastMail(email).token;

        select.findViewById(R.id.tvEmailSelect).performClick();
        App.waitUntil("a new verification mail", () -> !firstToken.equals(store().lastMail(email).token));
        App.waitUntil("the screen says the mail went out", () -> App.dialogTexts().contains(
                appSetting(select).translate("verify-reminder", select, R.string.verify_reminder)));

        // The user opens the mail's link elsewhere (where they are logged in), then comes back to the app.
        screen.pause().stop();
        // Here the user name, not the e-mail, is the login name; the verifyaccount call sends the
        // newest mail's token with that access token.
        String token = App.call("POST", "api/auth/token", null, "grant_type=password&userName=" + name + "&password=secret123")
                .get("access_token").getAsString();
        JsonObject body = new JsonObject();
        body.addProperty("token", store().lastMail(email).token);
        App.call("POST", "api/users/verifyaccount", token, body.toString());
        // Bringing the screen back through restart, start and resume must make it notice the
        // verified account and go on to the interests screen.
        screen.restart().start().resume();

        App.reach(select, UserInterestsActivity.class);
        assertTrue(store().userByName(name).verified);
    }

    // Resend the verification e-mail from the "account not verified" message; the chat asks for no
    // verification: the not yet verified member's message is sent and shows.
    @Test
    public void resendTheVerificationMail() {
        // The member is created through the API only, so the app has never seen the sign-up and
        // the account is still unverified.
        App.Person ann = unverifiedPerson("rs", 0);
        MainActivity main = App.logIn(ann);
        String firstToken = store().lastMail(ann.email).token;

        main.findViewById(R.id.fab_main_fab).performClick();                   // ask a question
        // Asking a question as an unverified member raises an AlertDialog. Its positive button is
        // what asks the server to resend the mail.
        App.waitUntil("the account-not-verified message", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(App.dialogTexts().contains(appSetting(main).translate("unverified-account-title", main, R.string.unverified_account_title)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        App.waitUntil("a new verification mail", () -> !firstToken.equals(store().lastMail(ann.email).token));
        // The resent mail must carry the token now stored on the user, so the older token no
        // longer matches.
        assertEquals(store().user(ann.id).verifyToken, store().lastMail(ann.email).token);
        App.waitUntil("the screen says the mail went out", () -> App.dialogTexts().contains(
                appSetting(main).translate("resend-ok", main, R.string.resend_ok)));

        // A second member is created so the unverified member has someone to message.
        App.Person bob = App.newPerson("rb", 1);
        NavigationHelper.gotoConversation(main, bob.id, bob.name);
        ConversationActivity chat = App.reach(main, ConversationActivity.class);
        ((EditText) chat.findViewById(R.id.et_write_message)).setText("Hello, I am new here");
        chat.findViewById(R.id.iv_send_message).performClick();
        // The message must reach the store with the right sender, receiver and text, and then
        // appear on the chat screen, even though the sender is not verified.
        App.waitUntil("the message stored", () -> store().messages.values().stream()
                .anyMatch(m -> m.fromId == ann.id && m.toId == bob.id && m.text.equals("Hello, I am new here")));
        App.waitUntil("the message shown", () -> App.texts(chat).contains("Hello, I am new here"));
    }

    /** Fills the sign-up profile (username, birth date as the picker offers it, gender, terms) and creates the account. */
    private static void fillProfile(Activity profile, String name, int genderButton) {
        // The latest dialog after the birth-date tap is taken to be the date picker. Confirming it
        // with OK keeps its preset date.
        type(profile, R.id.edtUserName, name);
        profile.findViewById(R.id.edtBirthdate).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // App.idle runs the pending work from the picker's OK before the gender and terms are set
        // and the account is created.
        App.idle();
        profile.findViewById(genderButton).performClick();
        ((CheckBox) profile.findViewById(R.id.checkBoxTerms)).setChecked(true);
        profile.findViewById(R.id.btnCreateAccount).performClick();
    }

    /** Signs up from the login screen with e-mail and password, fills the profile and answers the profile screen. */
    private static Activity signUpWithEmail(String name, String email) {
        // The password is fixed to "secret123", which the tests later use to log in through the
        // password grant.
        Activity login = App.loginScreen();
        login.findViewById(R.id.txtSignUp).performClick();
        Activity step1 = App.reach(login, SignUpActivity.class);
        type(step1, R.id.edtUserName, email);
        type(step1, R.id.edtPassword, "secret123");
        step1.findViewById(R.id.btnRegister).performClick();
        Activity step2 = App.reach(step1, SignUpUserInfoActivity.class);
        fillProfile(step2, name, R.id.llGirl);
        return step2;
    }

    /**
     * Waits until the background loads that the screen started (a prefilled picture) have reported: the app's
     * AsyncTasks run one after another, so one started now reports after them.
     */
    private static void waitForTheScreensLoads() {
        // The flag is a one-element array because the anonymous task can only capture an
        // effectively final local yet must change it. The task does nothing in the background;
        // only its place in the queue matters.
        boolean[] done = {false};
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... none) {
                return null;
            }

            @Override
            protected void onPostExecute(Void none) {
                done[0] = true;
            }
        }.execute();
        App.waitUntil("the screen's background loads", () -> done[0]);
    }

    /** Chooses the gallery in the picture dialog shown, as the gallery hands back a 400x300 picture, and crops it (OK). */
    private static void pickAndCropAPicture(Activity screen) throws IOException {
        // The dialog item is chosen by its translated label, the same lookup the screen uses to
        // show it.
        App.chooseDialogItem(appSetting(screen).translate("get-gallery", screen, R.string.get_gallery));
        App.pickAndCrop(screen);
    }

    /** A member who signed up with a password on another phone and has not opened the verification mail yet. */
    private static App.Person unverifiedPerson(String prefix, int gender) {
        // Sign-up goes straight to the token endpoint with the signup grant, with birth date fixed
        // at 1 Feb 1995. The id of the new member is then read back from the store by name.
        String name = uniqueName(prefix);
        String email = name + "@example.com";
        App.call("POST", "api/auth/token", null, "grant_type=signup&userName=" + name + "&email=" + email
                + "&password=secret123&gender=" + gender + "&bday=1&bmonth=2&byear=1995");
        return new App.Person(name, email, "secret123", gender, store().userByName(name).id);
    }

    /**
     * Counts calls to uniqueName within this class's run; only that method changes it.
     */
    private static int names;

    /**
     * Builds prefix, counter, an underscore and the nanosecond clock modulo 100000. For example,
     * the first call with "su" at a clock of 123456789 gives "su1_56789".
     */
    private static String uniqueName(String prefix) {
        return prefix + (++names) + "_" + (System.nanoTime() % 100000);
    }

    /**
     * Searches depth first and returns the first TextView's text. An empty or missing text from a
     * child is skipped, so a chip holding an ImageView and then a TextView "Sports" yields
     * "Sports".
     */
    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null && !text.isEmpty()) {
                    return text;
                }
            }
        }
        // A view with no TextView anywhere below it gives null. A TextView passed in directly
        // returns its text even when empty.
        return null;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * The settings come from the application's dependency component, which supplies both the
     * translated labels and the topic list.
     */
    private static AppSetting appSetting(Activity screen) {
        return ((GAGApplication) screen.getApplication()).getAppComponent().appsetting();
    }

    /**
     * Every store lookup goes through the running test server, so the assertions read what the
     * app's requests actually wrote.
     */
    private static Store store() {
        return App.server().store();
    }
}
