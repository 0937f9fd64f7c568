/*
 * RecyclerView adapter that shows TopDestinationItems in a single layout. Each item is bound by a
 * TopDestinationsViewHolder, and all holders share one formatter sized from itemSize. The
 * LazyLoadingAdapter base binding runs only for items that have no cheapest offer. When the item
 * list is replaced, informationTracker is rebuilt to the same length as dataList.
 */
package com.brivono.destination.ui.topdestination

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivono.common.destinations.TopDestinationItem
import com.brivono.common.ui.adapter.SingleTypeAdapter
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.presentation.ItemSize
import com.brivono.destination.R
import com.brivono.destination.databinding.ItemTopDestinationBinding

class TopDestinationsListAdapter(
    private val itemSize: ItemSize,
    private val onClickListener: ((TopDestinationItem) -> Unit),
    lazyLoadingUpdater: LazyLoadingUpdater<TopDestinationItem>
) : LazyLoadingAdapter<TopDestinationsViewHolder, TopDestinationItem>(lazyLoadingUpdater),
    SingleTypeAdapter<TopDestinationItem> {

    /**
     * One formatter serves every holder, because the item size is fixed for the adapter's
     * lifetime.
     */
    private val formatter = TopDestinationsFormatter(MediaSize(itemSize.width, itemSize.height))

    override fun getItemViewType(position: Int) = R.layout.item_top_destination

    override fun onBindViewHolder(holder: TopDestinationsViewHolder, position: Int) {
        // lazy loading is only triggered for items that have no offer yet
        if (dataList[position].cheapestOffer == null) {
            super.onBindViewHolder(holder, position)
        }
        // The holder is bound for every position whether or not lazy loading ran, and the size is
        // applied after the data.
        holder.bind(dataList[position])
        holder.setSize(itemSize)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun changeItems(newItems: List<TopDestinationItem>) {
        // Must be read before the clear below, or it would always be true.
        val needsIntialLoad = dataList.size == 0
        dataList.clear()
        dataList.addAll(newItems)
        // Rebuilt with one false entry per new item, so it stays the same length as dataList.
        informationTracker = BooleanArray(dataList.size) { false }
        // A first fill from empty animates the insertion of every new item; any later change,
        // including one to an empty list, refreshes the whole list.
        if (needsIntialLoad) notifyItemRangeInserted(0, newItems.size)
        else notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopDestinationsViewHolder {
        val binding = ItemTopDestinationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TopDestinationsViewHolder(binding, formatter, onClickListener)
    }

    override fun getItemCount() = dataList.size
}
