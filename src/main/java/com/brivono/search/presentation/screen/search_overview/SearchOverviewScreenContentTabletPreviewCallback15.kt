/*
 * Singleton LocalTime consumer whose invoke ignores the given time and does nothing.
 */
package com.brivono.search.presentation.screen.search_overview

import java.time.LocalTime

private object SearchOverviewScreenContentTabletPreviewCallback15 : (LocalTime) -> Unit {
    override fun invoke(it: LocalTime) {}
}
