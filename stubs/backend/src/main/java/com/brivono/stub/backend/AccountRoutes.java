/*
 * Stand-in for the app's backend: the signed-in user's account (PrivateProfileService: GET
 * urlauber-profile-service/v1/profile, PATCH and DELETE .../v0/profile; PremiumProfileService: GET
 * app-booking-api/v1/member and is-club-member), the club's review points (ClubService: POST
 * api-loyalty-points/v1/preview-points) and the promo star voucher status (PromoStarService: POST
 * app-promo-star-api/v0/personal-voucher/status). The user is the one the bearer token names; a profile
 * starts as data/account.json holds it (or with just the token's email, for a user it doesn't name) and keeps what is patched until the
 * server starts on another address; its picture links (GET /profile-pictures/...) answer the stored PNG or a plain
 * default. No user is a premium member unless a test sets it (setPremium).
 */
package com.brivono.stub.backend;

import com.brivono.stub.backend.StubBackend.Request;
import com.brivono.stub.backend.StubBackend.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.time.LocalDate;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class AccountRoutes {

    private static final String PROFILE = ".*/urlauber-profile-service/v[01]/profile";
    private static final Set<String> PATCHABLE = Set.of("givenName", "familyName", "dateOfBirth", "milesNumber", "profilePicture");

    /** Each user's profile (null once deleted) and the premium members' start dates. */
    private static final Map<String, JsonObject> PROFILES = new HashMap<>();
    private static final Map<String, LocalDate> PREMIUM = new HashMap<>();
    private static String startedAt;

    private AccountRoutes() {}

    static void register() {
        StubBackend.route("GET", PROFILE, request -> withProfile(request, (user, profile) -> {
            JsonObject answer = profile.deepCopy();
            answer.addProperty("userId", user);
            String picture = profile.has("profilePicture") ? Integer.toHexString(profile.get("profilePicture").hashCode()) : "default";
            JsonObject sizes = new JsonObject();
            for (String size : new String[] {"large", "medium", "small"}) {
                sizes.addProperty(size, StubBackend.url() + "/profile-pictures/" + user + "/" + picture + "/" + size + ".png");
            }
            JsonObject transformations = new JsonObject();
            transformations.add("transformations", sizes);
            answer.add("profilePicture", transformations);
            return Response.json(answer);
        }));
        // A merge patch: a member sent as null is removed, one left out stays.
        StubBackend.route("PATCH", PROFILE, request -> withProfile(request, (user, profile) -> {
            JsonObject patch = request.bodyAs(JsonObject.class);
            for (Map.Entry<String, JsonElement> member : patch.entrySet()) {
                String name = member.getKey();
                String value = member.getValue().isJsonNull() ? null : member.getValue().getAsString();
                if (!PATCHABLE.contains(name)) throw new IllegalArgumentException("not a member of the profile: " + name);
                if (value == null) continue;
                if (name.equals("dateOfBirth") && !value.matches("\\d{4}-\\d{2}-\\d{2}")) throw new IllegalArgumentException("not a date: " + value);
                if (name.equals("profilePicture") && !value.startsWith("data:image/png;base64,")) throw new IllegalArgumentException("not a PNG data URI");
                if (name.equals("milesNumber")) {
                    if (!value.matches("\\d{15}")) throw new IllegalArgumentException("a miles number has 15 digits");
                    for (Map.Entry<String, JsonObject> other : PROFILES.entrySet()) {
                        if (!other.getKey().equals(user) && other.getValue() != null && other.getValue().has(name)
                            && other.getValue().get(name).getAsString().equals(value)) return Response.error(409, "miles number taken");
                    }
                }
            }
            patch.entrySet().forEach(member -> {
                if (member.getValue().isJsonNull()) profile.remove(member.getKey());
                else profile.add(member.getKey(), member.getValue());
            });
            return new Response(204, null, new byte[0]);
        }));
        StubBackend.route("DELETE", PROFILE, request -> withProfile(request, (user, profile) -> {
            PROFILES.put(user, null);
            PREMIUM.remove(user);
            return new Response(204, null, new byte[0]);
        }));
        StubBackend.route("GET", ".*/app-booking-api/v1/is-club-member", request -> withProfile(request, (user, profile) ->
            new Response(PREMIUM.containsKey(user) ? 200 : 403, null, new byte[0])));
        StubBackend.route("GET", ".*/app-booking-api/v1/member", request -> withProfile(request, (user, profile) -> {
            if (!PREMIUM.containsKey(user)) return Response.error(404, "not a premium member");
            LocalDate start = PREMIUM.get(user);
            JsonObject contract = new JsonObject();
            contract.addProperty("subscriptionContractID", "PM-" + user.substring(0, 8) + "-" + start.getYear());
            contract.addProperty("currentSubscriptionYear", LocalDate.now().getYear() - start.getYear() + 1);
            contract.addProperty("contractStatus", "ACTIVE");
            contract.addProperty("contractStartDate", start.toString());
            JsonArray contracts = new JsonArray();
            contracts.add(contract);
            JsonObject member = new JsonObject();
            member.add("subscriptionContracts", contracts);
            return Response.json(member);
        }));
        // The profile picture links: the stored PNG, or a plain default.
        StubBackend.route("GET", "/profile-pictures/([^/]+)/([^/]+)/[^/]+\\.png", request -> {
            JsonObject profile;
            synchronized (PROFILES) {
                profile = profiles().get(request.group(1));
            }
            JsonElement picture = profile == null ? null : profile.get("profilePicture");
            return new Response(200, "image/png", picture != null && request.group(2).equals(Integer.toHexString(picture.hashCode()))
                ? Base64.getDecoder().decode(picture.getAsString().substring("data:image/png;base64,".length()))
                : MediaRoutes.png(200, 200, Color.LIGHT_GRAY));
        });
        StubBackend.route("POST", ".*/api-loyalty-points/v1/preview-points", AccountRoutes::previewPoints);
        StubBackend.route("POST", ".*/app-promo-star-api/v0/personal-voucher/status", AccountRoutes::voucherStatus);
    }

    /** Makes the user a premium member since the given day, or no member (null). */
    public static void setPremium(String user, LocalDate since) {
        synchronized (PROFILES) {
            profiles();
            if (since == null) PREMIUM.remove(user);
            else PREMIUM.put(user, since);
        }
    }

    /** A copy of the user's profile as stored now (null if deleted), for the tests to read. */
    public static JsonObject profile(String user) {
        synchronized (PROFILES) {
            JsonObject profile = profiles().get(user);
            return profile == null ? null : profile.deepCopy();
        }
    }

    private interface ProfileHandler {
        Response handle(String user, JsonObject profile);
    }

    /** Runs the handler on the token's user's profile: 401 without a user, 404 once the account is deleted. */
    private static Response withProfile(Request request, ProfileHandler handler) {
        String user = FavouritesRoutes.user(request.headers.getFirst("Authorization"));
        if (user == null) return Response.error(401, "no valid bearer token");
        synchronized (PROFILES) {
            Map<String, JsonObject> profiles = profiles();
            if (!profiles.containsKey(user)) {
                // A user who signed up through the sign-in stand-in starts with the token's email.
                JsonObject profile = new JsonObject();
                String email = FavouritesRoutes.email(request.headers.getFirst("Authorization"));
                if (email != null) profile.addProperty("email", email);
                profiles.put(user, profile);
            }
            JsonObject profile = profiles.get(user);
            return profile == null ? Response.error(404, "no such user") : handler.handle(user, profile);
        }
    }

    private static Map<String, JsonObject> profiles() {
        if (!String.valueOf(StubBackend.url()).equals(startedAt)) {
            PROFILES.clear();
            PREMIUM.clear();
            for (Map.Entry<String, JsonElement> given : DataSet.document("account").getAsJsonObject().getAsJsonObject("profiles").entrySet()) {
                PROFILES.put(given.getKey(), given.getValue().getAsJsonObject());
            }
            startedAt = StubBackend.url();
        }
        return PROFILES;
    }

    /**
     * Each REVIEW item earns the club's points per review; a hotel in a campaign's destination gets the
     * campaign too (a multiplier multiplies, a fixed value adds).
     */
    private static Response previewPoints(Request request) {
        if (FavouritesRoutes.user(request.headers.getFirst("Authorization")) == null) return Response.error(401, "no valid bearer token");
        JsonObject club = DataSet.document("account").getAsJsonObject().getAsJsonObject("club");
        JsonArray answered = new JsonArray();
        for (JsonElement element : request.bodyAs(JsonObject.class).getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            if (!"REVIEW".equals(item.get("type").getAsString())) throw new IllegalArgumentException("only REVIEW items earn points");
            JsonElement hotelId = item.getAsJsonObject("detail").get("hotelId");
            JsonObject hotel = hotelId == null || hotelId.isJsonNull() ? null : DataSet.find("hotels", "id", hotelId.getAsString());
            if (hotelId != null && !hotelId.isJsonNull() && hotel == null) return Response.error(404, "no such hotel: " + hotelId.getAsString());
            int base = club.get("pointsPerReview").getAsInt();
            double total = base;
            JsonArray campaigns = new JsonArray();
            for (JsonElement campaign : club.getAsJsonArray("campaigns")) {
                JsonObject given = campaign.getAsJsonObject();
                if (hotel == null || !hotel.get("destinationId").equals(given.get("destinationId"))) continue;
                double value = given.get("value").getAsDouble();
                total = given.get("type").getAsString().equals("MULTIPLIER") ? total * value : total + value;
                JsonObject detail = new JsonObject();
                detail.addProperty("value", value);
                JsonObject applied = new JsonObject();
                applied.add("id", given.get("id"));
                applied.add("type", given.get("type"));
                applied.add("detail", detail);
                campaigns.add(applied);
            }
            JsonObject points = new JsonObject();
            points.addProperty("base", base);
            points.addProperty("total", (int) Math.round(total));
            JsonObject detail = new JsonObject();
            detail.add("campaigns", campaigns);
            detail.add("points", points);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", hotel == null ? "generic" : hotel.get("id").getAsString());
            answer.addProperty("type", "REVIEW");
            answer.add("detail", detail);
            answered.add(answer);
        }
        JsonObject answer = new JsonObject();
        answer.add("items", answered);
        return Response.json(answer);
    }

    /**
     * The coin flip: the UBT id gives the user a steady score in [0, 1) and a group; a qualified user who
     * consents gets the personal voucher, and the allowed codes come with it.
     */
    private static Response voucherStatus(Request request) {
        JsonObject body = request.bodyAs(JsonObject.class);
        if (body == null || !body.has("ubtId") || !body.has("consent")) throw new IllegalArgumentException("needs ubtId and consent");
        JsonObject promo = DataSet.document("account").getAsJsonObject().getAsJsonObject("promoStar");
        int hash = body.get("ubtId").getAsString().hashCode();
        double score = Math.floorMod(hash, 1000) / 1000.0;
        boolean qualified = score >= promo.get("qualifyingScore").getAsDouble();
        boolean voucher = qualified && body.get("consent").getAsBoolean();
        JsonObject coinFlip = new JsonObject();
        coinFlip.add("promoName", promo.get("promoName"));
        coinFlip.addProperty("score", score);
        coinFlip.addProperty("qualified", qualified);
        // Without the voucher no code is allowed: the list is left out (an empty one would allow every code).
        JsonObject allow = new JsonObject();
        if (voucher) allow.add("codes", promo.get("codes"));
        JsonObject specials = new JsonObject();
        specials.add("allow", allow);
        JsonObject answer = new JsonObject();
        answer.addProperty("personalVoucher", voucher);
        answer.add("coinFlipData", coinFlip);
        answer.addProperty("group", Math.floorMod(hash, 2) == 0 ? "A" : "B");
        answer.add("specials", specials);
        return Response.json(answer);
    }
}
