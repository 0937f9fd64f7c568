/*
 * Renders a hidden settings screen as a stateless composable: every displayed value arrives as a
 * parameter and every user action leaves through a callback, so the caller owns the state. The
 * screen stacks a title, a clickable link, an optional subscription row and a collapsible club
 * campaign section, with dividers between them. A preview function calls it with fixed sample
 * values.
 */
package com.brivono.settings.hidden.settings.compose.customclubcampaign

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.brivono.R
import com.brivono.common.setting.HiddenSettings
import com.brivono.common.ui.compose.theme.BrivoNoTheme

/**
 * Campaign type and value are shown exactly as passed in. Edits reach the caller through
 * onTypeSelected and onValueChanged, and the screen changes only when the caller recomposes it
 * with new values.
 */
@Composable
internal fun HiddenSettingsScreenComponent(
    modifier: Modifier = Modifier,
    subscriptionId: String?,
    campaignType: String,
    campaignValue: String,
    onClick: () -> Unit,
    onTypeSelected: (String) -> Unit,
    onValueChanged: (String) -> Unit
) {
    // The background comes before the padding in the chain, so it fills the padded area as well as
    // the content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(BrivoNoTheme.colors.primaryBackground)
            .padding(BrivoNoTheme.dimens.materialMarginTriple),
        verticalArrangement = Arrangement.spacedBy(BrivoNoTheme.dimens.materialMarginDouble),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.hidden_settings_screen_title),
            style = BrivoNoTheme.typography.headlineM
        )
        // This text acts as a link: tapping it calls onClick with no arguments.
        Text(
            text = stringResource(R.string.design_system_screen_navigation_text),
            modifier = Modifier.clickable(onClick = { onClick() }),
            color = BrivoNoTheme.colors.fontColorLink,
            style = BrivoNoTheme.typography.textM
        )
        HorizontalDivider()

        // The safe call plus "== true" treats null and "" the same. For example, null gives null
        // == true, which is false, so the row and its divider are skipped.
        if (subscriptionId?.isNotEmpty() == true) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(BrivoNoTheme.dimens.materialMargin),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.cleverpush_subscription_text),
                    style = BrivoNoTheme.typography.textM,
                )
                Text(
                    text = subscriptionId,
                    style = BrivoNoTheme.typography.textMBold,
                )
            }
            HorizontalDivider()
        }
        CollapsableSetting(title = stringResource(R.string.hidden_setting_club_campaign_title)) {
            // The lambdas pass the selected type and the entered value through unchanged.
            ClubCampaignSettings(
                modifier = Modifier.padding(
                    horizontal = BrivoNoTheme.dimens.materialMargin,
                    vertical = BrivoNoTheme.dimens.materialMarginDouble
                ),
                campaignType = campaignType,
                campaignValue = campaignValue,
                onTypeSelected = { type ->
                    onTypeSelected(type)
                },
                onValueChanged = { value ->
                    onValueChanged(value)
                }
            )
        }
        HorizontalDivider()
    }
}

@Composable
internal fun HiddenSettingsScreenComponentPreview() {
    // A non-empty subscription id makes the conditional row appear. The no-op callbacks mean taps
    // and edits change nothing here.
    HiddenSettingsScreenComponent(
        modifier = Modifier,
        subscriptionId = "sample_subscription_id",
        campaignType = HiddenSettings.DEFAULT_CAMPAIGN_TYPE,
        campaignValue = "",
        onClick = {},
        onTypeSelected = {},
        onValueChanged = {}
    )
}
