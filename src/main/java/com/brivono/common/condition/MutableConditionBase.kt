/*
 * Turns a check lambda into a MutableCondition: update() re-runs the check, stores the result,
 * then calls every listener in order, even when the value is unchanged.
 */
package com.brivono.common.condition

class MutableConditionBase(
    private val conditionCheck: () -> Boolean,
    private val cacheValue: Boolean = true
) : MutableCondition {
    private val listeners: MutableList<() -> Unit> = mutableListOf()
    /**
     * The check runs once here, so condition() has a value before the first update().
     */
    private var lastValue: Boolean = conditionCheck()
    /**
     * With cacheValue false, the stored value is ignored and the check runs on every query.
     */
    private val currentValue get() = if (cacheValue) lastValue else conditionCheck()

    override fun update() {
        lastValue = conditionCheck()
        updateListener()
    }

    private fun updateListener() {
        listeners.forEach { it() }
    }

    override fun listenForUpdate(onChange: () -> Unit) {
        listeners.add(onChange)
    }

    override fun condition(): Boolean = currentValue

}
