/*
 * Full-screen map of a single hotel. start() attaches the offer to the hotel and passes the hotel
 * as a serializable extra. onCreate reads the hotel back. Only when no map fragment is present yet
 * does it add one in single-hotel mode and report the hotel through hotelReady. A missing hotel
 * closes the screen.
 */
package com.brivono.hoteldetails

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.brivono.R
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.api.search.model.Offer
import com.brivono.common.ui.map.HotelMapFragment

class HotelDetailMapActivity : HotelDetailBaseActivity("hotel/map") {

    private var hotel: Hotel? = null

    override fun getHotel(): Hotel? = hotel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hotel = intent.getSerializableExtra(ARG_HOTEL) as Hotel?

        if (supportFragmentManager.findFragmentByTag("HotelMapFragment") == null) {
            val hotel = hotel
            if (hotel != null) {
                val mapFragment = HotelMapFragment()
                mapFragment.setSingleHotelMode()
                mapFragment.setInitialHotel(hotel)

                supportFragmentManager.beginTransaction()
                        .replace(android.R.id.content, mapFragment, "HotelMapFragment")
                        .commit()

                hotelReady(hotel)
            } else {
                finish()
            }
        }
    }

    override fun getMenuResource() = R.menu.hotel_detail

    companion object {

        private const val ARG_HOTEL = "hotel"

        fun start(context: Context, hotel: Hotel?, offer: Offer?) {
            // This changes the caller's Hotel object itself before it is serialized. A null hotel
            // is still sent, and onCreate then calls finish().
            hotel?.bestOffer = offer
            val intent = Intent(context, HotelDetailMapActivity::class.java).apply {
                putExtra(ARG_HOTEL, hotel)
            }
            context.startActivity(intent)
        }
    }
}
