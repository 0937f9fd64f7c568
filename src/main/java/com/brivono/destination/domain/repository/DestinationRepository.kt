/*
 * Declares the contract for loading a single destination by its UUID and a language string.
 */
package com.brivono.destination.domain.repository

import com.brivono.common.api.search.model.Destination

interface DestinationRepository {
    suspend fun loadDestination(destinationUuid: String, languageString: String): Destination
}
