/*
 * Gives an existing ReviewFunnelWebViewActivity its view model factory by reading the stored
 * provider once per injectMembers call and assigning the result to the activity's viewModelFactory
 * field.
 */
package com.brivono.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewFunnelWebViewActivity_MembersInjector implements MembersInjector<ReviewFunnelWebViewActivity> {
  private final Provider<ReviewFunnelWebViewViewModelFactory> viewModelFactoryProvider;

  public ReviewFunnelWebViewActivity_MembersInjector(
      Provider<ReviewFunnelWebViewViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReviewFunnelWebViewActivity> create(
      Provider<ReviewFunnelWebViewViewModelFactory> viewModelFactoryProvider) {
    return new ReviewFunnelWebViewActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReviewFunnelWebViewActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller holding a factory can set the field without an injector; the direct write
   * needs a non-private field.
   */
  public static void injectViewModelFactory(ReviewFunnelWebViewActivity instance,
      ReviewFunnelWebViewViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
