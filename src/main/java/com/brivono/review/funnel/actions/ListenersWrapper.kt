/*
 * Acts as both the listener registry and a single listener that forwards events to every
 * registered one. Back presses are offered in registration order and stop at the first listener
 * returning true. Refresh reaches all listeners.
 */
package com.brivono.review.funnel.actions

class ListenersWrapper : ContributionFlowListener,
    ContributionFlowHandler {

    private val flowListeners = mutableListOf<ContributionFlowListener>()

    override fun registerListener(listener: ContributionFlowListener) {
        flowListeners.add(listener)
    }

    override fun unregisterListener(listener: ContributionFlowListener) {
        flowListeners.remove(listener)
    }

    override fun handleBackButtonClicked(): Boolean {
        for (listener in flowListeners)
            if (listener.handleBackButtonClicked())
                return true

        return false
    }

    override fun refreshContent() {
        for (listener in flowListeners)
            listener.refreshContent()
    }
}
