/*
 * Compose screen for picking a start and end date within fixed limits; the choice is handed back
 * as a Joda-based TimeRange. DateRangePickerScreen reports the screen opening once, fills in today
 * when no first selectable date is given, and wraps the apply callback so that applying also
 * closes the screen. DateRangePickerContent keeps the chosen dates as java.time values and feeds
 * them to the calendar picker, which reports each new pick through callbacks. It converts them
 * back to Joda only when the user applies. The error message appears only after a failed apply,
 * and only while no end date is chosen.
 */
package com.brivono.search.presentation.screen.date_range_pricker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brivono.common.search.SearchCategory
import com.brivono.common.tools.TimeRange
import com.brivono.common.ui.compose.component.PrimaryButton
import com.brivono.common.ui.compose.component.ScreenHeader
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.compose.utils.adaptiveHorizontalPadding
import com.brivono.common.util.toJavaLocalDate
import com.brivono.common.util.toJodaLocalDate
import com.brivono.search.R
import com.brivono.search.presentation.component.ErrorComponent
import com.brivono.search.presentation.component.HCCustomDateRangePicker
import com.brivono.search.presentation.component.SelectedDatesComponent
import com.kizitonwose.calendar.core.daysOfWeek
import androidx.compose.ui.res.stringResource
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

@Composable
private fun DateRangePickerContent(
    modifier: Modifier = Modifier,
    initialSelectedTimeRange: TimeRange?,
    timeLimits: TimeRange,
    firstSelectableDate: LocalDate,
    category: SearchCategory,
    isOneDaySelectionAllowed: Boolean = false,
    onApplyFilter: (TimeRange) -> Unit,
    onClose: () -> Unit,
) {
    // Held with plain remember, so the dates are seeded from initialSelectedTimeRange only on
    // first composition; later changes to that argument do not reset the selection.
    var currentSelectedStartDate: LocalDate? by remember {
        mutableStateOf(initialSelectedTimeRange?.startDate?.toJavaLocalDate())
    }
    var currentSelectedEndDate: LocalDate? by remember {
        mutableStateOf(initialSelectedTimeRange?.endDate?.toJavaLocalDate())
    }
    // Saveable, unlike the dates, so a shown error stays shown after activity recreation.
    var isDateSelectionErrorVisible: Boolean by rememberSaveable {
        mutableStateOf(false)
    }

    val theme = BrivoNoTheme
    // Affects only the summary row: with one-day selection and no end picked, the return date
    // shows the start date (start 5 May, end null shows 5 May as return). The calendar still
    // receives the raw end date.
    val selectableEndDate = if (isOneDaySelectionAllowed) {
        currentSelectedEndDate ?: currentSelectedStartDate
    } else {
        currentSelectedEndDate
    }
    // A `when` used as a value must cover every SearchCategory, so adding a category forces new
    // titles here and in endTitle.
    val startTitle = when (category) {
        SearchCategory.PACKAGE -> stringResource(R.string.earliest_travel_date_title)
        SearchCategory.HOTEL_ONLY -> stringResource(R.string.hotel_only_departure_date_title)
        SearchCategory.CAR_RENTAL -> stringResource(R.string.car_rental_pickup_date_title)
    }
    val endTitle = when (category) {
        SearchCategory.PACKAGE -> stringResource(R.string.latest_travel_date_title)
        SearchCategory.HOTEL_ONLY -> stringResource(R.string.hotel_only_return_date_title)
        SearchCategory.CAR_RENTAL -> stringResource(R.string.car_rental_return_date_title)
    }
    // Computed once per composition lifetime, with Monday as the first day of the week.
    val daysOfWeek = remember {
        daysOfWeek(DayOfWeek.MONDAY)
    }

    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ScreenHeader(
            modifier =
                Modifier.padding(
                    start = theme.dimens.materialMarginDouble,
                    top = 0.dp,
                    end = theme.dimens.materialMarginDouble,
                    bottom = theme.dimens.materialMarginDouble,
                ),
            title = if (category == SearchCategory.CAR_RENTAL) {
                stringResource(id = R.string.search_car_rental_date_range_picker_title)
            } else {
                stringResource(id = R.string.search_package_dates)
            },
            onCloseClick = onClose,
        )

        SelectedDatesComponent(
            modifier = Modifier.padding(
                horizontal = adaptiveHorizontalPadding(),
                vertical = 0.dp,
            ),
            departureTravelDate = currentSelectedStartDate,
            returnTravelDate = selectableEndDate,
            departureTravelDateTitle = startTitle,
            returnTravelDateTitle = endTitle,
        )

        DaysOfWeekTitle(
            modifier = Modifier.padding(
                start = adaptiveHorizontalPadding(),
                top = theme.dimens.materialMarginDoubleAndHalf,
                end = adaptiveHorizontalPadding(),
                bottom = 0.dp,
            ),
            daysOfWeek = daysOfWeek,
        )

        HorizontalDivider(color = theme.colors.neutralGray90)

        // weight(1f) gives the calendar all vertical space left in the Column, which keeps the
        // apply button on screen. timeLimits set the range of dates the calendar displays.
        HCCustomDateRangePicker(
            modifier = Modifier
                .padding(
                    start = adaptiveHorizontalPadding(),
                    top = 0.dp,
                    end = adaptiveHorizontalPadding(),
                    bottom = theme.dimens.materialMargin,
                )
                .weight(1f),
            startDate = timeLimits.startDate.toJavaLocalDate(),
            endDate = timeLimits.endDate.toJavaLocalDate(),
            currentSelectedStartDate = currentSelectedStartDate,
            currentSelectedEndDate = currentSelectedEndDate,
            firstSelectableDay = firstSelectableDate,
            onNewStartDateSelected = { startDate -> currentSelectedStartDate = startDate },
            onNewEndDateSelected = { endDate -> currentSelectedEndDate = endDate },
        )

        // The flag is only ever set, never cleared, so the message hides once an end date exists
        // and returns if the end date becomes null again.
        if (isDateSelectionErrorVisible && currentSelectedEndDate == null) {
            ErrorComponent(
                modifier = Modifier.padding(
                    start = adaptiveHorizontalPadding(),
                    top = 0.dp,
                    end = adaptiveHorizontalPadding(),
                    bottom = theme.dimens.materialMargin,
                ),
                text = stringResource(R.string.search_date_selection_error_message)
            )
        }

        // Apply needs a start date. It also needs an end date unless one-day selection is allowed,
        // in which case a missing end becomes the start: start 3 June with no end gives
        // TimeRange(3 June, 3 June). Anything else only reveals the error.
        PrimaryButton(
            modifier = Modifier.padding(
                horizontal = adaptiveHorizontalPadding(),
                vertical = 0.dp,
            ),
            onClick = {
                val startDate = currentSelectedStartDate
                val endDate = currentSelectedEndDate
                val isSelectionComplete = isOneDaySelectionAllowed || endDate != null
                if (startDate != null && isSelectionComplete) {
                    val jodaStartDate = startDate.toJodaLocalDate()
                    val jodaEndDate = endDate?.toJodaLocalDate() ?: jodaStartDate
                    onApplyFilter(TimeRange(jodaStartDate, jodaEndDate))
                } else {
                    isDateSelectionErrorVisible = true
                }
            },
        ) {
            Text(text = stringResource(R.string.search_apply_button))
        }
    }
}

@Composable
fun DateRangePickerScreen(
    initialSelectedTimeRange: TimeRange?,
    timeLimits: TimeRange,
    firstSelectableDate: LocalDate?,
    selectedSearchCategory: SearchCategory = SearchCategory.PACKAGE,
    isOneDaySelectionAllowed: Boolean = false,
    onApplyFilter: (TimeRange) -> Unit,
    onScreenOpen: () -> Unit,
    onClose: () -> Unit,
) {
    // Saveable so that onScreenOpen fires once per screen instance, even if the LaunchedEffect
    // restarts after recreation.
    var isOpenEventTracked by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        if (!isOpenEventTracked) {
            isOpenEventTracked = true
            onScreenOpen()
        }
    }
    // Applying a range first delivers it and then closes the screen, so callers do not close it
    // themselves.
    DateRangePickerContent(
        modifier = Modifier
            .background(BrivoNoTheme.colors.primaryBackground)
            .padding(
                horizontal = 0.dp,
                vertical = BrivoNoTheme.dimens.materialMarginDouble,
            ),
        initialSelectedTimeRange = initialSelectedTimeRange,
        timeLimits = timeLimits,
        firstSelectableDate = firstSelectableDate ?: LocalDate.now(),
        category = selectedSearchCategory,
        isOneDaySelectionAllowed = isOneDaySelectionAllowed,
        onApplyFilter = {
            onApplyFilter(it)
            onClose()
        },
        onClose = onClose,
    )
}

/**
 * One equal-width, centred cell per given day. Names always use short German forms, whatever the
 * device locale.
 */
@Composable
fun DaysOfWeekTitle(modifier: Modifier = Modifier, daysOfWeek: List<DayOfWeek>) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        for (dayOfWeek in daysOfWeek) {
            Text(
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                text = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.GERMAN)
            )
        }
    }
}

/**
 * Sample state: today as both start and end, selectable up to 24 months ahead, package category
 * and no-op callbacks.
 */
@Composable
private fun DateRangePickerComponentPreview() {
    DateRangePickerContent(
        initialSelectedTimeRange = TimeRange(
            startDate = org.joda.time.LocalDate(),
            endDate = org.joda.time.LocalDate()
        ),
        timeLimits = TimeRange(
            startDate = org.joda.time.LocalDate(),
            endDate = org.joda.time.LocalDate.now().plusMonths(24)
        ),
        firstSelectableDate = LocalDate.now(),
        category = SearchCategory.PACKAGE,
        isOneDaySelectionAllowed = false,
        onApplyFilter = {},
        onClose = {},
    )
}
