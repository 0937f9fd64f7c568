package com.brivono.myreviews

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brivono.R
import com.brivono.WithBackend
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.R as UiR
import com.brivono.createManifestProviders
import com.brivono.favorites.await
import com.brivono.favorites.logIn
import com.brivono.myreviews.reviews.MyReviewsListActivity
import com.brivono.review.funnel.open
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyReviewsTest : WithBackend() {

    // The reviews' picture strips load with Picasso, which takes its context from its provider (in the manifest).
    @Before
    fun createProviders() = createManifestProviders()

    @Test
    fun myReviewsListTheUsersReviewsNewestTripFirstAndOpenTheirDetail() {
        logIn()
        val reviews = open(MyReviewsListActivity::class.java, AppNavigator.myReviewsIntent)
        val list = reviews.findViewById<RecyclerView>(R.id.list_recycler_view)
        await("the reviews") { list.childCount == 2 }
        list.getChildAt(0).performClick()

        val detail = open(MyReviewDetailActivity::class.java, shadowOf(reviews).nextStartedActivity)
        val model = ViewModelProvider(detail.supportFragmentManager.findFragmentById(R.id.content_frame)!!)[MyReviewViewModel::class.java]
        await("the review") { model.review.value != null }
        assertEquals("Right on the beach", model.review.value!!.title)
    }

    @Test
    fun aReviewDeletedFromMyReviewsIsGoneWithoutTheError() {
        logIn()
        val reviews = open(MyReviewsListActivity::class.java, AppNavigator.myReviewsIntent)
        val list = reviews.findViewById<RecyclerView>(R.id.list_recycler_view)
        await("the reviews") { list.childCount == 2 }
        list.getChildAt(0).findViewById<View>(R.id.review_delete).performClick()
        await("the confirmation") { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        await("the deletion") { ShadowToast.getTextOfLatestToast() == reviews.getString(UiR.string.review_deletion_success) }

        val again = open(MyReviewsListActivity::class.java, AppNavigator.myReviewsIntent)
        val left = again.findViewById<RecyclerView>(R.id.list_recycler_view)
        await("the review left") { left.childCount == 1 }
    }
}
