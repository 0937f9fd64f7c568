/*
 * Keeps three replayable streams of profile state (private profile, premium status and premium
 * profile) and pushes each interactor result into them with onNext. load reads the private and
 * premium profiles through the getter calls, while refresh and the fetch methods go through the
 * backend fetch calls. A premium status result decides whether the premium profile is re-fetched
 * or cleared. If the status fetch fails, the premium profile is fetched anyway. Auth changes are
 * reduced to a deduplicated UserState, so a login runs refresh and a logout runs clearData, and
 * every subscription is collected in one CompositeDisposable.
 */
package com.brivono.profile.repository

import android.util.Log
import androidx.annotation.VisibleForTesting
import com.brivono.common.auth.AuthState
import com.brivono.common.auth.AuthStateHolder
import com.brivono.common.cache.profile.PrivateProfileData
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.model.mapToLoadingState
import com.brivono.common.util.addTo
import com.brivono.common.util.getTAG
import com.brivono.profile.api.model.PremiumStatus
import com.brivono.profile.api.premium.LoadPremiumProfileInteractor
import com.brivono.profile.api.premium.PremiumProfileData
import com.brivono.profile.api.profile.DeleteAccountUseCase
import com.brivono.profile.api.profile.LoadPrivateProfileInteractor
import com.brivono.profile.api.profile.RemovePrivateProfilePictureUseCase
import com.brivono.profile.api.profile.UpdatePrivateProfileUseCase
import com.brivono.profile.model.PrivateProfileUpdateModel
import com.brivono.profile.util.isNotPremiumMember
import com.brivono.profile.util.isPremiumMember
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class PrivateProfileDataRepository(
    authStateHolder: AuthStateHolder,
    private val loadPrivateProfileInteractor: LoadPrivateProfileInteractor,
    private val updatePrivateProfileUseCase: UpdatePrivateProfileUseCase,
    private val removeProfilePictureUseCase: RemovePrivateProfilePictureUseCase,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val loadPremiumProfileInteractor: LoadPremiumProfileInteractor,
) : PrivateProfileRepository {

    /**
     * A BehaviorSubject replays its current value to new subscribers, so it starts as Loading and
     * readers see a state before any result arrives. latestPrivateProfile returns data only while
     * the current value is Ready, and null for Loading or Error.
     */
    private val _observablePrivateProfileState = BehaviorSubject.createDefault<LoadingState<PrivateProfileData>>(LoadingState.Loading())
    override val observablePrivateProfileState: Observable<LoadingState<PrivateProfileData>> = _observablePrivateProfileState
    override val latestPrivateProfile: PrivateProfileData? get() = _observablePrivateProfileState.value?.let { (it as? LoadingState.Ready)?.data }

    private val _observablePremiumStatusState = BehaviorSubject.createDefault<LoadingState<PremiumStatus>>(LoadingState.Loading())
    override val observablePremiumStatusState: Observable<LoadingState<PremiumStatus>> = _observablePremiumStatusState
    /**
     * Null while the status is Loading or Error; otherwise it is the result of isPremiumMember on
     * the Ready state.
     */
    override val latestPremiumStatus: Boolean? get() = _observablePremiumStatusState.value?.let { (it as? LoadingState.Ready)?.isPremiumMember() }

    private val _observablePremiumProfileState = BehaviorSubject.createDefault<LoadingState<PremiumProfileData>>(LoadingState.Loading())
    override val observablePremiumProfileState: Observable<LoadingState<PremiumProfileData>> = _observablePremiumProfileState
    override val latestPremiumProfile: PremiumProfileData? get() = _observablePremiumProfileState.value?.let { (it as? LoadingState.Ready)?.data }

    private val disposables = CompositeDisposable()

    init {
        Log.w(getTAG(), "created")
        // Property initializers run in declaration order, so the subjects already exist if this
        // stream emits synchronously during construction. Initial and NotLoggedIn both map to
        // NotLoggedIn, so moving from Initial to NotLoggedIn clears only once. A repeated LoggedIn
        // with the same userId compares equal and does not refresh again, but a different userId
        // does refresh.
        authStateHolder
            .observableState
            .map { it.toUserState() }
            .distinctUntilChanged()
            .subscribe { updateForAuthState(it) }
            .addTo(disposables)
    }

    @VisibleForTesting
    internal fun updateForAuthState(userState: UserState) {
        // The when is exhaustive over the sealed UserState, so adding a subtype forces a branch
        // here.
        when (userState) {
            UserState.NotLoggedIn -> clearData()
            is UserState.User -> refresh()
        }
    }

    /**
     * initialize
     */
    fun load() {
        // data from private profile cache
        loadPrivateProfileInteractor
            .getPrivateProfile(false)
            .subscribe {
                // Emissions are forwarded unchanged. load never touches the premium status
                // subject, so it stays Loading until refresh or fetchPremiumStatus runs.
                _observablePrivateProfileState.onNext(it)
            }
            .addTo(disposables)

        // data from premium profile cache
        loadPremiumProfileInteractor
            .getPremiumProfile(false)
            .subscribe {
                _observablePremiumProfileState.onNext(it)
            }
            .addTo(disposables)
    }

    /**
     * refresh private and premium profiles
     */
    override fun refresh() {
        // data from private profile backend
        loadPrivateProfileInteractor
            .fetchPrivateProfile()
            .subscribe {
                _observablePrivateProfileState.onNext(it)
            }
            .addTo(disposables)

        // update premium member status first (decides to refresh premium data)
        loadPremiumProfileInteractor
            .fetchPremiumStatus()
            .doOnSuccess { premiumStatus ->
                updatePremiumProfileByUserStatus(premiumStatus)
            }
            .doOnError { throwable ->
                updatePremiumProfileFromCache(throwable)
            }
            .subscribe {
                // doOnSuccess runs before this consumer, so the premium profile fetch has already
                // started when status observers see the new status.
                _observablePremiumStatusState.onNext(it)
            }
            .addTo(disposables)
    }

    /**
     * re-fetch private user data
     */
    override fun fetchPrivateProfile() {
        loadPrivateProfileInteractor
            .fetchPrivateProfile()
            .subscribe {
                _observablePrivateProfileState.onNext(it)
            }
            .addTo(disposables)
    }

    /**
     * re-fetch premium profile data
     */
    override fun fetchPremiumProfile() {
        loadPremiumProfileInteractor
            .fetchPremiumProfile()
            .subscribe {
                _observablePremiumProfileState.onNext(it)
            }
            .addTo(disposables)
    }

    /**
     * re-fetch premium status and profile data if user is premium member
     */
    override fun fetchPremiumStatus() {
        // Repeats the status half of refresh, without re-fetching the private profile.
        loadPremiumProfileInteractor
            .fetchPremiumStatus()
            .doOnSuccess { premiumStatus ->
                updatePremiumProfileByUserStatus(premiumStatus)
            }
            .doOnError { throwable ->
                updatePremiumProfileFromCache(throwable)
            }
            .subscribe {
                _observablePremiumStatusState.onNext(it)
            }
            .addTo(disposables)
    }

    override fun updatePrivateProfile(privateProfile: PrivateProfileUpdateModel): Single<LoadingState<Unit>> {
        // toSingleDefault turns the completion into Unit, and mapToLoadingState wraps the outcome.
        // doOnEvent fires on both success and error, so the private profile is re-fetched either
        // way. This happens only once the caller subscribes to the returned Single.
        return updatePrivateProfileUseCase
            .updatePrivateProfile(privateProfile)
            .toSingleDefault(Unit)
            .mapToLoadingState()
            .doOnEvent { _, _ ->
                fetchPrivateProfile()
            }
    }

    /**
     * remove profile image, then re-fetch private user data
     */
    override fun removeProfileImage(): Single<LoadingState<Unit>> {
        return removeProfilePictureUseCase
            .removeProfilePicture()
            .toSingleDefault(Unit)
            .mapToLoadingState()
            .doOnEvent { _, _ ->
                fetchPrivateProfile()
            }
    }

    /**
     * delete profile
     */
    override fun deleteAccount(): Single<LoadingState<Unit>> {
        // Starts no re-fetch and clears nothing. The streams change afterwards only through the
        // auth-state subscription.
        return deleteAccountUseCase
            .deleteAccount()
            .toSingleDefault(Unit)
            .mapToLoadingState()
    }

    /**
     * There are three outcomes: a premium member starts a profile fetch, a non-member has the
     * interactor cache cleared, and when neither predicate holds nothing happens. Clearing the
     * cache does not emit on the premium profile subject, so it keeps its last value.
     */
    private fun updatePremiumProfileByUserStatus(premiumStatus: LoadingState<PremiumStatus>) {
        // refresh premium profile data if user is premium member
        if (premiumStatus.isPremiumMember()) {
            loadPremiumProfileInteractor
                .fetchPremiumProfile()
                .subscribe {
                    _observablePremiumProfileState.onNext(it)
                }
                .addTo(disposables)
        }
        // if user is no longer premium member
        else if (premiumStatus.isNotPremiumMember()) {
            loadPremiumProfileInteractor.clearData()
        }
    }

    /**
     * A null throwable message is logged as the text "null" by toString. Here the premium profile
     * is fetched without knowing the member status.
     */
    private fun updatePremiumProfileFromCache(throwable: Throwable) {
        // fetch premium profile data anyway when the premium status could not be loaded
        Log.i(getTAG(), throwable.message.toString())
        loadPremiumProfileInteractor
            .fetchPremiumProfile()
            .subscribe {
                _observablePremiumProfileState.onNext(it)
            }
            .addTo(disposables)
    }

    /**
     * Each interactor cache is cleared before its subject emits Error(NotLoggedIn). Setting the
     * status subject as well makes latestPremiumStatus return null.
     */
    override fun clearData() {
        // clear data from all caches
        loadPrivateProfileInteractor.clearData()
        _observablePrivateProfileState.onNext(LoadingState.Error(ErrorReason.AuthError.NotLoggedIn))

        loadPremiumProfileInteractor.clearData()
        _observablePremiumProfileState.onNext(LoadingState.Error(ErrorReason.AuthError.NotLoggedIn))
        _observablePremiumStatusState.onNext(LoadingState.Error(ErrorReason.AuthError.NotLoggedIn))
    }

    @VisibleForTesting
    internal sealed class UserState {
        /**
         * As a data class, it compares equal by userId, which is what distinctUntilChanged relies
         * on.
         */
        data class User(val userId: String) : UserState()
        object NotLoggedIn : UserState()
    }

    private fun AuthState.toUserState() = when (this) {
        // The startup state Initial is treated as logged out, so data is cleared until a LoggedIn
        // state arrives.
        AuthState.Initial,
        AuthState.NotLoggedIn -> UserState.NotLoggedIn
        is AuthState.LoggedIn -> UserState.User(userId = userId)
    }

}
