/*
 * Immutable holder pairing left and right titles with start and end dates, weekdays and a
 * visibility value.
 */
package com.brivono.wallet.tripBookingDetails.overview.viewmodel

data class TimeRangeInfo(
    val titleLeft: String,
    val titleRight: String,
    val startDate: String,
    val endDate: String,
    val startDayOfWeek: String,
    val endDayOfWeek: String,
    val visibility: Int
)
