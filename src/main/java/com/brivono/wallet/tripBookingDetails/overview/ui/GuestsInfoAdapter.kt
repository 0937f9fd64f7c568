/*
 * Renders each TravellerInfo as a GuestInfoItemBinding row with salutation and name, plus one
 * combined birthdate and nationality line whose content and visibility depend on which of the two
 * fields are filled. The list is fixed at construction, and each position indexes straight into
 * it.
 */
package com.brivono.wallet.tripBookingDetails.overview.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivono.wallet.databinding.GuestInfoItemBinding
import com.brivono.wallet.tripBookingDetails.overview.viewmodel.TravellerInfo

class GuestsInfoAdapter(
    private val guests: List<TravellerInfo>
) : RecyclerView.Adapter<GuestsInfoAdapter.GuestsInfoViewHolder>() {

    override fun onBindViewHolder(
        holder: GuestsInfoViewHolder,
        position: Int
    ) {
        holder.bind(guests[position])
    }

    override fun getItemCount(): Int = guests.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GuestsInfoViewHolder =
        GuestsInfoViewHolder(
            GuestInfoItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )

    inner class GuestsInfoViewHolder(
        private val binding: GuestInfoItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(guest: TravellerInfo) {
            binding.run {
                salutation.text = guest.salutation
                name.text = guest.name
                // Blank means empty or whitespace only. With birthdate "B" and nationality "N" the
                // line reads "B, N"; with only nationality "N" it reads "N"; with neither it is
                // hidden.
                when {
                    guest.birthdate.isBlank() && guest.nationality.isBlank() -> {
                        binding.birthdayNationality.visibility = View.GONE
                    }

                    guest.birthdate.isNotBlank() && guest.nationality.isNotBlank() -> {
                        binding.birthdayNationality.text =
                            String.format(
                                "%s, %s",
                                guest.birthdate.ifEmpty { "" },
                                guest.nationality.ifEmpty { "" },
                            ).ifBlank { "-" }
                        // Visibility is set in every branch because a recycled holder may still
                        // have the line hidden from an earlier guest.
                        binding.birthdayNationality.visibility = View.VISIBLE
                    }

                    else -> {
                        binding.birthdayNationality.text =
                            String.format("%s", guest.birthdate.ifEmpty { guest.nationality })
                        binding.birthdayNationality.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
