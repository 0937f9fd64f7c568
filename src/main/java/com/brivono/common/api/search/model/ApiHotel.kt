package com.brivono.common.api.search.model

import com.brivono.common.api.params.TravelTypeKey
import com.brivono.common.api.search.model.offer.CASHBACK_SPECIAL_TYPES
import com.brivono.common.api.search.model.offer.DISCOUNT_SPECIAL_TYPES
import com.brivono.common.api.search.model.offer.HotelOffer
import com.brivono.common.api.search.model.offer.OfferDate
import com.brivono.common.data.Localizable
import com.brivono.common.data.UuidObject
import com.brivono.common.search.tools.Location2D
import com.brivono.common.tools.DateTimeTools
import com.brivono.common.tools.orElse
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.common.util.plus
import java.io.Serializable
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import org.joda.time.LocalDate

/**
 * Serves as its own uuid and location source: uuid returns id and location2D returns geo, so
 * nothing extra is stored for those interfaces.
 */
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
   * Looks up the PICTURE entry in perMediaType. A missing calculations block, a missing key or a
   * null count all give 0.
   */
  val picturesCount get() = MEDIA_TYPE_PICTURE.let { mediaCalculations?.perMediaType?.get(it)?.count } ?: 0
  val videosCount get() = MEDIA_TYPE_VIDEO.let { mediaCalculations?.perMediaType?.get(it)?.count } ?: 0
  val reviewCountUnarchived get() = reviewCalculations?.overall?.countUnarchived ?: 0
  val reviewCountArchived get() = reviewCalculations?.overall?.countArchived ?: 0
  /**
   * Each part already defaults to 0, so a hotel that has only archived reviews still gets a
   * correct total.
   */
  val reviewCountTotal get() = reviewCountUnarchived + reviewCountArchived
  /**
   * When the overall review block is absent, this value and the two below read as 0.0.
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

  override val uuid: String get() = id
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

fun ApiHotel.toDomainHotel(): Hotel {
    return Hotel().apply {
        uuid = this@toDomainHotel.uuid
        name = this@toDomainHotel.name
        bestOffer = this@toDomainHotel.offer?.toDomainOffer()
        recommendation = this@toDomainHotel.recommendation
        stars = this@toDomainHotel.stars
        rating = this@toDomainHotel.rating
        ranking = this@toDomainHotel.ranking
        city = this@toDomainHotel.getDestination("CITY")
        region = this@toDomainHotel.getDestination("REGION")
        country = this@toDomainHotel.getDestination("COUNTRY")
        continent = this@toDomainHotel.getDestination("CONTINENT")
        address = this@toDomainHotel.address
        videoCount = this@toDomainHotel.videosCount
        reviewCount = this@toDomainHotel.reviewCountUnarchived
        reviewCountArchived = this@toDomainHotel.reviewCountArchived
        pictureCount = this@toDomainHotel.picturesCount
        latestAward = this@toDomainHotel.latestAward
        geoLocation = this@toDomainHotel.geo
        distance = this@toDomainHotel.distance
        descriptions = this@toDomainHotel.getDomainDescription()
        reviewCalculations = this@toDomainHotel.reviewCalculations
        // Any non-null fake gives FakeStatus(true, explanation), even when explanation is null.
        fakeStatus = this@toDomainHotel.fake?.let { FakeStatus(true, it.explanation) }
            ?: FakeStatus(false, null)
    }
}

/**
 * The offer type is HOTELS for hotel-only offers and PACKAGE otherwise. A missing numberOfRooms
 * counts as 1.
 */
fun HotelOffer.toDomainOffer(): Offer =
        Offer(
                duration = getOfferDuration(),
                type = if (isHotelOnlyOffer) TravelTypeKey.HOTELS else TravelTypeKey.PACKAGE,
                hotelId = hotelId,
                offerId = offerId,
                pricePerPerson = offerPrice.toDomainPrice(),
                totalPrice = totalPrice.toDomainPrice(),
                mealTypeCode = meal,
                offerLabels = toDomainOfferLabels(),
                priceBreakdown = toDomainPriceBreakdown(),
                numberOfRooms = numberOfRooms ?: 1
        )

/**
 * travelDurationDays wins whenever it is set. Otherwise the days between the first and last offer
 * dates are used, or 0 if either date is missing.
 */
private fun HotelOffer.getOfferDuration(): Int {
    val firstDate = offerFirstDate
    val lastDate = offerLastDate
    // The two dates are copied into locals so that the null checks can smart-cast them.
    return travelDurationDays ?: if (firstDate != null && lastDate != null) {
        DateTimeTools.daysBetween(firstDate.toLocalDate(),
                lastDate.toLocalDate())
    } else {
        0
    }
}

/**
 * Takes the first parent whose destinationType matches. Null parents or no match gives null.
 */
private fun ApiHotel.getDestination(type: String): Destination? =
        parents
                ?.firstOrNull { it.destinationType == type }
                ?.toDestination()

private fun ApiHotel.Parent.toDestination() =
        Destination(name = name, id = id)
                .apply { this.type = destinationType }

private fun HotelOffer.OfferPrice.toDomainPrice() = Price(price, currency)

/**
 * Keeps specials of a discount or cashback type, other than DEAL, that either carry a non-zero
 * discount or are LOGGED_IN_ONLY_DEAL_AVAILABLE.
 */
private fun HotelOffer.toDomainOfferLabels(): List<OfferLabel> {
    val discountOrCashbackSpecials = specials
            ?.filter { it.isDiscountOrCashbackSpecial() && it.specialType != "DEAL" }
            ?.filter { (it.discount?.price?.toDouble()?.absoluteValue ?: 0.0) > 0.0 || it.specialType == "LOGGED_IN_ONLY_DEAL_AVAILABLE" }
            .orEmpty()

    // discount price = sum of discounts from offer
    val discountPrice = discountOrCashbackSpecials
            .mapNotNull {
                // Member and mobile specials prefer their price-breakdown entry and fall back to
                // the special's own discount. Discounts with a null price or originalPrice become
                // null and are dropped. Example: discounts of -20 and -10 with a total of 270 give
                // a discountPrice of 30 and, since plus adds amounts, a strike-through price of
                // 300.
                when {
                    it.isMemberRatesSpecial() -> findBreakdownPrice("LOGGED_IN_ONLY_DEAL_DISCOUNT") ?: it.discount.toDomainPrice()
                    it.isMobileRatesSpecial() -> findBreakdownPrice("MOBILE_RATES") ?: it.discount.toDomainPrice()
                    else -> it.discount.toDomainPrice()
                }
            }
            .reduceOrNull { price1, price2 -> price1 + price2 }
            ?.let { Price(it.amount.absoluteValue, it.currency) }

    // strike through price = total price + sum of discounts
    val strikeThroughPrice = discountPrice?.plus(totalPrice.toDomainPrice())
    // Builds one label per kept special. Any special that mapToOfferLabel rejects is left out.
    return discountOrCashbackSpecials.mapNotNull {
        if (it.isMemberRatesSpecial()) {
            val discountPriceMemberRates = findBreakdownPrice("LOGGED_IN_ONLY_DEAL_DISCOUNT")
            // Example: a breakdown discount of 30 against a strike-through price of 300 gives 10,
            // so the label reads "Mitglieder-Rabatt 10%". Without a percentage, the label is the
            // plain text.
            val discountPercentage = getDiscountPercentage(discountPriceMemberRates, strikeThroughPrice)
            mapToOfferLabel(it, discountPercentage?.let { percent -> "Mitglieder-Rabatt $percent%" }.orElse("Mitglieder-Rabatt"), discountPriceMemberRates)
        } else if (it.isMemberRatesAvailableSpecial()) {
            // The title comes from the special's "label" text. The label survives even without a
            // price, because mapToOfferLabel accepts this type on its own.
            mapToOfferLabel(it, it.specialTexts.find { text -> text.key == "label" }?.text.orEmpty(), findBreakdownPrice("LOGGED_IN_ONLY_DEAL_DISCOUNT"))
        } else if (it.isMobileRatesSpecial()) {
            // Follows the same pattern as member rates, but uses the MOBILE_RATES breakdown entry.
            val breakdownPrice = findBreakdownPrice("MOBILE_RATES")
            val discountPercentage = getDiscountPercentage(breakdownPrice, strikeThroughPrice)
            mapToOfferLabel(it, discountPercentage?.let { percent -> "Nur in der App $percent%" }.orElse("Nur in der App %"), breakdownPrice)
        } else {
            // A missing "label" text gives an empty title, so mapToOfferLabel drops the special.
            mapToOfferLabel(it, it.specialTexts.find { text -> text.key == "label" }?.text.orEmpty(), it.discount.toDomainPrice())
        }
    }
}

/**
 * Returns the first breakdown element of the given type. The result is null if there is none or if
 * its price has no currency.
 */
private fun HotelOffer.findBreakdownPrice(type: String): Price? =
        availabilityInformation.priceBreakdown
                ?.find { it.type == type }
                ?.price
                ?.toDomainPrice()

/**
 * Returns null when either price is missing or the strike-through amount is not positive, which
 * avoids dividing by zero. Example: a discount of -45 against 300 gives 15.
 */
private fun getDiscountPercentage(discountPrice: Price?, strikeThroughPrice: Price?): Int? =
        if (discountPrice == null || strikeThroughPrice == null || strikeThroughPrice.amount <= 0) null
        else (discountPrice.amount.absoluteValue / strikeThroughPrice.amount * 100).roundToInt()

/**
 * A label needs a non-empty title, plus either a discount price or the
 * LOGGED_IN_ONLY_DEAL_AVAILABLE type.
 */
private fun mapToOfferLabel(special: Special, specialTitle: String, discountPrice: Price?): OfferLabel? =
        if (specialTitle.isNotNullOrEmpty() && (discountPrice != null || special.specialType == "LOGGED_IN_ONLY_DEAL_AVAILABLE")) {
            OfferLabel(title = specialTitle, discount = discountPrice, specialType = special.specialType, code = special.code)
        } else null

/**
 * Returns null if the discount, its price or its originalPrice is null. originalPrice is only
 * checked here; the amount comes from price.
 */
private fun Discount?.toDomainPrice() =
        if (this?.price == null || originalPrice == null) null else Price(price!!.toDouble(), currency)

private fun HotelOffer.toDomainPriceBreakdown() =
        availabilityInformation.priceBreakdown?.map {
            PriceBreakdown(
                    type = it.type,
                    included = it.included,
                    price = it.price?.toDomainPrice(),
                    label = it.label
            )
        }.orEmpty()

/**
 * A missing currency gives null, while a missing amount becomes 0.0.
 */
private fun HotelPriceBreakdownElement.BreakdownPrice?.toDomainPrice() =
        if (this?.currency == null) null else Price(price ?: 0.0, currency!!)

/**
 * Both the type and the MOBILE_APP code must match. A MOBILE_RATES special with any other code
 * falls to the generic label branch.
 */
private fun Special.isMobileRatesSpecial() =
        this.specialType == "MOBILE_RATES" && this.code == "MOBILE_APP"

private fun Special.isMemberRatesSpecial() = this.specialType == "LOGGED_IN_ONLY_DEAL"
private fun Special.isMemberRatesAvailableSpecial() = this.specialType == "LOGGED_IN_ONLY_DEAL_AVAILABLE"

private fun Special.isDiscountOrCashbackSpecial(): Boolean =
        DISCOUNT_SPECIAL_TYPES.contains(specialType) || CASHBACK_SPECIAL_TYPES.contains(specialType)

/**
 * Fills each of the six aspect texts separately, so a single description map can leave some of
 * them null.
 */
private fun ApiHotel.getDomainDescription(): Hotel.Descriptions =
        Hotel.Descriptions().also {
            it.textFood = getDescriptionForAspect("FOOD")
            it.textHotel = getDescriptionForAspect("HOTEL")
            it.textLocation = getDescriptionForAspect("LOCATION")
            it.textRoom = getDescriptionForAspect("ROOM")
            it.textService = getDescriptionForAspect("SERVICE")
            it.textSport = getDescriptionForAspect("SPORT")
        }

/**
 * The BRIVONO texts apply only when there is no OWNER map at all. An OWNER map lacking this
 * aspect gives null.
 */
private fun ApiHotel.getDescriptionForAspect(aspect: String): String? =
        (descriptions?.get("OWNER")
                ?: descriptions?.get("BRIVONO"))
                ?.get(aspect)

/**
 * Joda's LocalDate constructor throws if the year, month and day do not form a valid date.
 */
private fun OfferDate.toLocalDate() = LocalDate(year, monthOfYear, dayOfMonth)
