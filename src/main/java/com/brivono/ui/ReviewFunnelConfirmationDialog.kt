/*
 * Shows a modal dialog whose body follows the club points loading state: a spinner while loading,
 * the confirmation content with banner data once ready, and the same content without banner data
 * on error. Any other state leaves the dialog empty. All callbacks and the membership flag pass
 * straight through to ReviewFunnelConfirmationContent.
 */
package com.brivono.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import com.brivono.common.model.LoadingState
import com.brivono.common.ui.compose.theme.BrivoNoTheme

@Composable
fun ReviewFunnelConfirmationDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    onPictureUploadClick: () -> Unit,
    onShowReviewClick: () -> Unit,
    onClubBannerCTAClick: () -> Unit,
    isClubMember: Boolean,
    clubPointsState: LoadingState<ReviewFunnelWebViewViewModel.ClubBannerData?>
) {

    // A dismiss request from the dialog only calls onDismiss, so the dialog stays visible until
    // the caller removes it from composition.
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        when (clubPointsState) {
            is LoadingState.Loading -> {
                // The caller's modifier is applied only to this loading box and not to either
                // content branch.
                Box(
                    modifier = modifier
                        .background(
                            BrivoNoTheme.colors.primaryBackground,
                            RoundedCornerShape(BrivoNoTheme.dimens.largeCardViewRadius),
                        )
                        .padding(BrivoNoTheme.dimens.materialMarginTriple),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The child's own center alignment overrides the box's TopStart alignment, so
                    // the spinner sits in the middle of the padded card.
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = BrivoNoTheme.colors.primaryBlue,
                    )
                }
            }

            is LoadingState.Ready -> {
                ReviewFunnelConfirmationContent(
                    onPictureUploadClick = onPictureUploadClick,
                    onShowReviewClick = onShowReviewClick,
                    onClubBannerCTAClick = onClubBannerCTAClick,
                    isClubMember = isClubMember,
                    clubBannerData = clubPointsState.data,
                )
            }

            is LoadingState.Error -> {
                // On error the content is still shown, with null banner data, the same value a
                // Ready state holding null would pass.
                ReviewFunnelConfirmationContent(
                    onPictureUploadClick = onPictureUploadClick,
                    onShowReviewClick = onShowReviewClick,
                    onClubBannerCTAClick = onClubBannerCTAClick,
                    isClubMember = isClubMember,
                    clubBannerData = null,
                )
            }

            else -> {}
        }
    }

}


@Preview
@Composable
private fun ReviewFunnelConfirmationDialogPreview() {
    // The preview passes a Ready state, so it renders the content branch rather than the spinner.
    ReviewFunnelConfirmationDialog(
        onDismiss = {},
        onPictureUploadClick = {},
        onShowReviewClick = {},
        onClubBannerCTAClick = {},
        isClubMember = true,
        clubPointsState = LoadingState.Ready(
            ReviewFunnelWebViewViewModel.ClubBannerData(
                "Max Müller",
                200
            )
        ),
    )
}
