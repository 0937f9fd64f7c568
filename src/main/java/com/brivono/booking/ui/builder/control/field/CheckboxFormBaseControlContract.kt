/*
 * Adds a checkbox callback reporting the user's toggled value to the base focus and error
 * callbacks.
 */
package com.brivono.booking.ui.builder.control.field

import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.control.BaseFieldPresenter

class CheckboxFormBaseControlContract {
    interface Presenter : BaseFieldPresenter {
        fun onCheckboxValueChanged(fieldNode: BookingFormNode, value: Boolean)
    }
}
