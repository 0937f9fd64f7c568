/*
 * Turns search and offer objects into analytics tracking values. Offer, Hotel and Destination each
 * become a map of named custom dimensions, and any value that is absent is left out of the map.
 * FilterSettings becomes one comma-joined string of "key:value" filter tags: addOfferFilters and
 * then addHotelFilters append to a single shared list, so the order of the calls fixes the order
 * of the tags. Offer filters branch into a package helper or a hotel-only helper depending on the
 * travel type. Travellers, airports, date ranges and durations become compact event-detail
 * strings.
 */
package com.brivono.common.tracking

import com.brivono.common.api.mpg.OffersApiValueMapper
import com.brivono.common.api.params.FlightTimeRangeEnum
import com.brivono.common.api.params.FreeCancellationKey
import com.brivono.common.api.params.ShowHotelsFilterKey
import com.brivono.common.api.params.TransferTypeKey
import com.brivono.common.api.params.TravelDuration
import com.brivono.common.api.params.TravelTypeKey
import com.brivono.common.api.search.DestinationType
import com.brivono.common.api.search.model.Destination
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.api.search.model.offer.isMemberRatesLabel
import com.brivono.common.api.search.model.offer.isMobileRatesLabel
import com.brivono.common.api.search.model.offer.isPersonalVoucher
import com.brivono.common.api.search.model.offer.filterDiscountLabels
import com.brivono.common.api.search.model.request.Travellers
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.tools.TimeRange
import com.brivono.mobile.mpgproxy.model.data.OfferLabel
import com.brivono.mobile.mpgproxy.model.data.OfferType
import com.brivono.mobile.mpgproxy.model.data.TourOperator
import com.brivono.mobile.mpgproxy.model.offer.Offer
import com.brivono.mobile.mpgproxy.model.request.CancellationPolicy

import java.util.UUID

import org.joda.time.Days
import org.joda.time.LocalDate

/**
 * Joda pattern used for every date written into dimensions or filter tags, giving a zero-padded
 * year-month-day.
 */
private const val DATE_FORMAT = "yyyy-MM-dd"

/**
 * Keys built from nullable fields appear only when a value exists. hasMobileRate, hasDiscount,
 * isPVC and hasMemberRate are written on every path.
 */
fun Offer.customDimensionsMapped(
    isEligibleForPersonalVoucher: Boolean,
    isCodeEligible: (String) -> Boolean,
    isUserLoggedIn: Boolean
): Map<String, Any> = mutableMapOf<String, Any>().apply {
    val mobileRateLabel: OfferLabel? = offerLabels?.find { it.isMobileRatesLabel() }
    // Worked out before any key is written but read only in the branch where no mobile rate label
    // is found.
    val hasAnyDiscountLabel: Boolean = offerLabels.toList().filterDiscountLabels(
        isUserLoggedIn
    ).isNotEmpty()

    offerId?.toString()?.let { this["offerId"] = it }
    tourOperator?.id?.toString()?.let { this["tourOperatorId"] = it }
    tourOperator?.code?.let { this["tourOperatorCode"] = it }
    totalPrice?.amount?.let { this["offerPrice"] = it }
    totalPrice?.currencyCode?.let { this["currency"] = it }
    roomType?.globalType?.let { this["roomType"] = it }
    boardType?.globalType?.let { this["boardType"] = it }
    transferType?.globalType?.let { this["transferType"] = it }

    // Inside apply, this is the map being built, so the qualified receiver is needed to reach the
    // Offer's own extension.
    this@customDimensionsMapped.travelTypeDimension()?.let { this["travelType"] = it }

    travelDates?.from?.toString(DATE_FORMAT)?.let { this["departureDate"] = it }
    travelDates?.to?.toString(DATE_FORMAT)?.let { this["returnDate"] = it }

    flightInfo?.origin?.iataCode?.let { this["departureAirport"] = it }

    // Only these two policies produce a cancellationOption key; any other policy leaves the key
    // absent.
    cancellationInformation?.cancellationPolicy?.let { cancellationPolicy ->
        when (cancellationPolicy) {
            CancellationPolicy.CANCELLABLE_AT_NO_CHARGE -> {
                this["cancellationOption"] = "free"
            }
            CancellationPolicy.CANCELLABLE_ONLY_WITH_CHARGES -> {
                this["cancellationOption"] = "cheap"
            }
            else -> {}
        }
    }

    // A mobile rate label forces hasDiscount to true whatever the other labels are; without one,
    // hasDiscount falls back to the filtered discount labels.
    if (mobileRateLabel != null) {
        this["hasMobileRate"] = true
        this["hasDiscount"] = true
        mobileRateLabel.title?.let { mobileDiscount ->
            this["mobileDiscount"] = mobileDiscount
        }
    } else {
        this["hasMobileRate"] = false
        this["hasDiscount"] = hasAnyDiscountLabel
    }

    // When not eligible, the labels are not searched at all, so neither pvcAmount nor pvcCode can
    // appear.
    if (isEligibleForPersonalVoucher) {
        val personalVoucherLabel = offerLabels?.find { it.isPersonalVoucher(isCodeEligible) }
        this["isPVC"] = (personalVoucherLabel != null)
        personalVoucherLabel?.discount?.amount?.let { this["pvcAmount"] = it }
        personalVoucherLabel?.code?.let { this["pvcCode"] = it }
    } else {
        this["isPVC"] = false
    }

    // Null labels or no matching label both give false.
    this["hasMemberRate"] =
        offerLabels?.find { it.isMemberRatesLabel } != null
}

/**
 * A null offerType gives null, so the caller leaves out the travelType key.
 */
private fun Offer.travelTypeDimension(): String? {
    return offerType?.let { type ->
        when (type) {
            OfferType.PACKAGE -> "package"
            OfferType.HOTEL -> "hotel"
        }
    }
}

/**
 * Passing false drops only the hotel's own id and name; the country, region and city keys are
 * still written.
 */
fun Hotel.customDimensionsMapped(mapHotelIdAndName: Boolean = true): Map<String, Any> = mutableMapOf<String, Any>().apply {
    if (mapHotelIdAndName) {
        uuid?.let { this["hotelId"] = it }
        name?.let { this["hotelName"] = it }
    }

    country?.uuid?.let { this["countryId"] = it }
    country?.name?.let { this["countryName"] = it }
    region?.uuid?.let { this["regionId"] = it }
    region?.name?.let { this["regionName"] = it }
    city?.uuid?.let { this["cityId"] = it }
    city?.name?.let { this["cityName"] = it }
}

/**
 * The destination is written first and then each parent. Keys are chosen by type, so a city with a
 * region parent and a country parent fills all three id/name pairs. A parent of the same type as
 * an earlier entry overwrites that entry.
 */
fun Destination.customDimensionsMapped(): Map<String, Any> = mutableMapOf<String, Any>().apply {
    addTo(this@customDimensionsMapped, this)
    parents?.forEach { addTo(it, this) }
}

private fun addTo(destination: Destination, map: MutableMap<String, Any>) {
    // The type is lowercased before it is compared; a null or unmatched type writes nothing.
    when (destination.type?.lowercase()) {
        DestinationType.COUNTRY.value -> {
            destination.id?.let { map["countryId"] = it }
            destination.name?.let { map["countryName"] = it }
        }
        DestinationType.REGION.value -> {
            destination.id?.let { map["regionId"] = it }
            destination.name?.let { map["regionName"] = it }
        }
        DestinationType.CITY.value -> {
            destination.id?.let { map["cityId"] = it }
            destination.name?.let { map["cityName"] = it }
        }
    }
}

/**
 * The default of -1 means no promo slider. Any index from 0 up adds a leading "promoslider" tag
 * and takes every other tag from the promo-mapped settings instead of the receiver.
 */
fun FilterSettings.customDimensionsMapped(promoSliderIndex: Int = -1): String {
    val activeFilters = mutableListOf<String>()

    if (promoSliderIndex > -1) {
        activeFilters.add("promoslider")

        val promoDealsDomain = CommonAppComponentHolder.get().promoDealsDomain

        // The promo-mapped settings are fetched once for the offer tags and again, with the same
        // arguments, for the hotel tags.
        addOfferFilters(
            activeFilters,
            promoDealsDomain.mapPromoDealSearchFilters(this, promoSliderIndex)
        )

        addHotelFilters(
            activeFilters,
            promoDealsDomain.mapPromoDealSearchFilters(this, promoSliderIndex)
        )
    } else {
        addOfferFilters(activeFilters, this)
        addHotelFilters(activeFilters, this)
    }

    return activeFilters.joinToString(",")
}

/**
 * Appends tags in a fixed order: travel type section, tour operators, traveller assignment, board
 * type, journey attributes, room types, price range, cancellation. journeyAttributes collects
 * rail-and-fly from the package helper plus the sea view values, and it is emitted as one tag.
 */
private fun addOfferFilters(activeFilters: MutableList<String>, filterSettings: FilterSettings) {
    val journeyAttributes = mutableListOf<String>()
    when (filterSettings.travelTypeKey) {
        TravelTypeKey.PACKAGE -> mapForPackage(filterSettings, activeFilters, journeyAttributes)
        TravelTypeKey.HOTELS -> mapForHotelOnly(filterSettings, activeFilters)
        else -> {}
    }

    // Ids are joined by ";" only when the list is non-empty; a null id is written by joinToString
    // as "null".
    filterSettings.filterTourOperators
        .map { it.id }
        .takeIf(List<UUID?>::isNotEmpty)
        ?.joinToString(";")
        ?.let { activeFilters.add("tourOperators:$it") }

    // Added unconditionally, so an empty traveller list still yields "travelerAssignment:".
    activeFilters.add(
        "travelerAssignment:" +
            filterSettings.filterTravellers.toRoomsCustomDimension()
    )

    // Added only when the mapper returns a value whose globalType is non-empty.
    OffersApiValueMapper
        .mapValue(filterSettings.boardTypeKey)
        ?.globalType
        ?.takeIf(String::isNotEmpty)
        ?.let { activeFilters.add("boardType:$it") }

    // onEach is used only for its side effect of collecting each sea view value as a string.
    OffersApiValueMapper
        .mapValue(filterSettings.filterSeaViewKey)
        .takeIf(List<*>::isNotEmpty)
        ?.onEach { journeyAttributes.add(it.toString()) }

    // For example, the attributes x and y give "journeyAttributes:x;y".
    if (journeyAttributes.isNotEmpty()) {
        activeFilters.add("journeyAttributes:${journeyAttributes.joinToString(";")}")
    }

    // Each mapped room type becomes its non-null parts joined by "|": globalType "A", a null
    // subType and additionalType "C" give "A|C". Rooms are joined by ";". The second takeIf drops
    // the tag when the mapper returns nothing.
    filterSettings.filterRoomTypes
        .takeIf(List<*>::isNotEmpty)
        ?.let(OffersApiValueMapper::mapValues)
        ?.map {
            listOfNotNull(
                it.globalType,
                it.subType,
                it.additionalType
            )
                .joinToString("|")
        }
        ?.takeIf(List<*>::isNotEmpty)
        ?.let { activeFilters.add("roomTypes:${it.joinToString(";")}") }

    // Skipped for the any-range value and when both bounds are at most 0; from 0 to 500 gives
    // "priceRange:0-500".
    filterSettings.priceRange
        .takeIf { !it.isAnyPriceRange() }
        ?.takeIf { it.from > 0 || it.to > 0 }
        ?.let { activeFilters.add("priceRange:${it.from}-${it.to}") }

    when(filterSettings.freeCancellationKey) {
        FreeCancellationKey.FREE_CANCELLATION -> activeFilters.add("cancellation:free")
        FreeCancellationKey.FLEXIBLE_CANCELLATION -> activeFilters.add("cancellation:cheap")
        else -> { /* noop - no cancellation tag */ }
    }
}

/**
 * Package searches are tagged with unprecise dates and use the package start and end dates.
 */
private fun mapForPackage(
    filterSettings: FilterSettings,
    activeFilters: MutableList<String>,
    journeyAttributes: MutableList<String>
) {
    activeFilters.add("travelType:package")
    activeFilters.add("travelDateType:unprecise")
    activeFilters.add("startDate:${filterSettings.startDate.toString(DATE_FORMAT)}")
    activeFilters.add("endDate:${filterSettings.endDate.toString(DATE_FORMAT)}")

    // For example, a range type with minimum 7 and maximum 14 gives "range;6;13", while an any
    // type with unset bounds gives just "any".
    val durationPrefix = filterSettings.packageDuration
        .let { packageDuration ->
            when (packageDuration.type) {
                TravelDuration.Type.ANY -> "any"
                TravelDuration.Type.EXACT -> "exact"
                else -> "range"
            }.let { durationPrefix ->
                StringBuilder(durationPrefix).apply {
                    // the day bounds are only appended when both are set
                    if (packageDuration.daysMinimum > 0 && packageDuration.daysMaximum > 0) {
                        append(";")
                        // bounds are tracked shifted down by one day
                        append(packageDuration.daysMinimum - 1)
                        append(";")
                        append(packageDuration.daysMaximum - 1)
                    }
                }.toString()
            }
        }
    activeFilters.add("duration:$durationPrefix")

    // Airport codes are joined by ";" and the tag is left out when there are none.
    filterSettings.packageAirportsCodes
        .takeIf { it.isNotEmpty() }
        ?.joinToString(";")
        ?.let { activeFilters.add("airports:$it") }

    if (filterSettings.isDirectFlight) activeFilters.add("directFlight:true")

    when (filterSettings.transferTypeKey) {
        // Both transfer and rental choices produce the same transfer tag.
        TransferTypeKey.WITH_TRANSFER, TransferTypeKey.WITH_RENTAL -> activeFilters.add("transfer:GT14-TR")
        else -> {}
    }

    if (filterSettings.isRailAndFly) {
        journeyAttributes.add(OffersApiValueMapper.ATTRIBUTE_RAIL_AND_FLY.toString())
    }

    // Only the four listed ranges produce a tag; the inbound block below follows the same rule.
    when(filterSettings.departureFlightTimeRangeEnum) {
        FlightTimeRangeEnum.FROM_0_TO_6 -> activeFilters.add("outboundTime:00:00-06:00")
        FlightTimeRangeEnum.FROM_6_TO_12 -> activeFilters.add("outboundTime:06:00-12:00")
        FlightTimeRangeEnum.FROM_12_TO_18 -> activeFilters.add("outboundTime:12:00-18:00")
        FlightTimeRangeEnum.FROM_18_TO_24 -> activeFilters.add("outboundTime:18:00-24:00")
        else -> {}
    }

    when(filterSettings.destinationFlightTimeRangeEnum) {
        FlightTimeRangeEnum.FROM_0_TO_6 -> activeFilters.add("inboundTime:00:00-06:00")
        FlightTimeRangeEnum.FROM_6_TO_12 -> activeFilters.add("inboundTime:06:00-12:00")
        FlightTimeRangeEnum.FROM_12_TO_18 -> activeFilters.add("inboundTime:12:00-18:00")
        FlightTimeRangeEnum.FROM_18_TO_24 -> activeFilters.add("inboundTime:18:00-24:00")
        else -> {}
    }
}

/**
 * Hotel-only searches use the accommodation dates instead of the package dates and are marked
 * precise.
 */
private fun mapForHotelOnly(filterSettings: FilterSettings, activeFilters: MutableList<String>) {
    activeFilters.add("travelType:hotel")
    activeFilters.add("travelDateType:precise")
    activeFilters.add("startDate:${filterSettings.accommodationStartDate.toString(DATE_FORMAT)}")
    activeFilters.add("endDate:${filterSettings.accommodationEndDate.toString(DATE_FORMAT)}")
}

private fun addHotelFilters(activeFilters: MutableList<String>, filterSettings: FilterSettings) {
    // The sort tag is always added, while onlyAvailable is added only for WITH_PRICES.
    activeFilters.add("sort:${filterSettings.filterSortKey.trackingLabel}")

    filterSettings.showHotelsFilterKey.takeIf {
        it == ShowHotelsFilterKey.WITH_PRICES
    }?.let {
        activeFilters.add("onlyAvailable:true")
    }
}

/**
 * The children count is directly followed by the children values, with no separator. Two rooms,
 * the first with 2 adults and the second with 1 adult and children 4 and 8, give
 * "R1E2;R2E1|K24,8".
 */
fun List<Travellers>.toTravellersEventDetailsDimension(): String {
    return mapIndexed { index, travellers ->
        val roomNumber: Int = index + 1
        val adultCount: Int = travellers.adults
        val childrenCount: Int = travellers.children.size
        var roomDimension = "R${roomNumber}E$adultCount"
        if (childrenCount > 0) {
            roomDimension += "|K$childrenCount" +
                travellers.children.joinToString(",")
        }
        return@mapIndexed roomDimension
    }.joinToString(";")
}

/**
 * An empty set is reported as "alle" instead of an empty string.
 */
fun Set<String>.toAirportEventDetailsDimension(): String {
    return takeIf { it.isNotEmpty() }
        ?.let { it.joinToString(";") }
        ?: "alle"
}

/**
 * The first number is the days from today (Joda LocalDate.now in the default zone) to the start,
 * and it is negative when the start has passed. The second is the length of the range. A start 10
 * days ahead with a 7-day range gives "10|7".
 */
fun TimeRange.toTravelDatesSelectionEventDetailsDimension(): String =
    "${Days.daysBetween(LocalDate.now(), startDate).days}" +
        "|" +
        "${Days.daysBetween(startDate, endDate).days}"

fun TravelDuration.toTravelDurationSelectionEventDetailsDimension(): String =
    when (type) {
        TravelDuration.Type.EXACT -> "exactly"
        TravelDuration.Type.ANY -> "any"
        // Equal bounds 5 and 5 give "days_5", while 3 and 7 give "days_3_7".
        TravelDuration.Type.DAY -> {
            if (daysMinimum == daysMaximum) {
                "days_$daysMinimum"
            } else {
                "days_${daysMinimum}_$daysMaximum"
            }
        }
        // Integer division: daysMaximum 15 gives "weeks_2", and 8 gives "weeks_1".
        TravelDuration.Type.WEEK -> {
            "weeks_${(daysMaximum - 1) / 7}"
        }
    }

/**
 * @return rooms joined by "_", each room as "a" per adult followed by the children values, joined by "-"
 */
private fun List<Travellers>.toRoomsCustomDimension(): String {
    // A room with 2 adults and children 5 and 10 gives "a-a-5-10"; a second room with 1 adult
    // makes the result "a-a-5-10_a".
    return map { travellers ->
        val adults = List(travellers.adults) { "a" }
        val children = travellers.children.map { it.toInt().toString() }
        return@map (adults + children).joinToString("-")
    }.joinToString("_")
}
