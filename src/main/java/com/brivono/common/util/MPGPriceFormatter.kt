/*
 * Formats prices as currency text in the user's locale with a given currency code and a fixed
 * number of fraction digits. One DecimalFormat is shared by every call, and each call resets its
 * currency, precision and negative affixes before formatting. The Price overloads use two
 * decimals.
 */
package com.brivono.common.util

import com.brivono.common.AppConfig
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.mobile.mpgproxy.model.data.Price
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import kotlin.math.abs

object MPGPriceFormatter {
    private val appConfig: AppConfig = CommonAppComponentHolder.get().appConfig

    private val priceFormat = NumberFormat.getCurrencyInstance(appConfig.userLocale) as DecimalFormat

    fun format(amount: Double?, currencyCode: String?, precision: Int = 0): String {
        if (amount != null && currencyCode != null) {
            return try {
                priceFormat.currency = Currency.getInstance(currencyCode)
                priceFormat.minimumFractionDigits = precision
                priceFormat.maximumFractionDigits = precision
                val positivePrefix = priceFormat.positivePrefix
                val positiveSuffix = priceFormat.positiveSuffix
                // A negative amount shows the positive prefix, then a space unless the prefix
                // already ends in whitespace, then a minus sign.
                priceFormat.negativePrefix = "$positivePrefix${if (positivePrefix.lastOrNull()?.isWhitespace() == true) "" else " "}-"
                priceFormat.negativeSuffix = positiveSuffix
                priceFormat.format(amount)
            } catch (e: Exception) {
                ""
            }
        }
        return ""
    }

    fun format(price: Price?): String? =
        price?.let {
            format(it.amount, price.currencyCode, precision = 2)
        }

    fun formatDifference(price: Price?, otherPrice: Price?): String? {
        return if (price != null) {
            var delta = price.amount
            if (otherPrice != null) {
                delta -= otherPrice.amount
            }
            val formattedDelta = format(abs(delta), price.currencyCode, precision = 2)
            // The sign is added here because the amount was formatted as an absolute value. For
            // example, 10.00 against 12.50 gives delta -2.5, shown as "- " before the formatted
            // 2.50, while zero gets "+".
            if (delta < 0) "- $formattedDelta" else "+ $formattedDelta"
        } else {
            null
        }
    }
}
