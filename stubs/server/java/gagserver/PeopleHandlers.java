/*
 * Stand-in for the app's API server (stubs/server): people. Profiles, follows and follow requests (private
 * profiles), blocks, interests and blocked topics, avatar and cover uploads, settings, badges, mentions,
 * recommended users, invitees, user reports and expert pages.
 */
package gagserver;

import com.google.gson.JsonObject;
import gagserver.Router.Access;
import gagserver.Router.Part;
import gagserver.Router.Reply;
import gagserver.Router.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static gagserver.Router.fail;
import static gagserver.Router.map;
import static gagserver.Router.ok;

final class PeopleHandlers extends Area {

    PeopleHandlers(Store store, Shapes shapes, GagServer server) { super(store, shapes, server); }

    @Override
    void register(Router r) {
        r.add("GET", "api/users/me", Access.USER, q -> ok(shapes.user(q.user, q.user)));
        r.add("GET", "api/users/profile", Access.USER, this::profile);
        r.add("POST", "api/users/follow", Access.USER, this::follow);
        r.add("DELETE", "api/users/follow", Access.USER, this::unfollow);
        r.add("DELETE", "api/users/followrequest", Access.USER, this::cancelRequest);
        r.add("POST", "api/users/followrequest", Access.USER, this::answerRequest);
        r.add("GET", "api/users/followers", Access.USER, q -> follows(q, true));
        r.add("GET", "api/users/following", Access.USER, q -> follows(q, false));
        r.add("POST", "api/users/block", Access.USER, this::block);
        r.add("DELETE", "api/users/block", Access.USER, this::unblock);
        r.add("GET", "api/users/block", Access.USER, this::blocks);
        r.add("POST", "api/users/block-topic", Access.USER, this::blockTopic);
        r.add("DELETE", "api/users/block-topic", Access.USER, this::unblockTopic);
        r.add("GET", "api/users/interest", Access.USER, this::interests);
        r.add("PUT", "api/users/interest", Access.USER, this::setInterests);
        r.add("POST", "api/users/interest", Access.USER, this::addInterest);
        r.add("DELETE", "api/users/interest", Access.USER, this::removeInterest);
        r.add("PUT", "api/users/avatar", Access.USER, q -> picture(q, "avatar"));
        r.add("PUT", "api/users/cover", Access.USER, q -> picture(q, "cover"));
        r.add("PUT", "api/users/setting", Access.USER, this::setting);
        r.add("GET", "api/users/checkbadges", Access.USER, this::checkBadges);
        r.add("GET", "api/users/recommended", Access.USER, this::recommended);
        r.add("GET", "api/users/mentionsuggestions", Access.USER, this::mentions);
        r.add("GET", "api/users/invitees", Access.USER, this::invitees);
        r.add("POST", "api/reports/user", Access.USER, this::reportUser);
        r.add("GET", "api/users/bibilenstats", Access.USER, this::stats);
        r.add("GET", "api/users/bibilens", Access.USER, this::experts);
        r.add("POST", "api/dm/expert-video", Access.USER, this::video);
    }

    private Store.User target(Req q, String name) {
        Store.User u = store.user(q.integer(name));
        return u == null || u.cancelled ? null : u;
    }

    private Reply profile(Req q) {
        String id = q.str("userId");
        Store.User u = id != null && id.matches("\\d+") ? store.user(Integer.parseInt(id)) : store.userByName(id);
        if (u == null || u.cancelled) return fail(NOT_FOUND, "This user does not exist.");
        return ok(shapes.user(u, q.user));
    }

    private Map<String, Object> followContent(Store.User me, Store.User u) {
        return map("following", me.following.contains(u.id), "followRequested", store.followRequest(me.id, u.id) != null,
                "userId", String.valueOf(u.id));
    }

    private Reply follow(Req q) {
        Store.User me = q.user, u = target(q, "userId");
        if (u == null) return fail(NOT_FOUND, "This user does not exist.");
        if (u.id == me.id) return fail(INVALID, "You cannot follow yourself.");
        if (store.blockedEitherWay(me.id, u.id)) return fail(FORBIDDEN, "You cannot follow this user.");
        if (me.following.contains(u.id)) return ok(followContent(me, u), "You already follow " + u.userName + ".");
        if (u.isPrivate()) {
            if (store.followRequest(me.id, u.id) == null) {
                Store.FollowRequest r = new Store.FollowRequest();
                r.id = store.newId();
                r.fromId = me.id;
                r.toId = u.id;
                r.createdAt = store.now();
                store.followRequests.put(r.id, r);
                store.notify(u.id, me.id, "profile", 14, me.id, null, null, me.userName, name(me) + " wants to follow you.");
            }
            return ok(followContent(me, u), "Your follow request was sent to " + u.userName + ".");
        }
        me.following.add(u.id);
        store.notify(u.id, me.id, "followers", 13, me.id, null, null, me.userName, name(me) + " started following you.");
        return ok(followContent(me, u), "You follow " + u.userName + " now.");
    }

    private Reply unfollow(Req q) {
        Store.User me = q.user, u = target(q, "userId");
        if (u == null) return fail(NOT_FOUND, "This user does not exist.");
        me.following.remove(u.id);
        return ok(followContent(me, u), "You do not follow " + u.userName + " any more.");
    }

    private Reply cancelRequest(Req q) {
        Store.User me = q.user, u = target(q, "userId");
        if (u == null) return fail(NOT_FOUND, "This user does not exist.");
        Store.FollowRequest r = store.followRequest(me.id, u.id);
        if (r == null) return fail(NOT_FOUND, "There is no follow request to cancel.");
        store.followRequests.remove(r.id);
        return ok(followContent(me, u), "Your follow request was cancelled.");
    }

    private Reply answerRequest(Req q) {
        Store.FollowRequest r = store.followRequests.get(q.integer("requestId"));
        if (r == null || r.toId != q.user.id) return fail(NOT_FOUND, "This follow request does not exist.");
        store.followRequests.remove(r.id);
        Store.User from = store.users.get(r.fromId);
        if (!q.bool("accept", false) || from == null) return ok(null, "The follow request was declined.");
        from.following.add(q.user.id);
        store.notify(from.id, q.user.id, "profile", 15, q.user.id, null, null, q.user.userName, name(q.user) + " accepted your follow request.");
        return ok(null, from.userName + " follows you now.");
    }

    /** Followers (or followings) of a user; on one's own follower list, the pending requests come first. */
    private Reply follows(Req q, boolean followers) {
        Store.User me = q.user;
        Store.User u = q.integer("userId") == null ? me : target(q, "userId");
        if (u == null) return fail(NOT_FOUND, "This user does not exist.");
        if (u.id != me.id && u.isPrivate() && !me.following.contains(u.id)) return fail(FORBIDDEN, "This profile is private.");
        List<Store.User> list = new ArrayList<>();
        if (followers && u.id == me.id)
            for (Store.FollowRequest r : store.followRequests.values()) if (r.toId == me.id && store.users.containsKey(r.fromId)) list.add(store.users.get(r.fromId));
        int girls = 0, guys = 0;
        for (Store.User x : store.users.values()) {
            if (x.cancelled) continue;
            boolean in = followers ? x.following.contains(u.id) : u.following.contains(x.id);
            if (!in) continue;
            list.add(x);
            if (x.gender == 0) girls++; else guys++;
        }
        int page = page(q, "page"), size = 20;
        // The viewer's open questions, which they can invite the listed people to.
        List<Object> invites = new ArrayList<>();
        for (Store.Post p : store.posts.values())
            if (p.type == 1 && p.ownerId == me.id && !p.closed && !p.deleted)
                invites.add(map("postId", p.id, "postTitle", p.title, "postType", p.type, "invitees", new ArrayList<>(p.invited)));
        return ok(map("items", userPage(list, me, page, size), "girlCount", girls, "guyCount", guys, "totalCount", girls + guys,
                "inviteToPosts", invites));
    }

    private Reply block(Req q) {
        Store.User me = q.user, u = target(q, "userId");
        if (u == null) return fail(NOT_FOUND, "This user does not exist.");
        if (u.id == me.id) return fail(INVALID, "You cannot block yourself.");
        blockUser(me, u);
        return ok(null, u.userName + " is blocked.");
    }

    void blockUser(Store.User me, Store.User u) {
        me.blocked.add(u.id);
        me.following.remove(u.id);
        u.following.remove(me.id);
        store.followRequests.values().removeIf(r -> (r.fromId == me.id && r.toId == u.id) || (r.fromId == u.id && r.toId == me.id));
    }

    private Reply unblock(Req q) {
        Store.User u = target(q, "userId");
        if (u == null || !q.user.blocked.remove(u.id)) return fail(NOT_FOUND, "This user is not blocked.");
        return ok(null, u.userName + " is not blocked any more.");
    }

    private Reply blocks(Req q) {
        List<Store.User> list = new ArrayList<>();
        for (Integer id : q.user.blocked) { Store.User u = store.users.get(id); if (u != null && !u.cancelled) list.add(u); }
        int page = page(q, "page"), size = 20;
        return ok(userPage(list, q.user, page, size));
    }

    private Reply blockTopic(Req q) {
        JsonObject t = store.topic(q.integer("id"));
        if (t == null) return fail(NOT_FOUND, "This topic does not exist.");
        q.user.blockedTopics.add(t.get("id").getAsInt());
        q.user.interests.remove(t.get("id").getAsInt());
        return ok(null, "You will not see posts about " + t.get("name").getAsString() + " any more.");
    }

    private Reply unblockTopic(Req q) {
        JsonObject t = store.topic(q.integer("id"));
        if (t == null || !q.user.blockedTopics.remove(t.get("id").getAsInt())) return fail(NOT_FOUND, "This topic is not blocked.");
        return ok(null, "You will see posts about " + t.get("name").getAsString() + " again.");
    }

    private Reply interests(Req q) {
        Store.User u = q.integer("userId") == null ? q.user : target(q, "userId");
        if (u == null) u = q.user;
        List<Object> all = new ArrayList<>();
        for (Integer id : u.interests) { Map<String, Object> t = shapes.topic(id, q.user); if (t != null) all.add(t); }
        int page = page(q, "page"), size = size(q, "pageSize", 100);
        return ok(map("items", slice(all, page, size), "pageId", page, "pageNumber", page, "pageSize", size,
                "showMore", page * size < all.size(), "total", all.size()));
    }

    private Reply setInterests(Req q) {
        Set<Integer> ids = new LinkedHashSet<>();
        if (q.bool("all", false)) for (JsonObject t : store.topics()) ids.add(t.get("id").getAsInt());
        else for (Integer id : q.ints("topics")) if (store.topic(id) != null) ids.add(id);
        q.user.interests.clear();
        q.user.interests.addAll(ids);
        q.user.blockedTopics.removeAll(ids);
        return ok(null, "Your interests were saved.");
    }

    private Reply addInterest(Req q) {
        JsonObject t = store.topic(q.integer("id"));
        if (t == null) return fail(NOT_FOUND, "This topic does not exist.");
        q.user.interests.add(t.get("id").getAsInt());
        q.user.blockedTopics.remove(t.get("id").getAsInt());
        return ok(null, "You follow " + t.get("name").getAsString() + " now.");
    }

    private Reply removeInterest(Req q) {
        JsonObject t = store.topic(q.integer("id"));
        if (t == null || !q.user.interests.remove(t.get("id").getAsInt())) return fail(NOT_FOUND, "You do not follow this topic.");
        return ok(null, "You do not follow " + t.get("name").getAsString() + " any more.");
    }

    private Reply picture(Req q, String kind) {
        Part part = q.parts.get(kind);
        if (part == null && !q.parts.isEmpty()) part = q.parts.values().iterator().next();
        if (part == null || part.bytes.length == 0) return fail(INVALID, "No picture was sent.");
        String path = keep(part, kind, q.user.id);
        if (kind.equals("avatar")) {
            q.user.avatar = path;
            q.user.avatarVersion++;
        } else {
            q.user.cover = path;
        }
        return ok(null, kind.equals("avatar") ? "Your profile picture was changed." : "Your cover was changed.");
    }

    private Reply setting(Req q) {
        String key = q.str("setting");
        if (key == null || key.isEmpty()) return fail(INVALID, "No setting was named.");
        q.user.settings.put(key, q.bool("on", false));
        if (q.str("notificationToken") != null) q.user.notificationToken = q.str("notificationToken");
        if (key.equals("privacyProfilePrivate") && !q.bool("on", false)) {
            for (Store.FollowRequest r : new ArrayList<>(store.followRequests.values())) {
                if (r.toId != q.user.id) continue;
                Store.User from = store.users.get(r.fromId);
                if (from != null) from.following.add(q.user.id);
                store.followRequests.remove(r.id);
            }
        }
        return ok(null, "Your setting was saved.");
    }

    private Reply checkBadges(Req q) {
        List<Map<String, Object>> l = shapes.newBadges(q.user);
        q.user.newBadges.clear();
        return ok(l);
    }

    /** Users to follow: not yet followed, ranked by shared interests, then by what they did. */
    private Reply recommended(Req q) {
        Store.User me = q.user;
        List<Store.User> l = new ArrayList<>();
        for (Store.User u : store.users.values())
            if (u.id != me.id && !u.cancelled && !me.following.contains(u.id) && !store.blockedEitherWay(me.id, u.id)) l.add(u);
        l.sort(Comparator.<Store.User>comparingInt(u -> -shared(me, u)).thenComparingInt(u -> -u.xperPoints()).thenComparingInt(u -> u.id));
        return ok(each(slice(l, 1, 10), u -> shapes.user(u, me)));
    }

    private static int shared(Store.User a, Store.User b) {
        int n = 0;
        for (Integer t : a.interests) if (b.interests.contains(t)) n++;
        return n;
    }

    /** People who can be mentioned in a post: those who took part in it, then the ones the writer follows. */
    private Reply mentions(Req q) {
        Store.User me = q.user;
        String key = q.str("keyword") == null ? "" : q.str("keyword").trim().replace("@", "").toLowerCase();
        Set<Integer> ids = new LinkedHashSet<>();
        Store.Post p = store.livePost(q.integer("postId"));
        if (p != null) {
            if (!p.anonymous) ids.add(p.ownerId);
            for (Store.Answer a : store.answersOf(p.id)) {
                if (!a.anonymous && store.canSee(a, me)) ids.add(a.ownerId);
                for (Store.Comment c : store.commentsOf(a.id)) if (store.canSee(c, me)) ids.add(c.ownerId);
            }
        }
        ids.addAll(me.following);
        List<Object> l = new ArrayList<>();
        for (Integer id : ids) {
            Store.User u = store.users.get(id);
            if (u == null || u.cancelled || u.id == me.id || store.blockedEitherWay(me.id, u.id)) continue;
            if (Boolean.TRUE.equals(u.settings.get("privacyDoNotMention"))) continue;
            if (!u.userName.toLowerCase().startsWith(key)) continue;
            l.add(shapes.user(u, me));
            if (l.size() == 10) break;
        }
        return ok(l);
    }

    /** The people a user can invite to a post: their followers and the ones they follow. */
    private Reply invitees(Req q) {
        Store.User me = q.user;
        String search = q.str("Search") == null ? "" : q.str("Search").trim().toLowerCase();
        Set<Integer> ids = new LinkedHashSet<>(me.following);
        for (Store.User u : store.users.values()) if (u.following.contains(me.id)) ids.add(u.id);
        List<Store.User> l = new ArrayList<>();
        for (Integer id : ids) {
            Store.User u = store.users.get(id);
            if (u != null && !u.cancelled && !store.blockedEitherWay(me.id, u.id) && u.userName.toLowerCase().contains(search)) l.add(u);
        }
        return ok(userPage(l, me, page(q, "Page"), size(q, "PageSize", 20)));
    }

    private Reply reportUser(Req q) {
        Store.User u = target(q, "UserId");
        if (u == null) return fail(NOT_FOUND, "This user does not exist.");
        if (u.id == q.user.id) return fail(INVALID, "You cannot report yourself.");
        Store.Report r = new Store.Report();
        r.id = store.newId();
        r.reporterId = q.user.id;
        r.objectId = u.id;
        r.kind = "user";
        r.reasonId = q.integer("reasonId", 0);
        r.createdAt = store.now();
        store.reports.add(r);
        if (q.bool("Block", false)) blockUser(q.user, u);
        return ok(null, q.bool("Block", false) ? "Thanks for your report. " + u.userName + " is blocked." : "Thanks for your report.");
    }

    /** What an expert wrote between two days (MM.dd.yyyy, as the app sends them; missing ends are open). */
    private Reply stats(Req q) {
        long day = 24L * 3600 * 1000, from = parseDate(q.str("startDate"), 0), to = parseDate(q.str("endDate"), Long.MAX_VALUE - day) + day - 1;
        Store.User me = q.user;
        int questions = 0, articles = 0, views = 0, opinions = 0, words = 0, replies = 0;
        for (Store.Post p : store.posts.values()) {
            if (p.ownerId != me.id || p.deleted || p.createdAt < from || p.createdAt > to) continue;
            if (p.type == 1) questions++; else articles++;
            views += p.views.size();
        }
        for (Store.Answer a : store.answers.values()) {
            if (a.ownerId != me.id || a.deleted || a.createdAt < from || a.createdAt > to) continue;
            opinions++;
            words += a.text.trim().isEmpty() ? 0 : a.text.trim().split("\\s+").length;
        }
        for (Store.Comment c : store.comments.values()) if (c.ownerId == me.id && !c.deleted && c.createdAt >= from && c.createdAt <= to) replies++;
        return ok(map("userId", me.id, "questionTotal", questions, "articleTotal", articles, "totalViews", views,
                "totalOpinion", opinions, "opinionAverageWordCount", opinions == 0 ? 0 : words / opinions, "totalReply", replies));
    }

    private static long parseDate(String s, long def) {
        if (s == null || s.length() < 10) return def;
        try {
            // days of the phone's calendar, which shares this machine's time zone
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("MM.dd.yyyy");
            return f.parse(s.substring(0, 10)).getTime();
        } catch (Exception e) {
            return def;
        }
    }

    /** The experts directory: experts (by topic and gender), the latest expert opinions, the topics. */
    private Reply experts(Req q) {
        Store.User me = q.user;
        Integer topic = q.integer("TopicId"), gender = q.integer("Gender");
        List<Store.User> l = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            if (!u.expert || u.cancelled || store.blockedEitherWay(me.id, u.id)) continue;
            if (gender != null && gender != 2 && u.gender != gender) continue;
            if (topic != null && topic != 0 && !u.interests.contains(topic)) continue;
            l.add(u);
        }
        int page = page(q, "Page"), size = size(q, "PageSize", 20);
        List<Object> carousel = new ArrayList<>();
        List<Store.Answer> answers = new ArrayList<>(store.answers.values());
        answers.sort(Comparator.comparingLong((Store.Answer a) -> -a.createdAt));
        for (Store.Answer a : answers) {
            Store.User w = store.users.get(a.ownerId);
            Store.Post p = store.livePost(a.postId);
            if (w == null || !w.expert || p == null || a.anonymous || !store.canSee(a, me)) continue;
            if (topic != null && topic != 0 && !topic.equals(p.topicId)) continue;
            carousel.add(map("answerId", String.valueOf(a.id), "answerOwner", shapes.user(w, me), "answerText", a.text,
                    "postId", p.id, "postType", p.type, "isVideoAnswer", false, "videoAudio", false));
            if (carousel.size() == 10) break;
        }
        Set<Integer> expertTopics = new LinkedHashSet<>();
        for (Store.User u : l) expertTopics.addAll(u.interests);
        List<Object> tags = new ArrayList<>();
        for (Integer t : expertTopics) { Map<String, Object> m = shapes.topic(t, me); if (m != null) tags.add(m); }
        Map<String, Object> users = map("items", each(slice(l, page, size), u -> shapes.user(u, me)), "empty", l.isEmpty(),
                "pageId", String.valueOf(page), "pageNumber", page, "pageSize", size, "showMore", page * size < l.size(), "total", l.size());
        return ok(map("answerCarrousel", carousel, "opinionsSection", q.bool("OpinionsSection", true), "bibilensPage", users,
                "topicId", topic, "topicList", shapes.topics(me), "topicTagList", tags));
    }

    private Reply video(Req q) {
        if (q.parts.isEmpty()) return fail(INVALID, "No video was sent.");
        Part part = q.parts.values().iterator().next();
        String path = keep(part, "video", q.user.id);
        String url = shapes.abs(path);
        boolean audio = q.bool("audioVideo", false);
        return ok(map("id", path.substring(path.lastIndexOf('/') + 1), "url", url, "contentElementType", audio ? 6 : 2,
                "embedHtml", audio ? "<audio controls src=\"" + url + "\"></audio>" : "<video controls src=\"" + url + "\"></video>"));
    }
}
