/*
 * Turns typed search inputs into parameter/string pairs: each subclass fixes which SearchParameter
 * it fills and how its input is rendered as text. Callers only pick the subclass and pass the
 * typed value. Because the class is sealed, a when over SearchValue can cover every subclass
 * without an else branch.
 */
package com.brivono.search.domain.model

import com.brivono.common.api.params.TravelDuration
import java.time.LocalDate
import java.time.LocalTime
import java.util.Locale

/**
 * Both properties are set once by the subclass constructor and never change; value is always the
 * already formatted text.
 */
sealed class SearchValue(val parameter: SearchParameter, val value: String) {

    /**
     * LocalDate.toString gives the zero-padded ISO-8601 year-month-day form, which every date
     * subclass here relies on.
     */
    class AccommodationDepartureDate(date: LocalDate) :
            SearchValue(
                    parameter = SearchParameter.ACCOMMODATION_START_DATE,
                    value = date.toString()
            )

    class AccommodationReturnDate(date: LocalDate) :
            SearchValue(parameter = SearchParameter.ACCOMMODATION_END_DATE, value = date.toString())

    /**
     * Codes are joined in list order with a bare comma and no spaces; duplicates are kept.
     */
    class Airports(airports: List<String>) :
            SearchValue(parameter = SearchParameter.AIRPORTS, value = airports.joinToString(","))

    class CarRentalDropOffDate(date: LocalDate) :
            SearchValue(
                    parameter = SearchParameter.CAR_RENTAL_DROP_OFF_DATE,
                    value = date.toString()
            )

    /**
     * Hour and minute are zero-padded to two digits, so 9:05 becomes "09:05"; seconds are dropped.
     * Locale.ROOT keeps the digits ASCII whatever the default locale.
     */
    class CarRentalDropOffTime(dropOffTime: LocalTime) :
            SearchValue(
                    parameter = SearchParameter.CAR_RENTAL_DROP_OFF_TIME,
                    value =
                            String.format(
                                    Locale.ROOT,
                                    "%02d:%02d",
                                    dropOffTime.hour,
                                    dropOffTime.minute
                            )
            )

    class CarRentalPickupDate(date: LocalDate) :
            SearchValue(parameter = SearchParameter.CAR_RENTAL_PICKUP_DATE, value = date.toString())

    class CarRentalPickupTime(pickupTime: LocalTime) :
            SearchValue(
                    parameter = SearchParameter.CAR_RENTAL_PICKUP_TIME,
                    value =
                            String.format(
                                    Locale.ROOT,
                                    "%02d:%02d",
                                    pickupTime.hour,
                                    pickupTime.minute
                            )
            )

    class CountryOfResidence(country: Country) :
            SearchValue(parameter = SearchParameter.COUNTRY_OF_RESIDENCE, value = country.id)

    class DriverAge(age: Int) :
            SearchValue(parameter = SearchParameter.DRIVER_AGE, value = age.toString())

    class PackageDepartureDate(date: LocalDate) :
            SearchValue(parameter = SearchParameter.PACKAGE_START_DATE, value = date.toString())

    class PackageReturnDate(date: LocalDate) :
            SearchValue(parameter = SearchParameter.PACKAGE_END_DATE, value = date.toString())

    /**
     * Formatting is delegated to TravelDuration.toPrefString.
     */
    class PackageTravelDuration(travelDuration: TravelDuration) :
            SearchValue(
                    parameter = SearchParameter.PACKAGE_DURATION,
                    value = TravelDuration.toPrefString(travelDuration)
            )

    /**
     * Counts arrive as strings and are stored unchanged, without validation.
     */
    class TravelersAdults(adults: String) :
            SearchValue(parameter = SearchParameter.ADULT_TRAVELERS, value = adults)

    class TravelersChildren(children: String) :
            SearchValue(parameter = SearchParameter.CHILDREN_TRAVELERS, value = children)
}
