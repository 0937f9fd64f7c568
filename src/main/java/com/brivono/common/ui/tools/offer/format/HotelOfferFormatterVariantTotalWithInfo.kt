/*
 * Builds the description line for hotel offers as a comma-joined summary of duration, room count,
 * meal type and traveller count. It also computes discount and cashback labels and a
 * strike-through price from the offer's labels. When a valid promo slider index is given, that
 * slider's search filters override the offer's duration and the travellers taken from the latest
 * filter settings. The label list and the strike-through price use the same discount lookup, which
 * depends on the login state.
 */
package com.brivono.common.ui.tools.offer.format

import android.content.Context

import com.brivono.common.R
import com.brivono.common.api.marketing.PromoDealCampaign
import com.brivono.common.api.marketing.PromoHotelSlider
import com.brivono.common.api.mpg.OffersApiValueMapper
import com.brivono.common.api.params.BoardTypeKey
import com.brivono.common.api.search.model.Offer
import com.brivono.common.api.search.model.OfferLabel
import com.brivono.common.api.search.model.offer.findCashbackLabels
import com.brivono.common.api.search.model.offer.findDiscountLabels
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.util.absoluteValue
import com.brivono.common.util.plus
import com.brivono.common.util.PriceFormatter
import com.brivono.common.ui.R as CommonUiR

/*
 * Like base, but room count, meal type and travellers count are included in the description.
 */
class HotelOfferFormatterVariantTotalWithInfo(context: Context) : HotelOfferFormatterBase(context) {

    override fun descriptionText(offer: Offer): CharSequence {
        // An index of -1 matches no slider, because getOrNull returns null for it, so the summary
        // uses only offer data and the stored filter settings.
        return formatOfferSummary(offer, promoSliderIndex = -1)
    }

    override fun descriptionText(offer: Offer, promoSliderIndex: Int): CharSequence {
        return formatOfferSummary(offer, promoSliderIndex)
    }

    override fun offerDiscountAndCashbackLabels(
        offer: Offer,
        isUserLoggedIn: Boolean,
        isEligibleForPersonalVoucher: Boolean,
        isCodeEligible: (code: String) -> Boolean,
    ): List<OfferLabel> {
        return formatOfferDiscountAndCashbackLabels(
            offer,
            isUserLoggedIn,
            isEligibleForPersonalVoucher,
            isCodeEligible
        )
    }

    override fun strikeThroughPriceText(offer: Offer, isUserLoggedIn: Boolean): CharSequence? {
        return formatStrikethroughPriceText(offer, isUserLoggedIn)
    }

    /**
     * Parts are joined with a comma. The room part is left out for a single room, and the meal
     * part is left out for unknown or unmapped meal codes, because listOfNotNull drops nulls. For
     * 7 days, 2 rooms, half board and 3 travellers the result has four parts. The traveller part
     * is never null, so it always ends the string.
     */
    private fun formatOfferSummary(offer: Offer, promoSliderIndex: Int): String {
        val promoHotelSlider: PromoHotelSlider? =
            CommonAppComponentHolder.get().promoDealsDomain.getPromoHotelSliders().getOrNull(promoSliderIndex)
        val searchFilters: PromoDealCampaign.PromoDealSearchFilters? = promoHotelSlider?.searchFilters

        val days = searchFilters?.travelDuration ?: offer.duration
        // The plural noun is chosen from the same day count that goes into the summary, so 1 and 7
        // can get different forms.
        val daysNoun = context.resources.getQuantityString(R.plurals.travel_duration_days, days)
        val parts = listOfNotNull(
            formatOfferSummaryBase(days, daysNoun, offer.isHotelOnlyOffer),
            offer.numberOfRooms.takeIf { it > 1 }
                ?.let { context.resources.getString(CommonUiR.string.room_count_text, it) },
            formatMealTypeText(mealCode = offer.mealTypeCode),
            formatTravellersCount(searchFilters)
        )
        return parts.joinToString(separator = ", ")
    }

    private fun formatTravellersCount(promoDealSearchFilters: PromoDealCampaign.PromoDealSearchFilters?): String {
        // Each traveller entry counts its adults plus its number of children, so 2 adults with one
        // child and a single adult give 4.
        val travellersCount: Int? = promoDealSearchFilters?.travellers?.fold(0){ total, current ->
           total + current.adults + current.children.size
        }
        // The fallback is read from the latest filter settings on every call, even when the slider
        // supplies a count.
        val fallback: Int = FilterSettings.copyFromLatest().filterTravellers
            .fold(0){ total, current ->
                total + current.adults + current.children.size
            }
        return "${travellersCount ?: fallback} Reisende"
    }

    /**
     * Only the four mapped board types produce text; any other key, or none, gives null.
     */
    private fun formatMealTypeText(mealCode: String?): String? {
        return when (findBoardType(mealCode)) {
            BoardTypeKey.BED_AND_BREAKFAST -> context.getString(CommonUiR.string.filter_board_type_bed_and_breakfast)
            BoardTypeKey.HALF_BOARD -> context.getString(CommonUiR.string.filter_board_type_half_board)
            BoardTypeKey.FULL_BOARD -> context.getString(CommonUiR.string.filter_board_type_full_board)
            BoardTypeKey.ALL_INCLUSIVE -> context.getString(CommonUiR.string.filter_board_type_all_inclusive)
            else -> null
        }
    }

    private fun findBoardType(mealCode: String?): BoardTypeKey? {
        // A null code skips the mapping and gives null.
        return mealCode?.let { OffersApiValueMapper.mapValue(it) }
    }

    private fun formatOfferDiscountAndCashbackLabels(
        offer: Offer,
        isUserLoggedIn: Boolean,
        isEligibleForPersonalVoucher: Boolean,
        isCodeEligible: (code: String) -> Boolean,
    ): List<OfferLabel> {
        val discountLabels = offer.offerLabels.findDiscountLabels(isUserLoggedIn)
        val cashbackLabels = offer.offerLabels.findCashbackLabels(
            isEligibleForPersonalVoucher,
            isCodeEligible
        )
        // Discount labels come first in the list, followed by cashback labels.
        return discountLabels + cashbackLabels
    }

    private fun formatStrikethroughPriceText(offer: Offer, isUserLoggedIn: Boolean): CharSequence? {
        val discountLabels = offer.offerLabels.findDiscountLabels(isUserLoggedIn)
        // Labels without a discount value are ignored.
        val discounts = discountLabels.mapNotNull { it.discount }
        return if (discounts.isNotEmpty()) {
            // All discounts are summed, made positive and added to the total, so discounts of 50
            // and 30 on a total of 920 give a strike-through price of 1000. With no discount there
            // is no strike-through text.
            val discount = discounts.reduce { priceA, priceB -> priceA + priceB }
            val strikePrice = discount.absoluteValue() + offer.totalPrice
            PriceFormatter.format(strikePrice.amount, strikePrice.currency)
        } else {
            null
        }
    }
}
