/*
 * Callbacks a field control uses to report focus changes and changed error messages.
 */
package com.brivono.booking.ui.builder.control

import com.brivono.booking.domain.entity.BookingFormNode

interface BaseFieldPresenter {
    fun onFormFieldViewFocusChanged(fieldNode: BookingFormNode, hasFocus: Boolean)
    fun onFormFieldErrorMessageChanged(fieldNode: BookingFormNode, errorMessage: String?)
}
