/*
 * Singleton no-argument function type whose call has no effect at all.
 */
package com.brivono.search.presentation.screen.search_overview

private object SearchOverviewScreenContentTabletPreviewCallback10 : () -> Unit {
    override fun invoke() {}
}
