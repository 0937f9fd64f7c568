package com.brivono.common.settings

/**
 * Notified when the ad tracking setting changes.
 */
interface AdTrackingChangedListener {

    /**
     * Receives the setting's new state after it has changed.
     */
    fun onAdTrackingChanged(adTrackingEnabled: Boolean)
}
