/*
 * Models a hotel as a mutable bean that implements Localizable and UuidObject. geoLocation
 * supplies its Location2D, and hotelId doubles as its uuid. Derived getters combine counts and
 * nullable flags into simple values.
 */
package com.brivono.common.api.search.model

import com.google.gson.annotations.SerializedName
import com.brivono.common.data.Localizable
import com.brivono.common.data.UuidObject
import com.brivono.common.search.tools.Location2D
import java.io.Serializable

class Hotel :
    Localizable,
    UuidObject,
    Serializable {

    override val location2D: Location2D?
        get() = geoLocation

    /**
     * Reads and writes hotelId directly. Reading before hotelId is assigned throws
     * UninitializedPropertyAccessException because hotelId is lateinit.
     */
    override var uuid: String
        get() = hotelId
        set(uuid) {
            hotelId = uuid
        }

    lateinit var hotelId: String
    var name: String? = null
    var address: String? = null
    var continent: Destination? = null
    var country: Destination? = null
    var region: Destination? = null
    var city: Destination? = null
    var pictureCount: Int = 0
    var videoCount: Int = 0
    var ranking: Double = 0.0
    var recommendation: Double = 0.0
    var rating: Double = 0.0
    var stars: Double = 0.0
    var reviewCount: Int= 0
    var reviewCountArchived:Int= 0
    var descriptions: Descriptions? = null
    var bestOffer: Offer? = null
    var geoLocation: GeoLocation? = null
    var distance: Double? = null
    var favorited: Boolean? = null
    var favoritedAt: Long = 0
    /**
     * Defaults to a non-fake status with no reason, so hasFakeStatus is false until it is
     * replaced.
     */
    var fakeStatus = FakeStatus(false, null)
    var adRankingStatus: AdRankingStatus? = null
    var latestAward: HotelAward? = null
    var reviewCalculations: ReviewCalculations? = null


    /**
     * A null favorited counts as not favorite.
     */
    val isFavorite: Boolean
        get() = favorited == true

    /**
     * Adds current and archived reviews, e.g. 12 + 3 = 15.
     */
    val totalReviewCount
        get() = reviewCount + reviewCountArchived

    /**
     * Looks only at current reviews, so a hotel with only archived reviews returns false.
     */
    fun hasReviews(): Boolean = reviewCount > 0

    val mediaCount: Int
        get() = videoCount + pictureCount

    /**
     * Any non-null adRankingStatus counts, whatever its contents.
     */
    val isAdRankingHotel: Boolean
        get() = adRankingStatus != null

    fun hasFakeStatus(): Boolean = fakeStatus.isFake


    /**
     * Gson fills these fields from the upper-case JSON keys named in each annotation.
     */
    class Descriptions : Serializable {
        @SerializedName("FOOD")
        var textFood: String? = null

        @SerializedName("ROOM")
        var textRoom: String? = null

        @SerializedName("HOTEL")
        var textHotel: String? = null

        @SerializedName("LOCATION")
        var textLocation: String? = null

        @SerializedName("SERVICE")
        var textService: String? = null

        @SerializedName("SPORT")
        var textSport: String? = null
    }
}
