/*
 * Three Robolectric tests share a themed context and an inflater that turns fragment tags into
 * empty frames. One inflates each file of the app's own layout directory, one calls the static
 * inflate of each compiled view-binding class, and one builds each listed ButterKnife _ViewBinding
 * on its screen's inflated layout. Reflection finds the work: R.layout fields, the compiled
 * databinding class files, and the class names in the table. Each test gathers its failures in a
 * list rather than stopping at the first, and cause() shortens each one, so a single run names
 * every broken layout.
 */
package com.cyranor.gag;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Every layout inflates with the app theme, every compiled view-binding class binds the layout it names,
 * and every ButterKnife screen finds its views in the layout it shows: each view looked up is there, with
 * its type. Inflation builds every view of the layout, so a
 * view class that is missing at run time, a missing resource or a wrong attribute fails here. A plain
 * Application hosts them: they need the resources only, and the app's own (GAGApplication) would set up
 * the app against an API server, which is the job tests' part (jobs.AppRunner); started here, it leaves
 * state behind that those tests, run later in the same JVM, trip over.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    /**
     * Wrapping the application in AppTheme lets the ?attr references in layouts resolve; a bare
     * application context has no theme to resolve them against.
     */
    private static Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    /**
     * An inflater whose &lt;fragment&gt; elements become empty frames: a fragment needs a hosting
     * activity, which a layout inflated on its own does not have.
     */
    private static LayoutInflater inflater(Context context) {
        // setFactory2 may be set only once per inflater, so each call clones a fresh inflater
        // rather than changing the one LayoutInflater.from hands out.
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(@Nullable View parent, @NonNull String name, @NonNull Context ctx,
                                     @NonNull AttributeSet attrs) {
                // Returning null lets the inflater build every other tag itself; the frame takes
                // the fragment tag's attributes, so its id and other view attributes still apply.
                return "fragment".equals(name) ? new FrameLayout(ctx, attrs) : null;
            }

            @Override
            public View onCreateView(@NonNull String name, @NonNull Context ctx, @NonNull AttributeSet attrs) {
                // The older Factory entry point delegates with no parent, so fragments are
                // replaced the same way on both paths.
                return onCreateView(null, name, ctx, attrs);
            }
        });
        return inflater;
    }

    /** The message of the failure and of its deepest cause (the missing class, resource or view). */
    private static String cause(Throwable t) {
        // A reflective call wraps the real failure in an InvocationTargetException whose own
        // message tells nothing, so for it only the deepest cause is reported.
        String top = t instanceof InvocationTargetException ? "" : t.getClass().getSimpleName() + ": " + t.getMessage();
        Throwable deepest = t;
        while (true) {
            // InvocationTargetException keeps its wrapped failure as its target exception; every
            // other throwable is followed through getCause.
            Throwable next = deepest instanceof InvocationTargetException
                    ? ((InvocationTargetException) deepest).getTargetException() : deepest.getCause();
            // Stopping when the cause is null or the throwable itself keeps a self-referencing
            // chain from looping forever.
            if (next == null || next == deepest) break;
            deepest = next;
        }
        String last = deepest.getClass().getSimpleName() + ": " + deepest.getMessage();
        // For example, an InflateException whose message is "Binary XML file line #7: Error
        // inflating class Foo" and more lines, caused by a ClassNotFoundException, gives
        // "InflateException: Binary XML file line #7: Error inflating class Foo /
        // ClassNotFoundException: ..."; only the first line of the top message is kept. When there
        // is no cause, deepest is t itself, and the text is given once rather than twice.
        return top.isEmpty() || deepest == t ? last : top.split("\n")[0] + " / " + last;
    }

    /**
     * The app's own layouts (src/main/res/layout). R.layout also holds the layouts of the libraries,
     * which their own widgets inflate in their own hosts (dialog themes, landscape variants).
     */
    @Test
    public void everyLayoutInflatesWithTheAppTheme() throws Exception {
        Context context = themed();
        LayoutInflater inflater = inflater(context);
        Set<String> own = new TreeSet<>();
        // The relative path resolves against the working directory, which for Gradle unit tests is
        // the module directory; if the directory is missing, list() returns null and the loop
        // throws a NullPointerException.
        for (String file : new File("src/main/res/layout").list()) {
            // Drops the extension, so "item_row.xml" becomes the name "item_row" that its R.layout
            // field carries.
            own.add(file.substring(0, file.lastIndexOf('.')));
        }
        List<String> failures = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            // remove() both skips the layouts that come from libraries and ticks off each own
            // layout as it is found, so whatever is left in the set afterwards has no field at
            // all.
            if (!own.remove(field.getName())) continue;
            // Each layout goes into a throwaway FrameLayout, and any throwable is caught, so one
            // broken layout does not hide the rest.
            try {
                // attached to a parent, so <merge> layouts inflate as well
                inflater.inflate(field.getInt(null), new FrameLayout(context), true);
            } catch (Throwable t) {
                failures.add(field.getName() + " -> " + cause(t));
            }
        }
        // The missing-field check runs before the inflation failures are reported, so a layout
        // absent from R fails here even when all the others inflate.
        assertTrue("layouts without an R.layout field: " + own, own.isEmpty());
        if (!failures.isEmpty()) {
            fail(failures.size() + " layouts do not inflate:\n" + String.join("\n", failures));
        }
    }

    @Test
    public void everyBindingClassBindsItsLayout() throws Exception {
        Context context = themed();
        LayoutInflater inflater = inflater(context);
        // View binding generates its classes in the databinding subpackage of the app's namespace.
        String pkg = "com.cyranor.gag.databinding";
        URL dir = getClass().getClassLoader().getResource(pkg.replace('.', '/'));
        // The class-file listing works only when the classes sit in a directory on disk; a jar or
        // an absent package fails here rather than letting the test pass over nothing.
        assertTrue("no compiled binding classes", dir != null && "file".equals(dir.getProtocol()));
        List<String> failures = new ArrayList<>();
        int count = 0;
        String[] names = new File(dir.toURI()).list();
        for (String file : names) {
            // Only top-level binding classes match: a nested class such as FooBinding$1.class does
            // not end in Binding.class, so it is skipped along with other files.
            if (!file.endsWith("Binding.class")) continue;
            // Strips ".class", so "ActivityMainBinding.class" loads
            // com.cyranor.gag.databinding.ActivityMainBinding.
            Class<?> binding = Class.forName(pkg + "." + file.substring(0, file.length() - ".class".length()));
            count++;
            try {
                // A binding for an ordinary root layout has a static inflate(LayoutInflater,
                // ViewGroup, boolean); passing false uses the frame only for the root's layout
                // params and leaves the root unattached.
                Method threeArgs = find(binding, LayoutInflater.class, ViewGroup.class, boolean.class);
                if (threeArgs != null) {
                    // The receiver is null because inflate is static.
                    threeArgs.invoke(null, inflater, new FrameLayout(context), false);
                } else {
                    // a layout whose root is <merge> inflates into the given parent
                    find(binding, LayoutInflater.class, ViewGroup.class).invoke(null, inflater, new FrameLayout(context));
                }
            } catch (Throwable t) {
                failures.add(binding.getSimpleName() + " -> " + cause(t));
            }
        }
        // Guards against a vacuous pass when the directory holds no binding classes.
        assertTrue("no binding classes found", count > 0);
        if (!failures.isEmpty()) {
            fail(failures.size() + " of " + count + " binding classes do not bind their layout:\n" + String.join("\n", failures));
        }
    }

    /**
     * The screens whose views ButterKnife binds, with the layout each one shows (and, for an abstract
     * screen, a concrete one that shows that layout).
     */
    private static final String[][] BUTTERKNIFE_SCREENS = {
            {"com.cyranor.gag.view.activity.AboutActivity", "activity_about"},
            {"com.cyranor.gag.view.fragment.AboutMeFragment", "fragment_about_me"},
            {"com.cyranor.gag.view.activity.alerts.AlertActivity", "activity_alert"},
            {"com.cyranor.gag.view.activity.AnswerActivity", "activity_answer"},
            {"com.cyranor.gag.view.activity.AnswerSettingsActivity", "activity_answer_settings"},
            {"com.cyranor.gag.view.fragment.AnswersListFragment", "fragment_answers_list"},
            {"com.cyranor.gag.view.activity.AskActivity", "activity_ask"},
            {"com.cyranor.gag.view.activity.AskSettingActivity", "activity_ask_settings"},
            {"com.cyranor.gag.view.activity.BadgeDetailActivity", "activity_badge_detail"},
            {"com.cyranor.gag.view.fragment.profile.BadgesFragment", "fragment_answers_list"},
            {"com.cyranor.gag.view.fragment.bibilenpage.BibilenFragment", "fragment_bibilen"},
            {"com.cyranor.gag.view.activity.BlockActivity", "activity_block"},
            {"com.cyranor.gag.view.activity.CancelAccountActivity", "activity_cancel_account"},
            {"com.cyranor.gag.view.activity.ChangePasswordActivity", "activity_change_password"},
            {"com.cyranor.gag.view.activity.ConversationActivity", "activity_conversation"},
            {"com.cyranor.gag.view.activity.dailymotion.DailyMotionPlayerActivity", "activity_daily_motion_player"},
            {"com.cyranor.gag.view.activity.DiscoverActivity", "activity_discover"},
            {"com.cyranor.gag.view.fragment.DiscoverListFragment", "fragment_discover_list", "com.cyranor.gag.view.fragment.popular.PopularFragment"},
            {"com.cyranor.gag.view.activity.EditProfileActivity", "activity_edit_profile"},
            {"com.cyranor.gag.view.activity.EmailSettingsActivity", "activity_edit_email"},
            {"com.cyranor.gag.view.activity.FilterActivity", "activity_filter"},
            {"com.cyranor.gag.view.activity.FollowersActivity", "activity_followers"},
            {"com.cyranor.gag.view.activity.FollowingsActivity", "activity_followings"},
            {"com.cyranor.gag.view.activity.ForgotPasswordActivity", "activity_forgot_password"},
            {"com.cyranor.gag.view.fragment.heroinfluencerpage.HeroInfluencerPageFragment", "fragment_hero_influencer_page"},
            {"com.cyranor.gag.view.activity.ImageViewActivity", "activity_imageview"},
            {"com.cyranor.gag.view.activity.InterestActivity", "activity_interest"},
            {"com.cyranor.gag.view.activity.InviteFriendsActivity", "activity_invite_friends"},
            {"com.cyranor.gag.view.activity.InviteQuestionActivity", "activity_invite_question"},
            {"com.cyranor.gag.view.activity.last24.Last24Activity", "activity_last24"},
            {"com.cyranor.gag.view.fragment.last24Detail.Last24DetailFragment", "fragment_last24_detail"},
            {"com.cyranor.gag.view.LiveFeedActivity", "activity_live_feed"},
            {"com.cyranor.gag.view.fragment.LiveFeedFragment", "fragment_live_feed"},
            {"com.cyranor.gag.view.activity.LoginAActivity", "activity_login_a"},
            {"com.cyranor.gag.view.activity.LoginEmailActivity", "activity_login_email"},
            {"com.cyranor.gag.view.activity.LoginSNActivity", "activity_login_a"},
            {"com.cyranor.gag.view.fragment.MessagesFragment", "fragment_my_notifications"},
            {"com.cyranor.gag.view.fragment.more.MoreFragment", "fragment_more"},
            {"com.cyranor.gag.view.fragment.myActivity.MyActivityFragment", "fragment_my_activity"},
            {"com.cyranor.gag.view.fragment.MyInterestsFragment", "fragment_my_interests"},
            {"com.cyranor.gag.view.fragment.MyNotificationsFragment", "fragment_my_notifications"},
            {"com.cyranor.gag.view.fragment.MyProfileFragment", "fragment_my_profile"},
            {"com.cyranor.gag.view.activity.newOpinion.NewOpinionActivity", "activity_new_opinion"},
            {"com.cyranor.gag.view.activity.NotificationsActivity", "activity_notifications"},
            {"com.cyranor.gag.view.fragment.NotificationsFragment", "activity_activity"},
            {"com.cyranor.gag.view.fragment.OnboardPageFragment", "fragment_onboard_page"},
            {"com.cyranor.gag.view.fragment.OnboardingFragment", "fragment_onboarding"},
            {"com.cyranor.gag.view.activity.OpinionActivity", "activity_opinion"},
            {"com.cyranor.gag.view.activity.PostActivity", "activity_post", "com.cyranor.gag.view.activity.question.QuestionActivity"},
            {"com.cyranor.gag.view.activity.ProfileActivity", "activity_profile"},
            {"com.cyranor.gag.view.activity.ProfileTopicActivity", "activity_interest"},
            {"com.cyranor.gag.view.fragment.QuestionListFragment", "fragment_question_list"},
            {"com.cyranor.gag.view.activity.ReactionsActivity", "activity_reactions"},
            {"com.cyranor.gag.view.activity.RecommendedActivity", "activity_recommended"},
            {"com.cyranor.gag.view.activity.RegisterActivity", "activity_register"},
            {"com.cyranor.gag.view.fragment.search.SearchFragment", "fragment_search"},
            {"com.cyranor.gag.view.activity.SettingsActivity", "activity_settings"},
            {"com.cyranor.gag.view.fragment.SettingsFragment", "fragment_settings"},
            {"com.cyranor.gag.view.fragment.shoppage.ShoppageFragment", "fragment_shoppage"},
            {"com.cyranor.gag.view.activity.SplashActivity", "activity_splash"},
            {"com.cyranor.gag.view.fragment.UserInfoFragment", "fragment_user_info"},
            {"com.cyranor.gag.view.activity.UserInterestsActivity", "activity_user_interests"},
            {"com.cyranor.gag.view.activity.WebActivity", "activity_web"},
            {"com.cyranor.gag.view.fragment.web.WebViewFragment", "fragment_web_view"},
            {"com.cyranor.gag.view.activity.XperPointsActivity", "activity_xper_points"},
            {"com.cyranor.gag.view.activity.youtube.YoutubeVideoActivity", "activity_youtube_video"},
    };

    /**
     * Each ButterKnife binding finds its screen's views, with their types, in the layout the screen
     * shows (the binding is built on the inflated layout, as Activity and Fragment bind it).
     */
    @Test
    public void everyButterKnifeScreenFindsItsViewsInItsLayout() throws Exception {
        // Each listed screen is checked on its own; failures, including a class or layout name
        // that does not resolve, are gathered and reported together at the end.
        Context context = themed();
        LayoutInflater inflater = inflater(context);
        List<String> failures = new ArrayList<>();
        for (String[] screen : BUTTERKNIFE_SCREENS) {
            try {
                Class<?> target = Class.forName(screen[0]);
                // An optional third entry names a concrete subclass to instantiate when the
                // binding's own target cannot be constructed directly, for example
                // DiscoverListFragment bound through a PopularFragment.
                Class<?> concrete = Class.forName(screen.length > 2 ? screen[2] : screen[0]);
                // ButterKnife generates the binding as the screen's class name plus _ViewBinding,
                // with a constructor taking the screen and the source view.
                Class<?> binding = Class.forName(screen[0] + "_ViewBinding");
                // A layout name in the table that has no R.layout field throws
                // NoSuchFieldException here, which is reported as that screen's failure.
                int layout = R.layout.class.getField(screen[1]).getInt(null);
                FrameLayout parent = new FrameLayout(context);
                // Inflating into a parent and then taking its first child hands the binding the
                // layout's root view.
                inflater.inflate(layout, parent, true);
                Constructor<?> make = concrete.getDeclaredConstructor();
                // setAccessible lets a non-public no-arg constructor run; the screen object gets
                // no lifecycle and only receives the bound fields.
                make.setAccessible(true);
                // The binding's constructor looks up each view and casts it to its field's type,
                // so a missing id or a wrong type throws, wrapped in an InvocationTargetException
                // that cause() unwraps.
                binding.getConstructor(target, View.class).newInstance(make.newInstance(), parent.getChildAt(0));
            } catch (Throwable t) {
                failures.add(screen[0] + " in " + screen[1] + " -> " + cause(t));
            }
        }
        if (!failures.isEmpty()) {
            fail(failures.size() + " of " + BUTTERKNIFE_SCREENS.length + " screens do not find their views:\n"
                    + String.join("\n", failures));
        }
    }

    /**
     * getMethod sees only public methods; null for an absent or non-static inflate lets the caller
     * fall back to the two-argument form.
     */
    private static Method find(Class<?> c, Class<?>... params) {
        try {
            Method m = c.getMethod("inflate", params);
            return Modifier.isStatic(m.getModifiers()) ? m : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
