/*
 * Row model pairing a group config with allowed and expanded flags; rows start collapsed.
 */
package com.brivono.login.consent.view

import com.brivono.login.consent.ConsentGroupConfig

internal data class ConsentGroupState(
    val consentGroup: ConsentGroupConfig,
    val isAllowed: Boolean,
    val isOpen: Boolean = false,
)
