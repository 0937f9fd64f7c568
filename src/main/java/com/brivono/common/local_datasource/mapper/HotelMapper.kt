/*
 * Maps hotel records between the Room entity and the local-data-source model in both directions,
 * copying each field by name. The only difference between the directions is the uuid. The entity
 * side may hold null, while the model always receives a non-null value. As a result, a hotel
 * loaded without a uuid is saved back with an empty one rather than null.
 */
package com.brivono.common.local_datasource.mapper

import com.brivono.common.db_room.entity.HotelEntity
import com.brivono.common.local_datasource.model.HotelModel

/**
 * Builds the model from a stored row. orEmpty() replaces a null uuid with an empty value, while
 * every other field, including the favourite flags and timestamps, passes through unchanged.
 */
internal fun HotelEntity.toDomainModel(): HotelModel =
    HotelModel(
        id = this.id,
        name = this.name,
        uuid = this.uuid.orEmpty(),
        hasDefaultPicture = this.hasDefaultPicture,
        cityName = this.cityName,
        latitude = this.latitude,
        longitude = this.longitude,
        lastViewed = this.lastViewed,
        rating = this.rating,
        recommendation = this.recommendation,
        stars = this.stars,
        countPictures = this.countPictures,
        countVideos = this.countVideos,
        countReviews = this.countReviews,
        countCheck = this.countCheck,
        favorite = this.favorite,
        awardYear = this.awardYear,
        countryName = this.countryName,
        latestAwardYear = this.latestAwardYear,
        latestAwardCategory = this.latestAwardCategory,
        regionName = this.regionName,
        regionUuid = this.regionUuid,
        addedToFavoritesAt = this.addedToFavoritesAt,
        favoriteSynchronized = this.favoriteSynchronized,
        countryUuid = this.countryUuid,
        cityUuid = this.cityUuid,
        address = this.address
    )

/**
 * Prepares a model for storage by copying every field straight across. So favorite,
 * favoriteSynchronized and addedToFavoritesAt are stored exactly as the caller set them.
 */
internal fun HotelModel.toEntity(): HotelEntity =
    HotelEntity(
        id = this.id,
        name = this.name,
        uuid = this.uuid,
        hasDefaultPicture = this.hasDefaultPicture,
        cityName = this.cityName,
        latitude = this.latitude,
        longitude = this.longitude,
        lastViewed = this.lastViewed,
        rating = this.rating,
        recommendation = this.recommendation,
        stars = this.stars,
        countPictures = this.countPictures,
        countVideos = this.countVideos,
        countReviews = this.countReviews,
        countCheck = this.countCheck,
        favorite = this.favorite,
        awardYear = this.awardYear,
        countryName = this.countryName,
        latestAwardYear = this.latestAwardYear,
        latestAwardCategory = this.latestAwardCategory,
        regionName = this.regionName,
        regionUuid = this.regionUuid,
        addedToFavoritesAt = this.addedToFavoritesAt,
        favoriteSynchronized = this.favoriteSynchronized,
        countryUuid = this.countryUuid,
        cityUuid = this.cityUuid,
        address = this.address,
    )
