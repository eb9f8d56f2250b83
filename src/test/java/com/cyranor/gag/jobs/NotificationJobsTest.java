package com.cyranor.gag.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.gag.R;
import com.cyranor.gag.notification.MyFcmListenerService;
import com.cyranor.gag.view.activity.MainActivity;
import com.cyranor.gag.view.activity.MoreBridgeActivity;
import com.cyranor.gag.view.activity.SplashActivity;
import com.cyranor.gag.view.activity.question.QuestionActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.roughike.bottombar.BottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.stream.Collectors;

import gagserver.Store;

/**
 * The notifications that other members' acts leave, as the app lists and opens them, the
 * "turn on alerts" banner, a push message handed to the app as the push service would, and the unread
 * counters of the main screen.
 */
@RunWith(AppRunner.class)
public class NotificationJobsTest {

    // Bob's opinion on ann's question shows in ann's notifications; tapping it opens the question.
    @Test
    public void seeANotificationAndOpenItsQuestion() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        int question = App.ask(ann, "Which colour should my new bike be?");
        answer(bob, question, "A bright red one, easy to see in traffic.");

        Activity alerts = openAlerts(App.logIn(ann));
        App.waitUntil("bob's notification", () -> joined(alerts).contains(bob.name));
        assertTrue(joined(alerts), joined(alerts).contains("Which colour should my new bike be?"));

        assertTrue(row(alerts, bob.name).performClick());
        QuestionActivity shown = App.reach(alerts, QuestionActivity.class);
        assertEquals(question, shown.getIntent().getIntExtra("post_id", 0));
        App.waitUntil("bob's opinion on the question screen", () -> rowShown(shown, "A bright red one, easy to see in traffic."));
        App.waitUntil("the notification read on the server", () -> notificationsOf(ann).stream().allMatch(n -> n.viewed));
    }

    // Mark all notifications read from the list's header.
    @Test
    public void markAllNotificationsRead() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        App.Person cy = App.newPerson("cy", 1);
        answer(bob, App.ask(ann, "Is it fine to wear socks with sandals?"), "Only at home, and only in winter.");
        App.call("POST", "api/users/follow?userId=" + ann.id, App.token(cy), "");
        assertEquals(2, notificationsOf(ann).size());

        Activity alerts = openAlerts(App.logIn(ann));
        String markAll = alerts.getString(R.string.mark_all_read);
        App.waitUntil("the mark-all-read header", () -> App.texts(alerts).contains(markAll));
        assertTrue(joined(alerts).contains(cy.name));

        assertTrue(row(alerts, markAll).performClick());
        App.waitUntil("all read on the server", () -> notificationsOf(ann).stream().allMatch(n -> n.viewed));
        App.waitUntil("the header gone", () -> !App.texts(alerts).contains(markAll));
    }

    // The "turn on alerts" banner switches the push notifications back on.
    @Test
    public void turnAlertsOnFromTheBanner() {
        App.Person ann = App.newPerson("ann", 0);
        App.call("PUT", "api/users/setting", App.token(ann), "setting=notificationPushNotifications&on=false");

        Activity alerts = openAlerts(App.logIn(ann));
        View banner = alerts.findViewById(R.id.rlAlertReminderContent);
        App.waitUntil("the banner", banner::isShown);
        assertTrue(App.texts(banner).toString(), App.texts(banner).contains(alerts.getString(R.string.notification_enable_settings)));

        assertTrue(alerts.findViewById(R.id.btTurnAlertsOn).performClick());
        Store.User user = App.server().store().user(ann.id);
        App.waitUntil("pushes on", () -> Boolean.TRUE.equals(user.settings.get("notificationPushNotifications")));
        App.waitUntil("the banner gone", () -> !banner.isShown());
    }

    // Pushes about new opinions show as one system notification per question (a second sender joins
    // the first); tapping it opens the question.
    @Test
    public void receiveAPushAndOpenIt() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        int question = App.ask(ann, "Should I learn the guitar or the piano?");
        answer(bob, question, "The piano, it teaches you the theory too.");
        App.logIn(ann);

        MyFcmListenerService service = Robolectric.setupService(MyFcmListenerService.class);
        for (String sender : new String[] {bob.name, "tom"}) {
            service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.example")
                    .addData("type", "question").addData("objectId", String.valueOf(question)).addData("typeId", "3")
                    .addData("title", "New opinion")
                    .addData("message", sender + " shared an opinion on \"Should I learn the guitar or the piano?\"").build());
        }

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("New opinion", shadowOf(posted.get(0)).getContentTitle().toString());
        assertEquals("tom and " + bob.name + " shared their opinions on your question",
                shadowOf(posted.get(0)).getContentText().toString());

        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        Activity splash = App.start(SplashActivity.class, tap);
        QuestionActivity shown = App.reach(splash, QuestionActivity.class);
        assertEquals(question, shown.getIntent().getIntExtra("post_id", 0));
        App.waitUntil("bob's opinion on the question screen", () -> rowShown(shown, "The piano, it teaches you the theory too."));
    }

    // A fourth sender on the same question is named with the first, and the rest are counted.
    @Test
    public void aPushNamesTheFourthSenderAndCountsTheOthers() {
        MyFcmListenerService service = Robolectric.setupService(MyFcmListenerService.class);
        for (String sender : new String[] {"Ann", "Tom", "Sue", "Xavier"}) {
            service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.example")
                    .addData("type", "question").addData("objectId", "7").addData("typeId", "3")
                    .addData("title", "New opinion")
                    .addData("message", sender + " shared an opinion on \"Tea or coffee?\"").build());
        }

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Xavier, Ann and 2 others shared their opinions on your question",
                shadowOf(posted.get(0)).getContentText().toString());
    }

    // A push that names no type of grouping is shown on its own.
    @Test
    public void aPushWithoutATypeIdIsShown() {
        MyFcmListenerService service = Robolectric.setupService(MyFcmListenerService.class);
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.example")
                .addData("type", "question").addData("objectId", "7")
                .addData("title", "Your question is live")
                .addData("message", "Tea or coffee?").build());

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Your question is live", shadowOf(posted.get(0)).getContentTitle().toString());
    }

    // The alerts icon and the messages tab show what is unread.
    @Test
    public void seeTheUnreadCounters() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        App.call("POST", "api/users/follow?userId=" + ann.id, App.token(bob), "");
        App.call("POST", "api/messages/message", App.token(bob), "UserId=" + ann.id + "&Text=Hello+ann%2C+how+are+you%3F");

        MainActivity main = App.logIn(ann);
        BottomBar bar = main.findViewById(R.id.bottomBar);
        App.waitUntil("the messages badge", () -> App.texts(bar.getTabAtPosition(3)).contains("1"));
        MenuItem alertsItem = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_alerts);
        App.waitUntil("the alerts icon lit", () -> alertsItem.getIcon() != null
                && shadowOf(alertsItem.getIcon()).getCreatedFromResId() == R.drawable.ic_menu_main_alerts_on);
    }

    /** Opens the notifications from the main screen's alerts icon, as the app does. */
    private static Activity openAlerts(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.menu_alerts);
        Activity alerts = App.reach(main, MoreBridgeActivity.class);
        App.waitUntil("the notification list", () -> alerts.findViewById(R.id.rv_notifications_list) != null);
        return alerts;
    }

    /** The list row that shows {@code text}. */
    private static View row(Activity alerts, String text) {
        RecyclerView list = alerts.findViewById(R.id.rv_notifications_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (String.join("|", App.texts(child)).contains(text)) {
                View body = child.findViewById(R.id.relative_content);
                return body != null ? body : child.findViewById(R.id.tv_mark_as_read);
            }
        }
        throw new AssertionError("No row shows " + text + ": " + joined(alerts));
    }

    /** Whether the question screen's list holds a row that shows {@code text}. */
    private static boolean rowShown(QuestionActivity screen, String text) {
        RecyclerView list = screen.findViewById(R.id.rv_question_list);
        return list.getAdapter() != null && App.rowTexts(list).toString().contains(text);
    }

    private static String joined(Activity activity) {
        return String.join("|", App.texts(activity));
    }

    private static List<Store.Notification> notificationsOf(App.Person person) {
        return App.server().store().notifications.values().stream().filter(n -> n.userId == person.id)
                .collect(Collectors.toList());
    }

    private static void answer(App.Person person, int question, String text) {
        App.call("POST", "api/questions/answer", App.token(person), "questionId=" + question + "&text=" + text.replace(' ', '+'));
    }
}
