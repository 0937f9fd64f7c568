/*
 * Stand-in for the sign-in service (Auth0), reached at its domain (auth.brivono.example) through the backend
 * setting: passwordless e-mail login (POST /passwordless/start sends a one-time code, POST /oauth/token trades
 * it for tokens). No mail is sent: the codes wait in an outbox the tests read. The tokens are unsigned JWTs
 * whose payload names the user's id, computed from the e-mail; nothing is verified beyond the code.
 */
package com.brivono.stub.backend;

import com.brivono.stub.backend.StubBackend.Response;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class AuthRoutes {

    static final String GRANT_PASSWORDLESS_OTP = "http://auth0.com/oauth/grant-type/passwordless/otp";
    /** How long an access token stays valid, in seconds. */
    static final long EXPIRES_IN = 24L * 60 * 60;

    private static final SecureRandom RANDOM = new SecureRandom();
    /** The last code sent to each e-mail address that is not used yet. */
    private static final Map<String, String> OUTBOX = new HashMap<>();

    private AuthRoutes() {}

    static void register() {
        StubBackend.route("POST", "/passwordless/start", request -> {
            JsonObject body = request.bodyAs(JsonObject.class);
            String email = body == null || !body.has("email") ? "" : body.get("email").getAsString();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return authError(400, "bad.email", "email is not valid");
            synchronized (OUTBOX) {
                OUTBOX.put(email.toLowerCase(), String.format("%06d", RANDOM.nextInt(1_000_000)));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("_id", userId(email));
            answer.addProperty("email", email);
            answer.addProperty("email_verified", false);
            return Response.json(answer);
        });
        StubBackend.route("POST", "/oauth/token", request -> {
            JsonObject body = request.bodyAs(JsonObject.class);
            if (body == null || !GRANT_PASSWORDLESS_OTP.equals(string(body, "grant_type"))) {
                return authError(403, "unsupported_grant_type", "only passwordless one-time codes are served");
            }
            String email = string(body, "username").toLowerCase();
            synchronized (OUTBOX) {
                if (!string(body, "otp").equals(OUTBOX.get(email))) {
                    return authError(403, "invalid_grant", "Wrong email or verification code.");
                }
                OUTBOX.remove(email);
            }
            long now = System.currentTimeMillis() / 1000;
            JsonObject claims = new JsonObject();
            claims.addProperty("sub", "email|" + userId(email));
            claims.addProperty("https://brivono.com/userId", userId(email));
            claims.addProperty("email", email);
            claims.addProperty("aud", string(body, "audience"));
            claims.addProperty("iat", now);
            claims.addProperty("exp", now + EXPIRES_IN);
            JsonObject answer = new JsonObject();
            answer.addProperty("access_token", jwt(claims));
            answer.addProperty("id_token", jwt(claims));
            answer.addProperty("refresh_token", UUID.randomUUID().toString());
            answer.addProperty("token_type", "Bearer");
            answer.addProperty("expires_in", EXPIRES_IN);
            answer.addProperty("scope", string(body, "scope"));
            return Response.json(answer);
        });
    }

    /** The code last sent to the address and not used yet, or null: what the user reads in the mail. */
    public static String codeSentTo(String email) {
        synchronized (OUTBOX) {
            return OUTBOX.get(email.toLowerCase());
        }
    }

    public static void clear() {
        synchronized (OUTBOX) {
            OUTBOX.clear();
        }
    }

    /** The same address always gets the same user id. */
    static String userId(String email) {
        return UUID.nameUUIDFromBytes(email.toLowerCase().getBytes(StandardCharsets.UTF_8)).toString();
    }

    private static String jwt(JsonObject claims) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
            + encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    private static String string(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    /** The error body Auth0's clients read: {"error": code, "error_description": text}. */
    private static Response authError(int status, String code, String description) {
        JsonObject error = new JsonObject();
        error.addProperty("error", code);
        error.addProperty("error_description", description);
        return Response.json(status, error);
    }
}
