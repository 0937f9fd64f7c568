/*
 * Fills the two injectable fields of a SearchActivity from providers it keeps. Build it once
 * through create or the constructor, then call injectMembers on each activity instance. The static
 * inject methods do the same field writes with values already in hand.
 */
package com.brivono.search.presentation;

import com.brivono.common.tools.DeepLinkStarter;
import com.brivono.search.di.ViewModelFactoryProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<ViewModelFactoryProvider> viewModelFactoryProvider;

  private final Provider<DeepLinkStarter> deepLinkStarterProvider;

  public SearchActivity_MembersInjector(Provider<ViewModelFactoryProvider> viewModelFactoryProvider,
      Provider<DeepLinkStarter> deepLinkStarterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deepLinkStarterProvider = deepLinkStarterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<ViewModelFactoryProvider> viewModelFactoryProvider,
      Provider<DeepLinkStarter> deepLinkStarterProvider) {
    return new SearchActivity_MembersInjector(viewModelFactoryProvider, deepLinkStarterProvider);
  }

  /**
   * Asks each provider for a value on every call, the view-model factory provider first and then
   * the deep-link starter, and writes each value straight into its field.
   */
  @Override
  public void injectMembers(SearchActivity instance) {
    injectViewModelFactoryProvider(instance, viewModelFactoryProvider.get());
    injectDeepLinkStarter(instance, deepLinkStarterProvider.get());
  }

  /**
   * The field is assigned directly, so SearchActivity must keep it visible to this package.
   * Renaming it or making it private breaks this write.
   */
  public static void injectViewModelFactoryProvider(SearchActivity instance,
      ViewModelFactoryProvider viewModelFactoryProvider) {
    instance.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static void injectDeepLinkStarter(SearchActivity instance,
      DeepLinkStarter deepLinkStarter) {
    instance.deepLinkStarter = deepLinkStarter;
  }
}
