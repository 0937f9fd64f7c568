/*
 * Stand-in for the app's backend: the UBT event endpoint (UbtApiService, POST ubt/v1/mobileapp/events).
 * The posted batches are kept in memory for the tests to read.
 */
package com.brivono.stub.backend;

import com.brivono.stub.backend.StubBackend.Response;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class UbtRoutes {

    /** How long a user id the backend hands out stays valid, in seconds. */
    static final long USER_ID_MAX_AGE = 30L * 24 * 60 * 60;

    /** One posted batch: the request body and its Authorization header (null if none). */
    public record Posted(JsonObject body, String authorization) {}

    private static final List<Posted> POSTED = new ArrayList<>();

    private UbtRoutes() {}

    static void register() {
        StubBackend.route("POST", ".*/ubt/v1/mobileapp/events", request -> {
            JsonObject body = request.bodyAs(JsonObject.class);
            if (body == null || !body.has("events") || !body.get("events").isJsonArray()) {
                throw new IllegalArgumentException("a UBT request needs an events array");
            }
            synchronized (POSTED) {
                POSTED.add(new Posted(body, request.headers.getFirst("Authorization")));
            }
            // A user id the app sends is kept; without one the backend hands out a new id.
            JsonElement userId = body.get("userId");
            JsonObject answer = new JsonObject();
            answer.addProperty("userId", userId == null || userId.isJsonNull() ? UUID.randomUUID().toString() : userId.getAsString());
            answer.addProperty("userIdMaxAge", USER_ID_MAX_AGE);
            return Response.json(answer);
        });
    }

    /** The batches posted since the start or the last clear, oldest first. */
    public static List<Posted> posted() {
        synchronized (POSTED) {
            return new ArrayList<>(POSTED);
        }
    }

    /** All events of all posted batches, oldest first. */
    public static List<JsonObject> events() {
        List<JsonObject> events = new ArrayList<>();
        for (Posted posted : posted()) {
            posted.body().getAsJsonArray("events").forEach(event -> events.add(event.getAsJsonObject()));
        }
        return events;
    }

    public static void clear() {
        synchronized (POSTED) {
            POSTED.clear();
        }
    }
}
