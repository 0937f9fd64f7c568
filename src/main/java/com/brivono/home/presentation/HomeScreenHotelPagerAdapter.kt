/*
 * RecyclerView adapter that shows Hotel cards on the home screen, all at one fixed ItemSize. A
 * single HomeScreenHotelFormatter, sized from that ItemSize, is shared by every view holder it
 * creates, together with the three click callbacks. Items arrive only through changeItems, which
 * replaces the whole list and redraws every row.
 */
package com.brivono.home.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.ui.adapter.SingleTypeAdapter
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.presentation.ItemSize
import com.brivono.home.databinding.ItemHomeScreenHotelBinding

class HomeScreenHotelPagerAdapter(
        context: Context,
        private val itemSize: ItemSize,
        private val hotelClickListener: (hotel: Hotel) -> Unit,
        private val hotelShareListener: (hotel: Hotel) -> Unit,
        private val onFavoriteClick: (hotel: Hotel) -> Unit
) : RecyclerView.Adapter<HomeScreenHotelViewHolder>(), SingleTypeAdapter<Hotel> {

    /**
     * The adapter owns this list. Items are copied into it, so later edits to the caller's list
     * have no effect until changeItems runs again.
     */
    private val hotels: MutableList<Hotel> = mutableListOf()

    /**
     * Created once and shared by all holders, so its image providers are sized only once.
     */
    private val hotelFormatter = HomeScreenHotelFormatter(context, MediaSize(itemSize.width, itemSize.height))

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): HomeScreenHotelViewHolder = ItemHomeScreenHotelBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let { HomeScreenHotelViewHolder(
                    it, hotelFormatter, hotelClickListener, hotelShareListener, onFavoriteClick
            ) }

    override fun getItemCount(): Int = hotels.size

    /**
     * Size is applied on every bind because a recycled holder may come from any earlier position.
     */
    override fun onBindViewHolder(holder: HomeScreenHotelViewHolder, position: Int) {
        holder.bind(hotels[position])
        holder.setSize(itemSize)
    }

    override fun changeItems(newItems: List<Hotel>) {
        setItems(newItems)
    }

    /**
     * Clear then addAll replaces the contents. notifyDataSetChanged then rebinds every visible
     * row, since no item-level diff is computed.
     */
    private fun setItems(newHotels: List<Hotel>) {
        hotels.clear()
        hotels.addAll(newHotels)
        notifyDataSetChanged()
    }

}
