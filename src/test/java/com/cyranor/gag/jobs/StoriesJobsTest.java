package com.cyranor.gag.jobs;

import static com.cyranor.gag.jobs.FeedJobsTest.ask;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyranor.gag.R;
import com.cyranor.gag.view.activity.MainActivity;
import com.cyranor.gag.view.activity.last24.Last24Activity;
import com.cyranor.gag.view.activity.question.QuestionActivity;
import com.cyranor.gag.view.fragment.last24Detail.CurrentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import gagserver.Store;

/**
 * The last-24-hours stories of the people I follow, at the top of the feed, watched full-screen.
 */
@RunWith(AppRunner.class)
public class StoriesJobsTest {

    // The story strip at the top of the feed shows, side by side, the people I follow who posted today.
    @Test
    public void theStoryStripShowsAFollowedMemberWhoAskedToday() {
        App.Person friend = App.newPerson("stella", 0);
        App.Person other = App.newPerson("sid", 1);
        App.Person me = App.newPerson("stan", 1);
        follow(me, friend);
        follow(me, other);
        ask(friend, "Pizza or pasta tonight " + friend.name, 12);
        ask(other, "Soup or salad tonight " + other.name, 12);

        MainActivity main = App.logIn(me);
        main.findViewById(R.id.bottab_questions).performClick();
        App.waitUntil("both friends' stories", () -> App.row(main, friend.name, R.id.tv_story_count) != null
                && App.row(main, other.name, R.id.tv_story_count) != null);
    }

    // Tapping the story shows the friend's question full-screen, and the server counts my view.
    @Test
    public void aStoryShowsTheQuestionFullScreenAndCountsTheView() {
        App.Person friend = App.newPerson("sora", 0);
        App.Person me = App.newPerson("seth", 1);
        follow(me, friend);
        String title = "Sushi or ramen tonight " + friend.name;
        Store.Post post = App.server().store().posts.get(ask(friend, title, 12));

        Activity story = watchStoryOf(App.logIn(me), friend);
        App.waitUntil("the question in the story", () -> App.texts(story).contains(title));
        App.waitUntil("the view stored", () -> post.views.contains(me.id));
    }

    // From a story, its button opens the question's page.
    @Test
    public void aStoryOpensItsQuestion() {
        App.Person friend = App.newPerson("suki", 0);
        App.Person me = App.newPerson("saul", 1);
        follow(me, friend);
        String title = "Tacos or burritos tonight " + friend.name;
        int id = ask(friend, title, 12);

        Activity story = watchStoryOf(App.logIn(me), friend);
        App.waitUntil("the question in the story", () -> App.texts(story).contains(title));
        story.findViewById(R.id.tv_recomended_add_opinion).performClick();
        QuestionActivity question = App.reach(story, QuestionActivity.class);
        assertEquals(id, question.getIntent().getIntExtra("post_id", -1));
    }

    // Gone from the first story to the last and back by the strip above the stories, the viewer pauses and
    // resumes the story on screen, not the page first made for that place and since dropped.
    @Test
    public void backAtTheFirstStoryTheViewerControlsTheStoryOnScreen() {
        App.Person me = App.newPerson("sage", 1);
        List<App.Person> friends = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            App.Person friend = App.newPerson("sofi", 0);
            follow(me, friend);
            ask(friend, "Tea or coffee today " + friend.name, 12);
            friends.add(friend); // the strip shows the newest first
        }

        Activity story = watchStoryOf(App.logIn(me), friends.get(5));
        RecyclerView strip = story.findViewById(R.id.recyclerLast24);
        ViewPager2 pager = story.findViewById(R.id.viewPager2Last24);
        App.waitUntil("the strip", () -> strip.getAdapter() != null);
        App.listRow(strip, friends.get(0).name).performClick();
        App.waitUntil("the last story", () -> pager.getCurrentItem() == 5 && pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
        App.listRow(strip, friends.get(5).name).performClick();
        App.waitUntil("the first story", () -> pager.getCurrentItem() == 0 && pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
        CurrentFragment controlled = ReflectionHelpers.getField(story, "currentFragment");
        assertTrue(controlled.getLast24DetailFragment().isResumed());
    }

    private static void follow(App.Person who, App.Person whom) {
        App.call("POST", "api/users/follow?userId=" + whom.id, App.token(who), "");
    }

    /** Taps the friend's story at the top of the Questions feed; answers the story screen. */
    private static Activity watchStoryOf(MainActivity main, App.Person friend) {
        main.findViewById(R.id.bottab_questions).performClick();
        App.waitUntil("the friend's story", () -> App.row(main, friend.name, R.id.tv_story_count) != null);
        App.row(main, friend.name, R.id.tv_story_count).performClick();
        return App.reach(main, Last24Activity.class);
    }
}
