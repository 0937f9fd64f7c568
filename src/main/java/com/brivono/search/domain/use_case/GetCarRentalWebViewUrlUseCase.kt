/*
 * Builds a car rental web view URL from separate pickup and drop-off inputs. Each side's id, type,
 * name and date plus time are packed into one CarRentalLocation, with the date and time merged
 * into a single LocalDateTime. The residence country becomes a code derived from its name. The
 * repository then produces the URL, and its null result is passed through.
 */
package com.brivono.search.domain.use_case

import com.brivono.common.local_datasource.model.SearchSuggestionType
import com.brivono.search.domain.model.CarRentalLocation
import com.brivono.search.domain.model.Country
import com.brivono.search.domain.repository.CarRentalRepository
import com.brivono.search.domain.utils.getCountryCode
import java.time.LocalDate
import java.time.LocalTime

class GetCarRentalWebViewUrlUseCase(
    private val carRentalRepository: CarRentalRepository,
) {
    suspend operator fun invoke(
        pickupId: String,
        pickupType: SearchSuggestionType,
        pickupName: String,
        pickupDate: LocalDate,
        pickupTime: LocalTime,
        destinationId: String,
        destinationType: SearchSuggestionType,
        destinationName: String,
        dropOffDate: LocalDate,
        dropOffTime: LocalTime,
        driverAge: Int?,
        userSelectedCountry: Country,
    ): String? {
        // Ids that don't parse as Int become -1: "42" gives 42, while "CH-7" gives -1. The
        // repository therefore receives -1 rather than an error for non-numeric ids.
        val pickupLocation = CarRentalLocation(
            pickupId.toIntOrNull() ?: -1,
            pickupType,
            pickupName,
            pickupDate.atTime(pickupTime)
        )
        val destinationLocation = CarRentalLocation(
            destinationId.toIntOrNull() ?: -1,
            destinationType,
            destinationName,
            dropOffDate.atTime(dropOffTime)
        )

        // The residency code comes from getCountryCode applied to the country's name, not to its
        // id.
        return carRentalRepository.getCarRentalWebViewUrl(
            pickupLocation = pickupLocation,
            dropOffLocation = destinationLocation,
            driverAge = driverAge,
            residencyCountryCode = userSelectedCountry.name.getCountryCode()
        )
    }
}
