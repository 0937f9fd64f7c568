/*
 * Builds the WebConfigManager from a SingleItemCache of WebConfig and a WebConfigService. get()
 * resolves both providers, cache first, and hands the pair to CommonAppModule.INSTANCE, and the
 * result is null-checked before it is returned.
 */
package com.brivono.common.di;

import com.brivono.common.cache.SingleItemCache;
import com.brivono.common.data.config.WebConfig;
import com.brivono.common.data.config.WebConfigManager;
import com.brivono.common.data.config.WebConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideWebConfigManagerFactory implements Factory<WebConfigManager> {
  /**
   * The generic type ties this provider to a cache of WebConfig only, so a cache of another item
   * type cannot be wired in here without a compile error.
   */
  private final Provider<SingleItemCache<WebConfig>> webConfigCacheProvider;

  private final Provider<WebConfigService> webConfigServiceProvider;

  public CommonAppModule_ProvideWebConfigManagerFactory(
      Provider<SingleItemCache<WebConfig>> webConfigCacheProvider,
      Provider<WebConfigService> webConfigServiceProvider) {
    this.webConfigCacheProvider = webConfigCacheProvider;
    this.webConfigServiceProvider = webConfigServiceProvider;
  }

  @Override
  public WebConfigManager get() {
    // Arguments are evaluated left to right, so the cache is resolved before the service. If
    // resolving the cache throws, the service is never requested. Both are fetched anew on every
    // call.
    return provideWebConfigManager(webConfigCacheProvider.get(), webConfigServiceProvider.get());
  }

  public static CommonAppModule_ProvideWebConfigManagerFactory create(
      Provider<SingleItemCache<WebConfig>> webConfigCacheProvider,
      Provider<WebConfigService> webConfigServiceProvider) {
    return new CommonAppModule_ProvideWebConfigManagerFactory(webConfigCacheProvider, webConfigServiceProvider);
  }

  public static WebConfigManager provideWebConfigManager(
      SingleItemCache<WebConfig> webConfigCache, WebConfigService webConfigService) {
    // This static path lets callers that already hold a cache and a service skip the providers. It
    // throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CommonAppModule.INSTANCE.provideWebConfigManager(webConfigCache, webConfigService));
  }
}
