/*
 * Adds and subtracts prices of one currency. A null operand leaves the receiver unchanged, and
 * differing currency codes make check throw IllegalStateException, with both codes in the message.
 */
package com.brivono.booking.extension

import com.brivono.mobile.mpgproxy.model.data.Price

operator fun Price.plus(that: Price?): Price {
    that?.let {
        check(this.currencyCode == it.currencyCode) {
            "CurrencyCodes are different. ${this.currencyCode} vs ${it.currencyCode}"
        }

        return Price(this.amount + it.amount, this.currencyCode)
    } ?: return this
}

operator fun Price.minus(that: Price?): Price {
    that?.let {
        check(this.currencyCode == it.currencyCode) {
            "CurrencyCodes are different. ${this.currencyCode} vs ${it.currencyCode}"
        }

        return Price(this.amount - it.amount, this.currencyCode)
    } ?: return this
}
