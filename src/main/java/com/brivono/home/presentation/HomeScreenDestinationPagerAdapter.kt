/*
 * Shows top destinations in a RecyclerView, one HomeScreenDestinationViewHolder per row. The owner
 * pushes a whole replacement list through changeItems. Every holder shares one formatter built for
 * the fixed item size, plus the click callback. Each bind also resizes the row to that same size.
 */
package com.brivono.home.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.destinations.TopDestinationItem
import com.brivono.common.ui.adapter.SingleTypeAdapter
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.presentation.ItemSize
import com.brivono.home.databinding.ItemHomeScreenDestinationSmallBinding

class HomeScreenDestinationPagerAdapter(
    private val itemSize: ItemSize,
    private val onClickListener: (TopDestinationItem) -> Unit
) :
    RecyclerView.Adapter<HomeScreenDestinationViewHolder>(), SingleTypeAdapter<TopDestinationItem> {

    /**
     * The adapter owns this list and copies the new items into it on each change, so later edits
     * to the caller's list do not reach the rows.
     */
    private val topDestinations = mutableListOf<TopDestinationItem>()
    private val formatter =
        HomeScreenTopDestinationFormatter(MediaSize(itemSize.width, itemSize.height))

    override fun changeItems(newItems: List<TopDestinationItem>) {
        setItems(newItems)
    }

    private fun setItems(newDestinations: List<TopDestinationItem>) {
        topDestinations.clear()
        topDestinations.addAll(newDestinations)
        // Full refresh with no diffing: every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeScreenDestinationViewHolder {
        val binding =
            ItemHomeScreenDestinationSmallBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return HomeScreenDestinationViewHolder(binding, formatter, onClickListener)
    }

    override fun getItemCount(): Int {
        return topDestinations.size
    }

    override fun onBindViewHolder(holder: HomeScreenDestinationViewHolder, position: Int) {
        holder.bind(topDestinations[position])
        // Size is applied again on every bind, so a recycled row always matches itemSize.
        holder.setSize(itemSize)
    }
}
