/*
 * Prepares bindable values for the hotel detail header from one Hotel: the name, review summary or
 * no-review notice, the address, the fake-hotel stamp and review counts. Every value is fixed at
 * construction except destinationC2AVisibility, which is observable so it can be changed later.
 * Address and stamp clicks go to UserActions.
 */
package com.brivono.hoteldetails

import android.content.Context
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableInt

import com.brivono.common.api.search.model.Hotel
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.R
import com.brivono.common.ui.tool.UITools
import com.brivono.review.channel.ReviewSummaryViewModel

class HotelDetailsViewModel(val hotel: Hotel, val context: Context, userActions: UserActions) : BaseObservable() {
    val hotelName = hotel.name

    /**
     * The summary and the no-review notice are mutually exclusive: exactly one of them is visible.
     */
    val reviewSummaryVisibility = UITools.visibleOrGone(hotel.hasReviews())
    val noReviewVisibility = UITools.visibleOrGone(!hotel.hasReviews())
    val noReviewsInfo: String = infoString(hotel)
    val reviewSummary = ReviewSummaryViewModel(hotel, context)

    val addressVisible: Int = UITools.visibilityGoneIfEmpty(hotel.address)
    val addressText: String = AddressFormatter.formatAddress(hotel)
    val addressOnClick: View.OnClickListener = View.OnClickListener { userActions.addressClicked() }
    val fakeStampVisibility = UITools.visibleOrGone(hotel.fakeStatus.isFake)
    /**
     * Fake hotels disable the review count and hide the formatted count, even when reviewCount is
     * above 0.
     */
    val reviewCountEnabled = !hotel.fakeStatus.isFake
    val reviewCountText = context.getString(R.string.hotel_detail_breakdown_count, hotel.reviewCount)
    val reviewsCountVisibility = UITools.visibleOrGone(!hotel.fakeStatus.isFake && hotel.reviewCount > 0)
    /**
     * The user's locale sets the grouping separator. In an English locale, 12345 gives "(12,345)".
     */
    val reviewsCountText = String.format(CommonAppComponentHolder.get().appConfig.userLocale, "(%,d)", hotel.reviewCount)
    val fakeStampClickListener = View.OnClickListener { userActions.fakeStampClicked() }
    /**
     * Starts hidden. Being an ObservableInt, it can be shown later through binding.
     */
    val destinationC2AVisibility = ObservableInt(View.GONE)

    private fun infoString(hotel: Hotel): String {
        return when {
            // Archived reviews pick the message about old reviews. Otherwise the plain no-reviews
            // message is shown.
            hotel.reviewCountArchived > 0 -> context.getString(com.brivono.review.channel.R.string.no_reviews_long_old_reviews)
            else -> context.getString(com.brivono.review.channel.R.string.no_reviews_long_no_reviews)
        }
    }

    interface UserActions {
        fun addressClicked()
        fun fakeStampClicked()
    }
}
