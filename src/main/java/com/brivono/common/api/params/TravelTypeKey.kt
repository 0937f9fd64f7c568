/*
 * Lists travel types, each with a type string and a separate tracking label, and checks whether a
 * key that may be null is PACKAGE.
 */
package com.brivono.common.api.params

import com.brivono.common.tracking.Trackable

enum class TravelTypeKey(val type: String, override val trackingLabel: String) : Trackable {
    PACKAGE("package", "package"),
    HOTELS("hotelonly", "hotel");

    companion object {
        /**
         * Null returns false.
         */
        fun isPackageType(typeKey: TravelTypeKey?): Boolean {
            return PACKAGE == typeKey
        }
    }
}
