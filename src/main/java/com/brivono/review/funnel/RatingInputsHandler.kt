/*
 * Keeps a set of per-group rating input views in step with the review data held by the data
 * fragment. Registering a view gives it a title and a listener, then fills it from the stored
 * rating and comment. A rating tap writes into the review data, refreshes progress and notifies
 * the optional listener. A comment tap opens a comment dialog aimed at the text fragment. Text
 * that comes back through textChanged is stored for any group, but only groups with a registered
 * view are redrawn.
 */
package com.brivono.review.funnel

import androidx.fragment.app.Fragment
import com.brivono.common.R
import com.brivono.common.data.review.ReviewData
import com.brivono.review.funnel.fragment.ReviewFunnelDataFragment
import com.brivono.review.funnel.tools.ReviewFunnelFormatter
import com.brivono.review.funnel.view.ReviewRatingInputView
import kotlin.math.roundToInt

class RatingInputsHandler<T>(
    private val dataFragment: ReviewFunnelDataFragment,
    private val textTargetFragment: T,
    private val actionListener: UserActions?
) where T : Fragment, T : ReviewCommentInputDialog.ReviewGroupTextListener {
    interface UserActions {
        fun ratingChanged(groupName: String, newValue: Int)
        fun openCommentClicked(groupName: String)
    }

    /**
     * Captured once at construction, so every read and write here goes to this same object.
     */
    private val reviewInfo: ReviewData = dataFragment.reviewInfo

    /**
     * Keyed by group name, so a second view for the same group replaces the first; only keys in
     * this map count for hasAnyRating and for redraws.
     */
    private val ratingViews = mutableMapOf<String, ReviewRatingInputView>()
    /**
     * Built on first use, so the fragment only needs a context once a view is added or a dialog is
     * opened.
     */
    private val reviewFunnelFormatter: ReviewFunnelFormatter by lazy {
        ReviewFunnelFormatter(textTargetFragment.requireContext())
    }

    fun addRatingView(view: ReviewRatingInputView, groupName: String) {
        ratingViews[groupName] = view
        initRatingInput(view, groupName)
    }

    fun textChanged(reviewGroup: String, newText: String) {
        updateComment(reviewGroup, newText)
        dataFragment.updateProgress()
    }

    /**
     * Returns false when no views are registered, even if the review data holds ratings for other
     * groups.
     */
    fun hasAnyRating(): Boolean = ratingViews.keys.any {
        reviewInfo.hasGroupRating(it)
    }

    private fun updateComment(groupName: String, newComment: String) {
        reviewInfo.setRatingText(groupName, newComment)
        refreshInputViewForGroup(groupName)
    }

    private fun refreshInputViewForGroup(groupName: String) {
        ratingViews[groupName]?.apply {
            refreshInputView(this, groupName)
        }
    }

    private fun refreshInputView(inputView: ReviewRatingInputView, groupName: String) {
        inputView.setComment(reviewInfo.getRatingText(groupName).orEmpty())
        // -1 marks a group without rating
        inputView.setRating(reviewInfo.getGroupRating(groupName)?.toInt() ?: -1)
    }

    private fun initRatingInput(inputView: ReviewRatingInputView, groupName: String) {
        inputView.setTitle(reviewFunnelFormatter.groupNameText(groupName))
        inputView.setActionListener(object : ReviewRatingInputView.UserActions {
            override fun ratingChanged(newValue: Int) {
                // Stored as a Float; refreshInputView and the dialog's rating string later
                // truncate it back with toInt.
                reviewInfo.setGroupRating(groupName, newValue.toFloat())
                dataFragment.updateProgress()

                actionListener?.ratingChanged(groupName, newValue)
            }

            override fun openCommentClicked() {
                openCommentInput(groupName, reviewInfo.getRatingText(groupName).orEmpty())

                actionListener?.openCommentClicked(groupName)
            }
        })
        refreshInputView(inputView, groupName)
    }

    private fun openCommentInput(group: String, initialComment: String) {
        // Rounded for the description text, so a stored 3.6 gives 4 here while ratingString below
        // shows 3; a missing rating becomes 0 here but -1 there.
        val rating = reviewInfo.getGroupRating(group)?.roundToInt() ?: 0
        val config = ReviewCommentInputDialog.InputConfig(
            reviewGroup = group,
            groupTitle = reviewFunnelFormatter.groupNameText(group),
            groupDescription = reviewFunnelFormatter.groupCommentText(group, rating),
            groupHint = reviewFunnelFormatter.groupHintText(group),
            ratingString = "- " + reviewFunnelFormatter.ratingText(reviewInfo.getGroupRating(group)?.toInt() ?: -1, R.string.empty_string),
            initialComment = initialComment
        )
        // The dialog reports its text to textTargetFragment, not to this handler.
        ReviewCommentInputDialog.showDialog(textTargetFragment, config)
    }
}
