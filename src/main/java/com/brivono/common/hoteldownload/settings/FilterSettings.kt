/*
 * Wraps one FilterSettingsModel and exposes its stored strings as typed search-filter properties,
 * falling back to defaults when a field is missing. Each setter compares the new stored form with
 * the current one. On a change, it stamps updatedAt with the current time and replaces the model
 * with a data-class copy. isChangedSince later reads that stamp. Constructors inject dependencies
 * and then move the stored package and accommodation dates through the date strategies. The
 * companion keeps the most recently stored model from a flow. It also builds instances from a URI
 * search id, a "key:value1;value2,key2:value" filter string, or that latest model.
 */
package com.brivono.common.hoteldownload.settings

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.brivono.common.AppConfig
import com.brivono.common.api.params.BoardTypeKey
import com.brivono.common.api.params.FlightTimeRangeEnum
import com.brivono.common.api.params.FreeCancellationKey
import com.brivono.common.api.params.HotelCategoryKey
import com.brivono.common.api.params.HotelRatingSummaryKey
import com.brivono.common.api.params.PriceRange
import com.brivono.common.api.params.RecommendationGroupKey
import com.brivono.common.api.params.RoomTypeKey
import com.brivono.common.api.params.SeaViewKey
import com.brivono.common.api.params.ShowHotelsFilterKey
import com.brivono.common.api.params.TransferTypeKey
import com.brivono.common.api.params.TravelDuration
import com.brivono.common.api.params.TravelTypeKey
import com.brivono.common.api.search.model.request.Travellers
import com.brivono.common.cache.TourOperatorsCache
import com.brivono.common.data.HotelSortSetting
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.hoteldownload.settings.updaters.SettingsUpdaterFactory
import com.brivono.common.local_datasource.filter_settings.FilterSettingsLocalDataSource
import com.brivono.common.local_datasource.model.FilterSettingsModel
import com.brivono.common.search.FacilityStub
import com.brivono.common.search.SearchCategory
import com.brivono.common.setting.PersonalDataChangeListener
import com.brivono.common.setting.PersonalDataSettings
import com.brivono.common.tools.ArraysTools
import com.brivono.common.tools.EnumTools
import com.brivono.common.tools.TimeRange
import com.brivono.common.util.convertToUuidOrNull
import com.brivono.mobile.mpgproxy.model.data.ActiveTourOperators
import com.brivono.mobile.mpgproxy.model.data.TourOperator
import java.util.ArrayList
import java.util.Date
import java.util.UUID
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * All filter state lives in filterSettingsModel. Setters never mutate it in place; they assign a
 * new copy. A model reference read earlier therefore keeps showing the values it had at that time.
 */
class FilterSettings : PersonalDataChangeListener {
    /**
     * Only this class reassigns the model. Outside code replaces it through setFilterSettings or
     * copyFrom, and reads it back through this property.
     */
    var filterSettingsModel: FilterSettingsModel
        private set

    /**
     * Filled by the inject call at the start of each constructor. It is used only by setup, so
     * setup must not run before construction finishes.
     */
    @Inject
    lateinit var personalDataSettings: PersonalDataSettings

    /**
     * Used only by deleteData to clear every stored filter; the in-memory model of this instance
     * is left unchanged.
     */
    @Inject
    lateinit var filterSettingsLocalDataSource: FilterSettingsLocalDataSource

    /**
     * Adjusts only the range that matches the stored travel type. HOTELS moves the accommodation
     * dates; any other key, including the PACKAGE default for an empty model, moves the package
     * dates.
     */
    constructor(appConfig: AppConfig, filterSettings: FilterSettingsModel) {
        CommonAppComponentHolder.get().inject(this@FilterSettings)
        filterSettingsModel = filterSettings
        initAndAdjust(appConfig)
    }

    /**
     * With initDates left true, both ranges are moved against today, using the AppConfig from the
     * component holder. This can rewrite the stored dates and updatedAt. Passing false keeps the
     * stored dates exactly as given.
     */
    constructor(filterSettings: FilterSettingsModel, initDates: Boolean = true) {
        CommonAppComponentHolder.get().inject(this@FilterSettings)
        filterSettingsModel = filterSettings
        if (initDates) {
            initAndAdjustPackageAndAccommodationDates()
        }
    }

    /**
     * Names and ids are paired by position, and zip stops at the shorter list. The pairs are then
     * kept only if their UUID belongs to the active operators for the current travel type.
     * Example: names "A,B,C" and ids "u1,u2" give A and B; if only u1 is active, just A is
     * returned. Ids that do not convert to a UUID become null and are dropped, because the active
     * list holds only non-null UUIDs.
     */
    var filterTourOperators: List<TourOperator>
        get() {
            val filterTourOperatorsNames =
                getOrDefault(filterSettingsModel.tourOperatorNames, DEFAULT_TOUR_OPERATORS_NAMES)
            val filterTourOperatorsIds =
                getOrDefault(filterSettingsModel.tourOperatorIds, DEFAULT_TOUR_OPERATORS_IDS)
            val tourOperatorsNames = filterTourOperatorsNames.splitToNoEmpty()
            val tourOperatorsIds = filterTourOperatorsIds.splitToNoEmpty()

            // Read from the tour operator cache on every get; when the cache has no info, the list
            // is empty and so is the result.
            val uuidList = getListOfOperatorUuids()
            return tourOperatorsNames.zip(tourOperatorsIds) { name, id ->
                TourOperator().apply {
                    this.name = name
                    this.id = id.convertToUuidOrNull()
                }
            }.filter { tourOperator -> tourOperator.id in uuidList }.toMutableList()
        }
        set(tourOperators) {
            // Names and ids are kept as two parallel comma-separated strings. The getter
            // joins them back together only by index.
            val operatorsNames = ArraysTools.joinNonEmpty(
                    ",", { operator: TourOperator -> operator.name }, *tourOperators.toTypedArray())
            val operatorIds = ArraysTools.joinNonEmpty(
                    ",", { operator: TourOperator -> operator.id.toString() }, *tourOperators.toTypedArray())
            // Names and ids are written in two separate steps, and each step may stamp updatedAt
            // on its own.
            setFilterTourOperatorsNames(operatorsNames)
            setFilterTourOperatorsIds(operatorIds)
        }

    /**
     * Registers this instance for personal-data changes, which deliver deleteData below; without
     * this call that callback is never received.
     */
    fun setup() {
        personalDataSettings.registerToPersonalDataChanges(this)
    }

    /**
     * Replacing the model also re-runs both date adjustments. A model with stale dates therefore
     * comes back with shifted dates and possibly a new updatedAt.
     */
    fun setFilterSettings(filterSettings: FilterSettingsModel) {
        filterSettingsModel = filterSettings
        initAndAdjustPackageAndAccommodationDates()
    }

    fun getSearchId(): Long? = filterSettingsModel.id

    /**
     * Takes AppConfig from the component holder, unlike initAndAdjust, which receives it. Both
     * strategies use the same today value.
     */
    private fun initAndAdjustPackageAndAccommodationDates() {
        val appConfig = CommonAppComponentHolder.get().appConfig
        adjustHotelOnlyDates(LocalDate.now(), appConfig)
        adjustPackageTravelDates(LocalDate.now(), appConfig)
    }

    private fun initAndAdjust(appConfig: AppConfig) {
        if (TravelTypeKey.HOTELS == travelTypeKey) {
            adjustHotelOnlyDates(LocalDate.now(), appConfig)
        } else {
            adjustPackageTravelDates(LocalDate.now(), appConfig)
        }
    }

    /**
     * The strategy gets today, the current package range and the duration. Only newRange is
     * written back, and it goes through startDate and endDate, so updatedAt changes only if a date
     * string differs. possibleRange is returned to the caller and not stored.
     */
    fun adjustPackageTravelDates(today: LocalDate, appConfig: AppConfig): TimeRange {
        val adjustedTravelDates = PackageDatesStrategy(appConfig)
                .provideTravelDates(today, travelTimeRange, packageDuration)
        travelTimeRange = adjustedTravelDates.newRange
        return adjustedTravelDates.possibleRange
    }

    /**
     * Same as the package variant, but duration is not considered and the result goes into the
     * accommodation fields.
     */
    fun adjustHotelOnlyDates(today: LocalDate, appConfig: AppConfig): TimeRange {
        val adjustedTravelDates = HotelOnlyDatesStrategy(appConfig)
                .provideTravelDates(today, accommodationTravelTimeRange)
        accommodationTravelTimeRange = adjustedTravelDates.newRange
        return adjustedTravelDates.possibleRange
    }

    private fun <T> getOrDefault(value: T?, defValue: T): T = value ?: defValue

    /**
     * Marks the settings as updated unless the current value is non-null and equal to the new one;
     * a null current value always counts as a change.
     */
    private fun <T : Any> settingsUpdated(currentValue: T?, value: T?): Boolean {
        if (currentValue != null && currentValue == value) return false
        filterSettingsModel = filterSettingsModel.copy(updatedAt = Date())
        return true
    }

    /*** Actual settings */
    var filterSortKey: HotelSortSetting
        get() {
            val value = getOrDefault(filterSettingsModel.sortHotels, DEFAULT_SORT_KEY)
            return HotelSortSetting.parseValue(value)
        }
        set(value) {
            if (settingsUpdated(currentValue = filterSettingsModel.sortHotels, value = value.value)) {
                filterSettingsModel = filterSettingsModel.copy(sortHotels = value.value)
            }
        }
    /**
     * The getter passes PACKAGE to EnumTools.findEnumKey as the default for the stored string.
     */
    var travelTypeKey: TravelTypeKey
        get() {
            return EnumTools.findEnumKey(
                    TravelTypeKey::class.java, filterSettingsModel.travelType,
                    DEFAULT_FILTER_TRAVEL_TYPE_KEY,
            )
        }
        set(value) {
            // The search category changes only together with a changed travel type: HOTELS maps to
            // HOTEL_ONLY and every other key maps to PACKAGE. Re-setting the same travel type
            // never repairs a mismatched category.
            if (settingsUpdated(currentValue = filterSettingsModel.travelType, value = value.toString())) {
                filterSettingsModel = filterSettingsModel.copy(
                        travelType = value.toString(),
                )
                filterSettingsModel = when (value) {
                    TravelTypeKey.HOTELS ->
                        filterSettingsModel.copy(selectedSearchCategory = SearchCategory.HOTEL_ONLY.name)
                    else ->
                        filterSettingsModel.copy(selectedSearchCategory = SearchCategory.PACKAGE.name)
                }
            }
        }
    var hotelCategoryKey: HotelCategoryKey
        get() {
            return EnumTools.findEnumKey(
                    HotelCategoryKey::class.java, filterSettingsModel.hotelCategory,
                    DEFAULT_FILTER_CATEGORIES_KEY,
            )
        }
        set(value) {
            if (settingsUpdated(currentValue = filterSettingsModel.hotelCategory, value = value.toString())) {
                filterSettingsModel = filterSettingsModel.copy(
                        hotelCategory = value.toString(),
                )
            }
        }
    var boardTypeKey: BoardTypeKey
        get() {
            return EnumTools.findEnumKey(BoardTypeKey::class.java, filterSettingsModel.board, DEFAULT_TRAVEL_BOARD_TYPE)
        }
        set(value) {
            if (settingsUpdated(currentValue = filterSettingsModel.board, value = value.toString())) {
                filterSettingsModel =
                        filterSettingsModel.copy(board = value.toString())
            }

        }
    var transferTypeKey: TransferTypeKey
        get() {
            return EnumTools.findEnumKey(
                    TransferTypeKey::class.java, filterSettingsModel.transfer,
                    DEFAULT_TRAVEL_TRANSFER_KEY,
            )
        }
        set(value) {
            if (settingsUpdated(currentValue = filterSettingsModel.transfer, value = value.toString())) {
                filterSettingsModel = filterSettingsModel.copy(transfer = value.toString())
            }
        }
    /**
     * Stored as the preference string built by ArraysTools.toPrefString and parsed back against
     * all FacilityStub values. A missing field passes null to the parser.
     */
    var allFacilities: List<FacilityStub>
        get() {
            val filterAllFacilities = getOrDefault(
                    filterSettingsModel.facilitiesAll, DEFAULT_FILTER_FACILITIES_ALL,
            )
            return ArraysTools.fromPrefString(filterAllFacilities, FacilityStub.values())
        }
        set(value) {
            val facilities = ArraysTools.toPrefString(value)
            if (settingsUpdated(currentValue = filterSettingsModel.facilitiesAll, value = facilities)) {
                filterSettingsModel = filterSettingsModel.copy(facilitiesAll = facilities)
            }
        }
    var showHotelsFilterKey: ShowHotelsFilterKey
        get() {
            return EnumTools.findEnumKey(
                    ShowHotelsFilterKey::class.java, filterSettingsModel.showHotels,
                    DEFAULT_SHOW_FILTER_KEY,
            )
        }
        set(value) {
            if (settingsUpdated(currentValue = filterSettingsModel.showHotels, value = value.toString())) {
                filterSettingsModel = filterSettingsModel.copy(showHotels = value.toString())
            }
        }

    /**
     * The getter splits the stored comma list (empty when missing), then trims and validates each
     * entry. Example: stored " fra, MUC;,x" gives only MUC, because "fra" is lowercase and "x" is
     * too short. The setter stores the joined input unvalidated, so invalid codes stay stored but
     * are filtered on every read.
     */
    var packageAirportsCodes: Array<String>
        get() {
            return filterValidAirportCodes(
                    ArraysTools.splitOrEmpty(
                            ",",
                            getOrDefault(filterSettingsModel.airports, DEFAULT_PACKAGE_AIRPORTS),
                    ),
            )
        }
        set(value) {
            val setting = ArraysTools.joinNonEmpty(",", *value)
            if (settingsUpdated(currentValue = filterSettingsModel.airports, value = setting)) {
                filterSettingsModel = filterSettingsModel.copy(airports = setting)
            }
        }
    /**
     * Missing counts default to adults "2" and children "". Travellers does the parsing and
     * formatting, and the setter writes adults before children, each with its own change check.
     */
    var filterTravellers: List<Travellers>
        get() {
            val adults = getOrDefault(filterSettingsModel.adults, DEFAULT_TRAVEL_ADULTS)
            val children = getOrDefault(filterSettingsModel.children, DEFAULT_TRAVEL_CHILDREN)
            return Travellers.parseTravellers(adults, children)
        }
        set(travellers) {
            val (adults, children) = Travellers.buildAdultsAndChildrenStrings(travellers)
            setSearchTravelAdults(adults)
            setSearchTravelChildren(children)
        }

    /**
     * Picks package or hotel-only operators from the cached ActiveTourOperators based on the
     * current travel type. It returns an empty list when the cache has no info or the chosen list
     * is null.
     */
    fun getListOfOperatorUuids(): List<UUID> = TourOperatorsCache.getInstance()
            .getInfo(CommonAppComponentHolder.get().context, null)
            ?.getCurrentOperators(TravelTypeKey.isPackageType(travelTypeKey))
            ?.map { it.id!! } ?: emptyList()


    private fun ActiveTourOperators.getCurrentOperators(usePackageOperators: Boolean) =
            if (usePackageOperators) this.packageOperators else this.hotelOnlyOperators

    private fun setFilterTourOperatorsNames(value: String?) {
        if (settingsUpdated(currentValue = filterSettingsModel.tourOperatorNames, value = value)) {
            filterSettingsModel = filterSettingsModel.copy(tourOperatorNames = value)
        }
    }

    private fun setFilterTourOperatorsIds(value: String?) {
        if (settingsUpdated(currentValue = filterSettingsModel.tourOperatorIds, value = value)) {
            filterSettingsModel = filterSettingsModel.copy(tourOperatorIds = value)
        }
    }

    /**
     * A missing room type is parsed from "". The setter stores RoomTypeKey.asString of the list
     * and compares that string.
     */
    var filterRoomTypes: List<RoomTypeKey>
        get() {
            return RoomTypeKey.parseValues(
                    getOrDefault(filterSettingsModel.roomType, DEFAULT_ROOM_TYPE),
            )
        }
        set(value) {
            val setting = RoomTypeKey.asString(value)
            if (settingsUpdated(currentValue = filterSettingsModel.roomType, value = setting)) {
                filterSettingsModel = filterSettingsModel.copy(roomType = setting)
            }
        }
    var filterSeaViewKey: SeaViewKey
        get() {
            return EnumTools.findEnumKey(
                    SeaViewKey::class.java, filterSettingsModel.seaView,
                    DEFAULT_SEA_VIEW,
            )
        }
        set(seaView) {
            if (settingsUpdated(currentValue = filterSettingsModel.seaView, value = seaView.toString())) {
                filterSettingsModel = filterSettingsModel.copy(seaView = seaView.toString())
            }
        }

    /**
     * The setter joins the elements' toString with commas, and the getter parses that string back,
     * from "" when missing.
     */
    var recommendationGroups: List<RecommendationGroupKey>
        get() {
            return RecommendationGroupKey.parseValues(
                    getOrDefault(filterSettingsModel.recommendationGroups, DEFAULT_RECOMMENDED_GROUPS_KEY),
            )
        }
        set(recommendationGroups) {
            val setting = TextUtils.join(",", recommendationGroups)
            if (settingsUpdated(currentValue = filterSettingsModel.recommendationGroups, value = setting)) {
                filterSettingsModel = filterSettingsModel.copy(recommendationGroups = setting)
            }
        }

    /**
     * Uses the same preference-string format as the facilities, parsed against all
     * HotelRatingSummaryKey values.
     */
    var ratingSummaries: List<HotelRatingSummaryKey>
        get() {
            val filterRatingSummaryKey = getOrDefault(
                    filterSettingsModel.ratingSummaries,
                    DEFAULT_RATING_SUMMARY_KEY,
            )
            return ArraysTools.fromPrefString(filterRatingSummaryKey, HotelRatingSummaryKey.values())
        }
        set(summaries) {
            val parameterValue = ArraysTools.toPrefString(summaries)
            if (settingsUpdated(currentValue = filterSettingsModel.ratingSummaries, value = parameterValue)) {
                filterSettingsModel = filterSettingsModel.copy(ratingSummaries = parameterValue)
            }
        }

    /**
     * Each missing date reads as the epoch-start constant. The setter writes the start date and
     * then the end date, each with a separate change check and stamp.
     */
    var travelTimeRange: TimeRange
        get() {
            val startDate = getLocalDate(filterSettingsModel.packageStartDate)
            val endDate = getLocalDate(filterSettingsModel.packageEndDate)
            return TimeRange(startDate, endDate)
        }
        set(timeRange) {
            startDate = timeRange.startDate
            endDate = timeRange.endDate
        }

    /**
     * Same as travelTimeRange, but for the accommodation-only start and end fields.
     */
    var accommodationTravelTimeRange: TimeRange
        get() {
            val startDate = getLocalDate(filterSettingsModel.accommodationStartDate)
            val endDate = getLocalDate(filterSettingsModel.accommodationEndDate)
            return TimeRange(startDate, endDate)
        }
        set(timeRange) {
            accommodationStartDate = timeRange.startDate
            accommodationEndDate = timeRange.endDate
        }

    var startDate: LocalDate
        get() = getLocalDate(filterSettingsModel.packageStartDate)
        set(startDate) {
            // LocalDate.toString yields the ISO yyyy-MM-dd form; getLocalDate reads that back
            // through LocalDateTime.parse.
            val startDateString = asDateString(startDate)
            if (settingsUpdated(currentValue = filterSettingsModel.packageStartDate, value = startDateString)) {
                filterSettingsModel = filterSettingsModel.copy(packageStartDate = startDateString)
            }
        }

    var endDate: LocalDate
        get() = getLocalDate(filterSettingsModel.packageEndDate)
        set(endDate) {
            val endDateString = asDateString(endDate)
            if (settingsUpdated(currentValue = filterSettingsModel.packageEndDate, value = endDateString)) {
                filterSettingsModel = filterSettingsModel.copy(packageEndDate = endDateString)
            }
        }

    var accommodationStartDate: LocalDate
        get() = getLocalDate(filterSettingsModel.accommodationStartDate)
        set(accommodationStartDate) {
            val startDateString: String? = asDateString(accommodationStartDate)
            if (settingsUpdated(currentValue = filterSettingsModel.accommodationStartDate, value = startDateString)) {
                filterSettingsModel = filterSettingsModel.copy(accommodationStartDate = startDateString)
            }
        }

    var accommodationEndDate: LocalDate
        get() = getLocalDate(filterSettingsModel.accommodationEndDate)
        set(accommodationEndDate) {
            val endDateString: String? = asDateString(accommodationEndDate)
            if (settingsUpdated(currentValue = filterSettingsModel.accommodationEndDate, value = endDateString)) {
                filterSettingsModel = filterSettingsModel.copy(accommodationEndDate = endDateString)
            }
        }

    /**
     * ISO date without time; used for all four date fields so comparisons in settingsUpdated match
     * the stored format.
     */
    private fun asDateString(date: LocalDate) = date.toString()

    /**
     * A null string gives the epoch-start sentinel. A string Joda cannot parse throws
     * IllegalArgumentException to the caller; no default is used in that case.
     */
    private fun getLocalDate(isoTimestamp: String?) =
            if (isoTimestamp == null) EPOCH_START else LocalDateTime.parse(isoTimestamp).toLocalDate()

    /**
     * When nothing is stored, null is passed to TravelDuration.fromPrefString. A null result, or
     * an IllegalArgumentException with a logged warning, yields the 8-day default. Other
     * exceptions propagate.
     */
    var packageDuration: TravelDuration
        get() {
            val durationString = getOrDefault(filterSettingsModel.duration, DEFAULT_PACKAGE_DURATION)
            return try {
                TravelDuration.fromPrefString(durationString) ?: DEFAULT_PACKAGE_DURATION_VALUE
            } catch (e: IllegalArgumentException) {
                Log.w(TAG, "Illegal value for travel duration: $durationString")
                DEFAULT_PACKAGE_DURATION_VALUE
            }
        }
        set(value) {
            val durationString = TravelDuration.toPrefString(value)
            if (settingsUpdated(currentValue = filterSettingsModel.duration, value = durationString)) {
                filterSettingsModel = filterSettingsModel.copy(duration = durationString)
            }
        }

    /**
     * No default is applied; null bounds go straight into PriceRange. The setter checks start and
     * end separately, so changing only one bound writes and stamps just that field.
     */
    var priceRange: PriceRange
        get() {
            val min = filterSettingsModel.priceRangeStart
            val max = filterSettingsModel.priceRangeEnd
            return PriceRange(min, max)
        }
        set(range) {
            val min = range.startPrice
            val max = range.endPrice
            if (settingsUpdated(currentValue = filterSettingsModel.priceRangeStart, value = min)) {
                filterSettingsModel = filterSettingsModel.copy(priceRangeStart = min)
            }
            if (settingsUpdated(currentValue = filterSettingsModel.priceRangeEnd, value = max)) {
                filterSettingsModel = filterSettingsModel.copy(priceRangeEnd = max)
            }
        }
    /**
     * Null reads as false. Setting false over a null field still counts as a change, so it stores
     * false and stamps updatedAt.
     */
    var isDirectFlight: Boolean
        get() = filterSettingsModel.directFlight ?: false
        set(directFlight) {
            if (settingsUpdated(currentValue = filterSettingsModel.directFlight, value = directFlight)) {
                filterSettingsModel = filterSettingsModel.copy(directFlight = directFlight)
            }
        }
    var departureFlightTimeRangeEnum: FlightTimeRangeEnum
        get() {
            return EnumTools.findEnumKey(FlightTimeRangeEnum::class.java, filterSettingsModel.departureFlightTimeEnum,
                    DEFAULT_FLIGHT_TIME_RANGE_ENUM)
        }
        set(key) {
            if (settingsUpdated(currentValue = filterSettingsModel.departureFlightTimeEnum, value = key.toString())) {
                filterSettingsModel =
                        filterSettingsModel.copy(departureFlightTimeEnum = key.toString())
            }
        }
    var destinationFlightTimeRangeEnum: FlightTimeRangeEnum
        get() {
            return EnumTools.findEnumKey(FlightTimeRangeEnum::class.java, filterSettingsModel.destinationFlightTimeEnum,
                    DEFAULT_FLIGHT_TIME_RANGE_ENUM)
        }
        set(key) {
            if (settingsUpdated(currentValue = filterSettingsModel.destinationFlightTimeEnum, value = key.toString())) {
                filterSettingsModel =
                        filterSettingsModel.copy(destinationFlightTimeEnum = key.toString())
            }
        }
    /**
     * True only for FREE_CANCELLATION; the stored default NO_FREE_CANCELLATION and any other key
     * give false.
     */
    val isFreeCancellationSelected: Boolean
        get() = freeCancellationKey == FreeCancellationKey.FREE_CANCELLATION

    var freeCancellationKey: FreeCancellationKey
        get() {
            return EnumTools.findEnumKey(FreeCancellationKey::class.java, filterSettingsModel.freeCancellation,
                    DEFAULT_FREE_CANCELLATION_ENUM)
        }
        set(key) {
            if (settingsUpdated(currentValue = filterSettingsModel.freeCancellation, value = key.toString())) {
                filterSettingsModel =
                        filterSettingsModel.copy(freeCancellation = key.toString())
            }
        }
    /**
     * Same null-as-false handling as isDirectFlight.
     */
    var isRailAndFly: Boolean
        get() = filterSettingsModel.railAndFly ?: false
        set(railAndFly) {
            if (settingsUpdated(currentValue = filterSettingsModel.railAndFly, value = railAndFly)) {
                filterSettingsModel = filterSettingsModel.copy(railAndFly = railAndFly)
            }
        }

    /**
     * A strict comparison against updatedAt in epoch milliseconds. A model never stamped returns
     * false. A timestamp equal to updatedAt also returns false.
     */
    fun isChangedSince(timestamp: Long): Boolean {
        val lastUpdate = filterSettingsModel.updatedAt
        return lastUpdate != null && lastUpdate.time > timestamp
    }

    /**
     * Wraps a data-class copy of the model with initDates left true, so the copy's dates are
     * re-adjusted against today and may differ from this instance's.
     */
    fun copy(): FilterSettings {
        return FilterSettings(filterSettingsModel.copy())
    }

    /**
     * The field transfer is left to FilterSettingsModel.copyValuesFrom. No date adjustment or
     * settingsUpdated check runs here.
     */
    fun copyFrom(other: FilterSettings) {
        val otherFilterSettings = other.filterSettingsModel
        filterSettingsModel = filterSettingsModel.copyValuesFrom(otherFilterSettings)
    }

    /**
     * Takes the already formatted adults string and writes it only when it differs from the stored
     * one.
     */
    fun setSearchTravelAdults(adults: String?) {
        if (settingsUpdated(currentValue = filterSettingsModel.adults, value = adults)) {
            filterSettingsModel = filterSettingsModel.copy(adults = adults)
        }
    }

    /**
     * Same as setSearchTravelAdults for the children string.
     */
    fun setSearchTravelChildren(children: String?) {
        if (settingsUpdated(currentValue = filterSettingsModel.children, value = children)) {
            filterSettingsModel = filterSettingsModel.copy(children = children)
        }
    }

    /**
     * Listener callback from PersonalDataSettings. It clears the local data source but not this
     * instance's model; latestFilterSettings changes only if the stored flow emits.
     */
    override suspend fun deleteData() {
        filterSettingsLocalDataSource.clearData()
    }

    companion object {
        private const val TAG = "AppSettings"

        /**
         * Null defaults leave the getter to hand null to the matching parser instead of a
         * substitute value.
         */
        private val DEFAULT_TOUR_OPERATORS_NAMES: String? = null
        private val DEFAULT_TOUR_OPERATORS_IDS: String? = null

        private const val DEFAULT_PACKAGE_AIRPORTS = ""
        private val DEFAULT_FILTER_TRAVEL_TYPE_KEY = TravelTypeKey.PACKAGE
        private val DEFAULT_FILTER_FACILITIES_ALL: String? = null
        private val DEFAULT_FILTER_CATEGORIES_KEY = HotelCategoryKey.ANY
        private val DEFAULT_TRAVEL_TRANSFER_KEY = TransferTypeKey.ANY
        private val DEFAULT_TRAVEL_BOARD_TYPE = BoardTypeKey.ANY
        private val DEFAULT_PACKAGE_DURATION: String? = null
        private val DEFAULT_SORT_KEY: String? = null
        /**
         * Used only when the stored duration is missing, unparsable or parses to null.
         */
        private val DEFAULT_PACKAGE_DURATION_VALUE = TravelDuration.days(8)
        private val DEFAULT_SEA_VIEW = SeaViewKey.ANY
        private val DEFAULT_SHOW_FILTER_KEY = ShowHotelsFilterKey.WITH_PRICES
        private const val DEFAULT_ROOM_TYPE = ""
        private const val DEFAULT_RATING_SUMMARY_KEY = ""
        private const val DEFAULT_RECOMMENDED_GROUPS_KEY = ""
        private val DEFAULT_FLIGHT_TIME_RANGE_ENUM = FlightTimeRangeEnum.ANY
        private val DEFAULT_FREE_CANCELLATION_ENUM = FreeCancellationKey.NO_FREE_CANCELLATION
        /**
         * A missing adults field reads as two adults; a missing children field reads as "".
         */
        private const val DEFAULT_TRAVEL_ADULTS = "2"
        private const val DEFAULT_TRAVEL_CHILDREN = ""

        /**
         * Returned for any missing stored date, so callers see this constant rather than null.
         */
        private val EPOCH_START: LocalDate = LocalDate(1970, 1, 1)
        /* Airport must be 3 upper case letters */
        private val AIRPORT_CODE_PATTERN = Pattern.compile("^[A-Z]{3}$")
        /**
         * Strips only leading and trailing runs of whitespace and . , ; : ` ' ". Example: "'FRA',"
         * becomes "FRA", while "F RA" keeps its inner space and then fails the code pattern.
         */
        private val AIRPORT_CODE_SANITIZE_PATTERN = Pattern.compile("^[\\s.,;:`'\"]+|[\\s.,;:`'\"]+$")

        /**
         * Null yields a new empty array, and an empty array is returned as is. Otherwise the
         * output keeps input order and duplicates, and holds only entries that are exactly three
         * uppercase letters after sanitizing.
         */
        fun filterValidAirportCodes(providedCodes: Array<String>?): Array<String> {
            if (providedCodes.isNullOrEmpty()) {
                return providedCodes ?: emptyArray()
            }

            val allowedAirports = ArrayList<String>(providedCodes.size)
            for (c: String in providedCodes) {
                val sanitized = sanitizeAirportCode(c)
                if (isAirportCode(sanitized)) {
                    allowedAirports.add(sanitized)
                }
            }
            return allowedAirports.toTypedArray()
        }

        /**
         * A filter string reads "key:value1;value2,key2:value". Fields are separated by commas,
         * each key is followed by a colon, and multiple values are separated by semicolons.
         */
        private const val QUERY_FILTER_PARAMETER_NAME = "filter"
        private const val URL_VALUE_SEPARATOR = ";"
        private const val URL_FIELD_SEPARATOR = ","
        private const val URL_LABEL_VALUE_SEPARATOR = ":"

        /**
         * Holds an empty model until the flow below first emits, and is then overwritten from an
         * IO thread. A copyFromLatest call made early can still see the empty model.
         */
        internal var latestFilterSettings = FilterSettingsModel()

        /**
         * Runs on first use of the companion. The launched job is not kept, so collection
         * continues for as long as the stored flow emits. distinctUntilChanged skips models equal
         * to the previous emission.
         */
        init {
            CoroutineScope(Dispatchers.IO).launch {
                CommonAppComponentHolder.get().filterSettingsLocalDataSource.latestFilterAsFlow()
                        .distinctUntilChanged()
                        .collectLatest { latest ->
                            latestFilterSettings = latest
                        }
            }
        }

        /**
         *  Builds filter settings from the latest stored filter settings.
         */
        fun copyFromLatest() = FilterSettings(latestFilterSettings)
        /**
         * Starts from an empty model, whose constructor first adjusts dates against today. It then
         * overwrites them with the base's ranges, which are not re-adjusted. Only travel type,
         * duration, both date ranges, travellers and sort order are carried over. Travel type is
         * set first, which also sets the search category.
         */
        fun reset(base: FilterSettings): FilterSettings {
            return FilterSettings(FilterSettingsModel()).apply {
                travelTypeKey = base.travelTypeKey
                packageDuration = base.packageDuration
                travelTimeRange = base.travelTimeRange
                accommodationTravelTimeRange = base.accommodationTravelTimeRange
                filterTravellers = base.filterTravellers
                filterSortKey = base.filterSortKey
            }
        }

        /**
         * Returns filter settings specified by the search id or the filter of a [Uri],
         * or a copy of the latest filter settings if neither is usable.
         */
        suspend fun fromUriOrLatest(uri: Uri?, tourOperators: ActiveTourOperators?): FilterSettings =
                takeFromSearchId(uri)
                        ?: fromUri(CommonAppComponentHolder.get().appConfig, uri, tourOperators) ?: copyFromLatest()

        /**
         * Returns null for a null URI, a missing searchId, a non-numeric id or an id with no
         * stored model. A found model is wrapped with its dates adjusted.
         */
        private suspend fun takeFromSearchId(uri: Uri?): FilterSettings? {
            val searchId = uri?.getQueryParameter("searchId")?.safeParseLong() ?: return null
            return CommonAppComponentHolder.get()
                    .filterSettingsLocalDataSource
                    .getById(searchId)?.let { FilterSettings(it) }
        }

        /**
         * Any exception from toLong gives null, for example "12a" or a value beyond the Long
         * range.
         */
        private fun String.safeParseLong(): Long? = try {
            this.toLong()
        } catch (e: Exception) {
            null
        }

        /**
         * Returns filter settings specified by a [Uri] or null if the parameter is invalid.
         */
        fun fromUri(appConfig: AppConfig, uri: Uri?, tourOperators: ActiveTourOperators?): FilterSettings? =
                uri?.let { fromFilterString(appConfig, it.getQueryParameter(QUERY_FILTER_PARAMETER_NAME), tourOperators) }

        /**
         * Returns filter settings specified by a filter string or copy of latest FilterSettings if the parameter is invalid.
         */
        fun fromFilterStringOrLatest(appConfig: AppConfig, filterString: String?, tourOperators: ActiveTourOperators?): FilterSettings =
                fromFilterString(appConfig, filterString, tourOperators) ?: copyFromLatest()

        /**
         * Returns filter settings with some missing filters specified by filter string or null if the parameter is invalid.
         */
        private fun fromFilterString(appConfig: AppConfig, filterString: String?, tourOperators: ActiveTourOperators?): FilterSettings? =
                filterString?.let { filterSettingsEncoded ->
                    val emptyFilterSettings = FilterSettingsModel()
                    // The empty model reads as PACKAGE, so only the package dates are adjusted
                    // here. The field updaters then run on this instance in the order the fields
                    // appear in the string.
                    FilterSettings(appConfig, emptyFilterSettings).apply {
                        // Android TextUtils.split returns an empty array for "", so an empty
                        // filter yields default settings instead of null. Only a null string gives
                        // null.
                        val keyValueSettings = TextUtils.split(filterSettingsEncoded, URL_FIELD_SEPARATOR)
                        for (nameValuePair in keyValueSettings) {
                            val splittedFilter = TextUtils.split(nameValuePair, URL_LABEL_VALUE_SEPARATOR)

                            // Pairs that do not split into exactly two parts are ignored. Example:
                            // "x" and "time:10:30" are dropped, while "dur:7" is kept.
                            if (splittedFilter.size == 2) {
                                val fieldKey = splittedFilter[0]
                                val fieldValue = splittedFilter[1]

                                fillOutSearchSettings(this, fieldKey, fieldValue, tourOperators)
                            }
                        }
                    }
                }

        private fun fillOutSearchSettings(
                filterSettings: FilterSettings,
                field: String,
                value: String,
                tourOperators: ActiveTourOperators?,
        ) {
            // An empty value such as "key:" splits to nothing and is skipped. Otherwise the
            // updater chosen by the key receives both the raw value and its semicolon-separated
            // parts.
            val splittedFieldValue = TextUtils.split(value, URL_VALUE_SEPARATOR)
            if (splittedFieldValue.isEmpty()) return
            val updater = SettingsUpdaterFactory.getUpdater(field)
            updater.updateSettings(filterSettings, value, tourOperators, splittedFieldValue)
        }

        /**
         * Does nothing when no active operators are given. Each semicolon-separated UUID string is
         * looked up in package operators first, then in hotel-only operators, and unknown entries
         * are dropped. The list is always assigned, even when empty, which clears the stored
         * operators.
         */
        fun addTourOperators(filterSettings: FilterSettings, operatorsString: String?, tourOperators: ActiveTourOperators?) {
            tourOperators?.let {
                val operators = TextUtils.split(operatorsString, URL_VALUE_SEPARATOR)
                val operatorLists = mutableListOf<TourOperator>()

                for (operator in operators) {
                    val currentTourOperator = it.packageOperators.getTourOperatorByUuidString(operator)
                            ?: it.hotelOnlyOperators.getTourOperatorByUuidString(operator)

                    if (currentTourOperator != null) {
                        operatorLists.add(currentTourOperator)
                    }
                }

                // The getter later keeps only operators active for the current travel type. An
                // operator found only in the other list is stored but not returned.
                filterSettings.filterTourOperators = operatorLists
            }
        }

        /**
         * Requires the whole string to be exactly three ASCII uppercase letters; "FRA" passes,
         * while "fra" and "FRAN" fail.
         */
        fun isAirportCode(code: String): Boolean {
            try {
                return AIRPORT_CODE_PATTERN.matcher(code).matches()
            } catch (ex: IllegalArgumentException) {
                Log.e(TAG, "isAirportCode: ${ex.message}")
                return false
            }
        }

        /**
         * Returns the input unchanged if the replacement throws IllegalArgumentException.
         */
        fun sanitizeAirportCode(code: String): String {
            try {
                return AIRPORT_CODE_SANITIZE_PATTERN.matcher(code).replaceAll("")
            } catch (ex: IllegalArgumentException) {
                Log.e(TAG, "sanitizeAirportCode: ${ex.message}")
                return code
            }
        }
    }
}

/* Splits a comma separated value, dropping trailing empty entries; null or empty gives an empty list. */
private fun String?.splitToNoEmpty(): List<String> =
        if (this == null || TextUtils.isEmpty(this)) emptyList()
        else split(",".toRegex()).dropLastWhile { it.isEmpty() }

/**
 * Matches on the UUID's string form, which Java writes in lowercase. An uppercase UUID string in
 * the filter therefore finds no operator, and operators with a null id are skipped.
 */
private fun Array<TourOperator>.getTourOperatorByUuidString(uuidString: String): TourOperator? =
        this.firstOrNull { it.id != null && it.id.toString() == uuidString }
