/*
 * Presenter for date fields, adding a request to open a date picker for a node.
 */
package com.brivono.booking.ui.builder.control.field

import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.control.BaseFieldPresenter

class DateFormBaseControlFieldContract {
    interface Presenter : BaseFieldPresenter {
        fun onDatePickerRequested(fieldNode: BookingFormNode)
    }
}
