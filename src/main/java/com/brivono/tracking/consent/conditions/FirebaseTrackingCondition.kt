/*
 * Supplies a MutableCondition whose members all forward to a TrackingGroupCondition built from
 * consentSettings for ConsentGroup.FIREBASE_ANALYTICS, with no third argument given.
 */
package com.brivono.tracking.consent.conditions

import com.brivono.common.condition.MutableCondition
import com.brivono.common.condition.TrackingGroupCondition
import com.brivono.common.consent.ConsentGroup
import com.brivono.common.consent.ConsentSettings

class FirebaseTrackingCondition(
    private val consentSettings: ConsentSettings
) : MutableCondition by TrackingGroupCondition(consentSettings, ConsentGroup.FIREBASE_ANALYTICS)
