/*
 * Fills four fields of a HotelListActivity from Dagger providers: the view-model factory, the
 * share builder, the app config and the document handler. The constructor, or create, stores one
 * Provider per field. injectMembers then calls get on each provider once per activity and hands
 * each value to the matching static inject method, which assigns the field directly. Because those
 * static methods write instance fields from another class, the fields cannot be private. The
 * static methods can also be called alone with a ready value.
 */
package com.brivono.destination.ui.hotellist;

import com.brivono.common.AppConfig;
import com.brivono.common.hotel.share.HotelShareBuilder;
import com.brivono.common.io.DocumentHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelListActivity_MembersInjector implements MembersInjector<HotelListActivity> {
  private final Provider<HotelListViewModel.ViewModelFactory> viewModelFactoryProvider;

  private final Provider<HotelShareBuilder> hotelShareBuilderProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<DocumentHandler> documentHandlerProvider;

  public HotelListActivity_MembersInjector(
      Provider<HotelListViewModel.ViewModelFactory> viewModelFactoryProvider,
      Provider<HotelShareBuilder> hotelShareBuilderProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<DocumentHandler> documentHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hotelShareBuilderProvider = hotelShareBuilderProvider;
    this.appConfigProvider = appConfigProvider;
    this.documentHandlerProvider = documentHandlerProvider;
  }

  /**
   * Static entry point with the same effect as the constructor, returning the injector as its
   * MembersInjector interface type.
   */
  public static MembersInjector<HotelListActivity> create(
      Provider<HotelListViewModel.ViewModelFactory> viewModelFactoryProvider,
      Provider<HotelShareBuilder> hotelShareBuilderProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<DocumentHandler> documentHandlerProvider) {
    return new HotelListActivity_MembersInjector(viewModelFactoryProvider, hotelShareBuilderProvider, appConfigProvider, documentHandlerProvider);
  }

  @Override
  public void injectMembers(HotelListActivity instance) {
    // Fields are set in this fixed order; if one provider throws, the fields after it stay unset.
    // Each call asks the providers again, so two activities share an object only if its binding
    // hands back the same one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHotelShareBuilder(instance, hotelShareBuilderProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectDocumentHandler(instance, documentHandlerProvider.get());
  }

  public static void injectViewModelFactory(HotelListActivity instance,
      HotelListViewModel.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectHotelShareBuilder(HotelListActivity instance,
      HotelShareBuilder hotelShareBuilder) {
    instance.hotelShareBuilder = hotelShareBuilder;
  }

  public static void injectAppConfig(HotelListActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectDocumentHandler(HotelListActivity instance,
      DocumentHandler documentHandler) {
    instance.documentHandler = documentHandler;
  }
}
