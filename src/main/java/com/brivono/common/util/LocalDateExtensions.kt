package com.brivono.common.util

import android.util.Log
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

private val GERMAN_DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

/**
 * Format date in German format "dd.MM.yyyy"
 */
fun LocalDate.toGermanDateString(): String =
    try {
        // Failures are logged and give an empty string.
        this.format(GERMAN_DATE_FORMAT)
    } catch (e: RuntimeException) {
        Log.e(TAG, e.toString())
        ""
    }

/**
 * Returns weekday in German of this date
 */
fun LocalDate.toWeekdayInGerman(): String =
    this.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.GERMAN)

/**
 * Convert Joda LocalDate to java.time.LocalDate
 */
fun org.joda.time.LocalDate.toJavaLocalDate(): LocalDate =
    LocalDate.of(this.year, this.monthOfYear, this.dayOfMonth)

/**
 * Copies year, month and day field by field, so no time zone is involved.
 */
fun LocalDate.toJodaLocalDate(): org.joda.time.LocalDate =
    org.joda.time.LocalDate(this.year, this.monthValue, this.dayOfMonth)

/**
 * Format LocalDateTime in given format
 */
fun LocalDateTime.formatDateTime(formatter: DateTimeFormatter): String =
    try {
        this.format(formatter)
    } catch (e: Exception) {
        Log.e(TAG, "formatDateTime: ${e.message}")
        ""
    }

/**
 * Parses an ISO date such as "2025-07-14", the form the filter settings store.
 */
fun String.toLocalDate(): LocalDate = LocalDate.parse(this)

/**
 * Parses an ISO date-time such as "2025-03-01T00:00:00"; null when the text is not one.
 */
fun String.toLocalDateTimeOrNull(): LocalDateTime? =
    try {
        LocalDateTime.parse(this)
    } catch (e: Exception) {
        Log.e("LocalDateExtensions", "toLocalDateTimeOrNull: ${e.message}")
        null
    }
