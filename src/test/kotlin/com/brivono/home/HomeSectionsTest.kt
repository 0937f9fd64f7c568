/*
 * Robolectric tests of the home screen's sections: last-seen hotels, a recommended hotel's
 * favourite toggle, promo sliders, the marketing banner and last searches. Each test seeds state
 * first, through the hotel database, the web config manager, recent-destination storage or a
 * login, and only then opens home, so the sections read that state as they load. The sections fill
 * asynchronously from the database and the stub backend, so results are polled with await until a
 * recycler has loaded the expected number of items. Each scenario sits in a class of its own with
 * a single test.
 */
package com.brivono.home

import android.view.View
import com.brivono.createManifestProviders
import org.joda.time.LocalDate
import android.widget.TextView
import com.brivono.common.api.search.DestinationType
import com.brivono.common.api.search.model.Destination
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.data.config.WebConfig
import com.brivono.common.db_old_helper.ContentStorage
import com.brivono.common.db_old_helper.hotel.HotelDbHelper
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.favorites.logIn
import com.brivono.home.ui.HomeContentSectionView
import com.brivono.home.ui.HomePromoDealsSectionView
import com.brivono.navigation.TabNavigationActivity
import com.brivono.stub.backend.FavouritesRoutes
import com.brivono.stub.backend.StubBackend
import java.util.concurrent.TimeUnit.SECONDS
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Views a hotel as its page does (the local database stamps the view time), under a name of its own. */
private fun view(uuid: String, localName: String) = runBlocking {
    // The hotel is stored under the test's own name, so a test can tell the locally stored name
    // from the one the backend sends, as the offline test does.
    HotelDbHelper.selectHotel(Hotel().apply { hotelId = uuid; name = localName; address = "Street 1" },
        CommonAppComponentHolder.get().hotelLocalDataSource)
    // Without the pause, two views in a row could get the same view time, and the newest-first
    // order the last-seen test asserts would not be fixed.
    Thread.sleep(5) // the next view gets a later view time
}

private fun TabNavigationActivity.lastSeen() = findViewById<HomeContentSectionView>(R.id.section_last_seen_hotels)

/** The web config's promo deals as the backend would send them: set once the stand-in's config is in. */
private fun promoDeals(change: WebConfig.PromoDealsData.() -> Unit) {
    val manager = CommonAppComponentHolder.get().webConfigManager
    // Blocks until a config with a non-empty minimumAppVersion arrives, or fails after 20 seconds.
    // The change is applied to that object, and fetchFinished hands it back so that observers get
    // it as a finished fetch.
    val config = manager.getWebConfigObservable().filter { it.app.minimumAppVersion.isNotEmpty() }.timeout(20, SECONDS).blockingFirst()
    config.promoDealsData.change()
    manager.fetchFinished(config)
}

abstract class LastSeenTest : HomeTest() {
    /**
     * Returns an empty list while the adapter has not loaded count items, so callers can poll it
     * with await and takeIf { it.isNotEmpty() }.
     */
    protected fun TabNavigationActivity.lastSeenNames(count: Int): List<String> {
        val recycler = lastSeen().contentRecycler
        val adapter = recycler.loaded(count) ?: return emptyList()
        return (0 until count).map { adapter.itemView(recycler, it).findViewById<TextView>(R.id.hotel_name).text.toString() }
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeLastSeenTest : LastSeenTest() {

    @Test
    fun lastSeenHotelsComeFromTheDatabaseNewestFirstWithTheBackendsData() {
        // Hotel ...03 is viewed after ...01, so it comes first. The rows show the backend's names,
        // "Cretan Bay Resort" and "Hotel Playa Sol", not the local "seen 3" and "seen 1".
        view("5c1d9e20-3a4b-4c5d-8e6f-7a8b9c0d1e01", "seen 1")
        view("5c1d9e20-3a4b-4c5d-8e6f-7a8b9c0d1e03", "seen 3")
        val home = openHome()
        assertEquals(listOf("Cretan Bay Resort", "Hotel Playa Sol"), await { home.lastSeenNames(2).takeIf { it.isNotEmpty() } })
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeLastSeenOfflineTest : LastSeenTest() {

    @Test
    fun withoutTheBackendTheLocallyStoredHotelsShow() {
        // The backend is stopped before anything is viewed or opened, so the local database is the
        // only source and the row shows the local name "seen 1".
        StubBackend.stop()
        view("5c1d9e20-3a4b-4c5d-8e6f-7a8b9c0d1e01", "seen 1")
        val home = openHome()
        assertEquals(listOf("seen 1"), await { home.lastSeenNames(1).takeIf { it.isNotEmpty() } })
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeFavouriteLoggedInTest : HomeTest() {

    @Test
    fun favouritingWhileLoggedInReachesTheUsersFavourites() {
        // The login comes before openHome, so the click on the first recommendation's favourite
        // indicator is made as a signed-in user.
        logIn()
        val home = openHome()
        val recycler = home.recommendations().contentRecycler
        await { recycler.loaded(3) }.itemView(recycler, 0).findViewById<View>(R.id.favorite_indicator).performClick()
        // The best recommended hotel (Cretan Bay Resort) joins the list the stand-in keeps for the user.
        await {
            // Polls the favourites the stub backend stores for that user until the clicked hotel's
            // id is among their referenceIds.
            FavouritesRoutes.items("7d3e5f60-1a2b-4c3d-9e8f-0a1b2c3d4e01", "hotels")
                .map { it.asJsonObject["referenceId"].asString }.takeIf { "5c1d9e20-3a4b-4c5d-8e6f-7a8b9c0d1e03" in it }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class HomePromoDealsTest : HomeTest() {

    @Test
    fun aPromoSliderShowsItsHotelsInTheConfiguredOrder() {
        // The sliders are configured before home opens, so the section reads them on its first
        // load.
        promoDeals {
            hotelSliders = listOf(WebConfig.PromoDealsData.HotelSlider().apply {
                sliderTitle = "Summer deals"
                // A linked set keeps insertion order, so ...02 shows before ...01, as "Palma City
                // Hotel" then "Hotel Playa Sol".
                sliderHotelUuids = linkedSetOf("5c1d9e20-3a4b-4c5d-8e6f-7a8b9c0d1e02", "5c1d9e20-3a4b-4c5d-8e6f-7a8b9c0d1e01")
            })
        }
        val home = openHome()
        val slider = home.findViewById<HomePromoDealsSectionView>(R.id.hotelSlider1)
        val hotels = await { slider.contentRecycler.loaded(2) }
        assertEquals("Summer deals", slider.findViewById<TextView>(R.id.promo_deals_section_header).text.toString())
        assertEquals(listOf("Palma City Hotel", "Hotel Playa Sol"),
            (0..1).map { hotels.itemView(slider.contentRecycler, it).findViewById<TextView>(R.id.hotel_name).text.toString() })
        // The sliders the config leaves out stay empty.
        assertEquals(0, home.findViewById<HomePromoDealsSectionView>(R.id.hotelSlider2).contentRecycler.adapter!!.itemCount)
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeMarketingBannerTest : HomeTest() {

    @Test
    fun theBannerShowsOnlyBetweenTheConfiguredDates() {
        // The range runs from today to three days ahead, so today falls inside it and the banner
        // container is visible when home opens.
        val today = LocalDate.now()
        promoDeals {
            bannerStartDate = today
            bannerEndDate = today.plusDays(3)
            (bannerDeeplink as MutableMap<String, String>)["DE"] = "https://www.brivono.example/deals"
        }
        // The banner's picture loads with Picasso, which takes its context from its provider (in the manifest).
        createManifestProviders()
        val home = openHome()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.promo_banner_container).visibility)
        // Both dates count; the day after the end and the day before the start don't.
        val config = CommonAppComponentHolder.get().appConfig
        // With a start of today and an end of today+3, the checks are: today+3 gives true because
        // the end is inclusive, today+4 gives false, and today-1 gives false.
        assertEquals(listOf(true, false, false), listOf(today.plusDays(3), today.plusDays(4), today.minusDays(1))
            .map { config.shouldShowHomeMarketingBanner(it) })
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeLastSearchesTest : HomeTest() {

    @Test
    fun aSearchedDestinationShowsInTheLastSearches() {
        // Stored as the results list stores the destination it searched.
        runBlocking {
            // The destination is stored with FilterSettings.copyFromLatest() as its filters, and
            // the last-searches section then shows "Mallorca" in its first row.
            ContentStorage.addRecentDestination(
                Destination(DestinationType.REGION.value, "8a2f3c10-1b7e-4e62-9d1a-5b0c2f7e1a01", "Mallorca"),
                FilterSettings.copyFromLatest())
        }
        val recycler = openHome().findViewById<HomeContentSectionView>(R.id.section_last_searches).contentRecycler
        val searches = await { recycler.loaded(1) }
        assertEquals("Mallorca", searches.itemView(recycler, 0).findViewById<TextView>(R.id.lastSearchHotelDestination).text.toString())
    }
}
