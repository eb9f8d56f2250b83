/*
 * Stand-in for the app's API server (stubs/server), which cannot be had: a small working replacement that answers
 * the endpoints of the app's GAGApi from what it has stored, in memory, on the loopback interface.
 *
 *   GagServer server = GagServer.start(0);   // 0 = a free port on 127.0.0.1
 *   server.baseUrl();                        // "http://127.0.0.1:PORT/", the app's Retrofit base URL
 *   server.store();                          // what it stored, for tests to read
 *   server.stop();
 *
 * It starts empty but for its data file (stubs/server/data/settings.json, or the file named by the system property
 * gag.server.data). The settings routes accept as API key any value of a gag.remoteConfig.key_* system property
 * (the one the remote-config stand-in hands to the app); without any such property, the key "gag-local-key".
 * Run on its own: java gagserver.GagServer [port]  (default: gag.server.port, else 8080).
 */
package gagserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GagServer {

    /** The API key accepted when no gag.remoteConfig.key_* property is set. */
    public static final String DEFAULT_KEY = "gag-local-key";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;

    private GagServer(int port) throws IOException {
        store = new Store(Store.dataFile("gag.server.data", "settings.json"));
        Router router = new Router(this, store);
        Shapes shapes = new Shapes(store, this);
        PeopleHandlers people = new PeopleHandlers(store, shapes, this);
        new AuthHandlers(store, shapes, this).register(router);
        people.register(router);
        new ContentHandlers(store, shapes, this, people).register(router);
        new FeedHandlers(store, shapes, this).register(router);
        new MessageHandlers(store, shapes, this).register(router);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", router);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "gag-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on 127.0.0.1 at the port (0 = a free one). */
    public static GagServer start(int port) {
        try {
            return new GagServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("The API server stand-in could not start: " + e, e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public int port() { return http.getAddress().getPort(); }

    public Store store() { return store; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The API keys this server accepts: every gag.remoteConfig.key_* property, or the default key. */
    public List<String> apiKeys() {
        List<String> keys = new ArrayList<>();
        for (String name : System.getProperties().stringPropertyNames())
            if (name.startsWith("gag.remoteConfig.key_")) keys.add(System.getProperty(name));
        if (keys.isEmpty()) keys.add(DEFAULT_KEY);
        return keys;
    }

    boolean acceptsKey(List<String> authorization) {
        List<String> keys = apiKeys();
        for (String a : authorization) {
            if (a.regionMatches(true, 0, "Basic ", 0, 6) && keys.contains(a.substring(6).trim())) return true;
        }
        return false;
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("gag.server.port", 8080);
        GagServer server = start(port);
        System.out.println("API server stand-in listening at " + server.baseUrl());
        System.out.println("API key(s) accepted: " + String.join(", ", server.apiKeys()));
        Thread.currentThread().join();
    }
}
