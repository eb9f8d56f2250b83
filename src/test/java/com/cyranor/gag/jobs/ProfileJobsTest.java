/*
 * Robolectric tests, with native graphics, drive the profile screens and the follower, following,
 * invite, badge, xper point and topic screens, checking what they show against the server's Store.
 * Setup mostly goes straight to the server: follow, makePrivate and App.call post with another
 * person's token, or Store fields are set by hand before the app loads them. The app is then
 * entered from App.logIn, either through the toolbar avatar and More (openMore, openMyProfile,
 * openMyFollowers) or through NavigationHelper.gotoProfile (openProfile). Toolbar menu items are
 * read by walking the window for a Toolbar (toolbar, visible, title) and tapped with the shadow's
 * clickMenuItem. Every later check polls with App.waitUntil on screen texts or Store state.
 */
package com.cyranor.gag.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyranor.gag.R;
import com.cyranor.gag.jobs.App.Person;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.view.activity.BadgeDetailActivity;
import com.cyranor.gag.view.activity.EditProfileActivity;
import com.cyranor.gag.view.activity.FollowersActivity;
import com.cyranor.gag.view.activity.FollowingsActivity;
import com.cyranor.gag.view.activity.InviteQuestionActivity;
import com.cyranor.gag.view.activity.MainActivity;
import com.cyranor.gag.view.activity.MoreBridgeActivity;
import com.cyranor.gag.view.activity.ProfileActivity;
import com.cyranor.gag.view.activity.ProfileTopicActivity;
import com.cyranor.gag.view.activity.SplashActivity;
import com.cyranor.gag.view.activity.XperPointsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

import javax.imageio.ImageIO;

import gagserver.Store;

/**
 * Profiles and the social graph: one's own and another user's profile, profile deep links,
 * follows and follow requests, reports and blocks, follower and following lists, invites, cover and avatar,
 * one's opinions, badges, xper points, a user's topics and the profile links.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileJobsTest {

    // A user opens their own profile from More and sees their name, counters and tabs with their question.
    @Test
    public void seesMyOwnProfileWithItsTabsAndCounters() {
        // Bob and Cem follow Ann through the API before she logs in, so her profile loads with 2
        // followers and 0 followings.
        Person ann = App.newPerson("ann", 0), bob = App.newPerson("bob", 1), cem = App.newPerson("cem", 1);
        App.ask(ann, "Is pineapple fine on a pizza?");
        follow(bob, ann);
        follow(cem, ann);

        ProfileActivity profile = openMyProfile(App.logIn(ann));
        App.waitUntil("the question in the first tab", () -> App.texts(profile).contains("Is pineapple fine on a pizza?"));
        assertTrue(App.texts(profile).contains(ann.name));
        assertEquals("2", text(profile, R.id.tv_profile_followers));
        assertEquals("0", text(profile, R.id.tv_profile_followings));
        assertTrue(App.texts(profile).contains(profile.getString(R.string.opinions_tab_profile_android)));
        assertTrue(App.texts(profile).contains(profile.getString(R.string.badges_tab_profile_android)));
    }

    // Pulled down to refresh, my questions still show the header of my closed ones.
    @Test
    public void myClosedQuestionsKeepTheirHeaderAfterARefresh() throws Exception {
        Person ann = App.newPerson("ann", 0);
        // The closed flag is set on the stored post itself, so the app sees the question as closed
        // in the lists it loads.
        App.server().store().posts.get(App.ask(ann, "Was the old bakery any good?")).closed = true;
        App.ask(ann, "Is pineapple fine on a pizza?");

        ProfileActivity profile = openMyProfile(App.logIn(ann));
        App.waitUntil("my questions", () -> App.texts(profile).contains("Is pineapple fine on a pizza?"));
        // The profile can hold more than one refresh layout; the one chosen is the one whose
        // subtree shows the question.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) App.find(profile.getWindow().getDecorView(),
                v -> v instanceof SwipeRefreshLayout && App.findText(v, "Is pineapple fine on a pizza?") != null);
        RecyclerView list = swipe.findViewById(R.id.recyclerview);
        String closed = profile.getString(R.string.closed_questions_title);
        assertTrue(App.rowTexts(list).toString(), App.rowTexts(list).toString().contains(closed));

        // The question is added after the first load, so its showing up in the list proves that
        // the refresh reloaded it.
        App.ask(ann, "Should I paint the kitchen blue?");
        // The listener is read from the private field mListener and called directly, as a swipe
        // would; a rename of that field in the library breaks this step.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        App.waitUntil("the new question", () -> App.rowTexts(list).toString().contains("Should I paint the kitchen blue?"));
        // The closed-questions header must survive the reload, not just the first load.
        assertTrue(App.rowTexts(list).toString(), App.rowTexts(list).toString().contains(closed));
    }

    // A user opens another user's profile and sees their header, their questions and their about-me page.
    @Test
    public void seesAnotherUsersProfile() {
        Person ann = App.newPerson("ann", 0), bob = App.newPerson("bob", 1);
        App.ask(bob, "Which running shoes last longest?");
        // The about-me page is written on the web site; the app only shows it.
        App.server().store().users.get(bob.id).detail = "I run two marathons a year.";
        App.server().store().users.get(bob.id).aboutTitle = "My running life";

        MainActivity main = App.logIn(ann);
        ProfileActivity profile = openProfile(main, bob);
        App.waitUntil("Bob's question", () -> App.texts(profile).contains("Which running shoes last longest?"));
        App.waitUntil("Bob's about-me page", () -> App.texts(profile).contains("I run two marathons a year."));
        // The about-me title is expected among the tab texts, not in the page body.
        assertTrue(App.texts(profile.findViewById(R.id.tl_profile_tabs)).contains("My running life"));
        assertTrue(App.texts(profile).contains(bob.name));
        // On another user's public profile, neither the private notice nor the edit button shows.
        assertEquals(View.GONE, profile.findViewById(R.id.rl_profile_private).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.tv_edit_profile).getVisibility());
    }

    // A profile link (by id, then by user name) opens that profile.
    @Test
    public void opensAProfileFromALinkByIdOrName() {
        Person ann = App.newPerson("ann", 0), bob = App.newPerson("bob", 1);
        App.logIn(ann);

        // The same check runs once with Bob's id and once with his user name in the link's path.
        for (String key : new String[] {String.valueOf(bob.id), bob.name}) {
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example/profile/" + key));
            // The link enters through the splash screen, which leads to MainActivity and then to
            // the profile.
            Activity splash = App.start(SplashActivity.class, link);
            MainActivity main = App.reach(splash, MainActivity.class);
            ProfileActivity profile = App.reach(main, ProfileActivity.class);
            // Even for the name link, the profile is opened with Bob's numeric id in its user_id
            // extra.
            assertEquals(bob.id, profile.getIntent().getExtras().getInt("user_id"));
            App.waitUntil("Bob's profile", () -> App.texts(profile).contains(bob.name));
        }
    }

    // Following and unfollowing a user from their profile; a request to a private profile is cancelled.
    @Test
    public void followsUnfollowsAndCancelsAFollowRequest() {
        Person ann = App.newPerson("ann", 0), bob = App.newPerson("bob", 1), cem = App.newPerson("cem", 1);
        makePrivate(cem);
        // The waits below read me.following from this Store object on each poll, so they see
        // changes only as long as the server updates this same object.
        Store.User me = App.server().store().users.get(ann.id);
        MainActivity main = App.logIn(ann);

        ProfileActivity bobs = openProfile(main, bob);
        // The menu item is checked only once it is visible, because the menu fills after the
        // profile loads.
        App.waitUntil("the follow item", () -> visible(bobs, R.id.menu_profile_follow));
        assertEquals(bobs.getString(R.string.follow_content), title(bobs, R.id.menu_profile_follow));
        // Ann follows Bob directly, since Bob's profile is not private.
        shadowOf(bobs).clickMenuItem(R.id.menu_profile_follow);
        App.waitUntil("Ann follows Bob", () -> me.following.contains(bob.id));
        // After a follow, the same menu item is retitled from follow to unfollow.
        App.waitUntil("the unfollow item", () -> bobs.getString(R.string.unfollow_content).equals(title(bobs, R.id.menu_profile_follow)));
        assertEquals("1", text(bobs, R.id.tv_profile_followers));
        // A second tap on the same item unfollows.
        shadowOf(bobs).clickMenuItem(R.id.menu_profile_follow);
        App.waitUntil("Ann unfollowed Bob", () -> !me.following.contains(bob.id));

        ProfileActivity cems = openProfile(main, cem);
        App.waitUntil("the private notice", () -> App.texts(cems).contains(cem.name)
                && cems.findViewById(R.id.rl_profile_private).getVisibility() == View.VISIBLE);
        // Before any request, the private notice shows and the pending one is hidden.
        assertEquals(View.GONE, cems.findViewById(R.id.rl_profile_pending).getVisibility());
        assertTrue(App.texts(cems).contains(cems.getString(R.string.make_profile_private)));
        assertFalse(App.texts(cems).contains(cems.getString(R.string.set_profile_private_title)));
        // On Cem's private profile, the follow item only sends a request; the stored request is
        // checked as ann to cem.
        shadowOf(cems).clickMenuItem(R.id.menu_profile_follow);
        App.waitUntil("the request pending", () -> cems.findViewById(R.id.rl_profile_pending).getVisibility() == View.VISIBLE);
        assertTrue(App.texts(cems).contains(cems.getString(R.string.follow_request_title)));
        assertFalse(App.texts(cems).contains(cems.getString(R.string.follow_request_title_small)));
        assertNotNull(App.server().store().followRequest(ann.id, cem.id));
        // Cancelling must remove the stored request and hide the pending notice, and Ann must
        // still not follow Cem.
        cems.findViewById(R.id.b_profile_cancel_request).performClick();
        App.waitUntil("the request cancelled", () -> App.server().store().followRequest(ann.id, cem.id) == null
                && cems.findViewById(R.id.rl_profile_pending).getVisibility() == View.GONE);
        assertFalse(me.following.contains(cem.id));
    }

    // A private user accepts one follow request and declines another in their followers list.
    @Test
    public void acceptsAndDeclinesFollowRequests() {
        Person ann = App.newPerson("ann", 0), bob = App.newPerson("bob", 1), cem = App.newPerson("cem", 1);
        // Ann's profile is made private first, so the two follows below become requests waiting in
        // her followers list.
        makePrivate(ann);
        follow(bob, ann);
        follow(cem, ann);

        FollowersActivity followers = openMyFollowers(ann);
        App.waitUntil("both requests", () -> App.texts(followers).contains(bob.name) && App.texts(followers).contains(cem.name));
        // Accepting Bob's request makes Bob a follower of Ann in the store.
        App.childShowing(followers.findViewById(R.id.rv_followers_list), bob.name).findViewById(R.id.ll_flist_pending_ok).performClick();
        App.waitUntil("Bob accepted", () -> App.server().store().users.get(bob.id).following.contains(ann.id));
        // After acceptance, Bob's row stays in the list but no longer shows the accept button.
        App.waitUntil("Bob among the followers", () -> App.row(followers, bob.name) != null
                && !App.row(followers, bob.name).findViewById(R.id.ll_flist_pending_ok).isShown());
        // Declining deletes Cem's request without making Cem a follower.
        App.childShowing(followers.findViewById(R.id.rv_followers_list), cem.name).findViewById(R.id.ll_flist_pending_cancel).performClick();
        App.waitUntil("Cem declined", () -> App.server().store().followRequest(cem.id, ann.id) == null);
        assertFalse(App.server().store().users.get(cem.id).following.contains(ann.id));
    }

    // From a profile, a user reports another user, blocks them and unblocks them.
    @Test
    public void reportsBlocksAndUnblocksAUserFromTheirProfile() {
        Person ann = App.newPerson("ann", 0), bob = App.newPerson("bob", 1);
        Store.User me = App.server().store().users.get(ann.id);
        ProfileActivity profile = openProfile(App.logIn(ann), bob);
        App.waitUntil("the report item", () -> visible(profile, R.id.menu_profile_report));

        shadowOf(profile).clickMenuItem(R.id.menu_profile_report);
        // The report only goes through after the confirming dialog's OK.
        confirm();
        // The stored report must name Ann as reporter, Bob as object and "user" as kind.
        App.waitUntil("the report stored", () -> App.server().store().reports.stream()
                .anyMatch(r -> r.reporterId == ann.id && r.objectId == bob.id && "user".equals(r.kind)));

        // After a report, the block item is still offered.
        assertTrue(visible(profile, R.id.menu_profile_block));
        shadowOf(profile).clickMenuItem(R.id.menu_profile_block);
        confirm();
        App.waitUntil("Bob blocked", () -> me.blocked.contains(bob.id));
        // Once Bob is blocked, the toolbar offers the unblock item.
        App.waitUntil("the unblock item", () -> visible(profile, R.id.menu_profile_unblock));

        // Unblocking is done with no confirm() call.
        shadowOf(profile).clickMenuItem(R.id.menu_profile_unblock);
        App.waitUntil("Bob unblocked", () -> !me.blocked.contains(bob.id));
    }

    // In another user's followers list, a user unblocks someone they had blocked, from the row's menu.
    @Test
    public void unblocksAUserFromAFollowersList() {
        Person ann = App.newPerson("ann", 0), bob = App.newPerson("bob", 1), eda = App.newPerson("eda", 0);
        // Eda follows Bob so that she shows in his followers list.
        follow(eda, bob);
        // Ann blocks Eda through the API before logging in, so the row's menu offers unblock.
        App.call("POST", "api/users/block?userId=" + eda.id, App.token(ann), null);
        Store.User me = App.server().store().users.get(ann.id);

        ProfileActivity profile = openProfile(App.logIn(ann), bob);
        // The followers counter gets its click listener once the profile has loaded; a tap before
        // that would do nothing.
        App.waitUntil("Bob's profile", () -> profile.findViewById(R.id.followersContainerLL).hasOnClickListeners());
        profile.findViewById(R.id.followersContainerLL).performClick();
        FollowersActivity followers = App.reach(profile, FollowersActivity.class);
        App.waitUntil("Eda in the list", () -> App.texts(followers).contains(eda.name));
        App.childShowing(followers.findViewById(R.id.rv_followers_list), eda.name).findViewById(R.id.ll_flist_more).performClick();
        App.chooseFromPopup(followers.getString(R.string.unblock_button));
        App.waitUntil("Eda unblocked", () -> !me.blocked.contains(eda.id));
    }

    // A user opens their followers list from their profile and sees who follows them.
    @Test
    public void seesMyFollowers() {
        Person ann = App.newPerson("ann", 0), bob = App.newPerson("bob", 1), eda = App.newPerson("eda", 0);
        follow(bob, ann);
        follow(eda, ann);

        FollowersActivity followers = openMyFollowers(ann);
        App.waitUntil("both followers", () -> App.texts(followers).contains(bob.name) && App.texts(followers).contains(eda.name));
        // With two followers, the empty-list notice stays hidden.
        assertEquals(View.GONE, followers.findViewById(R.id.rl_followers_empty).getVisibility());
    }

    // A user opens the list of people they follow from their profile.
    @Test
    public void seesWhomIFollow() {
        Person ann = App.newPerson("ann", 0), bob = App.newPerson("bob", 1), eda = App.newPerson("eda", 0);
        // Dan exists but is not followed, so his absence shows that the list holds only
        // followings.
        Person dan = App.newPerson("dan", 1);
        follow(ann, bob);
        follow(ann, eda);

        ProfileActivity profile = openMyProfile(App.logIn(ann));
        // The followings counter must read 2 before the list is opened.
        App.waitUntil("the counters", () -> "2".equals(text(profile, R.id.tv_profile_followings)));
        profile.findViewById(R.id.followingContainerLL).performClick();
        FollowingsActivity followings = App.reach(profile, FollowingsActivity.class);
        App.waitUntil("both followings", () -> App.texts(followings).contains(bob.name) && App.texts(followings).contains(eda.name));
        assertFalse(App.texts(followings).contains(dan.name));
    }

    // A user who follows no one yet is told so in the list.
    @Test
    public void seesThatIFollowNoOneYet() {
        Person ann = App.newPerson("ann", 0);

        ProfileActivity profile = openMyProfile(App.logIn(ann));
        // A user with no followings still gets a click listener on the counter, which the test
        // waits for.
        App.waitUntil("the profile", () -> profile.findViewById(R.id.followingContainerLL).hasOnClickListeners());
        profile.findViewById(R.id.followingContainerLL).performClick();
        FollowingsActivity followings = App.reach(profile, FollowingsActivity.class);
        App.waitUntil("the empty list's text", () -> App.texts(followings).contains(followings.getString(R.string.no_user_following_title)));
    }

    // From a follower's row, a user invites that follower to answer one of their questions.
    @Test
    public void invitesAFollowerToAnswerMyQuestion() {
        Person ann = App.newPerson("ann", 0), bob = App.newPerson("bob", 1);
        int question = App.ask(ann, "Should I learn the piano or the guitar?");
        follow(bob, ann);

        FollowersActivity followers = openMyFollowers(ann);
        App.waitUntil("Bob in the list", () -> App.texts(followers).contains(bob.name));
        App.childShowing(followers.findViewById(R.id.rv_followers_list), bob.name).findViewById(R.id.ll_flist_more).performClick();
        App.chooseFromPopup(followers.getString(R.string.invite_list));
        InviteQuestionActivity invite = App.reach(followers, InviteQuestionActivity.class);
        App.waitUntil("the question to invite to", () -> App.texts(invite).contains("Should I learn the piano or the guitar?"));
        // The invite button sits on the row of the question offered.
        App.childShowing(invite.findViewById(R.id.rv_invites_question), "Should I learn the piano or the guitar?").findViewById(R.id.b_question_invite).performClick();

        App.waitUntil("Bob invited", () -> App.server().store().posts.get(question).invited.contains(bob.id));
        // Bob must get a notification of type 17.
        App.waitUntil("Bob's invitation", () -> App.server().store().notifications.values().stream().anyMatch(n -> n.userId == bob.id && n.typeId == 17));
    }

    // A user changes their cover: gallery, crop to the cover's ratio, upload.
    @Test
    public void changesTheCoverPhoto() throws IOException {
        Person ann = App.newPerson("ann", 0);
        ProfileActivity profile = openMyProfile(App.logIn(ann));
        App.waitUntil("the cover item", () -> visible(profile, R.id.menu_cover));
        shadowOf(profile).clickMenuItem(R.id.menu_cover);
        // The gallery is chosen from the dialog the cover item opens; pickAndCrop then answers the
        // picker and the cropper.
        App.chooseDialogItem(profile.getString(R.string.get_gallery));
        BufferedImage cropped = pickAndCrop(profile, ann, "cover");

        App.waitUntil("the cover stored", () -> App.server().store().users.get(ann.id).cover != null);
        // Cropped to the cover's ratio (the settings' 2.5) within its width.
        assertEquals(2.5f, cropped.getWidth() / (float) cropped.getHeight(), 0.05f);
    }

    // A user changes their avatar in Edit profile: gallery, square crop, upload.
    @Test
    public void changesTheAvatar() throws IOException {
        Person ann = App.newPerson("ann", 0);
        MoreBridgeActivity more = openMore(App.logIn(ann));
        // The avatar is changed from Edit profile, reached from More, not from the profile screen.
        more.findViewById(R.id.rvEditProfile).performClick();
        EditProfileActivity edit = App.reach(more, EditProfileActivity.class);
        edit.findViewById(R.id.btnChangeAvatar).performClick();
        App.chooseDialogItem(edit.getString(R.string.get_gallery));
        BufferedImage cropped = pickAndCrop(edit, ann, "avatar");

        App.waitUntil("the avatar stored", () -> App.server().store().users.get(ann.id).avatar != null);
        // A square within the settings' avatar size.
        assertEquals(cropped.getWidth(), cropped.getHeight());
        // 200 is the largest side allowed for the cropped square.
        assertTrue(cropped.getWidth() <= 200);
    }

    // A user sees the opinions they wrote in the Opinions tab of their profile.
    @Test
    public void seesMyOpinions() {
        Person ann = App.newPerson("ann", 0), bob = App.newPerson("bob", 1);
        int question = App.ask(bob, "How do you keep basil alive indoors?");
        // The body is form-encoded, so each %20 becomes a space and the stored text matches the
        // one awaited below.
        App.call("POST", "api/questions/answer", App.token(ann), "questionId=" + question
                + "&text=Water%20it%20from%20below%20and%20give%20it%20a%20sunny%20window.");

        ProfileActivity profile = openMyProfile(App.logIn(ann));
        // Tab positions count from 0; 1 is the Opinions tab.
        selectTab(profile, 1);
        App.waitUntil("Ann's opinion", () -> App.texts(profile).contains("Water it from below and give it a sunny window."));
    }

    // A newly earned badge pops up; the badges tab shows it; tapping it shows its detail.
    @Test
    public void seesMyNewBadgeAndMyBadgesWithADetail() {
        Person ann = App.newPerson("ann", 0);
        // The first question Ann asks earns the Curious badge, whose detail text is checked at the
        // end.
        App.ask(ann, "What is a good first camera?");

        MainActivity main = App.logIn(ann);
        // The popup counts only when the fragment tagged BadgeDialog exists, has a view, and shows
        // the badge's title.
        App.waitUntil("the new-badge popup", () -> {
            androidx.fragment.app.Fragment popup = main.getSupportFragmentManager().findFragmentByTag("BadgeDialog");
            return popup != null && popup.getView() != null && App.findText(popup.getView(), "Curious") != null;
        });
        ProfileActivity profile = openMyProfile(main);
        // Position 2 is the badges tab.
        selectTab(profile, 2);
        App.waitUntil("the earned badge", () -> App.texts(profile).contains("Curious"));
        View title = App.findText(profile.getWindow().getDecorView(), "Curious");
        ((View) title.getParent()).findViewById(R.id.badgeIV).performClick();
        BadgeDetailActivity detail = App.reach(profile, BadgeDetailActivity.class);
        assertTrue(App.texts(detail).contains("Curious"));
        assertTrue(App.texts(detail).contains("Asked your first question"));
    }

    // A user opens their xper points from their profile and sees their level and points.
    @Test
    public void seesMyXperPoints() {
        Person ann = App.newPerson("ann", 0);
        App.ask(ann, "Which board game for four players?");
        Store.User me = App.server().store().users.get(ann.id);
        // Asking a question gives points, so the screen is checked against a value above 0.
        assertTrue(me.xperPoints() > 0);

        ProfileActivity profile = openMyProfile(App.logIn(ann));
        App.waitUntil("the profile", () -> App.texts(profile).contains(ann.name));
        profile.findViewById(R.id.xperLevelContainerLL).performClick();
        XperPointsActivity xper = App.reach(profile, XperPointsActivity.class);
        assertEquals(String.valueOf(me.xperPoints()), text(xper, R.id.xperPointTV));
        // The level shown must equal what the store's level function gives for the same points.
        assertEquals(App.server().store().level(me.xperPoints()), text(xper, R.id.xperLevelTV));
    }

    // An expert's profile opens the read-only list of their topics.
    @Test
    public void seesAnExpertsTopics() {
        Person ann = App.newPerson("ann", 0), bob = App.newPerson("bob", 1);
        App.server().store().setRoles(bob.id, false, false, true, false);
        App.call("POST", "api/users/interest?id=1", App.token(bob), null);

        ProfileActivity profile = openProfile(App.logIn(ann), bob);
        // The topics button is checked once Bob's name shows, that is, after the profile reply has
        // set its visibility.
        App.waitUntil("the topics button", () -> App.texts(profile).contains(bob.name)
                && profile.findViewById(R.id.tv_profile_tagButton).getVisibility() == View.VISIBLE);
        profile.findViewById(R.id.tv_profile_tagButton).performClick();
        ProfileTopicActivity topics = App.reach(profile, ProfileTopicActivity.class);
        App.waitUntil("the topic", () -> App.texts(topics).contains("Relationships"));
    }

    // The Instagram banner on the main screen opens the site's Instagram account; a link in a user's
    // about-me page opens its web page; an expert's Twitter, Instagram and web links open theirs.
    @Test
    public void opensTheInstagramBannerAndAProfilesWebLink() {
        Person ann = App.newPerson("ann", 0), bob = App.newPerson("bob", 1), expert = App.newPerson("eve", 0);
        // The about-me text and an expert's links are written on the web site; the app only shows them.
        App.server().store().users.get(bob.id).detail = "Read my blog: <a href=\"https://runblog.example/\">runblog</a>";
        App.server().store().setRoles(expert.id, false, false, true, false);
        // The links map is changed in place, so the store serves these entries in the profile
        // reply.
        Map<String, String> links = App.server().store().users.get(expert.id).links;
        links.put("twitter", "https://twitter.example/eve");
        links.put("instagram", "https://instagram.example/eve");
        links.put("web", "https://eve.example/");
        MainActivity main = App.logIn(ann);
        View banner = main.findViewById(R.id.cardviewInstagram);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Tapping the banner starts a view intent with an Instagram address and then hides the
        // banner.
        banner.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString(), opened.getDataString().startsWith("http://instagram.com/_u/"));
        assertEquals(View.GONE, banner.getVisibility());

        ProfileActivity profile = openProfile(main, bob);
        // The link's HTML is shown as plain text without its tags.
        App.waitUntil("Bob's about-me page", () -> App.texts(profile).contains("Read my blog: runblog"));
        tapLink((TextView) App.findText(profile.getWindow().getDecorView(), "Read my blog: runblog"));
        Intent link = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://runblog.example/", link.getDataString());

        ProfileActivity expertsProfile = openProfile(main, expert);
        // the icons show at once; the expert's profile reply, with the name, binds their links
        App.waitUntil("the expert's links", () -> App.texts(expertsProfile).contains(expert.name)
                && expertsProfile.findViewById(R.id.imgWeb).isShown());
        int[] icons = {R.id.imgTwitter, R.id.imgInstagram, R.id.imgWeb};
        // urls[i] pairs with icons[i] only while the map iterates in the order the entries were
        // put: twitter, instagram, web.
        String[] urls = links.values().toArray(new String[0]);
        for (int i = 0; i < icons.length; i++) {
            expertsProfile.findViewById(icons[i]).performClick();
            assertEquals(urls[i], shadowOf(expertsProfile).getNextStartedActivity().getDataString());
        }
    }

    /** Taps the first web link of a text, where it is drawn. */
    private static void tapLink(TextView view) {
        // The link's place on screen comes from the layout, so the tap waits until the text is
        // laid out.
        App.waitUntil("the text laid out", () -> view.getLayout() != null);
        android.text.Spanned text = (android.text.Spanned) view.getText();
        android.text.style.URLSpan[] links = text.getSpans(0, text.length(), android.text.style.URLSpan.class);
        assertTrue("the text has a link", links.length > 0);
        // One character past the span's start falls inside the link rather than on its edge.
        int offset = text.getSpanStart(links[0]) + 1;
        android.text.Layout layout = view.getLayout();
        int line = layout.getLineForOffset(offset);
        // Layout positions are inside the text area, so the padding is added to get the view's
        // coordinates; x is the left edge of that character.
        float x = layout.getPrimaryHorizontal(offset) + view.getTotalPaddingLeft();
        // y is the middle of the link's line: (top + bottom) / 2 plus the top padding.
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + view.getTotalPaddingTop();
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, at the same point, so the two make one tap on the
        // link.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Idling lets the click run, so the started activity is recorded before the caller reads
        // it.
        App.idle();
    }

    /** {@code who} follows {@code whom}, from another phone. */
    private static void follow(Person who, Person whom) {
        // Uses the follower's own token, so the app under test sees the follow only on its next
        // load.
        App.call("POST", "api/users/follow?userId=" + whom.id, App.token(who), null);
    }

    private static void makePrivate(Person person) {
        // The privacy setting is switched on through the API with the person's own token.
        App.call("PUT", "api/users/setting", App.token(person), "setting=privacyProfilePrivate&on=true");
    }

    /** Opens More from the avatar in the toolbar. */
    private static MoreBridgeActivity openMore(MainActivity main) {
        android.view.MenuItem avatar = toolbar(main.getWindow().getDecorView()).getMenu().findItem(R.id.menu_avatar);
        // The avatar item gets its action view after the toolbar's menu is set up, so the click
        // waits for both.
        App.waitUntil("the avatar in the toolbar", () -> avatar.isVisible() && avatar.getActionView() != null);
        avatar.getActionView().findViewById(R.id.civ_menu_avatar).performClick();
        return App.reach(main, MoreBridgeActivity.class);
    }

    /** More, then Profile. */
    private static ProfileActivity openMyProfile(MainActivity main) {
        MoreBridgeActivity more = openMore(main);
        more.findViewById(R.id.rvProfile).performClick();
        return App.reach(more, ProfileActivity.class);
    }

    /** Opens a user's profile the way the app's lists do. */
    private static ProfileActivity openProfile(MainActivity main, Person person) {
        NavigationHelper.gotoProfile(main, person.id, person.gender, null, 0);
        return App.reach(main, ProfileActivity.class);
    }

    /** The own profile, then its followers counter. */
    private static FollowersActivity openMyFollowers(Person me) {
        ProfileActivity profile = openMyProfile(App.logIn(me));
        App.waitUntil("the profile", () -> App.texts(profile).contains(me.name));
        profile.findViewById(R.id.followersContainerLL).performClick();
        return App.reach(profile, FollowersActivity.class);
    }

    private static void selectTab(ProfileActivity profile, int position) {
        // getTabAt returns null for a position not yet added, so the wait needs the count to pass
        // the position first.
        App.waitUntil("the tabs", () -> ((com.google.android.material.tabs.TabLayout) profile.findViewById(R.id.tl_profile_tabs)).getTabCount() > position);
        ((com.google.android.material.tabs.TabLayout) profile.findViewById(R.id.tl_profile_tabs)).getTabAt(position).select();
        // Idling after the selection lets the chosen tab load its content.
        App.idle();
    }

    private static String text(Activity activity, int id) {
        // The view must be a TextView, or the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Whether the toolbar offers the item. */
    private static boolean visible(Activity activity, int itemId) {
        android.view.MenuItem item = toolbar(activity.getWindow().getDecorView()).getMenu().findItem(itemId);
        // A missing item and a hidden one both give false.
        return item != null && item.isVisible();
    }

    private static String title(Activity activity, int itemId) {
        android.view.MenuItem item = toolbar(activity.getWindow().getDecorView()).getMenu().findItem(itemId);
        // A missing item gives null rather than throwing, so a caller comparing titles simply sees
        // no match.
        return item == null ? null : String.valueOf(item.getTitle());
    }

    private static androidx.appcompat.widget.Toolbar toolbar(View view) {
        // Depth-first over the children in order; the first Toolbar found wins, and null comes
        // back if there is none.
        if (view instanceof androidx.appcompat.widget.Toolbar) {
            return (androidx.appcompat.widget.Toolbar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                androidx.appcompat.widget.Toolbar found = toolbar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Presses OK on the dialog shown last. */
    private static void confirm() {
        // Idling first lets the dialog opened by the last click exist before it is looked up.
        App.idle();
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("a dialog is shown", dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after OK lets the confirmed action send its request.
        App.idle();
    }

    /** Picks and crops a picture ({@link App#pickAndCrop}); waits for the {@code kind} upload and answers the cropped picture. */
    private static BufferedImage pickAndCrop(Activity screen, Person me, String kind) throws IOException {
        // App.pickAndCrop answers the picker and the cropper and returns the cropper's result
        // intent.
        Intent result = App.pickAndCrop(screen);
        App.waitUntil("the " + kind + " upload", () -> App.server().store().uploads.values().stream()
                .anyMatch(u -> kind.equals(u.kind) && u.ownerId == me.id));
        // The cropper library puts the cropped file's Uri under this extra.
        Uri cropped = result.getParcelableExtra("com.canhub.cropper.RESULT");
        // The Uri's path is read as a local file, so the result must be a file Uri.
        return ImageIO.read(new File(cropped.getPath()));
    }

    // An about-me text that names Instagram and has an equals sign but no link shows as text.
    @Test
    public void anAboutMeTextNamingInstagramWithoutALinkShows() {
        Person ann = App.newPerson("ann", 0), bob = App.newPerson("bob", 1);
        // The about-me text names Instagram and holds an equals sign, but no link; it must still
        // show as plain text.
        App.server().store().users.get(bob.id).detail = "On instagram I am bob_runs, and running = life.";
        ProfileActivity profile = openProfile(App.logIn(ann), bob);
        App.waitUntil("Bob's about-me page", () -> App.texts(profile).contains("On instagram I am bob_runs, and running = life."));
    }

    // Leaving a profile while its about-me page still loads an Instagram preview ends that load with the screen.
    @Test
    public void leavesAProfileWhileItsInstagramPreviewLoads() throws IOException {
        Person ann = App.newPerson("ann", 0), bob = App.newPerson("bob", 1);
        // Port 0 takes any free port on the loopback address; the socket never accepts, so a
        // connection waits in its queue with no reply and the preview load stays busy.
        try (java.net.ServerSocket slowHost = new java.net.ServerSocket(0, 5, java.net.InetAddress.getLoopbackAddress())) {
            // The about-me link points at that socket, so the Instagram preview load reaches it.
            App.server().store().users.get(bob.id).detail = "My instagram: <a href=\"https://127.0.0.1:"
                    + slowHost.getLocalPort() + "/bob\">bob</a>";
            MainActivity main = App.logIn(ann);
            NavigationHelper.gotoProfile(main, bob.id, bob.gender, null, 0);
            // The profile is built through a controller from the intent that gotoProfile started,
            // so the test can take it through its lifecycle.
            org.robolectric.android.controller.ActivityController<ProfileActivity> screen = org.robolectric.Robolectric
                    .buildActivity(ProfileActivity.class, shadowOf(main).getNextStartedActivity()).setup();
            App.waitUntil("Bob's about-me page", () -> App.texts(screen.get()).contains("My instagram: bob"));
            // The screen is paused, stopped and destroyed while the load is still waiting on the
            // socket; the socket closes when the try block ends.
            screen.pause().stop().destroy();
        }
        // The wait assumes the preview runs on AsyncTask's shared pool; that executor is a
        // ThreadPoolExecutor, so it can be cast to read its active count.
        java.util.concurrent.ThreadPoolExecutor tasks = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        // No active task left means the preview's load has ended after the screen was gone.
        App.waitUntil("the preview's load ended", () -> tasks.getActiveCount() == 0);
        // A last idle runs whatever the ended task posted back to the main thread.
        App.idle();
    }
}
