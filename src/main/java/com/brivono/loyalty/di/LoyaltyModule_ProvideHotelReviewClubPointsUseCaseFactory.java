/*
 * Makes GetHotelReviewClubPointsUseCase by reading a LoyaltyRepository from its provider and
 * handing it to LoyaltyModule.INSTANCE. The factory stores only the provider and resolves it at
 * get() time. The static provide method serves callers that already have a repository.
 */
package com.brivono.loyalty.di;

import com.brivono.loyalty.data.LoyaltyRepository;
import com.brivono.loyalty.domain.GetHotelReviewClubPointsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoyaltyModule_ProvideHotelReviewClubPointsUseCaseFactory implements Factory<GetHotelReviewClubPointsUseCase> {
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  public LoyaltyModule_ProvideHotelReviewClubPointsUseCaseFactory(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
  }

  @Override
  public GetHotelReviewClubPointsUseCase get() {
    // Every call resolves the repository and builds a fresh use case; reuse across calls comes
    // from a DoubleCheck wrapper in the component, not from this class.
    return provideHotelReviewClubPointsUseCase(loyaltyRepositoryProvider.get());
  }

  public static LoyaltyModule_ProvideHotelReviewClubPointsUseCaseFactory create(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    return new LoyaltyModule_ProvideHotelReviewClubPointsUseCaseFactory(loyaltyRepositoryProvider);
  }

  public static GetHotelReviewClubPointsUseCase provideHotelReviewClubPointsUseCase(
      LoyaltyRepository loyaltyRepository) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LoyaltyModule.INSTANCE.provideHotelReviewClubPointsUseCase(loyaltyRepository));
  }
}
