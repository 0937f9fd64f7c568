/*
 * Shows either one clickable review-summary header above the review list or nothing. Setting hotel
 * turns it into a HeaderState: NoHeader for null, or Summary wrapping a ReviewSummaryViewModel. It
 * then refreshes the whole adapter. Item count, view type and binding all read that single state.
 * The view holder attaches the click callback once, when it is created, and binds the summary
 * model again on each bind.
 */
package com.brivono.review.channel.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.ui.tools.onClick
import com.brivono.review.channel.R
import com.brivono.review.channel.ReviewSummaryViewModel
import com.brivono.review.channel.databinding.ReviewSummaryViewBinding

internal class HotelReviewsHeaderAdapter(
    private val context: Context,
    private val onHeaderClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment, even of the same hotel, builds a new view model and redraws the header.
     */
    var hotel: Hotel? = null
        set(value) {
            field = value
            headerState = makeHeaderState(value)
            notifyDataSetChanged()
        }

    private var headerState: HeaderState = HeaderState.NoHeader

    private fun makeHeaderState(hotel: Hotel?): HeaderState =
        if (hotel == null) HeaderState.NoHeader else HeaderState.Summary(
            ReviewSummaryViewModel(hotel, context)
        )

    /**
     * NoHeader maps to 0, but getItemCount is 0 in that state, so only the summary layout id ever
     * reaches onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (headerState) {
        HeaderState.NoHeader -> 0
        is HeaderState.Summary -> R.layout.review_summary_view
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.review_summary_view -> basicSummaryViewHolder(parent)
            else -> throw IllegalArgumentException("Unsupported view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because ReviewSummaryViewHolder is the only holder created, and a holder
        // is bound only while the state is Summary and the count is 1.
        when (holder) {
            is ReviewSummaryViewHolder -> holder.bind(headerState as HeaderState.Summary)
            else -> throw IllegalStateException("Binding $headerState to unsupported $holder")
        }
    }

    override fun getItemCount(): Int = when (headerState) {
        HeaderState.NoHeader -> 0
        else -> 1
    }

    private fun basicSummaryViewHolder(parent: ViewGroup) = ReviewSummaryViewHolder(
        ReviewSummaryViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onHeaderClick
    )


    private class ReviewSummaryViewHolder(
        private val binding: ReviewSummaryViewBinding,
        onHeaderClick: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            with(binding.root) {
                onClick(onHeaderClick)
            }
        }

        fun bind(headerState: HeaderState.Summary) {
            binding.hotel = headerState.summary
            binding.executePendingBindings()
        }

    }

    private sealed class HeaderState {
        object NoHeader : HeaderState()
        class Summary(val summary: ReviewSummaryViewModel) : HeaderState()
    }
}
