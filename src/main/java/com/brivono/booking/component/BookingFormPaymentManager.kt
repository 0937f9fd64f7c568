/*
 * Works out which payment groups and payment options the booking form offers for the applicant's
 * country, and keeps the booking service's selected group and option in step with each other.
 * reloadCountrySpecificPayments reads the offer's options for that country and matches them to
 * payment group nodes by payment type. It stores the result in an ordered map that every later
 * lookup reads. determineSelectedPayment and selectPaymentGroupNode write the chosen group to the
 * service and then pick an option: the first one for most groups, or the one matching the card
 * type recognized from the entered number for credit cards.
 */
package com.brivono.booking.component

import android.util.Log
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.domain.entity.CreditCardType
import com.brivono.booking.domain.entity.PaymentType
import com.brivono.booking.service.BookingServiceContract
import com.brivono.booking.service.ConstBookingFormNode
import com.brivono.mobile.mpgproxy.model.data.GlobalType
import com.brivono.mobile.mpgproxy.model.data.PaymentOption
import com.brivono.mobile.mpgproxy.model.data.Price

class BookingFormPaymentManager(val bookingService: BookingServiceContract) {

    companion object {

        private const val TAG = "BookingFormPaymentMgr"

        /**
         * Maps the group names of payment form nodes to payment types; a name not listed here
         * becomes Unknown.
         */
        private val PaymentGroupNamePaymentTypeMap = mapOf(
                "credit_card" to PaymentType.CreditCard,
                "direct_debit" to PaymentType.DirectDebit,
                "direct_debit_int" to PaymentType.DirectDebitInt,
                "bank_transfer" to PaymentType.BankTransfer,
                "clarify_by_phone" to PaymentType.ByPhone,
                "in_hotel" to PaymentType.InHotel
        )

        /**
         * Maps the global types of offer payment options to the same PaymentType values, so
         * options and form groups can be compared.
         */
        private val PaymentOptionGlobalTypePaymentTypeMap = mapOf(
                "GT18-CC" to PaymentType.CreditCard,
                "GT18-DD" to PaymentType.DirectDebit,
                "GT18-DDI" to PaymentType.DirectDebitInt,
                "GT18-TI" to PaymentType.BankTransfer,
                "GT18-PHO" to PaymentType.ByPhone,
                "GT18-INH" to PaymentType.InHotel
        )

        private val PaymentOptionGlobalSubTypeCreditCardTypeMap = mapOf(
                "ST18-MC" to CreditCardType.MasterCard,
                "ST18-VI" to CreditCardType.Visa,
                "ST18-AE" to CreditCardType.AmericanExpress,
                "ST18-DC" to CreditCardType.DinersClub
        )

        /**
         * Groups of these types stay on the form even when the offer lists no option for them, and
         * get EmptyPaymentOption instead.
         */
        private val PaymentTypesWithoutPaymentOptions = setOf(PaymentType.InHotel, PaymentType.ByPhone)

        /**
         * Key in the offer's paymentOptions that is read when the applicant's country code has no
         * entry.
         */
        private const val PAYMENT_OPTION_FALLBACK_KEY = "origin"

        /**
         * Shared placeholder option whose paymentType and serviceTax are set to empty objects
         * rather than left unset.
         */
        private val EmptyPaymentOption = PaymentOption().apply {
            paymentType = GlobalType()
            serviceTax = Price()
        }

        fun getPaymentTypeForPaymentGroupName(paymentGroupName: String?): PaymentType {
            return PaymentGroupNamePaymentTypeMap[paymentGroupName] ?: PaymentType.Unknown
        }

        private fun getPaymentTypeForPaymentOptionGlobalType(paymentOptionGlobalType: String): PaymentType {
            return PaymentOptionGlobalTypePaymentTypeMap[paymentOptionGlobalType] ?: PaymentType.Unknown
        }

        private fun getCreditCardTypeForPaymentOptionSubType(paymentOptionSubType: String?): CreditCardType {
            return PaymentOptionGlobalSubTypeCreditCardTypeMap[paymentOptionSubType] ?: CreditCardType.Unknown
        }

        private fun shouldIncludeWithoutPaymentOption(paymentType: PaymentType): Boolean {
            return PaymentTypesWithoutPaymentOptions.contains(paymentType)
        }

    }

    // Use LinkedHashMap to keep insertion order
    private var countrySpecificPaymentGroupNodeOptionsMap: LinkedHashMap<BookingFormNode, List<PaymentOption>> = LinkedHashMap()

    private val creditCardRecognizer = CreditCardTypeRecognizer()

    var currentCreditCardType = CreditCardType.Unknown

    /**
     * For example, a country with no entry falls back to the "origin" options; a credit_card group
     * keeps only GT18-CC options; an in_hotel group with no match gets [EmptyPaymentOption]; any
     * other group with no match is left out. Keys follow the order of getGroupNodesInModule.
     */
    private fun getCountrySpecificPaymentGroupNodeOptionsMap(countryCode: String): LinkedHashMap<BookingFormNode, List<PaymentOption>> {
        val availablePaymentOptions = bookingService.getOffer().paymentOptions[countryCode]
                ?: bookingService.getOffer().paymentOptions[PAYMENT_OPTION_FALLBACK_KEY] ?: emptyArray()
        val result = LinkedHashMap<BookingFormNode, List<PaymentOption>>()
        for (paymentGroupNode in bookingService.getGroupNodesInModule(ConstBookingFormNode.MODULE_PAYMENT)) {
            // Every payment group node must carry a group name; a null name throws here.
            val paymentType = getPaymentTypeForPaymentGroupName(paymentGroupNode.groupName!!)
            val paymentOptions = availablePaymentOptions.filter { paymentOption ->
                getPaymentTypeForPaymentOptionGlobalType(paymentOption.paymentType.globalType) == paymentType
            }
            if (paymentOptions.isNotEmpty()) {
                result[paymentGroupNode] = paymentOptions
            } else if (shouldIncludeWithoutPaymentOption(paymentType)) {
                result[paymentGroupNode] = listOf(EmptyPaymentOption)
            }
        }
        return result
    }

    /**
     * Only re-selects the option when the currently selected group is a credit card group;
     * otherwise the number is ignored.
     */
    fun determinePaymentOptionForCreditCard(number: String) {
        val selectedPaymentGroupNode = bookingService.selectedPaymentGroupNode
        if (selectedPaymentGroupNode != null && getPaymentTypeForPaymentGroupName(selectedPaymentGroupNode.groupName!!) == PaymentType.CreditCard) {
            updatePaymentOptionsForCreditCard(number, selectedPaymentGroupNode)
        }
    }

    /**
     * If the map is empty, the group and option are cleared. If the selected group is null or not
     * in the map, the first key is used. Otherwise the current group is kept, but its option is
     * still derived again.
     */
    fun determineSelectedPayment() {
        // Make sure we have a selected payment group node selected
        var selectedPaymentGroupNode: BookingFormNode? = bookingService.selectedPaymentGroupNode
        if (countrySpecificPaymentGroupNodeOptionsMap.isEmpty()) {
            // no payment options available
            selectedPaymentGroupNode = null
        } else if (selectedPaymentGroupNode == null || !countrySpecificPaymentGroupNodeOptionsMap.containsKey(selectedPaymentGroupNode)) {
            // need new default payment group node selection
            selectedPaymentGroupNode = countrySpecificPaymentGroupNodeOptionsMap.keys.first()
        }
        // Calls setter function that in turn updates payment options
        setSelectedPaymentGroupNode(selectedPaymentGroupNode)
    }

    fun selectPaymentGroupNode(paymentGroupNode: BookingFormNode) {
        // Calls setter function that in turn updates payment options
        setSelectedPaymentGroupNode(paymentGroupNode)
    }

    /**
     * Must run before determineSelectedPayment and the getters, because they read only the stored
     * map; call it again when the applicant country changes.
     */
    fun reloadCountrySpecificPayments() {
        // Reload available payments options for current country
        countrySpecificPaymentGroupNodeOptionsMap = getCountrySpecificPaymentGroupNodeOptionsMap(getApplicantCountryCode())
    }

    fun getCountrySpecificPaymentGroupNodes(): List<BookingFormNode> {
        return countrySpecificPaymentGroupNodeOptionsMap.keys.toList()
    }

    fun getAvailablePaymentOptions(): List<PaymentOption> {
        // Values are flattened in group order; a group kept without offered options contributes
        // the shared EmptyPaymentOption.
        return countrySpecificPaymentGroupNodeOptionsMap.values.flatten()
    }

    fun getCreditCardType(creditCardNumber: String?): CreditCardType {
        // A null number is treated as an empty string.
        return creditCardRecognizer.getCreditCardType(creditCardNumber ?: "")
    }

    /**
     * Lists the known card types of the credit card group's options in option order; two options
     * with the same subtype give the type twice. The list is empty when that group is not in the
     * map.
     */
    fun getAllowedCreditCardTypes(): List<CreditCardType> {
        return countrySpecificPaymentGroupNodeOptionsMap[ConstBookingFormNode.GROUP_PAYMENT_CREDIT_CARD]
                .orEmpty()
                .map { paymentOption -> getCreditCardTypeForPaymentOptionSubType(paymentOption.paymentType.subType) }
                .filter { creditCardType -> creditCardType != CreditCardType.Unknown }
    }

    fun getPaymentOptions(paymentGroupNode: BookingFormNode): List<PaymentOption> {
        return countrySpecificPaymentGroupNodeOptionsMap[paymentGroupNode].orEmpty()
    }

    fun getCreditCardType(paymentOption: PaymentOption): CreditCardType {
        return getCreditCardTypeForPaymentOptionSubType(paymentOption.paymentType.subType)
    }

    /**
     * A selected option's cautions win. Without one, the selected group gives a caution only when
     * all its options share one cautions value: two options with the same text give that text,
     * while differing texts give null.
     */
    fun getPaymentCaution(): String? {
        val selectedPaymentGroupNode = bookingService.selectedPaymentGroupNode
        val selectedPaymentOption = bookingService.selectedPaymentOption
        return when {
            selectedPaymentOption != null -> bookingService.selectedPaymentOption?.cautions
            (selectedPaymentGroupNode != null) -> getPaymentOptions(selectedPaymentGroupNode).distinctBy { paymentOption ->
                paymentOption.cautions
            }.let { distinctPaymentOptions ->
                if (distinctPaymentOptions.size == 1) distinctPaymentOptions.first().cautions else null
            }
            else -> null
        }
    }

    /**
     * The group is stored first because the option derived next depends on it.
     */
    private fun setSelectedPaymentGroupNode(paymentGroupNode: BookingFormNode?) {
        bookingService.selectedPaymentGroupNode = paymentGroupNode
        updatePaymentOptionsForSelectedPaymentGroupNode(paymentGroupNode)
    }

    private fun updatePaymentOptionsForSelectedPaymentGroupNode(paymentGroupNode: BookingFormNode?) {
        if (paymentGroupNode == null) {
            bookingService.selectedPaymentOption = null
        } else {
            // update selected payment option based on selected payment method
            val paymentType = getPaymentTypeForPaymentGroupName(paymentGroupNode.groupName!!)
            if (paymentType == PaymentType.CreditCard) {
                updatePaymentOptionsForCreditCard(getCurrentCreditCardNumberValue(), paymentGroupNode)
            } else {
                // Relies on the group being a key of the map; passing a group that is not in it to
                // selectPaymentGroupNode throws here.
                val paymentOptions = countrySpecificPaymentGroupNodeOptionsMap[paymentGroupNode]!!
                bookingService.selectedPaymentOption = paymentOptions.first()
            }
        }
    }

    /**
     * Returns null when the form has no card number field yet; getCreditCardType then treats that
     * as an empty number.
     */
    private fun getCurrentCreditCardNumberValue(): String? {
        val creditCardNumberNode = ConstBookingFormNode.GROUP_PAYMENT_CREDIT_CARD
                .merge(ConstBookingFormNode.FIELD_CARD_NUMBER)
        return if (bookingService.containsNode(creditCardNumberNode)) {
            bookingService.getFormField(creditCardNumberNode).value
        } else {
            // card number field is not (yet) part of payment credit card form
            null
        }
    }

    /**
     * The recognized type is also kept in currentCreditCardType. If the type is known but no
     * option in the group has a matching subtype, find returns null, so the option is cleared just
     * as for an unknown type.
     */
    private fun updatePaymentOptionsForCreditCard(creditCardNumberValue: String?, paymentGroupNode: BookingFormNode) {
        currentCreditCardType = getCreditCardType(creditCardNumberValue)
        // update selected payment option based on recognized credit card type
        if (currentCreditCardType != CreditCardType.Unknown) {
            bookingService.selectedPaymentOption = countrySpecificPaymentGroupNodeOptionsMap[paymentGroupNode]?.find { paymentOption ->
                getCreditCardTypeForPaymentOptionSubType(paymentOption.paymentType.subType) == currentCreditCardType
            }
        } else {
            bookingService.selectedPaymentOption = null
        }
        Log.d(TAG, "Credit card number recognized as $currentCreditCardType")
    }

    /**
     * Uses the applicant country field's value, and falls back to the user locale's country when
     * the field is missing or its value is null.
     */
    private fun getApplicantCountryCode(): String {
        val countryNode = ConstBookingFormNode.GROUP_APPLICANT.merge(ConstBookingFormNode.FIELD_COUNTRY)
        return if (bookingService.containsNode(countryNode)) {
            bookingService.getFormField(countryNode).value ?: bookingService.getUserLocale().country
        } else {
            // country field is not part of applicant form
            bookingService.getUserLocale().country
        }
    }

}
