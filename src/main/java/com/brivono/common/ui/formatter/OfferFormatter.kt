/*
 * Stateless Offer extensions that turn offer data into display values: travel duration and
 * traveller texts, per-direction flight texts, prices, fee lists, discount and cashback labels,
 * provider HTML and the tour operator logo. Flight getters read the outwardFlights and
 * returnFlights properties, which are empty lists when flight info is missing, and hand them to
 * shared segment formatters. Price helpers sum label discounts and then add them to or subtract
 * them from totalPrice. Breakdown helpers merge entries that share a type and label before
 * filtering, and provider texts are parsed through HtmlFormatter.
 */
package com.brivono.common.ui.formatter

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.ImageView
import androidx.compose.ui.text.AnnotatedString
import com.brivono.common.R
import com.brivono.common.ui.R as UiR
import com.brivono.common.api.search.model.offer.ON_SITE_PAYMENT_TYPES
import com.brivono.common.api.search.model.offer.DISCOUNT_SPECIAL_TYPES
import com.brivono.common.api.search.model.offer.CASHBACK_SPECIAL_TYPES
import com.brivono.common.api.search.model.offer.filterDiscountLabels
import com.brivono.common.api.search.model.offer.filterCashbackLabels
import com.brivono.common.api.search.model.offer.getDiscountPercentageOrNull
import com.brivono.common.api.search.model.offer.withoutMemberRatesLoggedOutLabel
import com.brivono.common.tools.orElse
import com.brivono.common.ui.extensions.getQuantityString
import com.brivono.common.ui.tools.PicassoTools
import com.brivono.common.ui.tools.offer.OfferListFormatter
import com.brivono.common.util.MPGPriceFormatter
import com.brivono.common.util.absoluteValue
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.common.util.minus
import com.brivono.common.util.plus
import com.brivono.mobile.mpgproxy.model.data.FlightSegment
import com.brivono.mobile.mpgproxy.model.data.OfferLabel
import com.brivono.mobile.mpgproxy.model.data.PaymentOption
import com.brivono.mobile.mpgproxy.model.data.Picture
import com.brivono.mobile.mpgproxy.model.data.Price
import com.brivono.mobile.mpgproxy.model.data.PriceBreakdownElement
import com.brivono.mobile.mpgproxy.model.offer.Offer
import com.brivono.promostar.promoStarService.PromoStarServiceRepository
import org.joda.time.DateTime

/**
 * Holds the logo URL template, whose %s placeholder takes a tour operator id.
 */
object OfferFormatter {
    const val TOUR_OPERATOR_LOGO_URL = "https://media.travelsite.example/images/images/%s-logo"
}

/**
 * @return the tour operator logo URL of the passed offer if offer contains tour operator object, null otherwise.
 */
fun Offer.getTourOperatorLogoUrl(): String? {
    // Null when the offer has no tour operator; a non-empty picture array takes precedence, and
    // only otherwise is the operator id put into a template with the same text as
    // TOUR_OPERATOR_LOGO_URL.
    return tourOperator?.let { tourOperator ->
        val pictures = tourOperator.pictures
        if (pictures != null && pictures.isNotEmpty()) {
            pictures.findLargestPicture()
        } else {
            "https://media.travelsite.example/images/images/%s-logo".format(tourOperator.id.toString())
        }
    }
}

/**
 * Days come from travelDurationDays and nights from travelDates.maxDuration, each followed by its
 * plural word chosen from the toInt() value; with 8 and 7 the text is "8 <days word> / 7 <nights
 * word>".
 */
fun Offer.getFormattedTravelDuration(context: Context): String {
    val durationDays =
        "${travelDurationDays} ${context.getQuantityString(R.plurals.travel_duration_days, travelDurationDays.toInt())}"
    val nights = "${travelDates.maxDuration} ${
        context.getQuantityString(
            R.plurals.travel_duration_nights,
            travelDates.maxDuration.toInt()
        )
    }"
    return "$durationDays / $nights"
}

/**
 * Null when the attribute list is null or empty; otherwise empty entries and entries containing
 * the fixed word are dropped, and the rest are joined with ", ", so dropping every entry gives an
 * empty string rather than null.
 */
fun Offer.getInfo(): String? = offerAttributesInfo
    ?.takeIf { it.isNotEmpty() }
    ?.filter { !it.contains("Übernachtung") && it.isNotEmpty() }
    ?.joinToString(", ")

/**
 * The outward getters all read outwardFlights, so the segment formatters receive an empty list
 * rather than null when flight info is absent.
 */
fun Offer.getOutwardDateTime(): String =
    outwardFlights.formatDepartureDateTime()

fun Offer.getOutwardDate(): String =
    outwardFlights.formatDepartureDate()

/**
 * The Initial and Available variants differ only in the unifyDuration flag passed to
 * formatOfferFlightSegment.
 */
fun Offer.getInitialOutwardDuration(context: Context): String =
    outwardFlights.formatOfferFlightSegment(context, unifyDuration = true)

fun Offer.getAvailableOutwardDuration(context: Context): String =
    outwardFlights.formatOfferFlightSegment(context, unifyDuration = false)

fun Offer.getInitialOutwardStops(context: Context): String =
    outwardFlights.formatStops(context)

fun Offer.getOutwardDuration(context: Context): String =
    outwardFlights.formatDurationAirport(context)

fun Offer.getOutwardInfo(context: Context): String =
    outwardFlights.formatFlightInfo(context)

/**
 * The return getters mirror the outward ones, using returnFlights built from the inbound segments.
 */
fun Offer.getReturnDateTime(): String =
    returnFlights.formatDepartureDateTime()

fun Offer.getReturnDate(): String =
    returnFlights.formatDepartureDate()

fun Offer.getInitialReturnDuration(context: Context): String =
    returnFlights.formatOfferFlightSegment(context, unifyDuration = true)

fun Offer.getAvailableReturnDuration(context: Context): String =
    returnFlights.formatOfferFlightSegment(context, unifyDuration = false)

fun Offer.getInitialReturnStops(context: Context): String =
    returnFlights.formatStops(context)

fun Offer.getReturnDuration(context: Context): String =
    returnFlights.formatDurationAirport(context)

fun Offer.getReturnInfo(context: Context): String =
    returnFlights.formatFlightInfo(context)

/**
 * The traveller count is the size of priceDetails, which also picks the plural form; two entries
 * give "2 <travellers word>".
 */
fun Offer.getTravellersText(context: Context) = "${priceDetails.size} ${
    context.getQuantityString(UiR.plurals.travelers, priceDetails.size)
}"

/**
 * Empty string when the offer has no voucher or the voucher has no description.
 */
fun Offer.getCouponText(): String = voucherInfo?.description ?: ""

/**
 * The code is inserted into a localized template; empty string when there is no voucher or code.
 */
fun Offer.getCouponCode(context: Context): String =
    voucherInfo?.code?.let { context.getString(UiR.string.offer_list_coupon_code, it) } ?: ""

/**
 * Returns text that explains the price increase caused when upgrading the transfers of the current offer.
 * @param originalOffer If not null, the diff between the current and original offer price is calculated,
 *                      else we display additional costs from the server.
 */
fun Offer.formatTransferUpgradeCost(originalOffer: Offer? = null): String {
    // With an original offer, formatDifference receives this offer's total price and the original
    // total price.
    return if (originalOffer != null) {
        "${totalPrice?.let { totalPrice -> MPGPriceFormatter.formatDifference(totalPrice, originalOffer.totalPrice) }}"
    } else {
        // Both amounts are 0.0 and only the currency codes come from totalPrice, so the text is "+
        // " followed by a formatted zero in that currency.
        val difference = Price(
            0.0,
            totalPrice?.currencyCode,
            0.0,
            totalPrice?.originalCurrencyCode
        )
        "+ ${MPGPriceFormatter.format(difference)}"
    }
}

fun Offer.getFormattedPrice(): String = MPGPriceFormatter.format(totalPrice) ?: ""

/** Provides null in case there's no strike through price */
fun Offer.getFormattedStrikeThroughPriceOrNull(isUserLoggedIn: Boolean): String? {
    return getStrikeThroughPriceOrNull(isUserLoggedIn)?.let { price -> MPGPriceFormatter.format(price) }
}

/**
 * Discounts of the labels kept for the login state are summed, made positive and added to
 * totalPrice; discounts of -30 and -20 on a total of 450 give 500, and no discount gives null.
 */
fun Offer.getStrikeThroughPriceOrNull(isUserLoggedIn: Boolean): Price? {
    return offerLabels.toList().filterDiscountLabels(isUserLoggedIn)
        .mapNotNull { it.discount }
        .takeIf { it.isNotEmpty() }
        ?.reduce { sum, next -> sum.plus(next) }
        ?.absoluteValue()
        ?.plus(totalPrice)
}

/**
 * Subtracts the positive sum of cashback discounts from totalPrice: a total of 500 with cashbacks
 * of 20 and 30 gives 450; null when no label has a discount or totalPrice is null.
 */
fun Offer.getFormattedBottomLinePriceOrNull(cashbackLabels: List<OfferLabel>) =
    cashbackLabels
        .mapNotNull { it.discount }
        .takeIf { it.isNotEmpty() }
        ?.reduce { sum, next -> sum.plus(next) }
        ?.absoluteValue()
        ?.let { cashbackPrice ->
            totalPrice?.let { totalPrice ->
                totalPrice.minus(cashbackPrice)
            }
        }?.let { price -> MPGPriceFormatter.format(price) }

/**
 * Keeps the sign of the summed discounts, unlike the strike-through and bottom-line helpers, and
 * is null when no label carries a discount.
 */
fun List<OfferLabel>.getCombinedDiscountOrNull() =
    mapNotNull { it.discount }
        .takeIf { it.isNotEmpty() }
        ?.reduce { sum, next -> sum.plus(next) }

/**
 * Builds label to formatted price pairs: the service fee of the selected payment option comes
 * first, followed by merged breakdown entries whose type is in ON_SITE_PAYMENT_TYPES.
 */
fun Offer.calculateOnSitePayments(
    selectedPaymentOption: PaymentOption?,
    paymentTypeReadableString: String
): List<Pair<String, String>> {
    val onSitePayments: MutableList<Pair<String, String>> = mutableListOf()

    // Add service fee if it is greater than 0
    if (selectedPaymentOption != null && selectedPaymentOption.serviceTax.amount > 0)
        onSitePayments.add(
            paymentTypeReadableString to OfferListFormatter.formatPrice(selectedPaymentOption.serviceTax)
        )

    // Entries sharing both type and label are merged into one whose amounts are summed while
    // currency and included come from the first; two entries of 10 and 15 become one of 25, and
    // groupBy keeps first-appearance order.
    priceBreakdown?.let { breakdown ->
        val elements = breakdown.groupBy { it.type to it.label }
            .map { (_, duplicatedElements) ->
                val base = duplicatedElements.first()
                val summedPrice = Price().apply {
                    amount = duplicatedElements.sumOf { it.price.amount }
                    originalAmount = duplicatedElements.sumOf { it.price.originalAmount }
                    currencyCode = base.price.currencyCode
                    originalCurrencyCode = base.price.originalCurrencyCode
                }
                PriceBreakdownElement().apply {
                    type = base.type
                    label = base.label
                    included = base.included
                    price = summedPrice
                }
            }

        elements
            .filter { ON_SITE_PAYMENT_TYPES.contains(it.type) }
            .takeIf { it.isNotEmpty() }
            ?.map { element -> element.label to OfferListFormatter.formatPrice(element.price) }
            ?.let { formattedList -> onSitePayments.addAll(formattedList) }
    }

    return onSitePayments
}

/**
 * Merges duplicates the same way as calculateOnSitePayments, then keeps only the tax and service
 * fee type without checking included; null when the breakdown is null or nothing matches.
 */
fun Offer.getIncludedFees(): List<PriceBreakdownElement>? = priceBreakdown
    ?.groupBy { it.type to it.label }
    ?.map { (_, duplicatedElements) ->
        val base = duplicatedElements.first()
        val summedPrice = Price().apply {
            amount = duplicatedElements.sumOf { it.price.amount }
            originalAmount = duplicatedElements.sumOf { it.price.originalAmount }
            currencyCode = base.price.currencyCode
            originalCurrencyCode = base.price.originalCurrencyCode
        }
        PriceBreakdownElement().apply {
            type = base.type
            label = base.label
            included = base.included
            price = summedPrice
        }
    }
    ?.filter { element ->
        element.type in listOf("tax_and_service_fee")
    }
    ?.takeIf { it.isNotEmpty() }

fun List<OfferLabel>.getFormattedCombinedDiscountOrNull() =
    getCombinedDiscountOrNull()?.let { price -> MPGPriceFormatter.format(price) }

/**
 * The localized prefix stays plain and only the price part is bold; priceChecked is used when
 * present, and an unformattable price leaves an empty, zero-length span.
 */
fun Offer.getPricePerPerson(context: Context): CharSequence = SpannableStringBuilder().apply {
    val prefix = context.getString(UiR.string.offer_list_price_per_person)
    val price = MPGPriceFormatter.format(priceChecked ?: this@getPricePerPerson.price) ?: ""
    append(prefix)
    append(price)
    setSpan(StyleSpan(Typeface.BOLD), prefix.length, prefix.length + price.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * Keeps entries explicitly marked included (a null flag is excluded), skips discount, cashback and
 * the three listed types, the fee type being listed by calculateIncludedFees, and skips amounts of
 * zero or less; unlike the fee helpers, duplicates are not merged here.
 */
fun Offer.calculateIncludedPrices(): List<Pair<String, String>> = priceBreakdown
    ?.filter { breakdownElement ->
        breakdownElement.included == true &&
                breakdownElement.type !in DISCOUNT_SPECIAL_TYPES &&
                breakdownElement.type !in CASHBACK_SPECIAL_TYPES &&
                breakdownElement.type !in listOf("LOGGED_IN_ONLY_DEAL_DISCOUNT", "MOBILE_RATES", "tax_and_service_fee") &&
                // exclude 0.0€ prices
                breakdownElement.price.amount > 0
    }
    ?.map { breakdown ->
        breakdown.label to OfferListFormatter.formatPrice(breakdown.price)
    } ?: emptyList()

/**
 * For the two special deal types the title is rewritten with the percentage truncated by toInt(),
 * so 14.9 shows as 14; apply changes the label instance returned by the filters instead of a copy,
 * and labels without a percentage keep their title.
 */
fun Offer.filterDiscounts(isUserLoggedIn: Boolean) =
    offerLabels.toList().filterDiscountLabels(isUserLoggedIn)
        .withoutMemberRatesLoggedOutLabel()
        .map { label ->
            when (label.specialType) {
                "LOGGED_IN_ONLY_DEAL" -> label.getDiscountPercentageOrNull(this, isUserLoggedIn)?.let { percentage ->
                    label.apply { title = "Mitglieder-Rabatt ${percentage.toInt()}%" }
                } ?: label
                "MOBILE_RATES" -> label.getDiscountPercentageOrNull(this, isUserLoggedIn)?.let { percentage ->
                    label.apply { title = "Nur in der App ${percentage.toInt()}%" }
                } ?: label
                else -> label
            }
        }
        .takeIf { it.isNotEmpty() }
        ?: emptyList()

/**
 * The coupon sum, when given, is always the first pair, followed by eligible cashback labels.
 */
fun Offer.filterCashbackLabels(
    sumOfCouponPrices: Pair<String, Price>?,
    promoStarRepository: PromoStarServiceRepository,
): List<Pair<String, Price>> =
    ArrayList<Pair<String, Price>>()
        .apply {
            sumOfCouponPrices?.let { add(it) }
            // A null discount amount counts as 0.0, so such labels are dropped together with
            // untitled ones and those with amounts of zero or less.
            addAll(filterCashbacks(promoStarRepository)
                .filter { label -> label.title.isNotNullOrEmpty() && label.discount.amount.orElse(0.0) > 0 }
                .map { label -> label.title to label.discount }
            )
        }

/**
 * User eligibility is read once, while isCodeEligible is passed as a function reference for the
 * label filter to call.
 */
fun Offer.filterCashbacks(promoStarRepository: PromoStarServiceRepository): List<OfferLabel> =
    offerLabels.toList().filterCashbackLabels(promoStarRepository.isUserEligible(), promoStarRepository::isCodeEligible)

/**
 * Returns an empty list instead of null when there are no included fees.
 */
fun Offer.calculateIncludedFees(): List<Pair<String, String>> = getIncludedFees()
    ?.map { breakdown ->
        breakdown.label to OfferListFormatter.formatPrice(breakdown.price)
    } ?: emptyList()

/**
 * Needs both directions, so an offer with flight info but no inbound segments counts as having
 * none.
 */
fun Offer.hasFlightInfo() =
    flightInfo != null && outwardFlights.isNotEmpty() && returnFlights.isNotEmpty()

fun Offer.hasPriceChanged() = priceCorrection != null

/**
 * Provider texts are parsed through HtmlFormatter, so empty source strings become null.
 */
fun Offer.getHotelInformation(): AnnotatedString? =
    providerOfferInfo?.hotelinformation?.asHtml()

fun Offer.getRoomInformation(): AnnotatedString? = providerOfferInfo?.roomInformation?.asHtml()

fun Offer.getCancellationPolicy(): AnnotatedString? =
    providerOfferInfo?.cancellationPolicy?.asHtml()

/**
 * True when at least one of the three provider texts is non-null and non-empty; each getter parses
 * its HTML again on every call.
 */
fun Offer.hasProviderInfo(): Boolean =
    !(getHotelInformation().isNullOrEmpty()
            && getRoomInformation().isNullOrEmpty()
            && getCancellationPolicy().isNullOrEmpty())

/**
 * Copies the outbound segments into a list, giving an empty list when flight info or its segments
 * are missing.
 */
val Offer.outwardFlights: List<FlightSegment>
    get() = flightInfo?.outboundFlights?.toList() ?: emptyList()

/**
 * Departure of the first outbound segment; null when there are no segments.
 */
val Offer.firstOutwardFlightTime: DateTime?
    get() = flightInfo?.outboundFlights?.firstOrNull()?.departure

val Offer.returnFlights: List<FlightSegment>
    get() = flightInfo?.inboundFlights?.toList() ?: emptyList()

val Offer.firstReturnFlightTime: DateTime?
    get() = flightInfo?.inboundFlights?.firstOrNull()?.departure

/**
 * Loads the logo with Picasso using the no-picture drawable as placeholder, and shows that
 * drawable directly when the URL is null or empty.
 */
fun ImageView.loadTourOperatorLogo(offer: Offer) {
    offer.getTourOperatorLogoUrl()
        ?.takeIf { it.isNotNullOrEmpty() }
        ?.let { url -> PicassoTools.picasso().load(url).placeholder(UiR.drawable.hotel_nopicture).into(this) }
        ?: setImageResource(UiR.drawable.hotel_nopicture)
}

// Keeps the first picture unless a later one is larger in both width and height
private fun Array<Picture>.findLargestPicture(): String? =
    reduceOrNull { largest, picture ->
        if (picture.maxWidth > largest.maxWidth && picture.maxHeight > largest.maxHeight) picture else largest
    }?.source

/**
 * Empty strings give null because HtmlFormatter checks for emptiness before parsing.
 */
private fun String.asHtml() = HtmlFormatter.getHtmlText(this)
