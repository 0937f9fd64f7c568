/*
 * Lets the user pick a price-performance rating from a group of five toggle buttons and shows a
 * matching comment below it. PRICE_VALUE_VIEWS maps each rating string to its button id and
 * comment text. setRating drives the view from a string value, and the checked listener set up in
 * init reports user changes as those same strings. An unknown string, or no checked button, brings
 * back the prompt text and is reported as an empty string.
 */
package com.brivono.review.funnel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.brivono.databinding.ReviewPriceRatingInputViewBinding
import com.brivono.review.channel.R

internal class ReviewPriceRatingInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ReviewPriceRatingInputViewBinding =
        ReviewPriceRatingInputViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Receives one of the ratingValue strings, or "" when no button is checked.
     */
    var priceRatingChangeListener: PriceRatingChangeListener? = null

    init {
        initPriceInputs()
    }

    /**
     * An unknown or empty value unchecks every button and shows the prompt instead of a comment.
     */
    fun setRating(newRating: String) {
        val value = findValueConfiguration(newRating)
        if (value != null) {
            binding.reviewFunnelRatingPriceGroup.check(value.radioButtonId)
            binding.ratingPriceComment.setText(value.textId)
        } else {
            binding.reviewFunnelRatingPriceGroup.clearChecked()
            binding.ratingPriceComment.setText(com.brivono.R.string.review_funnel_cost_performance_select)
        }
    }

    /**
     * Matches exactly and is case-sensitive, so "Good" finds nothing.
     */
    private fun findValueConfiguration(costPerformanceValue: String): PricePerformanceValue? {
        return PRICE_VALUE_VIEWS.find { it.ratingValue == costPerformanceValue }
    }

    private fun initPriceInputs() {
        binding.reviewFunnelRatingPriceGroup.addOnButtonCheckedListener { group, checkedId, isChecked ->
            val value = PRICE_VALUE_VIEWS.find { it.radioButtonId == group.checkedButtonId }
            if (value != null) {
                binding.ratingPriceComment.setText(value.textId)
                priceRatingChangeListener?.priceRatingChanged(value.ratingValue)
                return@addOnButtonCheckedListener
            }
            // Reached when no entry matches, e.g. when the last checked button is unchecked and
            // the group reports no checked id.
            binding.ratingPriceComment.setText(com.brivono.R.string.review_funnel_cost_performance_select)
            priceRatingChangeListener?.priceRatingChanged("")
        }
    }

    interface PriceRatingChangeListener {
        fun priceRatingChanged(newValue: String)
    }

    /**
     * Ties the stored rating string to its comment text and toggle button id; each of the three is
     * unique within the list.
     */
    private data class PricePerformanceValue(
        val ratingValue: String,
        val textId: Int,
        val radioButtonId: Int,
    )

    companion object {
        /**
         * Ordered from worst to best; the lookups only search by value or id, so the order does
         * not affect which entry is found.
         */
        private val PRICE_VALUE_VIEWS = listOf(
            PricePerformanceValue(
                ratingValue = "terrible",
                textId = R.string.review_info_cost_performance_terrible,
                radioButtonId = com.brivono.R.id.priceRatingTerrible,
            ),
            PricePerformanceValue(
                ratingValue = "bad",
                textId = R.string.review_info_cost_performance_bad,
                radioButtonId = com.brivono.R.id.priceRatingBad,
            ),
            PricePerformanceValue(
                ratingValue = "acceptable",
                textId = R.string.review_info_cost_performance_acceptable,
                radioButtonId = com.brivono.R.id.priceRatingAcceptable,
            ),
            PricePerformanceValue(
                ratingValue = "good",
                textId = R.string.review_info_cost_performance_good,
                radioButtonId = com.brivono.R.id.priceRatingGood,
            ),
            PricePerformanceValue(
                ratingValue = "excellent",
                textId = R.string.review_info_cost_performance_excellent,
                radioButtonId = com.brivono.R.id.priceRatingExcellent,
            ),
        )
    }
}
