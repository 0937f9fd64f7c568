/*
 * Supplies LoadPremiumProfileUseCase instances to Dagger from three providers: a mapper, the
 * premium profile service and the authentication provider. create stores the providers, and get
 * resolves all three on each call and passes them to newInstance. newInstance is a plain static
 * constructor call that code can also use directly with ready-made dependencies, skipping the
 * providers.
 */
package com.brivono.profile.api.premium;

import com.brivono.common.auth.AuthenticationProvider;
import com.brivono.profile.mapper.PremiumProfileMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadPremiumProfileUseCase_Factory implements Factory<LoadPremiumProfileUseCase> {
  private final Provider<PremiumProfileMapper> premiumProfilerMapperProvider;

  private final Provider<PremiumProfileService> premiumProfileServiceProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  public LoadPremiumProfileUseCase_Factory(
      Provider<PremiumProfileMapper> premiumProfilerMapperProvider,
      Provider<PremiumProfileService> premiumProfileServiceProvider,
      Provider<AuthenticationProvider> authenticationProvider) {
    this.premiumProfilerMapperProvider = premiumProfilerMapperProvider;
    this.premiumProfileServiceProvider = premiumProfileServiceProvider;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public LoadPremiumProfileUseCase get() {
    // The provider values are passed in the same order as the constructor parameters: mapper,
    // service, then authentication.
    return newInstance(premiumProfilerMapperProvider.get(), premiumProfileServiceProvider.get(), authenticationProvider.get());
  }

  public static LoadPremiumProfileUseCase_Factory create(
      Provider<PremiumProfileMapper> premiumProfilerMapperProvider,
      Provider<PremiumProfileService> premiumProfileServiceProvider,
      Provider<AuthenticationProvider> authenticationProvider) {
    return new LoadPremiumProfileUseCase_Factory(premiumProfilerMapperProvider, premiumProfileServiceProvider, authenticationProvider);
  }

  /**
   * The mapper parameter keeps the name premiumProfilerMapper. It is passed first, matching the
   * constructor's parameter order.
   */
  public static LoadPremiumProfileUseCase newInstance(PremiumProfileMapper premiumProfilerMapper,
      PremiumProfileService premiumProfileService, AuthenticationProvider authenticationProvider) {
    return new LoadPremiumProfileUseCase(premiumProfilerMapper, premiumProfileService, authenticationProvider);
  }
}
