/*
 * Supplies the detail pages to the activity's ViewPager2, one page per entry of the header-type
 * list it is given, in the same order as the tabs. Each page is a fragment built for the booking
 * id and trip type. The overview entry gives a hotel overview page, and both flight directions
 * share one flight fragment class that gets a different flight type.
 */
package com.brivono.wallet.tripBookingDetails.main.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brivono.wallet.common.util.FlightType
import com.brivono.wallet.common.util.TripType
import com.brivono.wallet.tripBookingDetails.flight.ui.FlightFragment
import com.brivono.wallet.tripBookingDetails.main.viewmodel.HeaderType
import com.brivono.wallet.tripBookingDetails.overview.ui.HotelOverviewFragment

class TripDetailsViewPagerAdapter(
    fragmentActivity: BookingDetailsActivity,
    private val bookingId: String,
    private val tabList: List<HeaderType>,
    private val tripType: TripType
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return tabList.size
    }

    /**
     * Called lazily per position by FragmentStateAdapter; the when has no else, so every header
     * type must map to a page here.
     */
    override fun createFragment(position: Int): Fragment {
        return when (tabList[position]) {
            HeaderType.OVERVIEW -> HotelOverviewFragment.newInstance(bookingId, tripType)
            HeaderType.OUTBOUND -> FlightFragment.newInstance(
                bookingId,
                FlightType.OUTBOUND,
                tripType
            )
            HeaderType.INBOUND -> FlightFragment.newInstance(
                bookingId,
                FlightType.INBOUND,
                tripType
            )
        }
    }
}
