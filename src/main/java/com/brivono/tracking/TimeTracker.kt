/*
 * Measures elapsed time per label against an injected clock, keeping one start timestamp per
 * label.
 */
package com.brivono.tracking

class TimeTracker(val timeSource: () -> Long) {

    private val timeMap = mutableMapOf<String, Long>()

    /**
     * Restarting a label overwrites its start and returns the previous one, or null.
     */
    fun startTimer(label: String): Long? {
        return timeMap.put(label, timeSource.invoke())
    }

    fun clearTimer(label: String): Long? {
        return timeMap.remove(label)
    }

    fun getTimeSince(label: String): Long? {
        // Null when the label was never started or has been cleared.
        return timeMap[label]?.let { timeSource.invoke() - it }
    }

}
