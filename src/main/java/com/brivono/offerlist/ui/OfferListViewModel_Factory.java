/*
 * Creates OfferListViewModel instances that combine three values known only at call time (a
 * country code, a city code and an int source) with seven dependencies drawn from providers. The
 * constructor only stores the providers. Each get() call then reads every provider and hands
 * everything to newInstance, which calls the view model constructor. This class implements no
 * factory interface itself; OfferListViewModel_Factory_Impl wraps it to expose the
 * OfferListViewModel.Factory contract.
 */
package com.brivono.offerlist.ui;

import android.content.Context;

import com.brivono.common.AppConfig;
import com.brivono.common.api.advertisement.NativeAdsService;
import com.brivono.common.api.marketing.PromoDealsDomain;
import com.brivono.common.auth.AuthStateHolder;
import com.brivono.common.hoteldownload.HotelSource;
import com.brivono.offerlist.data.OfferListRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferListViewModel_Factory {
  // The provider fields are read only inside get() and never in the constructor, so dependencies
  // are resolved when a view model is created rather than when this factory is built.
  private final Provider<OfferListRepository> offerListRepositoryProvider;

  private final Provider<HotelSource> hotelSourceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<PromoDealsDomain> promoDealsDomainProvider;

  private final Provider<NativeAdsService> nativeAdsServiceProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<AuthStateHolder> authStateHolderProvider;

  public OfferListViewModel_Factory(Provider<OfferListRepository> offerListRepositoryProvider,
      Provider<HotelSource> hotelSourceProvider, Provider<AppConfig> appConfigProvider,
      Provider<PromoDealsDomain> promoDealsDomainProvider,
      Provider<NativeAdsService> nativeAdsServiceProvider,
      Provider<Context> applicationContextProvider,
      Provider<AuthStateHolder> authStateHolderProvider) {
    this.offerListRepositoryProvider = offerListRepositoryProvider;
    this.hotelSourceProvider = hotelSourceProvider;
    this.appConfigProvider = appConfigProvider;
    this.promoDealsDomainProvider = promoDealsDomainProvider;
    this.nativeAdsServiceProvider = nativeAdsServiceProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.authStateHolderProvider = authStateHolderProvider;
  }

  // The caller's arguments pass through unchecked. For example, get("DE", "BER", 1) yields a view
  // model built with those three values plus the current result of each provider.
  public OfferListViewModel get(String countryCode, String cityCode, int source) {
    return newInstance(countryCode, cityCode, source, offerListRepositoryProvider.get(), hotelSourceProvider.get(), appConfigProvider.get(), promoDealsDomainProvider.get(), nativeAdsServiceProvider.get(), applicationContextProvider.get(), authStateHolderProvider.get());
  }

  public static OfferListViewModel_Factory create(
      Provider<OfferListRepository> offerListRepositoryProvider,
      Provider<HotelSource> hotelSourceProvider, Provider<AppConfig> appConfigProvider,
      Provider<PromoDealsDomain> promoDealsDomainProvider,
      Provider<NativeAdsService> nativeAdsServiceProvider,
      Provider<Context> applicationContextProvider,
      Provider<AuthStateHolder> authStateHolderProvider) {
    return new OfferListViewModel_Factory(offerListRepositoryProvider, hotelSourceProvider, appConfigProvider, promoDealsDomainProvider, nativeAdsServiceProvider, applicationContextProvider, authStateHolderProvider);
  }

  // Parameter order must match the OfferListViewModel constructor exactly: the three runtime
  // values come first, then the repository, hotel source, config, promo domain, ads service,
  // application context and auth holder.
  public static OfferListViewModel newInstance(String countryCode, String cityCode, int source,
      OfferListRepository offerListRepository, HotelSource hotelSource, AppConfig appConfig,
      PromoDealsDomain promoDealsDomain, NativeAdsService nativeAdsService,
      Context applicationContext, AuthStateHolder authStateHolder) {
    return new OfferListViewModel(countryCode, cityCode, source, offerListRepository, hotelSource, appConfig, promoDealsDomain, nativeAdsService, applicationContext, authStateHolder);
  }
}
