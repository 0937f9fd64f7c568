/*
 * Stand-in for the app's backend: the hotel search (HotelsWithOfferService, GET
 * hotels-with-offer-service/v1/hotel). The data set's hotels are matched against the request's filter
 * (a comma-separated list of field:operator:value; geo, id, destinations.id and stars are the data's,
 * others are passed over). Each hotel carries its cheapest offer that matches the mpgSearchSpec (package or
 * hotel only, dates and duration, departure airports, board; priced per person and for the spec's
 * travellers), its unarchived review count, its picture count, address and descriptions; with priceFilter
 * only hotels with such an offer come. They come back nearest first for a geo search, cheapest offer first
 * with priceSort=1, paged by offset and limit, with the total; a hotel the data set marks "fake" carries it.
 */
package com.brivono.stub.backend;

import com.brivono.stub.backend.StubBackend.Request;
import com.brivono.stub.backend.StubBackend.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class HotelRoutes {

    private static final double EARTH_RADIUS_METERS = 6_371_000;

    private HotelRoutes() {}

    static void register() {
        StubBackend.route("GET", ".*/hotels-with-offer-service/v1/hotel", HotelRoutes::hotels);
        StubBackend.route("GET", ".*/api-hotel/v3\\.3/hotel", HotelRoutes::hotels);
    }

    private static Response hotels(Request request) {
        String filter = request.param("filter");
        String spec = request.param("mpgSearchSpec");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : DataSet.list("hotels")) {
            JsonObject hotel = apiHotel(element.getAsJsonObject());
            JsonObject offer = spec == null ? null : offer(hotel.get("id").getAsString(), JsonParser.parseString(spec).getAsJsonArray());
            if (offer != null) hotel.add("offer", offer);
            if (matchesAll(hotel, filter == null ? new String[0] : filter.split(","))
                    && (request.param("priceFilter") == null || offer != null)) {
                found.add(hotel);
            }
        }
        found.sort(Comparator.comparingDouble(hotel -> hotel.has("distance") ? hotel.get("distance").getAsDouble() : 0));
        if ("1".equals(request.param("priceSort"))) {
            // A hotel without an offer sorts last.
            found.sort(Comparator.comparingDouble(hotel -> hotel.has("offer")
                ? hotel.getAsJsonObject("offer").getAsJsonObject("offerPrice").get("price").getAsDouble() : Double.MAX_VALUE));
        }
        int offset = request.param("offset") == null ? 0 : Integer.parseInt(request.param("offset"));
        int limit = request.param("limit") == null ? found.size() : Integer.parseInt(request.param("limit"));
        return Response.page(found, offset, limit);
    }

    /**
     * The hotel's cheapest offer that matches the search spec, ["...PackageSearchSpec", spec] (journey: travel
     * dates, durations in nights and departure airports; accommodation: meals) or ["...HotelOfferSearchSpec",
     * spec] (check-in and check-out, meals), in the service's shape, or null.
     */
    private static JsonObject offer(String hotelId, JsonArray searchSpec) {
        boolean isPackage = searchSpec.get(0).getAsString().endsWith("PackageSearchSpec");
        JsonObject spec = searchSpec.get(1).getAsJsonObject();
        List<String> meals = new ArrayList<>(), airports = new ArrayList<>();
        String from, to;
        long minNights = 0, maxNights = Long.MAX_VALUE;
        if (isPackage) {
            JsonObject dates = spec.getAsJsonObject("journey").getAsJsonArray("travelDate").get(1).getAsJsonObject();
            from = date(dates.getAsJsonObject("from"));
            to = date(dates.getAsJsonObject("to"));
            minNights = dates.get("minDuration").getAsLong();
            maxNights = dates.get("maxDuration").getAsLong();
            spec.getAsJsonObject("journey").getAsJsonObject("flight").getAsJsonArray("departureAirPorts")
                .forEach(airport -> airports.add(airport.getAsJsonObject().get("code").getAsString()));
            spec.getAsJsonArray("accommodation").get(1).getAsJsonObject().getAsJsonArray("meals").forEach(meal -> meals.add(meal.getAsString()));
        } else {
            from = date(spec.getAsJsonObject("preciseTravelDate").getAsJsonObject("checkIn"));
            to = date(spec.getAsJsonObject("preciseTravelDate").getAsJsonObject("checkOut"));
            minNights = maxNights = ChronoUnit.DAYS.between(LocalDate.parse(from), LocalDate.parse(to));
            spec.getAsJsonArray("meal").forEach(meal -> meals.add(meal.getAsString()));
        }
        JsonObject cheapest = null;
        for (JsonElement element : DataSet.list("offers")) {
            JsonObject offer = element.getAsJsonObject();
            String start = offer.get("startDate").getAsString(), end = offer.get("endDate").getAsString();
            long nights = ChronoUnit.DAYS.between(LocalDate.parse(start), LocalDate.parse(end));
            if (offer.get("hotelId").getAsString().equals(hotelId) && offer.get("travelType").getAsString().equals(isPackage ? "package" : "hotelonly")
                    && start.compareTo(from) >= 0 && end.compareTo(to) <= 0 && nights >= minNights && nights <= maxNights
                    && (meals.isEmpty() || meals.stream().anyMatch(meal -> offer.get("board").getAsString().equals(OfferListRoutes.MEALS.get(meal))))
                    && (airports.isEmpty() || offer.has("flight") && airports.contains(offer.getAsJsonObject("flight").getAsJsonObject("from").get("iataCode").getAsString()))
                    && (cheapest == null || offer.get("price").getAsDouble() < cheapest.get("price").getAsDouble())) {
                cheapest = offer;
            }
        }
        if (cheapest == null) return null;
        String board = cheapest.get("board").getAsString();
        // The data set's price is per person; the total is for the spec's travellers.
        double perPerson = cheapest.get("price").getAsDouble();
        JsonObject offer = new JsonObject();
        offer.add("offerId", cheapest.get("id"));
        offer.addProperty("hotelId", hotelId);
        offer.add("offerPrice", price(perPerson, cheapest));
        JsonObject room = new JsonObject();
        room.addProperty("name", "Double room");
        room.addProperty("description", "Double room");
        offer.add("room", room);
        OfferListRoutes.MEALS.forEach((meal, mealBoard) -> {
            if (mealBoard.equals(board)) offer.addProperty("meal", meal);
        });
        JsonObject availability = new JsonObject();
        availability.addProperty("availabilityStatus", "AVAILABLE");
        availability.add("totalPrice", price(perPerson * Math.max(1, spec.getAsJsonArray("travellers").size()), cheapest));
        offer.add("availabilityInformation", availability);
        offer.add(isPackage ? "startDate" : "checkIn", offerDate(cheapest.get("startDate").getAsString()));
        offer.add(isPackage ? "endDate" : "checkOut", offerDate(cheapest.get("endDate").getAsString()));
        offer.addProperty("travelDurationDays", ChronoUnit.DAYS.between(LocalDate.parse(cheapest.get("startDate").getAsString()),
            LocalDate.parse(cheapest.get("endDate").getAsString())) + 1);
        return offer;
    }

    private static JsonObject price(double amount, JsonObject offer) {
        JsonObject price = new JsonObject();
        price.addProperty("price", amount);
        price.add("currency", offer.get("currency"));
        return price;
    }

    /** The spec's {year, monthOfYear, dayOfMonth} as yyyy-MM-dd. */
    private static String date(JsonObject date) {
        return LocalDate.of(date.get("year").getAsInt(), date.get("monthOfYear").getAsInt(), date.get("dayOfMonth").getAsInt()).toString();
    }

    private static JsonObject offerDate(String value) {
        LocalDate date = LocalDate.parse(value);
        JsonObject json = new JsonObject();
        json.addProperty("year", date.getYear());
        json.addProperty("monthOfYear", date.getMonthValue());
        json.addProperty("dayOfMonth", date.getDayOfMonth());
        return json;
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
        // The data set's reviews are all unarchived.
        overall.addProperty("countUnarchived", DataSet.filter(DataSet.list("reviews"), Map.of("hotelId", List.of(hotel.get("id").getAsString()))).size());
        JsonObject calculations = new JsonObject();
        calculations.add("overall", overall);
        item.add("reviewCalculations", calculations);
        JsonObject pictures = new JsonObject();
        pictures.addProperty("count", hotel.has("pictures") ? hotel.getAsJsonArray("pictures").size() : 0);
        JsonObject perMediaType = new JsonObject();
        perMediaType.add("PICTURE", pictures);
        JsonObject media = new JsonObject();
        media.add("perMediaType", perMediaType);
        item.add("mediaCalculations", media);
        if (hotel.has("address")) item.add("address", hotel.get("address"));
        if (hotel.has("descriptions")) item.add("descriptions", hotel.get("descriptions"));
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
