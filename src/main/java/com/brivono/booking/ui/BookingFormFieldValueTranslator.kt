/*
 * Converts booking form values between the codes the booking service stores and the text the UI
 * shows. Dates go from the service date format to dd/MM/yyyy, and option fields go between an
 * option's value and its text. Coupon fields depend on the coupon state from the booking service.
 * If the coupon is validated, the UI gets a formatted amount. If not, the service gets a
 * normalised code. Each method reads the current form field from the booking service on every
 * call.
 */
package com.brivono.booking.ui

import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.service.BookingService
import com.brivono.booking.service.BookingServiceContract
import com.brivono.booking.service.ConstBookingFormNode
import com.brivono.common.ui.tools.offer.OfferListFormatter
import com.brivono.mobile.mpgproxy.model.data.booking.FormField

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * This class translates values between the UI and the Service layers
 *
 * The service layer has an associated value for every option (e.g DE for Germany)
 * The ui layer references the value by the associated text (e.g. Germany)
 */
class BookingFormFieldValueTranslator(
    val bookingService: BookingServiceContract
) {

    /**
     * CHECKBOX_FALSE_VALUE is an empty string, so any value other than "true" reads back as
     * unchecked.
     */
    companion object {
        const val CHECKBOX_TRUE_VALUE = "true"
        const val CHECKBOX_FALSE_VALUE = ""
        val userReadableDateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("dd/MM/yyyy")
    }

    /**
     * Translates a form field into a human readable format based on its type
     */
    fun toUserReadableValue(formField: FormField): String? = when {
        // The null check comes first, so the date and option helpers only ever see a field that
        // has a value.
        formField.value == null ->
            null
        formField.type == FormField.Type.DATE ->
            formField.dateFieldToUserReadableValue()
        formField.type == FormField.Type.OPTIONS ->
            formField.optionsFieldToUserReadableValue()
        else ->
            formField.value
    }

    /**
     * Translates a value associated with a node to what the Booking API expects
     */
    fun toServiceValue(fieldNode: BookingFormNode, value: String): String {
        val formField = bookingService.getFormField(fieldNode)
        return when {
            // For option fields, the UI text is matched against each option's text and turned into
            // its value. first throws if no option has that text.
            formField.type == FormField.Type.OPTIONS ->
                formField.constraint.options.first { it.text == value }.value
            else ->
                if (fieldNode.isInGroup(ConstBookingFormNode.GROUP_COUPON) && !isCouponNodeValidated(fieldNode)) {
                    // A coupon that is not yet validated is normalised before it is sent, for
                    // example "summer 10" becomes "SUMMER-10".
                    value.replace(" ", "-").uppercase()
                } else {
                    value
                }
        }
    }

    fun translateCheckboxValueToString(value: Boolean): String {
        return if (value) CHECKBOX_TRUE_VALUE else CHECKBOX_FALSE_VALUE
    }

    /**
     * A validated coupon is checked before the field type, so it shows its amount whatever the
     * field type is. Date and option results come from the field's stored value, and only the
     * checkbox branch uses value.
     */
    fun toFormFieldValue(fieldNode: BookingFormNode, value: String): Any {
        val formField = bookingService.getFormField(fieldNode)
        return when {
            fieldNode.isInGroup(ConstBookingFormNode.GROUP_COUPON) && isCouponNodeValidated(fieldNode) ->
                getCouponCodeFormattedAmount(fieldNode)
            formField.type == FormField.Type.DATE ->
                formField.dateFieldToUserReadableValue()
            formField.type == FormField.Type.OPTIONS -> {
                formField.optionsFieldToUserReadableValue()
            }
            formField.type == FormField.Type.CHECKBOX -> {
                value == CHECKBOX_TRUE_VALUE
            }
            else ->
                formField.value
        }
    }

    /**
     * This asks the booking service for coupon data on each call rather than caching it.
     */
    private fun isCouponNodeValidated(fieldNode: BookingFormNode) =
        bookingService.getCouponData(fieldNode).state == BookingService.CouponData.RemoteValidationResult.VALID

    private fun getCouponCodeFormattedAmount(fieldNode: BookingFormNode): String {
        // If the formatter returns null, the amount falls back to an empty string.
        return OfferListFormatter.formatPriceNoFraction(bookingService.getCouponData(fieldNode).amount) ?: ""
    }

    /**
     * The non-null assertion throws when the stored value matches no option.
     */
    private fun FormField.optionsFieldToUserReadableValue(): String =
        constraint.options.firstOrNull { it.value == value }!!.text

    /**
     * A null or empty value gives "" rather than a parse attempt.
     */
    private fun FormField.dateFieldToUserReadableValue(): String = when {
        value?.isNotEmpty() == true ->
            userReadableDateFormatter.print(BookingService.serviceDateFormatter.parseLocalDateTime(value))
        else ->
            ""
    }
}
