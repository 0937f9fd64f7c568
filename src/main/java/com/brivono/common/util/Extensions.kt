/*
 * Small helpers for Parcel booleans, Cursor column lookups by name, log tags, Joda date
 * comparison, parsing and formatting, UUID parsing and locale-aware number text. The date and
 * parse helpers share one failure rule: a null input or any caught exception gives false, an empty
 * string or null, and the exception message is logged under TAG. The range checks build inclusive
 * bounds from Joda's strict isAfter and isBefore by widening each bound by one day.
 */
package com.brivono.common.util

import android.database.Cursor
import android.os.Parcel
import android.util.Log
import com.brivono.common.di.CommonAppComponentHolder
import java.text.NumberFormat
import java.util.UUID
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * The value is stored as 1 or 0, so readBoolean must read it back from the same position in the
 * parcel.
 */
fun Parcel.writeBoolean(value: Boolean) {
    writeInt(if (value) 1 else 0)
}

fun Parcel.readBoolean(): Boolean {
    // Any nonzero int reads as true.
    return 0 != readInt()
}

/**
 * Each of these lookups throws if the column name is not in the cursor.
 */
fun Cursor.getInt(columnName: String) = getInt(getColumnIndexOrThrow(columnName))

fun Cursor.getLong(columnName: String) = getLong(getColumnIndexOrThrow(columnName))

fun Cursor.getString(columnName: String) = getString(getColumnIndexOrThrow(columnName))

/**
 * A SQL NULL string column comes back as an empty string instead of null.
 */
fun Cursor.getStringOrEmpty(columnName: String) =
    getString(getColumnIndexOrThrow(columnName)) ?: ""

/**
 * This is the class simple name cut to at most 23 characters. The helpers here use it as their log
 * tag, and on a String receiver it is "String".
 */
val Any.TAG: String
    get() = javaClass.simpleName.take(23)

fun LocalDate.isAfter(end: String?): Boolean {
    return try {
        // A null end gives false. End must be an ISO date such as 2024-05-01, and any other text
        // throws and is caught as false.
        end?.let { isAfter(LocalDate.parse(it)) } ?: false
    } catch (e: Exception) {
        Log.e(TAG, "current date:$this | method: isAfter | exception: ${e.message}")
        false
    }
}

fun LocalDate.isBefore(start: String?): Boolean {
    return try {
        start?.let { isBefore(LocalDate.parse(it)) } ?: false
    } catch (e: Exception) {
        Log.e(TAG, "current date:$this | method: isBefore | exception: ${e.message}")
        false
    }
}

fun LocalDate.isBetweenInclusive(start: LocalDate?, end: LocalDate?): Boolean {
    return try {
        // Widening the bounds by one day turns the strict comparisons inclusive. For example,
        // start 2024-01-01 matches this 2024-01-01 because that date is after 2023-12-31. A null
        // bound gives false.
        start?.let { s ->
            end?.let { e ->
                isAfter(
                    s.minusDays(
                        1
                    )
                ) && isBefore(e.plusDays(1))
            }
        } ?: false
    } catch (e: Exception) {
        Log.e(TAG, "current date:$this | method: isBetweenInclusive | exception: ${e.message}")
        false
    }
}

fun LocalDate.isBetweenInclusiveWithoutYears(start: LocalDate?, end: LocalDate?): Boolean {
    return try {
        // Moves the range into this date's year, or the year before, and keeps its span in years. Example: this
        // 2024-12-30, start 2020-12-20, end 2021-01-05 checks 2024-12-20..2025-01-05. A Feb 29
        // bound in a non-leap year throws and yields false.
        start?.let { s ->
            end?.let { e ->
                val fromDate = LocalDate(year, s.monthOfYear, s.dayOfMonth)
                // A range within one year stays in this date's year. For example, this 2024-03-15
                // with start 03-01 and end 03-31 checks 2024-03-01..2024-03-31.
                val toDate = if (s.year == e.year) {
                    LocalDate(year, e.monthOfYear, e.dayOfMonth)
                } else {
                    LocalDate(year + (e.year - s.year), e.monthOfYear, e.dayOfMonth)
                }

                (isAfter(
                    fromDate.minusDays(
                        1
                    )
                ) && isBefore(toDate.plusDays(1))) ||
                    (isAfter(fromDate.minusYears(1).minusDays(1)) &&
                        isBefore(toDate.minusYears(1).plusDays(1)))
            }
        } ?: false
    } catch (e: Exception) {
        Log.e(TAG, "current date:$this | method: isBetweenInclusive | exception: ${e.message}")
        false
    }
}

/**
 * A null receiver or a pattern Joda rejects yields an empty string. The pattern uses Joda
 * DateTimeFormat symbols such as dd.MM.yyyy.
 */
fun LocalDate?.formatDate(requiredFormatPattern: String): String =
    this?.let {
        try {
            it.toString(requiredFormatPattern)
        } catch (e: Exception) {
            Log.e(it.TAG, "formatDate: ${e.message}")
            ""
        }
    } ?: ""

fun LocalDateTime?.formatDateTime(requiredFormatPattern: String): String =
    this?.let {
        try {
            it.toString(requiredFormatPattern)
        } catch (e: Exception) {
            Log.e(it.TAG, "formatDateTime: ${e.message}")
            ""
        }
    } ?: ""

/**
 * The receiver must be an ISO date string, and a null or unparsable string or a bad pattern yields
 * an empty string.
 */
fun String?.formatDate(requiredFormatPattern: String): String {
    return this?.let { date ->
        try {
            // parse the date string to LocalDate
            val parsedDate = LocalDate.parse(date)

            parsedDate.toString(requiredFormatPattern)
        } catch (e: Exception) {
            Log.e(date.TAG, "dateFormatter: ${e.message}")
            ""
        }
    } ?: ""
}

/**
 * Returns null instead of throwing when the text is not an ISO date.
 */
fun String.getLocalDateOrNull(): LocalDate? =
    try {
        // parse the date string to LocalDate
        LocalDate.parse(this)
    } catch (e: Exception) {
        Log.e(TAG, "getLocalDate exception: ${e.message}")
        null
    }

fun String.getLocalDateTimeOrNull(): LocalDateTime? =
    try {
        // Joda parses an ISO date-time, and toLocalDateTime keeps only its date and clock fields.
        DateTime.parse(this).toLocalDateTime()
    } catch (e: Exception) {
        Log.e(TAG, "getLocalDateTime exception: ${e.message}")
        null
    }

fun String.convertToUuidOrNull(): UUID? {
    return try {
        // Only IllegalArgumentException from malformed text is caught, and any other exception
        // propagates.
        UUID.fromString(this)
    } catch (e: IllegalArgumentException) {
        Log.e(TAG, "uuidFromStringSafely: ${e.message}")
        null
    }
}

fun Int.toLocalizedNumberString(): String {
    // The locale is read from the app config on each call, so the grouping and separators follow
    // that locale.
    val appConfig = CommonAppComponentHolder.get().appConfig
    val formatter = NumberFormat.getNumberInstance(appConfig.userLocale)

    return formatter.format(this)
}
