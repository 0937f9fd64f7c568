/*
 * Produces HotelDataViewModel.ViewModelFactory objects for Dagger from nine providers covering app
 * configuration, hotel data, facilities, reviews, pictures, destination lookups and promotional
 * deals. The providers are stored when the factory is built through create or the constructor. get
 * then resolves each one and hands the values to newInstance, which calls the ViewModelFactory
 * constructor. The resulting ViewModelFactory type is the one that
 * HotelDetailActivity_MembersInjector later writes into the activity's hotelDataVMFactory field.
 */
package com.brivono.hoteldetails;

import com.brivono.common.AppConfig;
import com.brivono.common.api.marketing.PromoDealsDomain;
import com.brivono.common.api.media.LoadHotelPicturesUseCase;
import com.brivono.common.api.search.DestinationService;
import com.brivono.common.hoteldownload.HotelSource;
import com.brivono.common.review.api.ReviewClient;
import com.brivono.destination.api.DestinationPageApiClient;
import com.brivono.hoteldetails.HotelDataViewModel.ViewModelFactory;
import com.brivono.hoteldetails.api.FacilityApiService;
import com.brivono.hoteldetails.pictures.HotelDetailPicturesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelDataViewModel_ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<HotelSource> hotelSourceProvider;

  private final Provider<FacilityApiService> facilityApiServiceProvider;

  private final Provider<ReviewClient> reviewClientProvider;

  /**
   * This provider yields a HotelDetailPicturesProvider, which newInstance passes as the
   * picturesSource argument; it is separate from the LoadHotelPicturesUseCase supplied by the next
   * field, and both reach the constructor.
   */
  private final Provider<HotelDetailPicturesProvider> picturesSourceProvider;

  private final Provider<LoadHotelPicturesUseCase> loadHotelPicturesUseCaseProvider;

  private final Provider<DestinationPageApiClient> destinationPageApiClientProvider;

  private final Provider<DestinationService> destinationServiceProvider;

  private final Provider<PromoDealsDomain> promoDealsDomainProvider;

  /**
   * Providers are only stored here and none is resolved until get, so building the factory creates
   * none of the nine dependencies.
   */
  public HotelDataViewModel_ViewModelFactory_Factory(Provider<AppConfig> appConfigProvider,
      Provider<HotelSource> hotelSourceProvider,
      Provider<FacilityApiService> facilityApiServiceProvider,
      Provider<ReviewClient> reviewClientProvider,
      Provider<HotelDetailPicturesProvider> picturesSourceProvider,
      Provider<LoadHotelPicturesUseCase> loadHotelPicturesUseCaseProvider,
      Provider<DestinationPageApiClient> destinationPageApiClientProvider,
      Provider<DestinationService> destinationServiceProvider,
      Provider<PromoDealsDomain> promoDealsDomainProvider) {
    this.appConfigProvider = appConfigProvider;
    this.hotelSourceProvider = hotelSourceProvider;
    this.facilityApiServiceProvider = facilityApiServiceProvider;
    this.reviewClientProvider = reviewClientProvider;
    this.picturesSourceProvider = picturesSourceProvider;
    this.loadHotelPicturesUseCaseProvider = loadHotelPicturesUseCaseProvider;
    this.destinationPageApiClientProvider = destinationPageApiClientProvider;
    this.destinationServiceProvider = destinationServiceProvider;
    this.promoDealsDomainProvider = promoDealsDomainProvider;
  }

  @Override
  public ViewModelFactory get() {
    // All nine providers are resolved on every call, in constructor parameter order, and a fresh
    // ViewModelFactory is returned each time; if any provider throws, no factory is produced and
    // the remaining providers are not resolved.
    return newInstance(appConfigProvider.get(), hotelSourceProvider.get(), facilityApiServiceProvider.get(), reviewClientProvider.get(), picturesSourceProvider.get(), loadHotelPicturesUseCaseProvider.get(), destinationPageApiClientProvider.get(), destinationServiceProvider.get(), promoDealsDomainProvider.get());
  }

  /**
   * Static entry point that passes the nine providers unchanged to the constructor, in the same
   * order.
   */
  public static HotelDataViewModel_ViewModelFactory_Factory create(
      Provider<AppConfig> appConfigProvider, Provider<HotelSource> hotelSourceProvider,
      Provider<FacilityApiService> facilityApiServiceProvider,
      Provider<ReviewClient> reviewClientProvider,
      Provider<HotelDetailPicturesProvider> picturesSourceProvider,
      Provider<LoadHotelPicturesUseCase> loadHotelPicturesUseCaseProvider,
      Provider<DestinationPageApiClient> destinationPageApiClientProvider,
      Provider<DestinationService> destinationServiceProvider,
      Provider<PromoDealsDomain> promoDealsDomainProvider) {
    return new HotelDataViewModel_ViewModelFactory_Factory(appConfigProvider, hotelSourceProvider, facilityApiServiceProvider, reviewClientProvider, picturesSourceProvider, loadHotelPicturesUseCaseProvider, destinationPageApiClientProvider, destinationServiceProvider, promoDealsDomainProvider);
  }

  /**
   * Arguments must stay in the order the ViewModelFactory constructor expects: AppConfig,
   * HotelSource, FacilityApiService, ReviewClient, the pictures source, LoadHotelPicturesUseCase,
   * DestinationPageApiClient, DestinationService and PromoDealsDomain.
   */
  public static ViewModelFactory newInstance(AppConfig appConfig, HotelSource hotelSource,
      FacilityApiService facilityApiService, ReviewClient reviewClient,
      HotelDetailPicturesProvider picturesSource,
      LoadHotelPicturesUseCase loadHotelPicturesUseCase,
      DestinationPageApiClient destinationPageApiClient, DestinationService destinationService,
      PromoDealsDomain promoDealsDomain) {
    return new ViewModelFactory(appConfig, hotelSource, facilityApiService, reviewClient, picturesSource, loadHotelPicturesUseCase, destinationPageApiClient, destinationService, promoDealsDomain);
  }
}
