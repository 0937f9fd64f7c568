/*
 * Shows the booking overview rows, each with an icon, an information text and an optional edit or
 * info button. The caller pushes new rows through onOverviewItemsChanged. Each bind passes
 * provideOnClickListener to the holder, so a button tap is resolved by item type and, for
 * travellers, calls the openGuestsInfoDialog callback given at construction.
 */
package com.brivono.wallet.tripBookingDetails.overview.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.ui.extensions.context
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setVisible
import com.brivono.wallet.R
import com.brivono.wallet.databinding.BookingOverviewItemBinding
import com.brivono.wallet.tripBookingDetails.overview.viewmodel.HotelOverviewViewModel.OverviewItem
import com.brivono.wallet.tripBookingDetails.overview.viewmodel.HotelOverviewViewModel.OverviewItemAction
import com.brivono.wallet.tripBookingDetails.overview.viewmodel.HotelOverviewViewModel.OverviewItemType

class OverviewItemsAdapter(val openGuestsInfoDialog: () -> Unit) :
    RecyclerView.Adapter<OverviewItemsAdapter.OverviewItemViewHolder>() {

    /**
     * The adapter's own copy of the last rows pushed in. It starts empty, so nothing shows until
     * the first update.
     */
    private val overviewItems = mutableListOf<OverviewItem>()

    override fun onBindViewHolder(holder: OverviewItemViewHolder, position: Int) {
        holder.bind(overviewItems[position], this::provideOnClickListener)
    }

    fun onOverviewItemsChanged(newOverviewItems: List<OverviewItem>) {
        // List equality compares entries pairwise with their equals, so an identical list skips
        // the full rebind that notifyDataSetChanged triggers, while any difference replaces the
        // whole content.
        if (newOverviewItems != overviewItems) {
            overviewItems.clear()
            overviewItems.addAll(newOverviewItems)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverviewItemViewHolder {
        return OverviewItemViewHolder(
            BookingOverviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return overviewItems.size
    }

    // Only the travellers item reacts to a click; all other types do nothing.
    internal fun provideOnClickListener(type: OverviewItemType): Unit? {
        // The when is an expression over the enum, so a new OverviewItemType does not compile
        // until it gets a branch here. For TRAVELLERS the dialog callback runs at the moment of
        // the call, which comes on a tap, not at bind time.
        return when (type) {
            OverviewItemType.STAY -> null
            OverviewItemType.ROOM -> null
            OverviewItemType.MEAL -> null
            OverviewItemType.TRANSFER -> null
            OverviewItemType.TRAVELLERS -> openGuestsInfoDialog()
            OverviewItemType.RAIL_AND_FLY -> null
        }
    }

    class OverviewItemViewHolder(private val binding: BookingOverviewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(overviewItem: OverviewItem, provideOnClickListener: (OverviewItemType) -> Unit?) {
            with(binding) {
                // overviewItem.icon is used as a drawable resource id.
                icon.setImageDrawable(AppCompatResources.getDrawable(context, overviewItem.icon))
                information.text = overviewItem.information
                when (overviewItem.action) {
                    // EDIT and INFO differ only in the icon. Both make the button visible again,
                    // since a recycled row may have hidden it for a NONE item, and both report the
                    // item's type on a tap.
                    OverviewItemAction.EDIT -> {
                        infoEditButton.setVisible()
                        infoEditButton.setImageDrawable(
                            AppCompatResources.getDrawable(context, R.drawable.ic_edit_outline)
                        )
                        infoEditButton.onClick {
                            provideOnClickListener.invoke(overviewItem.type)
                        }
                    }

                    OverviewItemAction.INFO -> {
                        infoEditButton.setVisible()
                        infoEditButton.setImageDrawable(
                            AppCompatResources.getDrawable(context, R.drawable.ic_info_outline)
                        )
                        infoEditButton.onClick {
                            provideOnClickListener.invoke(overviewItem.type)
                        }
                    }

                    OverviewItemAction.NONE -> infoEditButton.setGone()
                }
            }
        }
    }
}
