/*
 * Sets the viewModelFactory field on an existing MwcDetailsActivity, taking the value from a
 * provider at injection time.
 */
package com.brivono.wallet.mwcBookingDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MwcDetailsActivity_MembersInjector implements MembersInjector<MwcDetailsActivity> {
  private final Provider<MwcDetailActivityViewModelFactory> viewModelFactoryProvider;

  public MwcDetailsActivity_MembersInjector(
      Provider<MwcDetailActivityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MwcDetailsActivity> create(
      Provider<MwcDetailActivityViewModelFactory> viewModelFactoryProvider) {
    return new MwcDetailsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MwcDetailsActivity instance) {
    // Reads the provider on each injectMembers call, so a second injection may assign a different
    // factory if the provider is unscoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MwcDetailsActivity instance,
      MwcDetailActivityViewModelFactory viewModelFactory) {
    // Writes the field directly, so the field must stay non-private and visible within this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
