/*
 * Turns a user's filter settings for one hotel into offer search requests, either hotel-only or
 * package, and also builds an alternative-offers request for an existing offer.
 * buildOfferListRequest picks the builder from the travel type. Each builder fills a fresh
 * OffersSearchRequest through extension helpers in a fixed sequence: accommodation, then common
 * order data, then hotel locations, then the type-specific settings. Locale and currency are read
 * once when the builder is created. Login state is asked on every build, so the specials always
 * match the current session.
 */
package com.brivono.offerlist.data.util

import com.brivono.common.AppConfig
import com.brivono.common.api.mpg.OffersApiValueMapper
import com.brivono.common.api.params.FlightTimeRangeEnum
import com.brivono.common.api.params.FreeCancellationKey
import com.brivono.common.api.params.TravelDuration
import com.brivono.common.api.params.TravelTypeKey
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.api.search.model.request.toTravellersPerRoom
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.tools.TimeRange
import com.brivono.common.util.convertToUuidOrNull
import com.brivono.mobile.mpgproxy.model.data.Airport
import com.brivono.mobile.mpgproxy.model.data.FlightTimeRange
import com.brivono.mobile.mpgproxy.model.data.OfferType
import com.brivono.mobile.mpgproxy.model.data.Scope
import com.brivono.mobile.mpgproxy.model.data.SpecialData
import com.brivono.mobile.mpgproxy.model.data.TourOperator
import com.brivono.mobile.mpgproxy.model.data.TravelDates
import com.brivono.mobile.mpgproxy.model.offer.Offer
import com.brivono.mobile.mpgproxy.model.request.AlternativeOffersSearchRequest
import com.brivono.mobile.mpgproxy.model.request.CancellationPolicy
import com.brivono.mobile.mpgproxy.model.request.FlightSearchSpec
import com.brivono.mobile.mpgproxy.model.request.OffersSearchRequest
import com.brivono.mobile.mpgproxy.model.request.TripAttributes

import java.util.UUID

class OfferListApiRequestBuilder(
    appConfig: AppConfig,
    private val authenticationManager: AuthenticationManager,
) {

    companion object {

        /**
         * A single shared instance is put into the specials of every offer request, whether or not
         * the user is logged in.
         */
        private val MOBILE_RATES_SPECIAL_DATA = SpecialData().apply {
            specialType = "MOBILE_RATES"
            code = "MOBILE_APP"
            scope = Scope.SHOULD_HAVE
        }

        private val MEMBER_RATES_LOGGED_IN_FILTER = SpecialData().apply {
            specialType = "LOGGED_IN_ONLY_DEAL"
            code = "LOGGED_IN_ONLY_DEAL"
            scope = Scope.SHOULD_HAVE
        }

        /**
         * Uses MUST_NOT_HAVE, unlike the other two, and is only sent together with the logged-in
         * filter.
         */
        private val MEMBER_RATES_LOGGED_OUT_FILTER = SpecialData().apply {
            specialType = "LOGGED_IN_ONLY_DEAL_AVAILABLE"
            code = "LOGGED_IN_ONLY_DEAL_AVAILABLE"
            scope = Scope.MUST_NOT_HAVE
        }
    }

    /**
     * Read once at construction, so later changes in AppConfig do not reach requests built by this
     * instance.
     */
    private val userLocale = appConfig.userLocale
    private val userCurrencyCode = appConfig.userCurrency.currencyCode

    /**
     * A null list gives null rather than an empty array, so the tour operator field is left unset;
     * an empty list gives an empty array.
     */
    private fun List<TourOperator>?.asTourOperatorIds(): Array<UUID>? {
        return this?.map { operator -> operator.id }?.toTypedArray()
    }

    /**
     * The mapped sea-view value is always added; the rail-and-fly attribute is added only when
     * that flag is set.
     */
    private fun FilterSettings.collectAttributes(): Array<UUID> {
        val attributes = mutableListOf<UUID>()
        attributes += OffersApiValueMapper.mapValue(filterSeaViewKey)
        if (isRailAndFly) attributes += OffersApiValueMapper.ATTRIBUTE_RAIL_AND_FLY

        return attributes.toTypedArray()
    }

    private fun OffersSearchRequest.setCommonAccommodationSettings(
        hotelUuid: String,
        settings: FilterSettings,
    ) {
        // Splits the filter travellers into a traveller list and room assignments, which are
        // linked by travellerRefId.
        val (travellers, rooms) = settings.filterTravellers.toTravellersPerRoom()

        // Always holds one element; an unparseable hotel UUID puts null in that slot instead of
        // failing.
        hotelIds = arrayOf(hotelUuid.convertToUuidOrNull())
        // Copies each traveller into the proxy model type, keeping only age and reference id.
        this.travellers = travellers.map { traveller ->
            com.brivono.mobile.mpgproxy.model.data.Traveller().also { t ->
                t.age = traveller.age
                t.travellerRefId = traveller.travellerRefId
            }
        }.toTypedArray()
        this.rooms = rooms.map { room ->
            com.brivono.mobile.mpgproxy.model.data.Room().also { r ->
                r.travellerRefIds = room.travellerRefIds.toTypedArray()
            }
        }.toTypedArray()
        // An unmapped board type, or one with no global type, gives an empty meals array through
        // toStringArray.
        meals = OffersApiValueMapper.mapValue(settings.boardTypeKey)?.globalType.toStringArray()
        offerAttributes = settings.collectAttributes()
    }

    private fun OffersSearchRequest.setHotelLocations(hotel: Hotel?) {
        // A null hotel leaves hotelLocations untouched; missing city, region or country names are
        // dropped, so the array may hold fewer than three entries.
        val destinationNames = hotel?.run {
            listOfNotNull(
                city?.name,
                region?.name,
                country?.name,
            )
        }
        // Ordered from country down to city
        if (destinationNames != null) hotelLocations = destinationNames.asReversed().toTypedArray()
    }

    /**
     * Each IATA code becomes an Airport with only its code set; no codes give an empty array.
     */
    private fun FilterSettings.toAirports(): Array<Airport> {
        return packageAirportsCodes.map { iataCode ->
            Airport().apply {
                this.iataCode = iataCode
            }
        }.toTypedArray()
    }

    /**
     * A null string gives an empty array, and a non-null one gives a one-element array.
     */
    private fun String?.toStringArray() = listOfNotNull(this).toTypedArray()

    /**
     * Each call gets a new random order id, and the site id is derived from the user locale.
     */
    fun buildAlternativeTransfersRequest(offer: Offer): AlternativeOffersSearchRequest {
        return AlternativeOffersSearchRequest().apply {
            orderId = UUID.randomUUID()
            siteId = OffersApiValueMapper.siteIdForLocale(userLocale)
            offerId = offer.offerId
            locale = userLocale
            currency = userCurrencyCode
        }
    }

    fun buildOfferListRequest(
        hotelUuid: String,
        settings: FilterSettings,
        hotel: Hotel?,
    ): OffersSearchRequest {
        // Every travel type other than HOTELS is built as a package search.
        return when (settings.travelTypeKey) {
            TravelTypeKey.HOTELS -> buildHotelOnlyOffersOrder(hotelUuid, settings, hotel)
            else -> buildPackageOffersOrder(hotelUuid, settings, hotel)
        }
    }

    private fun buildHotelOnlyOffersOrder(
        hotelUuid: String,
        filterSettings: FilterSettings,
        hotel: Hotel?,
    ) = OffersSearchRequest().apply {
        // Hotel-only requests set no price range, and their dates come from
        // accommodationTravelTimeRange instead of travelTimeRange.
        offerType = OfferType.HOTEL
        setCommonAccommodationSettings(hotelUuid, filterSettings)
        setCommonOrderSettings(filterSettings)
        setHotelLocations(hotel)
        setHotelOnlySearchSettings(filterSettings)
    }

    private fun buildPackageOffersOrder(
        hotelUuid: String,
        filterSettings: FilterSettings,
        hotel: Hotel?,
    ) = OffersSearchRequest().apply {
        offerType = OfferType.PACKAGE
        // The price range is set only for package requests.
        priceRange = filterSettings.priceRange.toOfferPriceRange()
        setCommonAccommodationSettings(hotelUuid, filterSettings)
        setCommonOrderSettings(filterSettings)
        setHotelLocations(hotel)
        setPackageSearchSettings(filterSettings)
    }

    private fun OffersSearchRequest.setCommonOrderSettings(filterSettings: FilterSettings) {
        // A new random order id on every build, so two requests never share one even with the same
        // settings.
        orderId = UUID.randomUUID()
        locale = userLocale
        currency = userCurrencyCode
        tourOperators = filterSettings.filterTourOperators.asTourOperatorIds()
        // A missing key and NO_FREE_CANCELLATION both give a null policy, so the search is not
        // limited by cancellation terms.
        cancellationPolicy = filterSettings.freeCancellationKey?.toCancellationPolicy()
    }

    private fun OffersSearchRequest.setHotelOnlySearchSettings(filterSettings: FilterSettings) {
        travelDates = filterSettings.accommodationTravelTimeRange.toTravelDates()
        // Logged-in users send all three specials; logged-out users send only the mobile-rates
        // special.
        specials = if (authenticationManager.isUserLoggedIn()) {
            arrayOf(
                MOBILE_RATES_SPECIAL_DATA,
                MEMBER_RATES_LOGGED_IN_FILTER,
                MEMBER_RATES_LOGGED_OUT_FILTER,
            )
        } else {
            arrayOf(MOBILE_RATES_SPECIAL_DATA)
        }
    }

    /**
     * Same specials rule as hotel-only; what differs is dates with duration bounds and the trip
     * attributes.
     */
    private fun OffersSearchRequest.setPackageSearchSettings(settings: FilterSettings) {
        travelDates = settings.readPackageTravelDates()
        tripAttributes = settings.toTripAttributes()
        specials = if (authenticationManager.isUserLoggedIn()) {
            arrayOf(
                MOBILE_RATES_SPECIAL_DATA,
                MEMBER_RATES_LOGGED_IN_FILTER,
                MEMBER_RATES_LOGGED_OUT_FILTER,
            )
        } else {
            arrayOf(MOBILE_RATES_SPECIAL_DATA)
        }
    }

    private fun FilterSettings.toTripAttributes() = TripAttributes().apply {
        // An unmapped transfer type gives an empty transfer array.
        transfer = OffersApiValueMapper.mapValue(transferTypeKey).toStringArray()
        roomTypes = OffersApiValueMapper.mapValues(filterRoomTypes)
        // The labelled this is needed because inside apply plain this is the TripAttributes being
        // built.
        flightSearchSpec = toFlight(this@toTripAttributes)
    }

    private fun toFlight(settings: FilterSettings) = FlightSearchSpec().apply {
        isDirectFlight = settings.isDirectFlight
        departureFlightTime = settings.departureFlightTimeRangeEnum?.toApiFlightTimeRange()
        destinationFlightTime = settings.destinationFlightTimeRangeEnum?.toApiFlightTimeRange()
        departureAirports = settings.toAirports()
    }

    /**
     * Enum values not listed here give null, so no flight time window is sent for them.
     */
    private fun FlightTimeRangeEnum.toApiFlightTimeRange(): FlightTimeRange? = when (this) {
        FlightTimeRangeEnum.FROM_0_TO_6 -> FlightTimeRange(0, 6)
        FlightTimeRangeEnum.FROM_6_TO_12 -> FlightTimeRange(6, 12)
        FlightTimeRangeEnum.FROM_12_TO_18 -> FlightTimeRange(12, 18)
        FlightTimeRangeEnum.FROM_18_TO_24 -> FlightTimeRange(18, 24)
        else -> null
    }

    /**
     * Each duration is the day count minus one; for example, a range of 8 to 10 days is sent as
     * minDuration 7 and maxDuration 9.
     */
    private fun FilterSettings.readPackageTravelDates() = travelTimeRange.toTravelDates().apply {
        val durationRange = TravelDuration.exactDaysRange(packageDuration, travelTimeRange)
        minDuration = durationRange.daysMinimum - 1
        maxDuration = durationRange.daysMaximum - 1
    }

    private fun TimeRange.toTravelDates() = TravelDates().apply {
        // Both ends are set to the start of their day, so any time of day in the range is dropped.
        from = startDate.toDateTimeAtStartOfDay()
        to = endDate.toDateTimeAtStartOfDay()
    }

    /**
     * The when has no else branch, so a new FreeCancellationKey value will not compile until a
     * branch is added here.
     */
    private fun FreeCancellationKey.toCancellationPolicy() = when (this) {
        FreeCancellationKey.FREE_CANCELLATION -> CancellationPolicy.CANCELLABLE_AT_NO_CHARGE
        FreeCancellationKey.FLEXIBLE_CANCELLATION -> CancellationPolicy.CANCELLABLE_ONLY_WITH_CHARGES
        FreeCancellationKey.NO_FREE_CANCELLATION -> null
    }
}
