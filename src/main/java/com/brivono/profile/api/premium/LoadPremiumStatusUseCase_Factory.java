/*
 * Supplies LoadPremiumStatusUseCase instances to Dagger. The factory holds providers for the
 * premium profile service and the authentication provider, resolves them in get, and builds the
 * use case through newInstance. Unlike LoadPremiumProfileUseCase_Factory, no mapper is involved.
 */
package com.brivono.profile.api.premium;

import com.brivono.common.auth.AuthenticationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadPremiumStatusUseCase_Factory implements Factory<LoadPremiumStatusUseCase> {
  private final Provider<PremiumProfileService> premiumProfileServiceProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  public LoadPremiumStatusUseCase_Factory(
      Provider<PremiumProfileService> premiumProfileServiceProvider,
      Provider<AuthenticationProvider> authenticationProvider) {
    this.premiumProfileServiceProvider = premiumProfileServiceProvider;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public LoadPremiumStatusUseCase get() {
    // Both providers are read on every call, so each call returns a new use case built from
    // whatever the providers currently yield.
    return newInstance(premiumProfileServiceProvider.get(), authenticationProvider.get());
  }

  public static LoadPremiumStatusUseCase_Factory create(
      Provider<PremiumProfileService> premiumProfileServiceProvider,
      Provider<AuthenticationProvider> authenticationProvider) {
    return new LoadPremiumStatusUseCase_Factory(premiumProfileServiceProvider, authenticationProvider);
  }

  public static LoadPremiumStatusUseCase newInstance(PremiumProfileService premiumProfileService,
      AuthenticationProvider authenticationProvider) {
    return new LoadPremiumStatusUseCase(premiumProfileService, authenticationProvider);
  }
}
