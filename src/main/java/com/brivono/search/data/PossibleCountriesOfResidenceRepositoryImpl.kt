/*
 * Fetches the countries a user may give as residence and maps each item to a domain Country
 * holding only its id and name.
 */
package com.brivono.search.data

import android.util.Log

import com.brivono.common.util.TAG
import com.brivono.search.domain.model.Country
import com.brivono.search.domain.repository.PossibleCountriesOfResidenceRepository
import com.brivono.search.network.CountriesOfResidenceService

import java.util.concurrent.CancellationException

class PossibleCountriesOfResidenceRepositoryImpl(
    private val countriesOfResidenceService: CountriesOfResidenceService,
) : PossibleCountriesOfResidenceRepository {

    override suspend fun getCountries(): List<Country> {
        return try {
            countriesOfResidenceService.fetchCountriesOfResidence().items.map { item ->
                Country(
                    id = item.id,
                    name = item.name,
                )
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the caller stops as expected; any other error is logged
            // and yields an empty list, which callers cannot tell apart from an empty response.
            if (throwable is CancellationException) throw throwable
            Log.e(TAG, "something went wrong while retrieving the list of countries ${throwable.message}")
            listOf()
        }
    }
}
