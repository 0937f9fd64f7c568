/*
 * Supplies DestinationRepositoryImpl objects to Dagger from a stored Provider of its single
 * DestinationService dependency. Each get() resolves that provider and passes the service through
 * newInstance() to the constructor, so every call builds a new repository.
 */
package com.brivono.destination.data;

import com.brivono.common.api.search.DestinationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DestinationRepositoryImpl_Factory implements Factory<DestinationRepositoryImpl> {
  private final Provider<DestinationService> destinationServiceProvider;

  public DestinationRepositoryImpl_Factory(
      Provider<DestinationService> destinationServiceProvider) {
    this.destinationServiceProvider = destinationServiceProvider;
  }

  @Override
  public DestinationRepositoryImpl get() {
    return newInstance(destinationServiceProvider.get());
  }

  public static DestinationRepositoryImpl_Factory create(
      Provider<DestinationService> destinationServiceProvider) {
    return new DestinationRepositoryImpl_Factory(destinationServiceProvider);
  }

  public static DestinationRepositoryImpl newInstance(DestinationService destinationService) {
    return new DestinationRepositoryImpl(destinationService);
  }
}
