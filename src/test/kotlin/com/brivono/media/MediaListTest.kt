/*
 * Opens the hotel media list by an ACTION_VIEW deep link built from PLAYA and waits until its
 * grid's adapter reports two items. It then taps the second cell and checks that a
 * MediaPagerFragment was added under its tag.
 */
package com.brivono.media

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.brivono.R
import com.brivono.WithBackend
import com.brivono.favorites.await
import com.brivono.favorites.idle
import com.brivono.hoteldetails.PLAYA
import com.brivono.hoteldetails.open
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaListTest : WithBackend() {

    @Test
    fun hotelMediaLinkShowsTheHotelsPicturesAndATapOpensThemFullScreen() {
        val activity = open<MediaListActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("brivono://hm/$PLAYA")))
        val grid = activity.findViewById<RecyclerView>(R.id.mediaGrid)
        // The safe call makes a grid with no adapter yet count as not ready, rather than throw.
        await("the pictures") { grid.adapter?.itemCount == 2 }

        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("MediaPagerFragment") is MediaPagerFragment)
    }
}
