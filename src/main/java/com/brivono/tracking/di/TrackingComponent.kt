/*
 * Declares the feature-scoped Dagger graph for tracking, which draws shared dependencies from
 * CommonAppComponent and combines the three listed modules.
 */
package com.brivono.tracking.di

import com.brivono.common.di.CommonAppComponent
import com.brivono.common.di.FeatureScope
import com.brivono.tracking.common.AppTrackingService
import com.brivono.tracking.firebase.analytics.FirebaseAnalyticsManager
import com.brivono.tracking.ubt.UbtWorker
import com.brivono.tracking.util.TrackingEventCache
import dagger.Component

@FeatureScope
@Component(
    dependencies = [CommonAppComponent::class],
    modules = [
        // Core modules
        TrackingModule::class,
        // Analytics
        ConditionalTrackersModule::class,
        // Conditions
        TrackerConditionsModule::class
    ]
)
interface TrackingComponent {
    // ...from TrackingModule
    @get:FeatureScope
    val appTrackingService: AppTrackingService

    // ...from ConditionalTrackersModule
    val firebaseAnalyticsManager: FirebaseAnalyticsManager

    val trackingEventCache: TrackingEventCache

    /**
     * Fills the injectable members of a UbtWorker instance that was created outside this graph.
     */
    fun inject(ubtWorker: UbtWorker)
}
