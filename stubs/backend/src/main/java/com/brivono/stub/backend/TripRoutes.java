/*
 * Stand-in for the app's backend: the wallet's trips (TripBookingsService: GET app-booking-api/v1/bookings and the
 * booking's files), car rentals (MwcApiService: POST driveboo/bookings, search, destination/search and a rental's
 * files) and the destination magazine (InspirationContentService: GET cms-query-service/magazin/by-destination),
 * answered from data/trips.json. The bookings are the bearer token's user's (and those booked through BookingRoutes
 * with the user's email), split by their status and end date against today; the rentals are those of the body's email. The review status of a past trip (ReviewService: POST
 * review-backend/travel/contribute) asks the question about the body's hotel unless the token's user has reviewed it
 * for that month (a review of the data set or one posted since the start).
 */
package com.brivono.stub.backend;

import com.brivono.stub.backend.StubBackend.Request;
import com.brivono.stub.backend.StubBackend.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;

final class TripRoutes {

    /** How far (in km) a rental station may lie from the place asked for. */
    private static final double STATION_RADIUS_KM = 50;

    private TripRoutes() {}

    static void register() {
        StubBackend.route("GET", ".*/app-booking-api/v1/bookings", TripRoutes::bookings);
        StubBackend.route("GET", ".*/app-booking-api/bookings/([^/]+)/files/([^/]+)", TripRoutes::bookingFile);
        StubBackend.route("POST", ".*/driveboo/bookings", TripRoutes::carRentals);
        StubBackend.route("POST", ".*/driveboo/bookings/(\\d+)/files/([^/]+)", TripRoutes::carRentalFile);
        StubBackend.route("POST", ".*/driveboo/destination/search", TripRoutes::stations);
        StubBackend.route("POST", ".*/driveboo/search", TripRoutes::carSearch);
        StubBackend.route("GET", ".*/cms-query-service/magazin/by-destination", TripRoutes::articles);
        StubBackend.route("POST", ".*/review-backend/travel/contribute", TripRoutes::reviewStatus);
    }

    private static JsonArray data(String list) {
        return DataSet.document("trips").getAsJsonObject().getAsJsonArray(list);
    }

    private static Response bookings(Request request) {
        String user = FavouritesRoutes.user(request.headers.getFirst("Authorization"));
        if (user == null) return Response.error(401, "no valid bearer token");
        JsonArray current = new JsonArray(), previous = new JsonArray(), cancelled = new JsonArray();
        String today = LocalDate.now().toString();
        JsonArray bookings = DataSet.filter(data("bookings"), java.util.Map.of("userId", List.of(user)));
        // The bookings made since the start with the user's email (the token's, else the profile's).
        String email = FavouritesRoutes.email(request.headers.getFirst("Authorization"));
        JsonObject profile = AccountRoutes.profile(user);
        if (email == null && profile != null && profile.has("email")) email = profile.get("email").getAsString();
        if (email != null) BookingRoutes.trips(email, user).forEach(bookings::add);
        for (JsonElement element : bookings) {
            JsonObject booking = element.getAsJsonObject();
            if ("CANCELLED".equals(booking.get("processingStatus").getAsString())) cancelled.add(booking);
            else if (booking.get("endDate").getAsString().compareTo(today) < 0) previous.add(booking);
            else current.add(booking);
        }
        JsonObject answer = new JsonObject();
        answer.add("current", current);
        answer.add("previous", previous);
        answer.add("cancelled", cancelled);
        return Response.json(answer);
    }

    private static Response bookingFile(Request request) {
        String user = FavouritesRoutes.user(request.headers.getFirst("Authorization"));
        if (user == null) return Response.error(401, "no valid bearer token");
        for (JsonElement element : data("bookings")) {
            JsonObject candidate = element.getAsJsonObject();
            if (!candidate.get("id").getAsString().equals(request.group(1)) || !candidate.get("userId").getAsString().equals(user)
                || !candidate.has("document")) continue;
            JsonObject file = withId(candidate.getAsJsonObject("document").getAsJsonArray("files"), request.group(2));
            if (file != null) return pdf(file.get("name").getAsString());
        }
        return Response.error(404, "no such file: " + request.path);
    }

    private static Response carRentals(Request request) {
        if (FavouritesRoutes.user(request.headers.getFirst("Authorization")) == null) return Response.error(401, "no valid bearer token");
        String email = request.bodyAs(JsonObject.class).get("email").getAsString();
        JsonArray rentals = DataSet.filter(data("carRentals"), java.util.Map.of("email", List.of(email)));
        JsonObject answer = new JsonObject();
        answer.add("bookings", rentals);
        return Response.json(answer);
    }

    private static Response carRentalFile(Request request) {
        if (FavouritesRoutes.user(request.headers.getFirst("Authorization")) == null) return Response.error(401, "no valid bearer token");
        JsonElement email = request.bodyAs(JsonObject.class).get("email");
        for (JsonElement element : data("carRentals")) {
            JsonObject rental = element.getAsJsonObject();
            if (rental.get("bookingId").getAsString().equals(request.group(1)) && email != null && !email.isJsonNull()
                && rental.get("email").getAsString().equals(email.getAsString())) {
                JsonObject file = withId(rental.getAsJsonArray("files"), request.group(2));
                if (file != null) return pdf(file.get("name").getAsString());
            }
        }
        return Response.error(404, "no such file: " + request.path);
    }

    /** The station at the body's airport, or the nearest one within the radius of its coordinates. */
    private static JsonObject station(JsonObject place) {
        for (JsonElement element : data("stations")) {
            JsonObject station = element.getAsJsonObject();
            if (place.has("airportCode")) {
                if (station.get("airportCode").getAsString().equals(place.get("airportCode").getAsString())) return station;
            } else if (distanceKm(station, place) <= STATION_RADIUS_KM) {
                return station;
            }
        }
        return null;
    }

    private static Response stations(Request request) {
        JsonObject station = station(request.bodyAs(JsonObject.class));
        JsonObject answer = new JsonObject();
        answer.addProperty("hasStations", station != null);
        if (station != null) {
            for (String field : new String[] {"name", "countryName", "latitude", "longitude"}) answer.add(field, station.get(field));
        }
        return Response.json(answer);
    }

    private static Response carSearch(Request request) {
        if (String.valueOf(request.headers.getFirst("Content-Type")).contains("driveboo.search.direct")) {
            return SearchRoutes.carRentalSearch(request);
        }
        JsonObject body = request.bodyAs(JsonObject.class);
        JsonObject pickup = body.getAsJsonObject("pickup");
        JsonObject station = station(pickup);
        if (station == null) return Response.error(404, "no rental station there");
        String search = station.get("airportCode").getAsString() + "-" + pickup.get("datetime").getAsString().replaceAll("\\D", "");
        JsonObject answer = new JsonObject();
        answer.addProperty("carSearchId", search);
        answer.addProperty("mwcListingUrl", "https://www.brivono.de/mietwagen/suche/" + search);
        return Response.json(answer);
    }

    /** The destination's articles (else the fallback destination's), less those of the excluded topics. */
    private static Response articles(Request request) {
        List<String> excluded = request.query.getOrDefault("excludeTopicSlug", List.of());
        JsonArray articles = new JsonArray();
        for (String destination : new String[] {request.param("destinationUuid"), request.param("fallbackDestinationUuid")}) {
            if (destination == null || !articles.isEmpty()) continue;
            for (JsonElement element : DataSet.filter(data("articles"), java.util.Map.of("destinationId", List.of(destination)))) {
                if (!excluded.contains(element.getAsJsonObject().get("topic").getAsString())) articles.add(element);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("articles", articles);
        return Response.json(answer);
    }

    /** The contribution question about the criteria's hotel, or none once the user has reviewed it for that month. */
    private static Response reviewStatus(Request request) {
        String user = FavouritesRoutes.user(request.headers.getFirst("Authorization"));
        if (user == null) return Response.error(401, "no valid bearer token");
        JsonObject criteria = request.bodyAs(JsonObject.class).getAsJsonObject("criteria");
        String hotelId = criteria.get("entityId").getAsString(), month = criteria.get("timeframe").getAsString().substring(0, 7);
        JsonObject hotel = DataSet.find("hotels", "id", hotelId);
        if (hotel == null) return Response.error(404, "no such hotel: " + hotelId);
        List<JsonObject> reviews = ReviewRoutes.posted();
        DataSet.list("reviews").forEach(review -> reviews.add(review.getAsJsonObject()));
        JsonObject answer = new JsonObject();
        for (JsonObject review : reviews) {
            if (review.has("userId") && review.get("userId").getAsString().equals(user) && review.get("hotelId").getAsString().equals(hotelId)
                && review.get("travelDate").getAsString().startsWith(month)) return Response.json(answer);
        }
        JsonObject question = new JsonObject();
        question.addProperty("entityId", hotelId);
        question.addProperty("entityType", criteria.get("entityType").getAsString());
        question.addProperty("entityName", hotel.get("name").getAsString());
        question.add("categories", new JsonArray());
        answer.add("question", question);
        return Response.json(answer);
    }

    private static JsonObject withId(JsonArray items, String id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) return item.getAsJsonObject();
        }
        return null;
    }

    private static double distanceKm(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(a.get("latitude").getAsDouble()), lat2 = Math.toRadians(b.get("latitude").getAsDouble());
        double dLon = Math.toRadians(b.get("longitude").getAsDouble() - a.get("longitude").getAsDouble());
        return 6371 * Math.acos(Math.min(1, Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLon)));
    }

    /** A one-page PDF that names the file. */
    private static Response pdf(String name) {
        return new Response(200, "application/pdf", ("%PDF-1.4\n% " + name + "\n%%EOF\n").getBytes(StandardCharsets.UTF_8));
    }
}
