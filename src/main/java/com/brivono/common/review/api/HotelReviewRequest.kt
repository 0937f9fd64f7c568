/*
 * Builds the hotel review upload payload from a locally stored ReviewModel. fromReviewModel trims
 * free text, looks up enum values by their stored index through EnumTools with UNKNOWN as
 * fallback, and scales ratings to 0..1. makeValuations pairs each aspect's text with its rating.
 * Name-like values are upper-cased in the US locale with spaces turned to underscores, and blank
 * ones become null. The anonymous block and the miles program block are filled only when their
 * source fields are present.
 */
package com.brivono.common.review.api

import com.brivono.common.api.review.HotelReview
import com.brivono.common.api.user.AgeGroup
import com.brivono.common.local_datasource.model.ReviewModel
import com.brivono.common.tools.EnumTools
import java.util.Locale

/**
 * parentType defaults to HOTEL, and fromReviewModel never passes another value.
 */
class HotelReviewRequest(
    val parentType: String = "HOTEL",
    val parentId: String,
    val title: String,
    val travelDate: String,
    val recommendation: Boolean,
    val ageGroup: String,
    val firstName: String,
    val userCountry: String?,
    val userCity: String,
    val costPerformance: String?,
    val valuations: Map<String, Aspect>,
    val travelDuration: String,
    val traveledWith: String,
    val travelReason: String,
    val anonymousUserInfo: AnonymousUserInfo?,
    val milesProgram: MilesProgram?,
) {
    private fun makeMilesProgramInfo(review: ReviewModel): MilesProgram? {
        return review
            .takeIf { !it.corporateCustomerId.isNullOrBlank() && !it.corporatePartnerName.isNullOrBlank() }
            ?.let {
                MilesProgram(
                    review.corporateFirstName.asNormalizedName(),
                    review.corporateLastName.asNormalizedName(),
                    review.corporateCustomerId.asNormalizedName(),
                    review.corporatePartnerName.asNormalizedName(),
                )
            }
    }

    companion object {

        /**
         * Missing inputs get defaults: a null recommendation becomes false, null enum indices
         * become 0, and a missing hotel uuid becomes an empty string. travelDate joins month and
         * year with a hyphen and no zero padding, so a null part prints as the text null. The
         * country is normalized like a name, so "united states" becomes "UNITED_STATES".
         */
        fun fromReviewModel(
            review: ReviewModel,
            reviewUserCountry: String,
            anonymous: Boolean,
        ) = HotelReviewRequest(
            parentId = review.hotel?.uuid.trimOrEmpty(),
            title = review.title.trimOrEmpty(),
            travelDate = "${review.travelMonth}-${review.travelYear}",
            recommendation = review.recommendation ?: false,
            ageGroup = (EnumTools.findEnumByIndex(AgeGroup::class.java, review.age ?: 0, AgeGroup.UNKNOWN))!!.name,
            firstName = review.firstName.trimOrEmpty(),
            userCountry = reviewUserCountry.asNormalizedName(),
            userCity = review.homeCityName.trimOrEmpty(),
            costPerformance = review.costPerformance.asNormalizedName(),
            valuations = makeValuations(review),
            travelDuration = (EnumTools.findEnumByIndex(
                HotelReview.TravelDuration::class.java,
                review.travelDuration ?: 0,
                HotelReview.TravelDuration.UNKNOWN
            ))!!.name,
            traveledWith = (EnumTools.findEnumByIndex(
                HotelReview.TraveledWith::class.java,
                review.travelWith ?: 0,
                HotelReview.TraveledWith.UNKNOWN
            ))!!.name,
            travelReason = (EnumTools.findEnumByIndex(
                HotelReview.TravelReason::class.java,
                review.travelReason ?: 0,
                HotelReview.TravelReason.UNKNOWN
            ))!!.name,
            anonymousUserInfo = if (anonymous && review.firstName != null && review.email != null) {
                // The non-null assertions rest on the null checks in the condition just above.
                // Both the name and the email are sent untrimmed.
                AnonymousUserInfo(
                    firstName = review.firstName!!,
                    emailAddress = review.email!!
                )
            } else null,
            milesProgram = makeMilesProgramInfo(review)
        )

        /**
         * Six aspects are keyed by upper-case names. The general aspect uses the overall
         * ratingAverage. The others read the deserialized rating map, where the food group is
         * stored under the GASTRONOMY key. A blank aspect text becomes a null description, and
         * that aspect stays in the map.
         */
        private fun makeValuations(review: ReviewModel): Map<String, Aspect> {
            val ratings = review.deserializedRatingMap
            return mapOf(
                "General".toUpperCaseUs() to
                        Aspect(
                            description = review.text.asNormalizedText(),
                            rating = review.ratingAverage.toNormalizedRating(),
                        ),
                "GASTRONOMY" to
                        Aspect(
                            description = review.textFood.asNormalizedText(),
                            rating = ratings.getRatingForGroup("Food"),
                        ),
                "Location".toUpperCaseUs() to
                        Aspect(
                            description = review.textLocation.asNormalizedText(),
                            rating = ratings.getRatingForGroup("Location")
                        ),
                "Room".toUpperCaseUs() to
                        Aspect(
                            description = review.textRoom.asNormalizedText(),
                            rating = ratings.getRatingForGroup("Room")
                        ),
                "Service".toUpperCaseUs() to
                        Aspect(
                            description = review.textService.asNormalizedText(),
                            rating = ratings.getRatingForGroup("Service")
                        ),
                "Sport".toUpperCaseUs() to
                        Aspect(
                            description = review.textSport.asNormalizedText(),
                            rating = ratings.getRatingForGroup("Sport")
                        ),
            )
        }

        /**
         * The key is the group name followed by General, so "Food" reads "FoodGeneral". A missing
         * key gives 0. A stored 4.5 gives 4.5 / 6 = 0.75, and a negative value is clamped to 0.
         */
        private fun Map<String, Float>.getRatingForGroup(name: String): Float =
            get("${name}General").toNormalizedRating()

        /**
         * The block is built only when both the customer id and the partner name are non-blank.
         * The first and last names may still be null.
         */
        private fun makeMilesProgramInfo(review: ReviewModel): MilesProgram? {
            return review
                .takeIf { !it.corporateCustomerId.isNullOrBlank() && !it.corporatePartnerName.isNullOrBlank() }
                ?.let {
                    MilesProgram(
                        review.corporateFirstName.asNormalizedName(),
                        review.corporateLastName.asNormalizedName(),
                        review.corporateCustomerId.asNormalizedName(),
                        review.corporatePartnerName.asNormalizedName(),
                    )
                }
        }

        // Ratings are scaled from a 0..6 range to 0..1
        private fun Float?.toNormalizedRating(): Float =
            maxOf(this ?: 0F, 0F) / 6F

        /**
         * Null or blank input gives null. " miles plus " becomes "MILES_PLUS". Only space
         * characters are replaced; tabs inside the value are kept.
         */
        private fun String?.asNormalizedName(): String? =
            takeIf { !it.isNullOrBlank() }?.trim()
                ?.toUpperCaseUs()
                ?.replace(" ", "_")

        private fun String?.asNormalizedText(): String? =
            takeIf { !it.isNullOrBlank() }?.trim()

        /**
         * A fixed Locale.US keeps the result independent of the device locale, for example the
         * Turkish dotted i.
         */
        private fun String.toUpperCaseUs() = uppercase(Locale.US)

        /**
         * Null becomes "", so non-null fields always get a value.
         */
        private fun String?.trimOrEmpty(): String = this?.trim() ?: ""
    }

    data class Aspect(val description: String?, val rating: Float)

    data class AnonymousUserInfo(val firstName: String, val emailAddress: String)

    /**
     * Filled in the order first name, last name, corporate customer id, and partner name.
     */
    data class MilesProgram(
        val firstName: String?,
        val lastName: String?,
        val member: String?,
        val partner: String?,
    )

    data class Room(val category: String?, val type: String?, val view: String?)
}
