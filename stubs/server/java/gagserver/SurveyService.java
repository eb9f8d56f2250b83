/*
 * Stand-in for the survey service that the app's survey SDK (com.garralin, its SurveyApi) calls, which cannot be had:
 * a small working replacement on the loopback interface, beside the API server's stand-in. It hands out the surveys
 * of its data file (stubs/server/data/surveys.json, or the file named by the system property gag.surveys.data) and
 * keeps, in memory, the impressions and answers it is sent:
 *
 *   GET  <base>/surveys/{id}              the survey {"id", "spec"} (404 when the data file has none of that id)
 *   POST <base>/surveys/{id}/impressions  the survey was shown: counted
 *   POST <base>/surveys/{id}/responses    {"responses": [{"questionId", "entries": [{"answerId", "text"}]}]}: stored;
 *                                          400 when a question is not one of the survey's
 *
 * Every call needs the API key that the SDK sends in the header X-Api-Key (401 without it); any key is taken, since
 * the app's is not known here.
 *
 *   SurveyService surveys = SurveyService.start(0);   // 0 = a free port on 127.0.0.1
 *   surveys.baseUrl();                                // "http://127.0.0.1:PORT/v1", for garralin.baseUrl
 *   surveys.responses("site-1");                      // the answers stored
 *   surveys.stop();
 *
 * Run on its own: java gagserver.SurveyService [port]  (default: gag.surveys.port, else 8081).
 */
package gagserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SurveyService {

    /** An answer the service received: the question's id and an entry per chosen answer (or the typed text). */
    public static final class Response {
        public final long questionId;
        public final List<Entry> entries = new ArrayList<>();

        Response(long questionId) { this.questionId = questionId; }
    }

    /** A chosen answer's id with the text typed for it, or (answerId null) the text of a free-text question. */
    public static final class Entry {
        public final Long answerId;
        public final String text;

        Entry(Long answerId, String text) { this.answerId = answerId; this.text = text; }
    }

    private static final String PREFIX = "/v1/surveys/";

    private final HttpServer http;
    private final Map<String, JsonObject> surveys = new HashMap<>();
    private final Map<String, Integer> impressions = new HashMap<>();
    private final Map<String, List<Response>> responses = new HashMap<>();

    private SurveyService(int port) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Store.dataFile("gag.surveys.data", "surveys.json")), StandardCharsets.UTF_8))
                .getAsJsonObject();
        for (JsonElement survey : data.getAsJsonArray("surveys"))
            surveys.put(survey.getAsJsonObject().get("id").getAsString(), survey.getAsJsonObject());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(PREFIX, this::handle);
        http.start();
    }

    /** Starts the service on 127.0.0.1 at the port (0 = a free one). */
    public static SurveyService start(int port) {
        try {
            return new SurveyService(port);
        } catch (IOException e) {
            throw new IllegalStateException("The survey service stand-in could not start: " + e, e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/v1"; }

    public void stop() { http.stop(0); }

    /** How often the survey was shown. */
    public synchronized int impressions(String surveyId) { return impressions.getOrDefault(surveyId, 0); }

    /** The answers to the survey received so far, in order. */
    public synchronized List<Response> responses(String surveyId) {
        return new ArrayList<>(responses.getOrDefault(surveyId, Collections.emptyList()));
    }

    private void handle(HttpExchange ex) throws IOException {
        String[] path = ex.getRequestURI().getPath().substring(PREFIX.length()).split("/");
        String key = ex.getRequestHeaders().getFirst("X-Api-Key");
        int status;
        String body;
        synchronized (this) {
            JsonObject survey = surveys.get(path[0]);
            String call = ex.getRequestMethod() + (path.length > 1 ? " " + path[1] : "");
            if (key == null || key.isEmpty()) {
                status = 401;
                body = error("The API key is missing.");
            } else if (survey == null || path.length > 2) {
                status = 404;
                body = error("No survey " + path[0]);
            } else if (call.equals("GET")) {
                status = 200;
                body = Router.GSON.toJson(survey);
            } else if (call.equals("POST impressions")) {
                impressions.merge(path[0], 1, Integer::sum);
                status = 200;
                body = "{}";
            } else if (call.equals("POST responses")) {
                body = store(path[0], survey, new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                status = body.equals("{}") ? 200 : 400;
            } else {
                status = 405;
                body = error("No call " + call);
            }
        }
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Stores the answers of a responses body; "{}", or an error when one does not fit the survey. */
    private String store(String surveyId, JsonObject survey, String text) {
        List<Response> received = new ArrayList<>();
        try {
            for (JsonElement r : JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("responses")) {
                JsonObject o = r.getAsJsonObject();
                Response response = new Response(o.get("questionId").getAsLong());
                if (!asks(survey, response.questionId)) return error("The survey has no question " + response.questionId);
                if (o.has("entries")) {
                    for (JsonElement e : o.getAsJsonArray("entries")) {
                        JsonObject entry = e.getAsJsonObject();
                        response.entries.add(new Entry(entry.has("answerId") ? entry.get("answerId").getAsLong() : null,
                                entry.has("text") ? entry.get("text").getAsString() : null));
                    }
                }
                received.add(response);
            }
        } catch (RuntimeException e) {
            return error("Not a responses body: " + e.getMessage());
        }
        responses.computeIfAbsent(surveyId, id -> new ArrayList<>()).addAll(received);
        return "{}";
    }

    /** Whether a question of the survey, in any of its languages, has the id. */
    private static boolean asks(JsonObject survey, long questionId) {
        JsonObject spec = survey.getAsJsonObject("spec");
        if (!spec.has("questions")) return false;
        for (Map.Entry<String, JsonElement> language : spec.getAsJsonObject("questions").entrySet())
            for (JsonElement q : language.getValue().getAsJsonArray())
                if (q.getAsJsonObject().get("id").getAsLong() == questionId) return true;
        return false;
    }

    private static String error(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("error", text);
        return Router.GSON.toJson(o);
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("gag.surveys.port", 8081);
        SurveyService service = start(port);
        System.out.println("Survey service stand-in listening at " + service.baseUrl()
                + " (point garralin.baseUrl at it)");
        Thread.currentThread().join();
    }
}
