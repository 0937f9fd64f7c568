/*
 * Drives shared screens and dialogs under Robolectric against the backend that WithBackend
 * provides. Screens gives each test class the Compose rule and its helpers: text waits for a node
 * with the given text, config hands a WebConfig built in the test to the web config manager as if
 * it had just been fetched, shows looks for a fragment type, laidOut gives a recycler a size so
 * that it makes children, and tabs starts the home tab screen. A test first sets config, login or
 * start counts, then opens its screen, clicks, and waits for the dialog, started intent or state
 * that should follow.
 */
package com.brivono.common.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.core.view.GravityCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.brivono.WithBackend
import com.brivono.common.api.params.TravelTypeKey
import com.brivono.common.data.config.WebConfig
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.di.CommonUiComponentHolder
import com.brivono.common.ui.dialog.ForceAppUpdateBottomSheetDialog
import com.brivono.common.ui.dialog.HotelRatingDialogFragment
import com.brivono.common.ui.dialog.NotificationBottomSheetDialog
import com.brivono.common.ui.dialog.forceappupdate.AppUpdateManager
import com.brivono.common.ui.fakestamp.ReviewManipulationDialog
import com.brivono.common.ui.fragment.FullscreenMediaFragment
import com.brivono.common.ui.fragment.OfferCancellationDialogFragment
import com.brivono.common.ui.tools.OtaDialogFragment
import com.brivono.createManifestProviders
import com.brivono.destination.ui.hotellist.HotelListActivity
import com.brivono.favorites.await
import com.brivono.favorites.idle
import com.brivono.favorites.logIn
import com.brivono.filter.ui.FilterMenuFragment
import com.brivono.hoteldetails.HotelDetailActivity
import com.brivono.hoteldetails.open
import com.brivono.mypictures.MyPicturesListActivity
import com.brivono.navigation.TabNavigationActivity
import com.brivono.offerlist.OfferListBase
import com.brivono.offerlist.VACANT
import com.brivono.offerlist.ui.OfferListViewModel
import com.brivono.openTabs
import com.auth0.android.result.Credentials
import com.google.android.material.tabs.TabLayout
import java.util.Base64
import java.util.Date
import com.brivono.wallet.tripBookingDetails.main.ui.BookingDetailsActivity
import com.brivono.wallet.tripBookingDetails.overview.ui.TourOperatorInfoDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.brivono.R as AppR
import com.brivono.wallet.R as WalletR

// The base screens and dialogs where the app shows them; each job in a class (a JVM) of its own.

abstract class Screens : WithBackend() {
    /**
     * The rule is put on the getter so that JUnit finds it. Being empty, it launches nothing and
     * works on whichever activity the test builds itself.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Keeps the node query and has compose.await poll it until at least one node carries the text,
     * then returns the first match. A click or assertion therefore never runs on an empty match,
     * and a text that is shown twice still passes.
     */
    protected fun text(text: String) = compose.onAllNodesWithText(text).also { nodes ->
        compose.await(text) { nodes.fetchSemanticsNodes().isNotEmpty() }
    }.onFirst()

    /**
     * Starts from a default WebConfig, applies the block and passes the result to fetchFinished.
     * Tests call it again mid-test to change a value before the next screen or check reads it.
     */
    protected fun config(setUp: WebConfig.() -> Unit) =
        CommonAppComponentHolder.get().webConfigManager.fetchFinished(WebConfig().apply(setUp))

    /**
     * The function is reified so that the is-check can use the type argument. It looks only at the
     * activity's own fragments, not at child fragment managers.
     */
    protected inline fun <reified F> FragmentActivity.shows() = supportFragmentManager.fragments.any { it is F }

    /**
     * measure(0, 0) passes unspecified specs, and the fixed 1080 by 4000 layout gives the recycler
     * a real size, so it creates and binds children although nothing is drawn. It returns the same
     * recycler for chaining.
     */
    protected fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 1080, 4000) }

    /**
     * Builds TabNavigationActivity from the home intent and runs setup through create, start and
     * resume, then calls idle so that pop-ups posted at start are in place. The controller is
     * returned so that a test can pause and resume the screen.
     */
    protected fun tabs() = Robolectric.buildActivity(TabNavigationActivity::class.java, AppNavigator.getHomeActivityIntent()).setup().also { idle() }
}

@RunWith(RobolectricTestRunner::class)
class HotelDetailDialogsTest : Screens() {

    @Test
    fun aManipulatedHotelWarnsAndTheStarsAndTheCallButtonOpenTheirDialogs() {
        // Defines one call banner for country DE under the key call. The screen config enables the
        // hotel details pop-up and names that key, and the call sheet later shows the banner's
        // highlight text.
        val call = WebConfig.Ota.Banner().apply {
            textTitle = "Book by phone"; textHighlight = "+49 000 12345"; textSubtitle = "Daily"; deeplink = "brivono://tel/+4900012345"
        }
        config {
            ota.banners = mapOf("call" to mapOf("DE" to call))
            ota.screenConfigs = arrayOf(WebConfig.Ota.ScreenConfig().apply { screenName = "POPUP_SCREEN_HOTEL_DETAILS"; enabled = true; bannerType = "call" })
        }
        // Palma City Hotel: the stand-in's data set marks it for bought reviews.
        val hotel = open<HotelDetailActivity>(AppNavigator.getHotelDetailsIntent("5c1d9e20-3a4b-4c5d-8e6f-7a8b9c0d1e02"))
        // The warning opens by itself for this hotel. It is closed with OK and waited away, so the
        // later fragment checks start with no dialog open.
        text("Bought reviews of this hotel were found and removed.")
        text(hotel.getString(android.R.string.ok)).performClick()
        await("the closed warning") { !hotel.shows<ReviewManipulationDialog>() }

        // The rating layout opens the rating info dialog, and the test checks both its text and
        // its fragment.
        hotel.findViewById<View>(AppR.id.hotel_rating_layout).performClick()
        text(hotel.getString(R.string.hotel_rating_info))
        assertTrue(hotel.shows<HotelRatingDialogFragment>())

        // The menu item is clicked through the shadow because no toolbar is drawn. Tapping the
        // number on the sheet starts a tel: intent built from the banner's deep link, and the
        // sheet then closes.
        shadowOf(hotel).clickMenuItem(AppR.id.actionbar_call_ota)
        text("+49 000 12345").performClick()
        assertEquals("tel:+4900012345", shadowOf(hotel).nextStartedActivity.dataString)
        await("the closed call sheet") { !hotel.shows<OtaDialogFragment>() }
    }
}

@RunWith(RobolectricTestRunner::class)
class TabPopUpsTest : Screens() {

    @Test
    fun theSecondStartShowsTheUpdateSheetOfAnOutdatedAppElseAsksOnceForPushes() {
        createManifestProviders()
        // The splash counts the starts; the push layer is for the second start of a logged-out user.
        repeat(2) { CommonUiComponentHolder.commonUiComponent.notificationPushLayerManager.updateAppOpenCount() }
        // 4.48 is above the app's version, so this start shows the update sheet and not the push
        // sheet.
        config { app.minimumAppVersion = "4.48" }
        val outdated = tabs().get()
        assertTrue(outdated.shows<ForceAppUpdateBottomSheetDialog>() && !outdated.shows<NotificationBottomSheetDialog>())
        // The confirm button opens the store page for the app's own package name.
        text(outdated.getString(R.string.force_update_confirm_message)).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=${outdated.packageName}", shadowOf(outdated).nextStartedActivity.dataString)

        // A minimum equal to the app's version counts as up to date, so the next start shows the
        // push sheet instead.
        config { app.minimumAppVersion = "4.47" }
        val controller = tabs()
        val tabs = controller.get()
        // single() also checks that exactly one push sheet is shown.
        tabs.supportFragmentManager.fragments.filterIsInstance<NotificationBottomSheetDialog>().single().requireView()
            .findViewById<View>(R.id.confirm_button).performClick()
        // Robolectric only records the permission request, so the test answers it itself with a
        // denial.
        val request = shadowOf(tabs).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        tabs.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Back from the permission dialog, a still missing permission closes the sheet and schedules the next ask.
        controller.pause().resume()
        await("the closed sheet") { !tabs.shows<NotificationBottomSheetDialog>() }
        // After the denial there is exactly one job under the unique work name
        // notificationPopUpWork, and a new tab screen shows no push sheet.
        assertEquals(1, WorkManager.getInstance(tabs).getWorkInfosForUniqueWork("notificationPopUpWork").get().size)
        assertFalse(tabs().get().shows<NotificationBottomSheetDialog>())

        // The app is 4.47.0; a missing or unreadable number counts as 0.
        mapOf("4.47.1" to true, "4.100" to true, "4.47" to false, "4.5.9" to false, "4.x" to false).forEach { (minimum, old) ->
            config { app.minimumAppVersion = minimum }
            // The minimum is the assertion's message, so a failure names its case. Parts compare
            // as numbers: 4.47.1 and 4.100 are above 4.47.0 (1 > 0, and 100 > 47), 4.47 equals it,
            // 4.5.9 is below (5 < 47), and 4.x reads as 4.0.
            assertEquals(minimum, old, AppUpdateManager.isForceUpdateDialogToBeShown())
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class TabPushesAllowedTest : Screens() {

    @Test
    fun pushesAllowedFromTheSheetShowItCompletedThenCloseIt() {
        createManifestProviders()
        repeat(2) { CommonUiComponentHolder.commonUiComponent.notificationPushLayerManager.updateAppOpenCount() }
        val controller = tabs()
        val tabs = controller.get()
        // The sheet's view is kept in a variable, so its button can still be read while its text
        // changes.
        val sheet = tabs.supportFragmentManager.fragments.filterIsInstance<NotificationBottomSheetDialog>().single().requireView()
        sheet.findViewById<View>(R.id.confirm_button).performClick()
        val request = shadowOf(tabs).lastRequestedPermission
        // Granting through the application's shadow changes what later permission checks report.
        // The result callback alone would not change them.
        shadowOf(tabs.application).grantPermissions(*request.requestedPermissions)
        tabs.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Back from the permission dialog, the sheet's button fades out and back in saying it is done, then the sheet closes.
        controller.pause().resume()
        await("the completed button") {
            sheet.findViewById<TextView>(R.id.button).text.toString() == tabs.getString(R.string.notification_action_completed_text)
        }
        await("the closed sheet") { !tabs.shows<NotificationBottomSheetDialog>() }
    }
}

@RunWith(RobolectricTestRunner::class)
class FullscreenMediaTest : Screens() {

    @Test
    fun aTappedPictureOfMyPicturesShowsItsTripsPicturesFullScreen() {
        // Logs in first so that the list holds the user's trips.
        logIn()
        val pictures = open<MyPicturesListActivity>(AppNavigator.myPicturesIntent)
        val trips = pictures.findViewById<RecyclerView>(AppR.id.list_recycler_view)
        // Each poll lays the recycler out again, because its children only appear during layout.
        await("the trips") { trips.laidOut().childCount > 0 }
        // The first trip's row holds that trip's pictures in a carousel of its own, which also
        // needs a layout before it has children.
        val carousel = trips.getChildAt(0).findViewById<RecyclerView>(AppR.id.hotel_pictures_carousel)
        await("the trip's pictures") { carousel.laidOut().childCount > 0 }
        carousel.getChildAt(0).performClick()
        idle()

        // The fullscreen fragment is found by its tag. Its pager must hold as many items as the
        // carousel, that is, the pictures of the tapped trip.
        val fullscreen = pictures.supportFragmentManager.findFragmentByTag("FullscreenMediaFragment") as FullscreenMediaFragment
        assertEquals(carousel.adapter!!.itemCount, fullscreen.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }
}

@RunWith(RobolectricTestRunner::class)
class SlidingMenuTest : Screens() {

    @Test
    fun theHotelListsFilterMenuTakesATravelTypeFromItsChoiceDialogAndBackClosesIt() {
        val list = open<HotelListActivity>(AppNavigator.getHotelSearchIntent("8a2f3c10-1b7e-4e62-9d1a-5b0c2f7e1a01"))
        val drawer = list.drawerLayout!!
        // Nothing draws under Robolectric: the slide is stepped as drawing would.
        fun slide(open: Boolean) = await("open: $open") {
            // Each poll advances the main looper by 50 ms and lets computeScroll move the drawer
            // one step. Polling stops once the END side reaches the wanted state.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); drawer.computeScroll()
            drawer.isDrawerOpen(GravityCompat.END) == open
        }
        list.toggleRightSideMenu()
        slide(true)

        val menu = list.supportFragmentManager.findFragmentByTag("FilterMenuFragment") as FilterMenuFragment
        // 1 minus the current ordinal picks the other of the first two travel types: ordinal 0
        // gives 1, and 1 gives 0.
        val other = TravelTypeKey.values()[1 - menu.filterSettings!!.travelTypeKey.ordinal]
        // Position 0 of the filter table is the travel type row, and clicking it opens the single
        // choice dialog.
        menu.requireView().findViewById<RecyclerView>(com.brivono.filter.R.id.filter_table).laidOut()
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // The dialog's list rows follow the enum order, so the other type is clicked at its
        // ordinal.
        val choice = list.supportFragmentManager.findFragmentByTag("SingleChoiceDialogFragment") as DialogFragment
        (choice.dialog as AlertDialog).listView.performItemClick(null, other.ordinal, 0)

        // Back first closes the open drawer. The menu's filter settings then hold the chosen type.
        list.onBackPressedDispatcher.onBackPressed()
        slide(false)
        assertEquals(other, menu.filterSettings!!.travelTypeKey)
    }
}

@RunWith(RobolectricTestRunner::class)
class OfferCancellationTest : OfferListBase() {
    /**
     * OfferListBase supplies open(); this class only adds the Compose rule that the cancellation
     * dialog's texts need.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun anOffersCancellationTermsOpenInTheirDialog() {
        val list = open()
        val model = ViewModelProvider(list)[OfferListViewModel::class.java]
        // Polls the view state until it lists the offer whose id reads VACANT, then returns that
        // offer.
        val offer = await { model.viewState.value?.offerListItems?.firstOrNull { it.offer.offerId.toString() == VACANT } }
        // The adapter hands an offer's CANCELLATION button here (no cell of the first commit has one).
        model.onOfferCancellationClicked(offer)
        // The stand-in gives 14 days before the start on 1 June.
        fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
        // waitUntil polls the Compose tree for up to 20 000 ms. Once the date text shows, the
        // title and the dialog fragment must be there too.
        compose.waitUntil(20_000) { shown("Cancel free of charge until 2027-05-18.") }
        assertTrue(shown("Free cancellation"))
        assertTrue(list.supportFragmentManager.fragments.any { it is OfferCancellationDialogFragment })
    }
}

@RunWith(RobolectricTestRunner::class)
class DialogWithExitButtonTest : Screens() {

    @Test
    fun aBookingsTourOperatorInfoOpensItsFullWidthDialogWhoseExitButtonClosesIt() {
        // Ada, as after a login: the ID token names her email (car rentals), the access token her (trips).
        fun jwt(claims: String) = "h." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".s"
        // Credentials takes the ID token, access token, type, refresh token, expiry and scope.
        // Each token has three dot-joined parts, and only the middle one carries data: its claims
        // as unpadded base64url JSON. The expiry lies one hour ahead.
        CommonAppComponentHolder.get().authenticationManager.onGoogleLogin(Credentials(jwt("""{"email":"ada@mail.example"}"""),
            jwt("""{"https://brivono.com/userId":"7d3e5f60-1a2b-4c3d-9e8f-0a1b2c3d4e01"}"""), "Bearer", "r", Date(System.currentTimeMillis() + 3_600_000), "openid"))
        val tabs = openTabs(AppNavigator.getWalletActivityIntent())
        // The wallet's screens are child fragments of the nav host, not of the activity.
        val wallet = tabs.supportFragmentManager.findFragmentById(AppR.id.nav_host_fragment)!!.childFragmentManager
        var trips: RecyclerView? = null
        // Each poll selects the first filter tab again and searches the trips fragment's children
        // for the upcoming carousel, because both only appear after loading.
        await("the trips") {
            val myTrips = wallet.fragments.firstOrNull()
            myTrips?.view?.findViewById<TabLayout>(WalletR.id.tripFilter)?.getTabAt(0)?.select()
            trips = myTrips?.childFragmentManager?.fragments?.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(WalletR.id.myTripsUpcomingCarousel) }
            (trips?.adapter?.itemCount ?: 0) > 0
        }
        // The trip's card, bound as the list binds it; its picture opens the booking.
        @Suppress("UNCHECKED_CAST") val cards = trips!!.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The carousel is never laid out, so item 0's view holder is created and bound by hand.
        // The unchecked cast lets the adapter take a plain ViewHolder.
        cards.createViewHolder(trips!!, cards.getItemViewType(0)).also { cards.bindViewHolder(it, 0) }
            .itemView.findViewById<View>(WalletR.id.booking_image).performClick()
        idle()
        // The booking intent was only recorded, so the test builds BookingDetailsActivity from it
        // itself.
        val booking = Robolectric.buildActivity(BookingDetailsActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().get()
        // The tour operator section and its info button only appear once the booking has loaded.
        await("the tour operator") { booking.findViewById<View>(WalletR.id.tourOperator)?.findViewById<View>(WalletR.id.infoButton) != null }
        booking.findViewById<View>(WalletR.id.tourOperator).findViewById<View>(WalletR.id.infoButton).performClick()
        idle()
        // The dialog is a child fragment of one of the booking's fragments, so the lookup flattens
        // their child managers. It yields null once the dialog is gone.
        fun dialog() = booking.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<TourOperatorInfoDialog>().firstOrNull()
        // Full width here means that the dialog window's width attribute is MATCH_PARENT.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog()!!.dialog!!.window!!.attributes.width)
        dialog()!!.requireView().findViewById<View>(WalletR.id.exit_button).performClick()
        await("the closed dialog") { dialog() == null }
    }
}
