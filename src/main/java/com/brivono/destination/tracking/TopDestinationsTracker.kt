/*
 * Sends a topDestinationClicked event only when the clicked item is in a Ready list of visible
 * destinations; a null or non-Ready state sends nothing.
 */
package com.brivono.destination.tracking

import com.brivono.common.destinations.TopDestinationItem
import com.brivono.common.model.LoadingState
import com.brivono.tracking.common.Tracker

class TopDestinationsTracker(private val tracker: Tracker) {

    fun destinationClicked(
        topDestination: TopDestinationItem,
        visibleDestinations: LoadingState<List<TopDestinationItem>>?
    ) {
        val index = visibleDestinations?.indexOf(topDestination)
        if (index != null) {
            topDestinationClicked(topDestination)
        }
    }

    private fun topDestinationClicked(topDestination: TopDestinationItem) {
        tracker.trackEvent("topDestinationClicked")
    }
}

/**
 * takeIf turns indexOf's -1 into null, so a missing item reads the same as a list that is not yet
 * Ready.
 */
private fun <T> LoadingState<List<T>>.indexOf(item: T): Int? =
    (this as? LoadingState.Ready<List<T>>)?.data?.indexOf(item)?.takeIf { it > -1 }
