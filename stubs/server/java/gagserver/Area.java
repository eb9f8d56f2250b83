/*
 * Stand-in for the app's API server (stubs/server): what the handler groups share (the store, the shapes, paging,
 * the checks a write passes before it is stored).
 */
package gagserver;

import gagserver.Router.Part;
import gagserver.Router.Reply;
import gagserver.Router.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static gagserver.Router.map;

abstract class Area {

    /** Codes the app reacts to: 76 the account is not verified, 186 the account is blocked (frozen). */
    static final int INVALID = 1, WRONG_CREDENTIALS = 2, NOT_FOUND = 3, FORBIDDEN = 4, NOT_VERIFIED = 76, BLOCKED = 186;

    final Store store;
    final Shapes shapes;
    final GagServer server;

    Area(Store store, Shapes shapes, GagServer server) {
        this.store = store;
        this.shapes = shapes;
        this.server = server;
    }

    abstract void register(Router r);

    /** Null when the user may write content, else the refusal. */
    Reply cannotWrite(Store.User u) {
        if (u.frozen) return Router.fail(BLOCKED, "Your account is blocked from posting.");
        if (!u.verified) return Router.fail(NOT_VERIFIED, "Please verify your e-mail address first.");
        return null;
    }

    Reply lengthError(String what, String text, String minKey, String maxKey) {
        int len = text == null ? 0 : text.trim().length();
        int min = store.setting(minKey, 1), max = store.setting(maxKey, Integer.MAX_VALUE);
        if (len < Math.max(min, 1) || len > max)
            return Router.fail(INVALID, what + " must be between " + Math.max(min, 1) + " and " + max + " characters.");
        return null;
    }

    static int page(Req q, String name) { return Math.max(1, q.integer(name, 1)); }

    static int size(Req q, String name, int def) {
        int s = q.integer(name, def);
        return s <= 0 ? def : Math.min(s, 100);
    }

    /** The time a paged list was first read: later pages send it back as pageId so they skip what came after. */
    long snapshot(Req q, String name, int page) {
        String s = q.str(name);
        if (page > 1 && s != null) {
            try {
                return Long.parseLong(s.trim());
            } catch (NumberFormatException ignored) { }
        }
        return store.now();
    }

    static <T> List<T> slice(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static <T> List<Object> each(List<T> l, Function<T, Object> f) {
        List<Object> out = new ArrayList<>();
        for (T t : l) out.add(f.apply(t));
        return out;
    }

    /** A page of posts as PostListResponse (and PostResponseDeserializer) reads it. */
    Map<String, Object> postList(List<Store.Post> all, Store.User viewer, int page, int size, long snapshot, String ads) {
        List<Object> items = each(slice(all, page, size), p -> shapes.post(p, viewer, false));
        return map("items", items, "highlights", new ArrayList<>(), "pageId", String.valueOf(snapshot), "pageNumber", page,
                "pageSize", size, "showMore", page * size < all.size(), "total", all.size(),
                "ads", shapes.ads(ads), "adsTargetting", shapes.targeting(viewer), "categories", new ArrayList<>(),
                "following", "false", "blocked", "false");
    }

    Map<String, Object> userPage(List<Store.User> all, Store.User viewer, int page, int size) {
        return map("items", each(slice(all, page, size), u -> shapes.user(u, viewer)), "total", all.size(), "pageNumber", page,
                "pageSize", size, "showMore", page * size < all.size(), "pageId", page);
    }

    static String name(Store.User u) { return "<span class=\"u\">" + Shapes.escape(u.userName) + "</span>"; }

    /** How a post's owner is named in texts others read. */
    static String nameOn(Store.User u, boolean anonymous) { return anonymous ? "<span class=\"u\">Anonymous</span>" : name(u); }

    static String quote(String title) { return "<span class=\"t\">" + Shapes.escape(title) + "</span>"; }

    /** Stores an uploaded picture under /uploads/ and returns its path (served back by the router). */
    String keep(Part part, String kind, int ownerId) {
        String type = part.contentType == null ? "image/jpeg" : part.contentType;
        String ext = type.contains("png") ? ".png" : type.contains("gif") ? ".gif" : type.contains("mp4") || type.contains("video") ? ".mp4"
                : type.contains("audio") ? ".m4a" : ".jpg";
        Store.Upload u = new Store.Upload();
        u.name = kind + "-" + ownerId + "-" + store.newId() + ext;
        u.contentType = type;
        u.kind = kind;
        u.ownerId = ownerId;
        u.bytes = part.bytes;
        store.uploads.put(u.name, u);
        return "uploads/" + u.name;
    }
}
