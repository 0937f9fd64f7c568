/*
 * Provides GetPremiumMemberUseCase with no dependencies, so the factory holds no state and one
 * shared instance of it is kept in a lazily loaded holder class.
 */
package com.brivono.wallet.common.di;

import com.brivono.wallet.common.domain.premium.GetPremiumMemberUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WalletModule_ProvideGetPremiumMemberUseCase$wallet_productionReleaseFactory implements Factory<GetPremiumMemberUseCase> {
  @Override
  public GetPremiumMemberUseCase get() {
    return provideGetPremiumMemberUseCase$wallet_productionRelease();
  }

  public static WalletModule_ProvideGetPremiumMemberUseCase$wallet_productionReleaseFactory create(
      ) {
    // Returns the same factory object on every call; it has no fields, so sharing it carries no
    // per-caller state.
    return InstanceHolder.INSTANCE;
  }

  public static GetPremiumMemberUseCase provideGetPremiumMemberUseCase$wallet_productionRelease() {
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideGetPremiumMemberUseCase$wallet_productionRelease());
  }

  // Holder idiom: the JVM initializes INSTANCE only when create() first touches this nested class.
  private static final class InstanceHolder {
    private static final WalletModule_ProvideGetPremiumMemberUseCase$wallet_productionReleaseFactory INSTANCE = new WalletModule_ProvideGetPremiumMemberUseCase$wallet_productionReleaseFactory();
  }
}
