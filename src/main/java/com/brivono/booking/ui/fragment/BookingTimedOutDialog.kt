/*
 * Shows a modal dialog telling the user the booking flow timed out, with a clock illustration, an
 * explanatory text and one button back to the offers. A back press, an outside tap and the button
 * all call the same onDismiss callback. The caller therefore decides when the dialog closes and
 * where the user goes next. The content scrolls vertically, so the button stays reachable on short
 * screens.
 */
package com.brivono.booking.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.component.PrimaryButton
import com.brivono.common.ui.compose.theme.BrivoNoTheme

@Composable
fun BookingTimedOutDialog(onDismiss: () -> Unit) {
    // Compose's Dialog only disappears when the caller stops composing it, so routing the dismiss
    // request to onDismiss leaves closing entirely to the caller.
    Dialog(onDismissRequest = { onDismiss() }) {
        // The background comes before the padding, so the rounded card colour fills the padded
        // area. The scroll modifier comes last, so the padding sits outside the scrolling content.
        Column(
            modifier = Modifier
                .background(BrivoNoTheme.colors.primaryBackground, RoundedCornerShape(BrivoNoTheme.dimens.cardViewRadius))
                .padding(
                    start = BrivoNoTheme.dimens.materialMarginTriple,
                    top = BrivoNoTheme.dimens.materialMargin,
                    end = BrivoNoTheme.dimens.materialMarginTriple,
                    bottom = BrivoNoTheme.dimens.materialMarginTriple
                )
                .verticalScroll(rememberScrollState())
        ) {
            // A null content description marks the clock as decorative for accessibility services.
            Image(
                painter = painterResource(R.drawable.img_clock),
                contentDescription = null,
                modifier = Modifier.size(BrivoNoTheme.dimens.illustrationSize).align(Alignment.CenterHorizontally)
            )
            Text(
                text = stringResource(id = com.brivono.booking.R.string.booking_flow_timeout_text),
                modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginTriple),
                style = BrivoNoTheme.typography.textM
            )
            PrimaryButton(
                modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginTriple),
                onClick = onDismiss,
            ) {
                // The label is uppercased in code with Kotlin's locale-invariant uppercase()
                // instead of in the string resource.
                Text(
                    text = stringResource(id = com.brivono.booking.R.string.booking_dialog_button_back_to_offers).uppercase(),
                    style = BrivoNoTheme.typography.textLButton,
                )
            }
        }
    }
}

/**
 * The preview passes a no-op dismiss callback, since nothing navigates in the preview.
 */
@Preview
@Composable
private fun BookingTimedOutDialogPreview() {
    BookingTimedOutDialog(onDismiss = {})
}
