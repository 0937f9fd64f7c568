/*
 * Sends a list screen's edit-mode events to a Tracker. FavoritesListTracker extends it with
 * favorites-specific events.
 */
package com.brivono.common.ui.fragment

import com.brivono.tracking.common.Tracker

open class ListEditTracker(private val tracker: Tracker) {

    fun trackItemClick(position: Int) {
        tracker.trackEvent("editItemClicked", mapOf("itemPosition" to position))
    }

    fun trackEnterEdit() {
        tracker.trackEvent("editModeEntered")
    }

    fun trackExitEdit() {
        tracker.trackEvent("editModeLeft")
    }

    fun trackUndoClicked(restoreCount: Int) {
        tracker.trackEvent("restoreTapped", mapOf(DIM_RESTORE_COUNT to restoreCount))
    }

    fun trackDelete(deleteCount: Int, totalCount: Int) {
        // Deleting every item sends its own event. For example, 5 of 5 gives deleteAllIconTapped,
        // while 2 of 5 gives deleteIconTapped.
        if (deleteCount == totalCount) {
            tracker.trackEvent("deleteAllIconTapped")
        } else {
            tracker.trackEvent("deleteIconTapped")
        }
    }

    companion object {
        const val DIM_RESTORE_COUNT = "restoreCount"
    }
}
