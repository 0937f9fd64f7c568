/*
 * Robolectric tests of the favourites tab and its sync with a stub backend, each scenario in a
 * class of its own on WithBackend. The top-level helpers sign a user in by passing the
 * authentication manager credentials whose access token carries a user id claim. They also cache
 * seen hotels in the local hotel store, open the tab through the home intent, and poll with await,
 * which keeps draining the main looper until a condition holds or twenty seconds pass. The tests
 * then drive views by clicks and check the adapter's list, the activities started and the items
 * that FavouritesRoutes holds for the user.
 */
package com.brivono.favorites

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.recyclerview.widget.RecyclerView
import com.auth0.android.result.Credentials
import com.brivono.R
import com.brivono.WithBackend
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.db_old_helper.hotel.HotelDbHelper
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.weblink.WebLinkParsers
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.di.CommonIoModule
import com.brivono.favorites.di.FavoritesComponentHolder
import com.brivono.favorites.di.FavoritesModule
import com.brivono.favorites.reducer.FailReason
import com.brivono.favorites.reducer.FavoritesEvent
import com.brivono.favorites.reducer.SyncItemsState
import io.reactivex.Single
import com.brivono.favorites.hotel.FavoriteHotelItem
import com.brivono.favorites.ui.FavoriteListAdapter
import com.brivono.home.HomeFragment
import com.brivono.navigation.TabNavigationActivity
import com.brivono.profile.logout.LogoutDialog
import com.brivono.stub.backend.FavouritesRoutes
import com.brivono.stub.backend.StubBackend
import com.brivono.common.auth.BrivonoAuthenticator
import java.net.URI
import java.time.Duration
import java.util.Base64
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// The favourites component is built once per JVM (FavoritesComponentHolder), so each job that
// needs its own app runs in its own class (surefire: reuseForks=false).

/** The user the stand-in's data/favourites.json holds two hotels for. */
private const val USER = "7d3e5f60-1a2b-4c3d-9e8f-0a1b2c3d4e01"
/**
 * Hotel ids shared by the tests: PLAYA and CRETAN are the user's two server favourites, expected
 * in that order, and PALMA is the one added while the backend is down.
 */
private const val PLAYA = "5c1d9e20-3a4b-4c5d-8e6f-7a8b9c0d1e01"
private const val PALMA = "5c1d9e20-3a4b-4c5d-8e6f-7a8b9c0d1e02"
private const val CRETAN = "5c1d9e20-3a4b-4c5d-8e6f-7a8b9c0d1e03"

/** Signs in as the app does after a Google login: Auth0's credentials with the user in the token. */
internal fun logIn() = CommonAppComponentHolder.get().authenticationManager.onGoogleLogin(credentials(USER))

/** Auth0's credentials with the user in the access token (none: a token that names no user). */
internal fun credentials(user: String?) = Credentials(
    "id", "h." + Base64.getEncoder().encodeToString((if (user == null) "{}" else """{"https://brivono.com/userId":"$user"}""").toByteArray()) + ".s",
    "Bearer", "refresh", Date(System.currentTimeMillis() + 3_600_000), "openid"
)

/** A hotel the user has seen (the hotel page caches it). */
internal fun seen(uuid: String, hotelName: String) = runBlocking {
    // runBlocking waits for the suspend save, so the hotel is cached with its name before the tab
    // opens and the list can show it.
    HotelDbHelper.saveHotel(Hotel().apply { hotelId = uuid; name = hotelName; address = "Street 1" },
        CommonAppComponentHolder.get().hotelLocalDataSource)
}

/**
 * Runs the main-looper tasks due within the next 20 ms of Robolectric's paused clock and moves the
 * clock on, so posted and delayed work makes progress.
 */
internal fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

/** A finger's touch at the middle of the view, as its window gets it. */
internal fun View.touch() {
    // getLocationInWindow gives the view's top-left corner in window coordinates, which the root
    // view's dispatchTouchEvent expects; for example, a 100x40 view at (10, 200) is touched at
    // (60, 220).
    val at = IntArray(2).also { getLocationInWindow(it) }
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        // A down and an up at the same point read as a tap, and dispatching from the root lets the
        // window's own hit-testing pick the target.
        rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + width / 2f, at[1] + height / 2f, 0))
    }
}

/** [await] on a Compose screen: the rule's wait also advances Compose's clock, on which the screen's coroutines run. */
internal fun ComposeTestRule.await(what: String, condition: () -> Boolean) = waitUntil(what, 20_000) { idle(); condition() }

/**
 * Checks the condition first, then drains 20 ms of looper work and sleeps 20 ms of real time per
 * round, so work on other threads can finish; after twenty seconds of wall time it fails with an
 * error naming what was awaited.
 */
internal fun await(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!condition()) {
        if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
        idle()
        Thread.sleep(20)
    }
}

/** The favourites tab, opened as the app opens a tab: the home intent naming it. */
internal fun openFavorites(): Pair<TabNavigationActivity, FavoriteListFragment> {
    // setup() takes the activity through create, start, resume and visible, and the intent's tab
    // id makes favourites the tab shown.
    val activity = Robolectric.buildActivity(
        TabNavigationActivity::class.java, AppNavigator.getHomeActivityIntent(R.id.navigation_favorites)
    ).setup().get()
    var fragment: FavoriteListFragment? = null
    // The tab's fragment appears in the nav host's child fragment manager only after setup, so it
    // is polled for rather than read once.
    await("the favourites tab") {
        fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.fragments?.firstOrNull() as? FavoriteListFragment
        fragment != null
    }
    // The !! holds because await returns only after the fragment was found.
    return activity to fragment!!
}

internal val FavoriteListFragment.list: RecyclerView
    get() = requireView().findViewById(R.id.recent_list_fragment_list)

/**
 * Reads the adapter's currentList, the list it has applied, so it does not depend on the
 * RecyclerView having laid out any rows.
 */
internal fun FavoriteListFragment.names() = (list.adapter as FavoriteListAdapter).currentList.map { it.name }

/**
 * Depth-first search that checks the view itself and then each child's subtree in order, returning
 * the first match or null.
 */
private fun View.find(match: (View) -> Boolean): View? = when {
    match(this) -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(match) }
    else -> null
}

@RunWith(RobolectricTestRunner::class)
class FavoritesSyncTest : WithBackend() {

    @Test
    fun loggedInTabShowsTheSyncedHotelsNewestFirstAndEditModeRemovesOneOnTheServer() {
        // Signing in and caching both hotels before the tab opens lets the first sync fetch the
        // user's server favourites and show them by name.
        logIn()
        seen(PLAYA, "Hotel Playa Sol")
        seen(CRETAN, "Cretan Bay Resort")
        val (activity, favorites) = openFavorites()
        await("the synced list") { favorites.names() == listOf("Hotel Playa Sol", "Cretan Bay Resort") }

        // A tap opens the hotel's details by its deep link.
        favorites.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The tap starts an activity whose data is the hotel's deep link; nextStartedActivity
        // takes it from Robolectric's record of started intents.
        assertEquals(WebLinkParsers.HOTEL_DETAILS_PARSER.buildHotelDeepLink(PLAYA), shadowOf(activity).nextStartedActivity.data)

        // Edit mode: a long press selects the first hotel, then the action mode's delete.
        favorites.list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        // Lets the action mode build its menu before the delete item is searched for in the
        // window's decor view.
        idle()
        activity.window.decorView.find { (it as? ActionMenuItemView)?.itemData?.itemId == R.id.delete }!!
            .performClick()

        // The local list and the server's stored items are awaited separately, each until it
        // matches.
        await("the removal") { favorites.names() == listOf("Cretan Bay Resort") }
        await("the server's list") {
            // Compares the referenceId field of each hotel item the backend stores for the user.
            FavouritesRoutes.items(USER, "hotels").map { it.asJsonObject["referenceId"].asString } == listOf(CRETAN)
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class FavoritesEmptyTest : WithBackend() {

    @Test
    fun aUserWithNoFavouritesSeesTheEmptyListWhoseButtonOpensTheHomeTab() {
        // A user id the backend holds no favourites for, so the first sync ends with an empty
        // list.
        CommonAppComponentHolder.get().authenticationManager.onGoogleLogin(credentials("u-none"))
        val (activity, favorites) = openFavorites()
        val title = favorites.requireView().findViewById<TextView>(R.id.emptyTitle)
        // isShown needs the title and all its ancestors to be visible, so this also waits for the
        // empty section to be shown.
        await("the empty list") { title.isShown && title.text.toString() == activity.getString(R.string.favorites_empty_title) }

        favorites.requireView().findViewById<View>(R.id.emptyActionButton).performClick()
        // The button has worked once the nav host's first child fragment is a HomeFragment.
        await("the home tab") {
            activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                ?.childFragmentManager?.fragments?.firstOrNull() is HomeFragment
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class FavoritesLoggedOutTest : WithBackend() {

    @Test
    fun loggedOutTabShowsTheLoginSectionAndTheOverlayHandsOnToTheLogin() {
        // There is no logIn here, so the tab opens signed out.
        val (activity, favorites) = openFavorites()
        val loginSection = favorites.requireView().findViewById<View>(R.id.loginSection)
        await("the login section") { loginSection.visibility == View.VISIBLE }
        // Signed out, the empty section stays gone and the adapter holds no items.
        assertEquals(View.GONE, favorites.requireView().findViewById<View>(R.id.emptySection).visibility)
        assertTrue(favorites.names().isEmpty())

        // The overlay is shown directly through its show function, not by a tap in the tab.
        val overlay = FavoritesLoginOverlayDialogFragment.show(activity.supportFragmentManager)
        idle()
        overlay.requireView().findViewById<View>(R.id.favoriteListUserLogin).performClick()
        idle()
        // The overlay's tag no longer being found shows that the login click dismissed it.
        assertNull(activity.supportFragmentManager.findFragmentByTag(overlay.tag))
    }
}

@RunWith(RobolectricTestRunner::class)
class FavoritesNotSyncedTest : WithBackend() {

    @Test
    fun logoutWithAFavouriteTheBackendDidNotTakeWarnsThenLogsOutToHome() {
        logIn()
        val (activity, _) = openFavorites()
        val repository = FavoritesComponentHolder.favoritesComponent.favoritesRepository
        // Waits for the first sync so that the failure awaited below comes from the add and not
        // from the initial load.
        await("the first sync") { repository.state.value!!.initialized }
        // Keeps the backend's URL so it can be restarted on the same port after the outage.
        val url = URI(System.getProperty(StubBackend.PROPERTY))
        StubBackend.stop()
        try {
            // With the backend down the add fails and is recorded as lastFailure, leaving PALMA
            // unsynced.
            repository.add(FavoriteHotelItem(PALMA, DateTime.now()))
            await("the failed add") { repository.state.value!!.lastFailure != null }
        } finally {
            // finally restarts the backend even if the wait times out, so later steps and teardown
            // find it running.
            StubBackend.start(url.port)
        }

        // The first dialog confirms the logout; its positive button leads to a second dialog
        // warning about favourites that are not synced.
        LogoutDialog.showDialog(activity.supportFragmentManager)
        idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val warning = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(activity.getString(R.string.logout_favorites_not_synced_title),
            warning.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // Confirming the warning removes the account, starts the home intent and finishes the
        // activity, as the asserts below check.
        warning.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        assertNull(BrivonoAuthenticator.getAccount(activity))
        assertEquals(AppNavigator.getHomeActivityIntent().dataString, shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(activity.isFinishing)
    }
}

/** The sync rules the tab rests on, over the app's favourites module and the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class FavoritesSyncRulesTest : WithBackend() {

    /**
     * Built on first use inside a test, when the app component exists, from the app's own OkHttp
     * client and Gson.
     */
    private val api by lazy {
        val context = CommonAppComponentHolder.get().context
        FavoritesModule.provideFavoritesApiService(CommonIoModule.provideOkHttpClient(context), CommonIoModule.provideGson())
    }

    /**
     * A credentials provider for the use cases: no user gives an error Single, while a user gives
     * credentials whose token names them.
     */
    private fun signedIn(user: String?) = object : CredentialsProvider {
        override fun getCredentials(): Single<Credentials> = if (user == null) {
            Single.error(NoSuchElementException())
        } else {
            Single.just(credentials(user))
        }
    }

    @Test
    fun addingTwiceAndRemovingTwiceEndAsAddedAndRemoved() {
        val user = signedIn("u-twice")
        // The use cases come from the module's providers, with fake credentials and the real API
        // service.
        val add = FavoritesModule.provideAddFavoriteHotelUseCase(user, api)
        val remove = FavoritesModule.provideRemoveFavoriteHotelUseCase(user, api)
        val item = FavoriteHotelItem(PLAYA, DateTime.now())

        // The second add is the server's 409, the second remove its 404.
        repeat(2) { assertEquals(FavoritesEvent.Added(listOf(item)), add.add(listOf(item)).blockingFirst()) }
        // blockingFirst waits for each call, so the second add or remove reaches the server only
        // after the first has finished.
        repeat(2) { assertEquals(FavoritesEvent.Removed(listOf(item)), remove.remove(listOf(item)).blockingFirst()) }
    }

    @Test
    fun noCredentialsOrATokenTheServerRefusesAreAuthErrors() {
        // Credentials whose token names no user, which the server refuses.
        val refused = object : CredentialsProvider {
            override fun getCredentials(): Single<Credentials> = Single.just(credentials(null))
        }
        // A missing credential and a refused token must both map to the same AuthError failure.
        for (provider in listOf(signedIn(null), refused)) {
            assertEquals(FavoritesEvent.Failed<FavoriteHotelItem>(FailReason.AuthError),
                FavoritesModule.provideLoadRemoteFavoriteHotelUseCase(provider, api).loadRemote().blockingFirst())
        }
    }

    @Test
    fun refreshSendsTheStoredPendingRemovalAndKeepsTheRest() {
        // The storage comes from the module and is seeded before the repository first reads it.
        val storage = FavoritesModule.provideFavoriteHotelsStorage(CommonAppComponentHolder.get().context)
        val playa = FavoriteHotelItem(PLAYA, DateTime.now())
        // Seeded state: PLAYA synced and CRETAN waiting to be removed, while the backend starts
        // with both for USER.
        storage.write(SyncItemsState(initialized = true, itemsSynchronized = setOf(playa),
            itemsToRemove = setOf(FavoriteHotelItem(CRETAN, DateTime.now()))))
        val user = signedIn(USER)
        val repository = FavoritesModule.provideFavoriteHotelsRepository(storage, FavoritesModule.provideFavoriteHotelsReducer(
            FavoritesModule.provideAddFavoriteHotelUseCase(user, api),
            FavoritesModule.provideRemoveFavoriteHotelUseCase(user, api),
            FavoritesModule.provideLoadRemoteFavoriteHotelUseCase(user, api)))

        repository.refresh()

        // Done when the stored state holds only PLAYA as synced and nothing left to remove.
        await("the synced state") { storage.read().let { it.itemsSynchronized == setOf(playa) && it.itemsToRemove.isEmpty() } }
        // The server now holds only PLAYA, so CRETAN's removal reached it and PLAYA was kept.
        assertEquals(listOf(PLAYA), FavouritesRoutes.items(USER, "hotels").map { it.asJsonObject["referenceId"].asString })
    }
}
