/*
 * Singleton object usable as a no-argument function that ignores every call.
 */
package com.brivono.search.presentation.screen.search_overview

private object SearchOverviewScreenContentTabletPreviewCallback9 : () -> Unit {
    override fun invoke() {}
}
