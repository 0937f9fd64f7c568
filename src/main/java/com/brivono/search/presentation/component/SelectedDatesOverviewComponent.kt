/*
 * Shows two travel dates side by side in a bordered card, each as a title, a formatted date and a
 * weekday, with a calendar icon at the left and a vertical divider between them. ConstraintLayout
 * places the parts through refs. The departure column hangs off the icon, the divider is centred
 * across the full card width, and the return column starts after the divider with its top matched
 * to the departure column. A null date shows the placeholder string on both its date line and its
 * weekday line.
 */
package com.brivono.search.presentation.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.util.toGermanDateString
import com.brivono.common.util.toWeekdayInGerman
import com.brivono.search.R

import java.time.LocalDate

@Composable
public fun SelectedDatesOverviewComponent(
    modifier: Modifier = Modifier,
    departureTravelDate: LocalDate?,
    returnTravelDate: LocalDate?,
    departureTravelDateTitle: String = stringResource(R.string.earliest_travel_date_title),
    returnTravelDateTitle: String = stringResource(R.string.latest_travel_date_title),
    borderColor: Color = BrivoNoTheme.colors.neutralGray90
) {
    // Local aliases for theme spacing, used below as constraint margins: xs for tight gaps, xl for
    // the outer margins, xxl for the gap after the divider.
    val xl = BrivoNoTheme.dimens.materialMarginGreater
    val xs = BrivoNoTheme.dimens.materialMargin
    val xxl = BrivoNoTheme.dimens.materialMarginTriple
    // IntrinsicSize.Min gives the card the minimum intrinsic height of its content, so the
    // VerticalDivider has a bounded height to span.
    ConstraintLayout(
        modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .border(
                1.dp,
                borderColor,
                RoundedCornerShape(BrivoNoTheme.dimens.smallCardViewRadius)
            )
    ) {

        // The four refs come from one createRefs call, and each must be bound by exactly one
        // constrainAs below.
        val (iconRef, departureRef, dividerRef, returnRef) = createRefs()
        Icon(
            painter = painterResource(id = R.drawable.ic_calendar),
            contentDescription = null,
            modifier = Modifier.constrainAs(iconRef) {
                // The icon's top margin is xs while the departure column's is xl, so the icon sits
                // higher than the title text.
                top.linkTo(parent.top, xs)
                start.linkTo(parent.start, xl)
            },
            tint = BrivoNoTheme.colors.fontColorTertiary
        )
        Column(
            Modifier.constrainAs(departureRef) {
                start.linkTo(iconRef.end, xs)
                top.linkTo(parent.top, xl)
                // Linking both top and bottom with xl margins centres this column vertically, and
                // these margins set the space above and below the content.
                bottom.linkTo(parent.bottom, xl)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier,
                text = departureTravelDateTitle,
                style = BrivoNoTheme.typography.textSPlaceholder
            )
            // When the date is null, toGermanDateString is skipped and the placeholder resource is
            // shown instead.
            Text(
                modifier = Modifier.padding(
                    vertical = BrivoNoTheme.dimens.materialMarginHalf
                ),
                text = departureTravelDate?.toGermanDateString()
                    ?: stringResource(R.string.travel_date_placeholder_text),
                style = BrivoNoTheme.typography.textXLBold
            )
            // The weekday line falls back to the same placeholder, so an unset date shows the
            // placeholder twice.
            Text(
                text = departureTravelDate?.toWeekdayInGerman()
                    ?: stringResource(R.string.travel_date_placeholder_text),
                style = BrivoNoTheme.typography.textS
            )
        }
        VerticalDivider(
            Modifier
                .constrainAs(dividerRef) {
                    // Linking start and end to the parent centres the divider, so the split stays
                    // in the middle whatever the text widths.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .padding(vertical = BrivoNoTheme.dimens.materialMargin),
            color = BrivoNoTheme.colors.neutralGray90,
        )
        Column(
            Modifier.constrainAs(returnRef) {
                start.linkTo(dividerRef.end, xxl)
                // The return column has only a top link, which aligns its title row with the
                // departure title.
                top.linkTo(departureRef.top)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier,
                text = returnTravelDateTitle,
                style = BrivoNoTheme.typography.textSPlaceholder
            )
            Text(
                modifier = Modifier.padding(
                    vertical = BrivoNoTheme.dimens.materialMarginHalf
                ),
                text = returnTravelDate?.toGermanDateString()
                    ?: stringResource(R.string.travel_date_placeholder_text),
                style = BrivoNoTheme.typography.textXLBold
            )
            Text(
                text = returnTravelDate?.toWeekdayInGerman()
                    ?: stringResource(R.string.travel_date_placeholder_text),
                style = BrivoNoTheme.typography.textS
            )
        }
    }
}

@Preview
@Composable
private fun SelectedDatesOverviewComponentPreview() {
    // The preview passes today and today plus three days, so both columns render real dates rather
    // than placeholders.
    SelectedDatesOverviewComponent(
        departureTravelDate = LocalDate.now(),
        returnTravelDate = LocalDate.now().plusDays(3)
    )
}
