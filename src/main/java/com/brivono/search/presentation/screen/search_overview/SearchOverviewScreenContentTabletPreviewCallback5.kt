/*
 * Singleton no-argument callback implementation with an empty body and no state.
 */
package com.brivono.search.presentation.screen.search_overview

private object SearchOverviewScreenContentTabletPreviewCallback5 : () -> Unit {
    override fun invoke() {}
}
