/*
 * Builds a module control whose view is inflated from a fixed layout. The inflated root group
 * serves both as the module's view and as the container for its child controls.
 */
package com.brivono.booking.ui.builder.control.module

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivono.booking.R
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.control.BaseControlGroup
import com.brivono.mobile.mpgproxy.model.data.booking.FormModule

internal class DefaultFormModuleControl(
    val context: Context,
    formData: FormModule,
    moduleNode: BookingFormNode
) : BaseControlGroup<FormModule>(formData, moduleNode) {

    override fun createView(parent: ViewGroup?) {
        // Passing the parent with attachToRoot false gives the view the parent's layout params
        // without adding it to the parent.
        val inflatedView = LayoutInflater.from(context).inflate(R.layout.default_form_module_control, parent, false)
        internalView = inflatedView as ViewGroup
    }

    override fun getChildrenContainer(): ViewGroup? {
        return internalView
    }
}
