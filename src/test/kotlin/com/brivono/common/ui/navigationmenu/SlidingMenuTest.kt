package com.brivono.common.ui.navigationmenu

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.api.params.TravelTypeKey
import com.brivono.common.navigator.AppNavigator
import com.brivono.destination.ui.hotellist.HotelListActivity
import com.brivono.favorites.WithBackend
import com.brivono.favorites.await
import com.brivono.favorites.idle
import com.brivono.filter.ui.FilterMenuFragment
import com.brivono.hoteldetails.open
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SlidingMenuTest : WithBackend() {

    @Test
    fun theHotelListsFilterMenuTakesATravelTypeFromItsChoiceDialogAndBackClosesIt() {
        val list = open<HotelListActivity>(AppNavigator.getHotelSearchIntent("8a2f3c10-1b7e-4e62-9d1a-5b0c2f7e1a01"))
        val drawer = list.drawerLayout!!
        // Nothing draws under Robolectric: the slide is stepped as drawing would.
        fun slide(open: Boolean) = await("open: $open") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); drawer.computeScroll()
            drawer.isDrawerOpen(GravityCompat.END) == open
        }
        list.toggleRightSideMenu()
        slide(true)

        val menu = list.supportFragmentManager.findFragmentByTag("FilterMenuFragment") as FilterMenuFragment
        val other = TravelTypeKey.values()[1 - menu.filterSettings!!.travelTypeKey.ordinal]
        menu.requireView().findViewById<RecyclerView>(com.brivono.filter.R.id.filter_table).apply { measure(0, 0); layout(0, 0, 1080, 4000) }
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val choice = list.supportFragmentManager.findFragmentByTag("SingleChoiceDialogFragment") as DialogFragment
        (choice.dialog as AlertDialog).listView.performItemClick(null, other.ordinal, 0)

        list.onBackPressedDispatcher.onBackPressed()
        slide(false)
        assertEquals(other, menu.filterSettings!!.travelTypeKey)
    }
}
