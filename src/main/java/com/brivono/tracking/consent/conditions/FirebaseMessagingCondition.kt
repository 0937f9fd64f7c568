package com.brivono.tracking.consent.conditions

import com.brivono.common.condition.MutableCondition
import com.brivono.common.condition.MutableConditionBase
import com.brivono.common.consent.ConsentGroup
import com.brivono.common.consent.ConsentSettings

/**
 * Condition for the consent settings of cleverpush and firebase messaging in general.
 */
class FirebaseMessagingCondition(
    private val consentSettings: ConsentSettings
) : MutableCondition by MutableConditionBase(
    {
        /**
         * Only the CLEVERPUSH_MESSAGING group is read here; no separate Firebase messaging group
         * is consulted.
         */
        consentSettings.getConsentValue(ConsentGroup.CLEVERPUSH_MESSAGING)
    }
)
