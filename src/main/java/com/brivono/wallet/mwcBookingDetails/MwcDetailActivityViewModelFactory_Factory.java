/*
 * Supplies MwcDetailActivityViewModelFactory instances to Dagger. It pulls a GetMwcBookingUseCase
 * and an AppConfig from their providers and passes them to the factory's constructor.
 */
package com.brivono.wallet.mwcBookingDetails;

import com.brivono.common.AppConfig;
import com.brivono.wallet.common.domain.mwc.usecase.GetMwcBookingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MwcDetailActivityViewModelFactory_Factory implements Factory<MwcDetailActivityViewModelFactory> {
  private final Provider<GetMwcBookingUseCase> getMwcBookingUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  public MwcDetailActivityViewModelFactory_Factory(
      Provider<GetMwcBookingUseCase> getMwcBookingUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    this.getMwcBookingUseCaseProvider = getMwcBookingUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Queries both providers on every call and builds a new factory each time. Whether the two
   * dependencies are shared depends on how their providers are scoped.
   */
  @Override
  public MwcDetailActivityViewModelFactory get() {
    return newInstance(getMwcBookingUseCaseProvider.get(), appConfigProvider.get());
  }

  public static MwcDetailActivityViewModelFactory_Factory create(
      Provider<GetMwcBookingUseCase> getMwcBookingUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    return new MwcDetailActivityViewModelFactory_Factory(getMwcBookingUseCaseProvider, appConfigProvider);
  }

  /**
   * Builds the factory directly from dependencies already in hand, skipping the providers.
   */
  public static MwcDetailActivityViewModelFactory newInstance(
      GetMwcBookingUseCase getMwcBookingUseCase, AppConfig appConfig) {
    return new MwcDetailActivityViewModelFactory(getMwcBookingUseCase, appConfig);
  }
}
