/*
 * Dagger Factory that turns an Android Context into a SharedPreferencesManager via the static
 * BookingPersistenceModule.INSTANCE. The manager type it returns is the one requested by the
 * booking form storage factory and the booking settings factory in this package. The context is
 * pulled from its provider at each get().
 */
package com.brivono.booking.di;

import android.content.Context;

import com.brivono.common.cache.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingPersistenceModule_ProvideBookingFormStorageEncryptedSharedPreferencesFactory implements Factory<SharedPreferencesManager> {
  /**
   * Any Context binding satisfies this; it is not tied to a particular activity.
   */
  private final Provider<Context> contextProvider;

  public BookingPersistenceModule_ProvideBookingFormStorageEncryptedSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    return provideBookingFormStorageEncryptedSharedPreferences(contextProvider.get());
  }

  public static BookingPersistenceModule_ProvideBookingFormStorageEncryptedSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new BookingPersistenceModule_ProvideBookingFormStorageEncryptedSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferencesManager provideBookingFormStorageEncryptedSharedPreferences(
      Context context) {
    // Throws a NullPointerException if the module yields null instead of a manager.
    return Preconditions.checkNotNullFromProvides(BookingPersistenceModule.INSTANCE.provideBookingFormStorageEncryptedSharedPreferences(context));
  }
}
