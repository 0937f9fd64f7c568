/*
 * Shows a bordered row with a pickup time and a drop-off time, each of which opens a scrollable
 * dropdown of half-hour slots when tapped. The composable keeps only whether each menu is open.
 * The two times arrive as parameters, and a pick is sent out through onPickupTimeChange or
 * onDropOffTimeChange, so the shown value changes only when the caller passes a new time back.
 * Pickup slots span the whole day and are built once. Drop-off slots are derived from the pickup
 * time and the same-day flag by getPossibleTimes, which steps in 30-minute increments up to
 * midnight.
 */
package com.brivono.search.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.search.R
import java.time.LocalTime

/**
 * isSameDaySelected affects only the drop-off list; the pickup list and both displayed labels
 * ignore it.
 */
@Composable
fun SelectedTimeOverviewComponent(
    modifier: Modifier = Modifier,
    pickupTime: LocalTime,
    dropOffTime: LocalTime,
    isSameDaySelected: Boolean,
    onPickupTimeChange: (LocalTime) -> Unit,
    onDropOffTimeChange: (LocalTime) -> Unit,
) {
    val materialMarginGreater = BrivoNoTheme.dimens.materialMarginGreater
    val materialMargin = BrivoNoTheme.dimens.materialMargin
    val materialMarginTriple = BrivoNoTheme.dimens.materialMarginTriple
    // Saveable, so an open menu stays open across activity recreation; each flag is set true by
    // its column's click and set false by an item pick or a dismiss.
    var isPickupTimeMenuExpanded by rememberSaveable { mutableStateOf(false) }
    var isDropOffTimeMenuExpanded by rememberSaveable { mutableStateOf(false) }

    // Has no keys, so the 48 slots from 00:00 to 23:30 are built once when the component enters
    // composition and reused on every recomposition.
    val possiblePickupTimes = remember { getPossibleTimes(LocalTime.of(0, 0)) }
    // Rebuilt whenever the pickup time or same-day flag changes. On the same day, drop-off options
    // begin one hour after pickup: 10:30 gives 11:30 … 23:30. A pickup of 23:00 or later leaves
    // no same-day drop-off option.
    val possibleDropOffTimes = remember(pickupTime, isSameDaySelected) {
        // LocalTime arithmetic wraps at midnight, so one hour after 23:30 is 00:30, which is
        // before 23:30; this comparison is how the wrap is detected.
        if (isSameDaySelected && pickupTime.plusHours(1).isBefore(pickupTime)) {
            emptyList<LocalTime>()
        } else {
            // Example: a same-day pickup of 22:30 yields only 23:30, while a different-day
            // selection rebuilds the full list from 00:00, matching the pickup list.
            getPossibleTimes(
                if (isSameDaySelected) {
                    pickupTime.plusHours(1)
                } else {
                    LocalTime.of(0, 0)
                },
            )
        }
    }

    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, which gives the
    // VerticalDivider a bounded height to fill.
    ConstraintLayout(
        modifier =
            modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .border(
                    width = 1.dp,
                    color = BrivoNoTheme.colors.neutralGray,
                    shape = RoundedCornerShape(BrivoNoTheme.dimens.smallCardViewRadius),
                ),
    ) {
        val (clockIcon, pickupTimeText, separator, dropOffTimeText) = createRefs()

        // The icon is decorative, hence no content description; linking both top and bottom to the
        // parent centres it vertically between equal margins.
        Icon(
            modifier =
                Modifier
                    .constrainAs(clockIcon) {
                        start.linkTo(parent.start, margin = materialMargin)
                        top.linkTo(parent.top, margin = materialMarginGreater)
                        bottom.linkTo(parent.bottom, margin = materialMarginGreater)
                    },
            painter = painterResource(id = R.drawable.ic_clock),
            contentDescription = null,
            tint = BrivoNoTheme.colors.fontColorTertiary,
        )
        // The end padding comes before clickable in the chain, so the padded strip lies outside
        // the tap target that opens the pickup menu.
        Column(
            modifier =
                Modifier
                    .constrainAs(pickupTimeText) {
                        start.linkTo(clockIcon.end, margin = materialMargin)
                        top.linkTo(parent.top, margin = materialMarginGreater)
                        bottom.linkTo(parent.bottom, margin = materialMarginGreater)
                    }.padding(end = BrivoNoTheme.dimens.materialMarginQuadruple)
                    .clickable { isPickupTimeMenuExpanded = true },
        ) {
            Text(
                text = stringResource(R.string.search_pickup_time_title),
                style = BrivoNoTheme.typography.textSPlaceholder,
            )
            // The label is built from the hour and minute integers through a string resource,
            // while the menu items below use LocalTime.toString, which prints whole-minute values
            // such as 09:30 as HH:mm.
            Text(
                modifier =
                    Modifier.padding(top = BrivoNoTheme.dimens.materialMarginHalf),
                text =
                    stringResource(
                        R.string.car_rental_time_format,
                        pickupTime.hour,
                        pickupTime.minute,
                    ),
                style = BrivoNoTheme.typography.textL,
            )
            // The DropdownMenu sits inside this Column, so it anchors to the pickup field rather
            // than to the whole row.
            val scrollState = rememberScrollState()
            // Keyed on Unit, so it runs once when the component enters composition and resets the
            // list to the top, not each time the menu opens.
            LaunchedEffect(Unit) { scrollState.scrollTo(0) }
            // Height is capped at 500 dp; a longer list scrolls through the scrollState passed
            // here.
            DropdownMenu(
                modifier =
                    Modifier
                        .heightIn(0.dp, 500.dp)
                        .widthIn(100.dp)
                        .background(color = BrivoNoTheme.colors.primaryBackground),
                expanded = isPickupTimeMenuExpanded,
                onDismissRequest = { isPickupTimeMenuExpanded = false },
                scrollState = scrollState,
            ) {
                // Each item reports its time and closes the menu; nothing local stores the choice,
                // so the label above depends on the caller updating pickupTime.
                possiblePickupTimes.forEach {
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = it.toString(),
                                style = BrivoNoTheme.typography.textM,
                            )
                        },
                        onClick = {
                            onPickupTimeChange(it)
                            isPickupTimeMenuExpanded = false
                        },
                    )
                }
            }
        }
        // Centred horizontally in the parent, so the drop-off column always starts at the midpoint
        // plus materialMarginTriple, whatever the width of the pickup column.
        VerticalDivider(
            modifier =
                Modifier
                    .constrainAs(separator) {
                        linkTo(top = parent.top, bottom = parent.bottom)
                        centerHorizontallyTo(parent)
                    }.padding(
                        vertical = BrivoNoTheme.dimens.materialMargin,
                    ),
            color = BrivoNoTheme.colors.neutralGray90,
        )
        // Top and bottom follow the pickup column rather than the parent, so both labels line up;
        // fillToConstraints stretches the column from the separator to the parent end, widening
        // its tap area.
        Column(
            modifier =
                Modifier
                    .constrainAs(dropOffTimeText) {
                        start.linkTo(separator.end, margin = materialMarginTriple)
                        end.linkTo(parent.end)
                        top.linkTo(pickupTimeText.top)
                        bottom.linkTo(pickupTimeText.bottom)
                        width = Dimension.fillToConstraints
                    }.fillMaxWidth()
                    .clickable { isDropOffTimeMenuExpanded = true },
        ) {
            Text(
                text = stringResource(R.string.search_drop_off_time_title),
                style = BrivoNoTheme.typography.textSPlaceholder,
            )
            Text(
                modifier =
                    Modifier.padding(
                        vertical = BrivoNoTheme.dimens.materialMarginHalf,
                    ),
                text =
                    stringResource(
                        R.string.car_rental_time_format,
                        dropOffTime.hour,
                        dropOffTime.minute,
                    ),
                style = BrivoNoTheme.typography.textL,
            )
            // This scroll state is separate from the pickup menu's and gets the same one-time
            // reset to the top.
            val scrollState = rememberScrollState()
            LaunchedEffect(Unit) { scrollState.scrollTo(0) }
            DropdownMenu(
                modifier =
                    Modifier
                        .heightIn(0.dp, 500.dp)
                        .widthIn(100.dp)
                        .background(BrivoNoTheme.colors.primaryBackground),
                expanded = isDropOffTimeMenuExpanded,
                onDismissRequest = { isDropOffTimeMenuExpanded = false },
                scrollState = scrollState,
            ) {
                // When the same-day list is empty, the menu can still be opened but shows no
                // items.
                possibleDropOffTimes.forEach {
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = it.toString(),
                                style = BrivoNoTheme.typography.textM,
                            )
                        },
                        onClick = {
                            onDropOffTimeChange(it)
                            isDropOffTimeMenuExpanded = false
                        },
                    )
                }
            }
        }
    }
}

/** Times from [time] in half-hour steps until midnight is reached. */
private fun getPossibleTimes(time: LocalTime): List<LocalTime> {
    // The do-while adds the start value before the first check, so a start of 00:00 is kept
    // instead of ending the loop at once. From 00:00 the result has 48 entries; from 22:00 it is
    // 22:00, 22:30, 23:00, 23:30.
    val collectedTimes = mutableListOf<LocalTime>()
    var localTime = time
    do {
        collectedTimes.add(localTime)
        localTime = localTime.plusMinutes(30)
    } while (localTime != LocalTime.MIDNIGHT)
    return collectedTimes
}

@Preview
@Composable
private fun SelectedTimeOverviewComponentPreview() {
    // Uses the current time for both values with same-day off, so the drop-off menu shows the full
    // day of slots.
    SelectedTimeOverviewComponent(
        pickupTime = LocalTime.now(),
        dropOffTime = LocalTime.now(),
        isSameDaySelected = false,
        onPickupTimeChange = {},
        onDropOffTimeChange = {},
    )
}
