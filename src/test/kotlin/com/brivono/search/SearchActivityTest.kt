package com.brivono.search

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.brivono.common.navigator.AppNavigator
import com.brivono.createManifestProviders
import com.brivono.destination.ui.hotellist.HotelListActivity
import com.brivono.search.presentation.SearchActivity
import com.brivono.stub.backend.StubBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The search screen as brivono://search opens it, its suggestions from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty(StubBackend.PROPERTY, StubBackend.start())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            StubBackend.stop()
            System.clearProperty(StubBackend.PROPERTY)
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun createProviders() = createManifestProviders()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun resolve(intent: Intent) = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name

    private fun openSearch(): SearchActivity {
        val intent = AppNavigator.getSearchIntent()
        assertEquals(SearchActivity::class.java.name, resolve(intent))
        return Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun click(text: String) {
        compose.waitUntil(20_000) { shown(text) }
        compose.onNodeWithText(text).performClick()
        compose.waitForIdle()
    }

    private fun type(text: String) = compose.onNode(hasSetTextAction()).performTextInput(text)

    @Test
    fun chosenSuggestionIsSearchedInTheHotelList() {
        val search = openSearch()
        click(app.getString(R.string.search_destination_example_placeholder))
        // One letter is shorter than the two that start a search: no suggestions come.
        type("P")
        Thread.sleep(500)
        compose.waitForIdle()
        assertFalse(shown("Palma"))
        type("al")
        click("Palma")
        click(app.getString(R.string.search_package_cta_text))

        val next = shadowOf(search).nextStartedActivity
        assertEquals(HotelListActivity::class.java.name, resolve(next))
        assertEquals("brivono://dh/8a2f3c10-1b7e-4e62-9d1a-5b0c2f7e1a02?type=city&name=Palma", next.dataString)
    }
}
