package com.brivono.search

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.brivono.WithBackend
import com.brivono.awaitNextStarted
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.local_datasource.model.FilterSettingsModel
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.weblink.WebLinkParsers
import com.brivono.common.ui.view.WebViewActivity
import com.brivono.createManifestProviders
import com.brivono.destination.ui.hotellist.HotelListActivity
import com.brivono.search.presentation.SearchActivity
import java.time.Duration
import java.time.LocalDate
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The search screen as brivono://search opens it, with the stand-in backend. The stored search
 * values stay the first test's in a class's JVM, so each job has its own class.
 */
// A phone's screen: on Robolectric's default 320x470 the error and button leave the fields no room.
@Config(qualifiers = "w411dp-h891dp")
abstract class SearchScreenTest : WithBackend() {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun createProviders() = createManifestProviders()

    protected val app get() = RuntimeEnvironment.getApplication()

    protected fun resolve(intent: Intent) = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name

    protected fun openSearch() = AppNavigator.getSearchIntent().let { intent ->
        assertEquals(SearchActivity::class.java.name, resolve(intent))
        Robolectric.buildActivity(SearchActivity::class.java, intent).setup()
            // The screen ignores taps within half a second of the last one, timed by the clock,
            // which Robolectric starts near zero.
            .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
    }

    protected fun shown(text: String, substring: Boolean = false) =
        compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    protected fun await(text: String, substring: Boolean = false) = compose.waitUntil(20_000) { shown(text, substring) }

    protected fun click(text: String, substring: Boolean = false) {
        await(text, substring)
        compose.onNodeWithText(text, substring).performClick()
        compose.waitForIdle()
    }

    protected fun type(text: String) = compose.onNode(hasSetTextAction()).performTextInput(text)

    /** Awaits what the screen's coroutines bring about (they run on Compose's clock and the main looper). */
    protected fun <T : Any> awaitValue(get: () -> T?): T {
        var value: T? = null
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); value = get(); value != null }
        return value!!
    }

    protected val stored get() = CommonAppComponentHolder.get().filterSettingsLocalDataSource

    /** The stored search values have reached the screen: the travellers' room count shows. */
    protected fun awaitStoredValues() = await(app.getString(com.brivono.common.ui.R.string.room_count_text, 1), true)
}

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest : SearchScreenTest() {

    @Test
    fun chosenSuggestionIsSearchedInTheHotelList() {
        val search = openSearch().get()
        val cta = app.getString(R.string.search_package_cta_text)
        // Without a destination the search shows its error and opens nothing.
        click(cta)
        assertTrue(shown(app.getString(R.string.search_no_chosen_destination_error_message)))
        assertNull(shadowOf(search).nextStartedActivity)

        click(app.getString(R.string.search_destination_example_placeholder))
        // One letter is shorter than the two that start a search: no suggestions come.
        type("P")
        Thread.sleep(500)
        compose.waitForIdle()
        assertFalse(shown("Palma"))
        type("al")
        click("Palma")
        click(cta)

        val next = shadowOf(search).nextStartedActivity
        assertEquals(HotelListActivity::class.java.name, resolve(next))
        assertEquals("brivono://dh/8a2f3c10-1b7e-4e62-9d1a-5b0c2f7e1a02?type=city&name=Palma", next.dataString)
    }
}

@RunWith(RobolectricTestRunner::class)
class CarRentalSearchTest : SearchScreenTest() {

    @Test
    fun carRentalSearchOpensTheResultsPageTheBackendNames() {
        val search = openSearch().get()
        awaitStoredValues()
        click(app.getString(R.string.search_category_car_rental))
        click(app.getString(R.string.car_rental_pickup_location_placeholder_text))
        type("Palma A")
        click("Palma Airport")
        // The countries of residence come from the backend, the first one chosen.
        await("Deutschland")
        click(app.getString(R.string.search_car_rental_cta_text))

        val next = search.awaitNextStarted()
        assertEquals(WebViewActivity::class.java.name, resolve(next))
        val page = Robolectric.buildActivity(WebViewActivity::class.java, next).setup().get()
        val loaded = shadowOf(page.findViewById<WebView>(com.brivono.common.ui.R.id.web_view)).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith("https://www.brivono.example/mietwagen/results?pickup=4101&") && "dropoff=4101&" in loaded && "country=DE" in loaded)
    }
}

/** The travellers picker asks each child's age; the chosen travellers are kept for the next search. */
@RunWith(RobolectricTestRunner::class)
class TravellersKeptTest : SearchScreenTest() {

    @Test
    fun travellersWithAChildsAgeShowAgainOnTheNextOpen() {
        val rooms = app.getString(com.brivono.common.ui.R.string.room_count_text, 1)
        val first = openSearch()
        awaitStoredValues()
        val before = runBlocking { stored.getLatest().children }
        compose.onNodeWithText(rooms, true).performScrollTo().performClick()
        // The children's plus button, right of their count.
        val count = compose.onNodeWithText("0").fetchSemanticsNode().boundsInRoot
        val buttons = compose.onAllNodes(hasClickAction())
        buttons[buttons.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.left >= count.right && it.boundsInRoot.center.y in count.top..count.bottom }].performClick()
        // A child without an age is not taken.
        val apply = app.getString(R.string.common_ui_apply_changes)
        click(apply)
        assertTrue(shown(app.getString(R.string.search_children_age_prompt)))
        click(app.getString(R.string.search_add_age))
        click("<2")
        click(apply)
        val chosen = app.getString(R.string.search_travellers_format_with_children, 2,
            app.resources.getQuantityString(R.plurals.adult, 2), 1, app.resources.getQuantityString(R.plurals.child, 1), rooms)
        await(chosen)
        awaitValue { runBlocking { stored.getLatest().children }.takeIf { it != before } }

        first.pause().stop().destroy()
        openSearch()
        await(chosen)
    }
}

/** Rooms are numbered in order after one is removed and another added. */
@RunWith(RobolectricTestRunner::class)
class RoomsRenumberedTest : SearchScreenTest() {

    @Test
    fun roomsAreNumberedInOrderAfterOneIsRemoved() {
        openSearch()
        awaitStoredValues()
        compose.onNodeWithText(app.getString(com.brivono.common.ui.R.string.room_count_text, 1), true).performScrollTo().performClick()
        val addRoom = app.getString(R.string.common_ui_add_a_room)
        val room = { n: Int -> app.getString(com.brivono.common.ui.R.string.room_headline_text, n) }
        repeat(2) {
            await(addRoom)
            compose.onNodeWithText(addRoom).performScrollTo().performClick()
        }
        // The second room's bin, right of its headline.
        await(room(3))
        val headline = compose.onNodeWithText(room(2)).performScrollTo().fetchSemanticsNode().boundsInRoot
        val buttons = compose.onAllNodes(hasClickAction())
        buttons[buttons.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.left >= headline.right && it.boundsInRoot.center.y in headline.top..headline.bottom }].performClick()
        compose.onNodeWithText(addRoom).performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(listOf(1, 1, 1), (1..3).map { compose.onAllNodesWithText(room(it)).fetchSemanticsNodes().size })
    }
}

/** Tonight's nearby search from the hotel-only tab keeps a one-night stay from today and opens the nearby list. */
@RunWith(RobolectricTestRunner::class)
class NearbyTonightTest : SearchScreenTest() {

    @Test
    fun tonightNearbyOpensTheNearbyListForOneNight() {
        val search = openSearch().get()
        awaitStoredValues()
        click(app.getString(R.string.filter_travel_type_hotel))
        // Below the travellers: scrolled into the screen before the tap.
        compose.onNodeWithText(app.getString(R.string.tonight_nearby_search)).performScrollTo().performClick()

        val next = awaitValue { shadowOf(search).nextStartedActivity }
        assertEquals(HotelListActivity::class.java.name, resolve(next))
        assertEquals(WebLinkParsers.NEARBY_SEARCH_PARSER.buildNearbyDeepLink(), next.data)
        // The screen finishes on the coroutine that started the list, which may run a moment after the start.
        awaitValue { search.isFinishing.takeIf { it } }
        val kept = runBlocking { stored.getLatest() }
        assertEquals(LocalDate.now().toString() to LocalDate.now().plusDays(1).toString(), kept.accommodationStartDate to kept.accommodationEndDate)
    }
}

/** A stored search the pickers can't take: a duration that doesn't parse reads as 8 days, package dates gone by give way to coming ones. */
@RunWith(RobolectricTestRunner::class)
class StoredSearchFallbackTest : SearchScreenTest() {

    @Test
    fun unusableStoredValuesFallBack() {
        runBlocking { stored.insert(FilterSettingsModel(duration = "WEEK;1;x", packageStartDate = "2020-01-01", packageEndDate = "2020-01-08", updatedAt = Date())) }
        openSearch()
        awaitStoredValues()
        await(app.resources.getQuantityString(R.plurals.travel_duration_days_with_arguments, 8, 8))
        assertTrue(LocalDate.parse(runBlocking { stored.getLatest() }.packageStartDate) > LocalDate.now())
    }
}
