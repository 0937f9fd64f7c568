/*
 * Exercises the hotel review funnel under Robolectric: sending, a failed send with retry, drafts,
 * validation, the comment dialog, the country choice, title input and the value-for-money rating.
 * funnel() opens the funnel from its deep link, waits for the hotel and fills the data fragment's
 * review and user info directly. Tests can then walk the steps with continueTo, which clicks
 * continue until the wanted step shows. send and failSending act on the summary step, and
 * failSending restarts the backend on its old port. ReviewRoutes.posted() exposes the review
 * bodies the backend received, which the send tests compare field by field.
 */
package com.brivono.review.funnel

import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brivono.R
import com.brivono.WithBackend
import com.brivono.common.api.review.HotelReview.TravelReason
import com.brivono.common.api.review.HotelReview.TraveledWith
import com.brivono.common.api.user.AgeGroup
import com.brivono.common.navigator.AppNavigator
import com.brivono.createManifestProviders
import com.brivono.databinding.ReviewFunnelSummaryFragmentBinding
import com.brivono.databinding.ReviewFunnelUserIdFragmentBinding
import com.brivono.favorites.await
import com.brivono.favorites.idle
import com.brivono.favorites.logIn
import com.brivono.favorites.seen
import com.brivono.favorites.touch
import com.brivono.myreviews.drafts.MyDraftListActivity
import com.brivono.review.funnel.fragment.ReviewFunnelDataFragment
import com.brivono.stub.backend.ReviewRoutes
import com.brivono.stub.backend.StubBackend
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The hotel id that the seen cache and the deep link share.
 */
private const val PLAYA = "5c1d9e20-3a4b-4c5d-8e6f-7a8b9c0d1e01"

/** Resolves the intent through the manifest and opens the activity it names. */
internal fun <T : android.app.Activity> open(type: Class<T>, intent: Intent): T {
    // Fails unless the manifest routes the intent to the expected class, so a broken intent filter
    // shows up here and not as a wrong screen later.
    assertEquals(type.name, RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
    // setup drives the activity through create, start and resume, and idle then runs the main
    // looper's queued work.
    return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
}

/** The funnel from its deep link for a hotel the app has cached (or not), the data as its steps' inputs set it. */
private fun funnel(text: String = "Big pool, near the beach, friendly staff and good food. ".repeat(3), cached: Boolean = true): ReviewFunnelActivity {
    createManifestProviders()
    // With cached false the hotel is not marked seen, so the funnel has to load it itself.
    // isHotelReady is awaited either way.
    if (cached) seen(PLAYA, "Hotel Playa Sol")
    // Opened through its deep link, so the intent filter for the review URI is checked as well.
    val funnel = open(ReviewFunnelActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("brivono://wcf/hotelreview/$PLAYA")))
    with(funnel.data()) {
        await("the hotel") { isHotelReady }
        // Fills every field the steps check, so continueTo can pass them. Inside apply, this.text
        // is the review's field and plain text is the parameter.
        reviewInfo.apply { travelWith = TraveledWith.COUPLE; travelReason = TravelReason.BEACH; averageRating = 5; recommendation = 0; title = "Sunny days"; this.text = text }
        userInfo.apply { firstName = "Ada"; emailAddress = "ada@mail.example"; city = "Berlin"; country = 1; age = AgeGroup.FROM_26_TO_30 }
    }
    return funnel
}

/**
 * The data fragment found by tag, which holds the funnel's inputs across steps.
 */
private fun ReviewFunnelActivity.data() = supportFragmentManager.findFragmentByTag("ReviewFunnelDataFragment") as ReviewFunnelDataFragment
/**
 * The step shown now, added under the ReviewFlow tag.
 */
private fun ReviewFunnelActivity.step() = supportFragmentManager.findFragmentByTag("ReviewFlow")

/** Presses the main button until the given step shows (or the steps stop moving). */
private fun ReviewFunnelActivity.continueTo(step: Class<*>) {
    // Up to ten rounds, each a click followed by idle. Once the step has the wanted type, the
    // remaining rounds do nothing. If validation holds the funnel on an earlier step, the loop
    // ends there and the assert below names that step.
    repeat(10) { if (!step.isInstance(step())) findViewById<View>(R.id.button_continue).performClick().also { idle() } }
    // The message names the step actually reached, for example a travel info fragment where the
    // summary was wanted.
    assertTrue("${step()} is no ${step.simpleName}", step.isInstance(step()))
}

/** Sends the review from the summary step: its send button, and yes to the question. */
private fun ReviewFunnelActivity.send() {
    // The summary's send button is bound as retryButton. It raises an AlertDialog, and that
    // dialog's positive button sends the review.
    DataBindingUtil.getBinding<ReviewFunnelSummaryFragmentBinding>(step()!!.requireView())!!.retryButton.performClick()
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(BUTTON_POSITIVE).performClick()
}

/** Sends the review from the summary while the backend is down, which shows the error step; the backend then comes back. */
private fun ReviewFunnelActivity.failSending() {
    continueTo(ReviewFunnelSummaryFragment::class.java)
    // The backend's address is read before stopping it, so the restart below reuses the same port.
    val url = URI(System.getProperty(StubBackend.PROPERTY))
    StubBackend.stop()
    send()
    // The send fails against the stopped backend, and the funnel shows its error step.
    await("the error step") { step() is ReviewFunnelErrorFragment }
    // Restarted after the error step shows, so a retry or a later send reaches it.
    StubBackend.start(url.port)
}

/** Back, and the quit dialog's button that keeps the draft. */
private fun ReviewFunnelActivity.leaveSavingTheDraft() {
    // Back raises the quit dialog. Its positive button keeps the draft, and the activity then
    // finishes.
    onBackPressedDispatcher.onBackPressed()
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(BUTTON_POSITIVE).performClick()
    await("the saved draft") { isFinishing }
}

/** The drafts list, once it shows the given number of drafts. */
private fun drafts(count: Int): Pair<MyDraftListActivity, RecyclerView> {
    // Opens the drafts list through the navigator's intent, checked against the manifest by open.
    val drafts = open(MyDraftListActivity::class.java, AppNavigator.myDraftsIntent)
    val list = drafts.findViewById<RecyclerView>(R.id.list_recycler_view)
    // Rows arrive asynchronously. childCount counts the rows laid out, so the count awaited must
    // fit on the screen.
    await("$count drafts") { list.childCount == count }
    return drafts to list
}

@RunWith(RobolectricTestRunner::class)
class ReviewFunnelSendTest : WithBackend() {

    @Test
    fun aFailedSendShowsTheErrorStepAndTheRetrySendsTheReview() {
        // A filled-in funnel with the default long text and a cached hotel.
        val funnel = funnel()
        funnel.failSending()
        // The error step's retry sends again, now that the backend is back.
        funnel.step()!!.requireView().findViewById<View>(R.id.retryButton).performClick()
        await("the confirmation") { funnel.isFinishing }
        // A successful send starts ReviewSentActivity and finishes the funnel.
        assertEquals(ReviewSentActivity::class.java.name, shadowOf(funnel).nextStartedActivity.component?.className)
        // Exactly one review reached the backend, with the title and hotel id that funnel() set.
        assertEquals(listOf("Sunny days" to PLAYA), ReviewRoutes.posted().map { it["title"].asString to it["hotelId"].asString })
    }
}

@RunWith(RobolectricTestRunner::class)
class ReviewFunnelSignedInSendTest : WithBackend() {

    @Test
    fun aSignedInUsersReviewIsSentUnderTheUser() {
        // Logs in before the funnel opens, so the funnel starts for a signed-in user.
        logIn()
        val funnel = funnel()
        funnel.continueTo(ReviewFunnelSummaryFragment::class.java)
        funnel.send()
        await("the confirmation") { funnel.isFinishing }
        // The single posted review carries the signed-in user's id.
        assertEquals(listOf("7d3e5f60-1a2b-4c3d-9e8f-0a1b2c3d4e01"), ReviewRoutes.posted().map { it["userId"].asString })
    }
}

@RunWith(RobolectricTestRunner::class)
class ReviewFunnelDraftTest : WithBackend() {

    @Test
    fun leavingKeepsTheDraftThatMyDraftsContinues() {
        val funnel = funnel()
        // Leaves through the quit dialog, keeping the draft.
        funnel.leaveSavingTheDraft()
        val (drafts, list) = drafts(1)
        // Clicking the draft row starts the funnel again, which the shadow records instead of
        // launching it.
        list.getChildAt(0).performClick()
        val next = shadowOf(drafts).nextStartedActivity
        assertEquals(ReviewFunnelActivity::class.java.name, next.component?.className)
        // Opening that started intent must bring back the title that funnel() saved in the draft.
        assertEquals("Sunny days", open(ReviewFunnelActivity::class.java, next).data().reviewInfo.title)
    }
}

@RunWith(RobolectricTestRunner::class)
class ReviewFunnelValidationTest : WithBackend() {

    @Test
    fun missingTravelInfoOrAShortDescriptionKeepsTheStep() {
        // The short text fails the description check later in this test.
        val funnel = funnel(text = "Too short")
        val travel = funnel.data().reviewInfo.travelReason
        // The travel reason is kept, then set to UNKNOWN, so the travel info step has missing
        // input.
        funnel.data().reviewInfo.travelReason = TravelReason.UNKNOWN
        funnel.continueTo(ReviewFunnelTravelInfoFragment::class.java)
        // This click must not leave the travel info step, which the assert checks.
        funnel.findViewById<View>(R.id.button_continue).performClick()
        assertTrue(funnel.step() is ReviewFunnelTravelInfoFragment)

        // Restoring the reason lets continueTo pass travel info; the short text then holds the
        // title and description step.
        funnel.data().reviewInfo.travelReason = travel
        funnel.continueTo(ReviewFunnelTitleAndDescriptionFragment::class.java)
        funnel.findViewById<View>(R.id.button_continue).performClick()
        // Lets any work the click posted run before the step is checked.
        idle()
        assertTrue(funnel.step() is ReviewFunnelTitleAndDescriptionFragment)
    }
}

@RunWith(RobolectricTestRunner::class)
class ReviewFunnelErrorDraftTest : WithBackend() {

    @Test
    fun saveDraftOnTheErrorStepKeepsTheDraft() {
        val funnel = funnel()
        funnel.failSending()
        // The error step's save-draft button keeps the review and ends the funnel.
        funnel.step()!!.requireView().findViewById<View>(R.id.saveDraftButton).performClick()
        await("the funnel's end") { funnel.isFinishing }
        // The drafts list must then show exactly one draft.
        drafts(1)
    }
}

@RunWith(RobolectricTestRunner::class)
class ReviewFunnelCommentTest : WithBackend() {

    @Test
    fun aCommentOnASixSunRatingOpensTheCommentStep() {
        val funnel = funnel()
        // Sets a group rating of 6 on Location before the optional ratings step shows.
        funnel.data().reviewInfo.setGroupRating("Location", 6f)
        funnel.continueTo(ReviewFunnelOptionalRatingsFragment::class.java)
        // The rating input's comment button, as a person taps it.
        (funnel.findViewById<ViewGroup>(R.id.reviewFunnelRatingInputLocation).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        idle()
        // The click opens the comment dialog, found as a fragment under its tag.
        assertTrue(funnel.supportFragmentManager.findFragmentByTag("ReviewCommentInputDialog") is ReviewCommentInputDialog)
    }
}

@RunWith(RobolectricTestRunner::class)
class ReviewFunnelLinkedHotelDraftTest : WithBackend() {

    @Test
    fun aDraftForAHotelTheAppHadNotCachedShowsItsHotel() {
        // The hotel is not cached, so the draft row's name can only come from a load after the
        // list opens.
        val funnel = funnel(cached = false)
        funnel.leaveSavingTheDraft()
        val row = drafts(1).second.getChildAt(0)
        await("the hotel's name") {
            // Searches the row's view tree for the hotel's name, so it passes wherever in the row
            // the name is drawn.
            ArrayList<View>().also { row.findViewsWithText(it, "Hotel Playa Sol", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class ReviewFunnelCountryTest : WithBackend() {

    @Test
    fun anAustrianReviewerIsSentAsAustrian() {
        val funnel = funnel()
        funnel.continueTo(ReviewFunnelUserIdFragment::class.java)
        // bind wraps the shown step's existing view, and the click on its AT selection changes the
        // user's country.
        ReviewFunnelUserIdFragmentBinding.bind(funnel.step()!!.requireView()).selectionCountryAT.performClick()
        // Leaves the user id step with the changed country and goes on to the summary.
        funnel.continueTo(ReviewFunnelSummaryFragment::class.java)
        funnel.send()
        await("the confirmation") { funnel.isFinishing }
        // The posted review carries the country code AT.
        assertEquals(listOf("AT"), ReviewRoutes.posted().map { it["userCountry"].asString })
    }
}

@RunWith(RobolectricTestRunner::class)
class ReviewFunnelTitleTest : WithBackend() {

    @Test
    fun theTitleTypedIntoTheTitleStepIsSent() {
        val funnel = funnel()
        funnel.continueTo(ReviewFunnelTitleAndDescriptionFragment::class.java)
        val input = funnel.findViewById<EditText>(R.id.titleInput)
        // getGlobalVisibleRect returns false if the input is clipped entirely off the screen.
        assertTrue("the title input shows on the screen", input.getGlobalVisibleRect(Rect()))
        // Typing replaces the title that funnel() set, and the assert below expects only the typed
        // one.
        input.setText("Palm trees at dawn")
        funnel.continueTo(ReviewFunnelSummaryFragment::class.java)
        funnel.send()
        await("the confirmation") { funnel.isFinishing }
        assertEquals(listOf("Palm trees at dawn"), ReviewRoutes.posted().map { it["title"].asString })
    }
}

@RunWith(RobolectricTestRunner::class)
class ReviewFunnelValueForMoneyTest : WithBackend() {

    @Test
    fun aTouchOnAValueForMoneyRatingSetsIt() {
        val funnel = funnel()
        funnel.continueTo(ReviewFunnelRatingsWithPriceFragment::class.java)
        // touch taps the good price rating as a person would.
        funnel.findViewById<View>(R.id.priceRatingGood).touch()
        idle()
        // The tap must store good as the review's cost performance.
        assertEquals("good", funnel.data().reviewInfo.costPerformance)
    }
}

@RunWith(RobolectricTestRunner::class)
class ReviewFunnelOtherCountryTest : WithBackend() {

    @Test
    fun aCountryChosenFromTheOtherCountriesLetsTheUserGoOn() {
        val funnel = funnel()
        // With the country set to -1, the user id step starts with continue disabled, which the
        // first assert checks.
        funnel.data().userInfo.country = -1
        funnel.continueTo(ReviewFunnelUserIdFragment::class.java)
        val button = funnel.findViewById<View>(R.id.button_continue)
        assertFalse(button.isEnabled)
        // The other-countries choice opens a list dialog, taken from the latest dialog shown.
        ReviewFunnelUserIdFragmentBinding.bind(funnel.step()!!.requireView()).selectionCountryOther.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Selects the list's first entry, then confirms with the positive button.
        dialog.listView.performItemClick(null, 0, 0)
        dialog.getButton(BUTTON_POSITIVE).performClick()
        idle()
        // After the choice is confirmed, continue must be enabled.
        assertTrue(button.isEnabled)
    }
}
