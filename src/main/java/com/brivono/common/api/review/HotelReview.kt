/*
 * A hotel review record mapped from JSON with Gson annotations and made Serializable, carrying
 * review metadata, nested enums, small value classes and helpers over two string-keyed maps. The
 * text and rating helpers upper-case every key with Locale.US before reading or writing. This lets
 * callers pass keys in any case. Setters create a missing map on first write and remove an entry
 * when given null. Ratings nest two levels deep, from a group key to an item key to a Double.
 * Averages are taken within each group and then across groups.
 */
package com.brivono.common.api.review

import com.google.gson.annotations.SerializedName
import com.brivono.common.api.UnpublishStatus
import com.brivono.common.api.media.Medium
import com.brivono.common.data.UuidObject
import java.io.Serializable
import java.util.Locale

class HotelReview : UuidObject, Serializable {

    /**
     * Starts with default values (empty media, zero counts, voting off), so it is non-null from
     * construction.
     */
    val external = External()

    /**
     * The JSON field "id" fills the uuid required by UuidObject.
     */
    @SerializedName("id")
    override var uuid: String? = null
    var title: String? = null
    var traveledWith: TraveledWith? = null
    var recommendation = false
    var proofedReservation = true
    var entryDate: Long = 0
    var travelDate: Long = 0
    var travelDuration: TravelDuration? = null
    var travelReason: TravelReason? = null
    var children: TravelChildren? = null
    @SerializedName("status")
    var unpublishStatus: UnpublishStatus? = null
    var hotel: ReviewHotel? = null
    var user: ReviewUser? = null
    var textAdvice: String? = null
    var originalLocale: String? = null
    var ownerComment: ReviewComment? = null
    @SerializedName("texts")
    var texts: MutableMap<String, String>? = null
    @SerializedName("ratings")
    var ratings: MutableMap<String, MutableMap<String, Double>>? = null
    var contributions: ReviewContributions? = null
    var archived = false
    var additional: AdditionalInfo? = null

    val hotelUuid: String?
        get() = hotel?.id

    /**
     * A review counts as active only while no unpublish status is set.
     */
    val isActive: Boolean
        get() = unpublishStatus == null

    enum class TraveledWith {
        UNKNOWN,
        SINGLE,
        COUPLE,
        FAMILY,
        FRIENDS
    }

    enum class TravelDuration {
        UNKNOWN,
        ONE_TO_THREE_DAYS,
        THREE_TO_FIVE_DAYS,
        ONE_WEEK,
        TWO_WEEKS,
        THREE_WEEKS,
        FOUR_WEEKS,
        FIVE_WEEKS,
        LONGER
    }

    enum class TravelReason {
        UNKNOWN,
        BEACH,
        BUSINESS,
        CITY,
        HIKING_WELLNESS,
        WINTER_SPORT,
        OTHER
    }

    enum class TravelChildren {
        UNKNOWN,
        NO,
        ONE,
        TWO,
        THREE,
        FOUR,
        MORE
    }

    data class ReviewHotel(val id: String, val name: String?) : Serializable

    data class ReviewComment(var text: String? = null, var entryDate: Long = 0L) : Serializable

    enum class CostPerformance {
        TERRIBLE,
        BAD,
        ACCEPTABLE,
        GOOD,
        EXCELLENT
    }

    enum class RatingCorrectness {
        YES,
        WORSE,
        BETTER
    }

    enum class RoomType {
        SINGLE_ROOM,
        DOUBLE_ROOM,
        SHARED_ROOM,
        JUNIOR_SUITE,
        SUITE,
        STUDIO,
        APARTMENT,
        FAMILY_ROOM,
        BUNGALOW,
        VILLA,
        HOLIDAY_HOME,
        HOLIDAY_FLAT,
        BACKPACKER
    }

    enum class RoomView {
        POOL,
        COUNTRY,
        GARDEN,
        SEA_LAKE,
        CITY,
        STREET,
        COURTYARD
    }

    enum class RoomCategory {
        SAVING_TIP,
        LOW_COST,
        BEST_PRICE,
        ECONOMY,
        STANDARD,
        SUPERIOR,
        EXECUTIVE,
        DELUXE
    }

    /**
     * Setters are private, so outside this class these values can only be read.
     */
    class AdditionalInfo : Serializable {
        var starsCorrect: RatingCorrectness? = null
            private set
        var catalogCorrect: RatingCorrectness? = null
            private set
        var costPerformance: CostPerformance? = null
            private set
        var roomType: RoomType? = null
            private set
        var roomView: RoomView? = null
            private set
        var roomCategory: RoomCategory? = null
            private set
    }

    class ReviewContributions : HashMap<String, ReviewContribution>()

    data class ReviewContribution(
        val id: String? = null,
        val value: String? = null,
        val text: String? = null,
        val questionDate: Long? = null,
        val answerDate: Long? = null,
        val inputType: String? = null,
        val choices: List<Choice> = emptyList(),
        val slider: Slider? = null,
        val valueAsText: String? = null
    ) : Serializable

    data class Choice(
        val value: String? = null,
        val description: String? = null
    ) : Serializable

    data class Slider(
        val sentiment: Double? = null
    ) : Serializable

    data class External(
        var media: List<Medium> = emptyList(),
        var userReviewsCount: Int = 0,
        var helpfulCount: Int = 0,
        var canVote: Boolean = false,
        var viewsCount: Int = 0
    ) : Serializable

    /**
     * Returns null when the map is absent or has no entry for the key. Locale.US keeps
     * upper-casing independent of the device locale, for example the Turkish dotted i.
     */
    fun getText(key: String) = texts?.run { get(key.uppercase(Locale.US)) }

    /**
     * The possibly new map is assigned back, so the first write creates and stores it.
     */
    fun setText(key: String, value: String?) {
        val newTexts = texts ?: mutableMapOf()
        newTexts.setValue(key.uppercase(Locale.US), value)
        texts = newTexts
    }

    fun getRatings(groupKey: String) = ratings?.get(groupKey.uppercase(Locale.US))

    fun getRating(groupKey: String, key: String) =
        ratings?.run { get(groupKey.uppercase(Locale.US)) }?.get(key.uppercase(Locale.US))

    /**
     * An empty group averages to NaN and becomes null. Example: {"A": 4.0, "B": 5.0} gives 4.5.
     */
    fun getAverageRatingForGroup(groupKey: String): Double? = ratings?.run { get(groupKey.uppercase(Locale.US)) }?.run {
        values.average().takeUnless { it.isNaN() }
    }

    /**
     * The overall score lives under the GENERAL key inside the GENERAL group.
     */
    fun getGeneralRating() = getRating(KEY_GENERAL, KEY_GENERAL)

    /**
     * Averages the group averages, so every group weighs the same regardless of size. Example: X
     * {4, 6} gives 5, Y {2} gives 2, and the result is 3.5, where a flat average of all values
     * would be 4. Empty groups are skipped, and no usable groups yields null.
     */
    fun getAverageRating() = ratings?.keys?.mapNotNull { getAverageRatingForGroup(it) }?.average()?.takeUnless { it.isNaN() }

    /**
     * Writing null removes the item but keeps its group map, even when it becomes empty. Such a
     * group then returns null from getAverageRatingForGroup and is left out of getAverageRating.
     */
    fun setRating(groupKey: String, key: String, value: Double?) {
        val newRatings = ratings ?: mutableMapOf()
        val groupContent = newRatings.getOrPut(groupKey.uppercase(Locale.US)) { mutableMapOf() }
        groupContent.setValue(key.uppercase(Locale.US), value)
        ratings = newRatings
    }

    companion object {
        /**
         * Already upper-case, so it matches keys stored by setRating.
         */
        const val KEY_GENERAL = "GENERAL"

        // A null value removes the entry instead of storing it
        private fun <T> MutableMap<String, T>.setValue(k: String, v: T?) {
            if (v == null) remove(k) else put(k, v)
        }
    }
}
