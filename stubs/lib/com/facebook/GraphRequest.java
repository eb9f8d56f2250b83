/*
 * Stand-in for the Facebook SDK (facebook-core, which no registry here serves): Graph API requests.
 * There is no Graph API here; the "me" request is answered from what the login knows: the id, the
 * e-mail that the access token names (with the "email" permission), the name of the current
 * Profile, the profile picture address, and the signed-in account's birthday and gender from the
 * settings gag.signIn.birthday (MM/dd/yyyy) and gag.signIn.gender (male or female), with the
 * user_birthday and user_gender permissions. Fields nobody told the login are left out of the
 * answer, as the Graph API leaves out what it does not have.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class GraphRequest {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String TOKEN_PREFIX = "gag-signin.facebook.";

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Answers the requests; each callback runs later on the main thread. */
    public static void executeBatchAsync(GraphRequest... requests) {
        for (GraphRequest request : requests) {
            JSONObject me = request.answerMe();
            MAIN.post(() -> request.callback.onCompleted(me, new GraphResponse(me)));
        }
    }

    /** The "me" object for the request's token and fields, or null without a valid token. */
    private JSONObject answerMe() {
        if (accessToken == null || accessToken.isExpired()) {
            return null;
        }
        Profile profile = Profile.getCurrentProfile();
        String name = profile != null && accessToken.getUserId().equals(profile.getId()) ? profile.getName() : null;
        String email = null;
        if (accessToken.getPermissions().contains("email") && accessToken.getToken().startsWith(TOKEN_PREFIX)) {
            email = new String(Base64.getUrlDecoder().decode(accessToken.getToken().substring(TOKEN_PREFIX.length())),
                    StandardCharsets.UTF_8);
        }
        String fields = parameters.getString("fields", "id,name");
        try {
            JSONObject me = new JSONObject();
            me.put("id", accessToken.getUserId());
            for (String field : fields.split(",")) {
                // "picture.type(large)" asks for the picture field, at a size
                String fieldName = field.trim().split("[.{]")[0];
                switch (fieldName) {
                    case "name":
                        me.putOpt("name", name);
                        break;
                    case "email":
                        me.putOpt("email", email);
                        break;
                    case "birthday":
                    case "gender":
                        if (accessToken.getPermissions().contains("user_" + fieldName)) {
                            me.putOpt(fieldName, System.getProperty("gag.signIn." + fieldName));
                        }
                        break;
                    case "picture":
                        JSONObject data = new JSONObject();
                        data.put("url", "https://graph.facebook.com/" + accessToken.getUserId() + "/picture");
                        me.put("picture", new JSONObject().put("data", data));
                        break;
                    default:
                        break;
                }
            }
            return me;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
