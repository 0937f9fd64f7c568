/*
 * Produces the MwcDetailActivityViewModelFactory by joining the booking use case and the
 * AppConfig, taken from two providers, in a call to MwcModule. create wraps the providers, get()
 * resolves them on demand, and the static provide method can also be called directly with
 * instances already in hand. In every path the module result passes a null check before it is
 * returned.
 */
package com.brivono.wallet.common.di;

import com.brivono.common.AppConfig;
import com.brivono.wallet.common.domain.mwc.usecase.GetMwcBookingUseCase;
import com.brivono.wallet.mwcBookingDetails.MwcDetailActivityViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MwcModule_ProvideMwcDetailActivityViewModelFactoryFactory implements Factory<MwcDetailActivityViewModelFactory> {
  private final Provider<GetMwcBookingUseCase> getMwcBookingUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  public MwcModule_ProvideMwcDetailActivityViewModelFactoryFactory(
      Provider<GetMwcBookingUseCase> getMwcBookingUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    this.getMwcBookingUseCaseProvider = getMwcBookingUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public MwcDetailActivityViewModelFactory get() {
    // The booking use case provider runs before the AppConfig provider, because Java evaluates
    // arguments left to right, and neither result is kept after the call.
    return provideMwcDetailActivityViewModelFactory(getMwcBookingUseCaseProvider.get(), appConfigProvider.get());
  }

  public static MwcModule_ProvideMwcDetailActivityViewModelFactoryFactory create(
      Provider<GetMwcBookingUseCase> getMwcBookingUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    return new MwcModule_ProvideMwcDetailActivityViewModelFactoryFactory(getMwcBookingUseCaseProvider, appConfigProvider);
  }

  public static MwcDetailActivityViewModelFactory provideMwcDetailActivityViewModelFactory(
      GetMwcBookingUseCase gmbuc, AppConfig appConfig) {
    // The parameters are passed to the module unchanged and in the same order.
    return Preconditions.checkNotNullFromProvides(MwcModule.INSTANCE.provideMwcDetailActivityViewModelFactory(gmbuc, appConfig));
  }
}
