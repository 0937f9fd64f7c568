/*
 * Holds an amount with its TimeUnit; valueAs converts it, truncating, so 90 SECONDS reads as 1
 * MINUTES.
 */
package com.brivono.common.tools

import java.util.concurrent.TimeUnit

data class TimeDuration(val value: Long, val unit: TimeUnit) {
    fun valueAs(otherUnit: TimeUnit): Long {
        return otherUnit.convert(value, unit)
    }
}
