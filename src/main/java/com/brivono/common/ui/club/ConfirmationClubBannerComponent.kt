/*
 * Draws a rounded purple banner with caller-supplied styled text above a row that holds a logo on
 * the left and a clickable details call-to-action on the right. The banner keeps no state: the
 * caller owns both the text and the click handler, and only clicks on the call-to-action row reach
 * onCTAClick. All colors, spacing and type come from BrivoNoTheme. A private preview renders the
 * banner with a long sample string and a no-op handler.
 */
package com.brivono.common.ui.club

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme

@Composable
fun ConfirmationClubBannerComponent(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    onCTAClick: () -> Unit
) {
    // The caller's modifier comes first in the chain, so any padding it adds sits outside the
    // purple fill. The background is applied before padding, so the fill also covers the padded
    // area.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .background(BrivoNoTheme.colors.shadesPurple100, RoundedCornerShape(BrivoNoTheme.dimens.roundedCornerSize))
            .padding(horizontal = BrivoNoTheme.dimens.materialMargin, vertical = BrivoNoTheme.dimens.materialMargin)
    ) {
        // This extra start padding makes the left inset margin plus half a margin, while the right
        // inset stays one margin.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(start = BrivoNoTheme.dimens.materialMarginHalf)
        ) {
            Text(
                text = text,
                color = BrivoNoTheme.colors.shadesPurple20,
                style = BrivoNoTheme.typography.textM
            )

            // Vertical padding applies to both top and bottom, so the gap is twice materialMargin;
            // a 16dp margin gives a 32dp gap.
            Spacer(modifier = Modifier.padding(vertical = BrivoNoTheme.dimens.materialMargin))

            // SpaceBetween pushes the logo to the start edge and the call-to-action to the end
            // edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The height reuses the numeric value of textM's font size as dp, so 14.sp becomes
                // 14.dp. The logo therefore does not follow the user's font scale.
                Image(
                    painter = painterResource(id = R.drawable.club_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .height(BrivoNoTheme.typography.textM.fontSize.value.dp)
                )

                // clickable comes before padding, so the 5dp top padding is part of the touch
                // area.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .clickable(onClick = onCTAClick)
                        .padding(top = 5.dp),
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
}

/**
 * Renders the banner with a long sample text to check wrapping; the empty trailing lambda is the
 * click handler.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
private fun ShowSuccessComponent() {
    val text = AnnotatedString(stringResource(id = R.string.example_long_text))
    ConfirmationClubBannerComponent(text = text) {}
}
