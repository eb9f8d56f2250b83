/*
 * Drives the question and article screens end to end under Robolectric. Each test creates members,
 * posts and opinions through App, either directly in the server's store or through App.call with a
 * member's token. It then logs a member in, opens the post and clicks rows of the post's
 * RecyclerView. Outcomes of asynchronous server calls are checked with App.waitUntil conditions
 * that re-read the store and the list on each try, so they see the latest state. The private
 * helpers at the end find the list, its footer row, an EditText inside a dialog, and a row holding
 * an exact text.
 */
package com.cyranor.gag.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.gag.R;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.view.LiveFeedActivity;
import com.cyranor.gag.view.activity.AnswerActivity;
import com.cyranor.gag.view.activity.AnswerSettingsActivity;
import com.cyranor.gag.view.activity.InviteFriendsActivity;
import com.cyranor.gag.view.activity.MainActivity;
import com.cyranor.gag.view.activity.MoreBridgeActivity;
import com.cyranor.gag.view.activity.ReactionsActivity;
import com.cyranor.gag.view.activity.article.ArticleActivity;
import com.cyranor.gag.view.activity.newOpinion.NewOpinionActivity;
import com.cyranor.gag.view.activity.question.QuestionActivity;
import com.cyranor.gag.view.adapters.CompleteQuestionAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/**
 * The question and article screen (PostActivity as QuestionActivity and ArticleActivity), opened
 * as NavigationHelper opens a post, with its opinions, poll, likes, replies, menus and the screens it leads to
 * (reactions, one opinion with its replies, invites), acted on as a member does.
 */
@RunWith(AppRunner.class)
public class QuestionJobsTest {

    // Open a question and read its answers, the girls' and the guys' in their own sections, and sort
    // the guys' by the newest.
    @Test
    public void askerReadsTheOpinionsOfHerQuestionInTheGirlsAndGuysSections() {
        // People made with 0 (ann, cat) are expected in the "Girls said" section and people made
        // with 1 (bob, tom) in "Guys said"; the assertions below depend on that split.
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        App.Person tom = App.newPerson("tom", 1);
        App.Person cat = App.newPerson("cat", 0);
        int id = App.askPoll(ann, "Which movie should I watch tonight?", "Comedy", "Drama");
        // Answers go in as bob, cat, tom, so tom's is the newest; the sort check at the end
        // depends on this order.
        App.answer(bob, id, "Watch the comedy one");
        App.answer(cat, id, "Drama is always better");
        App.answer(tom, id, "Neither, go out instead");

        // Opening the post as the asker herself is what must hide the Post button checked next.
        QuestionActivity post = App.openPost(App.logIn(ann), 1, id, QuestionActivity.class);
        assertFalse("the asker, who may add updates only, sees no Post button", App.texts(post).contains("Post"));
        List<String> rows = App.rowTexts(list(post));
        // Each index is that of the first row whose " | "-separated pieces include the exact text,
        // or -1 when no row does.
        int guys = indexOf(rows, "Guys said"), bobs = indexOf(rows, "Watch the comedy one"), toms = indexOf(rows, "Neither, go out instead");
        int girls = indexOf(rows, "Girls said"), cats = indexOf(rows, "Drama is always better");
        int title = indexOf(rows, "Which movie should I watch tonight?");
        // The title must be found and both poll options must come after it; a missing option gives
        // -1 and fails the comparison.
        assertTrue(rows.toString(), title >= 0 && indexOf(rows, "Comedy") > title && indexOf(rows, "Drama") > title);
        // Expected order is the guys' header, bob, tom, then the girls' header, cat: the guys'
        // section comes first, and before sorting bob's older opinion precedes tom's.
        assertTrue(rows.toString(), guys >= 0 && bobs > guys && toms > bobs && girls > toms && cats > girls);

        // The sort is started from the spinner inside the "Guys said" header row, and only the
        // guys' order is checked afterwards.
        App.listRow(list(post), "Guys said").findViewById(R.id.sortSpinner).performClick();
        App.chooseFromDropDown("Newest", String::valueOf);
        // The rows are read again on every try because the re-sorted list arrives asynchronously;
        // tom's opinion, the last one answered, must then sit between the header and bob's.
        App.waitUntil("the guys' newest opinion comes first", () -> {
            List<String> sorted = App.rowTexts(list(post));
            return indexOf(sorted, "Neither, go out instead") > indexOf(sorted, "Guys said")
                    && indexOf(sorted, "Neither, go out instead") < indexOf(sorted, "Watch the comedy one");
        });
    }

    // Open an article and read its opinions.
    @Test
    public void readerOpensAnArticleAndReadsItsOpinions() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        // The article is added straight to the store, while bob's opinion goes through the
        // articles answer endpoint with his token, as a client would send it.
        int id = App.server().store().addArticle(ann.id, "How I learned to cook", "Start with pasta and patience.", 12);
        App.call("POST", "api/articles/answer", App.token(bob), "text=Pasta+worked+for+me+too&articleId=" + id);

        // Articles are opened with ArticleActivity and the number 5, where questions use
        // QuestionActivity and 1; both screens share the list id used by list().
        ArticleActivity post = App.openPost(App.logIn(ann), 5, id, ArticleActivity.class);
        List<String> rows = App.rowTexts(list(post));
        assertTrue(rows.toString(), indexOf(rows, "Start with pasta and patience.") >= 0);
        // bob was made with 1, so his opinion must come after the "Guys said" header.
        assertTrue(rows.toString(), indexOf(rows, "Pasta worked for me too") > indexOf(rows, "Guys said"));
    }

    // On an article with a girl's most helpful opinion, the guys' "show more" counts the guys' opinions
    // still to come.
    @Test
    public void theGuysShowMoreOfAnArticleCountsTheGuysOpinionsLeft() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person cat = App.newPerson("cat", 0);
        int id = App.server().store().addArticle(ann.id, "How I learned to cook", "Start with pasta and patience.", 12);
        App.call("POST", "api/articles/answer", App.token(cat), "text=Pasta+worked+for+me+too&articleId=" + id);
        // At this point cat's opinion is the only one, so get(0) is hers; it is marked most
        // helpful directly in the store before any guys' opinions exist.
        App.server().store().answersOf(id).get(0).mho = true;
        // Each of the 21 opinions comes from a new person made with 1, so all of them count as
        // guys' opinions.
        for (int i = 1; i <= 21; i++) {
            App.call("POST", "api/articles/answer", App.token(App.newPerson("guy", 1)), "text=Guy+opinion+" + i + "&articleId=" + id);
        }

        ArticleActivity post = App.openPost(App.logIn(ann), 5, id, ArticleActivity.class);
        View more = App.listRowOfType(list(post), CompleteQuestionAdapter.TYPE_SHOW_MORE);
        // With 21 guys' opinions, the expected "11" means a first page of 10 is shown: 21 - 10 =
        // 11.
        assertEquals("11", ((TextView) more.findViewById(R.id.tv_cquestion_show_count)).getText().toString());
        // Loading the next page must bring the opinions up to "Guy opinion 20", which leaves 21 -
        // 20 = 1.
        more.findViewById(R.id.b_cquestion_show_more).performClick();
        App.waitUntil("the guys' second page", () -> App.rowTexts(list(post)).toString().contains("Guy opinion 20"));
        // The show-more row is looked up again after the load instead of reusing the view found
        // earlier.
        more = App.listRowOfType(list(post), CompleteQuestionAdapter.TYPE_SHOW_MORE);
        assertEquals("1", ((TextView) more.findViewById(R.id.tv_cquestion_show_count)).getText().toString());
    }

    // Vote in a poll; one vote per poll: once the member has voted, the other option offers no vote.
    @Test
    public void memberVotesInAPollAndSeesTheResults() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        int id = App.askPoll(ann, "Which movie should I watch tonight?", "Comedy", "Drama");

        QuestionActivity post = App.openPost(App.logIn(bob), 1, id, QuestionActivity.class);
        // Drama is option 1 of the poll, which is the option the store is checked for next.
        App.listRow(list(post), "Drama").findViewById(R.id.cc_question_vote).performClick();

        // poll.get(1) is the Drama option, and the vote is keyed by bob's id.
        App.waitUntil("the vote is stored", () -> App.server().store().posts.get(id).poll.get(1).votes.containsKey(bob.id));
        // bob's vote is the only one, so Drama's result is 100%, and the list must show that text.
        App.waitUntil("the results show", () -> App.rowTexts(list(post)).toString().contains("100%"));
        // Comedy, option 0, must have received no vote.
        assertTrue(App.server().store().posts.get(id).poll.get(0).votes.isEmpty());
        View comedy = App.listRow(list(post), "Comedy");
        // After the vote, neither vote view of the other option may still react to clicks; this is
        // how the one-vote-per-poll rule is checked.
        assertFalse(comedy.findViewById(R.id.cc_question_vote).hasOnClickListeners());
        assertFalse(comedy.findViewById(R.id.ll_cquestion_vote).hasOnClickListeners());
    }

    // Like (agree with) an opinion.
    @Test
    public void memberLikesAnOpinion() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        App.Person cat = App.newPerson("cat", 0);
        int id = App.ask(ann, "Which movie should I watch tonight?");
        int answer = App.answer(bob, id, "Watch the comedy one");

        QuestionActivity post = App.openPost(App.logIn(cat), 1, id, QuestionActivity.class);
        // cat is neither the asker nor the writer, and she taps the like area of bob's opinion.
        App.listRow(list(post), "Watch the comedy one").findViewById(R.id.rl_like_content).performClick();

        // A like is stored as TRUE under cat's id; while the key is missing the map yields null,
        // and Boolean.TRUE.equals treats that as false instead of throwing.
        App.waitUntil("the like is stored", () -> Boolean.TRUE.equals(App.server().store().answers.get(answer).votes.get(cat.id)));
        // The text checked is the server's reply, shown in a dialog.
        App.waitUntil("the server's answer shows", () -> App.dialogTexts().contains("You agree with this opinion."));
    }

    // Like a question.
    @Test
    public void memberLikesAQuestion() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        int id = App.ask(ann, "Which movie should I watch tonight?");

        QuestionActivity post = App.openPost(App.logIn(bob), 1, id, QuestionActivity.class);
        // The question's own like button is in the footer row.
        footer(list(post)).findViewById(R.id.ivLikePost).performClick();

        App.waitUntil("the like is stored", () -> App.server().store().posts.get(id).likes.contains(bob.id));
    }

    // See who liked an opinion (its reactions) and follow one of them.
    @Test
    public void askerSeesWhoLikedAnOpinionAndFollowsThem() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        App.Person cat = App.newPerson("cat", 0);
        int id = App.ask(ann, "Which movie should I watch tonight?");
        int answer = App.answer(bob, id, "Watch the comedy one");
        // cat's like is stored before ann opens the post, so the reactions list must hold exactly
        // one person.
        App.call("POST", "api/questions/answer-like", App.token(cat), "id=" + answer + "&like=true");

        QuestionActivity post = App.openPost(App.logIn(ann), 1, id, QuestionActivity.class);
        // Tapping the opinion's like count, not its like button, opens the reactions screen.
        App.listRow(list(post), "Watch the comedy one").findViewById(R.id.likeCountLayout).performClick();
        Activity reactions = App.reach(post, ReactionsActivity.class);
        RecyclerView likers = reactions.findViewById(R.id.rv_reaction_owner_list);
        // The adapter can still be null while the likers load, so it is checked for null before
        // its items are counted.
        App.waitUntil("the likers are listed", () -> likers.getAdapter() != null && likers.getAdapter().getItemCount() == 1);
        View cats = App.listRow(likers, cat.name);
        // ann follows cat from cat's row in the likers list; ann's following list in the store
        // must then hold cat's id.
        cats.findViewById(R.id.follow_linearlayout).performClick();

        App.waitUntil("the follow is stored", () -> App.server().store().user(ann.id).following.contains(cat.id));
    }

    // Reply under an opinion on the post screen.
    @Test
    public void askerRepliesUnderAnOpinion() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        int id = App.ask(ann, "Which movie should I watch tonight?");
        int answer = App.answer(bob, id, "Watch the comedy one");

        QuestionActivity post = App.openPost(App.logIn(ann), 1, id, QuestionActivity.class);
        // The reply button of the opinion row opens an AlertDialog with a text field, and
        // getLatestDialog returns the newest dialog shown.
        App.listRow(list(post), "Watch the comedy one").findViewById(R.id.rl_cquestion_replay).performClick();
        Dialog editor = ShadowDialog.getLatestDialog();
        // editTextIn finds the first EditText in the dialog's view tree so the reply can be typed
        // into it.
        editTextIn(editor.getWindow().getDecorView()).setText("Thanks, comedy it is");
        ((AlertDialog) editor).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The answer had no replies before, so a single stored reply is the one just sent.
        App.waitUntil("the reply is stored", () -> App.server().store().commentsOf(answer).size() == 1);
        assertEquals("Thanks, comedy it is", App.server().store().commentsOf(answer).get(0).text);
        App.waitUntil("the reply shows under the opinion", () -> App.rowTexts(list(post)).toString().contains("Thanks, comedy it is"));
    }

    // Open one opinion with its replies from the live feed (with my story on top) and reply there.
    @Test
    public void askerOpensAnOpinionWithItsRepliesAndReplies() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        App.Person cat = App.newPerson("cat", 0);
        int id = App.ask(ann, "Which movie should I watch tonight?");
        int answer = App.answer(bob, id, "Watch the comedy one");
        // cat's reply is stored first so that the answer screen has a reply to list.
        App.call("POST", "api/questions/comment", App.token(cat), "answerId=" + answer + "&questionId=" + id + "&text=I+agree+with+Bob");

        MainActivity main = App.logIn(ann);
        // The avatar menu item leads to the More screen, and the live feed is reached from there.
        shadowOf(main).clickMenuItem(R.id.menu_avatar);
        Activity more = App.reach(main, MoreBridgeActivity.class);
        // The test waits until the More screen has its rvLiveFeed view before clicking it.
        App.waitUntil("the More menu", () -> more.findViewById(R.id.rvLiveFeed) != null);
        more.findViewById(R.id.rvLiveFeed).performClick();
        LiveFeedActivity feed = App.reach(more, LiveFeedActivity.class);
        App.waitUntil("the opinion in the live feed", () -> App.row(feed, "Watch the comedy one") != null);
        // The comments area of the opinion's row in the feed opens AnswerActivity for that
        // opinion.
        App.row(feed, "Watch the comedy one").findViewById(R.id.rl_comments).performClick();
        Activity screen = App.reach(feed, AnswerActivity.class);
        App.waitUntil("the reply is listed", () -> App.texts(screen).contains("I agree with Bob"));
        assertTrue(App.texts(screen).toString(), App.texts(screen).contains("Watch the comedy one"));

        ((TextView) screen.findViewById(R.id.etWriteComment)).setText("Comedy then, thank you both");
        screen.findViewById(R.id.ib_send).performClick();
        // Two replies are expected: cat's reply from the setup plus the one just sent.
        App.waitUntil("the reply is stored", () -> App.server().store().commentsOf(answer).size() == 2);
        App.waitUntil("the new reply is listed", () -> App.texts(screen).contains("Comedy then, thank you both"));
    }

    // The answer settings view, with the opinion and the people in its conversation.
    @Test
    public void askerOpensTheConversationSettingsOfAnOpinion() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        App.Person cat = App.newPerson("cat", 0);
        int id = App.ask(ann, "Which movie should I watch tonight?");
        int answer = App.answer(bob, id, "Watch the comedy one");
        App.call("POST", "api/questions/comment", App.token(cat), "answerId=" + answer + "&questionId=" + id + "&text=I+agree+with+Bob");

        MainActivity main = App.logIn(ann);
        // The answer screen is opened directly through NavigationHelper with the question and
        // answer ids, instead of through the feed.
        NavigationHelper.gotoAnswer(main, id, answer, false, 1, 1);
        Activity screen = App.reach(main, AnswerActivity.class);
        App.waitUntil("the reply is listed", () -> App.texts(screen).contains("I agree with Bob"));
        shadowOf(screen).clickMenuItem(R.id.menu_conversation_settings);
        Activity settings = App.reach(screen, AnswerSettingsActivity.class);
        // cat counts as a participant because she replied during the setup.
        App.waitUntil("the participants are listed", () -> App.texts(settings).contains(cat.name));
        assertTrue(App.texts(settings).toString(), App.texts(settings).contains("Watch the comedy one"));
    }

    // Mark, then unmark, the most helpful opinion.
    @Test
    public void askerMarksAndUnmarksTheMostHelpfulOpinion() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        int id = App.ask(ann, "Which movie should I watch tonight?");
        int answer = App.answer(bob, id, "Watch the comedy one");

        QuestionActivity post = App.openPost(App.logIn(ann), 1, id, QuestionActivity.class);
        // ann, the asker, marks bob's opinion from the most helpful section of its row.
        App.listRow(list(post), "Watch the comedy one").findViewById(R.id.rl_mho_section).performClick();
        App.waitUntil("the choice is stored", () -> App.server().store().answers.get(answer).mho);
        // bob was made with 1, so his opinion is expected under the guys' most helpful heading.
        App.waitUntil("the opinion shows as the guys' most helpful", () -> App.rowTexts(list(post)).contains("Guy's Most Helpful Opinion"));

        // Unmarking goes through the dropdown of the most helpful row itself, not through bob's
        // ordinary row.
        App.listRowOfType(list(post), CompleteQuestionAdapter.TYPE_MHO).findViewById(R.id.ll_cquestion_mho_dropdown).performClick();
        App.chooseFromPopup("Remove Most Helpful Opinion");
        App.waitUntil("the choice is taken back", () -> !App.server().store().answers.get(answer).mho);
        App.waitUntil("the most helpful section is gone", () -> !App.rowTexts(list(post)).contains("Guy's Most Helpful Opinion"));
    }

    // Report a question.
    @Test
    public void memberReportsAQuestion() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        int id = App.ask(ann, "Which movie should I watch tonight?");

        QuestionActivity post = App.openPost(App.logIn(bob), 1, id, QuestionActivity.class);
        shadowOf(post).clickMenuItem(R.id.menu_report_question);
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks list position 1 in the reasons dialog; the store is then expected to hold reasonId
        // 2 for the report.
        reasons.getListView().performItemClick(null, 1, 1);
        reasons.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // A report counts only if the reporter, the object, the kind "question" and the reason all
        // match.
        App.waitUntil("the report is stored", () -> App.server().store().reports.stream()
                .anyMatch(r -> r.reporterId == bob.id && r.objectId == id && "question".equals(r.kind) && r.reasonId == 2));
        App.waitUntil("the server's thanks show", () -> App.dialogTexts().contains("Thanks, we received your report."));
    }

    // Hide an opinion one does not want to see.
    @Test
    public void memberHidesAnOpinionSheDoesNotWantToSee() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        App.Person cat = App.newPerson("cat", 0);
        int id = App.ask(ann, "Which movie should I watch tonight?");
        int answer = App.answer(bob, id, "Watch the comedy one");

        QuestionActivity post = App.openPost(App.logIn(cat), 1, id, QuestionActivity.class);
        // The opinion's dropdown offers "Block", which must store cat in the answer's hiddenFor
        // set and drop the row from her screen.
        App.listRow(list(post), "Watch the comedy one").findViewById(R.id.ll_cquestion_dropdown).performClick();
        App.chooseFromPopup("Block");

        App.waitUntil("the hide is stored", () -> App.server().store().answers.get(answer).hiddenFor.contains(cat.id));
        App.waitUntil("the opinion is gone from the screen", () -> !App.rowTexts(list(post)).toString().contains("Watch the comedy one"));
    }

    // The asker deletes her question, which has no opinions yet.
    @Test
    public void askerDeletesHerQuestion() {
        App.Person ann = App.newPerson("ann", 0);
        int id = App.ask(ann, "Which movie should I watch tonight?");

        QuestionActivity post = App.openPost(App.logIn(ann), 1, id, QuestionActivity.class);
        // Deleting asks for confirmation first, and only the positive button sends the request.
        shadowOf(post).clickMenuItem(R.id.menu_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The post stays in the store, with its deleted flag set.
        App.waitUntil("the delete is stored", () -> App.server().store().posts.get(id).deleted);
        App.waitUntil("the screen closes", post::isFinishing);
    }

    // Follow a question.
    @Test
    public void memberFollowsAQuestionFromItsScreen() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        int id = App.ask(ann, "Which movie should I watch tonight?");

        QuestionActivity post = App.openPost(App.logIn(bob), 1, id, QuestionActivity.class);
        footer(list(post)).findViewById(R.id.tv_cquestion_follow).performClick();

        App.waitUntil("the follow is stored", () -> App.server().store().posts.get(id).followers.contains(bob.id));
        // The follow label in the list must turn into "Unfollow".
        App.waitUntil("the screen offers to unfollow", () -> App.rowTexts(list(post)).toString().contains("Unfollow"));
    }

    // Follow the writer of an opinion (an expert's) from the post, then unfollow.
    @Test
    public void memberFollowsAnExpertWhoAnsweredFromThePost() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person eve = App.newPerson("eve", 0);
        // eve gets the third role flag, and her opinion is then expected under an expert header
        // row that offers Follow.
        App.server().store().setRoles(eve.id, false, false, true, false);
        App.Person bob = App.newPerson("bob", 1);
        int id = App.ask(ann, "Which movie should I watch tonight?");
        App.answer(eve, id, "As a film critic I suggest the comedy");

        QuestionActivity post = App.openPost(App.logIn(bob), 1, id, QuestionActivity.class);
        View expert = App.listRowOfType(list(post), CompleteQuestionAdapter.TYPE_EXPERT_HEADER);
        assertTrue(App.texts(expert).toString(), App.texts(expert).contains("Follow"));
        expert.findViewById(R.id.txtFollow).performClick();

        App.waitUntil("the follow is stored", () -> App.server().store().user(bob.id).following.contains(eve.id));
        // The expert row is looked up again on each try because its label changes after the
        // follow.
        App.waitUntil("the row offers to unfollow", () -> App.texts(App.listRowOfType(list(post), CompleteQuestionAdapter.TYPE_EXPERT_HEADER)).contains("Unfollow"));
        // Clicking the same label a second time unfollows.
        App.listRowOfType(list(post), CompleteQuestionAdapter.TYPE_EXPERT_HEADER).findViewById(R.id.txtFollow).performClick();
        App.waitUntil("the unfollow is stored", () -> !App.server().store().user(bob.id).following.contains(eve.id));
    }

    // A moderator freezes the asker of a question and moves the question to another topic.
    @Test
    public void moderatorFreezesTheAskerOfAQuestion() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person mod = App.newPerson("mod", 1);
        // mod gets the second role flag, and the moderator menu item and topic button used below
        // are expected to be available to him.
        App.server().store().setRoles(mod.id, false, true, false, false);
        int id = App.ask(ann, "Which movie should I watch tonight?");

        QuestionActivity post = App.openPost(App.logIn(mod), 1, id, QuestionActivity.class);
        assertTrue(App.onScreen(App.findText(post.getWindow().getDecorView(), "Which movie should I watch tonight?")));
        // The current adapter is kept so that a replacement adapter can prove the question was
        // loaded again after the freeze.
        RecyclerView.Adapter<?> before = list(post).getAdapter();
        shadowOf(post).clickMenuItem(R.id.menu_freeze_question_owner);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        App.waitUntil("the freeze is stored", () -> App.server().store().user(ann.id).frozen);
        // This is an identity comparison: any new adapter set on the list counts as a reload.
        App.waitUntil("the question is reloaded after the freeze", () -> list(post).getAdapter() != before);

        App.listRowOfType(list(post), CompleteQuestionAdapter.TYPE_HEADER).findViewById(R.id.img_change_topic).performClick();
        App.waitUntil("the topics to choose from", () -> post.getSupportFragmentManager().findFragmentByTag("ChangeTopicDialog") != null);
        // App.idle() runs before the dialog's view is searched, so the topic rows can be found.
        App.idle();
        App.listRow(post.getSupportFragmentManager().findFragmentByTag("ChangeTopicDialog").requireView()
                .findViewById(R.id.recyclerview_moderate_topics), "Dating").performClick();
        // Choosing "Dating" must store topic id 2 for the question.
        App.waitUntil("the new topic is stored", () -> App.server().store().posts.get(id).topicId == 2);
        App.waitUntil("the header shows the new topic", () -> ((TextView) App.listRowOfType(list(post), CompleteQuestionAdapter.TYPE_HEADER)
                .findViewById(R.id.tv_cquestion_topic)).getText().toString().equals("Dating"));
    }

    // Edit my opinion.
    @Test
    public void memberEditsHerOpinion() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        int id = App.ask(ann, "Which movie should I watch tonight?");
        int answer = App.answer(bob, id, "Watch the comedy one");

        QuestionActivity post = App.openPost(App.logIn(bob), 1, id, QuestionActivity.class);
        // bob, the writer, opens his own opinion's dropdown, where "Edit" leads to
        // NewOpinionActivity.
        App.listRow(list(post), "Watch the comedy one").findViewById(R.id.ll_cquestion_dropdown).performClick();
        App.chooseFromPopup("Edit");
        Activity editor = App.reach(post, NewOpinionActivity.class);
        App.waitUntil("the editor knows the question", () -> App.texts(editor).contains("Which movie should I watch tonight?"));
        TextView text = editor.findViewById(R.id.reEditorWritingSection);
        // The editor must be filled with the current text before that text is replaced.
        assertEquals("Watch the comedy one", text.getText().toString());
        text.setText("Watch the comedy one, it made me laugh");
        editor.findViewById(R.id.frameSendOpinion).performClick();

        App.waitUntil("the edit is stored", () -> App.server().store().answers.get(answer).text.equals("Watch the comedy one, it made me laugh"));
    }

    // Share a post.
    @Test
    public void memberSharesAQuestion() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        int id = App.ask(ann, "Which movie should I watch tonight?");

        QuestionActivity post = App.openPost(App.logIn(bob), 1, id, QuestionActivity.class);
        footer(list(post)).findViewById(R.id.tv_cquestion_share).performClick();

        // The share button starts a chooser, and the ACTION_SEND intent is wrapped inside it under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(post).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Which movie should I watch tonight?", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text must end with the question marker, q plus the id: for example,
        // utm_content=q7 for id 7.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("utm_content=q" + id));
    }

    // Invite a follower to answer a question that has no opinions yet.
    @Test
    public void askerInvitesAFollowerToAnswer() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        // bob follows ann before the question exists, so he is someone she can invite.
        App.call("POST", "api/users/follow?userId=" + ann.id, App.token(bob), "");
        int id = App.ask(ann, "Which movie should I watch tonight?");

        QuestionActivity post = App.openPost(App.logIn(ann), 1, id, QuestionActivity.class);
        footer(list(post)).findViewById(R.id.b_invite_friends_answer).performClick();
        Activity invite = App.reach(post, InviteFriendsActivity.class);
        RecyclerView people = invite.findViewById(R.id.rv_invites_friends);
        // The wait is for more than one item before bob's row is looked for.
        App.waitUntil("the follower is listed", () -> people.getAdapter().getItemCount() > 1);
        App.listRow(people, bob.name).findViewById(R.id.b_ask_sett_invite).performClick();

        App.waitUntil("the invite is stored", () -> App.server().store().posts.get(id).invited.contains(bob.id));
        // The notifications are searched for one addressed to bob, about this question, with type
        // id 17.
        App.waitUntil("bob is notified", () -> App.server().store().notifications.values().stream().anyMatch(n -> n.userId == bob.id && n.typeId == 17 && n.objectId == id));
    }

    // An asker whom nobody follows opens the invite list and reads that no users were found.
    @Test
    public void askerWithoutFollowersFindsNoOneToInvite() {
        App.Person ann = App.newPerson("ann", 0);
        int id = App.ask(ann, "Which movie should I watch tonight?");

        QuestionActivity post = App.openPost(App.logIn(ann), 1, id, QuestionActivity.class);
        footer(list(post)).findViewById(R.id.b_invite_friends_answer).performClick();
        Activity invite = App.reach(post, InviteFriendsActivity.class);
        // The message is compared with the app's own no_users_found string resource, not with a
        // fixed text.
        App.waitUntil("no users found", () -> App.texts(invite).contains(invite.getString(R.string.no_users_found)));
    }

    // Book a consultation with the expert who asked, from the post's sticky banner shown on scrolling;
    // a member who is no expert gets no banner.
    @Test
    public void memberBooksAConsultationFromAnExpertsPost() {
        App.Person eve = App.newPerson("eve", 0);
        App.server().store().setRoles(eve.id, false, false, true, false);
        // eve, given the same role flags as the expert in the earlier test, gets a consultation
        // URL, and the booking intent must carry that URL.
        App.server().store().user(eve.id).consultationUrl = "https://consult.example/eve";
        int id = App.ask(eve, "Which movie should I watch tonight?");
        // Three opinions are added so that the post has rows to scroll through.
        for (String name : new String[] {"bob", "tom", "sam"}) {
            App.answer(App.newPerson(name, 1), id, "I would watch the comedy, " + name + " says");
        }

        // A question asked by dan, who has no role flags set, is the case that shows no banner.
        int plain = App.ask(App.newPerson("dan", 1), "Which series should I watch?");

        MainActivity main = App.logIn(App.newPerson("cat", 0));
        QuestionActivity other = App.openPost(main, 1, plain, QuestionActivity.class);
        assertFalse(App.texts(other).toString(), App.texts(other).contains("Make an appointment"));
        QuestionActivity post = App.openPost(main, 1, id, QuestionActivity.class);
        View banner = post.findViewById(R.id.cl_bibilen_meeting);
        // Each try scrolls 400 pixels further and then checks visibility, so the scrolling goes on
        // until the banner is shown.
        App.waitUntil("the banner shows on scrolling", () -> {
            list(post).scrollBy(0, 400);
            return banner.isShown();
        });
        post.findViewById(R.id.btnMakeAppointment).performClick();

        // The appointment button must open the expert's URL with ACTION_VIEW.
        Intent booking = shadowOf(post).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, booking.getAction());
        assertEquals("https://consult.example/eve", String.valueOf(booking.getData()));
    }

    // ------------------------------------------------------------------------------------------

    private static RecyclerView list(Activity post) {
        // rv_question_list is the list on both QuestionActivity and ArticleActivity; callers look
        // it up each time instead of keeping a reference.
        return post.findViewById(R.id.rv_question_list);
    }

    /** The footer row of the post (its likes, follow, share and invite buttons). */
    private static View footer(RecyclerView list) {
        return App.listRowOfType(list, CompleteQuestionAdapter.TYPE_FOOTER);
    }

    /**
     * Searches the view tree depth-first for the first EditText and returns it typed as TextView
     * so setText can be called; returns null when there is none.
     */
    private static TextView editTextIn(View view) {
        if (view instanceof android.widget.EditText) {
            return (TextView) view;
        }
        // The instanceof test in the loop condition ends the loop at once for views that are not
        // ViewGroups, so such views that are not EditTexts return null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = editTextIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The index of the first row that shows {@code text}, or -1. */
    private static int indexOf(List<String> rows, String text) {
        for (int i = 0; i < rows.size(); i++) {
            // Each row string is split on " | ", so the text must equal a whole piece: "Drama"
            // does not match a row holding "Drama is always better", which a contains check on the
            // full string would.
            if (Arrays.asList(rows.get(i).split(" \\| ")).contains(text)) {
                return i;
            }
        }
        return -1;
    }
}
