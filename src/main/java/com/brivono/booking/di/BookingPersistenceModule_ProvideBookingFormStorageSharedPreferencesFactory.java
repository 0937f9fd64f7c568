/*
 * Dagger Factory returning a plain Android SharedPreferences for booking form storage. It is built
 * from a Context by the static BookingPersistenceModule.INSTANCE, separate from the
 * SharedPreferencesManager binding supplied elsewhere in this package. The Context is fetched at
 * each get().
 */
package com.brivono.booking.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingPersistenceModule_ProvideBookingFormStorageSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public BookingPersistenceModule_ProvideBookingFormStorageSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideBookingFormStorageSharedPreferences(contextProvider.get());
  }

  public static BookingPersistenceModule_ProvideBookingFormStorageSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new BookingPersistenceModule_ProvideBookingFormStorageSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideBookingFormStorageSharedPreferences(Context context) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(BookingPersistenceModule.INSTANCE.provideBookingFormStorageSharedPreferences(context));
  }
}
