/*
 * RecyclerView adapter that lists LastSearch entries as cards of one fixed size. One
 * LastSearchFormatter, built from that size, is shared by every view holder along with the click
 * callback. changeItems swaps in the new list and redraws every row.
 */
package com.brivono.home.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.ui.adapter.SingleTypeAdapter
import com.brivono.common.ui.presentation.ItemSize
import com.brivono.home.databinding.LastSearchHotelBinding
import com.brivono.home.history.api.LastSearch
import com.brivono.home.presentation.search.LastSearchFormatter

class HomeScreenLastSearchAdapter(
        context: Context,
        private val cardSize: ItemSize,
        private val onItemClick: (search: LastSearch) -> Unit
) : RecyclerView.Adapter<HomeScreenLastSearchViewHolder>(), SingleTypeAdapter<LastSearch> {

    /**
     * Holds a reference to the caller's list rather than a copy; each change replaces it
     * completely.
     */
    private var items: List<LastSearch> = emptyList()

    private val lastSearchFormatter = LastSearchFormatter(context, cardSize)

    private fun setItems(values: List<LastSearch>) {
        items = values
        // A full refresh is used because no diff is computed between the old and new lists.
        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
    }

    override fun changeItems(newItems: List<LastSearch>) {
        setItems(newItems)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HomeScreenLastSearchViewHolder(
            LastSearchHotelBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClick,
            lastSearchFormatter
    )

    /**
     * The card size is applied again on every bind because holders are recycled.
     */
    override fun onBindViewHolder(holder: HomeScreenLastSearchViewHolder, position: Int) {
        holder.bind(items[position])
        holder.setSize(cardSize)
    }
}
