/*
 * Pairs a hotel with a travel date and the pictures grouped under it.
 */
package com.brivono.mypictures.model

import org.joda.time.LocalDate

data class TravelWithPictures(val hotel: HotelInfo, val travelDate: LocalDate?, val pictures: List<PictureData>)
