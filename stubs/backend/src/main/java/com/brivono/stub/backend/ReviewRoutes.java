/*
 * Stand-in for the app's backend: hotel reviews (ReviewService). GET api-hotelreview/v3.3/hotelreview lists
 * the data set's reviews (GET .../hotelreview/{id} one of them), filtered by the request's filter (comma-separated field:value, where field is
 * user.id or hotel.id, and availableLocales:in|nin:a;b), newest trip first or in the request's sort, paged by offset and limit. POST review-backend/hotelreview takes
 * a review (its hotel, title and general rating are required) from the user the bearer token names, or an
 * anonymous one, and keeps it as unpublished; GET review-backend/unpublishedReviews returns the token's
 * user's; DELETE review-backend/hotelreview/{id} deletes one of the token's user's reviews. Posted and deleted reviews
 * are kept until the server starts on another address.
 */
package com.brivono.stub.backend;

import com.brivono.stub.backend.StubBackend.Request;
import com.brivono.stub.backend.StubBackend.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

public final class ReviewRoutes {

    private static final List<JsonObject> POSTED = new ArrayList<>();
    /** The ids of the data set's reviews deleted since the start. */
    private static final Set<String> DELETED = new HashSet<>();
    private static String startedAt;

    private ReviewRoutes() {}

    static void register() {
        StubBackend.route("GET", ".*/api-hotelreview/v3\\.3/hotelreview", ReviewRoutes::list);
        StubBackend.route("GET", ".*/api-hotelreview/v3\\.3/hotelreview/([^/]+)", request -> {
            JsonObject review = deleted().contains(request.group(1)) ? null : DataSet.find("reviews", "id", request.group(1));
            return review == null ? Response.error(404, "no such review: " + request.group(1)) : Response.json(apiReview(review));
        });
        StubBackend.route("POST", ".*/review-backend/hotelreview", ReviewRoutes::post);
        StubBackend.route("DELETE", ".*/review-backend/hotelreview/([^/]+)", ReviewRoutes::delete);
        StubBackend.route("GET", ".*/review-backend/unpublishedReviews", request -> {
            String user = FavouritesRoutes.user(request.headers.getFirst("Authorization"));
            if (user == null) return Response.error(401, "no valid bearer token");
            JsonArray items = new JsonArray();
            posted().stream().filter(review -> user.equals(review.get("userId").getAsString()))
                .map(ReviewRoutes::apiReview).forEach(items::add);
            return Response.page(items.asList(), 0, items.size());
        });
    }

    /** A copy of the reviews posted since the start, for the tests to read. */
    public static synchronized List<JsonObject> posted() {
        if (!String.valueOf(StubBackend.url()).equals(startedAt)) {
            POSTED.clear();
            DELETED.clear();
            startedAt = StubBackend.url();
        }
        List<JsonObject> copy = new ArrayList<>();
        POSTED.forEach(review -> copy.add(review.deepCopy()));
        return copy;
    }

    private static synchronized Set<String> deleted() {
        posted();
        return new HashSet<>(DELETED);
    }

    /** Deletes the token's user's review: one posted since the start, or one of the data set. */
    private static Response delete(Request request) {
        String user = FavouritesRoutes.user(request.headers.getFirst("Authorization"));
        if (user == null) return Response.error(401, "no valid bearer token");
        String id = request.group(1);
        synchronized (ReviewRoutes.class) {
            posted();
            JsonObject review = DELETED.contains(id) ? null : DataSet.find("reviews", "id", id);
            if (POSTED.removeIf(posted -> posted.get("id").getAsString().equals(id) && posted.get("userId").getAsString().equals(user))) {
                return new Response(204, null, new byte[0]);
            }
            if (review == null || !review.has("userId") || !review.get("userId").getAsString().equals(user)) {
                return Response.error(404, "no review of this user: " + id);
            }
            DELETED.add(id);
        }
        return new Response(204, null, new byte[0]);
    }

    private static Response list(Request request) {
        List<JsonObject> found = new ArrayList<>();
        String filter = request.param("filter");
        Set<String> deleted = deleted();
        for (JsonElement element : DataSet.list("reviews")) {
            JsonObject review = element.getAsJsonObject();
            boolean matches = !deleted.contains(review.get("id").getAsString());
            for (String term : filter == null || filter.isEmpty() ? new String[0] : filter.split(",")) {
                String[] parts = term.split(":", 2);
                // The data set's reviews are all current: an archived filter keeps them only for false.
                if (parts[0].equals("archived")) {
                    matches &= !Boolean.parseBoolean(parts[1]);
                    continue;
                }
                // availableLocales:in:de;en or availableLocales:nin:de;en
                if (parts[0].equals("availableLocales") && parts.length == 2) {
                    String[] locales = parts[1].split(":", 2);
                    boolean any = review.getAsJsonArray("availableLocales").asList().stream()
                        .anyMatch(locale -> List.of(locales[locales.length - 1].split(";")).contains(locale.getAsString()));
                    matches &= locales[0].equals("nin") != any;
                    continue;
                }
                String field = switch (parts[0]) {
                    case "user.id" -> "userId";
                    case "hotel.id" -> "hotelId";
                    default -> null;
                };
                if (field == null) continue;
                matches &= parts.length == 2 && review.has(field) && review.get(field).getAsString().equals(parts[1]);
            }
            if (matches) found.add(apiReview(review));
        }
        found.sort(Comparator.comparingLong((JsonObject review) -> review.get("travelDate").getAsLong()).reversed());
        // sort: field:asc|desc, ... over the answer's fields (a dotted path); a field the reviews lack (tldRanking) is passed over.
        String sort = request.param("sort");
        Comparator<JsonObject> order = null;
        for (String clause : sort == null || sort.isEmpty() ? new String[0] : sort.split(",")) {
            String[] parts = clause.split(":");
            Comparator<JsonObject> byField = Comparator.comparing((JsonObject review) -> value(review, parts[0]),
                Comparator.nullsLast(Comparator.naturalOrder()));
            if (parts.length > 1 && parts[1].equals("desc")) byField = byField.reversed();
            order = order == null ? byField : order.thenComparing(byField);
        }
        if (order != null) found.sort(order);
        int offset = request.param("offset") == null ? 0 : Integer.parseInt(request.param("offset"));
        int limit = request.param("limit") == null ? found.size() : Integer.parseInt(request.param("limit"));
        return Response.page(found, offset, limit);
    }

    private static Response post(Request request) {
        JsonObject body = request.bodyAs(JsonObject.class);
        JsonObject general = body == null || !body.has("valuations") ? null
            : body.getAsJsonObject("valuations").getAsJsonObject("GENERAL");
        if (general == null || body.get("parentId").getAsString().isBlank() || body.get("title").getAsString().isBlank()) {
            return Response.error(400, "a review needs a hotel, a title and a general rating");
        }
        String user = FavouritesRoutes.user(request.headers.getFirst("Authorization"));
        if (user == null && !present(body, "anonymousUserInfo")) return Response.error(401, "neither a user nor anonymous user info");
        // travelDate is "<month>-<year>"; the rating comes as a share of 6.
        String[] date = body.get("travelDate").getAsString().split("-");
        JsonObject review = new JsonObject();
        review.addProperty("id", UUID.randomUUID().toString());
        review.addProperty("userId", user == null ? "anonymous" : user);
        review.add("hotelId", body.get("parentId"));
        review.add("title", body.get("title"));
        review.addProperty("rating", Math.round(general.get("rating").getAsDouble() * 60) / 10.0);
        review.add("recommendation", body.get("recommendation"));
        review.addProperty("travelDate", String.format(Locale.ROOT, "%s-%02d", date[1], Integer.parseInt(date[0])));
        review.addProperty("traveledWith", body.get("traveledWith").getAsString().toLowerCase(Locale.ROOT));
        review.add("userCountry", body.get("userCountry"));
        if (present(general, "description")) review.add("text", general.get("description"));
        review.addProperty("status", "WAITING");
        synchronized (ReviewRoutes.class) {
            posted();
            POSTED.add(review);
        }
        JsonObject answer = new JsonObject();
        answer.add("id", review.get("id"));
        return Response.json(201, answer);
    }

    /** A data set review in the shape of the service's HotelReview. */
    private static JsonObject apiReview(JsonObject review) {
        JsonObject item = new JsonObject();
        item.add("id", review.get("id"));
        item.add("title", review.get("title"));
        item.add("recommendation", review.get("recommendation"));
        long travelDate = YearMonth.parse(review.get("travelDate").getAsString())
            .atDay(1).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
        item.addProperty("travelDate", travelDate);
        item.addProperty("entryDate", travelDate);
        item.addProperty("traveledWith", review.get("traveledWith").getAsString().toUpperCase(Locale.ROOT));
        JsonObject hotel = new JsonObject();
        hotel.add("id", review.get("hotelId"));
        JsonObject known = DataSet.find("hotels", "id", review.get("hotelId").getAsString());
        if (known != null) hotel.add("name", known.get("name"));
        item.add("hotel", hotel);
        if (review.has("userId")) {
            JsonObject user = new JsonObject();
            user.add("id", review.get("userId"));
            item.add("user", user);
        }
        JsonObject rating = new JsonObject();
        rating.add("GENERAL", review.get("rating"));
        JsonObject ratings = new JsonObject();
        ratings.add("GENERAL", rating);
        item.add("ratings", ratings);
        // A review without a text of its own shows its title as the text.
        JsonObject texts = new JsonObject();
        texts.add("GENERAL", review.has("text") ? review.get("text") : review.get("title"));
        item.add("texts", texts);
        if (review.has("status")) item.add("status", review.get("status"));
        return item;
    }

    /** The review's value at a dotted path, as a number or a string to compare, or null. */
    private static Comparable<Object> value(JsonObject review, String path) {
        JsonElement value = review;
        for (String name : path.split("\\.")) value = value != null && value.isJsonObject() ? value.getAsJsonObject().get(name) : null;
        if (value == null || !value.isJsonPrimitive()) return null;
        JsonPrimitive primitive = value.getAsJsonPrimitive();
        Object key = primitive.isBoolean() ? (Object) (primitive.getAsBoolean() ? 1.0 : 0.0)
            : primitive.isNumber() ? (Object) primitive.getAsDouble() : primitive.getAsString();
        @SuppressWarnings("unchecked") Comparable<Object> comparable = (Comparable<Object>) key;
        return comparable;
    }

    private static boolean present(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull();
    }
}
