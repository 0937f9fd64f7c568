/*
 * View model for the edit screen, built on PrivateProfileViewModel's repository and disposables.
 * It reads the cached profile and picks which picture to show. It also turns profile updates and
 * account deletion into LiveData loading states. Every subscription is added to the shared
 * disposables collection.
 */
package com.brivono.profile.edit

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivono.common.cache.profile.PrivateProfileData
import com.brivono.common.model.LoadingState
import com.brivono.common.util.addTo
import com.brivono.common.util.postInto
import com.brivono.profile.model.PrivateProfileUpdateModel
import com.brivono.profile.profile.PrivateProfileViewModel
import com.brivono.profile.repository.PrivateProfileRepository

class PrivateProfileEditViewModel(
    privateProfileRepository: PrivateProfileRepository
) : PrivateProfileViewModel(privateProfileRepository) {

    var localProfilePictureUri: Uri? = null

    fun getPrivateProfileData() = privateProfileRepository.latestPrivateProfile

    fun getProfilePictureUri(): Uri? {
        // A picture chosen on the device takes precedence. Otherwise the large picture URL of the
        // latest cached profile is parsed, and the result is null if neither exists.
        return localProfilePictureUri
            ?: getPrivateProfileData()?.largeProfilePicture?.let(Uri::parse)
    }

    fun updateData(privateProfile: PrivateProfileUpdateModel): LiveData<LoadingState<Unit>> {
        val result = MutableLiveData<LoadingState<Unit>>()
        // setValue emits Loading at once, so observers see it before the request starts. It must
        // be called on the main thread, and the final state arrives later through postInto.
        result.setValue(LoadingState.Loading())
        privateProfileRepository.updatePrivateProfile(privateProfile)
            .postInto(result)
            .addTo(disposables)
        return result
    }

    fun removeProfileImage() {
        // Fire-and-forget: subscribe() is called without callbacks, so the caller gets no result.
        privateProfileRepository.removeProfileImage()
            .subscribe()
            .addTo(disposables)
    }

    fun deleteAccount(): LiveData<LoadingState<Unit>> {
        val result = MutableLiveData<LoadingState<Unit>>()
        result.setValue(LoadingState.Loading())

        privateProfileRepository.deleteAccount()
            .postInto(result)
            .addTo(disposables)

        return result
    }
}
