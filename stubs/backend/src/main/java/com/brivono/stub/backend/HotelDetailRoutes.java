/*
 * Stand-in for the app's backend: what the hotel page, its reviews and its media call. The facilities
 * (FacilityApiService, data/facilities.json by hotel), the reviews' (ReviewRoutes serves the reviews themselves) public
 * profiles of their users, the helpful votes (CommunityApiService: counted per review, one vote a user,
 * kept while the server runs) and view counts, the hotel pictures (HotelImageService) and the media API
 * (the data set's hotel pictures with their dates, titles and categories from data/media.json, filtered by parents.id,
 * id:in, type and categories.id:in; facet=categories.id counts them per category).
 */
package com.brivono.stub.backend;

import com.brivono.stub.backend.StubBackend.Request;
import com.brivono.stub.backend.StubBackend.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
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
        StubBackend.route("GET", ".*/urlauber-profile-service/public-profiles", HotelDetailRoutes::publicProfiles);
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
            return Response.page(items.asList(), 0, items.size());
        });
        StubBackend.route("GET", ".*/api-media/v3\\.3/media", HotelDetailRoutes::media);
    }

    /**
     * The public profiles of the asked users (userIds, comma-separated) that have an account: their first name, the
     * club's points for each of their reviews and a fallback picture.
     */
    private static Response publicProfiles(Request request) {
        JsonArray profiles = new JsonArray();
        int pointsPerReview = DataSet.document("account").getAsJsonObject().getAsJsonObject("club").get("pointsPerReview").getAsInt();
        for (String user : split(request.param("userIds"), ",")) {
            JsonObject account = AccountRoutes.profile(user);
            if (account == null) continue;
            JsonObject profile = new JsonObject();
            profile.addProperty("userId", user);
            if (account.has("givenName")) profile.add("firstName", account.get("givenName"));
            profile.addProperty("ugcPoints", pointsPerReview * DataSet.list("reviews").asList().stream()
                .filter(review -> review.getAsJsonObject().has("userId") && review.getAsJsonObject().get("userId").getAsString().equals(user)).count());
            profile.add("rewards", new JsonArray());
            JsonObject picture = new JsonObject();
            picture.add("transformations", new JsonObject());
            picture.addProperty("isFallback", true);
            profile.add("profilePicture", picture);
            profiles.add(profile);
        }
        return Response.json(profiles);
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

    /** filter: parents.id:in:H (or parents.id:H), id:in:a;b, type:PICTURE|VIDEO, categories.id:in:a;b; a user.id filter is the users' media, in PicturesRoutes. */
    private static Response media(Request request) {
        List<String> filters = split(request.param("filter"), ",");
        if (filters.stream().anyMatch(filter -> filter.startsWith("user.id"))) return PicturesRoutes.media(request);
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
                    case "categories.id" -> matches &= medium.has("categories")
                        && medium.getAsJsonArray("categories").asList().stream().anyMatch(category -> values.contains(category.getAsJsonObject().get("id").getAsString()));
                    default -> { }
                }
            }
            if (matches) items.add(medium);
        }
        if (request.param("facet") != null) {
            // How many of the matching media each category holds.
            JsonObject counts = new JsonObject();
            for (JsonElement medium : items) {
                if (!medium.getAsJsonObject().has("categories")) continue;
                for (JsonElement category : medium.getAsJsonObject().getAsJsonArray("categories")) {
                    String id = category.getAsJsonObject().get("id").getAsString();
                    counts.addProperty(id, counts.has(id) ? counts.get(id).getAsInt() + 1 : 1);
                }
            }
            JsonObject facets = new JsonObject();
            facets.add("categories.id", counts);
            JsonObject answer = new JsonObject();
            answer.add("facets", facets);
            return Response.json(answer);
        }
        return Response.page(items.asList(), intParam(request, "offset", 0), intParam(request, "limit", items.size()));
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
                // Its dates, title, categories and author as data/media.json holds them.
                for (JsonElement known : DataSet.document("media").getAsJsonObject().getAsJsonArray("media")) {
                    if (!known.getAsJsonObject().get("id").equals(picture)) continue;
                    for (String field : new String[] {"entryDate", "travelDate", "title", "description", "categories", "user"}) {
                        if (known.getAsJsonObject().has(field)) medium.add(field, known.getAsJsonObject().get(field));
                    }
                }
                medium.add("parents", hotelParents(hotel));
                if (keep.test(medium)) media.add(medium);
            }
        }
        return media;
    }

    private static int intParam(Request request, String name, int fallback) {
        String value = request.param(name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    private static List<String> split(String value, String separator) {
        return value == null || value.isEmpty() ? List.of() : Arrays.asList(value.split(separator));
    }

    /** A medium's parents: the hotel it shows. */
    static JsonArray hotelParents(JsonObject hotel) {
        JsonObject parent = new JsonObject();
        parent.add("id", hotel.get("id"));
        parent.add("name", hotel.get("name"));
        parent.addProperty("type", "HOTEL");
        JsonArray parents = new JsonArray();
        parents.add(parent);
        return parents;
    }
}
