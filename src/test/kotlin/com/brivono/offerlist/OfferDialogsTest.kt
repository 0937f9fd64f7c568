package com.brivono.offerlist

import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.recyclerview.widget.RecyclerView
import com.brivono.favorites.logIn
import com.brivono.profile.di.ProfileComponentHolder
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.brivono.common.ui.R as CommonR

/** The offer list's dialogs: the transfer upgrade, the flights and an offer label. */
@RunWith(RobolectricTestRunner::class)
class OfferDialogsTest : OfferListBase() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    private fun shows(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theTransferUpgradeBooksTheChosenTransfer() {
        val list = open()
        val upgrade = list.checked(VACANT, R.id.item_transfer_button)
        assertEquals(View.VISIBLE, upgrade.visibility)
        upgrade.performClick()
        // The offer's own transfer and the same trip's other one, from the stand-in's alternatives.
        shows(string(CommonR.string.without_transfer_title))
        // The booking button lies over the list's end: the row is chosen by its click action, not by a touch.
        compose.onNodeWithText(string(CommonR.string.standard_transfer_title)).performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText(string(R.string.offer_list_booking_button)).performClick()
        val booking = await { shadowOf(list).nextStartedActivity }
        assertEquals(GONE, booking.getStringExtra("EXTRA_OFFER_ID_STRING"))
    }

    @Test
    fun aCheckedPackageShowsItsFlights() {
        open().checked(VACANT, CommonR.id.offer_flights_click_area).performClick()
        shows("Sky Air")
        shows("08:30 Zurich (ZRH)")
        shows("10:35 Palma de Mallorca (PMI)")
    }

    @Test
    fun anOfferLabelOpensItsBanner() {
        val list = open()
        await { list.cell(VACANT)?.findViewById<RecyclerView>(R.id.item_green_offer_label_container)?.getChildAt(0) }.performClick()
        shows("Cancel free of charge up to 14 days before departure.")
    }
}

/** A club member sees the points an offer earns, and the booking gets them. */
@RunWith(RobolectricTestRunner::class)
class OfferClubPointsTest : OfferListBase() {
    @Test
    fun aClubMemberSeesThePointsOfAnOfferAndBooksWithThem() {
        logIn()
        await { ProfileComponentHolder.profileComponent.privateProfileRepository.latestPrivateProfile }
        val list = open()
        list.checked(VACANT, R.id.item_offer_booking_button)
        // The stand-in gives a point per euro of the offer's 899.
        await { list.cell(VACANT)?.findViewById<TextView>(R.id.club_points)?.takeIf { it.isShown && it.text.contains("899") } }
        list.cell(VACANT)!!.findViewById<View>(R.id.item_offer_booking_button).performClick()
        assertEquals(899, shadowOf(list).nextStartedActivity.getIntExtra("EXTRA_CLUB_POINTS_INT", 0))
    }
}
