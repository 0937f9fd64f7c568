/*
 * Lets listeners subscribe to and unsubscribe from contribution flow events.
 */
package com.brivono.review.funnel.actions

interface ContributionFlowHandler {
    fun registerListener(listener: ContributionFlowListener)
    fun unregisterListener(listener: ContributionFlowListener)
}
