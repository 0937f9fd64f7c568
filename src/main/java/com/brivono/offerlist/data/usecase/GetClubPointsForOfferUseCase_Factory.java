/*
 * Builds GetClubPointsForOfferUseCase objects for Dagger. It holds three providers, and each get
 * call pulls one AppConfig, one AuthenticationProvider and one OfferListService from them, then
 * hands them to the use case constructor through newInstance.
 */
package com.brivono.offerlist.data.usecase;

import com.brivono.common.AppConfig;
import com.brivono.common.auth.AuthenticationProvider;
import com.brivono.offerlist.data.service.OfferListService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClubPointsForOfferUseCase_Factory implements Factory<GetClubPointsForOfferUseCase> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  private final Provider<OfferListService> offerListServiceProvider;

  public GetClubPointsForOfferUseCase_Factory(Provider<AppConfig> appConfigProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<OfferListService> offerListServiceProvider) {
    this.appConfigProvider = appConfigProvider;
    this.authenticationProvider = authenticationProvider;
    this.offerListServiceProvider = offerListServiceProvider;
  }

  @Override
  public GetClubPointsForOfferUseCase get() {
    // Every call asks the providers again, so this factory caches nothing itself; whether repeated
    // calls share dependencies depends only on how each provider is scoped.
    return newInstance(appConfigProvider.get(), authenticationProvider.get(), offerListServiceProvider.get());
  }

  /**
   * Only wraps the given providers; nothing is resolved until get is called.
   */
  public static GetClubPointsForOfferUseCase_Factory create(Provider<AppConfig> appConfigProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<OfferListService> offerListServiceProvider) {
    return new GetClubPointsForOfferUseCase_Factory(appConfigProvider, authenticationProvider, offerListServiceProvider);
  }

  /**
   * Builds from values that are already resolved, in the constructor's argument order; get
   * delegates here, so both paths construct the object the same way.
   */
  public static GetClubPointsForOfferUseCase newInstance(AppConfig appConfig,
      AuthenticationProvider authenticationProvider, OfferListService offerListService) {
    return new GetClubPointsForOfferUseCase(appConfig, authenticationProvider, offerListService);
  }
}
