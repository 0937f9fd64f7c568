/*
 * Shows a form field group as a DefaultFormCardView whose header is the group text. The card is
 * built with the control, so createView only makes it the root view, and getChildrenContainer
 * gives BaseControlGroup the card's placeholder for child controls.
 */
package com.brivono.booking.ui.builder.control.group

import android.content.Context
import android.view.ViewGroup

import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.control.BaseControlGroup
import com.brivono.booking.ui.view.DefaultFormCardView
import com.brivono.mobile.mpgproxy.model.data.booking.FormFieldGroup

internal class DefaultFormGroupControl(
    val context: Context,
    formData: FormFieldGroup,
    groupNode: BookingFormNode
) : BaseControlGroup<FormFieldGroup>(formData, groupNode) {

    private val cardView = DefaultFormCardView(context)

    override fun createView(parent: ViewGroup?) {
        internalView = cardView
        cardView.setHeader(formData.text)
    }

    override fun getChildrenContainer(): ViewGroup {
        return cardView.childPlaceholder
    }
}
