/*
 * Shows a flex-included special offer as a card that offers no child container. The card is
 * created together with the control. createView hands it over as the module view, fills it from
 * the offer data and wires its more-info click to the presenter.
 */
package com.brivono.booking.ui.builder.control.module

import android.content.Context
import android.view.ViewGroup
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.control.BaseControlGroup
import com.brivono.booking.ui.view.FlexIncludedFormCardView
import com.brivono.mobile.mpgproxy.model.data.booking.FormModule
import com.brivono.mobile.mpgproxy.model.data.booking.SpecialOfferData

class FlexIncludedFormModuleControl(
    val context: Context,
    formData: FormModule,
    moduleNode: BookingFormNode,
    private val specialOfferData: SpecialOfferData,
    private val presenter: FlexIncludedFormModuleControlContract.Presenter
) : BaseControlGroup<FormModule>(formData, moduleNode) {

    private val cardView = FlexIncludedFormCardView(context)

    override fun createView(parent: ViewGroup?) {
        internalView = cardView
        cardView.setFlexInformation(specialOfferData)
        // A click does nothing when the offer has no info URL.
        cardView.onMoreInfoClick = {
            specialOfferData.infoUrl?.let {
                presenter.onMoreInfoClicked(it)
            }
        }
    }

    override fun getChildrenContainer(): ViewGroup? {
        return null
    }
}
