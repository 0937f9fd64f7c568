/*
 * Drives a tappable hotel info panel on a map screen: setInfoView binds the panel frame and its
 * HotelItemView, showHotel fills or hides it, and a click forwards the current hotel to
 * hotelClickListener. The hotel passed to showHotel is kept even when no panel is bound, so it
 * appears as soon as setInfoView is called. Hotel pictures come from a UUID-based selector keyed
 * by hotelId, and map pictures from a static-map selector.
 */
package com.brivono.common.ui.map

import android.content.Context
import android.location.Location
import android.view.View
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.search.tools.HotelClickListener
import com.brivono.common.search.tools.Location2D
import com.brivono.common.ui.R
import com.brivono.common.ui.images.ImageSourceSelector
import com.brivono.common.ui.images.MediaSizeHolder
import com.brivono.common.ui.images.StaticMapPictureSelector
import com.brivono.common.ui.images.UuidImageSelector
import com.brivono.review.channel.domain.ReviewFormatter
import com.brivono.common.ui.view.HotelItemView

class HotelInfoHelper : View.OnClickListener {
    var hotelClickListener: HotelClickListener? = null
    private var infoView: View? = null
    private var hotelItemView: HotelItemView? = null
    private var currentHotel: Hotel? = null
    private var formatter: ReviewFormatter? = null
    private var location: Location? = null

    private val selectorHotelImage: ImageSourceSelector<Hotel> = UuidImageSelector(MediaSizeHolder.SQUARE_LIST_IMAGES, {hotel -> hotel.hotelId})
    private val selectorHotelStaticMap = StaticMapPictureSelector<Hotel>()

    fun setInfoView(rootView: View) {
        // Detaches this helper from the previously bound panel so an old view no longer forwards
        // clicks.
        if (this.infoView != null) {
            this.infoView!!.setOnClickListener(null)
        }
        this.infoView = rootView.findViewById(R.id.map_hotel_info_frame)
        if (this.infoView != null) {
            hotelItemView = this.infoView?.findViewById<View>(R.id.map_hotel_info_view) as HotelItemView?
            this.infoView?.context?.let {
                initRequiredObjects(it)
            }
            showHotel(currentHotel)
            this.infoView?.setOnClickListener(this)
        }
    }

    private fun initRequiredObjects(context: Context) {
        if (formatter == null) {
            formatter = ReviewFormatter(context)
        }
    }

    private fun setLocation(location: Location?) {
        this.location = location
        showHotel(currentHotel)
    }

    /**
     * Converts the 2D point to an android Location with provider name "pin"; a null point clears
     * the stored location.
     */
    fun setLocation(location: Location2D?) {
        var loc: Location? = null
        if (location != null) {
            loc = Location("pin")
            loc.latitude = location.latitude
            loc.longitude = location.longitude
        }
        setLocation(loc)
    }

    fun showHotel(hotel: Hotel?) {
        if (infoView != null) {
            if (hotel == null) {
                setVisible(false)
            } else {
                setVisible(true)
                showHotelInfo(hotel)
            }
        }
        // Stored after any rendering so a later setInfoView or setLocation can show it again.
        currentHotel = hotel
    }

    private fun setVisible(visible: Boolean) {
        infoView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun showHotelInfo(item: Hotel) {
        hotelItemView?.updateViews(item, selectorHotelImage, selectorHotelStaticMap)
    }

    override fun onClick(v: View) {
        currentHotel?.let { hotelClickListener?.onHotelSelected(it) }
    }

    /**
     * Zero unless a panel is bound and visible, so a GONE panel takes no height.
     */
    val visibleHeight: Int
        get() = if (infoView != null && infoView?.visibility == View.VISIBLE) infoView!!.height else 0
}
