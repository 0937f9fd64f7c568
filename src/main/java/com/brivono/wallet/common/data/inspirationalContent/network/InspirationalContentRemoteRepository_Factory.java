/*
 * Supplies InspirationalContentRemoteRepository through the Factory interface, wrapped around a
 * single InspirationContentService provider. get() resolves the service on each call and passes it
 * to newInstance. newInstance holds the only constructor call in this file.
 */
package com.brivono.wallet.common.data.inspirationalContent.network;

import com.brivono.wallet.common.data.inspirationalContent.network.api.InspirationContentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspirationalContentRemoteRepository_Factory implements Factory<InspirationalContentRemoteRepository> {
  private final Provider<InspirationContentService> inspirationContentServiceProvider;

  public InspirationalContentRemoteRepository_Factory(
      Provider<InspirationContentService> inspirationContentServiceProvider) {
    this.inspirationContentServiceProvider = inspirationContentServiceProvider;
  }

  @Override
  public InspirationalContentRemoteRepository get() {
    return newInstance(inspirationContentServiceProvider.get());
  }

  public static InspirationalContentRemoteRepository_Factory create(
      Provider<InspirationContentService> inspirationContentServiceProvider) {
    return new InspirationalContentRemoteRepository_Factory(inspirationContentServiceProvider);
  }

  /**
   * Static and needs no provider, so a caller that already holds a service instance can build the
   * repository directly without creating a factory.
   */
  public static InspirationalContentRemoteRepository newInstance(
      InspirationContentService inspirationContentService) {
    return new InspirationalContentRemoteRepository(inspirationContentService);
  }
}
