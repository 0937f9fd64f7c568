/*
 * Fills the view-model factory field of an ActiveTripFragment from a Dagger provider. create wraps
 * the provider in an injector, and each injectMembers call takes one ActiveViewModelFactory from
 * it and passes it to injectViewModelFactory, which assigns it directly to the fragment's field.
 */
package com.brivono.wallet.myTrips.active.ui;

import com.brivono.wallet.myTrips.active.viewmodel.ActiveViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveTripFragment_MembersInjector implements MembersInjector<ActiveTripFragment> {
  private final Provider<ActiveViewModelFactory> viewModelFactoryProvider;

  public ActiveTripFragment_MembersInjector(Provider<ActiveViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ActiveTripFragment> create(
      Provider<ActiveViewModelFactory> viewModelFactoryProvider) {
    return new ActiveTripFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ActiveTripFragment instance) {
    // The provider is queried again on every injection, so whether fragments share a factory
    // depends on how that provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ActiveTripFragment instance,
      ActiveViewModelFactory viewModelFactory) {
    // This is a direct field write with no null check, so the field must be visible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
