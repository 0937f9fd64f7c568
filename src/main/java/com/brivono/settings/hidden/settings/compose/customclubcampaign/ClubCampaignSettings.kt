/*
 * Renders a settings block where the user picks a campaign type from a list of radio rows and, for
 * any type other than the default, types a numeric value. The composable keeps no selection of its
 * own: the selected type comes in as campaignType, and each click is reported by name through
 * onTypeSelected, so the caller must pass the new name back in for the radio to move. The value
 * field keeps a local copy of campaignValue so that filtered edits show at once, and it passes
 * each accepted edit out through onValueChanged. A preview draws the default type, where the value
 * field stays hidden.
 */
package com.brivono.settings.hidden.settings.compose.customclubcampaign

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import com.brivono.R
import com.brivono.common.setting.HiddenSettings
import com.brivono.common.ui.compose.theme.BrivoNoTheme

import java.text.DecimalFormatSymbols

@Composable
fun ClubCampaignSettings(
    modifier: Modifier = Modifier,
    campaignType: String,
    campaignValue: String,
    onTypeSelected: (String) -> Unit,
    onValueChanged: (String) -> Unit,
) {
    // Each enum constant becomes one radio row, in declaration order, and its name serves as both
    // the label and the string passed to onTypeSelected.
    val types: Array<HiddenSettings.CampaignTypes> = HiddenSettings.CampaignTypes.values()
    // The separator follows the default locale, so on a comma locale "1,5" is kept while typing
    // "1.5" drops the dot and leaves "15".
    val decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator
    // Keyed on campaignValue, so a later different campaignValue from the caller replaces the
    // text already in the field.
    val campaignValueState = remember(campaignValue) { mutableStateOf(campaignValue) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.hidden_setting_club_campaign_type),
                style = BrivoNoTheme.typography.textMBold
            )
            Column(
                modifier = Modifier.padding(start = BrivoNoTheme.dimens.materialMargin),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The whole row is clickable, not only the button, so tapping the label also
                // reports the type.
                types.forEach { type ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = BrivoNoTheme.dimens.materialMarginHalf)
                            .clickable { onTypeSelected(type.name) },
                        horizontalArrangement = Arrangement.spacedBy(BrivoNoTheme.dimens.materialMargin),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(
                            selected = campaignType == type.name,
                            onClick = { onTypeSelected(type.name) },
                            modifier = Modifier.size(BrivoNoTheme.dimens.radioButtonSize),
                            colors = RadioButtonDefaults.colors().copy(
                                selectedColor = BrivoNoTheme.colors.primaryBlue
                            )
                        )
                        Text(
                            text = type.name,
                            style = BrivoNoTheme.typography.textM
                        )
                    }
                }
            }
        }
        // The value row appears only for non-default types, and switching back to the default
        // removes the field without clearing the caller's value.
        if (campaignType != HiddenSettings.DEFAULT_CAMPAIGN_TYPE) {
            Row(
                modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginDouble),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.hidden_setting_club_campaign_value),
                    style = BrivoNoTheme.typography.textMBold
                )
                OutlinedTextField(
                    value = campaignValueState.value,
                    onValueChange = { newValue ->
                        // Keep only digits and the decimal separator; reject input with more than one separator
                        val filtered = newValue
                            .filter { it.isDigit() || it == decimalSeparator }

                        val separatorCount = filtered.count { it == decimalSeparator }
                        if (separatorCount <= 1) {
                            campaignValueState.value = filtered
                            // The caller gets only the filtered text, and because the state is
                            // keyed on campaignValue, passing that text back in rebuilds the state
                            // with the same text.
                            onValueChanged(campaignValueState.value)
                        }
                    },
                    modifier = Modifier
                        .padding(start = BrivoNoTheme.dimens.materialMargin)
                        .fillMaxWidth(),
                    label = { Text(text = stringResource(id = R.string.hidden_setting_club_campaign_value_hint)) },
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors().copy(
                        focusedIndicatorColor = BrivoNoTheme.colors.primaryBlue
                    )
                )
            }
        }
    }
}

@Preview
@Composable
fun ClubCampaignSettingsPreview() {
    // The preview uses the default type, so only the label and the radio list are drawn.
    ClubCampaignSettings(
        modifier = Modifier,
        campaignType = HiddenSettings.DEFAULT_CAMPAIGN_TYPE,
        campaignValue = "",
        onTypeSelected = {},
        onValueChanged = {}
    )
}
