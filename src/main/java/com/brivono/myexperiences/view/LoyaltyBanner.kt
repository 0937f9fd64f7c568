/*
 * Draws a rounded purple banner with three parts: a one-line greeting beside a logo, a description
 * whose HTML bold markup is shown as bold text, and a clickable call-to-action row with an arrow
 * icon. ClubBanner builds the layout and passes descriptionText to styledText. styledText parses
 * the string with the platform Html parser and copies its bold ranges onto an AnnotatedString. The
 * banner holds no state, and the caller handles clicks through onCTAClick.
 */
package com.brivono.myexperiences.view

import android.graphics.Typeface
import android.text.Html
import android.text.style.StyleSpan
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.util.isNotNullOrEmpty

/**
 * A null or empty username gives a plain greeting in regular weight, and any other value gives a
 * personalised greeting in bold.
 */
@Composable
fun ClubBanner(
    modifier: Modifier = Modifier,
    descriptionText: String,
    onCTAClick: () -> Unit,
    username: String?,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = BrivoNoTheme.colors.shadesPurple100,
                shape = RoundedCornerShape(BrivoNoTheme.dimens.roundedCornerSize)
            )
            .padding(
                horizontal = BrivoNoTheme.dimens.materialMarginDouble,
                vertical = BrivoNoTheme.dimens.materialMarginGreater
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The name is passed as the format argument with a leading space, so "Ana" becomes
                // " Ana", and null or empty passes "". Weight 1f gives the greeting only the width
                // left over by the logo. A single line with ellipsis cuts long names short instead
                // of wrapping them.
                Text(
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    text = stringResource(
                        id = R.string.greeting_club_banner,
                        if (username.isNotNullOrEmpty()) " $username" else ""
                    ),
                    color = BrivoNoTheme.colors.shadesPurple20,
                    style = if (username.isNotNullOrEmpty()) BrivoNoTheme.typography.textLBold else BrivoNoTheme.typography.textL
                )
                Spacer(modifier = Modifier.padding(start = BrivoNoTheme.dimens.materialMarginTriple))
                // The logo height copies the numeric font size of textLBold into dp, so 18sp
                // becomes 18dp. The logo then roughly matches the greeting's line size at default
                // font scale, but it ignores the user's font scaling.
                Image(
                    modifier = Modifier
                        .padding(
                            top = BrivoNoTheme.dimens.materialMarginHalf,
                            end = BrivoNoTheme.dimens.materialMarginSmall
                        )
                        .height(height = BrivoNoTheme.typography.textLBold.fontSize.value.dp),
                    painter = painterResource(R.drawable.club_logo),
                    contentDescription = null
                )
            }
            Spacer(modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginHalf))
            Text(
                text = styledText(descriptionText),
                color = BrivoNoTheme.colors.shadesPurple20,
                style = BrivoNoTheme.typography.textL
            )

            Spacer(modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginGreater))
            // Only this row responds to taps, not the whole banner. Without fillMaxWidth it wraps
            // its content, so the tap area covers just the label, the gap and the arrow.
            Row(
                modifier = Modifier.clickable { onCTAClick() },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.cta_club_details),
                    color = BrivoNoTheme.colors.shadesPurple20,
                    style = BrivoNoTheme.typography.textMBold
                )
                Spacer(modifier = Modifier.padding(start = BrivoNoTheme.dimens.materialMargin))
                Icon(
                    painter = painterResource(id = R.drawable.arrow_right_shades_purple_20),
                    contentDescription = null,
                    tint = BrivoNoTheme.colors.shadesPurple20
                )
            }
        }
    }
}

// Converts HTML bold markup into an AnnotatedString with bold spans
@Composable
private fun styledText(text: String): AnnotatedString {
    // In legacy mode the markup tags are stripped and bold tags become StyleSpan ranges over the
    // remaining plain text.
    val spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    return buildAnnotatedString {
        // The plain text is appended to an empty builder at index 0, so the span offsets read from
        // spanned apply unchanged to the AnnotatedString.
        append(spanned.toString())
        // Only StyleSpans whose style is exactly BOLD are copied, so italic and bold-italic spans
        // and all other span types are dropped. For "Earn <b>10</b> points" the text becomes "Earn
        // 10 points" with bold from 5 to 7.
        spanned.getSpans(0, spanned.length, StyleSpan::class.java).forEach { span ->
            if (span.style == Typeface.BOLD) {
                val start = spanned.getSpanStart(span)
                val end = spanned.getSpanEnd(span)
                addStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold),
                    start = start,
                    end = end
                )
            }
        }
    }
}

@Composable
private fun ShowSuccessComponent() {
    // Calls the banner with sample resource text, a no-op click handler and a sample name, which
    // exercises the bold greeting path.
    ClubBanner(
        descriptionText = stringResource(id = R.string.example_long_text),
        onCTAClick = {},
        username = "Lena Beispiel"
    )
}
