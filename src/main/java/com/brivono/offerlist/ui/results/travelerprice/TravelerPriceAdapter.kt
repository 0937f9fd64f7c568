/*
 * Shows a list of traveler price rows. setTravelers swaps in a new list and redraws all rows.
 * onCreateViewHolder inflates one ItemTravelerBinding per row, and OfferTravelersViewHolder.bind
 * fills in the description, the amount and the per-person marker for the bound position.
 */
package com.brivono.offerlist.ui.results.travelerprice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.api.search.model.TravelerPrice
import com.brivono.common.ui.tools.setVisibleOrInvisible
import com.brivono.offerlist.databinding.ItemTravelerBinding

class TravelerPriceAdapter :
    RecyclerView.Adapter<TravelerPriceAdapter.OfferTravelersViewHolder>() {

    private var travelerList = emptyList<TravelerPrice>()

    /**
     * Keeps the caller's list reference unchanged and rebinds every visible row with
     * notifyDataSetChanged, without diffing old and new entries.
     */
    fun setTravelers(list: List<TravelerPrice>) {
        travelerList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferTravelersViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemTravelerBinding.inflate(layoutInflater, parent, false)
        return OfferTravelersViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: OfferTravelersViewHolder, position: Int) {
        // getOrNull leaves the row as it was, with no rebind, if position is past the end of the
        // current list.
        travelerList.getOrNull(position)?.let { traveler ->
            holder.bind(traveler)
        }
    }

    override fun getItemCount(): Int {
        return travelerList.size
    }


    inner class OfferTravelersViewHolder(
        val containerView: View,
    ) : RecyclerView.ViewHolder(containerView) {

        /**
         * Binds again to the root view built in onCreateViewHolder, so the holder can reach the
         * row's child views.
         */
        private val binding: ItemTravelerBinding = ItemTravelerBinding.bind(containerView)


        fun bind(traveler: TravelerPrice) {
            binding.itemTravelersTraveler.text = traveler.description

            binding.itemTravelersAmount.text = traveler.amount

            // isPerPerson toggles the per-person label through setVisibleOrInvisible.
            binding.itemTravelersPerPerson.setVisibleOrInvisible(traveler.isPerPerson)
        }

    }
}
