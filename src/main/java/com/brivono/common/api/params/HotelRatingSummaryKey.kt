/*
 * Lists the hotel rating categories usable as filters. Each constant carries a numeric key, a
 * searchName for ServiceFilterValue and a trackingLabel for Trackable. Every constant overrides
 * the IdObject id to return its own key, so a new constant must supply the same override. Keys are
 * assigned by hand and skip 11 and 12, so key and ordinal differ, and code that needs the numeric
 * id should read key or id, never ordinal. searchName and trackingLabel are separate strings and
 * are not derived from the constant name.
 */
package com.brivono.common.api.params

import com.brivono.common.data.IdObject
import com.brivono.common.tracking.Trackable

enum class HotelRatingSummaryKey(
    val key: Int,
    override val searchName: String,
    override val trackingLabel: String
)  : IdObject, ServiceFilterValue, Trackable {
    CLEANNESS(1, "EXCELLENT_CLEANNESS", "ratingCleanness") {
        override val id = key
    },
    FRIENDLY_SERVICE(2, "FRIENDLINESS_AND_SERVICE", "ratingFriendlyService") {
        override val id = key
    },
    ROOM_INTERIOR(3, "NICE_ROOM_INTERIOR", "ratingRoomInterior") {
        override val id = key
    },
    BIG_ROOM(4, "BIG_ROOM_SIZE", "ratingBigRoom") {
        override val id = key
    },
    FAMILY_FRIENDLINESS(5, "FAMILY_FRIENDLINESS", "ratingFamily") {
        override val id = key
    },
    HANDICAPPED_ACCESSIBILITY(6, "HANDICAPPED_ACCESSIBILITY", "ratingHandicapped") {
        override val id = key
    },
    GOOD_FOOD(7, "GOOD_FOOD", "ratingFood") {
        override val id = key
    },
    NICE_POOL(8, "NICE_POOL", "ratingPool") {
        override val id = key
    },
    SPORT_AND_SPARETIME(9, "SPORT_AND_SPARETIME", "ratingSport") {
        override val id = key
    },
    CHILDCARE(10, "CHILDCARE_AND_PLAYGROUND", "ratingChildcare") {
        override val id = key
    },
    /**
     * From here on key and ordinal diverge: SHOPPING has key 13 but ordinal 10.
     */
    SHOPPING(13, "SHOPPING", "ratingShopping") {
        override val id = key
    },
    BARS_AND_RESTAURANTS(14,"BARS_AND_RESTAURANTS", "ratingBars") {
        override val id = key
    },
    LEISURE_ACTIVITIES(15, "LEISURE_ACTIVITIES", "ratingLeisure") {
        override val id = key
    },
    SKI_LIFT(16, "SKI_LIFT", "ratingSkiLift") {
        override val id = key
    };
}
