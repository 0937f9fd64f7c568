/*
 * Builds display titles for traveler groups from their name and optional birth-date fields,
 * falling back to group text or a localized label when the names are blank. It also applies a
 * contractor selection by copying that group's fields into the first applicant group, and formats
 * payment option titles with their service tax. The form data is read from and written to the
 * BookingServiceContract passed into each call. Field values become readable strings through the
 * translator.
 */
package com.brivono.booking.ui.presenter

import android.content.Context
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.service.BookingServiceContract
import com.brivono.booking.service.ConstBookingFormNode
import com.brivono.booking.ui.BookingFormFieldValueTranslator
import com.brivono.common.ui.R
import com.brivono.common.ui.tools.offer.OfferListFormatter
import com.brivono.mobile.mpgproxy.model.data.PaymentOption

internal object BookingFormControlsPresenterUtil {

    /**
     * Pairs each group node of the travel module with its title, using the title defaults: no
     * birth date, and blank names fall back to the localized traveler label followed by the node's
     * person value.
     */
    internal fun getAvailableContractors(
        context: Context,
        bookingService: BookingServiceContract,
        formFieldValueTranslator: BookingFormFieldValueTranslator
    ): List<Pair<BookingFormNode, String>> =
        bookingService.getGroupNodesInModule(ConstBookingFormNode.MODULE_TRAVEL)
            .map { travelerGroupNode ->
                travelerGroupNode to getTravelerGroupTitle(
                    context, travelerGroupNode, bookingService, formFieldValueTranslator
                )
            }

    /**
     * Returns the translated readable value of the node's field. It returns an empty string when
     * the service lacks the node or the translator gives null, so callers can concatenate results
     * without null checks.
     */
    private fun getFieldValueOrEmpty(
        bookingService: BookingServiceContract,
        formFieldValueTranslator: BookingFormFieldValueTranslator,
        node: BookingFormNode
    ): String = when {
        bookingService.containsNode(node) ->
            formFieldValueTranslator.toUserReadableValue(bookingService.getFormField(node)).orEmpty()
        else -> ""
    }

    /**
     * Chooses the title for a group whose names are blank: either the group's text from the
     * service, or the localized traveler string followed by the node's person value, for example
     * "Traveler 2".
     */
    private fun getTextForGroupWithBlankNameFields(
        useMPGProxyTextAsDefault: Boolean,
        bookingService: BookingServiceContract,
        travelerGroupNode: BookingFormNode,
        context: Context
    ) = when {
        useMPGProxyTextAsDefault -> bookingService.getFormFieldGroup(travelerGroupNode).text
        else -> "${context.getString(R.string.traveler)} ${travelerGroupNode.person}"
    }

    internal fun getTravelerGroupTitle(
        context: Context,
        travelerGroupNode: BookingFormNode,
        bookingService: BookingServiceContract,
        formFieldValueTranslator: BookingFormFieldValueTranslator,
        useMPGProxyTextAsDefault: Boolean = false,
        showBirthDate: Boolean = false,
        emptyStringOnBlankNames: Boolean = false
    ): String {
        // Each field node is formed by merging the group node with a field constant, so it
        // addresses that field within this particular group.
        val firstNameNode = travelerGroupNode.merge(ConstBookingFormNode.FIELD_FIRST_NAME)
        val lastNameNode = travelerGroupNode.merge(ConstBookingFormNode.FIELD_FAMILY_NAME)
        val birthDateNode = travelerGroupNode.merge(ConstBookingFormNode.FIELD_BIRTH_DATE)

        // First and last name are always joined by one space, even when one is empty, so "Anna "
        // or " Smith" can occur; an entirely missing name gives " ", which the blank checks below
        // treat as blank.
        val nameWithSurname =
            "${getFieldValueOrEmpty(bookingService, formFieldValueTranslator, firstNameNode)} ${getFieldValueOrEmpty(bookingService, formFieldValueTranslator, lastNameNode)}"

        // Append the birth date to a non-blank name when requested
        val nameSurnameWithBirthDateProbable = when {
            !showBirthDate || nameWithSurname.isBlank() -> nameWithSurname
            else -> {
                val birthDate = getFieldValueOrEmpty(
                    bookingService,
                    formFieldValueTranslator,
                    birthDateNode
                )
                when {
                    // The name is trimmed only on this branch, so "Anna " with birth date value D
                    // becomes "Anna, D". Without a birth date the untrimmed name is kept.
                    birthDate.isNotBlank() -> "${nameWithSurname.trim()}, $birthDate"
                    else -> nameWithSurname
                }
            }
        }

        return when {
            // When the combined text is blank, emptyStringOnBlankNames takes priority over the
            // fallback text.
            nameSurnameWithBirthDateProbable.isBlank() ->
                if (emptyStringOnBlankNames) "" else getTextForGroupWithBlankNameFields(
                    useMPGProxyTextAsDefault,
                    bookingService,
                    travelerGroupNode,
                    context
                )
            else -> nameSurnameWithBirthDateProbable
        }
    }

    /**
     * Stores the selection on the service; selecting EMPTY_NODE clears it without copying
     * anything. Otherwise first() requires at least one applicant group and throws
     * NoSuchElementException when there is none.
     */
    internal fun onContractorSelected(contractorGroupNode: BookingFormNode, bookingService: BookingServiceContract) {
        bookingService.selectedContractorGroupNode = contractorGroupNode
        if (contractorGroupNode != ConstBookingFormNode.EMPTY_NODE) {
            // Pre fill the first applicant group with the values of the selected contractor group.
            bookingService.copyGroupFieldsValueToGroup(
                contractorGroupNode,
                bookingService.getGroupNodesInModule(ConstBookingFormNode.MODULE_APPLICANT).first()
            )
        }
    }

    /*
    When all PaymentOptions have the same value for ServiceTax
     */
    fun areAllPaymentOptionsServiceTaxesEqual(paymentOptions: List<PaymentOption>): Boolean {
        // Returns true for an empty or single-element list, because distinctBy then yields at most
        // one entry; equality depends on the serviceTax type's equals.
        return paymentOptions.distinctBy { it.serviceTax }.size <= 1
    }

    /*
    Append the ServiceTax to the payment option name
     */
    fun getEqualTaxPaymentMethodTitleWithPrice(methodText: String, paymentOption: PaymentOption?): String {
        // With no positive tax the bare method text is returned; otherwise "Card" with tax T gives
        // "Card (+T)".
        return getFormattedPrice(paymentOption)?.let { formattedPrice ->
            "$methodText (+$formattedPrice)"
        } ?: methodText
    }

    private fun getFormattedPrice(paymentOption: PaymentOption?): String? {
        // A null option, a null tax or an amount of zero or less yields null; only a positive
        // amount is formatted through OfferListFormatter.
        return if ((paymentOption?.serviceTax?.amount ?: 0.0) > 0.0) {
            return paymentOption?.serviceTax?.let { OfferListFormatter.formatPrice(it) }
        } else {
            null
        }
    }
}
