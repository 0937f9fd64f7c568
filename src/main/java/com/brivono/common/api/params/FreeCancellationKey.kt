/*
 * Three cancellation filter choices, as a plain enum with no attached values.
 */
package com.brivono.common.api.params

enum class FreeCancellationKey {
    NO_FREE_CANCELLATION,
    FLEXIBLE_CANCELLATION,
    FREE_CANCELLATION
}
