/*
 * Sets the viewModelFactory and appConfig fields of a ReviewDetailFragment. injectMembers sets
 * both from the stored providers, while the static inject methods set one field at a time so a
 * caller, such as a component, can supply values it built itself.
 */
package com.brivono.review.channel.detail.fragment;

import com.brivono.common.AppConfig;
import com.brivono.review.channel.detail.ReviewDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewDetailFragment_MembersInjector implements MembersInjector<ReviewDetailFragment> {
  private final Provider<ReviewDetailViewModel.ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  public ReviewDetailFragment_MembersInjector(Provider<ReviewDetailViewModel.ViewModelFactory> viewModelFactoryProvider,
      Provider<AppConfig> appConfigProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<ReviewDetailFragment> create(
      Provider<ReviewDetailViewModel.ViewModelFactory> viewModelFactoryProvider,
      Provider<AppConfig> appConfigProvider) {
    return new ReviewDetailFragment_MembersInjector(viewModelFactoryProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(ReviewDetailFragment instance) {
    // The view-model factory is written before the config; each call fetches fresh values from
    // both providers and overwrites whatever the fragment already held.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectViewModelFactory(ReviewDetailFragment instance,
      ReviewDetailViewModel.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Assigns the field directly, so the field must be visible to this package, and no null check is
  // made on the value.
  public static void injectAppConfig(ReviewDetailFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
