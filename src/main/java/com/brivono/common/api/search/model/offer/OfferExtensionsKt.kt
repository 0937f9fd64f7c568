/*
 * Sorts offer labels by special type into discount, cashback and other groups. It filters and
 * orders them by login state and personal-voucher eligibility, and moves matching amounts between
 * an offer's price breakdown and its labels. restructureLabelsAndPriceBreakdown and
 * restructurePersonalVoucher change the Offer they are called on and return that same instance.
 * Discount percentages come from each label's discount and a strike-through price built from the
 * same filtered discount labels plus the total price, so discounts must be on the labels before
 * percentages are computed. Parallel helpers cover both the app's OfferLabel and the proxy model's
 * OfferLabel, beside transfer resource lookups and per-room price summaries.
 */
package com.brivono.common.api.search.model.offer

import com.brivono.common.R
import com.brivono.common.api.search.model.OfferLabel
import com.brivono.common.api.search.model.RoomPrice
import com.brivono.common.api.search.model.TravelerPrice
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.util.MPGPriceFormatter
import com.brivono.common.util.plus
import com.brivono.mobile.mpgproxy.model.data.Price
import com.brivono.mobile.mpgproxy.model.data.PriceBreakdownElement
import com.brivono.mobile.mpgproxy.model.data.PriceInfo
import com.brivono.mobile.mpgproxy.model.offer.Offer
import com.brivono.mobile.mpgproxy.model.offer.OfferStatus
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

const val LABEL_SPECIAL_TYPE = "LABEL"
const val CANCELLATION_SPECIAL_TYPE = "CANCELLATION"
const val INFO_SPECIAL_TYPE = "INFO"
const val DEAL_SPECIAL_TYPE = "DEAL"
const val PROMO_SPECIAL_TYPE = "PROMO"
const val TOUR_OPERATOR_VOUCHER_SPECIAL_TYPE = "TOUR_OPERATOR_VOUCHER"
const val PREMIUM_DISCOUNT_SPECIAL_TYPE = "PREMIUM_DISCOUNT"
const val MEMBER_RATES_LOGGED_IN_CODE = "LOGGED_IN_ONLY_DEAL"
const val MEMBER_RATES_LOGGED_OUT_CODE = "LOGGED_IN_ONLY_DEAL_AVAILABLE"
const val MOBILE_RATES_CODE = "MOBILE_APP"
const val MEMBER_RATES_LOGGED_IN_SPECIAL_TYPE = "LOGGED_IN_ONLY_DEAL"
const val MEMBER_RATES_PRICEBREAKDOWN_TYPE = "LOGGED_IN_ONLY_DEAL_DISCOUNT"
const val MEMBER_RATES_LOGGED_OUT_SPECIAL_TYPE = "LOGGED_IN_ONLY_DEAL_AVAILABLE"
const val MOBILE_RATES_SPECIAL_TYPE = "MOBILE_RATES"
const val MOBILE_RATES_PRICEBREAKDOWN_TYPE = "MOBILE_RATES"
const val CASH_BACK_VOUCHER_SPECIAL_TYPE = "CASH_BACK_VOUCHER"
const val PERSONAL_CASH_BACK_SPECIAL_TYPE = "PERSONAL_CASH_BACK"
const val CAMPAIGN_BLACK_WEEK = "BLACK_WEEK_2025"
const val TAX_AND_SERVICE_FEE_TYPE = "tax_and_service_fee"
const val RESORT_FEE_TYPE = "resort_fee"
const val MANDATORY_FEE_TYPE = "mandatory_fee"
const val MANDATORY_TAX_TYPE = "mandatory_tax"
val ON_SITE_PAYMENT_TYPES = listOf(MANDATORY_FEE_TYPE, MANDATORY_TAX_TYPE, RESORT_FEE_TYPE)
/**
 * Label types that count as a discount; both discount filters and
 * restructureLabelsAndPriceBreakdown match against this list, so adding a type here also lets its
 * breakdown element be moved onto its label.
 */
val DISCOUNT_SPECIAL_TYPES = listOf(
    MEMBER_RATES_LOGGED_IN_SPECIAL_TYPE,
    MEMBER_RATES_LOGGED_OUT_SPECIAL_TYPE,
    MOBILE_RATES_SPECIAL_TYPE,
    TOUR_OPERATOR_VOUCHER_SPECIAL_TYPE,
    PROMO_SPECIAL_TYPE,
    PREMIUM_DISCOUNT_SPECIAL_TYPE,
    DEAL_SPECIAL_TYPE,
)
/**
 * Cashback types; matching breakdown elements are removed from the breakdown, but unlike discounts
 * their price is not copied onto the label.
 */
val CASHBACK_SPECIAL_TYPES = listOf(
    CASH_BACK_VOUCHER_SPECIAL_TYPE,
    PERSONAL_CASH_BACK_SPECIAL_TYPE,
)
/**
 * Types accepted by isGreenOrYellowLabel, which compares them with an exact, case-sensitive match.
 */
val OTHER_ELIGIBLE_OFFER_LABEL_SPECIAL_TYPES = listOf(
    CANCELLATION_SPECIAL_TYPE,
    LABEL_SPECIAL_TYPE,
    INFO_SPECIAL_TYPE,
)
/**
 * Read once, when this file's top-level properties are first initialized, so the component holder
 * must be ready by then and later config changes are not seen; a missing promo config yields an
 * empty list, so no label counts as promo.
 */
val PROMO_CODES = CommonAppComponentHolder.get().appConfig.promoDealsData?.offerLabelCodes.orEmpty()

/**
 * Keeps discount-type labels with a non-zero discount, plus the logged-out member label even
 * without one, then applies the login rule and display ranking; same logic as filterDiscountLabels
 * but for the app's label model.
 */
fun List<OfferLabel>.findDiscountLabels(isUserLoggedIn: Boolean): List<OfferLabel> =
    filter { label ->
        label.specialType in DISCOUNT_SPECIAL_TYPES
            && (
            label.discount?.amount?.absoluteValue?.let { it > 0.0 } == true
                || label.specialType == MEMBER_RATES_LOGGED_OUT_SPECIAL_TYPE
            )
    }
        .filter { label ->
            when {
                // The two member-rate variants exclude each other: logged-in users keep only the
                // logged-in label, everyone else only the logged-out one.
                isUserLoggedIn -> label.specialType != MEMBER_RATES_LOGGED_OUT_SPECIAL_TYPE
                else -> label.specialType != MEMBER_RATES_LOGGED_IN_SPECIAL_TYPE
            }
        }
        .sortedWith(
            compareBy {
                // Display ranking; PREMIUM_DISCOUNT and any other type get 6, and the sort is
                // stable, so equal ranks keep their input order.
                when (it.specialType) {
                    MEMBER_RATES_LOGGED_IN_SPECIAL_TYPE -> 0
                    MEMBER_RATES_LOGGED_OUT_SPECIAL_TYPE -> 1
                    PROMO_SPECIAL_TYPE -> 2
                    TOUR_OPERATOR_VOUCHER_SPECIAL_TYPE -> 3
                    MOBILE_RATES_SPECIAL_TYPE -> 4
                    DEAL_SPECIAL_TYPE -> 5
                    else -> 6
                }
            }
        )

fun Offer.restructureLabelsAndPriceBreakdown(isUserLoggedIn: Boolean): Offer {
    // Nothing is moved unless both labels and breakdown are present; otherwise the offer is
    // returned untouched.
    if (!offerLabels.isNullOrEmpty() && !priceBreakdown.isNullOrEmpty()) {
        // Removals go to this copy while the lambdas below keep searching the original
        // priceBreakdown, so two labels with the same type and title both match the same element
        // and the second removal simply finds nothing.
        val updatedPriceBreakdown = priceBreakdown.toMutableList()
        val updatedOfferLabels: List<com.brivono.mobile.mpgproxy.model.data.OfferLabel> =
            offerLabels.map { offerLabel ->
                val foundDiscountElement: PriceBreakdownElement? =
                    priceBreakdown.firstOrNull { element ->
                        element.type in DISCOUNT_SPECIAL_TYPES
                            && offerLabel.specialType == element.type
                            && offerLabel.title == element.label
                            && element.price?.amount?.absoluteValue?.let { it > 0.0 } == true
                    }
                // The element must match on type, exact title and a non-zero amount; its price
                // becomes the label's discount and the element leaves the breakdown list.
                if (foundDiscountElement != null) {
                    offerLabel.discount = foundDiscountElement.price
                    updatedPriceBreakdown.remove(foundDiscountElement)
                }

                // All matching cashback elements are collected, not only the first, and they are
                // removed without copying their price to the label.
                val foundCashbackElement: List<PriceBreakdownElement> =
                    priceBreakdown.filter { element ->
                        element.type in CASHBACK_SPECIAL_TYPES
                            && offerLabel.specialType == element.type
                            && offerLabel.title == element.label
                            && element.price?.amount?.absoluteValue?.let { it > 0.0 } == true
                    }
                if (foundCashbackElement.isNotEmpty()) {
                    updatedPriceBreakdown.removeAll(foundCashbackElement)
                }
                // The same instance comes back, so the discount set above is already visible
                // through the offer's current offerLabels.
                offerLabel
            }
        // Runs only after every label has its discount, because getDiscountPercentageOrNull sums
        // discounts through this offer's offerLabels, which hold these same mutated instances.
        for (updatedOfferLabel in updatedOfferLabels) {
            when (updatedOfferLabel.specialType) {
                // Title is replaced only when a percentage exists; e.g. a discount of -15 against
                // a strike-through amount of 100 gives 15, appended to the fixed text.
                MEMBER_RATES_LOGGED_IN_SPECIAL_TYPE ->
                    updatedOfferLabel.getDiscountPercentageOrNull(this, isUserLoggedIn)?.let {
                        updatedOfferLabel.title = "Mitglieder-Rabatt $it%"
                    }
                MOBILE_RATES_SPECIAL_TYPE ->
                    updatedOfferLabel.getDiscountPercentageOrNull(this, isUserLoggedIn)?.let {
                        updatedOfferLabel.title = "Nur in der App $it%"
                    }
            }
        }
        // Written back last; the title and discount changes already happened in place on the
        // shared label objects.
        this.offerLabels = updatedOfferLabels.toTypedArray()
        this.priceBreakdown = updatedPriceBreakdown.toTypedArray()
    }
    return this
}

/**
 * When the flag is set, each eligible personal voucher label is copied into an included breakdown
 * element, and the modified offer is returned; otherwise the offer is returned unchanged.
 */
fun Offer.restructurePersonalVoucher(hasPersonalVoucher: Boolean, isEligibleCode: (String) -> Boolean): Offer {
    if (hasPersonalVoucher) {
        // Each element carries the label's type and title, the same keys
        // restructureLabelsAndPriceBreakdown uses to match and remove cashback elements; without a
        // discount the element keeps a default Price().
        val personalVouchers: List<PriceBreakdownElement> =
            offerLabels
                .filter { it.isPersonalVoucher(isEligibleCode) }
                .map { label ->
                    PriceBreakdownElement().apply {
                        type = PERSONAL_CASH_BACK_SPECIAL_TYPE
                        price = Price().apply {
                            label.discount?.let { amount = it.amount }
                            label.discount?.currencyCode?.let { currencyCode = it }
                        }
                        included = true
                        this.label = label.title
                    }
                }
        // Vouchers are appended after existing elements; a null or empty breakdown is replaced by
        // the vouchers alone.
        if (!this.priceBreakdown.isNullOrEmpty()) {
            this.priceBreakdown = this.priceBreakdown.toMutableList().apply { addAll(personalVouchers) }.toTypedArray()
        } else {
            this.priceBreakdown = personalVouchers.toTypedArray()
        }
    }
    return this
}

/**
 * A personal cashback label passes only when the user is eligible and its code is accepted, a
 * plain cashback voucher always passes, and both need a non-zero discount; unlike
 * filterCashbackLabels, several personal labels can be returned.
 */
fun List<OfferLabel>.findCashbackLabels(isEligibleForPersonalVoucher: Boolean, isCodeEligible: (String) -> Boolean): List<OfferLabel> =
    filter { label ->
        label.specialType in CASHBACK_SPECIAL_TYPES
            && ((label.isPersonalVoucher(isCodeEligible) && isEligibleForPersonalVoucher) || label.isCashbackLabel())
            && label.discount?.amount?.absoluteValue?.let { it > 0.0 } == true
    }
        .sortedBy {
            when {
                it.isPersonalCashbackLabel() -> 0
                it.isCashbackLabel() -> 1
                else -> 2
            }
        }

fun OfferLabel?.isPersonalCashbackLabel() = this?.specialType == PERSONAL_CASH_BACK_SPECIAL_TYPE

/**
 * False for a null receiver, a null code or a code isCodeEligible rejects.
 */
fun OfferLabel?.isPersonalVoucher(isCodeEligible: (String) -> Boolean) =
    this?.specialType == PERSONAL_CASH_BACK_SPECIAL_TYPE && code?.let(isCodeEligible) == true

fun OfferLabel?.isCashbackLabel() = this?.specialType == CASH_BACK_VOUCHER_SPECIAL_TYPE

/**
 * Both code and special type must equal the mobile constants.
 */
fun OfferLabel?.isMobileRatesLabel() = this?.code == MOBILE_RATES_CODE && this?.specialType == MOBILE_RATES_SPECIAL_TYPE

/**
 * A null list counts as having no promo labels.
 */
fun List<com.brivono.mobile.mpgproxy.model.data.OfferLabel>?.hasPromoLabels() =
    this?.any { it.isPromoLabel() } == true

fun List<com.brivono.mobile.mpgproxy.model.data.OfferLabel>.filterGreenAndYellowLabels(): List<com.brivono.mobile.mpgproxy.model.data.OfferLabel> =
    filter { it.isGreenOrYellowLabel() }

fun List<com.brivono.mobile.mpgproxy.model.data.OfferLabel>.filterDiscountLabels(isUserLoggedIn: Boolean): List<com.brivono.mobile.mpgproxy.model.data.OfferLabel> =
    filter { label ->
        label.specialType in DISCOUNT_SPECIAL_TYPES
            && (
            label.discount?.amount?.absoluteValue?.let { it > 0.0 } == true
                || label.specialType == MEMBER_RATES_LOGGED_OUT_SPECIAL_TYPE
            )
    }
        .filter { label ->
            when {
                isUserLoggedIn -> label.specialType != MEMBER_RATES_LOGGED_OUT_SPECIAL_TYPE
                else -> label.specialType != MEMBER_RATES_LOGGED_IN_SPECIAL_TYPE
            }
        }
        .sortedWith(
            compareBy {
                when (it.specialType) {
                    MEMBER_RATES_LOGGED_IN_SPECIAL_TYPE -> 0
                    MEMBER_RATES_LOGGED_OUT_SPECIAL_TYPE -> 1
                    PROMO_SPECIAL_TYPE -> 2
                    TOUR_OPERATOR_VOUCHER_SPECIAL_TYPE -> 3
                    MOBILE_RATES_SPECIAL_TYPE -> 4
                    DEAL_SPECIAL_TYPE -> 5
                    else -> 6
                }
            }
        )

/**
 * Applies the same eligibility rules as findCashbackLabels, then reduces personal cashback labels
 * to one and places it first.
 */
fun List<com.brivono.mobile.mpgproxy.model.data.OfferLabel>.filterCashbackLabels(
    isEligibleForPersonalVoucher: Boolean,
    isCodeEligible: (String) -> Boolean
): List<com.brivono.mobile.mpgproxy.model.data.OfferLabel> {
    val cashbackLabels =
        filter { label ->
            label.specialType in CASHBACK_SPECIAL_TYPES
                && ((label.isPersonalVoucher(isCodeEligible) && isEligibleForPersonalVoucher) || label.isCashbackLabel())
                && label.discount?.amount?.absoluteValue?.let { it > 0.0 } == true
        }
    // only the first personal cashback label is kept
    val personalCashbackLabel = cashbackLabels.firstOrNull { it.isPersonalCashbackLabel() }
    // Example: labels [cashback A, personal P1, personal P2] become [P1, A].
    return (listOfNotNull(personalCashbackLabel) + cashbackLabels.filterNot { it.isPersonalCashbackLabel() })
        .sortedBy {
            when {
                it.isPersonalCashbackLabel() -> 0
                it.isCashbackLabel() -> 1
                else -> 2
            }
        }
}

/**
 * Discount labels in their ranking come first, then cashback labels; the groups cannot overlap
 * because their type lists share no entry.
 */
fun List<com.brivono.mobile.mpgproxy.model.data.OfferLabel>.filterDiscountAndCashbackLabels(
    isEligibleForPersonalVoucher: Boolean,
    isCodeEligible: (String) -> Boolean,
    isUserLoggedIn: Boolean
): List<com.brivono.mobile.mpgproxy.model.data.OfferLabel> =
    filterDiscountLabels(isUserLoggedIn) + filterCashbackLabels(isEligibleForPersonalVoucher, isCodeEligible)

fun List<com.brivono.mobile.mpgproxy.model.data.OfferLabel>.withoutMemberRatesLoggedOutLabel(): List<com.brivono.mobile.mpgproxy.model.data.OfferLabel> =
    filter { it.specialType != MEMBER_RATES_LOGGED_OUT_SPECIAL_TYPE }

/**
 * Upper-cases the type first, so any letter case of the info type counts, unlike the exact match
 * in isGreenOrYellowLabel.
 */
fun com.brivono.mobile.mpgproxy.model.data.OfferLabel?.isYellowLabel() =
    this?.specialType?.uppercase() == INFO_SPECIAL_TYPE

fun com.brivono.mobile.mpgproxy.model.data.OfferLabel?.isGreenOrYellowLabel() =
    OTHER_ELIGIBLE_OFFER_LABEL_SPECIAL_TYPES.contains(this?.specialType)

fun com.brivono.mobile.mpgproxy.model.data.OfferLabel?.isMobileRatesLabel() =
    this?.code == MOBILE_RATES_CODE && this?.specialType == MOBILE_RATES_SPECIAL_TYPE

/**
 * A label is promo when its code appears in PROMO_CODES, read from app config.
 */
fun com.brivono.mobile.mpgproxy.model.data.OfferLabel?.isPromoLabel() = this?.code.isPromoCode()

private fun String?.isPromoCode() = this in PROMO_CODES

fun com.brivono.mobile.mpgproxy.model.data.OfferLabel?.isCashbackLabel() = this?.specialType == CASH_BACK_VOUCHER_SPECIAL_TYPE

fun com.brivono.mobile.mpgproxy.model.data.OfferLabel?.isPersonalCashbackLabel() =
    this?.specialType == PERSONAL_CASH_BACK_SPECIAL_TYPE

fun com.brivono.mobile.mpgproxy.model.data.OfferLabel?.isPersonalVoucher(isCodeEligible: (String) -> Boolean) =
    this?.specialType == PERSONAL_CASH_BACK_SPECIAL_TYPE && this?.code?.let(isCodeEligible) == true

/**
 * True for either member variant, regardless of login state.
 */
val com.brivono.mobile.mpgproxy.model.data.OfferLabel?.isMemberRatesLabel
    get() = this?.specialType == MEMBER_RATES_LOGGED_IN_SPECIAL_TYPE
        || this?.specialType == MEMBER_RATES_LOGGED_OUT_SPECIAL_TYPE

/**
 * Null when the label or its discount amount is missing or the offer has no strike-through price;
 * otherwise the absolute discount as a rounded share of the strike-through amount, e.g. discount
 * -20 and strike-through 80 give 20 / 80 * 100 = 25.
 */
fun com.brivono.mobile.mpgproxy.model.data.OfferLabel?.getDiscountPercentageOrNull(
    offer: Offer,
    isUserLoggedIn: Boolean
): Int? {
    val discountAmount = this?.discount?.amount
    val strikeThroughAmount = offer.getStrikeThroughPriceOrNull(isUserLoggedIn)?.amount
    return if (discountAmount != null && strikeThroughAmount != null) {
        (discountAmount.absoluteValue / strikeThroughAmount * 100).roundToInt()
    } else {
        null
    }
}

/**
 * Counts three statuses as bookable; any other status, including null, is not.
 */
fun Offer.isAvailable() =
    offerStatus == OfferStatus.AVAILABLE
        || offerStatus == OfferStatus.TO_CONFIRM
        || offerStatus == OfferStatus.ON_REQUEST

/**
 * Sums the discounts of the labels filterDiscountLabels keeps, so the login rule decides which
 * member discount counts; labels without a discount are dropped, null comes back when none remain,
 * and the absolute sum is combined with totalPrice through plus.
 */
fun Offer.getStrikeThroughPriceOrNull(isUserLoggedIn: Boolean): Price? {
    return offerLabels.toList().filterDiscountLabels(isUserLoggedIn)
        .mapNotNull { it.discount }
        .takeIf { it.isNotEmpty() }
        ?.reduce { acc, price -> acc + price }
        ?.let { discountSum ->
            Price(
                discountSum.amount.absoluteValue,
                discountSum.currencyCode,
                discountSum.originalAmount.absoluteValue,
                discountSum.originalCurrencyCode,
            ) + totalPrice
        }
}

/**
 * additionalType is checked first, then subType, then globalType.
 */
fun Offer.getTransferTitleRes(): Int =
    when (transferType.additionalType) {
        "AT14-LUX" -> R.string.luxury_transfer_title
        "AT14-PRIV-VIP" -> R.string.vip_private_transfer_title
        "AT14-PRIV" -> R.string.private_transfer_title
        "AT14-LUX-VIP" -> R.string.vip_luxury_transfer_title
        else -> {
            when {
                // Reached only when additionalType matched none of the four codes; an unknown
                // globalType falls back to the without-transfer title.
                transferType.subType == "ST14-MI" -> R.string.speed_transfer_title
                else ->
                    when (transferType.globalType) {
                        "GT14-TR" -> R.string.standard_transfer_title
                        "GT14-WT" -> R.string.without_transfer_title
                        else -> R.string.without_transfer_title
                    }
            }
        }
    }

/**
 * Same decision order as getTransferTitleRes, so title and description stay consistent when a type
 * is added to both.
 */
fun Offer.getTransferDescriptionRes(): Int =
    when (transferType.additionalType) {
        "AT14-LUX" -> R.string.luxury_transfer_description
        "AT14-PRIV-VIP" -> R.string.vip_private_transfer_description
        "AT14-PRIV" -> R.string.private_transfer_description
        "AT14-LUX-VIP" -> R.string.vip_luxury_transfer_description
        else -> {
            when {
                transferType.subType == "ST14-MI" -> R.string.speed_transfer_description
                else ->
                    when (transferType.globalType) {
                        "GT14-TR" -> R.string.standard_transfer_description
                        "GT14-WT" -> R.string.without_transfer_description
                        else -> R.string.without_transfer_description
                    }
            }
        }
    }

/**
 * A missing title or a price the formatter cannot format becomes an empty string.
 */
fun PriceInfo.toTravelerPrice(): TravelerPrice {
    val safeTitle = title ?: ""
    val formattedPrice = MPGPriceFormatter.format(price) ?: ""
    return TravelerPrice(safeTitle, formattedPrice)
}

/**
 * Builds one summary per room with its name, formatted room price and the traveller prices of the
 * travellers assigned to it.
 */
fun Offer.buildRoomPricesSummaries(): List<RoomPrice> {
    // associateBy keeps only the last entry when a travellerRefId repeats.
    val travelerPrices: Map<Int, TravelerPrice> =
        priceDetails
            .associateBy { it.travellerRefId }
            .mapValues { it.value.toTravelerPrice() }
    // Null rooms are dropped, and traveller ids without a price entry are skipped.
    return rooms
        .filterNotNull()
        .map { room ->
            val assignedTravelers = room.travellerRefIds
                .mapNotNull { travelerPrices[it] }
            RoomPrice(
                room.name.orEmpty(),
                MPGPriceFormatter.format(
                    room.roomPrice?.amount,
                    room.roomPrice?.currencyCode,
                    2
                ),
                assignedTravelers
            )
        }
}
