/*
 * Produces a PromoStarServiceRepository for Dagger from a single PromoStarService provider and
 * leaves construction to PromoStarModule.INSTANCE.providePromoStarServiceRepository. Inside the
 * component, the incoming provider is the DoubleCheck-wrapped service, so repeated get calls here
 * reuse one service. The factory itself caches nothing.
 */
package com.brivono.promostar.promoStarService.di;

import com.brivono.promostar.promoStarService.PromoStarService;
import com.brivono.promostar.promoStarService.PromoStarServiceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromoStarModule_ProvidePromoStarServiceRepositoryFactory implements Factory<PromoStarServiceRepository> {
  private final Provider<PromoStarService> promoStarServiceProvider;

  public PromoStarModule_ProvidePromoStarServiceRepositoryFactory(
      Provider<PromoStarService> promoStarServiceProvider) {
    this.promoStarServiceProvider = promoStarServiceProvider;
  }

  @Override
  public PromoStarServiceRepository get() {
    return providePromoStarServiceRepository(promoStarServiceProvider.get());
  }

  public static PromoStarModule_ProvidePromoStarServiceRepositoryFactory create(
      Provider<PromoStarService> promoStarServiceProvider) {
    return new PromoStarModule_ProvidePromoStarServiceRepositoryFactory(promoStarServiceProvider);
  }

  public static PromoStarServiceRepository providePromoStarServiceRepository(
      PromoStarService promoStarService) {
    // A null return from the module method raises a NullPointerException here, so no null
    // repository enters the graph.
    return Preconditions.checkNotNullFromProvides(PromoStarModule.INSTANCE.providePromoStarServiceRepository(promoStarService));
  }
}
