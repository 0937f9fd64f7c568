package com.brivono.search.presentation.component

import androidx.compose.foundation.ScrollState

internal class SelectedTimeOverviewScrollDropOffTimeList(private val dropOffTimeListState: ScrollState) {
    // Scrolls the drop-off time list to a fixed offset.
    suspend fun invoke() {
        // The offset is in pixels. This suspends until the animation ends, so it must run in a
        // coroutine.
        dropOffTimeListState.animateScrollTo(
            2400
        )
    }
}
