/*
 * Shows a form field group as a FlexOptionGroupCardView headed by the group text. The card exists
 * from construction; createView makes it the root view, and getChildrenContainer returns its
 * placeholder, where BaseControlGroup puts the child controls.
 */
package com.brivono.booking.ui.builder.control.group

import android.content.Context
import android.view.ViewGroup

import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.control.BaseControlGroup
import com.brivono.booking.ui.view.FlexOptionGroupCardView
import com.brivono.mobile.mpgproxy.model.data.booking.FormFieldGroup

internal class FlexOptionFormGroupControl(
    val context: Context,
    formData: FormFieldGroup,
    groupNode: BookingFormNode
) : BaseControlGroup<FormFieldGroup>(formData, groupNode) {

    private val cardView = FlexOptionGroupCardView(context)

    override fun createView(parent: ViewGroup?) {
        internalView = cardView
        cardView.setHeader(formData.text)
    }

    override fun getChildrenContainer(): ViewGroup {
        return cardView.childPlaceholder
    }
}
