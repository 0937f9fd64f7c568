/*
 * Exercises the experiences tab of TabNavigationActivity. Two helpers must run in order:
 * logInWithProfile signs in and waits for the profile cache, then openExperiences builds the
 * activity. openExperiences waits for the ExperiencesFragment inside the nav host and for the
 * activity's ExperiencesViewModel to leave Loading. The three test classes check the loaded
 * content and the popup's call to action, the rows laid out in three lists, and the offline error
 * view with its reload.
 */
package com.brivono.myexperiences

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brivono.R
import com.brivono.WithBackend
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.navigator.AppNavigator
import com.brivono.createManifestProviders
import com.brivono.favorites.await
import com.brivono.favorites.logIn
import com.brivono.myexperiences.model.ExperiencesState
import com.brivono.myexperiences.model.ItemsState
import com.brivono.myexperiences.view.NewReviewFunnelPopupDialog
import com.brivono.navigation.TabNavigationActivity
import com.brivono.profile.di.ProfileComponentHolder
import com.brivono.stub.backend.StubBackend
import io.reactivex.plugins.RxJavaPlugins
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Signs in and fetches the profile, as the account service does after a login (the tab reads its club flag). */
private fun logInWithProfile() {
    logIn()
    ProfileComponentHolder.profileComponent.privateProfileRepository.fetchPrivateProfile()
    // The fetch is followed through the cache, so the tab opens only after the profile is stored.
    await("the profile") { CommonAppComponentHolder.get().privateProfileCache.hasPrivateProfile() }
}

/** The experiences tab, opened by the home intent naming it, and its view model once it has loaded. */
private fun openExperiences(): Pair<TabNavigationActivity, ExperiencesViewModel> {
    // The rows load their pictures with Picasso, which takes its context from its provider (in the manifest).
    createManifestProviders()
    val tabs = Robolectric.buildActivity(TabNavigationActivity::class.java,
        AppNavigator.getHomeActivityIntent(R.id.navigation_experiences)).setup().get()
    // The tab fragments live in the nav host's child fragment manager, not in the activity's own.
    val host = tabs.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
    await("the tab") { host.fragments.any { it is ExperiencesFragment } }
    // Keyed on the activity, so this returns the instance stored for the activity's scope.
    val model = ViewModelProvider(tabs)[ExperiencesViewModel::class.java]
    // The state is null before its first value; both ReadyState and LoadingError count as loaded,
    // which the offline test relies on.
    await("the experiences") { model.state.value.let { it != null && it != ExperiencesState.Loading } }
    return tabs to model
}

@RunWith(RobolectricTestRunner::class)
class ExperiencesTest : WithBackend() {

    @Test
    fun theTabShowsTheUsersReviewsAndPicturesAndThePopupLeadsToTheReviewFunnel() {
        logInWithProfile()
        val (tabs, model) = openExperiences()
        // These casts throw, and fail the test, if the load ended in any other state.
        val ready = model.state.value as ExperiencesState.ReadyState
        val reviews = ready.reviewsState as ItemsState.HasContent
        assertEquals(listOf("Right on the beach", "Noisy at night"), reviews.content.allItems.map { it.review.reviewTitle })
        assertTrue(ready.picturesState is ItemsState.HasContent)

        val host = tabs.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        // The popup is added after the tab has loaded, so it is waited for separately.
        await("the popup") { host.fragments.any { it is NewReviewFunnelPopupDialog } }
        NewReviewFunnelPopupDialog.notifyCtaClick()
        // Intents are compared by their data strings, since Intent has no value equality.
        assertEquals(AppNavigator.getReviewFunnelWebViewIntent().dataString, shadowOf(tabs).nextStartedActivity.dataString)
    }
}

@RunWith(RobolectricTestRunner::class)
class ExperiencesRowsTest : WithBackend() {

    @Test
    fun theTabLaysOutRowsForTheReviewsAndThePictures() {
        logInWithProfile()
        val (tabs, _) = openExperiences()
        for (list in listOf(R.id.reviews_carousel, R.id.hotels_with_pictures_list, R.id.hotel_pictures_carousel)) {
            // Each of the three lists must have laid out at least one row; the resource entry name
            // labels which list the wait concerns.
            await("rows in ${tabs.resources.getResourceEntryName(list)}") { tabs.findViewById<RecyclerView>(list).childCount > 0 }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class ExperiencesErrorTest : WithBackend() {

    @Test
    fun offlineTheTabShowsItsErrorViewWithNoUnhandledFailureAndTheReloadLoadsTheExperiences() {
        // A failure that no subscriber takes goes to RxJava's global handler, which ends the app.
        val unhandled = CopyOnWriteArrayList<Throwable>()
        // A thread-safe list, since RxJava may report failures from a worker thread.
        RxJavaPlugins.setErrorHandler { unhandled += it }
        logInWithProfile()
        // The port is kept so the backend comes back at the same address the app already uses.
        val url = URI(System.getProperty(StubBackend.PROPERTY))
        StubBackend.stop()
        // The finally block restarts the backend even when opening times out, so the reload below
        // has something to reach.
        val (tabs, model) = try {
            openExperiences()
        } finally {
            StubBackend.start(url.port)
        }
        assertEquals(ExperiencesState.LoadingError, model.state.value)
        val error = tabs.findViewById<View>(R.id.error_view)
        assertEquals(View.VISIBLE, error.visibility)

        error.findViewById<View>(R.id.reload_button).performClick()
        // The reload succeeds only because the backend was restarted above.
        await("the reload") { model.state.value is ExperiencesState.ReadyState }
        assertEquals(View.GONE, error.visibility)
        // An empty list means every failure of the offline load was taken by a subscriber.
        assertEquals(emptyList<Throwable>(), unhandled)
    }
}
