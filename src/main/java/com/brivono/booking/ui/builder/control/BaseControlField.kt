/*
 * Base for single-field controls: binds one FormField and node, keeps the presenter, and has no
 * view until a subclass creates one.
 */
package com.brivono.booking.ui.builder.control

import android.view.View

import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.mobile.mpgproxy.model.data.booking.FormField

abstract class BaseControlField<T>(
    override var formData: FormField,
    override val node: BookingFormNode,
    private val presenter: BaseFieldPresenter,
) : BaseControlContract<FormField, T> {
    override var view: View? = null
}
