/*
 * Holds the search form state shared by the search screens in one StateFlow, filling it once at
 * construction from stored search values and the list of residence countries, then raising an
 * initialized flag. Most update methods change the in-memory state first and then persist the
 * value in a viewModelScope coroutine, so the UI sees the change before it is stored. Hotel-only
 * dates instead save inside the caller's coroutine, and the chosen destinations are kept only in
 * memory. The car rental pickup, drop-off, date, time, age and country fields are combined by
 * getCarRentalWebViewUrl, which launchCarRentalWebView uses to open a web view or show an error
 * toast.
 */
package com.brivono.search.presentation.viewmodel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivono.common.api.params.TravelDuration
import com.brivono.common.api.search.model.request.Travellers
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.search.SearchCategory
import com.brivono.common.tools.DateTimeTools
import com.brivono.common.tools.TimeRange
import com.brivono.common.util.toJodaLocalDate
import com.brivono.search.domain.model.Country
import com.brivono.search.domain.model.SearchValue
import com.brivono.search.domain.use_case.GetCarRentalWebViewUrlUseCase
import com.brivono.search.domain.use_case.GetPossibleCountriesOfResidenceUseCase
import com.brivono.search.domain.use_case.GetSearchValuesUseCase
import com.brivono.search.domain.use_case.SaveSearchValuesUseCase
import com.brivono.search.domain.use_case.UpdateSelectedSearchCategoryUseCase
import com.brivono.search.presentation.model.SearchDestinationUiModel
import com.brivono.search.presentation.screen.search_overview.SearchOverviewScreenUiState
import com.brivono.search.utils.selectBestMatchingTravelDuration
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The first two use cases are plain constructor parameters rather than properties, because only
 * the init block uses them.
 */
class SearchSharedViewModel(
    getSearchValuesUseCase: GetSearchValuesUseCase,
    getPossibleCountriesOfResidenceUseCase: GetPossibleCountriesOfResidenceUseCase,
    private val updateSelectedSearchCategoryUseCase: UpdateSelectedSearchCategoryUseCase,
    private val saveSearchValuesUseCase: SaveSearchValuesUseCase,
    private val getCarRentalWebViewUrlUseCase: GetCarRentalWebViewUrlUseCase
) : ViewModel() {

    /**
     * Starts with the default UI state; the init coroutine later overwrites the stored fields.
     * Updates made before that load finishes can be replaced by the stored values, except for the
     * category after a shortcut.
     */
    private val _uiState = MutableStateFlow(SearchOverviewScreenUiState())
    val uiState = _uiState.asStateFlow()

    // Keeps a category chosen via app shortcut from being overwritten by the stored search values
    private var isComingFromAppShortcut = false

    /**
     * Set to true only once, when the stored values have been applied, and never set back to
     * false.
     */
    private val _isInitialized = MutableStateFlow(false)
    val isInitialized = _isInitialized.asStateFlow()

    /**
     * Countries are fetched before the search values, one after the other in the same coroutine,
     * and everything is written in a single atomic update.
     */
    init {
        viewModelScope.launch {
            val possibleCountriesOfResidence = getPossibleCountriesOfResidenceUseCase()
            val searchValues = getSearchValuesUseCase()
            // The country of residence is the one whose id matches the stored id. If none matches,
            // the first available country is used, and if the list is empty it stays null. That
            // null later makes getCarRentalWebViewUrl return null.
            _uiState.update {
                it.copy(
                    selectedSearchCategory = if (isComingFromAppShortcut) uiState.value.selectedSearchCategory else searchValues.selectedSearchCategory,
                    selectedAirports = searchValues.selectedAirports,
                    packageDepartureDate = searchValues.packageDepartureDate,
                    packageReturnDate = searchValues.packageReturnDate,
                    hotelOnlyDepartureDate = searchValues.hotelOnlyDepartureDate,
                    hotelOnlyReturnDate = searchValues.hotelOnlyReturnDate,
                    carRentalPickupDate = searchValues.carRentalPickupDate,
                    carRentalDropOffDate = searchValues.carRentalDropOffDate,
                    carRentalPickupTime = searchValues.carRentalPickupTime,
                    carRentalDropOffTime = searchValues.carRentalDropOffTime,
                    travelDuration = searchValues.travelDuration,
                    possibleTravelDurations = filterPossibleTravelDurations(
                        searchValues.packageDepartureDate,
                        searchValues.packageReturnDate,
                    ),
                    travelers = searchValues.travellers,
                    driverAge = searchValues.driverAge,
                    countryOfResidence = possibleCountriesOfResidence.firstOrNull { it.id == searchValues.countryOfResidenceId }
                        ?: possibleCountriesOfResidence.firstOrNull(),
                    possibleCountries = possibleCountriesOfResidence
                )
            }
            // This is raised only after the state update, so anyone who sees true also sees the
            // loaded values.
            _isInitialized.update { true }
        }
    }

    /**
     * This value is read from the app component once, when the view model is created.
     */
    val customerSupportData = CommonAppComponentHolder.get().appConfig.customerSupportData

    /**
     * Only the first shortcut call has an effect. Later shortcut calls are ignored because the
     * flag is never reset, but plain updateSelectedSearchCategory calls still change the category.
     */
    fun updateSelectedSearchCategoryFromAppShortcut(selectedSearchCategory: SearchCategory) {
        if (!isComingFromAppShortcut) {
            isComingFromAppShortcut = true
            updateSelectedSearchCategory(selectedSearchCategory)
        }
    }

    /**
     * The category is also stored through its own use case rather than SaveSearchValuesUseCase.
     * Each call launches a separate coroutine, so the order in which rapid calls are stored is not
     * guaranteed by this code.
     */
    fun updateSelectedSearchCategory(selectedSearchCategory: SearchCategory) {
        _uiState.update {
            it.copy(
                selectedSearchCategory = selectedSearchCategory
            )
        }
        viewModelScope.launch {
            updateSelectedSearchCategoryUseCase(selectedSearchCategory)
        }
    }

    fun updateSelectedAirports(airports: List<String>) {
        _uiState.update {
            it.copy(
                selectedAirports = airports
            )
        }
        viewModelScope.launch {
            saveSearchValuesUseCase(SearchValue.Airports(airports))
        }
    }

    fun updatePackageTravelDates(
        departureDate: LocalDate,
        returnDate: LocalDate
    ) {
        // Changing the dates also recomputes the allowed durations and may replace the selected
        // duration. For example, going from the 1st to the 5th gives 5 days, so a current duration
        // whose minimum is 7 days is swapped for the best match for 5.
        _uiState.update {
            it.copy(
                packageDepartureDate = departureDate,
                packageReturnDate = returnDate,
                possibleTravelDurations = filterPossibleTravelDurations(departureDate, returnDate),
                travelDuration = adjustTravelDuration(
                    departureDate = departureDate,
                    returnDate = returnDate,
                    targetTravelDuration = _uiState.value.travelDuration
                )
            )
        }
        // Both dates are saved one after the other in a single coroutine, departure first.
        viewModelScope.launch {
            saveSearchValuesUseCase(SearchValue.PackageDepartureDate(departureDate))
            saveSearchValuesUseCase(SearchValue.PackageReturnDate(returnDate))
        }
    }

    /**
     * Suspends while both dates are saved, so the caller can wait until they are stored.
     */
    suspend fun updateHotelOnlyTravelDates(
        departureDate: LocalDate,
        returnDate: LocalDate
    ) {
        _uiState.update {
            it.copy(
                hotelOnlyDepartureDate = departureDate,
                hotelOnlyReturnDate = returnDate
            )
        }
        // The departure date is stored before the return date. The second save starts only after
        // the first has returned.
        saveSearchValuesUseCase(SearchValue.AccommodationDepartureDate(departureDate))
        saveSearchValuesUseCase(SearchValue.AccommodationReturnDate(returnDate))
    }

    fun updateCarRentalDates(
        pickupDate: LocalDate,
        dropOffDate: LocalDate
    ) {
        _uiState.update {
            it.copy(
                carRentalPickupDate = pickupDate,
                carRentalDropOffDate = dropOffDate
            )
        }
        viewModelScope.launch {
            saveSearchValuesUseCase(SearchValue.CarRentalPickupDate(pickupDate))
            saveSearchValuesUseCase(SearchValue.CarRentalDropOffDate(dropOffDate))
        }
    }

    fun updateTravelDuration(travelDuration: TravelDuration) {
        _uiState.update { it.copy(travelDuration = travelDuration) }
        viewModelScope.launch {
            saveSearchValuesUseCase(SearchValue.PackageTravelDuration(travelDuration))
        }
    }

    fun updateTravelers(travelers: List<Travellers>) {
        _uiState.update { it.copy(travelers = travelers) }
        viewModelScope.launch {
            // The helper returns a pair: the first part is stored as the adults value and the
            // second as the children value.
            val travelersStrings = Travellers.buildAdultsAndChildrenStrings(travelers)
            saveSearchValuesUseCase(SearchValue.TravelersAdults(travelersStrings.first))
            saveSearchValuesUseCase(SearchValue.TravelersChildren(travelersStrings.second))
        }
    }

    fun updateDriverAge(age: Int) {
        _uiState.update { it.copy(driverAge = age) }
        viewModelScope.launch {
            saveSearchValuesUseCase(SearchValue.DriverAge(age))
        }
    }

    fun updateCarRentalPickupTime(pickupTime: LocalTime) {
        _uiState.update { it.copy(carRentalPickupTime = pickupTime) }
        viewModelScope.launch {
            saveSearchValuesUseCase(SearchValue.CarRentalPickupTime(pickupTime))
        }
    }

    fun updateCarRentalDropOffTime(dropOffTime: LocalTime) {
        _uiState.update { it.copy(carRentalDropOffTime = dropOffTime) }
        viewModelScope.launch {
            saveSearchValuesUseCase(SearchValue.CarRentalDropOffTime(dropOffTime))
        }
    }

    fun updateCountryOfResidence(country: Country) {
        _uiState.update { it.copy(countryOfResidence = country) }
        viewModelScope.launch {
            saveSearchValuesUseCase(SearchValue.CountryOfResidence(country))
        }
    }

    /**
     * Destination choices are not persisted, so they exist only for the lifetime of this view
     * model.
     */
    fun updateChosenTravelDestination(destination: SearchDestinationUiModel) {
        _uiState.update { it.copy(chosenTravelDestination = destination) }
    }

    fun updateChosenCarRentalPickupDestination(destination: SearchDestinationUiModel) {
        _uiState.update { it.copy(chosenPickupLocation = destination) }
    }

    /**
     * Passing null clears the drop-off choice, so the URL builder falls back to the pickup
     * location for the return.
     */
    fun updateChosenCarRentalDropOffDestination(destination: SearchDestinationUiModel?) {
        _uiState.update { it.copy(chosenDropOffLocation = destination) }
    }

    /**
     * Returns null without calling the use case when there is no pickup location or country of
     * residence. Each drop-off field falls back separately to the pickup's field, so an unset
     * drop-off means returning the car where it was picked up. Dates, times and driver age come
     * straight from the current state.
     */
    suspend fun getCarRentalWebViewUrl(): String? {
        val chosenPickupLocation = uiState.value.chosenPickupLocation ?: return null
        val countryOfResidence = uiState.value.countryOfResidence ?: return null
        return getCarRentalWebViewUrlUseCase(
            pickupId = chosenPickupLocation.id,
            pickupType = chosenPickupLocation.type,
            pickupName = chosenPickupLocation.name,
            pickupDate = uiState.value.carRentalPickupDate,
            pickupTime = uiState.value.carRentalPickupTime,
            destinationId = uiState.value.chosenDropOffLocation?.id
                ?: chosenPickupLocation.id,
            destinationType = uiState.value.chosenDropOffLocation?.type
                ?: chosenPickupLocation.type,
            destinationName = uiState.value.chosenDropOffLocation?.name
                ?: chosenPickupLocation.name,
            dropOffDate = uiState.value.carRentalDropOffDate,
            dropOffTime = uiState.value.carRentalDropOffTime,
            driverAge = uiState.value.driverAge,
            userSelectedCountry = countryOfResidence
        )
    }

    /**
     * Fetches the car rental web view URL for the current choices and hands it to onOpenWebView.
     * Without a URL (missing choices or a failed request) an error toast is shown instead.
     */
    suspend fun launchCarRentalWebView(context: Context, onOpenWebView: (url: String) -> Unit) {
        val url = getCarRentalWebViewUrl()
        if (url != null) {
            onOpenWebView(url)
        } else {
            Toast.makeText(context, com.brivono.common.ui.R.string.toast_error_message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The login state is read at call time, not cached.
     */
    fun isLoggedIn() = CommonAppComponentHolder.get().authenticationManager.isUserLoggedIn()

    fun getRentalCarAuthorizedWebViewIntent(url: String) =
        AppNavigator.getRentalCarManagerAuthorizedWebViewIntent(url)

    /**
     * The day count includes both ends, so the 1st to the 5th gives 5 days.
     * TravelDuration.filterByDuration then turns that count into the list offered to the user.
     */
    private fun filterPossibleTravelDurations(
        departureDate: LocalDate,
        returnDate: LocalDate
    ): List<TravelDuration> {
        val durationInDays = DateTimeTools.daysBetweenInclusive(
            departureDate.toJodaLocalDate(),
            returnDate.toJodaLocalDate()
        )
        return TravelDuration.filterByDuration(durationInDays)
    }

    /**
     * The selected duration is kept when the trip is at least as long as its minimum day count.
     * Otherwise selectBestMatchingTravelDuration picks one for the actual day count, so a trip
     * only gets shortened durations, never lengthened ones.
     */
    private fun adjustTravelDuration(
        departureDate: LocalDate,
        returnDate: LocalDate,
        targetTravelDuration: TravelDuration
    ): TravelDuration {
        val durationInDays = TimeRange(
            startDate = departureDate.toJodaLocalDate(),
            endDate = returnDate.toJodaLocalDate()
        ).durationInDaysInclusive()

        return if (durationInDays < targetTravelDuration.daysMinimum) {
            durationInDays.selectBestMatchingTravelDuration()
        } else {
            targetTravelDuration
        }
    }
}
