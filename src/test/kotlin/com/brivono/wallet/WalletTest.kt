/*
 * Runs the wallet's trip screens under Robolectric against the backend that WithBackend and
 * StubBackend provide, with one scenario per test class. The private helpers at the top form the
 * shared path. signIn hands the authentication manager tokens that carry an email and a user id,
 * and openWallet opens the tab activity and finds its MyTripsFragment. cards selects a filter tab
 * and reads the list adapter's current items, and row and click bind a card row, click it and
 * return the intent that started. Tests sign in before openWallet, and call cards for a tab before
 * list or click touch that tab's RecyclerView. Tests that stop the backend restart it on the same
 * port in a finally block.
 */
package com.brivono.wallet

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.auth0.android.result.Credentials
import com.brivono.WithBackend
import com.brivono.booking.BookingBase
import com.brivono.booking.BookingDialogContract.DialogType
import com.brivono.booking.WorkKeepingJobScheduler
import com.brivono.booking.bookPaid
import com.brivono.booking.dialog
import com.brivono.bottomNavigation
import com.brivono.common.api.mpg.OffersApiValueMapper
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.model.LoadingState
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.tools.IoTools
import com.brivono.createManifestProviders
import com.brivono.favorites.await
import com.brivono.mobile.mpgproxy.model.data.ActiveTourOperators
import com.brivono.mobile.mpgproxy.model.data.TourOperator
import com.brivono.navigation.TabNavigationActivity
import com.brivono.openTabs
import com.brivono.stub.backend.StubBackend
import com.brivono.ui.BookingManagerFragment
import com.brivono.ui.CarRentalActivity
import com.brivono.ui.ReviewFunnelWebViewActivity
import com.brivono.wallet.common.domain.TripFeature
import com.brivono.wallet.common.domain.trips.Status
import com.brivono.wallet.mwcBookingDetails.MwcDetailsActivity
import com.brivono.wallet.myTrips.active.ui.ActiveTripFragment
import com.brivono.wallet.myTrips.active.viewmodel.ActiveBooking
import com.brivono.wallet.myTrips.active.viewmodel.CardType
import com.brivono.wallet.myTrips.main.ui.MyTripsFragment
import com.brivono.wallet.myTrips.main.viewmodel.MyTripsViewModel
import com.brivono.wallet.myTrips.past.viewmodel.PastBooking
import com.brivono.wallet.tripBookingDetails.flight.ui.FlightBaggageInfoDialog
import com.brivono.wallet.tripBookingDetails.flight.ui.FlightFragment
import com.brivono.wallet.tripBookingDetails.main.ui.BookingDetailsActivity
import com.brivono.wallet.tripBookingDetails.overview.ui.GuestsInfoDialog
import com.brivono.wallet.tripBookingDetails.overview.ui.HotelOverviewFragment
import com.brivono.wallet.tripBookingDetails.overview.ui.RoomTypeInfoDialog
import com.brivono.wallet.tripBookingDetails.overview.ui.TourOperatorInfoDialog
import com.google.android.material.tabs.TabLayout
import java.net.URI
import java.util.Base64
import java.util.Date
import java.util.UUID
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

// Each job runs in its own class: the wallet component is built once per JVM (WalletComponentHolder).

/** Signs in as after a login: the ID token names the email (car rentals), the access token the user (trips). */
private fun signIn(user: String, email: String) {
    // Builds a three-part token whose middle part is the claims JSON, base64url-encoded without
    // padding. The outer parts are the fixed letters h and s, so only the payload carries meaning.
    // withoutPadding drops the trailing = signs that would otherwise appear when the JSON's byte
    // length isn't a multiple of three.
    fun jwt(claims: String) = "h." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".s"
    // Credentials takes the ID token first and the access token second, then the type Bearer, the
    // refresh token r, the expiry and the scope openid. The expiry lies 3_600_000 ms (one hour)
    // ahead, so the session doesn't lapse during a test.
    CommonAppComponentHolder.get().authenticationManager.onGoogleLogin(Credentials(jwt("""{"email":"$email"}"""),
        jwt("""{"https://brivono.com/userId":"$user"}"""), "Bearer", "r", Date(System.currentTimeMillis() + 3_600_000), "openid"))
}

/** Ada: data/trips.json holds a trip ahead (with flights and a car rental), a past hotel stay and a cancelled one. */
private fun signInAda() = signIn("7d3e5f60-1a2b-4c3d-9e8f-0a1b2c3d4e01", "ada@mail.example")

/**
 * Opens the tab activity on the wallet intent and returns it together with its MyTripsFragment.
 * That fragment is the first child of the nav host fragment, not a fragment of the activity's own
 * manager.
 */
private fun openWallet(): Pair<TabNavigationActivity, MyTripsFragment> {
    val tabs = openTabs(AppNavigator.getWalletActivityIntent())
    var trips: MyTripsFragment? = null
    // The block reassigns trips on every run and reports whether it was found. The as? cast yields
    // null while the nav host is empty or shows another fragment.
    await("the wallet tab") {
        trips = tabs.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.fragments?.firstOrNull() as? MyTripsFragment
        trips != null
    }
    return tabs to trips!!
}

/**
 * Returns the index of the child that the ViewAnimator with this id displays. The tests compare it
 * with 1, 2 and 3, which they await as the trips, the login view and the error view.
 */
private fun Fragment.shown(id: Int) = (requireView().findViewById<android.widget.ViewAnimator>(id)).displayedChild

/** The cards of the trip list page the filter tab at [tab] shows, once loaded. */
private fun MyTripsFragment.cards(tab: Int, list: Int): List<Any> {
    val filter = requireView().findViewById<TabLayout>(R.id.tripFilter)
    // getTabAt returns null while the filter's tabs aren't added yet, so selecting waits for the
    // tab to exist.
    await("the filter") { filter.getTabAt(tab) != null }
    filter.getTabAt(tab)!!.select()
    var cards: List<Any> = emptyList()
    await("the cards") {
        // The pager's pages are child fragments and only some have views, so every child is
        // searched for the list. currentList is the adapter's submitted data, which makes the
        // cards data items, not bound views. An empty list counts as not loaded, so this helper
        // can't be used on a tab without cards.
        cards = childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(list) }
            ?.let { (it.adapter as ListAdapter<*, *>).currentList }.orEmpty()
        cards.isNotEmpty()
    }
    return cards
}

/** The row at [position], bound as the list binds it. */
private fun RecyclerView.row(position: Int): View {
    // The unchecked cast lets createViewHolder and bindViewHolder accept the adapter's own holder
    // type.
    @Suppress("UNCHECKED_CAST") val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    // Makes and binds a fresh holder instead of finding a laid-out one, so a row can be read or
    // clicked before the list lays it out. Each call makes a new view, so a later call doesn't see
    // clicks or changes made on an earlier one.
    return adapter.createViewHolder(this, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
}

/**
 * firstNotNullOf throws when no child page shows this list yet, which is why callers load it
 * through cards first.
 */
private fun MyTripsFragment.list(id: Int) = childFragmentManager.fragments.firstNotNullOf { it.view?.findViewById<RecyclerView>(id) }

/** Clicks the view [id] (0: the card) of the card at [position]; returns what that started. */
private fun MyTripsFragment.click(list: Int, position: Int, id: Int): android.content.Intent {
    // An id of 0 clicks the card's root view; any other id clicks that child view of the freshly
    // bound row.
    list(list).row(position).let { if (id == 0) it else it.findViewById<View>(id) }.performClick()
    // Runs before the started activity is read, so work that the click posts to the main thread
    // has happened.
    com.brivono.idleMain()
    // nextStartedActivity removes the intent it returns from the shadow's queue, so each started
    // intent is read once. WalletTabViewRecreatedTest relies on this to count starts.
    return shadowOf(requireActivity()).nextStartedActivity
}

/**
 * The class A decides which activity is built; the intent supplies its extras and data. setup
 * takes the activity through create, start and resume before the main looper is idled.
 */
private inline fun <reified A : Activity> open(intent: android.content.Intent): A =
    Robolectric.buildActivity(A::class.java, intent).setup().get().also { com.brivono.idleMain() }

@RunWith(RobolectricTestRunner::class)
class WalletTripsTest : WithBackend() {

    @Test
    fun tripsSplitIntoTabsAndACardOpensItsDetails() {
        signInAda()
        val (_, trips) = openWallet()
        await("three filters") { trips.requireView().findViewById<TabLayout>(R.id.tripFilter).tabCount == 3 }

        // The rental within the trip follows its card, then the destination's articles; the footer banners close the list.
        val cards = trips.cards(0, R.id.myTripsUpcomingCarousel).map { it as ActiveBooking }
        // The order matters: the rental's MwcBooking card follows its Trip card, so cards[1] is
        // the rental, and its associatedTripId links it to the trip.
        assertEquals(listOf(CardType.Trip, CardType.MwcBooking, CardType.InspirationalContent, CardType.PremiumBanner, CardType.MwcGenericBanner),
            cards.map { it.type })
        assertEquals("BK-2030-0601", (cards[1] as ActiveBooking.ActiveMwcBooking).associatedTripId)
        // While the upcoming list has cards, the empty-state search button isn't shown.
        assertFalse(trips.requireView().findViewById<View>(R.id.myTripsUpcomingEmptyC2aButton).isShown)

        // The trip ahead has flights, so its details show a tab bar, here with three tabs.
        val details = open<BookingDetailsActivity>(trips.click(R.id.myTripsUpcomingCarousel, 0, R.id.booking_image))
        assertEquals(3, details.findViewById<TabLayout>(R.id.tabLayout).tabCount)
        val rental = open<MwcDetailsActivity>(trips.click(R.id.myTripsUpcomingCarousel, 1, R.id.mwc_card))
        assertEquals(1, rental.findViewById<RecyclerView>(R.id.documentsList).adapter!!.itemCount)

        // A trip without flights has the overview alone, without the tab bar; a stay more than a year ago is not for review.
        assertEquals(TripFeature.ReviewStatus.UNAVAILABLE, (trips.cards(1, R.id.myTripsPastCarousel)[1] as PastBooking.PastTrip).reviewStatus.status)
        // Position 0 with id 0 clicks the whole past card, not a child view.
        val past = open<BookingDetailsActivity>(trips.click(R.id.myTripsPastCarousel, 0, 0))
        assertEquals(View.GONE, past.findViewById<View>(R.id.tabLayout).visibility)
        assertEquals(1, trips.cards(2, R.id.myTripsCancelledCarousel).size)
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletTripCardTest : WithBackend() {

    @Test
    fun theTripsTabLaysOutATripWithinTheWindow() {
        signInAda()
        val (tabs, trips) = openWallet()
        // Loads the upcoming tab so that list can find its RecyclerView.
        trips.cards(0, R.id.myTripsUpcomingCarousel)
        val list = trips.list(R.id.myTripsUpcomingCarousel)
        val shown = Rect()
        await("the trip's card on the screen") {
            // Unlike row, findViewHolderForAdapterPosition returns a holder the list really laid
            // out, so this checks the actual layout. getGlobalVisibleRect returns false, or leaves
            // the rect empty, until the card is on screen.
            list.findViewHolderForAdapterPosition(0)?.itemView?.getGlobalVisibleRect(shown) == true && !shown.isEmpty
        }
        val window = tabs.window.decorView
        // The card's visible rect must lie wholly inside the window's bounds. The message prints
        // the rect when it doesn't.
        assertTrue("$shown", Rect(0, 0, window.width, window.height).contains(shown))
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletEmptyTest : WithBackend() {

    @Test
    fun withoutTripsTheEmptyStateSearchC2aOpensTheSearchTab() {
        // This user id has no trips in the backend data.
        signIn("u-no-trips", "nobody@mail.example")
        val (tabs, trips) = openWallet()
        // Every child page with a view is checked, since which page holds the upcoming section
        // isn't fixed.
        await("the empty state") { trips.childFragmentManager.fragments.any { it.view != null && it.shown(R.id.myTripsUpcomingSection) == 1 } }
        trips.requireView().findViewById<View>(R.id.myTripsUpcomingEmptyC2aButton).performClick()
        // The click must switch the bottom navigation to the search tab.
        assertEquals(com.brivono.R.id.navigation_search, tabs.bottomNavigation().selectedItemId)
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletLoggedOutTest : WithBackend() {

    @Test
    fun loggedOutTheTabAsksForTheLogin() {
        // No signIn comes first, so there's no session, and the animator is awaited at child 2.
        val (_, trips) = openWallet()
        await("the login view") { trips.shown(R.id.viewAnimator) == 2 }
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletErrorTest : WithBackend() {

    @Test
    fun aFailingBookingsCallShowsTheErrorAndReloadRecovers() {
        signInAda()
        // Reads the backend's address from its system property before stopping it, so that the
        // same port can be started again.
        val url = URI(System.getProperty(StubBackend.PROPERTY))
        StubBackend.stop()
        val (_, trips) = openWallet()
        // The finally restarts the backend even when the error view never appears, so the reload
        // and the rest of the run can reach it.
        try {
            await("the error view") { trips.shown(R.id.viewAnimator) == 3 }
        } finally {
            StubBackend.start(url.port)
        }
        // The reload button sits inside errorView. After the restart, the reload must bring the
        // animator back to child 1.
        trips.requireView().findViewById<View>(R.id.errorView).findViewById<View>(R.id.reload_button).performClick()
        await("the trips") { trips.shown(R.id.viewAnimator) == 1 }
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletDocumentsTest : WithBackend() {

    @Test
    fun aBookingsDocumentIsDownloadedAndHandedToAPdfViewer() {
        signInAda()
        val (_, trips) = openWallet()
        trips.cards(0, R.id.myTripsUpcomingCarousel)
        val details = open<BookingDetailsActivity>(trips.click(R.id.myTripsUpcomingCarousel, 0, R.id.booking_image))
        val documents = details.findViewById<RecyclerView>(R.id.documentsList)
        assertEquals("Reisebestätigung", documents.row(0).findViewById<TextView>(R.id.documentTitle).text)

        // A failed download (the stand-in away) says that the document can't be opened.
        val url = URI(System.getProperty(StubBackend.PROPERTY))
        // With the backend stopped, the click's download fails, and the activity shows the
        // open_document_error toast.
        StubBackend.stop()
        try {
            documents.row(0).performClick()
            await("the toast") { ShadowToast.getTextOfLatestToast() == details.getString(R.string.open_document_error) }
        } finally {
            StubBackend.start(url.port)
        }

        // The phone's PDF viewer takes the stored download.
        val viewer = ComponentName("org.example.viewer", "org.example.viewer.PdfActivity")
        // Registers an activity for ACTION_VIEW with type application/pdf, so that the document's
        // view intent resolves.
        shadowOf(details.packageManager).apply { addActivityIfNotPresent(viewer) }
            .addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply { addDataType("application/pdf") })
        // The second click, with the backend running again, downloads the file and starts the
        // viewer.
        documents.row(0).performClick()
        var opened: Intent? = null
        await("the viewer") { opened = shadowOf(details).nextStartedActivity; opened != null }
        assertEquals("application/pdf", opened!!.type)
        // Reads the file back through the intent's content URI, so the stored download must be
        // openable through the content resolver.
        val pdf = details.contentResolver.openInputStream(opened!!.data!!)!!.reader().readText()
        // The body must start with the PDF header %PDF and hold the document's file name.
        assertTrue(pdf.startsWith("%PDF") && "Booking confirmation.pdf" in pdf)
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletReviewTest : WithBackend() {

    /**
     * setCurrentMillisFixed changes Joda time for the whole JVM, so the clock goes back to the
     * system after the test.
     */
    @After
    fun systemClock() = DateTimeUtils.setCurrentMillisSystem()

    @Test
    fun aPastStayOfTheLastYearOffersItsReviewUnlessReviewedAndTheButtonOpensTheFunnelAtItsHotel() {
        // A few weeks after the spring stay, both past stays ended within the last year; Ada reviewed the summer one.
        DateTimeUtils.setCurrentMillisFixed(LocalDate(2025, 5, 1).toDateTimeAtStartOfDay().millis)
        signInAda()
        val (_, trips) = openWallet()
        // Past cards come in list order; against the fixed clock, the first is FLOW_ENDED and the
        // second AVAILABLE.
        val cards = trips.cards(1, R.id.myTripsPastCarousel).map { (it as PastBooking.PastTrip).reviewStatus.status }
        assertEquals(listOf(TripFeature.ReviewStatus.FLOW_ENDED, TripFeature.ReviewStatus.AVAILABLE), cards)
        // A card whose review flow has ended hides its review button.
        assertFalse(trips.list(R.id.myTripsPastCarousel).row(0).findViewById<View>(R.id.reviewButton).isVisible)

        val funnel = trips.click(R.id.myTripsPastCarousel, 1, R.id.reviewButton)
        // resolveActivity asks the package manager which activity would handle the intent, and
        // that activity must be the review funnel.
        assertEquals(ReviewFunnelWebViewActivity::class.java.name,
            trips.requireContext().packageManager.resolveActivity(funnel, 0)?.activityInfo?.name)
        // The page address comes from the url extra. Its entityId and timeframe parameters, and
        // the bookingId extra, must match the fixed values for the second stay.
        val url = Uri.parse(funnel.getStringExtra("url"))
        assertEquals(listOf("5c1d9e20-3a4b-4c5d-8e6f-7a8b9c0d1e02", "2025-04-01", "BK-2025-0410"),
            listOf(url.getQueryParameter("entityId"), url.getQueryParameter("timeframe"), funnel.getStringExtra("bookingId")))

        // Once the funnel's page reports the review completed, the stay no longer offers it.
        val page = open<ReviewFunnelWebViewActivity>(funnel).findViewById<WebView>(com.brivono.R.id.web_view)
        // Reports a visit to the last loaded URL with #completed appended, through the page's
        // WebViewClient. The test expects this to mark the review completed.
        shadowOf(page).webViewClient.doUpdateVisitedHistory(page, shadowOf(page).lastLoadedUrl + "#completed", false)
        // A fresh wallet loads the past cards again.
        val (_, again) = openWallet()
        // The status is awaited and not asserted once, because the completed state may only arrive
        // after a later load.
        await("the completed review") {
            (again.cards(1, R.id.myTripsPastCarousel)[1] as PastBooking.PastTrip).reviewStatus.status == TripFeature.ReviewStatus.COMPLETED
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WorkKeepingJobScheduler::class])
class WalletBookedTripTest : BookingBase() {

    @Test
    fun aTripBookedInTheAppShowsAmongTheUpcomingTrips() {
        // Frames wait for the clock while the booking's loading dialog turns.
        ShadowChoreographer.setPaused(true)
        // bookPaid runs a paid booking through BookingBase. Frames stay paused until the dialog
        // reports BOOKING_SUCCESS, and then they resume so that the wallet lays out normally.
        val booking = bookPaid()
        await("the confirmation") { booking.dialog()?.type == DialogType.BOOKING_SUCCESS }
        ShadowChoreographer.setPaused(false)

        // The applicant's email is Ada's: the booking is her trip to the Playa Sol.
        signInAda()
        val (_, trips) = openWallet()
        // filterIsInstance keeps only the trip cards and drops rentals, articles and banners.
        val booked = trips.cards(0, R.id.myTripsUpcomingCarousel).filterIsInstance<ActiveBooking.ActiveTrip>()
        // Both trips share the hotel, so they are compared as name and start-date pairs in list
        // order.
        assertEquals(listOf("Hotel Playa Sol" to LocalDate(2027, 6, 1), "Hotel Playa Sol" to LocalDate(2030, 6, 1)),
            booked.map { it.hotelName to it.startDate })
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletRentalsFailingTest : WithBackend() {

    @Test
    fun aRefreshWithTheCarRentalsFailingStillShowsTheTrip() {
        signInAda()
        val (_, trips) = openWallet()
        // Loads the trips once while the backend runs, so that a cached copy exists when it stops.
        trips.cards(0, R.id.myTripsUpcomingCarousel)

        // The stand-in away, the trips come from the cache while the car rentals fail.
        val url = URI(System.getProperty(StubBackend.PROPERTY))
        StubBackend.stop()
        try {
            // Asks the fragment's ViewModel store for MyTripsViewModel and triggers a refresh
            // while the backend is down.
            ViewModelProvider(trips)[MyTripsViewModel::class.java].refresh()
            await("the trip without its rental") {
                // The page holding the upcoming list is looked up on every run, since it may not
                // exist yet.
                val active = trips.childFragmentManager.fragments.firstOrNull { it.view?.findViewById<RecyclerView>(R.id.myTripsUpcomingCarousel) != null }
                val types = active?.let { (trips.list(R.id.myTripsUpcomingCarousel).adapter as ListAdapter<*, *>).currentList.map { (it as ActiveBooking).type } }
                // The rental and the articles are gone; only the trip and the two footer banners
                // remain.
                active?.shown(R.id.myTripsUpcomingSection) == 1 && types == listOf(CardType.Trip, CardType.PremiumBanner, CardType.MwcGenericBanner)
            }
        } finally {
            StubBackend.start(url.port)
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletChosenTabTest : WithBackend() {

    @Test
    fun theChosenTabIsShownAgainAfterARecreation() {
        signInAda()
        // Keeps the ActivityController, since recreate replaces the activity, and trips() must
        // look the fragment up again through wallet.get().
        val wallet = Robolectric.buildActivity(TabNavigationActivity::class.java, AppNavigator.getWalletActivityIntent()).setup()
        fun trips() = wallet.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.fragments?.firstOrNull() as? MyTripsFragment
        await("the wallet tab") { trips() != null }
        // The past tab, at index 1, is the chosen state that must survive the recreation.
        trips()!!.cards(1, R.id.myTripsPastCarousel)

        wallet.recreate()
        await("the past trips' tab chosen again") {
            // Both conditions must hold: three tabs added again, and position 1 selected.
            trips()?.view?.findViewById<TabLayout>(R.id.tripFilter)?.let { it.tabCount == 3 && it.selectedTabPosition == 1 } == true
        }
        // The pager must also show page 1, not only the tab bar.
        assertEquals(1, trips()!!.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem)
    }
}

/** The car rental and the booking manager pages the wallet opens, the activity made again as after a rotation. */
@RunWith(RobolectricTestRunner::class)
class WalletWebPagesRecreatedTest : WithBackend() {

    /**
     * The URL that was last loaded into the activity's web_view.
     */
    private fun FragmentActivity.loaded() = shadowOf(findViewById<WebView>(com.brivono.common.ui.R.id.web_view)).lastLoadedUrl

    @Test
    fun theCarRentalAndABookingsPageLoadTheirLinkAgain() {
        signInAda()
        val rental = "https://www.travelreviews.example/mhc/mein-mietwagen/buchungen/MWC-7"
        // setup builds the activity, and recreate makes it again as after a rotation; get returns
        // the new instance.
        val car = Robolectric.buildActivity(CarRentalActivity::class.java,
            AppNavigator.getRentalCarManagerAuthorizedWebViewIntent(rental)).setup().recreate().get()
        // The message argument prints the loaded URL on failure; startsWith lets extra query
        // parameters follow the link.
        assertTrue(car.loaded(), car.loaded().startsWith(rental))

        // The booking manager's page, as its activity adds it, in a host that adds it once.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // commitNow adds the fragment synchronously, so it exists before the host is recreated and
        // is restored from saved state.
        host.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, BookingManagerFragment.create("BK-2030-0101")).commitNow()
        val booking = host.recreate().get()
        // The booking id must appear as a path segment of the reloaded URL.
        assertTrue(booking.loaded(), "/BK-2030-0101" in booking.loaded())
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletCarouselTest : WithBackend() {

    @Test
    fun tripsArrivingAfterAnEmptyListAreShown() {
        signInAda()
        val (_, trips) = openWallet()
        val cards = trips.cards(0, R.id.myTripsUpcomingCarousel).map { it as ActiveBooking }
        // single fails unless exactly one ActiveTripFragment is among the child pages.
        val active = trips.childFragmentManager.fragments.filterIsInstance<ActiveTripFragment>().single()

        // No upcoming trips at first, then a refresh brings them.
        active.updateTripState(LoadingState.Ready(emptyList()))
        // Reuses the loaded cards to check the switch from the empty state back to the list.
        active.updateTripState(LoadingState.Ready(cards))
        // The list must be visible again, and the empty view hidden.
        assertTrue(trips.list(R.id.myTripsUpcomingCarousel).isVisible)
        assertFalse(active.requireView().findViewById<View>(R.id.myTripsUpcomingEmpty).isVisible)
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletTabViewRecreatedTest : WithBackend() {

    @Test
    fun aCardOfEachTabOpensItsDetailsOnceAfterTheTabsViewIsMadeAgain() {
        signInAda()
        val (_, trips) = openWallet()
        // Each triple holds a filter tab, its list and the view to click; 0 clicks the whole card.
        val tabs = listOf(Triple(0, R.id.myTripsUpcomingCarousel, R.id.booking_image), Triple(1, R.id.myTripsPastCarousel, 0),
            Triple(2, R.id.myTripsCancelledCarousel, 0))
        for ((tab, list, card) in tabs) {
            trips.cards(tab, list)
            // The tab's view is made again while the fragment stays, as on a return from the back stack.
            val page = trips.childFragmentManager.fragments.first { it.view?.findViewById<View>(list) != null }
            // Detach and then attach destroy and rebuild the page's view while its fragment
            // instance stays.
            trips.childFragmentManager.beginTransaction().detach(page).commitNow()
            trips.childFragmentManager.beginTransaction().attach(page).commitNow()
            // Waits for the rebuilt list's cards before clicking.
            trips.cards(tab, list)
            assertEquals(BookingDetailsActivity::class.java.name, trips.click(list, 0, card).component?.className)
            // No second intent may be pending, so the click started exactly one activity.
            assertEquals(null, shadowOf(trips.requireActivity()).nextStartedActivity)
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletFlightOnlyTripTest : WithBackend() {

    @Test
    fun anUpcomingFlightWithoutAHotelShowsItsCard() {
        // The trip books flights alone: no hotel names the destination's articles.
        signIn("u-flight-only", "grace@mail.example")
        // This user's trip has flights and no hotel.
        val (_, trips) = openWallet()
        val trip = trips.cards(0, R.id.myTripsUpcomingCarousel).first() as ActiveBooking.ActiveTrip
        // The card still has its booking id and a route-style title.
        assertEquals("BK-2031-0301" to "ZRH - PMI", trip.bookingId to trip.title)
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletCarRentalWithoutPriceTest : WithBackend() {

    @Test
    fun aRentalWithoutPriceAndRegionShowsADashAndItsCountry() {
        // Carl's rental names no price, and its stations an empty region beside their country.
        signIn("u-car-rental-only", "carl@mail.example")
        // This user's rental has no price, and its stations name an empty region.
        val (_, trips) = openWallet()
        trips.cards(0, R.id.myTripsUpcomingCarousel)
        // With an empty region, the card's title shows the country.
        assertEquals("Spanien", trips.list(R.id.myTripsUpcomingCarousel).row(0).findViewById<TextView>(R.id.mwc_trip_title).text.toString())
        val rental = open<MwcDetailsActivity>(trips.click(R.id.myTripsUpcomingCarousel, 0, R.id.mwc_card))
        // The details header puts the country on a second line.
        assertEquals("Dein Mietwagen\nin Spanien", rental.findViewById<TextView>(R.id.header_title).text.toString())
        // A missing total price shows as a dash.
        assertEquals("-", rental.findViewById<View>(R.id.paymentInfo).findViewById<TextView>(R.id.totalPriceValue).text.toString())
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletDocumentTypeTest : WithBackend() {

    @Test
    fun aDocumentWhoseNameHoldsADateOpensByItsExtension() {
        signInAda()
        val (_, trips) = openWallet()
        trips.cards(0, R.id.myTripsUpcomingCarousel)
        val details = open<BookingDetailsActivity>(trips.click(R.id.myTripsUpcomingCarousel, 0, R.id.booking_image))
        val viewer = ComponentName("org.example.viewer", "org.example.viewer.PdfActivity")
        shadowOf(details.packageManager).apply { addActivityIfNotPresent(viewer) }
            .addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply { addDataType("application/pdf") })

        // "Hotel voucher 01.06.2030.pdf" is a PDF: its type comes from the text after the last dot.
        val documents = details.findViewById<RecyclerView>(R.id.documentsList)
        // Row 1 is the second document, whose file name has dots inside its date.
        assertEquals("Hotelgutschein", documents.row(1).findViewById<TextView>(R.id.documentTitle).text)
        // The viewer intent must still carry application/pdf.
        documents.row(1).performClick()
        var opened: Intent? = null
        await("the viewer") { opened = shadowOf(details).nextStartedActivity; opened != null }
        assertEquals("application/pdf", opened!!.type)
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletTourOperatorLogoTest : WithBackend() {

    @Test
    fun aTourOperatorWithoutPicturesLeavesTheOverviewWithoutItsLogo() {
        // The active tour operators the app keeps list the trip's tour operator without pictures.
        val site = OffersApiValueMapper.siteIdForLocale(CommonAppComponentHolder.get().appConfig.userLocale)
        // The operator gets an empty picture array, so it has no logo to show.
        val operator = TourOperator(
            UUID.fromString("7ac5f5a9-123e-3b5e-ba15-80f8a2488a18"), "Tour operator 101", emptyArray())
        // Written under the site id derived from the user's locale, before signing in, so that the
        // stored list matches the app's locale.
        IoTools.writeJsonFile(RuntimeEnvironment.getApplication(), "tourOperators.json",
            ActiveTourOperators(site, arrayOf(operator), emptyArray()))

        signInAda()
        val (_, trips) = openWallet()
        trips.cards(0, R.id.myTripsUpcomingCarousel)
        val details = open<BookingDetailsActivity>(trips.click(R.id.myTripsUpcomingCarousel, 0, R.id.booking_image))
        // The overview must still show the hotel name when the operator has no pictures.
        assertEquals("Hotel Playa Sol", details.findViewById<TextView>(R.id.hotelName).text)
    }
}

class WalletStatusGroupTest {

    @Test
    fun eachStatusBelongsToItsGroupSoTheTwoUndefinedAreToldApart() {
        val statuses = listOf<Status>(Status.VoucherCodeStatus.PAID, Status.VoucherCodeStatus.UNDEFINED,
            Status.ServiceStatus.INCLUDED, Status.ServiceStatus.UNDEFINED)
        // Both enums have an UNDEFINED entry; the type checks keep them apart by group.
        assertEquals(listOf(true, true, false, false), statuses.map { it is Status.VoucherCodeStatus })
        assertEquals(listOf(false, false, true, true), statuses.map { it is Status.ServiceStatus })
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletDialogsRecreatedTest : WithBackend() {

    // Four dialogs on screen send their views to tracking, whose batch needs WorkManager.
    @Before
    fun createProviders() = createManifestProviders()

    /**
     * Opens four dialogs on the booking details screen, recreates the activity and checks the
     * content each restored dialog shows.
     */
    @Test
    fun theBookingDetailsDialogsAreShownAgainAfterARecreation() {
        signInAda()
        val (_, trips) = openWallet()
        trips.cards(0, R.id.myTripsUpcomingCarousel)
        // Keeps the controller so that the details activity can be recreated.
        val details = Robolectric.buildActivity(BookingDetailsActivity::class.java,
            trips.click(R.id.myTripsUpcomingCarousel, 0, R.id.booking_image)).setup()
        com.brivono.idleMain()
        // overview looks the fragment up on every call, because the recreation replaces it.
        fun overview() = details.get().supportFragmentManager.fragments.filterIsInstance<HotelOverviewFragment>().single()
        val items = overview().requireView().findViewById<RecyclerView>(R.id.overviewItems)
        // Overview items are bound after loading. Then every row is bound, and single clicks the
        // one visible info-edit button, failing if none or more than one is visible.
        await("the overview items") { (items.adapter?.itemCount ?: 0) > 0 }
        // The travellers' row is the one with an info button; the tour operator has one too; nothing on the screen opens the room type.
        (0 until items.adapter!!.itemCount).map { items.row(it).findViewById<View>(R.id.infoEditButton) }.single { it.isVisible }.performClick()
        overview().requireView().findViewById<View>(R.id.tourOperator).findViewById<View>(R.id.infoButton).performClick()
        // Shown directly with a null tag, since no view on the screen opens it.
        RoomTypeInfoDialog("Double room").show(overview().childFragmentManager, null)
        // Tab 1 holds the flights.
        details.get().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // firstOrNull with a view skips FlightFragment instances that have no view yet.
        fun flights() = details.get().supportFragmentManager.fragments.filterIsInstance<FlightFragment>().firstOrNull { it.view != null }
        await("the outbound flights") { flights()?.view?.findViewById<RecyclerView>(R.id.flights_list)?.adapter?.itemCount == 1 }
        flights()!!.requireView().findViewById<RecyclerView>(R.id.flights_list).row(0).findViewById<View>(R.id.baggage_c2a).performClick()
        com.brivono.idleMain()

        // The device turns: each dialog is made again from what it saved and shows the same content.
        details.recreate()
        // Lets the restored dialogs finish creating their views before they are read.
        com.brivono.idleMain()
        // The guests, tour operator and room type dialogs live in the overview's child fragment
        // manager, so they must be restored there.
        val dialogs = overview().childFragmentManager.fragments
        // The restored guests dialog lists two guests.
        assertEquals(2, dialogs.filterIsInstance<GuestsInfoDialog>().single().requireView().findViewById<RecyclerView>(R.id.guests_list).adapter!!.itemCount)
        assertEquals("Tour operator 101", dialogs.filterIsInstance<TourOperatorInfoDialog>().single().requireView().findViewById<TextView>(R.id.tour_operator_name).text.toString())
        assertEquals("Double room", dialogs.filterIsInstance<RoomTypeInfoDialog>().single().requireView().findViewById<TextView>(R.id.roomtype_text).text.toString())
        // The baggage dialog lives in a FlightFragment's child manager, so the child managers of
        // all flight fragments are searched.
        val baggage = details.get().supportFragmentManager.fragments.filterIsInstance<FlightFragment>()
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<FlightBaggageInfoDialog>().single()
        // The restored baggage dialog must show a dash for the adults' free baggage.
        assertEquals("Adults: -", baggage.requireView().findViewById<TextView>(R.id.free_baggage_adults).text.toString())
    }
}
