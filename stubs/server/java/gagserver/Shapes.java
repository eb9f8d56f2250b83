/*
 * Stand-in for the app's API server (stubs/server): the JSON shapes. Each method turns what the store holds into
 * the shape one of the app's models reads (data/model, data/wrappers: their @SerializedName keys and types), as
 * seen by one viewer. Boxed flags the app unboxes are always sent.
 */
package gagserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static gagserver.Router.map;

final class Shapes {

    private final Store store;
    private final GagServer server;

    Shapes(Store store, GagServer server) {
        this.store = store;
        this.server = server;
    }

    // ---------------------------------------------------------------- time and text

    static String iso(long t) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(t));
    }

    String elapsed(long t) {
        long s = Math.max(0, (store.now() - t) / 1000);
        if (s < 60) return "just now";
        if (s < 3600) return plural(s / 60, "minute") + " ago";
        if (s < 86400) return plural(s / 3600, "hour") + " ago";
        if (s < 30L * 86400) return plural(s / 86400, "day") + " ago";
        if (s < 365L * 86400) return plural(s / (30L * 86400), "month") + " ago";
        return plural(s / (365L * 86400), "year") + " ago";
    }

    private static String plural(long n, String unit) { return n + " " + unit + (n == 1 ? "" : "s"); }

    static String ageRange(int age) {
        if (age < 18) return "Under 18";
        if (age < 25) return "18-24";
        if (age < 30) return "25-29";
        if (age < 35) return "30-34";
        return "35+";
    }

    String abs(String path) { return path == null ? null : path.startsWith("http") ? path : server.baseUrl() + path; }

    static String escape(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    // ---------------------------------------------------------------- settings

    /** The data file's settings with {baseUrl} filled in and the server-only topic keywords left out. */
    JsonElement settings(Store.User viewer) {
        JsonObject s = fill(store.settings()).getAsJsonObject();
        s.add("topics", Router.GSON.toJsonTree(topics(viewer)));
        return s;
    }

    JsonElement fill(JsonElement e) {
        String text = Router.GSON.toJson(e).replace("{baseUrl}", server.baseUrl());
        return com.google.gson.JsonParser.parseString(text);
    }

    List<Map<String, Object>> topics(Store.User viewer) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (JsonObject t : store.topics()) l.add(topic(t, viewer));
        return l;
    }

    Map<String, Object> topic(Integer id, Store.User viewer) {
        JsonObject t = store.topic(id);
        return t == null ? null : topic(t, viewer);
    }

    Map<String, Object> topic(JsonObject t, Store.User viewer) {
        int id = t.get("id").getAsInt();
        Map<String, Object> m = map(
                "id", id, "name", str(t, "name"), "link", str(t, "link"), "avatar", str(t, "avatar"),
                "cover", str(t, "cover"), "description", str(t, "description"), "iconUnicode", str(t, "iconUnicode"),
                "isAdult", t.has("isAdult") && t.get("isAdult").getAsBoolean(),
                "following", viewer != null && viewer.interests.contains(id),
                "blocked", viewer != null && viewer.blockedTopics.contains(id),
                "brandId", null, "brand", null, "brandedAsRegular", false, "pinned", t.has("pinned") ? t.get("pinned").getAsInt() : 1, "pinnedAsk", 0,
                "isTemporary", false, "expirationDate", null, "autoClosePosts", false, "isAISuggested", false);
        return m;
    }

    /** Shop categories (EcomCategory) of the given topic ids, unknown ones left out: the shop's categories are the site's topics. */
    List<Map<String, Object>> ecomCategories(Iterable<Integer> topicIds) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Integer id : topicIds) {
            JsonObject t = store.topic(id);
            if (t != null) l.add(map("id", id, "name", str(t, "name"), "imageUrl", abs(str(t, "avatar"))));
        }
        return l;
    }

    private static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }

    // ---------------------------------------------------------------- people

    Map<String, Object> user(Store.User u, Store.User viewer) {
        long now = store.now();
        boolean me = viewer != null && viewer.id == u.id;
        boolean following = viewer != null && viewer.following.contains(u.id);
        Store.FollowRequest pending = viewer == null ? null : store.followRequest(viewer.id, u.id);
        Store.FollowRequest incoming = viewer == null ? null : store.followRequest(u.id, viewer.id);
        boolean iBlocked = viewer != null && viewer.blocked.contains(u.id);
        boolean blockedMe = viewer != null && u.blocked.contains(viewer.id);
        boolean open = me || !u.isPrivate() || following;
        int pts = u.xperPoints();
        int age = u.age(now);
        int opinions = 0, mhos = 0;
        for (Store.Answer a : store.answers.values()) if (a.ownerId == u.id && !a.deleted) { opinions++; if (a.mho) mhos++; }
        int followsGirls = 0, followsGuys = 0, followersGirls = 0, followersGuys = 0;
        for (Integer f : u.following) { Store.User x = store.users.get(f); if (x != null && !x.cancelled) { if (x.gender == 0) followsGirls++; else followsGuys++; } }
        for (Store.User x : store.users.values()) if (!x.cancelled && x.following.contains(u.id)) { if (x.gender == 0) followersGirls++; else followersGuys++; }
        boolean acceptsMessages = !Boolean.TRUE.equals(u.settings.get("privacyOnlyFollowingMessages")) || (viewer != null && u.following.contains(viewer.id));
        Integer next = store.nextLevelPoints(pts);
        String fullName = u.fullName != null ? u.fullName : u.userName;
        Map<String, Object> expertInfo = u.expert ? map("fullName", fullName, "expertTopics", expertTopics(u, viewer)) : null;
        if (expertInfo != null) expertInfo.putAll(u.links);
        Map<String, Object> m = map(
                "id", u.id, "userName", u.userName, "gender", u.gender, "age", age, "ageRange", ageRange(age),
                "type", 0, "status", u.frozen ? 2 : 1, "active", !u.cancelled,
                "avatar", u.avatar, "avatarRetina", u.avatar, "avatarPath", u.avatar, "avatarVersion", u.avatarVersion, "avatarId", u.avatarVersion,
                "profilePicture", abs(u.avatar), "cover", abs(u.cover), "detail", open ? u.detail : null,
                "detailElements", open && u.detail != null ? textElements(u.detail) : new ArrayList<>(),
                "link", "user/" + u.userName,
                "isAdmin", u.admin, "adminOnly", false, "isModerator", u.moderator, "isMod", u.moderator, "isSuperModerator", false,
                "isUberModerator", false, "isBrand", false, "isEditor", false, "isExpert", u.expert, "isBibilen", u.expert,
                "influencer", u.influencer, "isLeadInfluencer", false, "isAIPersona", false, "isMyTakeUser", false,
                "isSiteMainUser", false, "isSystemUser", false, "role", u.admin ? "admin" : u.moderator ? "moderator" : u.expert ? "expert" : "user",
                "followingUser", following, "isFollowed", following, "following", following,
                "pendingFollowRequest", pending != null, "isFollowRequest", incoming != null,
                "followRequestId", incoming != null ? (Integer) incoming.id : pending != null ? (Integer) pending.id : null,
                "blockedUser", iBlocked, "blocked", iBlocked, "blockedVisitor", blockedMe, "isTargetUserBlocked", iBlocked,
                "canFollowUser", !me && !iBlocked && !blockedMe, "canReportUser", !me, "canBlockUser", !me,
                "showFollows", open, "showBlocks", me, "showPrivate", open, "showInterests", open,
                "private", u.isPrivate(), "frozen", u.frozen, "pendingVerification", !u.verified, "hasLocalAccount", u.passwordHash != null,
                "xperLevel", store.level(pts), "xperPoints", pts, "xperLevelNext", store.nextLevel(pts),
                "xperLevelNextPoints", next, "xperPointsRemaining", next == null ? 0 : next - pts,
                "xperLevelProgress", next == null ? 100 : progress(pts, next),
                "mhoPercentage", (opinions == 0 ? 0 : mhos * 100 / opinions) + " %", "superbAnswers", 0,
                "followsGirls", followsGirls, "followsGuys", followsGuys, "followsTotal", followsGirls + followsGuys,
                "followersGirls", followersGirls, "followersGuys", followersGuys, "followersTotal", followersGirls + followersGuys,
                "isCurrentUser", me, "canSendPrivateMessage", !me && !iBlocked && !blockedMe && acceptsMessages,
                "privateMessageTargetNotExpertBrand", true, "privateMessageTargetActive", !u.cancelled,
                "privateMessageSenderValidXperLevel", true, "privateMessageNoBlockRelation", !iBlocked && !blockedMe,
                "privateMessageTargetAcceptsMessages", acceptsMessages, "isAnonymousAsker", false,
                "consultationActive", u.expert && u.consultationUrl != null, "consultationUrl", u.expert ? u.consultationUrl : null, "aiPersonaChatUrl", null,
                "aiMenuButtonUrl", me ? fill(store.settings().get("aiMenuButtonUrl")).getAsString() : null,
                "hasUserLastContent", lastContent(u.id) != null, "userLastContentType", lastContentType(u.id), "userLastContentId", lastContent(u.id),
                "showAge", true, "showXperLevelAndMHO", true, "showSuperbOpinionCount", false, "showBadges", open,
                "expertTitle", null, "expertFullName", u.expert ? fullName : null, "expertTopics", expertTopics(u, viewer), "expertiseArea", null,
                "expertInfo", expertInfo,
                "education", null, "title", open ? u.aboutTitle : null, "jobTitle", null, "reason", null, "brandId", null,
                "facebook", u.links.get("facebook"), "twitter", u.links.get("twitter"), "instagram", u.links.get("instagram"),
                "snapchat", u.links.get("snapchat"), "web", u.links.get("web"), "youtube", u.links.get("youtube"), "linkedin", u.links.get("linkedin"),
                "badges", open ? badges(u) : new ArrayList<>(), "newEarnedBadges", me ? newBadges(u) : new ArrayList<>(),
                "inviteToPosts", new ArrayList<>());
        if (me) {
            m.put("email", u.email);
            m.put("settings", u.settings);
            m.put("xperPointsDaily", daily(u));
        } else {
            m.put("xperPointsDaily", new ArrayList<>());
        }
        return m;
    }

    /** An expert's topics: the topics they follow (the site's staff make experts, see Store.setRoles). */
    private List<Map<String, Object>> expertTopics(Store.User u, Store.User viewer) {
        List<Map<String, Object>> l = new ArrayList<>();
        if (u.expert) for (Integer t : u.interests) if (topic(t, viewer) != null) l.add(topic(t, viewer));
        return l;
    }

    private static int progress(int pts, int next) { return next <= 0 ? 100 : Math.min(100, pts * 100 / next); }

    /** The anonymous stand-in for a post's or opinion's owner, as others see it. */
    Map<String, Object> anonymous(Store.User u) {
        int age = u.age(store.now());
        return map("id", 0, "userName", "Anonymous", "gender", u.gender, "age", age, "ageRange", ageRange(age), "type", 0, "status", 1,
                "isAnonymousAsker", true, "influencer", false, "isFollowed", false, "followingUser", false, "pendingFollowRequest", false,
                "canFollowUser", false, "blockedUser", false, "private", false, "isAdmin", false, "isModerator", false, "isExpert", false,
                "xperLevel", "", "mhoPercentage", "0 %", "followersTotal", 0, "followsTotal", 0, "badges", new ArrayList<>(),
                "detailElements", new ArrayList<>(), "expertTopics", new ArrayList<>(), "xperPointsDaily", new ArrayList<>());
    }

    Map<String, Object> owner(Store.User u, boolean anonymous, Store.User viewer) {
        if (anonymous && (viewer == null || viewer.id != u.id)) return anonymous(u);
        return user(u, viewer);
    }

    private Integer lastContent(int userId) {
        Store.Post last = null;
        long since = store.now() - 24L * 3600 * 1000;
        for (Store.Post p : store.posts.values())
            if (p.ownerId == userId && !p.deleted && !p.anonymous && p.createdAt >= since) last = p;
        return last == null ? null : last.id;
    }

    private Integer lastContentType(int userId) {
        Integer id = lastContent(userId);
        return id == null ? null : store.posts.get(id).type;
    }

    List<Map<String, Object>> badges(Store.User u) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : u.badges.entrySet()) l.add(badge(e.getKey(), e.getValue()));
        return l;
    }

    List<Map<String, Object>> newBadges(Store.User u) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Integer id : u.newBadges) l.add(badge(id, u.badges.getOrDefault(id, 1)));
        return l;
    }

    Map<String, Object> badge(int id, int times) {
        JsonObject b = store.badge(id);
        if (b == null) return map("id", id, "timesEarned", times);
        return map("id", id, "badgeType", b.get("badgeType").getAsInt(), "title", str(b, "title"), "description", str(b, "description"),
                "popupDescription", str(b, "description"), "liveFeedDescription", str(b, "description"),
                "image", abs(str(b, "image")), "imageInactive", abs(str(b, "imageInactive")), "timesEarned", times);
    }

    /** Points earned per day over the last seven days, oldest first. */
    List<Map<String, Object>> daily(Store.User u) {
        List<Map<String, Object>> l = new ArrayList<>();
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(store.now());
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, -6);
        for (int i = 0; i < 7; i++) {
            long from = c.getTimeInMillis();
            c.add(Calendar.DAY_OF_MONTH, 1);
            long to = c.getTimeInMillis();
            int sum = 0;
            for (long[] p : u.points) if (p[0] >= from && p[0] < to) sum += p[1];
            l.add(map("date", iso(from), "xperPoints", sum));
        }
        return l;
    }

    Map<String, Object> likeOwner(Store.User u, Store.User viewer) {
        int age = u.age(store.now());
        return map("userId", u.id, "userName", u.userName, "gender", u.gender, "age", age, "ageRange", ageRange(age),
                "avatarPath", u.avatar, "role", u.admin ? "admin" : "user", "xperLevel", store.level(u.xperPoints()),
                "isFollowed", viewer != null && viewer.following.contains(u.id), "influencer", u.influencer,
                "hasPendingFollowRequest", viewer != null && store.followRequest(viewer.id, u.id) != null,
                "isEditor", false, "isAnonymousAsker", false);
    }

    // ---------------------------------------------------------------- content

    static List<Map<String, Object>> textElements(String text) {
        List<Map<String, Object>> l = new ArrayList<>();
        if (text == null || text.isEmpty()) return l;
        for (String para : text.split("\\n\\s*\\n")) {
            String p = para.trim();
            if (p.isEmpty()) continue;
            Matcher youtube = YOUTUBE_VIDEO.matcher(p), facebook = FACEBOOK_VIDEO.matcher(p), vine = VINE_VIDEO.matcher(p);
            Matcher dailymotion = DAILYMOTION_VIDEO.matcher(p);
            if (youtube.matches()) l.add(video(2, p, youtube.group(1)));
            else if (facebook.matches()) l.add(video(3, p, facebook.group(1)));
            else if (vine.matches()) l.add(video(4, p, vine.group(1)));
            else if (dailymotion.matches()) l.add(video(22, p, dailymotion.group(1)));
            else l.add(element(0, p, null));
        }
        return l;
    }

    // A paragraph that is only a YouTube, Facebook, Vine or Dailymotion video link is that video (types 2, 3, 4 and 22), as the app shows them.
    private static final Pattern YOUTUBE_VIDEO = Pattern.compile("https?://(?:www\\.|m\\.)?(?:youtube\\.com/watch\\?v=|youtu\\.be/)([\\w-]+)\\S*");
    private static final Pattern FACEBOOK_VIDEO = Pattern.compile("https?://(?:www\\.|m\\.)?facebook\\.com/(?:\\S+/)?videos/(?:\\S+/)?(\\d+)/?");
    private static final Pattern VINE_VIDEO = Pattern.compile("https?://(?:www\\.)?vine\\.co/v/(\\w+)/?");
    private static final Pattern DAILYMOTION_VIDEO = Pattern.compile("https?://(?:www\\.)?(?:dailymotion\\.com/video/|dai\\.ly/)([a-zA-Z0-9]+)\\S*");

    static Map<String, Object> video(int type, String link, String videoId) {
        Map<String, Object> m = element(type, link, null);
        m.put("isVideo", true);
        m.put("videoId", videoId);
        return m;
    }

    static Map<String, Object> element(int type, String content, Integer index) {
        boolean image = type == 1;
        return map("type", type, "content", content, "contentHtmlEncoded", escape(content), "childIndex", index,
                "isText", type == 0, "isImage", image, "isVideo", false, "isSocialPost", false, "isUnknown", false, "isEmpty", false,
                "bold", false, "italic", false, "heading", false, "subHeading", false, "quote", false, "linked", false,
                "width", 0, "height", 0, "textElements", new ArrayList<>());
    }

    static List<Map<String, Object>> imageElements(List<String> urls) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (String u : urls) l.add(element(1, u, l.size()));
        return l;
    }

    Map<String, Object> opinableLikes(Store.Post p, Store.User viewer) {
        int girls = 0, guys = 0;
        for (Integer id : p.likes) { Store.User u = store.users.get(id); if (u != null) { if (u.gender == 0) girls++; else guys++; } }
        return map("totalVotes", p.likes.size(), "girlsVotes", girls, "guysVotes", guys, "bothGenderVoted", girls > 0 && guys > 0,
                "voted", viewer != null && p.likes.contains(viewer.id));
    }

    List<Map<String, Object>> poll(Store.Post p, Store.User viewer) {
        List<Map<String, Object>> l = new ArrayList<>();
        int total = 0, girlsTotal = 0, guysTotal = 0;
        for (Store.PollOption o : p.poll) for (Integer v : o.votes.keySet()) {
            total++;
            Store.User u = store.users.get(v);
            if (u != null && u.gender == 0) girlsTotal++; else guysTotal++;
        }
        for (Store.PollOption o : p.poll) {
            int girls = 0, guys = 0;
            for (Integer v : o.votes.keySet()) { Store.User u = store.users.get(v); if (u != null && u.gender == 0) girls++; else guys++; }
            int votes = girls + guys;
            List<Map<String, Object>> images = new ArrayList<>();
            if (o.image != null) images.add(element(1, o.image, 0));
            l.add(map("id", o.id, "content", o.text, "contentText", element(0, o.text, 0), "contentImages", images,
                    "contentVideos", new ArrayList<>(), "AfterVoteContent", new ArrayList<>(), "showAfterVoteContent", false,
                    "ecomProduct", null, "totalVotes", votes, "girlVotes", girls, "guyVotes", guys,
                    "girlPercentage", votes == 0 ? 0 : girls * 100 / votes, "guyPercentage", votes == 0 ? 0 : guys * 100 / votes,
                    "optionPercentage", total == 0 ? 0 : votes * 100 / total,
                    "optionGirlPercentage", girlsTotal == 0 ? 0 : girls * 100 / girlsTotal,
                    "optionGuyPercentage", guysTotal == 0 ? 0 : guys * 100 / guysTotal,
                    "userVoted", viewer != null && o.votes.containsKey(viewer.id)));
        }
        return l;
    }

    Integer votedOption(Store.Post p, Store.User viewer) {
        if (viewer == null) return null;
        for (Store.PollOption o : p.poll) if (o.votes.containsKey(viewer.id)) return o.id;
        return null;
    }

    /** A question (type 1) or article (type 5), as PostResponseDeserializer, Question and Article read it. */
    Map<String, Object> post(Store.Post p, Store.User viewer, boolean withAnswers) {
        Store.User owner = store.users.get(p.ownerId);
        boolean mine = viewer != null && viewer.id == p.ownerId;
        boolean staff = viewer != null && (viewer.admin || viewer.moderator);
        int girls = 0, guys = 0, girlsPrivate = 0, guysPrivate = 0;
        boolean girlMho = false, guyMho = false, answered = false;
        List<Store.Answer> list = store.answersOf(p.id);
        for (Store.Answer a : list) {
            Store.User w = store.users.get(a.ownerId);
            boolean girl = w != null && w.gender == 0;
            if (girl) { girls++; if (a.isPrivate) girlsPrivate++; if (a.mho) girlMho = true; }
            else { guys++; if (a.isPrivate) guysPrivate++; if (a.mho) guyMho = true; }
            if (viewer != null && a.ownerId == viewer.id) answered = true;
        }
        Integer voted = votedOption(p, viewer);
        boolean question = p.type == 1;
        boolean canAnswer = viewer != null && !mine && !p.closed && !viewer.frozen
                && (p.genderTarget == null || p.genderTarget == 2 || p.genderTarget == viewer.gender);
        List<Map<String, Object>> content = textElements(p.detail);
        content.addAll(imageElements(p.images));
        List<Map<String, Object>> updates = new ArrayList<>();
        for (Store.Update u : p.updates) updates.add(map("content", u.text, "postedOn", iso(u.at), "postedOnElapsed", elapsed(u.at)));
        List<Map<String, Object>> mhos = new ArrayList<>();
        for (Store.Answer a : list) if (a.mho && store.canSee(a, viewer)) mhos.add(replication(a, viewer));
        List<Map<String, Object>> invited = new ArrayList<>();
        if (mine) for (Integer id : p.invited) { Store.User u = store.users.get(id); if (u != null) invited.add(user(u, viewer)); }
        Map<String, Object> topic = topic(p.topicId, viewer);
        Map<String, Object> m = map(
                "id", p.id, "type", p.type, "ecomPostType", p.ecom ? 2 : null, "title", p.title, "content", p.detail,
                "url", "question/" + p.id, "link", (question ? "question/" : "article/") + p.id, "webViewUrl", null,
                "primaryImageUrl", p.images.isEmpty() ? null : p.images.get(0), "primaryImageThumbUrl", p.images.isEmpty() ? null : p.images.get(0),
                "opinionGender", p.genderTarget == null ? 2 : p.genderTarget,
                "owner", owner(owner, p.anonymous, viewer), "isAnonymous", p.anonymous, "isUserAsker", mine,
                "postedOn", iso(p.createdAt), "postedOnElapsed", elapsed(p.createdAt),
                "topic", topic, "displayTopic", topic, "brandId", null,
                "girlAnswerCount", girls, "guyAnswerCount", guys, "girlAnswerPrivateCount", girlsPrivate, "guyAnswerPrivateCount", guysPrivate,
                "hasBestAnswer", girlMho || guyMho, "hasOnlyGirlBestAnswer", girlMho && !guyMho, "hasOnlyGuyBestAnswer", guyMho && !girlMho,
                "hasBothGenderBestAnswer", girlMho && guyMho,
                "canPostOpinion", canAnswer, "canPostOpinionRich", canAnswer, "canPostOpinionAnonymous", canAnswer && !p.noAnonymous,
                "canPostOpinionMedia", canAnswer, "canPostOpinionMediaLevel", 0, "canPostAOp", false, "canPostVOp", false,
                "canDelete", mine && list.isEmpty(), "canDisavow", mine && !p.disavowed && !p.anonymous,
                "canBeFollowed", viewer != null && !mine, "isFollowed", viewer != null && p.followers.contains(viewer.id),
                "canPostUpdate", mine && question && !p.closed, "canReport", viewer != null && !mine,
                "canApprove", staff, "canEditTopic", staff || mine, "canFreezeUser", staff && !mine, "canBlockAnonymousAsker", p.anonymous && !mine && viewer != null,
                "featured", p.featured, "featuredPopular", false, "featuredTrending", false, "featuredVideo", false,
                "answered", answered, "visited", viewer != null && p.views.contains(viewer.id),
                "showPollResults", p.isPoll() && (voted != null || mine || p.closed), "hasVideo", false,
                "contentElements", content, "ads", ads("post"), "adsTargetting", targeting(viewer),
                "influencer", owner.influencer, "sponsored", false, "noAnonymous", p.noAnonymous, "noPrivate", p.noPrivate, "private", p.isPrivate,
                "isContest", false, "status", p.closed ? 2 : 1, "bonusXperPoints", 0, "closed", p.closed,
                "reportLabel", null, "reportCount", staff ? openReports(p) : 0, "lastReportedReason", staff ? lastReason(p) : null,
                "poll", poll(p, viewer), "isPoll", p.isPoll(), "userSelectedPollId", voted == null ? null : String.valueOf(voted),
                "updates", updates, "bestAnswers", mhos, "newActivity", new ArrayList<>(), "myConversation", new ArrayList<>(),
                "brandAnswers", new ArrayList<>(), "aiPersonaAnswers", new ArrayList<>(), "bibilenAnswers", expertAnswers(list, viewer),
                "hasBibilenOpinion", hasExpert(list), "highlighted", false, "mediaContent", p.images.isEmpty() ? 0 : 1,
                "isGreat", false, "isDisavowed", p.disavowed, "isEcomPost", p.ecom, "categories", p.ecom ? ecomCategories(Collections.singletonList(p.topicId)) : new ArrayList<>(), "ecomPartners", new ArrayList<>(),
                "showEmptyOpinionsMessage", list.isEmpty(),
                "showGirlsSection", p.genderTarget == null || p.genderTarget != 1, "showGuysSection", p.genderTarget == null || p.genderTarget != 0,
                "girlsOpinionsFirst", owner.gender == 1, "guysOpinionsFirst", owner.gender == 0,
                "firstOpinable", canAnswer && list.isEmpty(), "invitedFriends", invited,
                "stickyConsultationActive", owner.expert && owner.consultationUrl != null,
                "stickyConsultationUrl", owner.expert ? owner.consultationUrl : null, "recommended", false,
                "likeStats", opinableLikes(p, viewer));
        if (p.type == 5) {
            m.put("reviewType", 0);
            m.put("ecomProducts", p.ecom ? new ArrayList<>() : null);
        }
        if (withAnswers) {
            m.put("girlsAnswers", answerPage(p, 0, viewer, 1, null, 1));
            m.put("guysAnswers", answerPage(p, 1, viewer, 1, null, 1));
        }
        return m;
    }

    private int openReports(Store.Post p) {
        int n = 0;
        for (Store.Report r : store.reports) if (!r.resolved && p.id == (r.postId == null ? r.objectId : r.postId)) n++;
        return n;
    }

    private Map<String, Object> lastReason(Store.Post p) {
        Store.Report last = null;
        for (Store.Report r : store.reports) if (!r.resolved && p.id == (r.postId == null ? r.objectId : r.postId)) last = r;
        return last == null ? null : map("id", last.reasonId, "reason", last.reason, "type", p.type, "adminOnly", false);
    }

    private boolean hasExpert(List<Store.Answer> list) {
        for (Store.Answer a : list) { Store.User u = store.users.get(a.ownerId); if (u != null && u.expert) return true; }
        return false;
    }

    private List<Map<String, Object>> expertAnswers(List<Store.Answer> list, Store.User viewer) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Store.Answer a : list) { Store.User u = store.users.get(a.ownerId); if (u != null && u.expert && store.canSee(a, viewer)) l.add(replication(a, viewer)); }
        return l;
    }

    /** The post fields a last-24 story card reads (PostLast24). */
    Map<String, Object> postLast24(Store.Post p, Store.User viewer) {
        Map<String, Object> m = post(p, viewer, false);
        m.remove("reviewType");
        m.remove("ecomProducts");
        return m;
    }

    List<Object> ads(String placement) {
        JsonObject ads = store.data.getAsJsonObject("ads");
        List<Object> l = new ArrayList<>();
        if (ads != null && ads.has(placement)) for (JsonElement e : ads.getAsJsonArray(placement)) l.add(fill(e));
        return l;
    }

    Map<String, Object> targeting(Store.User viewer) {
        if (viewer == null) return null;
        StringBuilder topics = new StringBuilder();
        for (Integer t : viewer.interests) topics.append(topics.length() == 0 ? "" : ",").append(t);
        return map("age", String.valueOf(viewer.age(store.now())), "gender", String.valueOf(viewer.gender),
                "xperLevel", store.level(viewer.xperPoints()), "markedAs", "", "topics", topics.toString(), "postInfo", "", "showAllAds", "false");
    }

    // ---------------------------------------------------------------- opinions and replies

    Map<String, Object> likeStats(Store.Answer a, Store.User viewer) {
        int agree = 0, disagree = 0, gA = 0, gD = 0, bA = 0, bD = 0;
        List<Map<String, Object>> raters = new ArrayList<>();
        Store.Post p = store.posts.get(a.postId);
        boolean askerUp = false;
        for (Map.Entry<Integer, Boolean> v : a.votes.entrySet()) {
            Store.User u = store.users.get(v.getKey());
            boolean girl = u != null && u.gender == 0;
            if (v.getValue()) { agree++; if (girl) gA++; else bA++; } else { disagree++; if (girl) gD++; else bD++; }
            if (p != null && v.getKey() == p.ownerId && v.getValue()) askerUp = true;
            if (u != null && v.getValue() && raters.size() < 5) raters.add(map("id", u.id, "userName", u.userName, "gender", u.gender, "avatar", u.avatar));
        }
        Boolean mine = viewer == null ? null : a.votes.get(viewer.id);
        return map("totalVotes", agree + disagree, "agreeVotes", agree, "disagreeVotes", disagree,
                "girlsVotes", gA + gD, "guysVotes", bA + bD, "girlsAgreeVotes", gA, "girlsDisagreeVotes", gD,
                "guysAgreeVotes", bA, "guysDisagreeVotes", bD, "askerVotedUp", askerUp, "ratingUsers", raters,
                "voted", mine != null, "votedAgree", Boolean.TRUE.equals(mine), "votedDisagree", Boolean.FALSE.equals(mine));
    }

    /** An opinion in a post's answer list (Replication). */
    Map<String, Object> replication(Store.Answer a, Store.User viewer) {
        Store.User owner = store.users.get(a.ownerId);
        Store.Post p = store.posts.get(a.postId);
        boolean mine = viewer != null && viewer.id == a.ownerId;
        boolean asker = viewer != null && p != null && viewer.id == p.ownerId;
        boolean staff = viewer != null && (viewer.admin || viewer.moderator);
        int girls = 0, guys = 0;
        List<Map<String, Object>> replies = new ArrayList<>();
        for (Store.Comment c : store.commentsOf(a.id)) {
            Store.User w = store.users.get(c.ownerId);
            if (w != null && w.gender == 0) girls++; else guys++;
            if (store.canSee(c, viewer)) replies.add(comment(c, viewer));
        }
        boolean mhoTaken = false;
        if (p != null) for (Store.Answer x : store.answersOf(p.id)) {
            Store.User w = store.users.get(x.ownerId);
            if (x.mho && w != null && owner != null && w.gender == owner.gender) mhoTaken = true;
        }
        List<Map<String, Object>> images = imageElements(a.images);
        List<Map<String, Object>> content = textElements(a.text);
        content.addAll(imageElements(a.images));
        return map("id", a.id, "postId", a.postId, "content", a.text, "contentElements", content, "contentImages", images,
                "owner", owner(owner, a.anonymous, viewer), "isAnonymous", a.anonymous, "influencer", owner.influencer,
                "postedOn", iso(a.createdAt), "postedOnElapsed", elapsed(a.createdAt), "status", 1,
                "private", a.isPrivate, "bestAnswer", a.mho, "mhoPercentage", null, "isNew", false, "isSuperb", false,
                "likeStats", likeStats(a, viewer), "comments", replies, "girlCommentCount", girls, "guyCommentCount", guys,
                "canPostComment", viewer != null && !viewer.frozen && (!a.isPrivate || mine || asker),
                "canDontWannaSeeThis", viewer != null && !mine, "canEdit", mine, "canRemovePrivate", asker && a.isPrivate,
                "canRemoveVOp", false, "canReport", viewer != null && !mine,
                "canSelectMHO", asker && !mine && p.type == 1 && (a.mho || !mhoTaken),
                "isUserAnswer", mine, "canBlockAnonymousAnswerer", a.anonymous && !mine && viewer != null,
                "canToggleAnonymous", mine || staff,
                "followingAnswerer", viewer != null && viewer.following.contains(a.ownerId) && !a.anonymous,
                "followingAnswererPending", viewer != null && store.followRequest(viewer.id, a.ownerId) != null && !a.anonymous,
                "aiPersonaChatUrl", null, "showBlockedOpinion", false, "canFreezeUser", staff && !mine, "reportLabel", null);
    }

    /** One opinion on its own screen, with its replies (Answer). */
    Map<String, Object> answer(Store.Answer a, Store.User viewer) {
        Map<String, Object> r = replication(a, viewer);
        Store.Post p = store.posts.get(a.postId);
        List<Map<String, Object>> participants = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        for (Store.Comment c : store.commentsOf(a.id)) {
            Store.User w = store.users.get(c.ownerId);
            if (w != null && !seen.contains(w.id) && store.canSee(c, viewer)) { seen.add(w.id); participants.add(user(w, viewer)); }
        }
        r.put("postTopic", p == null ? null : topic(p.topicId, viewer));
        r.put("postType", p == null ? 1 : p.type);
        r.put("userSatisfiedAnswerMessage", null);
        r.put("participants", participants);
        r.put("isUserAsker", viewer != null && p != null && viewer.id == p.ownerId);
        r.put("isAskerAnonymous", p != null && p.anonymous);
        return r;
    }

    /** A reply under an opinion (Comment). */
    Map<String, Object> comment(Store.Comment c, Store.User viewer) {
        Store.User owner = store.users.get(c.ownerId);
        Store.Answer a = store.answers.get(c.answerId);
        Store.Post p = store.posts.get(c.postId);
        boolean mine = viewer != null && viewer.id == c.ownerId;
        boolean staff = viewer != null && (viewer.admin || viewer.moderator);
        boolean byAsker = p != null && p.ownerId == c.ownerId;
        boolean hiddenOwner = byAsker && p.anonymous || (a != null && a.ownerId == c.ownerId && a.anonymous);
        return map("id", c.id, "answerId", c.answerId, "content", c.text, "owner", owner(owner, hiddenOwner, viewer),
                "postedOn", iso(c.createdAt), "postedOnElapsed", elapsed(c.createdAt), "status", 1,
                "isAnonymous", hiddenOwner, "isMyComment", mine, "isNew", false,
                "isUserAnswer", a != null && a.ownerId == c.ownerId, "isUserAsker", byAsker,
                "canConceal", viewer != null && a != null && a.ownerId == viewer.id && !mine,
                "canDontWannaSeeThis", viewer != null && !mine, "canFreezeUser", staff && !mine,
                "canRemovePrivate", c.isPrivate && viewer != null && ((a != null && a.ownerId == viewer.id) || (p != null && p.ownerId == viewer.id)) && !mine,
                "canReport", viewer != null && !mine, "reportLabel", null, "showBlockedReply", false);
    }

    /**
     * One page of a post's opinions by one gender (GAnswers). Sort 1 most agreed, 2 newest, 3 oldest (the data
     * file's answerSorts); the most helpful opinion comes first. pageId is the last id stored when page 1 was read
     * (the app reads it back as an Integer); later pages leave out opinions written after it.
     */
    Map<String, Object> answerPage(Store.Post p, int gender, Store.User viewer, Integer sort, Integer upToId, int page) {
        List<Store.Answer> l = new ArrayList<>();
        for (Store.Answer a : store.answersOf(p.id)) {
            Store.User w = store.users.get(a.ownerId);
            if (w != null && w.gender == gender && store.canSee(a, viewer) && (upToId == null || a.id <= upToId)) l.add(a);
        }
        int s = sort == null ? 1 : sort;
        Comparator<Store.Answer> byTime = Comparator.comparingLong(a -> a.createdAt);
        Comparator<Store.Answer> order = s == 2 ? byTime.reversed() : s == 3 ? byTime
                : Comparator.<Store.Answer>comparingLong(a -> -a.votes.values().stream().filter(v -> v).count()).thenComparing(byTime);
        l.sort(Comparator.<Store.Answer>comparingInt(a -> a.mho ? 0 : 1).thenComparing(order));
        int size = 10;
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(l.size(), page * size); i++) items.add(replication(l.get(i), viewer));
        int upTo = upToId == null ? store.lastId() : upToId;
        return map("items", items, "pageId", String.valueOf(upTo), "pageNumber", page, "pageSize", size,
                "showMore", page * size < l.size(), "total", l.size());
    }

    /** A user's own opinion in their profile list (Opinion). */
    Map<String, Object> opinion(Store.Answer a, Store.User viewer) {
        Store.Post p = store.posts.get(a.postId);
        Store.User postOwner = store.users.get(p.ownerId);
        Map<String, Object> r = replication(a, viewer);
        r.remove("owner");
        r.put("postTitle", p.title);
        r.put("postType", p.type);
        r.put("postLink", (p.type == 1 ? "question/" : "article/") + p.id);
        r.put("postOwner", owner(postOwner, p.anonymous, viewer));
        r.put("postTopic", topic(p.topicId, viewer));
        r.put("closed", p.closed);
        r.put("isDisavowed", p.disavowed);
        r.put("IsUserAnswer", viewer != null && viewer.id == a.ownerId);
        r.put("CanPostComment", r.get("canPostComment"));
        r.put("CanReport", r.get("canReport"));
        return r;
    }

    // ---------------------------------------------------------------- messages and notifications

    Map<String, Object> privateMessage(Store.Message msg, Store.User viewer, int newCount) {
        Store.User from = store.users.get(msg.fromId), to = store.users.get(msg.toId);
        boolean mine = viewer != null && viewer.id == msg.fromId;
        // A message that links a post (".../question/12" or ".../article/12") carries that post, shown as its preview.
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("(?:^|/)(?:question|article)/(\\d+)").matcher(msg.text);
        Store.Post shared = link.find() ? store.livePost(Integer.valueOf(link.group(1))) : null;
        return map("id", msg.id, "text", msg.text, "contentElements", textElements(msg.text),
                "SourceUser", user(from, viewer), "targetUser", user(to, viewer),
                "isNewForUser", !mine && !msg.read, "newCount", newCount, "postedOn", iso(msg.createdAt),
                "sourceStatus", 1, "targetStatus", msg.read ? 2 : 1, "isOnline", false, "isMine", mine,
                "isPoll", shared != null, "poll", shared == null ? null : post(shared, viewer, false),
                "isLocal", false, "isSent", true, "localId", 0);
    }

    Map<String, Object> notification(Store.Notification n, Store.User viewer) {
        Store.User sender = n.senderId == null ? null : store.users.get(n.senderId);
        return map("sender", sender == null ? null : user(sender, viewer), "sentElapsed", elapsed(n.createdAt),
                "when", iso(n.createdAt), "content", n.content, "formattedContent", n.formatted, "type", n.type, "typeId", n.typeId,
                "objectId", n.objectId, "answerId", n.answerId, "commentId", n.commentId, "viewed", n.viewed,
                "newsUrl", null, "newsImageUrl", null);
    }
}
