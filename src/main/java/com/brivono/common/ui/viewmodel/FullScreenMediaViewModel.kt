/*
 * Builds a web-view navigation event for reporting a review picture and hands it, like all
 * navigation plumbing here, to a WithNavigationBase delegate. onReportImageClicked asks
 * reportContentManager for the link and pushes the event only when NavigationEvents returns one.
 */
package com.brivono.common.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.navigator.events.NavigationEvent
import com.brivono.common.ui.navigator.events.NavigationEvents
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase

class FullScreenMediaViewModel : ViewModel(), WithNavigation {
    private val withNavigationBase = WithNavigationBase()
    /**
     * Resolved once at construction from CommonAppComponentHolder.
     */
    private val reportContentManager = CommonAppComponentHolder.get().reportContentManager

    fun onReportImageClicked(mediaId: String?, hotelId: String?): Boolean {
        // Null ids become empty strings before the link is built, so the link call always gets
        // non-null arguments.
        val navigationEvent = NavigationEvents.getWebViewEventIfNetworkAvailable(reportContentManager.getReviewPictureLink(hotelId.orEmpty(), mediaId.orEmpty()))
        // A null event means nothing was pushed, and false tells the caller so.
        return if (navigationEvent != null) {
            pushNavigationEvent(navigationEvent)
            true
        } else {
            false
        }
    }

    override val navigationEvents: LiveData<NavigationEvent>
        get() = withNavigationBase.navigationEvents

    override fun postNavigationEvent(event: NavigationEvent) {
        withNavigationBase.postNavigationEvent(event)
    }

    override fun pushNavigationEvent(event: NavigationEvent) {
        withNavigationBase.pushNavigationEvent(event)
    }
}
