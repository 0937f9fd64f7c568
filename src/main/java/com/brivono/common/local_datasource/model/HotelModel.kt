package com.brivono.common.local_datasource.model

import android.os.Parcelable
import com.brivono.common.data.Localizable
import com.brivono.common.search.tools.GeoLocation
import com.brivono.common.search.tools.Location2D
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A hotel as the app keeps it locally (last viewed hotels and favourites). Every field but uuid may
 * be missing, so a partial record can be built and copied. Parcelable, so a screen's saved state
 * can hold it.
 */
@Parcelize
data class HotelModel(
    val id: Long? = null,
    val name: String? = null,
    val uuid: String = "",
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
) : Parcelable, Localizable {
    /** Null unless both coordinates are known. */
    override val location2D: Location2D?
        get() = if (latitude != null && longitude != null) GeoLocation(latitude, longitude) else null
}
