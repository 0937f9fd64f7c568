/*
 * Shows a booking loading state: a spinner centred in a full-width box that takes its minimum
 * height from the theme, with a bold, centred caption pinned to the bottom edge. The caption shows
 * the given message, or a string resource when the message is null.
 */
package com.brivono.booking.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.brivono.booking.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme

@Composable
fun BookingLoadingDialog(
    message: String?,
    fallbackMessage: String = stringResource(R.string.booking_dialog_booking_text),
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = BrivoNoTheme.dimens.bookingWrapperDialogMinHeight),
        contentAlignment = Alignment.TopStart,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = BrivoNoTheme.colors.primaryBlue,
        )
        Text(
            text = message ?: fallbackMessage,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = BrivoNoTheme.dimens.bookingLoadingButtonBottomPadding),
            textAlign = TextAlign.Center,
            style = BrivoNoTheme.typography.headlineS.copy(fontWeight = FontWeight.Bold),
        )
    }
}

@Preview
@Composable
fun BookingLoadingDialogPreview() {
    // Passes the same text the fallback default would show.
    BookingLoadingDialog(
        message = stringResource(R.string.booking_dialog_booking_text),
    )
}
