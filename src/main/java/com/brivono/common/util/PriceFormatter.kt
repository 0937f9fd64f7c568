/*
 * Turns amounts and prices into currency strings with one shared DecimalFormat built for the
 * configured user locale. Each call to format reconfigures that shared instance (currency,
 * fraction digits, negative affixes) before formatting, so every call leaves its settings in place
 * for the next. The Price extensions route through format with two decimals.
 */
package com.brivono.common.util

import com.brivono.common.AppConfig
import com.brivono.common.api.search.model.Price
import com.brivono.common.di.CommonAppComponentHolder
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import kotlin.math.abs

object PriceFormatter {
    private val appConfig: AppConfig = CommonAppComponentHolder.get().appConfig
    private val priceFormat = NumberFormat.getCurrencyInstance(appConfig.userLocale) as DecimalFormat

    fun format(amount: Double, currencyCode: String?, precision: Int = 0): String {
        // A null currency code gives an empty string, as does any exception, such as an unknown
        // code rejected by Currency.getInstance.
        if (currencyCode == null) return ""

        return try {
            priceFormat.apply {
                currency = Currency.getInstance(currencyCode)
                minimumFractionDigits = precision
                maximumFractionDigits = precision

                // negative amounts are shown as "<prefix> -<amount><suffix>"
                val positivePrefix = priceFormat.positivePrefix
                val positiveSuffix = priceFormat.positiveSuffix
                // A space is added only when the prefix does not already end in whitespace. For
                // example, prefix "€" becomes negative prefix "€ -".
                val whitespace = if (positivePrefix.lastOrNull()?.isWhitespace() == true) "" else " "
                priceFormat.negativePrefix = positivePrefix + whitespace + "-"
                priceFormat.negativeSuffix = positiveSuffix
            }
            priceFormat.format(amount)
        } catch (e: Exception) {
            ""
        }
    }

    fun Price?.format(): String? =
            this?.let { format(it.amount, it.currency, precision = 2) }

    fun Price?.formatDifference(otherPrice: Price?): String? {
        if (this == null) return null
        var amount = this.amount
        if (otherPrice != null) amount -= otherPrice.amount

        val priceAmount = format(amount = abs(amount), currencyCode = this.currency, precision = 2)
        // The sign is written separately before the absolute value. For example, 8 EUR against 10
        // EUR gives "- " plus the formatted 2.00, and a null otherPrice gives the receiver amount
        // with "+ ".
        return if (amount < 0) "- $priceAmount" else "+ $priceAmount"
    }
}
