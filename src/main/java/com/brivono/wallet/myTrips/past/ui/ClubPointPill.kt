/*
 * Draws a rounded pill with a club icon at its start and, when a non-blank campaign string is
 * given, a purple strip behind the icon that carries the text. The icon reports its measured width
 * into remembered state, and the text's start padding is derived from that width so the text
 * begins past the icon. On the first frame that width is still zero, so the text starts at the
 * margin alone and shifts once the icon has been measured. The textHeight value, in pixels, sets
 * both the strip height and the icon's image size.
 */
package com.brivono.wallet.myTrips.past.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.compose.theme.BrivoNoTypography
import com.brivono.common.ui.compose.utils.pxToDp

@Composable
fun ClubPointPill(modifier: Modifier = Modifier, campaignString: String?, textHeight: Float) {

    // Measured width of the club icon, used to shift the campaign text past it
    var iconSize by remember { mutableFloatStateOf(0.0F) }

    // The outer box clips both layers to the theme's circle radius, so the icon's square start
    // edge takes the pill's rounded outline.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(BrivoNoTheme.dimens.circleRadius))
    ) {
        // A null, empty or whitespace-only campaign string skips the strip entirely, leaving only
        // the icon.
        campaignString?.takeIf { it.isNotBlank() }?.let {
            // The strip is textHeight tall, while the icon box adds small padding around an image
            // of that same size, so the icon box is the taller child and the strip is centred on
            // it.
            Row(
                modifier = Modifier
                    .height(pxToDp(textHeight))
                    .background(
                        color = BrivoNoTheme.colors.shadesPurple20,
                        shape = RoundedCornerShape(BrivoNoTheme.dimens.circleRadius)
                    )
                    .padding(end = BrivoNoTheme.dimens.materialMargin)
                    .align(Alignment.Center),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {

                // The start padding is the icon width converted from pixels plus the margin. If
                // the icon is measured at 40 px, the padding is pxToDp(40) plus materialMargin.
                Text(
                    text = it,
                    modifier = Modifier.padding(start = pxToDp(iconSize) + BrivoNoTheme.dimens.materialMargin),
                    style = campaignTextStyle
                )
            }
        }

        // Club icon, drawn over the start of the campaign pill
        Box(
            modifier = Modifier
                .background(
                    color = BrivoNoTheme.colors.primaryBackground,
                    shape = RoundedCornerShape(
                        topEnd = BrivoNoTheme.dimens.circleRadius,
                        bottomEnd = BrivoNoTheme.dimens.circleRadius
                    )
                )
                .align(Alignment.CenterStart)
        ) {
            // With a null content description, accessibility services treat the icon as
            // decorative.
            Image(
                painter = painterResource(id = R.drawable.club_icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(BrivoNoTheme.dimens.materialMarginSmall)
                    .size(pxToDp(textHeight))
                    .onGloballyPositioned {
                        // The width is taken after padding and size are applied, so it is the
                        // image's own size in pixels. Writing it into state recomposes the text
                        // with the new padding.
                        iconSize = it.boundsInParent().width
                    }
            )
        }
    }
}

@Composable
@Preview
private fun ClubPointPillPreview() {
    // Shows the pill with a short campaign string and a 40 px height.
    ClubPointPill(campaignString = "x2", textHeight = 40f)
}

/**
 * The getter is composable because it reads BrivoNoTheme values, so each call builds a fresh style
 * from the current theme.
 */
private val campaignTextStyle: TextStyle
    @Composable
    get() {
        return TextStyle(
            color = BrivoNoTheme.colors.primaryWhite,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = BrivoNoTypography.montserratFamily,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp
        )
    }
