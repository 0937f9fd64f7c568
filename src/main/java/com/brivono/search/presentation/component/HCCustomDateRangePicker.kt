/*
 * Renders a vertically scrolling month calendar for picking a date range, but holds no selection
 * itself: the caller passes the current start and end and receives new values through two
 * callbacks. Each month body is built row by row. For each week row it first finds the in-month
 * days inside the selected range, paints a band in the selection color behind the row, then lays
 * the seven day cells over it, with the start and end cells filled and rounded on their outer
 * side. Taps become start or end updates depending on which of the two is already set, and row
 * height follows the screen width.
 */
package com.brivono.search.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.util.toGermanMonth
import com.kizitonwose.calendar.compose.VerticalCalendar
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.OutDateStyle
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

/**
 * Keeps start and end in remembered state and writes each callback's value back into it, so taps
 * in the preview move the shown range; the calendar spans the 24 months from today.
 */
@Composable
private fun HCCustomDateRangePickerPreview() {
    val selectedStartDateState = remember {
        mutableStateOf(
            LocalDate.now()
        )
    }
    // Nullable because the picker clears the end by passing null to onNewEndDateSelected.
    val selectedEndDateState = remember {
        mutableStateOf<LocalDate?>(
            LocalDate.now().plusDays(3)
        )
    }

    HCCustomDateRangePicker(
        startDate = LocalDate.now(),
        endDate = LocalDate.now().plusMonths(24),
        currentSelectedStartDate = selectedStartDateState.value,
        currentSelectedEndDate = selectedEndDateState.value,
        firstSelectableDay = LocalDate.now(),
        onNewStartDateSelected = { selectedStartDateState.value = it },
        onNewEndDateSelected = { selectedEndDateState.value = it }
    )
}

/**
 * Only the months of startDate and endDate matter, since both are reduced to YearMonth. Days
 * before firstSelectableDay are greyed and ignore taps. A range band is drawn only when both
 * selected dates are non-null.
 */
@Composable
fun HCCustomDateRangePicker(
    modifier: Modifier = Modifier,
    startDate: LocalDate,
    endDate: LocalDate,
    currentSelectedStartDate: LocalDate?,
    currentSelectedEndDate: LocalDate?,
    firstSelectableDay: LocalDate,
    onNewStartDateSelected: (LocalDate) -> Unit,
    onNewEndDateSelected: (LocalDate?) -> Unit
) {
    val startMonth = YearMonth.from(startDate)
    val endMonth = YearMonth.from(endDate)
    // Opens at the month of the selected start, or at the first month when no start is selected.
    val currentMonth = YearMonth.from(currentSelectedStartDate ?: startDate)
    val firstDayOfWeek = DayOfWeek.MONDAY
    // With OutDateStyle.EndOfRow only the last week row is padded with next-month days, so months
    // can have different row counts.
    val calendarState = rememberCalendarState(
        startMonth = startMonth,
        endMonth = endMonth,
        firstVisibleMonth = currentMonth,
        firstDayOfWeek = firstDayOfWeek,
        outDateStyle = OutDateStyle.EndOfRow
    )

    // One color serves both the row band and the filled start and end cells, so they join into one
    // shape.
    val color = BrivoNoTheme.colors.shadesBlue90

    VerticalCalendar(
        modifier = modifier,
        state = calendarState,
        dayContent = {},
        monthHeader = { calendarMonth ->
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        top =
                            if (calendarMonth.yearMonth != YearMonth.from(startDate)) {
                                BrivoNoTheme.dimens.calendarMonthTopPadding
                            } else {
                                BrivoNoTheme.dimens.materialMarginDoubleAndHalf
                            },
                        bottom = BrivoNoTheme.dimens.materialMarginDouble
                    ),
                text = calendarMonth.yearMonth.toGermanMonth(),
                style = BrivoNoTheme.typography.textLBold
            )
        },
        monthBody = { calendarMonth, _ ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each element is one week row of seven days, including out-dates from
                // neighbouring months.
                calendarMonth.weekDays.forEach { weekdays ->
                    val validAndSelectedDayIndexes =
                        if (currentSelectedStartDate != null && currentSelectedEndDate != null) {
                            // Collects the column indexes (0–6) of in-month days with start <=
                            // date <= end. Because a row's dates increase left to right, the
                            // result is one contiguous run. Example with Monday first and range
                            // Wed 10 to Tue 16: the row Mon 8–Sun 14 gives [2,3,4,5,6], the next
                            // row gives [0,1].
                            weekdays.mapIndexedNotNull { index, day ->
                                index.takeIf {
                                    day.position == DayPosition.MonthDate && day.date >= currentSelectedStartDate && day.date <= currentSelectedEndDate
                                }
                            }
                        } else {
                            emptyList()
                        }

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(calendarAspectRatio())
                            .drawBehind {
                                // A band is drawn when this week row holds any selected in-month
                                // day. Start and end cells also get the cell background set below.
                                if (validAndSelectedDayIndexes.isNotEmpty()) {
                                    val startIndex =
                                        validAndSelectedDayIndexes.first()
                                    val endIndex = validAndSelectedDayIndexes.last()

                                    // Number of cell widths from the first band cell to the last,
                                    // not counting the last cell itself.
                                    val daysCount = endIndex - startIndex

                                    val width = size.width / 7
                                    val height = size.height

                                    // The band starts at the middle of the start cell, leaving its
                                    // left half to the cell's own rounded fill; for any other
                                    // first cell it starts at the cell's left edge.
                                    val firstOffset =
                                        if (weekdays[startIndex].date == currentSelectedStartDate) {
                                            width / 2
                                        } else {
                                            0f
                                        }
                                    // Extra length after daysCount widths. With cell width w:
                                    // start at 2 and end at 5 gives left 2.5w, width 3w, so it
                                    // stops mid end cell; start at 2 running to 6 gives left 2.5w,
                                    // width 4.5w, ending at 7w; a row through without ends, 0 to
                                    // 6, gives left 0, width 7w; an end at column 1 from column 0
                                    // gives width w, stopping where the end cell's own fill
                                    // begins.
                                    val lastOffset =
                                        if (weekdays[endIndex].date == currentSelectedEndDate) {
                                            0f
                                        } else if (weekdays[startIndex].date == currentSelectedStartDate) {
                                            width / 2
                                        } else {
                                            width
                                        }

                                    val topLeft = Offset(
                                        x = startIndex * width + firstOffset,
                                        y = 0f
                                    )
                                    // When start and end are the same day both indexes match and
                                    // the width is 0, so no band shows.
                                    val sizeRect =
                                        Size(daysCount * width + lastOffset, height)


                                    drawRect(
                                        color = color,
                                        topLeft = topLeft,
                                        size = sizeRect
                                    )
                                }
                            },
                        contentAlignment = Alignment.TopStart
                    ) {
                        Row(
                            modifier = Modifier.fillMaxSize(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Each cell has weight 1f, so the seven cells split the row width
                            // evenly and line up with the band's width / 7 columns.
                            weekdays.forEach { weekDay ->
                                val day = weekDay.date
                                val isSelectedStart = day == currentSelectedStartDate
                                val isSelectedEnd = day == currentSelectedEndDate
                                val isPastDay = day < firstSelectableDay
                                Box(
                                    modifier = Modifier
                                        .weight(1f)
                                        .fillMaxHeight(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Out-dates keep an empty weighted box so the columns stay
                                    // aligned, but get no number and no tap handling.
                                    if (weekDay.position == DayPosition.MonthDate) {
                                        Box(
                                            modifier = Modifier
                                                .fillMaxSize()
                                                .clip(
                                                    when {
                                                        // The start branch comes first, so a one-day range
                                                        // is rounded only on the start side.
                                                        day == currentSelectedStartDate -> RoundedCornerShape(
                                                            topStart = BrivoNoTheme.dimens.calendarSelectedItemCornerRadius,
                                                            bottomStart = BrivoNoTheme.dimens.calendarSelectedItemCornerRadius
                                                        )
                                                        day == currentSelectedEndDate -> RoundedCornerShape(
                                                            topEnd = BrivoNoTheme.dimens.calendarSelectedItemCornerRadius,
                                                            bottomEnd = BrivoNoTheme.dimens.calendarSelectedItemCornerRadius
                                                        )
                                                        else -> RoundedCornerShape(
                                                            0.dp
                                                        )
                                                    }
                                                )
                                                .clickable(
                                                    interactionSource = null,
                                                    indication = null,
                                                    onClick = {
                                                        if (!isPastDay) {
                                                            // Examples: no start selected, a tap sets the start.
                                                            // With start 10 and end 16, tapping 12 makes 12 the
                                                            // start and clears the end; a following tap on 14
                                                            // then sets the end to 14.
                                                            when {
                                                                currentSelectedStartDate == null -> {
                                                                    onNewStartDateSelected(
                                                                        day
                                                                    )
                                                                }
                                                                // Tapping the start again clears only the end,
                                                                // leaving a single selected day.
                                                                day == currentSelectedStartDate -> {
                                                                    onNewEndDateSelected(
                                                                        null
                                                                    )
                                                                }
                                                                // currentSelectedStartDate is non-null here because
                                                                // the first branch handled null. A tap before the
                                                                // start, or any tap while an end exists, falls
                                                                // through to the else branch.
                                                                currentSelectedEndDate == null && day >= currentSelectedStartDate -> {
                                                                    onNewEndDateSelected(
                                                                        day
                                                                    )
                                                                }
                                                                else -> {
                                                                    // Start is set before the end is cleared, and both
                                                                    // reach the caller in one tap.
                                                                    onNewStartDateSelected(
                                                                        day
                                                                    )
                                                                    onNewEndDateSelected(null)
                                                                }
                                                            }
                                                        }
                                                    }
                                                )
                                                .background(
                                                    when {
                                                        // Only the two ends are filled; days in between get
                                                        // their color from the row band drawn behind them.
                                                        isSelectedStart || isSelectedEnd -> color
                                                        else -> {
                                                            Color.Transparent
                                                        }
                                                    }
                                                ),
                                            contentAlignment = Alignment.Center
                                        ) {
                                            Text(
                                                text = day.dayOfMonth.toString(),
                                                style = BrivoNoTheme.typography.textL
                                                    .copy(
                                                        color = when {
                                                            // Days before firstSelectableDay are greyed,
                                                            // matching the tap guard that ignores them.
                                                            isPastDay -> BrivoNoTheme.colors.fontColorTertiary
                                                            else -> BrivoNoTheme.colors.fontColorPrimary
                                                        }
                                                    )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * Returns a row's width-to-height ratio from the screen width in dp. At 7.0f a row is as high as
 * one of its seven cells is wide, so cells are square; the larger values on wider screens make
 * rows flatter.
 */
@Composable
private fun calendarAspectRatio(): Float {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    return when {
        screenWidthDp <= 600 -> 7.0f
        screenWidthDp <= 840 -> 15.0f
        else -> 20.0f
    }
}
