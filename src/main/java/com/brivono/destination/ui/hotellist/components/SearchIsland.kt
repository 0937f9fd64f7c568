/*
 * Draws a clickable pill-shaped card that sums up a hotel search. It has a one-line title and a
 * detail row below it. The detail row shows an optional airport segment, the dates and the number
 * of travellers. Two remembered flags, both keyed on airport, dates, count and package mode,
 * control the travellers wording. The first layout of the travellers text uses the long version.
 * If that layout overflows, the short version is used until one of the keyed inputs changes.
 * Package mode brings in the airport segment and halves the row's side padding.
 */
package com.brivono.destination.ui.hotellist.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import kotlin.text.isBlank

/**
 * Side padding of the detail row in dp. It is 20 dp per side in package mode and doubled to 40 dp
 * otherwise.
 */
private const val searchIslandHorizontalPadding = 20

@Composable
fun SearchIsland(
    modifier: Modifier = Modifier,
    destinationName: String,
    airportText: String,
    datesText: String,
    numberOfTravellers: Int,
    isPackage: Boolean,
    isRadiusBasedSearch: Boolean,
    isUserLocationBasedSearch: Boolean,
    onClick: () -> Unit
) {
    // Keyed like the check flag, so an input change shows the long version again and the next
    // check measures that version.
    val useShortTravellersText =
        remember(
            airportText,
            datesText,
            numberOfTravellers,
            isPackage
        ) { mutableStateOf(false) }
    // Becomes true after the first layout of the travellers text. It is keyed like the wording
    // flag, so both reset together and the next layout runs the check again.
    val checkedTravellersText =
        remember(
            airportText,
            datesText,
            numberOfTravellers,
            isPackage
        ) { mutableStateOf(false) }
    // The card wraps its content in both directions, so its size follows the texts. The click
    // handler covers the whole card, not single segments.
    Card(
        modifier = modifier
            .wrapContentHeight()
            .wrapContentWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(50),
        colors =
            CardDefaults.cardColors().copy(
                containerColor = BrivoNoTheme.colors.primaryBackground
            ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        val margin = BrivoNoTheme.dimens.materialMargin
        val marginHalf = BrivoNoTheme.dimens.materialMarginHalf
        // Title priority is radius search, then user-location search, then the destination name.
        // For example, if both flags are true, the around-pin title is shown. A long name is cut
        // to one line with an ellipsis.
        Text(
            text =
                when {
                    isRadiusBasedSearch -> {
                        stringResource(R.string.search_segment_title_around_pin)
                    }

                    isUserLocationBasedSearch -> {
                        stringResource(R.string.search_segment_title_nearby)
                    }

                    else -> {
                        destinationName
                    }
                },
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = margin, top = margin, end = margin),
            style = BrivoNoTheme.typography.textLBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // IntrinsicSize.Min gives the row a finite height equal to its tallest child. This is what
        // lets the fillMaxHeight dividers match the text height.
        Row(
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = (searchIslandHorizontalPadding * if (isPackage) 1 else 2).dp,
                        end = (searchIslandHorizontalPadding * if (isPackage) 1 else 2).dp,
                        top = marginHalf,
                        bottom = margin
                    )
                    .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The airport segment carries its own trailing divider. Hiding it therefore also
            // removes that divider, and the dates are not left with a separator in front of them.
            AnimatedVisibility(visible = isPackage) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The airplane icon appears only with the all-airports fallback below, never
                    // next to a given airport name.
                    if (airportText.isBlank()) {
                        Icon(
                            modifier = Modifier.padding(end = marginHalf).size(16.dp),
                            painter = painterResource(id = R.drawable.ic_airplane_new),
                            contentDescription = null,
                            tint = BrivoNoTheme.colors.fontColorTertiary
                        )
                    }
                    Text(
                        text =
                            if (airportText.isBlank()) {
                                stringResource(com.brivono.destination.R.string.all_airports_text)
                            } else {
                                airportText
                            },
                        style = BrivoNoTheme.typography.textM
                    )
                    VerticalDivider(
                        modifier = Modifier.padding(horizontal = margin).fillMaxHeight().width(BrivoNoTheme.dimens.defaultStrokeWidth),
                        color = BrivoNoTheme.colors.neutralGray90
                    )
                }
            }
            // The dates stay on one line without an ellipsis and take their full width first. Any
            // lack of space then shows up in the travellers text.
            Text(
                text = datesText,
                style = BrivoNoTheme.typography.textM,
                maxLines = 1
            )
            VerticalDivider(
                modifier = Modifier.padding(horizontal = margin).fillMaxHeight().width(BrivoNoTheme.dimens.defaultStrokeWidth),
                color = BrivoNoTheme.colors.neutralGray90
            )
            // weight(1f, fill = false) limits the travellers text to the width left in the row
            // without stretching it to fill that width. With one line and an ellipsis, text that
            // is too long reports hasVisualOverflow instead of wrapping.
            Text(
                text =
                    if (useShortTravellersText.value) {
                        stringResource(
                            id = com.brivono.destination.R.string.number_of_travellers_short_version,
                            numberOfTravellers
                        )
                    } else {
                        stringResource(
                            id = com.brivono.destination.R.string.number_of_travellers_long_version,
                            numberOfTravellers
                        )
                    },
                style = BrivoNoTheme.typography.textM,
                modifier = Modifier.weight(1f, fill = false),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                onTextLayout = {
                    // Decide once per input set whether the long travellers text fits
                    if (!checkedTravellersText.value) {
                        // The check flag is set before the wording changes. The relayout with the
                        // short version then skips the check, so the wording cannot flip back and
                        // forth. If the short version also overflows, it stays and is cut with an
                        // ellipsis.
                        checkedTravellersText.value = true
                        useShortTravellersText.value = it.hasVisualOverflow
                    }
                }
            )
        }
    }
}

@Preview
@Composable
private fun SearchIslandPreview() {
    // Sample in package mode with a non-blank airport, so all three detail segments and both
    // dividers appear.
    SearchIsland(
        destinationName = "Test",
        airportText = "Air",
        datesText = "16.08. - 23.08.",
        isPackage = true,
        numberOfTravellers = 2,
        isRadiusBasedSearch = false,
        isUserLocationBasedSearch = false,
        onClick = {}
    )
}
