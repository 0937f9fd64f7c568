/*
 * Supplies the raw country list that the residence use case sorts and renames.
 */
package com.brivono.search.domain.repository

import com.brivono.search.domain.model.Country

interface PossibleCountriesOfResidenceRepository {
     suspend fun getCountries(): List<Country>
}
