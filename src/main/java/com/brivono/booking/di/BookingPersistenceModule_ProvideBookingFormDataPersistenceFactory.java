/*
 * Dagger Factory for BookingFormDataPersistence, the last step of a chain in this package.
 * SharedPreferencesManager feeds BookingPersistenceModule_ProvideBookingFormStorageFactory, whose
 * SingleItemStorage<BookingFormState> is what this factory requests. At each get() the storage is
 * fetched and wrapped by the static BookingPersistenceModule.INSTANCE.
 */
package com.brivono.booking.di;

import com.brivono.booking.component.BookingFormDataPersistence;
import com.brivono.booking.component.BookingFormState;
import com.brivono.common.cache.SingleItemStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingPersistenceModule_ProvideBookingFormDataPersistenceFactory implements Factory<BookingFormDataPersistence> {
  /**
   * The generic type argument must match exactly: Dagger binds SingleItemStorage<BookingFormState>
   * separately from storage of any other item type.
   */
  private final Provider<SingleItemStorage<BookingFormState>> storageProvider;

  public BookingPersistenceModule_ProvideBookingFormDataPersistenceFactory(
      Provider<SingleItemStorage<BookingFormState>> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public BookingFormDataPersistence get() {
    return provideBookingFormDataPersistence(storageProvider.get());
  }

  public static BookingPersistenceModule_ProvideBookingFormDataPersistenceFactory create(
      Provider<SingleItemStorage<BookingFormState>> storageProvider) {
    return new BookingPersistenceModule_ProvideBookingFormDataPersistenceFactory(storageProvider);
  }

  public static BookingFormDataPersistence provideBookingFormDataPersistence(
      SingleItemStorage<BookingFormState> storage) {
    // A null result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BookingPersistenceModule.INSTANCE.provideBookingFormDataPersistence(storage));
  }
}
