/*
 * Stand-in for the app's backend: the media query (MediaApiService: GET api-media/v3.3/media, its
 * filter "field:value,field:op:value" over data/media.json's published media, then offset and limit) and
 * the signed-in user's unpublished media (GET media-backend/unpublishedMedia, the user the bearer token
 * names, as FavouritesRoutes reads it), and the metadata post of uploaded pictures (MediaMetaDataApiService:
 * POST media-backend/media, by a bearer token or an email, for a hotel of the data set): each publicId is
 * stored, OK the first time, CONFLICT after, until the server starts on another address, and is the user's
 * unpublished medium (waiting for its check) from then on. It also stands
 * in for the image host (CloudinaryApiService: POST v1_1/{cloud}/image/upload, a multipart file and
 * upload_preset): the answer's public_id is the preset's folder and the file's name without its extension.
 */
package com.brivono.stub.backend;

import com.brivono.stub.backend.StubBackend.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PicturesRoutes {

    /** The media posted since the server started on its address. */
    private static final Map<String, JsonObject> POSTED = new LinkedHashMap<>();
    private static String startedAt;

    private PicturesRoutes() {}

    /** The publicIds posted so far, for the tests to read. */
    public static synchronized List<String> posted() {
        if (!String.valueOf(StubBackend.url()).equals(startedAt)) return List.of();
        return new ArrayList<>(POSTED.keySet());
    }

    /** The media query over data/media.json, for the users' media (HotelDetailRoutes hands those queries on). */
    static Response media(StubBackend.Request request) {
        String filter = request.param("filter");
        JsonArray found = new JsonArray();
        for (JsonElement medium : media()) {
            JsonObject item = medium.getAsJsonObject();
            if (!item.has("status") && (filter == null || matches(item, filter))) found.add(item);
        }
        int offset = request.param("offset") == null ? 0 : Integer.parseInt(request.param("offset"));
        int limit = request.param("limit") == null ? 10 : Integer.parseInt(request.param("limit"));
        return Response.page(found.asList(), offset, limit);
    }

    static void register() {
        StubBackend.route("POST", ".*/v1_1/[^/]+/image/upload", request -> {
            Matcher file = Pattern.compile("name=\"file\"; filename=\"([^\"]+)\"").matcher(request.body);
            Matcher preset = Pattern.compile("name=\"upload_preset\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]+)").matcher(request.body);
            if (!file.find() || !preset.find()) return Response.error(400, "a file and an upload_preset are needed");
            JsonObject answer = new JsonObject();
            answer.addProperty("public_id", preset.group(1) + "/" + file.group(1).replaceFirst("\\.[^.]*$", ""));
            return Response.json(answer);
        });
        StubBackend.route("GET", ".*/media-backend/unpublishedMedia", request -> {
            String user = FavouritesRoutes.user(request.headers.getFirst("Authorization"));
            if (user == null) return Response.error(401, "no valid bearer token");
            JsonArray items = new JsonArray();
            JsonArray unpublished = media();
            synchronized (PicturesRoutes.class) {
                if (String.valueOf(StubBackend.url()).equals(startedAt)) POSTED.values().forEach(posted -> unpublished.add(posted.deepCopy()));
            }
            for (JsonElement medium : unpublished) {
                JsonObject item = medium.getAsJsonObject();
                if (item.has("status") && user.equals(field(item, "user.id").stream().findFirst().orElse(null))) {
                    item.add("parent", item.getAsJsonArray("parents").get(0));
                    items.add(item);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("items", items);
            answer.add("rejectedMedia", new JsonArray());
            answer.addProperty("total", items.size());
            return Response.json(answer);
        });
        StubBackend.route("POST", ".*/media-backend/media", request -> {
            JsonObject body = request.bodyAs(JsonObject.class);
            String user = FavouritesRoutes.user(request.headers.getFirst("Authorization"));
            if (user == null && (body == null || !body.has("email") || body.get("email").isJsonNull())) {
                return Response.error(401, "a bearer token or an email is needed");
            }
            if (!body.has("hotelId") || DataSet.find("hotels", "id", body.get("hotelId").getAsString()) == null) {
                return Response.error(400, "no such hotel");
            }
            JsonObject results = new JsonObject();
            synchronized (PicturesRoutes.class) {
                if (!String.valueOf(StubBackend.url()).equals(startedAt)) {
                    POSTED.clear();
                    startedAt = StubBackend.url();
                }
                for (JsonElement medium : body.getAsJsonArray("media")) {
                    String publicId = medium.getAsJsonObject().get("publicId").getAsString();
                    JsonObject result = new JsonObject();
                    result.addProperty("status", POSTED.containsKey(publicId) ? "CONFLICT" : "OK");
                    JsonObject stored = new JsonObject();
                    stored.addProperty("publicId", publicId);
                    result.add("medium", stored);
                    results.add(publicId, result);
                    POSTED.putIfAbsent(publicId, unpublished(body, medium.getAsJsonObject(), user != null ? user : AuthRoutes.userId(body.get("email").getAsString())));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("results", results);
            return Response.json(answer);
        });
    }

    /** A posted medium as the user's unpublished medium: waiting for its check, at the hotel, in the travel month. */
    private static JsonObject unpublished(JsonObject body, JsonObject medium, String user) {
        JsonObject item = new JsonObject();
        item.add("id", medium.get("publicId"));
        item.addProperty("type", "PICTURE");
        item.addProperty("sourceType", "UGC");
        item.addProperty("entryDate", System.currentTimeMillis());
        item.addProperty("travelDate", YearMonth.parse(body.get("travelDate").getAsString()).atDay(1).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli());
        item.add("title", medium.get("description"));
        item.add("description", medium.get("description"));
        item.addProperty("status", "CHECK");
        JsonObject hotel = DataSet.find("hotels", "id", body.get("hotelId").getAsString());
        item.add("parents", HotelDetailRoutes.hotelParents(hotel));
        JsonObject owner = new JsonObject();
        owner.addProperty("id", user);
        owner.add("firstName", body.get("firstName"));
        item.add("user", owner);
        JsonObject category = new JsonObject();
        category.add("id", medium.get("category"));
        JsonArray categories = new JsonArray();
        categories.add(category);
        item.add("categories", categories);
        return item;
    }

    private static JsonArray media() {
        return DataSet.document("media").getAsJsonObject().getAsJsonArray("media");
    }

    /** Every clause holds: field:value, field:in:a;b, field:gte:n or field:lt:n. */
    private static boolean matches(JsonObject item, String filter) {
        for (String clause : filter.split(",")) {
            String[] parts = clause.split(":", 3);
            List<String> values = field(item, parts[0]);
            if (parts.length == 2 && !values.contains(parts[1])) return false;
            if (parts.length == 3) {
                String op = parts[1];
                if (op.equals("in")) {
                    if (values.stream().noneMatch(Arrays.asList(parts[2].split(";"))::contains)) return false;
                } else {
                    long bound = Long.parseLong(parts[2]);
                    boolean ok = !values.isEmpty() && (op.equals("gte") ? Long.parseLong(values.get(0)) >= bound
                        : op.equals("lt") && Long.parseLong(values.get(0)) < bound);
                    if (!ok) return false;
                }
            }
        }
        return true;
    }

    /** The values at a dotted path (parents.id gives each parent's id). */
    private static List<String> field(JsonObject item, String path) {
        List<JsonElement> level = List.of(item);
        for (String name : path.split("\\.")) {
            List<JsonElement> next = new ArrayList<>();
            for (JsonElement element : level) {
                JsonElement value = element.isJsonObject() ? element.getAsJsonObject().get(name) : null;
                if (value == null || value.isJsonNull()) continue;
                if (value.isJsonArray()) value.getAsJsonArray().forEach(next::add); else next.add(value);
            }
            level = next;
        }
        List<String> values = new ArrayList<>();
        for (JsonElement element : level) if (element.isJsonPrimitive()) values.add(element.getAsString());
        return values;
    }
}
