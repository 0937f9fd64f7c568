/*
 * Singleton no-argument function object whose call returns Unit without doing anything.
 */
package com.brivono.search.presentation.screen.search_overview

private object SearchOverviewScreenContentTabletPreviewCallback7 : () -> Unit {
    override fun invoke() {}
}
