/*
 * Runs the booking form through to payment, the overview's price and the form's extra modules.
 * WorkKeepingJobScheduler records each intent enqueued with JobScheduler in a companion list
 * shared by every test in the JVM; bookPaid waits for that list to fill, then runs
 * BookingIntentService's onHandleWork on the one recorded intent. The other tests build the
 * overview or the form through BookingBase helpers and check texts, clicks and started activities.
 */
package com.brivono.booking

import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import com.brivono.booking.BookingDialogContract.DialogType
import com.brivono.booking.component.BookingIntentService
import com.brivono.booking.service.ConstBookingFormNode
import com.brivono.booking.service.ConstBookingFormNode.Companion.GROUP_COUPON
import com.brivono.booking.ui.LimitedMobilityDialogFragment
import com.brivono.stub.backend.BookingRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowJobScheduler

/** Robolectric's JobScheduler, keeping the work a JobIntentService is enqueued with (Robolectric drops it). */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class WorkKeepingJobScheduler : ShadowJobScheduler.ShadowJobSchedulerImpl() {
    @Implementation
    override fun enqueue(job: JobInfo, work: JobWorkItem) = super.enqueue(job, work).also { queued += work.intent }

    companion object {
        val queued = mutableListOf<Intent>()
    }
}

/** Books with an authorised card, the booking job run as JobScheduler would (needs WorkKeepingJobScheduler). */
internal fun bookPaid(): BookingActivity {
    val activity = book(authorised = true)
    // single() below fails unless exactly one intent was recorded; the loading dialog must still
    // show while that work is queued.
    await("the booking job") { WorkKeepingJobScheduler.queued.isNotEmpty() }
    assertEquals(DialogType.LOADING_BOOKING, activity.dialog()?.type)
    // onHandleWork is not public, so it is made accessible and invoked by reflection on a newly
    // created service.
    val service = Robolectric.buildService(BookingIntentService::class.java).create().get()
    BookingIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
        .apply { isAccessible = true }.invoke(service, WorkKeepingJobScheduler.queued.single())
    return activity
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WorkKeepingJobScheduler::class])
class BookingPaidTest : BookingBase() {

    @Test
    fun anAuthorisedCardBooksTheOfferThroughTheBookingServiceAndTheConfirmationShowsIt() {
        // Frames wait for the clock, so the loading dialog's endless animation does not hold the looper.
        ShadowChoreographer.setPaused(true)
        val activity = bookPaid()
        // The activity is polled until its dialog turns from LOADING_BOOKING to BOOKING_SUCCESS,
        // which carries the booker's email.
        await("the confirmation") { activity.dialog()?.type == DialogType.BOOKING_SUCCESS }
        assertEquals("ada@mail.example", activity.dialog()!!.email)
        // The backend gets the provider's card alias, never the card number.
        val booking = BookingRoutes.bookings().single().toString()
        // BookingRoutes.bookings() holds what the backend received; in its JSON the card field's
        // value must begin with CC.
        assertTrue(booking.contains("{\"name\":\"card_number\",\"value\":\"CC") && !booking.contains("4111"))
    }
}

@RunWith(RobolectricTestRunner::class)
class BookingLimitedMobilityTest : BookingBase() {

    @Test
    fun anOfferNotMarkedForLimitedMobilityShowsTheProvidersNoteWhoseTapOpensItsText() {
        val activity = overview()
        // The note must show for this offer; tapping it attaches the dialog as the only child of
        // the fragment tagged BookingOverviewFragment.
        val note = activity.findViewById<View>(R.id.limited_mobility_legal_text)
        assertTrue(note.isShown)
        note.performClick()
        idle()
        val overview = activity.supportFragmentManager.findFragmentByTag("BookingOverviewFragment")!!
        assertTrue(overview.childFragmentManager.fragments.single() is LimitedMobilityDialogFragment)
    }
}

@RunWith(RobolectricTestRunner::class)
class BookingInsuranceTest : BookingBase() {

    @Test
    fun theInsuranceChosenInTheFormIsAddedToThePriceOnTheOverview() {
        // The lambda acts on the form through requireView and taps the first row whose name begins
        // with the cover's title.
        val activity = overview {
            requireView().allViews.first { it.id == R.id.insurance_selection_view_row_name &&
                (it as TextView).text.startsWith("Travel cancellation cover") }.performClick()
            idle()
        }
        // The offer's 899 € for each of its two travellers and the insurance's 49 €.
        val payment = activity.payment()
        // 899 × 2 = 1.798, plus 49 gives 1.847, written with a dot for thousands and a comma for
        // decimals.
        assertTrue(payment.toString(), payment.containsAll(listOf("Travel cancellation cover", "49,00 €", "1.847,00 €")))
    }
}

/** The overview's payment texts (the formatter puts a no-break space before the currency). */
private fun BookingActivity.payment() = findViewById<View>(R.id.overview_container_payment).allViews
    .filterIsInstance<TextView>().map { it.text.toString().replace('\u00A0', ' ').replace('\u202F', ' ') }.toList()

@RunWith(RobolectricTestRunner::class)
class BookingVoucherTest : BookingBase() {

    @Test
    fun aValidVoucherInTheFormLowersTheTotalOnTheOverview() {
        // The same 1.798 less 25 gives 1.773; the code is typed into the coupon group's
        // coupon_code field.
        val activity = overview { type(GROUP_COUPON.withFieldName("coupon_code"), "SUMMER25") }
        // The offer's 899 € for each of its two travellers less the voucher's 25 €.
        assertTrue(activity.payment().toString(), activity.payment().contains("1.773,00 €"))
    }
}

@RunWith(RobolectricTestRunner::class)
class BookingFlexTest : BookingBase() {

    @Test
    fun aPackagesIncludedFlexRateShowsInTheFormAsFreeCancellationAndItsLinkOpens() {
        val (activity, form) = openBooking()
        // The flex module's view must exist, its description must include the free-cancellation
        // string, and its more-info tap must start an activity with the flex link.
        val flex = form.form.findViewByNode(ConstBookingFormNode.MODULE_FLEX_INCLUDED)!!
        assertTrue(flex.findViewById<TextView>(R.id.flex_included_description).text
            .contains(activity.getString(R.string.flex_inclusive_description_free)))
        flex.findViewById<View>(R.id.flex_included_more_info).performClick()
        assertEquals("https://www.brivono.example/flex", shadowOf(activity).nextStartedActivity.dataString)
    }
}
