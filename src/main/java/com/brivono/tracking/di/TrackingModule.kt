/*
 * Provides the tracking services and their HTTP service for TrackingComponent. The UBT and
 * Crashlytics trackers are contributed into a Set<TrackingService> multibinding, which
 * AppTrackingService receives as a list.
 */
package com.brivono.tracking.di

import android.content.Context
import android.content.pm.PackageManager
import com.google.gson.Gson
import com.brivono.common.di.CommonIoModule
import com.brivono.common.di.FeatureScope
import com.brivono.tracking.common.AppTrackingService
import com.brivono.tracking.common.TrackingService
import com.brivono.tracking.firebase.crashlytics.CrashlyticsTrackingService
import com.brivono.tracking.ubt.UbtApiService
import com.brivono.tracking.ubt.UbtTrackingService
import com.brivono.tracking.util.TrackingEventCache
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Provider
import okhttp3.OkHttpClient

@Module(includes = [CommonIoModule::class])
object TrackingModule {
    const val APP_TRACKER = "AppTracker"

    /**
     * Unscoped and eager: provider.get() runs whenever the set is built, and createTrackingService
     * returns the result unchanged.
     */
    @Provides
    @IntoSet
    fun provideUbtTrackingService(provider: Provider<UbtTrackingService>): TrackingService =
        createTrackingService(provider.get())

    @Provides
    @FeatureScope
    fun provideTrackingEventCache(): TrackingEventCache = TrackingEventCache()

    @Provides
    @FeatureScope
    fun provideAppTrackingService(
        trackers: Set<@JvmSuppressWildcards TrackingService>
    ): AppTrackingService =
        AppTrackingService(trackers.toList())

    @Provides
    @FeatureScope
    @JvmName("provideUbtApiService")
    internal fun provideUbtApiService(
        okHttpClient: OkHttpClient,
        gson: Gson
    ): UbtApiService =
        CommonIoModule.createService(
            okHttpClient,
            "https://www.tripportal.example/svc/",
            UbtApiService::class.java,
            gson
        )

    @Provides
    @IntoSet
    fun provideCrashlyticsTrackingService(): TrackingService =
        createTrackingService(CrashlyticsTrackingService())

    /**
     * Falls back to "unknown" when the package is not found. versionName itself may be null, which
     * is why the return type is nullable.
     */
    private fun getApplicationVersion(context: Context): String? {
        var version: String? = "unknown"
        try {
            version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return version
    }

    private fun createTrackingService(trackingService: TrackingService): TrackingService =
        trackingService
}
