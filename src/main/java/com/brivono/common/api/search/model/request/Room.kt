/*
 * Holds the reference ids of the travellers who share one room.
 */
package com.brivono.common.api.search.model.request

data class Room(val travellerRefIds: List<Int>)
