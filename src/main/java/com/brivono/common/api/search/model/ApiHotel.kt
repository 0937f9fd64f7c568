package com.brivono.common.api.search.model

import com.brivono.common.api.search.model.offer.HotelOffer
import com.brivono.common.data.Localizable
import com.brivono.common.data.UuidObject
import com.brivono.common.search.tools.Location2D
import java.io.Serializable

data class ApiHotel(
  val id: String,
  val name: String,
  val parents: List<Parent>? = null,
  val destinations: List<Destination>? = null,
  val stars: Double = 0.0,
  val facilities: List<String>? = null,
  val facilitySummaries: List<String>? = null,
  val geo: GeoLocation? = null,
  val descriptions: Map<String, Map<String, String>>? = null,
  val hasDefaultPicture: Boolean? = false,
  val reviewCalculations: ReviewCalculations? = null,
  val mediaCalculations: MediaCalculations? = null,
  val url: String? = null,
  val address: String? = null,
  val email: String? = null,
  val phone: String? = null,
  val latestAward: HotelAward? = null,
  val distance: Double? = null,
  val offer: HotelOffer? = null,
  val fake: Fake? = null
) : Localizable, UuidObject, Serializable {

  /**
   * A missing media calculation, a missing "PICTURE" entry or a null count all yield 0, so absence
   * reads the same as a real zero.
   */
  val picturesCount get() = MEDIA_TYPE_PICTURE.let { mediaCalculations?.perMediaType?.get(it)?.count } ?: 0
  val videosCount get() = MEDIA_TYPE_VIDEO.let { mediaCalculations?.perMediaType?.get(it)?.count } ?: 0
  val reviewCountUnarchived get() = reviewCalculations?.overall?.countUnarchived ?: 0
  val reviewCountArchived get() = reviewCalculations?.overall?.countArchived ?: 0
  /**
   * Both parts default to 0, so a hotel without review calculations totals 0, e.g. 12 unarchived
   * plus 3 archived gives 15.
   */
  val reviewCountTotal get() = reviewCountUnarchived + reviewCountArchived
  /**
   * Absent review data yields 0.0 here and in rating and ranking, indistinguishable from a real
   * zero score.
   */
  val recommendation get() = reviewCalculations?.overall?.recommendation ?: 0.0
  val rating get() = reviewCalculations?.overall?.rating ?: 0.0
  val ranking get() = reviewCalculations?.overall?.ranking ?: 0.0

  data class Parent(val id: String?, val name: String?, val destinationType: String?)
  data class Destination(val id: String?)
  data class MediaCalculations(
    val overall: Count?,
    val perMediaType: Map<String, Count>
  )

  data class Fake(val id: String?, val category: String?, val explanation: String?)
  data class Count(val count: Int?)

  /**
   * The hotel id doubles as the uuid.
   */
  override val uuid: String get() = id
  /**
   * Null when the hotel has no geo data.
   */
  override val location2D: Location2D? get() = geo

  companion object {
    const val DESCRIPTIONS_BY_OWNER = "OWNER"
    const val DESCRIPTIONS_BY_BRIVONO = "BRIVONO"

    const val MEDIA_TYPE_PICTURE = "PICTURE"
    const val MEDIA_TYPE_VIDEO = "VIDEO"

    const val ASPECT_HOTEL = "HOTEL"
    const val ASPECT_SERVICE = "SERVICE"
    const val ASPECT_FOOD = "FOOD"
    const val ASPECT_SPORT = "SPORT"
    const val ASPECT_LOCATION = "LOCATION"
    const val ASPECT_ROOM = "ROOM"
  }
}
