/*
 * Renders a scrollable offer details panel with a close button in the top-end corner and up to
 * three titled sections: hotel information, room information and cancellation policy, always in
 * that order. Each section is shown only when its styled text is non-null and non-empty. Tapping
 * the close button calls the caller's onDismiss. Colors, dimensions and typography all come from
 * BrivoNoTheme.
 */
package com.brivono.offerlist.ui.results.dialog.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview

import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.offerlist.R
import com.brivono.common.ui.R as CommonUiR

@Composable
fun OfferDetailsDialog(
    hotelInformation: AnnotatedString?,
    roomInformation: AnnotatedString?,
    cancellationPolicy: AnnotatedString?,
    onDismiss: () -> Unit
) {
    // The scroll state is remembered, so the scroll position survives recomposition.
    val scrollState = rememberScrollState()

    // verticalScroll comes before background and padding, so the coloured, top-rounded background
    // and its inner padding scroll along with the content. Only the top two corners are rounded.
    Box(
        modifier = Modifier
            .verticalScroll(scrollState)
            .background(
                BrivoNoTheme.colors.primaryBackground,
                RoundedCornerShape(
                    topStart = BrivoNoTheme.dimens.cardViewRadius,
                    topEnd = BrivoNoTheme.dimens.cardViewRadius
                )
            )
            .padding(BrivoNoTheme.dimens.materialMarginDouble),
        contentAlignment = Alignment.TopStart
    ) {
        // The button is aligned to the top end and sized by a theme dimension. It shares the
        // padded box with the Column, which also starts at the top.
        IconButton(
            onClick = onDismiss,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(BrivoNoTheme.dimens.materialMarginTriple)
        ) {
            // With a null contentDescription, accessibility services get no label for this icon.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null
            )
        }

        // Sections stack from the top-start of the padded area. A section that is skipped leaves
        // no gap.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // takeIf lets null and empty text be handled the same way. For example,
            // AnnotatedString("") fails isNotEmpty(), so takeIf yields null and let never runs,
            // and neither the heading nor the body is drawn.
            hotelInformation
                .takeIf { it?.isNotEmpty() == true }
                ?.let {
                    // This heading has no top padding because it is the first possible section.
                    Text(
                        text = stringResource(R.string.offer_detail_hotel_informationen),
                        style = BrivoNoTheme.typography.headlineS
                    )
                    // The body sits one margin below its heading.
                    Text(
                        text = it,
                        modifier = Modifier.padding(
                            top = BrivoNoTheme.dimens.materialMargin
                        ),
                        style = BrivoNoTheme.typography.textM
                    )
                }

            roomInformation
                .takeIf { it?.isNotEmpty() == true }
                ?.let {
                    // This heading has double-margin top padding to separate it from the section
                    // above. The padding still applies when the hotel section is skipped, and this
                    // becomes the first visible heading.
                    Text(
                        text = stringResource(R.string.offer_detail_room_information),
                        modifier = Modifier.padding(
                            top = BrivoNoTheme.dimens.materialMarginDouble
                        ),
                        style = BrivoNoTheme.typography.headlineS
                    )
                    Text(
                        text = it,
                        modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMargin),
                        style = BrivoNoTheme.typography.textM
                    )
                }

            cancellationPolicy
                .takeIf { it?.isNotEmpty() == true }
                ?.let {
                    // This title comes from the shared common UI resources, while the other two
                    // headings use this module's R.
                    Text(
                        text = stringResource(CommonUiR.string.offer_detail_cancellation_policy),
                        modifier = Modifier.padding(
                            top = BrivoNoTheme.dimens.materialMarginDouble
                        ),
                        style = BrivoNoTheme.typography.headlineS
                    )
                    Text(
                        text = it,
                        modifier = Modifier.padding(
                            top = BrivoNoTheme.dimens.materialMargin
                        ),
                        style = BrivoNoTheme.typography.textM
                    )
                }
        }
    }
}

/**
 * The preview fills all three sections with the same long sample text to show scrolling and
 * spacing in English.
 */
@Preview(locale = "en")
@Composable
private fun OfferDetailsDialogPreview() {
    OfferDetailsDialog(
        hotelInformation = AnnotatedString(stringResource(id = CommonUiR.string.example_long_text)),
        roomInformation = AnnotatedString(stringResource(id = CommonUiR.string.example_long_text)),
        cancellationPolicy = AnnotatedString(stringResource(id = CommonUiR.string.example_long_text)),
        onDismiss = {}
    )
}
