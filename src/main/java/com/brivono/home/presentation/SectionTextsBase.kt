/*
 * Abstract base for SectionTexts: subclasses supply only a section title resource, while offline
 * and generic-error titles and call-to-action texts default to shared recommendation strings.
 */
package com.brivono.home.presentation

import com.brivono.home.R

abstract class SectionTextsBase(
    override val sectionTitle: Int,
    override val noInternetTitle: Int = R.string.home_recommended_network_unavailable,
    override val noInternetC2A: Int = R.string.home_recommended_network_unavailable_c2a,
    override val genericErrorTitle: Int = R.string.home_recommended_network_error,
    override val genericErrorC2A: Int = R.string.home_recommended_network_error_c2a
): SectionTexts
