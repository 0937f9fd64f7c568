/*
 * Exposes the two stored campaign settings as state flows for the screen and writes user edits
 * back through HiddenSettings in coroutines. Navigation comes from the delegated
 * WithNavigationBase, so opening the design screen only wraps an intent the activity built.
 */
package com.brivono.settings.hidden.settings

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivono.common.setting.HiddenSettings
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.common.ui.navigator.handlers.openActivity
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HiddenSettingsViewModel(
    private val hiddenSettings: HiddenSettings,
) : ViewModel(), WithNavigation by WithNavigationBase() {
    /**
     * Stays active for 5 seconds after the last collector leaves, so a quick resubscribe reuses
     * the upstream collection; before any stored value arrives it holds DEFAULT_CAMPAIGN_TYPE.
     */
    val campaignType: StateFlow<String> = hiddenSettings.campaignType
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            HiddenSettings.DEFAULT_CAMPAIGN_TYPE,
        )

    /**
     * Same sharing rule; it reads as an empty string until the stored value loads.
     */
    val campaignValue: StateFlow<String> = hiddenSettings.campaignValue
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            "",
        )

    /**
     * The write is cancelled if the view model is cleared; the new value reaches the screen
     * through campaignType, not from here.
     */
    fun setCampaignType(type: String) {
        viewModelScope.launch { hiddenSettings.setCampaignType(type) }
    }

    fun setCampaignValue(value: String) {
        viewModelScope.launch { hiddenSettings.setCampaignValue(value) }
    }

    fun openDesignSystemScreen(intent: Intent) {
        openActivity { intent }
    }
}
