package com.brivono.common.search

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.brivono.WithBackend
import com.brivono.common.api.params.ShowHotelsFilterKey
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.search.tools.GeoLocation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search data fragment loads the hotels around a point from the backend's hotel search. */
@RunWith(RobolectricTestRunner::class)
class SearchDataFragmentTest : WithBackend() {

    @Test
    fun searchAtALocationLoadsTheHotelsWithinTheRadius() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SearchDataFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, SearchDataFragment.TAG).commitNow()
        // All hotels, priced or not: the default dates here are today's, when the data set has no offers.
        fragment.filterSettings = FilterSettings.copyFromLatest().apply { showHotelsFilterKey = ShowHotelsFilterKey.ALL }

        // Palma: its city hotel lies within 20 km, the Playa Sol on the east coast does not.
        fragment.searchAtLocation(GeoLocation(39.57, 2.65), 20_000.0)
        val deadline = System.currentTimeMillis() + 20_000
        while (fragment.hotelsCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(listOf("Palma City Hotel" to "Palma"), fragment.hotels.map { it.name to it.city?.name })
        assertEquals(false, fragment.canLoadMore())
    }
}
