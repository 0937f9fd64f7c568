/*
 * Compares the currency's code with EUR, ignoring letter case.
 */
package com.brivono.filter.utils

import java.util.Currency

fun Currency.isEuro(): Boolean = currencyCode.equals("EUR", ignoreCase = true)
