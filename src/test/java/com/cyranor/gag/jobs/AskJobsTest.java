package com.cyranor.gag.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.gag.R;
import com.cyranor.gag.util.AskItemType;
import com.cyranor.gag.view.activity.AskActivity;
import com.cyranor.gag.view.activity.MainActivity;
import com.cyranor.gag.view.activity.RecommendedActivity;
import com.cyranor.gag.view.activity.SplashActivity;
import com.cyranor.gag.view.activity.verified.VerificationVerifiedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import gagserver.Store;

/**
 * Asking a question in the three-page wizard (form, settings, preview with the topic the server
 * found) opened from the main screen's ask button, with a poll, an image from the gallery and the settings,
 * and the recommendations shown after posting.
 */
@RunWith(AppRunner.class)
public class AskJobsTest {

    // Ask a question through the form, the settings and the preview, then see recommendations.
    @Test
    public void memberAsksAQuestionThroughTheWizard() {
        App.Person ann = App.newPerson("ann", 0);

        AskActivity ask = openAsk(App.logIn(ann));
        type(ask, R.id.etQuestTitle, "Which pizza should I order for dinner");
        next(ask, 1);
        next(ask, 2);
        App.waitUntil("the preview with the topic the server found", () -> App.texts(ask).contains("Which pizza should I order for dinner?")
                && App.texts(ask).contains("Food & Beverage"));
        post(ask);
        Store.Post post = lastPostOf(ann);
        assertEquals("Which pizza should I order for dinner?", post.title);
        assertEquals(Integer.valueOf(12), post.topicId);
        App.pressOk();
        App.reach(ask, RecommendedActivity.class);
    }

    // Add a poll with two options to the question.
    @Test
    public void memberAsksAQuestionWithAPoll() {
        App.Person ann = App.newPerson("ann", 0);

        AskActivity ask = openAsk(App.logIn(ann));
        type(ask, R.id.etQuestTitle, "Which pizza should I order for dinner");
        ask.findViewById(R.id.rv_poll_menu).performClick();
        RecyclerView form = ask.findViewById(R.id.rv_poll_list);
        form.scrollToPosition(form.getAdapter().getItemCount() - 1); // the options sit below the form
        List<TextView> options = new ArrayList<>();
        App.waitUntil("two poll options show", () -> {
            options.clear();
            for (int i = 0; i < form.getChildCount(); i++) {
                TextView option = form.getChildAt(i).findViewById(R.id.et_poll_title);
                if (option != null && option.isShown()) {
                    options.add(option);
                }
            }
            return options.size() == 2;
        });
        options.get(0).setText("Margherita");
        options.get(1).setText("Pepperoni");
        next(ask, 1);
        next(ask, 2);
        post(ask);
        Store.Post post = lastPostOf(ann);
        assertEquals(2, post.poll.size());
        assertEquals("Margherita", post.poll.get(0).text);
        assertEquals("Pepperoni", post.poll.get(1).text);
    }

    // A poll added by mistake is taken away again, and the button offers to create one.
    @Test
    public void memberTakesThePollAwayAgain() {
        App.Person ann = App.newPerson("ann", 0);

        AskActivity ask = openAsk(App.logIn(ann));
        TextView button = ask.findViewById(R.id.tvCreateAPoll);
        ask.findViewById(R.id.rv_poll_menu).performClick();
        App.idle();
        assertEquals(ask.getString(R.string.remove_poll_button), button.getText().toString());
        ask.findViewById(R.id.rv_poll_menu).performClick();
        App.idle();
        assertEquals(ask.getString(R.string.create_poll_button), button.getText().toString());
    }

    // A poll taken away, brought back, given a third option and taken away and brought back again
    // shows its Add option button below the third option, as the last row.
    @Test
    public void memberBringsBackAPollWithAnAddedOption() {
        AskActivity ask = openAsk(App.logIn(App.newPerson("ann", 0)));
        View pollButton = ask.findViewById(R.id.rv_poll_menu);
        RecyclerView form = ask.findViewById(R.id.rv_poll_list);
        for (int tap = 1; tap <= 5; tap++) {
            pollButton.performClick();
            App.idle();
            if (tap == 3) {
                App.listRow(form, ask.getString(R.string.add_poll_option)).findViewById(R.id.btn_poll_new).performClick();
            }
        }
        List<String> rows = App.rowTexts(form);
        assertEquals(rows.toString(), ask.getString(R.string.add_poll_option), rows.get(rows.size() - 1));
    }

    // Attach an image from the gallery to the question.
    @Test
    public void memberAttachesAnImageToHerQuestion() {
        App.Person ann = App.newPerson("ann", 0);

        AskActivity ask = openAsk(App.logIn(ann));
        type(ask, R.id.etQuestTitle, "Which pizza should I order for dinner");
        shadowOf(ask.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
        ask.findViewById(R.id.rl_gallery).performClick();
        App.chooseDialogItem("Choose from gallery");
        Intent pick = shadowOf(ask).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(ask).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(App.picture(ask))));
        App.waitUntil("the image is uploaded", () -> App.server().store().uploads.values().stream().anyMatch(u -> u.ownerId == ann.id));
        App.waitUntil("the image shows as uploaded", () -> {
            View progress = ask.findViewById(R.id.rv_poll_list).findViewWithTag("progress");
            return progress != null && progress.getVisibility() != View.VISIBLE;
        });
        next(ask, 1);
        next(ask, 2);
        post(ask);
        Store.Post post = lastPostOf(ann);
        assertEquals(1, post.images.size());
        assertTrue(App.server().store().uploads.values().stream().anyMatch(u -> u.ownerId == ann.id && u.attached));
    }

    // On the settings page, make all opinions private (after the confirmation), allow no anonymous
    // opinions and invite a follower. (An anonymous question keeps its opinions' privacy fixed, so this
    // question is asked openly.)
    @Test
    public void memberAsksWithPrivateOpinionsAndInvitesAFollower() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        App.call("POST", "api/users/follow?userId=" + ann.id, App.token(bob), "");

        AskActivity ask = openAsk(App.logIn(ann));
        type(ask, R.id.etQuestTitle, "Which pizza should I order for dinner");
        next(ask, 1);
        RecyclerView settings = ask.findViewById(R.id.rv_ask_settings);
        View invite = App.listRow(settings, ask.getString(R.string.invite_friends_section));
        invite.findViewById(R.id.iv_search).performClick();
        App.waitUntil("the follower is offered", () -> App.texts(invite).contains(bob.name));
        invite.findViewById(R.id.b_ask_sett_invite).performClick();
        View privacy = App.listRow(settings, ask.getString(R.string.all_option));
        privacy.findViewById(R.id.radio_private_all).performClick();
        assertTrue(App.dialogTexts().toString(), App.dialogTexts().contains(ask.getString(R.string.confirm_question_private_title)));
        App.pressOk();
        privacy.findViewById(R.id.radio_private_anonymous_none).performClick();
        next(ask, 2);
        post(ask);
        Store.Post post = lastPostOf(ann);
        assertTrue(post.isPrivate);
        assertTrue(post.noAnonymous);
        assertTrue(post.invited.contains(bob.id));
    }

    // Of four poll options the last two get a picture each; when the third goes, the row that
    // shows the fourth in its place holds one picture, not the third one's as well.
    @Test
    public void memberTakesAwayAPollOptionWithAPicture() {
        App.Person ann = App.newPerson("ann", 0);

        AskActivity ask = openAsk(App.logIn(ann));
        ask.findViewById(R.id.rv_poll_menu).performClick();
        RecyclerView form = ask.findViewById(R.id.rv_poll_list);
        App.listRow(form, ask.getString(R.string.add_poll_option)).findViewById(R.id.btn_poll_new).performClick();
        App.listRow(form, ask.getString(R.string.add_poll_option)).findViewById(R.id.btn_poll_new).performClick();
        for (int option = 2; option <= 3; option++) {
            optionRow(form, option).findViewById(R.id.iv_add_picture).performClick();
            App.chooseDialogItem("Choose from gallery");
            Intent pick = shadowOf(ask).getNextStartedActivityForResult().intent;
            shadowOf(ask).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(App.picture(ask))));
            int uploads = option - 1;
            App.waitUntil("the option's picture is uploaded", () -> App.server().store().uploads.values().stream().filter(u -> u.ownerId == ann.id).count() == uploads);
        }
        optionRow(form, 2).findViewById(R.id.iv_delete_item).performClick();
        App.idle();
        ViewGroup pictures = optionRow(form, 2).findViewById(R.id.rl_add_picture);
        assertEquals("the add-picture icon and one picture", 2, pictures.getChildCount());
    }

    // With a girl and a guy among her followers, a member who wants opinions from girls is offered
    // the girl to invite, not the guy.
    @Test
    public void memberAsksGirlsAndIsOfferedGirlsToInvite() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        App.Person cat = App.newPerson("cat", 0);
        App.call("POST", "api/users/follow?userId=" + ann.id, App.token(bob), "");
        App.call("POST", "api/users/follow?userId=" + ann.id, App.token(cat), "");

        AskActivity ask = openAsk(App.logIn(ann));
        type(ask, R.id.etQuestTitle, "Which pizza should I order for dinner");
        next(ask, 1);
        RecyclerView settings = ask.findViewById(R.id.rv_ask_settings);
        View invite = App.listRow(settings, ask.getString(R.string.invite_friends_section));
        App.waitUntil("the followers are offered", () -> App.texts(invite).containsAll(List.of(bob.name, cat.name)));
        App.listRow(settings, ask.getString(R.string.female_filter)).findViewById(R.id.ib_sex_girl).performClick();
        App.idle();
        assertTrue(App.texts(invite).contains(cat.name));
        assertFalse(App.texts(invite).contains(bob.name));
    }

    // A member whom nobody follows asks with the phone turned sideways: scrolling down the settings
    // page, she reads that no members were found to invite.
    @Test
    @Config(qualifiers = "+land")
    public void memberWithoutFollowersSeesNoMembersToInvite() {
        AskActivity ask = openAsk(App.logIn(App.newPerson("ann", 0)));
        type(ask, R.id.etQuestTitle, "Which pizza should I order for dinner");
        next(ask, 1);
        RecyclerView settings = ask.findViewById(R.id.rv_ask_settings);
        App.waitUntil("the settings page, scrolled down, shows no members to invite", () -> {
            settings.scrollBy(0, 1000);
            return App.texts(ask).contains(ask.getString(R.string.no_users_found));
        });
    }

    // Cancelling the confirmation of all-private opinions leaves them optional, and the anonymous
    // opinions at the "None" that the choice had put them to, as the page shows.
    @Test
    public void memberCancelsPrivateOpinions() {
        App.Person ann = App.newPerson("ann", 0);

        AskActivity ask = openAsk(App.logIn(ann));
        type(ask, R.id.etQuestTitle, "Which pizza should I order for dinner");
        next(ask, 1);
        View privacy = App.listRow(ask.findViewById(R.id.rv_ask_settings), ask.getString(R.string.all_option));
        privacy.findViewById(R.id.radio_private_all).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        App.idle();
        assertTrue(((RadioButton) privacy.findViewById(R.id.radio_private_optional)).isChecked());
        assertTrue(((RadioButton) privacy.findViewById(R.id.radio_private_anonymous_none)).isChecked());
        next(ask, 2);
        post(ask);
        Store.Post post = lastPostOf(ann);
        assertFalse(post.isPrivate);
        assertTrue(post.noAnonymous);
    }

    // A member verifies her account from the mail's link and chooses to ask her first question: the
    // form's tutorial leads from the title to the details.
    @Test
    public void newMemberFollowsTheAskTutorial() {
        String name = "ann" + (System.nanoTime() % 100000);
        App.call("POST", "api/auth/token", null, "grant_type=signup&userName=" + name + "&email=" + name
                + "@example.com&password=secret123&gender=0&bday=1&bmonth=2&byear=1995");
        App.logIn(new App.Person(name, name + "@example.com", "secret123", 0, App.server().store().userByName(name).id));
        String mail = App.server().store().lastMail(name + "@example.com").body;
        MainActivity main = App.reach(App.start(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(mail.substring(mail.indexOf("http"))))), MainActivity.class);
        Activity verified = App.reach(main, VerificationVerifiedActivity.class);
        verified.findViewById(R.id.tvAskMyFirstQuestion).performClick();
        shadowOf(main).receiveResult(verified.getIntent(), shadowOf(verified).getResultCode(), shadowOf(verified).getResultIntent());
        AskActivity ask = App.reach(main, AskActivity.class);
        App.waitUntil("the title's tutorial", () -> App.texts(ask).contains(ask.getString(R.string.tutorial_title_info)));
        View intro = App.findText(ask.getWindow().getDecorView(), ask.getString(R.string.tutorial_title_info));
        long now = SystemClock.uptimeMillis();
        ((View) intro.getParent()).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0)); // a tap on the tutorial
        App.waitUntil("the details' tutorial", () -> App.texts(ask).contains(ask.getString(R.string.tutorial_details_info)));
    }

    // After asking, see related posts; like one and vote in the suggested poll there.
    @Test
    public void askerSeesRelatedPostsAfterAskingAndVotesAndLikesThere() {
        App.Person cat = App.newPerson("cat", 0);
        int related = App.askPoll(cat, "Which pizza topping is best on a cold night", "Cheese", "Mushroom");
        App.Person ann = App.newPerson("ann", 0);

        AskActivity ask = openAsk(App.logIn(ann));
        type(ask, R.id.etQuestTitle, "Which pizza should I order for dinner");
        next(ask, 1);
        next(ask, 2);
        post(ask);
        App.pressOk();
        RecommendedActivity recommended = App.reach(ask, RecommendedActivity.class);
        RecyclerView posts = recommended.findViewById(R.id.rv_question_list);
        App.waitUntil("the related post", () -> App.texts(recommended).contains("Which pizza topping is best on a cold night"));
        assertTrue("the related post's title shows without scrolling", App.onScreen(App.findText(
                recommended.getWindow().getDecorView(), "Which pizza topping is best on a cold night")));
        App.waitUntil("the related posts show", () -> posts.getAdapter() != null && App.rowTexts(posts).toString().contains("Which pizza topping is best on a cold night"));

        App.listRow(posts, "Which pizza topping is best on a cold night").findViewById(R.id.ivLikePost).performClick();
        App.waitUntil("the like is stored", () -> App.server().store().posts.get(related).likes.contains(ann.id));
        ViewGroup options = App.listRow(posts, "Mushroom").findViewById(R.id.llContentBelow);
        for (int i = 0; i < options.getChildCount(); i++) {
            if (App.texts(options.getChildAt(i)).contains("Mushroom")) {
                options.getChildAt(i).findViewById(R.id.ll_cquestion_vote_button).performClick();
            }
        }
        App.waitUntil("the vote is stored", () -> App.server().store().posts.get(related).poll.get(1).votes.containsKey(ann.id));
    }

    // ------------------------------------------------------------------------------------------

    /** Taps the main screen's ask button; answers the wizard it opens. */
    private static AskActivity openAsk(MainActivity main) {
        main.findViewById(R.id.clickableAskQuestionView).performClick();
        AskActivity ask = App.reach(main, AskActivity.class);
        // the form opens behind a loading indicator while an old draft is cleared: a later preview cleared with it is refused
        App.waitUntil("the form", () -> ask.findViewById(R.id.etQuestTitle) != null && !ask.findViewById(R.id.progressViewAsk).isShown());
        return ask;
    }

    private static void type(Activity screen, int field, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
        App.idle();
    }

    /** Taps the wizard's next button and waits for its page {@code page} (1 settings, 2 preview). */
    private static void next(AskActivity ask, int page) {
        ask.findViewById(R.id.nextBTN).performClick();
        App.waitUntil("the wizard's page " + page, () -> ((ViewFlipper) ask.findViewById(R.id.viewFlipper)).getDisplayedChild() == page);
    }

    /** Taps the preview's post button and waits for the server's thanks. */
    private static void post(AskActivity ask) {
        ask.findViewById(R.id.nextBTN).performClick();
        App.waitUntil("the server's thanks show", () -> App.dialogTexts().contains("Your question was posted."));
    }

    /** The row of the poll option {@code index} (0 the first), scrolled into view. */
    private static View optionRow(RecyclerView form, int index) {
        int position = -1;
        for (int found = -1; found < index; ) {
            if (form.getAdapter().getItemViewType(++position) == AskItemType.POLL_OPTION.value) {
                found++;
            }
        }
        form.scrollToPosition(position);
        App.idle();
        return form.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Store.Post lastPostOf(App.Person person) {
        Store.Post last = null;
        for (Store.Post post : App.server().store().posts.values()) {
            if (post.ownerId == person.id) {
                last = post;
            }
        }
        return last;
    }
}
