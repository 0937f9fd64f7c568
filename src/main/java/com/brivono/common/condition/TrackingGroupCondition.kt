/*
 * Exposes one consent group's setting as a MutableCondition by delegating to MutableConditionBase,
 * which reads ConsentSettings when it is built and on each update().
 */
package com.brivono.common.condition

import com.brivono.common.consent.ConsentGroup
import com.brivono.common.consent.ConsentSettings

class TrackingGroupCondition(
    private val consentSettings: ConsentSettings,
    private val consentGroup: ConsentGroup,
    cacheValue: Boolean = true
) :
    MutableCondition by MutableConditionBase(
        conditionCheck = { consentSettings.getConsentValue(consentGroup) },
        cacheValue = cacheValue
    )
