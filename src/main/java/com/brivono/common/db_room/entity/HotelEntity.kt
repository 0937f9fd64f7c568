/*
 * Holds one hotel's data as an immutable value: identifiers, location, counters, ratings, award
 * details and favorite state, with nothing computed from them.
 */
package com.brivono.common.db_room.entity

import java.util.Date

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields. Because this is a data class, equals, hashCode, toString and copy cover every property,
 * and copy is the way to get an instance with a field changed.
 */
data class HotelEntity(
        val id: Long? = null,
        val name: String? = null,
        val legacyId: Long? = null,
        val uuid: String? = null,
        val hasDefaultPicture: Boolean? = null,
        val cityName: String? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
        val lastViewed: Date? = null,
        val rating: Float? = null,
        val recommendation: Float? = null,
        val stars: Float? = null,
        val countPictures: Int? = null,
        val countVideos: Int? = null,
        val countReviews: Int? = null,
        val countCheck: Int? = null,
        val favorite: Boolean? = null,
        val awardYear: Int? = null,
        val countryName: String? = null,
        val latestAwardYear: Int? = null,
        val latestAwardCategory: String? = null,
        val regionName: String? = null,
        val regionUuid: String? = null,
        val addedToFavoritesAt: Date? = null,
        val favoriteSynchronized: Boolean? = null,
        val countryUuid: String? = null,
        val cityUuid: String? = null,
        val address: String? = null,
)
