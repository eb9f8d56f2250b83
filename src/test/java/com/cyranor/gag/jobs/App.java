package com.cyranor.gag.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.canhub.cropper.CropImageActivity;
import com.cyranor.gag.R;
import com.cyranor.gag.view.activity.MainActivity;
import com.cyranor.gag.view.activity.OnboardingActivity;
import com.cyranor.gag.view.activity.SplashActivity;
import com.cyranor.gag.view.login.LoginActivity;
import com.cyranor.gag.view.login.LoginWithEmailActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import gagserver.GagServer;
import gagserver.Store;

/**
 * Drives the app as a user would, with Robolectric as its host (tests run with {@link AppRunner}): the
 * screens started as the app starts them, the main thread and the app's background work run together.
 */
public final class App {

    private App() {
    }

    static {
        // A phone's spinner reports a selection only when it changes; Robolectric's, by default, on every
        // setSelection (a listener that resets its spinner would then call itself without end).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /** The API server that the app talks to, started by {@link AppRunner}. */
    public static GagServer server() {
        return (GagServer) System.getProperties().get(GagServer.class.getName());
    }

    /** Starts an activity as the system does, through create, start, resume and its first layout. */
    public static <A extends Activity> A start(Class<A> type, Intent intent) {
        startProcess();
        ActivityController<A> controller = Robolectric.buildActivity(type, intent);
        controller.setup();
        idle();
        return controller.get();
    }

    private static java.lang.ref.WeakReference<android.app.Application> processOf = new java.lang.ref.WeakReference<>(null);

    /**
     * Does once per app (each test has its own) what the system does when it starts the app's process:
     * it creates the content providers of the manifest (FirebaseInitProvider sets up Firebase there).
     */
    private static void startProcess() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        if (processOf.get() == app) {
            return;
        }
        processOf = new java.lang.ref.WeakReference<>(app);
        try {
            android.content.pm.ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers;
            for (android.content.pm.ProviderInfo provider : providers == null ? new android.content.pm.ProviderInfo[0] : providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class),
                        provider.authority);
            }
        } catch (Exception e) {
            throw new AssertionError("The app's providers could not be created", e);
        }
    }

    /** Opens the activity that {@code from} started last, as the system would, or null when there is none. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return start(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("Started an activity that does not exist: " + next, e);
        }
    }

    /**
     * Follows the screens that {@code from} starts, one after the other, until one of {@code type} is shown,
     * and returns it.
     */
    public static <A extends Activity> A reach(Activity from, Class<A> type) {
        return type.cast(reach(from, type, type));
    }

    /** Follows the screens that {@code from} starts until one of either type is shown, and returns it. */
    public static Activity reach(Activity from, Class<? extends Activity> type, Class<? extends Activity> orType) {
        Activity[] shown = {from};
        waitUntil("the screen " + type.getSimpleName(), () -> {
            Activity next = follow(shown[0]);
            if (next != null) {
                shown[0] = next;
            }
            return type.isInstance(shown[0]) || orType.isInstance(shown[0]);
        });
        return shown[0];
    }

    /** A member of the site: the account a test made on the API server. */
    public static final class Person {
        public final String name;
        public final String email;
        public final String password;
        public final int gender;
        public final int id;

        Person(String name, String email, String password, int gender, int id) {
            this.name = name;
            this.email = email;
            this.password = password;
            this.gender = gender;
            this.id = id;
        }
    }

    private static int people;

    /**
     * Signs a new member up on the API server, as another phone would, and verifies the account with the
     * token of the mail the server sent. {@code gender}: 0 girl, 1 guy.
     */
    public static Person newPerson(String prefix, int gender) {
        String name = prefix + (++people) + "_" + (System.nanoTime() % 100000);
        String email = name.toLowerCase() + "@example.com";
        JsonObject auth = call("POST", "api/auth/token", null, "grant_type=signup&userName=" + name + "&email=" + email
                + "&password=secret123&gender=" + gender + "&bday=1&bmonth=2&byear=1995");
        String token = auth.get("access_token").getAsString();
        Store.User user = server().store().userByName(name);
        JsonObject body = new JsonObject();
        body.addProperty("token", server().store().lastMail(email).token);
        call("POST", "api/users/verifyaccount", token, body.toString());
        return new Person(name, email, "secret123", gender, user.id);
    }

    /** An HTTP call to the API server as another phone makes it; answers the body's "content", or the body. */
    public static JsonObject call(String method, String path, String accessToken, String body) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
            http.setRequestMethod(method);
            if (accessToken != null) {
                http.setRequestProperty("Authorization", "Bearer " + accessToken);
            }
            if (body != null) {
                http.setDoOutput(true);
                http.setRequestProperty("Content-Type", body.startsWith("{")
                        ? "application/json" : "application/x-www-form-urlencoded");
                try (OutputStream out = http.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (http.getResponseCode() >= 300) {
                throw new AssertionError(method + " " + path + " answered " + http.getResponseCode());
            }
            try (InputStream in = http.getInputStream()) {
                JsonElement json = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                JsonObject object = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
                return object.has("content") && object.get("content").isJsonObject()
                        ? object.getAsJsonObject("content") : object;
            }
        } catch (IOException e) {
            throw new AssertionError(method + " " + path + " failed", e);
        }
    }

    /**
     * Starts the app from its launcher and logs {@code person} in with e-mail and password, as a user
     * does (past the onboarding pages, if they show); returns the main screen it reaches.
     */
    public static MainActivity logIn(Person person) {
        Activity shown = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        shown = reach(shown, LoginActivity.class, OnboardingActivity.class);
        if (shown instanceof OnboardingActivity) {
            shown.findViewById(R.id.skipTV).performClick();
            shown = reach(shown, LoginActivity.class);
        }
        shown.findViewById(R.id.btnLoginWithEmail).performClick();
        Activity form = reach(shown, LoginWithEmailActivity.class);
        ((EditText) form.findViewById(R.id.edtUserName)).setText(person.email);
        ((EditText) form.findViewById(R.id.edtPassword)).setText(person.password);
        form.findViewById(R.id.btnLogin).performClick();
        return reach(form, MainActivity.class);
    }

    /** Starts the app from its launcher and goes to the login screen, past the onboarding pages if they show. */
    public static LoginActivity loginScreen() {
        Activity shown = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        shown = reach(shown, LoginActivity.class, OnboardingActivity.class);
        if (shown instanceof OnboardingActivity) {
            shown.findViewById(R.id.skipTV).performClick();
            shown = reach(shown, LoginActivity.class);
        }
        return (LoginActivity) shown;
    }

    /**
     * Scrolls {@code scroll} to its bottom and tells its listeners, as a window does when it draws (which a test's
     * window does not).
     */
    public static void scrollToBottom(ViewGroup scroll) {
        scroll.scrollTo(0, scroll.getChildAt(0).getBottom() - scroll.getHeight());
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        idle();
    }

    /** Runs what is due on the main thread. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the work that a test leaves going end while its screens still stand: the calls the API server is still
     * answering and what their answers post to the main thread. Robolectric's next test runs the main thread once
     * before it has made its application, and a late answer that lays out an old screen would fail there. Ends when
     * the server and the main thread have both been idle for a quarter of a second, or after 10 seconds.
     */
    public static void settle() {
        ThreadPoolExecutor serverThreads = ReflectionHelpers.getField(server(), "pool");
        long end = System.currentTimeMillis() + 10_000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            idle();
            long now = System.currentTimeMillis();
            if (serverThreads.getActiveCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle()) {
                quietSince = now;
            } else if (now - quietSince >= 250) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Lets the app's background work (network calls on Rx threads) and the main thread run, the main
     * thread's clock going on 50 ms a round, until {@code done} holds, or fails after 20 seconds.
     */
    public static void waitUntil(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                if (done.getAsBoolean()) {
                    return;
                }
            } catch (java.util.ConcurrentModificationException e) {
                // the server's threads changed what the condition read: look again next round
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for: " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown text views of the activity's window, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The texts of the dialog shown last, while it shows (none when no dialog shows). */
    public static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The first shown view under {@code view} (itself included) that {@code matches}, or null. */
    public static View find(View view, java.util.function.Predicate<View> matches) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (matches.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), matches);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the view shows, at least in part, inside its window as it stands now (no scrolling). */
    public static boolean onScreen(View view) {
        return view != null && view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** The shown text view under {@code view} whose text is {@code text}, or null. */
    public static View findText(View view, String text) {
        return find(view, shown -> shown instanceof TextView && text.equals(((TextView) shown).getText().toString().trim()));
    }

    /** The child of {@code list} (a list's row) that shows the text {@code text}; fails when none does. */
    public static View childShowing(View list, String text) {
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (findText(group.getChildAt(i), text) != null) {
                return group.getChildAt(i);
            }
        }
        throw new AssertionError("No row shows " + text);
    }

    /** An access token of {@code person}, as another phone gets it. */
    public static String token(Person person) {
        return call("POST", "api/auth/token", null, "grant_type=password&userName=" + person.name
                + "&password=" + person.password).get("access_token").getAsString();
    }

    /** {@code person} asks a question from another phone (preview, then post, in topic 1); answers its id. */
    public static int ask(Person person, String title) {
        return ask(person, title, "");
    }

    /** {@code person} asks a question with {@code detail} from another phone (preview, then post, in topic 1); answers its id. */
    public static int ask(Person person, String title, String detail) {
        String token = token(person);
        JsonObject draft = new JsonObject();
        draft.addProperty("title", title);
        draft.addProperty("detail", detail);
        int preview = call("POST", "api/questions/preview", token, draft.toString()).get("id").getAsInt();
        call("POST", "api/questions", token, "previewQuestionId=" + preview + "&topic=1");
        int id = 0;
        for (Store.Post post : server().store().posts.values()) {
            if (post.ownerId == person.id && title.equals(post.title)) {
                id = post.id;
            }
        }
        return id;
    }

    /**
     * Chooses the item titled {@code title} in the popup menu that is shown (an androidx PopupMenu, whose
     * list sits in a window of its own); fails when no shown popup has such an item.
     */
    public static void chooseFromPopup(String title) {
        idle();
        List<View> roots = windowRoots();
        for (int r = roots.size() - 1; r >= 0; r--) {
            android.widget.ListView list = listIn(roots.get(r));
            if (list == null) {
                continue;
            }
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                Object item = list.getAdapter().getItem(i);
                if (item instanceof android.view.MenuItem && title.equals(String.valueOf(((android.view.MenuItem) item).getTitle()))) {
                    list.performItemClick(null, i, list.getAdapter().getItemId(i));
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("No shown popup menu offers " + title);
    }

    /** The root views of every window shown (activities, dialogs, popups), in the order they were added. */
    @SuppressWarnings("unchecked")
    private static List<View> windowRoots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static android.widget.ListView listIn(View view) {
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the shown text views in {@code view} and below it, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /**
     * The shown row of a list (a RecyclerView or ListView child) with a text view showing {@code text},
     * or null when none shows it.
     */
    public static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text, View.NO_ID);
    }

    /** As {@link #row(Activity, String)}, for a row that also holds a view with the id {@code withId}. */
    public static View row(Activity activity, String text, int withId) {
        return row(activity.getWindow().getDecorView(), text, withId);
    }

    private static View row(View view, String text, int withId) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            View row = view;
            while (row.getParent() instanceof View
                    && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)
                    && !(row.getParent() instanceof android.widget.AbsListView)) {
                row = (View) row.getParent();
            }
            return row.getParent() instanceof View && (withId == View.NO_ID || row.findViewById(withId) != null) ? row : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = row(group.getChildAt(i), text, withId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Chooses the item with the id {@code itemId} in the popup menu shown last, as a tap on it does. */
    public static void chooseFromPopup(int itemId) {
        idle();
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.ListView list = popup != null && popup.isShowing() ? listIn(popup.getContentView()) : null;
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof android.view.MenuItem && ((android.view.MenuItem) item).getItemId() == itemId) {
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
                idle();
                return;
            }
        }
        throw new AssertionError("No shown popup menu offers the item " + itemId);
    }
    // ---- the post screens and their lists (question, opinion and ask job tests)

    /**
     * {@code person} asks a question with a poll from another phone, as AskActivity does (a preview, then the
     * post); answers its id. The title needs a word that the server links to a topic (movie, pizza, job...).
     */
    public static int askPoll(Person person, String title, String... options) {
        String token = token(person);
        JsonObject draft = new JsonObject();
        draft.addProperty("title", title);
        draft.addProperty("detail", "");
        draft.addProperty("pollQuestion", true);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (String option : options) {
            list.add(option);
        }
        draft.add("pollOptions", list);
        long preview = call("POST", "api/questions/preview", token, draft.toString()).get("id").getAsLong();
        return call("POST", "api/questions", token, "previewQuestionId=" + preview).get("content").getAsInt();
    }

    /** {@code person} shares an opinion on question {@code questionId} from another phone; answers its id. */
    public static int answer(Person person, int questionId, String text) {
        return call("POST", "api/questions/answer", token(person), "text=" + java.net.URLEncoder.encode(text, StandardCharsets.UTF_8)
                + "&questionId=" + questionId).get("id").getAsInt();
    }

    /**
     * Opens post {@code id} of {@code type} (1 question, 5 article) from {@code from} as NavigationHelper
     * opens a post by its id; answers the screen once its list shows.
     */
    public static <A extends Activity> A openPost(Activity from, int type, int id, Class<A> screen) {
        com.cyranor.gag.util.NavigationHelper.gotoPostDetailWithId(from, type, id, false, false, -1, false);
        A post = reach(from, screen);
        androidx.recyclerview.widget.RecyclerView list = post.findViewById(R.id.rv_question_list);
        waitUntil("the post's list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        return post;
    }

    /** The texts of each row of {@code list} (joined by " | "), scrolling it from top to bottom as a reader does. */
    public static List<String> rowTexts(androidx.recyclerview.widget.RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = rowAt(list, i);
            rows.add(row == null ? "" : String.join(" | ", texts(row)));
        }
        return rows;
    }

    /** The row of {@code list} that shows {@code text}, scrolled into view; fails when none does. */
    public static View listRow(androidx.recyclerview.widget.RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = rowAt(list, i);
            if (row != null && texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("No row shows '" + text + "': " + rowTexts(list));
    }

    /** Whether {@code list}'s adapter holds a row of the view type {@code viewType}. */
    public static boolean hasRowOfType(androidx.recyclerview.widget.RecyclerView list, int viewType) {
        return positionOfType(list, viewType) >= 0;
    }

    /** The first row of {@code list} of the view type {@code viewType}, scrolled into view; fails when none is. */
    public static View listRowOfType(androidx.recyclerview.widget.RecyclerView list, int viewType) {
        int position = positionOfType(list, viewType);
        if (position < 0) {
            throw new AssertionError("No row of type " + viewType);
        }
        return rowAt(list, position);
    }

    private static int positionOfType(androidx.recyclerview.widget.RecyclerView list, int viewType) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == viewType) {
                return i;
            }
        }
        return -1;
    }

    private static View rowAt(androidx.recyclerview.widget.RecyclerView list, int position) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = null;
        for (int frame = 0; frame < 50 && holder == null && position < list.getAdapter().getItemCount(); frame++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder == null ? null : holder.itemView;
    }

    /** Presses OK on the dialog shown last. */
    public static void pressOk() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
        idle();
    }

    /** Taps the entry {@code label} of the list that the dialog shown last offers. */
    public static void chooseDialogItem(String label) {
        idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null) throw new AssertionError("No dialog is shown to choose " + label + " from");
        android.widget.ListView list = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getListView() : ((android.app.AlertDialog) dialog).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
                idle();
                return;
            }
        }
        throw new AssertionError("The dialog offers no " + label);
    }

    /**
     * Taps the entry of a shown drop-down list (a spinner's or a text field's suggestions) whose {@code labelOf}
     * is {@code label}; fails when no shown list has one.
     */
    public static void chooseFromDropDown(String label, java.util.function.Function<Object, String> labelOf) {
        idle();
        List<View> roots = windowRoots();
        List<String> seen = new ArrayList<>();
        for (int r = roots.size() - 1; r >= 0; r--) {
            android.widget.ListView list = listIn(roots.get(r));
            for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
                String shown = labelOf.apply(list.getAdapter().getItem(i));
                seen.add(shown);
                if (label.equals(shown)) {
                    View row = list.getChildAt(i - list.getFirstVisiblePosition());
                    list.performItemClick(row != null ? row : list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("No shown list offers '" + label + "': " + seen);
    }

    /** A small picture saved in the phone's storage, as a gallery or camera hands it to the app. */
    public static java.io.File picture(android.content.Context context) {
        java.io.File file = new java.io.File(context.getCacheDir(), "picture-" + System.nanoTime() + ".png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(200, 120, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /**
     * Plays the gallery (hands back a 400x300 picture) and the cropper (the user presses OK), as the system
     * does with the screens {@code screen} starts once the user chose the gallery; answers the cropper's result.
     */
    public static Intent pickAndCrop(Activity screen) throws IOException {
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).getNextStartedActivity(); // the same start, off the list that follow() reads: reach() won't take it
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(screen.getCacheDir(), "picked.jpg");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        try (OutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        return crop(screen);
    }

    /** Plays the cropper that {@code screen} started last (the user presses OK) and answers its result. */
    public static Intent crop(Activity screen) {
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        CropImageActivity cropper = start(CropImageActivity.class, crop);
        findText(cropper.getWindow().getDecorView(), cropper.getString(android.R.string.ok)).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        Intent result = shadowOf(cropper).getResultIntent();
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, result);
        idle();
        return result;
    }
}
