/*
 * Shows a form module as a ConfirmationFormCardView with a rounded drawable background, side
 * margins, and the module's text and description. createView sets the card as the root view and
 * styles it before filling in the text. getChildrenContainer returns the card's placeholder, where
 * BaseControlGroup adds child controls.
 */
package com.brivono.booking.ui.builder.control.module

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams

import androidx.appcompat.content.res.AppCompatResources

import com.brivono.booking.R
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.control.BaseControlGroup
import com.brivono.booking.ui.view.ConfirmationFormCardView
import com.brivono.common.ui.R as CommonUiR
import com.brivono.mobile.mpgproxy.model.data.booking.FormModule

internal class BookOnRequestFormModuleControl(
    val context: Context,
    formData: FormModule,
    moduleNode: BookingFormNode
) : BaseControlGroup<FormModule>(formData, moduleNode) {

    private val cardView = ConfirmationFormCardView(context)

    override fun createView(parent: ViewGroup?) {
        internalView = cardView
        // apply specific designs
        cardView.rootView.background =
            AppCompatResources.getDrawable(context, R.drawable.bg_rounded_yellow_90)
        // getDimensionPixelSize turns the dimension into whole pixels, so the start and end
        // margins are integer pixel values.
        val marginDouble: Int = cardView.context.resources
            .getDimensionPixelSize(CommonUiR.dimen.material_margin_double)

        // New params replace any the card had: full parent width, height fitted to content, and
        // equal margins only on the start and end sides. Start and end swap sides in right-to-left
        // layouts.
        cardView.layoutParams = MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            marginStart = marginDouble
            marginEnd = marginDouble
        }

        cardView.setHeader(formData.text)
        cardView.setDescription(formData.description)
    }

    override fun getChildrenContainer(): ViewGroup {
        return cardView.childPlaceholder
    }
}
