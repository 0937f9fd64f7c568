/*
 * Turns filter menu interactions into analytics events. Each public method maps its filter's value
 * to a details string and calls track with that filter's FilterAction, and some of them also pass
 * toggle true. track picks the event suffix, builds an eventDetails dimension map when there are
 * details, and sends the key plus suffix to the Tracker. resetFilters bypasses track and sends its
 * event without dimensions.
 */
package com.brivono.filter.tracking

import com.brivono.common.api.params.BoardTypeKey
import com.brivono.common.api.params.FlightTimeRangeEnum
import com.brivono.common.api.params.FreeCancellationKey
import com.brivono.common.api.params.PriceRange
import com.brivono.common.api.params.SeaViewKey
import com.brivono.common.api.params.ShowHotelsFilterKey
import com.brivono.common.api.params.TransferTypeKey
import com.brivono.common.api.params.TravelDuration
import com.brivono.common.api.params.TravelTypeKey
import com.brivono.common.api.search.model.request.Travellers
import com.brivono.common.data.HotelSortSetting
import com.brivono.common.tools.TimeRange
import com.brivono.common.tracking.EventConstants
import com.brivono.common.tracking.toAirportEventDetailsDimension
import com.brivono.common.tracking.toTravelDatesSelectionEventDetailsDimension
import com.brivono.common.tracking.toTravelDurationSelectionEventDetailsDimension
import com.brivono.common.tracking.toTravellersEventDetailsDimension
import com.brivono.filter.handler.CombinedFilterHandler
import com.brivono.mobile.mpgproxy.model.data.TourOperator
import com.brivono.tracking.common.Tracker

/**
 * Tracks the filter menu. Each event is named by the filter's FilterAction key plus a suffix:
 * "FilterFocused" when a filter row is opened (focused), and, once a value is chosen,
 * "FilterToggled" for switch rows, "FilterReset" for the reset row and "FilterFocusLost" for the
 * others. The value, as it was on opening or as chosen, goes into the eventDetails dimension.
 */
class FiltersTracker(private val tracker: Tracker) {

    /**
     * The details are the enum's trackingLabel, and the event ends with the lost-focus suffix
     * unless focused is true.
     */
    fun travelType(focused: Boolean, value: TravelTypeKey) =
        track(FilterAction.TRAVEL_TYPE, focused, value.trackingLabel)

    /**
     * The array is turned into a set first, so duplicate entries count once before the dimension
     * string is built.
     */
    fun airport(focused: Boolean, value: Array<String>) =
        track(FilterAction.AIRPORT, focused, value.toSet().toAirportEventDetailsDimension())

    fun travelDates(focused: Boolean, value: TimeRange) =
        track(FilterAction.TRAVEL_PERIOD, focused, value.toTravelDatesSelectionEventDetailsDimension())

    fun duration(focused: Boolean, value: TravelDuration) =
        track(FilterAction.DURATION, focused, value.toTravelDurationSelectionEventDetailsDimension())

    /**
     * Each bound goes through toInt before joining with "-", so a range of 50 to 500 gives
     * "50-500". A null range sends the event with no dimensions.
     */
    fun priceRange(focused: Boolean, value: PriceRange?) =
        track(FilterAction.PRICE_RANGE, focused, value?.let { "${it.from.toInt()}-${it.to.toInt()}" })

    fun boardType(focused: Boolean, value: BoardTypeKey) =
        track(FilterAction.BOARD_TYPE, focused, value.trackingLabel)

    /**
     * The details are the enum constant's name, not a label. toggle true gives the toggled suffix
     * when focused is false.
     */
    fun transferType(focused: Boolean, value: TransferTypeKey) =
        track(FilterAction.TRANSFER_TYPE, focused, value.name, toggle = true)

    fun travellers(focused: Boolean, value: List<Travellers>) =
        track(FilterAction.TRAVELLERS, focused, value.toTravellersEventDetailsDimension())

    /**
     * A toggle row, so the toggled suffix is used when focused is false.
     */
    fun showFilter(focused: Boolean, value: ShowHotelsFilterKey) =
        track(FilterAction.SHOW_HOTELS, focused, value.trackingLabel, toggle = true)

    fun sortSettings(focused: Boolean, value: HotelSortSetting) =
        track(FilterAction.SORT, focused, value.trackingLabel)

    /**
     * The checked entries' tracking names, joined by ";".
     */
    fun trackCombinedGroup(
        focused: Boolean,
        action: FilterAction,
        value: CombinedFilterHandler.CombinedFilterSettings
    ) = track(
        action,
        focused,
        value.values.filterIndexed { index, _ -> value.selection.getOrElse(index) { false } }
            .joinToString(";") { it.trackingName }
    )

    /**
     * The enum name is sent, and toggle true picks the toggled suffix when focused is false.
     */
    fun seaView(focused: Boolean, value: SeaViewKey) =
        track(FilterAction.SEA_VIEW, focused, value.name, toggle = true)

    /**
     * Each operator is written as its code, falling back to its name, then to an empty string, and
     * the results are joined by ";". A null list sends no dimensions.
     */
    fun tourOperators(focused: Boolean, value: List<TourOperator>?) =
        track(FilterAction.TOUR_OPERATOR, focused, value?.joinToString(";") { it.code ?: it.name.orEmpty() })

    /**
     * The Boolean becomes "true" or "false", and the toggled suffix is used when focused is false.
     */
    fun directFlight(focused: Boolean, value: Boolean) =
        track(FilterAction.DIRECT_FLIGHT, focused, value.toString(), toggle = true)

    /**
     * Not a toggle, so when focused is false the lost-focus suffix is used.
     */
    fun departureFlightTime(focused: Boolean, value: FlightTimeRangeEnum) =
        track(FilterAction.DEPARTURE_FLIGHT_TIME, focused, value.name)

    fun destinationFlightTime(focused: Boolean, value: FlightTimeRangeEnum) =
        track(FilterAction.DESTINATION_FLIGHT_TIME, focused, value.name)

    fun railAndFly(focused: Boolean, value: Boolean) =
        track(FilterAction.RAIL_AND_FLY, focused, value.toString(), toggle = true)

    /**
     * The free and flexible cancellation rows take the same key type but send events under
     * different FilterAction keys.
     */
    fun freeCancellation(focused: Boolean, value: FreeCancellationKey) =
        track(FilterAction.FREE_CANCELLATION, focused, value.name, toggle = true)

    fun flexibleCancellation(focused: Boolean, value: FreeCancellationKey) =
        track(FilterAction.FLEXIBLE_CANCELLATION, focused, value.name, toggle = true)

    fun resetFilters(focused: Boolean) {
        // When focused is false the reset suffix is used, rather than toggled or lost-focus.
        val suffix = if (focused) EventConstants.EVENT_FILTER_FOCUSED_SUFFIX else EventConstants.EVENT_FILTER_RESET_SUFFIX
        // Called without a dimensions argument, so no eventDetails is sent.
        tracker.trackEvent(FilterAction.RESET_FILTERS.key + suffix)
    }

    /**
     * Example: transferType(false, x) arrives with toggle true and produces x's action key plus
     * the toggled suffix, with eventDetails set to x's name.
     */
    private fun track(action: FilterAction, focused: Boolean, details: String?, toggle: Boolean = false) {
        // focused is checked first, so a focused toggle row still gets the focused suffix.
        val suffix = when {
            focused -> EventConstants.EVENT_FILTER_FOCUSED_SUFFIX
            toggle -> EventConstants.EVENT_FILTER_TOGGLED_SUFFIX
            else -> EventConstants.EVENT_FILTER_LOST_SUFFIX
        }
        // A null details string gives a null map, and the event goes out without dimensions.
        val dimensions = details?.let { mapOf<String, Any>(EventConstants.DIM_EVENT_DETAILS to it) }
        tracker.trackEvent(action.key + suffix, dimensions)
    }
}
