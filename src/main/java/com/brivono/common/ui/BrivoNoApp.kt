/*
 * Sets up app-wide services when the process starts. onCreate builds the dependency holder, font
 * interception, the session, Joda-Time and the install referrer client, then runs each initialize
 * step in a fixed order. The referrer client must exist before the clean-installation check uses
 * it, and the common component must be initialized before appSettings or the consent hook reads
 * from it. The class also answers the contract's consent and tracker calls and receives the Maps
 * renderer callback. Its companion limits ad tracking permission checks to once per ten minutes
 * unless a check is forced.
 */
package com.brivono.common.ui

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.brivono.common.R
import com.brivono.common.app.BrivoNoAppContract
import com.brivono.common.app.BrivoNoBuildConfig
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.setting.AppSettings
import com.brivono.common.settings.AdTrackingChangedListener
import com.brivono.common.tracking.AppSession
import com.brivono.common.tracking.TrackingContract
import com.brivono.common.ui.di.CommonUiComponentHolder
import com.brivono.common.ui.marketing.AdTrackingPermissionTask
import com.brivono.common.ui.tool.NotificationTools
import com.brivono.common.util.getTAG
import com.brivono.permissify.DialogText
import com.brivono.permissify.PermissifyConfig
import com.brivono.permissify.PermissionCallOptions
import com.brivono.tracking.common.Tracker
import com.brivono.tracking.di.TrackingComponentHolder
import com.brivono.tracking.install.InstallReferrerApiListener

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

import net.danlew.android.joda.JodaTimeAndroid

open class BrivoNoApp : Application(), BrivoNoAppContract, OnMapsSdkInitializedCallback {

    /**
     * Looked up on each read rather than stored, so it works only after
     * CommonAppComponentHolder.init has run in onCreate.
     */
    protected val appSettings: AppSettings
        get() = CommonAppComponentHolder.get().appSettings

    /**
     * Assigned in onCreate; reading it earlier throws, as with any unset lateinit property.
     */
    override lateinit var appSession: AppSession

    companion object {
        /**
         * Ten minutes in milliseconds: 10 * 60 * 1000 = 600000.
         */
        private const val AD_TRACKING_CACHING_TIME_TO_LIVE: Long = 10 * 60 * 1000

        /**
         * Runs when the class is loaded, so the build config is set before onCreate or any
         * companion call.
         */
        init {
            BrivoNoBuildConfig.Companion.CONFIG = BrivoNoBuildConfig(false)
        }

        /**
         * Starts an AdTrackingPermissionTask only when forced or when the stored last update is
         * older than the time to live. For example, with an update stored at T, a call at T +
         * 300000 is skipped unless forceCheck is true, while a call at T + 600001 runs. The
         * context must be non-null whenever a task starts.
         */
        fun checkAdTrackingPermission(
            context: Context?,
            listener: AdTrackingChangedListener?,
            forceCheck: Boolean
        ) {
            val lastUpdateTimestamp =
                CommonAppComponentHolder.get().appSettings.adTrackingLastUpdate
            val shouldCheckAdTrackingPermission =
                System.currentTimeMillis() > lastUpdateTimestamp + AD_TRACKING_CACHING_TIME_TO_LIVE

            if (forceCheck || shouldCheckAdTrackingPermission) {
                AdTrackingPermissionTask(context!!, listener).execute()
            }
        }
    }

    /**
     * Built in onCreate before initializeCleanInstallation, which connects it on a clean
     * installation.
     */
    private lateinit var referrerClient: InstallReferrerClient

    override fun onCreate() {
        super.onCreate()

        NotificationTools.refreshChannels(this)
        CommonAppComponentHolder.init(this)

        // Makes text views inflated through ViewPump use the Roboto regular font unless a fontPath
        // attribute sets another.
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath(CustomFonts.ROBOTO_REGULAR.fontPath)
                            .setFontAttrId(io.github.inflationx.calligraphy3.R.attr.fontPath)
                            .build()
                    )
                )
                .build()
        )

        appSession = AppSession()
        referrerClient = InstallReferrerClient.newBuilder(this).build()

        JodaTimeAndroid.init(this)

        initializeCleverpush()
        initializeFirebaseAnalytics()
        initializePermissify()
        initializeCleanInstallation()
        initializeMapsRenderer()
    }

    private fun initializeCleverpush() {
        CommonUiComponentHolder.commonUiComponent.messageHandler.initialize()
    }

    private fun initializeFirebaseAnalytics() {
        TrackingComponentHolder.trackingComponent.firebaseAnalyticsManager.initialize()
    }

    private fun initializePermissify() {
        // Both branches use the same rationale and deny texts, and only the keys differ: from
        // Android 10 (Q) the two location permissions are keyed separately, and before it the
        // location permission group is the key.
        val map = HashMap<String, DialogText>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            map[Manifest.permission.ACCESS_COARSE_LOCATION] =
                DialogText(
                    R.string.permission_location_default_rationale,
                    R.string.permission_location_default_deny_dialog_msg
                )
            map[Manifest.permission.ACCESS_FINE_LOCATION] =
                DialogText(
                    R.string.permission_location_default_rationale,
                    R.string.permission_location_default_deny_dialog_msg
                )
        } else {
            map[Manifest.permission_group.LOCATION] =
                DialogText(
                    R.string.permission_location_default_rationale,
                    R.string.permission_location_default_deny_dialog_msg
                )
        }

        // Every permission call defaults to showing rationale and deny dialogs, using the texts
        // from the map above.
        val config = PermissifyConfig.Builder()
            .withDefaultPermissionCallOptions(
                PermissionCallOptions.Builder()
                    .withDefaultDenyDialog(true)
                    .withDefaultRationaleDialog(true)
                    .withRationaleEnabled(true)
                    .build()
            )
            .withDefaultTextForPermissions(map)
            .build()
        PermissifyConfig.initDefault(config)
    }

    private fun initializeCleanInstallation() {
        try {
            // Both timestamps come from the app's own package info; a NameNotFoundException is
            // only printed, which skips the referrer lookup.
            val firstInstallTime: Long =
                packageManager.getPackageInfo(packageName, 0).firstInstallTime
            val lastUpdateTime: Long =
                packageManager.getPackageInfo(packageName, 0).lastUpdateTime

            Log.d(this.getTAG(), "firstInstallTime $firstInstallTime")
            Log.d(this.getTAG(), "lastUpdateTime $lastUpdateTime")

            // for a clean installation both timestamps are identical
            if (firstInstallTime == lastUpdateTime) {

                Log.d(this.getTAG(), "clean installation detected")

                // The listener gets the client and an "app" tracker, and receives the result of
                // the connection started below.
                val tracker = Tracker.create("app")
                val listener = InstallReferrerApiListener(referrerClient, tracker)

                referrerClient.startConnection(listener)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun initializeMapsRenderer() {
        // Asks for the latest renderer; the one actually in use is reported through
        // onMapsSdkInitialized on this object.
        MapsInitializer.initialize(
            getApplicationContext(),
            MapsInitializer.Renderer.LATEST,
            this
        )
    }

    /**
     * Only logs which renderer the SDK reports.
     */
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        when (renderer) {
            MapsInitializer.Renderer.LATEST -> Log.d("MapsDemo", "The latest version of the renderer is used.")
            MapsInitializer.Renderer.LEGACY -> Log.d("MapsDemo", "The legacy version of the renderer is used.")
        }
    }

    /**
     * Consent changes trigger a refresh of the collected tracking conditions through the common
     * component.
     */
    override fun consentsChanged() {
        refreshTrackerConditions()
    }

    private fun refreshTrackerConditions() {
        CommonAppComponentHolder.get().conditionsCollector.update()
    }

    /**
     * Creates a new tracker on each call and passes the screen name through even when it is null.
     */
    override fun getTracker(screenName: String?): TrackingContract {
        return Tracker.create(screenName)
    }
}
