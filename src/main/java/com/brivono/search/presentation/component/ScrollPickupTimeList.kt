/*
 * Animates the pickup time list's scroll state to pixel offset 2400, suspending until done.
 */
package com.brivono.search.presentation.component

import androidx.compose.foundation.ScrollState

internal suspend fun scrollPickupTimeList(
    pickupTimeListState: ScrollState
) {
    pickupTimeListState.animateScrollTo(
        value = 2400
    )
}
