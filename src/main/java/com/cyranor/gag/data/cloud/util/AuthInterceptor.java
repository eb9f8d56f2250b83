package com.cyranor.gag.data.cloud.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.wrappers.AuthContent;
import com.cyranor.gag.data.wrappers.BaseResponse;
import com.cyranor.gag.view.login.LoginActivity;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor that adds the User-Agent and bearer token, and on a 401 refreshes the token
 * once and retries the request.
 */
public class AuthInterceptor implements Interceptor {
    private final String TAG = AuthInterceptor.class.getSimpleName();
    private final String AUTHORIZATION = "Authorization";
    private final String BEARER = "Bearer ";
    private AuthenticationFactory authService;
    private GAGApplication gagApplication;
    private volatile boolean isInRefreshTokenMode = false;
    private Object syncIsInRefreshTokenMode = new Object();

    @Inject
    public AuthInterceptor(AuthenticationFactory authService, GAGApplication gagApplication) {
        this.authService = authService;
        this.gagApplication = gagApplication;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        // Requests wait in 100 ms steps while another thread refreshes the token; an interrupt
        // ends the wait with an InterruptedIOException.
        while (isInRefreshTokenMode) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException exception) {
                Thread.currentThread().interrupt();
                throw new InterruptedIOException(exception.getLocalizedMessage());
            }
        }

        // Read after the wait so that a token refreshed meanwhile is the one sent.
        String access_token = BEARER + authService.getAccessToken();

        Request request = chain.request();
        request = request.newBuilder()
                .addHeader("User-Agent", "Android - english (4.2.7 - 652)")
                .build();
        // Settings and Facebook Graph calls go out without Authorization; this is a substring
        // match on the whole URL, so any URL containing "settings" is skipped.
        if (!request.url().toString().contains("settings") && !request.url().toString().contains("https://graph.facebook.com")) {
            request = request.newBuilder()
                    .addHeader(AUTHORIZATION, access_token)
                    .build();
        }

        Response response;
        try {
            response = chain.proceed(request);

            Log.d(TAG, "intercept: " + response.toString());
            //if token expired 401 error
            if (response.code() == 401) {
                // Only one thread refreshes; a 401 seen while a refresh is under way is returned
                // to the caller unchanged.
                synchronized (syncIsInRefreshTokenMode) {
                    if (isInRefreshTokenMode) {
                        return response;
                    } else {
                        isInRefreshTokenMode = true;
                        try {
                        /*
                         * get a new access token using the refresh token,
                         * save the new access token info,
                         * then update the header of the original request with the new access token
                         * and re-try it
                         */
                        if (authService.getRefreshToken() != null && !authService.getRefreshToken().equals("")) {
                            retrofit2.Response<BaseResponse<AuthContent>> jwtTokenResponse = authService.refreshToken().execute();
                            if (jwtTokenResponse.body() != null) {
                                authService.saveAuthInfo(jwtTokenResponse.body().get());
                                String newToken = jwtTokenResponse.body().get().getAccessToken();
                                // Cleared before the retry so waiting requests can go on with the
                                // saved token.
                                isInRefreshTokenMode = false;
                                //update request headers
                                if (request != null) {
                                    /*
                                     * because we have updated the header value, first we need to remove that header from
                                     * the request then add it again
                                     */
                                    request = request.newBuilder()
                                            .removeHeader(AUTHORIZATION)
                                            .addHeader(AUTHORIZATION, BEARER + newToken)
                                            .build();
                                    // Closes the 401 response to release its connection before
                                    // proceeding again on the same chain.
                                    response.close();
                                    // The retried response is returned as is, even another 401; no
                                    // second refresh is tried.
                                    response = chain.proceed(request);
                                    Log.v(TAG, response.toString());
                                }
                            } else {
                                isInRefreshTokenMode = false;
                                Log.v(TAG, "Error...");
                                logOutToLoginScreen();
                            }
                        } else {
                            isInRefreshTokenMode = false;
                            Log.v(TAG, "Error...");
                            logOutToLoginScreen();
                        }
                        } finally {
                            isInRefreshTokenMode = false;
                        }
                    }
                }

            }
            return response;
        } catch (IOException e) {
            Log.e("AuthInterceptor Error", e.toString());
            throw e;
        } catch (Exception e) {
            Log.e("AuthInterceptor Error", e.toString());
            throw new IOException(e);
        }
    }

    /**
     * Logs out and opens the login screen. Skipped when the login screen is already on top, so
     * repeated 401s do not restart it. With no screen on top it only logs out, and the next start
     * asks for the login.
     */
    private void logOutToLoginScreen() {
        String topActivity = getCurrentTopActivity();
        if (!topActivity.equals(LoginActivity.class.getName().toString())) {
            authService.logOut();
            if (!topActivity.isEmpty()) {
                Intent intent = new Intent().setClass(gagApplication.getBaseContext(), LoginActivity.class);
                // NEW_TASK is needed to start from the application context;
                // CLEAR_TASK drops the existing back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                gagApplication.startActivity(intent);
            }
        }
    }

    /**
     * Class name of the top activity in the first running task; getRunningTasks(1) returns at most
     * one entry. Returns an empty string when there is no running task or top activity.
     */
    private String getCurrentTopActivity(){
        ActivityManager am = (ActivityManager) gagApplication.getSystemService(Context.ACTIVITY_SERVICE);
        List< ActivityManager.RunningTaskInfo > taskInfo = am.getRunningTasks(1);
        if (taskInfo == null || taskInfo.isEmpty() || taskInfo.get(0).topActivity == null) {
            return "";
        }
        return taskInfo.get(0).topActivity.getClassName().toString();
    }

    /**
     * Returns null if reading the base context throws.
     */
    public Context getContext(){
        try{
            return gagApplication.getBaseContext();
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

}
