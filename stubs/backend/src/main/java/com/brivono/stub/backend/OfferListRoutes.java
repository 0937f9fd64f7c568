/*
 * Stand-in for the app's backend: the offer list of a hotel (OfferListService: POST offerList, POST
 * alternativeOffers, POST benefit/loyalty-points, GET vacancy/{offerId}/{locale}; OfferListRestService: GET
 * active-touroperators/{siteId}; OfferShareService: POST offer-share-service/v1/sharedofferItem). Offers are
 * the data set's, matched against the request's hotels, offer type, travel dates and meals, cheapest first, and
 * priced for the request's travellers under an id that names both (BookingRoutes.offerId): the vacancy check, the
 * alternatives and the other requests name an offer by that id alone and keep its travellers;
 * a vacancy check answers NOT_AVAILABLE for an offer the data set marks "vacant": false, 410 for one it lacks.
 * An offer carries the data set's labels and operator id, its flights (as BookingRoutes.offerJson gives every offer),
 * its free cancellation terms (until the data set's days before the start), and alternative transfers when another
 * offer of its trip has another transfer.
 */
package com.brivono.stub.backend;

import com.brivono.stub.backend.StubBackend.Request;
import com.brivono.stub.backend.StubBackend.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

public final class OfferListRoutes {

    private static final AtomicInteger SEARCHES = new AtomicInteger();

    /** The data set's boards by the global meal types the app asks for. */
    static final Map<String, String> MEALS = Map.of("GT06-AO", "roomOnly", "GT06-BR", "breakfast",
        "GT06-HB", "halfBoard", "GT06-FB", "fullBoard", "GT06-AI", "allInclusive");

    private OfferListRoutes() {}

    static void register() {
        StubBackend.route("POST", ".*/offerList", OfferListRoutes::offerList);
        StubBackend.route("POST", ".*/alternativeOffers", OfferListRoutes::alternatives);
        StubBackend.route("GET", ".*/vacancy/([^/]+)/([^/]+)", OfferListRoutes::vacancy);
        StubBackend.route("POST", ".*/benefit/loyalty-points", OfferListRoutes::clubPoints);
        StubBackend.route("POST", ".*/offer-share-service/v1/sharedofferItem", OfferListRoutes::share);
        StubBackend.route("GET", ".*/active-touroperators/([^/]+)", OfferListRoutes::tourOperators);
    }

    /** How many offer lists were asked for since the start, for the tests to wait on. */
    public static int searches() {
        return SEARCHES.get();
    }

    private static Response offerList(Request request) {
        SEARCHES.incrementAndGet();
        JsonObject body = request.bodyAs(JsonObject.class);
        List<String> hotels = strings(body.getAsJsonArray("hotelIds"));
        String travelType = "PACKAGE".equals(body.get("offerType").getAsString()) ? "package" : "hotelonly";
        JsonObject dates = body.getAsJsonObject("travelDates");
        String from = dates == null ? "" : dates.get("from").getAsString().substring(0, 10);
        String to = dates == null ? "9999" : dates.get("to").getAsString().substring(0, 10);
        // The durations count nights.
        long minNights = dates == null || !dates.has("minDuration") ? 0 : dates.get("minDuration").getAsLong();
        long maxNights = dates == null || !dates.has("maxDuration") ? Long.MAX_VALUE : dates.get("maxDuration").getAsLong();
        List<String> boards = new ArrayList<>();
        strings(body.getAsJsonArray("meals")).forEach(meal -> boards.add(MEALS.get(meal)));
        return offers(offer -> hotels.contains(offer.get("hotelId").getAsString())
            && offer.get("travelType").getAsString().equals(travelType)
            && offer.get("startDate").getAsString().compareTo(from) >= 0 && offer.get("startDate").getAsString().compareTo(to) <= 0
            && nights(offer) >= minNights && nights(offer) <= maxNights
            && (boards.isEmpty() || boards.contains(offer.get("board").getAsString())), ages(body));
    }

    /** The ages of the request's travellers (or of its adults and children), two adults if it names none. */
    private static List<Integer> ages(JsonObject body) {
        List<Integer> ages = new ArrayList<>();
        if (body.has("travellers")) body.getAsJsonArray("travellers").forEach(traveller -> ages.add(traveller.getAsJsonObject().get("age").getAsInt()));
        if (ages.isEmpty() && body.has("adults")) {
            for (int adult = 0; adult < body.get("adults").getAsInt(); adult++) ages.add(30);
            if (body.has("children")) body.getAsJsonArray("children").forEach(age -> ages.add(age.getAsInt()));
        }
        return ages.isEmpty() ? BookingRoutes.defaultAges() : ages;
    }

    private static long nights(JsonObject offer) {
        return ChronoUnit.DAYS.between(LocalDate.parse(offer.get("startDate").getAsString()), LocalDate.parse(offer.get("endDate").getAsString()));
    }

    /** The offers of the same hotel, travel type and dates as the one asked for, for its travellers. */
    private static Response alternatives(Request request) {
        BookingRoutes.Priced base = BookingRoutes.priced(request.bodyAs(JsonObject.class).get("offerId").getAsString());
        if (base == null) return Response.error(404, "no such offer");
        return offers(sameTrip(base.offer()), base.ages());
    }

    private static Predicate<JsonObject> sameTrip(JsonObject base) {
        return offer -> List.of("hotelId", "travelType", "startDate", "endDate").stream()
            .allMatch(field -> offer.get(field).equals(base.get(field)));
    }

    private static Response offers(Predicate<JsonObject> matches, List<Integer> ages) {
        List<JsonObject> found = new ArrayList<>();
        DataSet.list("offers").forEach(offer -> {
            if (matches.test(offer.getAsJsonObject())) found.add(offer.getAsJsonObject());
        });
        found.sort(Comparator.comparingDouble(offer -> offer.get("price").getAsDouble()));
        JsonArray offers = new JsonArray();
        found.forEach(offer -> offers.add(offerJson(offer, true, ages)));
        JsonObject answer = new JsonObject();
        answer.add("offers", offers);
        return Response.json(answer);
    }

    /** The offer that the id names, for the travellers it was priced for. */
    private static Response vacancy(Request request) {
        BookingRoutes.Priced offer = BookingRoutes.priced(request.group(1));
        return offer == null ? Response.error(410, "offer gone") : Response.json(offerJson(offer.offer(), false, offer.ages()));
    }

    /** One point per whole unit of the offer's price, for a signed-in user only. */
    private static Response clubPoints(Request request) {
        if (request.headers.getFirst("Authorization") == null) return Response.error(401, "not signed in");
        BookingRoutes.Priced offer = BookingRoutes.priced(request.bodyAs(JsonObject.class).get("offerId").getAsString());
        if (offer == null) return Response.error(404, "no such offer");
        JsonObject answer = new JsonObject();
        answer.addProperty("base", offer.offer().get("price").getAsInt());
        answer.addProperty("total", offer.offer().get("price").getAsInt());
        return Response.json(answer);
    }

    /** The share link's path in Location and its code, both derived from the offer id. */
    private static Response share(Request request) {
        String offerId = request.bodyAs(JsonObject.class).get("offerId").getAsString();
        if (BookingRoutes.priced(offerId) == null) return Response.error(404, "no such offer");
        String code = offerId.substring(0, 8).toUpperCase(Locale.ROOT);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        return Response.json(201, answer).header("Location", "/offer/" + offerId + "?share=" + code);
    }

    /** The tour operators of the data set's package and hotel-only offers. */
    private static Response tourOperators(Request request) {
        JsonObject answer = new JsonObject();
        answer.addProperty("siteId", request.group(1));
        answer.add("packageOperators", operators("package"));
        answer.add("hotelOnlyOperators", operators("hotelonly"));
        return Response.json(answer);
    }

    private static JsonArray operators(String travelType) {
        JsonArray operators = new JsonArray();
        for (JsonElement offer : DataSet.filter(DataSet.list("offers"), Map.of("travelType", List.of(travelType)))) {
            JsonObject operator = BookingRoutes.offerJson(offer.getAsJsonObject(), BookingRoutes.defaultAges()).getAsJsonObject("tourOperator");
            if (!operators.contains(operator)) operators.add(operator);
        }
        return operators;
    }

    /** The booking's offer model, with its transfer, its vacancy and whether the list must check it. */
    private static JsonObject offerJson(JsonObject offer, boolean listed, List<Integer> ages) {
        JsonObject json = BookingRoutes.offerJson(offer, ages);
        boolean vacant = !offer.has("vacant") || offer.get("vacant").getAsBoolean();
        json.addProperty("offerStatus", listed || vacant ? "AVAILABLE" : "NOT_AVAILABLE");
        json.addProperty("availabilityCheckNeeded", listed);
        // The data set's offers carry no special attributes (widget bookings and the like).
        json.add("offerAttributes", new JsonArray());
        if (offer.has("labels")) json.add("offerLabels", offer.get("labels"));
        if (offer.has("freeCancellationDays")) json.add("cancellationInformation", cancellation(offer));
        // The operator the data set names by its global id (the app offers transfer upgrades of its own one).
        if (offer.has("tourOperatorUuid")) json.getAsJsonObject("tourOperator").add("id", offer.get("tourOperatorUuid"));
        // Alternative transfers: another offer of the same trip with another transfer.
        boolean alternatives = false;
        for (JsonElement other : DataSet.list("offers")) {
            alternatives |= sameTrip(offer).test(other.getAsJsonObject()) && !Objects.equals(other.getAsJsonObject().get("transfer"), offer.get("transfer"));
        }
        json.addProperty("hasAlternativeTransfers", alternatives);
        long nights = ChronoUnit.DAYS.between(LocalDate.parse(offer.get("startDate").getAsString()),
            LocalDate.parse(offer.get("endDate").getAsString()));
        json.addProperty("travelDurationDays", nights + 1);
        json.getAsJsonObject("travelDates").addProperty("minDuration", nights);
        json.getAsJsonObject("travelDates").addProperty("maxDuration", nights);
        // One room for the booking form's travellers, at the offer's price.
        JsonObject room = new JsonObject();
        room.addProperty("roomRefId", 1);
        room.add("name", json.get("roomInfo"));
        room.add("travellerRefIds", new JsonArray());
        room.add("roomPrice", json.get("totalPrice"));
        JsonArray rooms = new JsonArray();
        rooms.add(room);
        json.add("rooms", rooms);
        if (offer.has("transfer")) {
            JsonObject transfer = new JsonObject();
            transfer.add("globalType", offer.get("transfer"));
            json.add("transferType", transfer);
        }
        return json;
    }

    /** Free of charge until the data set's days before the offer's start. */
    private static JsonObject cancellation(JsonObject offer) {
        LocalDate until = LocalDate.parse(offer.get("startDate").getAsString()).minusDays(offer.get("freeCancellationDays").getAsLong());
        JsonObject info = new JsonObject();
        info.addProperty("specialType", "CANCELLATION");
        info.addProperty("cancellationPolicy", "CANCELLABLE_AT_NO_CHARGE");
        info.addProperty("bannerTitle", "Free cancellation");
        info.addProperty("bannerHTML", "Cancel free of charge until " + until + ".");
        return info;
    }

    /** A direct flight out on the first day and back on the last, at the data set's times and length. */
    static JsonObject flightInfo(JsonObject flight, JsonObject offer) {
        JsonObject info = new JsonObject();
        info.add("origin", flight.get("from"));
        info.add("destination", flight.get("to"));
        info.addProperty("directFlight", true);
        info.add("outboundFlights", segment(flight, offer.get("startDate"), "departs", "from", "to"));
        info.add("inboundFlights", segment(flight, offer.get("endDate"), "returns", "to", "from"));
        return info;
    }

    private static JsonArray segment(JsonObject flight, JsonElement date, String time, String from, String to) {
        LocalDateTime departure = LocalDate.parse(date.getAsString()).atTime(LocalTime.parse(flight.get(time).getAsString()));
        JsonObject segment = new JsonObject();
        segment.add("origin", flight.get(from));
        segment.add("destination", flight.get(to));
        segment.addProperty("departure", departure.toString());
        segment.addProperty("arrival", departure.plusMinutes(flight.get("minutes").getAsLong()).toString());
        segment.add("airlineName", flight.get("airline"));
        segment.add("flightName", flight.get("number"));
        JsonArray segments = new JsonArray();
        segments.add(segment);
        return segments;
    }

    private static List<String> strings(JsonArray array) {
        List<String> strings = new ArrayList<>();
        if (array != null) array.forEach(element -> strings.add(element.getAsString()));
        return strings;
    }
}
