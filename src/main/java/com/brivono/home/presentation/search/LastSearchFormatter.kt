/*
 * Turns a LastSearch into display values for a card of the given ItemSize: travel type icon and
 * label, date range, stay length, travellers and image size. Each public method branches on
 * searchParams.travelTypeKey. PACKAGE reads startDate, endDate and packageDuration, while HOTELS
 * reads the accommodation dates and accommodationTravelTimeRange. Both duration paths end in
 * FilterFormatter.formatTravelDurationNights, so package and hotel-only searches share one nights
 * wording.
 */
package com.brivono.home.presentation.search

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.brivono.common.api.params.TravelDuration
import com.brivono.common.api.params.TravelTypeKey
import com.brivono.common.tools.TimeRange
import com.brivono.common.ui.R
import com.brivono.common.ui.presentation.ItemSize
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.filter.utils.FilterFormatter
import com.brivono.home.history.api.LastSearch
import org.joda.time.format.DateTimeFormat
import com.brivono.common.R as CommonR
import com.brivono.filter.R as FilterR

class LastSearchFormatter(private val context: Context, val cardSize: ItemSize) {

    private val filterFormatter = FilterFormatter(context)
    /**
     * Joda pattern with two-digit day and month and a four-letter year field, used for both ends
     * of the travel date range.
     */
    private val dateFormat = DateTimeFormat.forPattern("dd.MM.YYYY")

    /**
     * Any key other than HOTELS, including the else branch, gets the package icon.
     */
    fun formatTravelTypeIcon(lastSearch: LastSearch): Drawable? {
        return when(lastSearch.searchParams.travelTypeKey) {
            TravelTypeKey.PACKAGE -> AppCompatResources.getDrawable(context, R.drawable.ic_trip_package)
            TravelTypeKey.HOTELS -> AppCompatResources.getDrawable(context, R.drawable.ic_trip_hotel)
            else -> AppCompatResources.getDrawable(context, R.drawable.ic_trip_package)

        }
    }

    fun formatTravelTypeText(lastSearch: LastSearch): String {
        return when(lastSearch.searchParams.travelTypeKey) {
            TravelTypeKey.PACKAGE -> context.getString(FilterR.string.filter_travel_type_package_short)
            TravelTypeKey.HOTELS -> context.getString(CommonR.string.filter_travel_type_hotel)
        }
    }

    /**
     * Hotel-only searches show the accommodation stay dates rather than the travel dates.
     */
    fun formatTravelDates(lastSearch: LastSearch): String {
        val (startDate, endDate) = when (lastSearch.searchParams.travelTypeKey) {
            TravelTypeKey.PACKAGE -> Pair(lastSearch.searchParams.startDate, lastSearch.searchParams.endDate)
            TravelTypeKey.HOTELS -> Pair(lastSearch.searchParams.accommodationStartDate, lastSearch.searchParams.accommodationEndDate)
        }
        // Start and end are joined by a spaced en dash.
        return "${dateFormat.print(startDate)} \u2013 ${dateFormat.print(endDate)}"
    }

    /**
     * The result always ends in a spaced bullet, so it is meant as leading text with another value
     * placed after it.
     */
    fun formatTravelDuration(lastSearch: LastSearch): String {
        val durationText = when (lastSearch.searchParams.travelTypeKey) {
            TravelTypeKey.PACKAGE -> formatPackageDuration(lastSearch.searchParams.packageDuration)
            TravelTypeKey.HOTELS -> formatHotelOnlyDuration(lastSearch.searchParams.accommodationTravelTimeRange)
        }

        return "$durationText \u2022 "
    }

    private fun formatPackageDuration(travelDuration: TravelDuration): String {
        return filterFormatter.formatTravelDurationNights(travelDuration)
    }

    /**
     * The range becomes an inclusive day count wrapped as TravelDuration.days, which is then
     * formatted in nights like a package duration.
     */
    private fun formatHotelOnlyDuration(timeRange: TimeRange): String {
        return filterFormatter.formatTravelDurationNights(travelDuration = TravelDuration.days(timeRange.durationInDaysInclusive()))
    }

    fun formatTravellers(lastSearch: LastSearch): CharSequence {
        return filterFormatter.formatTravellers(lastSearch.searchParams.filterTravellers)
    }

    /**
     * Subtracts the half padding from both sides of the card height; for example, a 300 px card
     * with 8 px padding gives 284 px.
     */
    fun getImageSize() : Int {
        return cardSize.height - context.getDimensionPixelSize(
            R.dimen.hc_border_half_padding) * 2
    }
}
