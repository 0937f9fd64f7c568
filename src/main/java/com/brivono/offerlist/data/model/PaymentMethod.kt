/*
 * Payment methods an offer can accept, made from strings by asPaymentMethod.
 */
package com.brivono.offerlist.data.model

enum class PaymentMethod {
    BANK_TRANSFER,
    DIRECT_DEBIT,
    CARD_VISA,
    CARD_MASTERCARD,
    CARD_AMERICAN_EXPRESS,
    CARD_DINERS_CLUB
}
