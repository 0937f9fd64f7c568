/*
 * Supplies GetArticlesForTripUseCase instances to Dagger by combining four providers: app
 * configuration, hotel source, articles repository and a coroutine dispatcher. get() resolves each
 * provider once per call and hands the four values, in constructor order, to newInstance, which
 * calls the use case constructor directly. The static create() wraps the same four providers.
 * newInstance can also be used without any provider.
 */
package com.brivono.wallet.common.domain.inspirationalContent.usecase;

import com.brivono.common.AppConfig;
import com.brivono.common.hoteldownload.HotelSource;
import com.brivono.wallet.common.data.inspirationalContent.ArticlesRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetArticlesForTripUseCase_Factory implements Factory<GetArticlesForTripUseCase> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<HotelSource> hotelSourceProvider;

  private final Provider<ArticlesRepositoryContract> inspirationContentRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetArticlesForTripUseCase_Factory(Provider<AppConfig> appConfigProvider,
      Provider<HotelSource> hotelSourceProvider,
      Provider<ArticlesRepositoryContract> inspirationContentRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appConfigProvider = appConfigProvider;
    this.hotelSourceProvider = hotelSourceProvider;
    this.inspirationContentRepositoryProvider = inspirationContentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetArticlesForTripUseCase get() {
    // Each provider is queried on every call, so this factory caches no value. The argument order
    // mirrors the use case constructor.
    return newInstance(appConfigProvider.get(), hotelSourceProvider.get(), inspirationContentRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetArticlesForTripUseCase_Factory create(
      Provider<AppConfig> appConfigProvider, Provider<HotelSource> hotelSourceProvider,
      Provider<ArticlesRepositoryContract> inspirationContentRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetArticlesForTripUseCase_Factory(appConfigProvider, hotelSourceProvider, inspirationContentRepositoryProvider, dispatcherProvider);
  }

  public static GetArticlesForTripUseCase newInstance(AppConfig appConfig,
      HotelSource hotelSource, ArticlesRepositoryContract inspirationContentRepository,
      CoroutineDispatcher dispatcher) {
    // It is static, so callers holding plain values can build the use case without wrapping them
    // in providers.
    return new GetArticlesForTripUseCase(appConfig, hotelSource, inspirationContentRepository, dispatcher);
  }
}
