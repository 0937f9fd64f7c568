package com.brivono.filter

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brivono.createManifestProviders
import com.brivono.destination.ui.hotellist.HotelListActivity
import com.brivono.destination.ui.hotellist.HotelListViewModel
import com.brivono.filter.handler.HotelQualityFilterHandler
import com.brivono.filter.ui.FilterMenuAdapter
import com.brivono.filter.ui.FilterMenuFragment
import com.brivono.filter.ui.MultiChoiceDialogFragment
import com.brivono.stub.backend.StubBackend
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The hotel list's filter menu: a chosen filter is kept and the list searched again with it. */
@RunWith(RobolectricTestRunner::class)
class FilterMenuTest {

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

    @Before
    fun createProviders() = createManifestProviders()

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun <T : Any> await(what: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            settle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun chosenHotelCategoryNarrowsTheNextSearch() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("brivono://dh/8a2f3c10-1b7e-4e62-9d1a-5b0c2f7e1a01?type=region&name=Mallorca"))
        val app = RuntimeEnvironment.getApplication()
        assertEquals(HotelListActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        val hotels = Robolectric.buildActivity(HotelListActivity::class.java, intent).setup().get()
        val list = ViewModelProvider(hotels)[HotelListViewModel::class.java].hotelListUiState
        await { list.value.hotels.takeIf { it.size == 2 } }

        hotels.openRightSideMenu()
        settle()
        val menu = hotels.supportFragmentManager.findFragmentByTag("FilterMenuFragment") as FilterMenuFragment
        val table = menu.requireView().findViewById<RecyclerView>(R.id.filter_table)
        val adapter = table.adapter as FilterMenuAdapter
        val row = (0 until adapter.itemCount).first { adapter.getHandlerAtPosition(it) is HotelQualityFilterHandler }
        table.scrollToPosition(row)
        settle()
        table.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        settle()
        val dialog = hotels.supportFragmentManager.fragments.filterIsInstance<MultiChoiceDialogFragment>().single().dialog as AlertDialog
        // The second choice: at least four stars.
        dialog.listView.performItemClick(dialog.listView.getChildAt(1), 1, 1)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        hotels.closeRightSideMenu()

        assertEquals("Hotel Playa Sol", await { list.value.hotels.singleOrNull() }.name)
    }
}
