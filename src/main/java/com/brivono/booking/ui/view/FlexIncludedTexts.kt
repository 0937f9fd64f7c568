/*
 * Turns SpecialOfferData into the localized strings the flex card shows by filling string
 * templates with the offer's label, formatted price and cancellation wording. featuresList returns
 * text joined with <br/> markup, which the caller renders as HTML.
 */
package com.brivono.booking.ui.view

import android.content.Context

import com.brivono.booking.R
import com.brivono.common.util.MPGPriceFormatter
import com.brivono.mobile.mpgproxy.model.data.booking.SpecialOfferData

class FlexIncludedTexts(private val context: Context) {

    fun title(specialOfferData: SpecialOfferData): String {
        return context.getString(R.string.flex_inclusive_title_template, specialOfferData.label)
    }

    fun description(specialOfferData: SpecialOfferData): String {
        return context.getString(
            R.string.flex_inclusive_description_template,
            specialOfferData.label,
            MPGPriceFormatter.format(specialOfferData.price).orEmpty(),
            cancellationTypeDescription(specialOfferData)
        )
    }

    fun featuresHeader(specialOfferData: SpecialOfferData): String {
        return context.getString(R.string.flex_inclusive_title_template, specialOfferData.label)
    }

    fun featuresList(specialOfferData: SpecialOfferData): String {
        val features = specialOfferData.description.split("\n")
        // Produces one template line per newline-separated entry, joined by <br/>. For example,
        // "A\nB" gives two lines and one break, while an empty description still gives one line
        // with an empty entry.
        val quotedFeatureListItems = features.joinToString("<br/>") { context.getString(R.string.flex_inclusive_feature_line, it) }
        return quotedFeatureListItems
    }

    private fun cancellationTypeDescription(specialOfferData: SpecialOfferData): String {
        // Only the exact, case-sensitive code freeCancellation selects the free wording. Every
        // other code gets the cheap wording.
        return if (specialOfferData.code == "freeCancellation") {
            context.getString(R.string.flex_inclusive_description_free)
        } else {
            context.getString(R.string.flex_inclusive_description_cheap)
        }
    }
}
