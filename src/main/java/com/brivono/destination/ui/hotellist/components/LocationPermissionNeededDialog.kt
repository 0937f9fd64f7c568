/*
 * Shows a modal dialog explaining that a permission is needed, with two right-aligned,
 * link-coloured text actions: one opens settings and one cancels. The dialog ignores back presses
 * and outside taps, so the caller's two callbacks are the only way out, and each must stop showing
 * the dialog or it stays on screen.
 */
package com.brivono.destination.ui.hotellist.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import com.brivono.common.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import java.util.Locale

@Composable
fun LocationPermissionNeededDialog(
    modifier: Modifier = Modifier,
    onOpenSettingsClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // The empty dismiss handler keeps the dialog open on back or outside tap, so hiding it is left
    // entirely to onOpenSettingsClick and onCancelClick.
    Dialog(
        onDismissRequest = {
            // don't allow swipe / back for this modal
        }
    ) {
        // The caller's modifier comes before background and padding, so any size it sets covers
        // the whole coloured, padded area.
        Column(
            modifier = modifier
                .background(
                    color = BrivoNoTheme.colors.primaryBackground
                )
                .padding(
                    BrivoNoTheme.dimens.materialMarginDouble
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.permissify_no_text_fallback),
                style = BrivoNoTheme.typography.textM
            )
            // Padding comes before clickable, so the top margin is not part of the tap area, and
            // align(End) right-aligns this action even though the column aligns to Start.
            Text(
                modifier = Modifier
                    .padding(
                        top = BrivoNoTheme.dimens.materialMarginDouble
                    )
                    .align(Alignment.End)
                    .clickable(
                        onClick = onOpenSettingsClick
                    ),
                text = stringResource(id = R.string.permissify_go_to_settings).uppercase(Locale.ROOT),
                style = BrivoNoTheme
                    .typography
                    .textM
                    .copy(
                        color = BrivoNoTheme.colors.fontColorLink
                    )
            )
            Text(
                modifier = Modifier
                    .padding(
                        top = BrivoNoTheme.dimens.materialMarginDouble
                    )
                    .align(Alignment.End)
                    .clickable(
                        onClick = onCancelClick
                    ),
                text = stringResource(id = com.brivono.common.ui.R.string.cancel)
                    .uppercase(Locale.ROOT),
                style = BrivoNoTheme
                    .typography
                    .textM
                    .copy(
                        color = BrivoNoTheme.colors.fontColorLink
                    )
            )
        }
    }
}

@Preview
@Composable
private fun LocationPermissionNeededDialogPreview() {
    // fillMaxWidth gives the preview a full-width dialog, and the no-op callbacks mean taps do
    // nothing here.
    LocationPermissionNeededDialog(
        modifier = Modifier.fillMaxWidth(),
        onOpenSettingsClick = {
            // noop
        },
        onCancelClick = {
            // noop
        }
    )
}
