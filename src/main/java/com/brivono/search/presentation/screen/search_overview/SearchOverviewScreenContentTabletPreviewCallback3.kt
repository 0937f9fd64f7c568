/*
 * Singleton object implementing a no-argument function that simply returns Unit.
 */
package com.brivono.search.presentation.screen.search_overview

private object SearchOverviewScreenContentTabletPreviewCallback3 : () -> Unit {
    override fun invoke() {}
}
