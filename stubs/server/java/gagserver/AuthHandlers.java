/*
 * Stand-in for the app's API server (stubs/server): sign-in, sign-up, tokens and account handlers, and the
 * settings the app loads at its start. /api/auth/token serves every grant the app sends as form fields:
 * "password" (userName, password), "facebook"/"google" (email, accessToken), sign-up (grant "signup", or any grant
 * that carries the sign-up fields gender/bday/bmonth/byear) and "refresh_token" (refresh_token).
 */
package gagserver;

import com.google.gson.JsonObject;
import gagserver.Router.Access;
import gagserver.Router.Reply;
import gagserver.Router.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static gagserver.Router.fail;
import static gagserver.Router.map;
import static gagserver.Router.ok;

/**
 * Maps each account route to a private handler in register, and sends every successful sign-in,
 * sign-up or refresh to issue, which stores a new access and refresh token pair for the user.
 * token picks the path in a fixed order: refresh first, then sign-up whenever gender or byear is
 * present, then password for a blank grant, and any other grant as a social provider. Sign-up
 * checks name, e-mail, uniqueness, password, gender, birth date and age, in that order, before it
 * stores the user. An unverified user is mailed a verifyToken, and verify clears that token.
 */
final class AuthHandlers extends Area {

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final String[] NOTIFICATION_SETTINGS = {
            "emailActivityNotifications", "emailWeeklyDigest", "notificationFollowRequest", "notificationFollowRequestAccepted",
            "notificationFollowingUserPosted", "notificationGagNews", "notificationGreatQuestion", "notificationInviteShareOpinion",
            "notificationNewRecommendedSet", "notificationNewThreadComment", "notificationOpinionOwnerHasNewComment",
            "notificationOpinionUpVote", "notificationPollPartialResult", "notificationPostAskerHasNewComment",
            "notificationPostExpired", "notificationPostHasNewOpinion", "notificationPostLike", "notificationPostUpdated",
            "notificationPrivateMessage", "notificationPushNotifications", "notificationReminderMHO", "notificationSelectedMyMHO",
            "notificationUnfollowedMessages"};
    private static final String[] PRIVACY_SETTINGS = {
            "privacyDoNotMention", "privacyHideBlocked", "privacyOnlyFollowingMessages", "privacyProfilePrivate"};

    AuthHandlers(Store store, Shapes shapes, GagServer server) { super(store, shapes, server); }

    @Override
    void register(Router r) {
        r.add("POST", "api/auth/token", Access.OPEN, this::token);
        r.add("POST", "api/users/forgotpassword", Access.OPEN, this::forgotPassword);
        r.add("POST", "api/users/logout", Access.USER, this::logout);
        r.add("POST", "api/users/cancelaccount", Access.USER, this::cancelAccount);
        r.add("PUT", "api/users/password", Access.USER, this::changePassword);
        r.add("PUT", "api/users/email", Access.USER, this::changeEmail);
        r.add("POST", "api/users/verifyaccount", Access.USER, this::verify);
        r.add("POST", "api/users/resendverification", Access.USER, this::resendVerification);
        r.add("POST", "api/users/connectsocial", Access.USER, this::connectSocial);
        r.add("DELETE", "api/users/connectsocial", Access.USER, this::disconnectSocial);
        r.add("GET", "api/settings", Access.KEY, q -> {
            JsonObject s = shapes.settings(null).getAsJsonObject();
            s.add("version", store.data.get("version"));
            return ok(s);
        });
        r.add("GET", "api/settings/onboarding", Access.KEY, q -> ok(shapes.fill(store.data.get("onboarding"))));
        r.add("GET", "api/settings/ask-topics", Access.OPEN, q -> ok(shapes.topics(null)));
        r.add("GET", "api/settings/moderate-topics", Access.OPEN, q -> {
            Integer current = q.integer("topicId");
            List<Object> l = new ArrayList<>();
            for (JsonObject t : store.topics()) if (current == null || t.get("id").getAsInt() != current) l.add(shapes.topic(t, null));
            return ok(l);
        });
    }

    // ---------------------------------------------------------------- tokens

    private Reply token(Req q) {
        String grant = q.str("grant_type") == null ? "" : q.str("grant_type").trim().toLowerCase();
        if (grant.equals("refresh_token") || grant.equals("refresh")) {
            Store.User u = store.tokenUser(q.str("refresh_token"), true);
            if (u == null) return Router.status(401, "invalid_grant", "The refresh token is wrong or expired.");
            store.tokens.remove(q.str("refresh_token"));
            return issue(u, "Signed in again.");
        }
        if (grant.equals("signup") || q.str("gender") != null || q.str("byear") != null) return signUp(q, grant);
        if (grant.equals("password") || grant.isEmpty()) return signInPassword(q);
        return signInSocial(q, grant);
    }

    private Reply issue(Store.User u, String text) {
        Store.Token access = store.issue(u.id, false), refresh = store.issue(u.id, true);
        Map<String, Object> content = map(
                "access_token", access.value, "refresh_token", refresh.value, "token_type", "bearer",
                "expires_in", store.accessTokenSeconds, "userId", u.id, "userName", u.userName);
        return ok(content, text);
    }

    private void device(Store.User u, Req q) {
        if (q.str("deviceId") != null) u.deviceId = q.str("deviceId");
        if (q.str("notificationToken") != null) u.notificationToken = q.str("notificationToken");
    }

    private Reply signInPassword(Req q) {
        Store.User u = store.userByName(q.str("userName"));
        String password = q.str("password");
        if (u == null || u.passwordHash == null || password == null || !u.passwordHash.equals(Store.hash(password)))
            return fail(WRONG_CREDENTIALS, "Wrong e-mail, username or password.");
        device(u, q);
        return issue(u, "Welcome back, " + u.userName + ".");
    }

    private Reply signInSocial(Req q, String provider) {
        String email = q.str("email"), token = q.str("accessToken");
        if (token == null || token.isEmpty()) return fail(WRONG_CREDENTIALS, "The " + provider + " sign-in did not complete.");
        String named = account(provider, token);
        if (email == null || email.isEmpty()) email = named;    // without an e-mail, the account the provider's token names
        if (named == null || !named.equalsIgnoreCase(email))
            return fail(WRONG_CREDENTIALS, "This " + provider + " sign-in is for another account.");
        Store.User u = store.userByEmail(email);
        if (u == null) return fail(NOT_FOUND, "There is no account for this " + provider + " login yet. Please sign up.");
        u.social.put(provider, token);
        u.verified = true;                      // the provider vouches for the address
        device(u, q);
        return issue(u, "Welcome back, " + u.userName + ".");
    }

    /**
     * The e-mail that a token of the sign-in stand-ins names ("gag-signin." + provider + "." + the e-mail in unpadded
     * URL-safe Base64), or null for any other token.
     */
    private static String account(String provider, String token) {
        String issued = "gag-signin." + provider + ".";
        if (token == null || !token.startsWith(issued)) return null;
        try {
            return new String(java.util.Base64.getUrlDecoder().decode(token.substring(issued.length())), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private Reply signUp(Req q, String grant) {
        String name = q.str("userName"), email = q.str("email"), password = q.str("password"), token = q.str("accessToken");
        boolean social = !grant.isEmpty() && !grant.equals("signup") && !grant.equals("password") && token != null && !token.isEmpty();
        if (name == null || name.trim().length() < store.setting("userNameMinLength", 3)
                || name.trim().length() > store.setting("userNameMaxLength", 20) || !name.trim().matches("[\\p{L}\\p{N}_.]+"))
            return fail(INVALID, "Please choose a username of " + store.setting("userNameMinLength", 3) + " to "
                    + store.setting("userNameMaxLength", 20) + " letters, digits, dots or underscores.");
        name = name.trim();
        if (email == null || !EMAIL.matcher(email.trim()).matches()) return fail(INVALID, "Please enter a valid e-mail address.");
        email = email.trim();
        if (store.userByName(name) != null) return fail(INVALID, "This username is taken.");
        if (store.userByEmail(email) != null) return fail(INVALID, "There is already an account with this e-mail address.");
        if (!social && (password == null || password.length() < store.setting("userPasswordMinLength", 6)
                || password.length() > store.setting("userPasswordMaxLength", 50)))
            return fail(INVALID, "Your password must have at least " + store.setting("userPasswordMinLength", 6) + " characters.");
        int gender = q.integer("gender", -1);
        if (gender != 0 && gender != 1) return fail(INVALID, "Please choose your gender.");
        Store.User u = new Store.User();
        u.bday = q.integer("bday", 0);
        u.bmonth = q.integer("bmonth", 0);
        u.byear = q.integer("byear", 0);
        if (u.byear <= 0 || u.bmonth < 1 || u.bmonth > 12 || u.bday < 1 || u.bday > 31) return fail(INVALID, "Please enter your date of birth.");
        if (u.age(store.now()) < store.setting("userMinimumAge", 13))
            return fail(INVALID, "You must be at least " + store.setting("userMinimumAge", 13) + " years old to join.");
        u.id = store.newId();
        u.userName = name;
        u.email = email;
        u.gender = gender;
        u.createdAt = store.now();
        if (password != null && !password.isEmpty()) u.passwordHash = Store.hash(password);
        if (social) {
            u.social.put(grant, token);
            u.verified = email.equalsIgnoreCase(account(grant, token));     // the provider vouches for its own address only
        }
        for (String s : NOTIFICATION_SETTINGS) u.settings.put(s, true);
        for (String s : PRIVACY_SETTINGS) u.settings.put(s, false);
        device(u, q);
        store.users.put(u.id, u);
        if (!u.verified) sendVerification(u);
        return issue(u, "Welcome, " + u.userName + ".");
    }

    private void sendVerification(Store.User u) {
        u.verifyToken = store.randomToken();
        store.mail(u.email, "Verify your e-mail address",
                "Hi " + u.userName + ", open this link to verify your account: " + server.baseUrl() + "verification/" + u.verifyToken,
                u.verifyToken);
    }

    // ---------------------------------------------------------------- account

    private Reply forgotPassword(Req q) {
        Store.User u = store.userByEmail(q.str("Email"));
        if (u != null) {
            u.resetToken = store.randomToken();
            store.mail(u.email, "Reset your password",
                    "Hi " + u.userName + ", open this link to choose a new password: " + server.baseUrl() + "reset-password/" + u.resetToken,
                    u.resetToken);
        }
        return ok(null, "If this address belongs to an account, we sent it a link to reset the password.");
    }

    private Reply logout(Req q) {
        store.revokeTokens(q.user.id);
        return ok(null, "Signed out.");
    }

    private Reply cancelAccount(Req q) {
        Store.User u = q.user;
        u.cancelled = true;
        store.revokeTokens(u.id);
        Store.Report r = new Store.Report();
        r.id = store.newId();
        r.reporterId = u.id;
        r.objectId = u.id;
        r.kind = "cancel";
        r.reasonId = q.integer("reasonId", 0);
        r.reason = q.str("details");
        r.createdAt = store.now();
        store.reports.add(r);
        return ok(null, "Your account was closed.");
    }

    private Reply changePassword(Req q) {
        Store.User u = q.user;
        String old = q.str("OldPassword"), next = q.str("NewPassword"), confirm = q.str("ConfirmPassword");
        if (u.passwordHash != null && (old == null || !u.passwordHash.equals(Store.hash(old))))
            return fail(WRONG_CREDENTIALS, "Your current password is wrong.");
        if (next == null || next.length() < store.setting("userPasswordMinLength", 6) || next.length() > store.setting("userPasswordMaxLength", 50))
            return fail(INVALID, "Your password must have at least " + store.setting("userPasswordMinLength", 6) + " characters.");
        if (!next.equals(confirm)) return fail(INVALID, "The passwords do not match.");
        u.passwordHash = Store.hash(next);
        return ok(null, "Your password was changed.");
    }

    private Reply changeEmail(Req q) {
        String email = q.str("NewEmail");
        if (email == null || !EMAIL.matcher(email.trim()).matches()) return fail(INVALID, "Please enter a valid e-mail address.");
        Store.User other = store.userByEmail(email.trim());
        if (other != null && other.id != q.user.id) return fail(INVALID, "There is already an account with this e-mail address.");
        q.user.email = email.trim();
        q.user.verified = false;
        sendVerification(q.user);
        return ok(null, "We sent a link to your new address. Open it to confirm the change.");
    }

    private Reply verify(Req q) {
        String token = q.str("token");
        if (token == null && q.json != null && q.json.has("Token")) token = q.json.get("Token").getAsString();
        for (Store.User u : store.users.values()) {
            if (token != null && token.equals(u.verifyToken)) {
                u.verified = true;
                u.verifyToken = null;
                return ok(null, "Your account is verified.");
            }
        }
        return fail(INVALID, "This verification link is not valid any more.");
    }

    private Reply resendVerification(Req q) {
        if (q.user.verified) return fail(INVALID, "Your account is already verified.");
        sendVerification(q.user);
        return ok(null, "We sent you a new verification e-mail.");
    }

    private Reply connectSocial(Req q) {
        String provider = q.str("provider"), token = q.str("accessToken");
        if (provider == null || token == null || token.isEmpty()) return fail(INVALID, "The sign-in did not complete.");
        q.user.social.put(provider.toLowerCase(), token);
        return ok(null, "Your " + provider + " account is connected.");
    }

    private Reply disconnectSocial(Req q) {
        String provider = q.str("provider");
        if (provider == null || q.user.social.remove(provider.toLowerCase()) == null) return fail(NOT_FOUND, "This account is not connected.");
        return ok(null, "Your " + provider + " account is disconnected.");
    }
}
