/*
 * Stand-in for the app's backend: the favourites lists (FavoritesApiService: GET, POST
 * api-favourites/users/current/favourites/{listName}, DELETE .../{listName}/items/{referenceId}). The
 * current user is the one the bearer token (a JWT) names; each user's lists start as data/favourites.json
 * holds them and keep what is posted and deleted until the server starts on another address.
 */
package com.brivono.stub.backend;

import com.brivono.stub.backend.StubBackend.Request;
import com.brivono.stub.backend.StubBackend.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public final class FavouritesRoutes {

    private static final String LIST = ".*/api-favourites/users/current/favourites/([^/]+)";
    private static final String USER_CLAIM = "https://brivono.com/userId";

    /** Each user's lists by name, read from the data set on first use after a start on a new address. */
    private static final Map<String, JsonObject> USERS = new HashMap<>();
    private static String startedAt;

    private FavouritesRoutes() {}

    static void register() {
        StubBackend.route("GET", LIST, request -> {
            JsonArray items = list(request);
            if (items == null) return Response.error(401, "no valid bearer token");
            JsonObject answer = new JsonObject();
            answer.add("favourites", items);
            answer.addProperty("totalCount", items.size());
            return Response.json(answer);
        });
        StubBackend.route("POST", LIST, request -> {
            JsonArray items = list(request);
            if (items == null) return Response.error(401, "no valid bearer token");
            JsonObject item = request.bodyAs(JsonObject.class);
            if (item == null || !item.has("referenceId") || !item.has("createdAt")) {
                throw new IllegalArgumentException("a favourite needs a referenceId and a createdAt");
            }
            synchronized (USERS) {
                // A reference already in the list stays as it was: 409 with the stored item.
                JsonObject stored = find(items, item.get("referenceId").getAsString());
                if (stored != null) return Response.json(409, stored);
                items.add(item);
            }
            return Response.json(201, item);
        });
        StubBackend.route("DELETE", LIST + "/items/([^/]+)", request -> {
            JsonArray items = list(request);
            if (items == null) return Response.error(401, "no valid bearer token");
            synchronized (USERS) {
                JsonObject stored = find(items, request.group(2));
                if (stored == null) return Response.error(404, "no such favourite: " + request.group(2));
                items.remove(stored);
            }
            return new Response(204, null, new byte[0]);
        });
    }

    /** A copy of what a user's list holds now (empty if the user has none), for the tests to read. */
    public static JsonArray items(String user, String listName) {
        synchronized (USERS) {
            JsonObject lists = USERS.get(user);
            return lists == null || !lists.has(listName) ? new JsonArray() : lists.getAsJsonArray(listName).deepCopy();
        }
    }

    /** The current user's list that the path names, or null when the token names no user. */
    private static JsonArray list(Request request) {
        String user = user(request.headers.getFirst("Authorization"));
        if (user == null) return null;
        synchronized (USERS) {
            if (!String.valueOf(StubBackend.url()).equals(startedAt)) {
                USERS.clear();
                startedAt = StubBackend.url();
            }
            JsonObject lists = USERS.computeIfAbsent(user, u -> {
                JsonElement given = DataSet.document("favourites").getAsJsonObject().get(u);
                return given == null ? new JsonObject() : given.getAsJsonObject();
            });
            if (!lists.has(request.group(1))) lists.add(request.group(1), new JsonArray());
            return lists.getAsJsonArray(request.group(1));
        }
    }

    /** The user claim of a "Bearer header.payload.signature" token, or null. */
    static String user(String authorization) {
        JsonObject payload = payload(authorization);
        JsonElement user = payload == null ? null : payload.has(USER_CLAIM) ? payload.get(USER_CLAIM) : payload.get("sub");
        return user == null || user.isJsonNull() ? null : user.getAsString();
    }

    /** The email the bearer token names, or null. */
    static String email(String authorization) {
        JsonObject payload = payload(authorization);
        JsonElement email = payload == null ? null : payload.get("email");
        return email == null || email.isJsonNull() ? null : email.getAsString();
    }

    private static JsonObject payload(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        String[] parts = authorization.substring("Bearer ".length()).split("\\.");
        if (parts.length < 2) return null;
        try {
            return JsonParser.parseString(
                new String(Base64.getUrlDecoder().decode(parts[1].replace('+', '-').replace('/', '_')), StandardCharsets.UTF_8)
            ).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject find(JsonArray items, String referenceId) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("referenceId").getAsString().equals(referenceId)) return item.getAsJsonObject();
        }
        return null;
    }
}
