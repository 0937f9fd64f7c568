/*
 * Stand-in for the app's backend: the hotel search (HotelsWithOfferService, GET
 * hotels-with-offer-service/v1/hotel). The data set's hotels are matched against the request's filter
 * (a comma-separated list of field:operator:value; geo, id, destinations.id and stars are the data's,
 * others are passed over) and, with priceFilter, against the offers; they come back nearest first for a
 * geo search, cheapest offer first with priceSort=1, paged by offset and limit, with the total; a hotel
 * the data set marks "fake" carries it.
 */
package com.brivono.stub.backend;

import com.brivono.stub.backend.StubBackend.Request;
import com.brivono.stub.backend.StubBackend.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class HotelRoutes {

    private static final double EARTH_RADIUS_METERS = 6_371_000;

    private HotelRoutes() {}

    static void register() {
        StubBackend.route("GET", ".*/hotels-with-offer-service/v1/hotel", HotelRoutes::hotels);
        StubBackend.route("GET", ".*/api-hotel/v3\\.3/hotel", HotelRoutes::hotels);
    }

    private static Response hotels(Request request) {
        String filter = request.param("filter");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : DataSet.list("hotels")) {
            JsonObject hotel = apiHotel(element.getAsJsonObject());
            if (matchesAll(hotel, filter == null ? new String[0] : filter.split(","))
                    && (request.param("priceFilter") == null || DataSet.find("offers", "hotelId", hotel.get("id").getAsString()) != null)) {
                found.add(hotel);
            }
        }
        found.sort(Comparator.comparingDouble(hotel -> hotel.has("distance") ? hotel.get("distance").getAsDouble() : 0));
        if ("1".equals(request.param("priceSort"))) {
            found.sort(Comparator.comparingDouble(hotel -> cheapestPrice(hotel.get("id").getAsString())));
        }
        int offset = request.param("offset") == null ? 0 : Integer.parseInt(request.param("offset"));
        int limit = request.param("limit") == null ? found.size() : Integer.parseInt(request.param("limit"));
        return Response.page(found, offset, limit);
    }

    /** The lowest price of the hotel's offers in the data set; a hotel without offers sorts last. */
    private static double cheapestPrice(String hotelId) {
        double cheapest = Double.MAX_VALUE;
        for (JsonElement offer : DataSet.list("offers")) {
            if (hotelId.equals(offer.getAsJsonObject().get("hotelId").getAsString())) {
                cheapest = Math.min(cheapest, offer.getAsJsonObject().get("price").getAsDouble());
            }
        }
        return cheapest;
    }

    /** The data set's hotel in the shape of the service's items: its destination and their parents. */
    private static JsonObject apiHotel(JsonObject hotel) {
        JsonObject item = new JsonObject();
        item.add("id", hotel.get("id"));
        item.add("name", hotel.get("name"));
        item.add("stars", hotel.get("category"));
        if (hotel.has("geo")) item.add("geo", hotel.get("geo"));
        if (hotel.has("fake")) item.add("fake", hotel.get("fake"));
        JsonArray destinations = new JsonArray();
        JsonArray parents = new JsonArray();
        JsonObject destination = DataSet.find("destinations", "id", hotel.get("destinationId").getAsString());
        while (destination != null) {
            JsonObject id = new JsonObject();
            id.add("id", destination.get("id"));
            destinations.add(id);
            JsonObject parent = id.deepCopy();
            parent.add("name", destination.get("name"));
            parent.addProperty("destinationType", destination.get("type").getAsString().toUpperCase(Locale.ROOT));
            parents.add(parent);
            destination = destination.has("parentId") ? DataSet.find("destinations", "id", destination.get("parentId").getAsString()) : null;
        }
        item.add("destinations", destinations);
        item.add("parents", parents);
        JsonObject overall = new JsonObject();
        overall.add("recommendation", hotel.get("recommendationRate"));
        overall.add("rating", hotel.get("averageRating"));
        JsonObject calculations = new JsonObject();
        calculations.add("overall", overall);
        item.add("reviewCalculations", calculations);
        return item;
    }

    private static boolean matchesAll(JsonObject hotel, String[] filters) {
        for (String filter : filters) {
            String[] parts = filter.split(":", 3);
            if (parts.length == 3 && !matches(hotel, parts[0], parts[2])) return false;
        }
        return true;
    }

    /** geo:geo:lon;lat;radius (metres, and sets the hotel's distance), id:in:a;b, destinations.id:in:a;b, stars:gte:n. */
    private static boolean matches(JsonObject hotel, String field, String value) {
        List<String> values = Arrays.asList(value.split(";"));
        switch (field) {
            case "geo": {
                if (!hotel.has("geo")) return false;
                // GeoJSON: coordinates are longitude, latitude, as in the filter.
                JsonArray point = hotel.getAsJsonObject("geo").getAsJsonArray("coordinates");
                double distance = distance(Double.parseDouble(values.get(1)), Double.parseDouble(values.get(0)),
                    point.get(1).getAsDouble(), point.get(0).getAsDouble());
                hotel.addProperty("distance", distance);
                return distance <= Double.parseDouble(values.get(2));
            }
            case "id":
                return values.contains(hotel.get("id").getAsString());
            case "destinations.id":
                for (JsonElement destination : hotel.getAsJsonArray("destinations")) {
                    if (values.contains(destination.getAsJsonObject().get("id").getAsString())) return true;
                }
                return false;
            case "stars":
                return hotel.get("stars").getAsDouble() >= Double.parseDouble(values.get(0));
            default:
                return true;
        }
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
            + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.sqrt(a));
    }
}
