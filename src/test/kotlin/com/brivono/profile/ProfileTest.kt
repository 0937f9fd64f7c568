/*
 * Shared helpers and end-to-end tests for the profile, settings, club, review funnel and promo
 * screens, run under Robolectric against the WithBackend backend. The two user ids, app and open
 * are internal, and ProfileEditTest uses them too. open checks that the manifest resolves an
 * intent to the expected activity, then builds it and idles; field and click shorten view lookups
 * and clicks that idle afterwards. The tests sign in with logIn or a Google credential, drive
 * views, dialogs and Compose nodes, and wait with await or waitUntil for data that loads
 * asynchronously. Saved data is read back through AccountRoutes. PrivateProfileDataTest needs no
 * backend or Robolectric runner.
 */
package com.brivono.profile

import android.app.Activity
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.DatePicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.preference.Preference
import com.brivono.R
import com.brivono.WithBackend
import com.brivono.common.auth.BrivonoAuthenticator
import com.brivono.common.cache.profile.Loyalty
import com.brivono.common.cache.profile.LoyaltyLevel
import com.brivono.common.cache.profile.LoyaltyPoints
import com.brivono.common.cache.profile.PrivateProfileData
import com.brivono.common.consent.ConsentGroup
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.navigator.AppNavigator
import com.brivono.favorites.await
import com.brivono.favorites.credentials
import com.brivono.favorites.idle
import com.brivono.favorites.logIn
import com.brivono.login.LoginActivity
import com.brivono.navigation.TabNavigationActivity
import com.brivono.profile.di.ProfileComponentHolder
import com.brivono.profile.edit.PrivateProfileEditActivity
import com.brivono.profile.edit.view.ProfileEditView
import com.brivono.profile.profile.ui.PrivateProfileActivity
import com.brivono.promostar.promoStarService.di.PromoStarComponentHolder
import com.brivono.settings.HelpAndFeedbackActivity
import com.brivono.settings.HelpAndFeedbackFragment
import com.brivono.settings.PersonalDataFragment
import com.brivono.settings.SettingsActivity
import com.brivono.settings.SettingsFragment
import com.brivono.stub.backend.AccountRoutes
import com.brivono.ui.ClubDetailsActivity
import com.brivono.ui.ReviewFunnelWebViewActivity
import com.brivono.ui.ReviewFunnelWebViewViewModel.ClubBannerData
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast

// One class a job: the profile component is built once per JVM. Users of the stand-in's data/account.json:
internal const val ADA = "7d3e5f60-1a2b-4c3d-9e8f-0a1b2c3d4e01"
internal const val BEA = "7d3e5f60-1a2b-4c3d-9e8f-0a1b2c3d4e02"
/**
 * A getter rather than a stored value, so each access returns the application of the test that is
 * running.
 */
internal val app get() = RuntimeEnvironment.getApplication()

/** Resolves the intent through the manifest, as Android does. */
internal inline fun <reified T : Activity> open(intent: Intent): T {
    // Fails when the manifest resolves the intent to no activity or to another one, so a wrong
    // action, package or component is caught before the activity is built by hand.
    assertEquals(T::class.java.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
    // setup drives the activity to resumed, and idle then runs what its start posted.
    return Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }
}

/**
 * The id must belong to a ProfileEditView, as the lookup is typed to that class.
 */
private fun Activity.field(id: Int) = findViewById<ProfileEditView>(id)

private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { idle() }

@RunWith(RobolectricTestRunner::class)
class ProfileTabTest : WithBackend() {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Waits up to 20 seconds for at least one node with exactly this text; waitUntil throws on
     * timeout.
     */
    private fun shows(text: String) = compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun loginThenTheClubUserThenLogout() {
        // The home screen opens on its profile tab.
        Robolectric.buildActivity(TabNavigationActivity::class.java, AppNavigator.getHomeActivityIntent(R.id.navigation_profile)).setup()
        // Signed out, the tab shows the login text in upper case.
        shows(app.getString(R.string.main_login).uppercase())
        logIn()
        shows("Ada Lovelace")
        shows("Select")
        // The logout button is scrolled into view before it is clicked.
        compose.onNodeWithText(app.getString(R.string.profile_button_logout)).performScrollTo().performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(BUTTON_POSITIVE).performClick()
        idle()
        // Confirming the logout dialog removes the account from the device.
        assertNull(BrivonoAuthenticator.getAccount(app))
    }
}

@RunWith(RobolectricTestRunner::class)
class PrivateProfileTest : WithBackend() {
    @Test
    fun profileShowsTheUserAndTheEditSaves() {
        logIn()
        val profile = open<PrivateProfileActivity>(AppNavigator.privateProfileIntent)
        // Waiting on the first name view proves the loaded profile has reached the screen, not
        // just the repository.
        await("the profile") { profile.findViewById<TextView>(R.id.profile_firstname).text == "Ada" }
        // No premium card: the stand-in sells no membership.
        assertEquals(View.GONE, profile.findViewById<View>(R.id.premium_member_card).visibility)

        shadowOf(profile).clickMenuItem(R.id.item_profile_edit)
        val edit = open<PrivateProfileEditActivity>(shadowOf(profile).nextStartedActivity)
        edit.field(R.id.firstNameInput).setText("Augusta")
        edit.click(R.id.birthdayInput)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).apply {
            // DatePicker months count from 0, so 11 is December and the saved date reads
            // 1985-12-24.
            findViewById<DatePicker>(R.id.datePicker).updateDate(1985, 11, 24)
            getButton(BUTTON_POSITIVE).performClick()
        }
        idle()
        // Uploading saves the profile and then finishes the screen, which is what the wait below
        // checks.
        edit.click(R.id.uploadButton)
        await("the saved profile") { edit.isFinishing }
        val saved = AccountRoutes.profile(ADA)!!
        // Both fields are read from the stored profile under the backend's own keys.
        assertEquals(listOf("Augusta", "1985-12-24"), listOf("givenName", "dateOfBirth").map { saved[it].asString })
    }
}

@RunWith(RobolectricTestRunner::class)
class MilesNumberTest : WithBackend() {
    @Test
    fun shortNumberStaysUnsentAndATakenOneIsRefused() {
        CommonAppComponentHolder.get().authenticationManager.onGoogleLogin(credentials(BEA))
        val edit = open<PrivateProfileEditActivity>(Intent(app, PrivateProfileEditActivity::class.java))
        // The wait is on the email field, which shows the profile has loaded into the form.
        await("the profile") { edit.field(R.id.emailInput).text == "bea@mail.example" }
        val miles = edit.field(R.id.milesNumberInput)
        // A 14-digit number is refused on the screen itself: the field shows an error, and the
        // backend profile gets no milesNumber.
        miles.setText("12345678901234")
        edit.click(R.id.uploadButton)
        assertTrue(miles.binding.textInputLayout.error!!.isNotEmpty())
        assertFalse(AccountRoutes.profile(BEA)!!.has("milesNumber"))

        // A 15-digit number passes the local check, but the backend refuses it as already taken,
        // which shows as a toast.
        miles.setText("992001234567890")
        edit.click(R.id.uploadButton)
        await("the refusal") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.private_profile_edit_failed_duplicate_miles_number) }
    }

    @Test
    fun unchangedProfileWithoutANumberClosesOnBack() {
        CommonAppComponentHolder.get().authenticationManager.onGoogleLogin(credentials(BEA))
        val edit = open<PrivateProfileEditActivity>(Intent(app, PrivateProfileEditActivity::class.java))
        await("the profile") { edit.field(R.id.emailInput).text == "bea@mail.example" }
        // With nothing changed and no number entered, back closes the screen straight away.
        edit.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(edit.isFinishing)
    }
}

@RunWith(RobolectricTestRunner::class)
class SettingsTest : WithBackend() {
    @Test
    fun settingsOpenPersonalDataAndHelpOpens() {
        val fragments = open<SettingsActivity>(AppNavigator.getSettingsIntent()).supportFragmentManager
        (fragments.findFragmentById(R.id.settings_fragment) as SettingsFragment)
            .findPreference<Preference>("about.privacy.personal.data")!!.performClick()
        idle()
        assertTrue(fragments.findFragmentById(R.id.settings_fragment) is PersonalDataFragment)

        val help = open<HelpAndFeedbackActivity>(AppNavigator.getContactIntent())
        assertTrue(help.supportFragmentManager.findFragmentById(R.id.help_and_feedback_fragment) is HelpAndFeedbackFragment)
    }
}

@RunWith(RobolectricTestRunner::class)
class AccountWebPageTest : WithBackend() {
    @Test
    fun asksForTheLoginThenOpensWithTheToken() {
        val club = open<ClubDetailsActivity>(AppNavigator.clubDetailsIntent)
        // Signed out, the club screen offers a login button that starts LoginActivity for a
        // result.
        club.click(R.id.login_required_button)
        val login = shadowOf(club).nextStartedActivityForResult.intent
        assertEquals(LoginActivity::class.java.name, login.component?.className)

        logIn()
        // LoginActivity never runs here, so after logIn its result is delivered by hand.
        shadowOf(club).receiveResult(login, Activity.RESULT_OK, null)
        idle()
        val page = shadowOf(club.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        // The URL is used as the failure message, so a wrong page shows up in the report.
        assertTrue(page, page.startsWith("https://www.travel-site.example/club"))
        // The token reaches the page as an AUTH_JWT cookie for its URL; it is set asynchronously,
        // hence the wait.
        await("the token cookie") { CookieManager.getInstance().getCookie(page).orEmpty().contains("AUTH_JWT=") }
    }
}

@RunWith(RobolectricTestRunner::class)
class ReviewFunnelTest : WithBackend() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun completedReviewShowsTheClubPointsItEarns() {
        logIn()
        await("the club profile") { ProfileComponentHolder.profileComponent.privateProfileRepository.latestPrivateProfile != null }
        val funnel = open<ReviewFunnelWebViewActivity>(AppNavigator.getReviewFunnelWebViewIntent("5c1d9e20-3a4b-4c5d-8e6f-7a8b9c0d1e03"))
        val page = funnel.findViewById<WebView>(R.id.web_view)
        shadowOf(page).webViewClient.doUpdateVisitedHistory(page, shadowOf(page).lastLoadedUrl + "#completed", false)

        // The stand-in doubles the 50 points of a review of a hotel on Crete.
        val banner = ClubBannerData("Ada", 100).getFormattedText(app.getString(R.string.review_funnel_club_description))
        compose.waitUntil(20_000) { compose.onAllNodesWithText(banner).fetchSemanticsNodes().isNotEmpty() }
    }
}

@RunWith(RobolectricTestRunner::class)
class PromoStarTest : WithBackend() {
    @Test
    fun consentingQualifiedUserGetsTheVoucherAndItsCodes() = runBlocking {
        val common = CommonAppComponentHolder.get()
        // The user id, consent for the BRIVONO group and its approval are all set before the
        // status is fetched from the backend.
        common.appSettings.historySettings.userUbtId = "abc-1"
        common.consentSettings.setConsentValue(ConsentGroup.BRIVONO, true)
        common.consentSettings.markApproved()
        val promo = PromoStarComponentHolder.promoStarComponent.promoStarServiceRepository
        promo.fetchPromoStatusFromRemote()
        // Of the two codes, only WINTER10 is eligible for this user.
        assertEquals(listOf(true, true, false), listOf(promo.isUserEligible(), promo.isCodeEligible("WINTER10"), promo.isCodeEligible("SUMMER5")))

        // Withdrawing consent and fetching again makes both the user and the code ineligible.
        common.consentSettings.setConsentValue(ConsentGroup.BRIVONO, false)
        promo.fetchPromoStatusFromRemote()
        assertFalse(promo.isUserEligible() || promo.isCodeEligible("WINTER10"))
    }
}

class PrivateProfileDataTest {
    @Test
    fun aProfileWithLoyaltySurvivesSerialization() {
        // The nested loyalty objects must be serialisable too, or writeObject throws
        // NotSerializableException.
        val loyalty = Loyalty(LoyaltyPoints(100, 20, 120), LoyaltyLevel("Silver", "Gold", 100, 500), "2024-01-15")
        val profile = PrivateProfileData("Ada", null, null, "ada@mail.example", null, null, null, null, true, loyalty)
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(profile) } }.toByteArray()

        // The round trip must give back an object that equals the original under the class's
        // equals.
        assertEquals(profile, ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() })
    }
}
