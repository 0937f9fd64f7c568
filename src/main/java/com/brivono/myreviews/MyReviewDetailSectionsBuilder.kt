/*
 * Builds the ordered list of bound sections for the detail screen of one of the user's own
 * reviews. getMyReviewDetailSections picks the header and category layout from the review's
 * format. It then adds the optional picture, tips, comment and miles sections around the pros/cons
 * and travel-info sections, which are always added. The two inner section classes build their view
 * models in makeBindingVariable and read the builder's context, formatter, listeners and miles
 * settings directly.
 */
package com.brivono.myreviews

import android.content.Context
import android.text.TextUtils
import com.brivono.common.api.review.HotelReview
import com.brivono.common.ui.binding.BindingSection
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.review.channel.detail.MilesAndMoreSection
import com.brivono.review.channel.detail.ProsConsSection
import com.brivono.review.channel.detail.ReviewCategorySection
import com.brivono.review.channel.detail.ReviewCommentSection
import com.brivono.review.channel.detail.ReviewUserTravelInfoSection
import com.brivono.review.channel.detail.TipsCategorySection
import com.brivono.review.channel.detail.listener.MilesAndMoreClickListener
import com.brivono.review.channel.detail.listener.ReviewPictureClickedListener
import com.brivono.review.channel.domain.ReviewFormatter
import org.joda.time.LocalDate

class MyReviewDetailSectionsBuilder(
    private val context: Context,
    private val reviewFormatter: ReviewFormatter,
    private val reviewPictureClickedListener: ReviewPictureClickedListener,
    private val milesAndMoreClickListener: MilesAndMoreClickListener,
    private val isMilesAndMoreEnabled: Boolean,
    private val milesAndMoreEndDate: LocalDate,
    private val milesAndMoreResumeDate: LocalDate?
) {

    fun getMyReviewDetailSections(myReview: HotelReview): List<BindingSection> {
        val sections = mutableListOf<BindingSection>()

        val mainCategory = ReviewFormatter.findMainTextCategory(myReview)
        // Reviews with no contributions, or with a travel duration, use the fixed category layout,
        // and all others use the contribution layout. For example, empty contributions go to the
        // fixed layout; contributions with a null travelDuration go to the contribution layout;
        // contributions plus a travelDuration go to the fixed layout.
        if(myReview.contributions.isNullOrEmpty() || myReview.travelDuration != null) {
            sections.add(MyReviewHeaderSection(myReview, mainCategory))
            addMyPictureSection(sections, myReview)
            addOldCategories(sections, myReview, mainCategory)
        } else {
            // Passing null here gives MyReviewItemViewModel no main text category, so its
            // reviewText is null and the text is hidden.
            sections.add(MyReviewHeaderSection(myReview, null))
            addMyPictureSection(sections, myReview)
            addNewCategories(sections, myReview)
        }

        // From here on, both formats use the same order: tips, pros/cons, travel info, comment,
        // and the miles section last.
        addTipsCategorySection(sections, myReview)

        sections.add(ProsConsSection(context, myReview))
        sections.add(ReviewUserTravelInfoSection(myReview, reviewFormatter))
        addCommentSection(sections, myReview)

        if (isMilesAndMoreEnabled) {
            // Added only when the flag is on, and the same flag goes to the header view model to
            // choose between the miles and reward badges.
            sections.add(MilesAndMoreSection(context, milesAndMoreClickListener))
        }

        return sections
    }

    private fun addNewCategories(sections: MutableList<BindingSection>, review: HotelReview) {
        sections.addAll(reviewFormatter.getContributionSections(review))
    }

    private fun addOldCategories(sections: MutableList<BindingSection>, myReview: HotelReview, mainCategory: String?) {
        // Keeps the order of ReviewFormatter.CATEGORIES and skips any category that has no data
        // for this review.
        ReviewFormatter.CATEGORIES.filter { ReviewFormatter.hasDataInCategory(myReview, it) }
            .forEach {
                // The last argument marks the main text category, ignoring case. String?.equals
                // returns false for a null receiver, so when there is no main category, none is
                // marked.
                sections.add(
                    ReviewCategorySection(
                        context,
                        myReview,
                        it,
                        reviewFormatter,
                        mainCategory.equals(it, ignoreCase = true)
                    )
                )
            }
    }

    private fun addMyPictureSection(
        sections: MutableList<BindingSection>,
        review: HotelReview
    ) {
        if (ReviewFormatter.hasMedia(review)) {
            sections.add(MyReviewPicturesSection(review))
        }
    }

    private fun addTipsCategorySection(
        sections: MutableList<BindingSection>,
        myReview: HotelReview
    ) {
        // TextUtils.isEmpty treats null and an empty string the same way, so either one skips the
        // tips section.
        if (!TextUtils.isEmpty(myReview.textAdvice)) {
            sections.add(TipsCategorySection(myReview))
        }
    }

    private fun addCommentSection(
        sections: MutableList<BindingSection>,
        myReview: HotelReview
    ) {
        if (ReviewFormatter.hasComment(myReview)) {
            sections.add(ReviewCommentSection(myReview))
        }
    }

    /**
     * This is an inner class so it can read the builder's context, formatter and miles settings
     * when it builds its view model.
     */
    private inner class MyReviewHeaderSection constructor(
        private val myReview: HotelReview,
        private val mainTextCategory: String?
    ) : BindingSection(R.layout.my_review_item_view, BR.myReview) {

        /**
         * Each call builds a new MyReviewItemViewModel, and all of its display values are computed
         * at that moment.
         */
        override fun makeBindingVariable(): Any {
            return MyReviewItemViewModel(
                context,
                myReview,
                mainTextCategory,
                reviewFormatter,
                isMilesAndMoreEnabled,
                milesAndMoreEndDate,
                milesAndMoreResumeDate
            )
        }
    }

    private inner class MyReviewPicturesSection constructor(
        val myReview: HotelReview
    ) : BindingSection(R.layout.my_review_detail_pictures_section, BR.myReviewPictures) {

        /**
         * Computed once per section from the review image dimension resources and passed on as the
         * requested thumbnail size.
         */
        val imageSize: MediaSize = MediaSize(
            context.getDimensionPixelSize(com.brivono.review.channel.R.dimen.my_review_image_width),
            context.getDimensionPixelSize(com.brivono.review.channel.R.dimen.my_review_image_height)
        )

        override fun makeBindingVariable(): Any {
            return MyReviewDetailPicturesViewModel(
                context,
                myReview,
                imageSize,
                reviewPictureClickedListener
            )
        }

    }
}
