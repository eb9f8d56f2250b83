package com.cyranor.gag.jobs;

import static com.cyranor.gag.jobs.FeedJobsTest.ask;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.BibilenAnswerCarrouselItem;
import com.cyranor.gag.view.LiveFeedActivity;
import com.cyranor.gag.view.activity.DiscoverActivity;
import com.cyranor.gag.view.activity.DiscoverTopicActivity;
import com.cyranor.gag.view.activity.FollowedActivity;
import com.cyranor.gag.view.activity.MainActivity;
import com.cyranor.gag.view.activity.MoreBridgeActivity;
import com.cyranor.gag.view.activity.article.ArticleActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import gagserver.Store;

/**
 * The screens behind the More menu (the avatar in the main toolbar), the topic pages and
 * the lists that MoreBridgeActivity hosts. Content comes from other members on the server, or from the site's
 * editors and staff (store().addArticle, store().setRoles, a post's ecom flag), which the app has no call for.
 * Screens whose More row the GAG flavour hides (contest, shops, expert pages) or that other screens open
 * (the e-commerce category list) are opened as their callers open them, by MoreBridgeActivity's extras.
 * My activity is the bottom tab of experts in KS builds only: {@link KsJobsTest}.
 */
@RunWith(AppRunner.class)
public class MoreJobsTest {

    // The live feed (More -> Live feed) shows another member's opinion, with the badge of the writer's
    // gender, and I like it there; with the story strip of someone I follow on top, its filter opens.
    @Test
    public void theLiveFeedShowsANewOpinionAndLikesIt() {
        App.Person asker = App.newPerson("lena", 0);
        App.Person writer = App.newPerson("leo", 1);
        int question = ask(asker, "What makes a good first date " + asker.name, 2);
        String opinion = "A walk in the park " + writer.name;
        App.call("POST", "api/questions/answer", App.token(writer), "text=" + opinion.replace(' ', '+')
                + "&questionId=" + question + "&private=false&anonymous=false");
        Store.Answer answer = lastAnswerOf(writer);
        App.Person me = App.newPerson("lily", 0);
        App.call("POST", "api/users/follow?userId=" + asker.id, App.token(me), "");

        Activity more = more(App.logIn(me));
        tap(more.findViewById(R.id.rvLiveFeed));
        LiveFeedActivity feed = App.reach(more, LiveFeedActivity.class);
        App.waitUntil("the opinion in the live feed", () -> App.row(feed, opinion) != null);
        ImageView badge = App.row(feed, opinion).findViewById(R.id.live_feed_opinion_root).findViewById(R.id.iv_avatar_badge);
        assertEquals(R.drawable.ic_guy_profile_badge, shadowOf(badge.getDrawable()).getCreatedFromResId());
        App.waitUntil("the asker's story", () -> App.row(feed, asker.name, R.id.tv_story_count) != null);
        tap(App.row(feed, opinion).findViewById(R.id.rl_like_content));
        App.waitUntil("the like stored", () -> Boolean.TRUE.equals(answer.votes.get(me.id)));

        shadowOf(feed).clickMenuItem(R.id.menu_filter);
        App.waitUntil("the filter row", () -> App.find(feed.getWindow().getDecorView(), v -> v.getId() == R.id.sc_filter_female) != null);
    }

    // Followed questions and articles (More -> Followed).
    @Test
    public void theFollowedScreenListsTheQuestionsAndArticlesIFollow() {
        App.Person asker = App.newPerson("fiona", 0);
        String question = "How do I keep my plants alive " + asker.name;
        int questionId = ask(asker, question, 14);
        String article = "Ten plants nobody can kill " + asker.name;
        int articleId = App.server().store().addArticle(asker.id, article, "Start with a cactus.", 14);
        App.Person me = App.newPerson("finn", 1);
        App.call("POST", "api/questions/follow?id=" + questionId, App.token(me), "");
        App.call("POST", "api/articles/follow?id=" + articleId, App.token(me), "");

        Activity more = more(App.logIn(me));
        tap(more.findViewById(R.id.rvFollowed));
        FollowedActivity followed = App.reach(more, FollowedActivity.class);
        App.waitUntil("the followed question", () -> App.texts(followed).contains(question));
        TabLayout tabs = followed.findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        App.waitUntil("the followed article", () -> App.texts(followed).contains(article));
    }

    // The unanswered questions list (More -> Unanswered) leaves out questions that have an opinion.
    @Test
    public void theUnansweredListShowsOnlyQuestionsWithoutOpinions() {
        App.Person asker = App.newPerson("una", 0);
        String open = "Where can I find cheap concert tickets " + asker.name;
        String answered = "Are festival tickets worth it " + asker.name;
        ask(asker, open, 9);
        int answeredId = ask(asker, answered, 9);
        App.call("POST", "api/questions/answer", App.token(App.newPerson("udo", 1)),
                "text=Yes+they+are&questionId=" + answeredId + "&private=false&anonymous=false");

        Activity more = more(App.logIn(App.newPerson("ulla", 0)));
        tap(more.findViewById(R.id.rvUnanswered));
        MoreBridgeActivity list = App.reach(more, MoreBridgeActivity.class);
        App.waitUntil("the unanswered question", () -> App.texts(list).contains(open));
        assertTrue(!App.texts(list).contains(answered));
    }

    // A topic page (More -> Topics -> a topic) lists the topic's posts; follow and block the topic.
    @Test
    public void aTopicPageListsItsQuestionsAndFollowsAndBlocksTheTopic() {
        App.Person asker = App.newPerson("tara", 0);
        String title = "How do I ask for a raise " + asker.name;
        ask(asker, title, 8);
        App.Person me = App.newPerson("tom", 1);
        Store.User stored = App.server().store().users.get(me.id);

        Activity more = more(App.logIn(me));
        tap(more.findViewById(R.id.rvTopics));
        DiscoverTopicActivity topics = App.reach(more, DiscoverTopicActivity.class);
        RecyclerView list = topics.findViewById(R.id.rv_interest_list);
        App.waitUntil("the topics", () -> list.getAdapter() != null);
        tap(App.listRow(list, "Career"));
        DiscoverActivity topic = App.reach(topics, DiscoverActivity.class);
        App.waitUntil("the topic's question", () -> App.texts(topic).contains(title));

        shadowOf(topic).clickMenuItem(R.id.menu_follow_brand);
        App.waitUntil("the topic followed", () -> stored.interests.contains(8));
        shadowOf(topic).clickMenuItem(R.id.menu_topic_block);
        App.waitUntil("the topic blocked", () -> stored.blockedTopics.contains(8));
    }

    // The topic list (More -> Topics) follows a topic.
    @Test
    public void theTopicListFollowsATopic() {
        App.Person me = App.newPerson("tina", 0);
        Store.User stored = App.server().store().users.get(me.id);

        Activity more = more(App.logIn(me));
        tap(more.findViewById(R.id.rvTopics));
        DiscoverTopicActivity topics = App.reach(more, DiscoverTopicActivity.class);
        App.waitUntil("the Dating topic", () -> App.row(topics, "Dating") != null);
        tap(App.row(topics, "Dating").findViewById(R.id.llFollowButton));
        App.waitUntil("the topic followed", () -> stored.interests.contains(2));
    }

    // The articles list shows the editors' articles and no questions.
    @Test
    public void theArticlesListShowsArticlesOnly() {
        App.Person editor = App.newPerson("ed", 1);
        String article = "How to pack for a week in one bag " + editor.name;
        App.server().store().addArticle(editor.id, article, "Roll your clothes.", 13);
        String question = "Is a backpack better than a suitcase " + editor.name;
        ask(editor, question, 13);

        App.logIn(App.newPerson("abby", 0));
        Activity list = bridge("myTakes", "My Takes");
        App.waitUntil("the article", () -> App.texts(list).contains(article));
        assertTrue(!App.texts(list).contains(question));
    }

    // The writer of an article without opinions deletes it from its card in the articles list.
    @Test
    public void theArticlesListDeletesMyArticle() {
        App.Person me = App.newPerson("edna", 0);
        String article = "Five ways to fold a shirt " + me.name;
        Store.Post post = App.server().store().posts.get(App.server().store().addArticle(me.id, article, "Start flat.", 13));

        App.logIn(me);
        Activity list = bridge("myTakes", "My Takes");
        App.waitUntil("the article's card", () -> App.row(list, article) != null);
        tap(App.row(list, article).findViewById(R.id.iv_more));
        App.chooseFromPopup(R.id.menu_delete);
        App.pressOk();
        App.waitUntil("the article deleted and its card gone", () -> post.deleted && App.row(list, article) == null);
        assertTrue(App.dialogTexts().toString(), App.dialogTexts().isEmpty());
    }

    // The contest page lists the shop's deal articles.
    @Test
    public void theContestPageListsTheDeals() {
        App.Person editor = App.newPerson("cody", 1);
        String deal = "Win a weekend trip " + editor.name;
        Store store = App.server().store();
        store.posts.get(store.addArticle(editor.id, deal, "Tell us your dream trip.", 13)).ecom = true;

        App.logIn(App.newPerson("cleo", 0));
        Activity contest = bridge("Contest", "Contest");
        App.waitUntil("the deal", () -> App.texts(contest).contains(deal));
    }

    // The shop page shows its highlights (the featured products) and its categories, lists the product
    // posts, and a product is liked and followed there.
    @Test
    public void theShopPageListsProductsAndLikesOne() {
        App.Person editor = App.newPerson("sam", 1);
        String product = "The lightest rain jacket " + editor.name;
        Store store = App.server().store();
        Store.Post post = store.posts.get(store.addArticle(editor.id, product, "Folds into its pocket.", 5));
        post.ecom = true;
        post.featured = true;
        App.Person me = App.newPerson("sia", 0);

        App.logIn(me);
        Activity shop = bridge("shops", "Shops");
        App.waitUntil("the product's card", () -> App.row(shop, product) != null);
        App.waitUntil("the highlight", () -> App.texts(shop.findViewById(R.id.vpHighlightImages)).contains(product));
        App.waitUntil("the category", () -> App.texts(shop.findViewById(R.id.rvCategory)).contains("Fashion & Beauty"));
        tap(App.row(shop, product).findViewById(R.id.ivLikePost));
        App.waitUntil("the like stored", () -> post.likes.contains(me.id));
        tap(App.row(shop, product).findViewById(R.id.iv_more));
        App.chooseFromPopup(R.id.menu_follow_question);
        App.waitUntil("the follow stored", () -> post.followers.contains(me.id));
    }

    // After a category is picked, one scroll to the bottom of the shop page loads one more page of products.
    @Test
    public void theShopPageLoadsOnePageAtTheBottomAfterACategoryIsPicked() {
        App.Person editor = App.newPerson("sal", 1);
        Store store = App.server().store();
        for (int i = 1; i <= 20; i++) {
            store.posts.get(store.addArticle(editor.id, "Product " + i + " " + editor.name, "On sale.", 5)).ecom = true;
        }

        App.logIn(App.newPerson("sue", 0));
        Activity shop = bridge("shops", "Shops");
        RecyclerView list = shop.findViewById(R.id.recyclerView);
        App.waitUntil("the category", () -> App.texts(shop.findViewById(R.id.rvCategory)).contains("Fashion & Beauty"));
        RecyclerView.Adapter<?> all = list.getAdapter();
        App.childShowing(shop.findViewById(R.id.rvCategory), "Fashion & Beauty").performClick();
        App.waitUntil("the category's products", () -> list.getAdapter() != all && list.getAdapter().getItemCount() == 11);
        App.scrollToBottom(shop.findViewById(R.id.nestedScrollView));
        App.waitUntil("the next page", () -> list.getAdapter().getItemCount() > 11);
        for (int round = 0; round < 10; round++) {
            App.idle(); // a second page request, if one went out, lands here
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        App.idle();
        // the first page's 10 products, the next page's 5 and the footer
        assertEquals(16, list.getAdapter().getItemCount());
    }

    // On the shop page the writer of a product post removes their name from it through the card's menu.
    @Test
    public void theShopPageDisavowsMyProductPost() {
        App.Person me = App.newPerson("sol", 1);
        String product = "A kettle that whistles in tune " + me.name;
        Store store = App.server().store();
        Store.Post post = store.posts.get(store.addArticle(me.id, product, "Boils in a minute.", 5));
        post.ecom = true;

        App.logIn(me);
        Activity shop = bridge("shops", "Shops");
        App.waitUntil("the product's card", () -> App.row(shop, product) != null);
        tap(App.row(shop, product).findViewById(R.id.iv_more));
        App.chooseFromPopup(R.id.menu_disavow);
        App.pressOk();
        App.waitUntil("the disavow stored", () -> post.disavowed);
    }

    // A product post's e-commerce category chip opens the category list (MoreBridgeActivity "ECom").
    @Test
    public void theECommerceCategoryListShowsArticles() {
        App.Person editor = App.newPerson("eli", 1);
        String article = "Best budget headphones " + editor.name;
        int id = App.server().store().addArticle(editor.id, article, "Three picks under 50.", 11);
        App.server().store().posts.get(id).ecom = true;

        ArticleActivity post = App.openPost(App.logIn(App.newPerson("emma", 0)), 5, id, ArticleActivity.class);
        App.waitUntil("the category chip", () -> post.findViewById(R.id.flowLayout_ecom_category) != null
                && App.findText(post.findViewById(R.id.flowLayout_ecom_category), "Technology") != null);
        App.findText(post.findViewById(R.id.flowLayout_ecom_category), "Technology").performClick();
        Activity list = App.reach(post, MoreBridgeActivity.class);
        App.waitUntil("the article", () -> App.texts(list).contains(article));
    }

    // An expert's middle tab is the Bi'Bilen special list of posts with experts' opinions.
    @Test
    public void anExpertsMiddleTabListsPostsWithExpertOpinions() {
        // The app asks for the posts of the viewer's own gender, so the asker is a guy like the viewer.
        App.Person asker = App.newPerson("ben", 1);
        String title = "How much sleep do teenagers need " + asker.name;
        answerAsExpert(ask(asker, title, 6));
        App.Person me = App.newPerson("bert", 1);
        App.server().store().setRoles(me.id, false, false, true, false);

        MainActivity main = App.logIn(me);
        main.findViewById(R.id.bottab_ask_question).performClick();
        App.waitUntil("the question with an expert opinion", () -> App.texts(main).contains(title));
    }

    // The expert opinions list (MoreBridgeActivity "BibilenOpinionList").
    @Test
    public void theExpertOpinionsListShowsPostsExpertsAnswered() {
        App.Person asker = App.newPerson("olga", 0);
        String title = "Is coffee bad for the heart " + asker.name;
        answerAsExpert(ask(asker, title, 6));

        App.logIn(App.newPerson("otto", 1));
        Activity list = bridge("BibilenOpinionList", "Expert opinions");
        App.waitUntil("the question with an expert opinion", () -> App.texts(list).contains(title));
    }

    // The Bi'Bilen page lists the experts.
    @Test
    public void theExpertsPageListsTheExperts() {
        // The app asks for the experts of the viewer's own gender.
        App.Person expert = App.newPerson("xeno", 1);
        App.server().store().setRoles(expert.id, false, false, true, false);

        App.logIn(App.newPerson("xavi", 1));
        Activity page = bridge("BibilenPage", "Experts");
        RecyclerView list = page.findViewById(R.id.rvContainer);
        App.waitUntil("the experts", () -> list.getAdapter() != null);
        App.listRow(list, expert.name); // fails when no row shows the expert
    }

    // A card of the Bi'Bilen page's opinion carousel, reused for an opinion that comes with no owner, no longer
    // names the expert it showed before. The stand-in server sends every carousel opinion with its owner, so the
    // ownerless one is read from a reply's JSON and the card rebound as RecyclerView rebinds a reused card.
    @Test
    public void aCarouselCardReusedForAnOpinionWithNoOwnerDropsTheFormerName() {
        App.Person expert = App.newPerson("yara", 1);
        App.server().store().setRoles(expert.id, false, false, true, false);
        App.answer(expert, ask(App.newPerson("yves", 1), "Is green tea better than coffee", 6), "Tea is gentler");

        App.logIn(App.newPerson("yann", 1));
        RecyclerView list = bridge("BibilenPage", "Experts").findViewById(R.id.rvContainer);
        App.waitUntil("the experts", () -> list.getAdapter() != null);
        RecyclerView cards = App.listRowOfType(list, 1).findViewById(R.id.rvBibilenOpinionsList);
        RecyclerView.ViewHolder card = cards.getChildViewHolder(App.listRow(cards, expert.name));
        List<BibilenAnswerCarrouselItem> items = ReflectionHelpers.getField(cards.getAdapter(), "items");
        items.set(card.getAdapterPosition(), new Gson().fromJson(
                "{\"answerText\":\"Sleep on it\",\"postId\":1,\"postType\":1,\"isVideoAnswer\":false}", BibilenAnswerCarrouselItem.class));
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) cards.getAdapter()).bindViewHolder(card, card.getAdapterPosition());
        assertFalse(App.texts(card.itemView).toString(), App.texts(card.itemView).contains(expert.name));
    }

    // With a topic of one page picked on the Bi'Bilen page, the end of its list loads no other experts.
    @Test
    public void theExpertsPageOfATopicShowsOnlyItsExperts() {
        List<String> career = new ArrayList<>(), others = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            App.Person expert = App.newPerson(i < 2 ? "cara" : "ola", 0);
            App.server().store().setRoles(expert.id, false, false, true, false);
            if (i < 2) {
                App.call("POST", "api/users/interest?id=8", App.token(expert), "");
            }
            (i < 2 ? career : others).add(expert.name);
        }

        App.logIn(App.newPerson("carla", 0)); // shown the experts of her gender; the other tests' experts are guys
        Activity page = bridge("BibilenPage", "Experts");
        RecyclerView list = page.findViewById(R.id.rvContainer);
        App.waitUntil("the experts", () -> list.getAdapter() != null);
        RecyclerView.Adapter<?> everyone = list.getAdapter(); // a first page of ten, and more to come
        for (String row : App.rowTexts(list)) { // rows scrolled off show other experts, with no topics
            assertTrue(row, others.stream().noneMatch(row::contains) || !row.contains("Career"));
        }
        App.waitUntil("the second page", () -> everyone.getItemCount() > 12); // header, ten experts, loading row
        tap(App.listRow(App.listRowOfType(list, 1).findViewById(R.id.recyclerExpertTopics), "Career"));
        App.waitUntil("the Career experts", () -> list.getAdapter() != everyone);
        App.rowTexts(list); // scrolled to the end
        long later = System.currentTimeMillis() + 2000;
        App.waitUntil("a reply to a request for more", () -> System.currentTimeMillis() > later);
        App.listRow(list, career.get(1));
        for (String row : App.rowTexts(list)) {
            assertTrue(row, others.stream().noneMatch(row::contains));
        }
    }

    // The hero influencers page (More -> Hero influencers), paged, shows influencers' posts.
    @Test
    public void theHeroInfluencersPageShowsInfluencersPosts() {
        App.Person star = App.newPerson("hank", 1);
        App.server().store().setRoles(star.id, false, false, false, true);
        String title = "My morning routine in five steps " + star.name;
        ask(star, title, 6);

        Activity more = more(App.logIn(App.newPerson("hugo", 1)));
        tap(more.findViewById(R.id.rvHeroInfluencer));
        MoreBridgeActivity list = App.reach(more, MoreBridgeActivity.class);
        RecyclerView page = list.findViewById(R.id.rvContainer);
        App.waitUntil("the influencer's question on the page", () -> App.texts(page).contains(title));
    }

    // A moderator opens the reported posts (More -> Reported) and approves one.
    @Test
    public void aModeratorApprovesAReportedQuestion() {
        App.Person asker = App.newPerson("rita", 0);
        String title = "Why is my cat staring at me " + asker.name;
        int id = ask(asker, title, 14);
        App.call("POST", "api/reports/question", App.token(App.newPerson("rex", 1)), "questionId=" + id + "&reasonId=1");
        App.Person mod = App.newPerson("rosa", 0);
        App.server().store().setRoles(mod.id, false, true, false, false);

        Activity more = more(App.logIn(mod));
        tap(more.findViewById(R.id.rvReported));
        MoreBridgeActivity list = App.reach(more, MoreBridgeActivity.class);
        App.waitUntil("the reported question's card", () -> App.row(list, title) != null);
        tap(App.row(list, title).findViewById(R.id.iv_more));
        App.chooseFromPopup(R.id.menu_approve_reported);
        App.waitUntil("the report resolved", () -> App.server().store().reports.stream()
                .filter(r -> Integer.valueOf(id).equals(r.postId)).allMatch(r -> r.resolved));
    }

    // The More menu opens from the avatar, titled with an expert's full name, and names its rows; a member
    // who is no moderator sees no Reported row, and Search opens from its row.
    @Test
    public void theMoreMenuOpensFromTheAvatarAndOpensItsScreens() {
        App.Person expert = App.newPerson("maya", 0);
        App.server().store().setRoles(expert.id, false, false, true, false);
        // An expert's full name is written on the web site.
        App.server().store().users.get(expert.id).fullName = "Maya Whitfield";
        Activity more = more(App.logIn(expert));
        assertEquals("Maya Whitfield", more.getTitle().toString());
        for (int title : new int[] {R.string.ai_menu_title, R.string.search_title, R.string.question_notification_section,
                R.string.title_activity_followed, R.string.topics_title, R.string.settings_profile}) {
            assertTrue(App.texts(more).toString(), App.texts(more).contains(more.getString(title)));
        }
        assertEquals(View.GONE, more.findViewById(R.id.rvReported).getVisibility());
        tap((View) App.findText(more.getWindow().getDecorView(), more.getString(R.string.search_title)).getParent());
        MoreBridgeActivity search = App.reach(more, MoreBridgeActivity.class);
        assertEquals("Search", search.getScreenName());
    }

    // More -> My Takes opens the list of articles.
    @Test
    public void theMyTakesRowOpensTheArticles() {
        App.Person editor = App.newPerson("myra", 0);
        String article = "Why I stopped using my phone at night " + editor.name;
        App.server().store().addArticle(editor.id, article, "Better sleep.", 6);

        Activity more = more(App.logIn(App.newPerson("mick", 1)));
        tap(more.findViewById(R.id.rvMyTakes));
        MoreBridgeActivity list = App.reach(more, MoreBridgeActivity.class);
        App.waitUntil("the article", () -> App.texts(list).contains(article));
    }

    // A card of the Bi'Bilen page's opinion carousel whose owner's avatar fails to load (a new member has none, so
    // its address names nothing on the server) shows the anonymous picture of the owner's gender.
    @Test
    public void aCarouselCardWhoseAvatarFailsShowsTheAnonymousPicture() {
        App.Person expert = App.newPerson("zora", 1);
        App.server().store().setRoles(expert.id, false, false, true, false);
        App.answer(expert, ask(App.newPerson("zack", 1), "Is walking better than running", 6), "Walking is kinder");

        App.logIn(App.newPerson("zeno", 1));
        RecyclerView list = bridge("BibilenPage", "Experts").findViewById(R.id.rvContainer);
        App.waitUntil("the experts", () -> list.getAdapter() != null);
        RecyclerView cards = App.listRowOfType(list, 1).findViewById(R.id.rvBibilenOpinionsList);
        ImageView avatar = App.listRow(cards, expert.name).findViewById(R.id.civUserAvatar);
        App.waitUntil("the anonymous picture", () -> avatar.getDrawable() != null
                && shadowOf(avatar.getDrawable()).getCreatedFromResId() == R.drawable.anonymousmph);
    }

    /** Opens the More menu as the user does: the avatar in the main screen's toolbar. */
    private static Activity more(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.menu_avatar);
        MoreBridgeActivity more = App.reach(main, MoreBridgeActivity.class);
        App.waitUntil("the More menu", () -> more.findViewById(R.id.rvProfile) != null);
        return more;
    }

    /** Taps {@code view} as the user does: scrolled into view first (the More menu and the lists scroll). */
    private static void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        App.idle();
        assertTrue("on screen to be tapped", App.onScreen(view));
        view.performClick();
    }

    /** Opens a screen of MoreBridgeActivity as the app's callers do, by its name. */
    private static Activity bridge(String screen, String title) {
        Intent intent = new Intent().putExtra("shouldCallwhichScreen", screen).putExtra("screenTitle", title)
                .putExtra("userID", 0);
        return App.start(MoreBridgeActivity.class, intent);
    }

    /** A new expert shares an opinion on the question. */
    private static void answerAsExpert(int question) {
        App.Person expert = App.newPerson("dr", 1);
        App.server().store().setRoles(expert.id, false, false, true, false);
        App.call("POST", "api/questions/answer", App.token(expert),
                "text=Ask+your+doctor&questionId=" + question + "&private=false&anonymous=false");
    }

    private static Store.Answer lastAnswerOf(App.Person writer) {
        Store.Answer last = null;
        for (Store.Answer a : App.server().store().answers.values()) {
            if (a.ownerId == writer.id) {
                last = a;
            }
        }
        assertTrue("the opinion was stored", last != null);
        return last;
    }
}
