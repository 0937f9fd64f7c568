/*
 * Stand-in for the app's backend: the search part's endpoints. The suggestions (SuggestedSearchService,
 * GET search-api/buckets) are the data set's hotels and destinations of the requested types whose name, from the
 * start of one of its words, begins with the query, up to the limit per bucket, the bigger bucket first. The countries of
 * residence (CountriesOfResidenceService, GET api-destination/v3.0/destination: data/search.json's countries and the
 * data set's destinations, those its filter asks for) and the car rental stations
 * (CarRentalService, GET hc/search/suggest/{searchTerm}, matched the same way) come from data/search.json; the
 * car rental search (POST .../driveboo/search) answers the https URL of a results page that carries the request's
 * stations, times, driver age and country.
 */
package com.brivono.stub.backend;

import com.brivono.stub.backend.StubBackend.Request;
import com.brivono.stub.backend.StubBackend.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

final class SearchRoutes {

    private SearchRoutes() {}

    static void register() {
        StubBackend.route("GET", ".*/search-api/buckets", SearchRoutes::suggestions);
        StubBackend.route("GET", ".*/api-destination/v3\\.0/destination", request -> {
            // data/search.json's countries and the data set's destinations that the filter (field:eq:value, field:in:a;b) asks for.
            JsonArray all = search().getAsJsonArray("countries");
            for (JsonElement element : DataSet.list("destinations")) {
                JsonObject destination = new JsonObject();
                destination.add("id", element.getAsJsonObject().get("id"));
                destination.add("name", element.getAsJsonObject().get("name"));
                destination.addProperty("type", element.getAsJsonObject().get("type").getAsString().toUpperCase(Locale.ROOT));
                all.add(destination);
            }
            JsonArray found = new JsonArray();
            for (JsonElement item : all) {
                boolean matches = true;
                for (String clause : request.param("filter") == null ? new String[0] : request.param("filter").split(",")) {
                    String[] parts = clause.split(":");
                    JsonElement value = item.getAsJsonObject().get(parts[0]);
                    matches &= value != null && List.of(parts[parts.length - 1].split(";")).contains(value.getAsString());
                }
                if (matches && found.size() < (request.param("limit") == null ? Integer.MAX_VALUE : Integer.parseInt(request.param("limit")))) found.add(item);
            }
            JsonObject countries = new JsonObject();
            countries.add("items", found);
            return Response.json(countries);
        });
        StubBackend.route("GET", ".*/hc/search/suggest/([^/]+)", request -> {
            JsonArray found = new JsonArray();
            for (JsonElement station : search().getAsJsonArray("carRentalLocations")) {
                if (matches(station.getAsJsonObject().get("destinationName").getAsString(), request.group(1))) found.add(station);
            }
            return Response.json(found);
        });
    }

    private static JsonObject search() {
        return DataSet.document("search").getAsJsonObject();
    }

    private static Response suggestions(Request request) {
        String query = request.param("query");
        if (query == null) throw new IllegalArgumentException("query is missing");
        int limit = request.param("limit") == null ? 10 : Integer.parseInt(request.param("limit"));
        List<String> types = request.query.getOrDefault("type", List.of());
        JsonArray hotels = new JsonArray();
        JsonArray destinations = new JsonArray();
        if (types.contains("hotel")) {
            for (JsonElement element : DataSet.list("hotels")) {
                JsonObject hotel = element.getAsJsonObject();
                JsonObject destination = DataSet.find("destinations", "id", hotel.get("destinationId").getAsString());
                add(hotels, limit, hotel, "HOTEL",
                        destination.get("name").getAsString() + ", " + destination.get("countryCode").getAsString(), query);
            }
        }
        if (types.contains("dest")) {
            for (JsonElement element : DataSet.list("destinations")) {
                JsonObject destination = element.getAsJsonObject();
                add(destinations, limit, destination, "DESTINATION_" + destination.get("type").getAsString().toUpperCase(Locale.ROOT),
                        destination.get("countryCode").getAsString(), query);
            }
        }
        JsonObject result = new JsonObject();
        result.add("hotels", bucket(hotels));
        result.add("destinations", bucket(destinations));
        JsonObject priority = new JsonObject();
        double total = Math.max(1, hotels.size() + destinations.size());
        priority.addProperty("hotelProbability", hotels.size() / total);
        priority.addProperty("destinationProbability", destinations.size() / total);
        result.add("bucketPriority", priority);
        return Response.json(result);
    }

    private static void add(JsonArray bucket, int limit, JsonObject item, String classifier, String detail, String query) {
        if (bucket.size() >= limit || !matches(item.get("name").getAsString(), query)) return;
        JsonObject entity = new JsonObject();
        entity.add("id", item.get("id"));
        entity.add("name", item.get("name"));
        entity.addProperty("classifier", classifier);
        entity.addProperty("placeDetailString", detail);
        bucket.add(entity);
    }

    /** The name, from the start of one of its words, starts with the query, ignoring case. */
    private static boolean matches(String name, String query) {
        String prefix = query.trim().toLowerCase(Locale.ROOT);
        return !prefix.isEmpty() && (" " + name.toLowerCase(Locale.ROOT)).contains(" " + prefix);
    }

    private static JsonObject bucket(JsonArray entities) {
        JsonObject bucket = new JsonObject();
        bucket.addProperty("count", entities.size());
        bucket.add("entities", entities);
        return bucket;
    }

    /** The direct search (its content type says so); TripRoutes hands it on, as the wallet's searches share the path. */
    static Response carRentalSearch(Request request) {
        JsonObject body = request.bodyAs(JsonObject.class);
        JsonObject pickup = body.getAsJsonObject("pickup");
        JsonObject dropOff = body.getAsJsonObject("dropoff");
        if (pickup == null || dropOff == null) throw new IllegalArgumentException("pickup and dropoff are required");
        // An https page at a *.example host (the secure AUTH_JWT cookie goes to https only), which the setting sends here.
        StringBuilder url = new StringBuilder("https://www.brivono.example/mietwagen/results?pickup=")
                .append(pickup.get("id").getAsString()).append("&pickupTime=").append(encode(pickup.get("datetime").getAsString()))
                .append("&dropoff=").append(dropOff.get("id").getAsString()).append("&dropoffTime=").append(encode(dropOff.get("datetime").getAsString()));
        if (body.has("driverAge")) url.append("&driverAge=").append(body.get("driverAge").getAsInt());
        if (body.has("residencyCountryCode")) url.append("&country=").append(body.get("residencyCountryCode").getAsString());
        JsonObject result = new JsonObject();
        result.addProperty("url", url.toString());
        return Response.json(result);
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
