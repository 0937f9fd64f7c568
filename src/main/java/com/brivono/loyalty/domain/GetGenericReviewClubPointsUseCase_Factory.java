/*
 * Builds GetGenericReviewClubPointsUseCase objects for dependency injection. get() draws a
 * LoyaltyRepository from the held provider and hands it to newInstance, which calls the
 * constructor directly.
 */
package com.brivono.loyalty.domain;

import com.brivono.loyalty.data.LoyaltyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGenericReviewClubPointsUseCase_Factory implements Factory<GetGenericReviewClubPointsUseCase> {
  private final Provider<LoyaltyRepository> repositoryProvider;

  public GetGenericReviewClubPointsUseCase_Factory(Provider<LoyaltyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGenericReviewClubPointsUseCase get() {
    // The provider is asked again on every call and nothing is cached, so each get() returns a new
    // use case. Whether those use cases share one repository depends on the provider given.
    return newInstance(repositoryProvider.get());
  }

  public static GetGenericReviewClubPointsUseCase_Factory create(
      Provider<LoyaltyRepository> repositoryProvider) {
    return new GetGenericReviewClubPointsUseCase_Factory(repositoryProvider);
  }

  public static GetGenericReviewClubPointsUseCase newInstance(LoyaltyRepository repository) {
    return new GetGenericReviewClubPointsUseCase(repository);
  }
}
