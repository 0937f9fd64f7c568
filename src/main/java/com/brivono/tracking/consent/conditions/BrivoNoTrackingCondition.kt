/*
 * Supplies a MutableCondition by forwarding every member to a TrackingGroupCondition built over
 * ConsentGroup.BRIVONO from consentSettings, passing false as its third argument.
 */
package com.brivono.tracking.consent.conditions

import com.brivono.common.condition.MutableCondition
import com.brivono.common.condition.TrackingGroupCondition
import com.brivono.common.consent.ConsentGroup
import com.brivono.common.consent.ConsentSettings

class BrivoNoTrackingCondition(
    private val consentSettings: ConsentSettings
) : MutableCondition by TrackingGroupCondition(consentSettings, ConsentGroup.BRIVONO, false)
