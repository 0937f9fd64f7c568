/*
 * Builds the review list's starting params from a launch Intent by trying three sources in turn: a
 * serialized Hotel extra, a hotel UUID string extra, then the Intent's data URI as a
 * review-channel deep link. The first source that gives a hotel id wins, and later sources are not
 * read. Every path takes its sort key and filter options from the saved app settings. Only the
 * deep link can also set a review id. Null means no source gave a hotel id.
 */
package com.brivono.review.channel

import android.content.Intent
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.review.api.params.ReviewFilterOptions
import com.brivono.common.setting.AppSettings
import com.brivono.common.weblink.WebLinkParsers
import com.brivono.common.weblink.metadata.ReviewChannel
import com.brivono.review.channel.reducer.ReviewListParams

class ReviewListInitialValuesReader {

    /**
     * Read once when the reader is constructed, so CommonAppComponentHolder must already be set
     * up.
     */
    private val settings: AppSettings = CommonAppComponentHolder.get().appSettings

    fun getLaunchInformation(intent: Intent): ReviewListInitialParams? {
        @Suppress("DEPRECATION")
        intent.getSerializableExtra(EXTRA_HOTEL)?.let {
            // A serializable extra that is not a Hotel, or a Hotel without an id, falls through to
            // the next source instead of failing.
            val hotelId = (it as? Hotel)?.hotelId
            if (hotelId != null) {
                return fromHotelId(hotelId).asInitialParams()
            }
        }

        intent.getStringExtra(EXTRA_HOTEL_UUID)?.let { hotelId ->
            return fromHotelId(hotelId).asInitialParams()
        }

        // The ?. returns null when parsing gives no ReviewChannel.
        return WebLinkParsers.safeParse(
            intent.data,
            WebLinkParsers.REVIEW_CHANNEL_PARSER
        )?.fromDeepLink()
    }

    private fun fromHotelId(hotelId: String): ReviewListParams =
        ReviewListParams(hotelId, settings.reviewSortKey, ReviewFilterOptions.fromSettings(settings))

    private fun ReviewListParams.asInitialParams() = ReviewListInitialParams(this)

    private fun ReviewChannel.fromDeepLink(): ReviewListInitialParams? {
        // Takes the second and third components of the parsed link; the first is ignored.
        val (_, hotelId, reviewId) = this
        return when {
            // A link without a hotel id yields null, even if it names a review.
            hotelId == null -> null
            else -> ReviewListInitialParams(fromHotelId(hotelId), reviewId = reviewId)
        }
    }

    companion object {
        /**
         * These keys must match the extras used by callers that start this screen.
         */
        private const val EXTRA_HOTEL = "hotel"
        private const val EXTRA_HOTEL_UUID = "hotelUuid"
    }
}
