/*
 * Dagger Factory that builds a BookingServiceContract from three dependencies plus the held
 * BookingModule. At each get() it pulls a HotelSource, an AppConfig and a ValidationCodeBuilder
 * from their providers and passes them to the module's provideBookingService. The
 * ValidationCodeBuilder type is the one BookingModule_ProvideValidationCodeBuilderFactory
 * supplies.
 */
package com.brivono.booking.di;

import com.brivono.booking.service.BookingServiceContract;
import com.brivono.booking.service.ValidationCodeBuilder;
import com.brivono.common.AppConfig;
import com.brivono.common.hoteldownload.HotelSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingModule_ProvideBookingServiceFactory implements Factory<BookingServiceContract> {
  private final BookingModule module;

  /**
   * Providers are kept rather than the values, so each dependency is fetched lazily at get() time
   * rather than at construction.
   */
  private final Provider<HotelSource> hotelSourceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<ValidationCodeBuilder> validationCodeBuilderProvider;

  public BookingModule_ProvideBookingServiceFactory(BookingModule module,
      Provider<HotelSource> hotelSourceProvider, Provider<AppConfig> appConfigProvider,
      Provider<ValidationCodeBuilder> validationCodeBuilderProvider) {
    this.module = module;
    this.hotelSourceProvider = hotelSourceProvider;
    this.appConfigProvider = appConfigProvider;
    this.validationCodeBuilderProvider = validationCodeBuilderProvider;
  }

  @Override
  public BookingServiceContract get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order hotel
    // source, app config, validation code builder; a provider that throws stops the later ones
    // from being called.
    return provideBookingService(module, hotelSourceProvider.get(), appConfigProvider.get(), validationCodeBuilderProvider.get());
  }

  public static BookingModule_ProvideBookingServiceFactory create(BookingModule module,
      Provider<HotelSource> hotelSourceProvider, Provider<AppConfig> appConfigProvider,
      Provider<ValidationCodeBuilder> validationCodeBuilderProvider) {
    return new BookingModule_ProvideBookingServiceFactory(module, hotelSourceProvider, appConfigProvider, validationCodeBuilderProvider);
  }

  public static BookingServiceContract provideBookingService(BookingModule instance,
      HotelSource hotelSource, AppConfig appConfig, ValidationCodeBuilder validationCodeBuilder) {
    // The module's result is rejected with a NullPointerException if null, so callers never
    // receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingService(hotelSource, appConfig, validationCodeBuilder));
  }
}
