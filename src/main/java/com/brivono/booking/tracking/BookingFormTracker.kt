/*
 * Turns booking-form UI events into analytics events sent through the injected Tracker, under
 * names such as formFieldCompleted, formFieldError, paymentTypeUpdated and insuranceChosen. Field
 * events are tracked only for nodes inside the travel, applicant, payment or coupon modules.
 * Applicant events first pass a contractor-group check and then reuse the generic field methods.
 * Each event builds a fresh dimension map: field name, hotel and offer dimensions, then promotion
 * flags from bookingService.promotionType. The promo-star repository and authentication manager
 * come from static component holders when the tracker is constructed, so those holders must be
 * ready before then.
 */
package com.brivono.booking.tracking

import com.brivono.booking.component.BookingFormPaymentManager
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.service.BookingService
import com.brivono.booking.service.BookingServiceContract
import com.brivono.booking.service.ConstBookingFormNode
import com.brivono.booking.ui.builder.control.module.InsuranceFormModuleControl
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.local_datasource.model.HotelModel
import com.brivono.common.offer.PromotionType
import com.brivono.common.tracking.customDimensionsMapped
import com.brivono.common.util.takeUnlessEmpty
import com.brivono.mobile.mpgproxy.model.data.Price
import com.brivono.mobile.mpgproxy.model.data.booking.FormField
import com.brivono.mobile.mpgproxy.model.offer.Offer
import com.brivono.promostar.promoStarService.PromoStarServiceRepository
import com.brivono.promostar.promoStarService.di.PromoStarComponentHolder
import com.brivono.tracking.common.Tracker
import org.joda.time.LocalDate
import org.joda.time.Years
import java.util.UUID

/**
 * Holds no mutable state, so every event reflects bookingService and payment-manager data read at
 * the moment of the call.
 */
class BookingFormTracker(
    private val tracker: Tracker,
    private val bookingService: BookingServiceContract,
    private val bookingFormPaymentManager: BookingFormPaymentManager
) {

    companion object {
        private const val DIM_BOOKING_AVAILABLE_PAYMENT_TYPES = "availablePaymentTypes"
        private const val DIM_CHECKBOX_FIELD_SELECTED = "isCheckboxFieldSelected"

        /**
         * Field events are tracked only for nodes that belong to one of these modules, as checked
         * by isTrackingFieldEnabled.
         */
        private val TRACKING_ENABLED_FORM_MODULES_NODES: List<BookingFormNode> = listOf(
            ConstBookingFormNode.MODULE_TRAVEL,
            ConstBookingFormNode.MODULE_APPLICANT,
            ConstBookingFormNode.MODULE_PAYMENT,
            ConstBookingFormNode.MODULE_COUPON,
        )
    }

    /**
     * Resolved once when the tracker is constructed, yet isUserEligible is called again for every
     * event that carries an offer, so eligibility is current per event.
     */
    private val promoStarRepository: PromoStarServiceRepository =
        PromoStarComponentHolder.promoStarComponent.promoStarServiceRepository

    private val authenticationManager: AuthenticationManager =
        CommonAppComponentHolder.get().authenticationManager

    /**
     * Provides the embedded tracker
     */
    fun provideEmbeddedTracker(): Tracker = tracker

    /**
     * Sends null as the first argument; the only dimensions are the promotion flags, so the map is
     * empty for promotion types other than RECOMMENDED, DEAL or SPONSORED.
     */
    fun trackScreen() {
        tracker.trackScreen(null, buildMap {
            mapPromotionType(this)
        })
    }

    fun trackException(exception: Exception) = tracker.trackException(exception)

    /**
     * Reports completion when a non-checkbox field loses focus; checkbox fields report through
     * trackCheckboxValueChanged under the same event name.
     */
    fun trackFormFieldViewFocused(
        fieldNode: BookingFormNode,
        focused: Boolean,
        offer: Offer?,
        hotelModel: HotelModel?
    ) {
        // Short-circuit order means getFormField is only queried for nodes in a tracked module,
        // and gaining focus (focused == true) never sends anything.
        if (isTrackingFieldEnabled(fieldNode) && bookingService.getFormField(fieldNode).type != FormField.Type.CHECKBOX && !focused) {
            tracker.trackEvent(
                name = "formFieldCompleted", customDimensions = buildMap {
                    // Later putAll calls overwrite earlier keys, so hotel, then offer, then
                    // promotion entries win over eventDetails if their keys collide.
                    fieldNode.fieldName?.let { put("eventDetails", it) }
                    hotelModel?.let {
                        putAll(it.customDimensionsMapped())
                    }
                    // isCodeEligible is passed as a function reference for the offer mapper to
                    // call, while user eligibility and login state are evaluated now.
                    offer?.let {
                        putAll(
                            it.customDimensionsMapped(
                                promoStarRepository.isUserEligible(),
                                promoStarRepository::isCodeEligible,
                                authenticationManager.isUserLoggedIn()
                            )
                        )
                    }
                    mapPromotionType(this)
                }
            )
        }
    }

    /**
     * Unlike the focus variant, this fires on every value change regardless of field type, adding
     * the new checked state as isCheckboxFieldSelected.
     */
    fun trackCheckboxValueChanged(
        fieldNode: BookingFormNode, selected: Boolean, offer: Offer?, hotelModel: HotelModel?
    ) {
        if (isTrackingFieldEnabled(fieldNode)) {
            tracker.trackEvent(
                name = "formFieldCompleted", customDimensions = buildMap {
                    put(DIM_CHECKBOX_FIELD_SELECTED, selected)
                    fieldNode.fieldName?.let { put("eventDetails", it) }
                    hotelModel?.let {
                        putAll(it.customDimensionsMapped())
                    }
                    offer?.let {
                        putAll(
                            it.customDimensionsMapped(
                                promoStarRepository.isUserEligible(),
                                promoStarRepository::isCodeEligible,
                                authenticationManager.isUserLoggedIn()
                            )
                        )
                    }
                    mapPromotionType(this)
                }
            )
        }
    }

    /**
     * Sends paymentTypeUpdated on both focus gain and loss; only a loss adds the chosen
     * paymentType.
     */
    fun trackPaymentSelectorFocused(paymentMethodName: String, focused: Boolean) {
        tracker.trackEvent(
            name = "paymentTypeUpdated", customDimensions = buildMap {
                // Example: options whose global types are A, A, null and B produce "A,B", because
                // nulls are dropped and duplicates removed while keeping first-seen order.
                put(DIM_BOOKING_AVAILABLE_PAYMENT_TYPES,
                    bookingFormPaymentManager.getAvailablePaymentOptions()
                        .mapNotNull { it.paymentType?.globalType }
                        .distinct()
                        .joinToString(","))
                if (!focused) {
                    getSelectedPaymentCustomDimension(paymentMethodName)?.run {
                        put("paymentType", this)
                    }
                }
            }
        )
    }

    /**
     * Maps a payment group name to its payment type's global type via the payment manager's static
     * lookup; a null result from takeUnlessEmpty leaves paymentType out of the event.
     */
    private fun getSelectedPaymentCustomDimension(paymentGroupName: String): String? =
        BookingFormPaymentManager.getPaymentTypeForPaymentGroupName(paymentGroupName).globalType
            .takeUnlessEmpty()

    /**
     * Fires formFieldError with the same dimension layout as the focus event, but for any field
     * type in a tracked module.
     */
    fun trackFormFieldErrorMessage(
        fieldNode: BookingFormNode,
        error: String,
        hotelModel: HotelModel?,
        offer: Offer?
    ) {
        if (isTrackingFieldEnabled(fieldNode)) {
            tracker.trackEvent(
                name = "formFieldError", customDimensions = buildMap {
                    fieldNode.fieldName?.let { put("eventDetails", it) }
                    hotelModel?.let {
                        putAll(it.customDimensionsMapped())
                    }
                    offer?.let {
                        putAll(
                            it.customDimensionsMapped(
                                promoStarRepository.isUserEligible(),
                                promoStarRepository::isCodeEligible,
                                authenticationManager.isUserLoggedIn()
                            )
                        )
                    }
                    mapPromotionType(this)
                }
            )
        }
    }

    /**
     * Adds the contractor-group filter in front of trackFormFieldViewFocused, which still applies
     * its own module, checkbox and focus checks.
     */
    fun trackApplicantFormFieldViewFocused(
        fieldNode: BookingFormNode,
        focused: Boolean,
        selectedContractorGroupNode: BookingFormNode?,
        offer: Offer?,
        hotelModel: HotelModel?
    ) {
        if (isApplicantFieldTrackable(fieldNode, selectedContractorGroupNode)) {
            trackFormFieldViewFocused(fieldNode, focused, offer, hotelModel)
        }
    }

    fun trackApplicantFormFieldErrorMessage(
        fieldNode: BookingFormNode,
        error: String,
        selectedContractorGroupNode: BookingFormNode?,
        hotelModel: HotelModel?,
        offer: Offer
    ) {
        if (isApplicantFieldTrackable(fieldNode, selectedContractorGroupNode)) {
            trackFormFieldErrorMessage(fieldNode, error, hotelModel, offer)
        }
    }

    /**
     * A null offer still sends insuranceChosen, just with an empty dimension map; each field is
     * added only when present.
     */
    fun trackInsuranceSelected(insuranceOffer: InsuranceFormModuleControl.InsuranceOffer?) {
        tracker.trackEvent(
            name = "insuranceChosen", customDimensions = buildMap {
                insuranceOffer?.name?.let { put("insuranceName", it) }
                insuranceOffer?.id?.let { put("insuranceId", it) }
                // Price amount and currency are added independently, so a price without a currency
                // code yields insurancePrice alone.
                insuranceOffer?.price?.let { put("insurancePrice", it.amount) }
                insuranceOffer?.price?.currencyCode?.let { put("currency", it) }
            }
        )
    }

    /**
     * insuranceName is always present here, while id, amount and currency are optional, mirroring
     * trackInsuranceSelected's keys.
     */
    fun trackInsuranceDetailOpened(
        insuranceName: String, insuranceId: UUID?, insurancePrice: Price?
    ) {
        tracker.trackEvent(
            name = "insuranceDetailToggled",
            customDimensions = buildMap {
                put("insuranceName", insuranceName)
                insuranceId?.let { put("insuranceId", it) }
                insurancePrice?.let { put("insurancePrice", it.amount) }
                insurancePrice?.currencyCode?.let { put("currency", it) }
            }
        )
    }

    fun trackCouponDetailClicked() {
        tracker.trackEvent(name = "voucherDetailsClicked")
    }

    fun trackCustomerCommentDetailClicked() {
        tracker.trackEvent(name = "userHintsClicked")
    }

    fun trackVisaInformationDetailClicked() {
        tracker.trackEvent(name = "bookingFormVisaClicked")
    }

    /**
     * Reads the current offer from bookingService at click time; offerId is always sent, price and
     * currency only when the offer has a price.
     */
    fun trackGoToOverviewClicked() {
        tracker.trackEvent(name = "continueBookingPrimaryButtonClicked",
            customDimensions = buildMap {
                val offer: Offer = bookingService.getOffer()
                put("offerId", offer.offerId)
                offer.price?.let { put("offerPrice", it.amount) }
                offer.price?.currencyCode?.let { put("currency", it) }
                mapPromotionType(this)
            })
    }

    fun trackEmptyOfferTerms() {
        tracker.trackEvent(name = "emptyOfferTerms")
    }

    /**
     * True if the node lies in any of the four tracked modules; other modules' fields are ignored
     * by the field-event methods.
     */
    private fun isTrackingFieldEnabled(formNode: BookingFormNode): Boolean {
        return TRACKING_ENABLED_FORM_MODULES_NODES.any { formNode.isInModule(it) }
    }

    /**
     * RECOMMENDED and DEAL both set isPromoted, SPONSORED sets isSponsored, and every other type,
     * including null, adds nothing, so the two flags never appear together.
     */
    private fun mapPromotionType(customDimensions: MutableMap<String, Any>) {
        when (bookingService.promotionType) {
            PromotionType.RECOMMENDED, PromotionType.DEAL -> customDimensions["isPromoted"] =
                true

            PromotionType.SPONSORED -> customDimensions["isSponsored"] = true
            else -> {}
        }
    }

    private fun getDateDifferenceInYears(date: String?): Int? = date?.let {
        Years.yearsBetween(
            BookingService.serviceDateFormatter.parseLocalDate(it),
            LocalDate.now()
        ).years
    }

    /**
     * True when no contractor group is selected, when the travel module has no group nodes, or
     * when the first travel group merged with fieldNode is not a node bookingService contains;
     * only a contained merged node suppresses tracking.
     */
    private fun isApplicantFieldTrackable(
        fieldNode: BookingFormNode, selectedContractorGroupNode: BookingFormNode?
    ): Boolean {
        return selectedContractorGroupNode == null ||
            bookingService.getGroupNodesInModule(ConstBookingFormNode.MODULE_TRAVEL).firstOrNull()
                ?.let { bookingService.containsNode(it.merge(fieldNode)) } != true
    }

    private fun getNumberOfValidatedCoupons(): Int =
        bookingService.getCouponsData()
            .filter { it.state == BookingService.CouponData.RemoteValidationResult.VALID }.size

}
