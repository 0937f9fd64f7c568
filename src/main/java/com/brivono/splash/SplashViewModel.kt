/*
 * Holds the splash until remote configuration is available, then tells the activity to navigate.
 * On creation it waits on an IO thread for the first web config emission and then the first
 * contribution config emission. Errors and empty sources count as done. It then posts a one-shot
 * StartOnboardingActivity event on the main thread.
 */
package com.brivono.splash

import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.brivono.common.api.review.ContributionConfigManager
import com.brivono.common.data.config.WebConfigManager
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.di.CommonUiComponentHolder
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.common.ui.tools.PicassoTools
import com.brivono.common.util.addTo
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SplashViewModel(
        private val webConfigManager: WebConfigManager,
        private val contributionConfigManager: ContributionConfigManager
) : ViewModel(),
        WithNavigation by WithNavigationBase() {

    val viewEvents = LiveEvent<SplashViewEvent>()
    private val isPhoneScreenSize = CommonAppComponentHolder.get().isPhoneScreenSize()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Both onErrorComplete layers make any failure count as finished, so navigation still follows
     * when a source errors or completes without emitting.
     */
    init {
        waitForWebConfig()
            .andThen(waitForContributionConfig())
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                startNextActivity()
            }, {
                /* Ignored */
            }).addTo(compositeDisposable)
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    private fun waitForWebConfig(): Completable {
        return webConfigManager.getWebConfigObservable()
            .firstOrError()
            .ignoreElement()
            .onErrorComplete()
    }

    private fun waitForContributionConfig(): Completable {
        return contributionConfigManager.configObservable
            .firstOrError()
            .ignoreElement()
            .onErrorComplete()
    }

    private fun startNextActivity() {
        // postValue can be called from any thread, and LiveEvent delivers the event once instead
        // of replaying it.
        viewEvents.postValue(SplashViewEvent.StartOnboardingActivity)
    }

    fun fetchHeroImage() {
        // Reads the cached web config synchronously and picks the smartphone or tablet hero image
        // by screen size.
        val imageUrl = if (isPhoneScreenSize) webConfigManager.webConfig.app.heroImageSmartphoneUrl
        else webConfigManager.webConfig.app.heroImageTabletUrl
        PicassoTools.fetchImageIntoCache(imageUrl)
    }

    fun trackNotificationClick(notificationId: String) {
        CommonUiComponentHolder.commonUiComponent.cleverPushManager.trackNotificationOpen(notificationId)
    }
}
