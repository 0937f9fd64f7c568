/*
 * Robolectric tests that drive the booking screens against a local backend, one test per class.
 * The top-level helpers build on each other: openBooking starts the activity from the navigator's
 * intent and waits for the form, and the field helpers type and pick dates into views found by
 * form node. fillIn and overview carry a filled form to the overview, and book also sets the
 * payment answer and taps the booking button. Every wait goes through await, which advances the
 * main looper and sleeps in turn, so UI callbacks and background network work both make progress.
 * BookingBase prepares the manifest's providers and Retrofit's platform before each test.
 */
package com.brivono.booking

import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import com.brivono.WithBackend
import com.brivono.booking.BookingDialogContract.DialogType
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.service.ConstBookingFormNode.Companion.GROUP_APPLICANT
import com.brivono.booking.service.ConstBookingFormNode.Companion.GROUP_COUPON
import com.brivono.booking.service.ConstBookingFormNode.Companion.GROUP_PAYMENT_CREDIT_CARD
import com.brivono.booking.ui.fragment.BookingDialog
import com.brivono.booking.ui.fragment.BookingTimedOutDialogFragment
import com.brivono.booking.ui.fragment.PaymentAuthorizationFragment
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.view.WebViewActivity
import com.brivono.favorites.touch
import com.brivono.createManifestProviders
import com.brivono.mobile.mpgproxy.model.offer.Offer
import com.brivono.stub.backend.BookingRoutes
import com.brivono.stub.backend.DatatransRoutes
import com.google.android.material.textfield.TextInputLayout
import java.net.URL
import java.time.Duration
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

// One job a class: a class's tests share a JVM, whose holders keep the first test's app.

/** The data set's package offer (the stand-in's form for it has two travellers). */
internal const val OFFER = "0f1e2d3c-4b5a-4968-8776-a5b4c3d2e101"

/** The booking screens' tests: the manifest's providers, and Retrofit told once that it runs on Android. */
abstract class BookingBase : WithBackend() {
    /**
     * Runs before each test of every subclass, so each test's application has its providers, and
     * Retrofit has picked its platform before any booking screen is built.
     */
    @Before
    fun createProviders() {
        createManifestProviders()
        // Retrofit calls back on the main thread on Android only, which it tells once by the VM's name.
        val vm = System.setProperty("java.vm.name", "Dalvik")
        // Loading the class runs its static set-up while the property reads Dalvik. setProperty
        // returned the previous name, which the next line puts back so nothing later sees the
        // change.
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
    }
}

/**
 * Advances the main looper's clock by 20 ms and runs every task posted for that window, so the
 * follow-ups of a click or a text change happen before the test looks.
 */
internal fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

/**
 * Polls the condition until it holds, and fails with an AssertionError naming what was awaited
 * once 20 seconds of wall-clock time have passed.
 */
internal fun await(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!condition()) {
        if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
        // Each pass moves the looper 20 ms and then sleeps 20 ms of real time, so UI callbacks run
        // and background threads such as network calls get time to answer. Without the sleep the
        // loop could spin while a response is still in flight.
        idle()
        Thread.sleep(20)
    }
}

/** The booking as the offer list opens it (the booking-native link through the manifest), its form loaded. */
internal fun openBooking(offer: String = OFFER): Pair<BookingActivity, BookingFormFragment> {
    // The intent comes from the navigator, as the offer list builds it, carrying the given offer
    // id and a fixed hotel id.
    val intent = AppNavigator.getBookingFormIntent(Offer().apply {
        offerId = UUID.fromString(offer); hotelId = UUID.fromString("5c1d9e20-3a4b-4c5d-8e6f-7a8b9c0d1e01")
    })
    // Checks that the manifest resolves this intent to the booking activity, so a broken intent
    // filter fails here and not at a later step.
    assertEquals(BookingActivity::class.java.name,
        RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
    // setup() takes the activity through create, start and resume, which adds the form fragment.
    val activity = Robolectric.buildActivity(BookingActivity::class.java, intent).setup().get()
    // The form fragment is looked up by its tag; the cast fails the test if another fragment holds
    // that tag.
    val form = activity.supportFragmentManager.findFragmentByTag("BookingFormFragment") as BookingFormFragment
    // The overview button becomes visible only once the form has loaded, so this waits for the
    // backend's form and not just for the fragment.
    await("the form") { form.view?.findViewById<View>(R.id.button_booking_to_overview)?.visibility == View.VISIBLE }
    return activity to form
}

/**
 * Finds the text control inside the view the form shows for the node; the !! fails the test at
 * once if the node has no view.
 */
internal fun BookingFormFragment.text(node: BookingFormNode) =
    form.findViewByNode(node)!!.findViewById<EditText>(R.id.text_form_field_control_text)

/**
 * Sets the text and then idles, so the watchers and validation posted by the change run before the
 * next step.
 */
internal fun BookingFormFragment.type(node: BookingFormNode, value: String) = text(node).setText(value).also { idle() }

/**
 * The field's current error text, or null when the layout shows no error.
 */
internal fun BookingFormFragment.error(node: BookingFormNode) = form.findViewByNode(node)!!
    .findViewById<TextInputLayout>(R.id.text_form_field_control_floating_text).error?.toString()

/**
 * Searches depth-first: returns the view itself if it is a DatePicker, otherwise the first picker
 * found among its children, otherwise null.
 */
private fun View.datePicker(): DatePicker? =
    this as? DatePicker ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.datePicker() }

/** Taps the date field, which opens the picker. */
internal fun BookingFormFragment.openPicker(node: BookingFormNode) =
    text(node).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        .let { idle(); ShadowDialog.getLatestDialog() as AlertDialog }

/**
 * Searches the dialog's window from its decor view; the !! fails the test when the dialog holds no
 * picker.
 */
internal val AlertDialog.datePicker get() = window!!.decorView.datePicker()!!

/** Confirms the given date (month from 0) in the field's picker. */
internal fun BookingFormFragment.pickDate(node: BookingFormNode, year: Int, month: Int, day: Int) = openPicker(node).run {
    // The date goes into the picker before the positive button confirms it into the field. Months
    // count from 0, so 4 selects the fifth month.
    datePicker.updateDate(year, month, day)
    getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    // Idles so that the dialog's dismissal and the field's update both run.
    idle()
}

/** Fills the form as a person would (the dates through the picker), paying by the given card. */
internal fun BookingFormFragment.fillIn(card: String) {
    // Fills three person groups, the applicant and travellers 1 and 2, to match the offer's two
    // travellers. Each group gets a first name, a family name and a birth date picked through the
    // dialog.
    listOf(GROUP_APPLICANT, BookingFormNode("travel", "traveler", 1, travellerRefId = 1),
        BookingFormNode("travel", "traveler", 2, travellerRefId = 2)).forEach { group ->
        type(group.withFieldName("first_name"), "Ada")
        // Appends the group's person value, so each group's family name carries its own suffix.
        type(group.withFieldName("family_name"), "Lovelace${group.person}")
        pickDate(group.withFieldName("mpgproxy_birth_date"), 1980, 4, 17)
    }
    // The address and contact fields are typed into the applicant group only.
    mapOf("street" to "Main 1", "postal_code" to "10115", "city" to "Berlin", "phone" to "+49 30 1234567",
        "email" to "ada@mail.example").forEach { (name, value) -> type(GROUP_APPLICANT.withFieldName(name), value) }
    // The card fields belong to the credit card payment group; the card number is the only value a
    // caller chooses.
    mapOf("card_number" to card, "card_holder" to "Ada Lovelace", "warranty_month" to "12", "warranty_year" to "2030",
        "card_security_code" to "123").forEach { (name, value) -> type(GROUP_PAYMENT_CREDIT_CARD.withFieldName(name), value) }
}

/**
 * Clicks the button that validates the form and, if the form passes, moves on to the overview; the
 * idle lets the posted result run.
 */
internal fun BookingFormFragment.toOverview() =
    requireView().findViewById<View>(R.id.button_booking_to_overview).performClick().also { idle() }

@RunWith(RobolectricTestRunner::class)
class BookingFormTest : BookingBase() {

    @Test
    fun theOffersFormComesFromTheBackendAndAnEmptyRequiredFieldKeepsTheUserThere() {
        val (activity, form) = openBooking()
        val city = GROUP_APPLICANT.withFieldName("city")
        // Before any attempt the field shows no error, so the error checked below comes from the
        // click.
        assertNull(form.error(city))

        form.toOverview()
        // An empty required field gets the required-field message with its label. No overview
        // fragment is added, so the user stays on the form.
        assertEquals(activity.getString(R.string.validation_err_field_required, "City"), form.error(city))
        assertNull(activity.supportFragmentManager.findFragmentByTag("BookingOverviewFragment"))
    }
}

@RunWith(RobolectricTestRunner::class)
class BookingCouponTest : BookingBase() {

    @Test
    fun aCouponTheVoucherValidationRejectsGetsItsErrorAtTheField() {
        val (_, form) = openBooking()
        val coupon = GROUP_COUPON.withFieldName("coupon_code")
        // Typing starts the voucher validation against the backend, whose answer arrives
        // asynchronously, so the test waits for an error to appear.
        form.type(coupon, "NOSUCHCODE")
        await("the voucher validation") { form.error(coupon) != null }
        // The message shown is the backend's text for the rejected code.
        assertEquals("The voucher code NOSUCHCODE is not valid.", form.error(coupon))
    }
}

@RunWith(RobolectricTestRunner::class)
class BookingTimeoutTest : BookingBase() {

    @Test
    fun whenTheOffersTimeRunsOutTheDialogEndsTheBooking() {
        val (activity, _) = openBooking()
        // Advances the main looper's clock by 31 minutes at once, which lets the offer's timeout
        // run and show the timed-out dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31))
        // single() fails unless exactly one timed-out dialog is present; dismissing it ends the
        // booking.
        activity.supportFragmentManager.fragments.filterIsInstance<BookingTimedOutDialogFragment>().single().dismiss()
        // Idling lets the dismissal's callback finish the activity before the finish state and the
        // result code are checked.
        idle()
        assertTrue(activity.isFinishing)
        assertEquals(10001, shadowOf(activity).resultCode)
    }
}

/**
 * Returns the request parameters of the first BookingDialog fragment, or null when no such dialog
 * is shown. They are read from a private field by reflection, so renaming that field breaks every
 * test that uses this helper.
 */
internal fun BookingActivity.dialog() = supportFragmentManager.fragments.filterIsInstance<BookingDialog>().firstOrNull()?.let {
    BookingDialog::class.java.getDeclaredField("dialogRequestParams").apply { isAccessible = true }.get(it) as BookingDialog.DialogRequestParams
}

/** A filled form's overview, after the given choices in the form. */
internal fun overview(offer: String = OFFER, choose: BookingFormFragment.() -> Unit = {}): BookingActivity {
    val (activity, form) = openBooking(offer)
    // The caller's choices run before fillIn, so fillIn types into the form as those choices left
    // it.
    form.choose()
    form.fillIn("4111 1111 1111 1111")
    form.toOverview()
    // The form first offers to keep the data for the next booking.
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
    // The overview's booking button exists only once the overview is shown.
    await("the overview") { activity.findViewById<View>(R.id.form_overview_button) != null }
    return activity
}

/** The overview's booking button; the test sets whether the provider authorises. */
internal fun book(authorised: Boolean, offer: String = OFFER): BookingActivity {
    // The provider's answer is set before the overview is reached, so the payment call made after
    // the booking tap already sees it.
    DatatransRoutes.authorise(authorised)
    // Returns right after the click; callers wait for the outcome themselves.
    return overview(offer).also { it.findViewById<View>(R.id.form_overview_button).performClick() }
}

@RunWith(RobolectricTestRunner::class)
class BookingUnpaidTest : BookingBase() {

    @Test
    fun aCardTheProviderDoesNotAuthoriseBooksNothingAndSaysSo() {
        // With the unauthorised answer, the payment step fails after the booking tap.
        val activity = book(authorised = false)
        // The payment failure appears as a dialog with a button; the test waits for that dialog
        // type before it reads the message.
        await("the payment error") { activity.dialog()?.type == DialogType.MESSAGE_WITH_BUTTON }
        assertEquals(activity.getString(R.string.booking_dialog_message_connection_error), activity.dialog()!!.message)
        // No booking reached the backend, so a card that is not authorised books nothing.
        assertTrue(BookingRoutes.bookings().isEmpty())
    }
}

@RunWith(RobolectricTestRunner::class)
class BookingPsd2Test : BookingBase() {

    @Test
    fun aPsd2CardTheBankRefusesOnItsPageGoesBackToTheFormWithTheBanksReason() {
        // The data set's hotel-only offer takes cards through the PSD2 page.
        val activity = book(authorised = false, offer = "0f1e2d3c-4b5a-4968-8776-a5b4c3d2e102")
        // The authorisation page is a web view added to the container; one child means the page is
        // in place.
        await("the authorisation page") { activity.findViewById<ViewGroup>(R.id.web_view_container)?.childCount == 1 }
        val web = activity.findViewById<ViewGroup>(R.id.web_view_container).getChildAt(0) as WebView
        // The provider's page sends the browser on to the app's error URL, which the app intercepts.
        val next = Regex("url=([^\"]+)").find(URL(shadowOf(web).lastLoadedUrl).readText())!!.groupValues[1]
        // The page is fetched from the backend with URL.readText, and the url= value up to the
        // next double quote is taken as its next address. That address goes to the app's web view
        // client as a main-frame GET redirect without a gesture, which is where the app intercepts
        // its error URL.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(next)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // The expected message puts the bank's reason into the authorisation error string.
        val refused = activity.getString(R.string.booking_dialog_authorization_error_with_reason, "Your bank declined the card 411111xxxxxx1111.")
        await("the refusal") { activity.dialog()?.message == refused }
        // After the refusal the authorisation fragment is gone, so the user is back on the form.
        assertNull(activity.supportFragmentManager.findFragmentByTag(PaymentAuthorizationFragment.TAG))
    }
}

@RunWith(RobolectricTestRunner::class)
class BookingFlightTest : BookingBase() {

    @Test
    fun aPackagesOverviewShowsItsOutboundFlight() {
        // overview() fills in the default package offer, whose overview has a flight section.
        // isShown also requires every ancestor of the section to be visible.
        val flights = overview().findViewById<View>(R.id.overview_section_flight)
        assertTrue(flights.isShown)
        // The header names the outbound flight's first airport; its first stop, that airport and the flight.
        assertEquals("ZRH", flights.findViewById<TextView>(R.id.detail_airport_departure).text.toString())
        val departure = flights.findViewById<View>(R.id.flight_stop_right)
        assertEquals("Zurich", departure.findViewById<TextView>(R.id.flight_stop_header).text.toString())
        assertEquals("Sky Air SA 1402", departure.findViewById<TextView>(R.id.flight_stop_flight).text.toString())
    }
}

@RunWith(RobolectricTestRunner::class)
class BookingBackToFormTest : BookingBase() {

    @Test
    fun backFromTheOverviewTheFormStillHoldsWhatWasTyped() {
        val activity = overview()
        // Going back from the overview returns to the form fragment, which may be a new instance,
        // so the lookup is repeated on every poll.
        activity.onBackPressedDispatcher.onBackPressed()
        var form: BookingFormFragment? = null
        await("the form again") {
            form = activity.supportFragmentManager.findFragmentByTag("BookingFormFragment") as BookingFormFragment?
            form?.view?.findViewById<View>(R.id.button_booking_to_overview)?.visibility == View.VISIBLE
        }
        // The city that fillIn typed is still in the field.
        assertEquals("Berlin", form!!.text(GROUP_APPLICANT.withFieldName("city")).text.toString())
    }
}

@RunWith(RobolectricTestRunner::class)
class BookingSubFormBackTest : BookingBase() {

    @Test
    fun backFromASubFormOpenedInASubFormReturnsToThatSubFormThenToTheForm() {
        val (activity, _) = openBooking()
        // Two sub-forms are stacked on the form, and each one sets the activity title from its
        // launch options.
        activity.displaySubForm(BookingFormPresenter.BookingFormLaunchOptions(windowTitle = "First"))
        activity.displaySubForm(BookingFormPresenter.BookingFormLaunchOptions(windowTitle = "Second"))
        idle()
        // Each back press pops one sub-form and restores the title of the screen under it: first
        // the outer sub-form's title, then the form step's title.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("First", activity.title.toString())
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(activity.getString(R.string.booking_step_title_form), activity.title.toString())
    }
}

// Native graphics: the legacy text layout finds no character at a tap's place, so a tap would miss the link.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookingTravelRightsTest : BookingBase() {

    @Test
    fun aTapOnTheOverviewsTravelRightsLinkOpensItsPageInTheAppsWebView() {
        val activity = overview()
        val consent = activity.findViewById<TextView>(R.id.consentText)
        val text = consent.text as Spanned
        // single() requires the consent text to carry exactly one clickable span.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        // A tap in the middle of the link's words, where the text view lays them out.
        val middle = (text.getSpanStart(link) + text.getSpanEnd(link)) / 2
        // The tap point comes from the layout. x is the middle character's horizontal position
        // plus the left padding, and y is the middle of its line plus the top padding; a line from
        // 0 to 40 with a top padding of 8 gives y = 28.
        val line = consent.layout.getLineForOffset(middle)
        val x = consent.totalPaddingLeft + consent.layout.getPrimaryHorizontal(middle)
        val y = consent.totalPaddingTop + (consent.layout.getLineTop(line) + consent.layout.getLineBottom(line)) / 2f
        // A down event and then an up event at the same point make up the tap that the link reacts
        // to.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            consent.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        // The click starts an activity; the test reads the started intent rather than launching a
        // real activity.
        val page = shadowOf(activity).nextStartedActivity
        // The intent carries the app's own web view scheme and resolves, through the manifest, to
        // WebViewActivity.
        assertTrue(page.dataString!!.startsWith("brivono://wv/"))
        assertEquals(WebViewActivity::class.java.name, activity.packageManager.resolveActivity(page, 0)?.activityInfo?.name)
        // The web view activity is then built from that intent, and the test waits until its web
        // view has been asked to load the travel rules page.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get()
        await("the travel rules page") {
            web.findViewById<WebView>(com.brivono.common.ui.R.id.web_view)?.let { shadowOf(it).lastLoadedUrl }
                ?.startsWith("https://www.travel-portal.example/reise/hinweise/pauschalreise") == true
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class BookingSalutationTest : BookingBase() {

    @Test
    fun aFingerOnMrPicksMr() {
        val (activity, form) = openBooking()
        val salutation = GROUP_APPLICANT.withFieldName("salutation")
        // The first toggle of the salutation control is the one for Mr.
        val mr = form.form.findViewByNode(salutation)!!.findViewById<TextView>(R.id.selection_toggle_first)
        // Scrolls the toggle into view so the touch lands on it.
        mr.requestRectangleOnScreen(android.graphics.Rect(0, 0, mr.width, mr.height), true)
        idle()
        mr.touch()
        idle()
        // The choice is checked in the booking service's form data, not only in the view.
        assertEquals("MR", activity.bookingService.optFormField(salutation)!!.value)
    }
}
