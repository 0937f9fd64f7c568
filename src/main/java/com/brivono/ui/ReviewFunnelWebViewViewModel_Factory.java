/*
 * Builds ReviewFunnelWebViewViewModel objects from the same two dependencies as the view model
 * factory's factory in this package, a PrivateProfileCache and a GetHotelReviewClubPointsUseCase.
 * Each get pulls both from their providers and passes them to newInstance, which calls the view
 * model constructor, so every call yields a separate view model.
 */
package com.brivono.ui;

import com.brivono.common.cache.profile.PrivateProfileCache;
import com.brivono.loyalty.domain.GetHotelReviewClubPointsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewFunnelWebViewViewModel_Factory implements Factory<ReviewFunnelWebViewViewModel> {
  private final Provider<PrivateProfileCache> privateProfileCacheProvider;

  private final Provider<GetHotelReviewClubPointsUseCase> getHotelReviewClubPointsUseCaseProvider;

  public ReviewFunnelWebViewViewModel_Factory(
      Provider<PrivateProfileCache> privateProfileCacheProvider,
      Provider<GetHotelReviewClubPointsUseCase> getHotelReviewClubPointsUseCaseProvider) {
    this.privateProfileCacheProvider = privateProfileCacheProvider;
    this.getHotelReviewClubPointsUseCaseProvider = getHotelReviewClubPointsUseCaseProvider;
  }

  @Override
  public ReviewFunnelWebViewViewModel get() {
    // Both providers are read at this moment, not when this factory was created.
    return newInstance(privateProfileCacheProvider.get(), getHotelReviewClubPointsUseCaseProvider.get());
  }

  public static ReviewFunnelWebViewViewModel_Factory create(
      Provider<PrivateProfileCache> privateProfileCacheProvider,
      Provider<GetHotelReviewClubPointsUseCase> getHotelReviewClubPointsUseCaseProvider) {
    return new ReviewFunnelWebViewViewModel_Factory(privateProfileCacheProvider, getHotelReviewClubPointsUseCaseProvider);
  }

  /**
   * Static path for callers that hold both dependencies already; no provider is consulted.
   */
  public static ReviewFunnelWebViewViewModel newInstance(PrivateProfileCache privateProfileCache,
      GetHotelReviewClubPointsUseCase getHotelReviewClubPointsUseCase) {
    return new ReviewFunnelWebViewViewModel(privateProfileCache, getHotelReviewClubPointsUseCase);
  }
}
