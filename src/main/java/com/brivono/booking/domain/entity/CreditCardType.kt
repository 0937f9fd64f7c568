/*
 * Lists recognized credit card brands, with Unknown as a separate value.
 */
package com.brivono.booking.domain.entity

enum class CreditCardType {
    Visa, MasterCard, DinersClub, AmericanExpress, Unknown
}
