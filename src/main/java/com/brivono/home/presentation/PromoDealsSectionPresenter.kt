/*
 * Presents several promo deal hotel sliders on the home screen, one view per slider, each updated
 * on its own by its position in the list. Construction gives every slider view its own
 * HomeScreenPromoDealHotelPagerAdapter, the same click callbacks and the same spacing.
 * updateHotelSlider picks the view by index and maps a Ready pair of slider and hotels into
 * PromoHotel items tagged with that index. Those items are reordered by the slider configuration
 * held in promoDealsDomain and then handed to that view's adapter. Loading and error states switch
 * the same view to progress or to an error message and keep it visible.
 */
package com.brivono.home.presentation

import android.content.Context

import com.brivono.common.api.marketing.PromoHotelSlider
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.model.isNoInternet
import com.brivono.common.ui.presentation.ItemSize
import com.brivono.common.ui.tools.addSpaceOnLeftOfContent
import com.brivono.common.ui.tools.addSpaceOnRightOfContent
import com.brivono.common.ui.tools.addVerticalSpaceOnLeft
import com.brivono.common.ui.tools.addVerticalSpaceOnRight
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setSnappingItemToStart
import com.brivono.common.ui.tools.setVisible
import com.brivono.home.R
import com.brivono.home.marketing.model.PromoHotel
import com.brivono.home.marketing.presentation.PromoDealsSectionTexts
import com.brivono.home.ui.HomePromoDealsSectionView

class PromoDealsSectionPresenter(
    private val context: Context,
    private val hotelSliders: List<HomePromoDealsSectionView>,
    private val sectionTexts: PromoDealsSectionTexts,
    private val itemSize: ItemSize,
    private val onItemClick: (PromoHotel, Int) -> Unit,
    private val onShareHotelClick: (Hotel) -> Unit,
    private val onFavoriteClick: (Hotel) -> Unit,
    private val onErrorClick: () -> Unit
) {

    /**
     * Resolved once at construction, and used while loading and whenever the slider carries no
     * title of its own.
     */
    private val fallbackTitle = context.resources.getString(R.string.home_promo_deals_label)

    init {
        hotelSliders.forEach { initRecyclerView(it) }
    }

    private fun initRecyclerView(hotelSlider: HomePromoDealsSectionView) {
        hotelSlider.onErrorClick(onErrorClick)
        val promoDealHotelAdapter = HomeScreenPromoDealHotelPagerAdapter(hotelSlider.context, itemSize, onItemClick, onShareHotelClick, onFavoriteClick)
        hotelSlider.contentRecycler.adapter = promoDealHotelAdapter
        hotelSlider
            .contentRecycler
            .setSnappingItemToStart()
            .addVerticalSpaceOnRight(hotelSlider.context.getDimensionPixelSize(R.dimen.home_content_elements_space_half))
            .addVerticalSpaceOnLeft(hotelSlider.context.getDimensionPixelSize(R.dimen.home_content_elements_space_half))
            .addSpaceOnLeftOfContent(hotelSlider.context.getDimensionPixelSize(R.dimen.home_content_side_space))
            .addSpaceOnRightOfContent(hotelSlider.context.getDimensionPixelSize(R.dimen.home_content_side_space))
    }

    // Orders the hotels as listed in the slider's configured hotel ids, if there are any
    private fun rearrangeOrderOfPromoHotels(
        newHotelListSliders: List<PromoHotel>,
        index: Int
    ): List<PromoHotel> {
        // The configuration is looked up by the same index as the view, so index must match the
        // order of getPromoHotelSliders; an index outside that list leaves the order unchanged.
        val hotelUuids = CommonAppComponentHolder.get().promoDealsDomain.getPromoHotelSliders().getOrNull(index)?.hotelUuids
        return if (hotelUuids != null && hotelUuids.isNotEmpty()){
            // sortedBy is stable, and a hotel missing from hotelUuids gets -1, so it comes first:
            // ids [b, a] with hotels [a, c, b] give [c, b, a].
            newHotelListSliders.sortedBy {
                hotelUuids.indexOf(it.hotel.hotelId)
            }
        } else newHotelListSliders
    }

    fun updateHotelSlider(index: Int, state: LoadingState<Pair<PromoHotelSlider, List<Hotel>>>) {
        // Throws IndexOutOfBoundsException when index is outside the list of views passed at
        // construction.
        val view = hotelSliders[index]
        when (state) {
            is LoadingState.Ready -> showSectionReady(view, state.data.mapToPromoHotels(index), index)
            is LoadingState.Loading -> showSectionLoading(view)
            is LoadingState.Error -> showSectionError(view, state.reason)
        }
    }

    private fun showSectionReady(hotelSlider: HomePromoDealsSectionView, promoHotels: List<PromoHotel>, index: Int) {
        if (promoHotels.isNotEmpty()) {
            rearrangeOrderOfPromoHotels(promoHotels, index).also {
                // Every item shares the slider from the Ready pair, so the first item's title
                // stands for the whole slider.
                hotelSlider.setTitle(it.first().promoHotelSlider.sliderTitle ?: fallbackTitle)
                (hotelSlider.contentRecycler.adapter as HomeScreenPromoDealHotelPagerAdapter).changeItems(it)
                hotelSlider.animateToContent()
                hotelSlider.setVisible()
            }
        } else {
            // An empty Ready state hides the slider instead of showing an empty row.
            hotelSlider.setGone()
            hotelSlider.animateToContent()
        }
    }

    private fun showSectionLoading(hotelSlider: HomePromoDealsSectionView) {
        hotelSlider.setTitle(fallbackTitle)
        hotelSlider.animateToProgress()
        hotelSlider.setVisible()
    }

    private fun showSectionError(hotelSlider: HomePromoDealsSectionView, errorReason: ErrorReason) {
        if (errorReason.isNoInternet()) {
            showError(hotelSlider, sectionTexts.noInternetTitle, sectionTexts.noInternetC2A)
        } else {
            showError(hotelSlider, sectionTexts.genericErrorTitle, sectionTexts.genericErrorC2A)
        }
        hotelSlider.animateToError()
        hotelSlider.setVisible()
    }

    private fun showError(hotelSlider: HomePromoDealsSectionView, descriptionText: Int, call2ActionText: Int) {
        hotelSlider.animateToError()
        hotelSlider.setTitle(descriptionText)
        hotelSlider.setErrorText(call2ActionText)
    }

    /**
     * Wraps each hotel together with the pair's slider and the slider index.
     */
    private fun Pair<PromoHotelSlider, List<Hotel>>.mapToPromoHotels(sliderIndex: Int) = second.map {
        PromoHotel(
            first,
            it,
            sliderIndex
        )
    }
}
