/*
 * Converts hotels between the local database model and the search API model, and writes them to
 * the local data source. Reading goes through fromHotelModel, which turns absent numbers into zero
 * and leaves grouped fields unset unless all their parts exist. Writing first loads the stored row
 * for the hotel's uuid, then merges the hotel into it, so selectHotel and saveHotel keep stored
 * values the hotel lacks.
 */
package com.brivono.common.db_old_helper.hotel

import com.brivono.common.api.search.DestinationType
import com.brivono.common.api.search.model.Destination
import com.brivono.common.api.search.model.GeoLocation
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.api.search.model.HotelAward
import com.brivono.common.local_datasource.hotel.HotelLocalDataSource
import com.brivono.common.local_datasource.model.HotelModel
import java.util.Date

object HotelDbHelper {

    fun fromHotelModel(hotelModel: HotelModel): Hotel {
        val hotel: Hotel = Hotel()
        hotel.name = (hotelModel.name)
        hotel.hotelId = (hotelModel.uuid)
        hotel.city = asDestination(hotelModel.cityName, hotelModel.cityUuid, DestinationType.CITY)
        // Latitude and longitude are set as a pair; if either is missing, the hotel keeps its
        // default geoLocation rather than a half-filled one.
        if (hotelModel.latitude != null && hotelModel.longitude != null) {
            hotel.geoLocation = GeoLocation(hotelModel.latitude!!, hotelModel.longitude!!)
        }
        // Null scores and counts read as zero, so a null stars becomes 0.0 and a null countVideos
        // becomes 0.
        hotel.rating = asDouble(hotelModel.rating)
        hotel.recommendation = asDouble(hotelModel.recommendation)
        hotel.stars = asDouble(hotelModel.stars)
        hotel.pictureCount = asInt(hotelModel.countPictures)
        hotel.videoCount = asInt(hotelModel.countVideos)
        hotel.reviewCount = asInt(hotelModel.countReviews)
        hotel.favorited = hotelModel.favorite
        if (hotelModel.addedToFavoritesAt != null) {
            // Stored as epoch milliseconds, the same form fromHotel turns back into a Date.
            hotel.favoritedAt = hotelModel.addedToFavoritesAt!!.time
        }
        if (hotelModel.latestAwardCategory != null && hotelModel.latestAwardYear != null) {
            hotel.latestAward =
                HotelAward(asInt(hotelModel.latestAwardYear), hotelModel.latestAwardCategory)
        }
        hotel.country = asDestination(hotelModel.countryName, hotelModel.countryUuid, DestinationType.COUNTRY)
        hotel.region = asDestination(hotelModel.regionName, hotelModel.regionUuid, DestinationType.REGION)
        hotel.address = hotelModel.address
        return hotel
    }

    private fun asInt(number: Number?): Int = number?.toInt() ?: 0

    private fun asDouble(number: Number?): Double = number?.toDouble() ?: 0.0

    /**
     * Without a name no destination is built, even when a uuid exists, but a destination with a
     * name may still carry a null uuid.
     */
    private fun asDestination(
        name: String?,
        uuid: String?,
        destinationType: DestinationType
    ): Destination? =
        if (name == null) null else Destination(destinationType.value, uuid, name)

    private fun fromHotel(hotel: Hotel, currentEntity: HotelModel?): HotelModel {
        // Starting from the stored row keeps columns the hotel does not carry, such as id and
        // lastViewed, because copy only replaces the named fields.
        var entity: HotelModel = currentEntity ?: HotelModel()
        entity = entity.copy(
            name = hotel.name,
            uuid = hotel.uuid,
            rating = hotel.rating.toFloat(),
            recommendation = hotel.recommendation.toFloat(),
            stars = hotel.stars.toFloat(),
            // counts:
            countPictures = hotel.pictureCount,
            countVideos = hotel.videoCount,
            countReviews = hotel.totalReviewCount,
            // Favourites:
            favoriteSynchronized = entity.favoriteSynchronized == null || entity.favoriteSynchronized == true
        )
        if (hotel.city != null) {
            entity = entity.copy(cityName = hotel.city?.name, cityUuid = hotel.city?.uuid)
        }
        if (hotel.geoLocation != null) {
            entity = entity.copy(latitude = hotel.geoLocation?.latitude, longitude = hotel.geoLocation?.longitude)
        }
        if (hotel.favorited != null) {
            // Only overwrite the favorite flag when the hotel carries one
            entity = entity.copy(favorite = hotel.isFavorite)
        }
        // Zero counts as no timestamp, so a stored addedToFavoritesAt is not replaced by the
        // epoch.
        if (hotel.favoritedAt != 0L) {
            entity = entity.copy(addedToFavoritesAt = Date(hotel.favoritedAt))
        }
        if (hotel.latestAward != null) {
            entity = entity.copy(
                latestAwardYear = hotel.latestAward?.year,
                latestAwardCategory = hotel.latestAward?.category
            )
        }
        if (hotel.country != null) {
            entity = entity.copy(countryName = hotel.country?.name, countryUuid = hotel.country?.uuid)
        }
        if (hotel.region != null) {
            entity = entity.copy(regionName = hotel.region?.name, regionUuid = hotel.region?.uuid)
        }
        if (hotel.address != null) {
            entity = entity.copy(address = hotel.address)
        }
        return entity
    }

    suspend fun selectHotel(hotel: Hotel, dataSource: HotelLocalDataSource) {
        var entity: HotelModel = prepareHotelEntity(hotel, dataSource)
        // Only selecting stamps the view time; saveHotel keeps whatever lastViewed the stored
        // row had.
        entity = entity.copy(lastViewed = Date())
        dataSource.insertOrReplace(entity)
    }

    suspend fun saveHotel(hotel: Hotel, dataSource: HotelLocalDataSource): HotelModel {
        val entity: HotelModel = prepareHotelEntity(hotel, dataSource)
        // The value returned by insertOrReplace becomes the id of the returned copy, while the
        // entity written to the data source is the one without it.
        return entity.copy(id = dataSource.insertOrReplace(entity))
    }

    /**
     * Merges into the row returned by getLastViewedByUuid for the hotel's uuid, or into a fresh
     * HotelModel when that call returns null.
     */
    private suspend fun prepareHotelEntity(hotel: Hotel, dataSource: HotelLocalDataSource): HotelModel =
        fromHotel(hotel, dataSource.getLastViewedByUuid(hotel.uuid))
}
