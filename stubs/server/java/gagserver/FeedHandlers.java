/*
 * Stand-in for the app's API server (stubs/server): feeds. Each list holds the stored posts its rule picks, as the
 * viewer may see them (nothing deleted, hidden by them, by or from someone blocked, or in a blocked topic), paged;
 * pageId carries the time page 1 was read, so later pages leave out what came after.
 *   featured    every post, featured ones first, then by latest activity
 *   popular     by engagement (opinions x3, likes x2, poll votes, views), then newest
 *   discover    set 0 popular, 1 recent, 2 polls, 3 unanswered, 4 trending (engagement of the last 24 h),
 *               5 videos, 6 with expert opinions, 7 one topic; filters gender (of the writer), usersFollowing,
 *               poll, private, topics, recommended (the viewer's topics), PostType (1 questions, 5 articles)
 *   topic       one topic; popular, noopinions and the other filters
 *   livefeed    what users did (asked, opinions, replies, most helpful opinions, updates), newest first
 *   lastcontent the last 24 hours' posts of the people the viewer follows, and their own
 *   recommended open questions in the viewer's topics that they can answer and have not (recommended-for-you:
 *               all of them at once, as the app asks for no pages)
 *   followed     the posts the viewer follows; reported (moderators) the posts with open reports
 *   expert lists posts with experts' opinions; hero influencers posts by influencers; shop lists shop posts
 *               (CatId: their topics, which are the shop's categories), with its featured posts as highlights
 */
package gagserver;

import gagserver.Router.Access;
import gagserver.Router.Reply;
import gagserver.Router.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Predicate;

import static gagserver.Router.fail;
import static gagserver.Router.map;
import static gagserver.Router.ok;

final class FeedHandlers extends Area {

    private static final int PAGE = 10;

    FeedHandlers(Store store, Shapes shapes, GagServer server) { super(store, shapes, server); }

    @Override
    void register(Router r) {
        r.add("GET", "api/posts/featured", Access.USER, this::featured);
        r.add("GET", "api/posts/popular", Access.USER, this::popular);
        r.add("GET", "api/posts/discover", Access.USER, q -> discover(q, false));
        r.add("GET", "api/posts/expert-opinion", Access.USER, q -> discover(q, true));
        r.add("GET", "api/posts/topic", Access.USER, this::topic);
        r.add("GET", "api/posts/reported", Access.USER, this::reported);
        r.add("GET", "api/posts/livefeed", Access.USER, this::liveFeed);
        r.add("GET", "api/posts/lastcontent", Access.USER, q -> ok(stories(q.user)));
        r.add("GET", "api/posts/lastcontentdetails", Access.USER, this::storyDetails);
        r.add("GET", "api/posts/recommended-for-you", Access.USER, q -> {
            long snap = store.now();
            // The app asks once, with no page, and shows what it gets as the whole list: it gets all of it.
            List<Store.Post> l = recommended(q.user, snap);
            return ok(postList(l, q.user, 1, Math.max(1, l.size()), snap, "feed"));
        });
        r.add("GET", "api/posts/recommended", Access.USER, q -> ok(each(slice(recommended(q.user, store.now()), 1, 10), p -> shapes.post(p, q.user, false))));
        r.add("GET", "api/posts/search", Access.USER, this::search);
        r.add("GET", "api/posts/heroinfluencers", Access.USER, this::heroInfluencers);
        r.add("GET", "api/posts/bibilens", Access.USER, this::expertPosts);
        r.add("GET", "api/posts/shopping", Access.USER, this::shopping);
        r.add("GET", "api/posts/shopping-deals", Access.USER, this::shoppingDeals);
        r.add("GET", "api/posts/posted-question", Access.USER, q -> related(q, "id", 1, false));
        r.add("GET", "api/posts/posted-question-answer", Access.USER, q -> related(q, "questionId", 1, true));
        r.add("GET", "api/posts/posted-article-answer", Access.USER, q -> related(q, "articleId", 5, true));
        r.add("GET", "api/test/popularquestions", Access.USER, this::popularQuestions);
        r.add("GET", "api/users/questions", Access.USER, q -> userPosts(q, 1));
        r.add("GET", "api/users/articles", Access.USER, q -> userPosts(q, 5));
        r.add("GET", "api/users/answers", Access.USER, this::userAnswers);
        r.add("GET", "api/users/questionsfollowing", Access.USER, q -> followed(q, 1));
        r.add("GET", "api/users/articlesfollowing", Access.USER, q -> followed(q, 5));
    }

    // ---------------------------------------------------------------- rules

    private List<Store.Post> posts(Store.User viewer, long snapshot, Predicate<Store.Post> rule) {
        List<Store.Post> l = new ArrayList<>();
        for (Store.Post p : store.posts.values()) if (p.createdAt <= snapshot && store.listable(p, viewer) && rule.test(p)) l.add(p);
        return l;
    }

    private int score(Store.Post p, long since) {
        int s = 0;
        for (Store.Answer a : store.answersOf(p.id)) if (a.createdAt >= since) s += 3;
        if (since > 0) return s + p.likes.size() * 2;
        for (Store.PollOption o : p.poll) s += o.votes.size();
        return s + p.likes.size() * 2 + p.views.size();
    }

    private static final Comparator<Store.Post> NEWEST = Comparator.comparingLong((Store.Post p) -> -p.createdAt).thenComparingInt(p -> -p.id);

    private Comparator<Store.Post> byScore(long since) {
        return Comparator.comparingInt((Store.Post p) -> -score(p, since)).thenComparing(NEWEST);
    }

    private boolean hasExpertOpinion(Store.Post p, Store.User viewer) {
        for (Store.Answer a : store.answersOf(p.id)) {
            Store.User w = store.users.get(a.ownerId);
            if (w != null && w.expert && store.canSee(a, viewer)) return true;
        }
        return false;
    }

    private boolean writerGender(Store.Post p, Integer gender) {
        if (gender == null || gender < 0 || gender > 1) return true;
        Store.User u = store.users.get(p.ownerId);
        return u != null && u.gender == gender;
    }

    // ---------------------------------------------------------------- lists

    private Reply featured(Req q) {
        int page = page(q, "page");
        long snap = snapshot(q, "pageId", page);
        List<Store.Post> l = posts(q.user, snap, p -> true);
        l.sort(Comparator.comparingInt((Store.Post p) -> p.featured ? 0 : 1)
                .thenComparingLong(p -> -p.lastActivity).thenComparing(NEWEST));
        return ok(postList(l, q.user, page, PAGE, snap, "feed"));
    }

    private Reply popular(Req q) {
        int page = page(q, "page");
        long snap = snapshot(q, "pageId", page);
        List<Store.Post> l = posts(q.user, snap, p -> true);
        l.sort(byScore(0));
        return ok(postList(l, q.user, page, PAGE, snap, "feed"));
    }

    private Reply discover(Req q, boolean expertsOnly) {
        Store.User me = q.user;
        int page = page(q, "page");
        long snap = snapshot(q, "pageId", page);
        int set = q.integer("set", 1);
        Integer gender = q.integer("gender"), postType = q.integer("PostType");
        boolean following = q.bool("usersFollowing", false), poll = q.bool("poll", false), priv = q.bool("private", false);
        boolean mine = q.bool("recommended", false);
        List<Integer> topics = q.ints("topics");
        long day = store.now() - 24L * 3600 * 1000;
        List<Store.Post> l = posts(me, snap, p ->
                (postType == null || postType == 0 || p.type == postType)
                        && writerGender(p, gender)
                        && (!following || (me.following.contains(p.ownerId) && !p.anonymous))
                        && (!poll || p.isPoll())
                        && (!priv || p.isPrivate)
                        && (topics.isEmpty() || (p.topicId != null && topics.contains(p.topicId)))
                        && (!mine || me.interests.isEmpty() || (p.topicId != null && me.interests.contains(p.topicId)))
                        && (!expertsOnly || hasExpertOpinion(p, me))
                        && (set != 2 || p.isPoll())
                        && (set != 3 || (store.answersOf(p.id).isEmpty() && !p.closed))
                        && (set != 4 || p.lastActivity >= day)
                        && set != 5
                        && (set != 6 || hasExpertOpinion(p, me))
                        && (set != 7 || topics.isEmpty() || (p.topicId != null && p.topicId.equals(topics.get(0)))));
        l.sort(set == 0 ? byScore(0) : set == 4 ? byScore(day) : NEWEST);
        return ok(postList(l, me, page, PAGE, snap, "feed"));
    }

    private Reply topic(Req q) {
        Store.User me = q.user;
        Integer id = q.integer("id");
        if (store.topic(id) == null) return fail(NOT_FOUND, "This topic does not exist.");
        int page = page(q, "page");
        long snap = snapshot(q, "pageId", page);
        Integer gender = q.integer("gender");
        boolean following = q.bool("usersFollowing", false), poll = q.bool("poll", false), priv = q.bool("private", false);
        boolean noOpinions = q.bool("noopinions", false);
        List<Store.Post> l = new ArrayList<>();
        for (Store.Post p : store.posts.values()) {
            if (p.createdAt > snap || !id.equals(p.topicId)) continue;
            // a blocked topic still shows its own page
            if (p.deleted || p.dismissedBy.contains(me.id) || (p.ownerId != me.id && store.blockedEitherWay(p.ownerId, me.id))) continue;
            if (!writerGender(p, gender) || (following && (!me.following.contains(p.ownerId) || p.anonymous))
                    || (poll && !p.isPoll()) || (priv && !p.isPrivate) || (noOpinions && !store.answersOf(p.id).isEmpty())) continue;
            l.add(p);
        }
        l.sort(q.bool("popular", false) ? byScore(0) : NEWEST);
        Map<String, Object> m = postList(l, me, page, PAGE, snap, "feed");
        m.put("following", String.valueOf(me.interests.contains(id)));
        m.put("blocked", String.valueOf(me.blockedTopics.contains(id)));
        return ok(m);
    }

    private Reply reported(Req q) {
        Store.User me = q.user;
        if (!me.admin && !me.moderator) return fail(FORBIDDEN, "Only moderators can see reported posts.");
        Map<Integer, Long> last = new LinkedHashMap<>();
        for (Store.Report r : store.reports) {
            if (r.resolved || r.postId == null) continue;
            last.merge(r.postId, r.createdAt, Math::max);
        }
        List<Store.Post> l = new ArrayList<>();
        for (Integer id : last.keySet()) { Store.Post p = store.livePost(id); if (p != null) l.add(p); }
        l.sort(Comparator.comparingLong((Store.Post p) -> -last.get(p.id)));
        int page = page(q, "page");
        return ok(postList(l, me, page, PAGE, store.now(), "feed"));
    }

    private Reply liveFeed(Req q) {
        Store.User me = q.user;
        int page = page(q, "page"), size = size(q, "pageSize", 20);
        long snap = snapshot(q, "pageId", page);
        Integer gender = q.integer("gender");
        boolean following = q.bool("usersFollowing", false);
        List<Object> all = new ArrayList<>();
        for (int i = store.activities.size() - 1; i >= 0; i--) {
            Store.Activity a = store.activities.get(i);
            if (a.createdAt > snap) continue;
            Store.Post p = store.posts.get(a.postId);
            Store.User actor = store.users.get(a.userId);
            if (p == null || actor == null || actor.cancelled || !store.listable(p, me)) continue;
            if (gender != null && (gender == 0 || gender == 1) && actor.gender != gender) continue;
            if (store.blockedEitherWay(actor.id, me.id) && actor.id != me.id) continue;
            Store.Answer answer = a.answerId == null ? null : store.answers.get(a.answerId);
            Store.Comment comment = a.commentId == null ? null : store.comments.get(a.commentId);
            if (answer != null && !store.canSee(answer, me)) continue;
            if (comment != null && !store.canSee(comment, me)) continue;
            if (a.type == 25 && (answer == null || !answer.mho)) continue;
            boolean hidden = (a.type == 31 || a.type == 33) ? p.anonymous
                    : a.type == 24 ? ((actor.id == p.ownerId && p.anonymous) || (answer != null && actor.id == answer.ownerId && answer.anonymous))
                    : answer != null && answer.anonymous;
            if (following && (hidden || !me.following.contains(actor.id))) continue;
            Map<String, Object> item = map("id", a.id, "type", a.type, "createdOn", Shapes.iso(a.createdAt),
                    "owner", shapes.owner(actor, hidden, me));
            item.put(p.type == 1 ? "question" : "article", shapes.post(p, me, false));
            if (answer != null) item.put("answer", shapes.answer(answer, me));
            if (comment != null) item.put("comment", shapes.comment(comment, me));
            item.put("ads", new ArrayList<>());
            all.add(item);
        }
        return ok(map("items", slice(all, page, size), "pageId", String.valueOf(snap), "pageNumber", page, "pageSize", size,
                "showMore", page * size < all.size(), "total", all.size(), "following", String.valueOf(following), "ads", shapes.ads("liveFeed")));
    }

    // ---------------------------------------------------------------- last 24 hours

    private List<Store.Post> storyPosts(Store.User me) {
        long since = store.now() - 24L * 3600 * 1000;
        List<Store.Post> l = new ArrayList<>();
        for (Store.Post p : store.posts.values())
            if (p.createdAt >= since && !p.anonymous && store.listable(p, me) && (p.ownerId == me.id || me.following.contains(p.ownerId))) l.add(p);
        l.sort(NEWEST);
        return l;
    }

    /** One story per user: their newest post of the last 24 hours and how many of them the viewer has not seen. */
    private List<Object> stories(Store.User me) {
        Map<Integer, List<Store.Post>> byUser = new LinkedHashMap<>();
        for (Store.Post p : storyPosts(me)) byUser.computeIfAbsent(p.ownerId, k -> new ArrayList<>()).add(p);
        List<Object> l = new ArrayList<>();
        for (Map.Entry<Integer, List<Store.Post>> e : byUser.entrySet()) {
            Store.Post newest = e.getValue().get(0);
            int unseen = 0;
            for (Store.Post p : e.getValue()) if (!p.views.contains(me.id)) unseen++;
            l.add(map("userProfile", shapes.user(store.users.get(e.getKey()), me), "postId", newest.id, "postType", newest.type, "newCount", unseen));
        }
        return l;
    }

    private Reply storyDetails(Req q) {
        List<Object> posts = each(storyPosts(q.user), p -> shapes.postLast24(p, q.user));
        return ok(map("cardDuration", 5, "postList", posts, "lastContents", stories(q.user)));
    }

    // ---------------------------------------------------------------- other lists

    private List<Store.Post> recommended(Store.User me, long snap) {
        List<Store.Post> l = posts(me, snap, p -> p.type == 1 && !p.closed && p.ownerId != me.id
                && (p.genderTarget == null || p.genderTarget == 2 || p.genderTarget == me.gender)
                && (me.interests.isEmpty() || (p.topicId != null && me.interests.contains(p.topicId)))
                && store.answersOf(p.id).stream().noneMatch(a -> a.ownerId == me.id));
        l.sort(Comparator.comparingInt((Store.Post p) -> store.answersOf(p.id).size()).thenComparing(NEWEST));
        return l;
    }

    /** Words of the query in the title or text; sort 0 relevance, 1 popular, 2 newest. Period in days (0 all); postType 11 polls. */
    private Reply search(Req q) {
        Store.User me = q.user;
        String query = q.str("query") == null ? "" : q.str("query").toLowerCase(Locale.ROOT).trim();
        if (query.isEmpty()) return fail(INVALID, "What are you looking for?");
        String[] words = query.split("\\s+");
        Integer topic = q.integer("topicId"), period = q.integer("period"), postType = q.integer("postType"), gender = q.integer("gender");
        long since = period == null || period <= 0 ? 0 : store.now() - period * 24L * 3600 * 1000;
        int page = page(q, "page");
        long snap = snapshot(q, "pageId", page);
        Map<Integer, Integer> hits = new LinkedHashMap<>();
        List<Store.Post> l = posts(me, snap, p -> {
            if ((topic != null && topic != 0 && !topic.equals(p.topicId)) || p.createdAt < since
                    || (postType != null && postType != 0 && (postType == 11 ? !p.isPoll() : p.type != postType)) || !writerGender(p, gender)) return false;
            String text = (p.title + " " + p.detail).toLowerCase(Locale.ROOT);
            int n = 0;
            for (String w : words) if (text.contains(w)) n++;
            hits.put(p.id, n);
            return n > 0;
        });
        Integer sort = q.integer("sort");
        l.sort(sort != null && sort == 2 ? NEWEST : sort != null && sort == 1 ? byScore(0)
                : Comparator.comparingInt((Store.Post p) -> -hits.get(p.id)).thenComparing(NEWEST));
        return ok(postList(l, me, page, PAGE, snap, "feed"));
    }

    /** Posts by influencers, in both shapes the app reads from this path (PostListResponse, HeroInfluencersPageResponse). */
    private Reply heroInfluencers(Req q) {
        Store.User me = q.user;
        int page = page(q, "Page"), size = size(q, "PageSize", PAGE);
        Integer gender = q.integer("Gender"), topic = q.integer("TopicId");
        boolean myTopics = q.bool("MyTopicsOnly", false), following = q.bool("UsersFollowing", false);
        long snap = store.now();
        List<Store.Post> l = posts(me, snap, p -> {
            Store.User w = store.users.get(p.ownerId);
            return w != null && w.influencer && !p.anonymous && writerGender(p, gender)
                    && (topic == null || topic == 0 || topic.equals(p.topicId))
                    && (!myTopics || (p.topicId != null && me.interests.contains(p.topicId)))
                    && (!following || me.following.contains(p.ownerId));
        });
        l.sort(NEWEST);
        Map<String, Object> m = postList(l, me, page, size, snap, "feed");
        m.put("Empty", l.isEmpty());
        m.put("Ads", m.get("ads"));
        m.put("AdsTargetting", m.get("adsTargetting"));
        m.put("answerCarrousel", new ArrayList<>());
        m.put("answerCarrouselListPosition", 0);
        return ok(m);
    }

    private Reply expertPosts(Req q) {
        Store.User me = q.user;
        int page = page(q, "Page"), size = size(q, "PageSize", PAGE);
        Integer gender = q.integer("Gender");
        long snap = store.now();
        List<Store.Post> l = posts(me, snap, p -> hasExpertOpinion(p, me) && writerGender(p, gender));
        l.sort(NEWEST);
        return ok(postList(l, me, page, size, snap, "feed"));
    }

    private Reply shopping(Req q) {
        Store.User me = q.user;
        int page = page(q, "page"), size = size(q, "pageSize", PAGE);
        long snap = snapshot(q, "pageId", page);
        String query = q.str("Query") == null ? "" : q.str("Query").toLowerCase(Locale.ROOT).trim();
        List<Integer> cats = q.ints("CatId");
        List<Store.Post> l = posts(me, snap, p -> p.ecom && (query.isEmpty() || (p.title + " " + p.detail).toLowerCase(Locale.ROOT).contains(query))
                && (cats.isEmpty() || (p.topicId != null && cats.contains(p.topicId))));
        l.sort(NEWEST);
        Map<String, Object> m = postList(l, me, page, size, snap, "feed");
        List<Store.Post> featured = posts(me, snap, p -> p.ecom && p.featured);
        featured.sort(NEWEST);
        TreeSet<Integer> topics = new TreeSet<>();
        for (Store.Post x : posts(me, snap, p -> p.ecom)) if (x.topicId != null) topics.add(x.topicId);
        m.put("highlights", each(featured, p -> shapes.post(p, me, false)));
        m.put("categories", shapes.ecomCategories(topics));
        return ok(m);
    }

    private Reply shoppingDeals(Req q) {
        int page = page(q, "page"), size = size(q, "pageSize", PAGE);
        long snap = store.now();
        List<Store.Post> l = posts(q.user, snap, p -> p.ecom && p.type == 5);
        l.sort(NEWEST);
        return ok(postList(l, q.user, page, size, snap, "feed"));
    }

    /** After asking or answering: more posts of the same topic, a poll to vote in and the latest article. */
    private Reply related(Req q, String name, int type, boolean answered) {
        Store.User me = q.user;
        Store.Post p = store.livePost(q.integer(name));
        if (p == null || p.type != type) return fail(NOT_FOUND, "This post does not exist or was deleted.");
        long now = store.now();
        List<Store.Post> l = posts(me, now, x -> x.id != p.id && x.type == type && p.topicId != null && p.topicId.equals(x.topicId)
                && x.ownerId != me.id && store.answersOf(x.id).stream().noneMatch(a -> a.ownerId == me.id));
        l.sort(NEWEST);
        Store.Post poll = null, article = null;
        List<Store.Post> all = posts(me, now, x -> true);
        all.sort(NEWEST);
        for (Store.Post x : all) {
            if (poll == null && x.isPoll() && !x.closed && x.id != p.id && shapes.votedOption(x, me) == null) poll = x;
            if (article == null && x.type == 5 && x.id != p.id) article = x;
        }
        return ok(map("answered", answered, "relatedPosts", each(slice(l, 1, 5), x -> shapes.post(x, me, false)),
                "featuredPoll", poll == null ? null : shapes.post(poll, me, false),
                "myTakeOfTheDay", article == null ? null : shapes.post(article, me, false)));
    }

    private Reply popularQuestions(Req q) {
        Store.User me = q.user;
        int count = Math.max(1, q.integer("count", 10));
        List<Store.Post> l = posts(me, store.now(), p -> p.type == 1);
        l.sort(byScore(0));
        List<Object> out = new ArrayList<>();
        for (Store.Post p : slice(l, 1, count)) {
            Map<String, Object> full = shapes.post(p, me, false);
            out.add(map("id", p.id, "type", 1, "title", p.title, "content", p.detail, "link", full.get("link"), "owner", full.get("owner"),
                    "postedOn", full.get("postedOn"), "isAnonymous", p.anonymous, "closed", p.closed, "featured", p.featured,
                    "sponsored", false, "lock", p.isPrivate, "girlAnswerCount", full.get("girlAnswerCount"),
                    "guyAnswerCount", full.get("guyAnswerCount"), "topic", full.get("topic")));
        }
        return ok(out);
    }

    private Reply userPosts(Req q, int type) {
        Store.User me = q.user;
        Store.User u = q.integer("userId") == null ? me : store.user(q.integer("userId"));
        if (u == null || u.cancelled) return fail(NOT_FOUND, "This user does not exist.");
        if (u.id != me.id && u.isPrivate() && !me.following.contains(u.id)) return fail(FORBIDDEN, "This profile is private.");
        int page = page(q, "page");
        long snap = store.now();
        List<Store.Post> l = posts(me, snap, p -> p.ownerId == u.id && p.type == type && (u.id == me.id || !p.anonymous));
        l.sort(NEWEST);
        return ok(postList(l, me, page, PAGE, snap, "feed"));
    }

    private Reply userAnswers(Req q) {
        Store.User me = q.user;
        Store.User u = q.integer("userId") == null ? me : store.user(q.integer("userId"));
        if (u == null || u.cancelled) return fail(NOT_FOUND, "This user does not exist.");
        if (u.id != me.id && u.isPrivate() && !me.following.contains(u.id)) return fail(FORBIDDEN, "This profile is private.");
        List<Store.Answer> l = new ArrayList<>();
        for (Store.Answer a : store.answers.values()) {
            Store.Post p = store.posts.get(a.postId);
            if (a.ownerId == u.id && store.canSee(a, me) && p != null && store.listable(p, me) && (u.id == me.id || !a.anonymous)) l.add(a);
        }
        l.sort(Comparator.comparingLong((Store.Answer a) -> -a.createdAt));
        int page = page(q, "page");
        return ok(map("items", each(slice(l, page, PAGE), a -> shapes.opinion(a, me)), "pageId", page, "pageNumber", page,
                "pageSize", PAGE, "showMore", page * PAGE < l.size(), "total", l.size()));
    }

    private Reply followed(Req q, int type) {
        Store.User me = q.user;
        int page = page(q, "page"), size = size(q, "pageSize", PAGE);
        long snap = store.now();
        List<Store.Post> l = posts(me, snap, p -> p.type == type && p.followers.contains(me.id));
        l.sort(Comparator.comparingLong((Store.Post p) -> -p.lastActivity).thenComparing(NEWEST));
        return ok(postList(l, me, page, size, snap, "feed"));
    }
}
