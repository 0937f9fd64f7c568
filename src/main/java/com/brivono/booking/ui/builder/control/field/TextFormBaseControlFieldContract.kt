package com.brivono.booking.ui.builder.control.field

import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.control.BaseFieldPresenter

/**
 * Contract that should be implemented by the presenter involved with control field
 */
class TextFormBaseControlFieldContract {

    /**
     * Shared by the text and spinner fields; the spinner reports the selected option's text
     * through the same callback.
     */
    interface Presenter : BaseFieldPresenter {

        /**
         * Called when the text value of the field changed
         */
        fun onFormFieldTextValueChanged(fieldNode: BookingFormNode, value: String)

    }

}
