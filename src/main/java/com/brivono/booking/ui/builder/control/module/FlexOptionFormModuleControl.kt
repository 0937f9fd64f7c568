/*
 * Shows a flex-option module as a card whose header and description come from the form module,
 * while child controls go into the card's placeholder. The card is created together with the
 * control. createView installs it and sends more-info clicks to the presenter with the offer's
 * info URL.
 */
package com.brivono.booking.ui.builder.control.module

import android.content.Context
import android.view.ViewGroup
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.control.BaseControlGroup
import com.brivono.booking.ui.view.FlexOptionFormCardView
import com.brivono.mobile.mpgproxy.model.data.booking.FormModule
import com.brivono.mobile.mpgproxy.model.data.booking.SpecialOfferData

class FlexOptionFormModuleControl(
    val context: Context,
    formData: FormModule,
    moduleNode: BookingFormNode,
    private val specialOfferData: SpecialOfferData,
    private val presenter: FlexOptionFormModuleControlContract.Presenter
) : BaseControlGroup<FormModule>(formData, moduleNode) {

    private val cardView = FlexOptionFormCardView(context)

    override fun createView(parent: ViewGroup?) {
        internalView = cardView
        cardView.setHeader(formData.text)
        cardView.setDescription(formData.description)
        cardView.onMoreInfoClick = {
            specialOfferData.infoUrl?.let {
                presenter.onMoreInfoClicked(it)
            }
        }
    }

    override fun getChildrenContainer(): ViewGroup? {
        return cardView.childPlaceholder
    }
}
