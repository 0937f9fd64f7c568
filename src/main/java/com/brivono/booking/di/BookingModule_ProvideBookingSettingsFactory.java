/*
 * Dagger Factory for IBookingSettings: at each get() it fetches a SharedPreferencesManager and
 * passes it to BookingModule.provideBookingSettings. The static provideBookingSettings can be
 * called directly with an already obtained manager, bypassing the provider.
 */
package com.brivono.booking.di;

import com.brivono.booking.config.IBookingSettings;
import com.brivono.common.cache.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingModule_ProvideBookingSettingsFactory implements Factory<IBookingSettings> {
  private final BookingModule module;

  /**
   * Read once per get() call, so whether separate settings objects share one manager depends on
   * how this provider is bound.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public BookingModule_ProvideBookingSettingsFactory(BookingModule module,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public IBookingSettings get() {
    return provideBookingSettings(module, sharedPreferencesManagerProvider.get());
  }

  public static BookingModule_ProvideBookingSettingsFactory create(BookingModule module,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new BookingModule_ProvideBookingSettingsFactory(module, sharedPreferencesManagerProvider);
  }

  public static IBookingSettings provideBookingSettings(BookingModule instance,
      SharedPreferencesManager sharedPreferencesManager) {
    // A null from the module becomes a NullPointerException here instead of a null binding.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingSettings(sharedPreferencesManager));
  }
}
