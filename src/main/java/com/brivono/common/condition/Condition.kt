/*
 * Describes a boolean check that callers query through condition().
 */
package com.brivono.common.condition

interface Condition {
    fun condition(): Boolean
}
