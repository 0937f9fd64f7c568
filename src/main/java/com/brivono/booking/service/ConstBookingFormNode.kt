/*
 * Holds shared BookingFormNode constants that mark places in the booking form at three levels:
 * modules built from a name alone, groups derived from a module through withGroupName, and fields
 * built from the named fieldName argument or derived from a group through withFieldName. Groups
 * and some fields are computed from other constants in this companion object, so each base
 * constant has to be declared before the ones derived from it.
 */
package com.brivono.booking.service

import com.brivono.booking.domain.entity.BookingFormNode

// Constants describing the parts of the booking form structure
class ConstBookingFormNode {
    companion object {
        /**
         * Built with no arguments, so every part comes from BookingFormNode's defaults.
         */
        val EMPTY_NODE = BookingFormNode()

        /**
         * Module nodes pass only the first constructor argument, the module name.
         */
        val MODULE_APPLICANT = BookingFormNode("applicant")
        val MODULE_TRAVEL = BookingFormNode("travel")
        val MODULE_INSURANCE = BookingFormNode("insurance")
        val MODULE_INSURANCE_FALLBACK = BookingFormNode("insurance_fallback")
        val MODULE_PAYMENT = BookingFormNode("payment")
        val MODULE_COUPON = BookingFormNode("coupon")
        val MODULE_ON_REQUEST_CONFIRMATION = BookingFormNode("mpgproxy_on_request_confirmation")
        val MODULE_CUSTOMER_COMMENT = BookingFormNode("customer_comment")
        val MODULE_BOOKING_RESERVATION = BookingFormNode("reservation_option")
        val MODULE_FLEX_INCLUDED = BookingFormNode("flex_included")

        /**
         * Each group starts from its module constant, and the group name need not match the module
         * name, as with traveler under travel and credit_card under payment.
         */
        val GROUP_APPLICANT = MODULE_APPLICANT.withGroupName("applicant")
        val GROUP_TRAVELER = MODULE_TRAVEL.withGroupName("traveler")
        val GROUP_COUPON = MODULE_COUPON.withGroupName("coupon")
        val GROUP_INSURANCE = MODULE_INSURANCE.withGroupName("insurance")
        val GROUP_ON_REQUEST_CONFIRMATION = MODULE_ON_REQUEST_CONFIRMATION.withGroupName("mpgproxy_on_request_confirmation")
        val GROUP_PAYMENT_CREDIT_CARD = MODULE_PAYMENT.withGroupName("credit_card")
        val GROUP_BOOKING_RESERVATION = MODULE_BOOKING_RESERVATION.withGroupName("reservation_option")
        val GROUP_FLEX_OPTION = MODULE_FLEX_INCLUDED.withGroupName("flex_included")

        /**
         * These fields set only fieldName and are not derived from a module or group, unlike the
         * two fields at the end.
         */
        val FIELD_SALUTATION = BookingFormNode(fieldName = "salutation")
        val FIELD_FIRST_NAME = BookingFormNode(fieldName = "first_name")
        val FIELD_FAMILY_NAME = BookingFormNode(fieldName = "family_name")
        val FIELD_BIRTH_DATE = BookingFormNode(fieldName = "mpgproxy_birth_date")
        val FIELD_STREET = BookingFormNode(fieldName = "street")
        val FIELD_POSTAL_CODE = BookingFormNode(fieldName = "postal_code")
        val FIELD_CITY = BookingFormNode(fieldName = "city")
        val FIELD_COUNTRY = BookingFormNode(fieldName = "country")
        val FIELD_PHONE = BookingFormNode(fieldName = "phone")
        val FIELD_EMAIL = BookingFormNode(fieldName = "email")
        val FIELD_CARD_NUMBER = BookingFormNode(fieldName = "card_number")
        val FIELD_CARD_SECURITY_CODE =
            BookingFormNode(fieldName = "card_security_code")

        /**
         * Derived from group constants rather than built from a field name alone, so they start
         * from the insurance and reservation group nodes.
         */
        val FIELD_INSURANCE_ID = GROUP_INSURANCE.withFieldName("insurance_id")
        val FIELD_BOOKING_RESERVATION =
            GROUP_BOOKING_RESERVATION.withFieldName("confirm_reservation_option")
    }
}
