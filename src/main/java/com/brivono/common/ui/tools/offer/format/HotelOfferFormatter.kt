/*
 * Declares the formatting operations a hotel offer list item needs: total and per-person price
 * texts, a description that can depend on a promo slider position, the per-person price on its
 * own, discount and cashback labels, and an optional strike-through price.
 */
package com.brivono.common.ui.tools.offer.format

import androidx.compose.ui.text.AnnotatedString

import com.brivono.common.api.search.model.Offer
import com.brivono.common.api.search.model.OfferLabel

/**
 * Format hotel offer item fields
 */
interface HotelOfferFormatter {

    fun primaryText(offer: Offer): CharSequence

    fun secondaryText(offer: Offer, isMapView: Boolean = false): AnnotatedString

    fun descriptionText(offer: Offer): CharSequence

    fun descriptionText(offer: Offer, promoSliderIndex: Int): CharSequence

    fun pricePerPerson(offer: Offer): String

    fun offerDiscountAndCashbackLabels(offer: Offer, isUserLoggedIn: Boolean, isEligibleForPersonalVoucher: Boolean, isCodeEligible: (code: String) -> Boolean): List<OfferLabel>

    fun strikeThroughPriceText(offer: Offer, isUserLoggedIn: Boolean): CharSequence?
}
