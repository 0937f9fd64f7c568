/*
 * Shows a book-on-request group as an inflated layout holding HTML-formatted text and a
 * placeholder for the group's child controls.
 */
package com.brivono.booking.ui.builder.control.group

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.brivono.booking.R
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.control.BaseControlGroup
import com.brivono.common.ui.tool.UITools
import com.brivono.mobile.mpgproxy.model.data.booking.FormFieldGroup

class BookOnRequestFormGroupControl(val context: Context,
                                    formData: FormFieldGroup,
                                    groupNode: BookingFormNode) :
    BaseControlGroup<FormFieldGroup>(formData, groupNode) {

    /**
     * Both lookups dereference internalView, so they must not be used before createView assigns
     * it; after that, the lazy delegate caches the view it found.
     */
    private val textView: TextView by lazy { internalView!!.findViewById<TextView>(R.id.book_on_request_form_group_control_text) }
    private val childPlaceholder: ViewGroup by lazy { internalView!!.findViewById<ViewGroup>(R.id.book_on_request_form_group_control_child_placeholder) }

    override fun createView(parent: ViewGroup?) {
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.book_on_request_form_group_control, parent, false) as ViewGroup
        internalView = view

        // A null group text is shown as an empty string.
        textView.text = UITools.fromHtml(formData.text ?: "")
    }

    override fun getChildrenContainer(): ViewGroup = childPlaceholder
}
