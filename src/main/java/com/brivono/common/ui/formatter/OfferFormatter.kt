package com.brivono.common.ui.formatter

object OfferFormatter {
    /**
     * Single %s placeholder, filled by string formatting before the URL is used.
     */
    const val TOUR_OPERATOR_LOGO_URL = "https://media.travelsite.example/images/images/%s-logo"
}
