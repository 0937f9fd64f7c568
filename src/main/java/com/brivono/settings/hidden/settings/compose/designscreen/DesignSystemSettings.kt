/*
 * Builds the hidden design-screen settings in Compose: a modal bottom sheet with two typography
 * pickers, an image-visibility switch and a link that hands control back to the caller, plus a
 * standalone dark mode switch. Each control reads a DesignSystemViewModel property and passes the
 * matching view-model method as its change callback. The caller owns the sheet state and the
 * dismiss and link callbacks; the sheet only forwards them.
 */
package com.brivono.settings.hidden.settings.compose.designscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.brivono.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.settings.hidden.settings.designscreen.DesignSystemViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetSettings(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onOpenSettingsClicked: () -> Unit,
    viewModel: DesignSystemViewModel
) {
    // The sheet does not hide itself; onDismiss must update whatever state decides whether this
    // composable is shown.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        containerColor = BrivoNoTheme.colors.secondaryBackground
    ) {
        // Resolved here because stringResource is composable and cannot be called inside the
        // non-composable semantics lambda below.
        val modalDescription = stringResource(id = R.string.design_screen_settings_modal_description)

        // clearAndSetSemantics also drops the children's semantics, so accessibility services do
        // not see the dropdowns, the switch state or the clickable link as separate nodes.
        Column(
            modifier = Modifier
                .padding(BrivoNoTheme.dimens.materialMarginTriple)
                // The whole sheet content is announced as a single description
                .clearAndSetSemantics { contentDescription = modalDescription },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Gets every HeadlineStyle as an option, the current choice and the update method as
            // the selection callback; the description picker below follows the same pattern.
            TypographyDropdown(
                HeadlineStyle.values(),
                viewModel.selectedHeadline,
                viewModel::updateHeadline
            )
            // An empty Spacer has no size of its own, so top padding alone makes a gap of
            // materialMargin.
            Spacer(Modifier.padding(top = BrivoNoTheme.dimens.materialMargin))

            TypographyDropdown(
                DescriptionStyle.values(),
                viewModel.selectedDescription,
                viewModel::updateDescription
            )

            Spacer(Modifier.padding(top = BrivoNoTheme.dimens.materialMargin))
            ImageSwitch(viewModel)

            Spacer(Modifier.padding(top = BrivoNoTheme.dimens.materialMargin))
            OpenSettingsButton(onOpenSettingsClicked)
        }
    }
}

@Composable
fun OpenSettingsButton(onOpenSettingsClicked: () -> Unit) {
    // clickable comes before padding, so the vertical padding is part of the touch target.
    Text(
        stringResource(id = R.string.design_screen_accessibility_settings_text),
        modifier = Modifier
            .clickable { onOpenSettingsClicked() }
            .padding(vertical = BrivoNoTheme.dimens.materialMargin),
        color = BrivoNoTheme.colors.fontColorLink
    )
}

@Composable
fun DarkModeSwitcher(isDarkTheme: Boolean, onToggleTheme: (Boolean) -> Unit) {

    Row(verticalAlignment = Alignment.CenterVertically) {

        // Both descriptions are resolved up front for use in the semantics lambda, which cannot
        // call stringResource.
        val darkModeTrue = stringResource(id = R.string.design_screen_darkmode_description_true)

        val darkModeFalse = stringResource(id = R.string.design_screen_darkmode_description_false)

        // The visible label follows the state: when isDarkTheme is true it shows
        // design_screen_darkmode_true.
        val switchLabel = stringResource(
            id =
            when (isDarkTheme) {
                true -> R.string.design_screen_darkmode_true
                false -> R.string.design_screen_darkmode_false
            }
        )
        Text(
            switchLabel,
            modifier = Modifier
                .padding(end = BrivoNoTheme.dimens.materialMargin),
            color = BrivoNoTheme.colors.fontColorPrimary,
            style = BrivoNoTheme.typography.textS
        )

        // Holds no state of its own; it shows isDarkTheme until the caller passes a new value
        // after onToggleTheme receives the requested one.
        Switch(
            checked = isDarkTheme,
            onCheckedChange = onToggleTheme,
            modifier = Modifier.semantics {
                contentDescription = when (isDarkTheme) {
                    true -> darkModeTrue
                    else -> darkModeFalse
                }
            },
            colors = SwitchDefaults.colors(checkedTrackColor = BrivoNoTheme.colors.primaryBlue)
        )
    }
}

@Composable
fun ImageSwitch(viewModel: DesignSystemViewModel) {
    Row(verticalAlignment = Alignment.CenterVertically) {

        // The label follows viewModel.showImage the same way as the dark mode label.
        val switchLabel = stringResource(id = when (viewModel.showImage) {
            true -> R.string.design_screen_image_visible_true
            false -> R.string.design_screen_image_visible_false
        })

        Text(
            switchLabel,
            style = BrivoNoTheme.typography.textS
        )
        // Horizontal padding applies to both sides, so the gap is twice materialMargin.
        Spacer(Modifier.padding(horizontal = BrivoNoTheme.dimens.materialMargin))

        Switch(
            checked = viewModel.showImage,
            onCheckedChange = viewModel::toggleImage,
            colors = SwitchDefaults.colors(checkedTrackColor = BrivoNoTheme.colors.primaryBlue)
        )
    }
}
