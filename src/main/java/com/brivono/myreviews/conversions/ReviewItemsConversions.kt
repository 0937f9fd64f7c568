/*
 * Turns locally stored review drafts and API hotel reviews into list items. For a draft, a
 * completion fraction is computed by running the review and its deserialized rating map through a
 * lazily built, shared list of weighted progress predicates. Each predicate is either required or
 * optional. Most travel-detail predicates pass only once an average rating above zero exists. API
 * reviews are mapped field by field, with an optional ApiHotel whose parent destinations supply
 * the city and country names.
 */
package com.brivono.myreviews.conversions

import com.brivono.common.api.ContributionStatus
import com.brivono.common.api.asContributionStatus
import com.brivono.common.api.review.HotelReview
import com.brivono.common.api.search.DestinationType
import com.brivono.common.api.search.model.ApiHotel
import com.brivono.common.local_datasource.model.ReviewModel
import com.brivono.common.util.getOrDefaultValue
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.myreviews.model.ReviewDraftItem
import com.brivono.myreviews.model.ReviewItem
import com.brivono.review.channel.domain.ReviewFormatter
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Throws if the model has no id. The stored title becomes the draft's text, or an empty string
 * when it is null.
 */
fun ReviewModel.asDraft(): ReviewDraftItem {
    return ReviewDraftItem(
        draftId = id!!,
        reviewText = title ?: "",
        completionProgress = calculateProgress(this),
        hotelName = hotel?.name,
        hotelCity = hotel?.cityName
    )
}

/**
 * Built once on first use, then reused by every progress calculation.
 */
private val progressItems: List<ProgressItem> by lazy { createProgressItems() }

/**
 * Required weights add up to 22 and always count in the denominator. An optional item counts only
 * when met, so leaving it out never lowers progress. For example, a draft with only a hotel uuid
 * scores 2/22, about 0.09.
 */
internal fun createProgressItems(): List<ProgressItem> {
    // Weight   Required   Predicate
    return listOf(
        // Travel Details
        ProgressItem(2, true, ReviewWithRatings::hasHotelUuid),
        ProgressItem(1, true, ReviewWithRatings::hasAge),
        ProgressItem(1, true, ReviewWithRatings::hasNickname),
        ProgressItem(1, false, ReviewWithRatings::hasEmail),
        ProgressItem(1, true, ReviewWithRatings::hasLanguage),
        ProgressItem(1, true, ReviewWithRatings::hasHomeCity),
        ProgressItem(1, true, ReviewWithRatings::hasTravelReason),
        ProgressItem(1, true, ReviewWithRatings::hasTravelWith),
        ProgressItem(1, true, ReviewWithRatings::hasTravelTimes),

        // Hotel Rating
        ProgressItem(2, true, ReviewWithRatings::hasRating),
        ProgressItem(3, true) { it.hasTitle(10) },
        ProgressItem(6, true) { it.hasMinimumLength(100) },
        ProgressItem(2, true, ReviewWithRatings::hasRecommendation),

        // Detailed feedback
        ProgressItem(1, false, ReviewWithRatings::hasPriceRating),
        ProgressItem(1, false) { it.hasText { textAdvice } },
        ProgressItem(1, false) { it.hasText { textFood } },
        ProgressItem(1, false) { it.hasText { textHotel } },
        ProgressItem(1, false) { it.hasText { textLocation } },
        ProgressItem(1, false) { it.hasText { textService } },
        ProgressItem(1, false) { it.hasText { textSport } },
        ProgressItem(1, false) { it.hasCategoryRating("Location") },
        ProgressItem(1, false) { it.hasCategoryRating("Service") },
        ProgressItem(1, false) { it.hasCategoryRating("Food") },
        ProgressItem(1, false) { it.hasCategoryRating("Sport") },
        ProgressItem(1, false) { it.hasCategoryRating("Room") }
    )
}

// Travel Details
private val ReviewWithRatings.hasHotelUuid get() = reviewModel.hotel?.uuid != null
/**
 * These checks also need a positive average rating, so filled-in travel details count for nothing
 * until the hotel has been rated.
 */
private val ReviewWithRatings.hasAge get() = hasRating() && reviewModel.age != null
private val ReviewWithRatings.hasNickname get() = hasRating() && reviewModel.firstName.isNotNullOrEmpty()
private val ReviewWithRatings.hasEmail get() = hasRating() && reviewModel.email.isNotNullOrEmpty()
private val ReviewWithRatings.hasLanguage get() = hasRating() && reviewModel.language.isNotNullOrEmpty()
private val ReviewWithRatings.hasHomeCity get() = hasRating() && reviewModel.homeCityName.isNotNullOrEmpty()
private val ReviewWithRatings.hasTravelReason get() = hasRating() && reviewModel.travelReason != null
private val ReviewWithRatings.hasTravelWith get() = hasRating() && reviewModel.travelWith != null
private val ReviewWithRatings.hasTravelTimes
    get() = hasRating()
        && reviewModel.travelMonth != null
        && reviewModel.travelYear != null
        && reviewModel.travelDuration != null

// Hotel Rating
private val ReviewWithRatings.hasRecommendation get() = reviewModel.recommendation != null
private val ReviewWithRatings.hasPriceRating get() = reviewModel.costPerformance.isNotNullOrEmpty()
/**
 * Passes when the text picked by the selector is non-empty; a null text fails.
 */
private fun ReviewWithRatings.hasText(selector: ReviewModel.() -> String?) =
    reviewModel.selector().lengthAtLeast(1)

/**
 * Looks up the category name plus "General", for example "FoodGeneral". A missing key reads as 0,
 * so only positive ratings pass.
 */
private fun ReviewWithRatings.hasCategoryRating(categoryName: String) =
    ratings.getOrDefaultValue("${categoryName}General", 0f) > 0f

/**
 * The elvis operator binds tighter than the comparison, so a null average reads as 0 and fails.
 */
private fun ReviewWithRatings.hasRating() = reviewModel.ratingAverage ?: 0f > 0f
private fun ReviewWithRatings.hasTitle(length: Int) = reviewModel.title.lengthAtLeast(length)

private fun ReviewWithRatings.hasMinimumLength(length: Int) =
    reviewModel.text.lengthAtLeast(length)

/**
 * A null string counts as length 0, so lengthAtLeast(1) means non-empty.
 */
private fun String?.lengthAtLeast(length: Int) = this?.length ?: 0 >= length

/**
 * The result lies between 0 and 1, and the divisor is never zero because required items always
 * count. For example, if the rating (2), title (3) and text (6) are met along with one optional
 * category rating (1), the result is 12/23.
 */
private fun calculateProgress(reviewModel: ReviewModel): Double {
    val review = ReviewWithRatings(reviewModel, reviewModel.deserializedRatingMap)
    var points = 0
    var overall = 0

    progressItems.forEach {
        val applies = it.applies(review)

        if (applies) {
            points += it.weight
        }
        // A required item that is unmet still raises the total, which is what pulls progress down.
        if (applies || it.required) {
            overall += it.weight
        }
    }

    return points.toDouble() / overall
}

/**
 * Throws if the review has no uuid. The hotel name prefers the extra ApiHotel, then the review's
 * own hotel, then an empty string. City and country stay empty without the ApiHotel. A review with
 * no unpublish status is shown as online.
 */
@JvmOverloads
fun HotelReview.asReviewItem(additionalHotelInfo: ApiHotel? = null) =
    ReviewItem(
        reviewId = uuid!!,
        userId = user?.uuid,
        hotelId = this.hotel?.id ?: "",
        hotelName = additionalHotelInfo?.name ?: this.hotel?.name ?: "",
        hotelCity = additionalHotelInfo?.getParentNameOfType(DestinationType.CITY) ?: "",
        hotelCountry = additionalHotelInfo?.getParentNameOfType(DestinationType.COUNTRY) ?: "",
        isRecommended = recommendation,
        status = unpublishStatus?.asContributionStatus() ?: ContributionStatus.ONLINE,
        reviewText = selectReviewText(),
        reviewTitle = title ?: "",
        rating = getGeneralRating(),
        ownerComment = ownerComment?.text,
        travelDuration = travelDuration ?: HotelReview.TravelDuration.UNKNOWN,
        travelReason = travelReason ?: HotelReview.TravelReason.UNKNOWN,
        travelDate = getTravelLocalDate(),
        entryDate = entryDate
    )


/**
 * Reads the text of whichever category ReviewFormatter picks as the main one, or an empty string
 * if that category has none.
 */
private fun HotelReview.selectReviewText(): String {
    val mainTextCategory = ReviewFormatter.findMainTextCategory(this)
    return getText(mainTextCategory) ?: ""
}

/**
 * Treats travelDate as epoch milliseconds. Zero or a negative value gives no date instead of a
 * 1970 date.
 */
private fun HotelReview.getTravelLocalDate(): LocalDate? =
    travelDate.toLong()
        .takeIf { it > 0L }
        ?.let { DateTime(it).toLocalDate() }

/**
 * Returns the name of the first parent whose type matches regardless of case, or null when there
 * are no parents or no match.
 */
private fun ApiHotel.getParentNameOfType(destinationType: DestinationType) =
    this.parents?.firstOrNull { destinationType.value.equals(it.destinationType, ignoreCase = true) }
        ?.name
