/*
 * Renders the screen shown after a review is submitted: an illustration, a pending-approval
 * headline and message, an optional club points banner, and buttons to upload photos or show the
 * review. The caller supplies the three click callbacks and the club data, and the only state held
 * here is the scroll position. styledText asks ClubBannerData to fill in a string resource, then
 * bolds the greeting up to the comma after the username and the points phrase. A preview renders
 * the screen for a member with 200 points.
 */
package com.brivono.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.brivono.common.ui.R
import com.brivono.common.ui.club.ConfirmationClubBannerComponent
import com.brivono.common.ui.compose.component.PrimaryButton
import com.brivono.common.ui.compose.component.SecondaryButton
import com.brivono.common.ui.compose.theme.BrivoNoTheme

@Composable
fun ReviewFunnelConfirmationContent(
    modifier: Modifier = Modifier,
    onPictureUploadClick: () -> Unit,
    onShowReviewClick: () -> Unit,
    onClubBannerCTAClick: () -> Unit,
    isClubMember: Boolean,
    clubBannerData: ReviewFunnelWebViewViewModel.ClubBannerData?,
) {
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // The caller's modifier goes on this inner Column, not the Box. Padding comes before
        // verticalScroll, so the padding stays fixed while the content scrolls inside it.
        Column(
            modifier = modifier
                .background(
                    color = BrivoNoTheme.colors.primaryBackground,
                    shape = RoundedCornerShape(BrivoNoTheme.dimens.largeCardViewRadius),
                )
                .padding(BrivoNoTheme.dimens.materialMarginTriple)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(BrivoNoTheme.dimens.materialMarginDouble)
        ) {
            Image(
                modifier = Modifier.width(160.dp),
                painter = painterResource(id = R.drawable.img_review_confirmation),
                contentDescription = null,
            )
            Text(
                text = stringResource(com.brivono.R.string.review_funnel_pending_approval),
                textAlign = TextAlign.Center,
                style = BrivoNoTheme.typography.headlineS
            )
            Text(
                text = stringResource(com.brivono.R.string.review_funnel_review_submitted),
                textAlign = TextAlign.Center,
                style = BrivoNoTheme.typography.textL
            )
            // The banner shows only for members with banner data whose points, as an integer, are
            // above zero. Null points count as 0, so the banner stays hidden.
            if (isClubMember && clubBannerData != null && (clubBannerData.points?.toInt() ?: 0) > 0) {
                ConfirmationClubBannerComponent(
                    modifier = Modifier.padding(
                        top = dimensionResource(R.dimen.hc_border_half_padding)
                    ),
                    text = styledText(clubBannerData),
                    onCTAClick = onClubBannerCTAClick,
                )
            }
            // IntrinsicSize.Max sizes this column to the widest intrinsic width among its
            // children, rather than to the full width of the parent.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.width(IntrinsicSize.Max),
                verticalArrangement = Arrangement.spacedBy(BrivoNoTheme.dimens.materialMarginGreater),
            ) {
                Text(
                    text = stringResource(com.brivono.R.string.review_funnel_done_were_photos_taken),
                    textAlign = TextAlign.Center,
                    style = BrivoNoTheme.typography.textLBold
                )
                PrimaryButton(onClick = onPictureUploadClick) {
                    Text(text = stringResource(id = com.brivono.R.string.review_funnel_upload_photos))
                }
                SecondaryButton(
                    onClick = onShowReviewClick,
                ) {
                    Text(text = stringResource(id = com.brivono.R.string.review_funnel_show_review))
                }
            }
        }
    }
}

@Composable
private fun styledText(data: ReviewFunnelWebViewViewModel.ClubBannerData): AnnotatedString {
    val full = stringResource(com.brivono.R.string.review_funnel_club_description)
    // For 200 points this builds "200 Punkte". It is matched literally against the formatted text
    // below, so it must appear there in exactly this form to be bolded.
    val points = data.points?.let { "${it.toInt()} Punkte" }.orEmpty()
    // Both bold ranges below are found by searching this formatted text. If the username or points
    // phrase is not present verbatim, that range is simply left unstyled.
    val fullText = data.getFormattedText(clubDescriptionString = full)
    return buildAnnotatedString {
        append(fullText)

        if (data.hasUsername()) {
            val username = data.username.orEmpty()
            // Only the first occurrence counts, and the search is case-sensitive.
            val userNameSubStringStart = fullText.indexOf(username)
            if (userNameSubStringStart >= 0) {
                // Bold everything from the start up to and including the comma following the username
                val userNameSubStringEnd = userNameSubStringStart + username.length
                // For example, in "Hallo Jana Beispiel, du hast 200 Punkte" the username starts at
                // 6 and ends at 19. The comma is at 19, so 0..20 is bolded, covering "Hallo Jana
                // Beispiel,". With no comma, bolding ends right after the username. Any later
                // comma is also accepted.
                val commaIndex = fullText.indexOf(",", userNameSubStringEnd).takeIf { it >= 0 }
                val safeUserEnd = commaIndex?.plus(1) ?: userNameSubStringEnd

                // The bold span always starts at 0, so any greeting text before the username is
                // bolded too. coerceAtMost keeps the end within the text length.
                addStyle(
                    SpanStyle(fontWeight = FontWeight.Bold),
                    start = 0,
                    end = safeUserEnd.coerceAtMost(fullText.length)
                )
            }
        }

        // Only the first occurrence of the points phrase is bolded.
        val pointsStart = fullText.indexOf(points)
        if (pointsStart >= 0) {
            addStyle(
                SpanStyle(fontWeight = FontWeight.Bold),
                start = pointsStart,
                end = (pointsStart + points.length).coerceAtMost(fullText.length)
            )
        }
    }
}

/**
 * The preview uses sample data with isClubMember true and positive points, so the club banner and
 * its bold styling are visible.
 */
@HcPreview
@Composable
private fun ReviewFunnelConfirmationDialogPreview() {
    ReviewFunnelConfirmationContent(
        onPictureUploadClick = {},
        onShowReviewClick = {},
        onClubBannerCTAClick = {},
        isClubMember = true,
        clubBannerData = ReviewFunnelWebViewViewModel.ClubBannerData("Jana Beispiel", 200)
    )
}
