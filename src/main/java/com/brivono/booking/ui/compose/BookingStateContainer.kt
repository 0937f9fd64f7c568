/*
 * Shows one modal dialog for the current booking state. BookingStateDialog picks the content from
 * DialogType and passes it to BookingStateDialogWrapper, which hosts it in a full-width, rounded,
 * scrollable container. The success and error content get the screen width in dp. Any DialogType
 * without a branch leaves the container empty. The previews render each handled state, fixing the
 * screen width where the content reads it.
 */
package com.brivono.booking.ui.compose

import android.content.res.Configuration
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.brivono.booking.BookingDialogContract.DialogType
import com.brivono.common.ui.compose.theme.BrivoNoTheme

/**
 * The content's own buttons call the caller's onDismiss directly. Only system dismiss requests go
 * through the loading check below.
 */
@Composable
fun BookingStateDialog(
    text: AnnotatedString,
    clubPoints: Int? = null,
    isClubUser: Boolean = false,
    email: String? = null,
    buttonText: String? = null,
    message: String? = null,
    onDismiss: () -> Unit,
    onScreenOpen: () -> Unit,
    onClubBannerLinkClick: () -> Unit,
    state: DialogType,
) {
    // The Dialog routes back presses and outside taps here. While the state is LOADING_BOOKING
    // these are dropped, so the dialog stays open until the caller changes the state.
    BookingStateDialogWrapper(
        // the loading dialog can't be dismissed
        onDismiss = {
            if (state != DialogType.LOADING_BOOKING) onDismiss()
        },
        content =
            {
                // dp is not the true screen size but the smaller one (minus navigation etc)
                val screenSize = LocalConfiguration.current.screenWidthDp
                when (state) {
                    DialogType.BOOKING_SUCCESS -> {
                        // screenWidth comes from LocalConfiguration.screenWidthDp, so it is in dp,
                        // not pixels.
                        BookingSuccessDialog(
                            screenWidth = screenSize,
                            text = text,
                            email = email,
                            isClubUser = isClubUser,
                            clubPoints = clubPoints,
                            onClick = { onDismiss() },
                            onScreenOpen = { onScreenOpen() },
                            onClubBannerLinkClick = onClubBannerLinkClick,
                        )
                    }

                    DialogType.LOADING_BOOKING -> {
                        // The loading content takes no width or click callback, so nothing inside
                        // it can close the dialog.
                        BookingLoadingDialog(
                            message = message,
                        )
                    }

                    DialogType.MESSAGE_WITH_BUTTON -> {
                        // Both the button and a dismiss request lead to the same callback.
                        BookingErrorComponent(
                            message = message,
                            buttonText = buttonText,
                            screenWidth = screenSize,
                            onClickOrDismiss = { onDismiss() },
                        )
                    }

                    else -> {}
                }
            },
    )
}

/**
 * Full-width dialog showing [content] centered in a rounded, scrollable container.
 */
@Composable
fun BookingStateDialogWrapper(
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // With usePlatformDefaultWidth set to false, the platform's default dialog width no longer
    // applies. The Box's horizontal padding alone sets the side margins.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // Modifier order matters here. The first padding sits outside the background, leaving a
        // margin around the rounded shape. The second padding sits inside it and insets the
        // content. verticalScroll comes last, so content taller than the window scrolls within
        // that inset. heightIn only sets a lower bound on the height.
        Box(
            modifier =
                Modifier
                    .heightIn(min = BrivoNoTheme.dimens.bookingWrapperDialogMinHeight)
                    .padding(horizontal = BrivoNoTheme.dimens.materialMarginDoubleAndHalf)
                    .background(
                        color = BrivoNoTheme.colors.primaryBackground,
                        shape = RoundedCornerShape(BrivoNoTheme.dimens.materialMarginTriple),
                    )
                    .padding(all = BrivoNoTheme.dimens.materialMarginTriple)
                    .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.Center,
        ) {
            // Content is centered inside the Box by contentAlignment.
            content()
        }
    }
}

@Preview(uiMode = UI_MODE_TYPE_NORMAL)
@Composable
private fun PreviewBookingStateLoading() {
    // No LocalConfiguration override is needed, because the loading branch never reads the screen
    // width.
    BookingStateDialog(
        text = AnnotatedString(""),
        onDismiss = {},
        onScreenOpen = {},
        onClubBannerLinkClick = {},
        state = DialogType.LOADING_BOOKING,
    )
}

@Preview(uiMode = UI_MODE_TYPE_NORMAL)
@Composable
private fun PreviewBookingStateSuccess() {
    // Overriding LocalConfiguration gives the width-dependent success layout a fixed 800 dp to
    // render against.
    CompositionLocalProvider(LocalConfiguration provides Configuration().apply { screenWidthDp = 800 }) {
        BookingStateDialog(
            text = AnnotatedString(""),
            onDismiss = {},
            onScreenOpen = {},
            onClubBannerLinkClick = {},
            state = DialogType.BOOKING_SUCCESS,
        )
    }
}

@Preview(uiMode = UI_MODE_TYPE_NORMAL)
@Composable
private fun PreviewBookingStateError() {
    // Here the error layout renders against 700 dp. Message and buttonText stay null.
    CompositionLocalProvider(LocalConfiguration provides Configuration().apply { screenWidthDp = 700 }) {
        BookingStateDialog(
            text = AnnotatedString(""),
            onDismiss = {},
            onScreenOpen = {},
            onClubBannerLinkClick = {},
            state = DialogType.MESSAGE_WITH_BUTTON,
        )
    }
}
