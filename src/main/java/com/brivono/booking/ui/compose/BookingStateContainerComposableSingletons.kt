package com.brivono.booking.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

import com.brivono.booking.BookingDialogContract

/**
 * The lambdas are held once in this object and reused. The suppression silences the lint check for
 * composables that cannot skip recomposition.
 */
@Suppress("NonSkippableComposable")
internal object BookingStateContainerComposableSingletons {
  // Success dialog with an empty message and a dismiss delay of 1000
  internal val lambda_1: @Composable () -> Unit = {
    BookingStateDialog(
      AnnotatedString(""),
      1000,
      onDismiss = {},
      onScreenOpen = {},
      onClubBannerLinkClick = {},
      state = BookingDialogContract.DialogType.BOOKING_SUCCESS
    )
  }

  // Message dialog with a button and an empty message
  internal val lambda_2: @Composable () -> Unit = {
    BookingStateDialog(
      AnnotatedString(""),
      onDismiss = {},
      onScreenOpen = {},
      onClubBannerLinkClick = {},
      state = BookingDialogContract.DialogType.MESSAGE_WITH_BUTTON
    )
  }
}
