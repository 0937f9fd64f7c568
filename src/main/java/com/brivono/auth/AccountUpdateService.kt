/*
 * Reacts to account changes queued through enqueueWork: onHandleWork looks up the current account
 * and either wipes user data or starts per-account syncing. onCreate injects the fields before any
 * work runs. The wipe runs on serviceScope while onHandleWork blocks on it, and onDestroy cancels
 * that scope. Cleanup touches auth state, cookies, the local database, upload counters, favorites,
 * wallet, profile and hidden settings.
 */
package com.brivono.auth

import android.content.Context
import android.content.Intent
import android.util.Log
import android.webkit.CookieManager
import androidx.core.app.JobIntentService
import com.brivono.common.app.AppConstants
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.auth.BrivonoAuthenticator
import com.brivono.common.data.SyncItemStatus
import com.brivono.common.local_datasource.media_item.MediaItemLocalDataSource
import com.brivono.common.local_datasource.review.ReviewLocalDataSource
import com.brivono.common.setting.AppSettings
import com.brivono.common.setting.HiddenSettings
import com.brivono.di.component.AppComponentHolder
import com.brivono.favorites.di.FavoritesComponentHolder
import com.brivono.profile.di.ProfileComponentHolder
import com.brivono.wallet.common.di.WalletComponentHolder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class AccountUpdateService : JobIntentService() {
    @Inject
    lateinit var appSettings: AppSettings
    @Inject
    lateinit var hiddenSettings: HiddenSettings
    @Inject
    lateinit var reviewLocalDataSource: ReviewLocalDataSource
    @Inject
    lateinit var mediaItemLocalDataSource: MediaItemLocalDataSource
    @Inject
    lateinit var authenticationManager: AuthenticationManager

    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope, and the IO dispatcher
     * keeps database and settings work off the caller's thread.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        // Fills the @Inject fields; every cleanup and sync step reads them, so this must run
        // first.
        AppComponentHolder.appComponent.inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        // Only intents built by enqueueWork carry this action; any other intent is dropped.
        if (ACTION_CLEANUP == intent.action) {
            val account = BrivonoAuthenticator.getAccount(this)
            Log.i(TAG, "handling account change $account")
            // No account means the user signed out, so content is wiped; a present account means a
            // sign-in or change, so syncing starts.
            if (account == null) {
                // Cleanup runs on serviceScope; onHandleWork waits for it to finish.
                runBlocking { serviceScope.launch { clearUserContent() }.join() }
            } else {
                initAccount()
            }
        }
    }

    /**
     * Logout runs first, then each store is cleared in a fixed sequence; every step is a direct
     * call, so an exception stops the remaining steps.
     */
    private suspend fun clearUserContent() {
        logoutAuthenticationManager()
        removeAllCookies()
        cleanDatabase()
        cleanupContributionHistory()
        cleanupFavorites()
        WalletComponentHolder.clear()
        clearProfile()
        clearHiddenSettings()
    }

    private suspend fun clearHiddenSettings() {
        hiddenSettings.clearSettings()
    }

    private fun cleanupContributionHistory() {
        appSettings.historySettings.accountMediaUploadCount = 0
        appSettings.historySettings.accountReviewUploadCount = 0
    }

    /**
     * Asks both data sources to clean up using the FAILED status value and counts each table
     * before and after; e.g. 10 media before and 7 after logs 3 deleted.
     */
    private suspend fun cleanDatabase() {
        val removeReviewStatus = SyncItemStatus.FAILED.value

        val originalMediaCount = mediaItemLocalDataSource.getAll().size
        val originalReviewCount = reviewLocalDataSource.getAll().size

        mediaItemLocalDataSource.cleanupSentMedia(removeReviewStatus)
        reviewLocalDataSource.cleanupSentReviews(removeReviewStatus)

        val mediaDeletedCount = originalMediaCount - mediaItemLocalDataSource.getAll().size
        val reviewsDeletedCount = originalReviewCount - reviewLocalDataSource.getAll().size

        Log.d(TAG, String.format("cleanup deleted: %d reviews and %d media", reviewsDeletedCount, mediaDeletedCount))
    }

    private fun cleanupFavorites() {
        FavoritesComponentHolder.favoritesComponent.favoritesRepository.clear()
    }

    private fun logoutAuthenticationManager() {
        authenticationManager.logout()
    }

    private fun clearProfile() {
        ProfileComponentHolder.profileComponent.privateProfileRepository.clearData()
    }

    /**
     * Counterpart to clearUserContent for a present account: refreshes favorites, initialises the
     * wallet, then fetches the private profile.
     */
    private fun initAccount() {
        initFavoritesSynchronization()
        initWalletSynchronization()
        fetchPrivateProfileData()
    }

    private fun initWalletSynchronization() {
        WalletComponentHolder.init()
    }

    private fun fetchPrivateProfileData() {
        ProfileComponentHolder.profileComponent.privateProfileRepository.fetchPrivateProfile()
    }

    private fun initFavoritesSynchronization() {
        FavoritesComponentHolder.favoritesComponent.favoritesRepository.refresh()
    }

    /**
     * Cancels any cleanup still running in serviceScope before the service is torn down.
     */
    override fun onDestroy() {
        serviceScope.cancel()
        super.onDestroy()
    }

    companion object {
        const val TAG = "AccountUpdateService"
        const val ACTION_CLEANUP = "CLEANUP"
        /**
         * The intent is always tagged ACTION_CLEANUP, even for sign-ins, because onHandleWork
         * chooses by the account lookup; one fixed job ID is used for every call.
         */
        fun enqueueWork(context: Context) {
            val intent = Intent(context, AccountUpdateService::class.java).apply {
                action = ACTION_CLEANUP
            }
            JobIntentService.enqueueWork(context, AccountUpdateService::class.java, AppConstants.JOB_ID_ACCOUNT_CLEANUP, intent)
        }

        /**
         * Passing null skips the completion callback; any exception is logged so the remaining
         * cleanup steps still run.
         */
        private fun removeAllCookies() {
            try {
                CookieManager.getInstance().removeAllCookies(null)
            } catch (e: Exception) {
                Log.e(TAG, "Exception on removing cookies on logout", e)
            }
        }
    }
}
