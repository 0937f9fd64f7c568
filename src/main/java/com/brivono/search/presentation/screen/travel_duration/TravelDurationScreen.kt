/*
 * Shows a screen for choosing one travel duration from a list of offered values.
 * TravelDurationScreen reports the screen opening once, then sorts the offered values into weeks,
 * multi-day ranges and single days, and passes them to TravelDurationContent.
 * TravelDurationContent keeps the pending choice in its own saved state, scrolls the initial
 * choice towards the middle of the list, and reports a choice only when the apply button is
 * pressed; TravelDurationScreen then closes the screen. TravelDurationRow draws one option as a
 * label with a radio button.
 */
package com.brivono.search.presentation.screen.travel_duration

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brivono.common.api.params.TravelDuration
import com.brivono.common.ui.compose.component.HCRadioButton
import com.brivono.common.ui.compose.component.PrimaryButton
import com.brivono.common.ui.compose.component.ScreenHeader
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.compose.utils.adaptiveHorizontalPadding
import com.brivono.search.R
import com.brivono.search.utils.toUiText

/**
 * Entry point. It splits possibleTravelDurationValues into three sections once, and applying a
 * choice both reports it and closes the screen.
 */
@Composable
fun TravelDurationScreen(
    initialSelectedDuration: TravelDuration,
    possibleTravelDurationValues: ArrayList<TravelDuration>,
    onApplyFilter: (TravelDuration) -> Unit,
    onScreenOpen: () -> Unit,
    onClose: () -> Unit,
) {
    // The flag is saved across recreation, so when the LaunchedEffect below starts again after a
    // configuration change or restored state, onScreenOpen is not called a second time.
    val isOpenEventTracked = rememberSaveable { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        if (!isOpenEventTracked.value) {
            onScreenOpen()
            isOpenEventTracked.value = true
        }
    }

    // These filters run only the first time, because rememberSaveable has no keys; a later change
    // to possibleTravelDurationValues does not reach these lists.
    val weekTravelDurationValues = rememberSaveable {
        mutableStateOf(possibleTravelDurationValues.filter { item ->
            item.type == TravelDuration.Type.WEEK
        })
    }
    // Multi-day ranges are DAY items whose minimum and maximum differ, for example minimum 3 and
    // maximum 5 days.
    val dayRangeTravelDurationValues = rememberSaveable {
        mutableStateOf(
            possibleTravelDurationValues.filter { item ->
                item.type == TravelDuration.Type.DAY && item.daysMaximum != item.daysMinimum
            },
        )
    }
    // Single days are DAY items whose minimum equals their maximum, for example 7 and 7. Together
    // with the ranges above, every DAY item lands in exactly one section, and items of any type
    // other than WEEK or DAY appear in no section.
    val dayTravelDurationValues = rememberSaveable {
        mutableStateOf(
            possibleTravelDurationValues.filter { item ->
                item.type == TravelDuration.Type.DAY && item.daysMaximum == item.daysMinimum
            },
        )
    }

    // The wrapped onApplyFilter reports the choice first and then closes. A plain onClose from the
    // header closes without reporting anything.
    TravelDurationContent(
        modifier = Modifier
            .background(BrivoNoTheme.colors.primaryBackground)
            .padding(
                horizontal = 0.dp,
                vertical = BrivoNoTheme.dimens.materialMarginDouble,
            ),
        initialSelectedDuration = initialSelectedDuration,
        weekTravelDurationValues = weekTravelDurationValues.value,
        dayRangeTravelDurationValues = dayRangeTravelDurationValues.value,
        dayTravelDurationValues = dayTravelDurationValues.value,
        onApplyFilter = { travelDuration ->
            onApplyFilter(travelDuration)
            onClose()
        },
        onClose = onClose,
    )
}

/**
 * Holds the pending choice and lays out the header, the scrollable option list and the apply
 * button. The three lists must already be split by section, because each one is rendered as its
 * own titled section.
 */
@Composable
fun TravelDurationContent(
    modifier: Modifier = Modifier,
    initialSelectedDuration: TravelDuration,
    weekTravelDurationValues: List<TravelDuration>,
    dayRangeTravelDurationValues: List<TravelDuration>,
    dayTravelDurationValues: List<TravelDuration>,
    onApplyFilter: (TravelDuration) -> Unit,
    onClose: () -> Unit,
) {
    // The choice is seeded once from initialSelectedDuration and then changes only through row
    // clicks. A different initialSelectedDuration passed in later is ignored.
    val selectedTravelDuration = rememberSaveable { mutableStateOf(initialSelectedDuration) }

    val lazyListState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when the true/false result flips, not on every
    // scrolled pixel.
    val showDivider =
        remember {
            derivedStateOf {
                lazyListState.firstVisibleItemIndex > 0 || lazyListState.firstVisibleItemScrollOffset > 0
            }
        }

    // Scrolls the initially selected duration towards the middle of the list
    LaunchedEffect(Unit) {
        // Same order as the rows below: ANY, EXACT, weeks, day ranges, single days. Each section
        // header text shown in the list is held here by a null, so indices match the list items.
        val values = buildList<TravelDuration?> {
            // This null stands for the "flexible" header, which is always the first list item.
            add(null)
            add(TravelDuration.ANY)
            add(TravelDuration.EXACT)
            // Each section's placeholder is added only when that section is non-empty, in the same
            // way that the list below emits a header only for non-empty sections. If the two ever
            // differ, the computed index points at the wrong row.
            if (weekTravelDurationValues.isNotEmpty()) add(null)
            addAll(weekTravelDurationValues)
            if (dayRangeTravelDurationValues.isNotEmpty()) add(null)
            addAll(dayRangeTravelDurationValues)
            if (dayTravelDurationValues.isNotEmpty()) add(null)
            addAll(dayTravelDurationValues)
        }

        lazyListState.run {
            // The viewport height is read when the effect starts. With a height of 800 px the
            // offset becomes -400, so the selected row's top is placed about 400 px below the top
            // of the viewport, near the middle.
            val viewportSize = layoutInfo.let { it.viewportEndOffset - it.viewportStartOffset }
            // indexOf compares with equals and returns the first match. If the initial value is in
            // no section, the result is -1 and no scrolling happens.
            if (values.indexOf(element = initialSelectedDuration) != -1) {
                val offset = -viewportSize / 2
                animateScrollToItem(
                    index = values.indexOf(element = initialSelectedDuration),
                    scrollOffset = offset,
                )
            }
        }
    }

    // The list gets all the height left over by the header, and the apply button stays pinned
    // below it.
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ScreenHeader(
            Modifier.padding(
                start = BrivoNoTheme.dimens.materialMarginDouble,
                end = BrivoNoTheme.dimens.materialMarginDouble,
                bottom = BrivoNoTheme.dimens.materialMarginDouble,
            ),
            stringResource(R.string.search_package_dates),
            onCloseClick = onClose,
        )
        // The divider appears only while the list is scrolled away from its top.
        if (showDivider.value) HorizontalDivider(
            color = BrivoNoTheme.colors.neutralGray90,
        )
        // weight(1f) lets the list take only the leftover height, so a long list scrolls instead
        // of pushing the button off screen. The nested scroll interop connection passes scroll
        // deltas to a View-based scrolling parent, if there is one.
        LazyColumn(
            modifier = Modifier
                .padding(
                    start = adaptiveHorizontalPadding(),
                    end = adaptiveHorizontalPadding(),
                    bottom = BrivoNoTheme.dimens.materialMarginDouble,
                )
                .weight(1f)
                .nestedScroll(rememberNestedScrollInteropConnection()),
            state = lazyListState,
        ) {
            // This header is always emitted and matches the first null in the index list built
            // above.
            item {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = BrivoNoTheme.dimens.materialMarginDouble,
                            vertical = BrivoNoTheme.dimens.materialMarginTriple,
                        ),
                    text = stringResource(R.string.date_picker_item_flexible),
                    style = BrivoNoTheme.typography.textXL.copy(
                        fontWeight = FontWeight.Bold,
                    ),
                )
            }
            // The ANY and EXACT rows are always present at indices 1 and 2. Clicking a row only
            // updates the local choice; nothing is reported until apply is pressed.
            item {
                TravelDurationRow(
                    duration = TravelDuration.ANY,
                    isSelected = selectedTravelDuration.value == TravelDuration.ANY,
                    onClick = { selectedTravelDuration.value = TravelDuration.ANY },
                )
            }
            item {
                TravelDurationRow(
                    duration = TravelDuration.EXACT,
                    isSelected = selectedTravelDuration.value == TravelDuration.EXACT,
                    onClick = { selectedTravelDuration.value = TravelDuration.EXACT },
                )
            }

            // The week header and its rows appear only when there are week values, which keeps
            // item indices in line with the scroll list above.
            if (weekTravelDurationValues.isNotEmpty()) {
                item {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = BrivoNoTheme.dimens.materialMarginDouble,
                                vertical = BrivoNoTheme.dimens.materialMarginTriple,
                            ),
                        text = stringResource(R.string.date_picker_section_header_weeks),
                        style = BrivoNoTheme.typography.textXL.copy(
                            fontWeight = FontWeight.Bold,
                        ),
                    )
                }
                items(weekTravelDurationValues) { travelDuration ->
                    TravelDurationRow(
                        duration = travelDuration,
                        isSelected = selectedTravelDuration.value == travelDuration,
                        onClick = { selectedTravelDuration.value = travelDuration },
                    )
                }
            }
            // The range header and its rows follow the same rule as the week section: they are
            // emitted only when non-empty.
            if (dayRangeTravelDurationValues.isNotEmpty()) {
                item {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = BrivoNoTheme.dimens.materialMarginDouble,
                                vertical = BrivoNoTheme.dimens.materialMarginTriple,
                            ),
                        text = stringResource(R.string.date_picker_section_header_nights),
                        style = BrivoNoTheme.typography.textXL.copy(
                            fontWeight = FontWeight.Bold,
                        ),
                    )
                }
                items(dayRangeTravelDurationValues) { travelDuration ->
                    TravelDurationRow(
                        duration = travelDuration,
                        isSelected = selectedTravelDuration.value == travelDuration,
                        onClick = { selectedTravelDuration.value = travelDuration },
                    )
                }
            }
            // The single-day section comes last, matching the order used for the scroll index.
            if (dayTravelDurationValues.isNotEmpty()) {
                item {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = BrivoNoTheme.dimens.materialMarginDouble,
                                vertical = BrivoNoTheme.dimens.materialMarginTriple,
                            ),
                        text = stringResource(R.string.date_picker_section_header_days),
                        style = BrivoNoTheme.typography.textXL.copy(
                            fontWeight = FontWeight.Bold,
                        ),
                    )
                }
                items(dayTravelDurationValues) { travelDuration ->
                    TravelDurationRow(
                        duration = travelDuration,
                        isSelected = selectedTravelDuration.value == travelDuration,
                        onClick = { selectedTravelDuration.value = travelDuration },
                    )
                }
            }
        }
        // Pressing the button hands over whatever choice is current, which is
        // initialSelectedDuration if the user changed nothing.
        PrimaryButton(
            modifier = Modifier.padding(
                horizontal = adaptiveHorizontalPadding(),
                vertical = 0.dp,
            ),
            onClick = { onApplyFilter(selectedTravelDuration.value) },
            content = {
                Text(
                    text = stringResource(id = R.string.dialog_apply_button),
                    style = BrivoNoTheme.typography.textL.copy(
                        fontWeight = FontWeight.Bold,
                    ),
                )
            },
        )
    }
}

/**
 * Draws one option row. The whole row is tappable and gives haptic feedback, and the radio button
 * shows the selection state passed in.
 */
@Composable
private fun TravelDurationRow(
    modifier: Modifier = Modifier,
    duration: TravelDuration,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val haptic = LocalHapticFeedback.current

    // indication = null removes the ripple, and interactionSource = null lets Compose create one
    // only when it is needed.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                bottom = BrivoNoTheme.dimens.materialMarginTriple,
            )
            .clickable(
                interactionSource = null,
                indication = null,
            ) {
                // The haptic feedback runs before the selection changes. The radio button below
                // receives the same onClick directly, without this haptic call.
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onClick()
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // The label comes from the duration's own text mapping, so ranges, weeks and single days
        // are all worded by toUiText.
        Text(
            text = duration.toUiText().asString(),
            style = BrivoNoTheme.typography.textL,
        )
        HCRadioButton(
            isSelected = isSelected,
            onClick = onClick,
        )
    }
}

/**
 * Renders the content with DEFAULT_DURATIONS, split by the same three filters as the screen, with
 * ANY selected and callbacks that do nothing.
 */
@Preview
@Composable
private fun TravelDurationComponentPreview() {
    val possibleTravelDurationValues = TravelDuration.DEFAULT_DURATIONS
    val weekTravelDurationValues = possibleTravelDurationValues.filter { item ->
        item.type == TravelDuration.Type.WEEK
    }
    val dayRangeTravelDurationValues = possibleTravelDurationValues.filter { item ->
        item.type == TravelDuration.Type.DAY && item.daysMaximum != item.daysMinimum
    }
    val dayTravelDurationValues = possibleTravelDurationValues.filter { item ->
        item.type == TravelDuration.Type.DAY && item.daysMaximum == item.daysMinimum
    }
    TravelDurationContent(
        modifier = Modifier
            .padding(
                horizontal = BrivoNoTheme.dimens.materialMarginDouble,
                vertical = 0.dp,
            ),
        initialSelectedDuration = TravelDuration.ANY,
        weekTravelDurationValues = weekTravelDurationValues,
        dayRangeTravelDurationValues = dayRangeTravelDurationValues,
        dayTravelDurationValues = dayTravelDurationValues,
        onApplyFilter = {},
        onClose = {},
    )
}
