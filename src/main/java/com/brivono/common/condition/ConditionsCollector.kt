/*
 * Keeps mutable conditions in a set, so the same instance is stored once, and re-evaluates all of
 * them on update().
 */
package com.brivono.common.condition

class ConditionsCollector {
    private val conditions = mutableSetOf<MutableCondition>()

    fun addCondition(mutableCondition: MutableCondition) {
        conditions.add(mutableCondition)
    }

    fun update() {
        conditions.forEach { it.update() }
    }
}
