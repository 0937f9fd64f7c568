/*
 * Declares the callbacks through which a field's value, error text and loading or remote-validated
 * state are pushed to the controls, keyed by form node.
 */
package com.brivono.booking.ui.builder

import com.brivono.booking.domain.entity.BookingFormNode

interface FormFieldUnderlyingValuesChangedListener<T> {
    fun onFieldUnderlyingValueChanged(fieldNode: BookingFormNode, value: T)
    fun onFieldErrorUnderlyingValueChanged(fieldNode: BookingFormNode, error: String?)
    fun onFieldStateChanged(fieldNode: BookingFormNode, state: FieldState)
    enum class FieldState {
        NORMAL, LOADING, VALIDATED_REMOTE
    }
}
