/*
 * Shows a rating input with an optional title and a comment button, and keeps all displayed state
 * in a nested ViewModel bound through data binding. The outer view only inflates the layout,
 * attaches one ViewModel and forwards its setters to it. Inside the ViewModel, every change to the
 * rating or comment goes through the same two helpers, which rebuild the summary text and the
 * comment button state together. Rating bar changes update the same fields, but only changes made
 * by the user reach UserActions.
 */
package com.brivono.review.funnel.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.brivono.R
import com.brivono.common.ui.tool.UITools
import com.brivono.databinding.ReviewRatingInputViewBinding
import com.brivono.review.funnel.tools.ReviewFunnelFormatter
import kotlin.math.roundToInt

class ReviewRatingInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * ratingChanged is called only from onRatingChange when fromUser is true, so programmatic
     * updates through setRating go through updateRating and never call it.
     */
    interface UserActions {
        fun ratingChanged(newValue: Int)
        fun openCommentClicked()
    }

    class ViewModel(private val context: Context) {
        val title: ObservableField<String> = ObservableField()
        val titleVisibility: ObservableInt = ObservableInt(View.GONE)
        val changeCommentButtonText: ObservableField<String?> = ObservableField(context.getString(R.string.review_funnel_add_comment))
        val changeCommentButtonVisibility = ObservableInt(View.VISIBLE)
        val titleTextGravity = ObservableInt(Gravity.LEFT)
        val commentText: ObservableField<String> = ObservableField()
        /**
         * -1 stands for "no rating yet"; while it holds, updateCommentButton hides the comment
         * button.
         */
        val rating = ObservableInt(-1)

        var userActions: UserActions? = null
        /**
         * Kept private and shown only through commentText; whether it is blank decides between the
         * add and edit button labels.
         */
        private var userComment: String = ""
        var commentsEnabled = true
        set(value) {
            field = value
            changeCommentButtonVisibility.set(UITools.visibleOrGone(value))
            titleTextGravity.set(if (value) Gravity.LEFT else Gravity.CENTER_HORIZONTAL)
        }

        private val reviewFunnelFormatter by lazy { ReviewFunnelFormatter(context) }

        fun updateTitle(newTitle: String) {
            title.set(newTitle)
            titleVisibility.set(UITools.visibleOrGone(newTitle.isNotEmpty()))
        }

        fun updateComment(comment: String) {
            userComment = comment
            // The comment is stored first because both helpers read userComment, and the button
            // uses the rating already held.
            updateComment()
            updateCommentButton(rating.get())
        }

        fun updateRating(newRating: Int) {
            rating.set(newRating)
            // The rating is set before updateComment because makeCommentText reads rating.get()
            // and not the argument.
            updateComment()
            updateCommentButton(newRating)
        }

        private fun updateCommentButton(newRating: Int) {
            // The button is visible only when a rating exists and comments are enabled, for
            // example rating 3 with comments on.
            changeCommentButtonVisibility.set(UITools.visibleOrGone((newRating != -1 && commentsEnabled)))
            val text = if (userComment.isBlank()) context.getString(R.string.review_funnel_add_comment)
            else context.getString(R.string.review_funnel_edit_comment)
            changeCommentButtonText.set(text)
        }

        private fun updateComment() {
            commentText.set(makeCommentText(rating.get(), userComment))
        }

        /** Format the 'rating [with/without comment]' text */
        private fun makeCommentText(rating: Int, comment: String): String {
            var ratingMessage = reviewFunnelFormatter.ratingText(rating, R.string.review_funnel_rating_missing)
            // A comment changes the text only for ratings of 1 or more, for example rating 4 with
            // comment "Nice" wraps the formatter text in the with-comment string, while rating -1
            // with a comment keeps the plain formatter text.
            if (rating >= 1 && comment.isNotBlank()) {
                // We have a comment
                ratingMessage = context.getString(R.string.review_funnel_rating_with_comment, ratingMessage)
            }
            return ratingMessage
        }

        val onRatingChange: RatingBar.OnRatingBarChangeListener =
                RatingBar.OnRatingBarChangeListener { _: RatingBar?, ratingValue: Float, fromUser: Boolean ->
                    rating.set(ratingValue.roundToInt())
                    updateComment()
                    updateCommentButton(ratingValue.roundToInt())
                    if (fromUser) {
                        userActions?.ratingChanged(ratingValue.roundToInt())
                    }
                }

        val onChangeCommentClick: View.OnClickListener =
                View.OnClickListener {
                    userActions?.openCommentClicked()
                }
    }

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this LinearLayout; the
     * ViewModel is created once here, and the setters below reach it through the binding's
     * nullable viewModel property.
     */
    private val binding: ReviewRatingInputViewBinding =
            ReviewRatingInputViewBinding.inflate(LayoutInflater.from(context), this, true)
                    .apply {
                        viewModel = ViewModel(context)
                    }

    fun setTitle(newTitle: String) {
        binding.viewModel?.updateTitle(newTitle)
    }

    fun setCommentEnabled(enabled: Boolean) {
        binding.viewModel?.commentsEnabled = enabled
        // Disabling also clears the stored comment, so the button label returns to "add" and the
        // summary drops the with-comment wording.
        if (!enabled) setComment("")
    }

    fun setComment(newComment: String) {
        binding.viewModel?.updateComment(newComment)
    }

    fun setRating(newRating: Int) {
        binding.viewModel?.updateRating(newRating)
    }

    fun setActionListener(newActionListener: ReviewRatingInputView.UserActions) {
        binding.viewModel?.userActions = newActionListener
    }
}
