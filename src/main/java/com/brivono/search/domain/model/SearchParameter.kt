/*
 * Keys for each search input: airports, dates and times for packages, accommodation and car
 * rental, duration, traveler counts, driver age and residence country.
 */
package com.brivono.search.domain.model

enum class SearchParameter {
    AIRPORTS,
    PACKAGE_START_DATE,
    PACKAGE_END_DATE,
    ACCOMMODATION_START_DATE,
    ACCOMMODATION_END_DATE,
    CAR_RENTAL_PICKUP_DATE,
    CAR_RENTAL_DROP_OFF_DATE,
    CAR_RENTAL_PICKUP_TIME,
    CAR_RENTAL_DROP_OFF_TIME,
    PACKAGE_DURATION,
    ADULT_TRAVELERS,
    CHILDREN_TRAVELERS,
    DRIVER_AGE,
    COUNTRY_OF_RESIDENCE,
}
