/*
 * Holds a nested RecyclerView inside a list item and feeds it sections through an adapter created
 * once per holder. Because the adapter is attached in init, setSections can replace the content on
 * each bind without reattaching anything.
 */
package com.brivono.review.channel.detail

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.ui.binding.BindingSection
import com.brivono.common.ui.binding.BindingStaticSectionsRecyclerAdapter
import com.brivono.review.channel.R

class ReviewDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val adapter = BindingStaticSectionsRecyclerAdapter(itemView.context)

    init {
        itemView.findViewById<RecyclerView>(R.id.review_details_recycler).adapter = adapter
    }

    fun setSections(sections: List<BindingSection>) {
        adapter.sections = sections
    }
}
