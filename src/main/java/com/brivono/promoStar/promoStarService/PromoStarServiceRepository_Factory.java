/*
 * Supplies Dagger with PromoStarServiceRepository objects built from a PromoStarService, an
 * AppSettings and a CoroutineDispatcher. create stores the three providers. get takes one value
 * from each provider and passes them to the static newInstance, the one place where the
 * constructor is called. Nothing is cached here, so each get call asks every provider again and
 * returns a new repository.
 */
package com.brivono.promostar.promoStarService;

import com.brivono.common.setting.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromoStarServiceRepository_Factory implements Factory<PromoStarServiceRepository> {
  private final Provider<PromoStarService> promoStarServiceProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PromoStarServiceRepository_Factory(Provider<PromoStarService> promoStarServiceProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.promoStarServiceProvider = promoStarServiceProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PromoStarServiceRepository get() {
    // Arguments are fetched in constructor order: service, then settings, then dispatcher. If one
    // provider throws, the build stops before the later providers are asked.
    return newInstance(promoStarServiceProvider.get(), appSettingsProvider.get(), dispatcherProvider.get());
  }

  public static PromoStarServiceRepository_Factory create(
      Provider<PromoStarService> promoStarServiceProvider,
      Provider<AppSettings> appSettingsProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PromoStarServiceRepository_Factory(promoStarServiceProvider, appSettingsProvider, dispatcherProvider);
  }

  public static PromoStarServiceRepository newInstance(PromoStarService promoStarService,
      AppSettings appSettings, CoroutineDispatcher dispatcher) {
    return new PromoStarServiceRepository(promoStarService, appSettings, dispatcher);
  }
}
