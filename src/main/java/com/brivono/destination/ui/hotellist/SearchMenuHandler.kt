/*
 * Hosts a filter menu fragment inside a sliding drawer and keeps it in step with the search
 * settings that the subclass supplies. prepareSortMenu finds or adds the fragment, then gives it
 * the configurator, the tracker and the current settings. The drawer callbacks only act once that
 * fragment reference is set. Opening the drawer records tracking and refreshes the fragment's
 * settings and view. Closing it applies the edits and calls clearAndReload only when the fragment
 * reports that an update is needed.
 */
package com.brivono.destination.ui.hotellist

import android.view.View
import androidx.fragment.app.FragmentManager
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.ui.navigationmenu.AbstractSlidingMenuActivity
import com.brivono.destination.R
import com.brivono.destination.ui.hotellist.tracking.HotelListTracker
import com.brivono.filter.tracking.FiltersTracker
import com.brivono.filter.ui.FilterMenuFragment
import com.brivono.filter.utils.FilterMenuConfigurator

abstract class SearchMenuHandler(
    private val destinationListTracker: HotelListTracker?,
    private val configurator: FilterMenuConfigurator
) : AbstractSlidingMenuActivity.DrawerListener {
    private var filterMenuFragment: FilterMenuFragment? = null

    fun prepareSortMenu(fragmentManager: FragmentManager, tracker: FiltersTracker?) {
        // Looking the fragment up by tag first means a restored fragment is reused rather than
        // added a second time, so the tag must match the one passed to add below.
        filterMenuFragment = fragmentManager.findFragmentByTag("FilterMenuFragment") as FilterMenuFragment?
        if (filterMenuFragment == null) {
            filterMenuFragment = FilterMenuFragment()
            fragmentManager.beginTransaction()
                .add(
                    R.id.search_menu_sort_container,
                    filterMenuFragment!!,
                    "FilterMenuFragment"
                )
                .commit()
        }
        // The configurator and tracker are set on every call, on a reused fragment as well as a
        // new one.
        filterMenuFragment?.setConfigurator(configurator)
        filterMenuFragment?.setFiltersTracker(tracker)
        val filterSettings = getSearchSettings()
        // When the subclass returns null, the fragment keeps whatever settings it already had.
        if (filterSettings != null) {
            filterMenuFragment?.filterSettings = filterSettings
        }
    }

    /**
     * Returns null until prepareSortMenu has run.
     */
    fun getLatestFilterSettings(): FilterSettings? {
        return filterMenuFragment?.filterSettings
    }

    protected abstract fun getSearchSettings(): FilterSettings?

    protected abstract fun clearAndReload()

    protected abstract fun getItemsCount(): Int

    /**
     * Falls back to 0 when there is no fragment.
     */
    private val changedCount: Int
        get() = filterMenuFragment?.changedCount ?: 0

    private fun trackOpen() {
        val travelTypeKey = filterMenuFragment?.filterSettings?.travelTypeKey
        if (travelTypeKey != null) {
            destinationListTracker?.filterFocused(travelTypeKey, getItemsCount().toLong())
        }
    }

    private fun trackClose() {
        val travelTypeKey = filterMenuFragment?.filterSettings?.travelTypeKey
        if (travelTypeKey != null) {
            destinationListTracker?.filterClosed(travelTypeKey, changedCount.toLong())
        }
    }

    override fun onDrawerStateChanged(newState: Int) {
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerOpened(drawerView: View) {
    }

    override fun onDrawerClosed(drawerView: View) {
    }

    /**
     * trackOpen runs before the settings are refreshed, so the travel type key it sends comes from
     * the fragment's previous settings.
     */
    override fun onDrawerOpening(drawerView: View?) {
        trackOpen()
        val filterSettings = getSearchSettings()
        if (filterSettings != null) {
            filterMenuFragment?.filterSettings = filterSettings
        }
        filterMenuFragment?.updateView()
    }

    override fun onDrawerClosing(drawerView: View?) {
        // The changed count is read for tracking before applyChanges runs.
        trackClose()
        if (filterMenuFragment != null) {
            val requiresUpdate = filterMenuFragment!!.applyChanges()
            // A reload happens only when applyChanges returns true.
            if (requiresUpdate) {
                clearAndReload()
            }
        }
    }
}
