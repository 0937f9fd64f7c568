/*
 * Supplies LoadHotelInfoForReviewsUseCase objects to Dagger, each built around a HotelApiService.
 * WithReviewHotelInfoUseCase_Factory consumes these objects.
 */
package com.brivono.myreviews.reviews.api;

import com.brivono.common.hoteldownload.HotelApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadHotelInfoForReviewsUseCase_Factory implements Factory<LoadHotelInfoForReviewsUseCase> {
  private final Provider<HotelApiService> hotelApiServiceProvider;

  public LoadHotelInfoForReviewsUseCase_Factory(Provider<HotelApiService> hotelApiServiceProvider) {
    this.hotelApiServiceProvider = hotelApiServiceProvider;
  }

  @Override
  public LoadHotelInfoForReviewsUseCase get() {
    // The service is resolved only when get is called, and each call builds a new use case around
    // it.
    return newInstance(hotelApiServiceProvider.get());
  }

  public static LoadHotelInfoForReviewsUseCase_Factory create(
      Provider<HotelApiService> hotelApiServiceProvider) {
    return new LoadHotelInfoForReviewsUseCase_Factory(hotelApiServiceProvider);
  }

  public static LoadHotelInfoForReviewsUseCase newInstance(HotelApiService hotelApiService) {
    return new LoadHotelInfoForReviewsUseCase(hotelApiService);
  }
}
