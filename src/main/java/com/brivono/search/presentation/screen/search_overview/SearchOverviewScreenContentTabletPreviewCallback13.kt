/*
 * Singleton object usable as a no-argument lambda that performs no action.
 */
package com.brivono.search.presentation.screen.search_overview

private object SearchOverviewScreenContentTabletPreviewCallback13 : () -> Unit {
    override fun invoke() {}
}
