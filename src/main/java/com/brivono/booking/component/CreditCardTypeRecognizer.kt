/*
 * Guesses a card brand from the first three characters of a number and returns Unknown for shorter
 * input or when no prefix pattern matches.
 */
package com.brivono.booking.component

import com.brivono.booking.domain.entity.CreditCardType

class CreditCardTypeRecognizer {
    private val creditCardTypeRegexMap = mapOf(
        CreditCardType.Visa to "^4[0-9]*",
        CreditCardType.MasterCard to "^5[0-9]*",
        CreditCardType.AmericanExpress to "^3[47][0-9]*",
        CreditCardType.DinersClub to "^3(?:0[0-5]|[68][0-9])[0-9]*"
    )

    fun getCreditCardType(number: String): CreditCardType {
        if (number.length < 3) return CreditCardType.Unknown
        // Example: "411" matches Visa, "347" matches AmericanExpress, "301" matches DinersClub,
        // and "601" matches nothing.
        return creditCardTypeRegexMap.entries.find {
            it.value.toRegex().matches(number.take(3))
        }?.key ?: CreditCardType.Unknown
    }
}
