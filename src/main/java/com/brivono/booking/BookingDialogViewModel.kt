/*
 * Backs the booking confirmation dialog. It reads the cached private profile for the user's first
 * name and club status, and tracks events for the booking/confirmation screen. It pushes
 * navigation to the wallet or club details through the delegated WithNavigation. Dependencies
 * resolve lazily, but init already touches the profile cache.
 */
package com.brivono.booking

import androidx.lifecycle.ViewModel
import com.brivono.common.cache.profile.PrivateProfileCache
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.setting.HistorySettings
import com.brivono.common.ui.navigator.events.NavigationEvents
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.common.ui.navigator.handlers.openActivity
import com.brivono.tracking.common.Tracker

class BookingDialogViewModel : ViewModel(), WithNavigation by WithNavigationBase() {

    private val historySettings: HistorySettings by lazy {
        CommonAppComponentHolder.get().appSettings.historySettings
    }

    private val privateProfileCache: PrivateProfileCache by lazy {
        CommonAppComponentHolder.get().privateProfileCache
    }

    private val tracker: Tracker by lazy { Tracker.create("booking/confirmation") }

    var userName = ""

    init {
        setUserName()
    }

    fun isClubUser(): Boolean = privateProfileCache.hasPrivateProfile() && privateProfileCache.privateProfile.isClubUser


    fun setUserName() {
        // Without a private profile, the early return leaves userName unchanged, so it stays empty
        // on the first call; a missing first name also yields an empty string.
        userName = if (privateProfileCache.hasPrivateProfile()) privateProfileCache.privateProfile.firstName ?: ""
        else return
    }

    fun onBookingSuccessDialogClickOrDismiss() {
        tracker.trackEvent("primaryButtonClicked")
        openActivity { AppNavigator.getWalletActivityIntent(true) }
    }

    /**
     * Returns false when no club details event is available; otherwise it pushes that event and
     * returns true.
     */
    fun isMyClubDetailsClickSuccess() =
        NavigationEvents.openClubDetails()?.let {
            pushNavigationEvent(it)
            true
        } ?: false

    fun markMarketReviewTriggered() {
        historySettings.isMarketReviewTriggered = true
    }

    fun trackScreen() = tracker.trackScreen()
}
