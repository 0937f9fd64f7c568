/*
 * Tests the destination screens under Robolectric against the backend that WithBackend provides:
 * the hotel results list, the destination page and the top destinations. The private helpers open
 * an activity only after the manifest resolves its intent to that activity, wait for recycler
 * items, find a view by its text, read the data of the next started activity, and run a block with
 * the backend stopped. HotelListScreen adds the Compose rule and a text lookup that waits. The
 * hotel list tests first wait, through loadedItsSavedSearch, until the list has loaded the search
 * it saves at start, and only then click cards, sort, favourite or open the map.
 */
package com.brivono.destination

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brivono.MAPS_INTERNAL
import com.brivono.ShadowMapsPlayServices
import com.brivono.WithBackend
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.weblink.WebLinkParsers
import com.brivono.destination.ui.destinationpage.DestinationPageActivity
import com.brivono.destination.ui.hotellist.HotelListActivity
import com.brivono.destination.ui.hotellist.HotelListViewModel
import com.brivono.destination.ui.topdestination.TopDestinationsActivity
import com.brivono.favorites.FavoritesLoginOverlayDialogFragment
import com.brivono.favorites.await
import com.brivono.favorites.idle
import com.brivono.favorites.credentials
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.local_datasource.model.FilterSettingsModel
import com.brivono.stub.backend.FavouritesRoutes
import com.brivono.stub.backend.StubBackend
import com.brivono.ui.MagazineActivity
import com.google.android.gms.maps.model.LatLng
import java.net.URI
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// Destinations and hotels of the stand-in backend's data set.
private const val MALLORCA = "8a2f3c10-1b7e-4e62-9d1a-5b0c2f7e1a01"
private const val CRETE = "8a2f3c10-1b7e-4e62-9d1a-5b0c2f7e1a03"
private const val IBIZA = "8a2f3c10-1b7e-4e62-9d1a-5b0c2f7e1a06"
/**
 * A hotel id, not a destination id; its card is named Hotel Playa Sol.
 */
private const val PLAYA = "5c1d9e20-3a4b-4c5d-8e6f-7a8b9c0d1e01"

/** Resolves the intent through the manifest, as Android would, and opens the activity it names. */
private inline fun <reified A : Activity> open(intent: Intent): A {
    // resolveActivity with no flags returns null for an intent that no manifest entry matches, and
    // the name check then fails on null.
    val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)
    assertEquals(A::class.java.name, resolved?.activityInfo?.name)
    return Robolectric.buildActivity(A::class.java, intent).setup().get()
}

/** The recycler's item at the position, once it is laid out. */
private fun RecyclerView.awaitItem(position: Int): View {
    var item: View? = null
    // findViewHolderForAdapterPosition stays null until the recycler has bound that position, so
    // each poll reads the item again.
    await("item $position") { item = findViewHolderForAdapterPosition(position)?.itemView; item != null }
    return item!!
}

private fun View.withText(text: CharSequence): View =
    ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()

/**
 * Returns the data URI of the activity that Robolectric recorded as started next.
 */
private fun Activity.next() = shadowOf(this).nextStartedActivity.dataString

/** Runs [block] with the backend down: its requests fail to connect. */
private fun offline(block: () -> Unit) {
    // The backend's address is read from the system property before stopping it, so the finally
    // block restarts it on the same port even when the block throws.
    val url = URI(System.getProperty(StubBackend.PROPERTY))
    StubBackend.stop()
    try { block() } finally { StubBackend.start(url.port) }
}

/** The hotel results list's Compose screen, read through its texts. */
abstract class HotelListScreen : WithBackend() {
    /**
     * The rule is put on the getter so that JUnit finds it. It launches nothing and reads the
     * Compose tree of the activity each test opens.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Keeps the node query and has compose.await poll it until at least one node carries the text,
     * then returns the first match.
     */
    protected fun awaitText(text: String) = compose.onAllNodesWithText(text).also { nodes ->
        compose.await(text) { nodes.fetchSemanticsNodes().isNotEmpty() }
    }.onFirst()
}

// WorkManager stays the first test's in a class's JVM, and the list needs it: each list test has its own class.
@RunWith(RobolectricTestRunner::class)
class HotelListTest : HotelListScreen() {

    @Test
    fun destinationSearchListsItsHotelsAndOpensTheDetailsOfOne() {
        val list = open<HotelListActivity>(AppNavigator.getHotelSearchIntent(MALLORCA))
        // The card is clicked only once the list shows the saved search's result and no load is
        // running.
        compose.await("the saved search's hotels") { list.loadedItsSavedSearch() }
        // The hotel's card, clicked wherever the list has scrolled it.
        awaitText("Hotel Playa Sol").performSemanticsAction(SemanticsActions.OnClick)
        // The click starts the details intent for Playa Sol.
        assertEquals(AppNavigator.getHotelDetailsIntent(PLAYA).dataString, list.next())
    }
}

@RunWith(RobolectricTestRunner::class)
class HotelListEmptyTest : HotelListScreen() {

    @Test
    fun noHotelsShowTheEmptyResultAndNoDestinationClosesTheScreen() {
        val list = open<HotelListActivity>(AppNavigator.getHotelSearchIntent(IBIZA))
        // Ibiza yields no hotels from the backend, so the list shows the empty search description.
        awaitText(list.getString(R.string.search_empty_description))

        // A deep link without a destination id shows the unavailable toast and finishes the list
        // at once.
        val none = open<HotelListActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("brivono://dh")))
        assertEquals(none.getString(R.string.error_destination_not_available), ShadowToast.getTextOfLatestToast())
        assertTrue(none.isFinishing)
    }
}

@RunWith(RobolectricTestRunner::class)
class NearbySearchTest : HotelListScreen() {

    @Test
    fun nearbySearchWithoutADeviceLocationSaysSo() {
        // The location permission is granted in advance, so the nearby search asks for the device
        // location instead of for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val list = open<HotelListActivity>(Intent(Intent.ACTION_VIEW, WebLinkParsers.NEARBY_SEARCH_PARSER.buildNearbyDeepLink()))
        // Robolectric has no Google Play services, so the fused provider knows no location.
        awaitText(list.getString(R.string.failed_to_get_device_location_text))
    }
}

@RunWith(RobolectricTestRunner::class)
class DestinationPageTest : WithBackend() {

    /**
     * Returns the page together with its content recycler, once the recycler has an adapter.
     */
    private fun openPage(uuid: String) = open<DestinationPageActivity>(
        Intent(Intent.ACTION_VIEW, WebLinkParsers.DESTINATION_PAGE_PARSER.buildDestinationPageDeepLink(uuid))
    ).let { page -> page to page.findViewById<RecyclerView>(R.id.content).also { await("the page") { it.adapter != null } } }

    @Test
    fun pageShowsItsSectionsAndItsButtonOpensTheResults() {
        val (page, content) = openPage(MALLORCA)
        // gallery, title, its cities, the magazine's articles, similar regions
        assertEquals(5, content.adapter!!.itemCount)
        // The call-to-action is found by its text anywhere in the window, and it starts the
        // Mallorca results.
        page.window.decorView.withText(page.getString(R.string.destination_c2a_text)).performClick()
        assertEquals(AppNavigator.getHotelSearchIntent(MALLORCA).dataString, page.next())
    }

    @Test
    fun travelWarningLinksToItsPageAndAnUnknownDestinationFallsBackToTheResults() {
        val (crete, content) = openPage(CRETE)
        // On Crete's page, item 1 holds the travel warning, and its link starts the country's
        // warning page.
        content.awaitItem(1).withText(crete.getString(R.string.destination_page_travel_warning)).performClick()
        assertEquals("https://www.travelportal.example/travel-warnings/greece", crete.next())

        // This id is one the backend does not know. The page finishes and starts the results list
        // for the same id instead.
        val unknown = "8a2f3c10-1b7e-4e62-9d1a-5b0c2f7e1aff"
        val page = open<DestinationPageActivity>(
            Intent(Intent.ACTION_VIEW, WebLinkParsers.DESTINATION_PAGE_PARSER.buildDestinationPageDeepLink(unknown)))
        await("the fallback") { page.isFinishing }
        assertEquals(AppNavigator.getHotelSearchIntent(unknown).dataString, page.next())
    }

    @Test
    fun theMagazinesLogoOpensTheMagazineInTheApp() {
        val (page, content) = openPage(MALLORCA)
        // Scrolling to position 3 makes the recycler bind the magazine section, which awaitItem
        // then waits for.
        content.scrollToPosition(3)
        // The magazine's section: its logo above its articles.
        val logo = ArrayList<View>().also { content.awaitItem(3).addTouchables(it) }.first { it is ImageView }
        logo.performClick()
        val magazine = shadowOf(page).nextStartedActivity
        // The started intent is resolved through the manifest, which shows that the magazine opens
        // in the app's own MagazineActivity.
        assertEquals(MagazineActivity::class.java.name, page.packageManager.resolveActivity(magazine, 0)?.activityInfo?.name)
    }
}

@RunWith(RobolectricTestRunner::class)
class TopDestinationsTest : WithBackend() {

    @Test
    fun topDestinationsComeFromTheBackendAndOpenTheirResults() {
        val top = open<TopDestinationsActivity>(AppNavigator.topDestinationsIntent)
        val recycler = top.findViewById<RecyclerView>(R.id.top_destinations_recycler_view)
        // The backend lists three top destinations, and Crete is the first of them.
        await("the top destinations") { recycler.adapter!!.itemCount == 3 }
        val crete = recycler.awaitItem(0)
        assertEquals("Crete", crete.findViewById<TextView>(R.id.top_destination_name).text.toString())
        // The click runs through the main looper, so idle is called before the started intent is
        // read.
        crete.performClick()
        idle()
        assertEquals(AppNavigator.getHotelSearchIntent(CRETE).dataString, top.next())
    }

    @Test
    fun withoutAConnectionTheSectionAsksToRetryOnline() = offline {
        val top = open<TopDestinationsActivity>(AppNavigator.topDestinationsIntent)
        val error = top.findViewById<TextView>(R.id.top_destinations_error_view)
        await("the error") { error.text.isNotEmpty() }
        // The error view shows the retry text for a missing connection.
        assertEquals(top.getString(R.string.network_unavailable_c2a), error.text.toString())
    }
}

/**
 * The second hotel of the Mallorca search, shown as Palma.
 */
private const val PALMA = "5c1d9e20-3a4b-4c5d-8e6f-7a8b9c0d1e02"

/**
 * Whether the list has loaded the search that it saves at its start: the saved search reaches the view model as the
 * latest filter settings, and the list loads again with it (once more when the first settings came after the destination).
 */
private fun HotelListActivity.loadedItsSavedSearch(): Boolean {
    val state = uiState
    // runBlocking reads the stored search suggestions on the test thread. The first Mallorca entry
    // in timestamp order gives the filter settings id that was saved with the search.
    val saved = runBlocking { CommonAppComponentHolder.get().searchSuggestionLocalDataSource.getSuggestionOrderedByTimestamp() }
        .firstOrNull { it.itemUuid == MALLORCA }?.filterSettingsId
    // The list counts as loaded only when a saved id exists, the view model's current filter
    // settings carry that id, and no load is running.
    return saved != null && state.filterSettingsModel.id == saved && !state.isLoading
}

/** The list's state in its view model. */
private val HotelListActivity.uiState get() = ViewModelProvider(this)[HotelListViewModel::class.java].hotelListUiState.value

/** The list's hotels in the order they show. */
private fun HotelListActivity.hotels() = uiState.hotels.map { it.id }

/** The Mallorca list, once it holds both hotels of its saved search and shows the first. */
private fun HotelListScreen.openMallorca() = open<HotelListActivity>(AppNavigator.getHotelSearchIntent(MALLORCA)).also { list ->
    compose.await("the hotels") { list.loadedItsSavedSearch() && list.hotels().toSet() == setOf(PLAYA, PALMA) && compose.onAllNodesWithText("Hotel Playa Sol").fetchSemanticsNodes().isNotEmpty() }
}

/** A card's overlay buttons: share first, then the heart; a frame first, so that the card shows the view model's latest state. */
private fun HotelListScreen.cardButton(hotelName: String, index: Int) =
    compose.also { it.mainClock.advanceTimeByFrame() }.onAllNodes(hasClickAction() and hasAnyAncestor(hasText(hotelName)))[index]

@RunWith(RobolectricTestRunner::class)
class HotelListShareTest : HotelListScreen() {

    @Test
    fun shareSendsTheHotelsWebLink() {
        // openMallorca waits until both hotels are listed and Playa Sol's card shows.
        val list = openMallorca()
        // Index 0 of the card's clickable nodes is the share button.
        cardButton("Hotel Playa Sol", 0).performSemanticsAction(SemanticsActions.OnClick)
        val chooser = shadowOf(list).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps a send intent whose text holds the hotel's web link with its id.
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("https://www.travelportal-com.example/hi/$PLAYA"))
    }
}

@RunWith(RobolectricTestRunner::class)
class HotelListSortTest : HotelListScreen() {

    @Test
    fun sortingByPriceAsksTheBackendForTheCheapestFirst() {
        val list = openMallorca()
        // Before sorting, Playa Sol comes first.
        assertEquals(listOf(PLAYA, PALMA), list.hotels())
        // The sort control is clicked through touch input and the price choice through its click
        // action; the list then reloads in price order.
        awaitText(list.getString(R.string.sorting_text)).performTouchInput { click() }
        awaitText(list.getString(com.brivono.common.R.string.sort_dialog_items_price)).performSemanticsAction(SemanticsActions.OnClick)
        // Palma's offer (380) is cheaper than the cheapest of Playa Sol (540).
        await("the sorted list") { list.hotels() == listOf(PALMA, PLAYA) }
    }
}

@RunWith(RobolectricTestRunner::class)
class HotelListFavouriteTest : HotelListScreen() {

    @Test
    fun theHeartAddsTheHotelToTheUsersFavouritesAndASecondTapRemovesIt() {
        // The user id u-list keys the favourites that FavouritesRoutes stores for this login.
        CommonAppComponentHolder.get().authenticationManager.onGoogleLogin(credentials("u-list"))
        val list = openMallorca()
        cardButton("Hotel Playa Sol", 1).performSemanticsAction(SemanticsActions.OnClick)
        // The server's hotel list must hold exactly Playa Sol's id as its referenceId after one
        // tap.
        await("the server's list") {
            FavouritesRoutes.items("u-list", "hotels").map { it.asJsonObject["referenceId"].asString } == listOf(PLAYA)
        }
        await("the toast") {
            ShadowToast.getTextOfLatestToast() == list.getString(com.brivono.favorites.R.string.hotel_detail_snackbar_favorite_yes)
        }

        // A second tap on the now filled heart removes it again.
        cardButton("Hotel Playa Sol", 1).performSemanticsAction(SemanticsActions.OnClick)
        // The second tap removes it, and the server's list is empty again.
        await("the removal") { FavouritesRoutes.items("u-list", "hotels").isEmpty() }
        await("the toast") {
            ShadowToast.getTextOfLatestToast() == list.getString(com.brivono.favorites.R.string.hotel_detail_snackbar_favorite_no)
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class HotelListFavouriteLoggedOutTest : HotelListScreen() {

    @Test
    fun loggedOutTheHeartAsksToLogInAndTheHotelStaysNoFavourite() {
        // No login here, so the heart opens the login overlay.
        val list = openMallorca()
        cardButton("Hotel Playa Sol", 1).performSemanticsAction(SemanticsActions.OnClick)
        await("the login overlay") { list.supportFragmentManager.fragments.any { it is FavoritesLoginOverlayDialogFragment } }
        // No hotel in the view model's state has turned favourite.
        assertTrue(list.uiState.hotels.none { it.isFavorite })
    }
}

@RunWith(RobolectricTestRunner::class)
class HotelListPriceTest : HotelListScreen() {

    @Test
    fun aDatedHotelOnlySearchShowsTheMatchingOffersTotalOnItsCard() {
        runBlocking {
            // Stored before the list opens: a hotel-only search over four nights, which the list
            // then starts from.
            CommonAppComponentHolder.get().filterSettingsLocalDataSource.insert(FilterSettingsModel(travelType = "HOTELS", selectedSearchCategory = "HOTEL_ONLY",
                accommodationStartDate = "2027-07-10", accommodationEndDate = "2027-07-14", updatedAt = Date()))
        }
        val list = open<HotelListActivity>(AppNavigator.getHotelSearchIntent(MALLORCA))
        // Palma's offer of those nights, 380 a person, for the two travellers; Playa Sol has none then.
        await("the hotels") { list.hotels() == listOf(PALMA) }
        // 760 is 380 times the two travellers. Substring matching lets the number sit inside the
        // formatted price.
        compose.await("the price") { compose.onAllNodes(hasText("760", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }
}

/**
 * The shadow stands in for the Play services map, and MAPS_INTERNAL is instrumented so that the
 * markers placed on the map can be read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMapsPlayServices::class], instrumentedPackages = [MAPS_INTERNAL])
class HotelListMapTest : HotelListScreen() {

    @Test
    fun theMapPlacesAMarkerForEachHotelOfTheList() {
        val list = openMallorca()
        // The map button switches the list to its map.
        awaitText(list.getString(R.string.map_text)).performTouchInput { click() }
        // The expected positions are taken from the hotels in the list's state.
        val hotels = list.uiState.hotels
            .map { LatLng(it.location2D!!.latitude, it.location2D!!.longitude) }
        compose.await("a marker for each hotel") {
            compose.waitForIdle()
            // Both lists are sorted by latitude, so the order in which markers are added does not
            // matter; waitForIdle lets pending map work finish before each comparison.
            ShadowMapsPlayServices.markerPositions().sortedBy { it.latitude } == hotels.sortedBy { it.latitude }
        }
    }
}
