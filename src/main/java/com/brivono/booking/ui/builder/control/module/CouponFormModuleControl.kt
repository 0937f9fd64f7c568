/*
 * Shows a coupon module as a DefaultFormCardView with header and description; tapping the
 * description asks the presenter to show coupon details. The coupon field controls come from the
 * presenter. It supplies the first set in createView, and after each remote validation this
 * control appends only the entries it has not yet added, then tells the presenter.
 */
package com.brivono.booking.ui.builder.control.module

import android.content.Context
import android.view.ViewGroup

import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.FormFieldUnderlyingValuesChangedListener
import com.brivono.booking.ui.builder.control.BaseControlGroup
import com.brivono.booking.ui.view.DefaultFormCardView
import com.brivono.mobile.mpgproxy.model.data.booking.FormModule

internal class CouponFormModuleControl(
    val context: Context,
    formData: FormModule,
    moduleNode: BookingFormNode,
    val presenter: CouponFormModuleControlContract.Presenter
) : BaseControlGroup<FormModule>(formData, moduleNode) {

    private val cardView = DefaultFormCardView(context)

    override fun createView(parent: ViewGroup?) {
        internalView = cardView
        cardView.setHeader(formData.text)
        cardView.setDescription(formData.description)
        cardView.descriptionClickListener = { presenter.onCouponDetailClicked() }
        // Adds the presenter's current coupon fields; later calls append only past
        // addedChildren.size.
        addChildren(presenter.createCouponFields())
    }

    override fun getChildrenContainer(): ViewGroup {
        return cardView.childPlaceholder
    }

    override fun customChildLayout() = true

    override fun onFieldStateChanged(
        fieldNode: BookingFormNode,
        state: FormFieldUnderlyingValuesChangedListener.FieldState,
    ) {
        super.onFieldStateChanged(fieldNode, state)

        // The presenter returns the whole list again, so the part after addedChildren.size is new.
        // With 1 field added and 2 returned, subList(1, 2) adds one field and triggers the notice;
        // with 1 returned, nothing is added. The list must keep earlier entries and never shrink,
        // or subList throws.
        if (state == FormFieldUnderlyingValuesChangedListener.FieldState.VALIDATED_REMOTE) {
            val children = presenter.createCouponFields()
            val newChildren = children.subList(addedChildren.size, children.size)
            addChildren(newChildren)
            if (newChildren.isNotEmpty()) {
                presenter.notifyNewCouponFieldAdded()
            }
        }
    }
}
