/*
 * Adds at most one footer row, whose layout follows state: loading, fallback or error, and no row
 * for NONE. The layout id also serves as the view type, so onCreateViewHolder inflates viewType
 * directly.
 */
package com.brivono.review.channel.ui

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.ui.extensions.inflate
import com.brivono.common.ui.tools.onClick
import com.brivono.review.channel.R

class ReviewListFooterAdapter(private val onItemClick: (() -> Unit) = {}) :
    RecyclerView.Adapter<ReviewListFooterAdapter.FooterViewHolder>() {

    var state: FooterState = FooterState.NONE
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int = state.layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder =
        FooterViewHolder(parent.inflate(viewType))

    override fun onBindViewHolder(holder: FooterViewHolder, position: Int) {
        // The same click callback is attached on each bind, whatever the state, including loading.
        holder.itemView.onClick(onItemClick)
    }

    // NONE yields no row, so its layout id of 0 is never inflated.
    override fun getItemCount(): Int = if (state == FooterState.NONE) 0 else 1

    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    enum class FooterState(@LayoutRes val layoutId: Int) {
        NONE(0),
        LOADING(R.layout.review_list_load_more),
        FALLBACK(R.layout.review_list_item_fallback),
        ERROR(R.layout.review_list_item_load_error);
    }
}
