/*
 * Passes a car rental search term straight to the repository and returns its remote destinations
 * unchanged, with no filtering or mapping of its own.
 */
package com.brivono.search.domain.use_case

import com.brivono.search.domain.model.SearchDestination
import com.brivono.search.domain.repository.CarRentalRepository

class GetCarRentalDestinationsUseCase(
    private val carRentalRepository: CarRentalRepository
) {
    suspend operator fun invoke(searchTerm: String): List<SearchDestination.RemoteDataSourceSearchDestination> {
        return carRentalRepository.getDestinations(searchTerm)
    }
}
