/*
 * Stand-in for the app's API server (stubs/server): private messages and notifications. Conversations list the
 * last message with each other user (inbox: people the viewer follows or wrote to; others: the rest); a
 * conversation pages by message id (Direction 1 older, 2 newer than MessageId, 0 the latest), newest first.
 * Notifications are the ones stored when another user acted.
 */
package gagserver;

import gagserver.Router.Access;
import gagserver.Router.Reply;
import gagserver.Router.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static gagserver.Router.fail;
import static gagserver.Router.map;
import static gagserver.Router.ok;

final class MessageHandlers extends Area {

    MessageHandlers(Store store, Shapes shapes, GagServer server) { super(store, shapes, server); }

    @Override
    void register(Router r) {
        r.add("GET", "api/messages/all", Access.USER, this::conversations);
        r.add("GET", "api/messages", Access.USER, this::conversation);
        r.add("POST", "api/messages/message", Access.USER, this::send);
        r.add("DELETE", "api/messages/message", Access.USER, this::deleteMessage);
        r.add("DELETE", "api/messages", Access.USER, this::deleteConversation);
        r.add("GET", "api/users/notifications", Access.USER, this::notifications);
        r.add("DELETE", "api/users/notifications", Access.USER, this::readNotifications);
    }

    private static int other(Store.Message m, int me) { return m.fromId == me ? m.toId : m.fromId; }

    private boolean inbox(Store.User me, int other) {
        if (me.following.contains(other)) return true;
        for (Store.Message m : store.messages.values()) if (m.fromId == me.id && m.toId == other && !m.deletedFor.contains(me.id)) return true;
        return false;
    }

    private Reply conversations(Req q) {
        Store.User me = q.user;
        int type = q.integer("messageType", 0);
        String search = q.str("search") == null ? "" : q.str("search").trim().toLowerCase();
        Map<Integer, Store.Message> last = new LinkedHashMap<>();
        Map<Integer, Integer> unread = new LinkedHashMap<>();
        for (Store.Message m : store.messages.values()) {
            if ((m.fromId != me.id && m.toId != me.id) || m.deletedFor.contains(me.id)) continue;
            int o = other(m, me.id);
            last.put(o, m);
            if (m.toId == me.id && !m.read) unread.merge(o, 1, Integer::sum);
        }
        List<Store.Message> rows = new ArrayList<>();
        int totalNew = 0, inboxNew = 0, othersNew = 0, expertsNew = 0;
        for (Map.Entry<Integer, Store.Message> e : last.entrySet()) {
            Store.User o = store.users.get(e.getKey());
            if (o == null || o.cancelled) continue;
            int n = unread.getOrDefault(o.id, 0);
            boolean in = inbox(me, o.id);
            totalNew += n;
            if (in) inboxNew += n; else othersNew += n;
            if (o.expert) expertsNew += n;
            if ((type == 1 && !in) || (type == 2 && in)) continue;
            if (!search.isEmpty() && !o.userName.toLowerCase().contains(search)) continue;
            rows.add(e.getValue());
        }
        rows.sort(Comparator.comparingLong((Store.Message m) -> -m.createdAt).thenComparingInt(m -> -m.id));
        int page = page(q, "page"), size = size(q, "pageSize", 20);
        List<Object> items = new ArrayList<>();
        for (Store.Message m : slice(rows, page, size)) {
            Store.User o = store.users.get(other(m, me.id));
            Map<String, Object> row = shapes.privateMessage(m, me, unread.getOrDefault(o.id, 0));
            row.put("SourceUser", shapes.user(me, me));
            row.put("targetUser", shapes.user(o, me));
            items.add(row);
        }
        return ok(map("messages", items, "pageNumber", page, "total", rows.size(), "showMore", page * size < rows.size(),
                "totalNew", totalNew, "inboxNew", inboxNew, "othersNew", othersNew, "bibilensNew", expertsNew, "ads", shapes.ads("messages")));
    }

    private Reply conversation(Req q) {
        Store.User me = q.user;
        Store.User o = store.user(q.integer("UserId"));
        if (o == null || o.cancelled) return fail(NOT_FOUND, "This user does not exist.");
        int size = size(q, "PageSize", 20), direction = q.integer("Direction", 0);
        Integer anchor = q.integer("MessageId");
        List<Store.Message> all = new ArrayList<>();
        for (Store.Message m : store.messages.values())
            if (((m.fromId == me.id && m.toId == o.id) || (m.fromId == o.id && m.toId == me.id)) && !m.deletedFor.contains(me.id)) all.add(m);
        all.sort(Comparator.comparingInt((Store.Message m) -> -m.id));          // newest first
        List<Store.Message> pick = new ArrayList<>();
        for (Store.Message m : all) {
            if (anchor != null && direction == 1 && m.id >= anchor) continue;
            if (anchor != null && direction == 2 && m.id <= anchor) continue;
            pick.add(m);
        }
        boolean more;
        if (direction == 2 && anchor != null) {
            more = false;
            if (pick.size() > size) pick = pick.subList(pick.size() - size, pick.size());
        } else {
            more = pick.size() > size;
            if (more) pick = pick.subList(0, size);
        }
        for (Store.Message m : pick) if (m.toId == me.id) m.read = true;
        List<Object> items = each(pick, m -> shapes.privateMessage(m, me, 0));
        int newest = pick.isEmpty() ? (anchor == null ? 0 : anchor) : pick.get(0).id;
        int oldest = pick.isEmpty() ? (anchor == null ? 0 : anchor) : pick.get(pick.size() - 1).id;
        boolean blocked = me.blocked.contains(o.id);
        return ok(map("messages", items, "hasUnread", false, "newestMessageId", newest, "oldestMessageId", oldest, "showMore", more,
                "showTargetUserBlock", true, "showTargetUserReport", true, "isTargetUserBlocked", blocked,
                "targetUser", shapes.user(o, me), "sourceUser", shapes.user(me, me)));
    }

    private Reply send(Req q) {
        Store.User me = q.user;
        // A member who is not verified yet may write messages (the chat knows no code 76); a frozen one may not.
        if (me.frozen) return cannotWrite(me);
        Store.User o = store.user(q.integer("UserId"));
        if (o == null || o.cancelled) return fail(NOT_FOUND, "This user does not exist.");
        if (o.id == me.id) return fail(INVALID, "You cannot write to yourself.");
        if (store.blockedEitherWay(me.id, o.id)) return fail(FORBIDDEN, "You cannot write to this user.");
        if (Boolean.TRUE.equals(o.settings.get("privacyOnlyFollowingMessages")) && !o.following.contains(me.id))
            return fail(FORBIDDEN, o.userName + " only gets messages from people " + (o.gender == 0 ? "she" : "he") + " follows.");
        String text = q.str("Text");
        Reply bad = lengthError("Your message", text, "privateMessageMinLength", "privateMessageMaxLength");
        if (bad != null) return bad;
        Store.Message m = new Store.Message();
        m.id = store.newId();
        m.fromId = me.id;
        m.toId = o.id;
        m.text = text.trim();
        m.createdAt = store.now();
        store.messages.put(m.id, m);
        store.notify(o.id, me.id, "messages", 20, me.id, null, null, me.userName, name(me) + " sent you a message.");
        return ok(null, "Your message was sent.");
    }

    private Reply deleteMessage(Req q) {
        Store.Message m = store.messages.get(q.integer("MessageId"));
        if (m == null || (m.fromId != q.user.id && m.toId != q.user.id) || m.deletedFor.contains(q.user.id))
            return fail(NOT_FOUND, "This message does not exist.");
        m.deletedFor.add(q.user.id);
        return ok(null, "The message was deleted.");
    }

    private Reply deleteConversation(Req q) {
        Integer other = q.integer("UserId");
        int n = 0;
        for (Store.Message m : store.messages.values()) {
            if (other != null && ((m.fromId == q.user.id && m.toId == other) || (m.fromId == other && m.toId == q.user.id))) {
                m.deletedFor.add(q.user.id);
                n++;
            }
        }
        if (n == 0) return fail(NOT_FOUND, "There is no conversation with this user.");
        return ok(null, "The conversation was deleted.");
    }

    private Reply notifications(Req q) {
        Store.User me = q.user;
        List<Store.Notification> l = new ArrayList<>();
        int unseen = 0;
        for (Store.Notification n : store.notifications.values()) {
            if (n.userId != me.id) continue;
            if (n.senderId != null && store.blockedEitherWay(me.id, n.senderId)) continue;
            l.add(n);
            if (!n.viewed) unseen++;
        }
        l.sort(Comparator.comparingLong((Store.Notification n) -> -n.createdAt).thenComparingInt(n -> -n.id));
        int page = page(q, "page"), size = size(q, "pageSize", 20);
        return ok(map("items", each(slice(l, page, size), n -> shapes.notification(n, me)), "badge", String.valueOf(unseen),
                "total", l.size(), "pageNumber", page, "pageSize", size, "showMore", page * size < l.size(), "pageId", page));
    }

    /** Marks notifications read: all of them (ReadAll), or those of one type and object. */
    private Reply readNotifications(Req q) {
        boolean all = q.bool("ReadAll", false);
        Integer type = q.integer("TypeId"), object = q.integer("ObjectId");
        for (Store.Notification n : store.notifications.values()) {
            if (n.userId != q.user.id) continue;
            if (all || ((type == null || type == 0 || type == n.typeId) && (object == null || object.equals(n.objectId) || object.equals(n.answerId))))
                n.viewed = true;
        }
        return ok(null);
    }
}
