/*
 * Stand-in for the app's API server (stubs/server): the one router. It reads a request (query, form, multipart or
 * JSON body), checks who may call the route (an API key for the settings routes, a bearer token for the rest),
 * runs the handler under the store's lock and writes the answer in the app's envelope:
 * {"content": ..., "message": {"code", "error", "text"}}.
 */
package gagserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class Router implements HttpHandler {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    enum Access { OPEN, KEY, USER }

    interface Handler { Reply handle(Req q); }

    private static final class Route {
        final Access access;
        final Handler handler;
        Route(Access access, Handler handler) { this.access = access; this.handler = handler; }
    }

    /** A request as the handlers see it. Parameter names match without regard to case. */
    static final class Req {
        String method, path;
        final Map<String, List<String>> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final Map<String, Part> parts = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final List<String> authorization = new ArrayList<>();
        JsonObject json;
        Store.User user;

        String str(String name) {
            List<String> v = params.get(name);
            if (v != null && !v.isEmpty()) return v.get(0);
            if (json != null && json.has(name) && !json.get(name).isJsonNull())
                return json.get(name).isJsonPrimitive() ? json.get(name).getAsString() : json.get(name).toString();
            return null;
        }

        Integer integer(String name) {
            String s = str(name);
            if (s == null || s.trim().isEmpty() || s.equals("null")) return null;
            try {
                return (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }

        int integer(String name, int def) { Integer i = integer(name); return i == null ? def : i; }

        Boolean bool(String name) {
            String s = str(name);
            if (s == null || s.isEmpty()) return null;
            return s.equalsIgnoreCase("true") || s.equals("1");
        }

        boolean bool(String name, boolean def) { Boolean b = bool(name); return b == null ? def : b; }

        List<String> strs(String name) {
            List<String> v = params.get(name);
            if (v != null) return v;
            List<String> l = new ArrayList<>();
            if (json != null && json.has(name) && json.get(name).isJsonArray())
                for (JsonElement e : json.getAsJsonArray(name)) if (!e.isJsonNull()) l.add(e.getAsString());
            return l;
        }

        List<Integer> ints(String name) {
            List<Integer> l = new ArrayList<>();
            for (String s : strs(name)) {
                for (String x : s.split(",")) {
                    try { l.add(Integer.parseInt(x.trim())); } catch (NumberFormatException ignored) { }
                }
            }
            return l;
        }
    }

    static final class Part {
        String name, fileName, contentType;
        byte[] bytes;
    }

    /** What a handler answers: a status and a JSON body, or raw bytes. */
    static final class Reply {
        int status = 200;
        JsonElement body;
        byte[] raw;
        String contentType = "application/json; charset=utf-8";
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Store store;
    private final GagServer server;

    Router(GagServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void add(String method, String path, Access access, Handler handler) {
        routes.put(method + " " + normalize(path), new Route(access, handler));
    }

    private static String normalize(String path) {
        String p = path.trim();
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.toLowerCase(Locale.ROOT);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req q = read(ex);
            reply = dispatch(q);
        } catch (Exception e) {
            e.printStackTrace();
            reply = status(500, "server_error", String.valueOf(e));
        }
        byte[] out = reply.raw != null ? reply.raw : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply dispatch(Req q) {
        Route route = routes.get(q.method + " " + q.path);
        if (route == null) {
            if (q.method.equals("GET") && q.path.startsWith("uploads/")) return upload(q.path.substring(8));
            return status(404, "not_found", "No route " + q.method + " /" + q.path);
        }
        synchronized (store) {
            if (route.access == Access.KEY && !server.acceptsKey(q.authorization))
                return status(401, "invalid_client", "The API key is missing or wrong.");
            if (route.access == Access.USER) {
                for (String a : q.authorization) {
                    if (a.regionMatches(true, 0, "Bearer ", 0, 7)) {
                        Store.User u = store.tokenUser(a.substring(7).trim(), false);
                        if (u != null) q.user = u;
                    }
                }
                if (q.user == null) return status(401, "invalid_token", "The access token is missing, wrong or expired.");
            }
            return route.handler.handle(q);
        }
    }

    private Reply upload(String name) {
        Store.Upload u;
        synchronized (store) {
            u = store.uploads.get(name);
        }
        if (u == null) return status(404, "not_found", "No such file");
        Reply r = new Reply();
        r.raw = u.bytes;
        r.contentType = u.contentType == null ? "application/octet-stream" : u.contentType;
        return r;
    }

    // ---------------------------------------------------------------- replies

    static Reply ok(Object content) { return ok(content, "OK"); }

    static Reply ok(Object content, String text) { return envelope(content, 0, false, text); }

    /** A refusal the app shows: HTTP 200 with the message's error flag set (the app turns it into a CloudException). */
    static Reply fail(int code, String text) { return envelope(null, code, true, text); }

    static Reply envelope(Object content, int code, boolean error, String text) {
        JsonObject o = new JsonObject();
        o.add("content", GSON.toJsonTree(content));
        o.add("message", message(code, error, text));
        Reply r = new Reply();
        r.body = o;
        return r;
    }

    static JsonObject message(int code, boolean error, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("code", code);
        m.addProperty("error", error);
        m.addProperty("text", text);
        return m;
    }

    /** An HTTP error; the body carries "error" (read by the app's ErrorHelper) and the usual message. */
    static Reply status(int status, String error, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("error", text);
        o.addProperty("error_code", error);
        o.add("content", null);
        o.add("message", message(status, true, text));
        Reply r = new Reply();
        r.status = status;
        r.body = o;
        return r;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---------------------------------------------------------------- reading

    private static Req read(HttpExchange ex) throws IOException {
        Req q = new Req();
        q.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        q.path = normalize(ex.getRequestURI().getPath());
        parseForm(ex.getRequestURI().getRawQuery(), q.params);
        List<String> auth = ex.getRequestHeaders().get("Authorization");
        if (auth != null) for (String a : auth) q.authorization.add(a.trim());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0 || type == null) return q;
        String lower = type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), q.params);
        } else if (lower.startsWith("application/json")) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) q.json = e.getAsJsonObject();
        } else if (lower.startsWith("multipart/")) {
            String boundary = null;
            for (String p : type.split(";")) {
                p = p.trim();
                if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
            }
            if (boundary != null) parseMultipart(body, boundary, q);
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, List<String>> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = decode(i < 0 ? pair : pair.substring(0, i));
            String v = i < 0 ? "" : decode(pair.substring(i + 1));
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req q) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;                                             // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            Part part = new Part();
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            for (String line : headers.split("\r\n")) {
                String l = line.toLowerCase(Locale.ROOT);
                if (l.startsWith("content-disposition:")) {
                    part.name = attribute(line, "name");
                    part.fileName = attribute(line, "filename");
                } else if (l.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            int end = next - 2;                                     // CRLF before the next delimiter
            part.bytes = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(end, headerEnd + 4));
            if (part.name != null) {
                q.parts.put(part.name, part);
                if (part.contentType == null || part.contentType.startsWith("text/"))
                    q.params.computeIfAbsent(part.name, x -> new ArrayList<>()).add(new String(part.bytes, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attribute(String header, String name) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith(name + "=")) return p.substring(name.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
