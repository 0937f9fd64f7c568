/*
 * Builds GetGenericReviewClubPointsUseCase from a LoyaltyRepository taken from a provider,
 * delegating the construction itself to LoyaltyModule.INSTANCE. get() resolves the repository and
 * calls the static provide method, which code that already holds a repository can also call
 * directly.
 */
package com.brivono.loyalty.di;

import com.brivono.loyalty.data.LoyaltyRepository;
import com.brivono.loyalty.domain.GetGenericReviewClubPointsUseCase;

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
public final class LoyaltyModule_ProvideGenericReviewClubPointsUseCaseFactory implements Factory<GetGenericReviewClubPointsUseCase> {
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  public LoyaltyModule_ProvideGenericReviewClubPointsUseCaseFactory(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
  }

  @Override
  public GetGenericReviewClubPointsUseCase get() {
    // No caching happens here: each get() reads the repository provider and makes a new use case,
    // so single instances depend on how the caller wraps this factory.
    return provideGenericReviewClubPointsUseCase(loyaltyRepositoryProvider.get());
  }

  public static LoyaltyModule_ProvideGenericReviewClubPointsUseCaseFactory create(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    return new LoyaltyModule_ProvideGenericReviewClubPointsUseCaseFactory(loyaltyRepositoryProvider);
  }

  public static GetGenericReviewClubPointsUseCase provideGenericReviewClubPointsUseCase(
      LoyaltyRepository loyaltyRepository) {
    // A null from the module throws NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(LoyaltyModule.INSTANCE.provideGenericReviewClubPointsUseCase(loyaltyRepository));
  }
}
