/*
 * Produces ReviewFunnelWebViewViewModelFactory objects for Dagger, each built from a private
 * profile cache and a use case for hotel review club points. The providers are kept from
 * construction; get asks both again on every call and passes the results to newInstance, so no
 * factory is cached here. create and the constructor yield the same thing, create being the static
 * entry point.
 */
package com.brivono.ui;

import com.brivono.common.cache.profile.PrivateProfileCache;
import com.brivono.loyalty.domain.GetHotelReviewClubPointsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewFunnelWebViewViewModelFactory_Factory implements Factory<ReviewFunnelWebViewViewModelFactory> {
  private final Provider<PrivateProfileCache> privateProfileCacheProvider;

  private final Provider<GetHotelReviewClubPointsUseCase> getHotelReviewClubPointsUseCaseProvider;

  public ReviewFunnelWebViewViewModelFactory_Factory(
      Provider<PrivateProfileCache> privateProfileCacheProvider,
      Provider<GetHotelReviewClubPointsUseCase> getHotelReviewClubPointsUseCaseProvider) {
    this.privateProfileCacheProvider = privateProfileCacheProvider;
    this.getHotelReviewClubPointsUseCaseProvider = getHotelReviewClubPointsUseCaseProvider;
  }

  @Override
  public ReviewFunnelWebViewViewModelFactory get() {
    // Cache goes first and the use case second, matching the constructor that newInstance calls.
    return newInstance(privateProfileCacheProvider.get(), getHotelReviewClubPointsUseCaseProvider.get());
  }

  public static ReviewFunnelWebViewViewModelFactory_Factory create(
      Provider<PrivateProfileCache> privateProfileCacheProvider,
      Provider<GetHotelReviewClubPointsUseCase> getHotelReviewClubPointsUseCaseProvider) {
    return new ReviewFunnelWebViewViewModelFactory_Factory(privateProfileCacheProvider, getHotelReviewClubPointsUseCaseProvider);
  }

  public static ReviewFunnelWebViewViewModelFactory newInstance(
      PrivateProfileCache privateProfileCache,
      GetHotelReviewClubPointsUseCase getHotelReviewClubPointsUseCase) {
    return new ReviewFunnelWebViewViewModelFactory(privateProfileCache, getHotelReviewClubPointsUseCase);
  }
}
