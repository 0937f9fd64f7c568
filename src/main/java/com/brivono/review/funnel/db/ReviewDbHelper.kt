/*
 * Converts between the stored ReviewModel and the UserData and ReviewData objects that the funnel
 * edits, in both directions. getUserData and getReviewData read a model into new objects and
 * replace missing values with defaults: -1 for numbers, empty strings for text, and UNKNOWN for
 * enums. asReviewEntity writes the edited values back by copying the original model and adding a
 * new status, the current time and the parent hotel. Enums are stored as ordinals and read back by
 * index, so the two directions stay consistent only while the enum declaration order stays the
 * same.
 */
package com.brivono.review.funnel.db

import com.brivono.common.api.review.HotelReview
import com.brivono.common.api.user.AgeGroup
import com.brivono.common.data.SyncItemStatus
import com.brivono.common.data.review.ReviewData
import com.brivono.common.data.review.UserData
import com.brivono.common.local_datasource.model.HotelModel
import com.brivono.common.local_datasource.model.ReviewModel
import com.brivono.common.tools.EnumTools
import java.util.Date

object ReviewDbHelper {
    fun getUserData(reviewModel: ReviewModel): UserData = UserData().apply {
        firstName = reviewModel.firstName
        emailAddress = reviewModel.email
        // The stored age is an index into AgeGroup, and an index that does not resolve falls back
        // to UNKNOWN. When the model has no age, the field keeps whatever a new UserData starts
        // with.
        reviewModel.age?.let { this@apply.age = EnumTools.findEnumByIndex(AgeGroup::class.java, it.toInt(), AgeGroup.UNKNOWN) ?: AgeGroup.UNKNOWN }
        city = reviewModel.homeCityName
        // The stored country id is a Long and is narrowed with toInt, so any value outside the Int
        // range would wrap.
        reviewModel.homeCountryId?.let { country = it.toInt() }
    }

   fun getReviewData(reviewModel: ReviewModel): ReviewData = ReviewData().apply {
        // -1 stands for a model that has no id yet.
        reviewEntityId = reviewModel.id ?: -1
        title = reviewModel.title ?: ""
        text = reviewModel.text ?: ""
        // The stored boolean is inverted into a number: true becomes 0 and false becomes 1. A null
        // value leaves the ReviewData default unchanged.
        reviewModel.recommendation?.let { recommendation = if (it) 0 else 1 }
        reviewMap = reviewModel.deserializedRatingMap
        // -1 marks a travel year or month that is missing, here and in the line below.
        travelYear = reviewModel.travelYear ?: -1
        travelMonth = reviewModel.travelMonth ?: -1
        reviewModel.travelDuration?.let { duration = EnumTools.
               findEnumByIndex(HotelReview.TravelDuration::class.java, it.toInt(), HotelReview.TravelDuration.UNKNOWN) ?: HotelReview.TravelDuration.UNKNOWN}
        reviewModel.travelWith?.let { travelWith = EnumTools.findEnumByIndex(HotelReview.TraveledWith::class.java, it.toInt(), HotelReview.TraveledWith.UNKNOWN) ?: HotelReview.TraveledWith.UNKNOWN }
        reviewModel.travelReason?.let { travelReason = EnumTools.findEnumByIndex(HotelReview.TravelReason::class.java, it.toInt(), HotelReview.TravelReason.UNKNOWN) ?: HotelReview.TravelReason.UNKNOWN }
        language = reviewModel.language ?: ""
        // toInt drops the fraction, so a stored average of 4.7 becomes 4 and is written back by
        // asReviewEntity as 4.0.
        averageRating = reviewModel.ratingAverage?.toInt() ?: 0
        // Each missing free-text answer, from here down, becomes an empty string rather than null.
        starsCorrect = reviewModel.starsCorrect ?: ""
        catalogCorrect = reviewModel.catalogCorrect ?: ""
        costPerformance = reviewModel.costPerformance ?: ""
        roomType = reviewModel.roomType ?: ""
        roomCategory = reviewModel.roomCategory ?: ""
        roomView = reviewModel.roomView ?: ""
        textLocation = reviewModel.textLocation ?: ""
        textService = reviewModel.textService ?: ""
        textFood = reviewModel.textFood ?: ""
        textSport = reviewModel.textSport ?: ""
        textRoom = reviewModel.textRoom ?: ""
        textAdvice = reviewModel.textAdvice ?: ""
    }

   /**
    * copy only replaces the fields listed, so every other property of reviewModel, such as its id,
    * carries over unchanged. reviewInfo.reviewMap must be non-null at this point, or the !! throws
    * a NullPointerException.
    */
   fun asReviewEntity(reviewInfo: ReviewData, userData: UserData, parentHotelModel: HotelModel, status: SyncItemStatus, reviewModel: ReviewModel) =
        with(reviewModel) {
            // Inside with(reviewModel), the bare recommendation in the else branch is the model's
            // current value. For the mapping, 1 gives false, 0 gives true, and any negative value
            // keeps what was stored. Enums are written as ordinals, matching the index lookup in
            // the read methods.
            copy(
                    status = status.value.toLong(),
                    updatedAt = Date(),
                    recommendation = if (reviewInfo.recommendation >= 0) reviewInfo.recommendation != 1 else recommendation,
                    firstName = userData.firstName,
                    email = userData.emailAddress,
                    age = userData.age.ordinal,
                    homeCityName = userData.city,
                    homeCountryId = userData.country.toLong(),
                    title = reviewInfo.title,
                    text = reviewInfo.text,
                    ratingAverage = reviewInfo.averageRating.toFloat(),
                    travelYear = reviewInfo.travelYear,
                    travelMonth = reviewInfo.travelMonth,
                    travelDuration = reviewInfo.duration.ordinal,
                    travelWith = reviewInfo.travelWith.ordinal,
                    travelReason = reviewInfo.travelReason.ordinal,
                    language = reviewInfo.language,
                    starsCorrect = reviewInfo.starsCorrect,
                    catalogCorrect = reviewInfo.catalogCorrect,
                    costPerformance = reviewInfo.costPerformance,
                    roomType = reviewInfo.roomType,
                    roomCategory = reviewInfo.roomCategory,
                    roomView = reviewInfo.roomView,
                    textLocation = reviewInfo.textLocation,
                    textService = reviewInfo.textService,
                    textFood = reviewInfo.textFood,
                    textSport = reviewInfo.textSport,
                    textRoom = reviewInfo.textRoom,
                    textAdvice = reviewInfo.textAdvice,
                    ratingMap = serializeRatingMap(reviewInfo.reviewMap!!),
                    hotel = parentHotelModel)
        }
}
