/*
 * Loads one destination by forwarding its uuid and language string to the destination service and
 * returning the result as is, with no caching or mapping, so service errors propagate to the
 * caller.
 */
package com.brivono.destination.data

import com.brivono.common.api.search.DestinationService
import com.brivono.common.api.search.model.Destination
import com.brivono.destination.domain.repository.DestinationRepository

class DestinationRepositoryImpl(private val destinationService: DestinationService) :
    DestinationRepository {

    override suspend fun loadDestination(
        destinationUuid: String,
        languageString: String
    ): Destination {
        return destinationService.getDestination(
            destinationUuid = destinationUuid,
            languageString = languageString
        )
    }
}
