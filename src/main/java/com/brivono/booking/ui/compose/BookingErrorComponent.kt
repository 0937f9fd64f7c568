/*
 * Renders a full-width error layout for a failed booking load: an optional illustration, a fixed
 * title, a message and one button that reports back through a callback. Null message or button
 * text falls back to string-resource defaults. The two previews pass widths on either side of the
 * illustration threshold, so together they show both layouts.
 */
package com.brivono.booking.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

import com.brivono.common.ui.R
import com.brivono.common.ui.compose.component.PrimaryButton
import com.brivono.common.ui.compose.theme.BrivoNoTheme

/**
 * The fallback defaults are read from string resources during composition, so they follow the
 * current locale unless the caller overrides them. screenWidth is only compared against 360 and is
 * never measured here, so its unit is whatever the caller passes.
 */
@Composable
fun BookingErrorComponent(buttonText: String?,
                          buttonTextFallback: String = stringResource(id = R.string.dialog_button_ok),
                          message: String?,
                          messageFallback: String = stringResource(id = R.string.load_error_description),
                          screenWidth: Int,
                          onClickOrDismiss: () -> Unit,
) {

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The illustration is only shown on screens wider than 360
        if (screenWidth > 360) {
            // A null contentDescription marks the image as decorative for accessibility, and
            // Color.Unspecified keeps the drawable's own colours instead of tinting it.
            Icon(painter =  painterResource(id = com.brivono.booking.R.drawable.booking_error_illustration),
                modifier = Modifier.align(Alignment.CenterHorizontally)
                    .padding(top = BrivoNoTheme.dimens.bookingErrorImageTopPadding),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        Text(
            stringResource(id = R.string.load_error_title),
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(vertical = BrivoNoTheme.dimens.materialMarginTriple),
            style = BrivoNoTheme.typography.headlineS
        )
        // Only null triggers the fallback, so an empty message renders as blank text.
        Text(
            message ?: messageFallback,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = BrivoNoTheme.typography.textL
        )
        // Each button click invokes the caller's callback once.
        PrimaryButton(modifier = Modifier
            .padding(
                top = BrivoNoTheme.dimens.materialMarginQuadruple,
                bottom = BrivoNoTheme.dimens.materialMarginTriple
            ),
            onClick = { onClickOrDismiss() }
        ) {
            Text(text = buttonText ?: buttonTextFallback)
        }
    }
}

@Preview(showBackground = true,
    device = Devices.PIXEL_4,
    widthDp = 700
)
@Composable
private fun BookingErrorDialogPreview() {
    // Width 700 exceeds 360, so this preview includes the illustration, and the trailing empty
    // lambda fills onClickOrDismiss.
    BookingErrorComponent(buttonText = stringResource(id = R.string.dialog_button_ok),
        message = stringResource(id = R.string.load_error_description),
        screenWidth = 700) {}
}

@Preview(showBackground = true,
    device = Devices.PIXEL_4,
    widthDp = 320,
)
@Composable
private fun BookingErrorDialogPreviewSmallDevice() {
    // Width 320 is not above 360, so this preview shows the layout without the illustration.
    BookingErrorComponent(buttonText = stringResource(id = R.string.dialog_button_ok),
        message = stringResource(id = R.string.load_error_description),
        screenWidth = 320) {}
}
