/*
 * Contract for suspending retrieval of a hotel's pictures by UUID.
 */
package com.brivono.hoteldetails.pictures

interface HotelDetailPicturesProvider {
    suspend fun getPictures(hotelUuid: String): List<UuidPictureItem>
}
