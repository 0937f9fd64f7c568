/*
 * Builds display strings for filter settings, namely dates, travellers, travel duration, price
 * range and hotel sort, from the resources of the given Context. The public methods are
 * independent of each other. Each one reads only its argument and resources, apart from the date
 * pattern, which is read once at construction. Plural resources pick their wording from the count
 * being shown, and number formatting runs through String.format with the default locale.
 */
package com.brivono.filter.utils

import android.content.Context
import android.content.res.Resources

import com.brivono.common.api.params.PriceRange
import com.brivono.common.api.params.TravelDuration
import com.brivono.common.api.params.TravelDuration.Companion.isAny
import com.brivono.common.api.params.TravelDuration.Companion.isDays
import com.brivono.common.api.params.TravelDuration.Companion.isExactSelected
import com.brivono.common.api.params.TravelDuration.Companion.isWeeks
import com.brivono.common.api.params.TravelDuration.Companion.weeks
import com.brivono.common.api.search.model.request.Travellers
import com.brivono.common.data.HotelSortSetting
import com.brivono.filter.R

import java.util.Currency

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class FilterFormatter(val context: Context) {

    /**
     * The pattern is resolved once, when the formatter is created, so later resource changes do
     * not affect it.
     */
    private val dateFormatLong: DateTimeFormatter =
        DateTimeFormat.forPattern(context.getString(R.string.media_list_date_format))

    fun formatLongDate(date: LocalDate?): String = dateFormatLong.print(date)

    fun formatTravellers(travellers: List<Travellers>): String {
        // Totals are summed across all rooms, and the room count is the list size. Two rooms
        // holding 2 adults and 1 adult with 1 child give 3 adults, 1 child and 2 rooms.
        val sumOfAdults = travellers.sumOf { it.adults }
        val sumOfChildren = travellers.sumOf { it.children.size }
        val adultQuantityString = context.resources.getQuantityString(com.brivono.common.R.plurals.adult, sumOfAdults)
        val roomCountText = context.getString(com.brivono.common.ui.R.string.room_count_text, travellers.size)
        // Only a total of zero children uses the shorter format without a child count.
        return when (sumOfChildren) {
            0 -> {
                context.getString(com.brivono.search.R.string.search_travellers_format, sumOfAdults, adultQuantityString, roomCountText)
            }
            else -> {
                val childQuantityString = context.resources.getQuantityString(com.brivono.common.R.plurals.child, sumOfChildren)
                context.getString(
                    com.brivono.search.R.string.search_travellers_format_with_children,
                    sumOfAdults, adultQuantityString,
                    sumOfChildren, childQuantityString,
                    roomCountText
                )
            }
        }
    }

    /**
     * Checks run top to bottom and the first match wins. The any and exact tests therefore take
     * priority over the day and week forms, and whatever matches none of the tests falls through
     * to a day range.
     */
    fun formatTravelDuration(travelDuration: TravelDuration): String = when {
        isAny(travelDuration) -> context.getString(com.brivono.search.R.string.search_travel_duration_any)
        isExactSelected(travelDuration) -> context.getString(com.brivono.search.R.string.search_travel_duration_exact)
        isDays(travelDuration) -> {
            // The single-days form shows daysMaximum as its count.
            val days = travelDuration.daysMaximum
            String.format(
                "%d %s", days,
                res.getQuantityString(com.brivono.common.R.plurals.travel_duration_days, days)
            )
        }
        isWeeks(travelDuration) -> {
            val weeks = TravelDuration.getWeeks(travelDuration)
            String.format(
                "%d %s", weeks,
                res.getQuantityString(
                    com.brivono.common.R.plurals.travel_duration_weeks,
                    weeks
                )
            )
        }
        else -> {
            // The plural form follows the upper bound, so 7 to 14 days uses the form for 14.
            val minDays = travelDuration.daysMinimum
            val maxDays = travelDuration.daysMaximum
            String.format(
                "%d-%d %s", minDays, maxDays,
                res.getQuantityString(com.brivono.common.R.plurals.travel_duration_days, maxDays)
            )
        }
    }

    fun formatTravelDurationNights(travelDuration: TravelDuration): String = when {
        isAny(travelDuration) -> context.getString(com.brivono.search.R.string.search_travel_duration_any)
        isExactSelected(travelDuration) -> context.getString(com.brivono.search.R.string.search_travel_duration_exact)
        isDays(travelDuration) -> {
            // Nights are days minus one, so 8 days shows as 7 nights.
            val nights = travelDuration.daysMaximum - 1
            String.format(
                "%d %s",
                nights,
                res.getQuantityString(com.brivono.common.R.plurals.travel_duration_nights, nights)
            )
        }
        // The weeks form stays in weeks here, the same as in formatTravelDuration.
        isWeeks(travelDuration) -> {
            val weeks = TravelDuration.getWeeks(travelDuration)
            String.format(
                "%d %s", weeks,
                res.getQuantityString(
                    com.brivono.common.R.plurals.travel_duration_weeks,
                    weeks
                )
            )
        }
        else -> {
            // Both ends drop one day, so 8 to 15 days becomes "7-14" with the plural for 14.
            val minNights = travelDuration.daysMinimum - 1
            val maxNights = travelDuration.daysMaximum - 1
            String.format(
                "%d-%d %s",
                minNights,
                maxNights,
                res.getQuantityString(com.brivono.common.R.plurals.travel_duration_nights, maxNights)
            )
        }
    }

    /**
     * Both ends are formatted up front, even when a branch uses only one or neither. The
     * hasStartPrice and hasEndPrice tests then pick one of four templates.
     */
    @Suppress("ComplexCondition")
    fun formatPriceRange(range: PriceRange, currency: Currency): String {
        val start: String = formatPrice(range.startPrice, currency)
        val end: String = formatPrice(range.endPrice, currency)

        return when {
            range.hasStartPrice() && range.hasEndPrice() ->
                context.getString(com.brivono.common.ui.R.string.filter_pricerange, start, end)
            range.hasStartPrice() && !range.hasEndPrice() ->
                context.getString(com.brivono.common.ui.R.string.filter_pricerange_from, start)
            range.hasEndPrice() && !range.hasStartPrice() ->
                context.getString(com.brivono.common.ui.R.string.filter_pricerange_to, end)
            else -> context.getString(com.brivono.common.ui.R.string.filter_pricerange_any)
        }
    }

    // amounts above 1500 are shown as "any price"
    private fun formatPrice(amount: Int?, currency: Currency): String {
        // A price equal to MAXIMUM_PRICE is still shown as a number; only null or larger values
        // become the any text.
        return if (amount == null || amount > PriceRange.MAXIMUM_PRICE) {
            context.getString(com.brivono.common.ui.R.string.filter_pricerange_any)
        } else {
            // For euro the symbol follows the amount with no space, as in "300€". Other currencies
            // put the symbol, then a space, then the amount, as in "$ 300".
            if (currency.isEuro()) {
                amount.toString() + currency.symbol
            } else {
                "${currency.symbol} $amount"
            }
        }
    }

    fun formatHotelSortSetting(hotelSortSetting: HotelSortSetting): String {
        // The sort setting supplies its own string resource id, which is resolved against the
        // stored context.
        return context.getString(hotelSortSetting.titleResId)
    }

    /**
     * The getter reads the context's resources on every call, and the duration formatters use it
     * for their plural strings.
     */
    val res: Resources
        get() = context.getResources()
}
