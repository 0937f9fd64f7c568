/*
 * A Condition that can be re-evaluated on demand and that accepts callbacks to run after updates.
 */
package com.brivono.common.condition

interface MutableCondition: Condition {
    fun update()
    fun listenForUpdate(onChange: () -> Unit)
}
