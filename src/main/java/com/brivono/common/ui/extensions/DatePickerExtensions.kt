/*
 * Converts between Joda LocalDate and DatePicker. It handles the picker's zero-based month and its
 * millisecond minimum and maximum bounds.
 */
package com.brivono.common.ui.extensions

import android.widget.DatePicker
import org.joda.time.Instant
import org.joda.time.LocalDate

/**
 * DatePicker months are zero-based, so a LocalDate in March (3) is passed as 2.
 */
fun DatePicker.setInitialDate(date: LocalDate) = init(
    date.year,
    date.monthOfYear - 1,
    date.dayOfMonth
) { _, year, monthOfYear, dayOfMonth -> LocalDate(year, monthOfYear + 1, dayOfMonth) }

val DatePicker.date: LocalDate
    get() = LocalDate(year, month + 1, dayOfMonth)

fun DatePicker.setMinimumDate(date: LocalDate?) =
    getMillis(date)?.let { minDate = it }

fun DatePicker.setMaximumDate(date: LocalDate?) =
    getMillis(date)?.let { maxDate = it }

val DatePicker.minimumDate: LocalDate
    get() = getLocalDateFromMillis(minDate)

val DatePicker.maximumDate: LocalDate
    get() = getLocalDateFromMillis(maxDate)

private fun getLocalDateFromMillis(millis: Long): LocalDate =
    Instant(millis).toDateTime().toLocalDate()

/**
 * A null date yields null, so the min and max setters leave the bound unchanged. Otherwise it uses
 * midnight in the default time zone.
 */
private fun getMillis(date: LocalDate?) =
    date?.toDateTimeAtStartOfDay()?.millis
