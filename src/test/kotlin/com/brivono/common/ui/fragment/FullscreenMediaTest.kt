package com.brivono.common.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.brivono.R
import com.brivono.common.navigator.AppNavigator
import com.brivono.favorites.WithBackend
import com.brivono.favorites.await
import com.brivono.favorites.idle
import com.brivono.favorites.logIn
import com.brivono.hoteldetails.open
import com.brivono.mypictures.MyPicturesListActivity
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FullscreenMediaTest : WithBackend() {

    private fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 1080, 4000) }

    @Test
    fun aTappedPictureOfMyPicturesShowsItsTripsPicturesFullScreen() {
        // Picasso takes its context from its provider, which the manifest declares and Robolectric doesn't create.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        logIn()
        val pictures = open<MyPicturesListActivity>(AppNavigator.myPicturesIntent)
        val trips = pictures.findViewById<RecyclerView>(R.id.list_recycler_view)
        await("the trips") { trips.laidOut().childCount > 0 }
        val carousel = trips.getChildAt(0).findViewById<RecyclerView>(R.id.hotel_pictures_carousel)
        await("the trip's pictures") { carousel.laidOut().childCount > 0 }
        carousel.getChildAt(0).performClick()
        idle()

        val fullscreen = pictures.supportFragmentManager.findFragmentByTag("FullscreenMediaFragment") as FullscreenMediaFragment
        val pager = fullscreen.requireView().findViewById<RecyclerView>(com.brivono.common.ui.R.id.recycler_view)
        assertEquals(carousel.adapter!!.itemCount, pager.adapter!!.itemCount)
    }
}
