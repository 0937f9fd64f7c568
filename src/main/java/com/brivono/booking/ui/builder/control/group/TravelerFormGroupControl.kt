/*
 * Inflates a traveler group layout with a header and a nationality info view; tapping that view
 * passes the group node to the presenter. The info view is shown on creation when the group has a
 * field named nationality. It is checked again each time that field's node reports a new value.
 * The lazy view lookups read internalView, so they only work after createView has inflated the
 * layout.
 */
package com.brivono.booking.ui.builder.control.group

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.brivono.booking.R
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.control.BaseControlGroup
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.mobile.mpgproxy.model.data.booking.FormFieldGroup

internal class TravelerFormGroupControl(
    val context: Context,
    formData: FormFieldGroup,
    private val groupNode: BookingFormNode,
    val presenter: TravelerFormGroupControlContract.Presenter,
) : BaseControlGroup<FormFieldGroup>(formData, groupNode) {

    /**
     * Lazy and forced with !!, so reading it before createView throws instead of caching null.
     */
    private val childPlaceholder: ViewGroup? by lazy {
        internalView!!.findViewById<ViewGroup>(R.id.traveler_form_group_control_child_placeholder)
    }

    private val nationalityInfoView: View by lazy {
        internalView!!.findViewById(R.id.traveler_form_group_control_info)
    }

    private val header: TextView by lazy {
        internalView!!.findViewById(R.id.traveler_form_card_view_header_text)
    }

    /**
     * Node of this group's nationality field; onFieldUnderlyingValueChanged compares incoming
     * nodes against it.
     */
    private val nationalityNode =
        groupNode.withFieldName("nationality")

    override fun createView(parent: ViewGroup?) {
        internalView =
            LayoutInflater
                .from(context)
                .inflate(R.layout.traveler_form_group_control, parent, false) as ViewGroup

        header.text = formData.text
        // Visible only when a field named nationality exists in the group, whatever its value.
        nationalityInfoView.setVisibleOrGone(
            formData.fields
                .firstOrNull { child -> child.name == "nationality" } != null
        )
        nationalityInfoView.setOnClickListener {
            presenter.onHintDetailClicked(groupNode)
        }
    }

    override fun getChildrenContainer(): ViewGroup {
        return childPlaceholder!!
    }

    override fun onFieldUnderlyingValueChanged(fieldNode: BookingFormNode, value: Any) {
        // Only changes to the nationality field affect the info view. After such a change it stays
        // visible only while that field's value is non-empty; a missing field or null value hides
        // it.
        if (nationalityNode == fieldNode)
            nationalityInfoView.setVisibleOrGone(
                (formData.fields
                    ?.firstOrNull { child -> child.name == "nationality" }?.value?.isNotEmpty())
                    ?: false
            )

        // The base handling runs for every field, nationality included.
        super.onFieldUnderlyingValueChanged(fieldNode, value)
    }
}
