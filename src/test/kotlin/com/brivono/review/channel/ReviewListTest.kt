/*
 * Tests the review list and review detail screens under Robolectric against the WithBackend
 * backend, using the open helper and the hotel id PLAYA from the hoteldetails tests. The list
 * tests read the RecyclerView's ConcatAdapter, whose second adapter holds the reviews, or drive
 * ReviewListViewModel directly. The detail test reaches ReviewDetailViewModel through the screen's
 * single fragment. Each step waits with await, because loads, votes and reloads complete
 * asynchronously.
 */
package com.brivono.review.channel

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivono.R
import com.brivono.WithBackend
import com.brivono.common.navigator.AppNavigator
import com.brivono.favorites.await
import com.brivono.favorites.idle
import com.brivono.favorites.logIn
import com.brivono.hoteldetails.PLAYA
import com.brivono.hoteldetails.open
import com.brivono.review.channel.detail.ReviewDetailActivity
import com.brivono.review.channel.detail.ReviewDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The data set's first review of Hotel Playa Sol. */
private const val BEACH_REVIEW = "9e8d7c6b-5a49-4382-9170-6f5e4d3c2b01"

@RunWith(RobolectricTestRunner::class)
class ReviewListTest : WithBackend() {

    @Test
    fun hotelReviewsLinkListsTheHotelsReviewsAndATapOpensThePagerAtThatReview() {
        val activity = open<ReviewListActivity>(AppNavigator.getReviewListIntent(PLAYA))
        // The list lives in the fragment tagged ReviewListFragment, which must already have its
        // view.
        val list = activity.supportFragmentManager.findFragmentByTag("ReviewListFragment")!!.requireView().findViewById<RecyclerView>(R.id.list)
        // Waits until the review adapter holds both of the hotel's reviews.
        await("the reviews") { (list.adapter as ConcatAdapter).adapters[1].itemCount == 2 }

        // The second review, scrolled into view as a person would.
        val second = (list.adapter as ConcatAdapter).adapters[0].itemCount + 1
        list.scrollToPosition(second)
        // A row gets a view holder only once it is laid out, so the lookup stays null until the
        // scroll takes effect.
        await("the second review's row") { list.findViewHolderForAdapterPosition(second) != null }
        list.findViewHolderForAdapterPosition(second)!!.itemView.performClick()
        await("the pager") { activity.supportFragmentManager.findFragmentByTag("ReviewDetailedListFragment")?.isResumed == true }
        val pager = activity.findViewById<RecyclerView>(R.id.review_details_pager)
        // Index 1 in the pager is the second review.
        await("the pager at the second review") { (pager.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 1 }
        // The title is formatted from the position and the count, here 2 of 2.
        assertEquals(activity.getString(R.string.review_detail_title, 2, 2), activity.title)
    }
}

@RunWith(RobolectricTestRunner::class)
class ReviewDetailTest : WithBackend() {

    @Test
    fun reviewLinkShowsTheReviewAndASignedInVoteCountsOnce() {
        // Its fragment sets its own toolbar: the theme the manifest still lacks for it (see the report).
        val activity = open<ReviewDetailActivity>(AppNavigator.getReviewDetailIntent(BEACH_REVIEW))
        val fragment = activity.supportFragmentManager.fragments.single()
        // With the fragment as owner, ViewModelProvider hands back the view model already in the
        // fragment's store rather than a new one.
        val viewModel = ViewModelProvider(fragment)[ReviewDetailViewModel::class.java]
        await("the review") { viewModel.review.value?.title == "Right on the beach" }

        // Signed out, the vote is refused with the error toast.
        viewModel.voteReviewHelpful()
        // The refusal is read right after the call, with no wait.
        assertEquals(activity.getString(R.string.error_title), ShadowToast.getTextOfLatestToast())

        logIn()
        viewModel.voteReviewHelpful()
        // Once signed in, the vote raises helpfulCount to 1 and turns canVote off.
        await("the counted vote") { viewModel.review.value!!.external.helpfulCount == 1 }
        assertFalse(viewModel.review.value!!.external.canVote)
    }
}

@RunWith(RobolectricTestRunner::class)
class ReviewListStatusTest : WithBackend() {

    @Test
    fun choosingAllReviewsInTheStatusMenuLoadsAllReviews() {
        val activity = open<ReviewListActivity>(AppNavigator.getReviewListIntent(PLAYA))
        // The activity's own view model, taken from its store.
        val viewModel = ViewModelProvider(activity)[ReviewListViewModel::class.java]
        await("the reviews") { viewModel.listState.value?.itemsCount() == 2 }

        // The side menu's status row, then the choice that the menu names "all".
        viewModel.sideMenuOpenedByUser()
        activity.findViewById<View>(R.id.review_status_row).performClick()
        idle()
        val choices = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Finds the index of the all item by its text rather than by a fixed position; single
        // throws if no item or more than one item matches.
        val all = (0 until choices.adapter.count).single { choices.adapter.getItem(it) == activity.getString(R.string.review_filter_state_items_all) }
        choices.performItemClick(null, all, choices.adapter.getItemId(all))
        viewModel.sideMenuClosedByUser()
        // The reload is recognised by filter options that include archived reviews.
        await("the reload with all reviews") { viewModel.listState.value?.loadParams()?.filterOptions?.isShowArchived == true }
        // With archived reviews included, the list still holds the same two reviews.
        await("the reviews") { viewModel.listState.value?.itemsCount() == 2 }
    }
}
