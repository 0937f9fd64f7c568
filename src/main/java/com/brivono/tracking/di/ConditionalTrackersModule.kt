/*
 * Builds consent-gated tracking objects for the component. Each provider first hands its
 * MutableCondition to the shared ConditionsCollector, then wraps the condition in, or passes it
 * to, the object it returns.
 */
package com.brivono.tracking.di

import com.brivono.common.condition.ConditionsCollector
import com.brivono.common.condition.MutableCondition
import com.brivono.common.di.FeatureScope
import com.brivono.common.setting.AppSettings
import com.brivono.tracking.common.TrackingService
import com.brivono.tracking.consent.ConditionalTrackingService
import com.brivono.tracking.di.TrackerConditionsModule.Companion.FIREBASE_ANALYTICS_CONSENT_CONDITION
import com.brivono.tracking.firebase.analytics.FirebaseAnalyticsManager
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Provider

@Module
object ConditionalTrackersModule {
    @Provides
    @FeatureScope
    fun provideFirebaseAnalyticsManager(
        @Named(FIREBASE_ANALYTICS_CONSENT_CONDITION) condition: MutableCondition,
        conditionsCollector: ConditionsCollector,
        appSettings: AppSettings
    ): FirebaseAnalyticsManager {
        // FeatureScope limits this body to one run per component, so the condition is added to the
        // collector only once.
        conditionsCollector.addCondition(condition)
        return FirebaseAnalyticsManager(condition, appSettings)
    }

    private fun createConditionalTrackingService(
        provider: Provider<out TrackingService>,
        condition: MutableCondition,
        conditionsCollector: ConditionsCollector
    ): TrackingService {
        // Registering here ties the condition to the collector before the wrapper exists, and
        // passing a lambda instead of calling provider.get() defers construction of the tracker.
        conditionsCollector.addCondition(condition)
        // The tracker is only created once the condition allows it
        return ConditionalTrackingService(condition, { provider.get() })
    }
}
