/*
 * Builds hotel-with-offers search parameters from the user's FilterSettings. Each public entry
 * point picks a main filter (a destination id, a geo circle or a list of hotel ids) and passes it
 * to buildSearchParams. buildSearchParams pairs a HotelSelection, which says which hotels to
 * return and how to filter and sort them, with an OfferSelection priced in the user's currency.
 * The offer part carries a Gson-serialized search spec: a package spec (flight journey plus
 * accommodation) for PACKAGE travel, or a hotel-only spec for every other travel type. Locale,
 * currency and login state are read on every call, and the builder keeps no mutable state of its
 * own.
 */
package com.brivono.common.hoteldownload

import com.google.gson.Gson
import com.brivono.common.AppConfig
import com.brivono.common.api.mpg.OffersApiValueMapper
import com.brivono.common.api.params.FlightTimeRangeEnum
import com.brivono.common.api.params.FreeCancellationKey
import com.brivono.common.api.params.HotelCategoryKey
import com.brivono.common.api.params.RecommendationGroupKey
import com.brivono.common.api.params.ServiceFilterValue
import com.brivono.common.api.params.ShowHotelsFilterKey
import com.brivono.common.api.params.TravelDuration
import com.brivono.common.api.params.TravelTypeKey
import com.brivono.common.api.search.model.offer.OfferDate
import com.brivono.common.api.search.model.request.Room
import com.brivono.common.api.search.model.request.Traveller
import com.brivono.common.api.search.model.request.toTravellersPerRoom
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.data.HotelSortSetting
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.search.tools.Location2D
import com.brivono.mobile.mpgproxy.model.data.GlobalType
import java.io.Serializable
import java.util.UUID
import org.joda.time.LocalDate

class HotelsWithOfferRequestBuilder(
    private val gson: Gson,
    private val appConfig: AppConfig,
    private val authenticationManager: AuthenticationManager,
) {

    companion object {
        /**
         * Comma-separated hotel fields to request. Every HotelSelection built here uses
         * FULL_SELECTION, on both the single-hotel path and the filtered path.
         */
        const val FULL_SELECTION = "id,name,address,url,parents,stars,geo,descriptions,reviewCalculations.overall,reviewCalculations.perRatingBreakdown,reviewCalculations.perAspectGroup,mediaCalculations.perMediaType,latestAward,fake"
        const val LIST_SELECTION = "id,name,address,url,parents,stars,geo,descriptions,reviewCalculations.overall,reviewCalculations.perRatingBreakdown,reviewCalculations.perAspectGroup,mediaCalculations.perMediaType,latestAward,fake"
        private const val SCOPE_MUST_NOT_HAVE = "MUST_NOT_HAVE"
        private const val SCOPE_SHOULD_HAVE = "SHOULD_HAVE"

        /**
         * One shared instance that is put first in every specials list, whether the spec is
         * hotel-only or package and whether the user is logged in or not.
         */
        private val MOBILE_RATES_SPECIAL = Special(
            specialType = "MOBILE_RATES",
            code = "MOBILE_APP",
            scope = SCOPE_SHOULD_HAVE,
        )

        /**
         * Appended after MOBILE_RATES_SPECIAL only when the user is logged in. It pairs a
         * SHOULD_HAVE scope on LOGGED_IN_ONLY_DEAL with a MUST_NOT_HAVE scope on
         * LOGGED_IN_ONLY_DEAL_AVAILABLE.
         */
        private val MEMBER_RATES_LOGGED_IN_SCOPE = listOf(
            Special(
                specialType = "LOGGED_IN_ONLY_DEAL",
                code = "LOGGED_IN_ONLY_DEAL",
                scope = SCOPE_SHOULD_HAVE,
            ),
            Special(
                specialType = "LOGGED_IN_ONLY_DEAL_AVAILABLE",
                code = "LOGGED_IN_ONLY_DEAL_AVAILABLE",
                scope = SCOPE_MUST_NOT_HAVE,
            ),
        )

    }

    /**
     * Passing destinationId is what makes buildHotelSelection set both destinationId and
     * flexFilter; the location and hotel-list searches leave both null.
     */
    fun buildDestinationSearchParams(destinationUuid: String, filterSettings: FilterSettings) =
        buildSearchParams(
            filterSettings = filterSettings,
            mainFilter = buildDestinationSearchFilter(destinationUuid),
            destinationId = destinationUuid,
        )

    /**
     * The radius is truncated toward zero by toInt, so 1500.9 metres becomes 1500 in the geo
     * filter.
     */
    fun buildLocationSearchParams(center: Location2D, radiusMeters: Double, filterSettings: FilterSettings) =
        buildSearchParams(
            filterSettings = filterSettings,
            mainFilter = buildLocationSearchFilter(center, radiusMeters.toInt()),
        )

    fun buildHotelsSearchParams(hotelUuids: List<String>, filterSettings: FilterSettings) =
        buildSearchParams(
            filterSettings = filterSettings,
            mainFilter = buildHotelsSearchFilter(hotelUuids),
        )

    /**
     * singleHotelSearch skips every user filter and the sort, and it also forces onlyWithPrices to
     * false.
     */
    fun buildSingleHotelSearchParams(hotelUuid: String, filterSettings: FilterSettings) =
        buildSearchParams(
            filterSettings = filterSettings,
            mainFilter = buildHotelsSearchFilter(listOf(hotelUuid)),
            singleHotelSearch = true,
        )

    /**
     * Produces exactly the same parameters as buildDestinationSearchParams; deal is left at its
     * default of 0.
     */
    fun buildPromoDealsSearchParams(destinationUuid: String, filterSettings: FilterSettings) =
        buildSearchParams(
            filterSettings = filterSettings,
            mainFilter = buildDestinationSearchFilter(destinationUuid),
            destinationId = destinationUuid,
        )

    /**
     * Produces the same parameters as buildHotelsSearchParams for the same ids.
     */
    fun buildPromoDealsSearchParams(hotelUuids: List<String>, filterSettings: FilterSettings) =
        buildSearchParams(
            filterSettings = filterSettings,
            mainFilter = buildHotelsSearchFilter(hotelUuids),
        )

    /**
     * deal is only used by PackageSearchSpec, and every entry point above leaves it at 0.
     */
    private fun buildSearchParams(
        filterSettings: FilterSettings,
        mainFilter: String,
        singleHotelSearch: Boolean = false,
        destinationId: String? = null,
        deal: Int = 0,
    ): HotelSearchParams {
        return HotelSearchParams.HotelsWithOffers(
            buildHotelSelection(filterSettings, mainFilter, singleHotelSearch, destinationId),
            buildOfferSelection(filterSettings, singleHotelSearch, deal),
        )
    }

    private fun buildHotelSelection(
        filterSettings: FilterSettings,
        mainFilter: String,
        singleHotelSearch: Boolean,
        destinationId: String?
    ): HotelSelection {

        // Single-hotel path: only the id filter and the locale, with no sort, flexFilter or
        // destinationId.
        return if (singleHotelSearch) {
            singleHotelSelection(mainFilter)
        } else {
            HotelSelection(
                selection = FULL_SELECTION,
                filter = buildHotelSearchFilters(filterSettings, mainFilter),
                locale = localeString,
                sort = getHotelSort(filterSettings),
                flexFilter = if (destinationId != null) getFlexFilter(filterSettings) else null,
                destinationId = destinationId
            )
        }
    }

    private fun singleHotelSelection(mainFilter: String): HotelSelection {
        return HotelSelection(
            selection = FULL_SELECTION,
            filter = mainFilter,
            locale = localeString,
        )
    }

    private fun buildOfferSelection(
        filterSettings: FilterSettings,
        singleHotelSearch: Boolean,
        deal: Int
    ): OfferSelection {
        // onlyWithPrices is always false for a single-hotel search, whatever showHotelsFilterKey
        // is.
        return OfferSelection(
            currency = currencyCode,
            searchSpec = buildOfferSearchSpec(filterSettings, deal),
            onlyWithPrices = !singleHotelSearch && filterSettings.isOnlyWithPrices(),
            priceSortType = getPriceSortType(filterSettings),
        )
    }

    /**
     * The spec is sent as a Gson JSON array of a type name and the spec object, e.g.
     * ["com.brivono.mpg.searchspec.PackageSearchSpec", {...}]. Every travel type other than
     * PACKAGE falls through to the hotel-only spec.
     */
    private fun buildOfferSearchSpec(filterSettings: FilterSettings, deal: Int): String {
        return when (filterSettings.travelTypeKey) {
            TravelTypeKey.PACKAGE -> serialize(
                listOf(
                    "com.brivono.mpg.searchspec.PackageSearchSpec",
                    buildPackageSearchSpec(filterSettings, deal)
                )
            )
            else -> serialize(
                listOf(
                    "com.brivono.mpg.searchspec.HotelOfferSearchSpec",
                    buildHotelOnlySearchSpec(filterSettings)
                )
            )
        }
    }

    private fun serialize(searchSpec: Any): String = gson.toJson(searchSpec)

    /**
     * toTravellersPerRoom returns a (travellers, rooms) pair, and numberOfRooms is taken from its
     * size, so two rooms give numberOfRooms 2.
     */
    private fun buildHotelOnlySearchSpec(filterSettings: FilterSettings): HotelOfferSearchSpec {
        val (travellers, rooms) = filterSettings.filterTravellers.toTravellersPerRoom()
        return HotelOfferSearchSpec(
            travellers = travellers,
            rooms = rooms,
            preciseTravelDate = getHotelTravelDates(filterSettings),
            meal = getMeals(filterSettings),
            tourOperatorIds = getTourOperatorsUuids(filterSettings),
            offerAttributeList = getOfferAttributes(filterSettings),
            specials = buildHotelSpecSpecials(),
            numberOfRooms = rooms.size,
        )
    }

    private fun buildPackageSearchSpec(filterSettings: FilterSettings, deal: Int): PackageSearchSpec {
        // Kept as a Pair because buildJourney needs the room count while the spec itself needs
        // both lists.
        val travellersPerRoom = filterSettings.filterTravellers.toTravellersPerRoom()

        return PackageSearchSpec(
            deal = deal,
            whitelistedTourOperatorIds = getTourOperatorsUuids(filterSettings),
            journey = buildJourney(filterSettings, travellersPerRoom),
            accommodation = buildAccommodation(filterSettings),
            offerAttributeList = getOfferAttributes(filterSettings),
            specials = buildPackageSpecSpecials(),
            travellers = travellersPerRoom.first,
            rooms = travellersPerRoom.second,
        )
    }

    private fun buildJourney(filterSettings: FilterSettings, travellersPerRoom: Pair<List<Traveller>, List<Room>>): Journey {
        return Journey(
            flight = getFlight(filterSettings),
            travelDate = getPackageTravelDates(filterSettings),
            priceRange = filterSettings.priceRange.toHotelPriceRange(),
            numberOfRooms = travellersPerRoom.second.size,
        )
    }

    /**
     * The accommodation returned here is wrapped with its type name by PackageSearchSpec's
     * secondary constructor.
     */
    private fun buildAccommodation(filterSettings: FilterSettings): HotelAccommodation {
        val transfers = getTransfer(filterSettings)
        val meals = getMeals(filterSettings)
        val roomTypes = getRoomTypes(filterSettings)
        return HotelAccommodation(
            transfer = transfers,
            roomTypes = roomTypes,
            meals = meals,
        )
    }

    /**
     * At most one entry: the mapped board type's globalType. If either the mapping or its
     * globalType is null, the list is empty.
     */
    private fun getMeals(filterSettings: FilterSettings): List<String> {
        return OffersApiValueMapper.mapValue(filterSettings.boardTypeKey)
            ?.globalType?.let { listOf(it) }
            ?: emptyList()
    }

    /**
     * Same pattern as getMeals: one mapped transfer value, or an empty list when mapValue returns
     * null.
     */
    private fun getTransfer(filterSettings: FilterSettings): List<String> {
        return OffersApiValueMapper.mapValue(filterSettings.transferTypeKey)?.let { listOf(it) } ?: emptyList()
    }

    private fun getRoomTypes(filterSettings: FilterSettings): List<RoomType> {
        // Room types that OffersApiValueMapper cannot map are dropped, not sent as nulls, so the
        // result can be shorter than filterRoomTypes.
        return filterSettings.filterRoomTypes.mapNotNull {
            OffersApiValueMapper.mapValue(it)?.toRoomType()
        }
    }

    /**
     * Hotel-only searches use accommodationTravelTimeRange with exact check-in and check-out
     * dates, whereas packages use travelTimeRange.
     */
    private fun getHotelTravelDates(filterSettings: FilterSettings): PreciseTravelDate {
        val accommodationTravelTimeRange = filterSettings.accommodationTravelTimeRange
        return PreciseTravelDate(
            checkIn = accommodationTravelTimeRange.startDate.toOfferDate(),
            checkOut = accommodationTravelTimeRange.endDate.toOfferDate(),
        )
    }

    private fun getPackageTravelDates(filterSettings: FilterSettings): ImpreciseTravelDate {
        val dateRange = filterSettings.travelTimeRange
        // Both duration bounds are sent one lower than the day counts from TravelDuration, so
        // daysMinimum 8 and daysMaximum 15 become minDuration 7 and maxDuration 14.
        val exactDuration = TravelDuration.exactDaysRange(filterSettings.packageDuration, dateRange)
        return ImpreciseTravelDate(
            from = dateRange.startDate.toOfferDate(),
            to = dateRange.endDate.toOfferDate(),
            minDuration = exactDuration.daysMinimum - 1,
            maxDuration = exactDuration.daysMaximum - 1,
        )
    }

    private fun getFlight(filterSettings: FilterSettings): Flight {
        // Each selected airport code becomes its own Airport entry; no codes gives an empty
        // departure list.
        return Flight(
            departureAirPorts = filterSettings.packageAirportsCodes.map { Airport(it) },
            directFlight = filterSettings.isDirectFlight,
            departureFlightTime = filterSettings.departureFlightTimeRangeEnum?.toFlightTimeRange(),
            destinationFlightTime = filterSettings.destinationFlightTimeRangeEnum?.toFlightTimeRange(),
        )
    }


    /**
     * The sea-view mapping gives a collection of attribute ids. When rail-and-fly is on,
     * ATTRIBUTE_RAIL_AND_FLY is appended to it, building a new collection rather than changing the
     * mapped one.
     */
    private fun getOfferAttributes(filterSettings: FilterSettings): OfferAttributeList {
        val offerAttributes = OffersApiValueMapper.run {
            mapValue(filterSettings.filterSeaViewKey)
        }

        val newIds = if (filterSettings.isRailAndFly) {
            offerAttributes + OffersApiValueMapper.ATTRIBUTE_RAIL_AND_FLY
        } else {
            offerAttributes
        }

        return OfferAttributeList(newIds)
    }

    /**
     * Each call builds a new list, so the shared Special constants are reused but never end up in
     * a list that another spec mutates.
     */
    private fun buildHotelSpecSpecials(): MutableList<Special> {
        return mutableListOf(MOBILE_RATES_SPECIAL).apply {
            // logged in users additionally get the member rates scope
            if (authenticationManager.isUserLoggedIn()) {
                addAll(MEMBER_RATES_LOGGED_IN_SCOPE)
            }
        }
    }

    /**
     * Same contents as buildHotelSpecSpecials. Login state is checked at build time, so a user who
     * logs in gets member rates from the next build on.
     */
    private fun buildPackageSpecSpecials(): MutableList<Special> {
        return mutableListOf(MOBILE_RATES_SPECIAL).apply {
            if (authenticationManager.isUserLoggedIn()) {
                addAll(MEMBER_RATES_LOGGED_IN_SCOPE)
            }
        }
    }

    /**
     * Tour operators whose id is null are skipped.
     */
    private fun getTourOperatorsUuids(filterSettings: FilterSettings): List<UUID> {
        return filterSettings.filterTourOperators.mapNotNull { it.id }
    }

    /**
     * Only CHEAPEST_PRICE asks for price sorting of offers; every other sort key, and null, gives
     * NO_SORT.
     */
    private fun getPriceSortType(filterSettings: FilterSettings): HotelSearchParams.PriceSortType {
        return when (filterSettings.filterSortKey) {
            HotelSortSetting.CHEAPEST_PRICE -> HotelSearchParams.PriceSortType.BY_PRICE
            else -> HotelSearchParams.PriceSortType.NO_SORT
        }
    }

    /**
     * MOST_POPULAR sorts by review ranking alone. Every other key, including CHEAPEST_PRICE, sorts
     * by booking ranking first and then review ranking, both descending.
     */
    private fun getHotelSort(filterSettings: FilterSettings): String {
        return when (filterSettings.filterSortKey) {
            HotelSortSetting.MOST_POPULAR -> "reviewCalculations.overall.ranking:desc"
            else -> "bookingCalculations.overall.ranking:desc,reviewCalculations.overall.ranking:desc"
        }
    }

    /**
     * "1" for every freeCancellationKey other than NO_FREE_CANCELLATION, including a null key.
     */
    private fun getFlexFilter(filterSettings: FilterSettings): String? {
        return if (filterSettings.freeCancellationKey == FreeCancellationKey.NO_FREE_CANCELLATION) {
            null
        } else {
            "1"
        }
    }

    /**
     * When showHotelsFilterKey is ALL, only the main filter is sent. Otherwise, a MIN_4 category
     * on a destination search gives "stars:gte:4,destinations.id:in:<uuid>". The main filter
     * always comes last, and it is dropped if the same string is already in the set.
     */
    private fun buildHotelSearchFilters(filterSettings: FilterSettings, mainFilter: String): String {
        val allFilters = (if (filterSettings.isAnyHotels()) {
            emptySet()
        } else {
            collectHotelSearchFilters(filterSettings)
        }) + mainFilter

        return allFilters.joinToString(separator = ",")
    }

    // Set to preserve filters order
    private fun collectHotelSearchFilters(filterSettings: FilterSettings): Set<String> = mutableSetOf<String>().apply {
        // Order is fixed: stars, then facilities, then rating aspects, then recommendations.
        // mutableSetOf keeps insertion order and silently removes duplicate filter strings.
        starsFilter(filterSettings)?.let { add(it) }
        addAll(groupFilters("facilitySummaries", filterSettings.allFacilities))
        addAll(groupFilters("reviewCalculations.aspectCombinations", filterSettings.ratingSummaries))
        addAll(recommendationsFilters(filterSettings))
    }

    /**
     * LESS_3 means at most two stars. Any category without an entry here adds no stars filter.
     */
    private fun starsFilter(filterSettings: FilterSettings): String? {
        return when (filterSettings.hotelCategoryKey) {
            HotelCategoryKey.LESS_3 -> "stars:lte:2"
            HotelCategoryKey.MIN_3 -> "stars:gte:3"
            HotelCategoryKey.MIN_4 -> "stars:gte:4"
            HotelCategoryKey.MIN_5 -> "stars:gte:5"
            else -> null
        }
    }

    /**
     * UNKNOWN maps to an empty string, but recommendationsFilters removes UNKNOWN beforehand, so
     * an empty filter never reaches the joined string.
     */
    private fun RecommendationGroupKey.asFilter() = when (this) {
        RecommendationGroupKey.SUMMARY -> "reviewCalculations.overall.recommendation:gte:0.90"
        RecommendationGroupKey.SINGLE -> "reviewCalculations.perTraveledWith.SINGLE.ranking:gt:0.6"
        RecommendationGroupKey.COUPLE -> "reviewCalculations.perTraveledWith.COUPLE.ranking:gt:0.6"
        RecommendationGroupKey.FRIENDS -> "reviewCalculations.perTraveledWith.FRIENDS.ranking:gt:0.6"
        RecommendationGroupKey.FAMILY -> "reviewCalculations.perTraveledWith.FAMILY.ranking:gt:0.6"
        RecommendationGroupKey.UNKNOWN -> ""
    }

    private fun recommendationsFilters(filterSettings: FilterSettings): List<String> {
        return filterSettings.recommendationGroups
            .filterNot { it == RecommendationGroupKey.UNKNOWN }
            .map { it.asFilter() }
    }

    /**
     * One filter per value, for example groupName "facilitySummaries" and searchName "pool" give
     * "facilitySummaries:in:pool". An empty list adds nothing.
     */
    private fun groupFilters(groupName: String, values: List<ServiceFilterValue>): List<String> {
        return values.map { "$groupName:in:${it.searchName}" }
    }

    private fun buildDestinationSearchFilter(destinationUuid: String): String {
        return "destinations.id:in:$destinationUuid"
    }

    private fun buildLocationSearchFilter(center: Location2D, radiusMeters: Int): String {
        // Longitude comes before latitude, separated by semicolons, so lon 13.4, lat 52.5 and
        // radius 2000 give "geo:geo:13.4;52.5;2000".
        return "geo:geo:${center.longitude};${center.latitude};$radiusMeters"
    }

    private fun buildHotelsSearchFilter(hotels: List<String>): String {
        // Ids are joined by ';', so ["a", "b"] gives "id:in:a;b", and an empty list gives
        // "id:in:".
        return "id:in:${hotels.joinToString(separator = ";")}"
    }

    /**
     * Read from AppConfig on every access, so a currency change applies to the next request built.
     */
    private val currencyCode: String get() = appConfig.userCurrency.currencyCode

    /**
     * A BCP 47 tag from Locale.toLanguageTag, such as "de-DE".
     */
    private val localeString: String get() = appConfig.userLocale.toLanguageTag()

    private fun GlobalType.toRoomType() =
        RoomType(globalType, subType, additionalType)

    /**
     * Joda's monthOfYear is 1-based, so March is passed as 3.
     */
    private fun LocalDate.toOfferDate() = OfferDate(year, monthOfYear, dayOfMonth)

    /**
     * ALL turns off all stars, facility, rating and recommendation filters in
     * buildHotelSearchFilters.
     */
    private fun FilterSettings.isAnyHotels() = showHotelsFilterKey == ShowHotelsFilterKey.ALL

    /**
     * WITH_PRICES drives onlyWithPrices, except on single-hotel searches.
     */
    private fun FilterSettings.isOnlyWithPrices() = showHotelsFilterKey == ShowHotelsFilterKey.WITH_PRICES

    /**
     * Four six-hour buckets. Any other enum value maps to null, the same as when no time range is
     * selected.
     */
    private fun FlightTimeRangeEnum.toFlightTimeRange(): TimeRange? {
        return when (this) {
            FlightTimeRangeEnum.FROM_0_TO_6 -> TimeRange(0, 6)
            FlightTimeRangeEnum.FROM_6_TO_12 -> TimeRange(6, 12)
            FlightTimeRangeEnum.FROM_12_TO_18 -> TimeRange(12, 18)
            FlightTimeRangeEnum.FROM_18_TO_24 -> TimeRange(18, 24)
            else -> null
        }
    }

    /**
     * Converts the params-level PriceRange through toOfferPriceRange into this file's PriceRange,
     * keeping either bound null if it is unset.
     */
    private fun com.brivono.common.api.params.PriceRange.toHotelPriceRange(): PriceRange? {
        return toOfferPriceRange()?.let { PriceRange(it.from, it.to) }
    }

    /**
     * accommodation is typed List<Any> so that Gson writes it as a [typeName, object] JSON array;
     * the builder fills it through the secondary constructor below.
     */
    data class PackageSearchSpec(
        val deal: Int = 0,
        val whitelistedTourOperatorIds: List<UUID> = emptyList(),
        val journey: Journey,
        val accommodation: List<Any>,
        val offerAttributeList: OfferAttributeList?,
        val specials: List<Special>?,
        val travellers: List<Traveller>,
        val rooms: List<Room>,
    ) {
        /**
         * Chosen when a HotelAccommodation is passed. It prefixes the accommodation with its type
         * name, so callers never build the wrapper list by hand.
         */
        constructor(
            deal: Int = 0,
            whitelistedTourOperatorIds: List<UUID> = emptyList(),
            journey: Journey,
            accommodation: HotelAccommodation,
            offerAttributeList: OfferAttributeList?,
            specials: List<Special>? = emptyList(),
            travellers: List<Traveller>,
            rooms: List<Room>,
        ) : this(deal, whitelistedTourOperatorIds, journey,
            listOf("com.brivono.mpg.model.packageholiday.HotelAccommodation", accommodation),
            offerAttributeList, specials, travellers, rooms)
    }

    data class Airport(val code: String)

    data class OfferAttributeList(
        val offerAttributeIds: List<UUID> = emptyList(),
    )

    data class Special(
        val specialType: String,
        val code: String,
        val scope: String,
    )

    data class TimeRange(val fromHour: Int?, val toHour: Int?)

    data class RoomType(val roomType: String?, val roomSubType: String?, val roomAdditionalType: String?)

    /**
     * hotelIds is never set by this builder, so it keeps its empty default; the hotel restriction
     * travels in the HotelSelection filter instead.
     */
    data class HotelOfferSearchSpec(
        val travellers: List<Traveller>,
        val rooms: List<Room>,
        val preciseTravelDate: PreciseTravelDate,
        val meal: List<String> = emptyList(),
        val tourOperatorIds: List<UUID> = emptyList(),
        val offerAttributeList: OfferAttributeList?,
        val hotelIds: List<String> = emptyList(),
        val specials: List<Special>?,
        val numberOfRooms: Int,
    ) : Serializable

    data class Child(val age: Int)

    data class PriceRange(val from: Double?, val to: Double?)

    data class PreciseTravelDate(val checkIn: OfferDate, val checkOut: OfferDate)

    /**
     * minDuration and maxDuration are the day counts already reduced by one in
     * getPackageTravelDates.
     */
    data class ImpreciseTravelDate(val from: OfferDate, val to: OfferDate, val minDuration: Int, val maxDuration: Int)

    data class HotelAccommodation(
        val transfer: List<String> = emptyList(),
        val hotelIds: List<String> = emptyList(),
        val roomTypes: List<RoomType> = emptyList(),
        val meals: List<String>,
    )

    data class Flight(
        val departureAirPorts: List<Airport>,
        val directFlight: Boolean?,
        val departureFlightTime: TimeRange? = null,
        val destinationFlightTime: TimeRange? = null,
    )

    /**
     * travelDate is List<Any> for the same reason as PackageSearchSpec.accommodation: it
     * serializes as a type-tagged JSON array.
     */
    data class Journey(
        val flight: Flight,
        val travelDate: List<Any>,
        val priceRange: PriceRange?,
        val numberOfRooms: Int,
    ) {
        /**
         * Wraps an ImpreciseTravelDate under the "UnpreciseTravelDate" type name; buildJourney
         * always goes through this constructor.
         */
        constructor(
            flight: Flight,
            travelDate: ImpreciseTravelDate,
            priceRange: PriceRange?,
            numberOfRooms: Int,
        ) : this(flight, listOf("com.brivono.mpg.model.hotel.UnpreciseTravelDate", travelDate), priceRange, numberOfRooms)
    }

}
