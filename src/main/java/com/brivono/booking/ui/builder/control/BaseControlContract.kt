/*
 * Gives every form control the same shape: one form node, its data, a nullable view built by
 * createView, and a listener for pushed updates.
 */
package com.brivono.booking.ui.builder.control

import android.view.View
import android.view.ViewGroup

import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.FormFieldUnderlyingValuesChangedListener

interface BaseControlContract<FormDataType, ObservableType> :
    FormFieldUnderlyingValuesChangedListener<ObservableType> {
    val node: BookingFormNode

    var formData: FormDataType
    var view: View?

    fun createView(parent: ViewGroup? = null)

}
