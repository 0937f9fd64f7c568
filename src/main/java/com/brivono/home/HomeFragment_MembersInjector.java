/*
 * Fills four fields of HomeFragment from Providers given at construction. injectMembers sets them
 * in a fixed order: deepLinkStarter, appConfig, homeScreenListPresenter, then
 * authenticationManager. Three fields receive a value from their Provider straight away. The
 * presenter field instead receives a Lazy wrapper, so its Provider is only called when the
 * fragment first asks for it. The static inject methods let a component set each field on its own.
 */
package com.brivono.home;

import com.brivono.common.AppConfig;
import com.brivono.common.auth.AuthenticationManager;
import com.brivono.common.tools.DeepLinkStarter;
import com.brivono.home.presentation.HomeScreenListPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DeepLinkStarter> deepLinkStarterProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<HomeScreenListPresenter> homeScreenListPresenterProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public HomeFragment_MembersInjector(Provider<DeepLinkStarter> deepLinkStarterProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<HomeScreenListPresenter> homeScreenListPresenterProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.deepLinkStarterProvider = deepLinkStarterProvider;
    this.appConfigProvider = appConfigProvider;
    this.homeScreenListPresenterProvider = homeScreenListPresenterProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor, keeping the same parameter order.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<DeepLinkStarter> deepLinkStarterProvider, Provider<AppConfig> appConfigProvider,
      Provider<HomeScreenListPresenter> homeScreenListPresenterProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new HomeFragment_MembersInjector(deepLinkStarterProvider, appConfigProvider, homeScreenListPresenterProvider, authenticationManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectDeepLinkStarter(instance, deepLinkStarterProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    // DoubleCheck.lazy wraps the Provider so the first get() creates the presenter and later get()
    // calls return that same instance, guarded for concurrent callers. Each injected fragment
    // holds its own Lazy.
    injectHomeScreenListPresenter(instance, DoubleCheck.lazy(homeScreenListPresenterProvider));
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
  }

  public static void injectDeepLinkStarter(HomeFragment instance, DeepLinkStarter deepLinkStarter) {
    instance.deepLinkStarter = deepLinkStarter;
  }

  public static void injectAppConfig(HomeFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectHomeScreenListPresenter(HomeFragment instance,
      Lazy<HomeScreenListPresenter> homeScreenListPresenter) {
    // The field holds the Lazy itself, so the fragment must call get() to reach the presenter.
    instance.homeScreenListPresenter = homeScreenListPresenter;
  }

  public static void injectAuthenticationManager(HomeFragment instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }
}
