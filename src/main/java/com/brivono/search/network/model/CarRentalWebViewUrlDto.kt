package com.brivono.search.network.model

/**
 * Answer of the car rental search: the URL of the web page that shows the offers.
 */
data class CarRentalWebViewUrlDto(
    val url: String?,
)
