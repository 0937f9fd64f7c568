/*
 * Binds one TopDestinationItem into a card with a name, air and water temperatures, a gradient
 * overlay, the cheapest price and an image. The holder makes no display decisions of its own:
 * every text, visibility and image URL comes from the formatter, and the holder only applies them
 * to the views. A click on the card passes the bound item to the onClick lambda. setSize is called
 * separately from bind and only resizes the root view.
 */
package com.brivono.destination.ui.topdestination

import android.view.View
import androidx.appcompat.content.res.AppCompatResources

import com.brivono.common.api.search.model.Offer
import com.brivono.common.destinations.TopDestinationItem
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.ui.R
import com.brivono.common.ui.extensions.context
import com.brivono.common.ui.presentation.ItemSize
import com.brivono.common.ui.tools.PicassoTools
import com.brivono.common.ui.tools.applySize
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.recycler.ResizableViewHolder
import com.brivono.common.tools.orElse
import com.brivono.destination.databinding.ItemTopDestinationBinding

class TopDestinationsViewHolder(private val binding: ItemTopDestinationBinding,
                                val formatter: TopDestinationsFormatter,
                                val onClick: (TopDestinationItem) -> Unit)
    : ResizableViewHolder(binding.root) {

    /**
     * Sizing lives apart from bind, so the size applies to the root no matter which item is bound.
     */
    override fun setSize(itemSize: ItemSize) {
        binding.root.applySize(itemSize)
    }

    fun bind(topDestination: TopDestinationItem) {
        with(binding) {
            // The listener is replaced on every bind, so a recycled holder reports the item it
            // shows now and not one from an earlier bind.
            root.onClick {
                onClick(topDestination)
            }

            topDestinationName.text = formatter.name(topDestination)
            topDestinationName.visibility = formatter.nameVisibility(topDestination)

            // Both branches assign the foreground, so a recycled card never keeps the gradient
            // left by a previous item that had temperature data.
            if (!formatter.hasTemperatureData(topDestination)) {
                topDestinationImageCardView.foreground = null
            } else
                topDestinationImageCardView.foreground = AppCompatResources.getDrawable(context, R.drawable.cardview_gradient)

            topDestinationAvgAirTemperature.text = formatter.airTemperature(topDestination)
            topDestinationAvgAirTemperature.visibility = formatter.airTemperatureVisibility(topDestination)

            topDestinationAvgWaterTemperature.text = formatter.waterTemperature(topDestination)
            topDestinationAvgWaterTemperature.visibility = formatter.waterTemperatureVisibility(topDestination)

            topDestinationDelimiterIcon.visibility = formatter.delimiterIconVisibility(topDestination)

            // Offer group is visible with a price, otherwise invisible
            topDestinationCheapestOfferGroup.visibility = formatter.cheapestOffer(topDestination)?.let {
                // The visible price comes from the formatter. The context line is built from the
                // raw Offer, which may be null.
                updatePriceInformation(it, topDestination.cheapestOffer)
                View.VISIBLE
            }.orElse(View.INVISIBLE)

            // No image request is made when the URL is null: a pending one for this view is
            // cancelled and the placeholder is shown instead.
            val imageUrl = formatter.imageUrl(topDestination)
            if (imageUrl != null) {
                PicassoTools.loadImageInto(imageUrl, formatter.placeholderDrawableId(), topDestinationImage)
            } else {
                // Without the cancel, a slower request from this view's previous item could finish
                // later and cover the placeholder.
                PicassoTools.picasso().cancelRequest(topDestinationImage)
                topDestinationImage.setImageResource(formatter.placeholderDrawableId())
            }
        }
    }

    /**
     * Must run inside bind, after the formatter has produced a price for the same item.
     */
    private fun updatePriceInformation(formattedPrice: String, cheapestOffer: Offer?) {
        with(binding) {
            topDestinationCheapestOffer.text = formattedPrice
            // The traveller count is read from the latest filter settings at bind time, so
            // rebinding reflects the current filter.
            topDestinationPriceContext.text = formatter.priceContext(cheapestOffer, FilterSettings.copyFromLatest().filterTravellers)
        }
    }

}
