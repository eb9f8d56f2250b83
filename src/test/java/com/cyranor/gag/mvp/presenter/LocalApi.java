/*
 * Serves canned HTTP answers from a JDK HttpServer on a loopback port the system picks, and builds
 * the app's real Retrofit, CloudDataSource and DataSourceFactory chain aimed at it. A test creates
 * it, which starts the server, registers answers per path, hands dataSource() to a presenter,
 * pumps the main looper with runMainUntil until the view has been told something, then reads
 * requests and closes it. Routes are looked up by path alone; the query goes to the answer
 * function, which can split it with query(). A request to a path with no answer gets 404 with body
 * "{}".
 */
package com.cyranor.gag.mvp.presenter;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyranor.gag.data.cloud.CloudDataSource;
import com.cyranor.gag.data.cloud.GAGApi;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A small HTTP answer on a free loopback port, for driving the real data layer (GAGApi through
 * Retrofit, CloudDataSource, DataSourceFactory) in presenter tests. Each path answers what the
 * test put there; every request is kept, path and query, in the order it came.
 */
final class LocalApi implements AutoCloseable {

    /**
     * One reply: status, body and extra headers; header() returns the same Answer so calls chain.
     */
    static final class Answer {
        final int status;
        final String body;
        /**
         * Sent after the fixed Content-Type header; add() appends, so a Content-Type entry here
         * gives a second value rather than replacing it.
         */
        final Map<String, String> headers = new HashMap<>();

        Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }

        Answer header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /**
     * Synchronized because the server's handler thread appends while the test thread reads.
     */
    final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /**
     * Concurrent because a test can register answers while the handler thread reads this map.
     */
    private final Map<String, Function<URI, Answer>> routes = new ConcurrentHashMap<>();
    private final HttpServer server;

    LocalApi() throws IOException {
        // Port 0 lets the system choose a free port; backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The root context matches every path, so all routing happens in handle().
        server.createContext("/", this::handle);
        server.start();
    }

    /** The envelope every GAGApi answer comes in, with no error flagged. */
    static String ok(String contentJson) {
        return "{\"message\":{\"code\":0,\"error\":false,\"text\":null},\"content\":" + contentJson + "}";
    }

    void answer(String path, int status, String body) {
        // Ignores the URI; a later call for the same path replaces the earlier answer.
        routes.put(path, uri -> new Answer(status, body));
    }

    void answer(String path, Function<URI, Answer> answer) {
        routes.put(path, answer);
    }

    String baseUrl() {
        // Retrofit requires a base URL ending in "/", so GAGApi's relative paths resolve under it.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    DataSourceFactory dataSource() {
        GAGApi api = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(GAGApi.class);
        // Same classes the app uses, so presenters exercise real JSON parsing and envelope
        // handling.
        return new DataSourceFactory(new CloudDataSource(api));
    }

    /**
     * Keeps raw (still percent-encoded) text; a pair with no '=' maps to "", and a repeated key
     * keeps its last value, e.g. "gender=0&page=2&flag" gives gender 0, page 2, flag "".
     */
    static Map<String, String> query(URI uri) {
        Map<String, String> values = new HashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                int eq = pair.indexOf('=');
                values.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
            }
        }
        return values;
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        // Recorded before routing, so unanswered paths still appear in the request list.
        requests.add(uri.getRawQuery() == null ? uri.getPath() : uri.getPath() + "?" + uri.getRawQuery());
        Function<URI, Answer> route = routes.get(uri.getPath());
        Answer answer = route == null ? new Answer(404, "{}") : route.apply(uri);
        byte[] body = answer.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        for (Map.Entry<String, String> header : answer.headers.entrySet()) {
            exchange.getResponseHeaders().add(header.getKey(), header.getValue());
        }
        // A length of -1 tells HttpServer there is no body, as with the redirect answer whose body
        // is "".
        exchange.sendResponseHeaders(answer.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Runs the main looper until the condition holds: the presenters ask on a new thread and
     * answer on the main thread.
     */
    static void runMainUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Drains work already queued on the main thread before the first check.
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the presenter");
            }
            // Gives the background HTTP call time to finish and post its result.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Override
    public void close() {
        // Stops at once; later requests fail to connect, which the splash test uses as an
        // unreachable server.
        server.stop(0);
    }
}
