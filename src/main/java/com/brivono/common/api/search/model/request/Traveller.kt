/*
 * Pairs one traveller's age with the reference id that a room lists.
 */
package com.brivono.common.api.search.model.request

data class Traveller(val age: Int, val travellerRefId: Int)
