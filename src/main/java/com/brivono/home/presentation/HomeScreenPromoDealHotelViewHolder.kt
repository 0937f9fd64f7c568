/*
 * Draws one promo-deal hotel card: image, badges, favorite state, name, location, reviews,
 * recommendation and price. All text and resources come from HomeScreenHotelFormatter. Promo badge
 * data and travellers come from the PromoHotel slider wrapper. Clicks go back through callbacks:
 * the whole card reports the PromoHotel with its bound position, and share and favorite report the
 * inner Hotel. Optional views are shown or hidden on every bind, so a recycled holder does not
 * keep the previous hotel's state.
 */
package com.brivono.home.presentation

import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.AppConfig
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.presentation.ItemSize
import com.brivono.common.ui.tools.HotelBadgeProvider
import com.brivono.common.ui.tools.PicassoTools
import com.brivono.common.ui.tools.Resizable
import com.brivono.common.ui.tools.applySize
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.home.databinding.ItemHomeScreenPromoDealHotelBinding
import com.brivono.home.marketing.model.PromoHotel

class HomeScreenPromoDealHotelViewHolder(
    private val binding: ItemHomeScreenPromoDealHotelBinding,
    private val formatter: HomeScreenHotelFormatter,
    private val onItemClick: (PromoHotel, Int) -> Unit,
    private val onShareClick: (Hotel) -> Unit,
    private val onFavoriteClick: (favoriteableHotel: Hotel) -> Unit,
) : RecyclerView.ViewHolder(binding.root), Resizable {

    /**
     * Looked up from the common component holder on first use, which happens inside bind.
     */
    private val appConfig: AppConfig by lazy {
        CommonAppComponentHolder.get().appConfig
    }

    override fun setSize(itemSize: ItemSize) {
        binding.root.applySize(itemSize)
    }

    fun bind(promoHotel: PromoHotel, position: Int) {
        val promoHotelSlider = promoHotel.promoHotelSlider
        val hotel = promoHotel.hotel

        with(binding) {
            // Listeners are replaced on each bind; the position is the one passed at bind time.
            root.onClick { onItemClick.invoke(promoHotel, position) }
            shareButton.onClick { onShareClick.invoke(hotel) }
            favoriteIndicator.onClick { onFavoriteClick.invoke(hotel) }

            // The image is only requested when a URL exists, and the next line hides the view
            // otherwise.
            if (promoHotelSlider.sliderBadgeUrl.isNotNullOrEmpty()) {
                PicassoTools.picasso().load(promoHotelSlider.sliderBadgeUrl).into(binding.promoBadge)
            }
            promoBadge.setVisibleOrGone(promoHotelSlider.sliderBadgeUrl.isNotNullOrEmpty())

            // The award background is set only for hotels whose latest award year passes the
            // provider's check; a missing award passes null.
            val isHotelAward = HotelBadgeProvider.isAwardHotel(hotel.latestAward?.year)
            if (isHotelAward) {
                hotelAward.setBackgroundResource(formatter.awardBadge(hotel))
            }
            hotelAward.setVisibleOrGone(isHotelAward)

            favoriteIndicator.setImageResource(formatter.favoriteIcon(hotel))

            hotelLocation.text = formatter.destinationText(hotel)
            hotelName.text = formatter.hotelName(hotel)
            reviewsCount.text = formatter.reviewsCountText(hotel)
            recommendationView.text = formatter.recommendationRateText(hotel)

            // Text colour is applied only when the config holds a promo colour pack with a slider
            // price colour; the stored value is converted with toInt before use.
            appConfig.promoColorPack
                ?.promoDealsSliderPriceColor
                ?.let {
                    priceTotalLabel.setTextColor(it.toInt())
                    priceTotalValue.setTextColor(it.toInt())
                }

            // A missing filter set falls back to an empty travellers list.
            priceContextInformation.text = formatter.priceContext(hotel, promoHotelSlider.searchFilters?.travellers ?: emptyList())

            priceTotalValue.text = formatter.priceTotalText(hotel)
            setTotalPriceViewsVisibility(formatter.totalPriceVisibility(hotel))
            setPriceContextViewsVisibility(formatter.priceContextVisibility(hotel))

            // The formatter supplies a main image URL, a fallback URL and a placeholder drawable
            // for the hotel image.
            PicassoTools.loadImageInto(
                formatter.pictureUrl(hotel),
                formatter.fallbackPictureUrl(hotel),
                formatter.placeholderDrawableId(),
                hotelImage
            )
        }
    }

    /**
     * The total price value and its label always share the same visibility.
     */
    private fun setTotalPriceViewsVisibility(priceVisibility: Int) {
        with(binding) {
            priceTotalValue.visibility = priceVisibility
            priceTotalLabel.visibility = priceVisibility
        }
    }

    private fun setPriceContextViewsVisibility(priceVisibility: Int) {
        binding.priceContextInformation.visibility = priceVisibility
    }
}
