/*
 * Builds DestinationPageProvider objects for Dagger from five Provider fields, one per constructor
 * dependency. get() resolves all five providers on every call and hands the results to
 * newInstance(), which calls the constructor. create() only wraps a set of providers in a new
 * factory. The factory keeps no instance of its own, so each get() yields a separate
 * DestinationPageProvider.
 */
package com.brivono.destination.api;

import com.brivono.common.api.search.DestinationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DestinationPageProvider_Factory implements Factory<DestinationPageProvider> {
  private final Provider<DestinationPageApiClient> destinationPageApiClientProvider;

  private final Provider<PoiApiClient> poiClientProvider;

  private final Provider<ForumApiClient> forumClientProvider;

  private final Provider<AwayApiClient> awayApiClientProvider;

  private final Provider<DestinationService> destinationApiClientProvider;

  public DestinationPageProvider_Factory(
      Provider<DestinationPageApiClient> destinationPageApiClientProvider,
      Provider<PoiApiClient> poiClientProvider,
      Provider<ForumApiClient> forumClientProvider,
      Provider<AwayApiClient> awayApiClientProvider,
      Provider<DestinationService> destinationApiClientProvider) {
    this.destinationPageApiClientProvider = destinationPageApiClientProvider;
    this.poiClientProvider = poiClientProvider;
    this.forumClientProvider = forumClientProvider;
    this.awayApiClientProvider = awayApiClientProvider;
    this.destinationApiClientProvider = destinationApiClientProvider;
  }

  @Override
  public DestinationPageProvider get() {
    // The providers are resolved in field order and passed by position, so the argument order here
    // has to match newInstance() and the DestinationPageProvider constructor.
    return newInstance(destinationPageApiClientProvider.get(), poiClientProvider.get(), forumClientProvider.get(), awayApiClientProvider.get(), destinationApiClientProvider.get());
  }

  public static DestinationPageProvider_Factory create(
      Provider<DestinationPageApiClient> destinationPageApiClientProvider,
      Provider<PoiApiClient> poiClientProvider,
      Provider<ForumApiClient> forumClientProvider,
      Provider<AwayApiClient> awayApiClientProvider,
      Provider<DestinationService> destinationApiClientProvider) {
    return new DestinationPageProvider_Factory(destinationPageApiClientProvider, poiClientProvider, forumClientProvider, awayApiClientProvider, destinationApiClientProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies skip the providers and call the
   * constructor directly.
   */
  public static DestinationPageProvider newInstance(
      DestinationPageApiClient destinationPageApiClient, PoiApiClient poiClient,
      ForumApiClient forumClient, AwayApiClient awayApiClient,
      DestinationService destinationApiClient) {
    return new DestinationPageProvider(destinationPageApiClient, poiClient, forumClient, awayApiClient, destinationApiClient);
  }
}
