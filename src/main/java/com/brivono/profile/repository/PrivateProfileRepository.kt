/*
 * Declares the data source for the private profile, account actions and premium status and
 * profile. Each fetch call returns nothing, so its outcome is read through the matching
 * `observable…State` stream or the `latest…` snapshot. One-off actions instead return a `Single`
 * carrying their own `LoadingState`.
 */
package com.brivono.profile.repository

import com.brivono.common.cache.profile.PrivateProfileData
import com.brivono.common.model.LoadingState
import com.brivono.profile.api.model.PremiumStatus
import com.brivono.profile.api.premium.PremiumProfileData
import com.brivono.profile.model.PrivateProfileUpdateModel
import io.reactivex.Observable
import io.reactivex.Single

interface PrivateProfileRepository {

    fun refresh()
    fun clearData()

    fun fetchPrivateProfile()
    fun updatePrivateProfile(privateProfile: PrivateProfileUpdateModel): Single<LoadingState<Unit>>
    val observablePrivateProfileState: Observable<LoadingState<PrivateProfileData>>
    /**
     * Nullable snapshot of profile data, separate from the observable state stream.
     */
    val latestPrivateProfile: PrivateProfileData?

    fun deleteAccount(): Single<LoadingState<Unit>>

    fun removeProfileImage(): Single<LoadingState<Unit>>

    fun fetchPremiumStatus()
    val observablePremiumStatusState: Observable<LoadingState<PremiumStatus>>
    /**
     * Exposed as a nullable Boolean, unlike the `PremiumStatus` type in the observable stream
     * above.
     */
    val latestPremiumStatus: Boolean?

    fun fetchPremiumProfile()
    val observablePremiumProfileState: Observable<LoadingState<PremiumProfileData>>
    val latestPremiumProfile: PremiumProfileData?

}
