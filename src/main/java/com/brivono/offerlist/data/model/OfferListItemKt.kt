/*
 * Turns a payment code string into its PaymentMethod by exact, case-sensitive match and returns
 * null for any other string, so callers can drop unknown codes with mapNotNull.
 */
@file:JvmName("OfferListItemKt")

package com.brivono.offerlist.data.model

internal fun String.asPaymentMethod(): PaymentMethod? {
    return when (this) {
        "CARD_VISA" -> PaymentMethod.CARD_VISA
        "BANK_TRANSFER" -> PaymentMethod.BANK_TRANSFER
        "DIRECT_DEBIT" -> PaymentMethod.DIRECT_DEBIT
        "CARD_MASTERCARD" -> PaymentMethod.CARD_MASTERCARD
        "CARD_DINERS_CLUB" -> PaymentMethod.CARD_DINERS_CLUB
        "CARD_AMERICAN_EXPRESS" -> PaymentMethod.CARD_AMERICAN_EXPRESS
        else -> null
    }
}
