/*
 * Exposes the loading state of the user's private profile for the travel-info step and sends login
 * clicks to authorization through the delegated WithNavigationBase. Fetching asks the profile
 * repository to load. It then forwards that repository's observable state into LiveData. The
 * subscription is kept in `disposables`, so it lives only as long as the view model.
 */
package com.brivono.review.funnel.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brivono.common.cache.profile.PrivateProfileData
import com.brivono.common.model.LoadingState
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.common.ui.navigator.handlers.openAuthorization
import com.brivono.common.util.addTo
import com.brivono.common.util.postInto
import com.brivono.common.viewmodel.DisposableViewModel
import com.brivono.profile.di.ProfileComponentHolder

class ReviewFunnelTravelInfoViewModel : DisposableViewModel(), WithNavigation by WithNavigationBase() {

    private val _observableProfileState = MutableLiveData<LoadingState<PrivateProfileData>>()
    /**
     * Read-only, so observers can read but not post.
     */
    val observableProfileState: LiveData<LoadingState<PrivateProfileData>> = _observableProfileState

    /**
     * Starts the fetch before subscribing. Each call adds another subscription to `disposables`.
     */
    fun fetchPrivateProfileData() {
        ProfileComponentHolder.profileComponent.privateProfileRepository.fetchPrivateProfile()
        ProfileComponentHolder.profileComponent.privateProfileRepository
            .observablePrivateProfileState
            .postInto(_observableProfileState)
            .addTo(disposables)
    }

    /**
     * `openAuthorization` comes from the WithNavigation delegation.
     */
    fun loginClicked() {
        openAuthorization()
    }
}
