/*
 * Fills the viewModelFactory and appConfig fields of an existing MwcDetailsFragment from two
 * providers. injectMembers sets both fields, while the static inject methods let a caller set each
 * one alone.
 */
package com.brivono.wallet.mwcBookingDetails;

import com.brivono.common.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MwcDetailsFragment_MembersInjector implements MembersInjector<MwcDetailsFragment> {
  private final Provider<MwcDetailFragmentViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  public MwcDetailsFragment_MembersInjector(
      Provider<MwcDetailFragmentViewModelFactory> viewModelFactoryProvider,
      Provider<AppConfig> appConfigProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<MwcDetailsFragment> create(
      Provider<MwcDetailFragmentViewModelFactory> viewModelFactoryProvider,
      Provider<AppConfig> appConfigProvider) {
    return new MwcDetailsFragment_MembersInjector(viewModelFactoryProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(MwcDetailsFragment instance) {
    // Sets the view model factory before the app config, and queries each provider once per
    // injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectViewModelFactory(MwcDetailsFragment instance,
      MwcDetailFragmentViewModelFactory viewModelFactory) {
    // A direct field write, as in injectAppConfig, so both fields must remain non-private and
    // reachable from this package; neither method checks for null.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppConfig(MwcDetailsFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
