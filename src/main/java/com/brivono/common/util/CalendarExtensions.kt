/*
 * Formats a YearMonth as the full German month name and four-digit year, such as "März 2024", and
 * returns an empty string if formatting throws.
 */
package com.brivono.common.util

import android.util.Log
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

private val germanMonthFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern("MMMM yyyy", Locale.GERMANY)

fun YearMonth.toGermanMonth(): String = try {
    format(germanMonthFormatter)
} catch (e: RuntimeException) {
    Log.e(TAG, e.toString())
    ""
}
