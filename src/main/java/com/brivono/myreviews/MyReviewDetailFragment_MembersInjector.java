/*
 * Fills two fields of a MyReviewDetailFragment, viewModelFactory and appConfig, from the providers
 * passed in. injectMembers calls get() on each provider once per call, the factory first and then
 * the config. The static inject methods assign one field directly from a value, with no provider
 * involved. Each field is written with a plain assignment, so a later injection overwrites the
 * earlier value.
 */
package com.brivono.myreviews;

import com.brivono.common.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyReviewDetailFragment_MembersInjector implements MembersInjector<MyReviewDetailFragment> {
  private final Provider<MyReviewViewModel.ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  public MyReviewDetailFragment_MembersInjector(Provider<MyReviewViewModel.ViewModelFactory> viewModelFactoryProvider,
      Provider<AppConfig> appConfigProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<MyReviewDetailFragment> create(
      Provider<MyReviewViewModel.ViewModelFactory> viewModelFactoryProvider, Provider<AppConfig> appConfigProvider) {
    return new MyReviewDetailFragment_MembersInjector(viewModelFactoryProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(MyReviewDetailFragment instance) {
    // Both fields are set one after the other. If appConfigProvider.get() throws, viewModelFactory
    // has already been assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectViewModelFactory(MyReviewDetailFragment instance,
      MyReviewViewModel.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppConfig(MyReviewDetailFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
