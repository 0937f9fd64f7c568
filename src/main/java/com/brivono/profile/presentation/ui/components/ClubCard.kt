/*
 * Renders a card that summarises a club membership: total points, pending points, the current and
 * next level names, a progress bar between the two level thresholds, and two tappable links.
 * ClubCard receives only plain values and keeps no state of its own. It formats the numbers with
 * formatToDisplayableFormat and string resources, and passes the thresholds and point counts down
 * to GradientProgressBar, which turns them into fill fractions. A null nextLevel switches the card
 * to its top-level layout. The two click callbacks are only invoked from the link rows at the
 * bottom.
 */
package com.brivono.profile.presentation.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.util.formatToDisplayableFormat
import com.brivono.profile.R
import com.brivono.profile.presentation.ui.clubGradientColors
import com.brivono.common.ui.R as CommonUiR

/**
 * Draws a 10dp bar with a gradient outline and two fills, one on top of the other: a flat pending
 * fill reaching to current plus pending points, and a gradient fill reaching to current points
 * only.
 */
@Composable
private fun GradientProgressBar(
    modifier: Modifier = Modifier,
    min: Int,
    max: Int,
    currentPoints: Int,
    pendingPoints: Int,
    shape: Shape = RoundedCornerShape(BrivoNoTheme.dimens.roundedCornerSize)
) {
    // Maps points onto the bar as a fraction of the span from min to max, clamped to 0..1. With
    // min 0 and max 3000, 1500 points gives 0.5 and 4000 points gives 1. A span with no next
    // level above min, as at the top level, counts as a full bar.
    fun getProgress(points: Int): Float =
        if (max <= min) 1f else ((points - min).toFloat() / (max - min)).coerceIn(0f, 1f)

    val currentProgress = getProgress(currentPoints)
    // The pending fill starts at the left edge, not where the current fill ends, so only the part
    // past currentProgress stays visible. With min 0, max 3000, current 1500 and pending 150 this
    // is 1650 / 3000 = 0.55 against 0.5.
    val pendingProgress = getProgress(currentPoints + pendingPoints)
    val progressGradientBrush = Brush.horizontalGradient(
        colors = clubGradientColors
    )

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(10.dp)
            .border(
                width = 1.dp,
                brush = progressGradientBrush,
                shape = shape
            )
    ) {
        // Pending points background
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(pendingProgress)
                .clip(shape)
                .background(BrivoNoTheme.colors.shadesPurple90)
        )

        // Foreground progress
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(shape)
                .drawWithCache {
                    // With no start or end given, the gradient spans the full width of the drawing
                    // area. A partial fill therefore shows only the left part of the colour range,
                    // not the whole gradient squeezed into the filled width.
                    val progressGradientBrush = Brush.horizontalGradient(
                        colors = clubGradientColors
                    )
                    onDrawBehind {
                        // The width is the bar width times currentProgress, so 0 progress draws
                        // nothing. A corner radius of half the height gives the fill round ends at
                        // any width.
                        drawRoundRect(
                            brush = progressGradientBrush,
                            topLeft = Offset.Zero,
                            size = Size(size.width * currentProgress, size.height),
                            cornerRadius = CornerRadius(size.height / 2f)
                        )
                    }
                }
        )
    }
}

/**
 * Lays out the card from the given values. nextLevel, currentMinPoints and nextMinPoints may each
 * be null independently, and each null is handled at the spot where that value is used.
 */
@Composable
fun ClubCard(
    modifier: Modifier = Modifier,
    currentPoints: Int,
    pendingPoints: Int,
    currentLevel: String,
    nextLevel: String?,
    currentMinPoints: Int?,
    nextMinPoints: Int?,
    onClubDetailsClick: () -> Unit,
    onClubPointsOverviewClick: () -> Unit
) {
    Card(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(BrivoNoTheme.dimens.roundedCornerSize),
        colors = CardDefaults.cardColors().copy(containerColor = BrivoNoTheme.colors.shadesPurple100),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Column(
            modifier = Modifier
                .padding(BrivoNoTheme.dimens.materialMarginDouble),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The weight lets the points text take whatever width the logo leaves, so the logo
                // keeps its size and stays at the end of the row.
                Text(
                    text = stringResource(
                        R.string.club_total_points_text,
                        currentPoints.formatToDisplayableFormat()
                    ),
                    modifier = Modifier.weight(1f),
                    style = BrivoNoTheme.typography.headlineS.copy(color = BrivoNoTheme.colors.shadesPurple20)
                )
                Image(
                    painter = painterResource(id = CommonUiR.drawable.club_logo),
                    contentDescription = null
                )
            }

            // Zero pending points picks a separate string resource. Both resources still receive
            // the formatted count as their argument.
            Text(
                text = stringResource(
                    if (pendingPoints == 0) {
                        R.string.club_zero_pending_points_text
                    } else {
                        R.string.club_pending_points_text
                    },
                    pendingPoints.formatToDisplayableFormat()
                ),
                modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginHalf),
                style = BrivoNoTheme.typography.textM.copy(color = BrivoNoTheme.colors.shadesPurple20)
            )

            Row(
                modifier = Modifier
                    .padding(top = BrivoNoTheme.dimens.materialMarginDouble)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = currentLevel,
                    style = BrivoNoTheme.typography.textMBold.copy(color = BrivoNoTheme.colors.shadesPurple20)
                )

                // With no next level, the current level name stands alone at the start of the row.
                nextLevel?.let {
                    Text(
                        text = nextLevel,
                        style = BrivoNoTheme.typography.textM.copy(color = BrivoNoTheme.colors.shadesPurple20)
                    )
                }
            }

            // A missing next threshold becomes max 0, which is at or below any non-negative min,
            // so getProgress returns 1 and the bar shows full. A missing current threshold is
            // treated as 0.
            GradientProgressBar(
                modifier = Modifier
                    .padding(top = BrivoNoTheme.dimens.materialMargin),
                min = currentMinPoints ?: 0,
                max = nextMinPoints ?: 0,
                currentPoints = currentPoints,
                pendingPoints = pendingPoints
            )

            // This branch follows nextLevel alone. If nextLevel is set but a threshold is null,
            // that threshold's label is empty text, and the bar may still show full if
            // nextMinPoints is null.
            if (nextLevel != null) {
                Row(
                    modifier = Modifier
                        .padding(top = BrivoNoTheme.dimens.materialMarginHalf)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = currentMinPoints?.let { it.formatToDisplayableFormat() } ?: "",
                        style = BrivoNoTheme.typography.textS.copy(color = BrivoNoTheme.colors.shadesPurple20)
                    )

                    Text(
                        text = nextMinPoints?.let { it.formatToDisplayableFormat() } ?: "",
                        style = BrivoNoTheme.typography.textS.copy(color = BrivoNoTheme.colors.shadesPurple20)
                    )
                }
            } else {
                // The top-level row holds the maximum-level message followed by a small decorative
                // icon, and does not fill the width.
                Row(
                    modifier = Modifier
                        .padding(top = BrivoNoTheme.dimens.materialMarginHalf),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.club_maximum_level_text),
                        style = BrivoNoTheme.typography.textS.copy(color = BrivoNoTheme.colors.shadesPurple20)
                    )

                    Image(
                        painter = painterResource(id = CommonUiR.drawable.ic_celebrate),
                        modifier = Modifier
                            .padding(start = BrivoNoTheme.dimens.materialMarginHalf)
                            .size(BrivoNoTheme.dimens.verySmallIconSize),
                        contentDescription = null
                    )
                }
            }

            // The two link rows share one row, and each opens a different screen through its
            // callback.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = BrivoNoTheme.dimens.materialMarginDouble),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This link takes half of the outer row's width, and its clickable area covers all
                // of that half, not just the text.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .clickable { onClubDetailsClick() },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The non-filling weight lets the text shrink and end with an ellipsis in a
                    // narrow half, so the chevron after it is never pushed out.
                    Text(
                        text = stringResource(R.string.club_details_text),
                        modifier = Modifier.weight(fill = false, weight = 1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = BrivoNoTheme.typography.textMBold.copy(color = BrivoNoTheme.colors.shadesPurple40),
                    )

                    Icon(
                        modifier = Modifier.size(BrivoNoTheme.dimens.verySmallIconSize),
                        painter = painterResource(id = CommonUiR.drawable.ic_chevron_right),
                        contentDescription = null,
                        tint = BrivoNoTheme.colors.shadesPurple40
                    )
                }

                // Row measures its children one after another, so fillMaxWidth here fills only the
                // width left after the first link. With End arrangement the content sits at the
                // right edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onClubPointsOverviewClick() },
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.points_overview_text),
                        modifier = Modifier.weight(fill = false, weight = 1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = BrivoNoTheme.typography.textMBold.copy(color = BrivoNoTheme.colors.shadesPurple40),
                    )

                    Icon(
                        modifier = Modifier.size(BrivoNoTheme.dimens.verySmallIconSize),
                        painter = painterResource(id = CommonUiR.drawable.ic_chevron_right),
                        contentDescription = null,
                        tint = BrivoNoTheme.colors.shadesPurple40
                    )
                }
            }
        }
    }
}

/**
 * With 0 to 3000 points and 1500 current, the bar is half full and the pending fill reaches 55%.
 * The non-null nextLevel shows the 0 and 3000 labels.
 */
@Preview
@Composable
private fun ClubCardPreview() {
    ClubCard(
        currentPoints = 1500,
        pendingPoints = 150,
        currentLevel = "Basic",
        nextLevel = "Select",
        currentMinPoints = 0,
        nextMinPoints = 3000,
        onClubDetailsClick = {},
        onClubPointsOverviewClick = {}
    )
}
