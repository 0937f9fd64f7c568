/*
 * Supplies LoadRecommendedHotelsWithOffersUseCase instances to Dagger from a single
 * HotelRecommendationHcService provider. create builds the factory, and get resolves the provider
 * and delegates to newInstance, which invokes the use case constructor.
 */
package com.brivono.home.recommendation.hc.domain;

import com.brivono.home.recommendation.hc.api.HotelRecommendationHcService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadRecommendedHotelsWithOffersUseCase_Factory implements Factory<LoadRecommendedHotelsWithOffersUseCase> {
  private final Provider<HotelRecommendationHcService> recommendationServiceProvider;

  public LoadRecommendedHotelsWithOffersUseCase_Factory(
      Provider<HotelRecommendationHcService> recommendationServiceProvider) {
    this.recommendationServiceProvider = recommendationServiceProvider;
  }

  @Override
  public LoadRecommendedHotelsWithOffersUseCase get() {
    // A new use case is built on every call; only the service instance may be reused between
    // calls, depending on what the provider returns.
    return newInstance(recommendationServiceProvider.get());
  }

  public static LoadRecommendedHotelsWithOffersUseCase_Factory create(
      Provider<HotelRecommendationHcService> recommendationServiceProvider) {
    return new LoadRecommendedHotelsWithOffersUseCase_Factory(recommendationServiceProvider);
  }

  public static LoadRecommendedHotelsWithOffersUseCase newInstance(
      HotelRecommendationHcService recommendationService) {
    return new LoadRecommendedHotelsWithOffersUseCase(recommendationService);
  }
}
