package com.brivono.mypictures

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivono.WithBackend
import com.brivono.common.local_datasource.model.MediaItemModel
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.R as UiR
import com.brivono.createManifestProviders
import com.brivono.favorites.await
import com.brivono.favorites.logIn
import com.brivono.stub.backend.StubBackend
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * My pictures, by its deep link as the app opens it (the profile tab, the upload notification), once the
 * manifest's providers are there (Picasso's gives Picasso.get() its context).
 */
private fun openMyPictures(): MyPicturesListActivity {
    createManifestProviders()
    return open(AppNavigator.myPicturesIntent, MyPicturesListActivity::class.java)
}

private fun MyPicturesListActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

/** The rows of a list laid out 1080 wide, as a phone's window lays it out. */
private fun RecyclerView.rows() = run { measure(0, 0); layout(0, 0, 1080, 4000); (0 until childCount).map(::getChildAt) }

@RunWith(RobolectricTestRunner::class)
class MyPicturesListTest : WithBackend() {

    @Test
    fun signedInUserSeesTheirPicturesByTripNewestFirstAndOpensOneFullScreen() {
        logIn()
        val activity = openMyPictures()
        val list = activity.findViewById<RecyclerView>(UiR.id.list_recycler_view)
        // Two August pictures at the Playa Sol make one trip, the unpublished January one at Palma another.
        await("the trips") { list.rows().map { it.findViewById<TextView>(R.id.hotel_name).text.toString() } == listOf("Hotel Playa Sol", "Palma City Hotel") }

        val carousel = list.rows()[0].findViewById<RecyclerView>(R.id.hotel_pictures_carousel)
        assertEquals(2, carousel.childCount)
        carousel.getChildAt(1).performClick()
        await("the full screen pictures") { activity.supportFragmentManager.findFragmentByTag("FullscreenMediaFragment") != null }
    }
}

@RunWith(RobolectricTestRunner::class)
class MyPicturesFailedLoadTest : WithBackend() {

    @Test
    fun signedOutGetsTheLoginViewAndAFailedLoadTheErrorViewWhoseButtonReloads() {
        with(openMyPictures()) { await("the login view") { shown(UiR.id.login_required_view) && !shown(UiR.id.empty_view) } }
        logIn()
        val url = URI(System.getProperty(StubBackend.PROPERTY))
        StubBackend.stop()
        val activity = try {
            openMyPictures().also { a -> await("the error view") { a.shown(UiR.id.empty_view) } }
        } finally {
            StubBackend.start(url.port)
        }
        activity.findViewById<View>(UiR.id.empty_view).findViewById<View>(UiR.id.emptyActionButton).performClick()
        await("the reloaded list") { activity.shown(UiR.id.list_recycler_view) && !activity.shown(UiR.id.empty_view) }
    }
}

@RunWith(RobolectricTestRunner::class)
class MyPicturesUploadTest : WithUploads() {

    @Test
    fun anUploadedPictureShowsInMyPicturesAsItsNewestTrip() {
        logIn()
        group("sent", MediaItemModel(cloudinaryId = "mypictures/pool"))
        upload("sent")
        await("the finished upload") { statuses("sent") == listOf("FINISHED") }

        val list = openMyPictures().findViewById<RecyclerView>(UiR.id.list_recycler_view)
        // This month's picture at the Playa Sol, before the August and January trips.
        await("the trips") {
            list.rows().map { it.findViewById<TextView>(R.id.hotel_name).text.toString() } == listOf("Hotel Playa Sol", "Hotel Playa Sol", "Palma City Hotel")
        }
        assertEquals(1, list.rows()[0].findViewById<RecyclerView>(R.id.hotel_pictures_carousel).childCount)
    }
}
