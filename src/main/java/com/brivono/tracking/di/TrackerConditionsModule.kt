/*
 * Binds each concrete consent condition to MutableCondition under its own @Named qualifier.
 * Consumers then pick a condition by name rather than by class.
 */
package com.brivono.tracking.di

import com.brivono.common.condition.MutableCondition
import com.brivono.common.di.FeatureScope
import com.brivono.tracking.consent.conditions.FirebaseMessagingCondition
import com.brivono.tracking.consent.conditions.FirebaseTrackingCondition
import com.brivono.tracking.consent.conditions.BrivoNoTrackingCondition
import dagger.Binds
import dagger.Module
import javax.inject.Named

@Module
abstract class TrackerConditionsModule {
    /**
     * These strings are the qualifier keys, and an injection site must use the identical constant,
     * as ConditionalTrackersModule does for analytics.
     */
    companion object {
        const val FIREBASE_ANALYTICS_CONSENT_CONDITION =
            "FirebaseAnalyticsConsentCondition"
        const val FIREBASE_MESSAGING_CONSENT_CONDITION =
            "FirebaseMessagingConsentCondition"
        const val BRIVONO_CONSENT_CONDITION =
            "BrivoNoConsentCondition"
    }

    @Binds
    @FeatureScope
    @Named(FIREBASE_ANALYTICS_CONSENT_CONDITION)
    abstract fun provideFirebaseAnalyticsCondition(
        condition: FirebaseTrackingCondition
    ): MutableCondition

    @Binds
    @FeatureScope
    @Named(FIREBASE_MESSAGING_CONSENT_CONDITION)
    abstract fun provideFirebaseMessagingCondition(
        condition: FirebaseMessagingCondition
    ): MutableCondition

    @Binds
    @FeatureScope
    @Named(BRIVONO_CONSENT_CONDITION)
    abstract fun provideBrivoNoTrackingCondition(
        condition: BrivoNoTrackingCondition
    ): MutableCondition
}
