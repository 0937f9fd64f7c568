/*
 * Shows a fallback insurance module as a plain view with the form module's text as header and
 * description, and with no child container. The class is open, so it can be subclassed.
 */
package com.brivono.booking.ui.builder.control.module

import android.content.Context
import android.view.ViewGroup
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.control.BaseControlGroup
import com.brivono.booking.ui.view.InsuranceFallbackFormView
import com.brivono.mobile.mpgproxy.model.data.booking.FormModule

open class InsuranceFallbackFormModuleControl(
    private val context: Context,
    formData: FormModule,
    moduleNode: BookingFormNode
) : BaseControlGroup<FormModule>(formData, moduleNode) {

    override fun createView(parent: ViewGroup?) {
        // A new view is built on every createView call, unlike the card-based controls that create
        // one instance when constructed.
        val view = InsuranceFallbackFormView(context).apply {
            setHeader(formData.text)
            setDescription(formData.description)
        }
        internalView = view
    }

    override fun getChildrenContainer(): ViewGroup? {
        return null
    }
}
