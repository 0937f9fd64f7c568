/*
 * Assembles the consent text shown before booking from string resources and joins the parts with
 * double line-break tags. The email-usage text always comes first. German travel rights follow
 * only when both the UE flag and the offer's package-arrangement flag are set. A comply text,
 * chosen by the UE flag, closes the list whenever the package-arrangement flag is set.
 */
package com.brivono.booking.formatters

import android.content.Context
import android.net.Uri

import com.brivono.booking.R
import com.brivono.mobile.mpgproxy.model.data.TourOperator
import com.brivono.mobile.mpgproxy.model.data.booking.InsuranceOffer
import com.brivono.mobile.mpgproxy.model.offer.Offer

object LegalTextBuilder {
    fun buildConsentText(
        context: Context,
        showUeLegalText: Boolean,
        offer: Offer,
        selectedInsurance: InsuranceOffer?
    ): String {
        // A missing package-arrangement value counts as false.
        val legalPackageArrangement = offer.legalPackageArrangement ?: false
        val showGermanRights = showUeLegalText && legalPackageArrangement

        val textList = mutableListOf<String>()
        val requiredText = context.getString(R.string.legal_info_email_usage)
        textList.add(requiredText)
        if (showGermanRights) {
            val rightsText = context.getString(
                R.string.legal_info_german_travel_rights,
                buildTravelRulesLink(offer.tourOperator)
            )
            textList.add(rightsText)
        }
        if (legalPackageArrangement) {
            textList.add(selectComplyText(context, showUeLegalText))
        }

        return textList.joinToString(separator = "<br/><br/>")
    }

    private fun selectComplyText(context: Context, showUeLegalText: Boolean): String {
        return if (showUeLegalText) {
            context.getString(R.string.legal_info_by_submitting_you_comply)
        } else {
            context.getString(R.string.legal_info_by_submitting_you_comply_non_ue)
        }
    }

    private fun buildTravelRulesLink(tourOperator: TourOperator?): String {
        val novumTip =
            tourOperator?.run {
                "https://www.travel-portal.example/reise/hinweise/pauschalreise?org=$id"
            }
        // Without a tour operator the link is an empty string. Otherwise the operator-specific URL
        // is percent-encoded as a whole and prefixed with the app's own URI scheme.
        val link = novumTip?.run { Uri.encode(this) } ?: return ""

        return "brivono://wv/$link"
    }
}
