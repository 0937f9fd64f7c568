/*
 * Display-ready text for one flight leg, with a styled destination and a transfer time that may be
 * null.
 */
package com.brivono.offerlist.ui.results.dialog

import androidx.compose.ui.text.AnnotatedString

data class FlightSegment(
    val airline: String,
    val origin: String,
    val duration: String,
    val destination: AnnotatedString,
    val transferTime: String?
)
