/*
 * Turns saved filter settings into the short localized texts of a filter summary. The companion
 * factory builds the immutable summary from a FilterSettings snapshot, choosing the date range by
 * travel type. Each getter then formats one field on its own. Most of them need a Context for
 * string and plural resources. getTimeRangeText is the exception: it uses only the shared date
 * formatter.
 */
package com.brivono.filter.utils

import android.content.Context
import androidx.annotation.StringRes
import com.brivono.common.R
import com.brivono.common.api.params.BoardTypeKey
import com.brivono.common.api.params.ShowHotelsFilterKey
import com.brivono.common.api.params.TravelDuration
import com.brivono.common.api.params.TravelTypeKey
import com.brivono.common.api.search.model.Airport
import com.brivono.common.api.search.model.AirportSet
import com.brivono.common.api.search.model.request.Travellers
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.tools.TimeRange
import com.brivono.common.ui.extensions.getQuantityString
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import com.brivono.common.ui.R as CommonUiR
import com.brivono.filter.R as FilterR
import com.brivono.search.R as SearchR

/**
 * Plain snapshot of the values shown in the summary; equality and copy come from the data class,
 * so two summaries built from equal settings compare equal.
 */
data class FilterSummary(
    val isHotelOnly: Boolean,
    val timeRange: TimeRange,
    val travelDuration: TravelDuration,
    val travellers: List<Travellers>,
    val airports: List<String>,
    val boardTypeKey: BoardTypeKey,
    val filterKey: ShowHotelsFilterKey,
) {
    /**
     * Totals are summed across every room entry, e.g. rooms of 2 adults plus 1 child and 1 adult
     * give adults 3, children 1 and a room count of 2, which takes the with-children format.
     */
    fun getTravellersText(context: Context): String {
        val adults = travellers.sumOf { it.adults }
        val children = travellers.sumOf { it.children.size }
        val adultsFull =
            context.getQuantityString(R.plurals.adult, adults)
        val childrenFull =
            context.getQuantityString(R.plurals.child, children)
        // The room count is the number of Travellers entries, not a field inside them.
        val roomCount = context.getString(CommonUiR.string.room_count_text, travellers.size)
        // With zero children the shorter format is used, so no child count or child plural
        // appears.
        return if (children != 0) {
            context.getString(
                SearchR.string.search_travellers_format_with_children,
                adults,
                adultsFull,
                children,
                childrenFull,
                roomCount,
            )
        } else {
            context.getString(
                SearchR.string.search_travellers_format,
                adults,
                adultsFull,
                roomCount,
            )
        }
    }

    fun getTravelTypeText(context: Context): String {
        return context.getString(
            if (isHotelOnly) {
                R.string.filter_travel_type_hotel
            } else {
                R.string.filter_travel_type_package
            },
        )
    }

    /**
     * Any key other than the three listed falls back to the with-prices text.
     */
    fun getFilterTypeText(context: Context): String {
        return when (filterKey) {
            ShowHotelsFilterKey.WITH_PRICES -> context.getString(CommonUiR.string.filter_show_with_prices)
            ShowHotelsFilterKey.MATCHING_CRITERIA -> context.getString(CommonUiR.string.filter_show_by_criteria)
            ShowHotelsFilterKey.ALL -> context.getString(CommonUiR.string.filter_show_all)
            else -> context.getString(CommonUiR.string.filter_show_with_prices)
        }
    }

    /**
     * Both dates go through the same formatter, giving an abbreviated weekday, then two-digit day,
     * month and year joined by dots.
     */
    fun getTimeRangeText(): String {
        return "%s - %s".format(
            FILTER_DATE.print(timeRange.startDate),
            FILTER_DATE.print(timeRange.endDate),
        )
    }

    fun getTravelDurationText(context: Context): String {
        // Branches are tested in order and the first match wins, so any and exact take priority
        // over the days and weeks checks.
        return when {
            TravelDuration.isAny(travelDuration) ->
                context.getString(SearchR.string.search_travel_duration_any)
            TravelDuration.isExactSelected(travelDuration) ->
                context.getString(SearchR.string.search_travel_duration_exact)
            // A single-days value prints only daysMaximum; the plural is also chosen from
            // daysMaximum.
            TravelDuration.isDays(travelDuration) ->
                "%d %s".format(
                    travelDuration.daysMaximum,
                    context.getQuantityString(
                        R.plurals.travel_duration_days,
                        travelDuration.daysMaximum,
                    ),
                )
            TravelDuration.isWeeks(travelDuration) -> {
                val weeks = TravelDuration.getWeeks(travelDuration)
                "%d %s".format(
                    weeks,
                    context.getQuantityString(
                        R.plurals.travel_duration_weeks,
                        weeks,
                    ),
                )
            }
            else -> "%d-%d %s".format(
                travelDuration.daysMinimum,
                travelDuration.daysMaximum,
                context.getQuantityString(
                    R.plurals.travel_duration_days,
                    travelDuration.daysMaximum,
                ),
            )
        }
    }

    fun getBoardTypeText(context: Context): String {
        // The when has no else, so adding a BoardTypeKey value stops compilation until it is
        // handled here; ANY yields an empty string rather than a label.
        return when (boardTypeKey) {
            BoardTypeKey.ANY -> ""
            BoardTypeKey.ROOM_ONLY ->
                context.getString(FilterR.string.filter_board_type_room_only)
            BoardTypeKey.BED_AND_BREAKFAST ->
                context.getString(CommonUiR.string.filter_board_type_bed_and_breakfast)
            BoardTypeKey.HALF_BOARD ->
                context.getString(CommonUiR.string.filter_board_type_half_board)
            BoardTypeKey.FULL_BOARD ->
                context.getString(CommonUiR.string.filter_board_type_full_board)
            BoardTypeKey.ALL_INCLUSIVE ->
                context.getString(CommonUiR.string.filter_board_type_all_inclusive)
        }
    }

    fun getAirportText(context: Context): String {
        // Names are looked up only for one or two codes; three or more always use the count format
        // without resolving any airport.
        return when (airports.size) {
            0 -> ""
            1 -> {
                val firstAirport =
                    this.getAirportName(context, airports[0])

                // An unknown code falls back to the count format, e.g. one unrecognised code gives
                // the multiple text with 1.
                if (firstAirport != null) {
                    context.getString(
                        R.string.plural_filter_airport_one,
                        firstAirport,
                    )
                } else {
                    context.getString(
                        R.string.plural_filter_airport_multiple,
                        1,
                    )
                }
            }
            2 -> {
                val firstAirport =
                    this.getAirportName(context, airports[0])
                val secondAirport =
                    this.getAirportName(context, airports[1])

                // Both names must resolve; if either is missing the pair is shown as a count of 2.
                if (firstAirport != null && secondAirport != null) {
                    context.getString(
                        R.string.plural_filter_airport_two,
                        firstAirport,
                        secondAirport,
                    )
                } else {
                    context.getString(
                        R.string.plural_filter_airport_multiple,
                        2,
                    )
                }
            }
            else -> context.getString(
                R.string.plural_filter_airport_multiple,
                airports.size,
            )
        }
    }

    @StringRes
    private fun getAirportResId(code: String): Int? {
        // Returns null when the code is not in AirportSet, which the callers above treat as the
        // trigger for the count fallback.
        val airport: Airport? = AirportSet.getAirportByCode(code)
        return airport?.nameId
    }

    private fun getAirportName(context: Context, code: String): String? {
        return getAirportResId(code)?.let { context.getString(it) }
    }

    companion object {
        /**
         * Hotel-only searches read the accommodation time range and packages read the travel time
         * range. Duration always comes from packageDuration whatever the travel type.
         */
        fun fromSettings(settings: FilterSettings): FilterSummary {
            val isHotelOnly =
                settings.travelTypeKey == TravelTypeKey.HOTELS
            val travelTimeRange =
                if (isHotelOnly) {
                    settings.accommodationTravelTimeRange
                } else {
                    settings.travelTimeRange
                }
            return FilterSummary(
                isHotelOnly = isHotelOnly,
                timeRange = travelTimeRange,
                travelDuration = settings.packageDuration,
                travellers = settings.filterTravellers,
                airports = settings.packageAirportsCodes.toList(),
                boardTypeKey = settings.boardTypeKey,
                filterKey = settings.showHotelsFilterKey,
            )
        }

        /**
         * One formatter is shared by all instances; Joda formatters are immutable, so sharing them
         * across threads is fine.
         */
        private val FILTER_DATE: DateTimeFormatter =
            DateTimeFormat.forPattern("EE dd.MM.yy")
    }
}
