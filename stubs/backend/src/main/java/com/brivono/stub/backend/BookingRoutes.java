/*
 * Stand-in for the app's backend: the booking endpoints (BookingApiService: POST bookingForm, validation,
 * bookOffer). The booking form is built for the data set's offer that the request names (by an id that names
 * its travellers too, see offerId; with its flights out and back, as the offer list gives them), from the form
 * template in data/booking.json (one traveller group per traveller), with its insurance offers and, for a
 * package, the flex rate it includes; vouchers are checked against its voucher list; a booking is checked field
 * by field against the form's constraints and kept in memory for the tests to read, and as a trip of the wallet
 * (TripRoutes, at the offer's total for its travellers) for the user whose email the applicant gave.
 */
package com.brivono.stub.backend;

import com.brivono.stub.backend.StubBackend.Request;
import com.brivono.stub.backend.StubBackend.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class BookingRoutes {

    private static final List<JsonObject> BOOKINGS = new ArrayList<>();
    /** Each accepted booking as the wallet's trip, with the applicant's email. */
    private static final List<JsonObject> TRIPS = new ArrayList<>();
    private static final AtomicInteger NEXT_BOOKING = new AtomicInteger(1000);
    /** The offers priced for other travellers than the template's, by the id each was given. */
    private static final Map<String, Priced> PRICED = new ConcurrentHashMap<>();
    /** The provider's text of each of the data set's boards. */
    private static final Map<String, String> BOARDS = Map.of("roomOnly", "Room only", "breakfast", "Breakfast",
        "halfBoard", "Half board", "fullBoard", "Full board", "allInclusive", "All inclusive");

    /** A data set offer and the ages of the travellers it is priced for. */
    record Priced(JsonObject offer, List<Integer> ages) {}

    private BookingRoutes() {}

    static void register() {
        StubBackend.route("POST", ".*/bookingForm", request -> {
            JsonObject body = request.bodyAs(JsonObject.class);
            Priced offer = offer(body);
            if (offer == null) return Response.error(404, "no such offer");
            List<Integer> ages = new ArrayList<>();
            if (body.has("ages") && body.get("ages").isJsonArray()) body.getAsJsonArray("ages").forEach(age -> ages.add(age.getAsInt()));
            if (ages.isEmpty()) ages.addAll(offer.ages());
            return Response.json(bookingForm(offer.offer(), form(ages), ages));
        });
        StubBackend.route("POST", ".*/validation", BookingRoutes::validation);
        StubBackend.route("POST", ".*/bookOffer", BookingRoutes::bookOffer);
    }

    /** The bookings accepted since the start or the last clear, oldest first: each the posted request. */
    public static List<JsonObject> bookings() {
        synchronized (BOOKINGS) {
            return new ArrayList<>(BOOKINGS);
        }
    }

    public static void clear() {
        synchronized (BOOKINGS) {
            BOOKINGS.clear();
            TRIPS.clear();
        }
    }

    private static JsonObject template() {
        return DataSet.document("booking").getAsJsonObject();
    }

    private static Priced offer(JsonObject request) {
        if (request == null || !request.has("offerId") || request.get("offerId").isJsonNull()) {
            throw new IllegalArgumentException("the request needs an offerId");
        }
        return priced(request.get("offerId").getAsString());
    }

    /** The template's travellers: adults of 30. */
    static List<Integer> defaultAges() {
        return new ArrayList<>(Collections.nCopies(template().get("travellersPerOffer").getAsInt(), 30));
    }

    /**
     * The offer's id for travellers of the given ages: the data set's id for as many adults as the template has,
     * else an id of its own, derived from both, by which the later requests (vacancy check, alternatives, booking)
     * that name the offer alone find it and its travellers.
     */
    static String offerId(JsonObject offer, List<Integer> ages) {
        String id = offer.get("id").getAsString();
        if (ages.size() == defaultAges().size() && ages.stream().allMatch(age -> age >= 18)) return id;
        String priced = UUID.nameUUIDFromBytes(("offer:" + id + ":" + ages).getBytes(StandardCharsets.UTF_8)).toString();
        PRICED.putIfAbsent(priced, new Priced(offer, List.copyOf(ages)));
        return priced;
    }

    /** The offer that the id names, with its travellers (the template's for a data set id); null for none. */
    static Priced priced(String id) {
        JsonObject offer = DataSet.find("offers", "id", id);
        return offer != null ? new Priced(offer, defaultAges()) : PRICED.get(id);
    }

    /** The provider's text of the offer's board. */
    private static String board(JsonObject offer) {
        return BOARDS.get(offer.get("board").getAsString());
    }

    /** The offer's tour operator: the data set's code, its name and an id derived from the code. */
    private static JsonObject tourOperator(JsonObject offer) {
        JsonObject tourOperator = new JsonObject();
        String tourOperatorId = offer.get("tourOperatorId").getAsString();
        tourOperator.addProperty("id", UUID.nameUUIDFromBytes(("tourOperator:" + tourOperatorId)
            .getBytes(StandardCharsets.UTF_8)).toString());
        tourOperator.addProperty("name", "Tour operator " + tourOperatorId);
        tourOperator.addProperty("code", tourOperatorId);
        return tourOperator;
    }

    /** Whether the id names the tour operator of one of the data set's offers (by its derived or its global id). */
    static boolean isTourOperator(String id) {
        for (JsonElement offer : DataSet.list("offers")) {
            if (tourOperator(offer.getAsJsonObject()).get("id").getAsString().equals(id)
                || offer.getAsJsonObject().has("tourOperatorUuid") && offer.getAsJsonObject().get("tourOperatorUuid").getAsString().equals(id)) return true;
        }
        return false;
    }

    /** The template's modules, with the travel module's group repeated once per traveller. */
    private static JsonArray form(List<Integer> ages) {
        JsonArray modules = template().getAsJsonArray("modules").deepCopy();
        int travellers = ages.size();
        for (JsonElement module : modules) {
            JsonObject moduleObject = module.getAsJsonObject();
            if (!moduleObject.get("name").getAsString().equals("travel")) continue;
            JsonObject traveller = moduleObject.getAsJsonArray("fieldGroups").get(0).getAsJsonObject();
            JsonArray groups = new JsonArray();
            for (int person = 1; person <= travellers; person++) {
                JsonObject group = traveller.deepCopy();
                group.addProperty("person", person);
                group.addProperty("travellerRefId", person);
                group.addProperty("text", traveller.get("text").getAsString() + " " + person);
                groups.add(group);
            }
            moduleObject.add("fieldGroups", groups);
        }
        return modules;
    }

    private static JsonObject bookingForm(JsonObject offer, JsonArray modules, List<Integer> ages) {
        JsonObject formFields = new JsonObject();
        formFields.add("formModules", modules);
        JsonObject formData = new JsonObject();
        formData.add("formFields", formFields);
        JsonObject answer = new JsonObject();
        answer.add("offer", offerJson(offer, ages));
        answer.add("bookingFormData", formData);
        answer.add("specialOfferData", new JsonObject());
        // The insurances offered with the form, priced in the offer's currency.
        JsonArray insuranceOffers = template().getAsJsonArray("insuranceOffers").deepCopy();
        for (JsonElement insurance : insuranceOffers) {
            insurance.getAsJsonObject().getAsJsonObject("price").addProperty("currencyCode", offer.get("currency").getAsString());
        }
        JsonObject insuranceData = new JsonObject();
        insuranceData.add("insuranceOffers", insuranceOffers);
        answer.add("insuranceData", insuranceData);
        // Package offers come with the flex rate included.
        if (offer.get("travelType").getAsString().equals("package")) {
            JsonObject flex = template().getAsJsonObject("flexOffer").deepCopy();
            flex.getAsJsonObject("price").addProperty("currencyCode", offer.get("currency").getAsString());
            answer.add("combinedFlexOfferData", flex);
        }
        return answer;
    }

    /** The offer as the app's Offer model reads it, for travellers of the given ages (the data set's price is per person). */
    static JsonObject offerJson(JsonObject offer, List<Integer> ages) {
        JsonObject hotel = DataSet.find("hotels", "id", offer.get("hotelId").getAsString());
        boolean isPackage = offer.get("travelType").getAsString().equals("package");
        JsonObject price = price(offer.get("price").getAsDouble(), offer.get("currency").getAsString());
        JsonObject total = price(offer.get("price").getAsDouble() * ages.size(), offer.get("currency").getAsString());

        JsonObject travelDates = new JsonObject();
        travelDates.addProperty("from", offer.get("startDate").getAsString() + "T00:00:00.000Z");
        travelDates.addProperty("to", offer.get("endDate").getAsString() + "T00:00:00.000Z");
        long nights = ChronoUnit.DAYS.between(LocalDate.parse(offer.get("startDate").getAsString()),
            LocalDate.parse(offer.get("endDate").getAsString()));
        travelDates.addProperty("minDuration", nights);
        travelDates.addProperty("maxDuration", nights);

        JsonArray paymentOptions = template().getAsJsonArray("paymentOptions").deepCopy();
        for (JsonElement option : paymentOptions) {
            option.getAsJsonObject().getAsJsonObject("serviceTax").addProperty("currencyCode", offer.get("currency").getAsString());
        }
        JsonObject paymentOptionsByCountry = new JsonObject();
        paymentOptionsByCountry.add("origin", paymentOptions);

        JsonObject answer = new JsonObject();
        answer.addProperty("offerId", offerId(offer, ages));
        answer.addProperty("hotelId", offer.get("hotelId").getAsString());
        answer.addProperty("title", hotel == null ? "" : hotel.get("name").getAsString());
        answer.addProperty("roomInfo", "Double room");
        // One room for all the travellers (their travellerRefIds counting from 1), each paying the price per person.
        int travellerCount = ages.size();
        JsonObject room = new JsonObject();
        room.addProperty("roomRefId", 1);
        room.addProperty("name", "Double room");
        room.add("roomPrice", total);
        JsonArray travellerRefIds = new JsonArray();
        JsonArray travellers = new JsonArray();
        JsonArray priceDetails = new JsonArray();
        for (int person = 1; person <= travellerCount; person++) {
            travellerRefIds.add(person);
            JsonObject traveller = new JsonObject();
            traveller.addProperty("travellerRefId", person);
            traveller.addProperty("age", ages.get(person - 1));
            travellers.add(traveller);
            JsonObject priceInfo = traveller.deepCopy();
            boolean child = ages.get(person - 1) < 18;
            priceInfo.addProperty("personPriceType", child ? "CHILD" : "ADULT");
            priceInfo.addProperty("title", "Traveller " + person);
            priceInfo.addProperty("description", child ? "Child" : "Adult");
            priceInfo.add("price", price);
            priceDetails.add(priceInfo);
        }
        room.add("travellerRefIds", travellerRefIds);
        JsonArray rooms = new JsonArray();
        rooms.add(room);
        answer.add("rooms", rooms);
        answer.addProperty("boardInfo", board(offer));
        answer.addProperty("offerType", isPackage ? "PACKAGE" : "HOTEL");
        answer.addProperty("offerStatus", "AVAILABLE");
        answer.addProperty("legalPackageArrangement", isPackage);
        // The tour operators that take cards through the PSD2 authorisation page (the rest through the alias gateway).
        answer.addProperty("psd2Offer", template().getAsJsonArray("psd2TourOperators").contains(offer.get("tourOperatorId")));
        answer.add("price", price);
        answer.add("priceChecked", price);
        answer.add("totalPrice", total);
        JsonObject info = new JsonObject();
        info.addProperty("hotelinformation", (hotel == null ? "" : hotel.get("name").getAsString() + ", ") + board(offer));
        info.addProperty("roomInformation", "Double room for " + travellerCount);
        info.addProperty("cancellationPolicy", offer.has("freeCancellationDays")
            ? "Free cancellation until " + offer.get("freeCancellationDays").getAsInt() + " days before the start." : "Cancellation fees apply.");
        answer.add("providerOfferInfo", info);
        answer.add("tourOperator", tourOperator(offer));
        answer.add("travelDates", travelDates);
        if (offer.has("flight")) answer.add("flightInfo", OfferListRoutes.flightInfo(offer.getAsJsonObject("flight"), offer));
        answer.add("paymentOptions", paymentOptionsByCountry);
        answer.add("offerLabels", new JsonArray());
        answer.add("priceDetails", priceDetails);
        answer.add("travellers", travellers);
        answer.addProperty("travelDurationDays", nights + 1);
        return answer;
    }

    private static JsonObject price(double amount, String currency) {
        JsonObject price = new JsonObject();
        price.addProperty("amount", amount);
        price.addProperty("currencyCode", currency);
        price.addProperty("originalAmount", amount);
        price.addProperty("originalCurrencyCode", currency);
        return price;
    }

    /** Valid when every code is a known voucher; each known code comes back with its amount. */
    private static Response validation(Request request) {
        JsonObject body = request.bodyAs(JsonObject.class);
        if (body == null || !body.has("codes") || !body.get("codes").isJsonArray()) {
            throw new IllegalArgumentException("a validation needs codes");
        }
        String currency = body.has("currency") && !body.get("currency").isJsonNull() ? body.get("currency").getAsString() : "EUR";
        JsonArray codeInfos = new JsonArray();
        JsonArray statusTexts = new JsonArray();
        for (JsonElement code : body.getAsJsonArray("codes")) {
            JsonObject voucher = voucher(code.getAsString());
            if (voucher == null) {
                statusTexts.add("The voucher code " + code.getAsString() + " is not valid.");
            } else {
                JsonObject info = new JsonObject();
                info.addProperty("code", code.getAsString().trim());
                info.add("price", price(voucher.get("amount").getAsDouble(), currency));
                codeInfos.add(info);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("valid", !codeInfos.isEmpty() && statusTexts.isEmpty());
        answer.add("codeInfos", codeInfos);
        answer.add("statusTexts", statusTexts);
        return Response.json(answer);
    }

    private static JsonObject voucher(String code) {
        for (JsonElement voucher : template().getAsJsonArray("vouchers")) {
            if (voucher.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code.trim())) return voucher.getAsJsonObject();
        }
        return null;
    }

    /**
     * Books when every field of the posted form meets its template field's constraints (required, maximum
     * length, options); otherwise answers FORM_FIELD_INVALID with the posted form, each field marked.
     */
    private static Response bookOffer(Request request) {
        JsonObject body = request.bodyAs(JsonObject.class);
        Priced priced = offer(body);
        JsonObject answer = new JsonObject();
        if (priced == null) {
            answer.addProperty("status", "OFFER_NOT_FOUND");
            answer.addProperty("statusText", "The offer is no longer available.");
            answer.addProperty("recoverable", false);
            return Response.json(answer);
        }
        JsonObject offer = priced.offer();
        JsonObject formFields = body.has("formFields") ? body.getAsJsonObject("formFields") : null;
        JsonArray modules = formFields == null ? null : formFields.getAsJsonArray("formModules");
        if (modules == null) throw new IllegalArgumentException("a booking needs its form fields");

        boolean valid = true;
        for (JsonElement module : modules) {
            String moduleName = module.getAsJsonObject().get("name").getAsString();
            for (JsonElement group : array(module.getAsJsonObject(), "fieldGroups")) {
                String groupName = group.getAsJsonObject().get("name").getAsString();
                for (JsonElement field : array(group.getAsJsonObject(), "fields")) {
                    JsonObject fieldObject = field.getAsJsonObject();
                    String error = check(fieldObject, templateField(moduleName, groupName, fieldObject.get("name").getAsString()));
                    fieldObject.addProperty("valid", error == null);
                    if (error != null) {
                        fieldObject.addProperty("errorText", error);
                        valid = false;
                    }
                }
            }
        }
        if (!valid) {
            JsonObject bookingForm = bookingForm(offer, modules, priced.ages());
            answer.addProperty("status", "FORM_FIELD_INVALID");
            answer.addProperty("statusText", "Please check the marked fields.");
            answer.addProperty("recoverable", true);
            answer.add("bookingFormData", bookingForm);
            return Response.json(answer);
        }
        String number = "BR-" + NEXT_BOOKING.incrementAndGet();
        JsonObject details = new JsonObject();
        details.addProperty("providerInternalNumber", number);
        details.addProperty("tourOperatorInternalNumber", offer.get("tourOperatorId").getAsString() + "-" + number);
        details.addProperty("isBookingOnRequest", false);
        details.addProperty("bookingTime", Instant.now().truncatedTo(ChronoUnit.MILLIS).toString());
        synchronized (BOOKINGS) {
            BOOKINGS.add(body);
            TRIPS.add(trip(priced, modules, number));
        }
        answer.addProperty("status", "SUCCESSFUL");
        answer.addProperty("recoverable", false);
        answer.add("bookOfferDetails", details);
        return Response.json(answer);
    }

    /** The trips booked with the given applicant email, in the wallet's shape. */
    static List<JsonObject> trips(String email, String user) {
        List<JsonObject> trips = new ArrayList<>();
        synchronized (BOOKINGS) {
            for (JsonObject trip : TRIPS) {
                if (trip.get("email").getAsString().equalsIgnoreCase(email)) {
                    JsonObject copy = trip.deepCopy();
                    copy.addProperty("userId", user);
                    trips.add(copy);
                }
            }
        }
        return trips;
    }

    /** The booking as a trip of the wallet: its offer's hotel, dates and total, the posted travellers, the booking number. */
    private static JsonObject trip(Priced priced, JsonArray modules, String number) {
        JsonObject offer = priced.offer();
        JsonObject hotel = DataSet.find("hotels", "id", offer.get("hotelId").getAsString());
        long nights = ChronoUnit.DAYS.between(LocalDate.parse(offer.get("startDate").getAsString()), LocalDate.parse(offer.get("endDate").getAsString()));
        JsonObject trip = new JsonObject();
        trip.addProperty("id", number);
        trip.addProperty("bookingType", "BOOKING");
        trip.addProperty("travelkind", offer.get("travelType").getAsString().equals("package") ? "PACKAGE" : "HOTEL");
        trip.addProperty("processingStatus", "BOOKED");
        trip.add("startDate", offer.get("startDate"));
        trip.add("endDate", offer.get("endDate"));
        trip.addProperty("travelDurationDays", nights + 1);
        trip.addProperty("tourOperatorBookingId", offer.get("tourOperatorId").getAsString() + "-" + number);
        trip.add("tourOperator", tourOperator(offer));
        trip.add("tourOperatorPrice", price(offer.get("price").getAsDouble() * priced.ages().size(), offer.get("currency").getAsString()));
        trip.addProperty("midofficeId", number.replaceAll("\\D", ""));
        JsonArray travellers = new JsonArray();
        trip.addProperty("email", "");
        for (JsonElement module : modules) {
            for (JsonElement group : array(module.getAsJsonObject(), "fieldGroups")) {
                JsonObject fields = new JsonObject();
                for (JsonElement field : array(group.getAsJsonObject(), "fields")) {
                    JsonElement value = field.getAsJsonObject().get("value");
                    if (value != null && !value.isJsonNull()) fields.add(field.getAsJsonObject().get("name").getAsString(), value);
                }
                String moduleName = module.getAsJsonObject().get("name").getAsString();
                if (moduleName.equals("applicant") && fields.has("email")) trip.add("email", fields.get("email"));
                if (!moduleName.equals("travel")) continue;
                JsonObject traveller = new JsonObject();
                traveller.add("salutation", fields.get("salutation"));
                traveller.add("firstName", fields.get("first_name"));
                traveller.add("lastName", fields.get("family_name"));
                travellers.add(traveller);
            }
        }
        trip.add("travellers", travellers);
        JsonObject detail = new JsonObject();
        detail.add("id", offer.get("hotelId"));
        if (hotel != null) detail.add("name", hotel.get("name"));
        detail.add("checkInDate", offer.get("startDate"));
        detail.add("checkOutDate", offer.get("endDate"));
        detail.addProperty("overnightStays", nights);
        JsonObject destination = hotel == null ? null : DataSet.find("destinations", "id", hotel.get("destinationId").getAsString());
        for (; destination != null; destination = destination.has("parentId") ? DataSet.find("destinations", "id", destination.get("parentId").getAsString()) : null) {
            detail.add(destination.get("type").getAsString() + "Name", destination.get("name"));
        }
        detail.addProperty("roomCount", 1);
        detail.addProperty("roomDescription", "Double room");
        detail.addProperty("mealDescription", board(offer));
        JsonObject service = new JsonObject();
        service.addProperty("type", "HOTEL");
        service.add("detail", detail);
        JsonArray services = new JsonArray();
        services.add(service);
        trip.add("services", services);
        return trip;
    }

    private static JsonArray array(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || !element.isJsonArray() ? new JsonArray() : element.getAsJsonArray();
    }

    private static JsonObject templateField(String moduleName, String groupName, String fieldName) {
        for (JsonElement module : template().getAsJsonArray("modules")) {
            if (!module.getAsJsonObject().get("name").getAsString().equals(moduleName)) continue;
            for (JsonElement group : array(module.getAsJsonObject(), "fieldGroups")) {
                if (!group.getAsJsonObject().get("name").getAsString().equals(groupName)) continue;
                for (JsonElement field : array(group.getAsJsonObject(), "fields")) {
                    if (field.getAsJsonObject().get("name").getAsString().equals(fieldName)) return field.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The error text for a field value that breaks its template field's constraints, or null. */
    private static String check(JsonObject field, JsonObject templateField) {
        if (templateField == null || !templateField.has("constraint")) return null;
        JsonObject constraint = templateField.getAsJsonObject("constraint");
        String text = templateField.get("text").getAsString();
        String value = field.has("value") && !field.get("value").isJsonNull() ? field.get("value").getAsString().trim() : "";
        if (value.isEmpty()) {
            return constraint.has("required") && constraint.get("required").getAsBoolean() ? text + " is required." : null;
        }
        if (constraint.has("maxLength") && value.length() > constraint.get("maxLength").getAsInt()) {
            return text + " is too long.";
        }
        if (constraint.has("options")) {
            for (JsonElement option : constraint.getAsJsonArray("options")) {
                if (option.getAsJsonObject().get("value").getAsString().equalsIgnoreCase(value)) return null;
            }
            return text + ": " + value.toUpperCase(Locale.ROOT) + " is not an allowed value.";
        }
        return null;
    }
}
