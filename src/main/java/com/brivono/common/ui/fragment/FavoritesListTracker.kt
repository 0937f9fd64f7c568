/*
 * Reports favorites-screen events to the shared Tracker and inherits the edit-mode events from
 * ListEditTracker. The login intro view is reported twice: once as a Tracker screen, and once as a
 * Firebase Analytics screen view carrying the same screen name and the TAG class.
 */
package com.brivono.common.ui.fragment

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.brivono.common.util.TAG
import com.brivono.tracking.common.Tracker
import com.brivono.tracking.firebase.analytics.trackScreenView
import com.brivono.tracking.util.requireAnalytics

class FavoritesListTracker(
    private val tracker: Tracker
) : ListEditTracker(tracker) {

    fun trackLoginView() {
        tracker.trackScreen("favorites/identificationintro")
        Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "favorites/identificationintro")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, TAG)
            requireAnalytics().trackScreenView(this)
        }
    }

    fun trackEmptyFavoritesList() {
        tracker.trackEvent("noFavoritesShown")
    }

    fun trackFavoritesShown(favoritesCount: Int) {
        // The count is sent under DIM_FAVORITES_COUNT, so a list of 3 sends favoritesCount = 3.
        tracker.trackEvent("favoritesShown", mapOf(DIM_FAVORITES_COUNT to favoritesCount))
    }

    fun loginClicked() {
        tracker.trackEvent("favoritesLoginTapped")
    }

    companion object {
        const val DIM_FAVORITES_COUNT = "favoritesCount"
    }
}
