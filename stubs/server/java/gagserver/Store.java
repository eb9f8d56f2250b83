/*
 * Stand-in for the app's API server (stubs/server): the one store. Everything the server knows is held here, in
 * memory: the settings data file it starts from, and the users, tokens, posts, opinions, replies, votes, follows,
 * blocks, messages, notifications, reports, uploads and mails that requests stored. Tests read it through
 * GagServer.store(). Callers hold the store's lock (the router runs every request under it).
 */
package gagserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public final class Store {

    // ---------------------------------------------------------------- records

    public static final class User {
        public int id;
        public String userName, email, passwordHash;
        public int gender;                      // 0 girl, 1 guy
        public int bday, bmonth, byear;
        public long createdAt;
        public boolean verified;
        public String verifyToken, resetToken;
        public String avatar, cover, detail;    // avatar and cover are paths under the avatar domain
        public int avatarVersion;
        public boolean admin, moderator, expert, influencer, frozen, cancelled;
        public String consultationUrl;          // an expert's page for booking a consultation, set by the site
        public String aboutTitle, fullName;     // the about-me page's title and an expert's full name, set by the site
        public final Map<String, String> links = new LinkedHashMap<>();      // twitter, instagram, web... -> URL, set by the site
        public String deviceId, notificationToken;
        public final Map<String, Boolean> settings = new LinkedHashMap<>();
        public final Map<String, String> social = new LinkedHashMap<>();   // provider -> access token
        public final Set<Integer> interests = new LinkedHashSet<>();         // followed topics
        public final Set<Integer> blockedTopics = new LinkedHashSet<>();
        public final Set<Integer> following = new LinkedHashSet<>();
        public final Set<Integer> blocked = new LinkedHashSet<>();
        public final Map<String, Integer> actions = new HashMap<>();         // action -> times done
        public final List<long[]> points = new ArrayList<>();                // {time, points}
        public final Map<Integer, Integer> badges = new LinkedHashMap<>();   // badge id -> times earned
        public final List<Integer> newBadges = new ArrayList<>();            // earned, not yet shown

        public boolean isPrivate() { return Boolean.TRUE.equals(settings.get("privacyProfilePrivate")); }
        public int xperPoints() { int s = 0; for (long[] p : points) s += p[1]; return s; }
        public int age(long now) {
            if (byear <= 0) return 0;
            Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            c.setTimeInMillis(now);
            int age = c.get(Calendar.YEAR) - byear;
            int m = c.get(Calendar.MONTH) + 1, d = c.get(Calendar.DAY_OF_MONTH);
            if (m < bmonth || (m == bmonth && d < bday)) age--;
            return age;
        }
    }

    public static final class Token {
        public String value;
        public int userId;
        public long expiresAt;
        public boolean refresh;
    }

    public static final class PollOption {
        public int id;
        public String text, image;
        public final Map<Integer, Long> votes = new LinkedHashMap<>();       // voter -> time
    }

    public static final class Update {
        public String text;
        public long at;
    }

    public static final class Post {
        public int id, type, ownerId;           // type 1 question, 5 article
        public String title, detail;
        public Integer topicId, genderTarget;
        public boolean anonymous, isPrivate, noAnonymous, noPrivate;
        public boolean closed, deleted, disavowed, featured, ecom;
        public long createdAt, lastActivity;
        public final List<String> images = new ArrayList<>();
        public final List<PollOption> poll = new ArrayList<>();
        public final List<Update> updates = new ArrayList<>();
        public final Set<Integer> views = new LinkedHashSet<>();
        public final Set<Integer> likes = new LinkedHashSet<>();
        public final Set<Integer> followers = new LinkedHashSet<>();
        public final Set<Integer> dismissedBy = new LinkedHashSet<>();
        public final Set<Integer> invited = new LinkedHashSet<>();
        public boolean isPoll() { return !poll.isEmpty(); }
    }

    public static final class Answer {
        public int id, postId, ownerId;
        public String text;
        public boolean isPrivate, anonymous, mho, deleted, removed;
        public long createdAt, editedAt;
        public final List<String> images = new ArrayList<>();
        public final Map<Integer, Boolean> votes = new LinkedHashMap<>();   // voter -> agree
        public final Set<Integer> hiddenFor = new LinkedHashSet<>();
    }

    public static final class Comment {
        public int id, answerId, postId, ownerId;
        public String text;
        public boolean isPrivate, deleted, removed;
        public long createdAt;
        public final Set<Integer> hiddenFor = new LinkedHashSet<>();
    }

    public static final class Message {
        public int id, fromId, toId;
        public String text;
        public long createdAt;
        public boolean read;
        public final Set<Integer> deletedFor = new LinkedHashSet<>();
    }

    public static final class Notification {
        public int id, userId, typeId;
        public Integer senderId, objectId, answerId, commentId;
        public String type, content, formatted;
        public long createdAt;
        public boolean viewed;
    }

    public static final class FollowRequest {
        public int id, fromId, toId;
        public long createdAt;
    }

    public static final class Report {
        public int id, reporterId, objectId, reasonId;
        public Integer postId;
        public String kind, reason;
        public long createdAt;
        public boolean resolved;
    }

    public static final class Mail {
        public String to, subject, body, token;
        public long at;
    }

    public static final class Upload {
        public String name, contentType, kind;
        public int ownerId;
        public byte[] bytes;
        public boolean attached;
    }

    public static final class Preview {
        public long id;
        public int ownerId;
        public JsonObject draft;
        public final List<Integer> detected = new ArrayList<>();
    }

    /** A live-feed event: 31 ask, 23 opinion, 24 reply, 25 most helpful opinion, 33 question update. */
    public static final class Activity {
        public int id, type, userId, postId;
        public Integer answerId, commentId;
        public long createdAt;
    }

    // ---------------------------------------------------------------- state

    public final JsonObject data;
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Token> tokens = new HashMap<>();
    public final Map<Integer, Post> posts = new LinkedHashMap<>();
    public final Map<Integer, Answer> answers = new LinkedHashMap<>();
    public final Map<Integer, Comment> comments = new LinkedHashMap<>();
    public final Map<Integer, Message> messages = new LinkedHashMap<>();
    public final Map<Integer, Notification> notifications = new LinkedHashMap<>();
    public final Map<Integer, FollowRequest> followRequests = new LinkedHashMap<>();
    public final List<Report> reports = new ArrayList<>();
    public final List<Mail> mails = new ArrayList<>();
    public final Map<String, Upload> uploads = new LinkedHashMap<>();
    public final Map<Integer, Preview> previews = new HashMap<>();        // owner -> current draft
    public final List<Activity> activities = new ArrayList<>();
    /** Topic id -> the words that point a text at it (the data file's "keywords"). */
    public final Map<Integer, List<String>> topicKeywords = new LinkedHashMap<>();

    public long accessTokenSeconds = Long.getLong("gag.server.accessTokenSeconds", 3600L);
    public long refreshTokenSeconds = 30L * 24 * 3600;

    private int nextId = 1;
    private final SecureRandom random = new SecureRandom();

    Store(Path dataFile) throws IOException {
        String text = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text).getAsJsonObject();
        for (JsonElement t : data.getAsJsonObject("settings").getAsJsonArray("topics")) {
            JsonObject o = t.getAsJsonObject();
            List<String> words = new ArrayList<>();
            if (o.has("keywords")) for (JsonElement w : o.getAsJsonArray("keywords")) words.add(w.getAsString().toLowerCase());
            topicKeywords.put(o.get("id").getAsInt(), words);
        }
    }

    /**
     * A data file of the stand-ins: the one the system property names, else stubs/server/data/{name} under the
     * working folder or a parent (the API server's is settings.json, named by gag.server.data).
     */
    static Path dataFile(String property, String name) {
        String p = System.getProperty(property);
        if (p != null && !p.isEmpty()) return Paths.get(p);
        Path dir = Paths.get(System.getProperty("user.dir")).toAbsolutePath();
        for (Path d = dir; d != null; d = d.getParent()) {
            Path f = d.resolve("stubs/server/data/" + name);
            if (Files.isRegularFile(f)) return f;
        }
        return dir.resolve("stubs/server/data/" + name);
    }

    // ---------------------------------------------------------------- basics

    public int newId() { return nextId++; }

    /** The last id given out: everything stored so far has an id up to it. */
    public int lastId() { return nextId - 1; }

    public long now() { return System.currentTimeMillis(); }

    public String randomToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    public static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("gag:" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder s = new StringBuilder();
            for (byte x : d) s.append(String.format("%02x", x));
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public JsonObject settings() { return data.getAsJsonObject("settings"); }

    public int setting(String key, int def) {
        JsonElement e = settings().get(key);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    public JsonObject topic(Integer id) {
        if (id == null) return null;
        for (JsonElement t : settings().getAsJsonArray("topics"))
            if (t.getAsJsonObject().get("id").getAsInt() == id) return t.getAsJsonObject();
        return null;
    }

    public List<JsonObject> topics() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement t : settings().getAsJsonArray("topics")) l.add(t.getAsJsonObject());
        return l;
    }

    public User user(Integer id) { return id == null ? null : users.get(id); }

    public User userByName(String name) {
        if (name == null) return null;
        for (User u : users.values())
            if (!u.cancelled && (name.equalsIgnoreCase(u.userName) || name.equalsIgnoreCase(u.email))) return u;
        return null;
    }

    public User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (!u.cancelled && email.equalsIgnoreCase(u.email)) return u;
        return null;
    }

    // ---------------------------------------------------------------- tokens

    public Token issue(int userId, boolean refresh) {
        Token t = new Token();
        t.value = randomToken();
        t.userId = userId;
        t.refresh = refresh;
        t.expiresAt = now() + 1000L * (refresh ? refreshTokenSeconds : accessTokenSeconds);
        tokens.put(t.value, t);
        return t;
    }

    /** The user an unexpired token of the given kind belongs to, or null. */
    public User tokenUser(String value, boolean refresh) {
        Token t = value == null ? null : tokens.get(value);
        if (t == null || t.refresh != refresh || t.expiresAt < now()) return null;
        User u = users.get(t.userId);
        return u == null || u.cancelled ? null : u;
    }

    public void revokeTokens(int userId) { tokens.values().removeIf(t -> t.userId == userId); }

    /** Lets a test make every access token issued so far expire, as time would. */
    public void expireAccessTokens() { for (Token t : tokens.values()) if (!t.refresh) t.expiresAt = 0; }

    // ---------------------------------------------------------------- relations

    public boolean blockedEitherWay(int a, int b) {
        User ua = users.get(a), ub = users.get(b);
        return (ua != null && ua.blocked.contains(b)) || (ub != null && ub.blocked.contains(a));
    }

    public FollowRequest followRequest(int from, int to) {
        for (FollowRequest r : followRequests.values()) if (r.fromId == from && r.toId == to) return r;
        return null;
    }

    public List<Answer> answersOf(int postId) {
        List<Answer> l = new ArrayList<>();
        for (Answer a : answers.values()) if (a.postId == postId && !a.deleted && !a.removed) l.add(a);
        return l;
    }

    public List<Comment> commentsOf(int answerId) {
        List<Comment> l = new ArrayList<>();
        for (Comment c : comments.values()) if (c.answerId == answerId && !c.deleted && !c.removed) l.add(c);
        return l;
    }

    public Post livePost(Integer id) {
        Post p = id == null ? null : posts.get(id);
        return p == null || p.deleted ? null : p;
    }

    /** Whether the viewer may see the post in lists: not deleted, not hidden by them, not by someone blocked. */
    public boolean listable(Post p, User viewer) {
        if (p.deleted) return false;
        User owner = users.get(p.ownerId);
        if (owner == null || owner.cancelled) return false;
        if (viewer != null) {
            if (p.dismissedBy.contains(viewer.id)) return false;
            if (p.ownerId != viewer.id && blockedEitherWay(p.ownerId, viewer.id)) return false;
            if (p.topicId != null && viewer.blockedTopics.contains(p.topicId) && p.ownerId != viewer.id) return false;
        }
        return true;
    }

    /** Whether an opinion is shown to the viewer: private ones only to their writer and the asker. */
    public boolean canSee(Answer a, User viewer) {
        if (a.deleted || a.removed) return false;
        if (viewer != null && a.hiddenFor.contains(viewer.id)) return false;
        if (!a.isPrivate) return true;
        Post p = posts.get(a.postId);
        return viewer != null && (viewer.id == a.ownerId || (p != null && p.ownerId == viewer.id));
    }

    public boolean canSee(Comment c, User viewer) {
        if (c.deleted || c.removed) return false;
        if (viewer != null && c.hiddenFor.contains(viewer.id)) return false;
        if (!c.isPrivate) return true;
        Answer a = answers.get(c.answerId);
        Post p = posts.get(c.postId);
        return viewer != null && (viewer.id == c.ownerId || (a != null && a.ownerId == viewer.id) || (p != null && p.ownerId == viewer.id));
    }

    // ---------------------------------------------------------------- what users did

    /** Records that a user did something: points by the data file's "points", badges by its "badges" rules. */
    public void did(User u, String action) {
        if (u == null) return;
        int times = u.actions.merge(action, 1, Integer::sum);
        JsonObject pts = data.getAsJsonObject("points");
        if (pts != null && pts.has(action)) u.points.add(new long[]{now(), pts.get(action).getAsInt()});
        JsonArray badges = data.getAsJsonArray("badges");
        if (badges == null) return;
        for (JsonElement e : badges) {
            JsonObject b = e.getAsJsonObject();
            if (action.equals(b.get("action").getAsString()) && times == b.get("count").getAsInt()) {
                int id = b.get("id").getAsInt();
                u.badges.merge(id, 1, Integer::sum);
                u.newBadges.add(id);
            }
        }
    }

    public JsonObject badge(int id) {
        for (JsonElement e : data.getAsJsonArray("badges")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /** The level a number of points reaches, by the data file's "levels". */
    public String level(int points) {
        String name = "";
        for (JsonElement e : data.getAsJsonArray("levels")) {
            JsonObject l = e.getAsJsonObject();
            if (points >= l.get("points").getAsInt()) name = l.get("name").getAsString();
        }
        return name;
    }

    public Integer nextLevelPoints(int points) {
        for (JsonElement e : data.getAsJsonArray("levels")) {
            int p = e.getAsJsonObject().get("points").getAsInt();
            if (p > points) return p;
        }
        return null;
    }

    public String nextLevel(int points) {
        for (JsonElement e : data.getAsJsonArray("levels")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("points").getAsInt() > points) return l.get("name").getAsString();
        }
        return null;
    }

    /** Stores a notification for a user because another user acted; nothing when they are the same user or blocked. */
    public Notification notify(int userId, Integer senderId, String type, int typeId, Integer objectId,
                               Integer answerId, Integer commentId, String content, String formatted) {
        if (senderId != null && (senderId == userId || blockedEitherWay(userId, senderId))) return null;
        User u = users.get(userId);
        if (u == null || u.cancelled) return null;
        Notification n = new Notification();
        n.id = newId();
        n.userId = userId;
        n.senderId = senderId;
        n.type = type;
        n.typeId = typeId;
        n.objectId = objectId;
        n.answerId = answerId;
        n.commentId = commentId;
        n.content = content;
        n.formatted = formatted;
        n.createdAt = now();
        notifications.put(n.id, n);
        return n;
    }

    public Activity activity(int type, int userId, int postId, Integer answerId, Integer commentId) {
        Activity a = new Activity();
        a.id = newId();
        a.type = type;
        a.userId = userId;
        a.postId = postId;
        a.answerId = answerId;
        a.commentId = commentId;
        a.createdAt = now();
        activities.add(a);
        Post p = posts.get(postId);
        if (p != null) p.lastActivity = a.createdAt;
        return a;
    }

    public Mail mail(String to, String subject, String body, String token) {
        Mail m = new Mail();
        m.to = to;
        m.subject = subject;
        m.body = body;
        m.token = token;
        m.at = now();
        mails.add(m);
        return m;
    }

    /** The last mail sent to an address, or null. */
    public Mail lastMail(String to) {
        for (int i = mails.size() - 1; i >= 0; i--) if (mails.get(i).to.equalsIgnoreCase(to)) return mails.get(i);
        return null;
    }

    // ---------------------------------------------------------------- seeding for tests

    /**
     * Stores an article as the site's editors would write it (the app has no call that writes one). Returns its id.
     */
    public int addArticle(int ownerId, String title, String content, Integer topicId) {
        Post p = new Post();
        p.id = newId();
        p.type = 5;
        p.ownerId = ownerId;
        p.title = title;
        p.detail = content;
        p.topicId = topicId;
        p.createdAt = p.lastActivity = now();
        posts.put(p.id, p);
        return p.id;
    }

    /** Gives a user site roles (the app has no call that does it). */
    public void setRoles(int userId, boolean admin, boolean moderator, boolean expert, boolean influencer) {
        User u = users.get(userId);
        u.admin = admin;
        u.moderator = moderator;
        u.expert = expert;
        u.influencer = influencer;
    }
}
