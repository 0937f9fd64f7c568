/*
 * Adds plus, minus and absolute value to two separate price types: one keeps its code in
 * `currency`, the other in `currencyCode`. Plus and minus build a new price only when both sides
 * share a currency. A null right operand, or a different currency, returns the left operand
 * unchanged, and a different currency also writes an info log line. absoluteValue keeps the
 * currency and drops the sign of the amount.
 */
package com.brivono.common.util

import android.util.Log
import com.brivono.common.api.search.model.Price
import kotlin.math.abs

/**
 * Example: 10 EUR + 5 EUR gives a new 15 EUR, while 10 EUR + 5 USD returns the same 10 EUR object.
 * A mismatch drops the addend instead of throwing.
 */
operator fun Price.plus(other: Price?): Price {
    var result = this
    if (other != null) {
        if (result.currency == other.currency) {
            result = Price(result.amount + other.amount, result.currency)
        } else {
            Log.i(TAG, "CurrencyCodes are different. ${result.currency} vs ${other.currency}")
        }
    }
    return result
}

operator fun Price.minus(other: Price?): Price {
    var result = this
    if (other != null) {
        if (result.currency == other.currency) {
            result = Price(result.amount - other.amount, result.currency)
        } else {
            Log.i(TAG, "CurrencyCodes are different. ${result.currency} vs ${other.currency}")
        }
    }
    return result
}

fun Price.absoluteValue(): Price = Price(abs(amount), currency)

operator fun com.brivono.mobile.mpgproxy.model.data.Price.plus(
    other: com.brivono.mobile.mpgproxy.model.data.Price?
): com.brivono.mobile.mpgproxy.model.data.Price {
    var result = this
    if (other != null) {
        if (result.currencyCode == other.currencyCode) {
            result = com.brivono.mobile.mpgproxy.model.data.Price(
                result.amount + other.amount, result.currencyCode
            )
        } else {
            Log.i(TAG, "CurrencyCodes are different. ${result.currencyCode} vs ${other.currencyCode}")
        }
    }
    return result
}

/**
 * As with plus, the result always carries the receiver's currency code, so a - b with different
 * codes is just a.
 */
operator fun com.brivono.mobile.mpgproxy.model.data.Price.minus(
    other: com.brivono.mobile.mpgproxy.model.data.Price?
): com.brivono.mobile.mpgproxy.model.data.Price {
    var result = this
    if (other != null) {
        if (result.currencyCode == other.currencyCode) {
            result = com.brivono.mobile.mpgproxy.model.data.Price(
                result.amount - other.amount, result.currencyCode
            )
        } else {
            Log.i(TAG, "CurrencyCodes are different. ${result.currencyCode} vs ${other.currencyCode}")
        }
    }
    return result
}

fun com.brivono.mobile.mpgproxy.model.data.Price.absoluteValue(): com.brivono.mobile.mpgproxy.model.data.Price = com.brivono.mobile.mpgproxy.model.data.Price(abs(amount), currencyCode)
