/*
 * Lists hotel reviews in a RecyclerView, one item per review. Setting items diffs the old list
 * against the new one and dispatches only the changes. Each row that is bound gets its sections
 * from the injected builder.
 */
package com.brivono.review.channel.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.api.review.HotelReview
import com.brivono.common.ui.adapter.DiffCallback
import com.brivono.common.ui.extensions.inflate
import com.brivono.review.channel.R
import com.brivono.review.channel.detail.fragment.ReviewDetailSectionsBuilder
import com.brivono.review.channel.ui.HotelReviewDiff

class ReviewDetailsAdapter(private val detailsSectionsBuilder: ReviewDetailSectionsBuilder) : RecyclerView.Adapter<ReviewDetailViewHolder>() {
    var items: List<HotelReview> = emptyList()
        set(value) {
            // The diff must read the old field before it is replaced. Updates are dispatched after
            // the assignment so that item counts and binds read the new list.
            val diff = DiffUtil.calculateDiff(DiffCallback(field, value, HotelReviewDiff))
            field = value
            diff.dispatchUpdatesTo(this)
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ReviewDetailViewHolder(parent.inflate(R.layout.review_detail_item))

    override fun onBindViewHolder(holder: ReviewDetailViewHolder, position: Int) {
        holder.setSections(detailsSectionsBuilder.getReviewDetailSections(items[position]))
    }
}
