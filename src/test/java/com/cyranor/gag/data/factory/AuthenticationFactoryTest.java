/*
 * Runs AuthenticationFactory against an in-process GagServer. The server and a Retrofit GAGApi are
 * built once for the class, and one account is signed up straight through the API; each test then
 * makes its own factory on the application's default SharedPreferences. Tests compare the tokens
 * the factory keeps with what the server's store maps them to. The offline case builds a second
 * factory on the same preferences but pointed at a port with no listener, so its refresh fails on
 * the network.
 */
package com.cyranor.gag.data.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.preference.PreferenceManager;

import com.cyranor.gag.data.cloud.GAGApi;
import com.cyranor.gag.data.cloud.exception.CloudException;
import com.cyranor.gag.data.cloud.util.AuthInterceptor;
import com.cyranor.gag.data.wrappers.AuthContent;
import com.cyranor.gag.util.RemoteConfigHelper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import gagserver.GagServer;
import gagserver.Store;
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
    private static GagServer server;
    private static GAGApi api;
    private static Store.User ann;
    private AuthenticationFactory factory;

    @BeforeClass
    public static void startTheServer() {
        // Port 0 lets the system pick a free port; baseUrl() carries whichever one was chosen.
        server = GagServer.start(0);
        // Points RemoteConfigHelper at the server's first API key before any request is made.
        RemoteConfigHelper.getInstance().setApiKey(server.apiKeys().get(0));
        // The RxJava adapter makes GAGApi methods return Observables, which signup below blocks on
        // with toBlocking().single().
        api = new Retrofit.Builder()
                .baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(GAGApi.class);
        // A member who signed up on another phone.
        api.signup(Collections.emptyMap(), "signup", null, "ann", null, "secret1", 0, "ann@example.org", 1, 2, 1995, null)
                .toBlocking().single();
        // The account is taken from the store itself, so later assertSame checks compare against
        // the store's own object.
        ann = server.store().userByName("ann");
    }

    @AfterClass
    public static void stopTheServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // A new factory per test, built on the default preferences where it keeps its session.
        factory = new AuthenticationFactory(api, app, PreferenceManager.getDefaultSharedPreferences(app));
    }

    @Test
    public void signingInKeepsTheTokensTheServerGives() {
        // The push token is registered before sign-in, and the last assertion expects the server's
        // record to hold it afterwards.
        factory.obtainGCMRegID("push-signin");

        AuthContent content = factory.signinWithPassword("ann@example.org", "secret1").toBlocking().single();

        assertEquals(content.getAccessToken(), factory.getAccessToken());
        assertTrue(factory.isLoggedIn());
        // tokenUser's flag picks the kind of token: false for an access token, true for a refresh
        // token.
        assertSame(ann, server.store().tokenUser(factory.getAccessToken(), false));
        assertSame(ann, server.store().tokenUser(factory.getRefreshToken(), true));
        assertEquals("push-signin", ann.notificationToken);
    }

    @Test
    public void aRefusedSignInKeepsNoSession() {
        TestSubscriber<AuthContent> subscriber = new TestSubscriber<>();

        factory.signinWithPassword("ann@example.org", "wrong1").subscribe(subscriber);

        subscriber.assertError(CloudException.class);
        assertFalse(factory.isLoggedIn());
        // A refused sign-in leaves the refresh token as an empty string, not null.
        assertEquals("", factory.getRefreshToken());
    }

    @Test
    public void aNewRefreshTokenReplacesTheOldOne() throws Exception {
        factory.signinWithPassword("ann@example.org", "secret1").toBlocking().single();
        String old = factory.getRefreshToken();

        // The refresh call runs synchronously, and its tokens are saved by hand with saveAuthInfo.
        factory.saveAuthInfo(factory.refreshToken().execute().body().get());

        assertNotEquals(old, factory.getRefreshToken());
        assertSame(ann, server.store().tokenUser(factory.getRefreshToken(), true));
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheCallRetriedWithTheNewOne() throws Exception {
        factory.signinWithPassword("ann@example.org", "secret1").toBlocking().single();
        String expired = factory.getAccessToken();
        // Expiring the access tokens on the server forces the interceptor to refresh before the
        // call can succeed.
        server.store().expireAccessTokens();
        // The client has only this interceptor, and the request below sets no Authorization
        // header, so the 200 depends on the token the interceptor adds.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(factory, null)).build();

        int code = client.newCall(new okhttp3.Request.Builder().url(server.baseUrl() + "api/users/me").build())
                .execute().code();

        assertEquals(200, code);
        // The retried call succeeded with a new access token that the server maps to the same
        // account.
        assertNotEquals(expired, factory.getAccessToken());
        assertSame(ann, server.store().tokenUser(factory.getAccessToken(), false));
    }

    @Test
    public void aRefreshLostOnTheNetworkLetsTheNextCallGoOn() throws Exception {
        factory.signinWithPassword("ann@example.org", "secret1").toBlocking().single();
        server.store().expireAccessTokens();
        // The same session, but its refresh finds no server (the connection drops).
        int closed;
        // The socket is closed when the try block ends, leaving a port known to have nothing
        // listening, so the refresh is refused at connection.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        GAGApi unreachable = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + closed + "/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(GAGApi.class);
        Application app = RuntimeEnvironment.getApplication();
        // Sharing the default preferences gives this factory the session signed in above, but its
        // refresh goes to the dead port.
        AuthenticationFactory offline = new AuthenticationFactory(unreachable, app, PreferenceManager.getDefaultSharedPreferences(app));
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(offline, null)).build();
        okhttp3.Request me = new okhttp3.Request.Builder().url(server.baseUrl() + "api/users/me").build();

        // A single thread runs the two calls one after the other off the test thread, and the 20
        // second get turns a hang into a TimeoutException that fails the test.
        ExecutorService calls = Executors.newSingleThreadExecutor();
        // Two rounds: the second must also end in an IOException rather than hang, which shows the
        // failed first refresh left nothing blocking the next call.
        for (int i = 0; i < 2; i++) {
            Future<okhttp3.Response> call = calls.submit(() -> client.newCall(me).execute());
            try {
                call.get(20, TimeUnit.SECONDS).close();
                fail("the call went through without a refresh");
            } catch (ExecutionException e) {
                // The cause is printed in the assertion message, so an unexpected kind of failure
                // shows what it was.
                assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof IOException);
            }
        }
        calls.shutdown();
    }

    @Test
    public void loggingOutForgetsTheSessionButNotThePushToken() {
        factory.obtainGCMRegID("push-1");
        factory.signinWithPassword("ann@example.org", "secret1").toBlocking().single();

        factory.logOut();

        assertFalse(factory.isLoggedIn());
        assertEquals("", factory.getAccessToken());
        assertEquals("", factory.getRefreshToken());
        // Logging out clears both tokens to empty strings but keeps the registered push token.
        assertEquals("push-1", factory.getRegID());
    }

    @Test
    public void anEmptyPushTokenLeavesTheOneHeld() {
        factory.obtainGCMRegID("push-1");

        // An empty token is ignored, leaving the one already held.
        factory.obtainGCMRegID("");

        assertEquals("push-1", factory.getRegID());
    }
}
