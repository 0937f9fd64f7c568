/*
 * Dagger bindings for the search feature, each cached once per search component by FeatureScope.
 * Repositories are built from local data sources, app config, the private profile cache and two
 * network services. Both services come from CommonIoModule.createService with the shared
 * OkHttpClient and Gson. One repository takes its service from the common app component holder
 * when the provider runs, not through injection. The three view model factories are bundled into
 * one ViewModelFactoryProvider.
 */
package com.brivono.search.di

import com.google.gson.Gson
import com.brivono.common.AppConfig
import com.brivono.common.cache.profile.PrivateProfileCache
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.di.CommonIoModule
import com.brivono.common.di.FeatureScope
import com.brivono.common.local_datasource.filter_settings.FilterSettingsLocalDataSource
import com.brivono.common.local_datasource.search_suggestion.SearchSuggestionLocalDataSource
import com.brivono.search.data.CarRentalRepositoryImpl
import com.brivono.search.data.PossibleCountriesOfResidenceRepositoryImpl
import com.brivono.search.data.SearchHistoryRepositoryImpl
import com.brivono.search.data.SearchSuggestionsRepositoryImpl
import com.brivono.search.data.SearchValuesRepositoryImpl
import com.brivono.search.domain.repository.CarRentalRepository
import com.brivono.search.domain.repository.PossibleCountriesOfResidenceRepository
import com.brivono.search.domain.repository.SearchHistoryRepository
import com.brivono.search.domain.repository.SearchSuggestionsRepository
import com.brivono.search.domain.repository.SearchValuesRepository
import com.brivono.search.network.CarRentalService
import com.brivono.search.network.CountriesOfResidenceService
import com.brivono.search.presentation.screen.destination_picker.car_rental.CarRentalDestinationViewModelFactory
import com.brivono.search.presentation.screen.destination_picker.travel.TravelDestinationPickerViewModelFactory
import com.brivono.search.presentation.viewmodel.SearchSharedViewModelFactory
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient

@Module
object SearchModule {

    /**
     * Public, unlike the other providers, so it carries no pinned JVM name; the repository draws
     * on filter settings, app config and the private profile cache.
     */
    @FeatureScope
    @Provides
    fun provideSearchValuesRepository(
        filterSettingsLocalDataSource: FilterSettingsLocalDataSource,
        appConfig: AppConfig,
        profileCache: PrivateProfileCache
    ): SearchValuesRepository {
        return SearchValuesRepositoryImpl(filterSettingsLocalDataSource, appConfig, profileCache)
    }

    /**
     * Kotlin gives internal members a module-suffixed JVM name, and JvmName fixes that name to
     * this exact string for JVM-side callers such as Dagger's generated code; the same applies to
     * every internal provider below.
     */
    @FeatureScope
    @Provides
    @JvmName("provideSearchHistoryRepository\$search_productionRelease")
    internal fun provideSearchHistoryRepository(
        searchSuggestionLocalDataSource: SearchSuggestionLocalDataSource
    ): SearchHistoryRepository {
        return SearchHistoryRepositoryImpl(searchSuggestionLocalDataSource)
    }

    @FeatureScope
    @Provides
    @JvmName("provideSearchSuggestionsRepository\$search_productionRelease")
    internal fun provideSearchSuggestionsRepository(
        ioDispatcher: CoroutineDispatcher,
    ): SearchSuggestionsRepository {
        // The suggested-search service is read from CommonAppComponentHolder when this provider
        // runs rather than injected, so the common component must already be obtainable; with
        // FeatureScope it is captured once per search component.
        return SearchSuggestionsRepositoryImpl(
            ioDispatcher,
            CommonAppComponentHolder.get().suggestedSearchService
        )
    }

    @FeatureScope
    @Provides
    @JvmName("provideCarRentalService\$search_productionRelease")
    internal fun provideCarRentalService(
        okHttpClient: OkHttpClient,
        gson: Gson
    ): CarRentalService {
        // Builds the car rental API client through the shared createService helper with its own
        // base URL; scoping keeps one client per search component.
        return CommonIoModule.createService(
            okHttpClient,
            "https://www.vendor.example/mietwagen/api/",
            CarRentalService::class.java,
            gson
        )
    }

    @FeatureScope
    @Provides
    @JvmName("provideCarRentalRepository\$search_productionRelease")
    internal fun provideCarRentalRepository(carRentalService: CarRentalService): CarRentalRepository {
        return CarRentalRepositoryImpl(carRentalService)
    }

    @FeatureScope
    @Provides
    @JvmName("provideCountriesOfResidenceService\$search_productionRelease")
    internal fun provideCountriesOfResidenceService(
        okHttpClient: OkHttpClient,
        gson: Gson
    ): CountriesOfResidenceService {
        // Same construction as the car rental service, but against a separate base path for the
        // residence-country lookup.
        return CommonIoModule.createService(
            okHttpClient,
            "https://www.vendor.example/svc/",
            CountriesOfResidenceService::class.java,
            gson
        )
    }

    @FeatureScope
    @Provides
    @JvmName("providePossibleCountriesOfResidenceRepository\$search_productionRelease")
    internal fun providePossibleCountriesOfResidenceRepository(
        countriesOfResidenceService: CountriesOfResidenceService
    ): PossibleCountriesOfResidenceRepository {
        return PossibleCountriesOfResidenceRepositoryImpl(countriesOfResidenceService)
    }

    @FeatureScope
    @Provides
    @JvmName("provideViewModelFactoryProvider\$search_productionRelease")
    internal fun provideViewModelFactoryProvider(
        searchSharedViewModelFactory: SearchSharedViewModelFactory,
        travelDestinationPickerViewModelFactory: TravelDestinationPickerViewModelFactory,
        carRentalDestinationViewModelFactory: CarRentalDestinationViewModelFactory
    ): ViewModelFactoryProvider {
        // Bundles the three factories so consumers inject one object; the first argument is passed
        // by position and the rest by name, matching the constructor order.
        return ViewModelFactoryProvider(
            searchSharedViewModelFactory,
            travelDestinationPickerViewModelFactory = travelDestinationPickerViewModelFactory,
            carRentalDestinationViewModelFactory = carRentalDestinationViewModelFactory
        )
    }

}
