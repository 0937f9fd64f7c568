/*
 * Builds the reservation card: a rounded blue background, equal side margins, and a header and
 * description taken from the form data. Child controls go into the card's placeholder, and taps on
 * the card's more-info action are passed to the presenter.
 */
package com.brivono.booking.ui.builder.control.module

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.brivono.booking.R
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.control.BaseControlGroup
import com.brivono.booking.ui.view.ReservationFormCardView
import com.brivono.mobile.mpgproxy.model.data.booking.FormModule

class ReservationFormModuleControl(
    val context: Context,
    formData: FormModule,
    moduleNode: BookingFormNode,
    val presenter: ReservationFormModuleControlContract.Presenter
) : BaseControlGroup<FormModule>(formData, moduleNode) {
    private val cardView = ReservationFormCardView(context)

    override fun createView(parent: ViewGroup?) {
        internalView = cardView
        cardView.getRootView().background = AppCompatResources.getDrawable(context, R.drawable.bg_rounded_blue_100)
        // One double-margin dimension is applied to both start and end. With the width set to
        // match the parent, this insets the card evenly on each side.
        val horizontalMargin = cardView.context.resources
            .getDimensionPixelSize(com.brivono.common.ui.R.dimen.material_margin_double)
        cardView.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginStart = horizontalMargin
            marginEnd = horizontalMargin
        }
        cardView.setHeader(formData.text)
        cardView.setDescription(formData.description)
        // Each more-info tap calls presenter.onMoreInfoClicked, with no argument and no state
        // change in the control.
        cardView.onMoreInfoClick = {
            presenter.onMoreInfoClicked()
        }
    }

    override fun getChildrenContainer(): ViewGroup {
        return cardView.childPlaceholder
    }
}
