/*
 * Renders a bordered card that shows two travel dates side by side, each as a title, the date
 * formatted by toGermanDateString and its weekday from toWeekdayInGerman. A single stateless
 * composable takes both dates as nullable values and shows a placeholder string in place of each
 * missing one. Titles and border color can be overridden; otherwise they come from string
 * resources and the theme.
 */
package com.brivono.search.presentation.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.util.toGermanDateString
import com.brivono.common.util.toWeekdayInGerman
import com.brivono.search.R
import java.time.LocalDate

/**
 * The default arguments call stringResource and BrivoNoTheme, so they are resolved at each
 * composition, in the caller's locale and theme. The dates are shown exactly as passed, and
 * nothing checks how the two relate.
 */
@Composable
internal fun SelectedDatesComponent(
    modifier: Modifier = Modifier,
    departureTravelDate: LocalDate?,
    returnTravelDate: LocalDate?,
    departureTravelDateTitle: String = stringResource(R.string.earliest_travel_date_title),
    returnTravelDateTitle: String = stringResource(R.string.latest_travel_date_title),
    borderColor: Color = BrivoNoTheme.colors.neutralGray90,
) {
    // IntrinsicSize.Min makes the row as tall as its taller column's minimum intrinsic height,
    // which gives the divider a bounded height to fill.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(BrivoNoTheme.dimens.smallCardViewRadius)
            ),

        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Because both columns use weight(1f), they share the width left after the divider
        // equally, so a longer title in one half does not widen it.
        Column(
            modifier = Modifier.padding(
                horizontal = BrivoNoTheme.dimens.materialMarginDouble,
                vertical = BrivoNoTheme.dimens.materialMargin
            ).weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Earliest Date
            Text(
                text = departureTravelDateTitle,
                style = BrivoNoTheme.typography.textSPlaceholder
            )
            // For a null departure date, the date line and the weekday line both show the same
            // placeholder.
            Text(
                modifier = Modifier.padding(vertical = BrivoNoTheme.dimens.materialMarginHalf),
                text = departureTravelDate?.toGermanDateString() ?: stringResource(R.string.travel_date_placeholder_text),
                style = BrivoNoTheme.typography.textXLBold
            )
            Text(
                text = departureTravelDate?.toWeekdayInGerman() ?: stringResource(R.string.travel_date_placeholder_text),
                style = BrivoNoTheme.typography.textS
            )
        }
        // The divider spans the full row height that the intrinsic measurement sets.
        VerticalDivider()
        // The return column repeats the departure column's padding, weight and text styles, so the
        // two halves line up.
        Column(
            modifier = Modifier.padding(
                horizontal = BrivoNoTheme.dimens.materialMarginDouble,
                vertical = BrivoNoTheme.dimens.materialMargin
            ).weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Return Date
            Text(
                text = returnTravelDateTitle,
                style = BrivoNoTheme.typography.textSPlaceholder
            )
            // Like the departure date, a null return date falls back to the shared placeholder
            // resource.
            Text(
                modifier = Modifier.padding(vertical = BrivoNoTheme.dimens.materialMarginHalf),
                text = returnTravelDate?.toGermanDateString() ?: stringResource(R.string.travel_date_placeholder_text),
                style = BrivoNoTheme.typography.textXLBold
            )
            // The weekday comes from the same date as the line above, so the two lines always
            // describe the same day.
            Text(
                text = returnTravelDate?.toWeekdayInGerman() ?: stringResource(R.string.travel_date_placeholder_text),
                style = BrivoNoTheme.typography.textS
            )
        }
    }
}
