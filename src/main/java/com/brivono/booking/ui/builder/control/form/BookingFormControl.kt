/*
 * Inflates the form_control layout as the root container of a booking form, and that one ViewGroup
 * serves as both the control's view and the container for its children. Because attachToRoot is
 * false, the parent only supplies layout parameters.
 */
package com.brivono.booking.ui.builder.control.form

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivono.booking.R
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.control.BaseControlGroup

class BookingFormControl(
    val context: Context,
    node: BookingFormNode
) : BaseControlGroup<Any>(Any(), node) {

    override fun createView(parent: ViewGroup?) {
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.form_control, parent, false) as ViewGroup
        internalView = view
    }

    override fun getChildrenContainer(): ViewGroup? = internalView
}
