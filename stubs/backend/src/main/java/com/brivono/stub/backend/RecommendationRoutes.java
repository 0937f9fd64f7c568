/*
 * Stand-in for the app's backend: the hotel recommendations of the home screen (HotelRecommendationHcService,
 * POST recommender-hotel-api/with-offers). The data set's hotels come best recommended first, up to the
 * request's limit, each with its region and country and its cheapest offer of the requested travel kind and board
 * that starts within the requested travel dates, priced for the request's travellers (none if no offer fits).
 */
package com.brivono.stub.backend;

import com.brivono.stub.backend.StubBackend.Request;
import com.brivono.stub.backend.StubBackend.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class RecommendationRoutes {

    private RecommendationRoutes() {}

    static void register() {
        StubBackend.route("POST", ".*/recommender-hotel-api/with-offers", RecommendationRoutes::recommendations);
    }

    private static Response recommendations(Request request) {
        JsonObject body = request.bodyAs(JsonObject.class);
        String travelKind = body.get("travelkind").getAsString();
        JsonObject offerRequest = body.getAsJsonObject("offerRequest");
        List<JsonObject> hotels = new ArrayList<>();
        DataSet.list("hotels").forEach(hotel -> hotels.add(hotel.getAsJsonObject()));
        hotels.sort(Comparator.comparingDouble((JsonObject hotel) -> hotel.get("recommendationRate").getAsDouble()).reversed());
        JsonArray results = new JsonArray();
        hotels.stream().limit(body.has("limit") ? body.get("limit").getAsInt() : 10).forEach(hotel -> {
            JsonObject result = new JsonObject();
            result.add("uuid", hotel.get("id"));
            result.add("details", details(hotel, travelKind, offerRequest));
            results.add(result);
        });
        JsonObject meta = new JsonObject();
        meta.addProperty("headline", "Recommended for you");
        meta.addProperty("travelkind", travelKind);
        JsonObject response = new JsonObject();
        response.add("meta", meta);
        response.add("results", results);
        return Response.json(response);
    }

    private static JsonObject details(JsonObject hotel, String travelKind, JsonObject offerRequest) {
        JsonObject details = new JsonObject();
        details.add("name", hotel.get("name"));
        details.add("recommendationRate", hotel.get("recommendationRate"));
        details.addProperty("reviewCount", DataSet.filter(DataSet.list("reviews"), Map.of("hotelId", List.of(hotel.get("id").getAsString()))).size());
        // The region and the country among the hotel's destination and its parents.
        for (JsonObject destination = DataSet.find("destinations", "id", hotel.get("destinationId").getAsString()); destination != null;
                destination = destination.has("parentId") ? DataSet.find("destinations", "id", destination.get("parentId").getAsString()) : null) {
            String type = destination.get("type").getAsString();
            if (type.equals("region") || type.equals("country")) details.add(type, named(destination.get("name").getAsString()));
        }
        JsonObject offer = cheapestOffer(hotel.get("id").getAsString(), travelKind, offerRequest);
        if (offer != null) details.add("cheapestOffer", offer);
        return details;
    }

    private static JsonObject named(String name) {
        JsonObject named = new JsonObject();
        named.addProperty("name", name);
        return named;
    }

    /** The hotel's cheapest offer of the travel kind whose start lies in the travel dates and whose board is asked for. */
    private static JsonObject cheapestOffer(String hotelId, String travelKind, JsonObject offerRequest) {
        JsonObject dates = offerRequest.getAsJsonObject("travel_date");
        LocalDate from = LocalDate.parse(dates.get("start_date").getAsString());
        LocalDate to = LocalDate.parse(dates.get("end_date").getAsString());
        List<String> boards = new ArrayList<>();
        offerRequest.getAsJsonArray("board_type").forEach(board -> boards.add(board.getAsString().replace("_", "").toLowerCase(Locale.ROOT)));
        JsonObject cheapest = null;
        for (JsonElement element : DataSet.list("offers")) {
            JsonObject offer = element.getAsJsonObject();
            LocalDate start = LocalDate.parse(offer.get("startDate").getAsString());
            String board = offer.get("board").getAsString().toLowerCase(Locale.ROOT);
            if (offer.get("hotelId").getAsString().equals(hotelId) && offer.get("travelType").getAsString().equals(travelKind)
                    && !start.isBefore(from) && !start.isAfter(to) && (boards.contains("noboard") || boards.contains(board))
                    && (cheapest == null || offer.get("price").getAsDouble() < cheapest.get("price").getAsDouble())) {
                cheapest = offer;
            }
        }
        if (cheapest == null) return null;
        // The data set's price is per person; the total is for the request's travellers.
        JsonObject price = new JsonObject();
        price.addProperty("amount", cheapest.get("price").getAsDouble() * Math.max(1, offerRequest.getAsJsonArray("travellers").size()));
        price.add("currency", cheapest.get("currency"));
        JsonObject offer = new JsonObject();
        offer.add("totalPrice", price);
        offer.add("departureDate", cheapest.get("startDate"));
        offer.add("returnDate", cheapest.get("endDate"));
        offer.addProperty("travelDurationDays", ChronoUnit.DAYS.between(LocalDate.parse(cheapest.get("startDate").getAsString()),
            LocalDate.parse(cheapest.get("endDate").getAsString())) + 1);
        return offer;
    }
}
