package com.brivono.offerlist

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brivono.WithBackend
import com.brivono.createManifestProviders
import com.brivono.offerlist.ui.OfferListActivity
import com.brivono.offerlist.ui.OfferListViewModel
import com.brivono.offerlist.ui.results.dialog.OfferDetailsDialogFragment
import com.brivono.offerlist.ui.transfer.dialog.OfferTransferInfoDialog
import com.brivono.stub.backend.OfferListRoutes
import java.time.Duration
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.brivono.common.ui.R as CommonR

private const val PLAYA = "5c1d9e20-3a4b-4c5d-8e6f-7a8b9c0d1e01"
/** Hotel Playa Sol's package offers in June 2027 (the stand-in's data set): one vacant, one no longer. */
internal const val VACANT = "0f1e2d3c-4b5a-4968-8776-a5b4c3d2e101"
internal const val GONE = "3a7c9e1b-5d2f-4e86-a0b4-c6d8e0f2a105"

/**
 * The offer list of a hotel, opened by its deep link through the manifest, against the stand-in backend:
 * the helpers of the classes below (one class a job that needs an app of its own).
 */
abstract class OfferListBase : WithBackend() {

    @Before
    fun createProviders() = createManifestProviders()

    protected fun open(period: String = "2027-05-25;2027-06-15", adults: Int = 2): OfferListActivity {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("brivono://ho/$PLAYA/package?filter=travelType:package,travelPeriod:$period,adults:$adults"))
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)
        assertEquals(OfferListActivity::class.java.name, resolved?.activityInfo?.name)
        return Robolectric.buildActivity(OfferListActivity::class.java, link).setup().get()
    }

    protected fun <T : Any> await(what: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * The offer's cell, the list scrolled to it as a person scrolls to a card below the screen's end; none while the list
     * has not laid out its last change, when the cell's taps find no position and are dropped.
     */
    protected fun OfferListActivity.cell(offerId: String): View? = findViewById<RecyclerView>(R.id.offer_results_recyclerview).let { list ->
        val id = UUID.fromString(offerId).mostSignificantBits
        (0 until list.adapter!!.itemCount).firstOrNull { list.adapter!!.getItemId(it) == id }?.let { list.scrollToPosition(it) }
        list.findViewHolderForItemId(id)?.takeIf { it.bindingAdapterPosition != RecyclerView.NO_POSITION }?.itemView
    }

    /** Taps the offer's vacancy check and returns the view that its cell shows once it is checked (the unchecked cell may hold it hidden). */
    protected fun OfferListActivity.checked(offerId: String, view: Int): View {
        await { cell(offerId)?.findViewById<View>(R.id.item_offer_button) }.performClick()
        return await { cell(offerId)?.findViewById<View>(view)?.takeIf { it.isShown } }
    }
}

@RunWith(RobolectricTestRunner::class)
class OfferListTest : OfferListBase() {

    @Test
    fun aVacantOfferIsBookedThroughTheBookingForm() {
        val list = open()
        list.checked(VACANT, R.id.item_offer_booking_button).performClick()
        val booking = shadowOf(list).nextStartedActivity
        assertEquals("booking-native", booking.data?.host)
        assertEquals(VACANT, booking.getStringExtra("EXTRA_OFFER_ID_STRING"))
    }

    @Test
    fun aCheckedOfferKeepsThePriceOfTheRequestsTravellers() {
        val list = open(adults = 4)
        val offer = await { ViewModelProvider(list)[OfferListViewModel::class.java].viewState.value?.offerListItems?.firstOrNull() }.offer.offerId.toString()
        val price = await { list.cell(offer)?.findViewById<TextView>(R.id.item_offer_price)?.text?.toString() }
        assertEquals(price, (list.checked(offer, R.id.item_offer_checked_price) as TextView).text.toString())
    }

    @Test
    fun anUncheckedOfferShowsItsOutwardFlightsDuration() {
        val list = open()
        // The data set's flight leaves Zurich at 08:30 and takes 125 minutes.
        val duration = await { list.cell(VACANT)?.findViewById<TextView>(CommonR.id.item_offer_outward_duration)?.text?.toString() }
        assertEquals("2h 5m from Zurich", duration)
    }

    @Test
    fun anOfferNoLongerVacantLeavesTheList() {
        val list = open()
        await { list.cell(GONE)?.findViewById<View>(R.id.item_offer_button) }.performClick()
        await { list.takeIf { it.cell(GONE) == null && it.cell(VACANT) != null } }
    }

    @Test
    fun sharingAVacantOfferHandsOnItsShareLink() {
        val list = open()
        list.checked(VACANT, R.id.item_offer_share_button).performClick()
        val chooser = await { shadowOf(list).nextStartedActivity }
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("/wbf/offer/$VACANT?share=0F1E2D3C"))
    }

    @Test
    fun theTransferInfoAndAVacantOffersDetailsOpenTheirDialogs() {
        val list = open()
        await { list.cell(GONE)?.findViewById<View>(CommonR.id.offer_list_transfer_button) }.performClick()
        list.checked(VACANT, CommonR.id.offer_list_details_button).performClick()
        // The details come through the view model's events, which may take more than one pass of the looper.
        await { list.supportFragmentManager.fragments.takeIf { shown -> shown.any { it is OfferTransferInfoDialog } && shown.any { it is OfferDetailsDialogFragment } } }
    }

    @Test
    fun noOffersInThePeriodShowTheHintWhoseButtonOpensTheFilters() {
        val searches = OfferListRoutes.searches()
        val list = open("2027-01-04;2027-01-18")
        val state = ViewModelProvider(list)[OfferListViewModel::class.java].viewState
        // The list shows its loading state before it asks, so once asked and not loading it has its answer.
        await { list.takeIf { OfferListRoutes.searches() > searches && !state.value!!.showLoadingIndicator } }
        assertTrue(list.findViewById<TextView>(R.id.offer_filter_text).text.isNotEmpty())
        list.findViewById<View>(R.id.offer_results_empty_button).apply { assertTrue(isShown) }.performClick()
        // Nothing draws under Robolectric, so the drawer's slide is stepped as drawing would.
        val drawer = list.findViewById<DrawerLayout>(R.id.drawer_layout)
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); drawer.computeScroll() }
        assertTrue(drawer.isDrawerOpen(GravityCompat.END))
    }
}
