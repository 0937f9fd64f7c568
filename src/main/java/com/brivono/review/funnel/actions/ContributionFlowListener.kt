/*
 * Callbacks for back presses, which return a Boolean, and for content refreshes.
 */
package com.brivono.review.funnel.actions

interface ContributionFlowListener {
    fun handleBackButtonClicked(): Boolean
    fun refreshContent()
}
