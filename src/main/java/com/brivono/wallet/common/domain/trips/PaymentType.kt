/*
 * Payment kinds whose string value matches each constant name; UNDEFINED has no matching
 * PaymentDetail variant.
 */
package com.brivono.wallet.common.domain.trips

enum class PaymentType(val value: String) {
    TRANSFER("TRANSFER"),
    DIRECT_DEBIT_SEPA("DIRECT_DEBIT_SEPA"),
    CREDIT_CARD("CREDIT_CARD"),
    TRAVEL_AGENCY_CASHING("TRAVEL_AGENCY_CASHING"),
    CLARIFY_BY_PHONE("CLARIFY_BY_PHONE"),
    IN_HOTEL("IN_HOTEL"),
    UNDEFINED("UNDEFINED")
}
