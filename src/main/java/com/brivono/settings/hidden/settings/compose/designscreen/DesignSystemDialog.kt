/*
 * Shows a full-width dialog that previews the design system and offers a switch for rounded
 * corners. The card shape, the switch label and the switch state all read viewModel.isRounded, so
 * they follow one flag. The switch writes that flag back through toggleRounded.
 */
package com.brivono.settings.hidden.settings.compose.designscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.brivono.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.settings.hidden.settings.designscreen.DesignSystemViewModel

@Composable
fun DesignSystemDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    viewModel: DesignSystemViewModel
) {
    // When show is false nothing is composed, so the caller must clear show after onDismiss for
    // the dialog to close.
    if (!show) return
    // Turning off usePlatformDefaultWidth lets the dialog span the window, and the outer padding
    // below supplies the margin instead.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        )
    ) {
        // Padding comes before background so the margin stays transparent. Scrolling comes after
        // background so the card keeps its shape while the content moves inside it.
        Column(
            modifier = Modifier
                .padding(BrivoNoTheme.dimens.materialMarginQuadruple)
                .background(
                    color = BrivoNoTheme.colors.secondaryBackground,
                    shape = if (viewModel.isRounded) RoundedCornerShape(
                        BrivoNoTheme.dimens.cardViewRadius
                    ) else RectangleShape,
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Aligned to End, this button sits at the top-right of the card and calls the same
            // onDismiss as a back press or an outside tap.
            IconButton(
                { onDismiss() },
                modifier = Modifier.align(Alignment.End)
            ) {
                Icon(Icons.Default.Close, contentDescription = "")
            }

            Column(
                modifier = Modifier
                    .padding(BrivoNoTheme.dimens.materialMarginTriple),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {
                DesignSystemPreviewScreen(viewModel)

                // This Spacer has no size of its own, so its top padding alone makes the vertical
                // gap between the preview and the switch.
                Spacer(modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMargin))

                RoundedCornerSwitch(viewModel)
            }
        }
    }
}

@Composable
fun RoundedCornerSwitch(viewModel: DesignSystemViewModel) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is picked from one of two string resources depending on isRounded, so it
        // always matches the switch state.
        Text(
            text = stringResource(id = if (viewModel.isRounded) R.string.design_screen_roundedcorner_true else R.string.design_screen_roundedcorner_false),
            style = BrivoNoTheme.typography.textS
        )

        Spacer(
            modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMargin)
        )

        // The method reference passes the new checked Boolean straight to toggleRounded.
        Switch(
            checked = viewModel.isRounded,
            onCheckedChange = viewModel::toggleRounded)
    }

}
