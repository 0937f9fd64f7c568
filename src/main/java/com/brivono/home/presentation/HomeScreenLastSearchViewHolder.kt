/*
 * Displays one saved hotel search as a clickable card in a resizable list row. The caller applies
 * a size through setSize and fills the row through bind. All visible text and the travel-type icon
 * except the destination name come from the injected LastSearchFormatter.
 */
package com.brivono.home.presentation

import com.brivono.common.ui.presentation.ItemSize
import com.brivono.common.ui.tools.applySize
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.Resizable
import com.brivono.common.ui.tools.recycler.ResizableViewHolder
import com.brivono.home.databinding.LastSearchHotelBinding
import com.brivono.home.history.api.LastSearch
import com.brivono.home.presentation.search.LastSearchFormatter

class HomeScreenLastSearchViewHolder(
    private val binding: LastSearchHotelBinding,
    private val onItemClick: (LastSearch) -> Unit,
    private val lastSearchFormatter: LastSearchFormatter
) : ResizableViewHolder(binding.root), Resizable {

    /**
     * Passes the computed ItemSize straight to the root view, so every row built with the same
     * size gets the same width and height.
     */
    override fun setSize(itemSize: ItemSize) {
        binding.root.applySize(itemSize)
    }

    /**
     * Rebinding a recycled holder replaces the click listener, so a tap always reports the search
     * shown now.
     */
    fun bind(lastSearch: LastSearch) {
        with(binding) {
            root.onClick {
                onItemClick.invoke(lastSearch)
            }
            lastSearchHotelTravelTypeIcon.setImageDrawable(lastSearchFormatter.formatTravelTypeIcon(lastSearch))
            lastSearchHotelTravelTypeText.setText(lastSearchFormatter.formatTravelTypeText(lastSearch))
            lastSearchHotelDestination.text = lastSearch.name
            lastSearchHotelTravelRange.setText(lastSearchFormatter.formatTravelDates(lastSearch))
            lastSearchHotelTravelDays.setText(lastSearchFormatter.formatTravelDuration(lastSearch))
            lastSearchHotelTravellers.setText(lastSearchFormatter.formatTravellers(lastSearch))
        }
    }
}
