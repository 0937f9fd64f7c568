/*
 * Builds a DestinationRepository from a DestinationService through the module's provide method.
 * The service is read from its provider inside each get, so that provider is not consulted until a
 * repository is requested. In the destination component this factory sits inside DoubleCheck, so
 * only the first get there reaches it.
 */
package com.brivono.destination.di;

import com.brivono.common.api.search.DestinationService;
import com.brivono.destination.domain.repository.DestinationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DestinationModule_ProvideDestinationRepository$destination_productionReleaseFactory implements Factory<DestinationRepository> {
  private final Provider<DestinationService> destinationServiceProvider;

  public DestinationModule_ProvideDestinationRepository$destination_productionReleaseFactory(
      Provider<DestinationService> destinationServiceProvider) {
    this.destinationServiceProvider = destinationServiceProvider;
  }

  @Override
  public DestinationRepository get() {
    return provideDestinationRepository$destination_productionRelease(destinationServiceProvider.get());
  }

  public static DestinationModule_ProvideDestinationRepository$destination_productionReleaseFactory create(
      Provider<DestinationService> destinationServiceProvider) {
    return new DestinationModule_ProvideDestinationRepository$destination_productionReleaseFactory(destinationServiceProvider);
  }

  /**
   * Rejects a null repository from the module with NullPointerException, so injected consumers
   * never receive null.
   */
  public static DestinationRepository provideDestinationRepository$destination_productionRelease(
      DestinationService destinationService) {
    return Preconditions.checkNotNullFromProvides(DestinationModule.INSTANCE.provideDestinationRepository$destination_productionRelease(destinationService));
  }
}
