package com.brivono.booking

import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.brivono.booking.BookingDialogContract.DialogType
import com.brivono.booking.component.BookingIntentService
import com.brivono.booking.ui.fragment.BookingDialog
import com.brivono.booking.ui.fragment.PaymentAuthorizationFragment
import com.brivono.stub.backend.BookingRoutes
import com.brivono.stub.backend.DatatransRoutes
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowJobScheduler

/** Robolectric's JobScheduler drops an enqueued job's work; this one keeps it, to run as the system would. */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class ShadowWorkKeepingJobScheduler : ShadowJobScheduler.ShadowJobSchedulerImpl() {
    @Implementation
    override fun enqueue(job: JobInfo, work: JobWorkItem): Int = super.enqueue(job, work).also { works[job.id] = work }

    companion object {
        val works = mutableMapOf<Int, JobWorkItem>()
    }
}

internal fun BookingActivity.dialog() = supportFragmentManager.fragments.filterIsInstance<BookingDialog>().firstOrNull()?.let {
    BookingDialog::class.java.getDeclaredField("dialogRequestParams").apply { isAccessible = true }.get(it) as BookingDialog.DialogRequestParams
}

/** A filled form, its overview and the booking button; whether the payment provider authorises is the test's to set. */
internal fun book(authorised: Boolean, offer: String = OFFER): BookingActivity {
    DatatransRoutes.authorise(authorised)
    val (activity, form) = openBooking(offer)
    form.fillIn("4111 1111 1111 1111")
    form.toOverview()
    // The form first offers to keep the data for the next booking.
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
    await("the overview") { activity.findViewById<View>(R.id.form_overview_button) != null }
    activity.findViewById<View>(R.id.form_overview_button).performClick()
    return activity
}

@RunWith(RobolectricTestRunner::class)
class BookingUnpaidTest : WithBackend() {

    @Test
    fun aCardTheProviderDoesNotAuthoriseBooksNothingAndSaysSo() {
        val activity = book(authorised = false)
        await("the payment error") { activity.dialog()?.type == DialogType.MESSAGE_WITH_BUTTON }
        assertEquals(activity.getString(R.string.booking_dialog_message_connection_error), activity.dialog()!!.message)
        assertTrue(BookingRoutes.bookings().isEmpty())
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWorkKeepingJobScheduler::class])
class BookingPaidTest : WithBackend() {

    @Test
    fun anAuthorisedCardBooksTheOfferThroughTheBookingService() {
        val activity = book(authorised = true)
        await("the booking job") { ShadowWorkKeepingJobScheduler.works.containsKey(1340) }
        val service = Robolectric.buildService(BookingIntentService::class.java).create().get()
        BookingIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, ShadowWorkKeepingJobScheduler.works[1340]!!.intent)

        await("the booking's success") { activity.dialog()?.type == DialogType.BOOKING_SUCCESS }
        assertEquals(OFFER, BookingRoutes.bookings().single().get("offerId").asString)
    }
}

@RunWith(RobolectricTestRunner::class)
class BookingPsd2Test : WithBackend() {

    @Test
    fun aPsd2CardTheBankRefusesOnItsPageGoesBackToTheFormWithTheBanksReason() {
        // The data set's hotel-only offer is from a tour operator that takes cards through the PSD2 page.
        val activity = book(authorised = false, offer = "0f1e2d3c-4b5a-4968-8776-a5b4c3d2e102")
        await("the authorisation page") { activity.findViewById<ViewGroup>(R.id.web_view_container)?.childCount == 1 }
        val web = activity.findViewById<ViewGroup>(R.id.web_view_container).getChildAt(0) as WebView
        // The provider's page sends the browser on to the app's error URL, which the app intercepts.
        val next = Regex("url=([^\"]+)").find(URL(shadowOf(web).lastLoadedUrl).readText())!!.groupValues[1]
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(next)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        val refused = activity.getString(R.string.booking_dialog_authorization_error_with_reason, "The payment was not authorised.")
        await("the refusal") { activity.dialog()?.message == refused }
        assertNull(activity.supportFragmentManager.findFragmentByTag(PaymentAuthorizationFragment.TAG))
    }
}
