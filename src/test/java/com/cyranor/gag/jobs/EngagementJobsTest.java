package com.cyranor.gag.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.widget.Button;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.cyranor.gag.R;
import com.cyranor.gag.di.module.AppDeepLinkModuleLoader;
import com.cyranor.gag.di.module.LibraryDeepLinkModuleLoader;
import com.cyranor.gag.view.activity.AskActivity;
import com.cyranor.gag.view.activity.DeepLinkActivity;
import com.cyranor.gag.view.activity.MainActivity;
import com.cyranor.gag.view.activity.SplashActivity;
import com.cyranor.gag.view.activity.alerts.AlertActivity;
import com.cyranor.gag.view.activity.question.QuestionActivity;
import com.roughike.bottombar.BottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

import gagserver.Store;

/**
 * Ads (on the ad SDKs' stand-ins), the rate-the-app prompt, the update prompt and the
 * launcher shortcuts, with the links from outside that open the app. The in-app survey runs in KS
 * builds only: {@link KsJobsTest}.
 */
@RunWith(AppRunner.class)
public class EngagementJobsTest {

    // An ad the site places in the messages list shows as a row among the conversations.
    @Test
    public void seeAnAdAmongTheMessages() throws Exception {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        App.call("POST", "api/users/follow?userId=" + bob.id, App.token(ann), "");
        App.call("POST", "api/messages/message", App.token(bob), "UserId=" + ann.id + "&Text=Hi+ann%2C+coffee+later%3F");
        Object[] placement = placeAd("messages", "{\"adProviderName\": \"DFP\", \"code\": \"/1000/app-messages\","
                + " \"positionInPage\": 1, \"sizes\": [{\"width\": 320, \"height\": 50}], \"interstitial\": false}");
        try {
            MainActivity main = App.logIn(ann);
            BottomBar bar = main.findViewById(R.id.bottomBar);
            assertTrue(bar.getTabAtPosition(3).performClick());
            App.waitUntil("bob's conversation", () -> String.join("|", App.texts(main)).contains(bob.name));
            App.waitUntil("the ad row", () -> App.texts(main).contains("Ad"));
            String shown = String.join("|", App.texts(main));
            assertTrue("the ad first: " + shown, shown.indexOf("|Ad|") < shown.indexOf(bob.name));
        } finally {
            removeAd(placement);
        }
    }

    // On the seventh start the app asks whether the user likes it; "yes" leads to rating it in the store.
    @Test
    public void beAskedToRateTheApp() {
        App.Person ann = App.newPerson("ann", 0);
        MainActivity main = App.logIn(ann);
        String question = main.getString(R.string.like_app_prompt);
        for (int start = 2; start <= 6; start++) {
            main = startAgain();
            assertFalse("asked on start " + start, App.dialogTexts().contains(question));
        }
        main = startAgain();
        assertTrue(App.dialogTexts().toString(), App.dialogTexts().contains(question));

        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(App.dialogTexts().contains(main.getString(R.string.please_rate_title)));
        press(DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.cyranor.gag", store.getDataString());

        startAgain();
        assertFalse(App.dialogTexts().contains(question));
    }

    // When the site names a newer version of the app, the next start offers the update.
    @Test
    public void beToldThatAnUpdateIsAvailable() throws Exception {
        MainActivity main = App.logIn(App.newPerson("ann", 0));
        String available = main.getString(R.string.update_available_title);
        assertFalse(App.dialogTexts().contains(available));

        Object texts = serverTexts();
        Object current = call(texts, "get", "android-version");
        call(texts, "addProperty", new Class<?>[] {String.class, String.class}, "android-version", "1.1.0");
        try {
            main = startAgain();
            App.waitUntil("the update prompt", () -> App.dialogTexts().contains(available));
            assertTrue(App.dialogTexts().contains(main.getString(R.string.update_button_android)));
            press(DialogInterface.BUTTON_NEGATIVE);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            call(texts, "add", new Class<?>[] {String.class, current.getClass().getSuperclass()}, "android-version", current);
        }
    }

    // The launcher's "Notifications" shortcut opens the alerts; its "Ask" shortcut opens a new question;
    // its "Messages" shortcut shows the messages list (and no page over it).
    @Test
    public void useTheLauncherShortcuts() throws Exception {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        App.call("POST", "api/users/follow?userId=" + ann.id, App.token(bob), "");
        App.logIn(ann);

        Activity splash = App.start(SplashActivity.class, shortcut("notification"));
        AlertActivity alerts = App.reach(splash, AlertActivity.class);
        App.waitUntil("bob's follow in the alerts", () -> String.join("|", App.texts(alerts)).contains(bob.name));

        splash = App.start(SplashActivity.class, shortcut("ask_question"));
        App.reach(splash, AskActivity.class);

        App.call("POST", "api/messages/message", App.token(bob), "UserId=" + ann.id + "&Text=Hi+ann");
        // Ann follows bob, so his conversation is in her inbox, the list that the screen shows, and not only in
        // the answer for all conversations that is asked for beside it and may land first.
        App.call("POST", "api/users/follow?userId=" + bob.id, App.token(ann), "");
        MainActivity main = App.reach(App.start(SplashActivity.class, shortcut("messages")), MainActivity.class);
        App.waitUntil("bob's conversation in the messages", () -> String.join("|", App.texts(main)).contains(bob.name));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // Links from outside: a link of each scheme that the deep link loaders register opens in
    // DeepLinkActivity, which shows the post; a link of the site's mails opens in the app's start.
    @Test
    public void linksFromOutsideOpenInTheApp() throws Exception {
        App.Person ann = App.newPerson("ann", 0);
        int id = App.ask(ann, "Where do you keep your old letters?");
        App.logIn(ann);

        // DeepLinkEntry keeps its URI only as the pattern it matches, which starts with the scheme.
        Field regex = DeepLinkEntry.class.getDeclaredField("regex");
        regex.setAccessible(true);
        List<DeepLinkEntry> entries = new ArrayList<>(AppDeepLinkModuleLoader.REGISTRY);
        entries.addAll(LibraryDeepLinkModuleLoader.REGISTRY);
        Set<String> schemes = new TreeSet<>();
        for (DeepLinkEntry entry : entries) {
            schemes.add(((Pattern) regex.get(entry)).pattern().split("://")[0]);
        }
        assertEquals(2, schemes.size());
        for (String scheme : schemes) {
            Intent link = browsable(scheme + "://question/" + id);
            assertEquals(DeepLinkActivity.class.getName(), resolve(link).activityInfo.name);
            QuestionActivity post = App.reach(App.start(DeepLinkActivity.class, link), QuestionActivity.class);
            assertEquals(id, post.getIntent().getIntExtra("post_id", 0));
            App.waitUntil("the question's title shows", () -> App.texts(post).contains("Where do you keep your old letters?"));
        }

        assertEquals(SplashActivity.class.getName(), resolve(browsable("https://sgemail.example/c/question-1")).activityInfo.name);
    }

    /** A link as a browser or a mail app hands it to the system. */
    private static Intent browsable(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
    }

    /** The activity that the system opens for an intent that names none. */
    private static ResolveInfo resolve(Intent intent) {
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull("no activity for " + intent.getData(), found);
        return found;
    }

    /** The intent of the launcher shortcut (res/xml/shortcuts) whose intent has {@code action}, as the launcher sends it. */
    private static Intent shortcut(String action) throws Exception {
        XmlResourceParser xml = RuntimeEnvironment.getApplication().getResources().getXml(R.xml.shortcuts);
        String android = "http://schemas.android.com/apk/res/android";
        for (int event = xml.next(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
            if (event == XmlPullParser.START_TAG && "intent".equals(xml.getName())
                    && action.equals(xml.getAttributeValue(android, "action"))) {
                Intent intent = new Intent(action);
                intent.setClassName(xml.getAttributeValue(android, "targetPackage"), xml.getAttributeValue(android, "targetClass"));
                assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
                return intent;
            }
        }
        throw new AssertionError("No launcher shortcut for " + action);
    }

    /** Starts the app again from its launcher, as the logged-in user; answers the main screen. */
    private static MainActivity startAgain() {
        MainActivity main = App.reach(App.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN)), MainActivity.class);
        App.idle();
        return main;
    }

    /** Presses a button of the dialog shown last. */
    private static void press(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button button = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which);
        assertNotNull(button);
        assertTrue(button.performClick());
        App.idle();
    }

    // The site's own settings data (its texts and the ads it places), which the site's staff edit. The
    // server's JSON classes are not the app's, so they are reached by reflection.

    private static Object serverData() throws Exception {
        return Store.class.getField("data").get(App.server().store());
    }

    private static Object serverTexts() throws Exception {
        Object settings = call(serverData(), "getAsJsonObject", "settings");
        return call(settings, "getAsJsonObject", "textResources");
    }

    /** Adds an ad (JSON) to a placement of the site's ads; answers what {@link #removeAd} needs. */
    static Object[] placeAd(String placement, String json) throws Exception {
        Object ads = call(call(serverData(), "getAsJsonObject", "ads"), "getAsJsonArray", placement);
        Class<?> parser = ads.getClass().getClassLoader().loadClass("com.google.gson.JsonParser");
        Object ad = parser.getMethod("parseString", String.class).invoke(null, json);
        call(ads, "add", new Class<?>[] {ad.getClass().getSuperclass()}, ad);
        return new Object[] {ads, ad};
    }

    static void removeAd(Object[] placement) throws Exception {
        call(placement[0], "remove", new Class<?>[] {placement[1].getClass().getSuperclass()}, placement[1]);
    }

    private static Object call(Object target, String method, String arg) throws Exception {
        return call(target, method, new Class<?>[] {String.class}, arg);
    }

    private static Object call(Object target, String method, Class<?>[] types, Object... args) throws Exception {
        Method m = target.getClass().getMethod(method, types);
        return m.invoke(target, args);
    }
}
