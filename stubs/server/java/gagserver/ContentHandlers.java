/*
 * Stand-in for the app's API server (stubs/server): content. Questions (preview with topic detection, then post;
 * polls, images, topics, privacy, anonymity), articles, opinions and replies, votes and likes, most helpful
 * opinions, poll votes, follows of posts, views, hides, reports, close, delete, disavow, updates, edits, invites,
 * image uploads and moderation (approve, freeze, change topic). Every write that another user should hear about
 * stores a notification for them.
 */
package gagserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import gagserver.Router.Access;
import gagserver.Router.Part;
import gagserver.Router.Reply;
import gagserver.Router.Req;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static gagserver.Router.fail;
import static gagserver.Router.map;
import static gagserver.Router.ok;

/**
 * Registers most routes twice, once for questions (type 1) and once for articles (type 5), so the
 * handlers take the type and check it through post, where type 0 accepts either kind. Asking takes
 * two calls: preview validates a draft and keeps it per user with its detected topics, and ask
 * posts that stored draft only when previewQuestionId matches, then drops it. Writes first pass
 * cannotWrite and lengthError from Area, change the stored post, opinion or reply in place, and
 * call store.notify for owners, followers, reply-thread members or invitees. Moderation routes
 * require the admin or moderator flag through staff.
 */
final class ContentHandlers extends Area {

    private final PeopleHandlers people;

    ContentHandlers(Store store, Shapes shapes, GagServer server, PeopleHandlers people) {
        super(store, shapes, server);
        this.people = people;
    }

    @Override
    void register(Router r) {
        for (int type : new int[]{1, 5}) {
            String base = type == 1 ? "api/questions" : "api/articles";
            r.add("GET", base, Access.USER, q -> getPost(q, type));
            r.add("GET", base + "/answers", Access.USER, q -> answers(q, type));
            r.add("GET", base + "/answer", Access.USER, this::getAnswer);
            r.add("POST", base + "/answer", Access.USER, q -> postAnswer(q, type));
            r.add("POST", base + "/answeredit", Access.USER, this::editAnswer);
            r.add("DELETE", base + "/video-answer", Access.USER, this::deleteAnswer);
            r.add("POST", base + "/comment", Access.USER, q -> postComment(q, type));
            r.add("POST", base + "/answer-like", Access.USER, this::answerVote);
            r.add("GET", base + "/answer-liked-users", Access.USER, this::likedUsers);
            r.add("POST", base + "/answer-toggle-anonymous", Access.USER, this::toggleAnonymous);
            r.add("POST", base + "/like", Access.USER, q -> like(q, type));
            r.add("POST", base + "/follow", Access.USER, q -> followPost(q, type, true));
            r.add("DELETE", base + "/follow", Access.USER, q -> followPost(q, type, false));
            r.add("POST", base + "/view", Access.USER, q -> view(q, type));
            r.add("POST", base + "/dismiss", Access.USER, q -> dismiss(q, type));
            r.add("POST", base + "/owner-disavow", Access.USER, q -> disavow(q, type));
            r.add("POST", base + "/mho", Access.USER, q -> mho(q, type, true));
            r.add("DELETE", base + "/mho", Access.USER, q -> mho(q, type, false));
            r.add("POST", base + "/invite", Access.USER, q -> invite(q, type));
            r.add("POST", base + "/approve", Access.USER, q -> approve(q, type));
            r.add("POST", base + "/moderate-topic", Access.USER, q -> moderateTopic(q, type));
            r.add("POST", base + "/answer-image", Access.USER, q -> upload(q, type == 1 ? "answer" : "article-answer"));
            r.add("DELETE", base + "/image", Access.USER, q -> deleteUpload(q, type == 1 ? "question" : "article"));
        }
        r.add("GET", "api/questions/answeredit", Access.USER, this::answerForEdit);
        r.add("POST", "api/questions/preview", Access.USER, this::preview);
        r.add("DELETE", "api/questions/preview", Access.USER, q -> {
            store.previews.remove(q.user.id);
            return ok(null, "The draft was dropped.");
        });
        r.add("POST", "api/questions", Access.USER, this::ask);
        r.add("POST", "api/questions/ask-detect-topic", Access.USER, q -> {
            List<Object> l = new ArrayList<>();
            for (Integer id : detect(q.str("title") + " " + q.str("detail"))) l.add(shapes.topic(id, q.user));
            return ok(l);
        });
        r.add("POST", "api/questions/image", Access.USER, q -> upload(q, "question"));
        r.add("DELETE", "api/questions/answer-image", Access.USER, q -> deleteUpload(q, "answer"));
        r.add("POST", "api/questions/votepoll", Access.USER, this::vote);
        r.add("PUT", "api/questions/close", Access.USER, this::close);
        r.add("POST", "api/questions/owner-delete", Access.USER, this::delete);
        r.add("POST", "api/questions/update", Access.USER, this::update);
        r.add("POST", "api/users/freezepostowner", Access.USER, q -> freeze(q, true));
        r.add("POST", "api/users/unfreezepostowner", Access.USER, q -> freeze(q, false));

        r.add("POST", "api/reports/question", Access.USER, q -> reportPost(q, 1, "questionId"));
        r.add("POST", "api/reports/article", Access.USER, q -> reportPost(q, 5, "articleId"));
        r.add("POST", "api/reports/question-answer", Access.USER, q -> reportAnswer(q, "question-answer"));
        r.add("POST", "api/reports/article-answer", Access.USER, q -> reportAnswer(q, "article-answer"));
        r.add("POST", "api/reports/question-comment", Access.USER, q -> reportComment(q, "question-comment"));
        r.add("POST", "api/reports/article-comment", Access.USER, q -> reportComment(q, "article-comment"));
        r.add("POST", "api/reports/question-answer-dontsee", Access.USER, this::hideAnswer);
        r.add("POST", "api/reports/article-answer-dontsee", Access.USER, this::hideAnswer);
        r.add("POST", "api/reports/question-comment-dontsee", Access.USER, this::hideComment);
        r.add("POST", "api/reports/article-comment-dontsee", Access.USER, this::hideComment);
        r.add("POST", "api/reports/question-comment-conceal", Access.USER, this::conceal);
        r.add("POST", "api/reports/article-comment-conceal", Access.USER, this::conceal);
        r.add("POST", "api/reports/question-answerprivate", Access.USER, this::removePrivateAnswer);
        r.add("POST", "api/reports/question-commentprivate", Access.USER, this::removePrivateComment);
        r.add("POST", "api/reports/question-block-anonym", Access.USER, q -> blockAnonymous(q, 1));
        r.add("POST", "api/reports/article-block-anonym", Access.USER, q -> blockAnonymous(q, 5));
    }

    private static String kind(int type) { return type == 1 ? "question" : "article"; }

    private static boolean staff(Store.User u) { return u.admin || u.moderator; }

    private Store.Post post(Req q, String name, int type) {
        Store.Post p = store.livePost(q.integer(name));
        return p == null || (type != 0 && p.type != type) ? null : p;
    }

    private Reply missing(int type) { return fail(NOT_FOUND, "This " + kind(type) + " does not exist or was deleted."); }

    private Store.Answer visibleAnswer(Integer id, Store.User viewer) {
        Store.Answer a = id == null ? null : store.answers.get(id);
        return a == null || !store.canSee(a, viewer) || store.livePost(a.postId) == null ? null : a;
    }

    // ---------------------------------------------------------------- reading

    private Reply getPost(Req q, int type) {
        Store.Post p = post(q, "id", type);
        if (p == null) return missing(type);
        Store.User owner = store.users.get(p.ownerId);
        if (owner == null || owner.cancelled) return missing(type);
        return ok(shapes.post(p, q.user, true));
    }

    private Reply answers(Req q, int type) {
        Store.Post p = post(q, "postId", type);
        if (p == null) return missing(type);
        int page = page(q, "page");
        Integer snapshot = page > 1 ? q.integer("pageId") : null;
        Integer gender = q.integer("gender");
        if (gender == null || (gender != 0 && gender != 1)) {
            Map<String, Object> girls = shapes.answerPage(p, 0, q.user, q.integer("sortType"), snapshot, page);
            Map<String, Object> guys = shapes.answerPage(p, 1, q.user, q.integer("sortType"), snapshot, page);
            @SuppressWarnings("unchecked") List<Object> items = new ArrayList<>((List<Object>) girls.get("items"));
            @SuppressWarnings("unchecked") List<Object> more = (List<Object>) guys.get("items");
            items.addAll(more);
            girls.put("items", items);
            girls.put("total", (int) girls.get("total") + (int) guys.get("total"));
            girls.put("showMore", (boolean) girls.get("showMore") || (boolean) guys.get("showMore"));
            return ok(girls);
        }
        return ok(shapes.answerPage(p, gender, q.user, q.integer("sortType"), snapshot, page));
    }

    private Reply getAnswer(Req q) {
        Store.Answer a = visibleAnswer(q.integer("id"), q.user);
        if (a == null) return fail(NOT_FOUND, "This opinion does not exist or was deleted.");
        return ok(shapes.answer(a, q.user));
    }

    private Reply likedUsers(Req q) {
        Store.Answer a = visibleAnswer(q.integer("id"), q.user);
        if (a == null) return fail(NOT_FOUND, "This opinion does not exist or was deleted.");
        List<Object> l = new ArrayList<>();
        for (Map.Entry<Integer, Boolean> v : a.votes.entrySet()) {
            Store.User u = store.users.get(v.getKey());
            if (v.getValue() && u != null && !u.cancelled) l.add(shapes.likeOwner(u, q.user));
        }
        return ok(map("list", l));
    }

    private Reply answerForEdit(Req q) {
        Store.Answer a = visibleAnswer(q.integer("id"), q.user);
        if (a == null || a.ownerId != q.user.id) return fail(NOT_FOUND, "You can only edit your own opinion.");
        return ok(map("answerId", a.id, "answerText", a.text));
    }

    // ---------------------------------------------------------------- asking

    /** Topic ids whose keywords the text holds, most hits first (at most three). */
    List<Integer> detect(String text) {
        String t = " " + (text == null ? "" : text).toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", " ") + " ";
        Map<Integer, Integer> hits = new LinkedHashMap<>();
        for (Map.Entry<Integer, List<String>> e : store.topicKeywords.entrySet()) {
            int n = 0;
            for (String k : e.getValue()) {
                String kw = " " + k.replaceAll("[^\\p{L}\\p{N}]+", " ").trim() + " ";
                for (int i = t.indexOf(kw); i >= 0; i = t.indexOf(kw, i + 1)) n++;
            }
            if (n > 0) hits.put(e.getKey(), n);
        }
        List<Integer> ids = new ArrayList<>(hits.keySet());
        ids.sort((a, b) -> hits.get(b) - hits.get(a));
        return ids.size() > 3 ? ids.subList(0, 3) : ids;
    }

    private static String text(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static boolean flag(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean();
    }

    private static List<String> texts(JsonObject o, String k) {
        List<String> l = new ArrayList<>();
        if (o.has(k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) l.add(e.isJsonNull() ? "" : e.getAsString());
        return l;
    }

    /** Checks a draft question and keeps it as the user's preview, with the topics its text points at. */
    private Reply preview(Req q) {
        Reply no = cannotWrite(q.user);
        if (no != null) return no;
        JsonObject d = q.json == null ? new JsonObject() : q.json;
        String title = text(d, "title");
        Reply bad = lengthError("The title", title, "questionTitleMinLength", "questionTitleMaxLength");
        if (bad != null) return bad;
        String detail = text(d, "detail") == null ? "" : text(d, "detail");
        if (detail.length() > store.setting("questionDetailMaxLength", 5000))
            return fail(INVALID, "The description can have at most " + store.setting("questionDetailMaxLength", 5000) + " characters.");
        if (flag(d, "pollQuestion")) {
            List<String> options = texts(d, "pollOptions");
            int min = store.setting("questionPollMinCount", 2), max = store.setting("questionPollMaxCount", 6);
            if (options.size() < min || options.size() > max) return fail(INVALID, "A poll needs " + min + " to " + max + " options.");
            for (String o : options) {
                boolean hasImage = texts(d, "pollOptionsImage").size() > options.indexOf(o) && !texts(d, "pollOptionsImage").get(options.indexOf(o)).isEmpty();
                if ((o.trim().isEmpty() && !hasImage) || o.length() > store.setting("questionPollOptionMaxLength", 100))
                    return fail(INVALID, "Each poll option needs a text of at most " + store.setting("questionPollOptionMaxLength", 100) + " characters.");
            }
        }
        if (texts(d, "attachedImages").size() > store.setting("questionImageMaxCount", 4))
            return fail(INVALID, "A question can have at most " + store.setting("questionImageMaxCount", 4) + " images.");
        Integer target = d.has("genderTarget") && !d.get("genderTarget").isJsonNull() ? d.get("genderTarget").getAsInt() : null;
        if (target != null && (target < 0 || target > 2)) return fail(INVALID, "Choose who should answer: girls, guys or both.");
        Store.Preview pv = new Store.Preview();
        pv.id = store.newId();
        pv.ownerId = q.user.id;
        pv.draft = d.deepCopy();
        pv.detected.addAll(detect(title + " " + detail));
        store.previews.put(q.user.id, pv);
        List<Object> topics = new ArrayList<>();
        for (Integer id : pv.detected) topics.add(shapes.topic(id, q.user));
        return ok(map("id", pv.id, "title", title.trim(), "topic", pv.detected.isEmpty() ? 0 : pv.detected.get(0), "askTopics", topics,
                "showTopicPreview", true, "showTopicManualSelection", pv.detected.isEmpty(), "aiTitle", flag(d, "AITitle")),
                pv.detected.isEmpty() ? "Please choose a topic." : "Check your question before you post it.");
    }

    /** Posts the user's previewed question, in the topic they chose or the one detected. */
    private Reply ask(Req q) {
        Store.User me = q.user;
        Reply no = cannotWrite(me);
        if (no != null) return no;
        Store.Preview pv = store.previews.get(me.id);
        Integer previewId = q.integer("previewQuestionId");
        if (pv == null || previewId == null || pv.id != previewId)
            return fail(INVALID, "This draft is not there any more. Please preview your question again.");
        Integer topic = q.integer("topic");
        if (topic == null && !pv.detected.isEmpty()) topic = pv.detected.get(0);
        if (topic == null || store.topic(topic) == null) return fail(INVALID, "Please choose a topic for your question.");
        JsonObject d = pv.draft;
        Store.Post p = new Store.Post();
        p.id = store.newId();
        p.type = 1;
        p.ownerId = me.id;
        p.title = text(d, "title").trim();
        p.detail = text(d, "detail") == null ? "" : text(d, "detail").trim();
        p.topicId = topic;
        p.anonymous = flag(d, "anonymous");
        p.isPrivate = flag(d, "private");
        p.noAnonymous = flag(d, "noAnonymous");
        p.noPrivate = flag(d, "noPrivate");
        p.genderTarget = d.has("genderTarget") && !d.get("genderTarget").isJsonNull() ? d.get("genderTarget").getAsInt() : null;
        p.createdAt = p.lastActivity = store.now();
        for (String url : texts(d, "attachedImages")) if (!url.isEmpty()) p.images.add(attach(url, me.id));
        if (flag(d, "pollQuestion")) {
            List<String> options = texts(d, "pollOptions"), images = texts(d, "pollOptionsImage");
            for (int i = 0; i < options.size(); i++) {
                Store.PollOption o = new Store.PollOption();
                o.id = store.newId();
                o.text = options.get(i).trim();
                o.image = i < images.size() && !images.get(i).isEmpty() ? attach(images.get(i), me.id) : null;
                p.poll.add(o);
            }
        }
        store.posts.put(p.id, p);
        store.previews.remove(me.id);
        store.did(me, "ask");
        store.activity(31, me.id, p.id, null, null);
        List<Integer> invite = new ArrayList<>(q.ints("inviteUsers"));
        if (invite.isEmpty()) for (String s : texts(d, "inviteUsers")) try { invite.add(Integer.parseInt(s)); } catch (NumberFormatException ignored) { }
        for (Integer id : invite) invite(me, p, store.user(id));
        if (!p.anonymous)
            for (Store.User u : store.users.values())
                if (u.following.contains(me.id))
                    store.notify(u.id, me.id, "question", 16, p.id, null, null, p.title, name(me) + " asked " + quote(p.title));
        return ok(String.valueOf(p.id), "Your question was posted.");
    }

    /** Marks an uploaded image as used by a post and returns its URL. */
    private String attach(String url, int ownerId) {
        Store.Upload u = store.uploads.get(url.substring(url.lastIndexOf('/') + 1));
        if (u != null && u.ownerId == ownerId) u.attached = true;
        return url;
    }

    private Reply upload(Req q, String kind) {
        Part part = q.parts.get("image");
        if (part == null && !q.parts.isEmpty()) part = q.parts.values().iterator().next();
        if (part == null || part.bytes.length == 0) return fail(INVALID, "No image was sent.");
        if (part.bytes.length > store.setting("questionImageMaxBytes", Integer.MAX_VALUE)) return fail(INVALID, "This image is too large.");
        return ok(shapes.abs(keep(part, kind, q.user.id)), "The image was uploaded.");
    }

    /** Drops one unused upload (by its URL), or, without a URL, all of the user's unused uploads of that kind. */
    private Reply deleteUpload(Req q, String kind) {
        String url = q.str("url");
        if (url != null && !url.isEmpty()) {
            Store.Upload u = store.uploads.get(url.substring(url.lastIndexOf('/') + 1));
            if (u == null || u.ownerId != q.user.id || u.attached) return fail(NOT_FOUND, "This image does not exist.");
            store.uploads.remove(u.name);
        } else {
            store.uploads.values().removeIf(u -> u.ownerId == q.user.id && !u.attached && u.kind.equals(kind));
        }
        return ok(null, "The image was removed.");
    }

    // ---------------------------------------------------------------- opinions and replies

    private Reply postAnswer(Req q, int type) {
        Store.User me = q.user;
        Reply no = cannotWrite(me);
        if (no != null) return no;
        Store.Post p = post(q, type == 1 ? "questionId" : "articleId", type);
        if (p == null) return missing(type);
        if (p.closed) return fail(INVALID, "This " + kind(type) + " is closed.");
        if (p.ownerId == me.id) return fail(INVALID, "You cannot share an opinion on your own " + kind(type) + ".");
        if (store.blockedEitherWay(p.ownerId, me.id)) return fail(FORBIDDEN, "You cannot share an opinion here.");
        if (p.genderTarget != null && (p.genderTarget == 0 || p.genderTarget == 1) && p.genderTarget != me.gender)
            return fail(FORBIDDEN, "This question asks for " + (p.genderTarget == 0 ? "girls'" : "guys'") + " opinions only.");
        for (Store.Answer a : store.answersOf(p.id)) if (a.ownerId == me.id) return fail(INVALID, "You already shared your opinion here.");
        String text = q.str("text");
        Reply bad = lengthError("Your opinion", text, "answerTextMinLength", "answerTextMaxLength");
        if (bad != null) return bad;
        boolean anonymous = q.bool("anonymous", false), isPrivate = q.bool("private", false);
        if (anonymous && p.noAnonymous) return fail(INVALID, "Anonymous opinions are not allowed here.");
        if (isPrivate && p.noPrivate) return fail(INVALID, "Private opinions are not allowed here.");
        List<String> images = q.strs("images");
        if (images.size() > store.setting("answerImageMaxCount", 4))
            return fail(INVALID, "An opinion can have at most " + store.setting("answerImageMaxCount", 4) + " images.");
        Store.Answer a = new Store.Answer();
        a.id = store.newId();
        a.postId = p.id;
        a.ownerId = me.id;
        a.text = text.trim();
        a.anonymous = anonymous;
        a.isPrivate = isPrivate || p.isPrivate;
        a.createdAt = store.now();
        for (String url : images) if (!url.isEmpty()) a.images.add(attach(url, me.id));
        store.answers.put(a.id, a);
        p.followers.add(me.id);
        store.did(me, "opinion");
        store.activity(23, me.id, p.id, a.id, null);
        String who = nameOn(me, a.anonymous);
        store.notify(p.ownerId, me.id, kind(type), 3, p.id, a.id, null, p.title,
                who + " shared an opinion on your " + kind(type) + " " + quote(p.title));
        for (Integer f : p.followers)
            if (f != p.ownerId && !a.isPrivate)
                store.notify(f, me.id, kind(type), 19, p.id, a.id, null, p.title, who + " shared an opinion on " + quote(p.title));
        return type == 1 ? ok(shapes.answer(a, me), "Your opinion was posted.") : ok(null, "Your opinion was posted.");
    }

    private Reply editAnswer(Req q) {
        Store.Answer a = visibleAnswer(q.integer("answerId"), q.user);
        if (a == null || a.ownerId != q.user.id) return fail(NOT_FOUND, "You can only edit your own opinion.");
        Reply no = cannotWrite(q.user);
        if (no != null) return no;
        String text = q.str("text");
        Reply bad = lengthError("Your opinion", text, "answerTextMinLength", "answerTextMaxLength");
        if (bad != null) return bad;
        a.text = text.trim();
        a.images.clear();
        for (String url : q.strs("images")) if (!url.isEmpty()) a.images.add(attach(url, q.user.id));
        a.editedAt = store.now();
        return ok(shapes.answer(a, q.user), "Your opinion was changed.");
    }

    private Reply deleteAnswer(Req q) {
        Store.Answer a = visibleAnswer(q.integer("id"), q.user);
        if (a == null || (a.ownerId != q.user.id && !staff(q.user))) return fail(NOT_FOUND, "You can only delete your own opinion.");
        a.deleted = true;
        return ok(null, "Your opinion was deleted.");
    }

    private Reply postComment(Req q, int type) {
        Store.User me = q.user;
        Reply no = cannotWrite(me);
        if (no != null) return no;
        Store.Answer a = visibleAnswer(q.integer("answerId"), me);
        Integer postId = q.integer(type == 1 ? "questionId" : "articleId");
        if (a == null || (postId != null && a.postId != postId)) return fail(NOT_FOUND, "This opinion does not exist or was deleted.");
        Store.Post p = store.livePost(a.postId);
        if (a.isPrivate && me.id != a.ownerId && me.id != p.ownerId) return fail(FORBIDDEN, "Only the asker can reply to a private opinion.");
        if (store.blockedEitherWay(me.id, a.ownerId)) return fail(FORBIDDEN, "You cannot reply to this opinion.");
        String text = q.str("text");
        Reply bad = lengthError("Your reply", text, "commentTextMinLength", "commentTextMaxLength");
        if (bad != null) return bad;
        Store.Comment c = new Store.Comment();
        c.id = store.newId();
        c.answerId = a.id;
        c.postId = p.id;
        c.ownerId = me.id;
        c.text = text.trim();
        c.isPrivate = a.isPrivate;
        c.createdAt = store.now();
        store.comments.put(c.id, c);
        store.did(me, "reply");
        store.activity(24, me.id, p.id, a.id, c.id);
        String notificationType = kind(type) + "-comment";
        String who = nameOn(me, (me.id == p.ownerId && p.anonymous) || (me.id == a.ownerId && a.anonymous));
        store.notify(a.ownerId, me.id, notificationType, 11, p.id, a.id, c.id, p.title, who + " replied to your opinion on " + quote(p.title));
        if (p.ownerId != a.ownerId)
            store.notify(p.ownerId, me.id, notificationType, 5, p.id, a.id, c.id, p.title, who + " replied in your " + kind(type) + " " + quote(p.title));
        Set<Integer> thread = new LinkedHashSet<>();
        for (Store.Comment x : store.commentsOf(a.id)) thread.add(x.ownerId);
        for (Integer u : thread)
            if (u != me.id && u != a.ownerId && u != p.ownerId)
                store.notify(u, me.id, notificationType, 33, p.id, a.id, c.id, p.title, who + " also replied on " + quote(p.title));
        return ok(null, "Your reply was posted.");
    }

    /** Agrees (like=true) or disagrees with an opinion; the same vote again takes it back. */
    private Reply answerVote(Req q) {
        Store.User me = q.user;
        Store.Answer a = visibleAnswer(q.integer("id"), me);
        if (a == null) return fail(NOT_FOUND, "This opinion does not exist or was deleted.");
        if (a.ownerId == me.id) return fail(INVALID, "You cannot rate your own opinion.");
        boolean like = q.bool("like", true);
        Boolean before = a.votes.get(me.id);
        if (before != null && before == like) {
            a.votes.remove(me.id);
            return ok(null, "Your vote was taken back.");
        }
        a.votes.put(me.id, like);
        Store.Post p = store.posts.get(a.postId);
        if (like && before == null) {
            store.did(store.users.get(a.ownerId), "like");
            store.notify(a.ownerId, me.id, kind(p.type), 7, p.id, a.id, null, p.title,
                    nameOn(me, me.id == p.ownerId && p.anonymous) + " liked your opinion on " + quote(p.title));
        }
        return ok(null, like ? "You agree with this opinion." : "You disagree with this opinion.");
    }

    private Reply toggleAnonymous(Req q) {
        Store.Answer a = visibleAnswer(q.integer("id"), q.user);
        if (a == null || (a.ownerId != q.user.id && !staff(q.user))) return fail(FORBIDDEN, "You cannot change this opinion.");
        a.anonymous = !a.anonymous;
        return ok(null, a.anonymous ? "The opinion is anonymous now." : "The opinion shows its writer now.");
    }

    // ---------------------------------------------------------------- acting on posts

    private Reply like(Req q, int type) {
        Store.Post p = post(q, "id", type);
        if (p == null) return missing(type);
        if (p.ownerId == q.user.id) return fail(INVALID, "You cannot like your own " + kind(type) + ".");
        if (!p.likes.remove(q.user.id)) {
            p.likes.add(q.user.id);
            store.notify(p.ownerId, q.user.id, kind(type), 8, p.id, null, null, p.title, name(q.user) + " liked your " + kind(type) + " " + quote(p.title));
            return ok(null, "You like this " + kind(type) + ".");
        }
        return ok(null, "You do not like this " + kind(type) + " any more.");
    }

    private Reply followPost(Req q, int type, boolean follow) {
        Store.Post p = post(q, "id", type);
        if (p == null) return missing(type);
        if (follow) p.followers.add(q.user.id); else p.followers.remove(q.user.id);
        return ok(null, follow ? "You follow this " + kind(type) + " now." : "You do not follow this " + kind(type) + " any more.");
    }

    private Reply view(Req q, int type) {
        Store.Post p = post(q, "id", type);
        if (p == null) return missing(type);
        p.views.add(q.user.id);
        return ok(null);
    }

    private Reply dismiss(Req q, int type) {
        // A deleted post is dismissed too: the app dismisses the card of a post it has just deleted. So is an
        // article on the questions route, which the app's lists use for the cards of both.
        Store.Post p = store.posts.get(q.integer("id"));
        if (p == null) return missing(type);
        p.dismissedBy.add(q.user.id);
        return ok(null, "You will not see this " + kind(p.type) + " in your lists any more.");
    }

    private Reply close(Req q) {
        Store.Post p = post(q, "id", 1);
        if (p == null) return missing(1);
        if (p.ownerId != q.user.id && !staff(q.user)) return fail(FORBIDDEN, "Only the asker can close this question.");
        p.closed = true;
        boolean mine = p.ownerId == q.user.id;
        return ok(map("closed", true, "canClose", false, "canDelete", mine && store.answersOf(p.id).isEmpty(), "canDisavow", mine && !p.disavowed),
                "The question is closed.");
    }

    private Reply delete(Req q) {
        // An article too: the app deletes an article through this route, from its screen and from its card.
        Store.Post p = post(q, "id", 0);
        if (p == null) return missing(1);
        if (p.ownerId != q.user.id && !staff(q.user)) return fail(FORBIDDEN, "Only the asker can delete this question.");
        if (!staff(q.user) && !store.answersOf(p.id).isEmpty())
            return fail(INVALID, "A question with opinions cannot be deleted. You can remove your name from it instead.");
        p.deleted = true;
        return ok(null, "The " + kind(p.type) + " was deleted.");
    }

    private Reply disavow(Req q, int type) {
        Store.Post p = post(q, "id", type);
        if (p == null) return missing(type);
        if (p.ownerId != q.user.id) return fail(FORBIDDEN, "Only the writer can remove their name from this " + kind(type) + ".");
        p.disavowed = true;
        p.anonymous = true;
        return ok(null, "Your name was removed from this " + kind(type) + ".");
    }

    private Reply update(Req q) {
        Store.Post p = post(q, "questionId", 1);
        if (p == null) return missing(1);
        if (p.ownerId != q.user.id) return fail(FORBIDDEN, "Only the asker can add an update.");
        if (p.closed) return fail(INVALID, "This question is closed.");
        String text = q.str("update");
        if (text == null || text.trim().isEmpty()) return fail(INVALID, "The update is empty.");
        Store.Update u = new Store.Update();
        u.text = text.trim();
        u.at = store.now();
        p.updates.add(u);
        store.activity(33, q.user.id, p.id, null, null);
        for (Integer f : p.followers)
            store.notify(f, q.user.id, "question", 18, p.id, null, null, p.title, nameOn(q.user, p.anonymous) + " updated " + quote(p.title));
        return ok(null, "Your update was added.");
    }

    private Reply vote(Req q) {
        Store.Post p = post(q, "id", 1);
        if (p == null) return missing(1);
        if (p.closed) return fail(INVALID, "This poll is closed.");
        Store.PollOption option = null;
        Integer id = q.integer("pollId");
        for (Store.PollOption o : p.poll) {
            if (o.votes.containsKey(q.user.id)) return fail(INVALID, "You already voted in this poll.");
            if (id != null && o.id == id) option = o;
        }
        if (option == null) return fail(NOT_FOUND, "This poll option does not exist.");
        option.votes.put(q.user.id, store.now());
        store.did(q.user, "vote");
        return ok(null, "Your vote was counted.");
    }

    /** The writer picks (or takes back) the most helpful opinion, one per gender section; "close" also closes the post. */
    private Reply mho(Req q, int type, boolean select) {
        Store.Post p = post(q, "id", type);
        if (p == null) return missing(type);
        if (p.ownerId != q.user.id) return fail(FORBIDDEN, "Only the writer can choose the Most Helpful Opinion.");
        Store.Answer a = visibleAnswer(q.integer("answerId"), q.user);
        if (a == null || a.postId != p.id) return fail(NOT_FOUND, "This opinion does not exist or was deleted.");
        Store.User owner = store.users.get(a.ownerId);
        if (!select) {
            if (!a.mho) return fail(INVALID, "This is not the Most Helpful Opinion.");
            a.mho = false;
            return ok(null, "The Most Helpful Opinion was taken back.");
        }
        if (a.ownerId == p.ownerId) return fail(INVALID, "You cannot choose your own opinion.");
        if (a.mho) return fail(INVALID, "This is already the Most Helpful Opinion.");
        for (Store.Answer x : store.answersOf(p.id)) {
            Store.User w = store.users.get(x.ownerId);
            if (x.mho && w != null && w.gender == owner.gender)
                return fail(INVALID, "You already chose the Most Helpful Opinion among the " + (owner.gender == 0 ? "girls'" : "guys'") + " opinions.");
        }
        a.mho = true;
        if (q.bool("close", false)) p.closed = true;
        store.did(owner, "mho");
        store.activity(25, owner.id, p.id, a.id, null);
        store.notify(owner.id, q.user.id, type == 1 ? "mho" : "mho-article", 9, p.id, a.id, null, p.title,
                nameOn(q.user, p.anonymous) + " chose your opinion as the Most Helpful Opinion on " + quote(p.title));
        return ok(null, "You chose the Most Helpful Opinion.");
    }

    private void invite(Store.User me, Store.Post p, Store.User u) {
        if (u == null || u.cancelled || u.id == me.id || store.blockedEitherWay(me.id, u.id)) return;
        p.invited.add(u.id);
        store.notify(u.id, me.id, kind(p.type), 17, p.id, null, null, p.title,
                nameOn(me, me.id == p.ownerId && p.anonymous) + " invites you to share your opinion on " + quote(p.title));
    }

    private Reply invite(Req q, int type) {
        Store.Post p = post(q, "id", type);
        if (p == null) return missing(type);
        Store.User u = store.user(q.integer("userId"));
        if (u == null || u.cancelled) return fail(NOT_FOUND, "This user does not exist.");
        if (p.invited.contains(u.id)) return fail(INVALID, u.userName + " is already invited.");
        if (store.blockedEitherWay(q.user.id, u.id) || u.id == q.user.id) return fail(FORBIDDEN, "You cannot invite this user.");
        invite(q.user, p, u);
        return ok(null, u.userName + " is invited.");
    }

    // ---------------------------------------------------------------- moderation

    private Reply approve(Req q, int type) {
        if (!staff(q.user)) return fail(FORBIDDEN, "Only moderators can approve posts.");
        Store.Post p = post(q, "id", type);
        if (p == null) return missing(type);
        for (Store.Report r : store.reports) if (p.id == (r.postId == null ? r.objectId : r.postId)) r.resolved = true;
        return ok(null, "The " + kind(type) + " was approved.");
    }

    private Reply moderateTopic(Req q, int type) {
        Store.Post p = post(q, "id", type);
        if (p == null) return missing(type);
        if (!staff(q.user) && p.ownerId != q.user.id) return fail(FORBIDDEN, "You cannot change the topic of this " + kind(type) + ".");
        JsonObject t = store.topic(q.integer("topicId"));
        if (t == null) return fail(NOT_FOUND, "This topic does not exist.");
        p.topicId = t.get("id").getAsInt();
        return ok(shapes.topic(t, q.user), "The topic was changed.");
    }

    private Reply freeze(Req q, boolean freeze) {
        if (!staff(q.user)) return fail(FORBIDDEN, "Only moderators can do this.");
        Store.Post p = post(q, "postId", 0);
        if (p == null) return missing(q.integer("postType", 1));
        Store.User owner = store.users.get(p.ownerId);
        owner.frozen = freeze;
        return ok(null, freeze ? "The writer is blocked from posting." : "The writer can post again.");
    }

    // ---------------------------------------------------------------- reports and hides

    private Store.Report report(Req q, String kind, int objectId, Integer postId) {
        Store.Report r = new Store.Report();
        r.id = store.newId();
        r.reporterId = q.user.id;
        r.kind = kind;
        r.objectId = objectId;
        r.postId = postId;
        r.reasonId = q.integer("reasonId", 0);
        r.reason = reasonText(kind, r.reasonId);
        r.createdAt = store.now();
        store.reports.add(r);
        return r;
    }

    private String reasonText(String kind, int id) {
        JsonObject reasons = store.settings().getAsJsonObject("reportReasons");
        String key = kind.equals("question") ? "question" : kind.equals("article") ? "article" : kind.endsWith("comment") ? "answerComment" : "answer";
        if (reasons != null && reasons.has(key))
            for (JsonElement e : reasons.getAsJsonArray(key))
                if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject().get("reason").getAsString();
        return null;
    }

    private Reply reportPost(Req q, int type, String name) {
        Store.Post p = post(q, name, type);
        if (p == null) return missing(type);
        if (p.ownerId == q.user.id) return fail(INVALID, "You cannot report your own " + kind(type) + ".");
        report(q, kind(type), p.id, p.id);
        p.dismissedBy.add(q.user.id);
        return ok(null, "Thanks, we received your report.");
    }

    private Reply reportAnswer(Req q, String kind) {
        Store.Answer a = visibleAnswer(q.integer("AnswerId"), q.user);
        if (a == null) return fail(NOT_FOUND, "This opinion does not exist or was deleted.");
        if (a.ownerId == q.user.id) return fail(INVALID, "You cannot report your own opinion.");
        report(q, kind, a.id, a.postId);
        a.hiddenFor.add(q.user.id);
        return ok(null, "Thanks, we received your report.");
    }

    private Reply reportComment(Req q, String kind) {
        Store.Comment c = store.comments.get(q.integer("AnswerCommentId"));
        if (c == null || !store.canSee(c, q.user)) return fail(NOT_FOUND, "This reply does not exist or was deleted.");
        if (c.ownerId == q.user.id) return fail(INVALID, "You cannot report your own reply.");
        report(q, kind, c.id, c.postId);
        c.hiddenFor.add(q.user.id);
        return ok(null, "Thanks, we received your report.");
    }

    private Reply hideAnswer(Req q) {
        Store.Answer a = visibleAnswer(q.integer("answerId"), q.user);
        if (a == null) return fail(NOT_FOUND, "This opinion does not exist or was deleted.");
        a.hiddenFor.add(q.user.id);
        return ok(null, "You will not see this opinion any more.");
    }

    private Reply hideComment(Req q) {
        Store.Comment c = store.comments.get(q.integer("answerCommentId"));
        if (c == null || !store.canSee(c, q.user)) return fail(NOT_FOUND, "This reply does not exist or was deleted.");
        c.hiddenFor.add(q.user.id);
        return ok(null, "You will not see this reply any more.");
    }

    /** The opinion's writer hides a reply in their thread from everyone. */
    private Reply conceal(Req q) {
        Store.Comment c = store.comments.get(q.integer("id"));
        Store.Answer a = c == null ? null : store.answers.get(c.answerId);
        if (c == null || c.deleted || c.removed || a == null) return fail(NOT_FOUND, "This reply does not exist or was deleted.");
        if (a.ownerId != q.user.id && !staff(q.user)) return fail(FORBIDDEN, "Only the opinion's writer can hide this reply.");
        c.removed = true;
        return ok(null, "The reply is hidden.");
    }

    /** The asker removes a private opinion written to them. */
    private Reply removePrivateAnswer(Req q) {
        Store.Answer a = visibleAnswer(q.integer("answerId"), q.user);
        if (a == null) return fail(NOT_FOUND, "This opinion does not exist or was deleted.");
        Store.Post p = store.posts.get(a.postId);
        if (!a.isPrivate || p.ownerId != q.user.id) return fail(FORBIDDEN, "Only the asker can remove a private opinion.");
        a.removed = true;
        return ok(null, "The private opinion was removed.");
    }

    private Reply removePrivateComment(Req q) {
        Store.Comment c = store.comments.get(q.integer("answerCommentId"));
        if (c == null || !store.canSee(c, q.user)) return fail(NOT_FOUND, "This reply does not exist or was deleted.");
        Store.Answer a = store.answers.get(c.answerId);
        Store.Post p = store.posts.get(c.postId);
        if (!c.isPrivate || c.ownerId == q.user.id || (a.ownerId != q.user.id && p.ownerId != q.user.id))
            return fail(FORBIDDEN, "You cannot remove this reply.");
        c.removed = true;
        return ok(null, "The private reply was removed.");
    }

    /** Blocks the anonymous writer of a post (or, with answerId, of an opinion) without naming them. */
    private Reply blockAnonymous(Req q, int type) {
        Store.Post p = post(q, "id", type);
        if (p == null) return missing(type);
        Integer answerId = q.integer("answerId");
        int ownerId;
        if (answerId != null) {
            Store.Answer a = visibleAnswer(answerId, q.user);
            if (a == null || a.postId != p.id || !a.anonymous) return fail(NOT_FOUND, "This opinion does not exist or is not anonymous.");
            ownerId = a.ownerId;
        } else {
            if (!p.anonymous) return fail(INVALID, "This " + kind(type) + " is not anonymous.");
            ownerId = p.ownerId;
        }
        if (ownerId == q.user.id) return fail(INVALID, "You cannot block yourself.");
        people.blockUser(q.user, store.users.get(ownerId));
        return ok(null, "The anonymous user is blocked.");
    }
}
