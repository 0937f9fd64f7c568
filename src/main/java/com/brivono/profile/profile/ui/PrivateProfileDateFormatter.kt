/*
 * Converts between Joda `LocalDate` and the private profile's display text, passing null straight
 * through; non-null text that does not match the pattern makes Joda throw rather than return null.
 */
package com.brivono.profile.profile.ui

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

object PrivateProfileDateFormatter {

    /**
     * Built on first use and then shared; Joda formatters are immutable, so concurrent callers can
     * reuse this one.
     */
    private val timeFormatter: DateTimeFormatter by lazy {
        DateTimeFormat.forPattern(PRIVATE_PROFILE_DATE_VIEW_FORMAT)
    }

    fun printOrNull(date: LocalDate?): String? =
        date?.let { timeFormatter.print(it) }

    /**
     * Only a null input yields null; malformed text throws Joda's IllegalArgumentException.
     */
    fun parseOrNull(date: String?): LocalDate? =
        date?.let { timeFormatter.parseLocalDate(date) }

    private const val PRIVATE_PROFILE_DATE_VIEW_FORMAT = "dd.MM.yyy"
}
