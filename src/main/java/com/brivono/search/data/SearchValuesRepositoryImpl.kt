/*
 * Builds the search form's starting values from the stored filter settings. Each missing or
 * unparseable value is replaced by a default, and the date ranges pass through date strategies
 * before being returned as SearchValues. Reading is not side-effect free, because the adjusted
 * dates are written back to the same local data source. The two save methods each load the latest
 * settings, copy changed fields into them and persist the result, so every method works on
 * whatever record getLatest returns at the time of the call.
 */
package com.brivono.search.data

import android.util.Log
import com.brivono.common.AppConfig
import com.brivono.common.api.params.TravelDuration
import com.brivono.common.api.params.TravelTypeKey
import com.brivono.common.api.search.model.request.Travellers
import com.brivono.common.cache.profile.PrivateProfileCache
import com.brivono.common.hoteldownload.settings.HotelOnlyDatesStrategy
import com.brivono.common.hoteldownload.settings.PackageDatesStrategy
import com.brivono.common.local_datasource.filter_settings.FilterSettingsLocalDataSource
import com.brivono.common.local_datasource.model.FilterSettingsModel
import com.brivono.common.search.SearchCategory
import com.brivono.common.tools.ArraysTools
import com.brivono.common.tools.TimeRange
import com.brivono.common.util.TAG
import com.brivono.common.util.toJavaLocalDate
import com.brivono.common.util.toJodaLocalDate
import com.brivono.common.util.toLocalDate
import com.brivono.search.domain.model.SearchParameter
import com.brivono.search.domain.model.SearchValues
import com.brivono.search.domain.repository.SearchValuesRepository
import com.brivono.search.domain.utils.adjustCarRentalDatesIfNeeded
import com.brivono.search.domain.utils.getDefaultCarRentalDates
import java.time.LocalTime
import java.time.Period
import java.time.format.DateTimeFormatter
import org.joda.time.LocalDate

class SearchValuesRepositoryImpl(
  private val filterSettingsLocalDataSource: FilterSettingsLocalDataSource,
  private val appConfig: AppConfig,
  private val profileCache: PrivateProfileCache,
) : SearchValuesRepository {

  /**
   * Loads the settings once and works from that snapshot. The adjusted date ranges are stored
   * before the rest of the values are derived, so the stored dates and the returned dates agree.
   */
  override suspend fun getSearchValues(): SearchValues {
    val filterSettings: FilterSettingsModel = filterSettingsLocalDataSource.getLatest()

    val airports = filterSettings.airports
    // A null airports value gives an empty selection. Otherwise the comma-separated string is
    // split into codes by ArraysTools.
    val selectedAirports = airports?.let {
      ArraysTools.splitOrEmpty(",", it)
    } ?: emptyArray()


    // There are two fallback paths to an 8-day duration: fromPrefString returning null, or it
    // throwing IllegalArgumentException. Only the second path logs a warning.
    val safeTravelDuration: TravelDuration = try {
      filterSettings.duration.let {
        TravelDuration.fromPrefString(it)
          ?: TravelDuration.days(days = 8)
      }
    } catch (e: IllegalArgumentException) {
      Log.w(TAG, "Illegal value for travel duration: ${filterSettings.duration}")
      TravelDuration.days(days = 8)
    }

    // When no adult count is stored, two adults are assumed. The children value is passed on as
    // stored.
    val adults = filterSettings.adults ?: "2"
    val travellers = Travellers.parseTravellers(adults, filterSettings.children)

    // A null category becomes an empty name, so valueOf throws just as it does for an unknown
    // name. runCatching turns both cases into PACKAGE.
    val category = runCatching { SearchCategory.valueOf(filterSettings.selectedSearchCategory ?: "") }
      .getOrNull() ?: SearchCategory.PACKAGE


    val accommodationStartDate = filterSettings.accommodationStartDate
    val accommodationEndDate = filterSettings.accommodationEndDate
    // Stored hotel-only dates are used only when both ends are present. Otherwise the configured
    // defaults apply, or today+29 to today+31 (two nights). Either range still goes through the
    // hotel-only strategy.
    val hotelOnlyTravelDates =
      if (accommodationStartDate != null && accommodationEndDate != null) {
        adjustHotelOnlyDates(
          appConfig = appConfig,
          startDate = accommodationStartDate.toLocalDate().toJodaLocalDate(),
          endDate = accommodationEndDate.toLocalDate().toJodaLocalDate()
        )
      } else {
        adjustHotelOnlyDates(
          appConfig,
          appConfig.accommodationTravelDefaultStartDate
            ?: java.time.LocalDate.now().plusDays(29).toJodaLocalDate(),
          appConfig.accommodationTravelDefaultEndDate
            ?: java.time.LocalDate.now().plusDays(31).toJodaLocalDate()
        )
      }

    val packageStartDate = filterSettings.packageStartDate
    val packageEndDate = filterSettings.packageEndDate
    // Same pattern as hotel-only, but the fallback is today+1 to today+8, and the strategy also
    // receives the resolved travel duration.
    val packageTravelDates =
      if (packageStartDate != null && packageEndDate != null) {
        adjustPackageTravelDates(
          appConfig = appConfig,
          startDate = packageStartDate.toLocalDate().toJodaLocalDate(),
          endDate = packageEndDate.toLocalDate().toJodaLocalDate(),
          duration = safeTravelDuration
        )
      } else {
        adjustPackageTravelDates(
          appConfig,
          appConfig.packageTravelDefaultStartDate
            ?: java.time.LocalDate.now().plusDays(1).toJodaLocalDate(),
          appConfig.packageTravelDefaultEndDate
            ?: java.time.LocalDate.now().plusDays(8).toJodaLocalDate(),
          safeTravelDuration
        )
      }

    val carRentalStartDate = filterSettings.carRentalStartDate
    // A pickup date without a drop-off date counts as no selection, and the default car rental
    // range is used. The elvis only catches the null from the inner else branch.
    val carRentalTravelDates =
      if (carRentalStartDate != null) {
        val carRentalEndDate = filterSettings.carRentalEndDate
        (if (carRentalEndDate != null) {
          adjustCarRentalTravelDates(
            pickupDate = carRentalStartDate.toLocalDate().toJodaLocalDate(),
            dropOffDate = carRentalEndDate.toLocalDate().toJodaLocalDate()
          )
        } else null) ?: getDefaultCarRentalDates()
      } else {
        getDefaultCarRentalDates()
      }
    // The adjusted ranges are saved as Joda ISO strings (yyyy-MM-dd), which the next call reads
    // back through toLocalDate. Times, driver age and the other fields are copied unchanged.
    filterSettingsLocalDataSource.update(
      filterSettings.copy(
        packageEndDate = packageTravelDates.endDate.toString(),
        packageStartDate = packageTravelDates.startDate.toString(),
        accommodationEndDate = hotelOnlyTravelDates.endDate.toString(),
        accommodationStartDate = hotelOnlyTravelDates.startDate.toString(),
        carRentalEndDate = carRentalTravelDates.endDate.toString(),
        carRentalStartDate = carRentalTravelDates.startDate.toString(),
      )
    )

    // if the driver age has not yet been parsed, try to get it from the private profile
    var driverAge = filterSettings.driverAge ?: profileCache.let {
      // The profile is only read after hasPrivateProfile confirms it exists. Period.between counts
      // whole years, so someone one day short of their 34th birthday gets 33. A null birth date
      // leaves the age null.
      if (it.hasPrivateProfile()) {
        it.privateProfile.dateOfBirth?.let { dob ->
          Period.between(dob.toJavaLocalDate(), java.time.LocalDate.now()).years
        }
      } else null
    }

    // Parse pickup & drop-off times from filter settings
    val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    // HH:mm needs two-digit 24-hour fields, so "9:30" fails to parse. Any parse failure becomes
    // null, and the return statement then falls back to 10:00.
    val parsedPickupTime =
      filterSettings.carRentalPickupTime?.let {
        try {
          LocalTime.parse(it, timeFormatter)
        } catch (_: Exception) {
          null
        }
      }

    // Parsed the same way as the pickup time, with the same 10:00 fallback at return.
    val parsedDropOffTime =
      filterSettings.carRentalDropOffTime?.let {
        try {
          LocalTime.parse(it, timeFormatter)
        } catch (_: Exception) {
          null
        }
      }

    // The unnamed arguments are positional. They go package start/end, then hotel-only, then car
    // rental, and each Joda date is converted back to java.time.
    return SearchValues(
      category,
      selectedAirports = selectedAirports.toList(),
      packageTravelDates.startDate.toJavaLocalDate(),
      packageTravelDates.endDate.toJavaLocalDate(),
      hotelOnlyTravelDates.startDate.toJavaLocalDate(),
      hotelOnlyTravelDates.endDate.toJavaLocalDate(),
      carRentalTravelDates.startDate.toJavaLocalDate(),
      carRentalTravelDates.endDate.toJavaLocalDate(),
      carRentalPickupTime = parsedPickupTime ?: LocalTime.of(10, 0),
      carRentalDropOffTime = parsedDropOffTime ?: LocalTime.of(10, 0),
      travelDuration = safeTravelDuration,
      travellers = travellers,
      driverAge = driverAge,
      countryOfResidenceId = filterSettings.countryOfResidenceId
    )
  }

  /**
   * Besides the category, PACKAGE and HOTEL_ONLY also set the matching travelType. Any other
   * category leaves travelType as it was. The record is saved with insertOrUpdate, not the update
   * used in getSearchValues.
   */
  override suspend fun updateSelectedSearchCategory(searchCategory: SearchCategory) {
    filterSettingsLocalDataSource.getLatest().copy(selectedSearchCategory = searchCategory.name).run {
      if (searchCategory == SearchCategory.PACKAGE) {
        copy(travelType = TravelTypeKey.PACKAGE.name)
      } else if (searchCategory == SearchCategory.HOTEL_ONLY) {
        copy(travelType = TravelTypeKey.HOTELS.name)
      }
      else {
        this
      }
    }.also { filterSettingsLocalDataSource.insertOrUpdate(it) }
  }

  /**
   * Values are stored as raw strings without validation. Parsing and defaulting happen on the next
   * getSearchValues call. The when is used as an expression, so adding a SearchParameter constant
   * will not compile until it has a branch here.
   */
  override suspend fun saveSearchValue(parameter: SearchParameter, value: String) {
    filterSettingsLocalDataSource.getLatest().let {
      when (parameter) {
        SearchParameter.AIRPORTS -> it.copy(airports = value)
        SearchParameter.PACKAGE_START_DATE -> it.copy(packageStartDate = value)
        SearchParameter.PACKAGE_END_DATE -> it.copy(packageEndDate = value)
        SearchParameter.ACCOMMODATION_START_DATE -> it.copy(accommodationStartDate = value)
        SearchParameter.ACCOMMODATION_END_DATE -> it.copy(accommodationEndDate = value)
        SearchParameter.CAR_RENTAL_PICKUP_DATE -> it.copy(carRentalStartDate = value)
        SearchParameter.CAR_RENTAL_DROP_OFF_DATE -> it.copy(carRentalEndDate = value)
        SearchParameter.CAR_RENTAL_PICKUP_TIME -> it.copy(carRentalPickupTime = value)
        SearchParameter.CAR_RENTAL_DROP_OFF_TIME -> it.copy(carRentalDropOffTime = value)
        SearchParameter.PACKAGE_DURATION -> it.copy(duration = value)
        SearchParameter.ADULT_TRAVELERS -> it.copy(adults = value)
        SearchParameter.CHILDREN_TRAVELERS -> it.copy(children = value)
        // A non-numeric age is stored as null, which makes getSearchValues derive the age from the
        // private profile again.
        SearchParameter.DRIVER_AGE -> it.copy(driverAge = value.toIntOrNull())
        SearchParameter.COUNTRY_OF_RESIDENCE -> it.copy(countryOfResidenceId = value)
      }
    }.let {
      filterSettingsLocalDataSource.insertOrUpdate(it)
    }
  }

  /**
   * A new strategy is built per call. defaultStartDate is handed to it as today, and neither
   * caller here overrides it, so it is the current date. Only the strategy's newRange is kept.
   */
  private fun adjustHotelOnlyDates(
    appConfig: AppConfig,
    startDate: LocalDate,
    endDate: LocalDate,
    defaultStartDate: java.time.LocalDate = java.time.LocalDate.now()
  ) = HotelOnlyDatesStrategy(appConfig)
    .provideTravelDates(
      today = defaultStartDate.toJodaLocalDate(),
      currentTimeSelection = TimeRange(startDate, endDate)
    ).newRange

  /**
   * Works like adjustHotelOnlyDates, but also passes the travel duration, so the strategy can take
   * the trip length into account when adjusting the range.
   */
  private fun adjustPackageTravelDates(
    appConfig: AppConfig,
    startDate: LocalDate,
    endDate: LocalDate,
    duration: TravelDuration,
    defaultStartDate: java.time.LocalDate = java.time.LocalDate.now()
  ) = PackageDatesStrategy(appConfig)
    .provideTravelDates(
      today = defaultStartDate.toJodaLocalDate(),
      currentTimeSelection = TimeRange(startDate, endDate),
      travelDuration = duration
    ).newRange

  /**
   * Wraps the two dates in a TimeRange and leaves any correction to adjustCarRentalDatesIfNeeded.
   * It always returns a range, never null.
   */
  private fun adjustCarRentalTravelDates(
    pickupDate: LocalDate,
    dropOffDate: LocalDate,
  ): TimeRange {
    return adjustCarRentalDatesIfNeeded(
      currentTimeSelection = TimeRange(pickupDate, dropOffDate)
    )
  }
}
