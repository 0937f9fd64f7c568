/*
 * String resource ids a home section shows as its title and for generic and no-internet errors
 * with call-to-action texts.
 */
package com.brivono.home.presentation

import androidx.annotation.StringRes

interface SectionTexts {
    @get:StringRes
    val sectionTitle: Int

    @get:StringRes
    val genericErrorTitle: Int

    @get:StringRes
    val genericErrorC2A: Int

    @get:StringRes
    val noInternetTitle: Int

    @get:StringRes
    val noInternetC2A: Int
}
