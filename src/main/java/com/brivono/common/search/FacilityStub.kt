/*
 * Lists the hotel facilities a search can filter on. Each entry carries four values: a numeric id,
 * the name sent to the search service, a tracking label and a string resource for display. Entries
 * are grouped by prefix into room, hotel, sport, service and "other" hotel-type features, followed
 * by beach access. The ids follow no order and are not contiguous, so an entry's ordinal and its
 * id differ, and lookups must match on id or searchName rather than position.
 */
package com.brivono.common.search

import com.brivono.common.R
import com.brivono.common.api.params.ServiceFilterValue
import com.brivono.common.data.IdObject

/**
 * id and searchName override IdObject and ServiceFilterValue, so generic code built on those
 * interfaces sees these two values. trackingName and nameId are read only through this enum type.
 */
enum class FacilityStub(
    override val id: Int,
    override val searchName: String,
    val trackingName: String,
    val nameId: Int
) : IdObject, ServiceFilterValue {

    /**
     * The ids shown are all distinct. They mix a low range, for example 142 to 198, with a few
     * larger values such as 1997 and 2081.
     */
    ROOM_FAMILY_ROOM(1997, "FAMILY_ROOM", "facFamilyRoom", R.string.facility_room_family_room),
    ROOM_BABY_CRIB(143, "BABY_CRIB_AVAILABLE", "facBabyBed", R.string.facility_room_baby_crib),
    ROOM_AIR_CONDITIONING(
        142,
        "AIR_CONDITIONING",
        "facAirCondition",
        R.string.facility_room_air_conditioning
    ),
    ROOM_BALCONY(146, "BALCONY_TERRACE", "facBalcony", R.string.facility_room_balcony_terrace),
    /**
     * searchName need not match the constant's name: this entry is sent as HONEYMOON_SUITE and
     * tracked as facSuite.
     */
    ROOM_BRIDAL_SUITE(
        2001,
        "HONEYMOON_SUITE",
        "facSuite",
        R.string.facility_room_bridal_suite
    ),
    ROOM_TV(151, "TV", "facTv", R.string.facility_room_tv),
    ROOM_MINIBAR(154, "MINIBAR", "facMinibar", R.string.facility_room_minibar),
    ROOM_BATHROOM(153, "BATHROOM", "facBathroom", R.string.facility_room_bathroom),
    ROOM_COOKING_FACILITIES(
        145,
        "COOKING_FACILITIES",
        "facCooking",
        R.string.facility_room_cooking_facilities
    ),

    /**
     * The hotel entries take their ids from the 130 to 159 range, interleaved with the room
     * entries' values.
     */
    HOTEL_INTERNET(132, "INTERNET_ACCESS", "facInternet", R.string.facility_hotel_internet_access),
    HOTEL_BAR(156, "BAR", "facBar", R.string.facility_hotel_bar),
    HOTEL_PARKING(
        130,
        "PARKING_FACILITIES",
        "facParking",
        R.string.facility_hotel_parking_facilities
    ),
    HOTEL_LIFT(133, "LIFT", "facLift", R.string.facility_hotel_lift),
    HOTEL_LUGGAGE_STORAGE(
        139,
        "LUGGAGE_STORAGE",
        "facStorageRoom",
        R.string.facility_hotel_luggage_storage
    ),
    HOTEL_SHOP_IN_HOTEL(
        131,
        "SHOPS_IN_THE_HOTEL",
        "facStores",
        R.string.facility_hotel_shops_in_the_hotel
    ),
    HOTEL_SAFE(134, "HOTEL_SAFE", "facHotelSafe", R.string.facility_hotel_hotel_safe),
    HOTEL_SMOKING_AREA(140, "SMOKING_AREA", "facSmokingArea", R.string.facility_hotel_smoking_area),
    HOTEL_RESTAURANT(159, "RESTAURANT", "facRestaurant", R.string.facility_hotel_restaurant),

    /**
     * The sport entries use ids 180 to 189 and 198, and searchName values such as
     * SPA_WELLNESS_CENTER_AND_MASSAGE are the exact strings the search parameter carries.
     */
    SPORT_POOL(180, "SWIMMING_POOL", "facPool", R.string.facility_sport_swimming_pool),
    SPORT_ENTERTAINMENT(
        181,
        "LEISURE_ENTERTAINMENT_OFFERS",
        "facAnimation",
        R.string.facility_sport_leisure_entertainment_offers
    ),
    SPORT_SPA(
        182,
        "SPA_WELLNESS_CENTER_AND_MASSAGE",
        "facSpa",
        R.string.facility_sport_spa_wellness
    ),
    SPORT_FITTNESS(198, "FITNESS_CENTER", "facFitness", R.string.facility_sport_fitness_center),
    SPORT_GOLF(187, "GOLF", "facSportGolf", R.string.facility_sport_golf),
    SPORT_INDOOR_SPORT(
        184,
        "INDOOR_SPORTS_FACILITIES",
        "facIndoorSport",
        R.string.facility_sport_indoor_sports
    ),
    SPORT_OUTDOOR_SPORT(
        185,
        "OUTDOOR_SPORTS_FACILITIES",
        "facOutdoorSport",
        R.string.facility_sport_outdoor_sports
    ),
    SPORT_SAUNA(183, "SAUNA", "facSauna", R.string.facility_sport_sauna),
    SPORT_TENNIS(188, "TENNIS", "facTennis", R.string.facility_sport_tennis),
    SPORT_WATERSPORT(189, "WATER_SPORTS", "facWaterSport", R.string.facility_sport_water_sports),
    /**
     * This is sent as SKIHOTEL, with no separator, unlike the underscore-separated names
     * elsewhere.
     */
    SPORT_SKI(186, "SKIHOTEL", "facSki", R.string.facility_sport_ski_hotel),

    /**
     * The display string refers to children's entertainment, but the search name sent is
     * BABYSITTING.
     */
    SERVICE_CHILDREN_ENTERTAINMENT(
        2005,
        "BABYSITTING",
        "facBabyEntertain",
        R.string.facility_service_children_entertainment
    ),
    SERVICE_AIRPORT_TRANSFER(
        178,
        "HOTEL_OWN_AIRPORT_SHUTTLE_SERVICE",
        "facTransfer",
        R.string.facility_service_airport_shuttle
    ),
    SERVICE_ROOM_SERVICE(170, "ROOM_SERVICE", "facRoomService", R.string.facility_service_room_service),
    SERVICE_24H_FRONT_DESK(169, "H24_FRONT_DESK", "fac24h", R.string.facility_service_24h_front_desk),
    SERVICE_LAUNDRY(
        176,
        "LAUNDRY_LAUNDRY_CLEANING_SERVICE",
        "facLaundry",
        R.string.facility_service_laundry_cleaning_service
    ),

    /**
     * These entries describe the kind of hotel rather than a single amenity, and several use the
     * larger ids such as 2073, 2077 and 2081.
     */
    OTHER_FAMILY_WELCOME(190, "FAMILY_HOTEL", "facFamily", R.string.facility_other_children_welcome),
    OTHER_WELLNESS_HOTEL(2077, "WELLNESS_HOTEL", "facWellness", R.string.facility_other_wellness_hotel),
    OTHER_DESIGNER_HOTEL(193, "DESIGNER_HOTEL", "facDesign", R.string.facility_other_designer_hotel),
    OTHER_LUXURY(2073, "LUXURY_HOTEL", "facLuxury", R.string.facility_other_luxury_hotel),
    OTHER_GAY_FRIENDLY(191, "GAY_FRIENDLY", "facGay", R.string.facility_other_gay_friendly),
    OTHER_GOLF_HOTEL(2081, "GOLF_HOTEL", "facHotelGolf", R.string.facility_other_golf_hotel),
    OTHER_PETS_ALLOWED(192, "PETS_ALLOWED", "facPets", R.string.facility_other_pets_allowed),
    OTHER_ALLERGY(196, "ROOMS_FOR_ALLERGY_SUFFERERS", "facAllergy", R.string.facility_other_rooms_for_allergy_sufferers),
    OTHER_BARRIER_FREE(195, "BARRIER_FREE_HOTEL", "facAccessible", R.string.facility_other_barrier_free_rooms),
    OTHER_NON_SMOKING_HOTEL(141, "NON_SMOKING_HOTEL", "facNonSmoking", R.string.facility_other_non_smoking_hotel),

    /**
     * This entry has the lowest id, 11, and reuses a rating summary string instead of a facility_
     * string for its label.
     */
    DIRECT_BEACH_ACCESS(
        11,
        "DIRECT_BEACH_ACCESS",
        "facBeach",
        R.string.rating_summary_beach
    )
}
