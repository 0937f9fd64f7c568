/*
 * Rounding, fraction-checking and median helpers for doubles.
 */
package com.brivono.common.util

import kotlin.math.floor
import kotlin.math.round

fun Double.round(decimals: Int = 0): Double {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    // kotlin.math.round sends ties to the even neighbour, so 1.25.round(1) goes 12.5 → 12 → 1.2.
    return round(this * multiplier) / multiplier
}

fun Double.hasFractions(): Boolean {
    return this != floor(this)
}

fun List<Double?>.getMedianOrNull(): Double? {
    val data = this.sortedBy { it }.filterNotNull()

    return if (data.isEmpty()) {
        null
    } else {
        // An even count averages the middle two, so [3, null, 1, 4, 2] gives (2 + 3) / 2 = 2.5.
        if (data.size % 2 == 0) (data[data.size / 2] + data[data.size / 2 - 1]) / 2 else data[data.size / 2]
    }
}
