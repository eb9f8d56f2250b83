/*
 * Builds every request from the base URL plus "surveys/<id>", with an optional trailing segment,
 * and runs it synchronously through the OkHttp client. survey() sends a GET and parses the body
 * into a Survey with Gson. impression() and responses() send JSON POSTs through post(). A status
 * outside 2xx becomes an IOException carrying the code. Each response is closed by
 * try-with-resources, on success and on failure alike.
 */
package com.garralin.internal;

import com.garralin.internal.model.Survey;
import com.garralin.internal.model.UserResponse;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The survey service: hands out a survey by its id and takes its impressions and answers. Every
 * call carries the app's API key. The calls block; they run on the SDK's executor.
 */
public class SurveyApi {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * Parsed once, here. HttpUrl.get throws IllegalArgumentException on a malformed address, so a
     * bad garralin.baseUrl fails when the SDK is set up rather than on the first call.
     */
    private final HttpUrl baseUrl;
    private final String apiKey;
    private final OkHttpClient client;
    private final Gson gson;

    public SurveyApi(String baseUrl, String apiKey, OkHttpClient client, Gson gson) {
        this.baseUrl = HttpUrl.get(baseUrl);
        this.apiKey = apiKey;
        this.client = client;
        this.gson = gson;
    }

    public Survey survey(String surveyId) throws IOException {
        Request request = request(surveyId, null).get().build();
        try (Response response = client.newCall(request).execute()) {
            // A failed status, or a response with no body, is reported as, for example, "survey
            // abc: HTTP 404".
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("survey " + surveyId + ": HTTP " + response.code());
            }
            // Gson reads straight from the body's character stream, so the response must still be
            // open here.
            return gson.fromJson(response.body().charStream(), Survey.class);
        }
    }

    public void impression(String surveyId) throws IOException {
        // The body is the empty JSON object "{}".
        post(request(surveyId, "impressions"), new HashMap<String, Object>());
    }

    public void responses(String surveyId, List<UserResponse> responses) throws IOException {
        Map<String, Object> body = new HashMap<>();
        // Serialises as {"responses":[...]}, with each UserResponse turned into JSON by Gson.
        body.put("responses", responses);
        post(request(surveyId, "responses"), body);
    }

    private Request.Builder request(String surveyId, String part) {
        // addPathSegment encodes the id as a single segment. With base ".../v1" and id "abc", the
        // URL is ".../v1/surveys/abc"; a "/" inside an id is percent-encoded instead of adding a
        // segment.
        HttpUrl.Builder url = baseUrl.newBuilder().addPathSegment("surveys").addPathSegment(surveyId);
        if (part != null) {
            url.addPathSegment(part);
        }
        return new Request.Builder().url(url.build()).header("X-Api-Key", apiKey);
    }

    private void post(Request.Builder request, Map<String, ?> body) throws IOException {
        try (Response response = client.newCall(request.post(RequestBody.create(JSON, gson.toJson(body))).build())
                .execute()) {
            if (!response.isSuccessful()) {
                // The message names the URL that was actually requested, since post() has no
                // survey id of its own.
                throw new IOException(response.request().url() + ": HTTP " + response.code());
            }
        }
    }
}
