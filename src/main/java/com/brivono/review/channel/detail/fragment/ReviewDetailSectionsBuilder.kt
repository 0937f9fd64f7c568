/*
 * Turns one HotelReview into the ordered list of BindingSection objects for a review detail
 * screen. getReviewDetailSections picks one of two category schemes, appends the optional and
 * fixed sections in a fixed order, and returns the list. The list order is exactly the order of
 * the add calls. The private inner section classes read the builder's context, formatter,
 * listeners and picture column count. Each one creates its view model only when
 * makeBindingVariable is called.
 */
package com.brivono.review.channel.detail.fragment

import android.content.Context
import android.text.TextUtils
import com.brivono.common.api.review.HotelReview
import com.brivono.common.di.CommonAppModule
import com.brivono.common.ui.binding.BindingSection
import com.brivono.review.channel.BR
import com.brivono.review.channel.R
import com.brivono.review.channel.ReviewItemViewModel
import com.brivono.review.channel.detail.MilesAndMoreSection
import com.brivono.review.channel.detail.ProsConsSection
import com.brivono.review.channel.detail.ReportReviewViewModel
import com.brivono.review.channel.detail.ReviewCategorySection
import com.brivono.review.channel.detail.ReviewCommentSection
import com.brivono.review.channel.detail.ReviewDetailPicturesViewModel
import com.brivono.review.channel.detail.ReviewHelpfulViewModel
import com.brivono.review.channel.detail.ReviewUserTravelInfoSection
import com.brivono.review.channel.detail.TipsCategorySection
import com.brivono.review.channel.detail.listener.MilesAndMoreClickListener
import com.brivono.review.channel.detail.listener.ReportClickListener
import com.brivono.review.channel.detail.listener.ReviewHelpfulClickListener
import com.brivono.review.channel.detail.listener.ReviewPictureClickedListener
import com.brivono.review.channel.domain.ReviewFormatter
import org.joda.time.LocalDate

/**
 * All of its state is set at construction, so one instance can build sections for any number of
 * reviews; userUuid defaults to null, which is treated as an anonymous user.
 */
class ReviewDetailSectionsBuilder(private val context: Context,
                                  private val reviewFormatter: ReviewFormatter,
                                  private val reviewPictureClickedListener: ReviewPictureClickedListener,
                                  private val reportClickedListener: ReportClickListener,
                                  private val reviewHelpfulClickListener: ReviewHelpfulClickListener,
                                  private val milesAndMoreClickListener: MilesAndMoreClickListener,
                                  private val userUuid: String? = null,
                                  private val isMilesAndMoreEnabled: Boolean,
                                  private val milesAndMoreEndDate: LocalDate,
                                  private val milesAndMoreResumeDate: LocalDate?) {

    /**
     * Fixed once per builder: 2 columns on a phone-sized screen, 3 otherwise. PicturesSection
     * passes it to the pictures view model.
     */
    private val pictureColumns: Int

    init {
        pictureColumns = if (CommonAppModule.isPhoneScreenSize(context)) 2 else 3
    }

    /**
     * Builds a new list on every call. It holds a header, optional pictures, category sections,
     * optional tips, pros/cons, travel info, an optional comment, optional Miles & More and the
     * community sections, in that order.
     */
    fun getReviewDetailSections(review: HotelReview): List<BindingSection> {
        val sections = arrayListOf<BindingSection>()
        // Computed before the branch even though only the old-scheme path uses it.
        val mainTextCategory: String? = ReviewFormatter.findMainTextCategory(review)

        // reviews with contributions and without travel duration use the new category scheme
        if (!review.contributions.isNullOrEmpty() && review.travelDuration == null) {
            // The new scheme passes null so the header gets no main text category.
            sections.add(ReviewHeaderSection(review, null, isMilesAndMoreEnabled,
                    milesAndMoreEndDate, milesAndMoreResumeDate))
            addPictureSection(sections, review)
            addNewCategories(sections, review)
        } else {
            // In the old scheme the same category that goes to the header also marks which
            // category section is the main one.
            sections.add(ReviewHeaderSection(review, mainTextCategory, isMilesAndMoreEnabled,
                    milesAndMoreEndDate, milesAndMoreResumeDate))
            addPictureSection(sections, review)
            addOldCategories(sections, review, mainTextCategory)
        }

        addTipsCategorySection(sections, review)
        sections.add(ProsConsSection(context, review))
        sections.add(ReviewUserTravelInfoSection(review, reviewFormatter))
        addCommentSection(sections, review)
        // Depends only on the constructor flag and is the same for every review this builder
        // handles.
        if (isMilesAndMoreEnabled) {
            sections.add(MilesAndMoreSection(context, milesAndMoreClickListener))
        }
        addCommunitySections(sections, review, userUuid)
        return sections
    }

    /**
     * Adds whatever sections the formatter derives from the review's contributions, in the
     * formatter's order.
     */
    private fun addNewCategories(sections: MutableList<BindingSection>, review: HotelReview) {
        val reviewSections = reviewFormatter.getContributionSections(review)
        sections.addAll(reviewSections)
    }

    private fun addOldCategories(sections: MutableList<BindingSection>, review: HotelReview, mainTextCategory: String?) {
        // Goes through CATEGORIES in their declared order and skips any category without data, so
        // a review with no category data adds nothing here.
        ReviewFormatter.CATEGORIES
                .filter { category -> ReviewFormatter.hasDataInCategory(review, category) }
                .forEach { category -> sections.add(ReviewCategorySection(
                                        context,
                                        review,
                                        category,
                                        reviewFormatter,
                                        mainTextCategory.equals(category, ignoreCase = true)))
                }
    }

    private fun addPictureSection(sections: MutableList<BindingSection>, review: HotelReview) {
        // Pictures are added only when the formatter reports media, so a review without media goes
        // straight from the header to the categories.
        if (ReviewFormatter.hasMedia(review)) {
            sections.add(PicturesSection(review))
        }
    }

    private fun addTipsCategorySection(sections: MutableList<BindingSection>, review: HotelReview) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither adds a tips section.
        if (!TextUtils.isEmpty(review.textAdvice)) {
            sections.add(TipsCategorySection(review))
        }
    }

    private fun addCommentSection(sections: MutableList<BindingSection>, review: HotelReview) {
        if (ReviewFormatter.hasComment(review)) {
            sections.add(ReviewCommentSection(review))
        }
    }

    /**
     * Trace: userUuid "a" with the review by "b" gives Helpful then Report. userUuid null gives
     * only Report. userUuid "a" with the review by "a" gives nothing. A review whose user is null
     * counts as someone else's.
     */
    private fun addCommunitySections(sections: MutableList<BindingSection>, review: HotelReview, userUuid: String?) {
        // either the user is anonymous or this is someone else's review
            if (userUuid == null || review.user?.uuid != userUuid) {
                userUuid?.let {
                    // don't show for anonymous users
                    sections.add(HelpfulSection(review))
                }

                // Added for anonymous users too, and always after the helpful section.
                sections.add(ReportReviewSection(review))
            }
    }

    /**
     * It carries its own copies of the Miles & More values so the header gets the same values the
     * builder was given.
     */
    private inner class ReviewHeaderSection(private val review: HotelReview,
                                            private val mainTextCategory: String?,
                                            private val isMilesAndMoreEnabled: Boolean,
                                            private val milesAndMoreEndDate: LocalDate,
                                            private val milesAndMoreResumeDate: LocalDate?) :
            BindingSection(R.layout.review_item_view, BR.review) {

        /**
         * Creates a new view model on each call, built from the builder's context and formatter.
         */
        override fun makeBindingVariable(): Any {
            return ReviewItemViewModel(context, review, mainTextCategory,
                    reviewFormatter, isMilesAndMoreEnabled, milesAndMoreEndDate,
                    milesAndMoreResumeDate, true)
        }
    }

    /**
     * Only created when the review has media, via addPictureSection.
     */
    private inner class PicturesSection(private val review: HotelReview) :
            BindingSection(R.layout.review_detail_pictures_section, BR.reviewPictures) {

        /**
         * Passes the builder's pictureColumns and picture click listener, so every pictures
         * section from one builder uses the same column count.
         */
        override fun makeBindingVariable(): Any {
            return ReviewDetailPicturesViewModel(context, review, pictureColumns, reviewPictureClickedListener)
        }
    }

    private inner class HelpfulSection(private val review: HotelReview) :
            BindingSection(R.layout.review_detail_helpful_section, BR.reviewHelpfulViewModel) {

        override fun makeBindingVariable(): Any {
            return ReviewHelpfulViewModel(context, reviewHelpfulClickListener, review)
        }
    }

    private inner class ReportReviewSection(private val review: HotelReview) :
            BindingSection(R.layout.review_detail_report_section, BR.reportReviewViewModel) {

        override fun makeBindingVariable(): Any {
            return ReportReviewViewModel(reportClickedListener, review)
        }
    }
}
