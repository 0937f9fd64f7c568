/*
 * Stateless singleton function of no arguments; invoking it changes nothing at all.
 */
package com.brivono.search.presentation.screen.search_overview

private object SearchOverviewScreenContentTabletPreviewCallback6 : () -> Unit {
    override fun invoke() {}
}
