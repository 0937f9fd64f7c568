/*
 * Sets the viewModelFactory field of a PastTripFragment from a Dagger provider. injectMembers
 * takes one PastViewModelFactory from the stored provider and passes it to the static
 * injectViewModelFactory, which does the plain field write.
 */
package com.brivono.wallet.myTrips.past.ui;

import com.brivono.wallet.myTrips.past.viewmodel.PastViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastTripFragment_MembersInjector implements MembersInjector<PastTripFragment> {
  private final Provider<PastViewModelFactory> viewModelFactoryProvider;

  public PastTripFragment_MembersInjector(Provider<PastViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PastTripFragment> create(
      Provider<PastViewModelFactory> viewModelFactoryProvider) {
    return new PastTripFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PastTripFragment instance) {
    // The provider is asked again on every injection, so whether two fragments share one factory
    // depends on how that provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PastTripFragment instance,
      PastViewModelFactory viewModelFactory) {
    // The direct write needs PastTripFragment.viewModelFactory to be visible from this package, so
    // that field cannot be private; a null instance throws NullPointerException here.
    instance.viewModelFactory = viewModelFactory;
  }
}
