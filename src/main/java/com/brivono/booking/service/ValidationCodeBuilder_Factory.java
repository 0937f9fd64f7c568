/*
 * Supplies ValidationCodeBuilder objects: get() resolves a PromoStarServiceRepository from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package com.brivono.booking.service;

import com.brivono.promostar.promoStarService.PromoStarServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidationCodeBuilder_Factory implements Factory<ValidationCodeBuilder> {
  private final Provider<PromoStarServiceRepository> promoStarRepositoryProvider;

  public ValidationCodeBuilder_Factory(
      Provider<PromoStarServiceRepository> promoStarRepositoryProvider) {
    this.promoStarRepositoryProvider = promoStarRepositoryProvider;
  }

  @Override
  public ValidationCodeBuilder get() {
    // A new builder is made on every call; whether its repository is fresh or shared depends only
    // on what the provider returns.
    return newInstance(promoStarRepositoryProvider.get());
  }

  public static ValidationCodeBuilder_Factory create(
      Provider<PromoStarServiceRepository> promoStarRepositoryProvider) {
    return new ValidationCodeBuilder_Factory(promoStarRepositoryProvider);
  }

  public static ValidationCodeBuilder newInstance(
      PromoStarServiceRepository promoStarRepository) {
    return new ValidationCodeBuilder(promoStarRepository);
  }
}
