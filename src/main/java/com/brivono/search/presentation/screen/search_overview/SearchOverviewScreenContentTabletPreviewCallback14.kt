/*
 * Singleton function accepting a LocalTime, discarding it and returning Unit immediately.
 */
package com.brivono.search.presentation.screen.search_overview

import java.time.LocalTime

private object SearchOverviewScreenContentTabletPreviewCallback14 : (LocalTime) -> Unit {
    override fun invoke(it: LocalTime) {}
}
