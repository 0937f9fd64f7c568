/*
 * Lists hotel reviews as rows. At bind time ReviewPreviewBuilder turns each HotelReview into a
 * ReviewItemViewModel. Each new list is diffed against the current one, so only changed rows get
 * update events. Every bind also reports its position through onBindPosition.
 */
package com.brivono.review.channel.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.api.review.HotelReview
import com.brivono.common.ui.adapter.DiffCallback
import com.brivono.review.channel.ReviewItemViewModel
import com.brivono.review.channel.ReviewPreviewBuilder
import com.brivono.review.channel.databinding.ReviewItemViewBinding
import com.brivono.review.channel.domain.ReviewFormatter
import org.joda.time.LocalDate

internal class ReviewListAdapter(
    val context: Context,
    private val onItemClicked: ((HotelReview) -> Unit),
    isMilesAndMoreEnabled: Boolean,
    milesAndMoreEndDate: LocalDate,
    milesAndMoreResumeDate: LocalDate?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val formatter = ReviewFormatter(context)
    /**
     * Called after each row is bound, with that row's adapter position. When it is null, nothing
     * is told.
     */
    var onBindPosition: ((Int) -> Unit)? = null


    private val reviewPreviewBuilder =
        ReviewPreviewBuilder(
            context,
            formatter,
            isMilesAndMoreEnabled,
            milesAndMoreEndDate,
            milesAndMoreResumeDate
        )

    var items: List<HotelReview> = emptyList()
        set(value) {
            // The diff must be computed while field still holds the old list. It is dispatched
            // only after the new list is stored, so adapter callbacks read the new items and size.
            val diffResult = DiffUtil.calculateDiff(DiffCallback(items, value, HotelReviewDiff))
            field = value
            diffResult.dispatchUpdatesTo(this)
        }

    /**
     * The id is the hash of the review's uuid, widened to Long. A review without a uuid gets -1,
     * so all such reviews share that id.
     */
    override fun getItemId(position: Int): Long = getReviewItem(position).uuid?.hashCode()?.toLong() ?: -1L

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewItemViewHolder {

        val binding = ReviewItemViewBinding.inflate(LayoutInflater.from(parent.context))
        binding.reviewItemContainer.layoutParams =
            RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )

        return ReviewItemViewHolder(binding, onItemClicked)
    }


    /**
     * The result of makeBindingVariable is cast to ReviewItemViewModel. A holder of another type
     * is not bound but is still reported to onBindPosition.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ReviewItemViewHolder)?.bindViewModel(
            reviewPreviewBuilder.getReviewPreview(
                getReviewItem(
                    position
                )
            ).makeBindingVariable() as ReviewItemViewModel
        )

        onBindPosition?.invoke(position)
    }

    private fun getReviewItem(position: Int) = items[position]
}
