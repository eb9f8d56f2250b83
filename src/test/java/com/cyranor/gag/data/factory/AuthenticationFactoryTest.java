package com.cyranor.gag.data.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.cyranor.gag.data.cloud.GAGApi;
import com.cyranor.gag.data.cloud.exception.CloudException;
import com.cyranor.gag.data.cloud.util.AuthInterceptor;
import com.cyranor.gag.data.wrappers.AuthContent;
import com.cyranor.gag.data.wrappers.BaseResponse;
import com.cyranor.gag.testing.LoopbackServer;
import com.cyranor.gag.testing.LoopbackServer.Reply;
import com.cyranor.gag.testing.LoopbackServer.Request;
import com.cyranor.gag.util.RemoteConfigHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.observers.TestSubscriber;

/**
 * The session AuthenticationFactory keeps: the tokens a sign-in gives, the refresh AuthInterceptor
 * relies on when a token has expired, and the logout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthenticationFactoryTest {
    private static final String TOKENS_A1_R1 =
            "{\"content\":{\"access_token\":\"a1\",\"refresh_token\":\"r1\"},\"message\":{\"code\":200,\"error\":false,\"text\":\"\"}}";

    private final AtomicReference<String> refreshReply = new AtomicReference<>();
    private LoopbackServer server;
    private AuthenticationFactory factory;

    @Before
    public void setUp() throws Exception {
        server = new LoopbackServer(this::answer);
        RemoteConfigHelper.getInstance().setApiKey("key-1");
        GAGApi api = new Retrofit.Builder()
                .baseUrl(server.url() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(GAGApi.class);
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        factory = new AuthenticationFactory(api, app, preferences);
    }

    @After
    public void tearDown() {
        server.close();
    }

    private Reply answer(Request request) {
        if (request.path.equals("/api/auth/token")) {
            Map<String, String> form = request.form();
            if ("password".equals(form.get("grant_type"))) {
                return "pw".equals(form.get("password")) ? new Reply(200, TOKENS_A1_R1)
                        : new Reply(200, "{\"content\":null,\"message\":{\"code\":401,\"error\":true,\"text\":\"Wrong password\"}}");
            }
            if ("refresh_token".equals(form.get("grant_type"))) {
                return new Reply(200, refreshReply.get());
            }
            return new Reply(400, "");
        }
        // A protected call: only the refreshed token is still valid.
        return "Bearer a2".equals(request.authorization) ? new Reply(200, "{}") : new Reply(401, "");
    }

    private List<Request> tokenCalls() {
        return server.requests().stream().filter(r -> r.path.equals("/api/auth/token"))
                .collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void signingInKeepsTheTokensTheServerGives() {
        factory.obtainGCMRegID("push-1");

        AuthContent content = factory.signinWithPassword("ann@example.org", "pw").toBlocking().single();

        assertEquals("a1", content.getAccessToken());
        assertTrue(factory.isLoggedIn());
        assertEquals("a1", factory.getAccessToken());
        assertEquals("r1", factory.getRefreshToken());
        Map<String, String> form = tokenCalls().get(0).form();
        assertEquals("password", form.get("grant_type"));
        assertEquals("ann@example.org", form.get("userName"));
        assertEquals("push-1", form.get("notificationToken"));
        assertEquals("Basic key-1", tokenCalls().get(0).authorization.trim());
    }

    @Test
    public void aRefusedSignInKeepsNoSession() {
        TestSubscriber<AuthContent> subscriber = new TestSubscriber<>();

        factory.signinWithPassword("ann@example.org", "wrong").subscribe(subscriber);

        subscriber.assertError(CloudException.class);
        assertFalse(factory.isLoggedIn());
        assertEquals("", factory.getRefreshToken());
    }

    @Test
    public void refreshingSendsTheRefreshTokenAndKeepsItWhenTheReplyBringsNoNewOne() throws Exception {
        factory.signinWithPassword("ann@example.org", "pw").toBlocking().single();
        refreshReply.set("{\"content\":{\"access_token\":\"a2\"},\"message\":{\"error\":false}}");

        BaseResponse<AuthContent> reply = factory.refreshToken().execute().body();
        factory.saveAuthInfo(reply.get());

        Map<String, String> form = tokenCalls().get(1).form();
        assertEquals("refresh_token", form.get("grant_type"));
        assertEquals("r1", form.get("refresh_token"));
        assertEquals("a2", factory.getAccessToken());
        assertEquals("r1", factory.getRefreshToken());
    }

    @Test
    public void aNewRefreshTokenReplacesTheOldOne() throws Exception {
        factory.signinWithPassword("ann@example.org", "pw").toBlocking().single();
        refreshReply.set("{\"content\":{\"access_token\":\"a2\",\"refresh_token\":\"r2\"},\"message\":{\"error\":false}}");

        factory.saveAuthInfo(factory.refreshToken().execute().body().get());

        assertEquals("r2", factory.getRefreshToken());
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheCallRetriedWithTheNewOne() throws Exception {
        factory.signinWithPassword("ann@example.org", "pw").toBlocking().single();
        refreshReply.set("{\"content\":{\"access_token\":\"a2\"},\"message\":{\"error\":false}}");
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(factory, null)).build();

        int code = client.newCall(new okhttp3.Request.Builder().url(server.url() + "/api/questions/7").build())
                .execute().code();

        assertEquals(200, code);
        List<Request> calls = server.requests();
        assertEquals("Bearer a1", calls.get(1).authorization);
        assertEquals("r1", calls.get(2).form().get("refresh_token"));
        assertEquals("Bearer a2", calls.get(3).authorization);
        assertEquals("a2", factory.getAccessToken());
    }

    @Test
    public void loggingOutForgetsTheSessionButNotThePushToken() {
        factory.obtainGCMRegID("push-1");
        factory.signinWithPassword("ann@example.org", "pw").toBlocking().single();

        factory.logOut();

        assertFalse(factory.isLoggedIn());
        assertEquals("", factory.getAccessToken());
        assertEquals("", factory.getRefreshToken());
        assertEquals("push-1", factory.getRegID());
    }

    @Test
    public void anEmptyPushTokenLeavesTheOneHeld() {
        factory.obtainGCMRegID("push-1");

        factory.obtainGCMRegID("");

        assertEquals("push-1", factory.getRegID());
    }
}
