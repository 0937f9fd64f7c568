/*
 * Supplies a ViewModelFactoryProvider to Dagger by passing three view-model factories to
 * SearchModule's provides method. The three providers are only stored at construction; get()
 * resolves each one, in the order shared, travel destination picker, car rental, and hands the
 * results to the static method. That method calls the SearchModule singleton and rejects a null
 * result. The instance holds no state beyond the three providers, so get() can be called any
 * number of times.
 */
package com.brivono.search.di;

import com.brivono.search.presentation.screen.destination_picker.car_rental.CarRentalDestinationViewModelFactory;
import com.brivono.search.presentation.screen.destination_picker.travel.TravelDestinationPickerViewModelFactory;
import com.brivono.search.presentation.viewmodel.SearchSharedViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideViewModelFactoryProvider$search_productionReleaseFactory implements Factory<ViewModelFactoryProvider> {
  /**
   * Stored unresolved; resolving happens only in get(), so building this factory does not
   * construct any dependency.
   */
  private final Provider<SearchSharedViewModelFactory> searchSharedViewModelFactoryProvider;

  private final Provider<TravelDestinationPickerViewModelFactory> travelDestinationPickerViewModelFactoryProvider;

  private final Provider<CarRentalDestinationViewModelFactory> carRentalDestinationViewModelFactoryProvider;

  public SearchModule_ProvideViewModelFactoryProvider$search_productionReleaseFactory(
      Provider<SearchSharedViewModelFactory> searchSharedViewModelFactoryProvider,
      Provider<TravelDestinationPickerViewModelFactory> travelDestinationPickerViewModelFactoryProvider,
      Provider<CarRentalDestinationViewModelFactory> carRentalDestinationViewModelFactoryProvider) {
    this.searchSharedViewModelFactoryProvider = searchSharedViewModelFactoryProvider;
    this.travelDestinationPickerViewModelFactoryProvider = travelDestinationPickerViewModelFactoryProvider;
    this.carRentalDestinationViewModelFactoryProvider = carRentalDestinationViewModelFactoryProvider;
  }

  @Override
  public ViewModelFactoryProvider get() {
    // Every call resolves all three providers and asks the module for a fresh result; nothing is
    // cached in this class, so any reuse of one instance depends on how callers wrap this factory.
    return provideViewModelFactoryProvider$search_productionRelease(searchSharedViewModelFactoryProvider.get(), travelDestinationPickerViewModelFactoryProvider.get(), carRentalDestinationViewModelFactoryProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers, equivalent to calling the constructor.
   */
  public static SearchModule_ProvideViewModelFactoryProvider$search_productionReleaseFactory create(
      Provider<SearchSharedViewModelFactory> searchSharedViewModelFactoryProvider,
      Provider<TravelDestinationPickerViewModelFactory> travelDestinationPickerViewModelFactoryProvider,
      Provider<CarRentalDestinationViewModelFactory> carRentalDestinationViewModelFactoryProvider) {
    return new SearchModule_ProvideViewModelFactoryProvider$search_productionReleaseFactory(searchSharedViewModelFactoryProvider, travelDestinationPickerViewModelFactoryProvider, carRentalDestinationViewModelFactoryProvider);
  }

  /**
   * Usable without a Provider, for callers that already hold the three factories.
   */
  public static ViewModelFactoryProvider provideViewModelFactoryProvider$search_productionRelease(
      SearchSharedViewModelFactory searchSharedViewModelFactory,
      TravelDestinationPickerViewModelFactory travelDestinationPickerViewModelFactory,
      CarRentalDestinationViewModelFactory carRentalDestinationViewModelFactory) {
    // checkNotNullFromProvides throws if the module method returns null, so a null never enters
    // the dependency graph.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideViewModelFactoryProvider$search_productionRelease(searchSharedViewModelFactory, travelDestinationPickerViewModelFactory, carRentalDestinationViewModelFactory));
  }
}
