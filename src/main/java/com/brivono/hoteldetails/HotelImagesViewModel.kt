/*
 * Decides how the hotel image list is set up: without a hotel the list is hidden, otherwise a
 * gallery configurator is built from the hotel, its pictures and the click listener. The choice is
 * made once, when the model is constructed.
 */
package com.brivono.hoteldetails

import androidx.recyclerview.widget.RecyclerView

import com.brivono.common.api.media.HotelPicture
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.ui.tools.RecyclerViewConfigurator
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.ui.adapter.HotelDetailImageAdapter

class HotelImagesViewModel(
    val hotel: Hotel?,
    private val hotelPictures: List<HotelPicture>,
    val listener: HotelDetailImageAdapter.OnGalleryClickListener,
) {
    var imageRecyclerViewConfigurator: RecyclerViewConfigurator = createConfigurator()

    private fun createConfigurator(): RecyclerViewConfigurator {
        hotel ?: return HideImagesConfigurator()

        return HotelDetailImageConfigurator(hotel, hotelPictures, listener)
    }

    /**
     * Sets up nothing and only marks the list as gone.
     */
    class HideImagesConfigurator : RecyclerViewConfigurator {
        override fun initRecyclerView(recyclerView: RecyclerView) {
            recyclerView.setVisibleOrGone(false)
        }
    }
}
