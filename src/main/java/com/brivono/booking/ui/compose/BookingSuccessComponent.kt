/*
 * Builds the content of the booking confirmation dialog: an illustration on wider screens, a bold
 * title, a message that names the customer's e-mail, an optional club banner and a close button.
 * The caller supplies the screen width, the banner text, the club data and three callbacks:
 * onScreenOpen is fired once per saved state and onClick only from the button. styledSuccessText
 * picks one of two message strings by whether an e-mail is present and bolds every address pattern
 * found in it. Two previews render the dialog at widths 700 and 320.
 */
package com.brivono.booking.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.brivono.booking.R
import com.brivono.common.ui.club.ConfirmationClubBannerComponent
import com.brivono.common.ui.compose.component.PrimaryButton
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import kotlin.ranges.coerceAtMost

@Composable
@Suppress("LongParameterList")
fun BookingSuccessDialog(
    screenWidth: Int,
    text: AnnotatedString,
    clubPoints: Int?,
    isClubUser: Boolean,
    email: String?,
    onClick: () -> Unit,
    onScreenOpen: () -> Unit,
    onClubBannerLinkClick: () -> Unit,
) {
    // rememberSaveable keeps this flag in saved instance state, so after the dialog is recreated
    // the effect reads true and skips the callback; with plain remember it would restart at false
    // and fire again.
    var isOpenEventTracked by rememberSaveable { mutableStateOf(false) }
    // Report the screen opening only once, also across configuration changes
    LaunchedEffect(Unit) {
        if (!isOpenEventTracked) {
            onScreenOpen.invoke()
            isOpenEventTracked = true
        }
    }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // The check is strict, so a width of exactly 320, as in the small preview, hides the
        // illustration.
        if (screenWidth > 320) {
            Icon(
                painter = painterResource(id = R.drawable.booking_success_illustration),
                contentDescription = "",
                tint = Color.Unspecified,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
        }
        Text(
            text = stringResource(id = R.string.booking_confirmation_dialog_text),
            textAlign = TextAlign.Center,
            style = BrivoNoTheme.typography.headlineS.copy(fontWeight = FontWeight.Bold),
            modifier = Modifier.padding(vertical = BrivoNoTheme.dimens.materialMarginDouble),
        )
        Text(
            text = styledSuccessText(email),
            textAlign = TextAlign.Center,
            style = BrivoNoTheme.typography.textL,
        )
        Spacer(modifier = Modifier.padding(vertical = BrivoNoTheme.dimens.materialMarginGreater))
        // All three conditions must hold: for example, isClubUser false with 4002 points hides the
        // banner, and null or zero points hide it too.
        if (isClubUser && clubPoints != null && clubPoints > 0) {
            ConfirmationClubBannerComponent(
                text = text,
                onCTAClick = onClubBannerLinkClick,
            )
            Spacer(modifier = Modifier.padding(vertical = BrivoNoTheme.dimens.materialMarginDouble))
        }
        PrimaryButton(
            onClick = {
                onClick()
            },
        ) {
            Text(
                text = stringResource(id = R.string.booking_close_dialog_button),
            )
        }
    }
}

@Composable
private fun styledSuccessText(email: String?): AnnotatedString = if (email.isNullOrBlank()) {
    AnnotatedString(stringResource(R.string.confirmation_text_no_email))
} else {
    val text = stringResource(R.string.confirmation_text_email, email)
    // Matches a local part of letters, digits and ._%+-, then @, a domain, a dot and a letter-only
    // ending; it runs over the whole formatted message, so any matching text in the template is
    // bolded as well.
    val pattern = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]+".toRegex()
    val emailMatches = pattern.findAll(text).toList()

    // Highlight every e-mail address found in the message in bold
    buildAnnotatedString {
        append(text)
        emailMatches.forEach { match ->
            addStyle(
                style = SpanStyle(fontWeight = FontWeight.Bold),
                start = match.range.first,
                end = (match.range.last + 1).coerceAtMost(text.length),
            )
        }
    }
}

@Preview(
    device = Devices.TABLET,
)
@Composable
private fun BookingSuccessDialogPreview() {
    // Banner stays hidden here despite 4002 points because isClubUser is false; width 700 shows
    // the illustration.
    BookingSuccessDialog(
        screenWidth = 700,
        text = AnnotatedString(stringResource(id = R.string.booking_confirmation_club_banner_logged_in_description)),
        clubPoints = 4002,
        isClubUser = false,
        email = "Alex.Sample@mail.example",
        onClick = {},
        onScreenOpen = {},
        onClubBannerLinkClick = {},
    )
}

@Preview(device = Devices.TABLET, widthDp = 320)
@Composable
private fun BookingSuccessDialogPreviewSmallDevice() {
    // Width 320 hides the illustration and the null e-mail selects the no-email message.
    BookingSuccessDialog(
        screenWidth = 320,
        text = AnnotatedString(stringResource(id = R.string.booking_confirmation_club_banner_logged_in_description)),
        clubPoints = 21412,
        isClubUser = false,
        email = null,
        onClick = {},
        onScreenOpen = {},
        onClubBannerLinkClick = {},
    )
}
