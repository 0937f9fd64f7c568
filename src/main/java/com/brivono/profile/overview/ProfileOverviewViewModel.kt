/*
 * Backs the profile overview screen. The init block feeds the repository's profile and
 * premium-status streams into two LiveData holders. A MediatorLiveData merges those holders into
 * one loading state, which is exposed as a StateFlow. Click handlers become navigation events or
 * activity launches. In debug builds, app settings can swap the merged profile for a forced
 * premium or normal user, or for a sample loyalty profile. A flag records whether a login started
 * from the profile tab, and callers can reset it.
 */
package com.brivono.profile.overview

import android.content.Intent

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.brivono.common.app.AppConstants
import com.brivono.common.cache.profile.Loyalty
import com.brivono.common.cache.profile.LoyaltyLevel
import com.brivono.common.cache.profile.LoyaltyPoints
import com.brivono.common.cache.profile.PrivateProfileData
import com.brivono.common.model.LoadingState
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.setting.AppSettings
import com.brivono.common.setting.CanViewHiddenSettingsUseCase
import com.brivono.common.ui.navigator.events.NavigationEvents
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.common.ui.navigator.handlers.openActivity
import com.brivono.common.ui.navigator.handlers.openAuthorization
import com.brivono.common.util.addTo
import com.brivono.common.util.postInto
import com.brivono.common.viewmodel.DisposableViewModel
import com.brivono.profile.api.model.PremiumStatus
import com.brivono.profile.model.PrivateProfileWithPremiumData
import com.brivono.profile.navigator.events.ShowLogoutDialogEvent
import com.brivono.profile.repository.PrivateProfileRepository
import com.brivono.profile.util.isPremiumMember

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

internal class ProfileOverviewViewModel(
    privateProfileRepository: PrivateProfileRepository,
    private val appSettings: AppSettings,
    private val canViewHiddenSettingsUseCase: CanViewHiddenSettingsUseCase,
) : DisposableViewModel(), WithNavigation by WithNavigationBase() {

    /**
     * The use case is asked once each time collection starts. The upstream stops five seconds
     * after the last collector leaves and reruns on the next subscription. Until the answer
     * arrives, collectors see false.
     */
    val isHiddenSettingShown: StateFlow<Boolean> = flow {
        emit(canViewHiddenSettingsUseCase.canViewHiddenSettings())
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = false
    )

    /**
     * Both holders start without a value, which combineLatestData reads as null and maps to
     * Loading. The init block fills them.
     */
    private val _privateProfileLiveData =
        MutableLiveData<LoadingState<PrivateProfileData>>()
    private val _premiumStatusLiveData = MutableLiveData<LoadingState<PremiumStatus>>()

    /**
     * Each source change recomputes the result from the changed value and the other holder's
     * current value, so the output always reflects the latest pair. If the profile arrives before
     * any premium status, it is combined with null and shown as non-premium until the status
     * arrives. The mediator only updates while the flow is collected.
     */
    val profileStateFlow: StateFlow<LoadingState<PrivateProfileWithPremiumData>> =
        MediatorLiveData<LoadingState<PrivateProfileWithPremiumData>>().apply {
            addSource(_privateProfileLiveData) {
                value = combineLatestData(it, _premiumStatusLiveData.value)
            }
            addSource(_premiumStatusLiveData) {
                value = combineLatestData(_privateProfileLiveData.value, it)
            }
        }.asFlow().stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = LoadingState.Loading()
        )

    /**
     * Set to true by loginClicked. It is cleared or changed only through
     * updateLoginAttemptFromProfileTabState.
     */
    var isLoginAttemptFromProfileTab = false
        private set

    /**
     * Both subscriptions are added to the base class's disposables rather than kept as separate
     * fields.
     */
    init {
        privateProfileRepository.observablePrivateProfileState
            .postInto(_privateProfileLiveData)
            .addTo(disposables)
        privateProfileRepository.observablePremiumStatusState
            .postInto(_premiumStatusLiveData)
            .addTo(disposables)
    }

    /**
     * The profile state alone decides the outcome: Error keeps its reason, while Loading or null
     * become Loading. The premium state is consulted only when the profile is Ready.
     */
    private fun combineLatestData(
        privateProfileData: LoadingState<PrivateProfileData>?,
        premiumStatusData: LoadingState<PremiumStatus>?
    ): LoadingState<PrivateProfileWithPremiumData> {
        return when (privateProfileData) {
            is LoadingState.Ready -> {
                // Premium is true only for a non-null premium state whose isPremiumMember()
                // returns true. A missing or still-loading status gives false.
                val profileData = PrivateProfileWithPremiumData(
                    privateProfileData.data,
                    isPremiumMember = premiumStatusData?.isPremiumMember() == true
                )

                // Debug builds can override the shown profile type via app settings
                val mockProfileData = if (AppConstants.DEBUG) {
                    // With the PREMIUM_USER setting, loyalty is cleared and premium is forced to
                    // true. Any value other than the two user types goes to loyaltyFor. For
                    // example, "SELECT" yields 4650 total points at the Select level. An unmatched
                    // value leaves the real data unchanged.
                    when (appSettings.getProfileView()) {
                        PREMIUM_USER -> profileData.copy(
                            privateProfileData = profileData.privateProfileData.copy(loyalty = null),
                            isPremiumMember = true
                        )

                        NORMAL_USER -> profileData.copy(
                            privateProfileData = profileData.privateProfileData.copy(loyalty = null),
                            isPremiumMember = false
                        )

                        else -> {
                            (loyaltyFor(appSettings.getProfileView()))?.let { loyalty ->
                                profileData.copy(
                                    privateProfileData = profileData.privateProfileData.copy(
                                        loyalty = loyalty
                                    ),
                                    isPremiumMember = false
                                )
                            } ?: profileData
                        }
                    }
                } else {
                    profileData
                }

                LoadingState.Ready(mockProfileData)
            }
            is LoadingState.Error -> LoadingState.Error(privateProfileData.reason)
            is LoadingState.Loading -> LoadingState.Loading()
            // Null occurs before the repository has posted its first profile state.
            null -> LoadingState.Loading()
        }
    }

    /**
     * Navigation is requested before the flag is set, so the flag marks that an authorization
     * screen was opened from this tab.
     */
    fun loginClicked() {
        openAuthorization()
        isLoginAttemptFromProfileTab = true
    }

    fun showProfileClicked() {
        showProfile()
    }

    /**
     * When openMyPremium returns null, the elvis return exits with false before anything is
     * pushed. Otherwise the event is pushed and the method returns true.
     */
    fun isPremiumManagerClickSuccess(): Boolean {
        pushNavigationEvent(
            NavigationEvents.openMyPremium() ?: return false
        )
        return true
    }

    /**
     * Same null-means-false pattern as the premium manager click, using the club details event.
     */
    fun isClubDetailsClickSuccess(): Boolean {
        pushNavigationEvent(
            NavigationEvents.openClubDetails() ?: return false
        )
        return true
    }

    /**
     * Same null-means-false pattern, using the club points event.
     */
    fun isClubPointsClickSuccess(): Boolean {
        pushNavigationEvent(
            NavigationEvents.openClubPoints() ?: return false
        )
        return true
    }

    fun bookingManagerClicked() {
        openActivity { AppNavigator.walletIntent }
    }

    /**
     * Same null-means-false pattern, using the vouchers event.
     */
    fun isBookingVouchersClickSuccess(): Boolean {
        pushNavigationEvent(
            NavigationEvents.openMyVouchers() ?: return false
        )
        return true
    }

    fun settingsButtonClicked() {
        openActivity { AppNavigator.getSettingsIntent() }
    }

    fun helpAndFeedbackButtonClicked() {
        openActivity { AppNavigator.getContactIntent() }
    }

    /**
     * The caller supplies the intent, and it is launched unchanged.
     */
    fun navigationClicked(intent: Intent) {
        openActivity { intent }
    }

    fun logoutClicked() {
        pushNavigationEvent(ShowLogoutDialogEvent)
    }

    /**
     * Lets the screen clear the flag, for example after it has handled the result of a login
     * started from this tab.
     */
    fun updateLoginAttemptFromProfileTabState(isLoginAttemptFromProfileTab: Boolean) {
        this.isLoginAttemptFromProfileTab = isLoginAttemptFromProfileTab
    }

    /**
     * Sample loyalty data for debug profile views. In every sample total is active
     * plus prebooked, for example 4500 + 150 = 4650. Each level's currentMinPoints
     * equals the previous level's nextMinPoints. Unmatched values return null.
     */
    private fun loyaltyFor(profileView: String?): Loyalty? {
        return when (profileView) {
            CLUB_BASIC_USER -> Loyalty(
                points = LoyaltyPoints(
                    active = 1500,
                    prebooked = 0,
                    total = 1500
                ),
                level = LoyaltyLevel(
                    current = "Basic",
                    next = "Select",
                    currentMinPoints = 0,
                    nextMinPoints = 3000
                ),
                loyaltyRegistrationDate = null
            )

            CLUB_SELECT_USER -> Loyalty(
                points = LoyaltyPoints(
                    active = 4500,
                    prebooked = 150,
                    total = 4650
                ),
                level = LoyaltyLevel(
                    current = "Select",
                    next = "Premium",
                    currentMinPoints = 3000,
                    nextMinPoints = 6000
                ),
                loyaltyRegistrationDate = null
            )

            CLUB_PREMIUM_USER -> Loyalty(
                points = LoyaltyPoints(
                    active = 6700,
                    prebooked = 250,
                    total = 6950
                ),
                level = LoyaltyLevel(
                    current = "Premium",
                    next = "Superior",
                    currentMinPoints = 6000,
                    nextMinPoints = 12000
                ),
                loyaltyRegistrationDate = null
            )

            // The top level has no next level, so nextMinPoints repeats the current 12000.
            CLUB_SUPERIOR_USER -> Loyalty(
                points = LoyaltyPoints(
                    active = 12900,
                    prebooked = 0,
                    total = 12900
                ),
                level = LoyaltyLevel(
                    current = "Superior",
                    next = null,
                    currentMinPoints = 12000,
                    nextMinPoints = 12000
                ),
                loyaltyRegistrationDate = null
            )

            else -> null
        }
    }

    private fun showProfile() {
        openActivity { AppNavigator.privateProfileIntent }
    }

    /**
     * These strings are compared with appSettings.getProfileView(). The two user types are matched
     * in combineLatestData, and the four club levels in loyaltyFor.
     */
    companion object {
        private const val NORMAL_USER = "NORMAL_USER"
        private const val PREMIUM_USER = "PREMIUM_USER"
        private const val CLUB_BASIC_USER = "BASIC"
        private const val CLUB_SELECT_USER = "SELECT"
        private const val CLUB_PREMIUM_USER = "PREMIUM"
        private const val CLUB_SUPERIOR_USER = "SUPERIOR"
    }
}
