/*
 * Holds one destination's display data as nullable strings, with a mutable cheapest offer that can
 * be set after construction.
 */
package com.brivono.common.destinations

import com.brivono.common.api.search.model.Offer

data class TopDestinationItem(
    val name: String? = null,
    val path: String? = null,
    val uuid: String? = null,
    val airTemp: String? = null,
    val waterTemp: String? = null,
    val imageUrl: String? = null,
    val publicId: String? = null,
    var cheapestOffer: Offer? = null
)
