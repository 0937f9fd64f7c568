/*
 * Collects the codes to send for validation: the non-null coupon codes in their given order,
 * followed by the codes of eligible cashback offer labels.
 */
package com.brivono.booking.service

import com.brivono.common.api.search.model.offer.CASHBACK_SPECIAL_TYPES
import com.brivono.common.api.search.model.offer.isCashbackLabel
import com.brivono.common.api.search.model.offer.isPersonalVoucher
import com.brivono.mobile.mpgproxy.model.data.OfferLabel
import com.brivono.promostar.promoStarService.PromoStarServiceRepository

class ValidationCodeBuilder(private val promoStarRepository: PromoStarServiceRepository) {
    fun build(
        couponCodes: List<String?>,
        offerLabels: List<OfferLabel>?
    ): Array<String> {
        // Drop null values from couponCodes
        val validCouponCodes = couponCodes.filterNotNull()

        // Filter eligible cashback labels and map them to their codes
        val filteredCashbackLabels = filterEligibleCashbackLabels(offerLabels)
        // Labels without a code are dropped, and null labels give an empty list.
        val cashbackCodes = filteredCashbackLabels?.mapNotNull { label -> label.code } ?: emptyList()

        // Combine the results and convert the list to an array
        return (validCouponCodes + cashbackCodes).toTypedArray()
    }

    /**
     * A label qualifies only if its special type is a cashback type and either it is a personal
     * voucher whose code the repository finds eligible while the user is eligible, or it is a
     * cashback label; && binds tighter than ||, so isCashbackLabel alone is enough.
     */
    private fun filterEligibleCashbackLabels(offerLabels: List<OfferLabel>?): List<OfferLabel>? {
        return offerLabels
            ?.filter { offerLabel ->
                offerLabel.specialType in CASHBACK_SPECIAL_TYPES &&
                    (offerLabel.isPersonalVoucher(promoStarRepository::isCodeEligible)
                        && promoStarRepository.isUserEligible() || offerLabel.isCashbackLabel())
            }
    }
}
