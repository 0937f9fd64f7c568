/*
 * Singleton function taking an Int, which it ignores, and returning Unit.
 */
package com.brivono.search.presentation.screen.search_overview

private object SearchOverviewScreenContentTabletPreviewCallback11 : (Int) -> Unit {
    override fun invoke(it: Int) {}
}
