/*
 * Renders a design-system screen as a top-aligned column with three parts: a link that opens a
 * settings bottom sheet, the component preview, and a link near the bottom that opens a dialog.
 * Dialog visibility is remembered local state, set by the link and cleared by the dialog's dismiss
 * callback. The sheet's visibility lives in a Material3 sheet state, which is shown and hidden
 * through coroutines launched in a composition-bound scope. The preview, the dialog and the sheet
 * all receive the same view model.
 */
package com.brivono.settings.hidden.settings.compose.designscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brivono.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.settings.hidden.settings.designscreen.DesignSystemViewModel
import kotlinx.coroutines.launch

@Suppress("LongMethod", "FunctionNaming")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DesignSystemScreen(
    openAccessibilitySettings: () -> Unit,
    viewModel: DesignSystemViewModel
) {

    // Plain remember keeps this across recompositions but resets it to false on configuration
    // change.
    var showDialog by remember { mutableStateOf(false) }

    // With skipPartiallyExpanded set, show() opens the sheet fully, with no half-height stop.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // show() and hide() are suspend functions that animate, so click handlers must launch them
    // here; the scope is cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.design_screen_settings),
            modifier = Modifier
                .clickable {
                    coroutineScope.launch {
                        bottomSheetState.show()
                    }
                }
                .padding(vertical = BrivoNoTheme.dimens.materialMargin),
            color = BrivoNoTheme.colors.fontColorLink
        )

        Spacer(
            modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMargin)
        )

        DesignSystemPreviewScreen(viewModel = viewModel)

        // Takes all leftover height, pushing the dialog link to the bottom, which needs bounded
        // Column height.
        Spacer(
            modifier = Modifier.weight(1f)
        )

        Text(
            text = stringResource(R.string.design_screen_dialog),
            modifier = Modifier
                .padding(top = BrivoNoTheme.dimens.materialMarginQuadruple)
                .clickable {
                    showDialog = true
                },
            color = BrivoNoTheme.colors.fontColorLink
        )

        DesignSystemDialog(
            show = showDialog,
            onDismiss = { showDialog = false },
            viewModel = viewModel
        )

        // After hide() finishes, isVisible turns false and the sheet leaves composition.
        if (bottomSheetState.isVisible) {
            BottomSheetSettings(
                sheetState = bottomSheetState,
                onDismiss = {
                    coroutineScope.launch {
                        bottomSheetState.hide()
                    }
                },
                onOpenSettingsClicked = { openAccessibilitySettings() },
                viewModel = viewModel
            )
        }
    }
}
