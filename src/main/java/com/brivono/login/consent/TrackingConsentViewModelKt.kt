/*
 * Extension lookups on the consent state list that match by the group carried in each entry's
 * config; both return the first match.
 */
@file:JvmName("TrackingConsentViewModelKt")

package com.brivono.login.consent

import com.brivono.common.consent.ConsentGroup
import com.brivono.login.consent.view.ConsentGroupState

internal fun List<ConsentGroupState>.findGroup(consentGroup: ConsentGroup) =
    this.firstOrNull { it.consentGroup.consentGroup == consentGroup }

internal fun List<ConsentGroupState>.findGroupIndex(consentGroup: ConsentGroup) : Int? {
    val index = this.indexOfFirst { it.consentGroup.consentGroup == consentGroup }

    // indexOfFirst gives -1 when nothing matches, which is mapped to null.
    return if (index < 0)
        null
    else
        index
}
