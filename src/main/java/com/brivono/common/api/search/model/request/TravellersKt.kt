/*
 * Flattens per-room counts into Traveller entries and one Room per entry, listing its ids in
 * order, adults before children.
 */
@file:JvmName("TravellersKt")

package com.brivono.common.api.search.model.request

fun List<Travellers>.toTravellersPerRoom(): Pair<List<Traveller>, List<Room>> {
    // Not reset per room, so ids stay unique: rooms (2 adults, child 5) and (1 adult) get ids 1–3
    // and 4.
    var travelerRef = 1
    val rooms = mutableListOf<Room>()
    val travellers = mutableListOf<Traveller>()

    this.forEach {
        val travelerRefIds = mutableListOf<Int>()
        repeat(it.adults) {
            travelerRefIds.add(travelerRef)
            // Adults carry a fixed age of 25.
            travellers.add(Traveller(25, travelerRef))
            travelerRef++
        }

        it.children.forEach { childAge ->
            travelerRefIds.add(travelerRef)
            travellers.add(Traveller(childAge, travelerRef))
            travelerRef++
        }

        rooms.add(Room(travelerRefIds))
    }

    return Pair(travellers,rooms)
}
