/*
 * Supplies WithReviewHotelInfoUseCase objects to Dagger, each wrapping a
 * LoadHotelInfoForReviewsUseCase. Calling get therefore triggers that loader's own factory, which
 * in turn resolves a HotelApiService.
 */
package com.brivono.myreviews.reviews.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithReviewHotelInfoUseCase_Factory implements Factory<WithReviewHotelInfoUseCase> {
  private final Provider<LoadHotelInfoForReviewsUseCase> loadHotelInfoForReviewsUseCaseProvider;

  public WithReviewHotelInfoUseCase_Factory(
      Provider<LoadHotelInfoForReviewsUseCase> loadHotelInfoForReviewsUseCaseProvider) {
    this.loadHotelInfoForReviewsUseCaseProvider = loadHotelInfoForReviewsUseCaseProvider;
  }

  @Override
  public WithReviewHotelInfoUseCase get() {
    // The nested use case is resolved only here. If its provider or the HotelApiService behind it
    // throws, no WithReviewHotelInfoUseCase is built.
    return newInstance(loadHotelInfoForReviewsUseCaseProvider.get());
  }

  public static WithReviewHotelInfoUseCase_Factory create(
      Provider<LoadHotelInfoForReviewsUseCase> loadHotelInfoForReviewsUseCaseProvider) {
    return new WithReviewHotelInfoUseCase_Factory(loadHotelInfoForReviewsUseCaseProvider);
  }

  public static WithReviewHotelInfoUseCase newInstance(
      LoadHotelInfoForReviewsUseCase loadHotelInfoForReviewsUseCase) {
    return new WithReviewHotelInfoUseCase(loadHotelInfoForReviewsUseCase);
  }
}
