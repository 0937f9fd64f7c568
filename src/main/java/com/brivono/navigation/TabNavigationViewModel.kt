/*
 * Exposes premium membership as LiveData by mapping each repository premium status emission
 * through isPremiumMember and posting it into a private MutableLiveData. The subscription is made
 * once in init and added to the inherited disposables, and callers only see the read-only view.
 */
package com.brivono.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivono.common.util.addTo
import com.brivono.common.util.postInto
import com.brivono.common.viewmodel.DisposableViewModel
import com.brivono.profile.repository.PrivateProfileRepository
import com.brivono.profile.util.isPremiumMember

class TabNavigationViewModel(privateProfileRepository: PrivateProfileRepository) : DisposableViewModel() {

    private val _premiumStatusState = MutableLiveData<Boolean>()

    init {
        privateProfileRepository.observablePremiumStatusState
            .map { it.isPremiumMember() }
            .postInto(_premiumStatusState)
            .addTo(disposables)
    }

    val premiumStatusState: LiveData<Boolean> = _premiumStatusState

}
