/*
 * Covers the user's reviews and drafts. MyReviewsTest opens the review list by its intent and
 * waits for two rows. It then either opens the first row's detail and reads its view model, or
 * deletes the first row and reopens the list to find one left. MyDraftsTest stores a draft, then
 * edits it in the local store. It asks the drafts list's view model to refresh and waits for the
 * row's progress bar to show the new value.
 */
package com.brivono.myreviews

import android.content.DialogInterface
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brivono.R
import com.brivono.WithBackend
import com.brivono.common.data.SyncItemStatus
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.local_datasource.model.ReviewModel
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.R as UiR
import com.brivono.createManifestProviders
import com.brivono.favorites.await
import com.brivono.favorites.logIn
import com.brivono.myreviews.drafts.MyDraftListActivity
import com.brivono.myreviews.drafts.MyDraftListFragment
import com.brivono.myreviews.drafts.MyDraftListViewModel
import com.brivono.myreviews.reviews.MyReviewsListActivity
import com.brivono.review.funnel.open
import kotlinx.coroutines.runBlocking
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

    /**
     * Tapping the first row starts the detail, whose intent is taken from the shadow activity and
     * opened through open.
     */
    @Test
    fun myReviewsListTheUsersReviewsNewestTripFirstAndOpenTheirDetail() {
        logIn()
        val reviews = open(MyReviewsListActivity::class.java, AppNavigator.myReviewsIntent)
        val list = reviews.findViewById<RecyclerView>(R.id.list_recycler_view)
        // Rows are counted after layout, so this waits until both reviews are on screen.
        await("the reviews") { list.childCount == 2 }
        list.getChildAt(0).performClick()

        val detail = open(MyReviewDetailActivity::class.java, shadowOf(reviews).nextStartedActivity)
        // Keyed on the fragment in content_frame, so this returns the model stored for that
        // fragment.
        val model = ViewModelProvider(detail.supportFragmentManager.findFragmentById(R.id.content_frame)!!)[MyReviewViewModel::class.java]
        await("the review") { model.review.value != null }
        // The first row's review, as the list orders them.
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

        // A new list activity loads again, so the remaining count comes from a fresh load.
        val again = open(MyReviewsListActivity::class.java, AppNavigator.myReviewsIntent)
        val left = again.findViewById<RecyclerView>(R.id.list_recycler_view)
        await("the review left") { left.childCount == 1 }
    }
}

// The drafts' repository is built once per JVM, on the first test's app, so the drafts run in a class of their own.
@RunWith(RobolectricTestRunner::class)
class MyDraftsTest : WithBackend() {

    @Test
    fun aDraftEditedSinceTheListLoadedShowsItsNewProgressOnRefresh() {
        val store = CommonAppComponentHolder.get().reviewLocalDataSource
        // insertOrReplace returns the row's id, which is used below to read the draft back.
        val id = runBlocking { store.insertOrReplace(ReviewModel(status = SyncItemStatus.DRAFT.value.toLong())) }
        val drafts = open(MyDraftListActivity::class.java, AppNavigator.myDraftsIntent)
        val list = drafts.findViewById<RecyclerView>(R.id.list_recycler_view)
        // Null until the first row is laid out, so the wait below keeps polling until then.
        val progress = { list.getChildAt(0)?.findViewById<ProgressBar>(R.id.draft_progress_bar)?.progress }
        await("the draft") { progress() == 0 }

        // A title of ten letters or more counts 3 of the 22 points.
        runBlocking { store.update(store.getById(id)!!.copy(title = "Sunny days by the sea")) }
        // The edit does not reach the list by itself, so the view model of the drafts fragment is
        // asked to refresh.
        ViewModelProvider(drafts.supportFragmentManager.fragments.first { it is MyDraftListFragment })[MyDraftListViewModel::class.java].refresh()
        // Three of 22 points is 13.6 percent, and the bar is expected to show 13.
        await("the new progress") { progress() == 13 }
    }
}
