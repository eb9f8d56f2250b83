package com.cyranor.gag.data.factory;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.cyranor.gag.data.Authentication;
import com.cyranor.gag.data.SocialNet;
import com.cyranor.gag.data.cloud.GAGApi;
import com.cyranor.gag.data.cloud.exception.CloudException;
import com.cyranor.gag.data.wrappers.AuthContent;
import com.cyranor.gag.data.wrappers.BaseResponse;
import com.cyranor.gag.data.wrappers.Message;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.RemoteConfigHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;

import rx.Observable;

/**
 * The session: signs in and up through the token endpoint, keeps the tokens it gets in the
 * preferences, hands out a new access token for AuthInterceptor and forgets the session on logout.
 * It also keeps the device's push token, which the token endpoint and the notification settings
 * send along.
 */
public class AuthenticationFactory implements Authentication {
    private static final String ACCESS_TOKEN = "access_token";
    private static final String REFRESH_TOKEN = "refresh_token";
    private static final String REG_ID = "gcm_reg_id";
    private static final String GRANT_TYPE_REFRESH_TOKEN = "refresh_token";

    private final GAGApi mGagApi;
    private final Context context;
    private final SharedPreferences preferences;

    @Inject
    public AuthenticationFactory(GAGApi mGagApi, Context context, SharedPreferences preferences) {
        this.mGagApi = mGagApi;
        this.context = context;
        this.preferences = preferences;
    }

    @Override
    public Observable<AuthContent> signinWithPassword(String email, String password) {
        return mGagApi.signInEmail(getHeaders(), Constants.GRANT_TYPE_PASSWORD, getDeviceId(), email, password, getRegID())
                .flatMap(this::saveSession);
    }

    @Override
    public Observable<AuthContent> signinWithSocialNet(SocialNet socialNet, String token) {
        return signinSocial(socialNet.name().toLowerCase(Locale.US), null, token);
    }

    /**
     * grantType is the network ("facebook" or "google") and email the account it signed in as.
     */
    @Override
    public Observable<AuthContent> signinSocial(String grantType, String email, String socialAccountAuthToken) {
        return mGagApi.signInSocial(getHeaders(), grantType, getDeviceId(), email, socialAccountAuthToken, getRegID())
                .flatMap(this::saveSession);
    }

    /**
     * Emits the reply's status message whether or not it reports an error; the caller shows it.
     */
    @Override
    public Observable<Message> forgotPassword(String email) {
        return mGagApi.forgotPassword(getHeaders(), email).map(BaseResponse::getMessage);
    }

    /**
     * grantType is "password" for a new account, or the network whose token accessToken is.
     */
    @Override
    public Observable<AuthContent> signup(String grantType, String userName, String accessToken, String password,
                                          int gender, String email, int day, int month, int year) {
        return mGagApi.signup(getHeaders(), grantType, getDeviceId(), userName, accessToken, password, gender, email,
                day, month, year, getRegID())
                .flatMap(this::saveSession);
    }

    @Override
    public Observable<AuthContent> signupPassword(String password, String nickname, String firstName,
                                                  String lastName, String email,
                                                  String question, String token) {
        return signup(Constants.GRANT_TYPE_PASSWORD, nickname, token, password, 0, email, 0, 0, 0);
    }

    @Override
    public Call<BaseResponse<AuthContent>> refreshToken() {
        return mGagApi.refreshToken(getHeaders(), getRefreshToken(), GRANT_TYPE_REFRESH_TOKEN, getDeviceId(), getRegID());
    }

    /**
     * A reply without a refresh token keeps the one held.
     */
    public void saveAuthInfo(AuthContent authContent) {
        SharedPreferences.Editor editor = preferences.edit().putString(ACCESS_TOKEN, authContent.getAccessToken());
        if (authContent.getRefreshToken() != null && !authContent.getRefreshToken().isEmpty()) {
            editor.putString(REFRESH_TOKEN, authContent.getRefreshToken());
        }
        editor.apply();
    }

    public String getAccessToken() {
        return preferences.getString(ACCESS_TOKEN, "");
    }

    public String getRefreshToken() {
        return preferences.getString(REFRESH_TOKEN, "");
    }

    public boolean isLoggedIn() {
        return !getAccessToken().isEmpty();
    }

    /**
     * Forgets the session. The push token belongs to the device and stays.
     */
    public void logOut() {
        preferences.edit().remove(ACCESS_TOKEN).remove(REFRESH_TOKEN).apply();
    }

    /**
     * Keeps the push token Firebase handed out; an empty one leaves the token held.
     */
    public void obtainGCMRegID(String regId) {
        if (regId != null && !regId.isEmpty()) {
            preferences.edit().putString(REG_ID, regId).apply();
        }
    }

    public String getRegID() {
        return preferences.getString(REG_ID, "");
    }

    private Observable<AuthContent> saveSession(BaseResponse<AuthContent> response) {
        if (response.getMessage() != null && Boolean.TRUE.equals(response.getMessage().getError())) {
            return Observable.error(new CloudException(response.getMessage()));
        }
        saveAuthInfo(response.get());
        return Observable.just(response.get());
    }

    private Map<String, String> getHeaders() {
        // The token endpoint is reached without AuthInterceptor; the API key identifies the app.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", " Basic " + RemoteConfigHelper.getInstance().getApiKey());
        headers.put("User-Agent", " Android - english (4.2.7 - 652)");
        return headers;
    }

    private String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
