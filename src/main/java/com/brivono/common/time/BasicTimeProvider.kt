/*
 * Supplies TimeProvider with the system wall-clock time in epoch milliseconds.
 */
package com.brivono.common.time

internal class BasicTimeProvider : TimeProvider {
    override fun currentTimeMilliseconds(): Long = System.currentTimeMillis()
}
