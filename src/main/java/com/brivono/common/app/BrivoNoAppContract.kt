package com.brivono.common.app

import com.brivono.common.tracking.AppSession
import com.brivono.common.tracking.TrackingContract

interface BrivoNoAppContract {

    /**
     * Nullable and writable; readers must cope with no session being set.
     */
    var appSession: AppSession?

    fun getTracker(screenName: String? = null): TrackingContract

    fun consentsChanged()
}
