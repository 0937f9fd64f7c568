/*
 * Supplies GetHotelReviewClubPointsUseCase instances through Dagger's Factory interface, giving
 * each one a LoyaltyRepository taken from the injected provider.
 */
package com.brivono.loyalty.domain;

import com.brivono.loyalty.data.LoyaltyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHotelReviewClubPointsUseCase_Factory implements Factory<GetHotelReviewClubPointsUseCase> {
  private final Provider<LoyaltyRepository> repositoryProvider;

  public GetHotelReviewClubPointsUseCase_Factory(Provider<LoyaltyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHotelReviewClubPointsUseCase get() {
    // No instance is kept here: every get() both queries the provider and constructs a new use
    // case.
    return newInstance(repositoryProvider.get());
  }

  public static GetHotelReviewClubPointsUseCase_Factory create(
      Provider<LoyaltyRepository> repositoryProvider) {
    return new GetHotelReviewClubPointsUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without any provider.
   */
  public static GetHotelReviewClubPointsUseCase newInstance(LoyaltyRepository repository) {
    return new GetHotelReviewClubPointsUseCase(repository);
  }
}
