/*
 * Stand-in for the app's backend: what the hotel page, its reviews and its media call. The facilities
 * (FacilityApiService, data/facilities.json by hotel), the reviews (ReviewService: the data set's reviews
 * filtered by hotel.id, user.id:in and archived, paged by offset and limit, or one by id), the public
 * profiles of their users, the helpful votes (CommunityApiService: counted per review, one vote a user,
 * kept while the server runs) and view counts, the hotel pictures (HotelImageService) and the media API
 * (the data set's hotel pictures, filtered by parents.id, id:in and type).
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class HotelDetailRoutes {

    /** The users who found each review helpful, by review id. */
    private static final Map<String, Set<String>> VOTES = new HashMap<>();
    private static final Map<String, Integer> VIEWS = new HashMap<>();

    private HotelDetailRoutes() {}

    static void register() {
        StubBackend.route("GET", ".*/api-facility/v1/hotels/([^/]+)", request -> {
            JsonElement categories = DataSet.document("facilities").getAsJsonObject().get(request.group(1));
            if (categories == null) return Response.error(404, "no such hotel: " + request.group(1));
            JsonObject answer = new JsonObject();
            answer.add("categories", categories);
            return Response.json(answer);
        });
        StubBackend.route("GET", ".*/api-hotelreview/v3\\.3/hotelreview", HotelDetailRoutes::reviews);
        StubBackend.route("GET", ".*/api-hotelreview/v3\\.3/hotelreview/([^/]+)", request -> {
            JsonObject review = DataSet.find("reviews", "id", request.group(1));
            return review == null ? Response.error(404, "no such review: " + request.group(1)) : Response.json(apiReview(review));
        });
        StubBackend.route("GET", ".*/urlauber-profile-service/public-profiles", request -> Response.json(new JsonArray()));
        StubBackend.route("GET", ".*/helpful-service/v1/countHelpfulBulk/([^/]+)", request -> {
            JsonArray counts = new JsonArray();
            for (String id : request.group(1).split("\\|")) counts.add(helpful(id, request.param("userId")));
            return Response.json(counts);
        });
        StubBackend.route("GET", ".*/helpful-service/v1/countHelpful/([^/]+)", request ->
            Response.json(helpful(request.group(1), request.param("userId"))));
        StubBackend.route("POST", ".*/helpful-service/v1/countHelpful/([^/]+)", request -> {
            String user = request.param("userId");
            if (user == null || user.isEmpty()) throw new IllegalArgumentException("a vote needs a userId");
            if (DataSet.find("reviews", "id", request.group(1)) == null) return Response.error(404, "no such review: " + request.group(1));
            synchronized (VOTES) {
                VOTES.computeIfAbsent(request.group(1), id -> new HashSet<>()).add(user);
            }
            return Response.json(helpful(request.group(1), user));
        });
        StubBackend.route("GET", ".*/view-count-service/views/([^/]+)", request -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("id", request.group(1));
            synchronized (VIEWS) {
                answer.addProperty("views", VIEWS.merge(request.group(1), 1, Integer::sum));
            }
            return Response.json(answer);
        });
        StubBackend.route("GET", ".*/hotelPictures/([^/]+)", request -> {
            JsonArray items = new JsonArray();
            for (JsonObject medium : media(m -> m.getAsJsonArray("parents").get(0).getAsJsonObject().get("id").getAsString().equals(request.group(1)))) {
                JsonObject picture = new JsonObject();
                picture.add("id", medium.get("id"));
                picture.addProperty("sourceType", "HOTELIER");
                items.add(picture);
            }
            return page(items, 0, items.size());
        });
        StubBackend.route("GET", ".*/api-media/v3\\.3/media", HotelDetailRoutes::media);
    }

    /** Helpful votes of a review: how many, and whether the given user may still vote. */
    private static JsonObject helpful(String reviewId, String user) {
        JsonObject count = new JsonObject();
        count.addProperty("contentId", reviewId);
        synchronized (VOTES) {
            Set<String> voters = VOTES.getOrDefault(reviewId, Set.of());
            count.addProperty("helpfulCount", voters.size());
            count.addProperty("canVote", user != null && !user.isEmpty() && !voters.contains(user));
        }
        return count;
    }

    /** filter: hotel.id:X, user.id:in:a;b, archived:false (the data's reviews are not archived); others pass. */
    private static Response reviews(Request request) {
        JsonArray items = new JsonArray();
        for (JsonElement element : DataSet.list("reviews")) {
            JsonObject review = apiReview(element.getAsJsonObject());
            boolean matches = true;
            for (String filter : split(request.param("filter"), ",")) {
                String[] parts = filter.split(":");
                if (parts[0].equals("hotel.id")) matches &= review.getAsJsonObject("hotel").get("id").getAsString().equals(parts[1]);
                if (parts[0].equals("user.id")) matches = false;
                if (parts[0].equals("archived")) matches &= !Boolean.parseBoolean(parts[1]);
            }
            if (matches) items.add(review);
        }
        return page(items, intParam(request, "offset", 0), intParam(request, "limit", items.size()));
    }

    /** The data set's review in the service's shape: its month of travel as epoch millis, the rating as GENERAL. */
    private static JsonObject apiReview(JsonObject review) {
        JsonObject item = new JsonObject();
        item.add("id", review.get("id"));
        item.add("title", review.get("title"));
        item.add("recommendation", review.get("recommendation"));
        long travelDate = YearMonth.parse(review.get("travelDate").getAsString()).atDay(1).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
        item.addProperty("travelDate", travelDate);
        item.addProperty("entryDate", travelDate);
        item.addProperty("traveledWith", review.get("traveledWith").getAsString().toUpperCase(Locale.ROOT));
        JsonObject hotel = new JsonObject();
        hotel.add("id", review.get("hotelId"));
        hotel.add("name", DataSet.find("hotels", "id", review.get("hotelId").getAsString()).get("name"));
        item.add("hotel", hotel);
        JsonObject general = new JsonObject();
        general.add("GENERAL", review.get("rating"));
        JsonObject ratings = new JsonObject();
        ratings.add("GENERAL", general);
        item.add("ratings", ratings);
        JsonObject texts = new JsonObject();
        texts.add("GENERAL", review.get("title"));
        item.add("texts", texts);
        return item;
    }

    /** filter: parents.id:in:H (or parents.id:H), id:in:a;b, type:PICTURE|VIDEO; user.id (review media) matches none. */
    private static Response media(Request request) {
        List<String> filters = split(request.param("filter"), ",");
        JsonArray items = new JsonArray();
        for (JsonObject medium : media(m -> true)) {
            boolean matches = true;
            for (String filter : filters) {
                String[] parts = filter.split(":");
                List<String> values = Arrays.asList(parts[parts.length - 1].split(";"));
                switch (parts[0]) {
                    case "parents.id" -> matches &= values.contains(medium.getAsJsonArray("parents").get(0).getAsJsonObject().get("id").getAsString());
                    case "id" -> matches &= values.contains(medium.get("id").getAsString());
                    case "type" -> matches &= values.contains(medium.get("type").getAsString());
                    case "user.id" -> matches = false;
                    default -> { }
                }
            }
            if (matches) items.add(medium);
        }
        if (request.param("facet") != null) {
            JsonObject facets = new JsonObject();
            facets.add("categories.id", new JsonObject());
            JsonObject answer = new JsonObject();
            answer.add("facets", facets);
            return Response.json(answer);
        }
        return page(items, intParam(request, "offset", 0), intParam(request, "limit", items.size()));
    }

    /** Each picture of the data set's hotels as a medium of that hotel. */
    private static List<JsonObject> media(Predicate<JsonObject> keep) {
        List<JsonObject> media = new ArrayList<>();
        for (JsonElement element : DataSet.list("hotels")) {
            JsonObject hotel = element.getAsJsonObject();
            if (!hotel.has("pictures")) continue;
            for (JsonElement picture : hotel.getAsJsonArray("pictures")) {
                JsonObject medium = new JsonObject();
                medium.add("id", picture);
                medium.addProperty("type", "PICTURE");
                medium.addProperty("entryDate", 0);
                medium.addProperty("travelDate", 0);
                medium.add("title", hotel.get("name"));
                JsonObject parent = new JsonObject();
                parent.add("id", hotel.get("id"));
                parent.add("name", hotel.get("name"));
                parent.addProperty("type", "HOTEL");
                JsonArray parents = new JsonArray();
                parents.add(parent);
                medium.add("parents", parents);
                if (keep.test(medium)) media.add(medium);
            }
        }
        return media;
    }

    private static Response page(JsonArray all, int offset, int limit) {
        JsonArray items = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) items.add(all.get(i));
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        answer.addProperty("total", all.size());
        return Response.json(answer);
    }

    private static int intParam(Request request, String name, int fallback) {
        String value = request.param(name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    private static List<String> split(String value, String separator) {
        return value == null || value.isEmpty() ? List.of() : Arrays.asList(value.split(separator));
    }
}
