/*
 * Binds one top-destination row: the name, air and water temperatures, the cheapest offer price
 * with its context, and a remote image with a placeholder. All text comes from the shared
 * formatter. A field whose formatted value is null or blank is made invisible rather than removed.
 * The adapter calls bind and then setSize for each position. The click listener is replaced on
 * every bind, so it always reports the destination currently shown.
 */
package com.brivono.home.presentation

import android.text.Spanned
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.api.search.model.Offer
import com.brivono.common.destinations.TopDestinationItem
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.tools.orElse
import com.brivono.common.ui.R
import com.brivono.common.ui.extensions.context
import com.brivono.common.ui.presentation.ItemSize
import com.brivono.common.ui.tools.applySize
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.PicassoTools
import com.brivono.common.ui.tools.Resizable
import com.brivono.home.databinding.ItemHomeScreenDestinationSmallBinding

class HomeScreenDestinationViewHolder(
    private val binding: ItemHomeScreenDestinationSmallBinding,
    private val formatter: HomeScreenTopDestinationFormatter,
    private val onItemClick: (TopDestinationItem) -> Unit
) : RecyclerView.ViewHolder(binding.root), Resizable {

    val containerView: View
        get() = itemView

    override fun setSize(itemSize: ItemSize) {
        itemView.applySize(itemSize)
    }

    fun bind(topDestination: TopDestinationItem) {
        itemView.onClick {
            onItemClick(topDestination)
        }

        binding.topDestinationName.text =
            formatter.name(topDestination)
        binding.topDestinationName.visibility =
            invisibleIfNull(formatter.name(topDestination))

        // The gradient foreground is set only when the formatter reports temperature data.
        // Otherwise it is cleared, so a recycled row never keeps the gradient of the destination
        // it showed before.
        if (formatter.hasTemperatureData(topDestination).not()) {
            binding.topDestinationImageCardView.foreground = null
        } else {
            binding.topDestinationImageCardView.foreground =
                AppCompatResources.getDrawable(context, R.drawable.cardview_gradient)
        }

        binding.topDestinationAvgAirTemperature.text =
            formatter.airTemperature(topDestination)
        binding.topDestinationAvgAirTemperature.visibility =
            invisibleIfNull(formatter.airTemperature(topDestination))

        binding.topDestinationAvgWaterTemperature.text =
            formatter.waterTemperature(topDestination)
        binding.topDestinationAvgWaterTemperature.visibility =
            invisibleIfNull(formatter.waterTemperature(topDestination))

        // The separator needs both temperatures. If either one is null or blank it is hidden; for
        // example, an air value with no water value hides it.
        binding.topDestinationDelimiterIcon.isInvisible =
            formatter.airTemperature(topDestination).isNullOrBlank() ||
                formatter.waterTemperature(topDestination).isNullOrBlank()

        // The price group is visible only when the formatter yields a price. In that case the
        // price and context texts are filled before View.VISIBLE is returned. Otherwise the group
        // takes the value passed to orElse, and its old texts are left unchanged.
        binding.topDestinationCheapestOfferGroup.visibility =
            formatter.cheapestOffer(topDestination)?.let { formattedPrice ->
                updatePriceInformation(formattedPrice, topDestination.cheapestOffer)
                View.VISIBLE
            }.orElse(View.INVISIBLE)

        // A recycled row drops the previous destination's pending load and image.
        PicassoTools.picasso().cancelRequest(binding.topDestinationImage)
        binding.topDestinationImage.setImageResource(formatter.placeholderDrawableId())
        // With no image URL, the row keeps the placeholder set just above.
        formatter.imageUrl(topDestination)?.let { imageUrl ->
            PicassoTools.loadImageInto(imageUrl,
                formatter.placeholderDrawableId(),
                binding.topDestinationImage)
        }
    }

    private fun updatePriceInformation(formattedPrice: String, cheapestOffer: Offer?) {
        binding.topDestinationCheapestOffer.text = formattedPrice
        // The price context uses the traveller filter from the latest FilterSettings copy, which
        // is read again on every bind rather than held by the holder.
        binding.topDestinationPriceContext.text = formatter.priceContext(cheapestOffer,
            FilterSettings.copyFromLatest().filterTravellers)
    }

    // Blank texts keep their space in the layout but are not shown
    private fun invisibleIfNull(text: String?): Int =
        if (!text.isNullOrBlank()) View.VISIBLE else View.INVISIBLE

    private fun invisibleIfNull(text: Spanned?): Int =
        if (!text.isNullOrBlank()) View.VISIBLE else View.INVISIBLE
}
