package com.brivono.filter

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brivono.WithBackend
import com.brivono.common.api.params.PriceRange
import com.brivono.common.navigator.AppNavigator
import com.brivono.createManifestProviders
import com.brivono.destination.ui.hotellist.HotelListActivity
import com.brivono.destination.ui.hotellist.HotelListViewModel
import com.brivono.favorites.await
import com.brivono.favorites.idle
import com.brivono.filter.handler.HotelQualityFilterHandler
import com.brivono.filter.ui.FilterMenuAdapter
import com.brivono.filter.ui.FilterMenuFragment
import com.brivono.filter.ui.MultiChoiceDialogFragment
import com.brivono.filter.ui.PriceRangeDialogFragment
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Nothing draws under Robolectric, so the drawer's slide is stepped as drawing would (a second,
 * also past the half second in which the filter rows ignore a tap, timed by a clock that
 * Robolectric starts near zero).
 */
private fun slide(hotels: HotelListActivity) = repeat(20) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    hotels.findViewById<DrawerLayout>(R.id.drawer_layout).computeScroll()
}

/** Opens the filter menu and chooses a hotel category of at least four stars; gives the menu's table and the category's row. */
private fun chooseFourStarsOrMore(hotels: HotelListActivity): Pair<RecyclerView, Int> {
    hotels.openRightSideMenu()
    slide(hotels)
    val menu = hotels.supportFragmentManager.findFragmentByTag(FilterMenuFragment.TAG) as FilterMenuFragment
    val table = menu.requireView().findViewById<RecyclerView>(R.id.filter_table)
    val adapter = table.adapter as FilterMenuAdapter
    val row = (0 until adapter.itemCount).first { adapter.getHandlerAtPosition(it) is HotelQualityFilterHandler }
    table.scrollToPosition(row)
    idle()
    table.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    idle()
    val dialog = hotels.supportFragmentManager.fragments.filterIsInstance<MultiChoiceDialogFragment>().single().dialog as AlertDialog
    // The second choice: at least four stars. The dialog hands its buttons' clicks on through the main looper.
    dialog.listView.performItemClick(null, 1, 1)
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    return table to row
}

/** The hotel list's filter menu: a chosen filter shows in its row and the list is searched again with it. */
@RunWith(RobolectricTestRunner::class)
class FilterMenuTest : WithBackend() {

    @Before
    fun createProviders() = createManifestProviders()

    @Test
    fun chosenHotelCategoryNarrowsTheList() {
        val hotels = Robolectric.buildActivity(HotelListActivity::class.java,
            AppNavigator.getHotelSearchIntent("8a2f3c10-1b7e-4e62-9d1a-5b0c2f7e1a01")).setup().get()
        val state = ViewModelProvider(hotels)[HotelListViewModel::class.java].hotelListUiState
        await("the list") { state.value.hotels.size == 2 }

        val (table, row) = chooseFourStarsOrMore(hotels)
        val chosen = hotels.getString(R.string.filter_categories_min_4)
        await("the menu's row") {
            table.findViewHolderForAdapterPosition(row)?.itemView
                ?.findViewById<TextView>(com.brivono.common.ui.R.id.menu_item_subtitle)?.text == chosen
        }
        hotels.closeRightSideMenu()

        await("the narrowed list") { state.value.hotels.map { it.name } == listOf("Hotel Playa Sol") }
    }

    @Test
    fun thePriceDialogOutlastsARotation() {
        val controller = Robolectric.buildActivity(HotelListActivity::class.java,
            AppNavigator.getHotelSearchIntent("8a2f3c10-1b7e-4e62-9d1a-5b0c2f7e1a01")).setup()
        PriceRangeDialogFragment.show(controller.get().supportFragmentManager, PriceRange(200, 800), "EUR") {}
        idle()

        controller.recreate()
        idle()

        val dialog = controller.get().supportFragmentManager.fragments.filterIsInstance<PriceRangeDialogFragment>().single()
        assertTrue(dialog.requireDialog().isShowing)
    }
}

/** The filter menu's unapplied choice, across a pause of the hotel list; an app of its own. */
@RunWith(RobolectricTestRunner::class)
class FilterMenuPauseTest : WithBackend() {

    @Before
    fun createProviders() = createManifestProviders()

    @Test
    fun aChosenHotelCategoryOutlastsAPauseBeforeTheMenuCloses() {
        val controller = Robolectric.buildActivity(HotelListActivity::class.java,
            AppNavigator.getHotelSearchIntent("8a2f3c10-1b7e-4e62-9d1a-5b0c2f7e1a01")).setup()
        val hotels = controller.get()
        val state = ViewModelProvider(hotels)[HotelListViewModel::class.java].hotelListUiState
        await("the list") { state.value.hotels.size == 2 }

        chooseFourStarsOrMore(hotels)
        idle()
        // The app goes to the background and back before the menu is closed.
        controller.pause().resume()
        idle()
        hotels.closeRightSideMenu()

        await("the narrowed list") { state.value.hotels.map { it.name } == listOf("Hotel Playa Sol") }
    }
}
