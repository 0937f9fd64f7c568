package com.brivono.common.ui.dialog

import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.brivono.R
import com.brivono.common.data.config.WebConfig
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.fakestamp.ReviewManipulationDialog
import com.brivono.common.ui.tools.OtaDialogFragment
import com.brivono.favorites.WithBackend
import com.brivono.favorites.await
import com.brivono.hoteldetails.HotelDetailActivity
import com.brivono.hoteldetails.open
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Palma City Hotel: the stand-in's data set marks it for bought reviews. */
private const val PALMA = "5c1d9e20-3a4b-4c5d-8e6f-7a8b9c0d1e02"

/** The hotel page's dialogs: the review-manipulation warning, the stars' info and the tour operator's call sheet. */
@RunWith(RobolectricTestRunner::class)
class HotelDetailDialogsTest : WithBackend() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun text(text: String) = compose.onAllNodesWithText(text).also { nodes ->
        await(text) { nodes.fetchSemanticsNodes().isNotEmpty() }
    }.onFirst()

    @Test
    fun aManipulatedHotelWarnsAndTheStarsAndTheCallButtonOpenTheirDialogs() {
        val call = WebConfig.Ota.Banner().apply {
            textTitle = "Book by phone"; textHighlight = "+49 000 12345"; textSubtitle = "Daily"; deeplink = "brivono://tel/+4900012345"
        }
        CommonAppComponentHolder.get().webConfigManager.fetchFinished(WebConfig().apply {
            ota.banners = mapOf("call" to mapOf("DE" to call))
            ota.screenConfigs = arrayOf(WebConfig.Ota.ScreenConfig().apply { screenName = "POPUP_SCREEN_HOTEL_DETAILS"; enabled = true; bannerType = "call" })
        })
        val hotel = open<HotelDetailActivity>(AppNavigator.getHotelDetailsIntent(PALMA))
        fun shown() = hotel.supportFragmentManager.fragments

        text("Bought reviews of this hotel were found and removed.")
        text(hotel.getString(android.R.string.ok)).performClick()
        await("the closed warning") { shown().none { it is ReviewManipulationDialog } }

        hotel.findViewById<View>(R.id.hotel_rating_layout).performClick()
        text(hotel.getString(com.brivono.common.ui.R.string.hotel_rating_info))
        await("the stars' info") { shown().any { it is HotelRatingDialogFragment } }

        shadowOf(hotel).clickMenuItem(R.id.actionbar_call_ota)
        text("+49 000 12345").performClick()
        assertEquals("tel:+4900012345", shadowOf(hotel).nextStartedActivity.dataString)
        await("the closed call sheet") { shown().none { it is OtaDialogFragment } }
    }
}
