/*
 * Groups a hotel with an optional travel date, its visible pictures and all its pictures, and a
 * flag for showing a show-all-pictures item.
 */
package com.brivono.myexperiences.model

import com.brivono.mypictures.model.HotelInfo
import com.brivono.mypictures.model.PictureData
import org.joda.time.LocalDate

data class TravelWithPicturesSection(
    val hotel: HotelInfo,
    val travelDate: LocalDate?,
    val visiblePictures: List<PictureData>,
    val allPictures: List<PictureData>,
    val showAllPicturesItem: Boolean
)
