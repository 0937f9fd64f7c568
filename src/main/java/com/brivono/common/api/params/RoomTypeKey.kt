/*
 * Lists room types, each paired with the name used in search strings, and converts between
 * comma-separated strings of those names and lists of keys. Every constant reports its own
 * constant name as its tracking label, through toString. A companion map built from all constants
 * resolves search names. parseValues and asString use the same comma separator, and every search
 * name is distinct, so asString's output parses back to the same list.
 */
package com.brivono.common.api.params

import com.brivono.common.tracking.Trackable

enum class RoomTypeKey(override val searchName: String) : ServiceFilterValue, Trackable {
    SINGLE_BED_ROOM("singleBedRoom") {
        override val trackingLabel: String
            get() = toString()
    },
    DOUBLE_BED_ROOM("doubleBedRoom") {
        override val trackingLabel: String
            get() = toString()
    },
    FAMILY_ROOM("familyRoom") {
        override val trackingLabel: String
            get() = toString()
    },
    TRIPLE_BED_ROOM("tripleBedRoom") {
        override val trackingLabel: String
            get() = toString()
    },
    MULTI_SHARE_ROOM("multiShareRoom") {
        override val trackingLabel: String
            get() = toString()
    },
    DELUXE_BED_ROOM("deluxeBedRoom") {
        override val trackingLabel: String
            get() = toString()
    },
    SUPERIOR("superior") {
        override val trackingLabel: String
            get() = toString()
    },
    STUDIO("studio") {
        override val trackingLabel: String
            get() = toString()
    },
    DUPLEX_BED_ROOM("duplexBedRoom") {
        override val trackingLabel: String
            get() = toString()
    },
    BUNGALOW("bungalow") {
        override val trackingLabel: String
            get() = toString()
    },
    SUITE("suite") {
        override val trackingLabel: String
            get() = toString()
    },
    VILLA("villa") {
        override val trackingLabel: String
            get() = toString()
    },
    HOLIDAY_FLAT("holidayFlat") {
        override val trackingLabel: String
            get() = toString()
    },
    HOLIDAY_HOUSE("holidayHouse") {
        override val trackingLabel: String
            get() = toString()
    },
    /**
     * Parsing and asString both use this search name exactly as written here.
     */
    APARTMENT("appartment") {
        override val trackingLabel: String
            get() = toString()
    },
    UNKNOWN("unknown") {
        override val trackingLabel: String
            get() = toString()
    };

    companion object {
        /**
         * Keyed by search name, not constant name, and lookup is case-sensitive, so "SUITE" finds
         * nothing while "suite" finds SUITE.
         */
        private val KEY_VALUES = values().associateBy(RoomTypeKey::searchName)

        private fun parseKey(key: String): RoomTypeKey? = KEY_VALUES[key]

        /**
         * Unknown names and empty parts are dropped, and null gives an empty list. Example:
         * "suite,foo,villa" gives [SUITE, VILLA].
         */
        fun parseValues(values: String?): List<RoomTypeKey> =
                values?.split(",")?.mapNotNull(::parseKey) ?: emptyList()

        /**
         * An empty list gives an empty string.
         */
        fun asString(selected: List<RoomTypeKey>): String = selected
                .joinToString(separator = ",", transform = RoomTypeKey::searchName)
    }
}
