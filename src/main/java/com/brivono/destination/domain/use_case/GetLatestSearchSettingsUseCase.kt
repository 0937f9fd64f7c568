/*
 * Turns each emission of the latest stored filter settings into display-ready search settings:
 * airport summary, date range text, traveller count and the package flag. Search values are read
 * once per invoke and supply fallback dates for the chosen travel type when no start date is
 * stored. Stored dates are parsed as ISO dates and shown as day.month.
 */
package com.brivono.destination.domain.use_case

import androidx.annotation.VisibleForTesting
import com.brivono.common.api.search.model.request.Travellers
import com.brivono.common.local_datasource.model.FilterSettingsModel
import com.brivono.common.search.SearchCategory
import com.brivono.destination.domain.model.SearchSettings
import com.brivono.destination.domain.repository.FilterSettingsRepository
import com.brivono.search.domain.repository.SearchValuesRepository
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetLatestSearchSettingsUseCase(
    private val filterSettingsRepository: FilterSettingsRepository,
    private val searchValuesRepository: SearchValuesRepository
) {

    /**
     * Suspends only for the one-time search values read; later updates arrive through the returned
     * flow, which keeps using those captured defaults.
     */
    suspend operator fun invoke(): Flow<SearchSettings> {
        val searchValues = searchValuesRepository.getSearchValues()

        return filterSettingsRepository.getLatestFilterSettings().map {
            // Package mode is chosen only when travelType equals the PACKAGE enum name exactly;
            // any other value uses the hotel-only fields and defaults.
            val isPackageTravel = it.travelType == SearchCategory.PACKAGE.name
            val defaults = if (isPackageTravel) {
                searchValues.packageDepartureDate to searchValues.packageReturnDate
            } else {
                searchValues.hotelOnlyDepartureDate to searchValues.hotelOnlyReturnDate
            }

            val datesText = buildDatesText(isPackageTravel, it, defaults)
            val travellers = Travellers.parseTravellers(it.adults, it.children)
            val airports = transformAirportsString(it.airports)
            // Sums adults plus children over all parsed traveller groups, e.g. one group of 2
            // adults with 1 child and another of 1 adult give 4.
            val numberOfTravellers = travellers.sumOf { travellers -> travellers.adults } +
                    travellers.sumOf { travellers -> travellers.children.size }

            SearchSettings(
                airportsText = airports,
                datesText = datesText,
                numberOfTravellers = numberOfTravellers,
                isPackage = isPackageTravel,
                filterSettingsModel = it
            )
        }
    }

    @VisibleForTesting
    internal fun buildDatesText(
        isPackageTravel: Boolean,
        filterSettings: FilterSettingsModel,
        initialDates: Pair<LocalDate, LocalDate>
    ): String {
        val (initialDepartureDate, initialReturnDate) = initialDates

        val departureDate = if (isPackageTravel) {
            filterSettings.packageStartDate
        } else {
            filterSettings.accommodationStartDate
        }

        val returnDate = if (isPackageTravel) {
            filterSettings.packageEndDate
        } else {
            filterSettings.accommodationEndDate
        }

        // Defaults are used only when the start date is missing; a stored start with no end gives
        // text like "01.07. - " with nothing after the dash.
        return if (departureDate == null) {
            "${initialDepartureDate.toSearchIslandDateFormat()} - ${initialReturnDate.toSearchIslandDateFormat()}"
        } else {
            val start = departureDate.toSearchIslandDateFormat()
            val end = returnDate?.toSearchIslandDateFormat().orEmpty()

            "$start - $end"
        }
    }

    @VisibleForTesting
    internal fun transformAirportsString(airports: String?): String {
        val airportsList = airports?.split(",")
        val extraSign = 1

        // Shows the last code plus a count of the others, e.g. "MUC,FRA,HAM" gives "HAM +2", a
        // single "MUC" gives "MUC", and null gives an empty string.
        return airportsList?.asReversed()?.first()
            ?.plus(airportsList.size.takeIf { it > extraSign }?.minus(extraSign)
                ?.let { " +$it" }.orEmpty()
            ).orEmpty()
    }

    private fun getNumberOfChildrenTravellers(children: String?) =
        children?.split(",")?.filterNot { it.isBlank() }?.size ?: 0

    // Unparseable dates are shown as an empty text
    private fun String.toSearchIslandDateFormat(): String = try {
        LocalDate.parse(this, DateTimeFormatter.ISO_DATE).toSearchIslandDateFormat()
    } catch (e: DateTimeParseException) {
        ""
    }

    /**
     * The pattern "dd.MM." renders 5 March as "05.03." and has no year.
     */
    private fun LocalDate.toSearchIslandDateFormat(): String =
        format(DateTimeFormatter.ofPattern("dd.MM.", Locale.getDefault()))
}
