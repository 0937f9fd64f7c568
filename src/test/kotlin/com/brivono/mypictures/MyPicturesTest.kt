package com.brivono.mypictures

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.R as UiR
import com.brivono.favorites.WithBackend
import com.brivono.favorites.await
import com.brivono.favorites.idle
import com.brivono.favorites.logIn
import com.brivono.stub.backend.StubBackend
import com.squareup.picasso.PicassoProvider
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An activity opened by its intent, resolved through the manifest as Android would. */
internal fun <T : Activity> open(intent: Intent, type: Class<T>): T {
    assertEquals(type.name, RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** My pictures, by its deep link as the app opens it (my experiences, the upload notification). */
internal fun openMyPictures() = open(AppNavigator.myPicturesIntent, MyPicturesListActivity::class.java)

internal fun MyPicturesListActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

@RunWith(RobolectricTestRunner::class)
class MyPicturesListTest : WithBackend() {

    @Test
    fun signedInUserSeesPublishedAndUnpublishedPicturesByTripNewestFirstAndOpensOneFullScreen() {
        // Robolectric creates no content providers; Picasso's gives Picasso.get() its context.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        logIn()
        val activity = openMyPictures()
        val list = activity.findViewById<RecyclerView>(UiR.id.list_recycler_view)
        fun hotels() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.hotel_name).text.toString() }
        // Two August pictures at the Playa Sol make one trip, the unpublished January one at Palma another.
        await("the trips") { list.measure(0, 0); list.layout(0, 0, 1080, 4000); hotels() == listOf("Hotel Playa Sol", "Palma City Hotel") }

        val carousel = list.getChildAt(0).findViewById<RecyclerView>(R.id.hotel_pictures_carousel)
        carousel.measure(0, 0); carousel.layout(0, 0, 1080, 1000)
        carousel.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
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
