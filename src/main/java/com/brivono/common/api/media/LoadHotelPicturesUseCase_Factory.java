/*
 * Supplies LoadHotelPicturesUseCase objects to Dagger. Each get() resolves the HotelImageService
 * provider and wraps the result in a new use case.
 */
package com.brivono.common.api.media;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadHotelPicturesUseCase_Factory implements Factory<LoadHotelPicturesUseCase> {
   private final Provider<HotelImageService> hotelImageServiceProvider;

   public LoadHotelPicturesUseCase_Factory(
       Provider<HotelImageService> hotelImageServiceProvider) {
     this.hotelImageServiceProvider = hotelImageServiceProvider;
   }

   @Override
   public LoadHotelPicturesUseCase get() {
     // The factory keeps no use case, so two get() calls return two separate objects.
     return newInstance(hotelImageServiceProvider.get());
   }

   public static LoadHotelPicturesUseCase_Factory create(
       Provider<HotelImageService> hotelImageServiceProvider) {
     return new LoadHotelPicturesUseCase_Factory(hotelImageServiceProvider);
   }

   public static LoadHotelPicturesUseCase newInstance(HotelImageService hotelImageService) {
     return new LoadHotelPicturesUseCase(hotelImageService);
   }
}
