/*
 * Stand-in for the app's backend: hotel reviews (ReviewService). GET api-hotelreview/v3.3/hotelreview lists
 * the data set's reviews (GET .../hotelreview/{id} one of them), filtered by the request's filter (comma-separated field:value, where field is
 * user.id or hotel.id), newest trip first, paged by offset and limit. POST review-backend/hotelreview takes
 * a review (its hotel, title and general rating are required) from the user the bearer token names, or an
 * anonymous one, and keeps it as unpublished; GET review-backend/unpublishedReviews returns the token's
 * user's. Posted reviews are kept until the server starts on another address.
 */
package com.brivono.stub.backend;

import com.brivono.stub.backend.StubBackend.Request;
import com.brivono.stub.backend.StubBackend.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class ReviewRoutes {

    private static final List<JsonObject> POSTED = new ArrayList<>();
    private static String startedAt;

    private ReviewRoutes() {}

    static void register() {
        StubBackend.route("GET", ".*/api-hotelreview/v3\\.3/hotelreview", ReviewRoutes::list);
        StubBackend.route("GET", ".*/api-hotelreview/v3\\.3/hotelreview/([^/]+)", request -> {
            JsonObject review = DataSet.find("reviews", "id", request.group(1));
            return review == null ? Response.error(404, "no such review: " + request.group(1)) : Response.json(apiReview(review));
        });
        StubBackend.route("POST", ".*/review-backend/hotelreview", ReviewRoutes::post);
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
            startedAt = StubBackend.url();
        }
        List<JsonObject> copy = new ArrayList<>();
        POSTED.forEach(review -> copy.add(review.deepCopy()));
        return copy;
    }

    private static Response list(Request request) {
        List<JsonObject> found = new ArrayList<>();
        String filter = request.param("filter");
        for (JsonElement element : DataSet.list("reviews")) {
            JsonObject review = element.getAsJsonObject();
            boolean matches = true;
            for (String term : filter == null || filter.isEmpty() ? new String[0] : filter.split(",")) {
                String[] parts = term.split(":", 2);
                // The data set's reviews are all current: an archived filter keeps them only for false.
                if (parts[0].equals("archived")) {
                    matches &= !Boolean.parseBoolean(parts[1]);
                    continue;
                }
                String field = switch (parts[0]) {
                    case "user.id" -> "userId";
                    case "hotel.id" -> "hotelId";
                    // Other fields (availableLocales) hold for every review of the data set.
                    default -> null;
                };
                if (field == null) continue;
                matches &= parts.length == 2 && review.has(field) && review.get(field).getAsString().equals(parts[1]);
            }
            if (matches) found.add(apiReview(review));
        }
        found.sort(Comparator.comparingLong((JsonObject review) -> review.get("travelDate").getAsLong()).reversed());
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

    private static boolean present(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull();
    }
}
