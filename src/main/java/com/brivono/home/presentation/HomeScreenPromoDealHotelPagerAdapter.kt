/*
 * Feeds a list of promo hotels into a RecyclerView, with every page bound to one fixed ItemSize.
 * The caller supplies new data through changeItems, which replaces the backing list and redraws
 * everything. Each created holder shares one HomeScreenHotelFormatter and the caller's click,
 * share and favorite callbacks.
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
import com.brivono.home.databinding.ItemHomeScreenPromoDealHotelBinding
import com.brivono.home.marketing.model.PromoHotel

class HomeScreenPromoDealHotelPagerAdapter(
    context: Context,
    private val itemSize: ItemSize,
    private val hotelClickListener: (PromoHotel, Int) -> Unit,
    private val hotelShareListener: (Hotel) -> Unit,
    private val onFavoriteClick: (Hotel) -> Unit
) : RecyclerView.Adapter<HomeScreenPromoDealHotelViewHolder>(), SingleTypeAdapter<PromoHotel> {
    private val promoHotels = mutableListOf<PromoHotel>()
    /**
     * Built once and shared by all holders, with media dimensions taken from the same item size
     * applied to each page.
     */
    private val hotelFormatter = HomeScreenHotelFormatter(
        context,
        MediaSize(itemSize.width, itemSize.height)
    )

    override fun changeItems(newItems: List<PromoHotel>) {
        setItems(newItems)
    }

    /**
     * Copies the list into the adapter's own list, so later changes to the caller's list do not
     * reach the adapter. Redraws every item because no diff is computed; an empty list clears the
     * pager.
     */
    private fun setItems(newPromoHotels: List<PromoHotel>) {
        promoHotels.clear()
        promoHotels.addAll(newPromoHotels)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeScreenPromoDealHotelViewHolder =
        HomeScreenPromoDealHotelViewHolder(
            binding = ItemHomeScreenPromoDealHotelBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            formatter = hotelFormatter,
            onItemClick = hotelClickListener,
            onShareClick = hotelShareListener,
            onFavoriteClick = onFavoriteClick
        )

    override fun getItemCount(): Int = promoHotels.size

    /**
     * Size is set again on every bind, so recycled holders keep the adapter's item size.
     */
    override fun onBindViewHolder(holder: HomeScreenPromoDealHotelViewHolder, position: Int) {
        holder.bind(promoHotels[position], position)
        holder.setSize(itemSize)
    }
}
