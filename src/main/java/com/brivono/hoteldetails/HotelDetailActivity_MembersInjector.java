/*
 * Fills the injectable fields of a HotelDetailActivity from four providers. injectMembers first
 * sets hotelShareBuilder through the static helper of HotelDetailBaseActivity_MembersInjector,
 * because that field is declared on the base activity and set there. It then assigns appConfig,
 * sharedPreferencesManager and hotelDataVMFactory with this class's own static helpers. The static
 * inject methods take ready values, so a caller can set a single field without a provider.
 */
package com.brivono.hoteldetails;

import com.brivono.common.AppConfig;
import com.brivono.common.cache.SharedPreferencesManager;
import com.brivono.common.hotel.share.HotelShareBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelDetailActivity_MembersInjector implements MembersInjector<HotelDetailActivity> {
  private final Provider<HotelShareBuilder> hotelShareBuilderProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<HotelDataViewModel.ViewModelFactory> hotelDataVMFactoryProvider;

  public HotelDetailActivity_MembersInjector(Provider<HotelShareBuilder> hotelShareBuilderProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<HotelDataViewModel.ViewModelFactory> hotelDataVMFactoryProvider) {
    this.hotelShareBuilderProvider = hotelShareBuilderProvider;
    this.appConfigProvider = appConfigProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.hotelDataVMFactoryProvider = hotelDataVMFactoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<HotelDetailActivity>; each later injectMembers
   * call resolves all four providers again.
   */
  public static MembersInjector<HotelDetailActivity> create(
      Provider<HotelShareBuilder> hotelShareBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<HotelDataViewModel.ViewModelFactory> hotelDataVMFactoryProvider) {
    return new HotelDetailActivity_MembersInjector(hotelShareBuilderProvider, appConfigProvider, sharedPreferencesManagerProvider, hotelDataVMFactoryProvider);
  }

  @Override
  public void injectMembers(HotelDetailActivity instance) {
    // The base-class field is set through the base injector's helper, so this class does not
    // duplicate that assignment. The call compiles only because HotelDetailActivity is a
    // HotelDetailBaseActivity.
    HotelDetailBaseActivity_MembersInjector.injectHotelShareBuilder(instance, hotelShareBuilderProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectHotelDataVMFactory(instance, hotelDataVMFactoryProvider.get());
  }

  /**
   * Writes the field directly, so appConfig must be visible from this package and not private; any
   * value already in the field is replaced.
   */
  public static void injectAppConfig(HotelDetailActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectSharedPreferencesManager(HotelDetailActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectHotelDataVMFactory(HotelDetailActivity instance,
      HotelDataViewModel.ViewModelFactory hotelDataVMFactory) {
    instance.hotelDataVMFactory = hotelDataVMFactory;
  }
}
