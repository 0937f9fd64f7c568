/*
 * Shows a one-time modal warning about a fake stamp, with an alert icon, a heading, scrollable
 * body text and an OK button. Whether it is visible is held in a saveable flag that starts true.
 * Both dismissal paths, back or outside tap and the button, call the caller's callback and then
 * clear the flag, so the dialog hides itself even if the caller keeps composing it. A null body
 * text falls back to a string resource.
 */
package com.brivono.common.ui.fakestamp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.window.Dialog
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.component.PrimaryButton
import com.brivono.common.ui.compose.theme.BrivoNoTheme

/**
 * Renders the warning until the user dismisses it once. After that it renders nothing for as long
 * as its saved state lives.
 */
@Composable
fun FakeStampDialog(
    dialogText: String?,
    onDismissRequest: () -> Unit,
) {
    // Only a null dialogText selects this fallback. An empty string is shown as-is, as blank body
    // text.
    val fallbackText = stringResource(R.string.fake_stamp_text_fallback)
    // rememberSaveable keeps the hidden state across configuration changes, so rotating the device
    // after dismissal does not bring the dialog back.
    var showInformationDialog by rememberSaveable { mutableStateOf(true) }
    if (showInformationDialog) {
        // The callback runs before the flag is cleared. The button at the bottom follows the same
        // order, so both exits behave alike.
        Dialog(onDismissRequest = {
            onDismissRequest()
            showInformationDialog = false
        }) {
            // fillMaxHeight(0.8f) sizes the card to 80% of the height the dialog window allows,
            // even when the text is short. This bounded height is what the weighted body column
            // below divides up.
            Column(
                modifier = Modifier
                    .background(
                        color = BrivoNoTheme.colors.primaryBackground,
                        shape = RoundedCornerShape(BrivoNoTheme.dimens.cardViewRadius),
                    )
                    .padding(BrivoNoTheme.dimens.materialMarginDouble)
                    .fillMaxHeight(0.8f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_fake_stamp_alert),
                    contentDescription = stringResource(R.string.fake_stamp_label),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    // not to mess with the outline style of the ic_fake_stamp_alert icon
                    // Unspecified will output the original colors from the icon file
                    tint = Color.Unspecified,
                )
                Text(
                    text = stringResource(R.string.fake_stamp_label),
                    style = BrivoNoTheme.typography.headlineS,
                    modifier = Modifier.padding(
                        start = BrivoNoTheme.dimens.materialMarginDouble,
                        top = BrivoNoTheme.dimens.materialMarginTriple,
                    ),
                )
                // weight(1f) gives the body all the height left over after the icon, heading and
                // button. verticalScroll lets long text scroll inside that space while the button
                // stays on screen.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(
                            start = BrivoNoTheme.dimens.materialMarginDouble,
                            top = BrivoNoTheme.dimens.materialMargin,
                            end = BrivoNoTheme.dimens.materialMarginDouble,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = dialogText ?: fallbackText,
                        style = BrivoNoTheme.typography.textL,
                    )
                }
                PrimaryButton(
                    modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginDouble),
                    onClick = {
                        onDismissRequest()
                        showInformationDialog = false
                    },
                ) {
                    Text(text = stringResource(android.R.string.ok))
                }
            }
        }
    }
}

@Preview
@Composable
private fun FakeStampDialogPreview() {
    BrivoNoTheme {
        // LoremIpsum(80) yields 80 placeholder words, joined with spaces, to produce enough text
        // to exercise the scrolling body.
        FakeStampDialog(LoremIpsum(80).values.joinToString(" "), {})
    }
}
