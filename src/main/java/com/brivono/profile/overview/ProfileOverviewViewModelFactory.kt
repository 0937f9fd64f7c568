/*
 * Creates ProfileOverviewViewModel from the repository, settings and use case held by the factory.
 * Any other requested class is passed to NewInstanceFactory's default creation.
 */
package com.brivono.profile.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brivono.common.setting.AppSettings
import com.brivono.common.setting.CanViewHiddenSettingsUseCase
import com.brivono.profile.repository.PrivateProfileRepository

internal class ProfileOverviewViewModelFactory(
    private val privateProfileRepository: PrivateProfileRepository,
    private val appSettings: AppSettings,
    private val canViewHiddenSettingsUseCase: CanViewHiddenSettingsUseCase
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is an exact class comparison, so a subclass request falls through to super. The
        // unchecked cast is only reached when the classes match.
        return if (modelClass == ProfileOverviewViewModel::class.java) {
            ProfileOverviewViewModel(
                privateProfileRepository, appSettings, canViewHiddenSettingsUseCase
            ) as T
        } else {
            super.create(modelClass)
        }
    }
}
