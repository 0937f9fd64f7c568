/*
 * Pairs a room title and its total, kept as a string, with per-traveller prices.
 */
package com.brivono.common.api.search.model

data class RoomPrice(
    val roomTitle: String,
    val totalAmount: String,
    val travellers: List<TravelerPrice>
)
