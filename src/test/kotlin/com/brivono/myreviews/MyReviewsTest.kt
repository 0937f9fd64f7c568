package com.brivono.myreviews

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brivono.R
import com.brivono.WithBackend
import com.brivono.common.navigator.AppNavigator
import com.brivono.favorites.await
import com.brivono.favorites.logIn
import com.brivono.myreviews.reviews.MyReviewsListActivity
import com.brivono.review.funnel.open
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyReviewsTest : WithBackend() {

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
}
