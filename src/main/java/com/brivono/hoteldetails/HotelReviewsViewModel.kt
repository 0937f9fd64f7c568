/*
 * Prepares the review section of the hotel details: a list of review previews plus two buttons for
 * opening all reviews and for writing a review. Clicks on the buttons and on review items are
 * forwarded to the UserActions callback the caller supplies. ReviewPreviewBuilder turns each
 * review into a binding variable and also receives the Miles & More flag and dates. The
 * Configurator attaches the adapter to a RecyclerView only when initRecyclerView is called.
 */
package com.brivono.hoteldetails

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.api.review.HotelReview
import com.brivono.common.api.review.ReviewList
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.ui.R
import com.brivono.common.ui.binding.SimpleBindingRecyclerAdapter
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.tools.DividerItemDecoration
import com.brivono.common.ui.tools.RecyclerViewConfigurator
import com.brivono.review.channel.ReviewPreviewBuilder
import com.brivono.review.channel.domain.ReviewFormatter

import org.joda.time.LocalDate

class HotelReviewsViewModel(context: Context,
                            hotel: Hotel,
                            reviewList: ReviewList,
                            userActions: UserActions,
                            isMilesAndMoreEnabled: Boolean,
                            milesAndMoreEndDate: LocalDate,
                            milesAndMoreResumeDate: LocalDate?
) {

    /**
     * Read once at construction, and the adapter is built from this list.
     */
    private val reviews = reviewList.items
    private val formatter = ReviewFormatter(context)
    private val reviewPreviewBuilder = ReviewPreviewBuilder(context, formatter, isMilesAndMoreEnabled, milesAndMoreEndDate, milesAndMoreResumeDate)

    val recyclerViewConfigurator = Configurator(context, reviewPreviewBuilder, reviews, userActions)
    val onOpenReviewsClicked = View.OnClickListener { userActions.showReviewsClicked() }
    val onCreateReviewClicked = View.OnClickListener { userActions.writeReviewClicked() }
    /**
     * The show-reviews button depends on totalReviewCount while the create-review button depends
     * on reviewCount, so the two can be visible independently.
     */
    val showReviewsButtonVisibility = UITools.visibleOrGone(hotel.totalReviewCount > 0)
    val createReviewButtonVisibility = UITools.visibleOrGone(hotel.reviewCount > 0)

    interface UserActions {
        fun reviewClicked(position: Int, hotelReview: HotelReview)

        fun writeReviewClicked()

        fun showReviewsClicked()
    }

    class Configurator(val context: Context, reviewPreviewBuilder: ReviewPreviewBuilder, reviews: List<HotelReview>, userActions: UserActions) : RecyclerViewConfigurator {

        val adapter = ReviewsAdapter(context, reviewPreviewBuilder, reviews, userActions)

        override fun initRecyclerView(recyclerView: RecyclerView) {
            // Nested scrolling is turned off so the list scrolls along with its parent instead of
            // on its own.
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
            // Dividers use the reviews divider drawable, with a height taken from the review
            // module's dimension resource.
            recyclerView.addItemDecoration(DividerItemDecoration(context, R.drawable.hotel_details_reviews_divider, context.resources.getDimensionPixelSize(com.brivono.review.channel.R.dimen.review_divider_height)))
        }
    }

    class ReviewsAdapter(val context: Context, private val reviewPreviewBuilder: ReviewPreviewBuilder, reviews: List<HotelReview>, val listener: UserActions) :
            SimpleBindingRecyclerAdapter<HotelReview>(com.brivono.review.channel.R.layout.review_item_view, com.brivono.review.channel.BR.review, reviews, { position, item -> listener.reviewClicked(position, item) }) {

        // Each review is bound to the layout's review variable through the preview built for it,
        // and an item click reports its position and review to the listener.
        override fun makeViewModel(item: HotelReview): Any = reviewPreviewBuilder.getReviewPreview(item).makeBindingVariable()
    }
}
