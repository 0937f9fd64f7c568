/*
 * Populates the service, consentSettings and cache fields of an already existing UbtWorker.
 * injectMembers takes one value from each stored provider and writes it through the matching
 * static setter, in the order service, consent settings, cache. Each call fetches fresh values, so
 * injecting the same worker twice overwrites all three fields with whatever the providers return
 * then.
 */
package com.brivono.tracking.ubt;

import com.brivono.common.consent.ConsentSettings;
import com.brivono.tracking.util.TrackingEventCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UbtWorker_MembersInjector implements MembersInjector<UbtWorker> {
  private final Provider<UbtApiService> serviceProvider;

  private final Provider<ConsentSettings> consentSettingsProvider;

  private final Provider<TrackingEventCache> cacheProvider;

  public UbtWorker_MembersInjector(Provider<UbtApiService> serviceProvider,
      Provider<ConsentSettings> consentSettingsProvider,
      Provider<TrackingEventCache> cacheProvider) {
    this.serviceProvider = serviceProvider;
    this.consentSettingsProvider = consentSettingsProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<UbtWorker> create(Provider<UbtApiService> serviceProvider,
      Provider<ConsentSettings> consentSettingsProvider,
      Provider<TrackingEventCache> cacheProvider) {
    return new UbtWorker_MembersInjector(serviceProvider, consentSettingsProvider, cacheProvider);
  }

  @Override
  public void injectMembers(UbtWorker instance) {
    injectService(instance, serviceProvider.get());
    injectConsentSettings(instance, consentSettingsProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  /**
   * Assigns the field directly from another class, so UbtWorker.service must not be private; the
   * same holds for the two setters below.
   */
  public static void injectService(UbtWorker instance, UbtApiService service) {
    instance.service = service;
  }

  public static void injectConsentSettings(UbtWorker instance, ConsentSettings consentSettings) {
    instance.consentSettings = consentSettings;
  }

  public static void injectCache(UbtWorker instance, TrackingEventCache cache) {
    instance.cache = cache;
  }
}
