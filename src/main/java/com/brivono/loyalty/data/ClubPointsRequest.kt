/*
 * Request body of items, each typed REVIEW by default, with an optional hotelId.
 */
package com.brivono.loyalty.data

data class ClubPointsRequest(val items: List<Item>) {
    data class Item(val detail: RequestDetail, val type: String = "REVIEW") {
        data class RequestDetail(val hotelId: String? = null)
    }
}
