/*
 * Turns booking data into display values for the overview: labelled price lines for insurance and
 * specials, a bottom-line price after cashback, readable payment-type strings and an optional
 * strike-through price. The price sums go through the plus and minus operators on Price. Any mix
 * of currency codes among the summed or subtracted prices therefore throws instead of yielding a
 * value.
 */
package com.brivono.booking.formatters

import android.content.Context

import com.brivono.booking.domain.entity.PaymentType
import com.brivono.booking.extension.minus
import com.brivono.booking.extension.plus
import com.brivono.common.tools.orElse
import com.brivono.common.ui.R
import com.brivono.common.ui.tools.offer.OfferListFormatter
import com.brivono.common.util.MPGPriceFormatter
import com.brivono.mobile.mpgproxy.model.data.Price
import com.brivono.mobile.mpgproxy.model.data.booking.InsuranceOffer
import com.brivono.mobile.mpgproxy.model.data.booking.SpecialOfferData
import kotlin.math.abs

object BookingOverviewPriceMapper {
    private fun calculateInsurancePrice(insuranceOffer: InsuranceOffer?): Pair<String, String>? {
        return when {
            // Insurance is listed only when it is present and priced above zero.
            insuranceOffer != null && insuranceOffer.price.amount > 0 ->
                insuranceOffer.productName to OfferListFormatter.formatPrice(insuranceOffer.price)
            else -> null
        }
    }

    fun calculateSelectedPrices(
        insuranceOffer: InsuranceOffer?,
        selectedSpecials: List<SpecialOfferData>
    ): List<Pair<String, String>> {
        val selectedPrices: MutableList<Pair<String, String>> = mutableListOf()
        // The insurance line, when present, always comes before the special-offer lines.
        calculateInsurancePrice(insuranceOffer)?.also(selectedPrices::add)

        selectedSpecials
            .filter { specialOffer -> specialOffer.price?.amount.orElse(0.0) > 0 }
            .map { specialOffer -> specialOffer.label to OfferListFormatter.formatPrice(specialOffer.price) }
            .also(selectedPrices::addAll)
        return selectedPrices
    }

    fun calculateBottomLinePrice(
        travelPrice: Price,
        cashbackDiscounts: List<Pair<*, Price>>
    ): Price {
        val discount =
            cashbackDiscounts
                .takeUnless(List<Pair<*, Price>>::isEmpty)
                ?.map { (_, discount) -> discount }
                ?.reduce(Price::plus)
        return travelPrice - discount
    }

    fun calculatePaymentTypeReadableString(context: Context, paymentType: PaymentType): String {
        return when (paymentType) {
            PaymentType.CreditCard -> context.getString(R.string.payment_type_credit_card)
            PaymentType.DirectDebit,
            PaymentType.DirectDebitInt -> context.getString(R.string.payment_type_direct_debit)
            PaymentType.BankTransfer -> context.getString(R.string.payment_type_bank_transfer)
            PaymentType.ByPhone -> context.getString(R.string.payment_type_by_phone)
            PaymentType.InHotel -> context.getString(R.string.payment_type_in_hotel)
            PaymentType.Unknown -> context.getString(R.string.payment_type_unknown)
        }
    }

    fun calculateFormattedStrikeThroughPriceOrNull(
        totalPrice: Price,
        combinedDiscounts: List<Price>
    ): String? {
        val combinedDiscount =
            combinedDiscounts.takeUnless(List<Price>::isEmpty)?.reduce(Price::plus)
        return combinedDiscount
            ?.toStrikeThroughPriceOrNull(totalPrice)
            ?.let(MPGPriceFormatter::format)
    }

    private fun Price.toStrikeThroughPriceOrNull(totalPrice: Price): Price? {
        return if (totalPrice.currencyCode.lowercase() == currencyCode.lowercase()) {
            // The discount's absolute value is added back, so its sign does not matter: a total of
            // 930 with a combined discount of either -70 or 70 gives 1000. Currency codes are
            // compared case-insensitively, and a mismatch yields null, which means no
            // strike-through string.
            Price(totalPrice.amount + abs(this.amount), currencyCode)
        } else {
            null
        }
    }
}
