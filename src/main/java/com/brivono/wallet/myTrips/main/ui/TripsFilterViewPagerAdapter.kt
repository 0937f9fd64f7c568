/*
 * Supplies one page fragment per trip type in its list (active, past or cancelled) to a
 * ViewPager2. The list starts as just ACTIVE; updateFilters swaps it, and a null argument restores
 * that default. Any other type falls back to the active page.
 */
package com.brivono.wallet.myTrips.main.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brivono.wallet.common.util.TripType
import com.brivono.wallet.myTrips.active.ui.ActiveTripFragment
import com.brivono.wallet.myTrips.cancelled.ui.CancelledTripFragment
import com.brivono.wallet.myTrips.past.ui.PastTripFragment

class TripsFilterViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private var tabList: ArrayList<TripType> = arrayListOf(TripType.ACTIVE)

    override fun createFragment(position: Int): Fragment {
        // position must be below tabList.size, or the lookup throws.
        return when (tabList[position]) {
            TripType.ACTIVE -> ActiveTripFragment.newInstance()
            TripType.PAST -> PastTripFragment.newInstance()
            TripType.CANCELLED -> CancelledTripFragment.newInstance()
            else -> ActiveTripFragment.newInstance()
        }
    }

    override fun getItemCount(): Int {
        return tabList.size
    }

    fun updateFilters(filters: ArrayList<TripType>?) {
        // Keeps the caller's list object rather than a copy.
        tabList = if (filters == null) {
            arrayListOf(TripType.ACTIVE)
        } else {
            filters
        }
    }
}
