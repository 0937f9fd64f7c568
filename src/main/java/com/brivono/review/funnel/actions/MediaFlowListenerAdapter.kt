/*
 * No-op listener that never handles back presses and ignores refresh requests.
 */
package com.brivono.review.funnel.actions

class MediaFlowListenerAdapter : ContributionFlowListener {
    override fun handleBackButtonClicked(): Boolean = false
    override fun refreshContent() {}
}
