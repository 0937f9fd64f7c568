/*
 * Lists the top-level search categories, each pairing a drawable icon and a title string with the
 * text value recorded for tracking.
 */
package com.brivono.common.search

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brivono.common.R

/**
 * trackingDimensionValue need not match the constant's name: HOTEL_ONLY records "hotel" and
 * CAR_RENTAL records "rentalcar".
 */
enum class SearchCategory(
    @DrawableRes val iconResId: Int,
    @StringRes val titleResId: Int,
    val trackingDimensionValue: String
) {
    PACKAGE(R.drawable.ic_package_trip, R.string.filter_travel_type_package, "package"),
    HOTEL_ONLY(R.drawable.ic_hotel_only, R.string.filter_travel_type_hotel, "hotel"),
    CAR_RENTAL(R.drawable.ic_car_rental, R.string.search_category_car_rental, "rentalcar")
}
