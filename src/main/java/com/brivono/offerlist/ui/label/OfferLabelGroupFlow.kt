/*
 * Builds one view per offer label, adds each straight into a container ViewGroup and registers
 * their ids on a ConstraintLayout Flow, which then arranges them. setLabels first removes only the
 * views it added earlier and then inflates, styles and references the new ones. The icon and
 * padding depend on the label, and the colors depend on the app config's promo campaign name and
 * color pack.
 */
package com.brivono.offerlist.ui.label

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Flow

import com.brivono.common.AppConfig
import com.brivono.common.api.search.model.offer.isMobileRatesLabel
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.extensions.colorAttachedDrawables
import com.brivono.mobile.mpgproxy.model.data.OfferLabel
import com.brivono.offerlist.R

class OfferLabelGroupFlow(
    private val containerView: ViewGroup,
    private val flowView: Flow,
) {

    /**
     * promoColorPack is captured once at construction, while promoDealsCampaignName is read again
     * for every label that is created.
     */
    private val appConfig = CommonAppComponentHolder.get().appConfig
    private val promoColorPack: AppConfig.PromoColorPack? = appConfig.promoColorPack

    /**
     * Holds only the views this class added, so clearing removes them and leaves any other
     * children of the container alone.
     */
    private val labelViews = mutableListOf<View>()

    fun setLabels(newLabels: List<OfferLabel>) {
        // Clearing referencedIds together with removing the views keeps the Flow from pointing at
        // ids that are no longer in the container.
        if (labelViews.isNotEmpty()) {
            labelViews.forEach { containerView.removeView(it) }
            labelViews.clear()
            flowView.referencedIds = intArrayOf()
        }

        if (newLabels.isNotEmpty()) {
            // Each id goes at its label's index, so the Flow lays labels out in input order.
            val referencedIds = IntArray(newLabels.size)
            for ((index, label) in newLabels.withIndex()) {
                val view = createOfferLabel(containerView, label).apply {
                    // The Flow finds its children by id, so each label view needs an id that no
                    // other view in the container shares.
                    id = View.generateViewId()
                }
                labelViews += view
                containerView.addView(view)
                referencedIds[index] = view.id
            }
            flowView.referencedIds = referencedIds
        }

        // Also runs when the new list is empty, so the container remeasures after the old labels
        // are removed.
        containerView.requestLayout()
    }

    private fun createOfferLabel(parent: ViewGroup, offerLabel: OfferLabel): View =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_offer_label, parent, false).apply {
                // Setting this works because inflating with a parent (without attaching) creates
                // layoutParams; WRAP_CONTENT makes each label as wide as its text.
                layoutParams = layoutParams.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }

                val title = findViewById<TextView>(R.id.item_offer_label_title)
                val backgroundDrawable =
                    findViewById<ImageView>(R.id.item_offer_label_background).drawable

                title.text = offerLabel.title

                val verticalPadding =
                    context.resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.hc_border_quarter_padding)
                val horizontalPadding =
                    context.resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.offer_label_horizontal_padding)

                // Mobile rates labels get a leading phone icon, and their start padding uses
                // verticalPadding in place of horizontalPadding. The else branch clears the icon
                // so no drawable is left over.
                if (offerLabel.isMobileRatesLabel()) {
                    title.setCompoundDrawablesRelativeWithIntrinsicBounds(com.brivono.common.ui.R.drawable.ic_phone_16, 0, 0, 0)
                    title.setPadding(verticalPadding, verticalPadding, horizontalPadding, verticalPadding)
                } else {
                    title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    title.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                }

                // Only this exact campaign name enables the color pack. If the name matches but
                // the pack is null, no colors are set and the layout's own colors stay. When a
                // single pack color is null, the watermelon shade is used for that color instead.
                if (appConfig.promoDealsCampaignName == "BLACK_WEEK_2025") {
                    promoColorPack?.let { colorPack ->
                        title.setTextColor(colorPack.promoDealsOfferLabelTextColor ?: context.getColor(com.brivono.common.ui.R.color.shades_watermelon_40))
                        title.colorAttachedDrawables(context, colorPack.promoDealsOfferLabelTextColor, com.brivono.common.ui.R.color.shades_watermelon_40)
                        backgroundDrawable?.setTint(colorPack.promoDealsOfferLabelColor ?: context.getColor(com.brivono.common.ui.R.color.shades_watermelon_90))
                    }
                } else {
                    title.setTextColor(context.getColor(com.brivono.common.ui.R.color.shades_watermelon_40))
                    title.colorAttachedDrawables(context, null, com.brivono.common.ui.R.color.shades_watermelon_40)
                    backgroundDrawable?.setTint(context.getColor(com.brivono.common.ui.R.color.shades_watermelon_90))
                }

                refreshDrawableState()
            }
}
