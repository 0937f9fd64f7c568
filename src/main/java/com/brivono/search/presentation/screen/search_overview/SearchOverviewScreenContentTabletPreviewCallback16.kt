/*
 * Stateless singleton no-argument function; calling it has no side effects whatsoever.
 */
package com.brivono.search.presentation.screen.search_overview

private object SearchOverviewScreenContentTabletPreviewCallback16 : () -> Unit {
    override fun invoke() {}
}
