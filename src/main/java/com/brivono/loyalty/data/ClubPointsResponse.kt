/*
 * Response model in which the item list and every item field may be null.
 */
package com.brivono.loyalty.data

data class ClubPointsResponse(val items: List<Item>?) {

    data class Item(val detail: Detail?, val id: String?, val type: String?)
}
