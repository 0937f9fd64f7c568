/*
 * Dagger Factory producing SingleItemStorage<BookingFormState>, the middle step between a
 * SharedPreferencesManager and BookingFormDataPersistence. At each get() it fetches the manager
 * and lets the static BookingPersistenceModule.INSTANCE wrap it in single-item storage for the
 * booking form state.
 */
package com.brivono.booking.di;

import com.brivono.booking.component.BookingFormState;
import com.brivono.common.cache.SharedPreferencesManager;
import com.brivono.common.cache.SingleItemStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingPersistenceModule_ProvideBookingFormStorageFactory implements Factory<SingleItemStorage<BookingFormState>> {
  /**
   * Requested by type only, so whichever SharedPreferencesManager binding the graph holds is used.
   */
  private final Provider<SharedPreferencesManager> preferencesManagerProvider;

  public BookingPersistenceModule_ProvideBookingFormStorageFactory(
      Provider<SharedPreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public SingleItemStorage<BookingFormState> get() {
    return provideBookingFormStorage(preferencesManagerProvider.get());
  }

  public static BookingPersistenceModule_ProvideBookingFormStorageFactory create(
      Provider<SharedPreferencesManager> preferencesManagerProvider) {
    return new BookingPersistenceModule_ProvideBookingFormStorageFactory(preferencesManagerProvider);
  }

  public static SingleItemStorage<BookingFormState> provideBookingFormStorage(
      SharedPreferencesManager preferencesManager) {
    // A null storage from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BookingPersistenceModule.INSTANCE.provideBookingFormStorage(preferencesManager));
  }
}
