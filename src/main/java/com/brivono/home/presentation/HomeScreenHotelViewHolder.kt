/*
 * Fills one home-screen hotel card from a Hotel: click handlers, award badge, favourite icon,
 * texts, price views and image. Every text and resource choice comes from the shared
 * HomeScreenHotelFormatter; the holder only puts the values on its views. bind overwrites every
 * view on each call, so a recycled holder shows nothing from its previous hotel. The adapter calls
 * setSize separately after bind.
 */
package com.brivono.home.presentation

import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.ui.presentation.ItemSize
import com.brivono.common.ui.tools.HotelBadgeProvider
import com.brivono.common.ui.tools.PicassoTools
import com.brivono.common.ui.tools.Resizable
import com.brivono.common.ui.tools.applySize
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.home.databinding.ItemHomeScreenHotelBinding

class HomeScreenHotelViewHolder(
        private val binding: ItemHomeScreenHotelBinding,
        private val homeScreenHotelFormatter: HomeScreenHotelFormatter,
        private val onItemClick: (hotel: Hotel) -> Unit,
        private val onShareClick: (hotel: Hotel) -> Unit,
        private val onFavoriteClick: (hotel: Hotel) -> Unit
) : RecyclerView.ViewHolder(binding.root), Resizable {

    /**
     * Resizes the card root to the size the adapter passes in.
     */
    override fun setSize(itemSize: ItemSize) {
        binding.root.applySize(itemSize)
    }

    fun bind(hotel: Hotel) {
        with(binding) {
            // Listeners are set again on each bind so that they capture the current hotel, not the
            // one a recycled view showed before.
            root.onClick { onItemClick(hotel) }
            shareButton.onClick { onShareClick(hotel) }
            favoriteIndicator.onClick { onFavoriteClick(hotel) }
            // Only the latest award's year decides the badge, and a null year is passed when there
            // is no award. The background changes only when the badge is shown, but visibility is
            // always set so a badge from a recycled view is hidden.
            HotelBadgeProvider.isAwardHotel(hotel.latestAward?.year).let { isAwardVisible ->
                if (isAwardVisible) {
                    hotelAward.setBackgroundResource(homeScreenHotelFormatter.awardBadge(hotel))
                }
                hotelAward.setVisibleOrGone(isAwardVisible)
            }
            favoriteIndicator.setImageResource(homeScreenHotelFormatter.favoriteIcon(hotel))
            hotelLocation.text = homeScreenHotelFormatter.destinationText(hotel)
            hotelName.text = homeScreenHotelFormatter.hotelName(hotel)
            reviewsCount.text = homeScreenHotelFormatter.reviewsCountText(hotel)
            recommendationView.text = homeScreenHotelFormatter.recommendationRateText(hotel)
            // Travellers come from a copy of the latest FilterSettings taken at bind time, so the
            // guest count follows the current filter.
            priceContextInformation.text = homeScreenHotelFormatter.priceContext(
                    hotel.bestOffer, FilterSettings.copyFromLatest().filterTravellers
            )
            priceTotalValue.text = homeScreenHotelFormatter.priceTotalText(hotel)
            // Both visibility values come from the same total-price check, so the total, its label
            // and the context line appear together.
            setTotalPriceViewsVisibility(homeScreenHotelFormatter.totalPriceVisibility(hotel))
            setPriceContextViewsVisibility(homeScreenHotelFormatter.priceContextVisibility(hotel))
            // Arguments are passed in order: main URL, fallback URL, placeholder drawable, then
            // the target view.
            PicassoTools.loadImageInto(
                    homeScreenHotelFormatter.pictureUrl(hotel),
                    homeScreenHotelFormatter.fallbackPictureUrl(hotel),
                    homeScreenHotelFormatter.placeholderDrawableId(),
                    hotelImage
            )
        }
    }

    private fun setTotalPriceViewsVisibility(value: Int) = with(binding) {
        priceTotalValue.visibility = value
        priceTotalLabel.visibility = value
    }

    private fun setPriceContextViewsVisibility(value: Int) = with(binding) {
        priceContextInformation.visibility = value
    }

}
