/*
 * Builds LoadHotelsWithOffersUseCase instances for Dagger from two providers, one for a
 * HotelsWithOfferService and one for a HotelsWithOfferRequestBuilder. create wraps the providers
 * in a factory. get resolves both providers and passes the results to newInstance, which calls the
 * use case constructor. Callers that already hold the two values can also call newInstance
 * directly.
 */
package com.brivono.home.recommendation.domain;

import com.brivono.common.hoteldownload.HotelsWithOfferRequestBuilder;
import com.brivono.common.hoteldownload.HotelsWithOfferService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadHotelsWithOffersUseCase_Factory implements Factory<LoadHotelsWithOffersUseCase> {
  private final Provider<HotelsWithOfferService> hotelsWithOfferServiceProvider;

  private final Provider<HotelsWithOfferRequestBuilder> requestBuilderProvider;

  public LoadHotelsWithOffersUseCase_Factory(
      Provider<HotelsWithOfferService> hotelsWithOfferServiceProvider,
      Provider<HotelsWithOfferRequestBuilder> requestBuilderProvider) {
    this.hotelsWithOfferServiceProvider = hotelsWithOfferServiceProvider;
    this.requestBuilderProvider = requestBuilderProvider;
  }

  @Override
  public LoadHotelsWithOffersUseCase get() {
    // Each call resolves both providers again and returns a new use case, so whether the service
    // or builder is shared between use cases depends on what the providers return.
    return newInstance(hotelsWithOfferServiceProvider.get(), requestBuilderProvider.get());
  }

  public static LoadHotelsWithOffersUseCase_Factory create(
      Provider<HotelsWithOfferService> hotelsWithOfferServiceProvider,
      Provider<HotelsWithOfferRequestBuilder> requestBuilderProvider) {
    return new LoadHotelsWithOffersUseCase_Factory(hotelsWithOfferServiceProvider, requestBuilderProvider);
  }

  /**
   * Arguments go to the constructor in the order service, then request builder, so a change to
   * that constructor needs this call and get changed together.
   */
  public static LoadHotelsWithOffersUseCase newInstance(HotelsWithOfferService hotelsWithOfferService,
      HotelsWithOfferRequestBuilder requestBuilder) {
    return new LoadHotelsWithOffersUseCase(hotelsWithOfferService, requestBuilder);
  }
}
