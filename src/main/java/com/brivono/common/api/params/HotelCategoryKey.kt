/*
 * Hotel star category filter keys, each giving a fixed tracking label to the Trackable contract.
 */
package com.brivono.common.api.params

import com.brivono.common.tracking.Trackable

enum class HotelCategoryKey(override val trackingLabel: String) : Trackable {
    ANY("stars_any"),
    LESS_3("stars_1_2_"),
    MIN_3("stars_3"),
    MIN_4("stars_4"),
    MIN_5("stars_5")
}
