/*
 * Robolectric tests of the home tab, opened by the tab navigation activity while a stub backend
 * runs for each test. HomeTest holds the shared steps. openHome sets every consent group to one
 * value and marks consent approved before building the activity. await runs the main looper until
 * a lookup returns a value, and itemView creates and binds a view holder directly, so a row can be
 * read or clicked without layout. Each subclass is one scenario: sections loaded from the backend,
 * taps, a hero image write that fails, the update dialog, missing consent, and a failed load with
 * its retry.
 */
package com.brivono.home

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.consent.ConsentGroup
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.navigator.AppNavigator
import com.brivono.favorites.FavoritesLoginOverlayDialogFragment
import com.brivono.home.presentation.HomeScreenViewModel
import com.brivono.home.recommendation.presentation.RecommendationSectionTexts
import com.brivono.home.ui.HomeContentSectionView
import com.brivono.home.ui.HomeDestinationSectionView
import com.brivono.home.ui.UpdateNotificationDialog
import com.brivono.navigation.TabNavigationActivity
import com.brivono.stub.backend.StubBackend
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The home tab as the tab navigation opens it, its sections loaded from the stand-in backend. The
 * home component is built once per JVM (HomeScreenComponentHolder), so each job that needs its own
 * app runs in its own class (surefire: reuseForks=false).
 */
abstract class HomeTest {

    /**
     * The base URL returned by StubBackend.start, also published under StubBackend.PROPERTY for
     * the test's duration.
     */
    private lateinit var backend: String

    @Before
    fun startBackend() {
        backend = StubBackend.start()
        System.setProperty(StubBackend.PROPERTY, backend)
    }

    @After
    fun stopBackend() {
        // Stopping the backend and clearing the property keeps one test's backend from leaking
        // into the next test in the same JVM.
        StubBackend.stop()
        System.clearProperty(StubBackend.PROPERTY)
    }

    protected fun openHome(consented: Boolean = true): TabNavigationActivity {
        with(CommonAppComponentHolder.get().consentSettings) {
            // Consent is set before the activity exists, so the home screen's first load already
            // sees it.
            ConsentGroup.values().forEach { setConsentValue(it, consented) }
            markApproved()
        }
        return Robolectric.buildActivity(TabNavigationActivity::class.java, AppNavigator.getHomeActivityIntent())
            .setup().get()
    }

    /**
     * Unlike the favourites await, idle() here runs the tasks already due without moving the clock
     * on; returns the first non-null result, or throws after twenty seconds.
     */
    protected fun <T : Any> await(what: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    protected fun TabNavigationActivity.recommendations() = findViewById<HomeContentSectionView>(R.id.section_hotel_recommendations)

    /**
     * Null until the adapter holds exactly count items, so await on it waits for that count.
     */
    protected fun RecyclerView.loaded(count: Int) = adapter?.takeIf { it.itemCount == count }

    /** Binds the adapter's item at the position, as the recycler does when it shows it. */
    protected fun RecyclerView.Adapter<*>.itemView(parent: RecyclerView, position: Int) =
        @Suppress("UNCHECKED_CAST") (this as RecyclerView.Adapter<RecyclerView.ViewHolder>)
            .createViewHolder(parent, getItemViewType(position)).also { bindViewHolder(it, position) }.itemView
}

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest : HomeTest() {

    @Test
    fun homeTabShowsRecommendationsAndTopDestinationsFromTheBackend() {
        val home = openHome()
        val recycler = home.recommendations().contentRecycler
        // The backend returns three recommended hotels.
        val hotels = await { recycler.loaded(3) }
        // Best recommended first, as the backend ranks them.
        assertEquals("Cretan Bay Resort", hotels.itemView(recycler, 0).findViewById<TextView>(R.id.hotel_name).text.toString())

        // Two top destinations load alongside.
        await { home.findViewById<HomeDestinationSectionView>(R.id.section_destinations).contentRecycler.loaded(2) }
        // No hotel seen yet: the last seen section hides.
        await { home.findViewById<View>(R.id.section_last_seen_hotels).takeIf { it.visibility == View.GONE } }
    }

    @Test
    fun favouritingWhileLoggedOutAsksForTheLogin() {
        val home = openHome()
        val recycler = home.recommendations().contentRecycler
        // Signed out, a tap on the second hotel's favourite indicator must bring up the login
        // overlay.
        await { recycler.loaded(3) }.itemView(recycler, 1).findViewById<View>(R.id.favorite_indicator).performClick()
        await { home.supportFragmentManager.fragments.firstOrNull { it is FavoritesLoginOverlayDialogFragment } }
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeTapsTest : HomeTest() {

    @Test
    fun tapsHandTheHotelTheDestinationAndTheSearchOn() {
        val home = openHome()
        val recycler = home.recommendations().contentRecycler
        val hotels = await { recycler.loaded(3) }
        // Clears the activities started during setup, so the next one recorded is the tap's.
        shadowOf(home).clearNextStartedActivities()
        hotels.itemView(recycler, 0).performClick()
        // The first recommendation is CRETAN's id, matching the ranking that HomeFragmentTest
        // checks by name.
        await { shadowOf(home).nextStartedActivity }.let { assertTrue(it.dataString!!.contains("5c1d9e20-3a4b-4c5d-8e6f-7a8b9c0d1e03")) }

        val destinations = home.findViewById<HomeDestinationSectionView>(R.id.section_destinations).contentRecycler
        await { destinations.loaded(2) }.itemView(destinations, 0).performClick()
        await { shadowOf(home).nextStartedActivity }.let { assertTrue(it.dataString!!.contains("dh/8a2f3c10-1b7e-4e62-9d1a-5b0c2f7e1a01")) }

        home.findViewById<View>(R.id.customSearchView).performClick()
        assertEquals(AppNavigator.getSearchIntent().dataString, await { shadowOf(home).nextStartedActivity }.dataString)
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeHeroImageTest : HomeTest() {

    @Test
    fun aHeroImageThatCannotBeWrittenIsLoggedWithoutACrash() {
        val home = openHome()
        // Directories in the files' places make writing them fail, as full storage would.
        listOf("hero-smartphone.webp", "hero-tablet.webp").forEach { File(home.filesDir, it).mkdirs() }
        val crashes = mutableListOf<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        // Collects uncaught exceptions from any thread instead of letting them end the run; the
        // handler is restored in finally.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes += e } }
        try {
            // A 4x4 bitmap handed to successAction starts the write into the blocked paths.
            ViewModelProvider(home)[HomeScreenViewModel::class.java].successAction(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
            // Stops at the first crash, or at the log line that the failed compressToWebP write
            // leaves, whichever comes first.
            await { synchronized(crashes) { crashes.firstOrNull() } ?: ShadowLog.getLogs().firstOrNull { it.msg.startsWith("compressToWebP") } }
            // Passes only if no crash was recorded.
            assertEquals(emptyList<Throwable>(), synchronized(crashes) { crashes.toList() })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeUpdateDialogTest : HomeTest() {

    @Test
    fun updateDialogShowsTheMessageAndOpensTheStorePage() {
        val home = openHome()
        UpdateNotificationDialog.showUpdateDialog(home.supportFragmentManager, "Version 5 is out")
        val dialog = await { home.supportFragmentManager.fragments.firstOrNull { it is UpdateNotificationDialog } as DialogFragment? }
            .dialog as androidx.appcompat.app.AlertDialog
        assertEquals("Version 5 is out", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button starts the market link for the app's package.
        assertEquals("market://details?id=com.brivono", await { shadowOf(home).nextStartedActivity }.dataString)
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeWithoutConsentTest : HomeTest() {

    @Test
    fun withoutTrackingConsentNoRecommendationsAreAskedForAndTheSectionHides() {
        val home = openHome(consented = false)
        await { home.findViewById<HomeDestinationSectionView>(R.id.section_destinations).contentRecycler.loaded(2) }
        // Without consent the recommendations section hides and its adapter stays empty, while the
        // destinations still load.
        assertEquals(View.GONE, await { home.recommendations().takeIf { it.visibility == View.GONE } }.visibility)
        assertEquals(0, home.recommendations().contentRecycler.adapter!!.itemCount)
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeFailedLoadTest : HomeTest() {

    @Test
    fun aFailedLoadShowsTheErrorAndItsRetryLoadsAgain() {
        // The backend is stopped before the app opens, so the first recommendations request is
        // refused.
        StubBackend.stop()
        val home = openHome()
        val section = home.recommendations()
        val error = section.findViewById<TextView>(R.id.section_error_view)
        val texts = RecommendationSectionTexts()
        // The stopped stand-in refuses the connection: the section offers the no-internet retry.
        await { error.takeIf { it.text.toString() == home.getString(texts.noInternetC2A) } }

        // A fresh backend is started and its URL set as the property again before the retry click.
        System.setProperty(StubBackend.PROPERTY, StubBackend.start())
        error.performClick()
        await { section.contentRecycler.loaded(3) }
    }
}
