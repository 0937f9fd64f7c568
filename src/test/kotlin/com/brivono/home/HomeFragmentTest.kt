package com.brivono.home

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.consent.ConsentGroup
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.navigator.AppNavigator
import com.brivono.favorites.FavoritesLoginOverlayDialogFragment
import com.brivono.home.recommendation.presentation.RecommendationSectionTexts
import com.brivono.home.ui.HomeContentSectionView
import com.brivono.home.ui.HomeDestinationSectionView
import com.brivono.home.ui.UpdateNotificationDialog
import com.brivono.navigation.TabNavigationActivity
import com.brivono.stub.backend.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab as the tab navigation opens it, its sections loaded from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private lateinit var backend: String

    @Before
    fun startBackend() {
        backend = StubBackend.start()
        System.setProperty(StubBackend.PROPERTY, backend)
    }

    @After
    fun stopBackend() {
        StubBackend.stop()
        System.clearProperty(StubBackend.PROPERTY)
    }

    private fun openHome(consented: Boolean = true): TabNavigationActivity {
        with(CommonAppComponentHolder.get().consentSettings) {
            ConsentGroup.values().forEach { setConsentValue(it, consented) }
            markApproved()
        }
        return Robolectric.buildActivity(TabNavigationActivity::class.java, AppNavigator.getHomeActivityIntent())
            .setup().get()
    }

    private fun <T : Any> await(what: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun TabNavigationActivity.recommendations() = findViewById<HomeContentSectionView>(R.id.section_hotel_recommendations)

    private fun RecyclerView.loaded(count: Int) = adapter?.takeIf { it.itemCount == count }

    /** Binds the adapter's item at the position, as the recycler does when it shows it. */
    private fun RecyclerView.Adapter<*>.itemView(parent: RecyclerView, position: Int) =
        @Suppress("UNCHECKED_CAST") (this as RecyclerView.Adapter<RecyclerView.ViewHolder>)
            .createViewHolder(parent, getItemViewType(position)).also { bindViewHolder(it, position) }.itemView

    @Test
    fun homeTabShowsRecommendationsAndTopDestinationsFromTheBackend() {
        val home = openHome()
        val recycler = home.recommendations().contentRecycler
        val hotels = await { recycler.loaded(3) }
        // Best recommended first, as the backend ranks them.
        assertEquals("Cretan Bay Resort", hotels.itemView(recycler, 0).findViewById<TextView>(R.id.hotel_name).text.toString())

        await { home.findViewById<HomeDestinationSectionView>(R.id.section_destinations).contentRecycler.loaded(2) }
    }

    @Test
    fun favouritingWhileLoggedOutAsksForTheLogin() {
        val home = openHome()
        val recycler = home.recommendations().contentRecycler
        await { recycler.loaded(3) }.itemView(recycler, 1).findViewById<View>(R.id.favorite_indicator).performClick()
        await { home.supportFragmentManager.fragments.firstOrNull { it is FavoritesLoginOverlayDialogFragment } }
    }

}
