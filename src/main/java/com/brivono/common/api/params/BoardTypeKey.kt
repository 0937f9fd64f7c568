/*
 * Board type filter keys, each carrying a string value. Every constant overrides trackingLabel to
 * return toString(), which is its own constant name.
 */
package com.brivono.common.api.params

import com.brivono.common.tracking.Trackable

enum class BoardTypeKey(
    val value: String
) : Trackable {
    /**
     * ANY has an empty value, and OffersApiValueMapper maps it to a GlobalType with no codes.
     */
    ANY("") {
        override val trackingLabel: String
            get() = toString()
    },
    ROOM_ONLY("roomOnly") {
        override val trackingLabel: String
            get() = toString()
    },
    BED_AND_BREAKFAST("bedAndBreakfast") {
        override val trackingLabel: String
            get() = toString()
    },
    HALF_BOARD("halfBoard") {
        override val trackingLabel: String
            get() = toString()
    },
    FULL_BOARD("fullBoard") {
        override val trackingLabel: String
            get() = toString()
    },
    ALL_INCLUSIVE("allInclusive") {
        override val trackingLabel: String
            get() = toString()
    }
}
