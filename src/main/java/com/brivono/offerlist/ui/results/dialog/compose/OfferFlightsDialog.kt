/*
 * Renders a scrolling panel that lists an offer's flights as an outward block and a return block.
 * OfferFlightInfoDialog builds a LazyColumn: a header with a close action, then for each direction
 * a heading row, a date line with an icon, and one OfferFlightDetails entry per FlightSegment,
 * which hands the segment's fields to FlightInfoItem. FlightInfoItem stacks origin, duration and
 * destination with dashed vertical lines between them, so each segment reads as a small timeline.
 * Every string arrives preformatted and is shown as given. Closing is only reported through
 * onDismiss, so the caller decides when the panel disappears.
 */
package com.brivono.offerlist.ui.results.dialog.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.brivono.common.ui.compose.component.DashedVerticalLine
import com.brivono.common.ui.compose.component.ScreenHeader
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.offerlist.R
import com.brivono.offerlist.ui.results.dialog.FlightSegment

/**
 * Shows the stops and time strings exactly as passed. An empty segment list still shows that
 * direction's heading and date line, just with no segment rows under it.
 */
@Composable
fun OfferFlightInfoDialog(
    outwardSegments: List<FlightSegment>,
    returnSegments: List<FlightSegment>,
    flightOutwardStops: String,
    flightReturnStops: String,
    offerFlightsOutwardTime: String,
    offerFlightsReturnTime: String,
    onDismiss: () -> Unit,
) {
    // Only the top corners are rounded, so the panel's bottom edge stays square.
    val shape = RoundedCornerShape(
        topStart = BrivoNoTheme.dimens.cardViewRadius,
        topEnd = BrivoNoTheme.dimens.cardViewRadius,
    )

    // The background is applied before the padding, so the rounded shape fills the whole panel and
    // the content sits inside it. Swapping the two would leave an uncoloured margin outside the
    // shape.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = BrivoNoTheme.colors.primaryBackground,
                shape = shape,
            )
            .padding(
                start = BrivoNoTheme.dimens.materialMarginDouble,
                top = BrivoNoTheme.dimens.materialMarginDouble,
                end = BrivoNoTheme.dimens.materialMarginDouble,
                bottom = BrivoNoTheme.dimens.materialMarginDouble,
            ),
    ) {
        // The close button calls onDismiss directly and nothing here hides the panel, so the
        // caller must react to it.
        item {
            ScreenHeader(
                title = stringResource(R.string.offer_flights_title),
                titleAlign = TextAlign.Start,
                onCloseClick = onDismiss,
            )
        }
        // The heading row and the date line share one lazy item, so they are composed and scrolled
        // as a single entry.
        item {
            FlightTime(
                directionText = stringResource(R.string.offer_flights_outward),
                stops = flightOutwardStops,
            )

            IconWithText(
                modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMargin),
                text = AnnotatedString(offerFlightsOutwardTime),
                style = BrivoNoTheme.typography.textMBold,
                painter = painterResource(id = com.brivono.common.ui.R.drawable.ic_flight_outward),
            )
        }

        // Adds one entry per outward segment in list order. No key is given, so entries are
        // identified by position.
        items(outwardSegments) {
            it.OfferFlightDetails()
        }

        // Repeats the outward block with the return strings and the return icon.
        item {
            FlightTime(
                directionText = stringResource(R.string.offer_flights_return),
                stops = flightReturnStops,
            )

            IconWithText(
                modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMargin),
                text = AnnotatedString(offerFlightsReturnTime),
                style = BrivoNoTheme.typography.textMBold,
                painter = painterResource(id = com.brivono.common.ui.R.drawable.ic_flight_return),
            )
        }

        items(returnSegments) {
            it.OfferFlightDetails()
        }

        // Adds one materialMargin below the last return segment, on top of the column's own bottom
        // padding.
        item {
            Spacer(Modifier.height(BrivoNoTheme.dimens.materialMargin))
        }
    }
}

/**
 * Draws one segment as a vertical timeline: airline, then origin, a dashed connector with the
 * duration, then destination, and an optional transfer line. Its start padding is added to the
 * padding from OfferFlightDetails and from the LazyColumn, so a segment is indented by quadruple
 * plus triple plus double margins.
 */
@Composable
private fun FlightInfoItem(
    airline: String,
    origin: String,
    duration: String,
    destination: AnnotatedString,
    transferTime: String?,
) {
    Column(
        modifier = Modifier
            .padding(start = BrivoNoTheme.dimens.materialMarginQuadruple)
            .padding(top = BrivoNoTheme.dimens.materialMargin),
    ) {
        Text(
            text = airline,
            style = BrivoNoTheme.typography.textM.copy(color = BrivoNoTheme.colors.fontColorPrimary),
            modifier = Modifier.padding(
                bottom = BrivoNoTheme.dimens.materialMargin,
            ),
        )

        // The origin, duration and destination rows sit in their own column, so the spacer and
        // transfer text stay outside the timeline.
        Column() {
            // IntrinsicSize.Min gives the row a fixed height taken from its text, so fillMaxHeight
            // on the dashed line stretches to exactly that height. Inside a lazy list the height
            // is otherwise unbounded, and the line would not match the text.
            IconWithText(
                modifier = Modifier.height(IntrinsicSize.Min),
                text = AnnotatedString(origin),
                style = BrivoNoTheme.typography.textM,
                slot = {
                    DashedVerticalLine(modifier = Modifier.fillMaxHeight())
                },
            )

            // The middle connector has a fixed height from the theme rather than an intrinsic one,
            // so its length does not depend on the duration text.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DashedVerticalLine(
                    modifier = Modifier
                        .height(BrivoNoTheme.dimens.dashedVerticalLineHeight)
                        .padding(horizontal = BrivoNoTheme.dimens.materialMarginHalf),
                )
                Text(
                    text = duration,
                    style = BrivoNoTheme.typography.textM.copy(color = BrivoNoTheme.colors.fontColorPrimary),
                    modifier = Modifier.padding(
                        start = BrivoNoTheme.dimens.materialMarginDouble,
                    ),
                )
            }

            IconWithText(
                modifier = Modifier.height(IntrinsicSize.Min),
                text = destination,
                style = BrivoNoTheme.typography.textM,
                slot = {
                    DashedVerticalLine(modifier = Modifier.fillMaxHeight())
                }
            )
        }
        Spacer(Modifier.height(BrivoNoTheme.dimens.materialMargin))

        // The transfer line is skipped for null or empty values, but a whitespace-only string is
        // still drawn. It uses the default Text style, not a theme style.
        if (!transferTime.isNullOrEmpty()) {
            Text(text = transferTime)
        }
    }
}

/**
 * Heading row for one direction, with the direction label and the stops text side by side, aligned
 * to their top edges.
 */
@Composable
private fun FlightTime(directionText: String, stops: String) {
    Row(
        modifier = Modifier.padding(top = BrivoNoTheme.dimens.materialMarginDouble),
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = directionText,
            style = BrivoNoTheme.typography.textM.copy(color = BrivoNoTheme.colors.fontColorPrimary),
        )
        Text(
            text = stops,
            modifier = Modifier.padding(
                start = BrivoNoTheme.dimens.materialMargin,
            ),
            style = BrivoNoTheme.typography.textM,
        )
    }
}

/**
 * Lays out an optional icon, an optional slot and then the text, in that order. If both the icon
 * and the slot are given, both appear. The icon has a null contentDescription, so accessibility
 * services treat it as decorative.
 */
@Composable
private fun IconWithText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    painter: Painter? = null,
    style: TextStyle,
    slot: @Composable (() -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (painter != null) {
            Icon(
                painter = painter,
                modifier = Modifier.padding(
                    end = BrivoNoTheme.dimens.materialMargin,
                ),
                contentDescription = null,
            )
        }

        slot?.invoke()

        Text(
            text = text,
            style = style,
        )
    }
}

/**
 * Extension on FlightSegment that passes each field straight to FlightInfoItem and adds the outer
 * triple-margin indent plus a top margin between segments.
 */
@Composable
private fun FlightSegment.OfferFlightDetails() {
    Column(
        modifier = Modifier
            .padding(start = BrivoNoTheme.dimens.materialMarginTriple)
            .padding(top = BrivoNoTheme.dimens.materialMargin),
    ) {
        FlightInfoItem(
            airline = airline,
            origin = origin,
            duration = duration,
            destination = destination,
            transferTime = transferTime,
        )
    }
}

/**
 * Preview with two segments per direction, so the transfer line and the repeated blocks can be
 * checked.
 */
@Preview
@Composable
private fun PreviewOfferFlightInfoDialog() {
    OfferFlightInfoDialog(
        outwardSegments = listOf(
            FlightSegment(
                airline = "Lufthansa",
                origin = "08:00 München (MUC)",
                duration = "2h",
                destination = AnnotatedString("10:00 Paris (CDG)"),
                transferTime = "45min",
            ),
            FlightSegment(
                airline = "Air France",
                origin = "11:00 Paris (CDG)",
                duration = "1h 30min",
                destination = AnnotatedString("12:30 Madrid (MAD)"),
                transferTime = "30min",
            ),
        ),
        returnSegments = listOf(
            FlightSegment(
                airline = "Iberia",
                origin = "18:00 Madrid (MAD)",
                duration = "2h 10min",
                destination = AnnotatedString("20:10 Frankfurt (FRA)"),
                transferTime = "nonstop",
            ),
            FlightSegment(
                airline = "Eurowings",
                origin = "21:00 Frankfurt (FRA)",
                duration = "50min",
                destination = AnnotatedString("21:50 München (MUC)"),
                transferTime = "10min",
            ),
        ),
        flightOutwardStops = "1 Stopp",
        flightReturnStops = "1 Stopp",
        offerFlightsOutwardTime = "Mo. 01.07.2025, 07:45",
        offerFlightsReturnTime = "Fr. 05.07.2025, 17:20",
        onDismiss = { },
    )
}

/**
 * Preview of a single segment's timeline on its own, without the panel around it.
 */
@Preview
@Composable
private fun FlightInfoItemPreview() {
    FlightInfoItem(
        airline = "RyanAir",
        origin = "10:45 Stuttgart (STGT)",
        duration = "1h 25min",
        destination = AnnotatedString("11:10 Hamburg (HH)"),
        transferTime = "1min",
    )
}
