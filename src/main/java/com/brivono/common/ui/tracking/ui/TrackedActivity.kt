/*
 * Base activity that ties each screen to a Tracker named by its screenName and forwards every
 * TrackingContract call to it. onCreate must run first: it resolves the app contract, restores or
 * starts an AppSession from the saved state, and fetches the test settings that allowAppPopups
 * later dereferences. Screen views are reported on each resume, and notification opens on create
 * and on each new intent. onSaveInstanceState writes the session back for the next onCreate, and
 * requestInAppReviewDialog runs the Play in-app review flow when MarketReviewRequestManager allows
 * it, recording success or failure.
 */
package com.brivono.common.ui.tracking.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory
import com.brivono.common.activity.BrivoNoActivity
import com.brivono.common.app.AndroidTestSettings
import com.brivono.common.app.BrivoNoAppContract
import com.brivono.common.app.BrivoNoAppContractProvider
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.tracking.AppSession
import com.brivono.common.tracking.TrackingContract
import com.brivono.common.ui.di.CommonUiComponentHolder
import com.brivono.common.ui.tools.MarketReviewRequestManager
import com.brivono.common.util.TAG
import com.brivono.tracking.common.Tracker

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import org.joda.time.DateTime

abstract class TrackedActivity(override val screenName: String) : BrivoNoActivity(), TrackingContract {

    /**
     * Created on first access and shared by the lifecycle callbacks and every forwarding method
     * below.
     */
    val tracker: Tracker by lazy { Tracker.create(screenName) }

    /**
     * Subclasses fill this before onResume; when it is non-empty it is sent with the screen view,
     * otherwise the plain screen call is used.
     */
    protected val customDimensions = mutableMapOf<String, Any>()
    private var activitySession: AppSession? = null
    private var brivoNoApp: BrivoNoAppContract? = null
    private var androidTestSettings: AndroidTestSettings? = null
    /**
     * Set before super.onDestroy so that anything running during the superclass teardown already
     * sees true.
     */
    protected var isActivityDestroyed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true)
            actionBar.elevation = 0.0f
        }

        brivoNoApp = BrivoNoAppContractProvider.fromContext(this)
        // Receives the bundle that saveSession filled in onSaveInstanceState, or null on a fresh
        // start.
        activitySession = AppSession.initSession(this, savedInstanceState)
        androidTestSettings = CommonAppComponentHolder.get().androidTestSettings

        trackNotificationOpen(intent)
    }

    override fun onResume() {
        super.onResume()
        if (customDimensions.isNotEmpty()) {
            tracker.trackScreen(screenName, customDimensions)
        } else {
            tracker.trackScreen()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        trackNotificationOpen(intent)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context here, before any layout is inflated, routes view inflation
        // through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        AppSession.saveSession(this, outState)
    }

    override fun onDestroy() {
        isActivityDestroyed = true
        super.onDestroy()
    }

    override fun millisecondsSinceSessionStart(instant: Long): Long {
        return tracker.millisecondsSinceSessionStart(instant)
    }

    override fun trackEvent(name: String, customDimensions: Map<String, Any>?) {
        tracker.trackEvent(name, customDimensions)
    }

    override fun trackScreen(screen: String?, customDimensions: Map<String, Any>?) {
        tracker.trackScreen(screen, customDimensions)
    }

    override fun trackException(exception: Exception) {
        tracker.trackException(exception)
    }

    protected open fun allowAppPopups(): Boolean {
        // Throws if called before onCreate, because androidTestSettings is only assigned there.
        return androidTestSettings!!.showNondeterministicDialogs
    }

    private fun trackNotificationOpen(intent: Intent?) {

        // Does nothing unless the intent carries a String extra "notificationId". It runs from
        // both onCreate and onNewIntent, so a notification that reopens an existing instance is
        // still counted.
        intent?.extras?.getString("notificationId")?.run {
            CommonUiComponentHolder.commonUiComponent.cleverPushManager.trackNotificationOpen(this)
        }

    }

    fun requestInAppReviewDialog() {
        val historySettings = CommonAppComponentHolder.get().appSettings.historySettings
        // The manager decides from the stored history and the current time whether to ask;
        // otherwise nothing happens.
        if (MarketReviewRequestManager.willRequestMarketReviewDialog(historySettings, DateTime.now())) {
            val reviewManager = ReviewManagerFactory.create(this)
            val request = reviewManager.requestReviewFlow()

            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // We got the ReviewInfo object
                    val reviewInfo = task.result
                    Log.i(TAG, "Review info created. Requesting review")
                    val flow = reviewManager.launchReviewFlow(this, reviewInfo)
                    flow.addOnCompleteListener { result ->
                        Log.i(TAG, "In app review successfully handled with ${result.result}")
                        // Cleared once the flow completes, whatever result it reports, so a
                        // pending review trigger is consumed.
                        historySettings.isMarketReviewTriggered = false
                        tracker.trackEvent("inAppMarketReviewFlowCompleted")
                    }
                } else {
                    // There was some problem, log or handle the error code.
                    val errorCode = when (val exception = task.exception) {
                        is ReviewException -> exception.errorCode
                        is RuntimeExecutionException -> {
                            // Only this branch logs the exception itself. It and the fallback use
                            // the fixed codes 9998 and 9999, and the fallback also covers a null
                            // exception.
                            Log.e(TAG, exception.message, exception)
                            9998
                        }
                        else -> 9999
                    }
                    Log.e(TAG, "In app review exception with error code $errorCode", task.exception)

                    tracker.trackEvent("inAppMarketReviewFlowError")
                    // Reported only when the failed task actually holds an exception.
                    task.exception?.apply(tracker::trackException)
                }
            }
        }
    }
}
