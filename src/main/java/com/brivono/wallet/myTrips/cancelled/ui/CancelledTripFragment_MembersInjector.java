/*
 * Fills the view-model factory field of a CancelledTripFragment from a Dagger provider. create
 * builds the injector, and injectMembers fetches one CancelledViewModelFactory per call and hands
 * it to injectViewModelFactory, which assigns the fragment's field directly.
 */
package com.brivono.wallet.myTrips.cancelled.ui;

import com.brivono.wallet.myTrips.cancelled.viewmodel.CancelledViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelledTripFragment_MembersInjector implements MembersInjector<CancelledTripFragment> {
  private final Provider<CancelledViewModelFactory> viewModelFactoryProvider;

  public CancelledTripFragment_MembersInjector(
      Provider<CancelledViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CancelledTripFragment> create(
      Provider<CancelledViewModelFactory> viewModelFactoryProvider) {
    return new CancelledTripFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CancelledTripFragment instance) {
    // A new lookup happens on each injection, so repeated injections may see different factory
    // objects depending on the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CancelledTripFragment instance,
      CancelledViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
