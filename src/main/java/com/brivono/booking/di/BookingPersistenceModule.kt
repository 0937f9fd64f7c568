/*
 * Wires booking-form persistence for one feature scope. A SharedPreferencesManagerImpl built from
 * the context goes to a SharedPreferencesItemStorage, which keeps a single BookingFormState under
 * the key bookingFormPersistedData. That storage is the only dependency of the
 * BookingFormDataPersistence provided last. Every provider is @FeatureScope, so storage and
 * persistence share one manager instance per scope. The context's default SharedPreferences is
 * provided as a separate binding.
 */
package com.brivono.booking.di

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.brivono.booking.component.BookingFormDataPersistence
import com.brivono.booking.component.BookingFormState
import com.brivono.common.cache.SharedPreferencesItemStorage
import com.brivono.common.cache.SharedPreferencesManager
import com.brivono.common.cache.SharedPreferencesManagerImpl
import com.brivono.common.cache.SingleItemStorage
import com.brivono.common.di.FeatureScope

import dagger.Module
import dagger.Provides

@Module
object BookingPersistenceModule {

    @FeatureScope
    @Provides
    fun provideBookingFormStorageSharedPreferences(
        context: Context
    ): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    @FeatureScope
    @Provides
    fun provideBookingFormStorageEncryptedSharedPreferences(
        context: Context
    ): SharedPreferencesManager = SharedPreferencesManagerImpl(context)

    /**
     * The Config key names the stored entry, so renaming it leaves form data saved earlier under
     * the old key unread.
     */
    @FeatureScope
    @Provides
    fun provideBookingFormStorage(
        preferencesManager: SharedPreferencesManager
    ): SingleItemStorage<BookingFormState> =
        SharedPreferencesItemStorage(
            preferencesManager,
            BookingFormState::class.java,
            SharedPreferencesItemStorage.Config("bookingFormPersistedData")
        )

    @FeatureScope
    @Provides
    fun provideBookingFormDataPersistence(
        storage: SingleItemStorage<BookingFormState>
    ): BookingFormDataPersistence =
        BookingFormDataPersistence(storage)
}
