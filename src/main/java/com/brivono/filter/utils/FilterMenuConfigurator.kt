/*
 * Builds the filter menus shown by a FilterMenuFragment. A subclass collects an ordered list of
 * row items (filter rows, group separators and an optional reset row) in display order. It
 * registers listeners on the fragment, then passes the list to setMenuItems. The listeners share
 * the fragment's filterSettings: they keep travel dates and package duration consistent, and they
 * show or hide rows by travel type and cancellation choice. Rows and separators are matched to
 * visibility changes by string keys, which are FilterAction names or the SEPARATOR_* constants.
 * The order of rows in the list is the order they appear in the menu.
 */
package com.brivono.filter.utils

import com.brivono.common.AppConfig
import com.brivono.common.api.params.FreeCancellationKey
import com.brivono.common.api.params.TravelTypeKey
import com.brivono.common.cache.TourOperatorsCache
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.tools.TimeRange
import com.brivono.filter.handler.AmenitiesServiceFilterHandler
import com.brivono.filter.handler.BoardTypeHandler
import com.brivono.filter.handler.DepartureFlightTimeHandler
import com.brivono.filter.handler.DestinationFlightTimeHandler
import com.brivono.filter.handler.DirectFlightHandler
import com.brivono.filter.handler.FilterDateRangeHandler
import com.brivono.filter.handler.FilterSortHandler
import com.brivono.filter.handler.FlexibleCancellationHandler
import com.brivono.filter.handler.FreeCancellationHandler
import com.brivono.filter.handler.HotelQualityFilterHandler
import com.brivono.filter.handler.LeisureFacilitiesFilterHandler
import com.brivono.filter.handler.NeighborhoodFilterHandler
import com.brivono.filter.handler.PackageAirportHandler
import com.brivono.filter.handler.PackageDurationHandler
import com.brivono.filter.handler.PriceRangeHandler
import com.brivono.filter.handler.RailAndFlyHandler
import com.brivono.filter.handler.ResetFiltersHandler
import com.brivono.filter.handler.RoomTypeFilterHandler
import com.brivono.filter.handler.RoomsAmenitiesFilterHandler
import com.brivono.filter.handler.SeaViewHandler
import com.brivono.filter.handler.ShowHotelsFilterHandler
import com.brivono.filter.handler.SuitableForFilterHandler
import com.brivono.filter.handler.TourOperatorFilterHandler
import com.brivono.filter.handler.TransferTypeHandler
import com.brivono.filter.handler.TravelTypeSelectHandler
import com.brivono.filter.handler.TravelerSelectionHandler
import com.brivono.filter.tracking.FilterAction
import com.brivono.filter.ui.FilterMenuAdapter
import com.brivono.filter.ui.FilterMenuAdapter.Companion.newReset
import com.brivono.filter.ui.FilterMenuAdapter.Companion.newRow
import com.brivono.filter.ui.FilterMenuAdapter.Companion.newSeparator
import com.brivono.filter.ui.FilterMenuFragment
import com.brivono.search.utils.selectBestMatchingTravelDuration

import org.joda.time.LocalDate

/**
 * Base for the concrete menus; subclasses override initializeMenu and must call super first so the
 * extra view update listeners are attached.
 */
abstract class FilterMenuConfigurator {

    /**
     * Resolved on first access, which happens while a subclass builds its price range row from the
     * user's currency.
     */
    protected val appConfig: AppConfig by lazy {
        CommonAppComponentHolder.get().appConfig
    }

    /**
     * Initialize a [FilterMenuFragment] that represents a filter menu
     *
     * Subclasses should look at the standard filter menu handlers and compose them for their own menu
     *
     * @param filterMenuFragment the menu fragment to configure
     */
    open fun initializeMenu(filterMenuFragment: FilterMenuFragment) {
        // Only listeners set through setExtraViewUpdateListeners before this call are attached;
        // when none were set the field is null and nothing is added.
        extraViewUpdateListeners?.forEach { filterMenuFragment.addViewUpdateListener(it) }
    }

    /**
     * Both branches add the cancellation separator and the flexible cancellation row. Only the
     * true branch adds the free cancellation row, together with a handler that hides that row
     * while the flexible choice is NO_FREE_CANCELLATION. The handler is registered for
     * FLEXIBLE_CANCELLATION changes and for view updates, so the row is also correct on first
     * render.
     */
    protected fun addCancellationFilters(shouldShowBothFlexToggles: Boolean, filterMenuFragment: FilterMenuFragment, allHandlers: MutableList<FilterMenuAdapter.FilterRowItem>) {
        if (shouldShowBothFlexToggles) {
            allHandlers.add(newSeparator(SEPARATOR_CANCELLATION))
            allHandlers.add(newRow(FlexibleCancellationHandler()))
            allHandlers.add(newRow(FreeCancellationHandler()))

            val cancellationVisibilityHandler = CancellationVisibilityHandler()
            filterMenuFragment.addChangeListeners(cancellationVisibilityHandler, FilterAction.FLEXIBLE_CANCELLATION)
            filterMenuFragment.addViewUpdateListener(cancellationVisibilityHandler)
        } else {
            allHandlers.add(newSeparator(SEPARATOR_CANCELLATION))
            allHandlers.add(newRow(FlexibleCancellationHandler()))
        }
    }

    /**
     * Full hotel search menu: dates, price, a single cancellation toggle, transfer, room and sea
     * view rows, tour operators, then requirements, sorting, facilities and a reset row at the
     * end.
     */
    class HotelFilter : FilterMenuConfigurator() {


        override fun initializeMenu(filterMenuFragment: FilterMenuFragment) {
            super.initializeMenu(filterMenuFragment)
            val allHandlers = mutableListOf<FilterMenuAdapter.FilterRowItem>()

            allHandlers.add(newRow(TravelTypeSelectHandler()))
            allHandlers.add(newRow(PackageAirportHandler()))
            addDateHandlers(filterMenuFragment, allHandlers)
            allHandlers.add(newRow(PriceRangeHandler(appConfig.userCurrency)))
            // False means only the flexible cancellation toggle is shown here.
            addCancellationFilters(false, filterMenuFragment, allHandlers)
            addFilterTransferGroup(allHandlers)
            allHandlers.add(newRow(RoomTypeFilterHandler()))
            allHandlers.add(newRow(SeaViewHandler()))
            addTourOperatorFilterHandler(filterMenuFragment, allHandlers)
            addRequirementsGroup(allHandlers)
            addDisplaySettings(allHandlers)
            addHotelAdditionalRequirements(allHandlers)
            allHandlers.add(newSeparator(SEPARATOR_RESET))
            allHandlers.add(newReset(ResetFiltersHandler()))

            // Uses the hotel-specific package-only list, so the sea view row is hidden unless the
            // travel type is a package.
            addVisibilityHandler(filterMenuFragment, HOTEL_FILTER_PACKAGE_ONLY_VIEWS)

            // Called last, after every listener is registered, so the first render sees the
            // complete set.
            filterMenuFragment.setMenuItems(allHandlers)
        }
    }

    /**
     * Shorter offer menu: both cancellation toggles, board type right after the transfer group,
     * and no requirements, sorting, facilities or reset rows.
     */
    class OfferFilter : FilterMenuConfigurator() {

        override fun initializeMenu(filterMenuFragment: FilterMenuFragment) {
            super.initializeMenu(filterMenuFragment)
            val allHandlers = mutableListOf<FilterMenuAdapter.FilterRowItem>()

            allHandlers.add(newRow(TravelTypeSelectHandler()))
            allHandlers.add(newRow(PackageAirportHandler()))
            addDateHandlers(filterMenuFragment, allHandlers)
            allHandlers.add(newRow(PriceRangeHandler(appConfig.userCurrency)))
            addCancellationFilters(true, filterMenuFragment, allHandlers)
            addFilterTransferGroup(allHandlers)
            allHandlers.add(newRow(BoardTypeHandler()))
            allHandlers.add(newRow(RoomTypeFilterHandler()))
            allHandlers.add(newRow(SeaViewHandler()))
            addTourOperatorFilterHandler(filterMenuFragment, allHandlers)

            // The offer list leaves out SEA_VIEW, so the sea view row stays visible for hotel-only
            // travel.
            addVisibilityHandler(filterMenuFragment, OFFER_FILTER_PACKAGE_ONLY_VIEWS)

            filterMenuFragment.setMenuItems(allHandlers)
        }
    }

    /**
     * Keeps the travel dates and the package duration consistent when one of them changes
     */
    class DateAdjustmentHandler(private val hotelDatesHandler: FilterDateRangeHandler, private val packageDatesHandler: FilterDateRangeHandler) : FilterMenuFragment.FilterValueChangeListener, FilterMenuFragment.ViewUpdateListener {

        /**
         * A duration, hotel dates or travel type change recomputes the date range and its limits.
         * A package dates change can only shorten the duration. For example, picking package dates
         * 10 to 14 (5 days inclusive) while the duration minimum is 7 replaces the duration. Any
         * other action returns early without refreshing views.
         */
        override fun onValueChanged(filterAction: FilterAction, filterMenuFragment: FilterMenuFragment) {
            when (filterAction) {
                FilterAction.DURATION, FilterAction.HOTEL_DATES, FilterAction.TRAVEL_TYPE -> {
                    filterMenuFragment.filterSettings?.run {
                        adjustTravelDates(this)
                    }
                }
                FilterAction.PACKAGE_DATES -> {
                    filterMenuFragment.filterSettings?.run {
                        adjustTravelDuration(this)
                    }
                }
                else -> {
                    // no action
                    return
                }
            }

            // Either branch may change dates or duration, so all three dependent views are
            // refreshed, even when filterSettings was null and nothing was adjusted.
            filterMenuFragment.updateSettingsView(FilterAction.HOTEL_DATES)
            filterMenuFragment.updateSettingsView(FilterAction.PACKAGE_DATES)
            filterMenuFragment.updateSettingsView(FilterAction.DURATION)
        }

        /**
         * Today is passed as the earliest allowed date. The range returned by the settings for the
         * current travel type becomes the limit of both date pickers, so switching travel type
         * changes the limits on both rows at once.
         */
        private fun adjustTravelDates(settings: FilterSettings) {
            val timeRange: TimeRange = if (isPackageType(settings.travelTypeKey)) {
                val minimumAvailableDate = LocalDate.now()
                settings.adjustPackageTravelDates(minimumAvailableDate, CommonAppComponentHolder.get().appConfig)
            } else {
                val minimumAvailableDate = LocalDate.now()
                settings.adjustHotelOnlyDates(minimumAvailableDate, CommonAppComponentHolder.get().appConfig)
            }
            hotelDatesHandler.setTimeLimits(timeRange)
            packageDatesHandler.setTimeLimits(timeRange)
        }

        /**
         * Only packages have a duration. A range at least as long as the duration minimum is left
         * as is. A shorter one, such as 3 days against a minimum of 7, gets the duration chosen by
         * selectBestMatchingTravelDuration for that day count.
         */
        private fun adjustTravelDuration(settings: FilterSettings) {
            if (!isPackageType(settings.travelTypeKey)) {
                return
            }
            val durationInDays = settings.travelTimeRange.durationInDaysInclusive()
            if (durationInDays < settings.packageDuration.daysMinimum) {
                settings.packageDuration = durationInDays.selectBestMatchingTravelDuration()
            }
        }

        private fun isPackageType(typeKey: TravelTypeKey?): Boolean {
            // A null key compares unequal, so it counts as not a package.
            return TravelTypeKey.PACKAGE == typeKey
        }

        /**
         * Required by the interface because this handler is also registered as a view update
         * listener; it has no work to do before rendering.
         */
        override fun beforeViewUpdate(filterMenuFragment: FilterMenuFragment) {
            // do nothing
        }
    }

    /**
     * Before each view update it asks the tour operator cache for its info with the fragment's
     * context and a null second argument. It ignores the result and skips the call when the
     * fragment is not attached to a context.
     */
    class TourOperatorDataHandler : FilterMenuFragment.ViewUpdateListener {
        override fun beforeViewUpdate(filterMenuFragment: FilterMenuFragment) {
            filterMenuFragment.context?.let { context ->
                TourOperatorsCache.getInstance().getInfo(context, null)
            }
        }
    }

    /**
     * Shows the free cancellation filter only while the selected cancellation option
     * is not [FreeCancellationKey.NO_FREE_CANCELLATION]
     */
    class CancellationVisibilityHandler : FilterMenuFragment.FilterValueChangeListener, FilterMenuFragment.ViewUpdateListener {

        /**
         * Any registered change triggers the same recalculation; it is registered only for
         * FLEXIBLE_CANCELLATION.
         */
        override fun onValueChanged(filterAction: FilterAction, filterMenuFragment: FilterMenuFragment) {
            updateVisibility(filterMenuFragment)
        }

        override fun beforeViewUpdate(filterMenuFragment: FilterMenuFragment) {
            updateVisibility(filterMenuFragment)
        }

        private fun updateVisibility(filterMenuFragment: FilterMenuFragment) {
            // With no settings the key is null, which differs from NO_FREE_CANCELLATION, so the
            // free cancellation row stays visible.
            val freeCancellationAvailable = filterMenuFragment.filterSettings?.freeCancellationKey != FreeCancellationKey.NO_FREE_CANCELLATION
            filterMenuFragment.setViewsVisible(arrayOf(FilterAction.FREE_CANCELLATION.toString()), freeCancellationAvailable)
        }
    }

    /**
     * Changes the visibility state of the [FilterMenuFragment] child filter views when the travel type is switched between hotel only and package only
     */
    class TravelTypeVisibilityHandler constructor(private val packageViews: Array<String>, private val hotelOnlyViews: Array<String>) : FilterMenuFragment.FilterValueChangeListener, FilterMenuFragment.ViewUpdateListener {

        /**
         * Applied before every view update and again after a travel type change, so visibility
         * holds both on first render and after switching.
         */
        override fun beforeViewUpdate(filterMenuFragment: FilterMenuFragment) {
            setVisibilities(filterMenuFragment)
        }

        override fun onValueChanged(filterAction: FilterAction, filterMenuFragment: FilterMenuFragment) {
            setVisibilities(filterMenuFragment)
            // Also refreshes the tour operator view after the travel type changes.
            filterMenuFragment.updateSettingsView(FilterAction.TOUR_OPERATOR)
        }

        private fun setVisibilities(filterMenuFragment: FilterMenuFragment) {
            val filterSettings = filterMenuFragment.filterSettings
            val isPackage = TravelTypeKey.isPackageType(filterSettings?.travelTypeKey)
            // The two lists are toggled in opposite directions: package-only rows show exactly
            // when hotel-only rows hide.
            filterMenuFragment.setViewsVisible(packageViews, isPackage)
            filterMenuFragment.setViewsVisible(hotelOnlyViews, !isPackage)
        }
    }

    /**
     * Stays null unless set; read only once, inside initializeMenu.
     */
    private var extraViewUpdateListeners: Array<FilterMenuFragment.ViewUpdateListener>? = null

    fun setExtraViewUpdateListeners(extraViewUpdateListeners: Array<FilterMenuFragment.ViewUpdateListener>) {
        this.extraViewUpdateListeners = extraViewUpdateListeners
    }

    /**
     * Separator constants are row keys. Listing SEPARATOR_TRANSFER among the package-only views
     * hides the transfer group header together with its rows.
     */
    companion object {
        private const val SEPARATOR_QUALITY = "SEPARATOR_QUALITY"
        private const val SEPARATOR_TRANSFER = "SEPARATOR_TRANSFER"
        private const val SEPARATOR_SORT_FILTER = "SEPARATOR_SORT_FILTER"
        const val SEPARATOR_FACILITIES = "SEPARATOR_FACILITIES"
        private const val SEPARATOR_CANCELLATION = "SEPARATOR_CANCELLATION"
        private const val SEPARATOR_RESET = "SEPARATOR_RESET"
        /**
         * Paired with PACKAGE_DATES in the package-only lists, so exactly one of the two date rows
         * is visible at a time.
         */
        private val HOTEL_ONLY_VIEWS = arrayOf(FilterAction.HOTEL_DATES.toString())
        /**
         * Besides the flight and transfer rows, this hides sea view, room type and price range for
         * hotel-only travel in the hotel menu.
         */
        private val HOTEL_FILTER_PACKAGE_ONLY_VIEWS = arrayOf(
                FilterAction.PACKAGE_DATES.toString(),
                FilterAction.DURATION.toString(),
                FilterAction.AIRPORT.toString(),
                FilterAction.DIRECT_FLIGHT.toString(),
                FilterAction.RAIL_AND_FLY.toString(),
                FilterAction.DEPARTURE_FLIGHT_TIME.toString(),
                FilterAction.DESTINATION_FLIGHT_TIME.toString(),
                FilterAction.TRANSFER_TYPE.toString(),
                FilterAction.SEA_VIEW.toString(),
                SEPARATOR_TRANSFER,
                FilterAction.ROOM_TYPE.toString(),
                FilterAction.PRICE_RANGE.toString())
        /**
         * Same as the hotel list without SEA_VIEW.
         */
        private val OFFER_FILTER_PACKAGE_ONLY_VIEWS = arrayOf(
                FilterAction.PACKAGE_DATES.toString(),
                FilterAction.DURATION.toString(),
                FilterAction.AIRPORT.toString(),
                FilterAction.DIRECT_FLIGHT.toString(),
                FilterAction.RAIL_AND_FLY.toString(),
                FilterAction.DEPARTURE_FLIGHT_TIME.toString(),
                FilterAction.DESTINATION_FLIGHT_TIME.toString(),
                FilterAction.TRANSFER_TYPE.toString(),
                SEPARATOR_TRANSFER,
                FilterAction.ROOM_TYPE.toString(),
                FilterAction.PRICE_RANGE.toString())

        /**
         * Registers a new TourOperatorDataHandler on every call, so calling this twice for one
         * fragment adds the data request twice.
         */
        private fun addTourOperatorFilterHandler(filterMenuFragment: FilterMenuFragment, allHandlers: MutableList<FilterMenuAdapter.FilterRowItem>) {
            val tourOperatorFilterHandler = TourOperatorFilterHandler()
            allHandlers.add(newRow(tourOperatorFilterHandler))
            filterMenuFragment.addViewUpdateListener(TourOperatorDataHandler())
        }

        protected fun addVisibilityHandler(filterMenuFragment: FilterMenuFragment, packageOnlyViews: Array<String>) {
            // Hotel-only rows are the same for every menu; only the package-only list varies by
            // caller.
            val visibilityHandler = TravelTypeVisibilityHandler(packageOnlyViews, HOTEL_ONLY_VIEWS)
            filterMenuFragment.addChangeListeners(visibilityHandler, FilterAction.TRAVEL_TYPE)
            filterMenuFragment.addViewUpdateListener(visibilityHandler)
        }

        /**
         * The same two date handler instances go into the rows and into DateAdjustmentHandler, so
         * its setTimeLimits calls reach the rows that are actually displayed. It is registered for
         * all four actions that it reacts to in onValueChanged.
         */
        private fun addDateHandlers(filterMenuFragment: FilterMenuFragment, allHandlers: MutableList<FilterMenuAdapter.FilterRowItem>) {
            val hotelDatesHandler = FilterDateRangeHandler(FilterAction.HOTEL_DATES)
            val packageDatesHandler = FilterDateRangeHandler(FilterAction.PACKAGE_DATES)
            val durationHandler = PackageDurationHandler()
            allHandlers.add(newRow(hotelDatesHandler))
            allHandlers.add(newRow(packageDatesHandler))
            allHandlers.add(newRow(durationHandler))
            allHandlers.add(newRow(TravelerSelectionHandler()))

            val dateAdjustmentHandler = DateAdjustmentHandler(hotelDatesHandler, packageDatesHandler)
            filterMenuFragment.addChangeListeners(
                    dateAdjustmentHandler,
                    FilterAction.PACKAGE_DATES,
                    FilterAction.HOTEL_DATES,
                    FilterAction.DURATION,
                    FilterAction.TRAVEL_TYPE
            )
            filterMenuFragment.addViewUpdateListener(dateAdjustmentHandler)
        }

        /**
         * Flight and transfer rows under one separator; the whole group is in the package-only
         * lists.
         */
        private fun addFilterTransferGroup(allHandlers: MutableList<FilterMenuAdapter.FilterRowItem>) {
            allHandlers.add(newSeparator(SEPARATOR_TRANSFER))
            allHandlers.add(newRow(DirectFlightHandler()))
            allHandlers.add(newRow(DepartureFlightTimeHandler()))
            allHandlers.add(newRow(DestinationFlightTimeHandler()))
            allHandlers.add(newRow(TransferTypeHandler()))
            allHandlers.add(newRow(RailAndFlyHandler()))
        }

        /**
         * Quality, suitability and board type rows; only the hotel menu adds this group.
         */
        private fun addRequirementsGroup(allHandlers: MutableList<FilterMenuAdapter.FilterRowItem>) {
            allHandlers.add(newSeparator(SEPARATOR_QUALITY))
            allHandlers.add(newRow(HotelQualityFilterHandler()))
            allHandlers.add(newRow(SuitableForFilterHandler()))
            allHandlers.add(newRow(BoardTypeHandler()))
        }

        /**
         * Sorting and hotel display rows under their own separator.
         */
        private fun addDisplaySettings(allHandlers: MutableList<FilterMenuAdapter.FilterRowItem>) {
            allHandlers.add(newSeparator(SEPARATOR_SORT_FILTER))
            allHandlers.add(newRow(FilterSortHandler()))
            allHandlers.add(newRow(ShowHotelsFilterHandler()))
        }

        /**
         * Facilities group; its separator key is public, unlike the other separator keys.
         */
        private fun addHotelAdditionalRequirements(allHandlers: MutableList<FilterMenuAdapter.FilterRowItem>) {
            allHandlers.add(newSeparator(SEPARATOR_FACILITIES))
            allHandlers.add(newRow(RoomsAmenitiesFilterHandler()))
            allHandlers.add(newRow(AmenitiesServiceFilterHandler()))
            allHandlers.add(newRow(NeighborhoodFilterHandler()))
            allHandlers.add(newRow(LeisureFacilitiesFilterHandler()))
        }
    }
}
