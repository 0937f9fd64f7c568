/*
 * Offer criteria sent with a recommendations request. Board type defaults to a single "no_board"
 * entry, and departure airports default to none.
 */
package com.brivono.home.recommendation.hc.api

import com.brivono.common.api.search.model.request.Room
import com.brivono.common.api.search.model.request.Traveller

data class OfferRequest (
    val travel_date: TravelDate,
    val travellers: List<Traveller>,
    val rooms: List<Room>,
    val board_type: List<String> = listOf("no_board"),
    val outbound_departure_airports: List<String> = listOf()
)
