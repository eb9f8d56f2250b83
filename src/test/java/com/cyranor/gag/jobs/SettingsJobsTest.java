package com.cyranor.gag.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleCallback;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.cyranor.gag.R;
import com.cyranor.gag.view.activity.AboutActivity;
import com.cyranor.gag.view.activity.BlockActivity;
import com.cyranor.gag.view.activity.CancelAccountActivity;
import com.cyranor.gag.view.activity.ChangePasswordActivity;
import com.cyranor.gag.view.activity.EditProfileActivity;
import com.cyranor.gag.view.activity.EmailSettingsActivity;
import com.cyranor.gag.view.activity.InterestActivity;
import com.cyranor.gag.view.activity.MainActivity;
import com.cyranor.gag.view.activity.NotificationsActivity;
import com.cyranor.gag.view.activity.SettingsActivity;
import com.cyranor.gag.view.activity.WebActivity;
import com.cyranor.gag.view.adapters.InterestAdapter;
import com.cyranor.gag.view.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import gagserver.Store;

/**
 * The settings menu and the account screens it leads to. Each test logs a fresh member in,
 * opens the screen the way the app does (the main menu's settings item, then a row) and checks what the
 * screen shows or what the server stored.
 */
@RunWith(AppRunner.class)
public class SettingsJobsTest {

    @After
    public void forgetSignIn() {
        System.clearProperty("gag.signIn.account");
        System.clearProperty("gag.signIn.name");
    }

    // The settings menu lists its rows, and logging out from it ends the session.
    @Test
    public void openTheSettingsMenuAndLogOut() {
        App.Person ann = App.newPerson("ann", 0);
        Activity settings = openSettings(App.logIn(ann));
        String shown = String.join("|", App.texts(settings));
        for (int label : new int[] {R.string.edit_profile, R.string.edit_topics, R.string.notification_settings,
                R.string.blocked_users, R.string.about_app, R.string.terms_of_use, R.string.logout_button}) {
            assertTrue(shown, shown.contains(settings.getString(label)));
        }

        tap(settings.findViewById(R.id.ll_settings_logout));
        App.reach(settings, LoginActivity.class);
        assertFalse(App.server().store().tokens.values().stream().anyMatch(t -> t.userId == ann.id));
    }

    // Edit profile's privacy switches: a private profile (after the confirmation) and messages from followings only.
    @Test
    public void makeTheProfilePrivateAndTakeMessagesFromFollowingsOnly() {
        App.Person ann = App.newPerson("ann", 0);
        EditProfileActivity edit = openEditProfile(ann);

        tap(edit.findViewById(R.id.ll_notifications_private_profile));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        tap(edit.findViewById(R.id.ll_messages_following_only));

        Store.User user = App.server().store().user(ann.id);
        App.waitUntil("the private profile stored", user::isPrivate);
        App.waitUntil("messages from followings only stored",
                () -> Boolean.TRUE.equals(user.settings.get("privacyOnlyFollowingMessages")));
    }

    // Edit profile offers to connect Facebook; connect a Google account there, then disconnect it.
    @Test
    public void connectAndDisconnectAGoogleAccount() {
        App.Person ann = App.newPerson("ann", 0);
        EditProfileActivity edit = openEditProfile(ann);
        assertTrue(App.texts(edit).contains(edit.getString(R.string.connect_facebook)));
        System.setProperty("gag.signIn.account", ann.email);
        System.setProperty("gag.signIn.name", ann.name);

        tap(edit.findViewById(R.id.clGoogleLogin));
        Intent signIn = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(signIn, Activity.RESULT_OK, signIn);
        Store.User user = App.server().store().user(ann.id);
        App.waitUntil("the Google account connected", () -> user.social.containsKey("google"));
        assertTrue(App.texts(edit).contains(edit.getString(R.string.disconnect_google)));

        tap(edit.findViewById(R.id.clGoogleLogin));
        App.waitUntil("the Google account disconnected", () -> !user.social.containsKey("google"));
        assertTrue(App.texts(edit).contains(edit.getString(R.string.connect_google)));
    }

    // Change the password; the server keeps the new one and the screen closes.
    @Test
    public void changeThePassword() {
        App.Person ann = App.newPerson("ann", 0);
        EditProfileActivity edit = openEditProfile(ann);
        tap(edit.findViewById(R.id.llChangePassword));
        ChangePasswordActivity change = App.reach(edit, ChangePasswordActivity.class);

        ((EditText) change.findViewById(R.id.etOldPassword)).setText(ann.password);
        ((EditText) change.findViewById(R.id.etNewPassword)).setText("newsecret456");
        ((EditText) change.findViewById(R.id.etRepeatPassword)).setText("newsecret456");
        tap(change.findViewById(R.id.btn_save));

        Store.User user = App.server().store().user(ann.id);
        App.waitUntil("the new password stored", () -> Store.hash("newsecret456").equals(user.passwordHash));
        App.waitUntil("the screen closed", change::isFinishing);
    }

    // Change the e-mail address; the server keeps it and mails the new address.
    @Test
    public void changeTheEmailAddress() {
        App.Person ann = App.newPerson("ann", 0);
        EditProfileActivity edit = openEditProfile(ann);
        tap(edit.findViewById(R.id.llChangeEmail));
        EmailSettingsActivity email = App.reach(edit, EmailSettingsActivity.class);

        String address = "new." + ann.email;
        ((EditText) email.findViewById(R.id.etUserEmail)).setText(address);
        tap(email.findViewById(R.id.btn_save_mail));

        Store.User user = App.server().store().user(ann.id);
        App.waitUntil("the new address stored", () -> address.equals(user.email));
        App.waitUntil("a mail to the new address", () -> App.server().store().lastMail(address) != null);
        App.waitUntil("the success message", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
    }

    // Cancel the account with a reason; the server closes it and the app goes back to the login.
    @Test
    public void cancelTheAccountWithAReason() {
        App.Person ann = App.newPerson("ann", 0);
        EditProfileActivity edit = openEditProfile(ann);
        tap(edit.findViewById(R.id.btnTerminateAccount));
        CancelAccountActivity cancel = App.reach(edit, CancelAccountActivity.class);

        Spinner reasons = cancel.findViewById(R.id.spReason);
        assertTrue(reasons.getCount() > 1);
        reasons.setSelection(1);
        ((EditText) cancel.findViewById(R.id.spAditionalInformation)).setText("Too busy these days");
        tap(cancel.findViewById(R.id.button_cancel_account));

        Store.User user = App.server().store().user(ann.id);
        App.waitUntil("the account closed", () -> user.cancelled);
        App.reach(cancel, LoginActivity.class);
        assertTrue(App.server().store().reports.stream()
                .anyMatch(r -> r.objectId == ann.id && "Too busy these days".equals(r.reason)));
    }

    // The block list shows the blocked member; unblock, then block again.
    @Test
    public void unblockAndBlockAgainFromTheBlockList() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        App.call("POST", "api/users/block", App.token(ann), "userId=" + bob.id);
        Activity settings = openSettings(App.logIn(ann));
        tap(settings.findViewById(R.id.ll_settings_block));
        BlockActivity block = App.reach(settings, BlockActivity.class);
        App.waitUntil("the blocked member listed", () -> App.texts(block).contains(bob.name));

        RecyclerView list = block.findViewById(R.id.rv_block_list);
        Store.User user = App.server().store().user(ann.id);
        tap(list.getChildAt(0).findViewById(R.id.ll_blist_unblock));
        App.waitUntil("bob unblocked", () -> !user.blocked.contains(bob.id));
        App.waitUntil("the row offers to block", () -> App.texts(block).contains(block.getString(R.string.block_button)));

        tap(list.getChildAt(0).findViewById(R.id.ll_blist_unblock));
        App.waitUntil("bob blocked again", () -> user.blocked.contains(bob.id));
    }

    // My topics: unfollow one, block another; with fewer than 3 followed the screen asks for more.
    @Test
    public void unfollowAndBlockMyTopics() {
        App.Person ann = App.newPerson("ann", 0);
        App.call("PUT", "api/users/interest", App.token(ann),
                "topics=" + topicId(0) + "," + topicId(1) + "," + topicId(2) + "," + topicId(3));
        Activity settings = openSettings(App.logIn(ann));
        tap(settings.findViewById(R.id.ll_settings_interest));
        InterestActivity interests = App.reach(settings, InterestActivity.class);
        RecyclerView list = interests.findViewById(R.id.rv_interest_list);
        App.waitUntil("my four topics listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4
                && App.texts(interests).contains(topic(0).get("name").getAsString()));

        Store.User user = App.server().store().user(ann.id);
        tap(list.getChildAt(0).findViewById(R.id.iv_ilist_add_interest));
        App.waitUntil("the first topic unfollowed", () -> !user.interests.contains(topicId(0)));
        tap(list.getChildAt(1).findViewById(R.id.iv_ilist_add_block));
        App.waitUntil("the second topic blocked", () -> user.blockedTopics.contains(topicId(1)));
        assertEquals(2, user.interests.size());
        App.waitUntil("two topics followed on the screen",
                () -> ((InterestAdapter) list.getAdapter()).getInterestSelect().size() == 2);

        shadowOf(interests).clickMenuItem(android.R.id.home);
        App.idle();
        assertFalse(interests.isFinishing());
        assertTrue(App.texts(interests).contains("Select at least 3 topics you are interested in"));
    }

    // Push-notification settings: switch one type off, then the master switch off.
    @Test
    public void switchPushNotificationTypesOff() {
        App.Person ann = App.newPerson("ann", 0);
        Activity settings = openSettings(App.logIn(ann));
        tap(settings.findViewById(R.id.ll_settings_notification));
        NotificationsActivity push = App.reach(settings, NotificationsActivity.class);
        CompoundButton newOpinion = push.findViewById(R.id.sc_notificationPostHasNewOpinion);
        App.waitUntil("the switches showing my settings (all on)", newOpinion::isChecked);

        Store.User user = App.server().store().user(ann.id);
        tap(push.findViewById(R.id.rl_post_has_new_opinion));
        App.waitUntil("new-opinion pushes off",
                () -> Boolean.FALSE.equals(user.settings.get("notificationPostHasNewOpinion")));
        tap(push.findViewById(R.id.rl_notifications_get_push));
        App.waitUntil("all pushes off", () -> Boolean.FALSE.equals(user.settings.get("notificationPushNotifications")));
        assertFalse(newOpinion.isChecked());
        assertFalse(push.findViewById(R.id.sc_notificationReminderMHO).isEnabled());
    }

    // About shows the app's version; terms of use open in the in-app web page.
    @Test
    public void readAboutAndTheTermsOfUse() throws Exception {
        App.Person ann = App.newPerson("ann", 0);
        Activity settings = openSettings(App.logIn(ann));
        tap(settings.findViewById(R.id.ll_settings_about));
        AboutActivity about = App.reach(settings, AboutActivity.class);
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertTrue(App.texts(about).toString(), String.join("|", App.texts(about)).contains(version));

        tap(settings.findViewById(R.id.ll_settings_terms_of_use));
        WebActivity web = App.reach(settings, WebActivity.class);
        assertEquals(settings.getString(R.string.terms_of_use_url), web.getIntent().getStringExtra("URL"));
    }

    /** A tap, and the main thread's due work after it (the app ignores a second tap within the same frame). */
    private static void tap(View view) {
        assertTrue(view.performClick());
        App.idle();
    }

    /** Opens the settings from the main screen's menu, as the app does. */
    private static Activity openSettings(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.menu_settings);
        Activity settings = App.reach(main, SettingsActivity.class);
        App.waitUntil("the settings rows", () -> settings.findViewById(R.id.ll_settings_logout) != null);
        return settings;
    }

    /** Opens edit profile from the settings and waits until the form holds the profile. */
    private static EditProfileActivity openEditProfile(App.Person person) {
        Activity settings = openSettings(App.logIn(person));
        // The screen loads the profile twice (on create and on resume); each answer refills the form, its name
        // first, and one that comes after a tap sets the switches back: count the fills from the screen's start.
        int[] fills = {0};
        ActivityLifecycleCallback countFills = (activity, stage) -> {
            if (activity instanceof EditProfileActivity && stage == Stage.CREATED) {
                ((TextView) activity.findViewById(R.id.tv_username)).addTextChangedListener(new TextWatcher() {
                    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                    @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
                    @Override public void afterTextChanged(Editable s) { fills[0]++; }
                });
            }
        };
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback(countFills);      // held weakly there
        tap(settings.findViewById(R.id.ll_settings_edit_profile));
        EditProfileActivity edit = App.reach(settings, EditProfileActivity.class);
        ActivityLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(countFills);
        App.waitUntil("the profile in the form", () -> App.texts(edit).contains(person.email));
        App.waitUntil("the second load in the form", () -> fills[0] >= 2);
        return edit;
    }

    /** A topic of the server's settings (read through its text: the server's JSON classes are not the app's). */
    private static com.google.gson.JsonObject topic(int index) {
        Object topic = ((java.util.List<?>) App.server().store().topics()).get(index);
        return com.google.gson.JsonParser.parseString(topic.toString()).getAsJsonObject();
    }

    private static int topicId(int index) {
        return topic(index).get("id").getAsInt();
    }

    // The Xper level row shows its own title, also where the server translates the followers row's title.
    @Test
    public void theXperLevelRowShowsItsOwnTitle() {
        Activity settings = openSettings(App.logIn(App.newPerson("ann", 0)));
        assertEquals(settings.getString(R.string.settings_xper),
                ((TextView) settings.findViewById(R.id.tv_xper_level)).getText().toString());
    }
}
