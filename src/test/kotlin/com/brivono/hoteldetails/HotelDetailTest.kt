/*
 * Robolectric tests of the hotel detail page: opening it by deep link, its pictures, facilities
 * and reviews, the way on to reviews, offers, map and gallery, bad links, favouriting signed in
 * and out, and sharing. Screens open through open, which asserts that the manifest resolves the
 * intent to the expected activity before building it, so intent filters are tested along with the
 * screens. shownHotel waits until the toolbar's share action is visible, which marks the hotel as
 * loaded. The tests then tap views or toolbar actions and check the next started intent, the
 * latest toast, the fragments or the favourites stored by the stub backend.
 */
package com.brivono.hoteldetails

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brivono.MAPS_INTERNAL
import com.brivono.R
import com.brivono.ShadowMapsPlayServices
import com.brivono.WithBackend
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.weblink.WebLinkParsers
import com.brivono.createManifestProviders
import com.brivono.databinding.HotelDetailBinding
import com.brivono.favorites.FavoritesLoginOverlayDialogFragment
import com.brivono.favorites.await
import com.brivono.favorites.credentials
import com.brivono.favorites.idle
import com.brivono.media.MediaListActivity
import com.brivono.stub.backend.FavouritesRoutes
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * PLAYA is the id of the page most tests open; the backend's name for it is "Hotel Playa Sol".
 */
internal const val PLAYA = "5c1d9e20-3a4b-4c5d-8e6f-7a8b9c0d1e01"

/** Resolves the intent through the manifest, as Android does, and builds the activity it names. */
internal inline fun <reified A : Activity> open(intent: Intent): A {
    // Creates the manifest's providers before the activity exists, so code the activity runs can
    // rely on them.
    createManifestProviders()
    val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)
    // Fails when the manifest's intent filters send the intent to another activity or to none. The
    // activity is then built straight from the reified class, with the same intent.
    assertEquals(A::class.java.name, resolved?.activityInfo?.name)
    return Robolectric.buildActivity(A::class.java, intent).setup().get()
}

// Each class runs in its own JVM: the app's component holders keep the first test's application.

/** The hotel page's classes: the host gets the maps stand-in, which the page's map needs. */
@Config(shadows = [ShadowMapsPlayServices::class], instrumentedPackages = [MAPS_INTERNAL])
abstract class HotelPageTest : WithBackend()

@RunWith(RobolectricTestRunner::class)
class HotelDetailTest : HotelPageTest() {

    @Test
    fun deepLinkShowsTheHotelWithPicturesFacilitiesAndReviewsAndHandsOnToOffersAndReviews() {
        // The tests read the page through its data binding, found from the detail content box.
        val activity = open<HotelDetailActivity>(AppNavigator.getHotelDetailsIntent(PLAYA))
        val binding = DataBindingUtil.findBinding<HotelDetailBinding>(activity.findViewById(R.id.detail_content_box))!!
        // The three view models are set on the binding asynchronously, once their data arrives.
        // The assertions below need all three.
        await("the hotel, its facilities and reviews") {
            binding.facilitiesVM != null && binding.hotelReviewsVM != null && binding.hotelImagesVM != null
        }
        assertEquals("Hotel Playa Sol", activity.findViewById<TextView>(R.id.detail_name).text.toString())
        assertTrue(activity.findViewById<RecyclerView>(R.id.detail_image_recycler_view).adapter!!.itemCount >= 2)
        assertEquals(2, binding.hotelReviewsVM!!.recyclerViewConfigurator.adapter.itemCount)

        // The listener is called directly with a null view. The started intent must carry the same
        // data that AppNavigator builds for the hotel's review list.
        binding.hotelReviewsVM!!.onOpenReviewsClicked.onClick(null)
        assertEquals(AppNavigator.getReviewListIntent(PLAYA).data, shadowOf(activity).nextStartedActivity.data)
        // The footer button starts the offer list, which carries the hotel's uuid both in its data
        // and as EXTRA_HOTEL_UUID.
        activity.findViewById<View>(R.id.hotel_footer_bar_button).performClick()
        val offers = shadowOf(activity).nextStartedActivity
        assertEquals(AppNavigator.getOfferListIntent(PLAYA).data, offers.data)
        assertEquals(PLAYA, offers.getStringExtra("com.brivono.EXTRA_HOTEL_UUID"))

        binding.facilitiesVM!!.onClickListener.onClick(null)
        // Runs the main looper, so the fragment the facilities click opens is added before the
        // fragment manager is checked.
        idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is HotelFacilityFragment })
    }

    @Test
    fun aTapOnTheMapOpensTheHotelsMapScreenWithItsMarker() {
        val activity = shownHotel()
        val map = activity.findViewById<View>(R.id.detail_map_lite)
        // The map is tapped only once it is shown; before that it has no size to hit.
        await("the map") { map.isShown }
        map.tap()
        // The started intent is opened through the manifest like any other, and the map screen
        // must then show exactly one marker at the hotel's coordinates.
        val mapScreen = open<HotelDetailMapActivity>(shadowOf(activity).nextStartedActivity)
        await("the hotel's marker") { ShadowMapsPlayServices.markerPositions(mapScreen.window.decorView) == listOf(LatLng(39.5167, 3.3167)) }
    }
}

@RunWith(RobolectricTestRunner::class)
class HotelDetailErrorTest : HotelPageTest() {

    @Test
    fun aLinkWithoutAHotelOrAnUnknownHotelToastsAndCloses() {
        // A link without a hotel fails at once: the not-found toast is shown and the page is
        // finishing with no waiting needed.
        val noHotel = open<HotelDetailActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("brivono://hi")))
        assertEquals(noHotel.getString(R.string.detail_toast_notfound), ShadowToast.getTextOfLatestToast())
        assertTrue(noHotel.isFinishing)

        // An unknown uuid fails only after the backend answers, so the test waits for the page to
        // finish before it checks the error toast.
        val unknown = open<HotelDetailActivity>(AppNavigator.getHotelDetailsIntent("5c1d9e20-3a4b-4c5d-8e6f-7a8b9c0d1eff"))
        await("the closing screen") { unknown.isFinishing }
        assertEquals(unknown.getString(R.string.detail_toast_error), ShadowToast.getTextOfLatestToast())
    }
}

/** The page once its hotel and the toolbar's actions for it are shown. */
private fun shownHotel(): HotelDetailActivity {
    val activity = open<HotelDetailActivity>(AppNavigator.getHotelDetailsIntent(PLAYA))
    // The share action becomes visible once the hotel is shown. The safe call covers the time
    // before the menu holds the item.
    await("the hotel") { activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.detail_share)?.isVisible == true }
    return activity
}

/** A finger's tap at the middle of the view. */
private fun View.tap() {
    // The middle of the view, in the view's own coordinates, as MotionEvent expects for
    // dispatchTouchEvent.
    val (x, y) = width / 2f to height / 2f
    val down = SystemClock.uptimeMillis()
    // Down and up at the same point, 50 ms apart with a shared downTime, form a plain tap. idle
    // then runs the click the view posts on the up event.
    dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
    dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
    idle()
}

/** Taps a toolbar action, as its menu hands the tap to the activity. */
private fun HotelDetailActivity.tap(action: Int) = findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(action, 0)

@RunWith(RobolectricTestRunner::class)
class HotelDetailFavouriteTest : HotelPageTest() {

    @Test
    fun signedInTheFavouriteActionAddsTheHotelOnTheServerAndASecondTapRemovesIt() {
        val user = "u-hotel-page"
        // Signing in before the page opens makes the favourite action save to the server. saved
        // reads the referenceIds the stub backend stores for this user.
        CommonAppComponentHolder.get().authenticationManager.onGoogleLogin(credentials(user))
        val activity = shownHotel()
        val favourite = { activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.detail_favorite) }
        val saved = { FavouritesRoutes.items(user, "hotels").map { it.asJsonObject["referenceId"].asString } }

        activity.tap(R.id.detail_favorite)
        // Both the stored list and the checked state are awaited, because the server call and the
        // menu update finish asynchronously.
        await("the saved favourite") { saved() == listOf(PLAYA) && favourite().isChecked }
        await("the toast") { ShadowToast.getTextOfLatestToast() == activity.getString(com.brivono.favorites.R.string.hotel_detail_snackbar_favorite_yes) }

        // A second tap on the now-checked action removes the hotel, leaving the stored list empty
        // and the action unchecked.
        activity.tap(R.id.detail_favorite)
        await("the removal") { saved().isEmpty() && !favourite().isChecked }
    }
}

@RunWith(RobolectricTestRunner::class)
class HotelDetailActionsTest : HotelPageTest() {

    @Test
    fun shareSendsTheHotelsNameAndALinkBackToItsPage() {
        val activity = shownHotel()
        activity.tap(R.id.detail_share)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent in EXTRA_INTENT. Its text starts with the hotel name
        // and ends, after the last space, with a link that HOTEL_DETAILS_PARSER parses back to
        // PLAYA.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.startsWith("Hotel Playa Sol"))
        assertEquals(PLAYA, WebLinkParsers.safeParse(Uri.parse(text.substringAfterLast(' ')), WebLinkParsers.HOTEL_DETAILS_PARSER)?.uuid)
    }

    @Test
    fun aTappedPictureOpensTheHotelsGallery() {
        val activity = shownHotel()
        val pictures = activity.findViewById<RecyclerView>(R.id.detail_image_recycler_view)
        // There is no view holder until the picture list has loaded and laid out its first item.
        await("the first picture") { pictures.findViewHolderForAdapterPosition(0) != null }
        pictures.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val gallery = open<MediaListActivity>(shadowOf(activity).nextStartedActivity)
        val grid = gallery.findViewById<RecyclerView>(R.id.mediaGrid)
        // The gallery is opened from the started intent and must show the same two pictures.
        await("the hotel's pictures") { grid.adapter?.itemCount == 2 }
    }

    @Test
    fun signedOutTheFavouriteActionAsksToLogIn() {
        val activity = shownHotel()
        // No one is signed in here, so the action shows the login overlay instead of saving.
        activity.tap(R.id.detail_favorite)
        await("the login overlay") { activity.supportFragmentManager.fragments.any { it is FavoritesLoginOverlayDialogFragment } }
    }
}
