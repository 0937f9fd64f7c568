/*
 * Accepts any time and ignores it, for places needing a callback without any reaction.
 */
package com.brivono.search.presentation.component

import java.time.LocalTime

internal object SelectedTimeOverviewPreviewTimeChangeOne : ((LocalTime) -> Unit) {
    override fun invoke(time: LocalTime) {}
}
