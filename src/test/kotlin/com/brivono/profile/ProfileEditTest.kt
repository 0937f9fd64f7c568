/*
 * End-to-end tests of the profile editing screens under Robolectric against the WithBackend
 * backend, whose stored account data is read back through AccountRoutes. Each test signs a user in
 * with logIn or a Google credential, then opens activities through open, which first checks that
 * the manifest resolves the intent. It clicks views and dialog buttons and waits with await while
 * work finishes asynchronously. openEdit opens the edit screen the way the private profile does,
 * so its result can be fed back to the profile; positive and pictureMenu wrap the dialog steps.
 * The tests share the process-wide component holders, so the account or settings one step stores
 * are visible to the steps after it.
 */
package com.brivono.profile

import android.app.Activity
import com.brivono.WithBackend
import com.brivono.profile.edit.PrivateProfilePictureFragment
import com.yalantis.ucrop.UCropActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Base64
import java.io.File
import android.net.Uri
import android.graphics.Bitmap
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.brivono.R
import com.brivono.common.auth.BrivonoAuthenticator
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.navigator.AppNavigator
import com.brivono.favorites.await
import com.brivono.favorites.credentials
import com.brivono.favorites.idle
import com.brivono.favorites.logIn
import com.brivono.profile.di.ProfileComponentHolder
import com.brivono.profile.edit.PrivateProfileEditActivity
import com.brivono.profile.profile.ui.PrivateProfileActivity
import com.brivono.settings.hidden.settings.HiddenSettingsActivity
import com.brivono.settings.hidden.settings.designscreen.DesignSystemActivity
import com.brivono.stub.backend.AccountRoutes
import com.brivono.ui.ReviewFunnelWebViewActivity
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The edit screen as the private profile opens it, once the profile has loaded. */
private fun openEdit(): Pair<PrivateProfileActivity, PrivateProfileEditActivity> {
    // The profile screen is opened first, so its edit menu item, not a hand-built intent, starts
    // the edit screen.
    val profile = open<PrivateProfileActivity>(AppNavigator.privateProfileIntent)
    shadowOf(profile).clickMenuItem(R.id.item_profile_edit)
    // The edit screen is started for a result, which the profile can receive later.
    val edit = open<PrivateProfileEditActivity>(shadowOf(profile).nextStartedActivityForResult.intent)
    // Returns only once the repository holds a loaded profile, so callers can edit at once.
    await("the profile") { ProfileComponentHolder.profileComponent.privateProfileRepository.latestPrivateProfile != null }
    return profile to edit
}

/**
 * Presses the positive button of the latest AlertDialog, then idles so the work posted by the
 * click runs before the caller goes on.
 */
private fun positive() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(BUTTON_POSITIVE).performClick().also { idle() }

@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest : WithBackend() {
    @Test
    fun confirmedDeletionEndsTheAccountAndARefusedOneKeepsIt() {
        logIn()
        val (profile, edit) = openEdit()
        // The delete button asks for confirmation, and positive confirms it.
        edit.findViewById<View>(R.id.deleteButton).performClick()
        positive()
        await("the deletion") { edit.isFinishing }
        // After the deletion the backend keeps no profile for the user, and no account is left on
        // the device.
        assertNull(AccountRoutes.profile(ADA))
        assertNull(BrivonoAuthenticator.getAccount(app))
        // The edit screen's result is handed to the profile by hand; with RESULT_OK the profile
        // finishes as well.
        shadowOf(profile).receiveResult(Intent(app, PrivateProfileEditActivity::class.java), Activity.RESULT_OK, shadowOf(edit).resultIntent)
        assertTrue(profile.isFinishing)

        // Signed in again with the deleted account: the stand-in refuses, the error shows, the user stays.
        logIn()
        // This time the edit screen is opened straight from an intent, without the profile.
        val refused = open<PrivateProfileEditActivity>(Intent(app, PrivateProfileEditActivity::class.java))
        refused.findViewById<View>(R.id.deleteButton).performClick()
        positive()
        // The error is recognised by the title of the latest dialog; the safe calls keep the wait
        // going while that dialog has no title view.
        await("the error") { ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString() == app.getString(R.string.delete_account_error_title) }
        // A refused deletion leaves the screen open and the account signed in.
        assertFalse(refused.isFinishing)
        assertNotNull(BrivonoAuthenticator.getAccount(app))
    }
}

@RunWith(RobolectricTestRunner::class)
class PremiumCardTest : WithBackend() {
    @Test
    fun nonMemberGetsNoCardAndAMemberGetsIt() {
        // Signs in with a Google credential built by credentials for a user without a membership.
        CommonAppComponentHolder.get().authenticationManager.onGoogleLogin(credentials(BEA))
        val profile = open<PrivateProfileActivity>(AppNavigator.privateProfileIntent)
        val card = profile.findViewById<View>(R.id.premium_member_card)
        // The wait is for a loaded false rather than for null, so the GONE check is not made
        // before the status arrives.
        await("the premium status") { ProfileComponentHolder.profileComponent.privateProfileRepository.latestPremiumStatus == false }
        assertEquals(View.GONE, card.visibility)

        // Another user signs in on the open screen: a member since last year.
        AccountRoutes.setPremium(ADA, LocalDate.now().minusYears(1))
        logIn()
        // The card view found earlier is kept: the same view turns visible without the screen
        // being reopened.
        await("the premium card") { card.visibility == View.VISIBLE }
        assertEquals("PM-7d3e5f60", profile.findViewById<TextView>(R.id.premium_member_number_value).text.toString())
        assertTrue(profile.findViewById<TextView>(R.id.premium_member_since_value).text.endsWith(" 2"))
    }
}

@RunWith(RobolectricTestRunner::class)
class HiddenSettingsTest : WithBackend() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun campaignIsKeptAndTheDesignScreenOpens() {
        // The intent of the profile tab's hidden settings entry.
        val intent = Intent(HiddenSettingsActivity::class.java.name).setPackage(app.packageName)
        // The campaign title is needed twice: once on the first screen and once after it is opened
        // again.
        val title = app.getString(R.string.hidden_setting_club_campaign_title)
        val first = Robolectric.buildActivity(HiddenSettingsActivity::class.java, intent).setup()
        compose.onNodeWithText(title).performClick()
        compose.onNodeWithText("MULTIPLIER").performClick()
        // Waits up to 20 seconds for a text field to appear after MULTIPLIER is chosen; waitUntil
        // throws on timeout.
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("3x")
        val settings = CommonAppComponentHolder.get().hiddenSettings
        // Although 3x was typed, 3 is what gets stored; both flows are read with first() inside
        // runBlocking, because await's condition is a plain Boolean.
        await("the kept campaign") { runBlocking { settings.campaignType.first() == "MULTIPLIER" && settings.campaignValue.first() == "3" } }
        // Tearing down the first activity means the second one has to load the value from storage.
        first.pause().stop().destroy()

        val again = open<HiddenSettingsActivity>(intent)
        // Waits for the new view model to load the value before the text field is checked.
        await("the stored value") { again.viewModel.campaignValue.value == "3" }
        compose.onNodeWithText(title).performClick()
        compose.onNode(hasSetTextAction()).assert(hasText("3"))
        compose.onNodeWithText(app.getString(R.string.design_system_screen_navigation_text)).performClick()
        // Opening the started intent through open checks that the design screen button resolves to
        // DesignSystemActivity.
        open<DesignSystemActivity>(shadowOf(again).nextStartedActivity)
        compose.waitUntil(20_000) { compose.onAllNodesWithText(app.getString(R.string.design_screen_settings)).fetchSemanticsNodes().isNotEmpty() }
    }
}

@RunWith(RobolectricTestRunner::class)
class ReviewFunnelDialogTest : WithBackend() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun nonClubUserIsThankedAndOpensTheReview() {
        // Signs in a user without a club membership and waits for that profile, so the funnel
        // shows the non-club thanks.
        CommonAppComponentHolder.get().authenticationManager.onGoogleLogin(credentials(BEA))
        await("the profile") { ProfileComponentHolder.profileComponent.privateProfileRepository.latestPrivateProfile != null }
        val funnel = open<ReviewFunnelWebViewActivity>(AppNavigator.getReviewFunnelWebViewIntent("5c1d9e20-3a4b-4c5d-8e6f-7a8b9c0d1e03"))
        val page = funnel.findViewById<android.webkit.WebView>(R.id.web_view)
        // Fakes the page reaching its completed state by reporting a visited URL with a #completed
        // fragment to the WebViewClient.
        shadowOf(page).webViewClient.doUpdateVisitedHistory(page, shadowOf(page).lastLoadedUrl + "#completed", false)
        compose.onNodeWithText(app.getString(R.string.review_funnel_review_submitted)).assertExists()
        compose.onNodeWithText(app.getString(R.string.review_funnel_show_review)).performClick()
        // The show-review button starts the my-reviews screen and closes the funnel.
        assertEquals(AppNavigator.myReviewsIntent.data, shadowOf(funnel).nextStartedActivity.data)
        assertTrue(funnel.isFinishing)
    }
}

@RunWith(RobolectricTestRunner::class)
class ProfilePictureTest : WithBackend() {
    @Test
    fun pickedPictureIsCroppedShownSavedAndRemoved() {
        logIn()
        val (_, edit) = openEdit()
        edit.pictureMenu(R.id.changePicture)
        val picker = shadowOf(edit).nextStartedActivityForResult.intent
        // An 800 by 600 PNG written to the cache dir is used as the picked image.
        val photo = File(app.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Returning the image as the picker's result makes the edit screen start the crop step.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The crop step: uCrop's screen, as the edit screen starts it.
        val crop = shadowOf(edit).nextStartedActivityForResult.intent
        // uCrop's activity really runs, and here setup alone finishes it with a result.
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get()
        // The result extras are used as the failure message, so a crop error shows up in the
        // report.
        assertEquals(shadowOf(cropper).resultIntent.extras.toString(), Activity.RESULT_OK, shadowOf(cropper).resultCode)
        shadowOf(edit).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        // The cropped image is expected under this name in the cache dir.
        val cropped = File(app.cacheDir, "hc_cropped_profile_picture.png")

        edit.pictureMenu(R.id.viewPicture)
        // View picture shows PrivateProfilePictureFragment under its tag, and back takes it away
        // again.
        assertTrue(edit.supportFragmentManager.findFragmentByTag("TagPictureFragment") is PrivateProfilePictureFragment)
        edit.onBackPressedDispatcher.onBackPressed()
        idle()
        assertNull(edit.supportFragmentManager.findFragmentByTag("TagPictureFragment"))

        edit.findViewById<View>(R.id.uploadButton).performClick()
        await("the saved picture") { edit.isFinishing }
        // The backend stores the picture as a data URI: the PNG prefix plus the Base64 of the
        // cropped file's bytes, so the upload sends that file unchanged.
        assertEquals("data:image/png;base64," + Base64.getEncoder().encodeToString(cropped.readBytes()),
            AccountRoutes.profile(ADA)!!["profilePicture"].asString)

        // A fresh edit screen from openEdit removes the picture, after which the stored profile
        // drops the field.
        openEdit().second.pictureMenu(R.id.removePicture)
        await("the removed picture") { !AccountRoutes.profile(ADA)!!.has("profilePicture") }
    }
}

/**
 * Opens the picture bottom sheet through the changePicture view, clicks the given item in it and
 * idles; the item is looked up in that sheet, so its id must belong there.
 */
private fun PrivateProfileEditActivity.pictureMenu(item: Int) {
    findViewById<View>(R.id.changePicture).performClick()
    (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(item)!!.performClick()
    idle()
}
