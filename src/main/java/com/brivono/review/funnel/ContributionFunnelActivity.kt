/*
 * Provides the base for contribution funnel screens: a layout with a continue button, a data
 * fragment holding the entered data, and tracking of the user's login state. Subclasses supply the
 * layout, engagement type, confirmation screen and sent-event tracking, and drive the button
 * through the controller methods. Finishing goes through checkAndFinish, which may first ask
 * whether user data may be stored. sendAndFinish then saves settings, starts the media upload,
 * records tracking and shows the confirmation screen. Registered listeners are held in one
 * ListenersWrapper and refreshed on every start.
 */
package com.brivono.review.funnel

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import com.brivono.R
import com.brivono.common.AppConfig
import com.brivono.common.setting.HistorySettings
import com.brivono.common.tracking.Engagement
import com.brivono.common.tracking.UserEngagementCollector
import com.brivono.common.ui.dialog.SimpleConfirmationDialog
import com.brivono.common.ui.tool.setStatusAndNavBar
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.tracking.ui.TrackedActivity
import com.brivono.review.di.ReviewFunnelComponentHolder
import com.brivono.review.funnel.actions.ContributionFlowController
import com.brivono.review.funnel.actions.ContributionFlowHandler
import com.brivono.review.funnel.actions.ContributionFlowListener
import com.brivono.review.funnel.actions.ListenersWrapper
import com.brivono.review.funnel.fragment.ReviewFunnelDataFragment
import com.brivono.review.funnel.tracking.ReviewFunnelTracker
import com.brivono.review.funnel.viewmodel.LoginInfoViewModel

import dagger.Lazy
import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Each instance gets its own ListenersWrapper unless a subclass passes one in, so listeners are
 * never shared between activities.
 */
abstract class ContributionFunnelActivity(
    private val listeners: ListenersWrapper = ListenersWrapper(),
    screenName: String
) : TrackedActivity(screenName),
    ContributionFlowHandler, ContributionFlowController,
    SimpleConfirmationDialog.OnConfirmationCallback {

    protected abstract fun showConfirmationScreen()
    protected abstract fun trackSentEvent(
        reviewFunnelTracker: ReviewFunnelTracker,
        historySettings: HistorySettings,
        now: Long
    )

    @Inject
    lateinit var appConfig: AppConfig
    @Inject
    lateinit var userEngagementCollector: Lazy<UserEngagementCollector>

    private lateinit var mainButton: TextView

    protected lateinit var dataFragment: ReviewFunnelDataFragment
    private lateinit var loginInfoViewModel: LoginInfoViewModel

    protected abstract val layoutId: Int
    protected abstract val engagementType: Engagement.EngagementType

    /**
     * Created on first use, wrapping the tracker inherited from TrackedActivity.
     */
    protected val reviewFunnelTracker by lazy {
        ReviewFunnelTracker(tracker)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(layoutId)
        // Injection comes after setContentView and before anything reads appConfig or
        // userEngagementCollector.
        ReviewFunnelComponentHolder.reviewFunnelComponent.inject(this)

        mainButton = findViewById(R.id.button_continue)
        mainButton.setOnClickListener { requestNextStep() }
        // The data fragment is set before the login observer is attached, because
        // loginStatusChanged writes into it.
        initDataFragment(intent, savedInstanceState)
        initLoginStateInfo()
        setStatusAndNavBar(findViewById(R.id.rootLayout))
    }

    private fun initLoginStateInfo() {
        loginInfoViewModel = ViewModelProvider(this).get(LoginInfoViewModel::class.java)
        loginInfoViewModel.checkUserAccountStatus()
        // Only SUCCESS counts as logged in; every other status is passed on as logged out.
        loginInfoViewModel.loginStatus.observe(this) { status: LoginInfoViewModel.LoginStatus ->
            loginStatusChanged(status === LoginInfoViewModel.LoginStatus.SUCCESS)
        }
    }

    protected open fun loginStatusChanged(isLoggedIn: Boolean) {
        dataFragment.updateLoginStatus()
        dataFragment.userInfo.isUserLoggedIn = isLoggedIn
    }

    private fun initDataFragment(intent: Intent, savedInstanceState: Bundle?) {
        val fragmentManager = supportFragmentManager
        // On first creation the fragment is built from the intent and added without a view. After
        // recreation the fragment manager has restored it, so it is found again under the same
        // tag.
        if (savedInstanceState == null) {
            dataFragment = ReviewFunnelDataFragment.instantiate(intent)
            fragmentManager.beginTransaction().add(
                dataFragment,
                "ReviewFunnelDataFragment"
            ).commit()
        } else {
            dataFragment = fragmentManager.findFragmentByTag("ReviewFunnelDataFragment") as ReviewFunnelDataFragment
        }
    }

    override fun setMainButtonEnabled(enabled: Boolean) {
        mainButton.isEnabled = enabled
    }

    override fun setMainButtonVisible(visible: Boolean) {
        mainButton.visibility = UITools.visibleOrGone(visible)
    }

    override fun setMainButtonText(text: String) {
        mainButton.text = text
    }

    override fun onStart() {
        super.onStart()
        // Rechecks the account on every start, so a login made on another screen is picked up when
        // the user comes back.
        loginInfoViewModel.checkUserAccountStatus()
        listeners.refreshContent()
    }

    override fun registerListener(listener: ContributionFlowListener) {
        listeners.registerListener(listener)
    }

    override fun unregisterListener(listener: ContributionFlowListener) {
        listeners.unregisterListener(listener)
    }

    /**
     * Both dialog answers store the choice and then send, so the contribution goes out whichever
     * button is pressed.
     */
    override fun onConfirmed() {
        appConfig.appSettings.reviewSettings.setAllowSaveUserData(true)
        sendAndFinish()
    }

    override fun onCancelled() {
        appConfig.appSettings.reviewSettings.setAllowSaveUserData(false)
        sendAndFinish()
    }

    // Asks once whether the user's data may be stored before sending
    protected open fun checkAndFinish() {
        // The dialog is shown only while the question has not been asked; this activity receives
        // the answer through its OnConfirmationCallback methods.
        if (!appConfig.appSettings.reviewSettings.allowSaveUserDataAsked()) {
            SimpleConfirmationDialog.showDialog(
                this,
                null, getString(R.string.review_funnel_store_user_data_question),
                getString(
                    android.R.string.ok
                ),
                getString(android.R.string.cancel)
            )
        } else {
            sendAndFinish()
        }
    }

    private fun sendAndFinish() {
        // Settings are saved before the upload starts and before the confirmation screen appears.
        saveUserSettings()
        // The upload runs in a coroutine, so tracking and the confirmation screen proceed without
        // waiting for it to finish.
        lifecycleScope.launch { dataFragment.sendMediaIfPresent() }
        trackContributionSent()
        showConfirmationScreen()
    }

    private fun saveUserSettings() {
        val reviewSettings = appConfig.appSettings.reviewSettings
        // User data is stored only when the user allowed it; otherwise nothing is written.
        if (reviewSettings.allowSaveUserData()) {
            reviewSettings.saveUserData(dataFragment.userInfo)
        }
    }

    override fun allowAppPopups() = false

    protected fun trackContributionSent() {
        val historySettings = appConfig.appSettings.historySettings
        // One timestamp is used both for the event and for the stored time.
        val lastContributionTime = System.currentTimeMillis()

        // The subclass is called before lastContributionTime is overwritten, so it can still read
        // the previous contribution time from historySettings.
        trackSentEvent(reviewFunnelTracker, historySettings, lastContributionTime)

        historySettings.lastContributionTime = lastContributionTime
        // The collector is resolved lazily here, on first use, and records one engagement of this
        // screen's type per sent contribution.
        userEngagementCollector.get()
            .add(engagementType)
    }
}
