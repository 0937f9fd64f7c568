package com.brivono.common.app

import com.brivono.common.tracking.AppSession
import com.brivono.common.tracking.TrackingContract

interface BrivoNoAppContract {

    /**
     * The running session; writable, so a restored session can replace it.
     */
    var appSession: AppSession

    fun getTracker(screenName: String? = null): TrackingContract

    fun consentsChanged()
}
