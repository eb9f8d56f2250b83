/*
 * Walks from the splash screen through onboarding, login, the main screen's tabs, the messages and
 * the "More" and settings pages, touching each control with real down and up events instead of
 * calling performClick. Each step is a tap followed by App.reach naming the screen expected next.
 * tap scrolls the control into view, checks that it has a size and a visible rectangle, and then
 * touches its centre. touchTarget follows the framework's record of which view took the down
 * event, and within compares that view with the control by walking parents, so a control covered
 * by another view fails the test. shows lets the walk wait until a bottom tab's fragment is
 * actually on screen.
 */
package com.cyranor.gag.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyranor.gag.R;
import com.google.android.material.tabs.TabLayout;
import com.cyranor.gag.view.activity.AskActivity;
import com.cyranor.gag.view.activity.BlockActivity;
import com.cyranor.gag.view.activity.ConversationActivity;
import com.cyranor.gag.view.activity.MainActivity;
import com.cyranor.gag.view.activity.MoreBridgeActivity;
import com.cyranor.gag.view.activity.OnboardingActivity;
import com.cyranor.gag.view.activity.PostActivity;
import com.cyranor.gag.view.activity.SplashActivity;
import com.cyranor.gag.view.fragment.MessagesFragment;
import com.cyranor.gag.view.fragment.questionlist.QuestionListFragment;
import com.cyranor.gag.view.login.LoginActivity;
import com.cyranor.gag.view.login.LoginWithEmailActivity;
import com.cyranor.gag.view.login.RememberPasswordActivity;
import com.cyranor.gag.view.login.SignUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * The ways in from the start, taken by touch on a phone's screen (Robolectric's default size, drawn with native
 * graphics): each control touched has a size, lies in the window and is the view that the touch reaches.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    @Test
    public void everyControlOnTheWaysInFromTheStartShowsAndTakesATouch() {
        // Bob asks a question and sends Ann a message, so the feed and Ann's conversation list
        // each have a row to touch.
        App.Person ann = App.newPerson("Walker", 0);
        App.Person bob = App.newPerson("Asker", 1);
        String title = "Which movie should I watch tonight?";
        App.ask(bob, title);
        App.call("POST", "api/messages/message", App.token(bob), "Text=Hello&UserId=" + ann.id);

        Activity onboarding = App.reach(App.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN)), OnboardingActivity.class);
        tap(onboarding, onboarding.findViewById(R.id.skipTV));
        LoginActivity login = App.reach(onboarding, LoginActivity.class);
        tap(login, login.findViewById(R.id.txtSignUp));
        Activity signUp = App.reach(login, SignUpActivity.class);
        tap(signUp, signUp.findViewById(R.id.btnRegister));
        // The login screen is touched again after the sign-up screen; tap dispatches straight to
        // the activity it is given, so the later screen need not be closed first.
        tap(login, login.findViewById(R.id.btnLoginWithEmail));
        LoginWithEmailActivity form = App.reach(login, LoginWithEmailActivity.class);
        tap(form, form.findViewById(R.id.txtForgotPassword));
        Activity forgot = App.reach(form, RememberPasswordActivity.class);
        tap(forgot, forgot.findViewById(R.id.btnSend));
        ((EditText) form.findViewById(R.id.edtUserName)).setText(ann.email);
        ((EditText) form.findViewById(R.id.edtPassword)).setText(ann.password);
        tap(form, form.findViewById(R.id.btnLogin));
        MainActivity main = App.reach(form, MainActivity.class);

        // findText stays null until the feed has loaded the post, so the tap waits for the title
        // to appear.
        App.waitUntil("the featured feed", () -> App.findText(main.findViewById(R.id.recyclerview), title) != null);
        tap(main, App.findText(main.findViewById(R.id.recyclerview), title));
        App.reach(main, PostActivity.class);
        tap(main, main.findViewById(R.id.bottab_questions));
        App.waitUntil("the questions feed", () -> shows(main, QuestionListFragment.class));

        tap(main, main.findViewById(R.id.bottab_shops));
        App.waitUntil("the messages", () -> shows(main, MessagesFragment.class));
        // getTabAt(1).view is the second tab's own view, so the touch lands on the tab itself
        // rather than on the TabLayout.
        tap(main, ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).view);
        App.waitUntil("bob's conversation", () -> App.findText(main.findViewById(R.id.rv_notifications_list), bob.name) != null);
        tap(main, App.row(main, bob.name).findViewById(R.id.rl_followers_title_section_body));
        App.reach(main, ConversationActivity.class);

        // The avatar is looked up inside the toolbar, so the toolbar's copy of that id is the one
        // touched.
        tap(main, main.findViewById(R.id.toolbar).findViewById(R.id.civ_menu_avatar));
        Activity more = App.reach(main, MoreBridgeActivity.class);
        tap(more, more.findViewById(R.id.rvSettings));
        Activity settings = App.reach(more, MoreBridgeActivity.class);
        tap(settings, settings.findViewById(R.id.ll_settings_block));
        App.reach(settings, BlockActivity.class);

        tap(main, main.findViewById(R.id.menu_alerts));
        App.reach(main, MoreBridgeActivity.class);
        tap(main, main.findViewById(R.id.clickableAskQuestionView));
        App.reach(main, AskActivity.class);
    }

    /**
     * Scrolls {@code control} into view where it lies in a scrolling list or page, and touches its middle as a finger
     * does, a second after the screen changed; fails when it is 0 px, lies outside the window, or
     * the touch reaches another view.
     */
    private static void tap(Activity screen, View control) {
        // Lets main-thread work posted with delays of up to a second run before the control is
        // measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With immediate set to true, scrolling parents bring the control's whole bounds into view
        // without animating.
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        App.idle();
        // The name is used in failure messages; views with no id, such as tab views, fall back to
        // toString.
        String name = control.getId() == View.NO_ID ? control.toString() : control.getResources().getResourceEntryName(control.getId());
        Rect shown = new Rect();
        // isShown is false if the view or any ancestor is hidden or detached.
        assertTrue(name + " is 0 px", control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        // On success, shown holds only the visible, clipped part in window coordinates, so the
        // touch aims at the centre of what can be seen.
        assertTrue(name + " is off the screen", control.getGlobalVisibleRect(shown));
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        View reached = touchTarget(screen.getWindow().getDecorView());
        // Both directions pass: the reached view may lie inside the control, such as a label in a
        // row, or the control may lie inside a clickable parent that takes the touch.
        assertTrue("a touch on " + name + " reaches " + reached, within(reached, control) || within(control, reached));
        // The up event comes 100 ms after the down event, well inside the default long-press
        // timeout, so it counts as a tap.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        App.idle();
    }

    /** The view that takes the touch going on: each group hands it to the child that took its first event. */
    private static View touchTarget(View view) {
        // mFirstTouchTarget is null when no child took the down event, and then the group itself
        // is the target.
        Object target = view instanceof ViewGroup ? ReflectionHelpers.getField(view, "mFirstTouchTarget") : null;
        return target == null ? view : touchTarget(ReflectionHelpers.getField(target, "child"));
    }

    private static boolean within(View view, View group) {
        // The walk ends at the root, whose parent is a ViewParent but not a View.
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            if (at == group) {
                return true;
            }
        }
        return false;
    }

    private static boolean shows(FragmentActivity screen, Class<? extends Fragment> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            // isShown adds a check on ancestors, so a fragment inside a hidden container does not
            // count as shown.
            if (type.isInstance(fragment) && fragment.isVisible() && fragment.getView() != null && fragment.getView().isShown()) {
                return true;
            }
        }
        return false;
    }
}
